/*
 * Callback that asks a detail view to show its bundle, with a refresh flag.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IFragmentDetailListener
{
    void showBundle(boolean refresh);
}
