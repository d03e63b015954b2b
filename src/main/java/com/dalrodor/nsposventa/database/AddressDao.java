/*
 * Declares asynchronous address storage with RxJava. Writes return Completable, getAll emits the
 * address list as a Flowable, and findById is a Maybe that may complete empty; the bulk methods
 * take varargs.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.AddressModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface AddressDao
{
    Completable insert(AddressModel address);

    Completable insertAll(AddressModel... addresses);

    Completable update(AddressModel address);

    Completable updateAll(AddressModel... addresses);

    Completable delete(AddressModel address);

    Completable deleteAll();

    Flowable<List<AddressModel>> getAll();

    Maybe<AddressModel> findById(String id);
}
