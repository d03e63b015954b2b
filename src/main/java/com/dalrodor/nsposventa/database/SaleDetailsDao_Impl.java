/*
 * Stores SaleDetailsModel rows in an SQLite table through Room and reads them back as RxJava
 * types. Writes use adapters and shared statements built once in the constructor. Each write is
 * wrapped in a Completable that opens a transaction only when subscribed and rolls back if the
 * statement throws. Reads map each cursor column by name onto a new SaleDetailsModel and turn 0/1
 * integers back into booleans. getAll returns a Flowable that runs the query again whenever the
 * table changes, while the find methods return a Maybe that runs once per subscription.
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

import com.dalrodor.nsposventa.entities.SaleDetailsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SaleDetailsDao_Impl implements SaleDetailsDao {
  /**
   * Single database handle shared by every adapter, shared statement and query below; each
   * transaction begun in a write method is ended on it in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert call. Its statement writes all fifteen columns, and OR
   * REPLACE means a conflicting existing row is overwritten instead of the insert failing.
   */
  private final EntityInsertionAdapter<SaleDetailsModel> __insertionAdapterOfSaleDetailsModel;

  /**
   * Matches rows only by SaleDetailsId, so the other fields of the model passed in have no effect
   * on which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<SaleDetailsModel> __deletionAdapterOfSaleDetailsModel;

  private final EntityDeletionOrUpdateAdapter<SaleDetailsModel> __updateAdapterOfSaleDetailsModel;

  /**
   * Shared statements are acquired for one execution and released afterwards, so the same compiled
   * SQL is reused across calls instead of being prepared each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SaleDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleDetailsModel = new EntityInsertionAdapter<SaleDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes used below: index 1 is SaleDetailsId,
        // 13 is QuantityBase and 15 is ProductId. Reordering the column list without renumbering
        // the binds would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `SaleDetailsModel` (`SaleDetailsId`,`Comments`,`Disccount`,`IsModifier`,`Order`,`Price`,`Quantity`,`Subtotal`,`Taxes`,`Total`,`IsAmountDiscount`,`IsBundle`,`QuantityBase`,`SaleId`,`ProductId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleDetailsModel value) {
        // Nullable string fields need an explicit bindNull, while the primitive numeric fields are
        // bound directly and so can never be written as NULL through this adapter.
        if (value.SaleDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleDetailsId);
        }
        if (value.Comments == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Comments);
        }
        stmt.bindDouble(3, value.Disccount);
        // Booleans are stored as the integers 1 or 0; the readers below treat any nonzero stored
        // value as true.
        stmt.bindLong(4, value.IsModifier ? 1L : 0L);
        // Order is read back with getInt, so the long bound here round-trips only while the value
        // fits in an int.
        stmt.bindLong(5, value.Order);
        stmt.bindDouble(6, value.Price);
        stmt.bindDouble(7, value.Quantity);
        stmt.bindDouble(8, value.Subtotal);
        stmt.bindDouble(9, value.Taxes);
        stmt.bindDouble(10, value.Total);
        stmt.bindLong(11, value.IsAmountDiscount ? 1L : 0L);
        stmt.bindLong(12, value.IsBundle ? 1L : 0L);
        stmt.bindDouble(13, value.QuantityBase);
        if (value.SaleId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.SaleId);
        }
        if (value.ProductId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ProductId);
        }
      }
    };
    this.__deletionAdapterOfSaleDetailsModel = new EntityDeletionOrUpdateAdapter<SaleDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // The model's SaleDetailsId is the only value bound; a null id binds NULL, and because
        // NULL never equals anything in SQL, no row is deleted.
        return "DELETE FROM `SaleDetailsModel` WHERE `SaleDetailsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleDetailsModel value) {
        if (value.SaleDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleDetailsId);
        }
      }
    };
    this.__updateAdapterOfSaleDetailsModel = new EntityDeletionOrUpdateAdapter<SaleDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // Both the SET list and the WHERE clause take SaleDetailsId from the same model field, so
        // an update can only rewrite the row whose id the model already carries. OR REPLACE makes
        // a clash with a unique constraint remove the other row instead of aborting the update.
        return "UPDATE OR REPLACE `SaleDetailsModel` SET `SaleDetailsId` = ?,`Comments` = ?,`Disccount` = ?,`IsModifier` = ?,`Order` = ?,`Price` = ?,`Quantity` = ?,`Subtotal` = ?,`Taxes` = ?,`Total` = ?,`IsAmountDiscount` = ?,`IsBundle` = ?,`QuantityBase` = ?,`SaleId` = ?,`ProductId` = ? WHERE `SaleDetailsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleDetailsModel value) {
        if (value.SaleDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleDetailsId);
        }
        if (value.Comments == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Comments);
        }
        stmt.bindDouble(3, value.Disccount);
        stmt.bindLong(4, value.IsModifier ? 1L : 0L);
        stmt.bindLong(5, value.Order);
        stmt.bindDouble(6, value.Price);
        stmt.bindDouble(7, value.Quantity);
        stmt.bindDouble(8, value.Subtotal);
        stmt.bindDouble(9, value.Taxes);
        stmt.bindDouble(10, value.Total);
        stmt.bindLong(11, value.IsAmountDiscount ? 1L : 0L);
        stmt.bindLong(12, value.IsBundle ? 1L : 0L);
        stmt.bindDouble(13, value.QuantityBase);
        if (value.SaleId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.SaleId);
        }
        if (value.ProductId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ProductId);
        }
        // Placeholder 16 is the WHERE key, which is why the id is bound a second time after the
        // fifteen SET values.
        if (value.SaleDetailsId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.SaleDetailsId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed on each run.
        final String _query = "DELETE FROM SaleDetailsModel";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Comparing SaleId with = means a null argument matches no rows, since NULL = NULL is not
        // true in SQL.
        final String _query = "DELETE FROM SaleDetailsModel WHERE SaleId =?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<SaleDetailsModel> saleDetails) {
    // Nothing touches the database until subscription, and each new subscription repeats the
    // insert in a fresh transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes into one transaction, so if any row throws, the rows already
        // inserted from the same batch are rolled back too.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleDetailsModel.insert(saleDetails);
          // Without this mark, endTransaction in the finally block would roll the work back
          // instead of committing it.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final SaleDetailsModel saleDetail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A single row still gets its own transaction, so it commits or rolls back on its own.
          __insertionAdapterOfSaleDetailsModel.insert(saleDetail);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SaleDetailsModel saleDetail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, but the count is dropped here, so the
          // Completable completes normally even when no row had this id.
          __deletionAdapterOfSaleDetailsModel.handle(saleDetail);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<SaleDetailsModel> saleDetails) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is updated inside the single transaction. Elements whose id matches no
          // row change nothing and raise no error; only an exception rolls back the whole batch.
          __updateAdapterOfSaleDetailsModel.handleMultiple(saleDetails);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SaleDetailsModel saleDetail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected-row count is discarded, so updating a model with an
          // unknown id still completes without error.
          __updateAdapterOfSaleDetailsModel.handle(saleDetail);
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
        // The shared statement is acquired before the transaction begins and released only after
        // endTransaction, so it goes back to the pool even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored; an already empty table completes just like a
          // full one.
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
        // Acquire and bind happen inside the callable, so each subscription binds its own saleId
        // onto the statement it holds before running it.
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
  public Flowable<List<SaleDetailsModel>> getAll() {
    final String _sql = "SELECT * FROM SaleDetailsModel";
    // Taken from Room's statement pool with zero arguments. It is not released after a run because
    // the Flowable reuses the same statement each time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable reruns the callable and emits a fresh list whenever Room reports the
    // SaleDetailsModel table changed. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"SaleDetailsModel"}, new Callable<List<SaleDetailsModel>>() {
      @Override
      public List<SaleDetailsModel> call() throws Exception {
        // The query runs without a cancellation signal, so a started read runs to the end; the
        // cursor is closed in the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, before the row loop. A missing
          // column throws instead of silently reading from the wrong position.
          final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
          final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Disccount");
          final int _cursorIndexOfIsModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IsModifier");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Subtotal");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "Taxes");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAmountDiscount");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
          final int _cursorIndexOfQuantityBase = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityBase");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          // Sized from the row count up front, so an empty table yields an empty list rather than
          // null.
          final List<SaleDetailsModel> _result = new ArrayList<SaleDetailsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleDetailsModel _item;
            _item = new SaleDetailsModel();
            _item.SaleDetailsId = _cursor.getString(_cursorIndexOfSaleDetailsId);
            _item.Comments = _cursor.getString(_cursorIndexOfComments);
            _item.Disccount = _cursor.getDouble(_cursorIndexOfDisccount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsModifier);
            // Any nonzero stored integer maps to true: 1 or 2 both give true, only 0 gives false.
            _item.IsModifier = _tmp != 0;
            _item.Order = _cursor.getInt(_cursorIndexOfOrder);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.Subtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _item.Taxes = _cursor.getDouble(_cursorIndexOfTaxes);
            _item.Total = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAmountDiscount);
            _item.IsAmountDiscount = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBundle);
            _item.IsBundle = _tmp_2 != 0;
            _item.QuantityBase = _cursor.getDouble(_cursorIndexOfQuantityBase);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is finalized, that is,
      // after the Flowable holding it is no longer referenced and has been garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<SaleDetailsModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleDetailsModel WHERE SaleDetailsId=?";
    // The id is bound when findById is called, not on subscription, so every later subscription to
    // the same Maybe queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable completes empty, with no error, when the callable returns null, which is
    // how a missing row reaches the caller.
    return Maybe.fromCallable(new Callable<SaleDetailsModel>() {
      @Override
      public SaleDetailsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
          final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Disccount");
          final int _cursorIndexOfIsModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IsModifier");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Subtotal");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "Taxes");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAmountDiscount");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
          final int _cursorIndexOfQuantityBase = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityBase");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final SaleDetailsModel _result;
          // Only the first row is mapped; any further rows returned for the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new SaleDetailsModel();
            _result.SaleDetailsId = _cursor.getString(_cursorIndexOfSaleDetailsId);
            _result.Comments = _cursor.getString(_cursorIndexOfComments);
            _result.Disccount = _cursor.getDouble(_cursorIndexOfDisccount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsModifier);
            _result.IsModifier = _tmp != 0;
            _result.Order = _cursor.getInt(_cursorIndexOfOrder);
            _result.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _result.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _result.Subtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _result.Taxes = _cursor.getDouble(_cursorIndexOfTaxes);
            _result.Total = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAmountDiscount);
            _result.IsAmountDiscount = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBundle);
            _result.IsBundle = _tmp_2 != 0;
            _result.QuantityBase = _cursor.getDouble(_cursorIndexOfQuantityBase);
            _result.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _result.ProductId = _cursor.getString(_cursorIndexOfProductId);
          } else {
            // Null here becomes an empty completion of the Maybe rather than a
            // NullPointerException.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization because the Maybe can be subscribed again and needs the bound
        // statement each time.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SaleDetailsModel>> findBySaleId(final String saleId) {
    final String _sql = "SELECT * FROM SaleDetailsModel WHERE SaleId=?";
    // The saleId is bound at call time; a null saleId binds NULL, which matches no rows and leads
    // to an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    // The callable always returns a list, possibly empty, so on success this Maybe emits a value
    // instead of completing empty.
    return Maybe.fromCallable(new Callable<List<SaleDetailsModel>>() {
      @Override
      public List<SaleDetailsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
          final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Disccount");
          final int _cursorIndexOfIsModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IsModifier");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Subtotal");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "Taxes");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAmountDiscount");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
          final int _cursorIndexOfQuantityBase = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityBase");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final List<SaleDetailsModel> _result = new ArrayList<SaleDetailsModel>(_cursor.getCount());
          // Rows are added in cursor order; the query has no ORDER BY, so the list order is
          // whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final SaleDetailsModel _item;
            _item = new SaleDetailsModel();
            _item.SaleDetailsId = _cursor.getString(_cursorIndexOfSaleDetailsId);
            _item.Comments = _cursor.getString(_cursorIndexOfComments);
            _item.Disccount = _cursor.getDouble(_cursorIndexOfDisccount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsModifier);
            _item.IsModifier = _tmp != 0;
            _item.Order = _cursor.getInt(_cursorIndexOfOrder);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.Subtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            _item.Taxes = _cursor.getDouble(_cursorIndexOfTaxes);
            _item.Total = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAmountDiscount);
            _item.IsAmountDiscount = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBundle);
            _item.IsBundle = _tmp_2 != 0;
            _item.QuantityBase = _cursor.getDouble(_cursorIndexOfQuantityBase);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Like the other reads, the pooled statement is returned only when the callable is garbage
        // collected, since the Maybe can run it on every subscription.
        _statement.release();
      }
    });
  }
}
