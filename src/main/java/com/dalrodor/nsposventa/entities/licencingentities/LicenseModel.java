/*
 * Describes one license as a public, mutable record: start and end held both as Date and as
 * String, a day count, a module type and name, and the owning company id.
 */
package com.dalrodor.nsposventa.entities.licencingentities;

import com.dalrodor.nsposventa.enums.EModuleType;

import java.util.Date;

public class LicenseModel {
    public Date End;
    public Date Start;
    public int SalesAvailable;
    public String LicenseId;
    public String StartDate;
    public String EndDate;
    public String LicenseCode;
    public String Name;
    public int Days;
    public EModuleType Module;
    public String ModuleName;
    public String CompanyId;
    public boolean IsInclude;

    public LicenseModel() {
        LicenseId = "";
    }
    /**
     * Leaves End, Start and SalesAvailable unset (null, null, zero), so the Date fields are not
     * derived from the string dates here.
     */
    public LicenseModel(String licenseId, String startDate, String endDate, String licenseCode, String name, int days, EModuleType module, String moduleName, String companyId, boolean isInclude) {
        LicenseId = licenseId;
        StartDate = startDate;
        EndDate = endDate;
        LicenseCode = licenseCode;
        Name = name;
        Days = days;
        Module = module;
        ModuleName = moduleName;
        CompanyId = companyId;
        IsInclude = isInclude;
    }
}
