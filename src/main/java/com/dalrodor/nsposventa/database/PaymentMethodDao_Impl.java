/*
 * Maps PaymentMethodModel rows of a SQLite database through Room and exposes each read and write
 * as an RxJava type, so no database work starts until something subscribes. Every write follows
 * one pattern: a Completable wraps a callable that opens a transaction on __db, runs an adapter or
 * prepared statement, marks success, and ends the transaction in finally, so a thrown error rolls
 * the change back. Reads bind their arguments into a pooled RoomSQLiteQuery when the method is
 * called. On subscription they run it, copy each cursor row field by field into a new object, and
 * close the cursor. Booleans travel as integers 1 and 0, and LastUpdate travels as a nullable Long
 * through RoomEnumConverters. One query also joins sales, payment details, balances and cash
 * movements to total a shift per payment method and currency.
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

import com.dalrodor.nsposventa.database.views.PaymentMethodShiftResumeView;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PaymentMethodDao on one RoomDatabase. The constructor builds the three entity
 * adapters and the delete-all statement once, and every later call reuses them, so all statements
 * here share that database's connection and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  // Every statement, cursor and transaction in this class goes through this database. Each write
  // pairs beginTransaction with endTransaction through try/finally, and any new write must keep
  // that pairing.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. The adapter compiles its statement once and rebinds
  // it for each entity passed in.
  private final EntityInsertionAdapter<PaymentMethodModel> __insertionAdapterOfPaymentMethodModel;

  // Deletes by primary key only; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<PaymentMethodModel> __deletionAdapterOfPaymentMethodModel;

  // Rewrites all thirteen columns of the row whose PaymentMethodId matches the entity's own id.
  private final EntityDeletionOrUpdateAdapter<PaymentMethodModel> __updateAdapterOfPaymentMethodModel;

  // Holds one compiled DELETE with no arguments. Each use borrows it with acquire and hands it
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Wires the adapters to __db; each query string is supplied here but compiled only on first use.
  // Each bind method must fill placeholders in exactly the column order written in its query, so
  // adding or reordering a column means changing the SQL string and the bind indexes together.
  public PaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethodModel = new EntityInsertionAdapter<PaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose PaymentMethodId is still 0 is
        // not stored with id 0; id 0 binds NULL while id 7 binds 7. OR REPLACE means a row that
        // clashes on a key or unique column is deleted and this one written in its place, so
        // inserting an existing id overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `PaymentMethodModel` (`PaymentMethodId`,`Description`,`Name`,`SATCode`,`IsEnabled`,`CompanyPaymentMethodId`,`IsNew`,`AllowChange`,`AutoCaptureShiftEnd`,`SyncId`,`UpdateRequired`,`LastUpdate`,`IsSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodModel value) {
        // Position 1 always receives the raw id; the nullif in the SQL, not this line, decides
        // whether 0 becomes NULL.
        stmt.bindLong(1, value.PaymentMethodId);
        // Nullable strings go through bindNull because the Android statement's bindString rejects
        // a null value. The same check guards every string column below.
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.SATCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.SATCode);
        }
        // SQLite has no boolean type, so each boolean is bound as 1 or 0. The readers below turn
        // any non-zero value back into true.
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.CompanyPaymentMethodId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CompanyPaymentMethodId);
        }
        final int _tmp_1;
        _tmp_1 = value.IsNew ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.AllowChange ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.AutoCaptureShiftEnd ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.SyncId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.SyncId);
        }
        final int _tmp_4;
        _tmp_4 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // RoomEnumConverters.fromDate turns LastUpdate into a nullable Long. A null result is
        // stored as SQL NULL rather than a number, which the readers detect with isNull.
        final Long _tmp_5;
        _tmp_5 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.IsSync ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
      }
    };
    this.__deletionAdapterOfPaymentMethodModel = new EntityDeletionOrUpdateAdapter<PaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on PaymentMethodId alone. Deleting with a model whose id has no row changes
        // nothing and raises no error.
        return "DELETE FROM `PaymentMethodModel` WHERE `PaymentMethodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodModel value) {
        stmt.bindLong(1, value.PaymentMethodId);
      }
    };
    this.__updateAdapterOfPaymentMethodModel = new EntityDeletionOrUpdateAdapter<PaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE sets every column, the id included. If the new values clash with
        // another row on a unique constraint, that other row is removed instead of the update
        // failing.
        return "UPDATE OR REPLACE `PaymentMethodModel` SET `PaymentMethodId` = ?,`Description` = ?,`Name` = ?,`SATCode` = ?,`IsEnabled` = ?,`CompanyPaymentMethodId` = ?,`IsNew` = ?,`AllowChange` = ?,`AutoCaptureShiftEnd` = ?,`SyncId` = ?,`UpdateRequired` = ?,`LastUpdate` = ?,`IsSync` = ? WHERE `PaymentMethodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodModel value) {
        // Positions 1 to 13 mirror the insert binding exactly; only position 14, the WHERE key, is
        // extra.
        stmt.bindLong(1, value.PaymentMethodId);
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.SATCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.SATCode);
        }
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.CompanyPaymentMethodId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CompanyPaymentMethodId);
        }
        final int _tmp_1;
        _tmp_1 = value.IsNew ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.AllowChange ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.AutoCaptureShiftEnd ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.SyncId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.SyncId);
        }
        final int _tmp_4;
        _tmp_4 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final Long _tmp_5;
        _tmp_5 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.IsSync ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        // The WHERE key is the same id bound into position 1, so this update never moves a row to
        // a different id.
        stmt.bindLong(14, value.PaymentMethodId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The query has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM PaymentMethodModel";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so either every row is written or, if any
  // insert throws, none are. An empty list commits an empty transaction. The work runs again on
  // each subscription.
  @Override
  public Completable insertAll(final List<PaymentMethodModel> paymentMethods) {
    // Completable.fromCallable defers the callable until subscription and ignores its null return
    // value; only completion or an error reaches the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Beginning the transaction before the insert and ending it in finally keeps the count
        // balanced even when insert throws. If setTransactionSuccessful is never reached,
        // endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentMethodModel.insert(paymentMethods);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes one row with the same INSERT OR REPLACE rules as insertAll, wrapped in its own
  // transaction.
  @Override
  public Completable insert(final PaymentMethodModel paymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentMethodModel.insert(paymentMethod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the row whose id equals paymentMethod.PaymentMethodId. A missing row completes
  // normally with nothing deleted.
  @Override
  public Completable delete(final PaymentMethodModel paymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPaymentMethodModel.handle(paymentMethod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Applies the update adapter to each element of the varargs in one transaction. A failure on any
  // element rolls back the earlier ones as well, and a call with no arguments commits nothing.
  @Override
  public Completable updateAll(final PaymentMethodModel... paymentMethods) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPaymentMethodModel.handleMultiple(paymentMethods);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates one row by its id inside its own transaction. A model whose id has no row leaves the
  // table unchanged and still completes.
  @Override
  public Completable update(final PaymentMethodModel paymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPaymentMethodModel.handle(paymentMethod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Clears the table through the shared statement inside a transaction.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction
        // in finally, so it is returned even when the delete throws. Releasing it earlier would
        // let another caller take it while this delete still uses it.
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

  // Returns only enabled methods, ordered by PaymentMethodId ascending. An empty table yields an
  // empty list, not an error.
  @Override
  public Single<List<PaymentMethodModel>> getCompanyPaymentMethods() {
    final String _sql = "SELECT * FROM PaymentMethodModel WHERE IsEnabled = 1 Order By PaymentMethodId";
    // The query comes from Room's pool here, when the method is called. The same bound instance
    // serves every subscription to the returned Single and goes back to the pool only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PaymentMethodModel>>() {
      @Override
      public List<PaymentMethodModel> call() throws Exception {
        // DBUtil.query runs on whichever thread subscribes. The cursor is closed in finally even
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow fails
          // at once if the result lacks a column this mapping expects.
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SATCode");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentMethodId");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNew");
          final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowChange");
          final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCaptureShiftEnd");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          // Sizing the list from getCount avoids regrowth while rows are copied.
          final List<PaymentMethodModel> _result = new ArrayList<PaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodModel _item;
            _item = new PaymentMethodModel();
            // Ids are read with getInt, so this mapping expects each stored id to fit in an int.
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SATCode = _cursor.getString(_cursorIndexOfSATCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any non-zero value counts as true, so a stored 1 reads back as true and 0 as false.
            _item.IsEnabled = _tmp != 0;
            _item.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _item.IsNew = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
            _item.AllowChange = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
            _item.AutoCaptureShiftEnd = _tmp_3 != 0;
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_4 != 0;
            final Long _tmp_5;
            // LastUpdate is the only column checked with isNull, because getLong on NULL would
            // return a number rather than null. A NULL column therefore reaches
            // RoomEnumConverters.toDate as null.
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
            _item.IsSync = _tmp_6 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when the callable is garbage-collected. This ties
      // the statement's life to the returned Single rather than to any one subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row with no filter and no ORDER BY, so the list comes back in whatever order
  // SQLite returns. Rows map exactly as in getCompanyPaymentMethods.
  @Override
  public Single<List<PaymentMethodModel>> getAll() {
    final String _sql = "SELECT * FROM PaymentMethodModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PaymentMethodModel>>() {
      @Override
      public List<PaymentMethodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SATCode");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentMethodId");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNew");
          final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowChange");
          final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCaptureShiftEnd");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final List<PaymentMethodModel> _result = new ArrayList<PaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodModel _item;
            _item = new PaymentMethodModel();
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SATCode = _cursor.getString(_cursorIndexOfSATCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _item.IsNew = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
            _item.AllowChange = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
            _item.AutoCaptureShiftEnd = _tmp_3 != 0;
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
            _item.IsSync = _tmp_6 != 0;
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

  // Matches rows whose Name contains filter anywhere, since the argument is wrapped in % on both
  // sides; a filter of "ard" matches "Card". The argument is not escaped, so a % or _ inside it
  // also acts as a wildcard. SQLite's LIKE ignores ASCII case.
  @Override
  public Single<List<PaymentMethodModel>> filter(final String filter) {
    final String _sql = "SELECT * FROM PaymentMethodModel where Name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter binds NULL. In SQLite '%' || NULL is NULL and LIKE NULL is never true, so a
    // null filter yields an empty list rather than every row.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return RxRoom.createSingle(new Callable<List<PaymentMethodModel>>() {
      @Override
      public List<PaymentMethodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SATCode");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentMethodId");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNew");
          final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowChange");
          final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCaptureShiftEnd");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final List<PaymentMethodModel> _result = new ArrayList<PaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodModel _item;
            _item = new PaymentMethodModel();
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SATCode = _cursor.getString(_cursorIndexOfSATCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _item.IsNew = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
            _item.AllowChange = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
            _item.AutoCaptureShiftEnd = _tmp_3 != 0;
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
            _item.IsSync = _tmp_6 != 0;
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

  // Totals one shift's payments per payment method and currency. Only non-cancelled sales count,
  // and only when paid with methods that are both enabled and marked AutoCaptureShiftEnd.
  @Override
  public Single<List<PaymentMethodShiftResumeView>> getPaymentMethodShiftResume(final String shiftId) {
    // Sales join their payment details and then the method table, and the grouping gives one row
    // per method and currency pair. Payments of 100 and 50 with method 1 in MXN plus 20 in USD
    // give (1, MXN, 150) and (1, USD, 20). InitialFund sums BalanceModel rows for the same shift,
    // method and currency. The cash movement subqueries filter only by shift, type and
    // cancellation, so every result row repeats the same shift-wide totals. COLLATE NOCASE applies
    // to CurrencyId, merging "mxn" with "MXN".
    final String _sql = "SELECT PDM.PaymentMethodId,PDM.CurrencyId,SUM(PDM.Amount) as Amount, " + 
            "(SELECT sum(Amount) from BalanceModel WHERE ShiftId=SEM.ShiftId AND PaymentMethodId=PDM.PaymentMethodId AND CurrencyId = PDM.CurrencyId) as InitialFund, " + 
            "(SELECT sum(Amount) from CashMovement WHERE ECashMovementType = 1 AND ShiftId = SEM.ShiftId AND IsCancelled = 0) as CashMovementIn, " + 
            "(SELECT sum(Amount) from CashMovement WHERE ECashMovementType = 2 AND ShiftId = SEM.ShiftId AND IsCancelled = 0) as CashMovementOut " + 
            "FROM SaleEntityModel as SEM " + 
            "INNER JOIN PaymentDetailModel as PDM on SEM.SaleEntityModelId = PDM.SaleId " + 
            "INNER JOIN PaymentMethodModel as PMM on PDM.PaymentMethodId = PMM.PaymentMethodId " + 
            "WHERE SEM.ShiftId = ? AND PMM.AutoCaptureShiftEnd = 1 AND PMM.IsEnabled = 1 AND SEM.IsCanceled = 0 " + 
            "GROUP BY PDM.PaymentMethodId, PDM.CurrencyId COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null shiftId binds NULL, and ShiftId = NULL is never true, so the result is an empty list.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    return RxRoom.createSingle(new Callable<List<PaymentMethodShiftResumeView>>() {
      @Override
      public List<PaymentMethodShiftResumeView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(_cursor, "InitialFund");
          final int _cursorIndexOfCashMovementIn = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIn");
          final int _cursorIndexOfCashMovementOut = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementOut");
          final List<PaymentMethodShiftResumeView> _result = new ArrayList<PaymentMethodShiftResumeView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodShiftResumeView _item;
            _item = new PaymentMethodShiftResumeView();
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            // In SQL the subquery sums are NULL when no balance or movement row matches. They are
            // read with getDouble like Amount, with no separate isNull check.
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
            _item.CashMovementIn = _cursor.getDouble(_cursorIndexOfCashMovementIn);
            _item.CashMovementOut = _cursor.getDouble(_cursorIndexOfCashMovementOut);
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

  // Looks up one row by id. Either that row is emitted, or the Maybe completes without a value
  // when nothing matches, because Maybe.fromCallable treats a null result as empty.
  @Override
  public Maybe<PaymentMethodModel> findById(final String id) {
    final String _sql = "SELECT * FROM PaymentMethodModel WHERE PaymentMethodId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; PaymentMethodId = NULL is never true, so the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This method uses Maybe.fromCallable directly rather than RxRoom.createSingle, so a missing
    // row is not an error; it surfaces as onComplete.
    return Maybe.fromCallable(new Callable<PaymentMethodModel>() {
      @Override
      public PaymentMethodModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SATCode");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentMethodId");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNew");
          final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowChange");
          final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCaptureShiftEnd");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final PaymentMethodModel _result;
          // Only the first row is mapped. moveToFirst returns false when nothing matched, which
          // leads to the null result below.
          if(_cursor.moveToFirst()) {
            _result = new PaymentMethodModel();
            _result.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.SATCode = _cursor.getString(_cursorIndexOfSATCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            _result.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _result.IsNew = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
            _result.AllowChange = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
            _result.AutoCaptureShiftEnd = _tmp_3 != 0;
            _result.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _result.UpdateRequired = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
            _result.IsSync = _tmp_6 != 0;
          } else {
            // Returning null makes the Maybe complete empty instead of emitting a value.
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

  // Returns up to quantity rows that have UpdateRequired = 1 and IsSync = 0. The list is never
  // null, so the Maybe always emits a value, an empty list when nothing matches, instead of
  // completing empty.
  @Override
  public Maybe<List<PaymentMethodModel>> getNewUnsynchronized(final int quantity) {
    final String _sql = "SELECT * FROM PaymentMethodModel WHERE UpdateRequired = 1 AND IsSync = 0 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the LIMIT: 0 returns no rows, and in SQLite a negative limit means no upper bound.
    // With quantity 50 and 120 matching rows, 50 come back in no set order, since the query has no
    // ORDER BY.
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<PaymentMethodModel>>() {
      @Override
      public List<PaymentMethodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SATCode");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentMethodId");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNew");
          final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowChange");
          final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCaptureShiftEnd");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final List<PaymentMethodModel> _result = new ArrayList<PaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodModel _item;
            _item = new PaymentMethodModel();
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SATCode = _cursor.getString(_cursorIndexOfSATCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _item.IsNew = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
            _item.AllowChange = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
            _item.AutoCaptureShiftEnd = _tmp_3 != 0;
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
            _item.IsSync = _tmp_6 != 0;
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

  // Works like getNewUnsynchronized but selects rows with IsSync = 1, so the two methods split
  // pending rows by that flag. A row with UpdateRequired 1 and IsSync 0 appears only in
  // getNewUnsynchronized, and one with IsSync 1 only here.
  @Override
  public Maybe<List<PaymentMethodModel>> getUnsynchronized(final int quantity) {
    final String _sql = "SELECT * FROM PaymentMethodModel WHERE UpdateRequired = 1 AND IsSync = 1 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<PaymentMethodModel>>() {
      @Override
      public List<PaymentMethodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SATCode");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentMethodId");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNew");
          final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowChange");
          final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCaptureShiftEnd");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final List<PaymentMethodModel> _result = new ArrayList<PaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodModel _item;
            _item = new PaymentMethodModel();
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SATCode = _cursor.getString(_cursorIndexOfSATCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _item.IsNew = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
            _item.AllowChange = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
            _item.AutoCaptureShiftEnd = _tmp_3 != 0;
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_4 != 0;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
            _item.IsSync = _tmp_6 != 0;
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

  // Deletes every row whose id is in Ids with one statement. The SQL is built on each subscription
  // because the placeholder count depends on the list size: two ids give "IN (?,?)". An empty list
  // gives "IN ()", which SQLite accepts and which matches no row.
  @Override
  public Completable deleteByIds(final List<Integer> Ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PaymentMethodModel WHERE PaymentMethodId IN (");
        final int _inputSize = Ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement makes a fresh statement on every call rather than borrowing a pooled
        // one. It is compiled and bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : Ids) {
          // A null entry binds NULL, which never equals an id, so it deletes nothing. It still
          // uses up a placeholder, which keeps the bound count equal to the list size.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          // The index advances for every element, null or not, so placeholder n always holds the
          // nth element of the list.
          _argIndex++;
        }
        // The delete runs in a transaction, so it removes either all matched rows or none if
        // execution throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
