/*
 * Holds the state used to decide when server date and license data must be refreshed: two
 * update-required flags, two last-update timestamps and two sync counters, all public and mutable.
 * The constructors assign fields directly, and nothing here checks the values or changes them
 * later.
 */
package com.dalrodor.nsposventa.entities.licencingentities;

import java.util.Date;

public class DateControlModel {
    public String DateControlModelId;
    public boolean IsDateControlUpdateRequired;
    public boolean IsLicenseUpdateRequired;
    public Date LastUpdate;
    public Date LicenseLastUpdate;
    public int ServerDateSyncCount;
    public int LicenseSyncCount;

    public DateControlModel() {
        // The no-argument form sets only the id, to an empty string, so the flags stay false, the
        // dates null and the counters zero.
        DateControlModelId = "";
    }
    public DateControlModel(String dateControlModelId, boolean isDateControlUpdateRequired) {
        DateControlModelId = dateControlModelId;
        IsDateControlUpdateRequired = isDateControlUpdateRequired;
    }


    public DateControlModel(String dateControlModelId, boolean isDateControlUpdateRequired, boolean isLicenseUpdateRequired, Date lastUpdate, Date licenseLastUpdate, int serverDateSyncCount, int licenseSyncCount) {
        DateControlModelId = dateControlModelId;
        IsDateControlUpdateRequired = isDateControlUpdateRequired;
        IsLicenseUpdateRequired = isLicenseUpdateRequired;
        LastUpdate = lastUpdate;
        LicenseLastUpdate = licenseLastUpdate;

        ServerDateSyncCount = serverDateSyncCount;
        LicenseSyncCount = licenseSyncCount;
    }
}
