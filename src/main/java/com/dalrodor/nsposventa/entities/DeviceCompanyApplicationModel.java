/*
 * Links a device, a company and an application under one id.
 */
package com.dalrodor.nsposventa.entities;

public class DeviceCompanyApplicationModel {
    //#region properties
    public String DeviceCompanyApplicationModelId;
    public String DeviceId;
    public String CompanyId;
    public String ApplicationId;
    //#endregion
    public DeviceCompanyApplicationModel() {
        // Only the id is set, to the empty string; the three linked ids stay null.
        DeviceCompanyApplicationModelId = "";
    }
}
