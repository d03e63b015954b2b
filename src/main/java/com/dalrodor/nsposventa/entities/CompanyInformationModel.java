/*
 * Holds a company's contact details: email, a social page link, web site and two phone numbers,
 * keyed by company id. CompanyModel clones it as part of its own copy.
 */
package com.dalrodor.nsposventa.entities;

public class CompanyInformationModel {

    //#region properties
    public String CompanyId;
    public String Email;
    public String FacebookLink;
    public String Web;
    public String Phone1;
    public String Phone2;
    //#endregion

    public CompanyInformationModel() {
        // Only the id is set, to the empty string; every contact field stays null.
        CompanyId = "";
    }

    public CompanyInformationModel(String companyId, String email, String facebookLink, String web, String phone1, String phone2) {
        CompanyId = companyId;
        Email = email;
        FacebookLink = facebookLink;
        Web = web;
        Phone1 = phone1;
        Phone2 = phone2;
    }

    /**
     * All six fields are Strings, so the copy cannot be changed through the original.
     */
    public CompanyInformationModel clone() {
        CompanyInformationModel clone = new CompanyInformationModel(
                this.CompanyId,
                this.Email,
                this.FacebookLink,
                this.Web,
                this.Phone1,
                this.Phone2
        );
        return clone;
    }
}
