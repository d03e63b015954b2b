/*
 * Implements CancellationReasonDao on the CancellationReasonModel table. The constructor builds
 * the insert and delete adapters and a shared delete-all statement once. Each write returns a
 * Completable whose callable runs the statement in a transaction only when subscribed. getAll
 * copies every row into a CancellationReasonModel and emits the list once through a Maybe, without
 * querying again on later changes.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.CancellationReasonModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CancellationReasonDao_Impl implements CancellationReasonDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, so both insert methods overwrite a row that has the
   * same CancellationReasonId.
   */
  private final EntityInsertionAdapter<CancellationReasonModel> __insertionAdapterOfCancellationReasonModel;

  /**
   * Delete adapter that matches on CancellationReasonId only.
   */
  private final EntityDeletionOrUpdateAdapter<CancellationReasonModel> __deletionAdapterOfCancellationReasonModel;

  /**
   * Table-clearing statement shared across deleteAll calls; acquired and released on each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CancellationReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCancellationReasonModel = new EntityInsertionAdapter<CancellationReasonModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CancellationReasonModel` (`CancellationReasonId`,`Code`,`Name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CancellationReasonModel value) {
        // The id is bound as a long with no null branch; Code and Name become SQL NULL when null.
        stmt.bindLong(1, value.CancellationReasonId);
        if (value.Code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Code);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
      }
    };
    this.__deletionAdapterOfCancellationReasonModel = new EntityDeletionOrUpdateAdapter<CancellationReasonModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CancellationReasonModel` WHERE `CancellationReasonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CancellationReasonModel value) {
        // Only the key is bound, so the other fields of the passed model do not affect which row
        // is deleted.
        stmt.bindLong(1, value.CancellationReasonId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CancellationReasonModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<CancellationReasonModel> cancellationReasons) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list commits at once. If one row throws, endTransaction rolls back every row
        // already inserted in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCancellationReasonModel.insert(cancellationReasons);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final CancellationReasonModel cancellationReason) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCancellationReasonModel.insert(cancellationReason);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CancellationReasonModel cancellationReason) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so deleting an id that is not stored still
          // completes normally.
          __deletionAdapterOfCancellationReasonModel.handle(cancellationReason);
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
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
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
  public Maybe<List<CancellationReasonModel>> getAll() {
    final String _sql = "SELECT * FROM CancellationReasonModel";
    // Zero bind arguments; the statement is held until the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, never null, so the Maybe emits a value on every run,
    // even for an empty table.
    return Maybe.fromCallable(new Callable<List<CancellationReasonModel>>() {
      @Override
      public List<CancellationReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once and throw if a column is missing.
          final int _cursorIndexOfCancellationReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "CancellationReasonId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          // Presized to the row count; zero rows give an empty list.
          final List<CancellationReasonModel> _result = new ArrayList<CancellationReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CancellationReasonModel _item;
            _item = new CancellationReasonModel();
            _item.CancellationReasonId = _cursor.getInt(_cursorIndexOfCancellationReasonId);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the query statement to the pool when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
