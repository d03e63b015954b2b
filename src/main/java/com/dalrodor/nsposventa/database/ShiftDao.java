/*
 * Declares the reactive operations on ShiftModel records: plain CRUD, lookups by id, company or
 * user, and queries that return shifts joined with related data as ShiftWithRelations or
 * ShiftWithRelations2. Results arrive as Single, Maybe or Flowable, and writes as Completable.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.database.relations.ShiftWithRelations;
import com.dalrodor.nsposventa.database.relations.ShiftWithRelations2;
import com.dalrodor.nsposventa.entities.ShiftModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface ShiftDao {
    Single<List<ShiftModel>> getAll();

    Maybe<List<ShiftModel>> getShifts(List<String> companyId);

    Completable insertAll(List<ShiftModel> shifts);

    Completable insert(ShiftModel shift);

    Completable delete(ShiftModel shift);

    Completable updateAll(ShiftModel... shifts);

    Completable update(ShiftModel shift);

    Completable deleteAll();

    Maybe<ShiftWithRelations2> getShift(String shiftId);

    /**
     * The overloads of loadOpenShiftFiltered, loadClosedShiftFiltered and loadShiftByQuantity
     * differ only in a leading companyId argument.
     */
    Flowable<List<ShiftWithRelations>> loadOpenShiftFiltered(String companyId, Date startDate, Date endDate);

    Flowable<List<ShiftWithRelations>> loadClosedShiftFiltered(String companyId, Date startDate, Date endDate);

    Single<List<ShiftWithRelations>> loadShiftByQuantity(String companyId, int quantity);

    Flowable<List<ShiftWithRelations>> loadOpenShiftFiltered(Date startDate, Date endDate);

    Flowable<List<ShiftWithRelations>> loadClosedShiftFiltered(Date startDate, Date endDate);

    Single<List<ShiftWithRelations>> loadShiftByQuantity(int quantity);

    Maybe<ShiftWithRelations> findByIdWithRelations(String id);

    Maybe<ShiftModel> findById(String id);

    Flowable<List<ShiftModel>> findByCompanyId(String companyId);

    /**
     * Returns a Maybe, so a user with no matching shift yields an empty completion rather than an
     * error.
     */
    Maybe<ShiftModel> getUserShift(String userId);

    Single<List<ShiftWithRelations2>> getSynchronizedShifts(int quantity);

    Single<List<ShiftWithRelations2>> getUnsynchronizedShifts(int quantity);

    Single<List<ShiftModel>> getAllSynchronizedShifts();

    Single<List<ShiftWithRelations2>> getAllUnsynchronizedShifts();

    /**
     * A Maybe, so a shift with no total can complete empty and is not reported as zero.
     */
    Maybe<Double> getShiftTotal(String shiftId);
}
