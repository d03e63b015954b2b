/*
 * Stores and reads DeviceModel rows in the RoomDatabase passed to the constructor, and returns
 * each operation as an RxJava Completable, Single or Maybe. The constructor builds one statement
 * object per kind of write: insert-or-replace, delete by DeviceId, update by DeviceId, and delete
 * of every row. Each write method reuses one of these inside its own transaction. No SQL runs
 * until the returned object is subscribed, and each subscription runs it again. The reads map
 * every cursor row into a new DeviceModel, looking columns up by name.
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

import com.dalrodor.nsposventa.entities.DeviceModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Shared by every adapter and method; each write opens and closes its own transaction on it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it maps one DeviceModel onto the six placeholders in
  // column order.
  private final EntityInsertionAdapter<DeviceModel> __insertionAdapterOfDeviceModel;

  private final EntityDeletionOrUpdateAdapter<DeviceModel> __deletionAdapterOfDeviceModel;

  private final EntityDeletionOrUpdateAdapter<DeviceModel> __updateAdapterOfDeviceModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceModel = new EntityInsertionAdapter<DeviceModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing one on a unique or primary
        // key, the old row is removed and the new one written, so a clashing insert does not fail.
        return "INSERT OR REPLACE INTO `DeviceModel` (`DeviceId`,`Name`,`DeviceIdentifier`,`CompanyId`,`Serie`,`FirebaseId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        // Positions 1 to 6 follow the column list in the query; a null field binds SQL NULL
        // instead of passing null to bindString.
        if (value.DeviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DeviceId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.DeviceIdentifier == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DeviceIdentifier);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CompanyId);
        }
        if (value.Serie == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Serie);
        }
        if (value.FirebaseId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.FirebaseId);
        }
      }
    };
    this.__deletionAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by DeviceId alone, so the other fields of the passed object play no
        // part in the delete.
        return "DELETE FROM `DeviceModel` WHERE `DeviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        // A null DeviceId binds NULL, and DeviceId = NULL is never true in SQL, so deleting such a
        // device removes no row.
        if (value.DeviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DeviceId);
        }
      }
    };
    this.__updateAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new values clash on a unique key with a different row, that other row
        // is deleted so the update still goes through.
        return "UPDATE OR REPLACE `DeviceModel` SET `DeviceId` = ?,`Name` = ?,`DeviceIdentifier` = ?,`CompanyId` = ?,`Serie` = ?,`FirebaseId` = ? WHERE `DeviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceModel value) {
        if (value.DeviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DeviceId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.DeviceIdentifier == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DeviceIdentifier);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CompanyId);
        }
        if (value.Serie == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Serie);
        }
        if (value.FirebaseId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.FirebaseId);
        }
        // Position 7 is the WHERE key and takes the same DeviceId as position 1, so the row is
        // found by the object's current id and an update cannot move a row to a new id; a device
        // with DeviceId "A" rewrites the row keyed "A", and a null DeviceId matches nothing.
        if (value.DeviceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.DeviceId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders; as a SharedSQLiteStatement it is compiled once and handed out
        // through acquire and release in deleteAll.
        final String _query = "DELETE FROM DeviceModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final DeviceModel... devices) {
    // fromCallable defers the work, so it runs on whatever scheduler the caller subscribes on,
    // once per subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Every device goes through this one transaction, so if any insert throws, every row is
          // rolled back. An empty array writes nothing and commits.
          __insertionAdapterOfDeviceModel.insert(devices);
          // Must come after the writes and before endTransaction; without it endTransaction rolls
          // the changes back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure, so the transaction never stays open; an exception
          // still reaches the subscriber as the Completable's error.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final DeviceModel device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceModel.insert(device);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final DeviceModel device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of rows removed, which is discarded, so a device with no
          // matching row still completes without error.
          __deletionAdapterOfDeviceModel.handle(device);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final DeviceModel... devices) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple updates each device in turn inside this single transaction; a device
          // whose DeviceId matches no row changes nothing and raises no error.
          __updateAdapterOfDeviceModel.handleMultiple(devices);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final DeviceModel device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDeviceModel.handle(device);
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
        // Taken before the transaction and released in the finally block after it ends, so the
        // shared statement goes back for reuse even when the delete fails.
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
  public Single<List<DeviceModel>> getAll() {
    final String _sql = "SELECT * FROM DeviceModel";
    // The pooled query is taken when getAll is called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DeviceModel>>() {
      @Override
      public List<DeviceModel> call() throws Exception {
        // No cancellation signal is passed; the cursor is closed in the finally block whether the
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per query, not per row; getColumnIndexOrThrow fails the
          // Single if a column is missing instead of leaving a field null.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDeviceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceIdentifier");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "FirebaseId");
          // Presized to the row count; with no rows the Single emits an empty list, never null.
          final List<DeviceModel> _result = new ArrayList<DeviceModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceModel _item;
            _item = new DeviceModel();
            // getString yields null for a NULL column, so nullable fields read back as null.
            _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.DeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.Serie = _cursor.getString(_cursorIndexOfSerie);
            _item.FirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query returns to the pool only when this callable is finalized by the garbage
      // collector, so the Single can be subscribed again and rerun the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DeviceModel> getDevice(final String id) {
    final String _sql = "SELECT * FROM DeviceModel WHERE DeviceId=? LIMIT 1";
    // The id is bound here, when getDevice is called. A null id binds NULL, which DeviceId=? never
    // matches, so the Maybe then completes empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Maybe.fromCallable treats a null return as no value, so a missing device completes the Maybe
    // without an item instead of signalling an error.
    return Maybe.fromCallable(new Callable<DeviceModel>() {
      @Override
      public DeviceModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDeviceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceIdentifier");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "FirebaseId");
          final DeviceModel _result;
          // LIMIT 1 leaves at most one row. moveToFirst is false when there is none, and the null
          // result then makes the Maybe complete empty.
          if(_cursor.moveToFirst()) {
            _result = new DeviceModel();
            _result.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.DeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.Serie = _cursor.getString(_cursorIndexOfSerie);
            _result.FirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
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
  public Single<List<DeviceModel>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM DeviceModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null companyId binds NULL and CompanyId=NULL matches no row, so the list is empty even if
    // devices are stored with a null CompanyId.
    if (companyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyId);
    }
    return RxRoom.createSingle(new Callable<List<DeviceModel>>() {
      @Override
      public List<DeviceModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDeviceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceIdentifier");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "FirebaseId");
          final List<DeviceModel> _result = new ArrayList<DeviceModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceModel _item;
            _item = new DeviceModel();
            _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.DeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.Serie = _cursor.getString(_cursorIndexOfSerie);
            _item.FirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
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
