/*
 * Declares the data-access contract for customer addresses: reads return a Single list or a Maybe
 * for one address, writes return Completables that run only when subscribed.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface CustomerAddressDao {

    Single<List<CustomerAddressModel>> getAll();

    Single<List<CustomerAddressModel>> findByCustomerId(final String customerId);

    Maybe<CustomerAddressModel> findById(final String addressId);

    Completable insertAll(final List<CustomerAddressModel> addresses);

    Completable insert(final CustomerAddressModel address);

    Completable delete(final CustomerAddressModel address);

    Completable updateAll(final List<CustomerAddressModel> addresses);

    Completable update(final CustomerAddressModel address);

    Completable deleteAll();

    /**
     * Takes a client id, in contrast to deleteAll, which takes no argument.
     */
    Completable deleteAllForClient(String clientId);
}
