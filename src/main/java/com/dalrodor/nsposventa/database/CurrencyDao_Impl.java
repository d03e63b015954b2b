/*
 * Implements CurrencyDao with Room, turning each call into a deferred RxJava source that runs SQL
 * against the CurrencyModel table. The constructor builds four reusable helpers on the same
 * RoomDatabase: an insert-or-replace adapter, a delete-by-id adapter, an update-or-replace adapter
 * and a delete-all statement. Each write method wraps one helper call in a transaction and
 * completes with no value. Each read method prepares a RoomSQLiteQuery, runs it through DBUtil and
 * maps cursor rows onto new CurrencyModel objects, turning the integer flag columns back into
 * booleans. No SQL runs until the returned Completable, Single or Maybe is subscribed.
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

import com.dalrodor.nsposventa.entities.CurrencyModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  /**
   * Binds all seven columns in table order. Because the SQL is INSERT OR REPLACE, inserting a
   * CurrencyId that already exists overwrites the stored row instead of failing the Completable.
   */
  private final EntityInsertionAdapter<CurrencyModel> __insertionAdapterOfCurrencyModel;

  /**
   * Matches rows by CurrencyId alone, so only the id of the model passed to delete matters; its
   * other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CurrencyModel> __deletionAdapterOfCurrencyModel;

  /**
   * Binds eight parameters: the seven column values followed by CurrencyId again for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<CurrencyModel> __updateAdapterOfCurrencyModel;

  /**
   * Parameterless statement shared across deleteAll calls; each call acquires it and hands it back
   * when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyModel = new EntityInsertionAdapter<CurrencyModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CurrencyModel` (`CurrencyId`,`Name`,`Symbol`,`ExchangeRate`,`Code`,`IsEnabled`,`IsDefault`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyModel value) {
        // Each nullable string field chooses bindNull or bindString, so a null field is stored as
        // SQL NULL in its column rather than as text.
        if (value.CurrencyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CurrencyId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Symbol == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Symbol);
        }
        // ExchangeRate is bound with no null check, unlike the string columns.
        stmt.bindDouble(4, value.ExchangeRate);
        if (value.Code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Code);
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; for example IsEnabled true
        // binds 1, which is the value the read queries filter on with IsEnabled = 1.
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsDefault ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfCurrencyModel = new EntityDeletionOrUpdateAdapter<CurrencyModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CurrencyModel` WHERE `CurrencyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyModel value) {
        if (value.CurrencyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CurrencyId);
        }
      }
    };
    this.__updateAdapterOfCurrencyModel = new EntityDeletionOrUpdateAdapter<CurrencyModel>(__db) {
      @Override
      public String createQuery() {
        // Writing CurrencyId back to itself keeps the key unchanged. OR REPLACE means a
        // unique-constraint conflict removes the conflicting row instead of aborting the update.
        return "UPDATE OR REPLACE `CurrencyModel` SET `CurrencyId` = ?,`Name` = ?,`Symbol` = ?,`ExchangeRate` = ?,`Code` = ?,`IsEnabled` = ?,`IsDefault` = ? WHERE `CurrencyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyModel value) {
        if (value.CurrencyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CurrencyId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Symbol == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Symbol);
        }
        stmt.bindDouble(4, value.ExchangeRate);
        if (value.Code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Code);
        }
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsDefault ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Parameter 8 is the WHERE key and uses the same CurrencyId as parameter 1, so an update
        // changes the other columns of a row but never moves it to a new id.
        if (value.CurrencyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CurrencyId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every currency row is removed, enabled or not.
        final String _query = "DELETE FROM CurrencyModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<CurrencyModel> currencies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw, and endTransaction
        // in finally then commits or rolls back. A list of three whose third row fails therefore
        // leaves none of the three stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrencyModel.insert(currencies);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final CurrencyModel currency) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-row variant of insertAll with the same replace-on-conflict behaviour.
          __insertionAdapterOfCurrencyModel.insert(currency);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CurrencyModel currency) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting a currency whose id is absent
          // still completes normally.
          __deletionAdapterOfCurrencyModel.handle(currency);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final CurrencyModel... currencies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates every element of the varargs array inside the one transaction; a call with no
          // arguments runs no statement and still completes.
          __updateAdapterOfCurrencyModel.handleMultiple(currencies);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CurrencyModel currency) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A model whose CurrencyId matches no row changes nothing and still completes without
          // error.
          __updateAdapterOfCurrencyModel.handle(currency);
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
        // endTransaction, so it goes back to the shared holder even when the delete throws.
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
  public Single<List<CurrencyModel>> getCurrencies() {
    // Only enabled currencies are returned; disabled rows stay in the table but never reach
    // callers of this method.
    final String _sql = "SELECT * FROM CurrencyModel WHERE IsEnabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription; an empty or fully disabled table
    // yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<CurrencyModel>>() {
      @Override
      public List<CurrencyModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
          // makes the Single fail if a column is missing from the result.
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbol");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          // Pre-sized to the cursor's row count so the list does not grow while filling.
          final List<CurrencyModel> _result = new ArrayList<CurrencyModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrencyModel _item;
            _item = new CurrencyModel();
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Symbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value reads as true: 1 maps to true, 0 to false, matching how the
            // adapters write the flags.
            _item.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _item.IsDefault = _tmp_1 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once this callable is no longer referenced, since the
        // same statement serves every subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CurrencyModel>> getCurrenciesWithoutDefault() {
    // Drops the default currency as well as disabled ones: an enabled row with IsDefault 0 is
    // kept, one with IsDefault 1 is excluded.
    final String _sql = "SELECT * FROM CurrencyModel WHERE IsEnabled = 1 And IsDefault != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CurrencyModel>>() {
      @Override
      public List<CurrencyModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbol");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final List<CurrencyModel> _result = new ArrayList<CurrencyModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrencyModel _item;
            _item = new CurrencyModel();
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Symbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _item.IsDefault = _tmp_1 != 0;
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
  public Maybe<CurrencyModel> getCurrency(final String id) {
    final String _sql = "SELECT * FROM CurrencyModel WHERE CurrencyId=? LIMIT 1";
    // One bind slot for the id; it is filled here, before any subscription, so every subscription
    // queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and CurrencyId=NULL is never true in SQL, so the query finds no row
    // and the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as completion with no value, so a missing row gives
    // an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<CurrencyModel>() {
      @Override
      public CurrencyModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbol");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final CurrencyModel _result;
          // moveToFirst is false when no row matched; with LIMIT 1 at most one row is ever read.
          if (_cursor.moveToFirst()) {
            _result = new CurrencyModel();
            _result.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Symbol = _cursor.getString(_cursorIndexOfSymbol);
            _result.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _result.Code = _cursor.getString(_cursorIndexOfCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _result.IsDefault = _tmp_1 != 0;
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
  public Maybe<CurrencyModel> getDefaultCurrency() {
    // Nothing in these write methods keeps IsDefault unique, so if several rows are flagged, LIMIT
    // 1 returns just one of them.
    final String _sql = "SELECT * FROM CurrencyModel WHERE IsDefault=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<CurrencyModel>() {
      @Override
      public CurrencyModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "Symbol");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final CurrencyModel _result;
          if (_cursor.moveToFirst()) {
            _result = new CurrencyModel();
            _result.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Symbol = _cursor.getString(_cursorIndexOfSymbol);
            _result.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _result.Code = _cursor.getString(_cursorIndexOfCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _result.IsDefault = _tmp_1 != 0;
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
