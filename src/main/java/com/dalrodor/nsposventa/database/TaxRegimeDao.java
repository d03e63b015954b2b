/*
 * Declares the RxJava-typed operations for `TaxRegimeModel` records: bulk and single insert,
 * single and full delete, and a full listing.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.TaxRegimeModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public interface TaxRegimeDao {
    Completable insertAll(List<TaxRegimeModel> taxRegimes);

    Completable insert(TaxRegimeModel taxRegime);

    Completable delete(TaxRegimeModel taxRegime);

    Completable deleteAll();

    Maybe<List<TaxRegimeModel>> getAll();
}
