/*
 * Implements SaleRestaurantDao on Room for the SaleRestaurantModel table. Each call becomes an
 * RxJava Completable, Single or Maybe whose database work runs only when it is subscribed. Writes
 * use three statement adapters and one shared DELETE statement, all built in the constructor and
 * kept for the object's life, and each write wraps its adapter call in a transaction. Reads bind
 * their arguments when the method is called. On subscription they run the query, copy each cursor
 * row field by field into a new SaleRestaurantModel, and close the cursor. The bound query is
 * released when its callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SaleRestaurantDao_Impl implements SaleRestaurantDao {
  /**
   * Database that every adapter, shared statement, transaction and query in this class runs
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll, so single and bulk inserts share the same conflict rule and
   * column binding.
   */
  private final EntityInsertionAdapter<SaleRestaurantModel> __insertionAdapterOfSaleRestaurantModel;

  /**
   * Matches rows only by SaleRestaurantModelId; other fields of the passed model are ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<SaleRestaurantModel> __deletionAdapterOfSaleRestaurantModel;

  /**
   * Used by update and updateAll; rows are located by SaleRestaurantModelId.
   */
  private final EntityDeletionOrUpdateAdapter<SaleRestaurantModel> __updateAdapterOfSaleRestaurantModel;

  /**
   * Reused across deleteAll calls through acquire and release instead of compiling the DELETE each
   * time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the shared statement here; no SQL runs until a returned Rx type
   * is subscribed.
   */
  public SaleRestaurantDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleRestaurantModel = new EntityInsertionAdapter<SaleRestaurantModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a uniqueness constraint is removed and this one
        // written, so re-inserting an existing key overwrites it instead of failing. The
        // placeholder order 1 to 8 must stay in step with the bind positions below.
        return "INSERT OR REPLACE INTO `SaleRestaurantModel` (`SaleRestaurantModelId`,`SaleRestaurantId`,`FoodOrder`,`OrderReference`,`Phone`,`DeliveryCharge`,`CashPaymentWith`,`DinerAddressId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SaleRestaurantModel value) {
        // Each nullable reference field goes through bindNull instead of passing null to
        // bindString or bindDouble, so absent values are stored as SQL NULL.
        if (value.SaleRestaurantModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleRestaurantModelId);
        }
        if (value.SaleRestaurantId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SaleRestaurantId);
        }
        // FoodOrder has no null branch and is always stored as an integer, and getLong reads it
        // back the same way.
        stmt.bindLong(3, value.FoodOrder);
        if (value.OrderReference == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.OrderReference);
        }
        if (value.Phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone);
        }
        // DeliveryCharge and CashPaymentWith are boxed numbers stored as REAL, or NULL when unset;
        // the read paths keep that distinction.
        if (value.DeliveryCharge == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.DeliveryCharge);
        }
        if (value.CashPaymentWith == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.CashPaymentWith);
        }
        if (value.DinerAddressId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.DinerAddressId);
        }
      }
    };
    this.__deletionAdapterOfSaleRestaurantModel = new EntityDeletionOrUpdateAdapter<SaleRestaurantModel>(__db) {
      @Override
      public String createQuery() {
        // If the model's id is null, NULL is bound, and `= NULL` matches no row, so nothing is
        // deleted and the call still succeeds.
        return "DELETE FROM `SaleRestaurantModel` WHERE `SaleRestaurantModelId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SaleRestaurantModel value) {
        if (value.SaleRestaurantModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleRestaurantModelId);
        }
      }
    };
    this.__updateAdapterOfSaleRestaurantModel = new EntityDeletionOrUpdateAdapter<SaleRestaurantModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all eight columns of the matched row; OR REPLACE resolves any uniqueness
        // conflict the new values cause by removing the conflicting row.
        return "UPDATE OR REPLACE `SaleRestaurantModel` SET `SaleRestaurantModelId` = ?,`SaleRestaurantId` = ?,`FoodOrder` = ?,`OrderReference` = ?,`Phone` = ?,`DeliveryCharge` = ?,`CashPaymentWith` = ?,`DinerAddressId` = ? WHERE `SaleRestaurantModelId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SaleRestaurantModel value) {
        if (value.SaleRestaurantModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleRestaurantModelId);
        }
        if (value.SaleRestaurantId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SaleRestaurantId);
        }
        stmt.bindLong(3, value.FoodOrder);
        if (value.OrderReference == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.OrderReference);
        }
        if (value.Phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone);
        }
        if (value.DeliveryCharge == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.DeliveryCharge);
        }
        if (value.CashPaymentWith == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.CashPaymentWith);
        }
        if (value.DinerAddressId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.DinerAddressId);
        }
        // The ninth placeholder is the WHERE key and takes the same value as position 1. The row
        // is found by its current id and its key is written back unchanged.
        if (value.SaleRestaurantModelId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SaleRestaurantModelId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM SaleRestaurantModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<SaleRestaurantModel> salesRestaurant) {
    // Nothing runs until subscription, and each subscription inserts the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction for the whole list, so either every element is written or none is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleRestaurantModel.insert(salesRestaurant);
          // Reached only if the insert returns normally. On an exception, endTransaction in
          // finally rolls back and the error reaches the Completable's onError.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final SaleRestaurantModel saleRestaurant) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleRestaurantModel.insert(saleRestaurant);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SaleRestaurantModel saleRestaurant) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A model with no matching row deletes zero rows. The affected count is not used, so the
          // Completable still completes.
          __deletionAdapterOfSaleRestaurantModel.handle(saleRestaurant);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final SaleRestaurantModel... salesRestaurant) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates every element inside one transaction; an empty array runs no statement and
          // completes normally.
          __updateAdapterOfSaleRestaurantModel.handleMultiple(salesRestaurant);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SaleRestaurantModel saleRestaurant) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleRestaurantModel.handle(saleRestaurant);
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
        // shared statement goes back even when the delete throws.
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
  public Single<List<SaleRestaurantModel>> getAll() {
    final String _sql = "SELECT * FROM SaleRestaurantModel";
    // The query is taken from Room's pool when getAll is called, not at subscription, and returned
    // only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, possibly empty, so the Single emits a value rather than
    // failing for a missing result.
    return RxRoom.createSingle(new Callable<List<SaleRestaurantModel>>() {
      @Override
      public List<SaleRestaurantModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of `SELECT *` columns does not matter. A
          // missing column throws, and the Single signals the error.
          final int _cursorIndexOfSaleRestaurantModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantModelId");
          final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantId");
          final int _cursorIndexOfFoodOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FoodOrder");
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderReference");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryCharge");
          final int _cursorIndexOfCashPaymentWith = CursorUtil.getColumnIndexOrThrow(_cursor, "CashPaymentWith");
          final int _cursorIndexOfDinerAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "DinerAddressId");
          // Sized from the row count so the list does not grow while rows are added.
          final List<SaleRestaurantModel> _result = new ArrayList<SaleRestaurantModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleRestaurantModel _item;
            _item = new SaleRestaurantModel();
            _item.SaleRestaurantModelId = _cursor.getString(_cursorIndexOfSaleRestaurantModelId);
            _item.SaleRestaurantId = _cursor.getString(_cursorIndexOfSaleRestaurantId);
            _item.FoodOrder = _cursor.getLong(_cursorIndexOfFoodOrder);
            _item.OrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            // A NULL column is mapped to null rather than read as a number, so a missing charge
            // stays distinguishable from 0.0.
            if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
              _item.DeliveryCharge = null;
            } else {
              _item.DeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
            }
            if (_cursor.isNull(_cursorIndexOfCashPaymentWith)) {
              _item.CashPaymentWith = null;
            } else {
              _item.CashPaymentWith = _cursor.getDouble(_cursorIndexOfCashPaymentWith);
            }
            _item.DinerAddressId = _cursor.getString(_cursorIndexOfDinerAddressId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once this callable is garbage collected. Until then, repeated
        // subscriptions reuse the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SaleRestaurantModel>> getAllByIds(final List<String> ids) {
    // The IN list gets one placeholder per id. For ids ["a", null, "b"] the SQL becomes `... WHERE
    // SaleRestaurantId IN (?,?,?)`, with 1="a", 2=NULL and 3="b".
    StringBuilder _stringBuilder1 = StringUtil.newStringBuilder();
    _stringBuilder1.append("SELECT ");
    _stringBuilder1.append("*");
    _stringBuilder1.append(" FROM SaleRestaurantModel WHERE SaleRestaurantId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder1, _inputSize);
    _stringBuilder1.append(")");
    final String _sql = _stringBuilder1.toString();
    // Argument count must equal the number of placeholders appended above, which both come from
    // _inputSize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL; in SQL, IN never matches NULL, so such entries add no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Rows come back in the order the query yields them, not in the order of ids. An id that
    // matches several rows returns all of them.
    return RxRoom.createSingle(new Callable<List<SaleRestaurantModel>>() {
      @Override
      public List<SaleRestaurantModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleRestaurantModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantModelId");
          final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantId");
          final int _cursorIndexOfFoodOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FoodOrder");
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderReference");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryCharge");
          final int _cursorIndexOfCashPaymentWith = CursorUtil.getColumnIndexOrThrow(_cursor, "CashPaymentWith");
          final int _cursorIndexOfDinerAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "DinerAddressId");
          final List<SaleRestaurantModel> _result = new ArrayList<SaleRestaurantModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleRestaurantModel _item_1;
            _item_1 = new SaleRestaurantModel();
            _item_1.SaleRestaurantModelId = _cursor.getString(_cursorIndexOfSaleRestaurantModelId);
            _item_1.SaleRestaurantId = _cursor.getString(_cursorIndexOfSaleRestaurantId);
            _item_1.FoodOrder = _cursor.getLong(_cursorIndexOfFoodOrder);
            _item_1.OrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            _item_1.Phone = _cursor.getString(_cursorIndexOfPhone);
            if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
              _item_1.DeliveryCharge = null;
            } else {
              _item_1.DeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
            }
            if (_cursor.isNull(_cursorIndexOfCashPaymentWith)) {
              _item_1.CashPaymentWith = null;
            } else {
              _item_1.CashPaymentWith = _cursor.getDouble(_cursorIndexOfCashPaymentWith);
            }
            _item_1.DinerAddressId = _cursor.getString(_cursorIndexOfDinerAddressId);
            _result.add(_item_1);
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
  public Maybe<SaleRestaurantModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleRestaurantModel WHERE SaleRestaurantModelId=?";
    // One argument for the single SaleRestaurantModelId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as "no value", so a missing row completes the Maybe
    // empty instead of failing.
    return Maybe.fromCallable(new Callable<SaleRestaurantModel>() {
      @Override
      public SaleRestaurantModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleRestaurantModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantModelId");
          final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantId");
          final int _cursorIndexOfFoodOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FoodOrder");
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderReference");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryCharge");
          final int _cursorIndexOfCashPaymentWith = CursorUtil.getColumnIndexOrThrow(_cursor, "CashPaymentWith");
          final int _cursorIndexOfDinerAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "DinerAddressId");
          final SaleRestaurantModel _result;
          // Only the first row is read. If there is no row, _result stays null and the Maybe
          // completes empty.
          if (_cursor.moveToFirst()) {
            _result = new SaleRestaurantModel();
            _result.SaleRestaurantModelId = _cursor.getString(_cursorIndexOfSaleRestaurantModelId);
            _result.SaleRestaurantId = _cursor.getString(_cursorIndexOfSaleRestaurantId);
            _result.FoodOrder = _cursor.getLong(_cursorIndexOfFoodOrder);
            _result.OrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
              _result.DeliveryCharge = null;
            } else {
              _result.DeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
            }
            if (_cursor.isNull(_cursorIndexOfCashPaymentWith)) {
              _result.CashPaymentWith = null;
            } else {
              _result.CashPaymentWith = _cursor.getDouble(_cursorIndexOfCashPaymentWith);
            }
            _result.DinerAddressId = _cursor.getString(_cursorIndexOfDinerAddressId);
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
  public Single<List<SaleRestaurantModel>> findBySaleRestaurantId(final String saleRestaurantId) {
    // Filters on SaleRestaurantId, which can match several rows, so this returns a list. The list
    // is empty when none match, and also when null is passed, since `= NULL` matches nothing.
    final String _sql = "SELECT * FROM SaleRestaurantModel WHERE SaleRestaurantId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleRestaurantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleRestaurantId);
    }
    return RxRoom.createSingle(new Callable<List<SaleRestaurantModel>>() {
      @Override
      public List<SaleRestaurantModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleRestaurantModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantModelId");
          final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantId");
          final int _cursorIndexOfFoodOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FoodOrder");
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderReference");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryCharge");
          final int _cursorIndexOfCashPaymentWith = CursorUtil.getColumnIndexOrThrow(_cursor, "CashPaymentWith");
          final int _cursorIndexOfDinerAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "DinerAddressId");
          final List<SaleRestaurantModel> _result = new ArrayList<SaleRestaurantModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleRestaurantModel _item;
            _item = new SaleRestaurantModel();
            _item.SaleRestaurantModelId = _cursor.getString(_cursorIndexOfSaleRestaurantModelId);
            _item.SaleRestaurantId = _cursor.getString(_cursorIndexOfSaleRestaurantId);
            _item.FoodOrder = _cursor.getLong(_cursorIndexOfFoodOrder);
            _item.OrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
              _item.DeliveryCharge = null;
            } else {
              _item.DeliveryCharge = _cursor.getDouble(_cursorIndexOfDeliveryCharge);
            }
            if (_cursor.isNull(_cursorIndexOfCashPaymentWith)) {
              _item.CashPaymentWith = null;
            } else {
              _item.CashPaymentWith = _cursor.getDouble(_cursorIndexOfCashPaymentWith);
            }
            _item.DinerAddressId = _cursor.getString(_cursorIndexOfDinerAddressId);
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
