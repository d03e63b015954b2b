/*
 * Stores, updates, deletes and reads SaleTotalsModel rows in a Room database, returning RxJava
 * types. Write methods wrap an adapter or shared statement in a transaction inside a Completable,
 * so nothing touches the database until subscription. Read methods bind their arguments at call
 * time and copy each cursor row into a new SaleTotalsModel field by field. Every statement uses
 * the same column order (SaleTotalId, DeliveryCharge, Disccount, Subtotal, Tax, Tips, Total,
 * IsAmountDiscount, SaleId), and IsAmountDiscount is stored as 1 or 0. getAll returns a Flowable
 * that re-queries whenever the SaleTotalsModel table changes.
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

import com.dalrodor.nsposventa.entities.SaleTotalsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaleTotalsDao_Impl implements SaleTotalsDao {
  /**
   * Database shared by every adapter, statement and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a model that conflicts with an existing row overwrites
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<SaleTotalsModel> __insertionAdapterOfSaleTotalsModel;

  private final EntityDeletionOrUpdateAdapter<SaleTotalsModel> __deletionAdapterOfSaleTotalsModel;

  private final EntityDeletionOrUpdateAdapter<SaleTotalsModel> __updateAdapterOfSaleTotalsModel;

  /**
   * Shared statements are compiled once and reused; each use must acquire and then release the
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SaleTotalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleTotalsModel = new EntityInsertionAdapter<SaleTotalsModel>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders map in order to bind indexes 1 to 9 below, so adding a column
        // means changing both the SQL and the bind calls.
        return "INSERT OR REPLACE INTO `SaleTotalsModel` (`SaleTotalId`,`DeliveryCharge`,`Disccount`,`Subtotal`,`Tax`,`Tips`,`Total`,`IsAmountDiscount`,`SaleId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleTotalsModel value) {
        // A null id is bound as SQL NULL, because bindString is never passed a null value here.
        if (value.SaleTotalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleTotalId);
        }
        stmt.bindDouble(2, value.DeliveryCharge);
        stmt.bindDouble(3, value.Disccount);
        stmt.bindDouble(4, value.Subtotal);
        stmt.bindDouble(5, value.Tax);
        stmt.bindDouble(6, value.Tips);
        stmt.bindDouble(7, value.Total);
        final int _tmp;
        // true is stored as 1 and false as 0; the readers map any nonzero value back to true.
        _tmp = value.IsAmountDiscount ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.SaleId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SaleId);
        }
      }
    };
    this.__deletionAdapterOfSaleTotalsModel = new EntityDeletionOrUpdateAdapter<SaleTotalsModel>(__db) {
      @Override
      public String createQuery() {
        // Only SaleTotalId is matched, so the other fields of the passed model have no effect on
        // which row is deleted.
        return "DELETE FROM `SaleTotalsModel` WHERE `SaleTotalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleTotalsModel value) {
        if (value.SaleTotalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleTotalId);
        }
      }
    };
    this.__updateAdapterOfSaleTotalsModel = new EntityDeletionOrUpdateAdapter<SaleTotalsModel>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values, then the key in WHERE. Both key slots come from the
        // same SaleTotalId, so the key is rewritten to itself. OR REPLACE deletes any row that
        // would conflict with the updated values.
        return "UPDATE OR REPLACE `SaleTotalsModel` SET `SaleTotalId` = ?,`DeliveryCharge` = ?,`Disccount` = ?,`Subtotal` = ?,`Tax` = ?,`Tips` = ?,`Total` = ?,`IsAmountDiscount` = ?,`SaleId` = ? WHERE `SaleTotalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleTotalsModel value) {
        if (value.SaleTotalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleTotalId);
        }
        stmt.bindDouble(2, value.DeliveryCharge);
        stmt.bindDouble(3, value.Disccount);
        stmt.bindDouble(4, value.Subtotal);
        stmt.bindDouble(5, value.Tax);
        stmt.bindDouble(6, value.Tips);
        stmt.bindDouble(7, value.Total);
        final int _tmp;
        _tmp = value.IsAmountDiscount ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.SaleId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SaleId);
        }
        // The WHERE key is the model's own id, so a model whose SaleTotalId has no row changes
        // nothing and still completes normally.
        if (value.SaleTotalId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.SaleTotalId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SaleTotalsModel";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every totals row that carries the given SaleId, not just the first.
        final String _query = "DELETE FROM SaleTotalsModel WHERE SaleId =?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<SaleTotalsModel> saleTotals) {
    // fromCallable defers the work until subscription. The transaction makes the list
    // all-or-nothing: if one insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back the earlier inserts.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleTotalsModel.insert(saleTotals);
          // Must run before endTransaction; otherwise the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final SaleTotalsModel saleTotal) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleTotalsModel.insert(saleTotal);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SaleTotalsModel saleTotal) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so deleting a model with no matching row
          // completes without error.
          __deletionAdapterOfSaleTotalsModel.handle(saleTotal);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final SaleTotalsModel... saleTotals) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Varargs: calling with no models runs an empty transaction and updates nothing.
          __updateAdapterOfSaleTotalsModel.handleMultiple(saleTotals);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SaleTotalsModel saleTotal) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleTotalsModel.handle(saleTotal);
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
        // endTransaction, so it is returned to the shared pool even when executeUpdateDelete
        // throws.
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
        // A null saleId is bound as NULL; in SQL `SaleId = NULL` is never true, so no rows are
        // deleted.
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
  public Flowable<List<SaleTotalsModel>> getAll() {
    final String _sql = "SELECT * FROM SaleTotalsModel";
    // The query is built once with zero arguments and reused on every re-run of the Flowable. It
    // is released only in finalize, when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The table-name array is what triggers
    // re-running call after any write to SaleTotalsModel.
    return RxRoom.createFlowable(__db, false, new String[]{"SaleTotalsModel"}, new Callable<List<SaleTotalsModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<SaleTotalsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws rather
          // than reading the wrong index.
          final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryCharge");
          final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Disccount");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "Tips");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAmountDiscount");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<SaleTotalsModel> _result = new ArrayList<SaleTotalsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleTotalsModel _item;
            _item = new SaleTotalsModel();
            _item.SaleTotalId = _cursor.getString(_cursorIndexOfSaleTotalId);
            _item.DeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
            _item.Disccount = _cursor.getDouble(_cursorIndexOfDisccount);
            _item.Subtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _item.Tax = _cursor.getDouble(_cursorIndexOfTax);
            _item.Tips = _cursor.getDouble(_cursorIndexOfTips);
            _item.Total = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAmountDiscount);
            _item.IsAmountDiscount = _tmp != 0;
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<SaleTotalsModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleTotalsModel WHERE SaleTotalId=?";
    // The id is bound now, when findById is called, so later changes to the caller's variable
    // don't affect the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleTotalsModel>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SaleTotalsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryCharge");
          final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Disccount");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "Tips");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAmountDiscount");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final SaleTotalsModel _result;
          // Only the first row is read. With no match the callable returns null, and
          // Maybe.fromCallable then completes empty instead of emitting.
          if(_cursor.moveToFirst()) {
            _result = new SaleTotalsModel();
            _result.SaleTotalId = _cursor.getString(_cursorIndexOfSaleTotalId);
            _result.DeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
            _result.Disccount = _cursor.getDouble(_cursorIndexOfDisccount);
            _result.Subtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _result.Tax = _cursor.getDouble(_cursorIndexOfTax);
            _result.Tips = _cursor.getDouble(_cursorIndexOfTips);
            _result.Total = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAmountDiscount);
            _result.IsAmountDiscount = _tmp != 0;
            _result.SaleId = _cursor.getString(_cursorIndexOfSaleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<SaleTotalsModel> findBySaleId(final String saleId) {
    // LIMIT 1 is needed because several rows may share a SaleId. With no ORDER BY, which matching
    // row is returned is not specified.
    final String _sql = "SELECT * FROM SaleTotalsModel WHERE SaleId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    return Maybe.fromCallable(new Callable<SaleTotalsModel>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SaleTotalsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryCharge");
          final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Disccount");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Subtotal");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "Tax");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "Tips");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAmountDiscount");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final SaleTotalsModel _result;
          if(_cursor.moveToFirst()) {
            _result = new SaleTotalsModel();
            _result.SaleTotalId = _cursor.getString(_cursorIndexOfSaleTotalId);
            _result.DeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
            _result.Disccount = _cursor.getDouble(_cursorIndexOfDisccount);
            _result.Subtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _result.Tax = _cursor.getDouble(_cursorIndexOfTax);
            _result.Tips = _cursor.getDouble(_cursorIndexOfTips);
            _result.Total = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAmountDiscount);
            _result.IsAmountDiscount = _tmp != 0;
            _result.SaleId = _cursor.getString(_cursorIndexOfSaleId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
