/*
 * Stores and reads rows of the DeviceCompanyApplicationModel table, in which each row ties
 * together a company, an application and a device id under its own string key, and exposes every
 * operation as an RxJava type. The constructor builds the SQL adapters once. Each write method
 * wraps one of them in a Completable that runs inside a database transaction. Each read method
 * binds its arguments when it is called and then maps cursor rows back into model objects. The
 * list lookups are Flowables that run their query again whenever the table changes, while the
 * single-row lookups are Maybes that finish empty when nothing matches.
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

import com.dalrodor.nsposventa.entities.DeviceCompanyApplicationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeviceCompanyApplicationDao_Impl implements DeviceCompanyApplicationDao {
  /**
   * Database that every query and transaction in this class runs against; its table invalidation
   * tracking is what makes the Flowable lookups emit again after writes.
   */
  private final RoomDatabase __db;

  /**
   * Binds all four columns in declaration order and is shared by insert and insertAll.
   */
  private final EntityInsertionAdapter<DeviceCompanyApplicationModel> __insertionAdapterOfDeviceCompanyApplicationModel;

  /**
   * Deletes by key only, so the other three fields of the passed model are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceCompanyApplicationModel> __deletionAdapterOfDeviceCompanyApplicationModel;

  /**
   * Rewrites all columns of the row whose key equals the model's key; shared by update and
   * updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceCompanyApplicationModel> __updateAdapterOfDeviceCompanyApplicationModel;

  /**
   * Unparameterised statement that clears the whole table; it is acquired and released around each
   * deleteAll run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters are built here once and then reused by every call, so a DAO instance belongs to
   * exactly one database.
   */
  public DeviceCompanyApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceCompanyApplicationModel = new EntityInsertionAdapter<DeviceCompanyApplicationModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a model whose key already exists overwrites that row instead
        // of failing: inserting key "k1" twice leaves one row holding the second model's values.
        return "INSERT OR REPLACE INTO `DeviceCompanyApplicationModel` (`DeviceCompanyApplicationModelId`,`CompanyId`,`ApplicationId`,`DeviceId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceCompanyApplicationModel value) {
        // Each nullable String field is bound as SQL NULL rather than passed to bindString, and
        // the same pattern repeats for every column below.
        if (value.DeviceCompanyApplicationModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DeviceCompanyApplicationModelId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CompanyId);
        }
        if (value.ApplicationId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ApplicationId);
        }
        if (value.DeviceId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.DeviceId);
        }
      }
    };
    this.__deletionAdapterOfDeviceCompanyApplicationModel = new EntityDeletionOrUpdateAdapter<DeviceCompanyApplicationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DeviceCompanyApplicationModel` WHERE `DeviceCompanyApplicationModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceCompanyApplicationModel value) {
        // A null key binds NULL, and since "= NULL" is never true in SQL, no row is deleted.
        if (value.DeviceCompanyApplicationModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DeviceCompanyApplicationModelId);
        }
      }
    };
    this.__updateAdapterOfDeviceCompanyApplicationModel = new EntityDeletionOrUpdateAdapter<DeviceCompanyApplicationModel>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched, and both values come from the same field, so an update
        // can never change a row's key. OR REPLACE settles any constraint conflict the new values
        // cause by dropping the clashing row.
        return "UPDATE OR REPLACE `DeviceCompanyApplicationModel` SET `DeviceCompanyApplicationModelId` = ?,`CompanyId` = ?,`ApplicationId` = ?,`DeviceId` = ? WHERE `DeviceCompanyApplicationModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceCompanyApplicationModel value) {
        if (value.DeviceCompanyApplicationModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DeviceCompanyApplicationModelId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CompanyId);
        }
        if (value.ApplicationId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ApplicationId);
        }
        if (value.DeviceId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.DeviceId);
        }
        // Parameter 5 is the WHERE key. With a null key the update matches no row and changes
        // nothing.
        if (value.DeviceCompanyApplicationModelId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.DeviceCompanyApplicationModelId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceCompanyApplicationModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(DeviceCompanyApplicationModel... deviceCompanyApplications) {
    // Nothing touches the database until the Completable is subscribed, and every subscription
    // runs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // the Completable errors and nothing is written.
        __db.beginTransaction();
        try {
          // Every model in the varargs array goes through one transaction, so either all rows are
          // written or none are. An empty array commits an empty transaction.
          __insertionAdapterOfDeviceCompanyApplicationModel.insert(deviceCompanyApplications);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(DeviceCompanyApplicationModel deviceCompanyApplication) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transactional pattern as insertAll, applied to a single row.
          __insertionAdapterOfDeviceCompanyApplicationModel.insert(deviceCompanyApplication);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(DeviceCompanyApplicationModel deviceCompanyApplication) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model's key and executes the DELETE. A key with no row in the table
          // completes normally without deleting anything.
          __deletionAdapterOfDeviceCompanyApplicationModel.handle(deviceCompanyApplication);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(DeviceCompanyApplicationModel... deviceCompanyApplications) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each model in turn inside the one transaction, so a failure on any of them
          // rolls back the earlier ones too.
          __updateAdapterOfDeviceCompanyApplicationModel.handleMultiple(deviceCompanyApplications);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(DeviceCompanyApplicationModel deviceCompanyApplication) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Completes normally even when no row has the model's key, because a zero-row update is
          // not an error here.
          __updateAdapterOfDeviceCompanyApplicationModel.handle(deviceCompanyApplication);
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
        // The statement is taken before the transaction starts and handed back in finally after
        // endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row. Open Flowable lookups then emit empty lists.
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
  public Flowable<List<DeviceCompanyApplicationModel>> getAll() {
    final String _sql = "SELECT * FROM DeviceCompanyApplicationModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name makes the Flowable re-run the callable every time this table is
    // written, so subscribers always get the current full list.
    return RxRoom.createFlowable(__db, false, new String[]{"DeviceCompanyApplicationModel"}, new Callable<List<DeviceCompanyApplicationModel>>() {
      @Override
      public List<DeviceCompanyApplicationModel> call() throws Exception {
        // The same bound statement is run again on each re-query, which is why it is released only
        // in finalize and not after the first run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and the lookup throws if a column
          // is missing from the result.
          final int _cursorIndexOfDeviceCompanyApplicationModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceCompanyApplicationModelId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<DeviceCompanyApplicationModel> _result = new ArrayList<DeviceCompanyApplicationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceCompanyApplicationModel _item;
            _item = new DeviceCompanyApplicationModel();
            _item.DeviceCompanyApplicationModelId = _cursor.getString(_cursorIndexOfDeviceCompanyApplicationModelId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when the mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query object back only when the callable is garbage collected, that is
        // once nothing can run this Flowable again.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DeviceCompanyApplicationModel> findById(String id) {
    // Arguments are bound here at call time, not at subscription, so later resubscriptions query
    // the same id.
    final String _sql = "SELECT * FROM DeviceCompanyApplicationModel WHERE DeviceCompanyApplicationModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the query matches nothing and the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike the list lookups, this Maybe runs once per subscription and does not watch the table
    // for changes.
    return Maybe.fromCallable(new Callable<DeviceCompanyApplicationModel>() {
      @Override
      public DeviceCompanyApplicationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceCompanyApplicationModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceCompanyApplicationModelId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final DeviceCompanyApplicationModel _result;
          // Only the first row is read. Any further rows with the same key would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new DeviceCompanyApplicationModel();
            _result.DeviceCompanyApplicationModelId = _cursor.getString(_cursorIndexOfDeviceCompanyApplicationModelId);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.ApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            _result.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete without a value
            // instead of emitting one.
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
  public Flowable<List<DeviceCompanyApplicationModel>> findByCompanyId(String id) {
    // Returns every association for one company, re-emitted whenever the table changes. A company
    // with none yields an empty list.
    final String _sql = "SELECT * FROM DeviceCompanyApplicationModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"DeviceCompanyApplicationModel"}, new Callable<List<DeviceCompanyApplicationModel>>() {
      @Override
      public List<DeviceCompanyApplicationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceCompanyApplicationModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceCompanyApplicationModelId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          // Rows map to models exactly as in getAll, one new object per row.
          final List<DeviceCompanyApplicationModel> _result = new ArrayList<DeviceCompanyApplicationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceCompanyApplicationModel _item;
            _item = new DeviceCompanyApplicationModel();
            _item.DeviceCompanyApplicationModelId = _cursor.getString(_cursorIndexOfDeviceCompanyApplicationModelId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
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
  public Flowable<List<DeviceCompanyApplicationModel>> findByApplicationId(String id) {
    // Returns every association for one application, re-emitted when the table changes. A null id
    // yields an empty list.
    final String _sql = "SELECT * FROM DeviceCompanyApplicationModel WHERE ApplicationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"DeviceCompanyApplicationModel"}, new Callable<List<DeviceCompanyApplicationModel>>() {
      @Override
      public List<DeviceCompanyApplicationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceCompanyApplicationModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceCompanyApplicationModelId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final List<DeviceCompanyApplicationModel> _result = new ArrayList<DeviceCompanyApplicationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceCompanyApplicationModel _item;
            _item = new DeviceCompanyApplicationModel();
            _item.DeviceCompanyApplicationModelId = _cursor.getString(_cursorIndexOfDeviceCompanyApplicationModelId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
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
  public Flowable<List<DeviceCompanyApplicationModel>> findByDeviceId(String id) {
    // Returns every association for one device, re-emitted when the table changes. A null id
    // yields an empty list.
    final String _sql = "SELECT * FROM DeviceCompanyApplicationModel WHERE DeviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"DeviceCompanyApplicationModel"}, new Callable<List<DeviceCompanyApplicationModel>>() {
      @Override
      public List<DeviceCompanyApplicationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceCompanyApplicationModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceCompanyApplicationModelId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final List<DeviceCompanyApplicationModel> _result = new ArrayList<DeviceCompanyApplicationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceCompanyApplicationModel _item;
            _item = new DeviceCompanyApplicationModel();
            _item.DeviceCompanyApplicationModelId = _cursor.getString(_cursorIndexOfDeviceCompanyApplicationModelId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            _item.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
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
  public Maybe<DeviceCompanyApplicationModel> getDeviceCompanyApplication(String companyId,
      String applicationId, String deviceId) {
    // All three ids must match the same row. LIMIT 1 means that if duplicates exist, only the
    // first row SQLite returns is used.
    final String _sql = "SELECT * FROM DeviceCompanyApplicationModel WHERE CompanyId=? And ApplicationId =? And DeviceId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // Index is set explicitly for each placeholder so the three arguments line up with the three ?
    // marks in query order.
    _argIndex = 2;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    _argIndex = 3;
    // A null for any of the three ids makes the whole match fail, because NULL never compares
    // equal.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    return Maybe.fromCallable(new Callable<DeviceCompanyApplicationModel>() {
      @Override
      public DeviceCompanyApplicationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceCompanyApplicationModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceCompanyApplicationModelId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ApplicationId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final DeviceCompanyApplicationModel _result;
          // No match means a null result, so the Maybe completes empty. This lets a caller tell
          // whether the combination is already stored.
          if(_cursor.moveToFirst()) {
            _result = new DeviceCompanyApplicationModel();
            _result.DeviceCompanyApplicationModelId = _cursor.getString(_cursorIndexOfDeviceCompanyApplicationModelId);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.ApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            _result.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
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
        // The three-argument query object stays held until this callable is collected, and is then
        // returned to its pool.
        _statement.release();
      }
    });
  }
}
