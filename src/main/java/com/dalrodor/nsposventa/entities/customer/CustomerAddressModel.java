/*
 * Holds one customer address as separate parts and builds one-line text from them. Gson maps each
 * field by its capitalized name and accepts the lowercase one on read. The two builders append the
 * non-empty parts in a fixed order with fixed separators, and the delivery variant inserts a
 * caller-supplied municipality between district and city. The stored FullAddress field is only set
 * and serialized, and neither builder reads it.
 */
package com.dalrodor.nsposventa.entities.customer;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CustomerAddressModel {
    @SerializedName(value = "AddressId", alternate = "addressId")
    public String AddressId = "";

    @SerializedName(value = "Street", alternate = "street")
    public String Street;

    @SerializedName(value = "Country", alternate = "country")
    public String Country;

    @SerializedName(value = "State", alternate = "state")
    public String State;

    @SerializedName(value = "District", alternate = "district")
    public String District;

    @SerializedName(value = "City", alternate = "city")
    public String City;

    @SerializedName(value = "InternalNumber", alternate = "internalNumber")
    public String InternalNumber;

    @SerializedName(value = "ExternalNumber", alternate = "externalNumber")
    public String ExternalNumber;

    @SerializedName(value = "IsDefault", alternate = "isDefault")
    public boolean IsDefault;

    @SerializedName(value = "Reference", alternate = "reference")
    public String Reference;

    @SerializedName(value = "ZipCode", alternate = "zipCode")
    public String ZipCode;

    @SerializedName(value = "CustomerId", alternate = "customerId")
    public String CustomerId;

    /**
     * Kept as given by the constructor or JSON; getFullAddress neither uses nor updates it.
     */
    @SerializedName(value = "FullAddress", alternate = "fullAddress")
    public String FullAddress;

    @SerializedName(value = "IsSelected", alternate = "isSelected")
    public boolean IsSelected;

    public CustomerAddressModel() {

    }

    public CustomerAddressModel(String AddressId, String Street, String Country, String State, String District, String City, String InternalNumber, String ExternalNumber, boolean IsDefault, String Reference, String ZipCode, String CustomerId, String fullAddress) {
        this.AddressId = AddressId;
        this.Street = Street;
        this.Country = Country;
        this.State = State;
        this.District = District;
        this.City = City;
        this.InternalNumber = InternalNumber;
        this.ExternalNumber = ExternalNumber;
        this.IsDefault = IsDefault;
        this.Reference = Reference;
        this.ZipCode = ZipCode;
        this.CustomerId = CustomerId;
        this.FullAddress = fullAddress;
    }

    /**
     * Each part is added only when TextUtils.isEmpty is false, which covers both null and empty
     * strings. Separators are ", " except a space before State and ". " before Reference. Example:
     * Street "S", ExternalNumber "10", City "C", State "T", ZipCode "Z" gives "S, 10, C T, Z".
     * With Street blank the text starts with the separator of the next part, so only City "C"
     * gives ", C". With every part blank it returns an empty string.
     */
    public String getFullAddress() {
        String address = "";

        // Street carries no separator because it opens the text.
        if (Street != null && !TextUtils.isEmpty(Street)) {
            address += Street;
        }

        if (ExternalNumber != null && !TextUtils.isEmpty(ExternalNumber)) {
            address += ", " + ExternalNumber;
        }

        if (InternalNumber != null && !TextUtils.isEmpty(InternalNumber)) {
            address += ", " + InternalNumber;
        }

        if (District != null && !TextUtils.isEmpty(District)) {
            address += ", " + District;
        }

        if (City != null && !TextUtils.isEmpty(City)) {
            address += ", " + City;
        }

        if (State != null && !TextUtils.isEmpty(State)) {
            address += " " + State;
        }

        if (ZipCode != null && !TextUtils.isEmpty(ZipCode)) {
            address += ", " + ZipCode;
        }

        if (Reference != null && !TextUtils.isEmpty(Reference)) {
            address += ". " + Reference;
        }


        return address;
    }

    /**
     * Follows the same rules as getFullAddress, with Municipality added after District when
     * non-empty. Example: Street "S", District "D", Municipality "M", City "C" gives "S, D, M, C".
     */
    public String getFullAddressDelivery(String Municipality) {
        String address = "";

        if (Street != null && !TextUtils.isEmpty(Street)) {
            address += Street;
        }

        if (ExternalNumber != null && !TextUtils.isEmpty(ExternalNumber)) {
            address += ", " + ExternalNumber;
        }

        if (InternalNumber != null && !TextUtils.isEmpty(InternalNumber)) {
            address += ", " + InternalNumber;
        }

        if (District != null && !TextUtils.isEmpty(District)) {
            address += ", " + District;
        }

        if (Municipality != null && !TextUtils.isEmpty(Municipality)) {
            address += ", " + Municipality;
        }

        if (City != null && !TextUtils.isEmpty(City)) {
            address += ", " + City;
        }

        if (State != null && !TextUtils.isEmpty(State)) {
            address += " " + State;
        }

        if (ZipCode != null && !TextUtils.isEmpty(ZipCode)) {
            address += ", " + ZipCode;
        }

        if (Reference != null && !TextUtils.isEmpty(Reference)) {
            address += ". " + Reference;
        }


        return address;
    }
}
