/*
 * Persists DateControlModel rows in the DateControlModel table of a Room database and exposes each
 * operation as an RxJava type, so no SQL runs until the returned Completable, Flowable or Maybe is
 * subscribed. Writes go through three prepared adapters and one shared delete statement, all built
 * once in the constructor, and each write wraps its work in a transaction on the same database.
 * Reads bind their parameters when the method is called but query only when the callable runs.
 * They map each cursor row back into a model, applying the writers' boolean and date conversions
 * in reverse.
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

import com.dalrodor.nsposventa.entities.licencingentities.DateControlModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DateControlDao_Impl implements DateControlDao {
  /**
   * Database shared by every adapter, statement and query below; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert methods.
   */
  private final EntityInsertionAdapter<DateControlModel> __insertionAdapterOfDateControlModel;

  /**
   * Deletes rows matched only by DateControlModelId; the other fields of the passed model are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DateControlModel> __deletionAdapterOfDateControlModel;

  /**
   * Rewrites every column of the row whose id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<DateControlModel> __updateAdapterOfDateControlModel;

  /**
   * Reused DELETE-all statement; each use must acquire it and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all adapters up front against the given database; the write methods below only reuse
   * them.
   */
  public DateControlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateControlModel = new EntityInsertionAdapter<DateControlModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indices below: 1 is the id, 2 and 3 the flags, 4 and 5
        // the dates, 6 and 7 the counters. Because of OR REPLACE, inserting a model whose id
        // already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `DateControlModel` (`DateControlModelId`,`IsDateControlUpdateRequired`,`IsLicenseUpdateRequired`,`LastUpdate`,`LicenseLastUpdate`,`ServerDateSyncCount`,`LicenseSyncCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateControlModel value) {
        // A null id is bound as SQL NULL rather than skipped, so slot 1 is always filled.
        if (value.DateControlModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DateControlModelId);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        _tmp = value.IsDateControlUpdateRequired ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsLicenseUpdateRequired ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final Long _tmp_2;
        // The converter yields a Long or null; null becomes SQL NULL so a missing date stays
        // missing instead of becoming 0.
        _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = RoomEnumConverters.fromDate(value.LicenseLastUpdate);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        // The int counters widen to long for binding and come back through getInt when read.
        stmt.bindLong(6, value.ServerDateSyncCount);
        stmt.bindLong(7, value.LicenseSyncCount);
      }
    };
    this.__deletionAdapterOfDateControlModel = new EntityDeletionOrUpdateAdapter<DateControlModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DateControlModel` WHERE `DateControlModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateControlModel value) {
        if (value.DateControlModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DateControlModelId);
        }
      }
    };
    this.__updateAdapterOfDateControlModel = new EntityDeletionOrUpdateAdapter<DateControlModel>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: slot 1 sets it and slot 8 selects the row, so the id itself never
        // changes through this path. OR REPLACE makes a constraint conflict during the update
        // remove the conflicting row rather than abort the statement.
        return "UPDATE OR REPLACE `DateControlModel` SET `DateControlModelId` = ?,`IsDateControlUpdateRequired` = ?,`IsLicenseUpdateRequired` = ?,`LastUpdate` = ?,`LicenseLastUpdate` = ?,`ServerDateSyncCount` = ?,`LicenseSyncCount` = ? WHERE `DateControlModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateControlModel value) {
        if (value.DateControlModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DateControlModelId);
        }
        final int _tmp;
        _tmp = value.IsDateControlUpdateRequired ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsLicenseUpdateRequired ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = RoomEnumConverters.fromDate(value.LicenseLastUpdate);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        stmt.bindLong(6, value.ServerDateSyncCount);
        stmt.bindLong(7, value.LicenseSyncCount);
        // Slot 8 feeds the WHERE clause; for a model with id "A", both slot 1 and slot 8 receive
        // "A".
        if (value.DateControlModelId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.DateControlModelId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of id.
        final String _query = "DELETE FROM DateControlModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final DateControlModel... dateControls) {
    // The callable runs only on subscription, on whatever scheduler the subscriber chooses. If the
    // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back, so the
    // varargs batch is written entirely or not at all; an empty array commits an empty
    // transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDateControlModel.insert(dateControls);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final DateControlModel dateControl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transactional pattern as insertAll, for a single model.
          __insertionAdapterOfDateControlModel.insert(dateControl);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final DateControlModel dateControl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows removed is not reported; a model with no matching row completes
          // without error.
          __deletionAdapterOfDateControlModel.handle(dateControl);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final DateControlModel... dateControls) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All models update in the one transaction; a failure on any of them rolls back the
          // earlier ones too.
          __updateAdapterOfDateControlModel.handleMultiple(dateControls);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final DateControlModel dateControl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-model update; a missing row is not an error and nothing is inserted in its
          // place.
          __updateAdapterOfDateControlModel.handle(dateControl);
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
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so it is handed back even when the delete throws.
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
  public Flowable<List<DateControlModel>> getAll() {
    final String _sql = "SELECT * FROM DateControlModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on subscription and again each time Room reports the DateControlModel
    // table changed, so subscribers receive a fresh full list after every write above. The false
    // argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"DateControlModel"}, new Callable<List<DateControlModel>>() {
      @Override
      public List<DateControlModel> call() throws Exception {
        // The same statement object serves every re-run, which is why it is released only in
        // finalize rather than after one query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfDateControlModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DateControlModelId");
          final int _cursorIndexOfIsDateControlUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDateControlUpdateRequired");
          final int _cursorIndexOfIsLicenseUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLicenseUpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfLicenseLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseLastUpdate");
          final int _cursorIndexOfServerDateSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerDateSyncCount");
          final int _cursorIndexOfLicenseSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseSyncCount");
          // An empty table yields an empty list, not an error or null.
          final List<DateControlModel> _result = new ArrayList<DateControlModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DateControlModel _item;
            _item = new DateControlModel();
            _item.DateControlModelId = _cursor.getString(_cursorIndexOfDateControlModelId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDateControlUpdateRequired);
            _item.IsDateControlUpdateRequired = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLicenseUpdateRequired);
            _item.IsLicenseUpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            // getLong would return 0 for SQL NULL, so this check keeps an unset date as null
            // before conversion.
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLicenseLastUpdate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLicenseLastUpdate);
            }
            _item.LicenseLastUpdate = RoomEnumConverters.toDate(_tmp_3);
            _item.ServerDateSyncCount = _cursor.getInt(_cursorIndexOfServerDateSyncCount);
            _item.LicenseSyncCount = _cursor.getInt(_cursorIndexOfLicenseSyncCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage-collected, since the Flowable
      // may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DateControlModel> findById(final String id) {
    final String _sql = "SELECT * FROM DateControlModel WHERE DateControlModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "= NULL" matches no row in SQL, so the Maybe then completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Binding happened above at call time, but the query runs only when the Maybe is subscribed.
    return Maybe.fromCallable(new Callable<DateControlModel>() {
      @Override
      public DateControlModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateControlModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DateControlModelId");
          final int _cursorIndexOfIsDateControlUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDateControlUpdateRequired");
          final int _cursorIndexOfIsLicenseUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLicenseUpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfLicenseLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseLastUpdate");
          final int _cursorIndexOfServerDateSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerDateSyncCount");
          final int _cursorIndexOfLicenseSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseSyncCount");
          final DateControlModel _result;
          // Only the first row is mapped; with no row the callable returns null, which makes
          // Maybe.fromCallable complete without a value.
          if (_cursor.moveToFirst()) {
            final DateControlModel _item;
            _item = new DateControlModel();
            _item.DateControlModelId = _cursor.getString(_cursorIndexOfDateControlModelId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDateControlUpdateRequired);
            _item.IsDateControlUpdateRequired = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLicenseUpdateRequired);
            _item.IsLicenseUpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLicenseLastUpdate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLicenseLastUpdate);
            }
            _item.LicenseLastUpdate = RoomEnumConverters.toDate(_tmp_3);
            _item.ServerDateSyncCount = _cursor.getInt(_cursorIndexOfServerDateSyncCount);
            _item.LicenseSyncCount = _cursor.getInt(_cursorIndexOfLicenseSyncCount);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released in finalize because each new subscription to the Maybe reruns the callable with
      // this same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DateControlModel> getDateControl() {
    // LIMIT 1 with no ORDER BY returns at most one row; when the table holds several, the query
    // does not fix which one comes back.
    final String _sql = "SELECT * FROM DateControlModel LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<DateControlModel>() {
      @Override
      public DateControlModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateControlModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DateControlModelId");
          final int _cursorIndexOfIsDateControlUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDateControlUpdateRequired");
          final int _cursorIndexOfIsLicenseUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLicenseUpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfLicenseLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseLastUpdate");
          final int _cursorIndexOfServerDateSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerDateSyncCount");
          final int _cursorIndexOfLicenseSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseSyncCount");
          final DateControlModel _result;
          // An empty table makes the Maybe complete without a value, as in findById.
          if (_cursor.moveToFirst()) {
            final DateControlModel _item;
            _item = new DateControlModel();
            _item.DateControlModelId = _cursor.getString(_cursorIndexOfDateControlModelId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDateControlUpdateRequired);
            _item.IsDateControlUpdateRequired = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLicenseUpdateRequired);
            _item.IsLicenseUpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLicenseLastUpdate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLicenseLastUpdate);
            }
            _item.LicenseLastUpdate = RoomEnumConverters.toDate(_tmp_3);
            _item.ServerDateSyncCount = _cursor.getInt(_cursorIndexOfServerDateSyncCount);
            _item.LicenseSyncCount = _cursor.getInt(_cursorIndexOfLicenseSyncCount);
            _result = _item;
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
}
