/*
 * Flattens groups, modifier groups, products, payment methods and tax schemes into one catalog row
 * tagged with an ECatalog kind. Each static toCatalogItem overload maps its source's fields onto
 * the full constructor, using 0.0 and empty strings where the source has no value, and passing the
 * source's UpdateRequired flag as Sync.
 */
package com.dalrodor.nsposventa.models;

import android.text.TextUtils;

import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.Date;

public class CatalogItemModel {

    public String Id;
    public String Code;
    public String Name;
    public ECatalog Catalog;
    public double Price;
    public String Group;
    public String Image;
    public boolean Sync;
    public boolean Enabled;
    public String ButtonColor;
    public String TextColor;
    public Date LastUpdate;
    public boolean IsSelected;

    public CatalogItemModel() {}

    /**
     * IsSelected is not a parameter; every instance built here starts unselected.
     */
    public CatalogItemModel(String id, String code, String name, ECatalog catalog, double price, String group, String image, boolean sync, boolean enabled, String buttonColor, String textColor, Date lastUpdate) {
        Id = id;
        Code = code;
        Name = name;
        Catalog = catalog;
        Price = price;
        Group = group;
        Image = image;
        Sync = sync;
        Enabled = enabled;
        ButtonColor = buttonColor;
        TextColor = textColor;
        LastUpdate = lastUpdate;
        IsSelected = false;
    }

    public static CatalogItemModel toCatalogItem(GroupModel groupModel) {
        // A group with a null or empty FkGroupId is a top-level group, otherwise a subgroup; for
        // example FkGroupId "" gives GROUPS. Price, group label and image are blank.
        return new CatalogItemModel(groupModel.GroupId, groupModel.Code, groupModel.Name, TextUtils.isEmpty(groupModel.FkGroupId) ? ECatalog.GROUPS : ECatalog.SUBGROUPS,
                0.0, "", "", groupModel.UpdateRequired, groupModel.IsEnabled, groupModel.ButtonColorPOS, groupModel.TextColorPOS, groupModel.LastUpdate);
    }

    /**
     * Modifier groups carry no colors, so both color fields are empty strings.
     */
    public static CatalogItemModel toCatalogItem(ModifierGroupModel modifierGroupModel) {
        return new CatalogItemModel(modifierGroupModel.ModifierGroupId, modifierGroupModel.Code, modifierGroupModel.Name, ECatalog.MODIFIER_GROUPS,
                0.0, "", "", modifierGroupModel.UpdateRequired, modifierGroupModel.IsEnabled, "", "", modifierGroupModel.LastUpdate);
    }

    public static CatalogItemModel toCatalogItem(ProductViewPOS productViewPOS) {
        // Price comes from GetPriceWithTax; the Group label joins parent and group names, so
        // parent "Drinks" and group "Sodas" give "Drinks > Sodas", and without a parent only
        // GroupName is used.
        return new CatalogItemModel(productViewPOS.ProductId, productViewPOS.Code, productViewPOS.Name, ECatalog.PRODUCTS, productViewPOS.GetPriceWithTax(),
                !FormatTextUtility.isNullOrEmpty(productViewPOS.ParentGroupName) ? String.format("%s > %s", productViewPOS.ParentGroupName, productViewPOS.GroupName) : productViewPOS.GroupName,
                productViewPOS.Image, productViewPOS.UpdateRequired, productViewPOS.IsEnabled, "", "", productViewPOS.LastUpdate);
    }

    public static CatalogItemModel toCatalogItem(PaymentMethodModel paymentMethodModel) {
        // The numeric PaymentMethodId becomes the string id, so 3 gives "3"; payment methods get
        // an empty code.
        return new CatalogItemModel(String.valueOf(paymentMethodModel.PaymentMethodId), "", paymentMethodModel.Name, ECatalog.PAYMENT_METHODS, 0.0, "",
                "", paymentMethodModel.UpdateRequired, paymentMethodModel.IsEnabled, "", "", paymentMethodModel.LastUpdate);
    }

    public static CatalogItemModel toCatalogItem(TaxSchemeModel taxSchemeModel) {
        // Tax schemes already have a string id and, like payment methods, an empty code.
        return new CatalogItemModel(taxSchemeModel.TaxSchemeId, "", taxSchemeModel.Name, ECatalog.TAXES, 0.0, "",
                "", taxSchemeModel.UpdateRequired, taxSchemeModel.IsEnabled, "", "", taxSchemeModel.LastUpdate);
    }

}
