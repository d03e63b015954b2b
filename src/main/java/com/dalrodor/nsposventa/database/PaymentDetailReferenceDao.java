package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.PaymentDetailReference;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * Declares reactive access to PaymentDetailReference records: findById is a one-shot Maybe, list
 * queries are Flowables, and writes are Completables.
 */
public interface PaymentDetailReferenceDao {
    Maybe<PaymentDetailReference> findById(String id);

    Flowable<List<PaymentDetailReference>> getAll();

    Flowable<List<PaymentDetailReference>> findByPaymentReferenceId(String paymentId);

    Completable insert(PaymentDetailReference paymentDetail);

    Completable insertAll(List<PaymentDetailReference> paymentDetailReferences);

    Completable delete(PaymentDetailReference paymentReference);

    Completable delete(String id);

    /**
     * updateAll takes varargs, while insertAll takes a List.
     */
    Completable updateAll(PaymentDetailReference... paymentDetailReference);

    Completable update(PaymentDetailReference paymentDetailReference);

    Completable deleteAll();
}
