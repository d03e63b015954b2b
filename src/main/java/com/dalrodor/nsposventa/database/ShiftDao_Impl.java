/*
 * Persists and queries shift rows in a Room database, returning each operation as an RxJava
 * Completable, Single, Maybe or Flowable whose database work runs only once subscribed. Writes go
 * through adapters built once in the constructor, which bind ShiftModel fields to fixed SQL in a
 * set column order. Reads walk a cursor by column name, turning stored numbers back into dates
 * through RoomEnumConverters and 0/1 integers into booleans. Relation reads run in one
 * transaction: a first cursor pass gathers shift, user and device keys, private fetch helpers fill
 * those maps with batched IN queries, and a second pass builds the wrapper objects.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.database.relations.BalanceWithRelations;
import com.dalrodor.nsposventa.database.relations.ShiftWithRelations;
import com.dalrodor.nsposventa.database.relations.ShiftWithRelations2;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements ShiftDao over one RoomDatabase. The adapters and shared statement held in the fields
 * are created in the constructor and reused by every write method, while each query method
 * acquires its own RoomSQLiteQuery per call and binds its arguments immediately, before any
 * subscription happens.
 */
public final class ShiftDao_Impl implements ShiftDao {
    /**
     * The database every method reads and writes through. It also supplies the transactions that
     * wrap the writes and the relation reads, and the table invalidation tracking that the
     * Flowable queries rely on to re-run themselves.
     */
    private final RoomDatabase __db;

    /**
     * Binds all eleven ShiftModel columns into an INSERT OR REPLACE, so inserting a shift that
     * collides with an existing row on a primary or unique key overwrites the stored row instead
     * of failing the insert.
     */
    private final EntityInsertionAdapter<ShiftModel> __insertionAdapterOfShiftModel;

    /**
     * Deletes by ShiftId alone. The other fields of the passed ShiftModel are never read, so even
     * a stale or partly filled copy deletes the stored row that carries the same id.
     */
    private final EntityDeletionOrUpdateAdapter<ShiftModel> __deletionAdapterOfShiftModel;

    /**
     * Rewrites every column of the row matched by ShiftId. It uses UPDATE OR REPLACE, so if the
     * new values conflict with another row on a unique column, that other row is removed rather
     * than the update aborting.
     */
    private final EntityDeletionOrUpdateAdapter<ShiftModel> __updateAdapterOfShiftModel;

    /**
     * Reusable DELETE statement with no arguments. deleteAll borrows it with acquire and must hand
     * it back with release so later calls can reuse the compiled statement instead of compiling a
     * new one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the write helpers once so that every write method shares them; each helper supplies
     * its SQL through createQuery and, for the entity adapters, its parameter binding through
     * bind.
     */
    public ShiftDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous subclass: createQuery gives the SQL text and bind copies one ShiftModel into
        // the statement's numbered parameters, once per entity inserted.
        this.__insertionAdapterOfShiftModel = new EntityInsertionAdapter<ShiftModel>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the parameter positions: ShiftId is 1, ShiftSyncId 2,
                // CompanyId 3 and so on up to UserId at 11. The bind method below must use exactly
                // this numbering, or values land in the wrong columns without any error.
                return "INSERT OR REPLACE INTO `ShiftModel` (`ShiftId`,`ShiftSyncId`,`CompanyId`,`EndDate`,`StartDate`,`IsClosedShift`,`IsUpdateShift`,`InitialFund`,`SearchByInitDate`,`DeviceId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShiftModel value) {
                // Nullable strings are bound with bindNull when absent, because binding a null
                // string value is not accepted by the statement; a null ShiftId is therefore
                // stored as NULL here rather than rejected by this code.
                if (value.ShiftId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.ShiftId);
                }
                if (value.ShiftSyncId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.ShiftSyncId);
                }
                if (value.CompanyId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.CompanyId);
                }
                final Long _tmp;
                // Dates go through RoomEnumConverters.fromDate to a Long. When that gives null,
                // NULL is stored in the column, and every read path below turns a NULL back into a
                // null Date through toDate.
                _tmp = RoomEnumConverters.fromDate(value.EndDate);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = RoomEnumConverters.fromDate(value.StartDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                final int _tmp_2;
                // Booleans are stored as integers, true as 1 and false as 0. The read side treats
                // any nonzero integer as true, so only 0 reads back as false.
                _tmp_2 = value.IsClosedShift ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.IsUpdateShift ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                // InitialFund is a primitive double, so it is always bound and never stored as
                // NULL; a field that was never set is written as 0.0.
                stmt.bindDouble(8, value.InitialFund);
                final int _tmp_4;
                _tmp_4 = value.SearchByInitDate ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                if (value.DeviceId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.DeviceId);
                }
                if (value.UserId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.UserId);
                }
            }
        };
        // Deletion adapter: only the key is bound, so it works from any ShiftModel carrying the
        // right ShiftId.
        this.__deletionAdapterOfShiftModel = new EntityDeletionOrUpdateAdapter<ShiftModel>(__db) {
            @Override
            public String createQuery() {
                // If ShiftId is null the WHERE clause compares against NULL, which is never true
                // in SQL, so nothing is deleted and the call still succeeds.
                return "DELETE FROM `ShiftModel` WHERE `ShiftId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShiftModel value) {
                if (value.ShiftId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.ShiftId);
                }
            }
        };
        // Update adapter: binds the full row plus the key, twelve parameters in all.
        this.__updateAdapterOfShiftModel = new EntityDeletionOrUpdateAdapter<ShiftModel>(__db) {
            @Override
            public String createQuery() {
                // SET lists all eleven columns in the same order as the insert, and parameter 12
                // is the WHERE key. Because positions 1 and 12 both take the object's own ShiftId,
                // this path can rewrite every other column but cannot move a row to a new key.
                return "UPDATE OR REPLACE `ShiftModel` SET `ShiftId` = ?,`ShiftSyncId` = ?,`CompanyId` = ?,`EndDate` = ?,`StartDate` = ?,`IsClosedShift` = ?,`IsUpdateShift` = ?,`InitialFund` = ?,`SearchByInitDate` = ?,`DeviceId` = ?,`UserId` = ? WHERE `ShiftId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShiftModel value) {
                if (value.ShiftId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.ShiftId);
                }
                if (value.ShiftSyncId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.ShiftSyncId);
                }
                if (value.CompanyId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.CompanyId);
                }
                final Long _tmp;
                _tmp = RoomEnumConverters.fromDate(value.EndDate);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = RoomEnumConverters.fromDate(value.StartDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.IsClosedShift ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.IsUpdateShift ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                stmt.bindDouble(8, value.InitialFund);
                final int _tmp_4;
                _tmp_4 = value.SearchByInitDate ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                if (value.DeviceId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.DeviceId);
                }
                if (value.UserId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.UserId);
                }
                // Position 12 feeds WHERE ShiftId = ?, so the row is found by the object's current
                // id. A null ShiftId matches no row and the update changes nothing.
                if (value.ShiftId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.ShiftId);
                }
            }
        };
        // Shared statement for deleteAll; it has no bind step because the SQL takes no arguments.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of ShiftModel goes in a single statement.
                final String _query = "DELETE FROM ShiftModel";
                return _query;
            }
        };
    }

    @Override
    public Completable insertAll(final List<ShiftModel> shifts) {
        // Completable.fromCallable defers the work until subscription, and each new subscriber
        // runs the insert again. Nothing here moves off the subscribing thread, so the caller's
        // scheduler decides where the database work runs.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // One transaction around the whole list: if any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the rows
                // already inserted in this call, so the batch is all or nothing.
                __db.beginTransaction();
                try {
                    // Inserts the list in its iteration order; an empty list opens and commits an
                    // empty transaction and the Completable completes normally.
                    __insertionAdapterOfShiftModel.insert(shifts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Reached on every path, including after an exception, so the transaction
                    // opened above is always closed; without it the connection would be left
                    // inside an open transaction.
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insert(final ShiftModel shift) {
        // Same deferred, transactional pattern as insertAll but for a single shift; a conflicting
        // stored row is replaced as the INSERT OR REPLACE above dictates.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // A single insert still runs in its own transaction, which makes its commit
                    // explicit and lets a thrown error roll it back.
                    __insertionAdapterOfShiftModel.insert(shift);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Closes the transaction whether the insert succeeded or threw, matching
                    // beginTransaction above.
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable delete(final ShiftModel shift) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Delete runs inside a transaction like the inserts, so a failure leaves the table
                // untouched.
                __db.beginTransaction();
                try {
                    // handle runs the delete for this one object. Deleting a shift that is not
                    // stored affects zero rows and the Completable still completes without error.
                    __deletionAdapterOfShiftModel.handle(shift);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateAll(final ShiftModel... shifts) {
        // Varargs form: an empty call still opens and commits a transaction that changes nothing.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple applies the update to each element of the array inside the
                    // one transaction, so either all updates commit or, on an exception, none of
                    // them do.
                    __updateAdapterOfShiftModel.handleMultiple(shifts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable update(final ShiftModel shift) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Updating a shift that is not stored matches no row and completes without
                    // error; this path never inserts a missing row.
                    __updateAdapterOfShiftModel.handle(shift);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired before the transaction begins and released only
                // after it ends, so the borrowed instance stays with this call until the delete
                // has finished.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete runs the DELETE; its row count is discarded, so the
                    // Completable completes the same way whether zero or many rows were removed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Releasing after endTransaction, inside finally, returns the statement for
                    // reuse even when the delete throws.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<ShiftModel>> getAll() {
        // Reads every shift with no ORDER BY, so the list order is whatever order SQLite returns
        // the rows in.
        final String _sql = "SELECT * FROM ShiftModel";
        // The query object is acquired at call time and shared by every run of the callable below;
        // it is given back only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createSingle runs the callable on subscription. The list returned is never null,
        // so the Single succeeds with a possibly empty list unless the query itself throws.
        return RxRoom.createSingle(new Callable<List<ShiftModel>>() {
            @Override
            public List<ShiftModel> call() throws Exception {
                // No transaction here, unlike the relation reads, because a single SELECT already
                // reads one consistent state. The false argument asks DBUtil not to copy the
                // cursor, since it is read in one forward pass.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name, so the column order of SELECT *
                    // does not matter; getColumnIndexOrThrow fails at once if the table lacks a
                    // column this mapping needs.
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                    final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                    final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                    final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                    final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                    final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                    // Sized from getCount so the list does not regrow; with no rows it is empty
                    // and the loop body never runs.
                    final List<ShiftModel> _result = new ArrayList<ShiftModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShiftModel _item;
                        _item = new ShiftModel();
                        _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                        _item.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                        _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        final Long _tmp;
                        // isNull is checked before getLong because getLong gives no way to tell a
                        // NULL from a stored number; NULL instead maps to a null Long, which
                        // toDate turns into a null Date.
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _item.EndDate = RoomEnumConverters.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _item.StartDate = RoomEnumConverters.toDate(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                        // Any nonzero stored integer counts as true: 1 and, for example, 5 both
                        // give true, and only 0 gives false.
                        _item.IsClosedShift = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                        _item.IsUpdateShift = _tmp_3 != 0;
                        _item.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                        _item.SearchByInitDate = _tmp_4 != 0;
                        _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _item.UserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a getter throws in the middle of
                    // a row.
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable object is finalized rather than after
            // one run, so the same bound statement stays usable if the Single is subscribed more
            // than once.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<ShiftModel> findById(final String id) {
        // Looks up a shift by ShiftId. The SQL has no LIMIT, but only the first row is mapped
        // below, so extra matches are read past and ignored.
        final String _sql = "SELECT * FROM ShiftModel WHERE ShiftId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and ShiftId=NULL is never true, so the Maybe completes empty
        // instead of failing.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Maybe.fromCallable treats a null return as no value: the subscriber gets onComplete
        // without onSuccess when no row matches.
        return Maybe.fromCallable(new Callable<ShiftModel>() {
            @Override
            public ShiftModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                    final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                    final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                    final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                    final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                    final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                    final ShiftModel _result;
                    // moveToFirst is false on an empty cursor, which leads to the null result; if
                    // several rows matched, every row after the first is ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new ShiftModel();
                        _result.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                        _result.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                        _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _result.EndDate = RoomEnumConverters.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _result.StartDate = RoomEnumConverters.toDate(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                        _result.IsClosedShift = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                        _result.IsUpdateShift = _tmp_3 != 0;
                        _result.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                        _result.SearchByInitDate = _tmp_4 != 0;
                        _result.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.UserId = _cursor.getString(_cursorIndexOfUserId);
                    } else {
                        // This null is what turns into an empty Maybe for a missing shift.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns one shift together with its balances, user and device, reading all of them inside
     * one transaction so the parent row and its related rows come from the same database state.
     */
    @Override
    public Maybe<ShiftWithRelations> findByIdWithRelations(final String id) {
        final String _sql = "SELECT * FROM ShiftModel WHERE ShiftId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return Maybe.fromCallable(new Callable<ShiftWithRelations>() {
            @Override
            public ShiftWithRelations call() throws Exception {
                // The transaction spans the main query and every relation fetch. It is marked
                // successful even though nothing is written, and endTransaction in the outer
                // finally closes it on every path.
                __db.beginTransaction();
                try {
                    // Passing true lets DBUtil copy the cursor into memory when needed, because
                    // this cursor is walked twice: once to gather keys and again to build the
                    // result.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        // Each map is keyed by the value that links a shift to its relation:
                        // ShiftId for balances, UserId for the user and DeviceId for the device.
                        // Balance values start as empty lists to be filled in, while user and
                        // device values start as null placeholders.
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
                        final ArrayMap<String, DeviceModel> _collectionDevice = new ArrayMap<String, DeviceModel>();
                        // First pass only gathers keys; no ShiftModel is built yet. Rows with a
                        // NULL key add nothing, so the matching relation later comes out empty or
                        // null.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                // containsKey keeps the first list for a repeated ShiftId, so rows
                                // sharing an id would share one balance list rather than each
                                // getting a fresh one.
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                if (!_collectionUser.containsKey(_tmpKey_1)) {
                                    // A null value marks the key as wanted; the fetch helper
                                    // replaces it with a UserModel only when a matching user row
                                    // exists.
                                    _collectionUser.put(_tmpKey_1, null);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceId);
                                if (!_collectionDevice.containsKey(_tmpKey_2)) {
                                    _collectionDevice.put(_tmpKey_2, null);
                                }
                            }
                        }
                        // Rewinds to before the first row once key gathering is done; in this
                        // method moveToFirst below would reposition the cursor anyway.
                        _cursor.moveToPosition(-1);
                        // The helpers fill the maps in place, so the lookups below see the loaded
                        // relations; they must run before assembly. The balance helper also loads
                        // each balance's currency and payment method.
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
                        __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_collectionDevice);
                        final ShiftWithRelations _result;
                        // Only the first matching row becomes the result; with no row the result
                        // is null and the Maybe completes empty.
                        if (_cursor.moveToFirst()) {
                            final ShiftModel _tmpShift;
                            // The shift is left null only when all eleven columns are NULL; a
                            // single non-null column, such as IsClosedShift, is enough for a
                            // ShiftModel to be built.
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            // The balance lookup falls back to a new empty list when ShiftId is
                            // NULL or absent from the map, so callers never see a null balance
                            // list.
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            // User stays null when UserId is NULL or no UserModel row has that id,
                            // since the helper leaves the placeholder null in that case.
                            UserModel _tmpUser = null;
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
                            }
                            // Device follows the same rule: null when DeviceId is NULL or the
                            // device table has no matching row.
                            DeviceModel _tmpDevice = null;
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                _tmpDevice = _collectionDevice.get(_cursor.getString(_cursorIndexOfDeviceId));
                            }
                            // The wrapper is filled field by field; its shift, user and device may
                            // be null while its balance list never is.
                            _result = new ShiftWithRelations();
                            _result.shift = _tmpShift;
                            _result.balance = _tmpBalanceCollection;
                            _result.user = _tmpUser;
                            _result.device = _tmpDevice;
                        } else {
                            _result = null;
                        }
                        // Marks the read transaction successful so endTransaction commits rather
                        // than rolls back; an exception before this line skips it and the
                        // transaction is rolled back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<ShiftModel> getUserShift(final String userId) {
        // Finds the newest open shift for a user: IsClosedShift = 0 keeps only open ones,
        // StartDate DESC puts the latest start first, and LIMIT 1 keeps just that one. For open
        // shifts starting at stored values 100 and 200, the one at 200 is returned. SQLite sorts
        // NULL StartDate values last in a descending order.
        final String _sql = "SELECT * FROM ShiftModel WHERE UserId=? AND IsClosedShift = 0 order by StartDate desc LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL and matches no row, so the Maybe completes empty.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return Maybe.fromCallable(new Callable<ShiftModel>() {
            @Override
            public ShiftModel call() throws Exception {
                // Plain read with no transaction and no cursor copy, since no relations are loaded
                // and the cursor is read once.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                    final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                    final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                    final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                    final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                    final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                    final ShiftModel _result;
                    // LIMIT 1 allows at most one row; no row gives the null result and an empty
                    // Maybe.
                    if (_cursor.moveToFirst()) {
                        _result = new ShiftModel();
                        _result.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                        _result.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                        _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _result.EndDate = RoomEnumConverters.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _result.StartDate = RoomEnumConverters.toDate(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                        _result.IsClosedShift = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                        _result.IsUpdateShift = _tmp_3 != 0;
                        _result.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                        _result.SearchByInitDate = _tmp_4 != 0;
                        _result.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.UserId = _cursor.getString(_cursorIndexOfUserId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<Double> getShiftTotal(final String shiftId) {
        // Sums Total over the sale-totals rows joined to this shift's sales. SUM over no rows is
        // NULL and IFNULL turns it into 0, so a shift with no sales gives 0.0, while sales with
        // totals 150.0 and 49.5 give 199.5. A sale without a matching totals row drops out of the
        // INNER JOIN and adds nothing.
        final String _sql = "SELECT IFNULL(SUM(ST.Total),0) as Total from SaleTotalsModel ST INNER JOIN SaleEntityModel S ON S.SaleTotalId = ST.SaleTotalId WHERE S.ShiftId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (shiftId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, shiftId);
        }
        // Maybe.fromCallable emits the Double, or completes empty if one of the null branches
        // below is taken.
        return Maybe.fromCallable(new Callable<Double>() {
            @Override
            public Double call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Double _result;
                    // An aggregate query without GROUP BY yields exactly one row and IFNULL keeps
                    // its value non-NULL, so with this SQL the Maybe emits a number; the null
                    // branches would only make it complete empty.
                    if (_cursor.moveToFirst()) {
                        // Column 0 is read by position since the query has a single result column.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getDouble(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ShiftWithRelations>> loadShiftByQuantity(final int quantity) {
        // Returns up to quantity shifts, newest StartDate first, each with its relations. With 12
        // shifts stored and quantity 5, the 5 latest come back; quantity 0 gives an empty list,
        // and SQLite treats a negative LIMIT as no limit.
        final String _sql = "SELECT * FROM ShiftModel Order By StartDate DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // quantity is bound as a parameter to LIMIT, so the SQL text is the same for every call.
        _statement.bindLong(_argIndex, quantity);
        return RxRoom.createSingle(new Callable<List<ShiftWithRelations>>() {
            @Override
            public List<ShiftWithRelations> call() throws Exception {
                // One transaction covers the shift query and the three relation fetches, so the
                // whole list reflects a single database state.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        // The key maps are shared by all rows on the page: ten shifts by the same
                        // user add one UserId key, so one user row is fetched and the same
                        // UserModel instance is reused in all ten wrappers.
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
                        final ArrayMap<String, DeviceModel> _collectionDevice = new ArrayMap<String, DeviceModel>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                if (!_collectionUser.containsKey(_tmpKey_1)) {
                                    _collectionUser.put(_tmpKey_1, null);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceId);
                                if (!_collectionDevice.containsKey(_tmpKey_2)) {
                                    _collectionDevice.put(_tmpKey_2, null);
                                }
                            }
                        }
                        // The rewind is required here because the second pass uses moveToNext;
                        // without it the loop would start after the last row and return an empty
                        // list.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
                        __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_collectionDevice);
                        // One result per shift row, so the capacity equals the row count and the
                        // order follows the query, newest StartDate first.
                        final List<ShiftWithRelations> _result = new ArrayList<ShiftWithRelations>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            // Per-row shift mapping, with the same all-NULL rule as the
                            // single-shift read.
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            UserModel _tmpUser = null;
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
                            }
                            DeviceModel _tmpDevice = null;
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                _tmpDevice = _collectionDevice.get(_cursor.getString(_cursorIndexOfDeviceId));
                            }
                            final ShiftWithRelations _item;
                            _item = new ShiftWithRelations();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _item.user = _tmpUser;
                            _item.device = _tmpDevice;
                            // Each row adds exactly one wrapper, so the result size equals the
                            // number of shift rows the LIMIT let through.
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ShiftWithRelations>> loadShiftByQuantity(final String userId,
            final int quantity) {
        // Same as the one-argument loadShiftByQuantity but restricted to one user: UserId = ? is
        // parameter 1 and the LIMIT is parameter 2. A null userId matches nothing and yields an
        // empty list.
        final String _sql = "SELECT * FROM ShiftModel WHERE UserId =? Order By StartDate DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Parameter index 2 for the LIMIT must follow the order of the ? marks in the SQL text.
        _argIndex = 2;
        _statement.bindLong(_argIndex, quantity);
        return RxRoom.createSingle(new Callable<List<ShiftWithRelations>>() {
            @Override
            public List<ShiftWithRelations> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        // Every returned row has the requested UserId, so this map ends with at
                        // most one key and at most one user row is fetched.
                        final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
                        final ArrayMap<String, DeviceModel> _collectionDevice = new ArrayMap<String, DeviceModel>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                if (!_collectionUser.containsKey(_tmpKey_1)) {
                                    _collectionUser.put(_tmpKey_1, null);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceId);
                                if (!_collectionDevice.containsKey(_tmpKey_2)) {
                                    _collectionDevice.put(_tmpKey_2, null);
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
                        __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_collectionDevice);
                        // Results keep the query order, so index 0 holds this user's most recently
                        // started shift.
                        final List<ShiftWithRelations> _result = new ArrayList<ShiftWithRelations>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            UserModel _tmpUser = null;
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
                            }
                            DeviceModel _tmpDevice = null;
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                _tmpDevice = _collectionDevice.get(_cursor.getString(_cursorIndexOfDeviceId));
                            }
                            final ShiftWithRelations _item;
                            _item = new ShiftWithRelations();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _item.user = _tmpUser;
                            _item.device = _tmpDevice;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ShiftWithRelations>> loadClosedShiftFiltered(final Date startDate,
            final Date endDate) {
        // Closed-shift window: EndDate must be set and lie within startDate..endDate inclusive,
        // while the results are ordered by StartDate, not EndDate. If the bounds convert to 1000
        // and 2000, rows with EndDate 1000 and 2000 are kept and 2001 is not. A NULL EndDate would
        // fail the comparisons anyway; IS NOT NULL states it outright.
        final String _sql = "SELECT * FROM ShiftModel WHERE EndDate IS NOT NULL And (EndDate >= ? And EndDate <= ?) Order By StartDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final Long _tmp;
        // Each bound goes through the same converter used when storing dates, so both sides of the
        // comparison share one numeric form; a bound that converts to null is bound as NULL and
        // then no row matches.
        _tmp = RoomEnumConverters.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1;
        _tmp_1 = RoomEnumConverters.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // createFlowable re-runs the callable whenever any listed table changes, so edits to
        // currencies, payment methods, balances, users, devices or shifts push a fresh list. The
        // true argument runs each re-query in a transaction.
        return RxRoom.createFlowable(__db, true, new String[]{"CurrencyModel","PaymentMethodModel","BalanceModel","UserModel","DeviceModel","ShiftModel"}, new Callable<List<ShiftWithRelations>>() {
            @Override
            public List<ShiftWithRelations> call() throws Exception {
                // The statement bound above is reused on every re-run, so the date window stays
                // fixed for the life of this Flowable.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
                        final ArrayMap<String, DeviceModel> _collectionDevice = new ArrayMap<String, DeviceModel>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                if (!_collectionUser.containsKey(_tmpKey_1)) {
                                    _collectionUser.put(_tmpKey_1, null);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceId);
                                if (!_collectionDevice.containsKey(_tmpKey_2)) {
                                    _collectionDevice.put(_tmpKey_2, null);
                                }
                            }
                        }
                        // Rewind so the second moveToNext loop starts again at the first shift
                        // row.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
                        __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_collectionDevice);
                        // Result rows keep the StartDate DESC order, so a shift that ended inside
                        // the window is placed by when it started, not by when it ended.
                        final List<ShiftWithRelations> _result = new ArrayList<ShiftWithRelations>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            UserModel _tmpUser = null;
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
                            }
                            DeviceModel _tmpDevice = null;
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                _tmpDevice = _collectionDevice.get(_cursor.getString(_cursorIndexOfDeviceId));
                            }
                            final ShiftWithRelations _item;
                            _item = new ShiftWithRelations();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _item.user = _tmpUser;
                            _item.device = _tmpDevice;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ShiftWithRelations>> loadClosedShiftFiltered(final String userId,
            final Date startDate, final Date endDate) {
        // Adds UserId = ? as parameter 1 ahead of the two date bounds, which move to positions 2
        // and 3.
        final String _sql = "SELECT * FROM ShiftModel WHERE UserId =? And EndDate IS NOT NULL And (EndDate >= ? And EndDate <= ?) Order By StartDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null userId binds NULL and the Flowable emits empty lists.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1;
        _tmp_1 = RoomEnumConverters.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // Observes the same six tables as the unfiltered variant, so a change to any of them
        // re-queries this user's closed shifts even when the change concerns another user.
        return RxRoom.createFlowable(__db, true, new String[]{"CurrencyModel","PaymentMethodModel","BalanceModel","UserModel","DeviceModel","ShiftModel"}, new Callable<List<ShiftWithRelations>>() {
            @Override
            public List<ShiftWithRelations> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
                        final ArrayMap<String, DeviceModel> _collectionDevice = new ArrayMap<String, DeviceModel>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                if (!_collectionUser.containsKey(_tmpKey_1)) {
                                    _collectionUser.put(_tmpKey_1, null);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceId);
                                if (!_collectionDevice.containsKey(_tmpKey_2)) {
                                    _collectionDevice.put(_tmpKey_2, null);
                                }
                            }
                        }
                        // Rewind before the relation fetches so the assembly loop sees every row.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
                        __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_collectionDevice);
                        final List<ShiftWithRelations> _result = new ArrayList<ShiftWithRelations>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            UserModel _tmpUser = null;
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
                            }
                            DeviceModel _tmpDevice = null;
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                _tmpDevice = _collectionDevice.get(_cursor.getString(_cursorIndexOfDeviceId));
                            }
                            final ShiftWithRelations _item;
                            _item = new ShiftWithRelations();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _item.user = _tmpUser;
                            _item.device = _tmpDevice;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ShiftWithRelations>> loadOpenShiftFiltered(final Date startDate,
            final Date endDate) {
        // Filters on StartDate instead of EndDate: every shift that started inside the inclusive
        // window is returned. No IsClosedShift or EndDate condition is applied, so shifts that
        // have already closed are included too.
        final String _sql = "SELECT * FROM ShiftModel WHERE StartDate IS NOT NULL And (StartDate >= ? And StartDate <= ?) Order By StartDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final Long _tmp;
        // A null startDate binds NULL; StartDate >= NULL is never true, so the Flowable emits an
        // empty list.
        _tmp = RoomEnumConverters.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1;
        _tmp_1 = RoomEnumConverters.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // Re-emits on any change to the six listed tables; each emission re-reads the whole window
        // and all relations.
        return RxRoom.createFlowable(__db, true, new String[]{"CurrencyModel","PaymentMethodModel","BalanceModel","UserModel","DeviceModel","ShiftModel"}, new Callable<List<ShiftWithRelations>>() {
            @Override
            public List<ShiftWithRelations> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
                        final ArrayMap<String, DeviceModel> _collectionDevice = new ArrayMap<String, DeviceModel>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                if (!_collectionUser.containsKey(_tmpKey_1)) {
                                    _collectionUser.put(_tmpKey_1, null);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceId);
                                if (!_collectionDevice.containsKey(_tmpKey_2)) {
                                    _collectionDevice.put(_tmpKey_2, null);
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
                        __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_collectionDevice);
                        // One wrapper per shift whose start falls in the window.
                        final List<ShiftWithRelations> _result = new ArrayList<ShiftWithRelations>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            UserModel _tmpUser = null;
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
                            }
                            DeviceModel _tmpDevice = null;
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                _tmpDevice = _collectionDevice.get(_cursor.getString(_cursorIndexOfDeviceId));
                            }
                            final ShiftWithRelations _item;
                            _item = new ShiftWithRelations();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _item.user = _tmpUser;
                            _item.device = _tmpDevice;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ShiftWithRelations>> loadOpenShiftFiltered(final String userId,
            final Date startDate, final Date endDate) {
        // User-restricted form of the StartDate window: UserId is parameter 1 and the inclusive
        // StartDate bounds are parameters 2 and 3.
        final String _sql = "SELECT * FROM ShiftModel WHERE UserId =? And StartDate IS NOT NULL And (StartDate >= ? And StartDate <= ?) Order By StartDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        final Long _tmp_1;
        _tmp_1 = RoomEnumConverters.fromDate(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // Same six observed tables, so user, device or balance edits also refresh this stream.
        return RxRoom.createFlowable(__db, true, new String[]{"CurrencyModel","PaymentMethodModel","BalanceModel","UserModel","DeviceModel","ShiftModel"}, new Callable<List<ShiftWithRelations>>() {
            @Override
            public List<ShiftWithRelations> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
                        final ArrayMap<String, DeviceModel> _collectionDevice = new ArrayMap<String, DeviceModel>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                if (!_collectionUser.containsKey(_tmpKey_1)) {
                                    _collectionUser.put(_tmpKey_1, null);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfDeviceId);
                                if (!_collectionDevice.containsKey(_tmpKey_2)) {
                                    _collectionDevice.put(_tmpKey_2, null);
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
                        __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_collectionDevice);
                        // Assembly pass builds the same wrapper shape as the unfiltered StartDate
                        // query.
                        final List<ShiftWithRelations> _result = new ArrayList<ShiftWithRelations>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            UserModel _tmpUser = null;
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
                            }
                            DeviceModel _tmpDevice = null;
                            if (!_cursor.isNull(_cursorIndexOfDeviceId)) {
                                _tmpDevice = _collectionDevice.get(_cursor.getString(_cursorIndexOfDeviceId));
                            }
                            final ShiftWithRelations _item;
                            _item = new ShiftWithRelations();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _item.user = _tmpUser;
                            _item.device = _tmpDevice;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ShiftModel>> findByCompanyId(final String companyId) {
        // Returns all shifts of one company as plain ShiftModel rows, without relations and in
        // unspecified order; a null companyId matches nothing.
        final String _sql = "SELECT * FROM ShiftModel WHERE CompanyId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyId);
        }
        // Only ShiftModel is observed, since no other table is read; any write to that table, for
        // any company, triggers a re-query and a new emission.
        return RxRoom.createFlowable(__db, true, new String[]{"ShiftModel"}, new Callable<List<ShiftModel>>() {
            @Override
            public List<ShiftModel> call() throws Exception {
                // Runs inside a transaction even though there is one query and nothing is written;
                // the cursor is not copied since it is read once.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final List<ShiftModel> _result = new ArrayList<ShiftModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _item;
                            _item = new ShiftModel();
                            _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                            _item.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                            }
                            _item.EndDate = RoomEnumConverters.toDate(_tmp);
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                            }
                            _item.StartDate = RoomEnumConverters.toDate(_tmp_1);
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                            _item.IsClosedShift = _tmp_2 != 0;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                            _item.IsUpdateShift = _tmp_3 != 0;
                            _item.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                            _item.SearchByInitDate = _tmp_4 != 0;
                            _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
                            // Rows are appended in cursor order.
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ShiftWithRelations2>> getUnsynchronizedShifts(final int quantity) {
        // Picks shifts whose ShiftSyncId is NULL, up to quantity of them, with balances but no
        // user or device. There is no ORDER BY, so which shifts fill the limit is not fixed from
        // call to call.
        final String _sql = "SELECT * FROM ShiftModel WHERE ShiftSyncId IS NULL LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, quantity);
        return RxRoom.createSingle(new Callable<List<ShiftWithRelations2>>() {
            @Override
            public List<ShiftWithRelations2> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        // Only a balance map is built, since ShiftWithRelations2 carries just
                        // shift and balances; skipping user and device keys saves two fetch
                        // queries.
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                        }
                        // Rewind so the assembly loop below starts at the first row.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        final List<ShiftWithRelations2> _result = new ArrayList<ShiftWithRelations2>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            // ShiftWithRelations2 gets the shift and its balances, each balance
                            // carrying the currency and payment method loaded by the nested fetch.
                            final ShiftWithRelations2 _item;
                            _item = new ShiftWithRelations2();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ShiftWithRelations2>> getAllUnsynchronizedShifts() {
        // Same as getUnsynchronizedShifts without a LIMIT: every shift with a NULL ShiftSyncId, so
        // the result grows with the backlog; the balance fetch splits more than 999 shift ids into
        // batches.
        final String _sql = "SELECT * FROM ShiftModel WHERE ShiftSyncId IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<ShiftWithRelations2>>() {
            @Override
            public List<ShiftWithRelations2> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        // One wrapper per unsynchronized shift, in the order SQLite returned them.
                        final List<ShiftWithRelations2> _result = new ArrayList<ShiftWithRelations2>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            final ShiftWithRelations2 _item;
                            _item = new ShiftWithRelations2();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ShiftModel>> getAllSynchronizedShifts() {
        // Every shift with a ShiftSyncId set, returned as plain rows; with no relations there is
        // no transaction and no cursor copy.
        final String _sql = "SELECT * FROM ShiftModel WHERE ShiftSyncId IS NOT NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<ShiftModel>>() {
            @Override
            public List<ShiftModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                    final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                    final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                    final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                    final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                    final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                    final List<ShiftModel> _result = new ArrayList<ShiftModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShiftModel _item;
                        _item = new ShiftModel();
                        _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                        _item.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                        _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _item.EndDate = RoomEnumConverters.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _item.StartDate = RoomEnumConverters.toDate(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                        _item.IsClosedShift = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                        _item.IsUpdateShift = _tmp_3 != 0;
                        _item.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                        _item.SearchByInitDate = _tmp_4 != 0;
                        _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _item.UserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ShiftWithRelations2>> getSynchronizedShifts(final int quantity) {
        // Synced shifts that are closed and have IsUpdateShift 0, up to quantity rows in no fixed
        // order. A shift with IsClosedShift 1 and IsUpdateShift 1 is left out, as is one with no
        // ShiftSyncId.
        final String _sql = "SELECT * FROM ShiftModel WHERE ShiftSyncId IS NOT NULL AND IsClosedShift = 1 AND IsUpdateShift = 0 LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, quantity);
        return RxRoom.createSingle(new Callable<List<ShiftWithRelations2>>() {
            @Override
            public List<ShiftWithRelations2> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                        }
                        // Rewind after key gathering so every selected shift is assembled.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        final List<ShiftWithRelations2> _result = new ArrayList<ShiftWithRelations2>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            final ShiftWithRelations2 _item;
                            _item = new ShiftWithRelations2();
                            _item.shift = _tmpShift;
                            _item.balance = _tmpBalanceCollection;
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<ShiftWithRelations2> getShift(final String shiftId) {
        // One shift by ShiftId with balances only; LIMIT 1 means the first pass gathers at most
        // one key and the balance fetch runs a single small query.
        final String _sql = "SELECT * FROM ShiftModel WHERE ShiftId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (shiftId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, shiftId);
        }
        return Maybe.fromCallable(new Callable<ShiftWithRelations2>() {
            @Override
            public ShiftWithRelations2 call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                        final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                        final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                        final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                        final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                        final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                        final ArrayMap<String, ArrayList<BalanceWithRelations>> _collectionBalance = new ArrayMap<String, ArrayList<BalanceWithRelations>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                final String _tmpKey;
                                _tmpKey = _cursor.getString(_cursorIndexOfShiftId);
                                if (!_collectionBalance.containsKey(_tmpKey)) {
                                    _collectionBalance.put(_tmpKey, new ArrayList<BalanceWithRelations>());
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_collectionBalance);
                        final ShiftWithRelations2 _result;
                        // No row, for a missing id or a null shiftId, gives a null result and an
                        // empty Maybe.
                        if (_cursor.moveToFirst()) {
                            final ShiftModel _tmpShift;
                            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftSyncId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfIsClosedShift) && _cursor.isNull(_cursorIndexOfIsUpdateShift) && _cursor.isNull(_cursorIndexOfInitialFund) && _cursor.isNull(_cursorIndexOfSearchByInitDate) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfUserId))) {
                                _tmpShift = new ShiftModel();
                                _tmpShift.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                                _tmpShift.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                                _tmpShift.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                                }
                                _tmpShift.EndDate = RoomEnumConverters.toDate(_tmp);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                                }
                                _tmpShift.StartDate = RoomEnumConverters.toDate(_tmp_1);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                                _tmpShift.IsClosedShift = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                                _tmpShift.IsUpdateShift = _tmp_3 != 0;
                                _tmpShift.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                                _tmpShift.SearchByInitDate = _tmp_4 != 0;
                                _tmpShift.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                                _tmpShift.UserId = _cursor.getString(_cursorIndexOfUserId);
                            } else {
                                _tmpShift = null;
                            }
                            ArrayList<BalanceWithRelations> _tmpBalanceCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                                _tmpBalanceCollection = _collectionBalance.get(_cursor.getString(_cursorIndexOfShiftId));
                            }
                            if (_tmpBalanceCollection == null) {
                                _tmpBalanceCollection = new ArrayList<BalanceWithRelations>();
                            }
                            // The wrapper holds the shift, possibly null, and a never-null balance
                            // list.
                            _result = new ShiftWithRelations2();
                            _result.shift = _tmpShift;
                            _result.balance = _tmpBalanceCollection;
                        } else {
                            _result = null;
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Despite the parameter name, the values are matched against ShiftSyncId, not ShiftId. The IN
     * list gets one ? per element, so the SQL text changes with the list size.
     */
    @Override
    public Maybe<List<ShiftModel>> getShifts(final List<String> shiftIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM ShiftModel WHERE ShiftSyncId IN (");
        // shiftIds must be non-null: size() is called on it at call time, before the Maybe exists,
        // so a null list throws to the caller instead of signalling through Rx.
        final int _inputSize = shiftIds.size();
        // appendPlaceholders writes comma-separated ? marks; three ids give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Binds in list order starting at 1; a null element binds NULL, which IN never matches. A
        // duplicate id binds twice, but each matching row still appears once.
        for (String _item : shiftIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The callable always returns a created list, never null, so the Maybe emits a list, empty
        // when nothing matches, rather than completing empty.
        return Maybe.fromCallable(new Callable<List<ShiftModel>>() {
            @Override
            public List<ShiftModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
                    final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftSyncId");
                    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
                    final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsClosedShift");
                    final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUpdateShift");
                    final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
                    final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchByInitDate");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
                    final List<ShiftModel> _result = new ArrayList<ShiftModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShiftModel _item_1;
                        _item_1 = new ShiftModel();
                        _item_1.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                        _item_1.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
                        _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _item_1.EndDate = RoomEnumConverters.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _item_1.StartDate = RoomEnumConverters.toDate(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
                        _item_1.IsClosedShift = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
                        _item_1.IsUpdateShift = _tmp_3 != 0;
                        _item_1.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
                        _item_1.SearchByInitDate = _tmp_4 != 0;
                        _item_1.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills a map of CurrencyId to CurrencyModel in place: keys come in with null values and leave
     * holding the loaded currency, or still null when no row has that id. Only the balance helper
     * calls it.
     */
    private void __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(
            final ArrayMap<String, CurrencyModel> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With an empty key set no query is issued and the map is left unchanged.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Over 999 keys the map is split so that no single IN list binds more than 999 parameters.
        // For 2,500 keys the method calls itself on batches of 999, 999 and 502, each batch a
        // fresh map with null values.
        if (_map.size() > 999) {
            ArrayMap<String, CurrencyModel> _tmpInnerMap = new ArrayMap<String, CurrencyModel>(999);
            int __tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_tmpInnerMap);
                    // putAll copies each batch's loaded currencies back into the caller's map;
                    // keys with no currency row copy back as null. The cast only selects the Map
                    // overload.
                    _map.putAll((Map<? extends String, ? extends CurrencyModel>) _tmpInnerMap);
                    // A new map per batch keeps the previous batch's entries out of the next
                    // query.
                    _tmpInnerMap = new ArrayMap<String, CurrencyModel>(999);
                    __tmpIndex = 0;
                }
            }
            // Sends the leftover keys; when the size is an exact multiple of 999 the counter is 0
            // and this is skipped.
            if (__tmpIndex > 0) {
                __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_tmpInnerMap);
                _map.putAll((Map<? extends String, ? extends CurrencyModel>) _tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the currency columns explicitly and matches on CurrencyId, with one placeholder
        // per requested key.
        _stringBuilder.append("SELECT `CurrencyId`,`Name`,`Symbol`,`ExchangeRate`,`Code`,`IsEnabled`,`IsDefault` FROM `CurrencyModel` WHERE `CurrencyId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed parameters come before the IN list, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs on the same database and thread as the calling read, so it falls within that read's
        // open transaction.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the key column is missing from the cursor, the method returns and every value
            // stays null rather than failing.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CurrencyId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Any of these indexes may be -1 when a column is absent; the guards below then leave
            // that field at its default instead of throwing, unlike the main queries that use
            // getColumnIndexOrThrow.
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndex(_cursor, "CurrencyId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "Symbol");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndex(_cursor, "ExchangeRate");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "IsDefault");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                // Only rows whose id was requested are stored; with the IN filter that is every
                // row, and the check also keeps a NULL id out since no null key is ever requested.
                if (_map.containsKey(_tmpKey)) {
                    final CurrencyModel _item_1 = new CurrencyModel();
                    if (_cursorIndexOfCurrencyId != -1) {
                        _item_1.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                    }
                    if (_cursorIndexOfName != -1) {
                        _item_1.Name = _cursor.getString(_cursorIndexOfName);
                    }
                    if (_cursorIndexOfSymbol != -1) {
                        _item_1.Symbol = _cursor.getString(_cursorIndexOfSymbol);
                    }
                    if (_cursorIndexOfExchangeRate != -1) {
                        _item_1.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                    }
                    if (_cursorIndexOfCode != -1) {
                        _item_1.Code = _cursor.getString(_cursorIndexOfCode);
                    }
                    if (_cursorIndexOfIsEnabled != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _item_1.IsEnabled = _tmp != 0;
                    }
                    if (_cursorIndexOfIsDefault != -1) {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _item_1.IsDefault = _tmp_1 != 0;
                    }
                    // put replaces the null placeholder; if two rows shared an id, the later row
                    // would win.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same fill-in-place scheme as the currency helper but keyed by long in a LongSparseArray,
     * since payment method ids are read as numbers.
     */
    private void __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(
            final LongSparseArray<PaymentMethodModel> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Batching for more than 999 ids works as in the currency helper, with putAll merging
            // each batch's results back.
            LongSparseArray<PaymentMethodModel> _tmpInnerMap = new LongSparseArray<PaymentMethodModel>(999);
            int __tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<PaymentMethodModel>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `PaymentMethodId`,`Description`,`Name`,`SATCode`,`IsEnabled`,`CompanyPaymentMethodId`,`IsNew`,`AllowChange`,`AutoCaptureShiftEnd`,`SyncId`,`UpdateRequired`,`LastUpdate`,`IsSync` FROM `PaymentMethodModel` WHERE `PaymentMethodId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Iterates by index with keyAt; LongSparseArray keeps its keys sorted, so parameters are
        // bound in ascending id order.
        for (int _i = 0; _i < _map.size(); _i++) {
            long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "PaymentMethodId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndex(_cursor, "PaymentMethodId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
            final int _cursorIndexOfSATCode = CursorUtil.getColumnIndex(_cursor, "SATCode");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
            final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndex(_cursor, "CompanyPaymentMethodId");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "IsNew");
            final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndex(_cursor, "AllowChange");
            final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndex(_cursor, "AutoCaptureShiftEnd");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndex(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "LastUpdate");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "IsSync");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // A NULL id becomes 0 because a primitive long cannot be null; the row is then
                // kept only if 0 was one of the requested keys.
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = 0;
                } else {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                }
                if (_map.containsKey(_tmpKey)) {
                    final PaymentMethodModel _item_1 = new PaymentMethodModel();
                    if (_cursorIndexOfPaymentMethodId != -1) {
                        _item_1.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
                    }
                    if (_cursorIndexOfDescription != -1) {
                        _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
                    }
                    if (_cursorIndexOfName != -1) {
                        _item_1.Name = _cursor.getString(_cursorIndexOfName);
                    }
                    if (_cursorIndexOfSATCode != -1) {
                        _item_1.SATCode = _cursor.getString(_cursorIndexOfSATCode);
                    }
                    if (_cursorIndexOfIsEnabled != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _item_1.IsEnabled = _tmp != 0;
                    }
                    if (_cursorIndexOfCompanyPaymentMethodId != -1) {
                        _item_1.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
                    }
                    if (_cursorIndexOfIsNew != -1) {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                        _item_1.IsNew = _tmp_1 != 0;
                    }
                    if (_cursorIndexOfAllowChange != -1) {
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
                        _item_1.AllowChange = _tmp_2 != 0;
                    }
                    if (_cursorIndexOfAutoCaptureShiftEnd != -1) {
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
                        _item_1.AutoCaptureShiftEnd = _tmp_3 != 0;
                    }
                    if (_cursorIndexOfSyncId != -1) {
                        _item_1.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                    }
                    if (_cursorIndexOfUpdateRequired != -1) {
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                        _item_1.UpdateRequired = _tmp_4 != 0;
                    }
                    if (_cursorIndexOfLastUpdate != -1) {
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
                        }
                        // LastUpdate uses the same NULL check and RoomEnumConverters.toDate as the
                        // shift dates, so a missing value stays a null Date.
                        _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
                    }
                    if (_cursorIndexOfIsSync != -1) {
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
                        _item_1.IsSync = _tmp_6 != 0;
                    }
                    // Stores the loaded model under its id, replacing the null placeholder the
                    // caller put there.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads balances for the given shift ids and appends each one, wrapped with its currency and
     * payment method, to the list already stored under its ShiftId. Unlike the other helpers it
     * fills existing list values instead of replacing map values.
     */
    private void __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(
            final ArrayMap<String, ArrayList<BalanceWithRelations>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Batches keep each IN list at 999 ids. The batch map holds the caller's own list
            // objects, so filling a batch fills the caller's lists directly and no putAll is
            // needed; one batch map is cleared and reused.
            final ArrayMap<String, ArrayList<BalanceWithRelations>> _tmpInnerMap = new ArrayMap<String, ArrayList<BalanceWithRelations>>(999);
            int __tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // valueAt passes the same ArrayList instance, not a copy, which is what lets the
                // recursive call write into the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_tmpInnerMap);
                    // clear drops the batch entries but not the lists they point to, which still
                    // belong to the caller's map.
                    _tmpInnerMap.clear();
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipBalanceAscomDalrodorNsposventaEntitiesBalanceModel(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects balances whose ShiftId is in the key set; with no ORDER BY, each shift's
        // balances keep SQLite's row order.
        _stringBuilder.append("SELECT `BalanceId`,`BalanceSync`,`Amount`,`IsOpenShift`,`ExchangeRate`,`PaymentMethodId`,`ShiftId`,`CurrencyId` FROM `BalanceModel` WHERE `ShiftId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // true lets the cursor be copied when needed because it is walked twice, first for
        // currency and payment keys and then to build the wrappers.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Missing ShiftId column: return with every list still empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ShiftId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfBalanceId = CursorUtil.getColumnIndex(_cursor, "BalanceId");
            final int _cursorIndexOfBalanceSync = CursorUtil.getColumnIndex(_cursor, "BalanceSync");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "Amount");
            final int _cursorIndexOfIsOpenShift = CursorUtil.getColumnIndex(_cursor, "IsOpenShift");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndex(_cursor, "ExchangeRate");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndex(_cursor, "PaymentMethodId");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndex(_cursor, "ShiftId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndex(_cursor, "CurrencyId");
            // Nested relation maps: currencies keyed by CurrencyId string, payment methods by
            // numeric id. Several balances in the same currency add one key and share one loaded
            // CurrencyModel.
            final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
            final LongSparseArray<PaymentMethodModel> _collectionPaymentMethod = new LongSparseArray<PaymentMethodModel>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfCurrencyId);
                    if (!_collectionCurrency.containsKey(_tmpKey)) {
                        _collectionCurrency.put(_tmpKey, null);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfPaymentMethodId);
                    // LongSparseArray.put overwrites an existing key, so repeated payment method
                    // ids collapse to one entry without a containsKey check.
                    _collectionPaymentMethod.put(_tmpKey_1, null);
                }
            }
            // Rewind before the nested fetches so the second loop's moveToNext starts at the first
            // balance row.
            _cursor.moveToPosition(-1);
            // Both nested fetches must finish before the second pass, which reads their results;
            // each applies its own 999-per-batch splitting.
            __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
            __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_collectionPaymentMethod);
            while (_cursor.moveToNext()) {
                final String _tmpKey_2;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _cursor.getString(_itemKeyIndex);
                }
                // Finds the target list by the balance's ShiftId; a row whose key is NULL or not
                // in the map is skipped.
                final ArrayList<BalanceWithRelations> _tmpRelation = _map.get(_tmpKey_2);
                if (_tmpRelation != null) {
                    final BalanceModel _tmpBalance;
                    // A BalanceModel is built unless every present column is NULL; a column absent
                    // from the cursor counts as NULL in this test.
                    if (!((_cursorIndexOfBalanceId == -1 || _cursor.isNull(_cursorIndexOfBalanceId)) && (_cursorIndexOfBalanceSync == -1 || _cursor.isNull(_cursorIndexOfBalanceSync)) && (_cursorIndexOfAmount == -1 || _cursor.isNull(_cursorIndexOfAmount)) && (_cursorIndexOfIsOpenShift == -1 || _cursor.isNull(_cursorIndexOfIsOpenShift)) && (_cursorIndexOfExchangeRate == -1 || _cursor.isNull(_cursorIndexOfExchangeRate)) && (_cursorIndexOfPaymentMethodId == -1 || _cursor.isNull(_cursorIndexOfPaymentMethodId)) && (_cursorIndexOfShiftId == -1 || _cursor.isNull(_cursorIndexOfShiftId)) && (_cursorIndexOfCurrencyId == -1 || _cursor.isNull(_cursorIndexOfCurrencyId)))) {
                        _tmpBalance = new BalanceModel();
                        if (_cursorIndexOfBalanceId != -1) {
                            _tmpBalance.BalanceId = _cursor.getString(_cursorIndexOfBalanceId);
                        }
                        if (_cursorIndexOfBalanceSync != -1) {
                            _tmpBalance.BalanceSync = _cursor.getString(_cursorIndexOfBalanceSync);
                        }
                        if (_cursorIndexOfAmount != -1) {
                            _tmpBalance.Amount = _cursor.getDouble(_cursorIndexOfAmount);
                        }
                        if (_cursorIndexOfIsOpenShift != -1) {
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsOpenShift);
                            _tmpBalance.IsOpenShift = _tmp != 0;
                        }
                        if (_cursorIndexOfExchangeRate != -1) {
                            _tmpBalance.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                        }
                        if (_cursorIndexOfPaymentMethodId != -1) {
                            _tmpBalance.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
                        }
                        if (_cursorIndexOfShiftId != -1) {
                            _tmpBalance.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                        }
                        if (_cursorIndexOfCurrencyId != -1) {
                            _tmpBalance.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                        }
                    } else {
                        _tmpBalance = null;
                    }
                    CurrencyModel _tmpCurrency = null;
                    // Currency stays null when CurrencyId is NULL or has no currency row.
                    if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrency = _collectionCurrency.get(_cursor.getString(_cursorIndexOfCurrencyId));
                    }
                    PaymentMethodModel _tmpPaymentMethod = null;
                    if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                        // The key is read as a long to match how the payment map was filled in the
                        // first pass; a missing payment row leaves the field null.
                        _tmpPaymentMethod = _collectionPaymentMethod.get(_cursor.getLong(_cursorIndexOfPaymentMethodId));
                    }
                    final BalanceWithRelations _item_1 = new BalanceWithRelations();
                    _item_1.balance = _tmpBalance;
                    _item_1.currency = _tmpCurrency;
                    _item_1.paymentMethod = _tmpPaymentMethod;
                    // Appends in cursor order; the lists are added to, never reset, so each call
                    // contributes its balances on top of what the list already holds.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills UserId keys with UserModel values in place, following the currency helper's scheme:
     * null in, loaded model or still null out, with batches of 999 for larger key sets.
     */
    private void __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(
            final ArrayMap<String, UserModel> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, UserModel> _tmpInnerMap = new ArrayMap<String, UserModel>(999);
            int __tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_tmpInnerMap);
                    _map.putAll((Map<? extends String, ? extends UserModel>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, UserModel>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipUserAscomDalrodorNsposventaEntitiesUserModel(_tmpInnerMap);
                _map.putAll((Map<? extends String, ? extends UserModel>) _tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list fixes which UserModel fields get filled; matching is on UserId with one
        // placeholder per key.
        _stringBuilder.append("SELECT `UserId`,`FirstName`,`LastName`,`Email`,`Phone`,`Password`,`IsActive`,`Photo`,`MediaFile`,`LicenseCode`,`IsAdmin`,`CompanyId`,`ProfileId`,`AccountProfileId`,`AccountUserId` FROM `UserModel` WHERE `UserId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Missing UserId column: return with all placeholders still null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UserId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "UserId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "FirstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "LastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "Email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "Phone");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "Password");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "Photo");
            final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndex(_cursor, "MediaFile");
            final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndex(_cursor, "LicenseCode");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndex(_cursor, "IsAdmin");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "ProfileId");
            final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndex(_cursor, "AccountProfileId");
            final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndex(_cursor, "AccountUserId");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                // Rows are matched back to keys by UserId; ids with no row keep their null
                // placeholder.
                if (_map.containsKey(_tmpKey)) {
                    final UserModel _item_1 = new UserModel();
                    if (_cursorIndexOfUserId != -1) {
                        _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
                    }
                    if (_cursorIndexOfFirstName != -1) {
                        _item_1.FirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    if (_cursorIndexOfLastName != -1) {
                        _item_1.LastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    if (_cursorIndexOfEmail != -1) {
                        _item_1.Email = _cursor.getString(_cursorIndexOfEmail);
                    }
                    if (_cursorIndexOfPhone != -1) {
                        _item_1.Phone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    if (_cursorIndexOfPassword != -1) {
                        _item_1.Password = _cursor.getString(_cursorIndexOfPassword);
                    }
                    if (_cursorIndexOfIsActive != -1) {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        _item_1.IsActive = _tmp != 0;
                    }
                    if (_cursorIndexOfPhoto != -1) {
                        _item_1.Photo = _cursor.getString(_cursorIndexOfPhoto);
                    }
                    if (_cursorIndexOfMediaFile != -1) {
                        _item_1.MediaFile = _cursor.getString(_cursorIndexOfMediaFile);
                    }
                    if (_cursorIndexOfLicenseCode != -1) {
                        _item_1.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
                    }
                    if (_cursorIndexOfIsAdmin != -1) {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
                        _item_1.IsAdmin = _tmp_1 != 0;
                    }
                    if (_cursorIndexOfCompanyId != -1) {
                        _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                    }
                    if (_cursorIndexOfProfileId != -1) {
                        _item_1.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
                    }
                    if (_cursorIndexOfAccountProfileId != -1) {
                        _item_1.AccountProfileId = _cursor.getString(_cursorIndexOfAccountProfileId);
                    }
                    if (_cursorIndexOfAccountUserId != -1) {
                        _item_1.AccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
                    }
                    // Replaces the placeholder, so the same UserModel instance is shared by every
                    // shift whose UserId maps to it.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Device counterpart of the user helper: DeviceId keys in, DeviceModel values out, null where
     * the device table has no row, batched by 999.
     */
    private void __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(
            final ArrayMap<String, DeviceModel> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, DeviceModel> _tmpInnerMap = new ArrayMap<String, DeviceModel>(999);
            int __tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_tmpInnerMap);
                    _map.putAll((Map<? extends String, ? extends DeviceModel>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, DeviceModel>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipDeviceAscomDalrodorNsposventaEntitiesDeviceModel(_tmpInnerMap);
                _map.putAll((Map<? extends String, ? extends DeviceModel>) _tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the six device columns and matches on DeviceId.
        _stringBuilder.append("SELECT `DeviceId`,`Name`,`DeviceIdentifier`,`CompanyId`,`Serie`,`FirebaseId` FROM `DeviceModel` WHERE `DeviceId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "DeviceId");
            // Missing DeviceId column: return with all placeholders still null.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "DeviceId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
            final int _cursorIndexOfDeviceIdentifier = CursorUtil.getColumnIndex(_cursor, "DeviceIdentifier");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndex(_cursor, "Serie");
            final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndex(_cursor, "FirebaseId");
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                if (_map.containsKey(_tmpKey)) {
                    final DeviceModel _item_1 = new DeviceModel();
                    if (_cursorIndexOfDeviceId != -1) {
                        _item_1.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                    }
                    if (_cursorIndexOfName != -1) {
                        _item_1.Name = _cursor.getString(_cursorIndexOfName);
                    }
                    if (_cursorIndexOfDeviceIdentifier != -1) {
                        _item_1.DeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
                    }
                    if (_cursorIndexOfCompanyId != -1) {
                        _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                    }
                    if (_cursorIndexOfSerie != -1) {
                        _item_1.Serie = _cursor.getString(_cursorIndexOfSerie);
                    }
                    if (_cursorIndexOfFirebaseId != -1) {
                        _item_1.FirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
                    }
                    // Stores the device under its id; every shift pointing to this DeviceId
                    // receives this one instance.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
