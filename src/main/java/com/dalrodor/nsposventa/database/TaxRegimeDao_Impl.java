/*
 * Implements `TaxRegimeDao` on the `TaxRegimeModel` table, storing regimes keyed by an integer
 * `TaxRegimeId` with two boolean usage flags. The constructor prepares an insert-or-replace
 * adapter, a delete-by-id adapter and a shared delete-all statement. Each write method returns a
 * `Completable` that, once subscribed, runs its adapter inside a transaction on `__db`, so a
 * failure rolls back the whole call. `getAll` reads every row into new `TaxRegimeModel` objects,
 * converting 0/1 columns back to booleans, and returns them wrapped in a `Maybe`.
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

import com.dalrodor.nsposventa.entities.TaxRegimeModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaxRegimeDao_Impl implements TaxRegimeDao {
  private final RoomDatabase __db;

  // Shared by `insert` and `insertAll`; a row with an existing key is replaced rather than causing
  // a conflict error.
  private final EntityInsertionAdapter<TaxRegimeModel> __insertionAdapterOfTaxRegimeModel;

  private final EntityDeletionOrUpdateAdapter<TaxRegimeModel> __deletionAdapterOfTaxRegimeModel;

  // Single compiled statement for clearing the table; `deleteAll` must acquire it and release it
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaxRegimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxRegimeModel = new EntityInsertionAdapter<TaxRegimeModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaxRegimeModel` (`TaxRegimeId`,`Code`,`Name`,`IsUsedByLegalEntity`,`IsUsedByLegalPerson`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxRegimeModel value) {
        // The id is bound directly with no null check, unlike the string columns, because it is
        // read and written as a number.
        stmt.bindLong(1, value.TaxRegimeId);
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
        final int _tmp;
        // Each flag is stored as 1 for true and 0 for false, and is read back as true for any
        // non-zero value.
        _tmp = value.IsUsedByLegalEntity ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsUsedByLegalPerson ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfTaxRegimeModel = new EntityDeletionOrUpdateAdapter<TaxRegimeModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by `TaxRegimeId`, so a regime whose id matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `TaxRegimeModel` WHERE `TaxRegimeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxRegimeModel value) {
        stmt.bindLong(1, value.TaxRegimeId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaxRegimeModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<TaxRegimeModel> taxRegimes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If inserting any element throws, the transaction is never marked successful, so
        // `endTransaction` rolls back every row in the list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxRegimeModel.insert(taxRegimes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final TaxRegimeModel taxRegime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxRegimeModel.insert(taxRegime);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final TaxRegimeModel taxRegime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTaxRegimeModel.handle(taxRegime);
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
        // The statement is acquired before the transaction and released in `finally` after it
        // ends, so it goes back for reuse even when the delete fails.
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
  public Maybe<List<TaxRegimeModel>> getAll() {
    // No filter applies here, unlike the tax listing, so every stored regime is returned.
    final String _sql = "SELECT * FROM TaxRegimeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, so this `Maybe` emits an empty list when the table is
    // empty and never completes without a value.
    return Maybe.fromCallable(new Callable<List<TaxRegimeModel>>() {
      @Override
      public List<TaxRegimeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxRegimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRegimeId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsUsedByLegalEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUsedByLegalEntity");
          final int _cursorIndexOfIsUsedByLegalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUsedByLegalPerson");
          // The list is pre-sized to the cursor's row count.
          final List<TaxRegimeModel> _result = new ArrayList<TaxRegimeModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaxRegimeModel _item;
            _item = new TaxRegimeModel();
            // The id is read with `getInt`, matching the numeric binding used on insert and
            // delete.
            _item.TaxRegimeId = _cursor.getInt(_cursorIndexOfTaxRegimeId);
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUsedByLegalEntity);
            _item.IsUsedByLegalEntity = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUsedByLegalPerson);
            _item.IsUsedByLegalPerson = _tmp_1 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query acquired in `getAll` is released only when this callable is garbage-collected,
      // because each subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
