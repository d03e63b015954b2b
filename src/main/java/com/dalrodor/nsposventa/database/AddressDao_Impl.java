/*
 * Maps AddressModel objects to and from the AddressModel SQLite table through Room and exposes
 * each operation as an RxJava type. The constructor builds the reusable statements for insert,
 * delete by id, update and delete all once. Each write method wraps one of them in a Completable
 * that runs a single transaction only when subscribed. Reads bind their arguments when the method
 * is called, then query on subscription and copy each cursor row into a new AddressModel, finding
 * column indexes by name. getAll emits again whenever Room reports a change to the AddressModel
 * table, while findById yields at most one row.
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

import com.dalrodor.nsposventa.entities.AddressModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AddressDao_Impl implements AddressDao {
  /**
   * Database shared by every adapter and query here; every transaction below begins and ends on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressModel> __insertionAdapterOfAddressModel;

  private final EntityDeletionOrUpdateAdapter<AddressModel> __deletionAdapterOfAddressModel;

  private final EntityDeletionOrUpdateAdapter<AddressModel> __updateAdapterOfAddressModel;

  /**
   * One compiled DELETE statement kept for reuse; each caller must acquire it and release it
   * afterwards so the next deleteAll can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 11 in bind must follow the column order in the INSERT text; a row that
    // clashes with a stored one on a unique constraint is replaced rather than rejected.
    this.__insertionAdapterOfAddressModel = new EntityInsertionAdapter<AddressModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AddressModel` (`AddressId`,`Street`,`Number`,`InternalNumber`,`City`,`District`,`Municipality`,`State`,`Code`,`CountryId`,`CountryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressModel value) {
        // Each string field is bound as SQL NULL when absent, because all eleven placeholders must
        // be filled.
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
        if (value.Number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Number);
        }
        if (value.InternalNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.InternalNumber);
        }
        if (value.City == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.City);
        }
        if (value.District == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.District);
        }
        if (value.Municipality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Municipality);
        }
        if (value.State == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.State);
        }
        if (value.Code == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Code);
        }
        // CountryId is bound without a null check as an integer; getAll and findById read it back
        // with getInt.
        stmt.bindLong(10, value.CountryId);
        if (value.CountryName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.CountryName);
        }
      }
    };
    this.__deletionAdapterOfAddressModel = new EntityDeletionOrUpdateAdapter<AddressModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AddressModel` WHERE `AddressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressModel value) {
        // A null AddressId is bound as NULL, and `AddressId = NULL` is never true in SQL, so such
        // a delete removes no row.
        if (value.AddressId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AddressId);
        }
      }
    };
    this.__updateAdapterOfAddressModel = new EntityDeletionOrUpdateAdapter<AddressModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses placeholder 12, filled from the same AddressId as the SET, so an
        // update can rewrite the other columns of a row but cannot move it to a new id; OR REPLACE
        // lets it overwrite a row it would clash with on a unique constraint.
        return "UPDATE OR REPLACE `AddressModel` SET `AddressId` = ?,`Street` = ?,`Number` = ?,`InternalNumber` = ?,`City` = ?,`District` = ?,`Municipality` = ?,`State` = ?,`Code` = ?,`CountryId` = ?,`CountryName` = ? WHERE `AddressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressModel value) {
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
        if (value.Number == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Number);
        }
        if (value.InternalNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.InternalNumber);
        }
        if (value.City == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.City);
        }
        if (value.District == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.District);
        }
        if (value.Municipality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Municipality);
        }
        if (value.State == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.State);
        }
        if (value.Code == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Code);
        }
        stmt.bindLong(10, value.CountryId);
        if (value.CountryName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.CountryName);
        }
        if (value.AddressId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.AddressId);
        }
      }
    };
    // Takes no arguments, so one statement can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AddressModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final AddressModel... addresses) {
    // Nothing is written until the Completable is subscribed, and each subscription runs the
    // insert again; the subscriber's scheduler decides the thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All addresses go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the batch, so three addresses where the third
        // fails leave none stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressModel.insert(addresses);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs on success and failure alike, so the transaction is never left
          // open.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final AddressModel address) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressModel.insert(address);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final AddressModel address) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A delete that matches no row raises no error, so deleting an address that is not
          // stored still completes normally.
          __deletionAdapterOfAddressModel.handle(address);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final AddressModel... addresses) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per address inside the one transaction, so a
          // failure on a later address undoes the earlier updates too.
          __updateAdapterOfAddressModel.handleMultiple(addresses);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final AddressModel address) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAddressModel.handle(address);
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
        // The statement is taken before the transaction and given back in finally after
        // endTransaction, so it returns for reuse even when the delete throws.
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
  public Flowable<List<AddressModel>> getAll() {
    final String _sql = "SELECT * FROM AddressModel";
    // The query is acquired once here and reused for every re-query the Flowable makes, which is
    // why it is released in finalize rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever the AddressModel table is invalidated, so any insert,
    // update or delete above leads to a fresh full list being emitted; false means the query is
    // not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"AddressModel"}, new Callable<List<AddressModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AddressModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name, so the table's column order does not matter; a missing
          // column throws before any row is read.
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "District");
          final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "Municipality");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryId");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
          // Sized from the row count so the list need not grow while filling; an empty table
          // yields an empty list, not null.
          final List<AddressModel> _result = new ArrayList<AddressModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressModel _item;
            _item = new AddressModel();
            _item.AddressId = _cursor.getString(_cursorIndexOfAddressId);
            _item.Street = _cursor.getString(_cursorIndexOfStreet);
            _item.Number = _cursor.getString(_cursorIndexOfNumber);
            _item.InternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            _item.City = _cursor.getString(_cursorIndexOfCity);
            _item.District = _cursor.getString(_cursorIndexOfDistrict);
            _item.Municipality = _cursor.getString(_cursorIndexOfMunicipality);
            _item.State = _cursor.getString(_cursorIndexOfState);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.CountryId = _cursor.getInt(_cursorIndexOfCountryId);
            _item.CountryName = _cursor.getString(_cursorIndexOfCountryName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<AddressModel> findById(final String addressId) {
    final String _sql = "SELECT * FROM AddressModel WHERE AddressId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound now, when findById is called, not when the Maybe is subscribed.
    int _argIndex = 1;
    // A null id binds NULL, and `AddressId=NULL` matches nothing, so the Maybe then completes
    // empty.
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // Maybe.fromCallable treats a null return as empty, so a missing address completes without a
    // value instead of signalling an error.
    return Maybe.fromCallable(new Callable<AddressModel>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AddressModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "Street");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "District");
          final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "Municipality");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryId");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
          final AddressModel _result;
          // Only the first row is read; if several rows share the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new AddressModel();
            _result.AddressId = _cursor.getString(_cursorIndexOfAddressId);
            _result.Street = _cursor.getString(_cursorIndexOfStreet);
            _result.Number = _cursor.getString(_cursorIndexOfNumber);
            _result.InternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            _result.City = _cursor.getString(_cursorIndexOfCity);
            _result.District = _cursor.getString(_cursorIndexOfDistrict);
            _result.Municipality = _cursor.getString(_cursorIndexOfMunicipality);
            _result.State = _cursor.getString(_cursorIndexOfState);
            _result.Code = _cursor.getString(_cursorIndexOfCode);
            _result.CountryId = _cursor.getInt(_cursorIndexOfCountryId);
            _result.CountryName = _cursor.getString(_cursorIndexOfCountryName);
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
