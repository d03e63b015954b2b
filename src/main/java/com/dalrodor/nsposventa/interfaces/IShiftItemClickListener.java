/*
 * Shift item callback: one method takes an untyped object plus a model of type T, and the other
 * takes a button type and a ShiftItemModel.
 */
package com.dalrodor.nsposventa.interfaces;

import com.dalrodor.nsposventa.enums.EShiftItemButton;
import com.dalrodor.nsposventa.models.ShiftItemModel;

public interface IShiftItemClickListener<T>
{
    void onItemOptionsClickListener(Object object, T model);

    void onShiftItemButtonClick(EShiftItemButton buttonType, ShiftItemModel model);
}
