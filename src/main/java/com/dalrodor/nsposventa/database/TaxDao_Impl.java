/*
 * Maps `TaxModel` objects to and from the `TaxModel` table for the `TaxDao` interface, and wraps
 * every operation in an RxJava type so no SQL runs until the result is subscribed to. The
 * constructor builds reusable statement adapters once: insert-or-replace, delete by `TaxId`,
 * update by `TaxId`, and a shared delete-all statement. Each write method uses its adapter inside
 * a transaction on the shared `__db`. The two queries read cursor rows back into new `TaxModel`
 * instances, turning 0/1 integers into booleans and stored longs into `LastUpdate` through
 * `RoomEnumConverters`.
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

import com.dalrodor.nsposventa.entities.TaxModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaxDao_Impl implements TaxDao {
  // Database that every adapter, transaction and query in this class runs against; it is supplied
  // once and never replaced.
  private final RoomDatabase __db;

  // Reusable insert statement used by both `insert` and `insertAll`, so both share the same
  // replace-on-conflict behaviour.
  private final EntityInsertionAdapter<TaxModel> __insertionAdapterOfTaxModel;

  private final EntityDeletionOrUpdateAdapter<TaxModel> __deletionAdapterOfTaxModel;

  // Update adapter that rewrites every column of the row found by the entity's `TaxId`; `update`
  // and `updateAll` both use it.
  private final EntityDeletionOrUpdateAdapter<TaxModel> __updateAdapterOfTaxModel;

  // One compiled `DELETE FROM TaxModel` statement that `deleteAll` acquires and releases on each
  // run rather than building a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxModel = new EntityInsertionAdapter<TaxModel>(__db) {
      @Override
      public String createQuery() {
        // With `OR REPLACE`, a row that clashes with an existing key is written over instead of
        // failing, so inserting the same `TaxId` twice leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `TaxModel` (`TaxId`,`Name`,`Acronim`,`IsEnabled`,`IsDefault`,`SyncId`,`UpdateRequired`,`LastUpdate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxModel value) {
        // String columns are nullable, so a null field is bound as SQL NULL instead of calling
        // `bindString` with null.
        if (value.TaxId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Acronim == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Acronim);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, which the `IsEnabled =
        // 1` filter in `getAll` depends on.
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsDefault ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.SyncId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SyncId);
        }
        final int _tmp_2;
        _tmp_2 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // `LastUpdate` goes through the converter to a `Long`; when the converter gives null, the
        // column is bound as NULL.
        final Long _tmp_3 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfTaxModel = new EntityDeletionOrUpdateAdapter<TaxModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so the other fields of the object passed to `delete` play no
        // part in choosing the row.
        return "DELETE FROM `TaxModel` WHERE `TaxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxModel value) {
        if (value.TaxId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxId);
        }
      }
    };
    this.__updateAdapterOfTaxModel = new EntityDeletionOrUpdateAdapter<TaxModel>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 set the columns and parameter 9 selects the row; both come from the
        // same `TaxId`, so an update never moves a row to a different key.
        return "UPDATE OR REPLACE `TaxModel` SET `TaxId` = ?,`Name` = ?,`Acronim` = ?,`IsEnabled` = ?,`IsDefault` = ?,`SyncId` = ?,`UpdateRequired` = ?,`LastUpdate` = ? WHERE `TaxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxModel value) {
        if (value.TaxId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Acronim == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Acronim);
        }
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsDefault ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.SyncId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SyncId);
        }
        final int _tmp_2;
        _tmp_2 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final Long _tmp_3 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        // The `WHERE` key is bound last, at position 9, to match the ninth `?` in the `UPDATE`
        // text.
        if (value.TaxId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.TaxId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaxModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<TaxModel> taxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws partway through the list, `setTransactionSuccessful` is never
        // reached, so `endTransaction` rolls back and none of the taxes are saved.
        __db.beginTransaction();
        try {
          // Each element of the list is written with the same insert-or-replace statement inside
          // the one transaction.
          __insertionAdapterOfTaxModel.insert(taxes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final TaxModel tax) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxModel.insert(tax);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final TaxModel tax) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A tax whose `TaxId` matches no row deletes nothing and raises no error, so the
          // `Completable` still completes.
          __deletionAdapterOfTaxModel.handle(tax);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final TaxModel... taxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The varargs array is processed as one batch in this transaction; an empty array
          // updates nothing and completes normally.
          __updateAdapterOfTaxModel.handleMultiple(taxes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final TaxModel tax) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTaxModel.handle(tax);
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
        // The shared statement is taken before the transaction begins and given back in `finally`
        // only after the transaction ends, so it is returned even when the delete throws.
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
  public Single<List<TaxModel>> getAll() {
    // Only enabled taxes are listed; a row stored with `IsEnabled` 0 is left out here but can
    // still be found through `findById`.
    final String _sql = "SELECT * FROM TaxModel Where IsEnabled = 1";
    // The query object is acquired when `getAll` is called, not at subscription, and is returned
    // only by the callable's `finalize`, so every subscription reuses this one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, possibly empty, so the `Single` succeeds with an empty
    // list rather than failing when no row matches.
    return RxRoom.createSingle(new Callable<List<TaxModel>>() {
      @Override
      public List<TaxModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop, and a missing column throws
          // instead of silently reading the wrong field.
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfAcronim = CursorUtil.getColumnIndexOrThrow(_cursor, "Acronim");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // The list is sized to the cursor's row count up front, so a query that returns ten rows
          // needs no resize while they are added.
          final List<TaxModel> _result = new ArrayList<TaxModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaxModel _item;
            _item = new TaxModel();
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _item.TaxId = null;
            } else {
              _item.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfAcronim)) {
              _item.Acronim = null;
            } else {
              _item.Acronim = _cursor.getString(_cursorIndexOfAcronim);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any non-zero stored value reads as true, so 1 becomes true and 0 becomes false,
            // mirroring the 1/0 used when binding.
            _item.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _item.IsDefault = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_2 != 0;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // The nullable `Long` read from the column, or null for an SQL NULL, is turned back
            // into the `LastUpdate` value by the converter.
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in `finally`, so it is released even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, so it must not
      // be released earlier while the returned `Single` can still be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<TaxModel> findById(final String id) {
    // Unlike `getAll`, this lookup has no `IsEnabled` filter and returns disabled taxes as well.
    final String _sql = "SELECT * FROM TaxModel WHERE TaxId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when `findById` is called. A null id binds NULL, and `TaxId=NULL`
    // never matches in SQL, so it yields an empty result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // When the callable returns null because no row exists, the `Maybe` completes empty instead of
    // emitting a value.
    return Maybe.fromCallable(new Callable<TaxModel>() {
      @Override
      public TaxModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfAcronim = CursorUtil.getColumnIndexOrThrow(_cursor, "Acronim");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final TaxModel _result;
          // Only the first row is mapped; any further rows the cursor might hold are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TaxModel();
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _result.TaxId = null;
            } else {
              _result.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.Name = null;
            } else {
              _result.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfAcronim)) {
              _result.Acronim = null;
            } else {
              _result.Acronim = _cursor.getString(_cursorIndexOfAcronim);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _result.IsDefault = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _result.SyncId = null;
            } else {
              _result.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _result.UpdateRequired = _tmp_2 != 0;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result.LastUpdate = RoomEnumConverters.toDate(_tmp_3);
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
