/*
 * Stores and queries ProfilePermissionsModel rows, each a ProfileId and PermissionId pair that
 * serves as the key in the delete and update statements. Every write follows one pattern: a
 * Completable that, once subscribed, opens a transaction, runs a prepared adapter or the shared
 * delete-all statement, marks success and ends the transaction. The list queries are Flowables
 * built with RxRoom.createFlowable on the ProfilePermissionsModel table. They therefore emit again
 * after every committed change to that table, including writes made through this class. The
 * single-pair lookup is a one-shot Maybe.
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

import com.dalrodor.nsposventa.entities.ProfilePermissionsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the rows that link profiles to permissions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfilePermissionsDao_Impl implements ProfilePermissionsDao {
  // All adapters, statements and Flowable observers are tied to this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfilePermissionsModel> __insertionAdapterOfProfilePermissionsModel;

  private final EntityDeletionOrUpdateAdapter<ProfilePermissionsModel> __deletionAdapterOfProfilePermissionsModel;

  private final EntityDeletionOrUpdateAdapter<ProfilePermissionsModel> __updateAdapterOfProfilePermissionsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfilePermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfilePermissionsModel = new EntityInsertionAdapter<ProfilePermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a pair that already exists replaces that row instead of
        // failing, so repeating the same link still leaves a single row.
        return "INSERT OR REPLACE INTO `ProfilePermissionsModel` (`ProfileId`,`PermissionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfilePermissionsModel value) {
        // A null field is bound as SQL NULL instead of being passed to bindString.
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.PermissionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PermissionId);
        }
      }
    };
    this.__deletionAdapterOfProfilePermissionsModel = new EntityDeletionOrUpdateAdapter<ProfilePermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // A null field binds NULL, and = NULL never matches in SQL, so such a delete removes no
        // row.
        return "DELETE FROM `ProfilePermissionsModel` WHERE `ProfileId` = ? AND `PermissionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfilePermissionsModel value) {
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.PermissionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PermissionId);
        }
      }
    };
    this.__updateAdapterOfProfilePermissionsModel = new EntityDeletionOrUpdateAdapter<ProfilePermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE receive the same pair, so the row is found by its key and written back
        // unchanged. A pair that is not in the table affects nothing.
        return "UPDATE OR REPLACE `ProfilePermissionsModel` SET `ProfileId` = ?,`PermissionId` = ? WHERE `ProfileId` = ? AND `PermissionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfilePermissionsModel value) {
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.PermissionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PermissionId);
        }
        // Placeholders 3 and 4 repeat the key pair for the WHERE clause.
        if (value.ProfileId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ProfileId);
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
        // Removes every profile–permission link, which also makes each open Flowable of this class
        // emit again.
        final String _query = "DELETE FROM ProfilePermissionsModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<ProfilePermissionsModel> profilePermissions) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is inserted in turn inside the transaction. An exception before
          // setTransactionSuccessful rolls back every row of the list.
          __insertionAdapterOfProfilePermissionsModel.insert(profilePermissions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<ProfilePermissionsModel>> getAll() {
    final String _sql = "SELECT * FROM ProfilePermissionsModel";
    // The query is acquired once and reused each time the Flowable re-runs it. finalize releases
    // it when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the ProfilePermissionsModel table and runs this callable again after
    // each change. The false argument means the read itself is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ProfilePermissionsModel"}, new Callable<List<ProfilePermissionsModel>>() {
      @Override
      public List<ProfilePermissionsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run. A missing column errors the
          // stream.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          // With no rows, an empty list is emitted rather than nothing.
          final List<ProfilePermissionsModel> _result = new ArrayList<ProfilePermissionsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfilePermissionsModel _item;
            _item = new ProfilePermissionsModel();
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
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
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ProfilePermissionsModel> findById(final String id, final String permissionId) {
    final String _sql = "SELECT * FROM ProfilePermissionsModel WHERE ProfileId=? AND PermissionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Arguments are bound in the order of the ? marks in the SQL: the profile id at position 1,
    // the permission id at position 2.
    _argIndex = 2;
    if (permissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionId);
    }
    return Maybe.fromCallable(new Callable<ProfilePermissionsModel>() {
      @Override
      public ProfilePermissionsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          final ProfilePermissionsModel _result;
          // Both key columns are given, so the first row is the matching link. No row yields null,
          // which completes the Maybe empty.
          if(_cursor.moveToFirst()) {
            _result = new ProfilePermissionsModel();
            _result.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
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
  public Flowable<List<ProfilePermissionsModel>> findByProfileId(final String profileId) {
    final String _sql = "SELECT * FROM ProfilePermissionsModel WHERE ProfileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profileId binds NULL, and ProfileId=NULL is never true, so the Flowable then emits
    // empty lists.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Emits all permissions of this profile, and again after each change to the table.
    return RxRoom.createFlowable(__db, false, new String[]{"ProfilePermissionsModel"}, new Callable<List<ProfilePermissionsModel>>() {
      @Override
      public List<ProfilePermissionsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          final List<ProfilePermissionsModel> _result = new ArrayList<ProfilePermissionsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfilePermissionsModel _item;
            _item = new ProfilePermissionsModel();
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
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
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ProfilePermissionsModel>> findByPermissionId(final String permissionId) {
    final String _sql = "SELECT * FROM ProfilePermissionsModel WHERE PermissionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null permissionId likewise matches no row and gives empty lists.
    if (permissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionId);
    }
    // Emits every profile linked to this permission, refreshed after each change to the table.
    return RxRoom.createFlowable(__db, false, new String[]{"ProfilePermissionsModel"}, new Callable<List<ProfilePermissionsModel>>() {
      @Override
      public List<ProfilePermissionsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "PermissionId");
          final List<ProfilePermissionsModel> _result = new ArrayList<ProfilePermissionsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfilePermissionsModel _item;
            _item = new ProfilePermissionsModel();
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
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
        _statement.release();
      }
    });
  }

  @Override
  public Completable insert(final ProfilePermissionsModel profileUser) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Because of OR REPLACE, inserting an existing pair overwrites it rather than failing
          // the Completable.
          __insertionAdapterOfProfilePermissionsModel.insert(profileUser);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ProfilePermissionsModel profileUser) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row is removed only when both ProfileId and PermissionId match the passed model.
          __deletionAdapterOfProfilePermissionsModel.handle(profileUser);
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
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it is returned for reuse even when the delete fails.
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
  public Completable updateAll(final List<ProfilePermissionsModel> permissions) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is updated in turn within this transaction, and an exception rolls back
          // the earlier updates of the same call.
          __updateAdapterOfProfilePermissionsModel.handleMultiple(permissions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ProfilePermissionsModel profileUser) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates the single row whose key equals the passed pair. No matching row leaves the
          // table unchanged.
          __updateAdapterOfProfilePermissionsModel.handle(profileUser);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
