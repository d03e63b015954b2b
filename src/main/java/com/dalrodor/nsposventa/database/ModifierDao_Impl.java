/*
 * Implements ModifierDao on a Room database by mapping ModifierModel objects to rows of the
 * ModifierModel table, which has five columns. The constructor builds reusable insert,
 * delete-by-key and update adapters, plus one shared delete-all statement. Each write method wraps
 * one of these in a Completable that does nothing until it is subscribed and then runs in its own
 * transaction. Each read binds its argument at call time into a pooled RoomSQLiteQuery and maps
 * cursor rows back to ModifierModel by column name. The list queries are Flowables that run again
 * whenever the ModifierModel table changes, while findById is a one-shot Maybe.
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

import com.dalrodor.nsposventa.entities.ModifierModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ModifierDao_Impl implements ModifierDao {
  /**
   * Single database handle that every adapter, statement and transaction in this class is built
   * on.
   */
  private final RoomDatabase db;

  /**
   * Insert adapter; its INSERT OR REPLACE means a model whose ModifierId already has a row
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<ModifierModel> insertionAdapterOfModifierModel;

  private final EntityDeletionOrUpdateAdapter<ModifierModel> deletionAdapterOfModifierModel;

  private final EntityDeletionOrUpdateAdapter<ModifierModel> updateAdapterOfModifierModel;

  /**
   * Pooled statement for deleting every row; each user must acquire it and release it afterwards
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public ModifierDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfModifierModel = new EntityInsertionAdapter<ModifierModel>(__db) {
      @Override
      public String createQuery() {
        // Example: inserting id "m1" with Price 1.0 and then "m1" with Price 2.5 leaves one row,
        // priced 2.5.
        return "INSERT OR REPLACE INTO `ModifierModel` (`ModifierId`,`Price`,`CompanyId`,`ProductId`,`ProductModifierGroupId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierModel value) {
        // Parameters are 1-based and follow the column order in the query text. Null strings get
        // an explicit bindNull because bindString expects a non-null value.
        if (value.ModifierId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ModifierId);
        }
        stmt.bindDouble(2, value.Price);
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        if (value.ProductId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ProductId);
        }
        if (value.ProductModifierGroupId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.ProductModifierGroupId);
        }
      }
    };
    this.deletionAdapterOfModifierModel = new EntityDeletionOrUpdateAdapter<ModifierModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deletion matches on ModifierId alone; the model's other fields
        // play no part.
        return "DELETE FROM `ModifierModel` WHERE `ModifierId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierModel value) {
        if (value.ModifierId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ModifierId);
        }
      }
    };
    this.updateAdapterOfModifierModel = new EntityDeletionOrUpdateAdapter<ModifierModel>(__db) {
      @Override
      public String createQuery() {
        // The sixth parameter is the WHERE key, and OR REPLACE applies if the new values clash
        // with a constraint. A model whose id has no row updates nothing.
        return "UPDATE OR REPLACE `ModifierModel` SET `ModifierId` = ?,`Price` = ?,`CompanyId` = ?,`ProductId` = ?,`ProductModifierGroupId` = ? WHERE `ModifierId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierModel value) {
        if (value.ModifierId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ModifierId);
        }
        stmt.bindDouble(2, value.Price);
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        if (value.ProductId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ProductId);
        }
        if (value.ProductModifierGroupId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.ProductModifierGroupId);
        }
        // The sixth slot repeats ModifierId for the WHERE clause, so an update can change every
        // column but cannot move a row to a new id.
        if (value.ModifierId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ModifierId);
        }
      }
    };
    // Has no parameters, so the same compiled statement can serve every deleteAll call.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ModifierModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<ModifierModel> modifiers) {
    // Inserts the whole list in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfModifierModel.insert(modifiers);
          db.setTransactionSuccessful();
        } finally {
          // endTransaction sits in finally so the transaction is closed even when the insert
          // throws.
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final ModifierModel modifier) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfModifierModel.insert(modifier);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable delete(final ModifierModel modifier) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes at most the rows whose ModifierId matches; a model with no matching row
          // completes normally and leaves the table unchanged.
          deletionAdapterOfModifierModel.handle(modifier);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateAll(final ModifierModel... modifiers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // All varargs models are updated in one transaction; an empty array updates nothing but
          // still commits.
          updateAdapterOfModifierModel.handleMultiple(modifiers);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final ModifierModel modifier) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfModifierModel.handle(modifier);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, so it returns to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Flowable<List<ModifierModel>> getAll() {
    final String _sql = "SELECT * FROM ModifierModel";
    // Takes no bind arguments; the same query object is reused every time the Flowable runs the
    // query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch, so each committed write to
    // ModifierModel makes this callable run again and emit a fresh list. The false flag means the
    // read is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"ModifierModel"}, new Callable<List<ModifierModel>>() {
      @Override
      public List<ModifierModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the table's column order does
          // not matter; a missing column throws.
          final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<ModifierModel> _result = new ArrayList<ModifierModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierModel _item;
            _item = new ModifierModel();
            _item.ModifierId = _cursor.getString(_cursorIndexOfModifierId);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this callable is finalized, because the Flowable runs the same
        // statement again on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ModifierModel> findById(final String id) {
    final String _sql = "SELECT * FROM ModifierModel WHERE ModifierId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound when findById is called, not at subscription. A null id binds NULL, and since "= NULL"
    // never matches in SQL, the Maybe then completes empty.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A Maybe rather than a Flowable: the lookup runs once per subscription and does not watch the
    // table.
    return Maybe.fromCallable(new Callable<ModifierModel>() {
      @Override
      public ModifierModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          final ModifierModel _result;
          // Only the first row is read. With no row the result is null, which Maybe.fromCallable
          // turns into completion with no value.
          if(_cursor.moveToFirst()) {
            _result = new ModifierModel();
            _result.ModifierId = _cursor.getString(_cursorIndexOfModifierId);
            _result.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _result.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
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
  public Flowable<List<ModifierModel>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM ModifierModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findById, a null companyId binds NULL, so every emitted list is empty; a real id gives
    // a new list after each write to the table.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return RxRoom.createFlowable(db, false, new String[]{"ModifierModel"}, new Callable<List<ModifierModel>>() {
      @Override
      public List<ModifierModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          final List<ModifierModel> _result = new ArrayList<ModifierModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierModel _item;
            _item = new ModifierModel();
            _item.ModifierId = _cursor.getString(_cursorIndexOfModifierId);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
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
  public Flowable<List<ModifierModel>> findByProductId(final String productId) {
    // Uses the same row mapping and table watching as findByCompanyId, filtered on ProductId
    // instead.
    final String _sql = "SELECT * FROM ModifierModel WHERE ProductId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return RxRoom.createFlowable(db, false, new String[]{"ModifierModel"}, new Callable<List<ModifierModel>>() {
      @Override
      public List<ModifierModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          final List<ModifierModel> _result = new ArrayList<ModifierModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierModel _item;
            _item = new ModifierModel();
            _item.ModifierId = _cursor.getString(_cursorIndexOfModifierId);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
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
