/*
 * Declares storage and lookup of LicenseModel rows, with Completable writes, Maybe for one-off
 * reads, and Flowable for getAll and findByDate. Licenses are fetched by module type and company,
 * by user, by id, or as one main license.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.enums.EModuleType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Date;
import java.util.List;

public interface LicenseDao {

    Completable insert(LicenseModel licenseModel);

    Completable insertAll(List<LicenseModel> licenseModels);

    Completable update(LicenseModel licenseModel);

    Completable updateAll(List<LicenseModel> licenseModels);

    Completable delete(LicenseModel licenseModel);

    Completable deleteAll();

    Maybe<List<LicenseModel>> getLicenses(EModuleType licenseType, String companyId);

    Maybe<List<LicenseModel>> getUserLicense(String userId);

    Maybe<LicenseModel> getMainLicense();

    Flowable<List<LicenseModel>> getAll();

    Flowable<List<LicenseModel>> findByDate(Date date);

    Maybe<LicenseModel> findById(String id);
}
