/*
 * Describes one settings entry for a list: its ESettingsPOS type, title, description and three
 * flags for loading, enabled and service.
 */
package com.dalrodor.nsposventa.models;

import com.dalrodor.nsposventa.enums.ESettingsPOS;

public class SettingsPosModel {

    public ESettingsPOS SettingType;
    public String Title;
    public String Description;
    public boolean IsLoading;
    public boolean IsEnabled;
    public boolean IsService;

    public SettingsPosModel() {}

    public SettingsPosModel(ESettingsPOS settingType, String title, String description, boolean isLoading, boolean isEnabled, boolean isService) {
        SettingType = settingType;
        Title = title;
        Description = description;
        IsLoading = isLoading;
        IsEnabled = isEnabled;
        IsService = isService;
    }

    /**
     * Builds a blank entry for the type: empty title and description rather than null, and every
     * flag false.
     */
    public SettingsPosModel(ESettingsPOS settingType) {
        SettingType = settingType;
        Title = "";
        Description = "";
        IsLoading = false;
        IsEnabled = false;
        IsService = false;
    }
}
