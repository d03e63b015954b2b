/*
 * Per-company settings for when tickets expire, a product code and name pair, and a URL name,
 * keyed by a setting id.
 */
package com.dalrodor.nsposventa.entities;

public class CompanySettingsModel {

    //#region properties
    public String SettingId;
    public int NumberDayTicketExpires;
    public String TicketExpirationTime;
    public boolean IsEndMonthExpire;
    public String CompanyId;
    public String ProductSATCode;
    public String ProductSATName;
    public String UrlName;
    //#endregion

    public CompanySettingsModel() {
        // Only the id is set, to the empty string; the day count is 0 and IsEndMonthExpire is
        // false.
        SettingId = "";
    }

    /**
     * Assigns each argument to the field of the same name, unchanged and unchecked.
     */
    public CompanySettingsModel(String settingId, int numberDayTicketExpires, String ticketExpirationTime, boolean isEndMonthExpire, String companyId,
                                String productSATCode, String productSATName, String urlName) {
        SettingId = settingId;
        NumberDayTicketExpires = numberDayTicketExpires;
        TicketExpirationTime = ticketExpirationTime;
        IsEndMonthExpire = isEndMonthExpire;
        CompanyId = companyId;
        ProductSATCode = productSATCode;
        ProductSATName = productSATName;
        UrlName = urlName;
    }
}
