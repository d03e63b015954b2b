/*
 * Room-backed data access for BackgroundModel rows with four columns: BackgroundId, Uri, ImageType
 * and IsLocal. The constructor builds an insert adapter, a delete adapter, an update adapter and a
 * shared DELETE-all statement, all tied to the same RoomDatabase. Each write method wraps one of
 * these in a transaction inside a Completable, so nothing touches the database until a subscriber
 * subscribes. The reads map cursor rows back to BackgroundModel, converting ImageType through
 * RoomEnumConverters and IsLocal from 0/1 to a boolean. getAll yields a Single list, while
 * findById and findByUri yield a Maybe that completes empty when no row matches.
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

import com.dalrodor.nsposventa.entities.BackgroundModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundDao_Impl implements BackgroundDao {
  // Database that every adapter and query here runs against; the transactions opened in the write
  // methods are on this instance.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so inserting a BackgroundId that already exists
  // replaces the old row instead of failing.
  private final EntityInsertionAdapter<BackgroundModel> __insertionAdapterOfBackgroundModel;

  // Deletes by BackgroundId only; the other fields of the passed model play no part.
  private final EntityDeletionOrUpdateAdapter<BackgroundModel> __deletionAdapterOfBackgroundModel;

  // Rewrites all four columns of the row whose BackgroundId matches; parameter 5 repeats the id
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<BackgroundModel> __updateAdapterOfBackgroundModel;

  // Reusable DELETE statement, acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BackgroundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackgroundModel = new EntityInsertionAdapter<BackgroundModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BackgroundModel` (`BackgroundId`,`Uri`,`ImageType`,`IsLocal`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundModel value) {
        // A null id is bound as SQL NULL rather than skipped, which keeps parameters 1 to 4
        // aligned with the column list.
        if (value.BackgroundId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.BackgroundId);
        }
        if (value.Uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Uri);
        }
        final Integer _tmp;
        // ImageType is stored as a nullable Integer; a null from the converter becomes SQL NULL.
        _tmp = RoomEnumConverters.fromBackground(value.ImageType);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the reads turn any nonzero
        // value back into true.
        _tmp_1 = value.IsLocal ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfBackgroundModel = new EntityDeletionOrUpdateAdapter<BackgroundModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BackgroundModel` WHERE `BackgroundId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundModel value) {
        // A null id binds NULL, and since NULL = NULL is not true in SQL, such a delete removes no
        // row.
        if (value.BackgroundId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.BackgroundId);
        }
      }
    };
    this.__updateAdapterOfBackgroundModel = new EntityDeletionOrUpdateAdapter<BackgroundModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `BackgroundModel` SET `BackgroundId` = ?,`Uri` = ?,`ImageType` = ?,`IsLocal` = ? WHERE `BackgroundId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundModel value) {
        if (value.BackgroundId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.BackgroundId);
        }
        if (value.Uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Uri);
        }
        final Integer _tmp;
        _tmp = RoomEnumConverters.fromBackground(value.ImageType);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.IsLocal ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The same id also fills the WHERE parameter, so this update never changes a row's
        // BackgroundId; it only matches a row that already has the model's id.
        if (value.BackgroundId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.BackgroundId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BackgroundModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final BackgroundModel... backgrounds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All models are inserted in one transaction, so if one throws, endTransaction in finally
        // rolls back the ones already written and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBackgroundModel.insert(backgrounds);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final BackgroundModel background) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // setTransactionSuccessful must run before endTransaction, or the insert is rolled back;
          // the null return is ignored by Completable.
          __insertionAdapterOfBackgroundModel.insert(background);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final BackgroundModel background) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting a model with no matching row still
          // completes normally.
          __deletionAdapterOfBackgroundModel.handle(background);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final BackgroundModel... backgrounds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each model is updated by its own id; a model whose id matches no row is skipped
          // without error.
          __updateAdapterOfBackgroundModel.handleMultiple(backgrounds);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final BackgroundModel background) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBackgroundModel.handle(background);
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
        // endTransaction, so the shared instance goes back even when execution throws.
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
  public Single<List<BackgroundModel>> getAll() {
    final String _sql = "SELECT * FROM BackgroundModel";
    // Query with zero bind arguments taken from Room's pool; it is built once here and reused by
    // every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BackgroundModel>>() {
      @Override
      public List<BackgroundModel> call() throws Exception {
        // Runs when the Single is subscribed; the cursor is closed in finally even if mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, and a missing column throws
          // instead of reading a wrong index.
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageType");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLocal");
          // getCount sizes the list up front; an empty table yields an empty list, not null.
          final List<BackgroundModel> _result = new ArrayList<BackgroundModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundModel _item;
            _item = new BackgroundModel();
            _item.BackgroundId = _cursor.getString(_cursorIndexOfBackgroundId);
            _item.Uri = _cursor.getString(_cursorIndexOfUri);
            final Integer _tmp;
            // A NULL ImageType reaches toBackground as null instead of going through getInt, whose
            // result for NULL is not a stored value.
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.ImageType = RoomEnumConverters.toBackground(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
            // Any nonzero value reads as true, so a stored 2 becomes true just like 1.
            _item.IsLocal = _tmp_1 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, so repeated
      // subscriptions can reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<BackgroundModel> findById(final String id) {
    final String _sql = "SELECT * FROM BackgroundModel WHERE BackgroundId=? Limit 1";
    // The id is bound here, when findById is called, not at subscription; every later subscription
    // queries that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and WHERE BackgroundId=NULL matches no row, so findById(null) always
    // completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<BackgroundModel>() {
      @Override
      public BackgroundModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageType");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLocal");
          final BackgroundModel _result;
          // moveToFirst is false when nothing matched; returning null from Maybe.fromCallable
          // makes the Maybe complete without a value.
          if(_cursor.moveToFirst()) {
            _result = new BackgroundModel();
            _result.BackgroundId = _cursor.getString(_cursorIndexOfBackgroundId);
            _result.Uri = _cursor.getString(_cursorIndexOfUri);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfImageType);
            }
            _result.ImageType = RoomEnumConverters.toBackground(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
            _result.IsLocal = _tmp_1 != 0;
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
  public Maybe<BackgroundModel> findByUri(final String uri) {
    // Same mapping as findById, keyed on Uri; if several rows share a Uri, Limit 1 returns only
    // one, and with no ORDER BY nothing fixes which.
    final String _sql = "SELECT * FROM BackgroundModel WHERE Uri=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    return Maybe.fromCallable(new Callable<BackgroundModel>() {
      @Override
      public BackgroundModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageType");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLocal");
          final BackgroundModel _result;
          if(_cursor.moveToFirst()) {
            _result = new BackgroundModel();
            _result.BackgroundId = _cursor.getString(_cursorIndexOfBackgroundId);
            _result.Uri = _cursor.getString(_cursorIndexOfUri);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfImageType);
            }
            _result.ImageType = RoomEnumConverters.toBackground(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
            _result.IsLocal = _tmp_1 != 0;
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
