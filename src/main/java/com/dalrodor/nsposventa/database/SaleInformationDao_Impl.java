/*
 * Implements SaleInformationDao over a RoomDatabase: it binds each SaleInformationModel field into
 * prepared SQLite statements and maps cursor rows back into new model objects. The constructor
 * builds one insertion adapter, one deletion adapter, one update adapter and two shared
 * statements, all tied to __db and reused by every call. Write methods return Completables that
 * run inside a database transaction only once subscribed. Read methods acquire a pooled query and
 * bind its argument immediately, then read the cursor later inside the callable. Columns always
 * bind in the order SaleInformationId, UserId, DeviceId.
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

import com.dalrodor.nsposventa.entities.SaleInformationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SaleInformationDao_Impl implements SaleInformationDao {
  /**
   * Database that every adapter, statement and query here runs against; it also provides the
   * transactions that the write methods open and close.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SaleInformationModel> __insertionAdapterOfSaleInformationModel;

  private final EntityDeletionOrUpdateAdapter<SaleInformationModel> __deletionAdapterOfSaleInformationModel;

  private final EntityDeletionOrUpdateAdapter<SaleInformationModel> __updateAdapterOfSaleInformationModel;

  /**
   * Shared statements are compiled once and handed out by acquire. Each caller must release the
   * statement after use so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SaleInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleInformationModel = new EntityInsertionAdapter<SaleInformationModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an existing row with the same SaleInformationId is removed and the new
        // one inserted, so insert does not fail on a duplicate key.
        return "INSERT OR REPLACE INTO `SaleInformationModel` (`SaleInformationId`,`UserId`,`DeviceId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleInformationModel value) {
        // Placeholders are 1-based and follow the column list above. A null field binds SQL NULL
        // instead of throwing.
        if (value.SaleInformationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleInformationId);
        }
        if (value.UserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.UserId);
        }
        if (value.DeviceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DeviceId);
        }
      }
    };
    this.__deletionAdapterOfSaleInformationModel = new EntityDeletionOrUpdateAdapter<SaleInformationModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed model have no effect on which
        // row is deleted.
        return "DELETE FROM `SaleInformationModel` WHERE `SaleInformationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleInformationModel value) {
        if (value.SaleInformationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleInformationId);
        }
      }
    };
    this.__updateAdapterOfSaleInformationModel = new EntityDeletionOrUpdateAdapter<SaleInformationModel>(__db) {
      @Override
      public String createQuery() {
        // There are four placeholders: the first three set the columns and the fourth picks the
        // row. Both the SET key and the WHERE key come from SaleInformationId, so an update never
        // moves a row to a new key.
        return "UPDATE OR REPLACE `SaleInformationModel` SET `SaleInformationId` = ?,`UserId` = ?,`DeviceId` = ? WHERE `SaleInformationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleInformationModel value) {
        if (value.SaleInformationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleInformationId);
        }
        if (value.UserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.UserId);
        }
        if (value.DeviceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DeviceId);
        }
        // Position 4 is the WHERE key. A null id here matches no row, because = NULL is never true
        // in SQL, so nothing is updated.
        if (value.SaleInformationId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.SaleInformationId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this clears every row of the table.
        final String _query = "DELETE FROM SaleInformationModel";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound on each call inside delete(String).
        final String _query = "DELETE FROM SaleInformationModel WHERE SaleInformationId =?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<SaleInformationModel> salesInformation) {
    // fromCallable defers the work until subscription, so nothing is written if the Completable is
    // never subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows go into one transaction, and setTransactionSuccessful is reached only if every
        // insert returns normally. Otherwise endTransaction rolls back the whole batch; for
        // example, a failure on the third of five rows leaves none of them stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleInformationModel.insert(salesInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally so the transaction is closed on failure as well. It
          // commits only when the transaction was marked successful first.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final SaleInformationModel saleInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleInformationModel.insert(saleInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SaleInformationModel saleInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key and runs the delete. A model with no matching row changes
          // nothing, and the call still completes.
          __deletionAdapterOfSaleInformationModel.handle(saleInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final SaleInformationModel... salesInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element, all inside this one transaction. An
          // empty varargs array does nothing and completes.
          __updateAdapterOfSaleInformationModel.handleMultiple(salesInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SaleInformationModel saleInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleInformationModel.handle(saleInformation);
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
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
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
        // The id is bound before the transaction opens. A null id binds NULL, and
        // SaleInformationId = NULL matches no row, so nothing is deleted.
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
  public Flowable<List<SaleInformationModel>> getAll() {
    final String _sql = "SELECT * FROM SaleInformationModel";
    // Acquired once, outside the callable, because the Flowable runs this same query again each
    // time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the SaleInformationModel table and calls the callable again after writes to
    // it, so subscribers receive a fresh full list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"SaleInformationModel"}, new Callable<List<SaleInformationModel>>() {
      @Override
      public List<SaleInformationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          // The list is pre-sized to the row count. An empty table yields an empty list, not an
          // error.
          final List<SaleInformationModel> _result = new ArrayList<SaleInformationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleInformationModel _item;
            _item = new SaleInformationModel();
            _item.SaleInformationId = _cursor.getString(_cursorIndexOfSaleInformationId);
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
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
        // Returns the pooled query to Room when this callable is garbage-collected. The query
        // cannot be released sooner, because every rerun of the Flowable needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<SaleInformationModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleInformationModel WHERE SaleInformationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleInformationModel>() {
      @Override
      public SaleInformationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          final SaleInformationModel _result;
          // Only the first row is read. With no row, the callable returns null, and
          // Maybe.fromCallable then completes without emitting.
          if(_cursor.moveToFirst()) {
            _result = new SaleInformationModel();
            _result.SaleInformationId = _cursor.getString(_cursorIndexOfSaleInformationId);
            _result.UserId = _cursor.getString(_cursorIndexOfUserId);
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
        // The release happens here for the same reason as in getAll: the bound query has to stay
        // alive until the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SaleInformationModel>> findBySaleId(final String saleId) {
    final String _sql = "SELECT * FROM SaleInformationModel WHERE SaleInformationId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    return Maybe.fromCallable(new Callable<List<SaleInformationModel>>() {
      @Override
      public List<SaleInformationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceId");
          // Unlike findById, this always returns a non-null list, so the Maybe emits even when
          // nothing matches; LIMIT 1 keeps the list to at most one element.
          final List<SaleInformationModel> _result = new ArrayList<SaleInformationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleInformationModel _item;
            _item = new SaleInformationModel();
            _item.SaleInformationId = _cursor.getString(_cursorIndexOfSaleInformationId);
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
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
}
