/*
 * Declares the operations on `TaxSchemesTaxesModel` records, including lookup and deletion by
 * string id. Lists matched by tax scheme id or by tax id come back as `Flowable`, while the other
 * reads use `Maybe`.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface TaxSchemesTaxesDao {
    Completable insertAll(List<TaxSchemesTaxesModel> taxSchemesTaxes);

    Completable insert(TaxSchemesTaxesModel taxSchemesTaxes);

    Completable delete(TaxSchemesTaxesModel taxSchemesTaxes);

    Completable updateAll(TaxSchemesTaxesModel... taxSchemesTaxes);

    Completable update(TaxSchemesTaxesModel taxSchemesTaxes);

    Completable deleteAll();

    Maybe<List<TaxSchemesTaxesModel>> getAll();

    Maybe<TaxSchemesTaxesModel> findById(String id);

    /**
     * Overloads `delete(TaxSchemesTaxesModel)` to remove a record by its id string instead of by
     * entity.
     */
    Completable delete(String id);

    /**
     * Unlike the `Maybe` reads above, this returns a `Flowable` of lists.
     */
    Flowable<List<TaxSchemesTaxesModel>> findByTaxSchemeId(String taxSchemeId);

    Flowable<List<TaxSchemesTaxesModel>> findByTaxId(String taxId);
}
