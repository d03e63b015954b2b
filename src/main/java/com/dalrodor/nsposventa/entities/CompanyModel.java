/*
 * Holds a company's descriptive and fiscal data, its service flags and logo, plus the ids and
 * objects of its main and fiscal addresses and its contact information. It is built from a
 * company-with-address relation, from a logo alone, or from positional constructors that take more
 * and more related objects. clone goes through the longest constructor and copies each related
 * object with its own clone. Currency, TimeZone and CompanyActivity are not set by any constructor
 * here and are not copied by clone.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.CompanyWithAddress;

public class CompanyModel {
    //#region properties
    public String CompanyId;
    public String Name;
    public String ShortName;
    public String TradeName;
    public String Description;
    public boolean IsEnabled;
    public boolean CanUseDeliveryService;
    public boolean CanUseToGoService;
    public String Logo;
    public String LogoUrl;
    public boolean IsSelect;
    public boolean IsVisible;
    public String TaxIdentifier;
    public boolean IsBranch;
    public String FiscalAddressId;
    public String AddressId;
    /**
     * These three fields are only ever assigned from outside; a cloned company has them null.
     */
    public String Currency;
    public String TimeZone;
    public String CompanyActivity;

    /**
     * These related objects may be null; the ids above can be set while the objects are not.
     */
    public AddressModel Address;
    public AddressModel FiscalAddress;
    public CompanyInformationModel CompanyInformation;
    //#endregion
    public CompanyModel() {
        // Only the id is set, to the empty string; every other field keeps its default.
        CompanyId = "";
    }

    /**
     * Copies the scalar fields from the stored company row and attaches the related address,
     * fiscal address and contact objects as the same instances held by the relation.
     */
    public CompanyModel(CompanyWithAddress model) {
        // The id is set before the null check, so a null relation still yields a non-null, empty
        // id.
        CompanyId = "";
        // When the relation is not null, model.company must be non-null, or reading its fields
        // throws.
        if (model != null) {
            this.CompanyId = model.company.CompanyId;
            this.Name = model.company.Name;
            this.ShortName = model.company.ShortName;
            this.TradeName = model.company.TradeName;
            this.Description = model.company.Description;
            this.IsEnabled = model.company.IsEnabled;
            this.CanUseDeliveryService = model.company.CanUseDeliveryService;
            this.CanUseToGoService = model.company.CanUseToGoService;
            this.Logo = model.company.Logo;
            this.LogoUrl = model.company.LogoUrl;
            this.IsSelect = model.company.IsSelect;
            this.IsVisible = model.company.IsVisible;
            this.TaxIdentifier = model.company.TaxIdentifier;
            this.IsBranch = model.company.IsBranch;
            this.FiscalAddressId = model.company.FiscalAddressId;
            this.AddressId = model.company.AddressId;

            // Leaving a field unset or setting it from null gives the same result, so each related
            // object stays null when the relation does not include it.
            if (model.address != null) {
                this.Address = model.address;
            }

            if (model.fiscalAddress != null) {
                this.FiscalAddress = model.fiscalAddress;
            }

            if (model.companyInformation != null) {
                this.CompanyInformation = model.companyInformation;
            }

        }
    }

    /**
     * Only the id and the logo are set; every flag is false and every other field is null.
     */
    public CompanyModel(String companyId, String logo) {
        CompanyId = companyId;
        Logo = logo;
    }

    /**
     * Scalar constructor: ids for the addresses are set, but no address or information objects are
     * attached.
     */
    public CompanyModel(String companyId, String name, String shortName, String tradeName, String description,
                        boolean isEnabled, boolean canUseDeliveryService, boolean canUseToGoService, String logo,
                        String logoUrl, boolean isSelect, boolean isVisible, String taxIdentifier, boolean isBranch, String fiscalAddressId, String addressId) {
        CompanyId = companyId;
        Name = name;
        ShortName = shortName;
        TradeName = tradeName;
        Description = description;
        IsEnabled = isEnabled;
        CanUseDeliveryService = canUseDeliveryService;
        CanUseToGoService = canUseToGoService;
        Logo = logo;
        LogoUrl = logoUrl;
        IsSelect = isSelect;
        IsVisible = isVisible;
        TaxIdentifier = taxIdentifier;
        IsBranch = isBranch;
        FiscalAddressId = fiscalAddressId;
        AddressId = addressId;
    }

    /**
     * The fiscal address comes before the main address in the argument list, so swapping them puts
     * each address into the wrong field.
     */
    public CompanyModel(String companyId, String name, String shortName, String tradeName, String description,
                        boolean isEnabled, boolean canUseDeliveryService, boolean canUseToGoService, String logo,
                        String logoUrl, boolean isSelect, boolean isVisible, String taxIdentifier, boolean isBranch, String fiscalAddressId, String addressId, AddressModel fiscalAddress, AddressModel address) {
        CompanyId = companyId;
        Name = name;
        ShortName = shortName;
        TradeName = tradeName;
        Description = description;
        IsEnabled = isEnabled;
        CanUseDeliveryService = canUseDeliveryService;
        CanUseToGoService = canUseToGoService;
        Logo = logo;
        LogoUrl = logoUrl;
        IsSelect = isSelect;
        IsVisible = isVisible;
        TaxIdentifier = taxIdentifier;
        IsBranch = isBranch;
        FiscalAddressId = fiscalAddressId;
        AddressId = addressId;
        FiscalAddress = fiscalAddress;
        Address = address;
    }

    /**
     * Longest constructor, taking every related object; clone relies on it.
     */
    public CompanyModel(String companyId, String name, String shortName, String tradeName, String description,
                        boolean isEnabled, boolean canUseDeliveryService, boolean canUseToGoService, String logo,
                        String logoUrl, boolean isSelect, boolean isVisible, String taxIdentifier, boolean isBranch, String fiscalAddressId, String addressId, AddressModel fiscalAddress, AddressModel address, CompanyInformationModel companyInformation) {
        CompanyId = companyId;
        Name = name;
        ShortName = shortName;
        TradeName = tradeName;
        Description = description;
        IsEnabled = isEnabled;
        CanUseDeliveryService = canUseDeliveryService;
        CanUseToGoService = canUseToGoService;
        Logo = logo;
        LogoUrl = logoUrl;
        IsSelect = isSelect;
        IsVisible = isVisible;
        TaxIdentifier = taxIdentifier;
        IsBranch = isBranch;
        FiscalAddressId = fiscalAddressId;
        AddressId = addressId;
        FiscalAddress = fiscalAddress;
        Address = address;
        CompanyInformation = companyInformation;
    }

    /**
     * Related objects are copied through their own clone methods, so changing an address on the
     * copy does not touch the original. For example, changing copy.Address.City leaves
     * this.Address.City as it was. The three fields that no constructor takes are not carried
     * over.
     */
    public CompanyModel clone() {
        CompanyModel clone = new CompanyModel(
                this.CompanyId,
                this.Name,
                this.ShortName,
                this.TradeName,
                this.Description,
                this.IsEnabled,
                this.CanUseDeliveryService,
                this.CanUseToGoService,
                this.Logo,
                this.LogoUrl,
                this.IsSelect,
                this.IsVisible,
                this.TaxIdentifier,
                this.IsBranch,
                this.FiscalAddressId,
                this.AddressId,
                this.FiscalAddress != null ? this.FiscalAddress.clone() : null,
                this.Address != null ? this.Address.clone() : null,
                this.CompanyInformation != null ? this.CompanyInformation.clone() : null
        );
        return clone;
    }
}
