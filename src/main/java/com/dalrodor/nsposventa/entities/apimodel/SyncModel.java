/*
 * Generic envelope that tags any payload Object with a company id and an account id.
 */
package com.dalrodor.nsposventa.entities.apimodel;

public class SyncModel {

    public String CompanyId;
    public String AccountId;
    public Object Object;

    public SyncModel() {

    }

    public SyncModel(String companyId, String accountId, Object object) {
        CompanyId = companyId;
        AccountId = accountId;
        Object = object;
    }
}
