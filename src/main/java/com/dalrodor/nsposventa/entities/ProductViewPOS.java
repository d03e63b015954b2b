/*
 * Carries a product as shown at the point of sale, with its group, unit, tax scheme and an
 * optional Bitmap, and computes prices from its tax scheme. GetPriceWithTax reads Price without
 * changing it. GetPriceWithoutTax overwrites Price with the net of percentage taxes, so call order
 * matters when both methods are used on one object. clone and copy rebuild the object through the
 * full constructor, cloning the tax scheme, group and unit models.
 */
package com.dalrodor.nsposventa.entities;

import android.graphics.Bitmap;

import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.utils.MathUtils;

import java.util.Date;

public class ProductViewPOS implements Cloneable {
    public String ProductId;
    public String CompanyId;
    public String ParentGroupId;
    public boolean IsBlockedInSr;
    public String GroupName;
    public String Code;
    public String Name;
    public String Description;
    public double Price;
    public boolean IsSuspended;
    public int ParentPriorityGroup;
    public String ParentGroupName;
    public String Comments;
    public int EProductType;
    public String MeasureUnit;
    public boolean IsEnabled;
    public int PriorityGroup;
    public boolean IsOpenPrice;
    public String BarCode;
    public String ShortName;
    public Boolean IsFavorite; //nullable
    public boolean IsCompound;
    public boolean IsBundle;
    public String TaxSchemeId;
    public String MeasureUnitId;
    public String GroupId;
    public String Image;
    public TaxSchemeModel TaxScheme;
    public GroupModel Group;
    public MeasureUnitModel MeasureUnitModel;
    public String SyncId;
    public Date LastUpdate;
    public boolean UpdateRequired;
    public Bitmap Bitmap;

    /**
     * Only ProductId is set, to empty; IsFavorite stays null and the other fields keep Java
     * defaults.
     */
    public ProductViewPOS() {
        ProductId = "";
    }

    /**
     * Sets just the ID and image, leaving Price 0 and TaxScheme null, so both price methods take
     * their early-return path.
     */
    public ProductViewPOS(String productId, String image) {
        this.ProductId = productId;
        this.Image = image;
    }

    /**
     * isFavorite is a primitive boolean here, so IsFavorite is boxed to true or false and is never
     * null; the related models are not set.
     */
    public ProductViewPOS(String productId, String companyId, String parentGroupId, boolean isBlockedInSr,
                          String groupName, String code, String name, String description, double price, String image, boolean isSuspended,
                          int parentPriorityGroup, String parentGroupName, String comments, int eProductType, String measureUnit,
                          boolean isEnabled, int priorityGroup, boolean isOpenPrice, String barCode, String shortName,
                          boolean isFavorite, boolean isCompound, boolean isBundle, String taxSchemeId, String measureUnitId,
                          String groupId) {
        ProductId = productId;
        CompanyId = companyId;
        ParentGroupId = parentGroupId;
        IsBlockedInSr = isBlockedInSr;
        GroupName = groupName;
        Code = code;
        Name = name;
        Description = description;
        Price = price;
        Image = image;
        IsSuspended = isSuspended;
        ParentPriorityGroup = parentPriorityGroup;
        ParentGroupName = parentGroupName;
        Comments = comments;
        EProductType = eProductType;
        MeasureUnit = measureUnit;
        IsEnabled = isEnabled;
        PriorityGroup = priorityGroup;
        IsOpenPrice = isOpenPrice;
        BarCode = barCode;
        ShortName = shortName;
        IsFavorite = isFavorite;
        IsCompound = isCompound;
        IsBundle = isBundle;
        TaxSchemeId = taxSchemeId;
        MeasureUnitId = measureUnitId;
        GroupId = groupId;
    }

    /**
     * Takes isFavorite as a Boolean so that a null can pass through, which clone relies on.
     */
    public ProductViewPOS(String productId, String companyId, String parentGroupId, boolean isBlockedInSr,
                          String groupName, String code, String name, String description, double price, String image, boolean isSuspended,
                          int parentPriorityGroup, String parentGroupName, String comments, int eProductType, String measureUnit,
                          boolean isEnabled, int priorityGroup, boolean isOpenPrice, String barCode, String shortName,
                          Boolean isFavorite, boolean isCompound, boolean isBundle, String taxSchemeId, String measureUnitId,
                          String groupId, TaxSchemeModel taxSchemeModel, GroupModel groupModel, MeasureUnitModel measureUnitModel) {
        ProductId = productId;
        CompanyId = companyId;
        ParentGroupId = parentGroupId;
        IsBlockedInSr = isBlockedInSr;
        GroupName = groupName;
        Code = code;
        Name = name;
        Description = description;
        Price = price;
        Image = image;
        IsSuspended = isSuspended;
        ParentPriorityGroup = parentPriorityGroup;
        ParentGroupName = parentGroupName;
        Comments = comments;
        EProductType = eProductType;
        MeasureUnit = measureUnit;
        IsEnabled = isEnabled;
        PriorityGroup = priorityGroup;
        IsOpenPrice = isOpenPrice;
        BarCode = barCode;
        ShortName = shortName;
        IsFavorite = isFavorite;
        IsCompound = isCompound;
        IsBundle = isBundle;
        TaxSchemeId = taxSchemeId;
        MeasureUnitId = measureUnitId;
        GroupId = groupId;


        TaxScheme = taxSchemeModel;
        Group = groupModel;
        MeasureUnitModel = measureUnitModel;
    }

    /**
     * Adds each tax's amount, computed on Price, to Price. Returns Price as is when there is no
     * scheme, the scheme has no taxes, or Price is 0.
     */
    public double GetPriceWithTax() {
        // Each tax is computed on the untaxed Price, not on a running total, so taxes never
        // compound, and Price itself is left unchanged.
        if (TaxScheme == null || TaxScheme.TaxSchemesTaxes == null || TaxScheme.TaxSchemesTaxes.size() == 0 || Price == 0)
            return Price;

        double impuestos = 0;

        for (TaxSchemesTaxesModel tax : TaxScheme.TaxSchemesTaxes) {
            impuestos += tax.Amount(Price);
        }
        return Price + impuestos;
    }

    /**
     * Removes taxes from the gross price passed in. It divides by 1 plus the sum of the percentage
     * values (fractions, so 0.16 is 16%), rounds to 6 decimals, then subtracts fixed amounts.
     * Example: 116 with 0.16 and an amount of 2 gives 116 / 1.16 = 100, then 100 - 2 = 98. The
     * guard tests the argument, not the Price field. Tax types other than Percentage and Amount
     * are ignored.
     */
    public double GetPriceWithoutTax(double price) {
        // This guard returns 0, not the given price, when there is no usable scheme;
        // GetPriceWithTax returns Price in that case instead.
        if (TaxScheme == null || TaxScheme.TaxSchemesTaxes == null || TaxScheme.TaxSchemesTaxes.size() == 0 || price == 0)
            return 0;

        double totalAmount = 0;
        double totalPercentage = 0;

        // Sums the taxes by kind first so that all percentages share one divisor: 0.16 and 0.04
        // give a single division by 1.20, not two separate divisions.
        for (TaxSchemesTaxesModel tax : TaxScheme.TaxSchemesTaxes) {
            if (tax.TaxType == ETaxType.Percentage) {
                totalPercentage += tax.TaxValue;
            } else if (tax.TaxType == ETaxType.Amount) {
                totalAmount += tax.TaxValue;
            }
        }

        // Side effect: the Price field is overwritten with the net of percentage taxes only. In
        // the example above, Price ends as 100 while 98 is returned, so a later GetPriceWithTax
        // call works from 100.
        Price = price / (1 + totalPercentage);
        Price = MathUtils.Round(Price, 6);

        return Price - totalAmount;
    }

    /**
     * Gives the same result as clone.
     */
    public ProductViewPOS copy() {
        return this.clone();
    }

    @Override
    public ProductViewPOS clone() {
        // SyncId, LastUpdate, UpdateRequired and Bitmap are not constructor parameters, so the
        // copy has them null or false. Object.clone is not used, although the class implements
        // Cloneable.
        return new ProductViewPOS(ProductId, CompanyId, ParentGroupId, IsBlockedInSr,
                GroupName, Code, Name, Description, Price, Image, IsSuspended,
                ParentPriorityGroup, ParentGroupName, Comments, EProductType, MeasureUnit,
                IsEnabled, PriorityGroup, IsOpenPrice, BarCode, ShortName,
                IsFavorite, IsCompound, IsBundle, TaxSchemeId, MeasureUnitId,
                GroupId, TaxScheme != null ? TaxScheme.clone() : null, Group != null ? Group.clone() : null, MeasureUnitModel != null ? MeasureUnitModel.clone() : null);
    }
}
