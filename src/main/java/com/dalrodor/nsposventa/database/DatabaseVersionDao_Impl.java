/*
 * Room data-access object for the DatabaseVersion table, turning DatabaseVersion entities into
 * rows and rows back into entities. The constructor builds insert, delete and update adapters and
 * a shared delete-all statement, all tied to the same RoomDatabase. Each write method wraps one of
 * these in a Completable that opens a transaction, runs the statement and commits. Reads run a
 * cursor query and copy each column into a new entity, with LastUpdate passing through
 * RoomEnumConverters in both directions. Nothing touches the database until the returned Rx type
 * is subscribed, and every subscription runs the work again.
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

import com.dalrodor.nsposventa.entities.DatabaseVersion;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseVersionDao_Impl implements DatabaseVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseVersion> __insertionAdapterOfDatabaseVersion;

  private final EntityDeletionOrUpdateAdapter<DatabaseVersion> __deletionAdapterOfDatabaseVersion;

  private final EntityDeletionOrUpdateAdapter<DatabaseVersion> __updateAdapterOfDatabaseVersion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DatabaseVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An Id of 0 is bound as NULL through nullif, so an entity whose Id was never set does not
    // land on key 0. With OR REPLACE, an existing row with the same key is deleted and replaced
    // instead of the insert failing.
    this.__insertionAdapterOfDatabaseVersion = new EntityInsertionAdapter<DatabaseVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseVersion` (`DatabaseVersionId`,`Version`,`LastUpdate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseVersion value) {
        stmt.bindLong(1, value.Id);
        stmt.bindDouble(2, value.Version);
        final Long _tmp;
        // RoomEnumConverters.fromDate turns LastUpdate into a Long, and a null result is stored as
        // SQL NULL rather than a number.
        _tmp = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    // Deletes match on the key alone, so the other fields of the passed entity have no effect.
    this.__deletionAdapterOfDatabaseVersion = new EntityDeletionOrUpdateAdapter<DatabaseVersion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseVersion` WHERE `DatabaseVersionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseVersion value) {
        stmt.bindLong(1, value.Id);
      }
    };
    // Id is bound twice, once as the new value and once in the WHERE clause, so the key itself
    // never changes. OR REPLACE removes any other row that would clash on a unique constraint
    // instead of failing.
    this.__updateAdapterOfDatabaseVersion = new EntityDeletionOrUpdateAdapter<DatabaseVersion>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `DatabaseVersion` SET `DatabaseVersionId` = ?,`Version` = ?,`LastUpdate` = ? WHERE `DatabaseVersionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseVersion value) {
        stmt.bindLong(1, value.Id);
        stmt.bindDouble(2, value.Version);
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.Id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseVersion";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final DatabaseVersion... databaseVersions) {
    // The whole varargs array is inserted inside one transaction. If any insert throws,
    // endTransaction runs without setTransactionSuccessful, so the whole batch rolls back. An
    // empty array commits an empty transaction.
    return Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseVersion.insert(databaseVersions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final DatabaseVersion databaseVersion) {
    return Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseVersion.insert(databaseVersion);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final DatabaseVersion databaseVersion) {
    return Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDatabaseVersion.handle(databaseVersion);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final DatabaseVersion... databaseVersions) {
    return Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once for each entity. An entity whose key matches no
          // row changes nothing and raises no error.
          __updateAdapterOfDatabaseVersion.handleMultiple(databaseVersions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final DatabaseVersion databaseVersion) {
    return Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDatabaseVersion.handle(databaseVersion);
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
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction in the finally block, so it goes back for reuse even when the delete
        // throws.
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
  public Flowable<List<DatabaseVersion>> getAll() {
    final String _sql = "SELECT * FROM DatabaseVersion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable reruns call and emits a fresh list each time Room reports the DatabaseVersion
    // table as changed. The same statement is reused across those runs and is released only in
    // finalize, once the callable is collected.
    return RxRoom.createFlowable(__db, false, new String[]{"DatabaseVersion"}, new Callable<List<DatabaseVersion>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DatabaseVersion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "DatabaseVersionId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // The list is sized to the cursor's row count up front. An empty table yields an empty
          // list, not null.
          final List<DatabaseVersion> _result = new ArrayList<DatabaseVersion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseVersion _item;
            _item = new DatabaseVersion();
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            _item.Version = _cursor.getDouble(_cursorIndexOfVersion);
            final Long _tmp;
            // A NULL LastUpdate column is passed to toDate as a null Long instead of being read
            // with getLong.
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<DatabaseVersion> findById(final String id) {
    final String _sql = "SELECT * FROM DatabaseVersion WHERE DatabaseVersionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because NULL = NULL is not true in SQL, no row matches and the
    // Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<DatabaseVersion>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DatabaseVersion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "DatabaseVersionId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final DatabaseVersion _result;
          // Only the first matching row is read. When there is none, the callable returns null,
          // which Maybe.fromCallable turns into an empty completion rather than an error.
          if(_cursor.moveToFirst()) {
            _result = new DatabaseVersion();
            _result.Id = _cursor.getInt(_cursorIndexOfId);
            _result.Version = _cursor.getDouble(_cursorIndexOfVersion);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result.LastUpdate = RoomEnumConverters.toDate(_tmp);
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
