/*
 * Declares storage of MXFiscalInformationModel rows linked to customers: Completable writes, Maybe
 * lookups by id or tax id, and Flowable lists for one customer or for every row.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.customer.MXFiscalInformationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface MXFiscalInformationDao {
    Completable insert(MXFiscalInformationModel mxFiscalInformationModel);

    Completable insertAll(List<MXFiscalInformationModel> mxFiscalInformationModels);

    Completable update(MXFiscalInformationModel mxFiscalInformationModel);

    Completable updateAll(MXFiscalInformationModel... mxFiscalInformationModels);

    Completable delete(MXFiscalInformationModel mxFiscalInformationModel);

    Completable deleteAll();

    Flowable<List<MXFiscalInformationModel>> findByCustomerId(String customerId);

    Maybe<MXFiscalInformationModel> findById(String id);

    Flowable<List<MXFiscalInformationModel>> getAll();

    Maybe<MXFiscalInformationModel> findByTaxId(String taxId);

    /**
     * Removes rows by customer id instead of by entity, unlike delete, which takes a whole model.
     */
    Completable deleteAllForCustomer(String customerId);
}
