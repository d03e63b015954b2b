/*
 * Implements CatalogDao against a RoomDatabase. The constructor builds one reusable statement
 * holder for each write: insert-or-replace, delete by CatalogId, update by CatalogId and delete
 * all. Each DAO method wraps its work in a callable that runs only when the returned Rx type is
 * subscribed. Writes begin a transaction, call an adapter, mark success and end the transaction in
 * finally, so a thrown error rolls the change back. Reads bind their arguments up front, run the
 * query, copy cursor columns onto new CatalogModel objects and close the cursor in finally.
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

import com.dalrodor.nsposventa.entities.CatalogModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogDao_Impl implements CatalogDao {
  // Database that all adapters and queries run against; transactions are begun and ended on it
  // directly.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE, so a model whose CatalogId already exists overwrites that
  // row instead of raising a conflict.
  private final EntityInsertionAdapter<CatalogModel> __insertionAdapterOfCatalogModel;

  private final EntityDeletionOrUpdateAdapter<CatalogModel> __deletionAdapterOfCatalogModel;

  private final EntityDeletionOrUpdateAdapter<CatalogModel> __updateAdapterOfCatalogModel;

  // Pooled statement for deleteAll; it must be acquired before use and released afterwards so the
  // holder can hand it out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CatalogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogModel = new EntityInsertionAdapter<CatalogModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogModel` (`CatalogId`,`Name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogModel value) {
        // Null fields are bound as SQL NULL because bindString does not accept null. Parameters
        // follow the column list, with CatalogId at 1 and Name at 2.
        if (value.CatalogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CatalogId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
      }
    };
    this.__deletionAdapterOfCatalogModel = new EntityDeletionOrUpdateAdapter<CatalogModel>(__db) {
      @Override
      public String createQuery() {
        // If CatalogId is null, "= ?" is compared against NULL, which never matches in SQL, so the
        // delete removes nothing.
        return "DELETE FROM `CatalogModel` WHERE `CatalogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogModel value) {
        if (value.CatalogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CatalogId);
        }
      }
    };
    this.__updateAdapterOfCatalogModel = new EntityDeletionOrUpdateAdapter<CatalogModel>(__db) {
      @Override
      public String createQuery() {
        // CatalogId appears twice. Parameter 1 sets the new value and parameter 3 selects the row,
        // and both come from the same field, so an update never changes a row's key.
        return "UPDATE OR REPLACE `CatalogModel` SET `CatalogId` = ?,`Name` = ? WHERE `CatalogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogModel value) {
        if (value.CatalogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CatalogId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        // The third binding feeds the WHERE clause. For example, a model with CatalogId "A" and
        // Name "B" binds ("A", "B", "A").
        if (value.CatalogId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CatalogId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<CatalogModel> CatalogModels) {
    // Nothing runs until the Completable is subscribed. If any model in the list fails,
    // endTransaction runs without setTransactionSuccessful, and the whole batch is rolled back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogModel.insert(CatalogModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on exception; without it the transaction would stay open on the
          // database.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final CatalogModel CatalogModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogModel.insert(CatalogModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CatalogModel CatalogModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only CatalogId, so the Name on the passed model has no effect on which
          // row is deleted.
          __deletionAdapterOfCatalogModel.handle(CatalogModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<CatalogModel> CatalogModels) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple updates each model in turn inside this one transaction. A model whose
          // CatalogId is absent simply updates no row and does not fail.
          __updateAdapterOfCatalogModel.handleMultiple(CatalogModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CatalogModel CatalogModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCatalogModel.handle(CatalogModel);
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
        // The statement is taken from the pool before the transaction and returned in finally
        // after endTransaction, so it goes back even when the delete throws.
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
  public Single<List<CatalogModel>> getAll() {
    final String _sql = "Select * from CatalogModel";
    // The query object is acquired with zero arguments when getAll is called, not when it is
    // subscribed. It is released only in the callable's finalize, so it stays held while the
    // callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CatalogModel>>() {
      @Override
      public List<CatalogModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if a mapped column is missing, instead of reading
          // from a wrong index.
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          // Sizing the list by getCount avoids regrowth; an empty table yields an empty list, not
          // an error.
          final List<CatalogModel> _result = new ArrayList<CatalogModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogModel _item;
            _item = new CatalogModel();
            final String _tmpCatalogId;
            // getString returns null for NULL columns, so a stored NULL comes back as a null field
            // on the model.
            _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            _item.CatalogId = _tmpCatalogId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.Name = _tmpName;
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
  public Maybe<CatalogModel> findById(final String id) {
    final String _sql = "Select * from CatalogModel where CatalogId=?";
    // The query has a single argument slot. The id is bound now, so every subscription to this
    // Maybe queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CatalogModel>() {
      @Override
      public CatalogModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "CatalogId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final CatalogModel _result;
          // Only the first matching row is mapped. With no row the callable returns null, and
          // Maybe.fromCallable then completes empty instead of emitting.
          if(_cursor.moveToFirst()) {
            _result = new CatalogModel();
            final String _tmpCatalogId;
            _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
            _result.CatalogId = _tmpCatalogId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.Name = _tmpName;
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
