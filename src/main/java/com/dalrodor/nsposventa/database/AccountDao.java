/*
 * Declares asynchronous account storage as RxJava types. Writes return Completable, getAll streams
 * the full list as a Flowable, and lookups return Maybe, which completes empty when nothing
 * matches; findByIdWithRelations yields the account together with its related data.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.database.relations.AccountWithRelations;
import com.dalrodor.nsposventa.entities.AccountModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface AccountDao
{
    Completable insert(AccountModel account);

    Completable insertAll(List<AccountModel> accounts);

    Completable update(AccountModel account);

    Completable updateAll(List<AccountModel> accounts);

    Completable delete(AccountModel account);

    Completable deleteAll();

    Flowable<List<AccountModel>> getAll();

    Maybe<AccountWithRelations> findByIdWithRelations(String id);

    Maybe<AccountModel> findById(String id);

    Maybe<AccountModel> getFirst();
}
