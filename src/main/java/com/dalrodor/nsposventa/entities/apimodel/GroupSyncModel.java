/*
 * Flattens a local GroupModel into the form used for syncing groups, or takes every field directly
 * through the full constructor. On the GroupModel path, the sync id depends on whether the group
 * has a code and an existing sync id. A group counts as a sub-group when it has a parent id, and
 * its local GroupId is kept as ExternalId.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.Date;

public class GroupSyncModel {
    /**
     * Defaults to empty, and the copying constructor also leaves it empty when the group has no
     * code.
     */
    public String GroupId = "";
    public String CompanyId;
    public String Name;
    public String Code;
    public int Priority;
    public String TextColorPOS;
    public boolean IsSubGroup;
    public String GroupParent;
    public String ExternalId;
    public Date LastModifiedUTC;
    public String ButtonColorPOS;
    public boolean IsEnabled;

    public GroupSyncModel() {
    }

    public GroupSyncModel(GroupModel groupModel) {

        // With no code the result is "". With a code, an existing SyncId wins, and otherwise the
        // local GroupId is used. For example, Code "A1", SyncId null and GroupId "g7" give "g7".
        GroupId = (!FormatTextUtility.isNullOrEmpty(groupModel.Code) ?
                FormatTextUtility.isNullOrEmpty(groupModel.SyncId) ? groupModel.GroupId : groupModel.SyncId : "");
        CompanyId = groupModel.CompanyId;
        Name = groupModel.Name;
        Code = groupModel.Code;
        Priority = groupModel.Priority;
        TextColorPOS = groupModel.TextColorPOS;
        ButtonColorPOS = groupModel.ButtonColorPOS;
        // A null or empty FkGroupId means a top-level group, and any parent id makes it a
        // sub-group.
        IsSubGroup = !FormatTextUtility.isNullOrEmpty(groupModel.FkGroupId);
        GroupParent = groupModel.FkGroupId;
        ExternalId = groupModel.GroupId;
        LastModifiedUTC = groupModel.LastUpdate;
        IsEnabled = groupModel.IsEnabled;
    }

    public GroupSyncModel(String groupId, String companyId, String name, String code, int priority, String textColorPOS, String buttonColorPOS, boolean isSubGroup, String groupParent, String externalId, Date lastModifiedUTC, boolean isEnabled) {
        GroupId = groupId;
        CompanyId = companyId;
        Name = name;
        Code = code;
        Priority = priority;
        TextColorPOS = textColorPOS;
        ButtonColorPOS = buttonColorPOS;
        IsSubGroup = isSubGroup;
        GroupParent = groupParent;
        ExternalId = externalId;
        LastModifiedUTC = lastModifiedUTC;
        IsEnabled = isEnabled;
    }
}
