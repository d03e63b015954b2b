/*
 * Wraps one BalanceModel together with the id of the company it is tagged with.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.BalanceModel;

public class BalanceApiModel {

    public String CompanyId;
    public BalanceModel BalanceModel;

    public BalanceApiModel() {
    }

    public BalanceApiModel(String companyId, BalanceModel balanceModel) {
        CompanyId = companyId;
        BalanceModel = balanceModel;
    }
}
