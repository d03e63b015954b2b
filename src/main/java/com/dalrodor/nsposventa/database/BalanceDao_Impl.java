/*
 * Implements BalanceDao for a RoomDatabase by tying each interface method to SQL on the
 * BalanceModel table. The constructor builds the write adapters and the shared delete statement
 * once. Each write method returns a Completable whose callable runs inside a database transaction,
 * and nothing runs until the Completable is subscribed. The read methods bind their arguments when
 * called, then copy each cursor row into a new BalanceModel field by field. getAll and
 * findByShiftId return Flowables built by RxRoom, which query again when the BalanceModel table
 * changes. findById runs once through a Maybe.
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

import com.dalrodor.nsposventa.entities.BalanceModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BalanceDao_Impl implements BalanceDao {
  /**
   * Database that every adapter and query runs against; each write method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL is INSERT OR REPLACE, so a row with an already stored BalanceId
   * replaces the old row instead of failing the Completable.
   */
  private final EntityInsertionAdapter<BalanceModel> __insertionAdapterOfBalanceModel;

  /**
   * Delete adapter that matches rows by BalanceId alone; every other field of the passed model is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BalanceModel> __deletionAdapterOfBalanceModel;

  /**
   * Update adapter that finds the row by the model's BalanceId and rewrites all eight columns from
   * the model.
   */
  private final EntityDeletionOrUpdateAdapter<BalanceModel> __updateAdapterOfBalanceModel;

  /**
   * Statement with no parameters that empties the table; deleteAll acquires it and releases it on
   * each run so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceModel = new EntityInsertionAdapter<BalanceModel>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are filled by index in bind below, so the column order here must
        // match bind indexes 1 to 8.
        return "INSERT OR REPLACE INTO `BalanceModel` (`BalanceId`,`BalanceSync`,`Amount`,`IsOpenShift`,`ExchangeRate`,`PaymentMethodId`,`ShiftId`,`CurrencyId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceModel value) {
        // Each nullable string column gets SQL NULL when its field is null instead of being passed
        // a null string.
        if (value.BalanceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.BalanceId);
        }
        if (value.BalanceSync == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.BalanceSync);
        }
        // Amount, ExchangeRate and PaymentMethodId are bound with no null check.
        stmt.bindDouble(3, value.Amount);
        final int _tmp;
        // SQLite has no boolean type, so IsOpenShift is stored as 1 for true and 0 for false. The
        // read methods turn any non-zero value back into true.
        _tmp = value.IsOpenShift ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.ExchangeRate);
        stmt.bindLong(6, value.PaymentMethodId);
        if (value.ShiftId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ShiftId);
        }
        if (value.CurrencyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CurrencyId);
        }
      }
    };
    this.__deletionAdapterOfBalanceModel = new EntityDeletionOrUpdateAdapter<BalanceModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BalanceModel` WHERE `BalanceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceModel value) {
        // Only the key is bound, filling the single placeholder of the DELETE.
        if (value.BalanceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.BalanceId);
        }
      }
    };
    this.__updateAdapterOfBalanceModel = new EntityDeletionOrUpdateAdapter<BalanceModel>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder rewrites BalanceId and the ninth selects the row in WHERE. Both
        // come from the same field, so the key stays the same. OR REPLACE removes any other row
        // the new values would conflict with instead of aborting.
        return "UPDATE OR REPLACE `BalanceModel` SET `BalanceId` = ?,`BalanceSync` = ?,`Amount` = ?,`IsOpenShift` = ?,`ExchangeRate` = ?,`PaymentMethodId` = ?,`ShiftId` = ?,`CurrencyId` = ? WHERE `BalanceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceModel value) {
        if (value.BalanceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.BalanceId);
        }
        if (value.BalanceSync == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.BalanceSync);
        }
        stmt.bindDouble(3, value.Amount);
        final int _tmp;
        _tmp = value.IsOpenShift ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.ExchangeRate);
        stmt.bindLong(6, value.PaymentMethodId);
        if (value.ShiftId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ShiftId);
        }
        if (value.CurrencyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CurrencyId);
        }
        // Parameter 9 is the WHERE key, bound from the same BalanceId as parameter 1. With a null
        // id the WHERE becomes "= NULL" and matches no row.
        if (value.BalanceId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.BalanceId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM BalanceModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<BalanceModel> balances) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows of the list commit together. If one insert throws, setTransactionSuccessful is
        // skipped, and endTransaction rolls back the rows already written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBalanceModel.insert(balances);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs in finally so the transaction is closed on success and on exception alike.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final BalanceModel balance) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBalanceModel.insert(balance);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final BalanceModel balance) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of affected rows is discarded, so deleting a BalanceId that is not stored
          // still completes normally.
          __deletionAdapterOfBalanceModel.handle(balance);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final BalanceModel... balances) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each element in turn inside this one transaction. An empty array changes
          // nothing and completes.
          __updateAdapterOfBalanceModel.handleMultiple(balances);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final BalanceModel balance) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A model whose BalanceId is not stored updates no row and still completes without
          // error.
          __updateAdapterOfBalanceModel.handle(balance);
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
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the shared statement is returned even when the delete throws.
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
  public Flowable<List<BalanceModel>> getAll() {
    final String _sql = "SELECT * FROM BalanceModel";
    // The statement has zero bind arguments. It is acquired once per getAll call and reused each
    // time the Flowable queries again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes the Flowable emit a fresh list after any write to BalanceModel; false
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"BalanceModel"}, new Callable<List<BalanceModel>>() {
      @Override
      public List<BalanceModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query and throw if a column is missing;
          // the loop then reads by index.
          final int _cursorIndexOfBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceId");
          final int _cursorIndexOfBalanceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceSync");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfIsOpenShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenShift");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          // The list is sized to the row count. An empty table gives an empty list, not an error.
          final List<BalanceModel> _result = new ArrayList<BalanceModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceModel _item;
            _item = new BalanceModel();
            _item.BalanceId = _cursor.getString(_cursorIndexOfBalanceId);
            _item.BalanceSync = _cursor.getString(_cursorIndexOfBalanceSync);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpenShift);
            // Any non-zero stored value reads back as true.
            _item.IsOpenShift = _tmp != 0;
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even when mapping a row throws.
          _cursor.close();
        }
      }

      // The query statement is released only when this callable is finalized, because the Flowable
      // may run the statement again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<BalanceModel> findById(final String id) {
    final String _sql = "SELECT * FROM BalanceModel WHERE BalanceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "BalanceId=NULL" matches no row in SQL, so the Maybe then
    // completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike getAll, this Maybe runs the query once per subscription and does not follow later
    // table changes.
    return Maybe.fromCallable(new Callable<BalanceModel>() {
      @Override
      public BalanceModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceId");
          final int _cursorIndexOfBalanceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceSync");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfIsOpenShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenShift");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final BalanceModel _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new BalanceModel();
            _result.BalanceId = _cursor.getString(_cursorIndexOfBalanceId);
            _result.BalanceSync = _cursor.getString(_cursorIndexOfBalanceSync);
            _result.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpenShift);
            _result.IsOpenShift = _tmp != 0;
            _result.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _result.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _result.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _result.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
          } else {
            // Returning null makes Maybe.fromCallable complete without a value rather than signal
            // an error.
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
  public Flowable<List<BalanceModel>> findByShiftId(final String shiftId) {
    final String _sql = "SELECT * FROM BalanceModel WHERE ShiftId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findById, a null shiftId binds NULL and matches no row, giving an empty list.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    // Re-queries after any change to BalanceModel, including rows of other shifts, so subscribers
    // may get a list equal to the last one.
    return RxRoom.createFlowable(__db, false, new String[]{"BalanceModel"}, new Callable<List<BalanceModel>>() {
      @Override
      public List<BalanceModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceId");
          final int _cursorIndexOfBalanceSync = CursorUtil.getColumnIndexOrThrow(_cursor, "BalanceSync");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfIsOpenShift = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenShift");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          // Presized to the number of matching rows; no match gives an empty list.
          final List<BalanceModel> _result = new ArrayList<BalanceModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceModel _item;
            _item = new BalanceModel();
            _item.BalanceId = _cursor.getString(_cursorIndexOfBalanceId);
            _item.BalanceSync = _cursor.getString(_cursorIndexOfBalanceSync);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpenShift);
            _item.IsOpenShift = _tmp != 0;
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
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
}
