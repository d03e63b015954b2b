/*
 * Maps TaxSchemesTaxesModel objects to and from the TaxSchemesTaxesModel table through Room. Going
 * in, each field is bound to a positional SQL parameter; coming out, each named column is read
 * back into a field. Every write is wrapped in an RxJava Completable that opens a transaction on
 * the shared RoomDatabase, runs one adapter or prepared statement, and commits only if that step
 * did not throw. Reads return a Maybe for one-shot lookups or a Flowable that re-runs its query
 * whenever the table changes. No SQL runs until the returned stream is subscribed, because all
 * database work sits inside the callables.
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

import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TaxSchemesTaxesDao; the constructor must run before any method, since every method
 * relies on the adapters and shared statements it builds.
 */
public final class TaxSchemesTaxesDao_Impl implements TaxSchemesTaxesDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against, and on
   * which each write opens and closes its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes use INSERT OR REPLACE, so a row that collides with an existing unique value is replaced
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter<TaxSchemesTaxesModel> __insertionAdapterOfTaxSchemesTaxesModel;

  /**
   * Matches rows only by TaxSchemesTaxesId; the other fields of the passed object play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TaxSchemesTaxesModel> __deletionAdapterOfTaxSchemesTaxesModel;

  private final EntityDeletionOrUpdateAdapter<TaxSchemesTaxesModel> __updateAdapterOfTaxSchemesTaxesModel;

  /**
   * Reused across calls to delete(String); each call acquires it and must release it afterwards so
   * later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaxSchemesTaxesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxSchemesTaxesModel = new EntityInsertionAdapter<TaxSchemesTaxesModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 9 used in bind below, so a change
        // to one list needs the same change in the other.
        return "INSERT OR REPLACE INTO `TaxSchemesTaxesModel` (`TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxSchemesTaxesModel value) {
        // Every nullable String field is checked first and bound as SQL NULL, because bindString
        // is not given null values here.
        if (value.TaxSchemesTaxesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxSchemesTaxesId);
        }
        // Primitive fields are bound directly: TaxValue as a double, OrderPriority and
        // OperationType widened to long.
        stmt.bindDouble(2, value.TaxValue);
        // Enum fields are stored as integer codes from RoomEnumConverters; the read paths reverse
        // this with toTaxType and toTaxSchemeType.
        stmt.bindLong(3, RoomEnumConverters.fromTaxType(value.TaxType));
        stmt.bindLong(4, RoomEnumConverters.fromTaxSchemeType(value.TaxSchemeType));
        stmt.bindLong(5, value.OrderPriority);
        if (value.Formula == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Formula);
        }
        stmt.bindLong(7, value.OperationType);
        if (value.TaxId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.TaxId);
        }
        if (value.TaxSchemeId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.TaxSchemeId);
        }
      }
    };
    this.__deletionAdapterOfTaxSchemesTaxesModel = new EntityDeletionOrUpdateAdapter<TaxSchemesTaxesModel>(__db) {
      @Override
      public String createQuery() {
        // The single parameter is the entity's TaxSchemesTaxesId; an id that matches no row
        // deletes nothing and still completes normally.
        return "DELETE FROM `TaxSchemesTaxesModel` WHERE `TaxSchemesTaxesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxSchemesTaxesModel value) {
        if (value.TaxSchemesTaxesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxSchemesTaxesId);
        }
      }
    };
    this.__updateAdapterOfTaxSchemesTaxesModel = new EntityDeletionOrUpdateAdapter<TaxSchemesTaxesModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all nine columns of the row whose TaxSchemesTaxesId equals the tenth parameter;
        // OR REPLACE removes any other row the new values would collide with on a unique column.
        return "UPDATE OR REPLACE `TaxSchemesTaxesModel` SET `TaxSchemesTaxesId` = ?,`TaxValue` = ?,`TaxType` = ?,`TaxSchemeType` = ?,`OrderPriority` = ?,`Formula` = ?,`OperationType` = ?,`TaxId` = ?,`TaxSchemeId` = ? WHERE `TaxSchemesTaxesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxSchemesTaxesModel value) {
        if (value.TaxSchemesTaxesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxSchemesTaxesId);
        }
        stmt.bindDouble(2, value.TaxValue);
        stmt.bindLong(3, RoomEnumConverters.fromTaxType(value.TaxType));
        stmt.bindLong(4, RoomEnumConverters.fromTaxSchemeType(value.TaxSchemeType));
        stmt.bindLong(5, value.OrderPriority);
        if (value.Formula == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Formula);
        }
        stmt.bindLong(7, value.OperationType);
        if (value.TaxId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.TaxId);
        }
        if (value.TaxSchemeId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.TaxSchemeId);
        }
        // Parameter 10 is the WHERE key. It repeats parameter 1, so the row is located by the same
        // id the object carries and the id itself stays unchanged.
        if (value.TaxSchemesTaxesId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.TaxSchemesTaxesId);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row of one tax scheme, unlike the entity delete, which removes a
        // single row by TaxSchemesTaxesId. If null is bound, TaxSchemeId=NULL is never true in
        // SQL, so no rows are deleted.
        final String _query = "DELETE FROM TaxSchemesTaxesModel WHERE TaxSchemeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of the table goes.
        final String _query = "DELETE FROM TaxSchemesTaxesModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<TaxSchemesTaxesModel> taxSchemesTaxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxSchemesTaxesModel.insert(taxSchemesTaxes);
          // Reached only if the insert did not throw; otherwise endTransaction in the finally
          // block rolls back and the exception reaches the Completable's onError.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final TaxSchemesTaxesModel taxSchemesTaxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxSchemesTaxesModel.insert(taxSchemesTaxes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final TaxSchemesTaxesModel taxSchemesTaxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTaxSchemesTaxesModel.handle(taxSchemesTaxes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final TaxSchemesTaxesModel... taxSchemesTaxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTaxSchemesTaxesModel.handleMultiple(taxSchemesTaxes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final TaxSchemesTaxesModel taxSchemesTaxes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTaxSchemesTaxesModel.handle(taxSchemesTaxes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String taxSchemeId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound inside the callable, so each subscription
        // binds its own argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (taxSchemeId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, taxSchemeId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is handed back even when the
          // delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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
  public Maybe<List<TaxSchemesTaxesModel>> getAll() {
    final String _sql = "SELECT * FROM TaxSchemesTaxesModel";
    // The query is built when the method is called but runs only when the callable does, so each
    // subscription reads the table as it is then.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<TaxSchemesTaxesModel>>() {
      @Override
      public List<TaxSchemesTaxesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order produced by SELECT * does not
          // matter; a missing column throws before any row is read.
          final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemesTaxesId");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "Formula");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          // The cursor's row count is used only as the initial capacity of the list.
          final List<TaxSchemesTaxesModel> _result = new ArrayList<TaxSchemesTaxesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxSchemesTaxesModel _item;
            _item = new TaxSchemesTaxesModel();
            _item.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            _item.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            // Integer codes are turned back into enum values by the same converter class used when
            // binding.
            _item.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _item.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _item.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _item.Formula = _cursor.getString(_cursorIndexOfFormula);
            _item.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _item.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      // The query is released only when the callable is collected, not after each call, so the
      // Maybe can be subscribed again with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<TaxSchemesTaxesModel> findById(final String id) {
    final String _sql = "SELECT * FROM TaxSchemesTaxesModel WHERE TaxSchemesTaxesId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<TaxSchemesTaxesModel>() {
      @Override
      public TaxSchemesTaxesModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemesTaxesId");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "Formula");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final TaxSchemesTaxesModel _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TaxSchemesTaxesModel();
            _result.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            _result.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            _result.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _result.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _result.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _result.Formula = _cursor.getString(_cursorIndexOfFormula);
            _result.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _result.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _result.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
          } else {
            // With no match the callable returns null, which Maybe.fromCallable turns into
            // completion without a value instead of an error.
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
  public Flowable<List<TaxSchemesTaxesModel>> findByTaxId(final String taxId) {
    final String _sql = "SELECT * FROM TaxSchemesTaxesModel WHERE TaxId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taxId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taxId);
    }
    // The table name tells RxRoom which invalidations re-run this callable, and false means the
    // query is not wrapped in a transaction. The statement bound above is reused on every re-run.
    return RxRoom.createFlowable(__db, false, new String[]{"TaxSchemesTaxesModel"},new Callable<List<TaxSchemesTaxesModel>>() {
      @Override
      public List<TaxSchemesTaxesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemesTaxesId");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "Formula");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final List<TaxSchemesTaxesModel> _result = new ArrayList<TaxSchemesTaxesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxSchemesTaxesModel _item;
            _item = new TaxSchemesTaxesModel();
            _item.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            _item.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            _item.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _item.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _item.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _item.Formula = _cursor.getString(_cursorIndexOfFormula);
            _item.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _item.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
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
  public Flowable<List<TaxSchemesTaxesModel>> findByTaxSchemeId(final String taxSchemeId) {
    final String _sql = "SELECT * FROM TaxSchemesTaxesModel WHERE TaxSchemeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taxSchemeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taxSchemeId);
    }
    // Any write to TaxSchemesTaxesModel, including rows of other schemes, re-runs the query and
    // emits again.
    return RxRoom.createFlowable(__db, false, new String[]{"TaxSchemesTaxesModel"},new Callable<List<TaxSchemesTaxesModel>>() {
      @Override
      public List<TaxSchemesTaxesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemesTaxesId");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxValue");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxType");
          final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeType");
          final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderPriority");
          final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "Formula");
          final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "OperationType");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxId");
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final List<TaxSchemesTaxesModel> _result = new ArrayList<TaxSchemesTaxesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxSchemesTaxesModel _item;
            _item = new TaxSchemesTaxesModel();
            _item.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            _item.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            _item.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            _item.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
            _item.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            _item.Formula = _cursor.getString(_cursorIndexOfFormula);
            _item.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            _item.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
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
