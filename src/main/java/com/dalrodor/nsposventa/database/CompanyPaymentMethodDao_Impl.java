/*
 * Stores and reads rows of the CompanyPaymentMethodModel table through a Room database, exposing
 * each operation as an RxJava type that does nothing until subscribed. Each write runs the SQL of
 * one prepared adapter or shared statement inside a transaction wrapped in a Completable. Each
 * read maps cursor rows onto new CompanyPaymentMethodModel objects, turning the integer IsActive
 * column back into a boolean. The list queries return Flowables that run again whenever Room
 * reports the table changed, while findById returns a Maybe that is empty when no row matches.
 * Rows are identified by the pair CompanyId and PaymentMethodID in every delete and update.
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

import com.dalrodor.nsposventa.entities.CompanyPaymentMethodModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CompanyPaymentMethodDao; all adapters and statements are built once in the
 * constructor and reused by every call on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyPaymentMethodDao_Impl implements CompanyPaymentMethodDao {
  // Database that owns the transactions begun and ended by each write, and the connection every
  // query runs on.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a new row that breaks a uniqueness constraint replaces the
  // existing row instead of failing the insert.
  private final EntityInsertionAdapter<CompanyPaymentMethodModel> __insertionAdapterOfCompanyPaymentMethodModel;

  // Deletes the row whose CompanyId and PaymentMethodID both equal those of the given model; the
  // IsActive value is ignored.
  private final EntityDeletionOrUpdateAdapter<CompanyPaymentMethodModel> __deletionAdapterOfCompanyPaymentMethodModel;

  private final EntityDeletionOrUpdateAdapter<CompanyPaymentMethodModel> __updateAdapterOfCompanyPaymentMethodModel;

  // Single DELETE statement shared across calls; deleteAll must acquire it and release it after
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompanyPaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyPaymentMethodModel = new EntityInsertionAdapter<CompanyPaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CompanyPaymentMethodModel` (`IsActive`,`CompanyId`,`PaymentMethodID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyPaymentMethodModel value) {
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read methods
        // treat any nonzero value as true.
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // A null CompanyId is bound as SQL NULL with bindNull rather than passed to bindString.
        if (value.CompanyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CompanyId);
        }
        stmt.bindLong(3, value.PaymentMethodID);
      }
    };
    this.__deletionAdapterOfCompanyPaymentMethodModel = new EntityDeletionOrUpdateAdapter<CompanyPaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CompanyPaymentMethodModel` WHERE `CompanyId` = ? AND `PaymentMethodID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyPaymentMethodModel value) {
        // When CompanyId is null, the clause becomes `CompanyId = NULL`, which is never true in
        // SQL, so the delete removes no row.
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
        stmt.bindLong(2, value.PaymentMethodID);
      }
    };
    this.__updateAdapterOfCompanyPaymentMethodModel = new EntityDeletionOrUpdateAdapter<CompanyPaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 3 are the new values and 4 to 5 the WHERE key, all read from the same
        // object. The key columns are therefore rewritten with their own values: a model with
        // CompanyId "A" and PaymentMethodID 3 updates only row (A, 3) and cannot move it to
        // another key.
        return "UPDATE OR REPLACE `CompanyPaymentMethodModel` SET `IsActive` = ?,`CompanyId` = ?,`PaymentMethodID` = ? WHERE `CompanyId` = ? AND `PaymentMethodID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyPaymentMethodModel value) {
        final int _tmp;
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.CompanyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CompanyId);
        }
        stmt.bindLong(3, value.PaymentMethodID);
        // Binds the key a second time for the WHERE clause.
        if (value.CompanyId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CompanyId);
        }
        stmt.bindLong(5, value.PaymentMethodID);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompanyPaymentMethodModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final CompanyPaymentMethodModel... companyPaymentMethods) {
    // The whole batch shares one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row in the batch is rolled back. An empty array commits
    // with no change.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyPaymentMethodModel.insert(companyPaymentMethods);
          // Must come before endTransaction in the finally block; otherwise the transaction is
          // rolled back even though the insert succeeded.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final CompanyPaymentMethodModel companyPaymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyPaymentMethodModel.insert(companyPaymentMethod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CompanyPaymentMethodModel companyPaymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of affected rows is ignored, so deleting a row that does not exist still
          // completes normally.
          __deletionAdapterOfCompanyPaymentMethodModel.handle(companyPaymentMethod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final CompanyPaymentMethodModel... companyPaymentMethods) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates every model in the array within the one transaction, so a failure on any of
          // them rolls back all the others.
          __updateAdapterOfCompanyPaymentMethodModel.handleMultiple(companyPaymentMethods);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CompanyPaymentMethodModel companyPaymentMethod) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCompanyPaymentMethodModel.handle(companyPaymentMethod);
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
        // The statement is acquired before the transaction and released only after endTransaction
        // in the finally block, so it goes back for reuse even when the delete throws.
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
  public Flowable<List<CompanyPaymentMethodModel>> getAll() {
    final String _sql = "SELECT * FROM CompanyPaymentMethodModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes the named table and runs the callable again after each committed change to it,
    // emitting a fresh list each time. The false flag means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"CompanyPaymentMethodModel"}, new Callable<List<CompanyPaymentMethodModel>>() {
      @Override
      public List<CompanyPaymentMethodModel> call() throws Exception {
        // The same acquired statement is queried on every emission; it is released only when the
        // callable is finalized.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfPaymentMethodID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodID");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<CompanyPaymentMethodModel> _result = new ArrayList<CompanyPaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyPaymentMethodModel _item;
            _item = new CompanyPaymentMethodModel();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.IsActive = _tmp != 0;
            // getString returns null when the stored CompanyId is NULL.
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.PaymentMethodID = _cursor.getInt(_cursorIndexOfPaymentMethodID);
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
  public Maybe<CompanyPaymentMethodModel> findById(final String paymentMethodId,
      final String companyId) {
    // Both arguments are bound now, when findById is called, not when the Maybe is subscribed.
    final String _sql = "SELECT * FROM CompanyPaymentMethodModel WHERE PaymentMethodID=? AND CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paymentMethodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentMethodId);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return Maybe.fromCallable(new Callable<CompanyPaymentMethodModel>() {
      @Override
      public CompanyPaymentMethodModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfPaymentMethodID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodID");
          final CompanyPaymentMethodModel _result;
          // Only the first matching row is read and any further rows are ignored. Returning null
          // from the callable makes the Maybe complete empty instead of emitting.
          if(_cursor.moveToFirst()) {
            _result = new CompanyPaymentMethodModel();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _result.IsActive = _tmp != 0;
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.PaymentMethodID = _cursor.getInt(_cursorIndexOfPaymentMethodID);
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
  public Flowable<List<CompanyPaymentMethodModel>> findByCompanyId(final String id) {
    final String _sql = "SELECT * FROM CompanyPaymentMethodModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `CompanyId=NULL` matches no row, so the Flowable emits empty
    // lists.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Re-queries and emits again after each change to the table, like getAll, but keeps only the
    // rows for the bound company.
    return RxRoom.createFlowable(__db, false, new String[]{"CompanyPaymentMethodModel"}, new Callable<List<CompanyPaymentMethodModel>>() {
      @Override
      public List<CompanyPaymentMethodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfPaymentMethodID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodID");
          final List<CompanyPaymentMethodModel> _result = new ArrayList<CompanyPaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyPaymentMethodModel _item;
            _item = new CompanyPaymentMethodModel();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.IsActive = _tmp != 0;
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.PaymentMethodID = _cursor.getInt(_cursorIndexOfPaymentMethodID);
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
  public Flowable<List<CompanyPaymentMethodModel>> findByPaymentMethodId(final String id) {
    final String _sql = "SELECT * FROM CompanyPaymentMethodModel WHERE PaymentMethodID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findByCompanyId, a null id matches nothing and every emission is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"CompanyPaymentMethodModel"}, new Callable<List<CompanyPaymentMethodModel>>() {
      @Override
      public List<CompanyPaymentMethodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfPaymentMethodID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodID");
          // Holds every row whose PaymentMethodID equals the bound argument, across all companies.
          final List<CompanyPaymentMethodModel> _result = new ArrayList<CompanyPaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyPaymentMethodModel _item;
            _item = new CompanyPaymentMethodModel();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.IsActive = _tmp != 0;
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.PaymentMethodID = _cursor.getInt(_cursorIndexOfPaymentMethodID);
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
}
