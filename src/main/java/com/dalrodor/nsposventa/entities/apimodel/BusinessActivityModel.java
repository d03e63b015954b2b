/*
 * Holds a business activity's id, specified text and description. AccountCompanySettingModel nests
 * it.
 */
package com.dalrodor.nsposventa.entities.apimodel;

public class BusinessActivityModel {
    public String TurnOfCompanyId;
    public String SpecifyTurnOfCompany;
    public String Description;
}
