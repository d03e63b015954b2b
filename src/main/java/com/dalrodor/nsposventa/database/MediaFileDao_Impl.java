/*
 * Implements MediaFileDao over a Room database, storing MediaFileModel objects as rows with an id,
 * a path and a reference, all bound and read as strings that may be null. The constructor builds
 * insert, delete and update adapters plus a shared delete-all statement on the given database.
 * Each write method runs one of them inside a transaction wrapped in a Completable that does
 * nothing until subscribed. getAll hands its query to RxRoom, so the list is re-read and
 * re-emitted whenever the MediaFileModel table changes; findById reads a single row once through a
 * Maybe.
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

import com.dalrodor.nsposventa.entities.MediaFileModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MediaFileDao_Impl implements MediaFileDao {
  /**
   * Shared by all adapters and queries; every transaction below begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an inserted model that conflicts with an existing row replaces it.
   */
  private final EntityInsertionAdapter<MediaFileModel> __insertionAdapterOfMediaFileModel;

  /**
   * Matches by MediaFileId only.
   */
  private final EntityDeletionOrUpdateAdapter<MediaFileModel> __deletionAdapterOfMediaFileModel;

  /**
   * Overwrites id, path and reference of the row whose MediaFileId equals the model's.
   */
  private final EntityDeletionOrUpdateAdapter<MediaFileModel> __updateAdapterOfMediaFileModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MediaFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaFileModel = new EntityInsertionAdapter<MediaFileModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MediaFileModel` (`MediaFileId`,`Path`,`Reference`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaFileModel value) {
        // Placeholders 1 to 3 follow the column list, and each null field becomes SQL NULL.
        if (value.MediaFileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MediaFileId);
        }
        if (value.Path == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Path);
        }
        if (value.Reference == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Reference);
        }
      }
    };
    this.__deletionAdapterOfMediaFileModel = new EntityDeletionOrUpdateAdapter<MediaFileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaFileModel` WHERE `MediaFileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaFileModel value) {
        if (value.MediaFileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MediaFileId);
        }
      }
    };
    this.__updateAdapterOfMediaFileModel = new EntityDeletionOrUpdateAdapter<MediaFileModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `MediaFileModel` SET `MediaFileId` = ?,`Path` = ?,`Reference` = ? WHERE `MediaFileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaFileModel value) {
        if (value.MediaFileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MediaFileId);
        }
        if (value.Path == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Path);
        }
        if (value.Reference == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Reference);
        }
        // The same id fills both the SET value and the WHERE key, so an update never moves a row
        // to a different id.
        if (value.MediaFileId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.MediaFileId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaFileModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final MediaFileModel... objects) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All models of the varargs array are inserted in one transaction. If one fails, none are
        // kept and the Completable errors. A call with no arguments inserts nothing and completes.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaFileModel.insert(objects);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final MediaFileModel object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaFileModel.insert(object);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final MediaFileModel object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the id and runs the DELETE once; a missing row is not an error.
          __deletionAdapterOfMediaFileModel.handle(object);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final MediaFileModel... objects) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one UPDATE per element, and all of them are rolled back together if any throws.
          __updateAdapterOfMediaFileModel.handleMultiple(objects);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final MediaFileModel object) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMediaFileModel.handle(object);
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
        // Borrowed before the transaction and released after endTransaction in the finally, so the
        // pooled statement comes back even on failure.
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
  public Flowable<List<MediaFileModel>> getAll() {
    final String _sql = "SELECT * FROM MediaFileModel";
    // Has no arguments and is reused each time the Flowable re-runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the listed table, so any write to MediaFileModel triggers another call of the
    // callable below; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"MediaFileModel"}, new Callable<List<MediaFileModel>>() {
      @Override
      public List<MediaFileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFileId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "Path");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          // An empty table produces an empty list, which is still emitted.
          final List<MediaFileModel> _result = new ArrayList<MediaFileModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaFileModel _item;
            _item = new MediaFileModel();
            _item.MediaFileId = _cursor.getString(_cursorIndexOfMediaFileId);
            _item.Path = _cursor.getString(_cursorIndexOfPath);
            _item.Reference = _cursor.getString(_cursorIndexOfReference);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so each re-run releases its cursor, even if a column lookup throws.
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
  public Maybe<MediaFileModel> findById(final String id) {
    final String _sql = "SELECT * FROM MediaFileModel WHERE MediaFileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since MediaFileId=NULL is never true, the Maybe then completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<MediaFileModel>() {
      @Override
      public MediaFileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFileId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "Path");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          final MediaFileModel _result;
          // Only the first matching row is mapped; returning null makes the Maybe finish without a
          // value.
          if(_cursor.moveToFirst()) {
            _result = new MediaFileModel();
            _result.MediaFileId = _cursor.getString(_cursorIndexOfMediaFileId);
            _result.Path = _cursor.getString(_cursorIndexOfPath);
            _result.Reference = _cursor.getString(_cursorIndexOfReference);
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
