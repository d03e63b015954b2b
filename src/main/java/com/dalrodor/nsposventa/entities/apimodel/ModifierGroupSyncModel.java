/*
 * Converts a local ModifierGroupModel into its sync form, or sets every field directly through the
 * full constructor. On the conversion path the id is chosen from the code and sync id, the same
 * way as for groups. The local id goes to ExternalId, and IsDelete starts false.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.Date;

public class ModifierGroupSyncModel {
    /**
     * Empty by default, and also empty when the source has no code.
     */
    public String ModifierGroupId = "";
    public boolean IsEnabled;
    public boolean IsDelete;
    public String Name;
    public String CompanyId;
    public String Code;
    public String ExternalId;
    public Date LastModifierUTC;

    public ModifierGroupSyncModel() {
    }

    public ModifierGroupSyncModel(ModifierGroupModel modifierGroupModel) {
        // Empty when there is no code. With a code it is the SyncId if set, and otherwise the
        // local ModifierGroupId.
        ModifierGroupId = (!FormatTextUtility.isNullOrEmpty(modifierGroupModel.Code)
                ? (FormatTextUtility.isNullOrEmpty(modifierGroupModel.SyncId) ? modifierGroupModel.ModifierGroupId : modifierGroupModel.SyncId)
                : "");
        IsEnabled = modifierGroupModel.IsEnabled;
        // Conversion never marks a record deleted. Only the full constructor can set IsDelete.
        IsDelete = false;
        Name = modifierGroupModel.Name;
        CompanyId = modifierGroupModel.CompanyId;
        Code = modifierGroupModel.Code;
        ExternalId = modifierGroupModel.ModifierGroupId;
        LastModifierUTC = modifierGroupModel.LastUpdate;
    }

    public ModifierGroupSyncModel(String modifierGroupId, boolean isEnabled, boolean isDelete, String name, String companyId, String code, String externalId, Date lastModifierUTC) {
        ModifierGroupId = modifierGroupId;
        IsEnabled = isEnabled;
        IsDelete = isDelete;
        Name = name;
        CompanyId = companyId;
        Code = code;
        ExternalId = externalId;
        LastModifierUTC = lastModifierUTC;
    }
}
