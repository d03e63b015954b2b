/*
 * Implements SaleDetailTaxDao over a RoomDatabase, turning each DAO call into SQL on the
 * SaleDetailTaxModel table and wrapping the work in RxJava types, so nothing runs until the result
 * is subscribed. The constructor builds reusable adapters and shared statements once. The write
 * methods borrow these inside a transaction. The read methods bind a pooled RoomSQLiteQuery up
 * front and copy each cursor row into a new SaleDetailTaxModel field by field. Every adapter and
 * mapping handles the same eight columns in the same order, so a column added to the entity must
 * be added to each SQL string, each bind method and each cursor mapping together.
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

import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance serves every call for this DAO. Its adapters and shared statements are reused
 * across calls rather than rebuilt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleDetailTaxDao_Impl implements SaleDetailTaxDao {
  // The database that every adapter, statement and query here runs against, and the owner of the
  // transactions that each write method opens.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its INSERT OR REPLACE makes a model with an existing
  // SaleDetailsTaxId overwrite the old row rather than raise a constraint error.
  private final EntityInsertionAdapter<SaleDetailTaxModel> __insertionAdapterOfSaleDetailTaxModel;

  // Deletes by SaleDetailsTaxId alone, so the other fields of the model passed in play no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<SaleDetailTaxModel> __deletionAdapterOfSaleDetailTaxModel;

  // Shared by update and updateAll. It binds all eight columns and then binds the key a ninth time
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SaleDetailTaxModel> __updateAdapterOfSaleDetailTaxModel;

  // A compiled statement reused by every deleteAll run, which acquires it and hands it back in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused by delete(String). Its single placeholder is rebound with the sale id on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SaleDetailTaxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleDetailTaxModel = new EntityInsertionAdapter<SaleDetailTaxModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 is the key, 2 and 3 the enum
        // codes, 4 the tax value, 5 TaxId, 6 and 7 the two integer fields, and 8 the parent
        // SaleDetailsId.
        return "INSERT OR REPLACE INTO `SaleDetailTaxModel` (`SaleDetailsTaxId`,`TaxType`,`TaxSchemeType`,`TaxValue`,`TaxId`,`OperationType`,`OrderPriority`,`SaleDetailsId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleDetailTaxModel value) {
        // A null string field is bound as SQL NULL instead of being passed to bindString. The same
        // pattern repeats for TaxId and SaleDetailsId.
        if (value.SaleDetailsTaxId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleDetailsTaxId);
        }
        // Both enums are stored as integer codes from RoomEnumConverters. The reads turn them back
        // with toTaxType and toTaxSchemeType, so each pair of converters must stay in step.
        stmt.bindLong(2, RoomEnumConverters.fromTaxType(value.TaxType));
        stmt.bindLong(3, RoomEnumConverters.fromTaxSchemeType(value.TaxSchemeType));
        stmt.bindDouble(4, value.TaxValue);
        if (value.TaxId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.TaxId);
        }
        // OperationType and OrderPriority are ints widened to long for binding. The reads get them
        // back with getInt.
        stmt.bindLong(6, value.OperationType);
        stmt.bindLong(7, value.OrderPriority);
        if (value.SaleDetailsId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.SaleDetailsId);
        }
      }
    };
    this.__deletionAdapterOfSaleDetailTaxModel = new EntityDeletionOrUpdateAdapter<SaleDetailTaxModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SaleDetailTaxModel` WHERE `SaleDetailsTaxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleDetailTaxModel value) {
        if (value.SaleDetailsTaxId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleDetailsTaxId);
        }
      }
    };
    this.__updateAdapterOfSaleDetailTaxModel = new EntityDeletionOrUpdateAdapter<SaleDetailTaxModel>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, a unique-constraint clash caused by the new values deletes the
        // other row instead of failing the update.
        return "UPDATE OR REPLACE `SaleDetailTaxModel` SET `SaleDetailsTaxId` = ?,`TaxType` = ?,`TaxSchemeType` = ?,`TaxValue` = ?,`TaxId` = ?,`OperationType` = ?,`OrderPriority` = ?,`SaleDetailsId` = ? WHERE `SaleDetailsTaxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleDetailTaxModel value) {
        if (value.SaleDetailsTaxId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleDetailsTaxId);
        }
        stmt.bindLong(2, RoomEnumConverters.fromTaxType(value.TaxType));
        stmt.bindLong(3, RoomEnumConverters.fromTaxSchemeType(value.TaxSchemeType));
        stmt.bindDouble(4, value.TaxValue);
        if (value.TaxId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.TaxId);
        }
        stmt.bindLong(6, value.OperationType);
        stmt.bindLong(7, value.OrderPriority);
        if (value.SaleDetailsId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.SaleDetailsId);
        }
        // The key is bound again for the WHERE clause, so the row is found by the model's own
        // SaleDetailsTaxId. A model whose id matches no row changes nothing and raises no error.
        if (value.SaleDetailsTaxId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SaleDetailsTaxId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SaleDetailTaxModel";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery collects every SaleDetailsId of the given sale. One statement therefore
        // clears the taxes of all of that sale's lines, and it skips tax rows whose detail row is
        // already gone.
        final String _query = "DELETE FROM SaleDetailTaxModel WHERE SaleDetailsId IN (SELECT SaleDetailsId FROM SaleDetailsModel WHERE SaleId =?)";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction. If any row throws, endTransaction runs without
  // the success mark and none of the list is kept. An empty list writes nothing and completes
  // normally.
  @Override
  public Completable insertAll(final List<SaleDetailTaxModel> saleDetailTaxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleDetailTaxModel.insert(saleDetailTaxes);
          // Success is marked only after the insert returns. Reaching the finally block without
          // this step rolls the transaction back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Follows the same transactional path as insertAll for a single model. The Completable is lazy,
  // so nothing is written until it is subscribed.
  @Override
  public Completable insert(final SaleDetailTaxModel saleDetailTax) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleDetailTaxModel.insert(saleDetailTax);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SaleDetailTaxModel saleDetailTax) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the key-only DELETE. A model whose key matches no row deletes nothing, and
          // the Completable still completes.
          __deletionAdapterOfSaleDetailTaxModel.handle(saleDetailTax);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<SaleDetailTaxModel> saleDetailTaxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per model inside the one transaction. A failure on
          // any model rolls back the updates made earlier in the list.
          __updateAdapterOfSaleDetailTaxModel.handleMultiple(saleDetailTaxes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // A single-model form of updateAll, with the same match-by-key rule.
  @Override
  public Completable update(final SaleDetailTaxModel saleDetailTax) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleDetailTaxModel.handle(saleDetailTax);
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
        // The shared statement is acquired before the transaction starts and is released after
        // endTransaction in finally. It therefore returns for reuse even when the delete throws.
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

  // A null saleId binds NULL. Because SaleId = NULL is never true in SQL, the subquery selects no
  // lines and nothing is deleted.
  @Override
  public Completable delete(final String saleId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Parameters are bound right after acquire because the statement is shared, so each call
        // overwrites the sale id left by the previous one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (saleId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, saleId);
        }
        // Only the execution sits inside the transaction, which rolls back if executeUpdateDelete
        // throws.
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

  // Emits the whole table, and emits it again whenever the SaleDetailTaxModel table is reported
  // changed, because the callable is rerun on invalidation of that table name.
  @Override
  public Flowable<List<SaleDetailTaxModel>> getAll() {
    final String _sql = "SELECT * FROM SaleDetailTaxModel";
    // The pooled query is acquired once and reused by every rerun of the callable. It goes back to
    // the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"SaleDetailTaxModel"}, new Callable<List<SaleDetailTaxModel>>() {
      @Override
      public List<SaleDetailTaxModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run instead of once per row. A missing
          // column throws here, before any row is read.
          final int _cursorIndexOfSaleDetailsTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsTaxId");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
          // The capacity comes from the row count. An empty table yields an empty list, never
          // null.
          final List<SaleDetailTaxModel> _result = new ArrayList<SaleDetailTaxModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDetailTaxModel _item;
            _item = new SaleDetailTaxModel();
            _item.SaleDetailsTaxId = _cursor.getString(_cursorIndexOfSaleDetailsTaxId);
            _item.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _item.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _item.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            _item.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _item.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _item.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _item.SaleDetailsId = _cursor.getString(_cursorIndexOfSaleDetailsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter or getter throws partway
          // through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the query only when the callable object is finalized keeps its SQL and
        // arguments available for every rerun of the Flowable.
        _statement.release();
      }
    });
  }

  // Looks up one tax row by key. When no row matches, the callable returns null, and
  // Maybe.fromCallable turns that into an empty completion rather than an error. A null id matches
  // nothing, so it also completes empty.
  @Override
  public Maybe<SaleDetailTaxModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleDetailTaxModel WHERE SaleDetailsTaxId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments are bound once, when the Maybe is built, so every subscription to it queries the
    // same id.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<SaleDetailTaxModel>() {
      @Override
      public SaleDetailTaxModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleDetailsTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsTaxId");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
          final SaleDetailTaxModel _result;
          // SaleDetailsTaxId is the key the delete adapter matches on, so at most one row is
          // expected. Only the first row is read.
          if(_cursor.moveToFirst()) {
            _result = new SaleDetailTaxModel();
            _result.SaleDetailsTaxId = _cursor.getString(_cursorIndexOfSaleDetailsTaxId);
            _result.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _result.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _result.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            _result.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _result.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _result.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _result.SaleDetailsId = _cursor.getString(_cursorIndexOfSaleDetailsId);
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

  // Gives a live list of the taxes of one sale line, rerun whenever SaleDetailTaxModel changes. A
  // null saleDetailId binds NULL, matches no rows and emits an empty list.
  @Override
  public Flowable<List<SaleDetailTaxModel>> findBySaleDetailId(final String saleDetailId) {
    final String _sql = "SELECT * FROM SaleDetailTaxModel WHERE SaleDetailsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (saleDetailId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saleDetailId);
    }
    // Only SaleDetailTaxModel is watched. A change to another table does not trigger a new
    // emission.
    return RxRoom.createFlowable(__db, false, new String[]{"SaleDetailTaxModel"}, new Callable<List<SaleDetailTaxModel>>() {
      @Override
      public List<SaleDetailTaxModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleDetailsTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsTaxId");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
          final List<SaleDetailTaxModel> _result = new ArrayList<SaleDetailTaxModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDetailTaxModel _item;
            _item = new SaleDetailTaxModel();
            _item.SaleDetailsTaxId = _cursor.getString(_cursorIndexOfSaleDetailsTaxId);
            _item.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _item.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _item.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            _item.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _item.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _item.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _item.SaleDetailsId = _cursor.getString(_cursorIndexOfSaleDetailsId);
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

  // A one-shot lookup across two tables that returns the taxes whose SaleDetailsId belongs to the
  // given sale. For example, a sale with two lines carrying one tax each yields two items.
  @Override
  public Maybe<List<SaleDetailTaxModel>> findBySaleId(final String saleId) {
    final String _sql = "SELECT * FROM SaleDetailTaxModel WHERE SaleDetailsId IN (SELECT SaleDetailsId FROM SaleDetailsModel WHERE SaleId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (saleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saleId);
    }
    // Unlike findById, the callable always returns a list. The Maybe therefore emits a possibly
    // empty list instead of completing empty.
    return Maybe.fromCallable(new Callable<List<SaleDetailTaxModel>>() {
      @Override
      public List<SaleDetailTaxModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleDetailsTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsTaxId");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
          final List<SaleDetailTaxModel> _result = new ArrayList<SaleDetailTaxModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDetailTaxModel _item;
            _item = new SaleDetailTaxModel();
            _item.SaleDetailsTaxId = _cursor.getString(_cursorIndexOfSaleDetailsTaxId);
            _item.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _item.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _item.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            _item.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _item.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _item.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _item.SaleDetailsId = _cursor.getString(_cursorIndexOfSaleDetailsId);
            _result.add(_item);
          }
          // Changes made after this read are not pushed to the subscriber. Subscribing again runs
          // the query anew with the same bound sale id.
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
