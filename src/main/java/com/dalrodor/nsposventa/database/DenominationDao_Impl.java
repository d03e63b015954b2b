/*
 * Carries out every DenominationDao operation against one RoomDatabase. The constructor builds the
 * insert, delete and update adapters and a shared delete-all statement once. Each write method
 * wraps one of these in a Completable that, when subscribed, opens a transaction, runs the
 * statement, marks success and ends the transaction, so a failure anywhere rolls the whole call
 * back. The read methods bind their arguments when they are called. They run the query and map
 * each cursor row into a new DenominationModel only when the returned Maybe is subscribed.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.DenominationModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for cash denominations. A DenominationId of 0 is inserted as NULL, so SQLite assigns
 * the next id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DenominationDao_Impl implements DenominationDao {
  // Every adapter and query runs on this database, and transactions are opened on it so that all
  // statements of one call commit together.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DenominationModel> __insertionAdapterOfDenominationModel;

  private final EntityDeletionOrUpdateAdapter<DenominationModel> __deletionAdapterOfDenominationModel;

  private final EntityDeletionOrUpdateAdapter<DenominationModel> __updateAdapterOfDenominationModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DenominationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDenominationModel = new EntityInsertionAdapter<DenominationModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that hits an existing DenominationId delete that row and
        // write the new one, rather than fail.
        return "INSERT OR REPLACE INTO `DenominationModel` (`DenominationId`,`Name`,`Amount`,`IsEmpty`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DenominationModel value) {
        // Placeholder positions follow the column list in createQuery: id, Name, Amount, IsEmpty.
        stmt.bindLong(1, value.DenominationId);
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        stmt.bindDouble(3, value.Amount);
        final int _tmp;
        // The boolean is stored as the integer 1 or 0, and the read methods reverse this.
        _tmp = value.IsEmpty ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfDenominationModel = new EntityDeletionOrUpdateAdapter<DenominationModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by DenominationId alone, so the other fields of the passed model play
        // no part in a delete.
        return "DELETE FROM `DenominationModel` WHERE `DenominationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DenominationModel value) {
        stmt.bindLong(1, value.DenominationId);
      }
    };
    this.__updateAdapterOfDenominationModel = new EntityDeletionOrUpdateAdapter<DenominationModel>(__db) {
      @Override
      public String createQuery() {
        // The row is located by its current id in the WHERE clause. If no row has that id, the
        // update changes nothing.
        return "UPDATE OR REPLACE `DenominationModel` SET `DenominationId` = ?,`Name` = ?,`Amount` = ?,`IsEmpty` = ? WHERE `DenominationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DenominationModel value) {
        stmt.bindLong(1, value.DenominationId);
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        stmt.bindDouble(3, value.Amount);
        final int _tmp;
        _tmp = value.IsEmpty ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The id is bound a second time for the WHERE clause, so the SET keeps the key unchanged
        // while Name, Amount and IsEmpty are overwritten.
        stmt.bindLong(5, value.DenominationId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite ignores case in table names, so this targets the DenominationModel table.
        final String _query = "DELETE FROM denominationmodel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final DenominationModel... denominationEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // An exception before setTransactionSuccessful makes endTransaction roll back. With
        // several entities, either all are written or none.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDenominationModel.insert(denominationEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final DenominationModel denominationEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDenominationModel.insert(denominationEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final DenominationModel denominationEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The delete adapter binds only the id.
          __deletionAdapterOfDenominationModel.handle(denominationEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final DenominationModel... poSDenominationEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is updated in turn inside this single transaction, so one failure undoes
          // the earlier updates of the same call.
          __updateAdapterOfDenominationModel.handleMultiple(poSDenominationEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final DenominationModel poSDenominationEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDenominationModel.handle(poSDenominationEntity);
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
        // ends, so it goes back for reuse even when the delete throws.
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
  public Maybe<List<DenominationModel>> getAll() {
    final String _sql = "SELECT * FROM denominationmodel";
    // The query object is acquired when getAll is called, not on subscribe, and every subscription
    // reuses it. finalize releases it once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DenominationModel>>() {
      @Override
      public List<DenominationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails the Maybe if a column is missing.
          final int _cursorIndexOfDenominationId = CursorUtil.getColumnIndexOrThrow(_cursor, "DenominationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEmpty");
          // The list is presized with the row count. An empty table yields an empty list, so this
          // Maybe always emits a value rather than completing empty.
          final List<DenominationModel> _result = new ArrayList<DenominationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DenominationModel _item;
            _item = new DenominationModel();
            _item.DenominationId = _cursor.getInt(_cursorIndexOfDenominationId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEmpty);
            // Any nonzero stored value reads back as true.
            _item.IsEmpty = _tmp != 0;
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
  public Maybe<DenominationModel> findById(final int denominationId) {
    final String _sql = "SELECT * FROM denominationmodel where denominationmodel.DenominationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, so a later subscription still queries the id given at call time.
    _statement.bindLong(_argIndex, denominationId);
    return Maybe.fromCallable(new Callable<DenominationModel>() {
      @Override
      public DenominationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDenominationId = CursorUtil.getColumnIndexOrThrow(_cursor, "DenominationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEmpty");
          final DenominationModel _result;
          // Only the first row is read. When there is no row, null is returned, and
          // Maybe.fromCallable then completes empty instead of emitting.
          if(_cursor.moveToFirst()) {
            _result = new DenominationModel();
            _result.DenominationId = _cursor.getInt(_cursorIndexOfDenominationId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEmpty);
            _result.IsEmpty = _tmp != 0;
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
