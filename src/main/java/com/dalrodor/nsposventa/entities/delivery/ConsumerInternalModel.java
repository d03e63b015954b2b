/*
 * Describes a consumer with contact details, two flags and an optional nested address. clone
 * copies that address as well, so editing the copy's address does not touch the original.
 */
package com.dalrodor.nsposventa.entities.delivery;

import java.util.Date;

public class ConsumerInternalModel {
    public String DinerId;
    public Date Birthday;
    public String Email;
    public String FirstName;
    public String FullName;
    /**
     * Ignores the FullName field and joins FirstName and LastName with one space. A null part is
     * printed as the text "null", so a null LastName gives a result ending in " null".
     */
    public String getFullName() {
        return FirstName + " " + LastName;
    }
    public boolean IsEnabled;
    public boolean IsFemale;
    public String LastName;
    public String Mobile;
    public ConsumerAddressInternalModel Address;

    public ConsumerInternalModel() {
    }

    /**
     * Takes fullName as the last argument, out of field order, and stores it unchanged;
     * getFullName does not read it.
     */
    public ConsumerInternalModel(String dinerId, Date birthday, String email, String firstName, boolean isEnabled, boolean isFemale, String lastName, String mobile, ConsumerAddressInternalModel address, String fullName) {
        DinerId = dinerId;
        Birthday = birthday;
        Email = email;
        FirstName = firstName;
        IsEnabled = isEnabled;
        IsFemale = isFemale;
        LastName = lastName;
        Mobile = mobile;
        Address = address;
        FullName = fullName;
    }

    /**
     * The nested Address is copied through its own clone and a null address stays null. Birthday
     * is a mutable Date and stays shared between the original and the copy.
     */
    @Override
    public ConsumerInternalModel clone(){
        return new ConsumerInternalModel(
                DinerId,
                Birthday,
                Email,
                FirstName,
                IsEnabled,
                IsFemale,
                LastName,
                Mobile,
                Address != null ? Address.clone() : null,
                FullName);
    }
}
