/*
 * Stores and reads SaleCustomerModel rows in one Room SQLite table, returning RxJava types so no
 * SQL runs until a caller subscribes. Writes go through adapters or shared statements built once
 * in the constructor. Each write runs in its own transaction on the shared RoomDatabase, which
 * rolls back unless the transaction is marked successful. Flowable reads re-run whenever Room
 * reports a change to the SaleCustomerModel table. Maybe and Single reads run once per
 * subscription. Every read maps cursor columns into fresh SaleCustomerModel objects field by
 * field.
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

import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleCustomerDao_Impl implements SaleCustomerDao {
  // Database every adapter, shared statement and query in this class is bound to; its
  // beginTransaction/endTransaction pair wraps each write below.
  private final RoomDatabase __db;

  // Turns a SaleCustomerModel into an INSERT OR REPLACE, used by both insert and insertAll.
  private final EntityInsertionAdapter<SaleCustomerModel> __insertionAdapterOfSaleCustomerModel;

  // Deletes by SaleCustomerId alone; no other field of the passed model is read.
  private final EntityDeletionOrUpdateAdapter<SaleCustomerModel> __deletionAdapterOfSaleCustomerModel;

  // Rewrites all eight columns of the row whose SaleCustomerId matches the model's own
  // SaleCustomerId.
  private final EntityDeletionOrUpdateAdapter<SaleCustomerModel> __updateAdapterOfSaleCustomerModel;

  // These three shared statements hold fixed DELETE text; each is acquired, bound, executed and
  // released inside one call so a compiled statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForCustomer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Removes rows by SaleId and backs delete(String), not delete(SaleCustomerModel).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the adapters and statement holders; the SQL text is supplied through createQuery
  // and nothing runs against the database here.
  public SaleCustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleCustomerModel = new EntityInsertionAdapter<SaleCustomerModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a model whose key already exists replaces the old row instead
        // of failing, so insert can also act as an overwrite.
        return "INSERT OR REPLACE INTO `SaleCustomerModel` (`SaleCustomerId`,`CustomerId`,`Name`,`TaxIdentifierId`,`Address`,`Phone`,`SaleId`,`Email`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleCustomerModel value) {
        if (value.SaleCustomerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleCustomerId);
        }
        if (value.CustomerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CustomerId);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.TaxIdentifierId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TaxIdentifierId);
        }
        if (value.Address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Address);
        }
        if (value.Phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Phone);
        }
        if (value.SaleId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.SaleId);
        }
        if (value.Email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Email);
        }
      }
    };
    this.__deletionAdapterOfSaleCustomerModel = new EntityDeletionOrUpdateAdapter<SaleCustomerModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SaleCustomerModel` WHERE `SaleCustomerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleCustomerModel value) {
        // A null SaleCustomerId binds NULL, and since NULL = NULL is not true in SQL, no row is
        // deleted in that case.
        if (value.SaleCustomerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleCustomerId);
        }
      }
    };
    this.__updateAdapterOfSaleCustomerModel = new EntityDeletionOrUpdateAdapter<SaleCustomerModel>(__db) {
      @Override
      public String createQuery() {
        // The ninth placeholder is the WHERE key; a model whose key matches no row updates
        // nothing, and OR REPLACE lets a conflicting unique row be replaced rather than aborting.
        return "UPDATE OR REPLACE `SaleCustomerModel` SET `SaleCustomerId` = ?,`CustomerId` = ?,`Name` = ?,`TaxIdentifierId` = ?,`Address` = ?,`Phone` = ?,`SaleId` = ?,`Email` = ? WHERE `SaleCustomerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleCustomerModel value) {
        if (value.SaleCustomerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleCustomerId);
        }
        if (value.CustomerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CustomerId);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.TaxIdentifierId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TaxIdentifierId);
        }
        if (value.Address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Address);
        }
        if (value.Phone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Phone);
        }
        if (value.SaleId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.SaleId);
        }
        if (value.Email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Email);
        }
        // Position 9 repeats SaleCustomerId for the WHERE clause, so the key written in SET equals
        // the key searched and a row keeps its key.
        if (value.SaleCustomerId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SaleCustomerId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllForCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound with a null customerId this matches no rows, because CustomerId=NULL never
        // evaluates true in SQL.
        final String _query = "DELETE FROM SaleCustomerModel WHERE CustomerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every SaleCustomerModel row is removed.
        final String _query = "DELETE FROM SaleCustomerModel";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same NULL rule applies: a null saleId deletes nothing.
        final String _query = "DELETE FROM SaleCustomerModel WHERE SaleId=?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<SaleCustomerModel> salesCustomer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Work is deferred inside the callable; calling insertAll without subscribing writes
        // nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleCustomerModel.insert(salesCustomer);
          // Must come after the write and before endTransaction; skipping it makes the finally
          // block roll the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final SaleCustomerModel saleCustomer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleCustomerModel.insert(saleCustomer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SaleCustomerModel saleCustomer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSaleCustomerModel.handle(saleCustomer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final SaleCustomerModel... salesCustomer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleCustomerModel.handleMultiple(salesCustomer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SaleCustomerModel saleCustomer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleCustomerModel.handle(saleCustomer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllForCustomer(final String customerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquire hands out the shared compiled statement; it must be released afterwards or later
        // callers cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForCustomer.acquire();
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        // Parameters are bound before the transaction starts; only executeUpdateDelete runs inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the finally block, so the statement is returned
          // even when the delete throws.
          __preparedStmtOfDeleteAllForCustomer.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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
  public Completable delete(final String saleId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (saleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, saleId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<SaleCustomerModel>> getAll() {
    final String _sql = "SELECT * FROM SaleCustomerModel";
    // Zero is the argument count; this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table changes should re-run the callable; false means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"SaleCustomerModel"}, new Callable<List<SaleCustomerModel>>() {
      @Override
      public List<SaleCustomerModel> call() throws Exception {
        // Runs the pooled query on each emission; false and null mean no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of per row; a missing column
          // throws and the Flowable errors.
          final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfTaxIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifierId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          // Capacity from the row count avoids regrowth; zero rows give an empty list, not null.
          final List<SaleCustomerModel> _result = new ArrayList<SaleCustomerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleCustomerModel _item;
            _item = new SaleCustomerModel();
            // getString returns null for a NULL column, so model fields can be null after a read.
            _item.SaleCustomerId = _cursor.getString(_cursorIndexOfSaleCustomerId);
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.TaxIdentifierId = _cursor.getString(_cursorIndexOfTaxIdentifierId);
            _item.Address = _cursor.getString(_cursorIndexOfAddress);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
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
  public Maybe<SaleCustomerModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleCustomerModel WHERE SaleCustomerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleCustomerModel>() {
      @Override
      public SaleCustomerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfTaxIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifierId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final SaleCustomerModel _result;
          // Only the first row is mapped; any later rows with the same key would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new SaleCustomerModel();
            _result.SaleCustomerId = _cursor.getString(_cursorIndexOfSaleCustomerId);
            _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.TaxIdentifierId = _cursor.getString(_cursorIndexOfTaxIdentifierId);
            _result.Address = _cursor.getString(_cursorIndexOfAddress);
            _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            _result.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _result.Email = _cursor.getString(_cursorIndexOfEmail);
          } else {
            // Returning null makes Maybe.fromCallable complete without a value, so a missing row,
            // or a null id, reaches onComplete rather than onSuccess or onError.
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
  public Maybe<List<SaleCustomerModel>> findBySaleId(final String saleId) {
    final String _sql = "SELECT * FROM SaleCustomerModel WHERE SaleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    return Maybe.fromCallable(new Callable<List<SaleCustomerModel>>() {
      @Override
      public List<SaleCustomerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfTaxIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifierId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final List<SaleCustomerModel> _result = new ArrayList<SaleCustomerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleCustomerModel _item;
            _item = new SaleCustomerModel();
            _item.SaleCustomerId = _cursor.getString(_cursorIndexOfSaleCustomerId);
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.TaxIdentifierId = _cursor.getString(_cursorIndexOfTaxIdentifierId);
            _item.Address = _cursor.getString(_cursorIndexOfAddress);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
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
  public Flowable<List<SaleCustomerModel>> findByCustomerId(final String customerId) {
    final String _sql = "SELECT * FROM SaleCustomerModel WHERE CustomerId=?";
    // The statement is bound once here and reused by every re-run of the Flowable, so customerId
    // cannot change for this stream.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"SaleCustomerModel"}, new Callable<List<SaleCustomerModel>>() {
      @Override
      public List<SaleCustomerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfTaxIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifierId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final List<SaleCustomerModel> _result = new ArrayList<SaleCustomerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleCustomerModel _item;
            _item = new SaleCustomerModel();
            _item.SaleCustomerId = _cursor.getString(_cursorIndexOfSaleCustomerId);
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.TaxIdentifierId = _cursor.getString(_cursorIndexOfTaxIdentifierId);
            _item.Address = _cursor.getString(_cursorIndexOfAddress);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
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
  public Single<List<SaleCustomerModel>> getAllByIds(final String ids) {
    final String _sql = "SELECT * FROM SaleCustomerModel WHERE CustomerId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ids);
    }
    return RxRoom.createSingle(new Callable<List<SaleCustomerModel>>() {
      @Override
      public List<SaleCustomerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfTaxIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifierId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          // Same mapping as the other list reads; a maintainer changing the table's columns must
          // update each copy of these index lookups and assignments.
          final List<SaleCustomerModel> _result = new ArrayList<SaleCustomerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleCustomerModel _item;
            _item = new SaleCustomerModel();
            _item.SaleCustomerId = _cursor.getString(_cursorIndexOfSaleCustomerId);
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.TaxIdentifierId = _cursor.getString(_cursorIndexOfTaxIdentifierId);
            _item.Address = _cursor.getString(_cursorIndexOfAddress);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other reads, releasing in finalize returns the statement to Room's pool only
      // once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
