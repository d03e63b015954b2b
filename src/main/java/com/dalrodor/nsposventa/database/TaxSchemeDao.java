/*
 * Declares the tax-scheme operations as RxJava types: `Completable` for inserts, updates and
 * deletes; `Single` for the full and filtered lists; and `Maybe` for unsynchronized batches,
 * detail and tax lookups, and lookup by id. Related data is returned as `TaxSchemeWithTaxes` or
 * `TaxSchemeWithRelations`.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.database.relations.TaxSchemeWithRelations;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface TaxSchemeDao {
    Completable insertAll(List<TaxSchemeModel> taxSchemes);

    Completable insert(TaxSchemeModel taxScheme);

    Completable delete(TaxSchemeModel taxScheme);

    Completable updateAll(TaxSchemeModel... taxSchemes);

    Completable update(TaxSchemeModel taxScheme);

    Completable deleteAll();

    Single<List<TaxSchemeModel>> getAll();

    /**
     * Takes a filter string and returns a list, which may be empty.
     */
    Single<List<TaxSchemeModel>> filter(String filter);

    /**
     * The `int limit` parameter caps how many records the returned `Maybe` list holds.
     */
    Maybe<List<TaxSchemeWithTaxes>> getNewUnsynchronized(int limit);

    Maybe<List<TaxSchemeWithTaxes>> getUnsynchronized(int limit);

    Maybe<TaxSchemeWithRelations> getTaxSchemeDetails(String id);

    Maybe<List<TaxSchemeWithTaxes>> getTaxes();

    /**
     * Overloads `getTaxes()`: the no-argument form returns a list, while this one takes an id and
     * returns at most one result.
     */
    Maybe<TaxSchemeWithTaxes> getTaxes(String id);

    Maybe<TaxSchemeModel> findById(String id);
}
