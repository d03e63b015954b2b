/*
 * Stores and reads DeliveryCompanyModel objects as rows of the DeliveryCompanyModel SQLite table
 * through Room, with writes returned as RxJava Completables and reads as a Flowable or Maybe. The
 * constructor builds four statement helpers on the given RoomDatabase: an insert, a delete by
 * RestaurantId, an update by RestaurantId, and a statement that clears the table. Each write
 * method wraps one helper call in a transaction inside a Callable, so nothing touches the database
 * until the Completable is subscribed. Each read method binds its parameters when the DAO method
 * is called, runs the query when the Callable runs, and maps columns by name into new model
 * objects.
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

import com.dalrodor.nsposventa.entities.delivery.DeliveryCompanyModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DeliveryCompanyDao on top of Room. Booleans are stored as integers 1 or 0, and
 * nullable boxed doubles and strings are stored as SQL NULL when absent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryCompanyDao_Impl implements DeliveryCompanyDao {
  // Database that every adapter, shared statement and query runs against; all transactions are
  // begun and ended on it.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE, so inserting a model whose key already exists replaces the
  // old row instead of failing.
  private final EntityInsertionAdapter<DeliveryCompanyModel> __insertionAdapterOfDeliveryCompanyModel;

  // Deletes by RestaurantId alone; the model's other fields play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<DeliveryCompanyModel> __deletionAdapterOfDeliveryCompanyModel;

  // Rewrites all fifteen columns of the row whose RestaurantId matches the model's RestaurantId.
  private final EntityDeletionOrUpdateAdapter<DeliveryCompanyModel> __updateAdapterOfDeliveryCompanyModel;

  // Clear-table statement reused across deleteAll calls; each use must acquire it and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the helpers to the database and supplies their SQL; no statement is run here.
  public DeliveryCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryCompanyModel = new EntityInsertionAdapter<DeliveryCompanyModel>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the placeholder positions 1 to 15, and bind below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `DeliveryCompanyModel` (`RestaurantId`,`Description`,`CanBooking`,`CanUseDeliveryService`,`CanUseToGoService`,`IsEnabled`,`IsPublished`,`Latitude`,`Longitude`,`Distance`,`MininumPurchaseForDelivery`,`TimeOfPreparation`,`DealerChange`,`CientIDPayPal`,`CompanyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryCompanyModel value) {
        if (value.RestaurantId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.RestaurantId);
        }
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        // Primitive booleans can never be null, so they skip the null check and are always stored
        // as integer 1 or 0.
        final int _tmp;
        _tmp = value.CanBooking ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.CanUseDeliveryService ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.CanUseToGoService ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.IsPublished ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        // Latitude is a boxed Double, so it is checked before bindDouble; unboxing a null would
        // throw a NullPointerException.
        if (value.Latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.Latitude);
        }
        if (value.Longitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.Longitude);
        }
        if (value.Distance == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.Distance);
        }
        if (value.MininumPurchaseForDelivery == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.MininumPurchaseForDelivery);
        }
        // TimeOfPreparation is stored as text, unlike the numeric fields around it.
        if (value.TimeOfPreparation == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.TimeOfPreparation);
        }
        if (value.DealerChange == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.DealerChange);
        }
        if (value.CientIDPayPal == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.CientIDPayPal);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.CompanyId);
        }
      }
    };
    this.__deletionAdapterOfDeliveryCompanyModel = new EntityDeletionOrUpdateAdapter<DeliveryCompanyModel>(__db) {
      @Override
      public String createQuery() {
        // If RestaurantId is null, the bound NULL never equals anything in SQL, so the delete
        // removes no row.
        return "DELETE FROM `DeliveryCompanyModel` WHERE `RestaurantId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryCompanyModel value) {
        if (value.RestaurantId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.RestaurantId);
        }
      }
    };
    this.__updateAdapterOfDeliveryCompanyModel = new EntityDeletionOrUpdateAdapter<DeliveryCompanyModel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the fifteen SET values plus the key in WHERE. OR REPLACE means
        // that if the new values clash with another row's unique constraint, that other row is
        // removed.
        return "UPDATE OR REPLACE `DeliveryCompanyModel` SET `RestaurantId` = ?,`Description` = ?,`CanBooking` = ?,`CanUseDeliveryService` = ?,`CanUseToGoService` = ?,`IsEnabled` = ?,`IsPublished` = ?,`Latitude` = ?,`Longitude` = ?,`Distance` = ?,`MininumPurchaseForDelivery` = ?,`TimeOfPreparation` = ?,`DealerChange` = ?,`CientIDPayPal` = ?,`CompanyId` = ? WHERE `RestaurantId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryCompanyModel value) {
        if (value.RestaurantId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.RestaurantId);
        }
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        final int _tmp;
        _tmp = value.CanBooking ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.CanUseDeliveryService ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.CanUseToGoService ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.IsPublished ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        if (value.Latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.Latitude);
        }
        if (value.Longitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.Longitude);
        }
        if (value.Distance == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.Distance);
        }
        if (value.MininumPurchaseForDelivery == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.MininumPurchaseForDelivery);
        }
        if (value.TimeOfPreparation == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.TimeOfPreparation);
        }
        if (value.DealerChange == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.DealerChange);
        }
        if (value.CientIDPayPal == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.CientIDPayPal);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.CompanyId);
        }
        // Position 16 is taken from the same RestaurantId as position 1. Changing a model's
        // RestaurantId therefore does not rename a row; the update targets whichever row already
        // has the new id, or none.
        if (value.RestaurantId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.RestaurantId);
        }
      }
    };
    // Clear-table statement held by __preparedStmtOfDeleteAll and used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table.
        final String _query = "DELETE FROM DeliveryCompanyModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final DeliveryCompanyModel... companies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction starts before the try, so the finally block only ends a transaction that
        // actually began.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeliveryCompanyModel.insert(companies);
          // Marks the transaction for commit. If insert throws, this line is skipped,
          // endTransaction rolls back, and the Completable signals the error.
          __db.setTransactionSuccessful();
          // Callable<Void> needs a return value; Completable.fromCallable ignores it and only
          // completes.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final DeliveryCompanyModel company) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeliveryCompanyModel.insert(company);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final DeliveryCompanyModel company) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only RestaurantId through the deletion adapter's bind method, then runs
          // the delete.
          __deletionAdapterOfDeliveryCompanyModel.handle(company);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final DeliveryCompanyModel... companies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update statement once for each element of the array.
          __updateAdapterOfDeliveryCompanyModel.handleMultiple(companies);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final DeliveryCompanyModel company) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDeliveryCompanyModel.handle(company);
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
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it returns for reuse even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored; an empty table still completes normally.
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
  public Flowable<List<DeliveryCompanyModel>> getAll() {
    final String _sql = "SELECT * FROM DeliveryCompanyModel";
    // The query has no parameters. The same statement is reused for every re-query for as long as
    // the Callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument false means the query is not wrapped in a transaction. The table-name
    // array tells RxRoom which table's changes should trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"DeliveryCompanyModel"}, new Callable<List<DeliveryCompanyModel>>() {
      @Override
      public List<DeliveryCompanyModel> call() throws Exception {
        // false asks for the cursor directly rather than a copied one; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once, before the loop. getColumnIndexOrThrow
          // throws if any of the fifteen columns is missing from the result.
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCanBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "CanBooking");
          final int _cursorIndexOfCanUseDeliveryService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseDeliveryService");
          final int _cursorIndexOfCanUseToGoService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseToGoService");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublished");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "Distance");
          final int _cursorIndexOfMininumPurchaseForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "MininumPurchaseForDelivery");
          final int _cursorIndexOfTimeOfPreparation = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeOfPreparation");
          final int _cursorIndexOfDealerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "DealerChange");
          final int _cursorIndexOfCientIDPayPal = CursorUtil.getColumnIndexOrThrow(_cursor, "CientIDPayPal");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          // The list is sized from the cursor's row count, so it does not grow during the loop.
          final List<DeliveryCompanyModel> _result = new ArrayList<DeliveryCompanyModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeliveryCompanyModel _item;
            _item = new DeliveryCompanyModel();
            // String columns are read directly, without the isNull check used for the boxed
            // doubles.
            _item.RestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            // Any non-zero stored integer reads back as true; for example, 1 gives true and 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfCanBooking);
            _item.CanBooking = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanUseDeliveryService);
            _item.CanUseDeliveryService = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanUseToGoService);
            _item.CanUseToGoService = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublished);
            _item.IsPublished = _tmp_4 != 0;
            // isNull is checked first so that a NULL column becomes a null Double instead of a
            // number from getDouble.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _item.Latitude = null;
            } else {
              _item.Latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _item.Longitude = null;
            } else {
              _item.Longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _item.Distance = null;
            } else {
              _item.Distance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            if (_cursor.isNull(_cursorIndexOfMininumPurchaseForDelivery)) {
              _item.MininumPurchaseForDelivery = null;
            } else {
              _item.MininumPurchaseForDelivery = _cursor.getDouble(_cursorIndexOfMininumPurchaseForDelivery);
            }
            _item.TimeOfPreparation = _cursor.getString(_cursorIndexOfTimeOfPreparation);
            if (_cursor.isNull(_cursorIndexOfDealerChange)) {
              _item.DealerChange = null;
            } else {
              _item.DealerChange = _cursor.getDouble(_cursorIndexOfDealerChange);
            }
            _item.CientIDPayPal = _cursor.getString(_cursorIndexOfCientIDPayPal);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even if mapping a row throws.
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
  public Maybe<DeliveryCompanyModel> findById(final String id) {
    final String _sql = "SELECT * FROM DeliveryCompanyModel WHERE RestaurantId=?";
    // The id is bound now, when findById is called, not when the Maybe is subscribed. Each call
    // therefore acquires its own statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never equals a stored value in SQL, so the Maybe completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<DeliveryCompanyModel>() {
      @Override
      public DeliveryCompanyModel call() throws Exception {
        // The query runs only on subscription, and again on every new subscription to the same
        // Maybe.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCanBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "CanBooking");
          final int _cursorIndexOfCanUseDeliveryService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseDeliveryService");
          final int _cursorIndexOfCanUseToGoService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseToGoService");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublished");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "Distance");
          final int _cursorIndexOfMininumPurchaseForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "MininumPurchaseForDelivery");
          final int _cursorIndexOfTimeOfPreparation = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeOfPreparation");
          final int _cursorIndexOfDealerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "DealerChange");
          final int _cursorIndexOfCientIDPayPal = CursorUtil.getColumnIndexOrThrow(_cursor, "CientIDPayPal");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final DeliveryCompanyModel _result;
          // Only the first row is mapped. moveToFirst returns false for an empty result, which
          // leads to the null branch below.
          if(_cursor.moveToFirst()) {
            _result = new DeliveryCompanyModel();
            _result.RestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanBooking);
            _result.CanBooking = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanUseDeliveryService);
            _result.CanUseDeliveryService = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanUseToGoService);
            _result.CanUseToGoService = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublished);
            _result.IsPublished = _tmp_4 != 0;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.Latitude = null;
            } else {
              _result.Latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.Longitude = null;
            } else {
              _result.Longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _result.Distance = null;
            } else {
              _result.Distance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            if (_cursor.isNull(_cursorIndexOfMininumPurchaseForDelivery)) {
              _result.MininumPurchaseForDelivery = null;
            } else {
              _result.MininumPurchaseForDelivery = _cursor.getDouble(_cursorIndexOfMininumPurchaseForDelivery);
            }
            _result.TimeOfPreparation = _cursor.getString(_cursorIndexOfTimeOfPreparation);
            if (_cursor.isNull(_cursorIndexOfDealerChange)) {
              _result.DealerChange = null;
            } else {
              _result.DealerChange = _cursor.getDouble(_cursorIndexOfDealerChange);
            }
            _result.CientIDPayPal = _cursor.getString(_cursorIndexOfCientIDPayPal);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
          } else {
            // Returning null from the Callable makes Maybe.fromCallable complete without a value
            // instead of failing.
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
  public Maybe<DeliveryCompanyModel> findByCompanyId(final String id) {
    // LIMIT 1 is used because several rows may share a CompanyId. Without ORDER BY, which of them
    // comes first is unspecified.
    final String _sql = "SELECT * FROM DeliveryCompanyModel WHERE CompanyId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and CompanyId=NULL never matches, so the result is an empty Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<DeliveryCompanyModel>() {
      @Override
      public DeliveryCompanyModel call() throws Exception {
        // The query runs on subscription against the statement bound when findByCompanyId was
        // called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfCanBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "CanBooking");
          final int _cursorIndexOfCanUseDeliveryService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseDeliveryService");
          final int _cursorIndexOfCanUseToGoService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseToGoService");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPublished");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "Distance");
          final int _cursorIndexOfMininumPurchaseForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "MininumPurchaseForDelivery");
          final int _cursorIndexOfTimeOfPreparation = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeOfPreparation");
          final int _cursorIndexOfDealerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "DealerChange");
          final int _cursorIndexOfCientIDPayPal = CursorUtil.getColumnIndexOrThrow(_cursor, "CientIDPayPal");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final DeliveryCompanyModel _result;
          // With LIMIT 1 the cursor holds at most one row; no row leads to the null branch.
          if(_cursor.moveToFirst()) {
            _result = new DeliveryCompanyModel();
            _result.RestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanBooking);
            _result.CanBooking = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanUseDeliveryService);
            _result.CanUseDeliveryService = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanUseToGoService);
            _result.CanUseToGoService = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublished);
            _result.IsPublished = _tmp_4 != 0;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.Latitude = null;
            } else {
              _result.Latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.Longitude = null;
            } else {
              _result.Longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _result.Distance = null;
            } else {
              _result.Distance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            if (_cursor.isNull(_cursorIndexOfMininumPurchaseForDelivery)) {
              _result.MininumPurchaseForDelivery = null;
            } else {
              _result.MininumPurchaseForDelivery = _cursor.getDouble(_cursorIndexOfMininumPurchaseForDelivery);
            }
            _result.TimeOfPreparation = _cursor.getString(_cursorIndexOfTimeOfPreparation);
            if (_cursor.isNull(_cursorIndexOfDealerChange)) {
              _result.DealerChange = null;
            } else {
              _result.DealerChange = _cursor.getDouble(_cursorIndexOfDealerChange);
            }
            _result.CientIDPayPal = _cursor.getString(_cursorIndexOfCientIDPayPal);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
          } else {
            // A null result makes the Maybe complete empty rather than signal an error.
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
