/*
 * Stores and reads SatPaymentMethodModel rows through a RoomDatabase, as the implementation of
 * SatPaymentMethodDao. The constructor builds four shared statement objects: insert-or-replace,
 * delete by PaymentMethodId, update-or-replace by PaymentMethodId, and delete of every row. Each
 * write method hands one of them to a lazy Completable, and that Completable runs the statement
 * inside a transaction only when it is subscribed. The read methods bind their query at call time.
 * They turn cursor rows into new model objects only when the returned Single or Maybe runs.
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

import com.dalrodor.nsposventa.entities.SatPaymentMethodModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SatPaymentMethodDao_Impl implements SatPaymentMethodDao {
  /**
   * Database that runs every statement below; each write pairs its beginTransaction with an
   * endTransaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement uses INSERT OR REPLACE, an existing row that conflicts with the new one
   * is replaced instead of failing the insert.
   */
  private final EntityInsertionAdapter<SatPaymentMethodModel> __insertionAdapterOfSatPaymentMethodModel;

  private final EntityDeletionOrUpdateAdapter<SatPaymentMethodModel> __deletionAdapterOfSatPaymentMethodModel;

  private final EntityDeletionOrUpdateAdapter<SatPaymentMethodModel> __updateAdapterOfSatPaymentMethodModel;

  /**
   * Borrowed with acquire and handed back with release around each deleteAll run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SatPaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSatPaymentMethodModel = new EntityInsertionAdapter<SatPaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 4 below: id, Description, Name, Code.
        return "INSERT OR REPLACE INTO `SatPaymentMethodModel` (`PaymentMethodId`,`Description`,`Name`,`Code`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatPaymentMethodModel value) {
        stmt.bindLong(1, value.PaymentMethodId);
        // Each string column is checked for null first, so a null field is stored as SQL NULL
        // rather than passed to bindString.
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.Code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Code);
        }
      }
    };
    this.__deletionAdapterOfSatPaymentMethodModel = new EntityDeletionOrUpdateAdapter<SatPaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed model play no part in choosing
        // the row.
        return "DELETE FROM `SatPaymentMethodModel` WHERE `PaymentMethodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatPaymentMethodModel value) {
        stmt.bindLong(1, value.PaymentMethodId);
      }
    };
    this.__updateAdapterOfSatPaymentMethodModel = new EntityDeletionOrUpdateAdapter<SatPaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites the key column too; OR REPLACE resolves a conflict with another
        // row by replacing it instead of aborting.
        return "UPDATE OR REPLACE `SatPaymentMethodModel` SET `PaymentMethodId` = ?,`Description` = ?,`Name` = ?,`Code` = ? WHERE `PaymentMethodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatPaymentMethodModel value) {
        stmt.bindLong(1, value.PaymentMethodId);
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.Code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Code);
        }
        // Parameter 5 feeds the WHERE clause with the same id as parameter 1, so the row is found
        // and rewritten under its unchanged PaymentMethodId.
        stmt.bindLong(5, value.PaymentMethodId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM SatPaymentMethodModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<SatPaymentMethodModel> paymentMethods) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in finally commits only when setTransactionSuccessful was reached;
        // returning null lets the Completable signal completion.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSatPaymentMethodModel.insert(paymentMethods);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final SatPaymentMethodModel paymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSatPaymentMethodModel.insert(paymentMethod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SatPaymentMethodModel paymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSatPaymentMethodModel.handle(paymentMethod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final SatPaymentMethodModel... paymentMethods) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSatPaymentMethodModel.handleMultiple(paymentMethods);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SatPaymentMethodModel paymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSatPaymentMethodModel.handle(paymentMethod);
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
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it goes back even when the delete throws.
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
  public Single<List<SatPaymentMethodModel>> getAll() {
    final String _sql = "SELECT * FROM SatPaymentMethodModel Order By PaymentMethodId";
    // The query is acquired when getAll is called, not when the Single is subscribed. It is
    // released only in the callable's finalize, so subscribing the same Single again reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SatPaymentMethodModel>>() {
      @Override
      public List<SatPaymentMethodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column makes
          // getColumnIndexOrThrow throw instead of reading a wrong column.
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          // Presized to the cursor's row count so the list does not grow while rows are added.
          final List<SatPaymentMethodModel> _result = new ArrayList<SatPaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SatPaymentMethodModel _item;
            _item = new SatPaymentMethodModel();
            // The id was written with bindLong but is read back with getInt.
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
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
  public Maybe<SatPaymentMethodModel> findById(final String id) {
    final String _sql = "SELECT * FROM SatPaymentMethodModel WHERE PaymentMethodId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable turns a null result into an empty completion rather than an emitted item,
    // which is how "not found" reaches the caller.
    return Maybe.fromCallable(new Callable<SatPaymentMethodModel>() {
      @Override
      public SatPaymentMethodModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final SatPaymentMethodModel _result;
          // Only the first matching row is read; any further rows the query returns are ignored.
          if(_cursor.moveToFirst()) {
            _result = new SatPaymentMethodModel();
            _result.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Code = _cursor.getString(_cursorIndexOfCode);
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
