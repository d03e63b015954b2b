/*
 * Groups a time zone id, a business activity and a list of per-currency company settings into one
 * settings object.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import java.util.List;

public class AccountCompanySettingModel {
    public String TimeZoneId;
    public BusinessActivityModel TurnOfCompany;
    public List<AccountCompanyCurrencyModel> CurrencySetting;

    public AccountCompanySettingModel() {
    }

    /**
     * Leaves TurnOfCompany null. Only the time zone and currency list are set.
     */
    public AccountCompanySettingModel(String timeZoneId, List<AccountCompanyCurrencyModel> currencySetting) {
        TimeZoneId = timeZoneId;
        CurrencySetting = currencySetting;
    }
}
