/*
 * Declares reactive operations on TaxModel records: reads return a Single or a Maybe, and each
 * write returns a Completable that signals only completion or an error.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.TaxModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface TaxDao {

    Single<List<TaxModel>> getAll();

    Maybe<TaxModel> findById(String id);

    Completable insertAll(List<TaxModel> taxes);

    Completable insert(TaxModel tax);

    Completable delete(TaxModel tax);

    Completable updateAll(TaxModel... taxes);

    Completable update(TaxModel tax);

    Completable deleteAll();

}
