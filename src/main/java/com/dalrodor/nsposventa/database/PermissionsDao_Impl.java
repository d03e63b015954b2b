/*
 * Implements PermissionsDao over a Room database with RxJava types. Writes run inside a database
 * transaction, and only when the returned Completable is subscribed. Reads turn cursor rows into
 * PermissionsModel objects. The constructor builds four statement holders once, and every call on
 * this instance shares them: an insert-or-replace adapter, a delete-by-id adapter, an
 * update-or-replace adapter and a reusable delete-all statement. getAll returns a Flowable that
 * runs its query again when the PermissionsModel table changes. findById returns a Maybe that
 * completes empty when no row matches.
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

import com.dalrodor.nsposventa.entities.PermissionsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PermissionsDao_Impl implements PermissionsDao {
  /**
   * Database every statement runs against; it also owns the transactions opened in the write
   * methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insert and insertAll; binds each object's five fields into the INSERT OR REPLACE
   * statement.
   */
  private final EntityInsertionAdapter<PermissionsModel> __insertionAdapterOfPermissionsModel;

  /**
   * Reused by delete; only the PermissionId of the given object reaches SQL.
   */
  private final EntityDeletionOrUpdateAdapter<PermissionsModel> __deletionAdapterOfPermissionsModel;

  /**
   * Reused by update and updateAll; binds six parameters, the sixth being the key for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<PermissionsModel> __updateAdapterOfPermissionsModel;

  /**
   * Parameterless DELETE statement shared across deleteAll calls; each call must acquire it and
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionsModel = new EntityInsertionAdapter<PermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary-key constraint is deleted
        // and replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `PermissionsModel` (`PermissionId`,`Name`,`Description`,`IsActive`,`Code`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionsModel value) {
        // Parameter positions 1 to 5 follow the column order in the query above; null strings are
        // bound as SQL NULL.
        if (value.PermissionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PermissionId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Description);
        }
        final int _tmp;
        // The boolean is stored as integer 1 or 0; getAll and findById read any nonzero value back
        // as true.
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Code is bound as it stands with no null check, so the column always receives a number.
        stmt.bindLong(5, value.Code);
      }
    };
    this.__deletionAdapterOfPermissionsModel = new EntityDeletionOrUpdateAdapter<PermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // Matching is by PermissionId alone, so the other fields of the passed object do not
        // affect which row is removed.
        return "DELETE FROM `PermissionsModel` WHERE `PermissionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionsModel value) {
        if (value.PermissionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PermissionId);
        }
      }
    };
    this.__updateAdapterOfPermissionsModel = new EntityDeletionOrUpdateAdapter<PermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite a row it would otherwise collide with on a unique
        // constraint instead of aborting.
        return "UPDATE OR REPLACE `PermissionsModel` SET `PermissionId` = ?,`Name` = ?,`Description` = ?,`IsActive` = ?,`Code` = ? WHERE `PermissionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionsModel value) {
        if (value.PermissionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PermissionId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Description);
        }
        final int _tmp;
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.Code);
        // The same PermissionId fills both SET and WHERE, so an update can never move a row to a
        // new id, and an object whose id is not in the table changes nothing.
        if (value.PermissionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.PermissionId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PermissionsModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<PermissionsModel> permissions) {
    // fromCallable defers the work, so nothing is written until subscription, and each new
    // subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Begin, mark successful, then end in finally: if the adapter throws, the success mark is
        // skipped and endTransaction rolls back. For example, a list of three whose third insert
        // fails leaves none of them stored, and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPermissionsModel.insert(permissions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final PermissionsModel permission) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPermissionsModel.insert(permission);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final PermissionsModel permission) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting a permission that is not stored
          // still completes normally.
          __deletionAdapterOfPermissionsModel.handle(permission);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<PermissionsModel> permissions) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All objects are updated inside the single transaction opened above, so they are
          // applied together or not at all.
          __updateAdapterOfPermissionsModel.handleMultiple(permissions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final PermissionsModel permission) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPermissionsModel.handle(permission);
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
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the shared statement is returned even when the delete fails.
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
  public Flowable<List<PermissionsModel>> getAll() {
    final String _sql = "SELECT * FROM PermissionsModel";
    // The query object is acquired once, when getAll is called, and reused for every re-emission;
    // the callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes should trigger a new query and
    // emission; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"PermissionsModel"}, new Callable<List<PermissionsModel>>() {
      @Override
      public List<PermissionsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and the lookup throws if a column
          // is missing from the result.
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          // The list is presized to the row count, so an empty table yields an empty list, not
          // null.
          final List<PermissionsModel> _result = new ArrayList<PermissionsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PermissionsModel _item;
            _item = new PermissionsModel();
            _item.PermissionId = _cursor.getString(_cursorIndexOfPermissionId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.IsActive = _tmp != 0;
            // Code is read with getInt, matching how it was bound.
            _item.Code = _cursor.getInt(_cursorIndexOfCode);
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
  public Maybe<PermissionsModel> findById(final String id) {
    final String _sql = "SELECT * FROM PermissionsModel WHERE PermissionId=?";
    // One argument slot, filled with the id below before the Maybe is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL PermissionId=NULL is never true, so the Maybe completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Returning null from this callable makes Maybe.fromCallable complete without emitting a
    // value.
    return Maybe.fromCallable(new Callable<PermissionsModel>() {
      @Override
      public PermissionsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final PermissionsModel _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new PermissionsModel();
            _result.PermissionId = _cursor.getString(_cursorIndexOfPermissionId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _result.IsActive = _tmp != 0;
            _result.Code = _cursor.getInt(_cursorIndexOfCode);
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
        // Returns the query object to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
