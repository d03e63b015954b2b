/*
 * Stores and reads TimeZoneModel rows, each with two string columns, through the given
 * RoomDatabase. The constructor builds one insert, one delete and one update adapter plus a
 * reusable delete-all statement, and every write method drives one of them. Write methods return a
 * Completable that does its work inside a database transaction only when subscribed. getAll
 * returns a Flowable that runs the query again whenever the TimeZoneModel table changes. findById
 * and getTimeZone return a Maybe holding at most one row.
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

import com.dalrodor.nsposventa.entities.TimeZoneModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TimeZoneDao_Impl implements TimeZoneDao {
  /**
   * Database that every adapter and query runs on and that begins, marks and ends each write
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that breaks a uniqueness constraint replaces the existing row
   * instead of failing the insert.
   */
  private final EntityInsertionAdapter<TimeZoneModel> __insertionAdapterOfTimeZoneModel;

  private final EntityDeletionOrUpdateAdapter<TimeZoneModel> __deletionAdapterOfTimeZoneModel;

  private final EntityDeletionOrUpdateAdapter<TimeZoneModel> __updateAdapterOfTimeZoneModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeZoneModel = new EntityInsertionAdapter<TimeZoneModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TimeZoneModel` (`TimeZoneId`,`TimeZoneOffset`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeZoneModel value) {
        // Bind positions are 1-based and follow the column list in the query; a null field is
        // bound as SQL NULL rather than skipped.
        if (value.TimeZoneId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TimeZoneId);
        }
        if (value.TimeZoneOffset == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.TimeZoneOffset);
        }
      }
    };
    this.__deletionAdapterOfTimeZoneModel = new EntityDeletionOrUpdateAdapter<TimeZoneModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on TimeZoneId alone, so the offset held in the passed model plays no
        // part in the delete.
        return "DELETE FROM `TimeZoneModel` WHERE `TimeZoneId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeZoneModel value) {
        if (value.TimeZoneId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TimeZoneId);
        }
      }
    };
    this.__updateAdapterOfTimeZoneModel = new EntityDeletionOrUpdateAdapter<TimeZoneModel>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 and 2 take the new values and position 3 the WHERE key. All three come from
        // the same model, so a model with id "A" and offset "X" binds ("A", "X", "A"): the offset
        // changes but the id never does.
        return "UPDATE OR REPLACE `TimeZoneModel` SET `TimeZoneId` = ?,`TimeZoneOffset` = ? WHERE `TimeZoneId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeZoneModel value) {
        if (value.TimeZoneId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TimeZoneId);
        }
        if (value.TimeZoneOffset == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.TimeZoneOffset);
        }
        // Position 3 feeds the WHERE clause. A null id binds NULL there, and NULL never equals
        // anything in SQL, so that model updates no row.
        if (value.TimeZoneId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.TimeZoneId);
        }
      }
    };
    // One compiled statement reused across calls; each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TimeZoneModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final TimeZoneModel... timezone) {
    // Nothing touches the database until the Completable is subscribed; returning null from call
    // completes it.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the write throws, endTransaction runs without setTransactionSuccessful having been
        // called, so the transaction rolls back and the exception reaches the subscriber as an
        // error.
        __db.beginTransaction();
        try {
          // Every model in the array is written in one transaction; an empty array writes nothing
          // and still commits.
          __insertionAdapterOfTimeZoneModel.insert(timezone);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final TimeZoneModel timezone) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTimeZoneModel.insert(timezone);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final TimeZoneModel timezone) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped, so deleting a model that matches no row still
          // completes normally.
          __deletionAdapterOfTimeZoneModel.handle(timezone);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final TimeZoneModel... timezone) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates every model in the array in one transaction, each one matched on its own
          // TimeZoneId.
          __updateAdapterOfTimeZoneModel.handleMultiple(timezone);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final TimeZoneModel timezone) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTimeZoneModel.handle(timezone);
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
        // Acquired before the transaction begins and released in the finally block after it ends,
        // so the shared statement is handed back even when the delete fails.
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
  public Flowable<List<TimeZoneModel>> getAll() {
    final String _sql = "SELECT * FROM TimeZoneModel";
    // The query is acquired when getAll is called, not when the Flowable is subscribed, and it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the database which table changes should make call run again and
    // emit a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"TimeZoneModel"}, new Callable<List<TimeZoneModel>>() {
      @Override
      public List<TimeZoneModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneId");
          final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneOffset");
          // The cursor's row count sets the list's starting capacity; an empty table yields an
          // empty list, not null.
          final List<TimeZoneModel> _result = new ArrayList<TimeZoneModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeZoneModel _item;
            _item = new TimeZoneModel();
            final String _tmpTimeZoneId;
            // A NULL column is stored as a null field instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
              _tmpTimeZoneId = null;
            } else {
              _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            }
            _item.TimeZoneId = _tmpTimeZoneId;
            final String _tmpTimeZoneOffset;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
              _tmpTimeZoneOffset = null;
            } else {
              _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
            }
            _item.TimeZoneOffset = _tmpTimeZoneOffset;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the acquired query once the callable is garbage-collected, since the Flowable may
      // run call any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<TimeZoneModel> findById(final String id) {
    final String _sql = "SELECT * FROM TimeZoneModel WHERE TimeZoneId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound when findById is called; a null id binds NULL, which matches no row, so the
    // Maybe completes empty.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable turns a null return into completion with no value rather than an error.
    return Maybe.fromCallable(new Callable<TimeZoneModel>() {
      @Override
      public TimeZoneModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneId");
          final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneOffset");
          final TimeZoneModel _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TimeZoneModel();
            final String _tmpTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
              _tmpTimeZoneId = null;
            } else {
              _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            }
            _result.TimeZoneId = _tmpTimeZoneId;
            final String _tmpTimeZoneOffset;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
              _tmpTimeZoneOffset = null;
            } else {
              _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
            }
            _result.TimeZoneOffset = _tmpTimeZoneOffset;
          } else {
            // No matching row gives null, which the Maybe reports as empty.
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
  public Maybe<TimeZoneModel> getTimeZone() {
    // With LIMIT 1 and no ORDER BY, the query does not fix which row comes back when the table
    // holds more than one.
    final String _sql = "SELECT * FROM TimeZoneModel LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<TimeZoneModel>() {
      @Override
      public TimeZoneModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneId");
          final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneOffset");
          final TimeZoneModel _result;
          if(_cursor.moveToFirst()) {
            _result = new TimeZoneModel();
            final String _tmpTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
              _tmpTimeZoneId = null;
            } else {
              _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            }
            _result.TimeZoneId = _tmpTimeZoneId;
            final String _tmpTimeZoneOffset;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
              _tmpTimeZoneOffset = null;
            } else {
              _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
            }
            _result.TimeZoneOffset = _tmpTimeZoneOffset;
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
