/*
 * Declares the RxJava data-access contract for SaleTotalsModel records: a Flowable of all rows,
 * Maybe lookups by id or sale id, and Completable inserts, updates and deletes, including delete
 * by id.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.SaleTotalsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface SaleTotalsDao {
    Flowable<List<SaleTotalsModel>> getAll();

    Maybe<SaleTotalsModel> findById(String id);

    Maybe<SaleTotalsModel> findBySaleId(String saleId);

    Completable insertAll(List<SaleTotalsModel> saleTotals);

    Completable insert(SaleTotalsModel saleTotalsModel);

    Completable delete(SaleTotalsModel saleTotalsModel);

    Completable delete(String id);

    Completable updateAll(SaleTotalsModel... saleTotals);

    Completable update(SaleTotalsModel saleTotalsModel);

    Completable deleteAll();
}
