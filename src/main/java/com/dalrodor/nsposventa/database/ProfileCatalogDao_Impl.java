/*
 * Persists ProfileCatalogModel rows, whose only columns are the ProfileId and CatalogId pair that
 * the delete and update statements use as the row key. The constructor prepares the insert, delete
 * and update adapters and a shared delete-all statement. Every write wraps one of these in a
 * Completable that runs it inside a transaction when subscribed. getAll returns a Single of the
 * whole table. The two lookups return a Maybe that holds the first matching link or nothing at
 * all.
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

import com.dalrodor.nsposventa.entities.ProfileCatalogModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the rows that link profiles to catalogs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileCatalogDao_Impl implements ProfileCatalogDao {
  // Every adapter and query runs on this database, and writes open their transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileCatalogModel> __insertionAdapterOfProfileCatalogModel;

  private final EntityDeletionOrUpdateAdapter<ProfileCatalogModel> __deletionAdapterOfProfileCatalogModel;

  private final EntityDeletionOrUpdateAdapter<ProfileCatalogModel> __updateAdapterOfProfileCatalogModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileCatalogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileCatalogModel = new EntityInsertionAdapter<ProfileCatalogModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a pair already present fails with a constraint error and the
        // Completable errors. In insertAll, that failure rolls back every row of the list.
        return "INSERT OR ABORT INTO `ProfileCatalogModel` (`ProfileId`,`CatalogId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileCatalogModel value) {
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.CatalogId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CatalogId);
        }
      }
    };
    this.__deletionAdapterOfProfileCatalogModel = new EntityDeletionOrUpdateAdapter<ProfileCatalogModel>(__db) {
      @Override
      public String createQuery() {
        // A null ProfileId or CatalogId binds NULL. Because = NULL never matches in SQL, such a
        // delete removes nothing.
        return "DELETE FROM `ProfileCatalogModel` WHERE `ProfileId` = ? AND `CatalogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileCatalogModel value) {
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.CatalogId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CatalogId);
        }
      }
    };
    this.__updateAdapterOfProfileCatalogModel = new EntityDeletionOrUpdateAdapter<ProfileCatalogModel>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE receive the same pair, so the row is found by its current key and written
        // back with the same values. A pair that is not in the table affects no rows.
        return "UPDATE OR ABORT `ProfileCatalogModel` SET `ProfileId` = ?,`CatalogId` = ? WHERE `ProfileId` = ? AND `CatalogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileCatalogModel value) {
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.CatalogId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CatalogId);
        }
        // Placeholders 3 and 4 repeat the pair for the WHERE clause.
        if (value.ProfileId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ProfileId);
        }
        if (value.CatalogId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CatalogId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every profile–catalog link in a single statement.
        final String _query = "DELETE FROM ProfileCatalogModel";
        return _query;
      }
    };
  }

  @Override
  public Single<List<ProfileCatalogModel>> getAll() {
    final String _sql = "SELECT * FROM ProfileCatalogModel";
    // The query is acquired at call time and reused by every subscription. finalize releases it
    // when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on subscribe and emits its list. An empty table gives
    // an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<ProfileCatalogModel>>() {
      @Override
      public List<ProfileCatalogModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name. A missing column throws, and the Single
          // fails.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final List<ProfileCatalogModel> _result = new ArrayList<ProfileCatalogModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileCatalogModel _item;
            _item = new ProfileCatalogModel();
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.CatalogId = _cursor.getString(_cursorIndexOfCatalogId);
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
  public Maybe<ProfileCatalogModel> findByProfileId(final String profileId) {
    final String _sql = "SELECT * FROM ProfileCatalogModel WHERE ProfileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profileId binds NULL, and ProfileId=NULL is never true, so the Maybe then completes
    // empty.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    return Maybe.fromCallable(new Callable<ProfileCatalogModel>() {
      @Override
      public ProfileCatalogModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final ProfileCatalogModel _result;
          // Only the first matching row is read. With several catalogs linked to one profile,
          // which link comes back is not fixed, because the query has no ORDER BY. No row gives
          // null, which completes the Maybe empty.
          if(_cursor.moveToFirst()) {
            _result = new ProfileCatalogModel();
            _result.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.CatalogId = _cursor.getString(_cursorIndexOfCatalogId);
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
  public Maybe<ProfileCatalogModel> findByCatalogId(final String catalogId) {
    final String _sql = "SELECT * FROM ProfileCatalogModel WHERE CatalogId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findByProfileId, a null catalogId matches no row.
    if (catalogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catalogId);
    }
    return Maybe.fromCallable(new Callable<ProfileCatalogModel>() {
      @Override
      public ProfileCatalogModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final ProfileCatalogModel _result;
          // Only the first of possibly several profiles linked to this catalog is returned, and no
          // match completes the Maybe empty.
          if(_cursor.moveToFirst()) {
            _result = new ProfileCatalogModel();
            _result.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.CatalogId = _cursor.getString(_cursorIndexOfCatalogId);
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
  public Completable insertAll(final List<ProfileCatalogModel> profileCatalogs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If any insert throws, endTransaction rolls back, so the list goes in completely or not
        // at all.
        __db.beginTransaction();
        try {
          // The insert statement runs once for each element of the list.
          __insertionAdapterOfProfileCatalogModel.insert(profileCatalogs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final ProfileCatalogModel profileCatalog) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileCatalogModel.insert(profileCatalog);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<ProfileCatalogModel> profileCatalogs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each link is updated in turn within the one transaction, and a failure undoes the
          // earlier updates of the same call.
          __updateAdapterOfProfileCatalogModel.handleMultiple(profileCatalogs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ProfileCatalogModel profileCatalog) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR ABORT, a constraint conflict fails this Completable and rolls back.
          __updateAdapterOfProfileCatalogModel.handle(profileCatalog);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ProfileCatalogModel profileCatalog) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row is deleted only when both ProfileId and CatalogId match.
          __deletionAdapterOfProfileCatalogModel.handle(profileCatalog);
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
        // ends, so it is returned for reuse even if the delete throws.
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
}
