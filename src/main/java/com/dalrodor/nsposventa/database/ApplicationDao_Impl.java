/*
 * Implements ApplicationDao over a Room database for ApplicationModel rows, which are matched by
 * AppKeyId. Each write returns an RxJava Completable that does nothing until it is subscribed.
 * Each subscription opens a transaction, runs a prepared adapter or statement, marks the
 * transaction successful and ends it in a finally block, so an exception rolls the work back.
 * getAll returns a Flowable that runs its query again whenever the ApplicationModel table changes.
 * findById and getApplicationFromSale are one-shot Maybes that complete empty when no row matches.
 * The adapters and the shared delete statement are built once in the constructor and reused by
 * every call.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.ApplicationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApplicationDao_Impl implements ApplicationDao {
    /**
     * Database that every adapter and statement is bound to; all transactions begin and end on it.
     */
    private final androidx.room.RoomDatabase __db;

    /**
     * The INSERT OR REPLACE query makes a conflicting row be replaced instead of failing the
     * insert.
     */
    private final androidx.room.EntityInsertionAdapter<ApplicationModel> __insertionAdapterOfApplicationModel;

    private final androidx.room.EntityDeletionOrUpdateAdapter<ApplicationModel> __deletionAdapterOfApplicationModel;

    private final androidx.room.EntityDeletionOrUpdateAdapter<ApplicationModel> __updateAdapterOfApplicationModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ApplicationDao_Impl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfApplicationModel = new androidx.room.EntityInsertionAdapter<com.dalrodor.nsposventa.entities.ApplicationModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ApplicationModel` (`AppKeyId`,`ApplicationName`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    com.dalrodor.nsposventa.entities.ApplicationModel value) {
                // Null fields are bound with bindNull rather than passed to bindString, so a model
                // with missing values is stored as SQL NULL.
                if (value.AppKeyId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.AppKeyId);
                }
                if (value.ApplicationName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.ApplicationName);
                }
            }
        };
        // The row is matched only by AppKeyId, and the passed object's other fields are ignored;
        // with a null key the condition `= NULL` is never true in SQL, so nothing is deleted.
        this.__deletionAdapterOfApplicationModel = new androidx.room.EntityDeletionOrUpdateAdapter<com.dalrodor.nsposventa.entities.ApplicationModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ApplicationModel` WHERE `AppKeyId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    com.dalrodor.nsposventa.entities.ApplicationModel value) {
                if (value.AppKeyId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.AppKeyId);
                }
            }
        };
        // Rewrites the row whose key equals the model's AppKeyId. Because the SET and WHERE keys
        // come from the same field, this changes the name but cannot move a row to a new key.
        this.__updateAdapterOfApplicationModel = new androidx.room.EntityDeletionOrUpdateAdapter<com.dalrodor.nsposventa.entities.ApplicationModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `ApplicationModel` SET `AppKeyId` = ?,`ApplicationName` = ? WHERE `AppKeyId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                    com.dalrodor.nsposventa.entities.ApplicationModel value) {
                if (value.AppKeyId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.AppKeyId);
                }
                if (value.ApplicationName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.ApplicationName);
                }
                // Third placeholder is the WHERE key, bound again from AppKeyId; when it is null
                // no row matches.
                if (value.AppKeyId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.AppKeyId);
                }
            }
        };
        // Compiled once and handed out through acquire and release, so concurrent callers do not
        // share a statement that is in use.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ApplicationModel";
                return _query;
            }
        };
    }

    @Override
    public Completable insertAll(final List<ApplicationModel> applications) {
        // fromCallable defers the work until subscription, and every new subscription inserts
        // again. The whole list goes in one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back all rows. An empty
        // list commits an empty transaction.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfApplicationModel.insert(applications);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insert(final ApplicationModel application) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfApplicationModel.insert(application);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable delete(final ApplicationModel application) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the affected-row count, but it is dropped, so deleting a row
                    // that does not exist still completes normally.
                    __deletionAdapterOfApplicationModel.handle(application);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateAll(final ApplicationModel... applications) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // All varargs models are updated in one transaction, so a failure on any of
                    // them leaves none of the updates applied.
                    __updateAdapterOfApplicationModel.handleMultiple(applications);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable update(final ApplicationModel application) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfApplicationModel.handle(application);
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
                // The statement is taken before the transaction and released in finally after
                // endTransaction, so it returns to the pool even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    @Override
    public Flowable<List<ApplicationModel>> getAll() {
        // The query is acquired when getAll is called, not on subscribe, and the same statement
        // serves every run of the Flowable.
        final String _sql = "SELECT * FROM ApplicationModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing the ApplicationModel table registers invalidation tracking, so any committed
        // change to that table makes the callable run again and emit a new full list. The false
        // flag runs each query outside a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"ApplicationModel"}, new Callable<List<ApplicationModel>>() {
            @Override
            public List<ApplicationModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAppKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKeyId");
                    final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationName");
                    // getCount presizes the list; a table with no rows yields an empty list, not
                    // an error.
                    final List<ApplicationModel> _result = new ArrayList<ApplicationModel>(_cursor.getCount());
                    // Each row becomes a new model, and NULL columns stay null instead of being
                    // converted to empty strings.
                    while(_cursor.moveToNext()) {
                        final ApplicationModel _item;
                        _item = new ApplicationModel();
                        if (_cursor.isNull(_cursorIndexOfAppKeyId)) {
                            _item.AppKeyId = null;
                        } else {
                            _item.AppKeyId = _cursor.getString(_cursorIndexOfAppKeyId);
                        }
                        if (_cursor.isNull(_cursorIndexOfApplicationName)) {
                            _item.ApplicationName = null;
                        } else {
                            _item.ApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is garbage-collected, because the
            // Flowable may query again for as long as it is referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<ApplicationModel> findById(final String appKeyId) {
        // A null id binds NULL, and `AppKeyId=NULL` matches nothing, so the Maybe completes empty.
        final String _sql = "SELECT * FROM ApplicationModel WHERE AppKeyId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (appKeyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appKeyId);
        }
        return Maybe.fromCallable(new Callable<ApplicationModel>() {
            @Override
            public ApplicationModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAppKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKeyId");
                    final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationName");
                    final ApplicationModel _result;
                    // Only the first row is read. Returning null from the callable makes
                    // Maybe.fromCallable complete empty rather than signal an error.
                    if (_cursor.moveToFirst()) {
                        _result = new ApplicationModel();
                        if (_cursor.isNull(_cursorIndexOfAppKeyId)) {
                            _result.AppKeyId = null;
                        } else {
                            _result.AppKeyId = _cursor.getString(_cursorIndexOfAppKeyId);
                        }
                        if (_cursor.isNull(_cursorIndexOfApplicationName)) {
                            _result.ApplicationName = null;
                        } else {
                            _result.ApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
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
    public Maybe<ApplicationModel> getApplicationFromSale(final String saleId) {
        // The inner LIMIT 1 keeps the subquery scalar. An unknown sale id, or a sale whose
        // AppKey is NULL, gives no match and an empty Maybe. The result is read once and does
        // not follow later changes to either table.
        final String _sql = "SELECT * FROM ApplicationModel WHERE AppKeyId = (SELECT AppKey from SaleEntityModel WHERE SaleEntityModelId =? LIMIT 1) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null saleId is bound as NULL, so the inner subquery finds no sale and the Maybe
        // completes empty.
        if (saleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, saleId);
        }
        return Maybe.fromCallable(new Callable<ApplicationModel>() {
            @Override
            public ApplicationModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAppKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKeyId");
                    final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationName");
                    final ApplicationModel _result;
                    // Same mapping as findById: the first row becomes a model, and no row gives an
                    // empty Maybe.
                    if (_cursor.moveToFirst()) {
                        _result = new ApplicationModel();
                        if (_cursor.isNull(_cursorIndexOfAppKeyId)) {
                            _result.AppKeyId = null;
                        } else {
                            _result.AppKeyId = _cursor.getString(_cursorIndexOfAppKeyId);
                        }
                        if (_cursor.isNull(_cursorIndexOfApplicationName)) {
                            _result.ApplicationName = null;
                        } else {
                            _result.ApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released on garbage collection, so resubscribing to the returned Maybe reruns the
            // query with the same bound sale id.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
