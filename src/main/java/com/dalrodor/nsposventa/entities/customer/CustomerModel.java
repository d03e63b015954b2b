/*
 * Holds a customer with personal data, addresses, contacts and MX fiscal information for JSON
 * through Gson, which writes the capitalized name and accepts the lowercase one on read. Helpers
 * derive a display name and the default address text. toSaleCustomer copies those values into a
 * SaleCustomerModel for one sale.
 */
package com.dalrodor.nsposventa.entities.customer;

import com.google.gson.annotations.SerializedName;
import com.dalrodor.nsposventa.enums.EGender;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.Date;
import java.util.List;

public class CustomerModel {

    @SerializedName(value = "CustomerId", alternate = "customerId")
    public String CustomerId = "";

    @SerializedName(value = "IsEnabled", alternate = "isEnabled")
    public boolean IsEnabled;

    @SerializedName(value = "Name", alternate = "name")
    public String Name;

    @SerializedName(value = "LastName", alternate = "lastName")
    public String LastName;

    @SerializedName(value = "BirthDay", alternate = "birthDay")
    public Date BirthDay;

    @SerializedName(value = "Gender", alternate = "gender")
    public EGender Gender;

    @SerializedName(value = "Email", alternate = "email")
    public String Email;

    @SerializedName(value = "Phone", alternate = "phone")
    public String Phone;

    @SerializedName(value = "MXFiscalInformationId", alternate = "mxFiscalInformationId")
    public String MXFiscalInformationId;

    @SerializedName(value = "PhotoUrl", alternate = "photoUrl")
    public String PhotoUrl;

    @SerializedName(value = "CompanyId", alternate = "companyId")
    public String CompanyId;

    @SerializedName(value = "AccountId", alternate = "accountId")
    public String AccountId;

    @SerializedName(value = "LastUpdateDate", alternate = "lastUpdateDate")
    public Date LastUpdateDate;

    @SerializedName(value = "Address", alternate = "address")
    public List<CustomerAddressModel> Address;

    /**
     * Stored field kept as given; getFullName ignores it and joins Name and LastName.
     */
    @SerializedName(value = "FullName", alternate = "fullName")
    public String FullName;

    @SerializedName(value = "MXFiscalInformation", alternate = "mxFiscalInformation")
    public MXFiscalInformationModel MXFiscalInformation;

    @SerializedName(value = "IsSync", alternate = "isSync")
    public boolean IsSync;

    @SerializedName(value = "Contacts", alternate = "contacts")
    public List<ContactModel> Contacts;

    @SerializedName(value = "CustomerLocalId", alternate = "customerLocalId")
    public String CustomerLocalId;

    public boolean IsSelected;

    /**
     * Joins the two parts with one space even when one is missing, and string concatenation turns
     * a null part into the text "null".
     */
    public String getFullName() {
        return Name + " " + LastName;
    }

    /**
     * Returns an empty string when Address is null or empty, or when mLinq.FirstOrDefault returns
     * null for the predicate, which skips null entries and requires IsDefault. Otherwise it
     * returns the chosen address's getFullAddress text.
     */
    public String getFullMainAddress() {
        String address = "";

        if (Address != null && Address.size() != 0) {
            CustomerAddressModel addressModel = mLinq.FirstOrDefault(Address, item -> item != null && item.IsDefault);
            if (addressModel != null) {
                address = addressModel.getFullAddress();
            }
        }

        return address;
    }

    /**
     * Only this constructor sets IsSync to true: the Date-only one leaves it false and the full
     * one takes it as a parameter.
     */
    public CustomerModel() {
        this.IsSync = true;
    }

    public CustomerModel(Date LastUpdateDate) {
        this.LastUpdateDate = LastUpdateDate;
    }


    public CustomerModel(String CustomerId, String Email, String Name, String LastName
            , Date BirthDay
            , String PhotoUrl
            , boolean IsEnabled
            , EGender Gender
            , String CompanyId
            , String AccountId
            , Date LastUpdateDate
            , String Phone
            , String MXFiscalInformationId
            , boolean IsSync
            , String FullName) {
        this.CustomerId = CustomerId;
        this.Email = Email;
        this.Name = Name;
        this.LastName = LastName;
        this.BirthDay = BirthDay;
        this.PhotoUrl = PhotoUrl;
        this.IsEnabled = IsEnabled;
        this.Gender = Gender;
        this.CompanyId = CompanyId;
        this.AccountId = AccountId;
        this.LastUpdateDate = LastUpdateDate;
        this.Phone = Phone;
        this.MXFiscalInformationId = MXFiscalInformationId;
        this.IsSync = IsSync;
        this.FullName = FullName;
    }

    /**
     * SaleId fills both SaleCustomerId and SaleId. TaxIdentifierId is the RFC when fiscal
     * information is attached and an empty string otherwise. Address and Name come from
     * getFullMainAddress and getFullName, so they are fixed text at call time, not links back to
     * this customer.
     */
    public SaleCustomerModel toSaleCustomer(String SaleId) {
        SaleCustomerModel customer = new SaleCustomerModel();
        customer.SaleCustomerId = SaleId;
        customer.CustomerId = CustomerId;
        customer.Address = getFullMainAddress();
        customer.Name = getFullName();
        customer.Phone = Phone;
        customer.TaxIdentifierId = MXFiscalInformation != null ? MXFiscalInformation.RFC : "";
        customer.SaleId = SaleId;
        customer.Email = Email;
        return customer;
    }
}
