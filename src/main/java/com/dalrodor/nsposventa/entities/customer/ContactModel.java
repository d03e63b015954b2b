/*
 * Describes one contact phone entry of a customer, with a name, a contact type, a default flag and
 * a selection flag. Gson writes each field under its capitalized name and also accepts the
 * lowercase spelling when reading, and the no-argument constructor leaves ContactId as an empty
 * string.
 */
package com.dalrodor.nsposventa.entities.customer;

import com.google.gson.annotations.SerializedName;
import com.dalrodor.nsposventa.enums.EContactType;

public class ContactModel {
    @SerializedName(value = "ContactId", alternate = "contactId")
    public String ContactId = "";

    @SerializedName(value = "Phone", alternate = "phone")
    public String Phone;

    @SerializedName(value = "IsDefault", alternate = "isDefault")
    public boolean IsDefault;

    @SerializedName(value = "Name", alternate = "name")
    public String Name;

    @SerializedName(value = "ContactType", alternate = "contactType")
    public EContactType ContactType;

    @SerializedName(value = "CustomerId", alternate = "customerId")
    public String CustomerId;

    @SerializedName(value = "IsSelected", alternate = "isSelected")
    public boolean IsSelected;

    public ContactModel() {

    }

    /**
     * IsSelected is not a parameter and starts false.
     */
    public ContactModel(String ContactId, String Phone, boolean IsDefault, String Name, EContactType ContactType, String CustomerId) {
        this.ContactId = ContactId;
        this.Phone = Phone;
        this.IsDefault = IsDefault;
        this.Name = Name;
        this.ContactType = ContactType;
        this.CustomerId = CustomerId;
    }
}
