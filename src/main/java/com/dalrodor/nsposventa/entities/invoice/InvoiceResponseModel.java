/*
 * Carries a date, a UUID and a company id as public fields, set either through the three-argument
 * constructor or one field at a time.
 */
package com.dalrodor.nsposventa.entities.invoice;

import java.util.Date;

public class InvoiceResponseModel {
    public Date Date;
    public String UUID;
    public String CompanyId;

    public InvoiceResponseModel(){ }

    public InvoiceResponseModel(Date date, String uuid, String companyId){
        this.Date = date;
        this.UUID = uuid;
        this.CompanyId = companyId;
    }
}
