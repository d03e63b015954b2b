/*
 * Holds a product group with its products and optional parent group as public fields. clone
 * rebuilds the group through the full constructor, copying each product through its own clone and
 * cloning the parent chain recursively, so the copy gets its own product list and its own ancestor
 * objects while the LastUpdate Date is shared.
 */
package com.dalrodor.nsposventa.entities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupModel {
    public String ExternalId;
    public String GroupId = "";
    public String FkGroupId;
    public String Code;
    public String CompanyId;
    public String Description;
    public boolean IsSubGroup = false;
    public boolean IsEnabled;
    public String Name;
    public int Priority;
    public String ButtonColorPOS;
    public String TextColorPOS;
    public String CategoryId;
    /**
     * clone turns both a null and an empty list into null.
     */
    public List<ProductViewPOS> Product;
    public String SyncId;
    /**
     * clone calls clone on this parent, which in turn clones its own parent, so the whole ancestor
     * chain is copied one level at a time.
     */
    public GroupModel GroupParent;
    public boolean UpdateRequired;
    public Date LastUpdate;

    public GroupModel() {
    }

    public GroupModel(String groupId, String fkGroupId, String code, String companyId,
        String description, boolean isEnabled, String name, int priority, String buttonColorPOS,
        String textColorPOS, String categoryId, List<ProductViewPOS> product,
        GroupModel groupParent, String syncId, boolean updateRequired, Date lastUpdate) {
        this.GroupId = groupId;
        this.FkGroupId = fkGroupId;
        this.Code = code;
        this.CompanyId = companyId;
        this.Description = description;
        this.IsEnabled = isEnabled;
        this.Name = name;
        this.Priority = priority;
        this.ButtonColorPOS = buttonColorPOS;
        this.TextColorPOS = textColorPOS;
        this.CategoryId = categoryId;
        this.Product = product;
        this.SyncId = syncId;
        this.GroupParent = groupParent;
        this.UpdateRequired = updateRequired;
        this.LastUpdate = lastUpdate;
    }

    /**
     * ExternalId and IsSubGroup are not constructor parameters, so a clone has ExternalId null and
     * IsSubGroup false whatever the source held.
     */
    public GroupModel clone() {
        return new GroupModel(GroupId, FkGroupId, Code, CompanyId, Description, IsEnabled, Name,
            Priority, ButtonColorPOS, TextColorPOS, CategoryId, (Product != null && !Product.isEmpty()) ?
            generateProductClone(Product) : null, (GroupParent != null) ? GroupParent.clone() : null, SyncId,
            UpdateRequired, LastUpdate
        );
    }

    private List<ProductViewPOS> generateProductClone(List<ProductViewPOS> originalList) {
        List<ProductViewPOS> newList = new ArrayList<>();
        for (ProductViewPOS item : originalList) {
            newList.add(item.clone());
        }
        return newList;
    }
}
