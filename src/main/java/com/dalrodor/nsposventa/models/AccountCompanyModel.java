/*
 * Converts a company between the CompanyModel entity and this flat account shape, with addresses
 * held as AccountAddressModel. The CompanyModel constructor copies the tax id, names, phone, email
 * and one fiscal address in; ToCompanyModel copies the branch address, fiscal address and contact
 * fields back out into fresh AddressModel and CompanyInformationModel objects. Both directions
 * read the nested objects directly, so those must be set first. Fields that one direction skips
 * stay null or default after a round trip.
 */
package com.dalrodor.nsposventa.models;

import com.dalrodor.nsposventa.entities.AddressModel;
import com.dalrodor.nsposventa.entities.CompanyInformationModel;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCompanySettingModel;

public class AccountCompanyModel {

    public String AccountId;
    public String CompanyId;
    public String TaxIdNumber;
    public String TradeName;
    public String Name;
    public String ShortName;
    public String Logo;
    public boolean IsBranch;
    public boolean IsEnabled;
    public CompanyInformationModel CompanyInformation;
    public AccountAddressModel BranchAddress;
    public AccountAddressModel FiscalAddress;
    public AccountCompanySettingModel CompanySetting;

    public AccountCompanyModel() {
    }

    /**
     * Starts a new enabled, non-branch entry for the given account and company; every other
     * reference field stays null, so ToCompanyModel would throw until BranchAddress, FiscalAddress
     * and CompanyInformation are set.
     */
    public AccountCompanyModel(String accountId, String companyId) {
        this.AccountId = accountId;
        this.CompanyId = companyId;
        this.IsBranch = false;
        this.IsEnabled = true;
    }

    /**
     * Leaves AccountId, CompanyId, ShortName, Logo and AddressId null and IsEnabled false;
     * companyModel, its CompanyInformation and its Address must be non-null or a
     * NullPointerException is thrown.
     */
    public AccountCompanyModel(CompanyModel companyModel) {
        this.TaxIdNumber = companyModel.TaxIdentifier;
        this.TradeName = companyModel.TradeName;
        this.Name = companyModel.Name;
        //Información para contacto
        this.CompanyInformation = new CompanyInformationModel();
        // Only Phone1 and Email are copied; Phone2, FacebookLink and Web stay null in the new
        // contact object.
        this.CompanyInformation.Phone1 = companyModel.CompanyInformation.Phone1;
        this.CompanyInformation.Email = companyModel.CompanyInformation.Email;
        //Dirección fiscal
        this.FiscalAddress = new AccountAddressModel();
        // The branch address is then set to this same object, not a copy, so a later edit to
        // either address changes both.
        this.FiscalAddress.Country = companyModel.Address.CountryName;
        this.FiscalAddress.State = companyModel.Address.State;
        this.FiscalAddress.City = companyModel.Address.City;
        this.FiscalAddress.District = companyModel.Address.District;
        this.FiscalAddress.Number = companyModel.Address.Number;
        this.FiscalAddress.Street = companyModel.Address.Street;
        this.FiscalAddress.Municipality = companyModel.Address.Municipality;
        // The entity's Code is the zip code, and InternalNumber is not carried over.
        this.FiscalAddress.ZipCode = companyModel.Address.Code;
        //Dirección de la sucursal
        this.BranchAddress = this.FiscalAddress;
        //Es sucursal
        this.IsBranch = false;
    }

    /**
     * Builds new nested objects instead of sharing this instance's, marks the result visible
     * regardless of input, and drops AccountId and CompanySetting.
     */
    public CompanyModel ToCompanyModel(){
        CompanyModel companyModel = new CompanyModel();
        companyModel.CompanyId = this.CompanyId;
        companyModel.Name = this.Name;
        companyModel.ShortName = this.ShortName;
        companyModel.TradeName = this.TradeName;
        companyModel.TaxIdentifier = this.TaxIdNumber;
        companyModel.IsEnabled = this.IsEnabled;
        companyModel.IsVisible = true;
        companyModel.Logo = this.Logo;
        companyModel.IsBranch = this.IsBranch;
        //Dirección de la compañia
        companyModel.Address = new AddressModel();
        // The company's main Address comes from BranchAddress; when this object was built from a
        // CompanyModel, BranchAddress and FiscalAddress are one object, so both outputs carry
        // identical values.
        companyModel.Address.AddressId = this.BranchAddress.AddressId;
        companyModel.Address.Street = this.BranchAddress.Street;
        companyModel.Address.Number = this.BranchAddress.Number;
        companyModel.Address.InternalNumber = this.BranchAddress.InternalNumber;
        companyModel.Address.City = this.BranchAddress.City;
        companyModel.Address.District = this.BranchAddress.District;
        companyModel.Address.Municipality = this.BranchAddress.Municipality;
        companyModel.Address.State = this.BranchAddress.State;
        companyModel.Address.Code = this.BranchAddress.ZipCode;
        companyModel.Address.CountryName = this.BranchAddress.Country;
        //Dirección fiscal
        companyModel.FiscalAddress = new AddressModel();
        companyModel.FiscalAddress.AddressId = this.FiscalAddress.AddressId;
        companyModel.FiscalAddress.Street = this.FiscalAddress.Street;
        companyModel.FiscalAddress.Number = this.FiscalAddress.Number;
        companyModel.FiscalAddress.InternalNumber = this.FiscalAddress.InternalNumber;
        companyModel.FiscalAddress.City = this.FiscalAddress.City;
        companyModel.FiscalAddress.District = this.FiscalAddress.District;
        companyModel.FiscalAddress.Municipality = this.FiscalAddress.Municipality;
        companyModel.FiscalAddress.State = this.FiscalAddress.State;
        companyModel.FiscalAddress.Code = this.FiscalAddress.ZipCode;
        companyModel.FiscalAddress.CountryName = this.FiscalAddress.Country;
        //Información para contacto
        companyModel.CompanyInformation = new CompanyInformationModel();
        companyModel.CompanyInformation.Email = this.CompanyInformation.Email;
        companyModel.CompanyInformation.Phone1 = this.CompanyInformation.Phone1;
        companyModel.CompanyInformation.Phone2 = this.CompanyInformation.Phone2;
        companyModel.CompanyInformation.FacebookLink = this.CompanyInformation.FacebookLink;
        companyModel.CompanyInformation.Web = this.CompanyInformation.Web;

        return companyModel;
    }
}
