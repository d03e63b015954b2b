/*
 * Groups one ShiftModel with a list of BalanceModel entries into a single object. The empty
 * constructor leaves both fields null.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.ShiftModel;

import java.util.List;

public class ShiftDataModel {

    public ShiftModel Shift;
    public List<BalanceModel> ListBalance;

    public ShiftDataModel() {
    }

    public ShiftDataModel(ShiftModel shift, List<BalanceModel> listBalance) {
        Shift = shift;
        ListBalance = listBalance;
    }
}
