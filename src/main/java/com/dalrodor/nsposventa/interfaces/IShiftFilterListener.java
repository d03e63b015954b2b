/*
 * Callback for a date-range shift filter that either applies the range or downloads it, with a
 * close flag.
 */
package com.dalrodor.nsposventa.interfaces;

import java.util.Date;

public interface IShiftFilterListener
{
    void OnShiftFilter(Date dateFrom, Date dateTo, boolean close);

    void OnShiftFilterDownload(Date dateFrom, Date dateTo, boolean close);
}
