/*
 * Request parameters for a paged customer download: page starts at 0 and Take at 100 items, scoped
 * by account and company, along with phone, email and LastUpdateDate values.
 */
package com.dalrodor.nsposventa.entities.customer;

import java.util.Date;

public class CustomerDownloadModel {

    public int page = 0;//Index
    public String AccountId;
    public String CompanyId;
    public int Take = 100;//Cantidad
    public String Phone;
    public String Email;
    public Date LastUpdateDate;

    public CustomerDownloadModel() {

    }

    public CustomerDownloadModel(int page, String AccountId, String CompanyId, int take, String Phone, String Email, Date LastUpdateDate) {
        this.page = page;
        this.AccountId = AccountId;
        this.CompanyId = CompanyId;
        this.Take = take;
        this.Phone = Phone;
        this.Email = Email;
        this.LastUpdateDate = LastUpdateDate;
    }
}
