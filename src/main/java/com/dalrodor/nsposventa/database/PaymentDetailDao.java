/*
 * Declares reactive access to PaymentDetailModel records: inserts, deletes and updates return
 * Completables, getAll is a Flowable, and lookups by id or sale id are one-shot Maybes. The
 * WithRelations variants return PaymentDetailWithRelations rather than the bare model.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.database.relations.PaymentDetailWithRelations;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface PaymentDetailDao {
    // Insert operations
    Completable insertAll(List<PaymentDetailModel> paymentDetails);

    Completable insert(PaymentDetailModel paymentDetail);

    // Delete operations
    Completable delete(PaymentDetailModel paymentDetail);

    /**
     * Besides deleting by entity, callers can delete a list, or by id string through either
     * delete(String) or deleteById.
     */
    Completable delete(List<PaymentDetailModel> paymentDetails);

    Completable delete(String id);

    Completable deleteById(String id);

    Completable deleteAll();

    // Update operations
    Completable updateAll(List<PaymentDetailModel> paymentDetails);

    Completable update(PaymentDetailModel paymentDetail);

    // Query operations - Basic
    Flowable<List<PaymentDetailModel>> getAll();

    Maybe<PaymentDetailModel> findById(String id);

    /**
     * The method is named for a sale id but its parameter is called paymentId; go by the method
     * name when calling it.
     */
    Maybe<List<PaymentDetailModel>> findBySaleId(String paymentId);

    // Query operations - With Relations
    Maybe<List<PaymentDetailWithRelations>> findBySaleIdWithRelations(String paymentId);

    Maybe<PaymentDetailWithRelations> findByIdWithRelations(String id);
}
