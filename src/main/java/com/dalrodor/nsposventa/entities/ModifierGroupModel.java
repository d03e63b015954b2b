/*
 * Holds a modifier group as public fields; clone passes all eight fields to the full constructor,
 * so the copy is independent except for the LastUpdate Date, which both instances share.
 */
package com.dalrodor.nsposventa.entities;

import java.util.Date;

public class ModifierGroupModel {
    public String ModifierGroupId = "";
    public String Code;
    public String CompanyId;
    public boolean IsEnabled;
    public String Name;
    public String SyncId;
    public boolean UpdateRequired;
    public Date LastUpdate;

    public ModifierGroupModel() {
    }

    public ModifierGroupModel(String modifierGroupId, String code, String companyId,
        boolean isEnabled, String name, String syncId, boolean updateRequired, Date lastUpdate) {
        this.ModifierGroupId = modifierGroupId;
        this.Code = code;
        this.CompanyId = companyId;
        this.IsEnabled = isEnabled;
        this.Name = name;
        this.SyncId = syncId;
        this.UpdateRequired = updateRequired;
        this.LastUpdate = lastUpdate;
    }

    /**
     * A later change made through the shared LastUpdate Date object, such as setTime, shows in
     * both the original and the clone.
     */
    public ModifierGroupModel clone() {
        return new ModifierGroupModel(ModifierGroupId, Code, CompanyId, IsEnabled,
            Name, SyncId, UpdateRequired, LastUpdate
        );
    }
}
