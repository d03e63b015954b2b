/*
 * Implements MeasureUnitDao over a Room database, mapping MeasureUnitModel objects to rows of the
 * MeasureUnitModel table and back. The constructor builds three statement adapters and one shared
 * delete-all statement, all tied to the database passed in. Each write method runs one of them
 * inside a transaction wrapped in a Completable, so no SQL runs until something subscribes. The
 * two readers bind their query up front and return a Maybe; on subscription its callable opens a
 * cursor and copies each row, field by field, into a new model. IsEnabled is stored as the integer
 * 1 or 0, and the filter in getAll depends on that.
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

import com.dalrodor.nsposventa.entities.MeasureUnitModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MeasureUnitDao_Impl implements MeasureUnitDao {
  /**
   * Shared by every adapter and query; each transaction below begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so an insert that collides with a unique constraint
   * removes the existing row instead of failing.
   */
  private final EntityInsertionAdapter<MeasureUnitModel> __insertionAdapterOfMeasureUnitModel;

  /**
   * Deletes by MeasureUnitId alone; the other fields of the model passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<MeasureUnitModel> __deletionAdapterOfMeasureUnitModel;

  /**
   * Rewrites all five columns of the row whose MeasureUnitId matches the model's.
   */
  private final EntityDeletionOrUpdateAdapter<MeasureUnitModel> __updateAdapterOfMeasureUnitModel;

  /**
   * Held by Room so repeated deleteAll calls can reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MeasureUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasureUnitModel = new EntityInsertionAdapter<MeasureUnitModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MeasureUnitModel` (`MeasureUnitId`,`Description`,`EquivalenceWithBaseUnit`,`IsEnabled`,`AccountId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureUnitModel value) {
        // Placeholders are 1-based and follow the column list order: id, description, equivalence,
        // enabled flag, account.
        if (value.MeasureUnitId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MeasureUnitId);
        }
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        // EquivalenceWithBaseUnit is a boxed number, so a missing value is stored as SQL NULL
        // rather than 0.
        if (value.EquivalenceWithBaseUnit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.EquivalenceWithBaseUnit);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; for example, a
        // disabled unit gets 0 and getAll then skips it.
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.AccountId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AccountId);
        }
      }
    };
    this.__deletionAdapterOfMeasureUnitModel = new EntityDeletionOrUpdateAdapter<MeasureUnitModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MeasureUnitModel` WHERE `MeasureUnitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureUnitModel value) {
        if (value.MeasureUnitId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MeasureUnitId);
        }
      }
    };
    this.__updateAdapterOfMeasureUnitModel = new EntityDeletionOrUpdateAdapter<MeasureUnitModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `MeasureUnitModel` SET `MeasureUnitId` = ?,`Description` = ?,`EquivalenceWithBaseUnit` = ?,`IsEnabled` = ?,`AccountId` = ? WHERE `MeasureUnitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureUnitModel value) {
        if (value.MeasureUnitId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MeasureUnitId);
        }
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        if (value.EquivalenceWithBaseUnit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.EquivalenceWithBaseUnit);
        }
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.AccountId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AccountId);
        }
        // The id is bound twice from the same field, once as the new value in SET and once in
        // WHERE, so an update never changes a row's key; a model whose id matches no row updates
        // nothing.
        if (value.MeasureUnitId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.MeasureUnitId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MeasureUnitModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<MeasureUnitModel> measureUnits) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Changes persist only if setTransactionSuccessful runs. If insert throws, that call is
        // skipped, endTransaction rolls back every row of the list and the Completable signals the
        // error. An empty list inserts nothing and completes.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeasureUnitModel.insert(measureUnits);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final MeasureUnitModel measureUnit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeasureUnitModel.insert(measureUnit);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final MeasureUnitModel measureUnit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE once; a model whose id matches no row
          // completes normally with nothing removed.
          __deletionAdapterOfMeasureUnitModel.handle(measureUnit);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final MeasureUnitModel... measureUnits) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element inside this one transaction, so a
          // failure on any element also undoes the earlier ones.
          __updateAdapterOfMeasureUnitModel.handleMultiple(measureUnits);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final MeasureUnitModel measureUnit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMeasureUnitModel.handle(measureUnit);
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
        // The statement is taken before the transaction and handed back in the finally after it
        // ends, so it returns to the pool even when the delete throws.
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
  public Maybe<List<MeasureUnitModel>> getAll() {
    // Only enabled units come back; rows with IsEnabled 0 stay in the table but never appear here.
    final String _sql = "SELECT * FROM MeasureUnitModel WHERE IsEnabled=1";
    // Acquired once per getAll call and reused by every subscription; it goes back to Room's pool
    // only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<MeasureUnitModel>>() {
      @Override
      public List<MeasureUnitModel> call() throws Exception {
        // Runs on whichever thread subscribes, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result lacks that column, rather than reading from a wrong
          // index.
          final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfEquivalenceWithBaseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "EquivalenceWithBaseUnit");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          // Sized from the row count; an empty result yields an empty list, which the Maybe still
          // emits as a value.
          final List<MeasureUnitModel> _result = new ArrayList<MeasureUnitModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeasureUnitModel _item;
            _item = new MeasureUnitModel();
            _item.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            // getDouble would turn NULL into 0.0, so this test is needed to keep an absent
            // equivalence as null.
            if (_cursor.isNull(_cursorIndexOfEquivalenceWithBaseUnit)) {
              _item.EquivalenceWithBaseUnit = null;
            } else {
              _item.EquivalenceWithBaseUnit = _cursor.getDouble(_cursorIndexOfEquivalenceWithBaseUnit);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any non-zero value counts as enabled: 1 gives true, 0 gives false.
            _item.IsEnabled = _tmp != 0;
            _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup throws.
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
  public Maybe<MeasureUnitModel> findById(final String id) {
    final String _sql = "SELECT * FROM MeasureUnitModel WHERE MeasureUnitId=?";
    // One argument slot for the id, bound here so every subscription repeats the same lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and MeasureUnitId=NULL is never true, so the lookup then finds no
    // row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<MeasureUnitModel>() {
      @Override
      public MeasureUnitModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfEquivalenceWithBaseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "EquivalenceWithBaseUnit");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final MeasureUnitModel _result;
          // Only the first row is read. With no row the callable returns null, which makes the
          // Maybe complete without a value instead of emitting.
          if(_cursor.moveToFirst()) {
            _result = new MeasureUnitModel();
            _result.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            if (_cursor.isNull(_cursorIndexOfEquivalenceWithBaseUnit)) {
              _result.EquivalenceWithBaseUnit = null;
            } else {
              _result.EquivalenceWithBaseUnit = _cursor.getDouble(_cursorIndexOfEquivalenceWithBaseUnit);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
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
