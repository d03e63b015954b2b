/*
 * Implements CustomerAddressDao over a Room database, mapping CustomerAddressModel objects to and
 * from a thirteen-column CustomerAddressModel table. The constructor builds reusable statements
 * once: an insert-or-replace, a delete and an update keyed on AddressId, and two bulk deletes.
 * Each write method wraps one of these statements in a Completable that runs it inside a
 * transaction when subscribed. Each read method binds a RoomSQLiteQuery when called. On
 * subscription the query runs, each row's columns are looked up by name and copied into a new
 * model, and the result comes back as a Single list or a Maybe of one row.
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

import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomerAddressDao_Impl implements CustomerAddressDao {
  /**
   * Database that every statement and query below runs against; its transactions bracket each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Binds all thirteen model fields into the INSERT OR REPLACE statement; insert and insertAll
   * both use it.
   */
  private final EntityInsertionAdapter<CustomerAddressModel> __insertionAdapterOfCustomerAddressModel;

  /**
   * Deletes by AddressId alone; no other field of the passed model is read.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerAddressModel> __deletionAdapterOfCustomerAddressModel;

  /**
   * Rewrites every column of the row whose AddressId matches; update and updateAll both use it.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerAddressModel> __updateAdapterOfCustomerAddressModel;

  /**
   * Reusable statements for the two bulk deletes. Each is taken with acquire before use and handed
   * back with release afterwards so a later call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForClient;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * No SQL runs here. Each adapter supplies its query text through createQuery and its parameter
   * values through bind.
   */
  public CustomerAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerAddressModel = new EntityInsertionAdapter<CustomerAddressModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with a unique constraint of an existing row
        // replaces that row instead of failing, so inserting an address that is already stored
        // acts as an overwrite.
        return "INSERT OR REPLACE INTO `CustomerAddressModel` (`AddressId`,`Street`,`Country`,`State`,`District`,`City`,`InternalNumber`,`ExternalNumber`,`IsDefault`,`Reference`,`ZipCode`,`CustomerId`,`FullAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerAddressModel value) {
        // Every String field follows this pattern: a null field is bound explicitly as SQL NULL
        // rather than passed to bindString.
        if (value.AddressId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AddressId);
        }
        if (value.Street == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Street);
        }
        if (value.Country == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Country);
        }
        if (value.State == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.State);
        }
        if (value.District == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.District);
        }
        if (value.City == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.City);
        }
        if (value.InternalNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.InternalNumber);
        }
        if (value.ExternalNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ExternalNumber);
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0. The readers below turn
        // any non-zero value back into true.
        _tmp = value.IsDefault ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.Reference == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Reference);
        }
        if (value.ZipCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ZipCode);
        }
        if (value.CustomerId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.CustomerId);
        }
        if (value.FullAddress == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.FullAddress);
        }
      }
    };
    this.__deletionAdapterOfCustomerAddressModel = new EntityDeletionOrUpdateAdapter<CustomerAddressModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is needed, so a model whose other fields are stale still deletes the right
        // row. A null AddressId matches nothing, because = NULL is never true in SQL.
        return "DELETE FROM `CustomerAddressModel` WHERE `AddressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerAddressModel value) {
        if (value.AddressId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AddressId);
        }
      }
    };
    this.__updateAdapterOfCustomerAddressModel = new EntityDeletionOrUpdateAdapter<CustomerAddressModel>(__db) {
      @Override
      public String createQuery() {
        // The fourteenth placeholder repeats AddressId for the WHERE clause. OR REPLACE lets the
        // update go ahead when it would clash with another row's unique value, by removing that
        // other row.
        return "UPDATE OR REPLACE `CustomerAddressModel` SET `AddressId` = ?,`Street` = ?,`Country` = ?,`State` = ?,`District` = ?,`City` = ?,`InternalNumber` = ?,`ExternalNumber` = ?,`IsDefault` = ?,`Reference` = ?,`ZipCode` = ?,`CustomerId` = ?,`FullAddress` = ? WHERE `AddressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerAddressModel value) {
        if (value.AddressId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AddressId);
        }
        if (value.Street == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Street);
        }
        if (value.Country == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Country);
        }
        if (value.State == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.State);
        }
        if (value.District == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.District);
        }
        if (value.City == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.City);
        }
        if (value.InternalNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.InternalNumber);
        }
        if (value.ExternalNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ExternalNumber);
        }
        final int _tmp;
        _tmp = value.IsDefault ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.Reference == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Reference);
        }
        if (value.ZipCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ZipCode);
        }
        if (value.CustomerId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.CustomerId);
        }
        if (value.FullAddress == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.FullAddress);
        }
        // Same value as placeholder 1, so the key column is set to itself and the row is found by
        // its current AddressId. A model whose AddressId is not stored updates nothing.
        if (value.AddressId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.AddressId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllForClient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With one placeholder, IN (?) matches rows whose CustomerId equals the bound string
        // exactly, the same as =.
        final String _query = "DELETE FROM CustomerAddressModel WHERE CustomerId in (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM CustomerAddressModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<CustomerAddressModel> addresses) {
    // fromCallable defers the work: nothing touches the database until the Completable is
    // subscribed, and each subscription runs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction makes the batch all-or-nothing. If any row fails,
        // setTransactionSuccessful is skipped, endTransaction rolls every row back, and the
        // exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerAddressModel.insert(addresses);
          __db.setTransactionSuccessful();
        } finally {
          // endTransaction sits in finally so the transaction is closed on every path; it commits
          // only when marked successful.
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final CustomerAddressModel address) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as insertAll, for one model; a stored row with a conflicting
          // key is replaced.
          __insertionAdapterOfCustomerAddressModel.insert(address);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable delete(final CustomerAddressModel address) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE once for this model and returns the number of rows removed,
          // which is discarded here. Deleting an absent address still completes normally.
          __deletionAdapterOfCustomerAddressModel.handle(address);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateAll(final List<CustomerAddressModel> addresses) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE for each model in list order inside the one
          // transaction, so either every update persists or none does.
          __updateAdapterOfCustomerAddressModel.handleMultiple(addresses);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final CustomerAddressModel address) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An address whose AddressId is not stored changes no row and still completes without
          // error.
          __updateAdapterOfCustomerAddressModel.handle(address);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteAllForClient(final String customerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The finally
        // below releases it even when execution throws, so it is never left checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForClient.acquire();
        int _argIndex = 1;
        // A null customerId is bound as NULL, and CustomerId IN (NULL) is never true, so nothing
        // is deleted.
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows removed, which is not passed on to the
          // subscriber.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllForClient.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, run and release order as deleteAllForClient, with no argument to bind; an
        // already empty table still completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<CustomerAddressModel>> getAll() {
    final String _sql = "SELECT * FROM CustomerAddressModel";
    // The zero is the argument count. This query is taken from RoomSQLiteQuery's pool when getAll
    // is called, not on subscription, and is only handed back by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription and emits the list; an empty table gives
    // an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<CustomerAddressModel>>() {
      @Override
      public List<CustomerAddressModel> call() throws Exception {
        // Runs the query against __db and returns a cursor positioned before the first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query rather than once per row. A missing
          // column throws IllegalArgumentException, which the Single reports as an error.
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "District");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalNumber");
          final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalNumber");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FullAddress");
          // getCount presizes the list to the number of rows, so appending never has to grow it.
          final List<CustomerAddressModel> _result = new ArrayList<CustomerAddressModel>(_cursor.getCount());
          // moveToNext steps onto the first row on the first pass and returns false past the last
          // row, which ends the loop.
          while(_cursor.moveToNext()) {
            final CustomerAddressModel _item;
            _item = new CustomerAddressModel();
            // A NULL column reads back as null here, so a field stored as null on insert returns
            // as null.
            _item.AddressId = _cursor.getString(_cursorIndexOfAddressId);
            _item.Street = _cursor.getString(_cursorIndexOfStreet);
            _item.Country = _cursor.getString(_cursorIndexOfCountry);
            _item.State = _cursor.getString(_cursorIndexOfState);
            _item.District = _cursor.getString(_cursorIndexOfDistrict);
            _item.City = _cursor.getString(_cursorIndexOfCity);
            _item.InternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            _item.ExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
            final int _tmp;
            // Any non-zero integer reads as true: a stored 1 gives true and a stored 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _item.IsDefault = _tmp != 0;
            _item.Reference = _cursor.getString(_cursorIndexOfReference);
            _item.ZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.FullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because the
      // same query must stay usable for every subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<CustomerAddressModel> findById(final String id) {
    final String _sql = "SELECT * FROM CustomerAddressModel WHERE AddressId=? LIMIT 1";
    // Bound once at call time with its one argument, so every subscription to the returned Maybe
    // looks up the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and AddressId=NULL matches no row, so the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable turns a null return into completion without a value, and a thrown
    // exception into an error.
    return Maybe.fromCallable(new Callable<CustomerAddressModel>() {
      @Override
      public CustomerAddressModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "District");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalNumber");
          final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalNumber");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FullAddress");
          final CustomerAddressModel _result;
          // LIMIT 1 leaves at most one row; moveToFirst returns false when none matched.
          if(_cursor.moveToFirst()) {
            _result = new CustomerAddressModel();
            _result.AddressId = _cursor.getString(_cursorIndexOfAddressId);
            _result.Street = _cursor.getString(_cursorIndexOfStreet);
            _result.Country = _cursor.getString(_cursorIndexOfCountry);
            _result.State = _cursor.getString(_cursorIndexOfState);
            _result.District = _cursor.getString(_cursorIndexOfDistrict);
            _result.City = _cursor.getString(_cursorIndexOfCity);
            _result.InternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            _result.ExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _result.IsDefault = _tmp != 0;
            _result.Reference = _cursor.getString(_cursorIndexOfReference);
            _result.ZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _result.FullAddress = _cursor.getString(_cursorIndexOfFullAddress);
          } else {
            // With no row found, returning null makes the Maybe complete empty instead of
            // emitting.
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
  public Single<List<CustomerAddressModel>> findByCustomerId(final String customerId) {
    final String _sql = "SELECT * FROM CustomerAddressModel WHERE CustomerId=?";
    // As in findById, the argument is bound when findByCustomerId is called, and each subscription
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId matches no row, giving an empty list.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Emits every address of the customer in the order the cursor returns them; the query has no
    // ORDER BY, so that order is not fixed by the query.
    return RxRoom.createSingle(new Callable<List<CustomerAddressModel>>() {
      @Override
      public List<CustomerAddressModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "District");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalNumber");
          final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ExternalNumber");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZipCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FullAddress");
          final List<CustomerAddressModel> _result = new ArrayList<CustomerAddressModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerAddressModel _item;
            _item = new CustomerAddressModel();
            _item.AddressId = _cursor.getString(_cursorIndexOfAddressId);
            _item.Street = _cursor.getString(_cursorIndexOfStreet);
            _item.Country = _cursor.getString(_cursorIndexOfCountry);
            _item.State = _cursor.getString(_cursorIndexOfState);
            _item.District = _cursor.getString(_cursorIndexOfDistrict);
            _item.City = _cursor.getString(_cursorIndexOfCity);
            _item.InternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            _item.ExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _item.IsDefault = _tmp != 0;
            _item.Reference = _cursor.getString(_cursorIndexOfReference);
            _item.ZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.FullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release of the pooled query as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
