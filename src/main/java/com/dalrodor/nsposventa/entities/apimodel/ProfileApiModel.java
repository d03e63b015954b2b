/*
 * Pairs a company id with a list of ProfileModel entries. The empty constructor leaves both fields
 * null.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.ProfileModel;

import java.util.List;

public class ProfileApiModel {

    public String CompanyId;
    public List<ProfileModel> Profile;

    public ProfileApiModel() {
    }

    public ProfileApiModel(String companyId, List<ProfileModel> profile) {
        CompanyId = companyId;
        Profile = profile;
    }
}
