/*
 * Declares the reactive storage operations for ApplicationModel records: writes return
 * Completable, single lookups return Maybe and the full list is a Flowable. insertAll takes a List
 * while updateAll takes varargs.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.ApplicationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface ApplicationDao {

    Completable insertAll(List<ApplicationModel> applications);

    Completable insert(ApplicationModel application);

    Completable delete(ApplicationModel application);

    Completable updateAll(ApplicationModel ... applications);

    Completable update(ApplicationModel application);

    Completable deleteAll();

    Maybe<ApplicationModel> findById(String applicationId);

    Flowable<List<ApplicationModel>> getAll();

    Maybe<ApplicationModel> getApplicationFromSale( String saleId );
}
