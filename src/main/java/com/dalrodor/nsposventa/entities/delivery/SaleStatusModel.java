/*
 * Records one status change of a sale for a company and an account. It holds an integer Status
 * code, a flag confirming cancellation, a reason and an optional date.
 */
package com.dalrodor.nsposventa.entities.delivery;

import java.util.Date;

public class SaleStatusModel {

    public String SaleId;
    public String CompanyId;
    public String AccountId;
    public int Status;
    public boolean ConfirmCancellation;
    public String Reason;
    public Date Date;

    public SaleStatusModel() {
    }

    public SaleStatusModel(String saleId, String companyId, String accountId, int status, boolean confirmCancellation, String reason, java.util.Date date) {
        SaleId = saleId;
        CompanyId = companyId;
        AccountId = accountId;
        Status = status;
        ConfirmCancellation = confirmCancellation;
        Reason = reason;
        Date = date;
    }

    /**
     * Leaves Date null; callers that need a time must use the seven-argument constructor or set
     * the field.
     */
    public SaleStatusModel(String saleId, String companyId, String accountId, int status, boolean confirmCancellation, String reason) {
        SaleId = saleId;
        CompanyId = companyId;
        AccountId = accountId;
        Status = status;
        ConfirmCancellation = confirmCancellation;
        Reason = reason;
    }
}
