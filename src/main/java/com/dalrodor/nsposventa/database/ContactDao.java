/*
 * Declares the reactive data operations on ContactModel rows: writes return Completable, list
 * reads return Flowable and single lookups return Maybe.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.customer.ContactModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface ContactDao {

    /**
     * The bulk insert and update here take a List rather than varargs.
     */
    Completable insertAll(List<ContactModel> contacts);

    Completable insert(ContactModel contact);

    Completable updateAll(List<ContactModel> contacts);

    Completable update(ContactModel contact);

    Completable delete(ContactModel contact);

    Completable deleteAll();

    Completable deleteAllForClient(String customerId);

    Flowable<List<ContactModel>> getAll();

    Maybe<ContactModel> findById(String id);

    Flowable<List<ContactModel>> findByCustomerId(String customerId);

}
