package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.database.views.PaymentMethodShiftResumeView;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Database access object for PaymentMethodModel instances. This will provide access along with
 * other standard operations, also the definition of specific methods required to query the
 * PaymentMethodModel in the database.
 */
public interface PaymentMethodDao {
    Completable insertAll(List<PaymentMethodModel> paymentMethodModels);

    Completable insert(PaymentMethodModel paymentMethodModel);

    Completable delete(PaymentMethodModel paymentMethodModel);

    Completable updateAll(PaymentMethodModel... paymentMethodModels);

    Completable update(PaymentMethodModel paymentMethodModel);

    Completable deleteAll();

    /**
     * Maybe, so an unknown id can complete empty instead of raising an error.
     */
    Maybe<PaymentMethodModel> findById(String id);

    Single<List<PaymentMethodModel>> getAll();

    /**
     * Returns a Single list, so no match yields an empty list instead of an empty completion.
     */
    Single<List<PaymentMethodModel>> filter(String filter);

    Maybe<List<PaymentMethodModel>> getUnsynchronized(int limit);

    Maybe<List<PaymentMethodModel>> getNewUnsynchronized(int limit);

    /**
     * Ids here are Integer, while findById takes a String id.
     */
    Completable deleteByIds(List<Integer> ids);

    Single<List<PaymentMethodModel>> getCompanyPaymentMethods();

    Single<List<PaymentMethodShiftResumeView>> getPaymentMethodShiftResume(String shiftId);
}
