/*
 * Holds account, company, application, sale and receptor details plus a decimal count as public
 * mutable fields. They are set one at a time or through the eight-argument constructor.
 */
package com.dalrodor.nsposventa.entities.invoice;

public class InvoiceTicketModel {
    public String AccountId;
    public String CompanyId;
    public String ApplicationId;
    public String TaxpayerId;
    public String ReceptorName;
    public String ReceptorZipCode;
    public String ReceptorTaxRegimeCode;
    public String ProofUse;
    public String Email;
    public double CFDIVersion;
    public String SaleId;
    public int DecimalNumber;

    public InvoiceTicketModel(){ }

    /**
     * Leaves ReceptorName, ReceptorZipCode and ReceptorTaxRegimeCode null and CFDIVersion at 0.0
     * for the caller to set.
     */
    public InvoiceTicketModel(String accountId, String companyId, String applicationId, String saleId,
                              String taxpayerId, String proofUse, String email, int decimalNumber){
        this.AccountId = accountId;
        this.CompanyId = companyId;
        this.ApplicationId = applicationId;
        this.SaleId = saleId;
        this.TaxpayerId = taxpayerId;
        this.ProofUse = proofUse;
        this.Email = email;
        this.DecimalNumber = decimalNumber;
    }

}
