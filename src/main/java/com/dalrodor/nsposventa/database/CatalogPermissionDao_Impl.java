/*
 * Implements CatalogPermissionDao over SQLite. Each write returns a Completable that runs its
 * statement inside a transaction when subscribed. Each read returns a Single or Maybe that runs a
 * query and maps cursor rows into CatalogPermissionModel objects. The constructor prepares the
 * insert, delete and update statements once, all keyed on the CatalogId and PermissionId pair, and
 * the methods reuse them. Nothing touches the database until a returned stream is subscribed, and
 * the work runs again on every subscription.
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

import com.dalrodor.nsposventa.entities.CatalogPermissionModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the rows that link catalogs to permissions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogPermissionDao_Impl implements CatalogPermissionDao {
  // Every statement and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a new row that breaks a uniqueness rule replaces the existing row instead
  // of being rejected.
  private final EntityInsertionAdapter<CatalogPermissionModel> __insertionAdapterOfCatalogPermissionModel;

  // Matches a row only on the full CatalogId and PermissionId pair.
  private final EntityDeletionOrUpdateAdapter<CatalogPermissionModel> __deletionAdapterOfCatalogPermissionModel;

  // Uses UPDATE OR ABORT, so unlike the insert, a conflict stops the statement rather than
  // replacing a row.
  private final EntityDeletionOrUpdateAdapter<CatalogPermissionModel> __updateAdapterOfCatalogPermissionModel;

  // Shared statement for deleteAll; it is borrowed and handed back on each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CatalogPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogPermissionModel = new EntityInsertionAdapter<CatalogPermissionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogPermissionModel` (`CatalogId`,`PermissionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogPermissionModel value) {
        // A null id is bound as SQL NULL rather than throwing.
        if (value.CatalogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CatalogId);
        }
        if (value.PermissionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PermissionId);
        }
      }
    };
    this.__deletionAdapterOfCatalogPermissionModel = new EntityDeletionOrUpdateAdapter<CatalogPermissionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CatalogPermissionModel` WHERE `CatalogId` = ? AND `PermissionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogPermissionModel value) {
        // A null key binds NULL, and `= NULL` matches no row in SQL, so deleting a model with a
        // null id removes nothing and raises no error.
        if (value.CatalogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CatalogId);
        }
        if (value.PermissionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PermissionId);
        }
      }
    };
    this.__updateAdapterOfCatalogPermissionModel = new EntityDeletionOrUpdateAdapter<CatalogPermissionModel>(__db) {
      @Override
      public String createQuery() {
        // The model's own key fills both the SET and the WHERE parts. A matched row is therefore
        // rewritten with the same two values, and a row cannot be moved to a new key through this
        // statement.
        return "UPDATE OR ABORT `CatalogPermissionModel` SET `CatalogId` = ?,`PermissionId` = ? WHERE `CatalogId` = ? AND `PermissionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogPermissionModel value) {
        if (value.CatalogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CatalogId);
        }
        if (value.PermissionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PermissionId);
        }
        // Parameters 3 and 4 repeat the key for the WHERE clause.
        if (value.CatalogId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CatalogId);
        }
        if (value.PermissionId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.PermissionId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every link row is removed.
        final String _query = "Delete from CatalogPermissionModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<CatalogPermissionModel> CatalogPermissionModels) {
    // The whole list is written in one transaction. If any single insert throws, none of the rows
    // are kept.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogPermissionModel.insert(CatalogPermissionModels);
          // Marking success before endTransaction is what commits. An exception skips this line,
          // and endTransaction then rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final CatalogPermissionModel CatalogPermissionModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogPermissionModel.insert(CatalogPermissionModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CatalogPermissionModel CatalogPermissionModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes only the row with this exact key pair. A model that matches nothing still
          // completes normally.
          __deletionAdapterOfCatalogPermissionModel.handle(CatalogPermissionModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<CatalogPermissionModel> CatalogPermissionModels) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple applies the update to each model in turn inside the one transaction.
          __updateAdapterOfCatalogPermissionModel.handleMultiple(CatalogPermissionModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CatalogPermissionModel CatalogPermissionModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCatalogPermissionModel.handle(CatalogPermissionModel);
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
        // Acquired before the transaction and released in finally, so the next deleteAll can reuse
        // the shared statement even after a failure.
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
  public Single<List<CatalogPermissionModel>> getAll() {
    final String _sql = "Select * from CatalogPermissionModel";
    // The query object is built when getAll is called, not on subscribe, and is freed only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on subscribe and emits once. Unlike a Flowable, it does not
    // follow later table changes.
    return RxRoom.createSingle(new Callable<List<CatalogPermissionModel>>() {
      @Override
      public List<CatalogPermissionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of columns in SELECT * does not matter,
          // and a missing column throws.
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          // An empty table yields an empty list rather than an error.
          final List<CatalogPermissionModel> _result = new ArrayList<CatalogPermissionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogPermissionModel _item;
            _item = new CatalogPermissionModel();
            _item.CatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            _item.PermissionId = _cursor.getString(_cursorIndexOfPermissionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is handed back only when this callable object is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<CatalogPermissionModel> findByPermissionId(final String id) {
    // Only the first matching row is read. If several catalogs share the permission, which one is
    // returned depends on SQLite's row order, because there is no ORDER BY.
    final String _sql = "Select * from CatalogPermissionModel where PermissionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and PermissionId=NULL never matches, so a null id always completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as empty, so when no row matches the Maybe completes
    // without a value instead of failing.
    return Maybe.fromCallable(new Callable<CatalogPermissionModel>() {
      @Override
      public CatalogPermissionModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          final CatalogPermissionModel _result;
          if(_cursor.moveToFirst()) {
            _result = new CatalogPermissionModel();
            _result.CatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            _result.PermissionId = _cursor.getString(_cursorIndexOfPermissionId);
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
  public Maybe<CatalogPermissionModel> findByCatalogId(final String id) {
    // Works like findByPermissionId but matches on CatalogId; again only the first of possibly
    // several rows comes back.
    final String _sql = "Select * from CatalogPermissionModel where CatalogId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CatalogPermissionModel>() {
      @Override
      public CatalogPermissionModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          final CatalogPermissionModel _result;
          if(_cursor.moveToFirst()) {
            _result = new CatalogPermissionModel();
            _result.CatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            _result.PermissionId = _cursor.getString(_cursorIndexOfPermissionId);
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
}
