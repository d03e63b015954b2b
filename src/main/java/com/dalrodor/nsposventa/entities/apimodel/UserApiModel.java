/*
 * Pairs a company id with a list of UserModel entries. The no-argument constructor leaves both
 * fields null.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.UserModel;

import java.util.List;

public class UserApiModel {
    public String CompanyId;
    public List<UserModel> User;

    public UserApiModel() {
    }

    public UserApiModel(String companyId, List<UserModel> user) {
        CompanyId = companyId;
        User = user;
    }
}
