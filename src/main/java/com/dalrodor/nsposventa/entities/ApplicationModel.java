/*
 * Pairs an application key id with a display name and can copy itself.
 */
package com.dalrodor.nsposventa.entities;

public class ApplicationModel {
    //#region properties
    public String AppKeyId;
    public String ApplicationName;
    //#endregion

    public ApplicationModel() {
        // Empty string rather than null, so the id can be read before it is set.
        AppKeyId = "";
    }

    public ApplicationModel(String appKeyId, String applicationName) {
        AppKeyId = appKeyId;
        ApplicationName = applicationName;
    }

    /**
     * Both fields are Strings, so this copy is fully independent.
     */
    public ApplicationModel clone() {
        ApplicationModel application = new ApplicationModel(
                this.AppKeyId,
                this.ApplicationName
        );
        return application;
    }
}
