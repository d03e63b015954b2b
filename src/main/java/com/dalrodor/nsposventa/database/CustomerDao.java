/*
 * Declares the customer data operations. Lookups return a Maybe when at most one customer is
 * expected and a Single list otherwise, while every insert, update and delete returns a
 * Completable that reports only success or failure.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.database.relations.CustomerWithRelations;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface CustomerDao {
    Maybe<CustomerWithRelations> getCustomer(String customerId);

    Maybe<CustomerModel> getLastUpdate();

    Single<List<CustomerWithRelations>> getPendingSync();

    Completable insertAll(List<CustomerModel> customers);

    Completable insert(CustomerModel customer);

    /**
     * Takes a varargs array, unlike insertAll, which takes a List.
     */
    Completable updateAll(CustomerModel... customers);

    Completable delete(CustomerModel customer);

    Completable delete(String id);

    Completable deleteByIds(String ids);

    Completable deleteAll();

    Completable update(CustomerModel customer);

    Single<List<CustomerModel>> getAll();

    Maybe<CustomerModel> findById(String id);

    Single<List<CustomerModel>> search(String query);

    Maybe<CustomerModel> findByPhone(String phone);

    Maybe<CustomerModel> findByEmail(String email);
}
