/*
 * Stores cancellation records for sales in the SQLite table SaleCancelledModel through the Room
 * library and returns every read and write as an RxJava type, so no SQL runs until something
 * subscribes. The constructor builds the insert, delete and update adapters and two shared delete
 * statements once. The write methods then run them, each inside its own transaction that commits
 * only when the statement finishes without throwing. Reads turn cursor rows into
 * SaleCancelledModel objects column by column. Two of them also attach the SaleEntityModel whose
 * SaleCancelledId matches each row: they collect the keys into an ArrayMap, fill it through a
 * private batched lookup, and then pair each cancellation with its sale.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.database.relations.SaleCancelledWithRelations;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The unchecked warning is suppressed for the casts of ArrayMap to Map in the batched relationship
 * lookup near the end of the class.
 */
@SuppressWarnings("unchecked")
public final class SaleCancelledDao_Impl implements SaleCancelledDao {
  /**
   * The single database handle behind every adapter, shared statement, query and transaction in
   * this class. Because they all share it, the begin and end transaction calls here wrap the
   * statements the adapters run.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole SaleCancelledModel rows. Both insert and insertAll go through it, so a change to
   * the column list has to be matched by the bind order below.
   */
  private final EntityInsertionAdapter<SaleCancelledModel> __insertionAdapterOfSaleCancelledModel;

  /**
   * Deletes rows by SaleCancelledId alone. No other field of the passed model affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<SaleCancelledModel> __deletionAdapterOfSaleCancelledModel;

  /**
   * Rewrites every column of the row whose SaleCancelledId equals the model's own SaleCancelledId.
   * Both update and updateAll use it.
   */
  private final EntityDeletionOrUpdateAdapter<SaleCancelledModel> __updateAdapterOfSaleCancelledModel;

  /**
   * Compiled once and reused by deleteAll. Each caller must acquire it and release it again, which
   * deleteAll does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Compiled once and reused by delete(String). Its single placeholder is rebound with the sale id
   * on every call before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only stores the database and builds the adapters and statements. No SQL is run here, because
   * each createQuery is called only when its statement is first needed.
   */
  public SaleCancelledDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleCancelledModel = new EntityInsertionAdapter<SaleCancelledModel>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are filled by bind below in this exact column order. With OR
        // REPLACE, an insert that collides with an existing row on a unique constraint replaces
        // that row and does not fail.
        return "INSERT OR REPLACE INTO `SaleCancelledModel` (`SaleCancelledId`,`SaleCancelledSyncId`,`Reason`,`TimeMarkCancelled`,`IsSyncronize`,`SaleId`,`CompanyId`,`AccountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleCancelledModel value) {
        // Each nullable String column binds SQL NULL when the field is null, because bindString is
        // not given a null here. Index 1 here must match the first column named in createQuery.
        if (value.SaleCancelledId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleCancelledId);
        }
        if (value.SaleCancelledSyncId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SaleCancelledSyncId);
        }
        if (value.Reason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Reason);
        }
        // The date goes through RoomEnumConverters.fromDate, which yields a Long. A null result is
        // stored as SQL NULL, and any other result is stored as an integer.
        final Long _tmp = RoomEnumConverters.fromDate(value.TimeMarkCancelled);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The boolean is stored as 1 for true and 0 for false. That is why getUnsynchronized can
        // filter with IsSyncronize = 0.
        final int _tmp_1 = value.IsSyncronize ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.SaleId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SaleId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CompanyId);
        }
        if (value.AccountId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.AccountId);
        }
      }
    };
    // The model's SaleCancelledId alone picks the row to delete. A model whose SaleCancelledId is
    // null binds NULL, and in SQL NULL = NULL is not true, so such a model deletes nothing.
    this.__deletionAdapterOfSaleCancelledModel = new EntityDeletionOrUpdateAdapter<SaleCancelledModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SaleCancelledModel` WHERE `SaleCancelledId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleCancelledModel value) {
        if (value.SaleCancelledId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleCancelledId);
        }
      }
    };
    this.__updateAdapterOfSaleCancelledModel = new EntityDeletionOrUpdateAdapter<SaleCancelledModel>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders: eight for the SET list and a ninth for the WHERE key. Both
        // are taken from the same SaleCancelledId field, so this statement cannot change a row's
        // key to a different value. OR REPLACE lets the update overwrite another row that would
        // conflict with the new values on a unique constraint.
        return "UPDATE OR REPLACE `SaleCancelledModel` SET `SaleCancelledId` = ?,`SaleCancelledSyncId` = ?,`Reason` = ?,`TimeMarkCancelled` = ?,`IsSyncronize` = ?,`SaleId` = ?,`CompanyId` = ?,`AccountId` = ? WHERE `SaleCancelledId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleCancelledModel value) {
        if (value.SaleCancelledId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleCancelledId);
        }
        if (value.SaleCancelledSyncId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SaleCancelledSyncId);
        }
        if (value.Reason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Reason);
        }
        final Long _tmp = RoomEnumConverters.fromDate(value.TimeMarkCancelled);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1 = value.IsSyncronize ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.SaleId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SaleId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CompanyId);
        }
        if (value.AccountId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.AccountId);
        }
        // The ninth parameter is the WHERE key. It reads SaleCancelledId again, so the row matched
        // is the one that already carries the model's id.
        if (value.SaleCancelledId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SaleCancelledId);
        }
      }
    };
    // Removes every row with no condition. The statement has no parameters, so deleteAll binds
    // nothing before running it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SaleCancelledModel";
        return _query;
      }
    };
    // Removes every cancellation tied to one sale, matched on SaleId rather than on
    // SaleCancelledId. More than one row can go at once.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SaleCancelledModel WHERE SaleId=?";
        return _query;
      }
    };
  }

  /**
   * Nothing runs until the Completable is subscribed, and each new subscription inserts the list
   * again. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public Completable insertAll(final List<SaleCancelledModel> salesCancelled) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows of the list are written in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written, and the Completable then signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleCancelledModel.insert(salesCancelled);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally so the transaction is always closed. It commits only
          // when setTransactionSuccessful was reached, and otherwise rolls back.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same flow as insertAll for one model. Because of INSERT OR REPLACE, calling it again with a
   * model whose key already exists overwrites that row.
   */
  @Override
  public Completable insert(final SaleCancelledModel saleCancelled) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaleCancelledModel.insert(saleCancelled);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the single row whose SaleCancelledId matches the model. The call completes normally
   * even when no row matches, because the affected count is not checked.
   */
  @Override
  public Completable delete(final SaleCancelledModel saleCancelled) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSaleCancelledModel.handle(saleCancelled);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * All given models are updated inside one transaction, so either every update is kept or none
   * is. Calling it with no arguments commits an empty transaction.
   */
  @Override
  public Completable updateAll(final SaleCancelledModel... salesCancelled) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleCancelledModel.handleMultiple(salesCancelled);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Updates one row through the same adapter as updateAll. A model with no matching
   * SaleCancelledId changes nothing and still completes.
   */
  @Override
  public Completable update(final SaleCancelledModel saleCancelled) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSaleCancelledModel.handle(saleCancelled);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Empties the SaleCancelledModel table. The shared statement is acquired before the transaction
   * and released after it ends, so other callers can reuse it.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement. It must be paired with release below,
        // which the finally block guarantees even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Deletes all cancellations whose SaleId equals the argument, for example all rows belonging to
   * one sale.
   */
  @Override
  public Completable delete(final String saleId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The id is bound on the reused statement each time the Completable runs. A null id binds
        // NULL, and SaleId=NULL matches no rows, so nothing is deleted.
        if (saleId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, saleId);
        }
        // Binding happens before the transaction opens. Only executeUpdateDelete runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns a Flowable that emits the whole table. It runs the query again and emits a new list
   * each time Room sees a write to SaleCancelledModel.
   */
  @Override
  public Flowable<List<SaleCancelledModel>> getAll() {
    final String _sql = "SELECT * FROM SaleCancelledModel";
    // The query object is taken from Room's pool once, when getAll is called. Every re-emission of
    // the Flowable reuses it, and it goes back to the pool only in the finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is the set of tables whose changes trigger a new query. The false flag
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"SaleCancelledModel"}, new Callable<List<SaleCancelledModel>>() {
      @Override
      public List<SaleCancelledModel> call() throws Exception {
        // Each run opens a new cursor and closes it in the finally block, even when mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow fails the
          // Flowable when a column is missing, so it does not quietly leave fields unset.
          final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
          final int _cursorIndexOfSaleCancelledSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledSyncId");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfTimeMarkCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeMarkCancelled");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncronize");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          // The list is sized from the row count. An empty table gives an empty list, not an
          // error.
          final List<SaleCancelledModel> _result = new ArrayList<SaleCancelledModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleCancelledModel _item;
            _item = new SaleCancelledModel();
            if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
              _item.SaleCancelledId = null;
            } else {
              _item.SaleCancelledId = _cursor.getString(_cursorIndexOfSaleCancelledId);
            }
            if (_cursor.isNull(_cursorIndexOfSaleCancelledSyncId)) {
              _item.SaleCancelledSyncId = null;
            } else {
              _item.SaleCancelledSyncId = _cursor.getString(_cursorIndexOfSaleCancelledSyncId);
            }
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _item.Reason = null;
            } else {
              _item.Reason = _cursor.getString(_cursorIndexOfReason);
            }
            // A NULL timestamp is passed on as a null Long, so RoomEnumConverters.toDate decides
            // what a missing date becomes on the model.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeMarkCancelled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimeMarkCancelled);
            }
            _item.TimeMarkCancelled = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            // IsSyncronize is read as an int with no NULL check, and any value other than 0
            // becomes true. A stored 1 reads back as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item.IsSyncronize = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfSaleId)) {
              _item.SaleId = null;
            } else {
              _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _item.AccountId = null;
            } else {
              _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object when the callable is garbage-collected, since the Flowable
      // may run the query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one cancellation by its SaleCancelledId. The Maybe emits the model when a row is
   * found and completes empty when none is.
   */
  @Override
  public Maybe<SaleCancelledModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleCancelledModel WHERE SaleCancelledId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when findById is called and not at subscription. A null id binds NULL,
    // which matches no row and so gives an empty Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as completion with no value. This is how the empty
    // case in the else branch below reaches the subscriber.
    return Maybe.fromCallable(new Callable<SaleCancelledModel>() {
      @Override
      public SaleCancelledModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
          final int _cursorIndexOfSaleCancelledSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledSyncId");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfTimeMarkCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeMarkCancelled");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncronize");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final SaleCancelledModel _result;
          // Only the first row is read. The query already limits the result to one row.
          if(_cursor.moveToFirst()) {
            _result = new SaleCancelledModel();
            if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
              _result.SaleCancelledId = null;
            } else {
              _result.SaleCancelledId = _cursor.getString(_cursorIndexOfSaleCancelledId);
            }
            if (_cursor.isNull(_cursorIndexOfSaleCancelledSyncId)) {
              _result.SaleCancelledSyncId = null;
            } else {
              _result.SaleCancelledSyncId = _cursor.getString(_cursorIndexOfSaleCancelledSyncId);
            }
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _result.Reason = null;
            } else {
              _result.Reason = _cursor.getString(_cursorIndexOfReason);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeMarkCancelled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimeMarkCancelled);
            }
            _result.TimeMarkCancelled = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _result.IsSyncronize = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfSaleId)) {
              _result.SaleId = null;
            } else {
              _result.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _result.CompanyId = null;
            } else {
              _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _result.AccountId = null;
            } else {
              _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
          } else {
            // Returning null here makes the Maybe complete without emitting.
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

  /**
   * Loads one cancellation by SaleCancelledId and attaches the SaleEntityModel whose own
   * SaleCancelledId column equals that id. The Maybe is empty when no cancellation row exists.
   */
  @Override
  public Maybe<SaleCancelledWithRelations> getOneSaleCancelledWithRelations(final String id) {
    final String _sql = "SELECT * FROM SaleCancelledModel WHERE SaleCancelledId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleCancelledWithRelations>() {
      @Override
      public SaleCancelledWithRelations call() throws Exception {
        // The cursor is walked twice, once to collect keys and once to build the result, and the
        // true flag is passed here for this relationship query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
          final int _cursorIndexOfSaleCancelledSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledSyncId");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfTimeMarkCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeMarkCancelled");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncronize");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          // Maps each cancellation id to its sale. Keys are added with null values first, and the
          // private lookup later replaces the value of each key that has a matching sale.
          final ArrayMap<String, SaleEntityModel> _collectionSale = new ArrayMap<String, SaleEntityModel>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSaleCancelledId);
            }
            if (_tmpKey != null) {
              if (!_collectionSale.containsKey(_tmpKey)) {
                _collectionSale.put(_tmpKey, null);
              }
            }
          }
          // The cursor is rewound to before the first row, so the moveToFirst below starts again
          // after the key-collecting loop.
          _cursor.moveToPosition(-1);
          // Fills _collectionSale in place. After this call, a key whose value is still null has
          // no sale with that SaleCancelledId.
          __fetchRelationshipSaleEntityModelAscomDalrodorNsposventaEntitiesSaleEntityModel(_collectionSale);
          final SaleCancelledWithRelations _result;
          if(_cursor.moveToFirst()) {
            final SaleCancelledModel _tmpSaleCancelled;
            // The cancellation object is created unless every one of its columns is NULL. In that
            // case saleCancelled stays null, but the wrapper is still returned.
            if (! (_cursor.isNull(_cursorIndexOfSaleCancelledId) && _cursor.isNull(_cursorIndexOfSaleCancelledSyncId) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfTimeMarkCancelled) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfSaleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfAccountId) )) {
              _tmpSaleCancelled = new SaleCancelledModel();
              if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
                _tmpSaleCancelled.SaleCancelledId = null;
              } else {
                _tmpSaleCancelled.SaleCancelledId = _cursor.getString(_cursorIndexOfSaleCancelledId);
              }
              if (_cursor.isNull(_cursorIndexOfSaleCancelledSyncId)) {
                _tmpSaleCancelled.SaleCancelledSyncId = null;
              } else {
                _tmpSaleCancelled.SaleCancelledSyncId = _cursor.getString(_cursorIndexOfSaleCancelledSyncId);
              }
              if (_cursor.isNull(_cursorIndexOfReason)) {
                _tmpSaleCancelled.Reason = null;
              } else {
                _tmpSaleCancelled.Reason = _cursor.getString(_cursorIndexOfReason);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfTimeMarkCancelled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfTimeMarkCancelled);
              }
              _tmpSaleCancelled.TimeMarkCancelled = RoomEnumConverters.toDate(_tmp);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
              _tmpSaleCancelled.IsSyncronize = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfSaleId)) {
                _tmpSaleCancelled.SaleId = null;
              } else {
                _tmpSaleCancelled.SaleId = _cursor.getString(_cursorIndexOfSaleId);
              }
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpSaleCancelled.CompanyId = null;
              } else {
                _tmpSaleCancelled.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpSaleCancelled.AccountId = null;
              } else {
                _tmpSaleCancelled.AccountId = _cursor.getString(_cursorIndexOfAccountId);
              }
            } else {
              _tmpSaleCancelled = null;
            }
            final SaleEntityModel _tmpSale;
            final String _tmpKey_1;
            // The sale is looked up by the same SaleCancelledId used as the map key in the first
            // pass. A null id skips the lookup and leaves sale null.
            if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSaleCancelledId);
            }
            if (_tmpKey_1 != null) {
              // The column is read again for the lookup. It yields the same string as _tmpKey_1.
              _tmpSale = _collectionSale.get(_cursor.getString(_cursorIndexOfSaleCancelledId));
            } else {
              _tmpSale = null;
            }
            // The wrapper is built whenever a row exists. Its sale is null when no SaleEntityModel
            // points at this cancellation.
            _result = new SaleCancelledWithRelations();
            _result.saleCancelled = _tmpSaleCancelled;
            _result.sale = _tmpSale;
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

  /**
   * Selects cancellations by SaleId and returns them as a list. An empty result still emits an
   * empty list, because the callable never returns null.
   */
  @Override
  public Maybe<List<SaleCancelledModel>> findBySaleId(final String saleId) {
    final String _sql = "SELECT * FROM SaleCancelledModel WHERE SaleId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    return Maybe.fromCallable(new Callable<List<SaleCancelledModel>>() {
      @Override
      public List<SaleCancelledModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
          final int _cursorIndexOfSaleCancelledSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledSyncId");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfTimeMarkCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeMarkCancelled");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncronize");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final List<SaleCancelledModel> _result = new ArrayList<SaleCancelledModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleCancelledModel _item;
            _item = new SaleCancelledModel();
            if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
              _item.SaleCancelledId = null;
            } else {
              _item.SaleCancelledId = _cursor.getString(_cursorIndexOfSaleCancelledId);
            }
            if (_cursor.isNull(_cursorIndexOfSaleCancelledSyncId)) {
              _item.SaleCancelledSyncId = null;
            } else {
              _item.SaleCancelledSyncId = _cursor.getString(_cursorIndexOfSaleCancelledSyncId);
            }
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _item.Reason = null;
            } else {
              _item.Reason = _cursor.getString(_cursorIndexOfReason);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeMarkCancelled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimeMarkCancelled);
            }
            _item.TimeMarkCancelled = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item.IsSyncronize = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfSaleId)) {
              _item.SaleId = null;
            } else {
              _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _item.AccountId = null;
            } else {
              _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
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

  /**
   * Collects the cancellations that have not been synchronized yet, each paired with its sale. The
   * Single always emits a list, which may be empty.
   */
  @Override
  public Single<List<SaleCancelledWithRelations>> getUnsynchronized() {
    // A row counts as unsynchronized only when IsSyncronize is 0 and its SaleCancelledSyncId is
    // also NULL or empty. A row with the flag at 0 but a sync id already set is left out.
    final String _sql = "SELECT * FROM SaleCancelledModel WHERE IsSyncronize = 0 AND (SaleCancelledSyncId IS NULL OR SaleCancelledSyncId  = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription. A thrown exception reaches the
    // subscriber as an error.
    return RxRoom.createSingle(new Callable<List<SaleCancelledWithRelations>>() {
      @Override
      public List<SaleCancelledWithRelations> call() throws Exception {
        // The main query and the relationship lookup run in one transaction, so a write cannot
        // slip in between reading the cancellations and reading their sales.
        __db.beginTransaction();
        try {
          // The cursor is closed by the inner finally before the outer finally ends the
          // transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
            final int _cursorIndexOfSaleCancelledSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledSyncId");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
            final int _cursorIndexOfTimeMarkCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeMarkCancelled");
            final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncronize");
            final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
            // Duplicate ids are added only once, so each distinct SaleCancelledId becomes one bind
            // parameter in the lookup.
            final ArrayMap<String, SaleEntityModel> _collectionSale = new ArrayMap<String, SaleEntityModel>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSaleCancelledId);
              }
              if (_tmpKey != null) {
                if (!_collectionSale.containsKey(_tmpKey)) {
                  _collectionSale.put(_tmpKey, null);
                }
              }
            }
            // Rewinds to before the first row so the second loop sees every row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipSaleEntityModelAscomDalrodorNsposventaEntitiesSaleEntityModel(_collectionSale);
            // There is one wrapper per cancellation row, so the list keeps the cursor's row order
            // and length.
            final List<SaleCancelledWithRelations> _result = new ArrayList<SaleCancelledWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SaleCancelledWithRelations _item;
              final SaleCancelledModel _tmpSaleCancelled;
              // A row whose eight columns are all NULL yields a wrapper with saleCancelled set to
              // null, but the wrapper is still added to the list.
              if (! (_cursor.isNull(_cursorIndexOfSaleCancelledId) && _cursor.isNull(_cursorIndexOfSaleCancelledSyncId) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfTimeMarkCancelled) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfSaleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfAccountId) )) {
                _tmpSaleCancelled = new SaleCancelledModel();
                if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
                  _tmpSaleCancelled.SaleCancelledId = null;
                } else {
                  _tmpSaleCancelled.SaleCancelledId = _cursor.getString(_cursorIndexOfSaleCancelledId);
                }
                if (_cursor.isNull(_cursorIndexOfSaleCancelledSyncId)) {
                  _tmpSaleCancelled.SaleCancelledSyncId = null;
                } else {
                  _tmpSaleCancelled.SaleCancelledSyncId = _cursor.getString(_cursorIndexOfSaleCancelledSyncId);
                }
                if (_cursor.isNull(_cursorIndexOfReason)) {
                  _tmpSaleCancelled.Reason = null;
                } else {
                  _tmpSaleCancelled.Reason = _cursor.getString(_cursorIndexOfReason);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTimeMarkCancelled)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTimeMarkCancelled);
                }
                _tmpSaleCancelled.TimeMarkCancelled = RoomEnumConverters.toDate(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
                _tmpSaleCancelled.IsSyncronize = _tmp_1 != 0;
                if (_cursor.isNull(_cursorIndexOfSaleId)) {
                  _tmpSaleCancelled.SaleId = null;
                } else {
                  _tmpSaleCancelled.SaleId = _cursor.getString(_cursorIndexOfSaleId);
                }
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpSaleCancelled.CompanyId = null;
                } else {
                  _tmpSaleCancelled.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _tmpSaleCancelled.AccountId = null;
                } else {
                  _tmpSaleCancelled.AccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
              } else {
                _tmpSaleCancelled = null;
              }
              final SaleEntityModel _tmpSale;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfSaleCancelledId);
              }
              // Rows with a null SaleCancelledId get a null sale. Rows whose id has no matching
              // sale also get null, because the map value was left null.
              if (_tmpKey_1 != null) {
                _tmpSale = _collectionSale.get(_cursor.getString(_cursorIndexOfSaleCancelledId));
              } else {
                _tmpSale = null;
              }
              _item = new SaleCancelledWithRelations();
              _item.saleCancelled = _tmpSaleCancelled;
              _item.sale = _tmpSale;
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. An exception earlier makes
            // endTransaction roll back, although this transaction only reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Replaces each key's null value with the SaleEntityModel whose SaleCancelledId equals that key.
   * If several sales share one key, the last row read wins, because put overwrites.
   */
  private void __fetchRelationshipSaleEntityModelAscomDalrodorNsposventaEntitiesSaleEntityModel(
      final ArrayMap<String, SaleEntityModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch. Returning early also avoids building an IN () clause
    // with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters in one statement. Larger key sets are split into
    // chunks of at most MAX_BIND_PARAMETER_CNT, and each chunk is fetched by a recursive call.
    // With a cap of 999 and 2,100 keys, the chunks are 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The size of the map is larger than the maximum allowed, break it into multiple requests
      ArrayMap<String, SaleEntityModel> _tmpInnerMap = new ArrayMap<String, SaleEntityModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by position with null values, so the recursive call sees exactly the
        // keys of this chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full, it is fetched, its results are merged back into _map, and a new
        // empty chunk is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleEntityModelAscomDalrodorNsposventaEntitiesSaleEntityModel(_tmpInnerMap);
          // putAll copies the chunk's results into the caller's map under the same keys. Keys that
          // found no sale are written back as null, which they already were.
          _map.putAll((Map<String, SaleEntityModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SaleEntityModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partly filled chunk is fetched here. When the key count is an exact multiple of
      // the cap, _tmpIndex is 0 and no extra query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipSaleEntityModelAscomDalrodorNsposventaEntitiesSaleEntityModel(_tmpInnerMap);
        _map.putAll((Map<String, SaleEntityModel>) _tmpInnerMap);
      }
      // The large-map path ends here, so the single-query code below only runs when the key count
      // is within the cap.
      return;
    }
    // Builds the SQL text with one placeholder per key. For three keys the clause ends in IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `SaleEntityModelId`,`SaleId`,`CompanyId`,`Date`,`Comments`,`Folio`,`IsCanceled`,`IsPaid`,`IsToGo`,`Serie`,`HasInvoiced`,`InvoiceReference`,`IsTempSale`,`ESaleStatus`,`PaymentType`,`ExpirationDate`,`AppKey`,`SaleTotalId`,`SaleCustomerId`,`SaleCancelledId`,`ShiftId`,`SaleInformationId`,`SaleRestaurantId`,`SyncTry`,`IsFail` FROM `SaleEntityModel` WHERE `SaleCancelledId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1. Each placeholder gets one key, so
    // _argCount equals the number of keys.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This query runs in whatever transaction the caller holds. getUnsynchronized wraps it in one,
    // while getOneSaleCancelledWithRelations does not.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column and does not throw. Without the key column
      // no row can be matched, so the method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleCancelledId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns are also optional. Each field below is set only when its index is not
      // -1, and otherwise the new SaleEntityModel keeps its default value.
      final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndex(_cursor, "SaleEntityModelId");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndex(_cursor, "SaleId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "Date");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "Comments");
      final int _cursorIndexOfFolio = CursorUtil.getColumnIndex(_cursor, "Folio");
      final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndex(_cursor, "IsCanceled");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndex(_cursor, "IsPaid");
      final int _cursorIndexOfIsToGo = CursorUtil.getColumnIndex(_cursor, "IsToGo");
      final int _cursorIndexOfSerie = CursorUtil.getColumnIndex(_cursor, "Serie");
      final int _cursorIndexOfHasInvoiced = CursorUtil.getColumnIndex(_cursor, "HasInvoiced");
      final int _cursorIndexOfInvoiceReference = CursorUtil.getColumnIndex(_cursor, "InvoiceReference");
      final int _cursorIndexOfIsTempSale = CursorUtil.getColumnIndex(_cursor, "IsTempSale");
      final int _cursorIndexOfSaleStatus = CursorUtil.getColumnIndex(_cursor, "ESaleStatus");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(_cursor, "PaymentType");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndex(_cursor, "ExpirationDate");
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndex(_cursor, "AppKey");
      final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndex(_cursor, "SaleTotalId");
      final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndex(_cursor, "SaleCustomerId");
      final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndex(_cursor, "SaleCancelledId");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndex(_cursor, "ShiftId");
      final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndex(_cursor, "SaleInformationId");
      final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndex(_cursor, "SaleRestaurantId");
      final int _cursorIndexOfSyncTry = CursorUtil.getColumnIndex(_cursor, "SyncTry");
      final int _cursorIndexOfIsFail = CursorUtil.getColumnIndex(_cursor, "IsFail");
      // Rows whose SaleCancelledId is NULL are skipped, because they cannot be matched to any key.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys the caller asked for are filled, so a row outside the requested set never
          // adds a new entry to the map.
          if (_map.containsKey(_tmpKey)) {
            final SaleEntityModel _item_1;
            _item_1 = new SaleEntityModel();
            if (_cursorIndexOfSaleEntityModelId != -1) {
              if (_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
                _item_1.SaleEntityModelId = null;
              } else {
                _item_1.SaleEntityModelId = _cursor.getString(_cursorIndexOfSaleEntityModelId);
              }
            }
            if (_cursorIndexOfSaleId != -1) {
              if (_cursor.isNull(_cursorIndexOfSaleId)) {
                _item_1.SaleId = null;
              } else {
                _item_1.SaleId = _cursor.getString(_cursorIndexOfSaleId);
              }
            }
            if (_cursorIndexOfCompanyId != -1) {
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _item_1.CompanyId = null;
              } else {
                _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
            }
            if (_cursorIndexOfDate != -1) {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _item_1.Date = RoomEnumConverters.toDate(_tmp);
            }
            if (_cursorIndexOfComments != -1) {
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _item_1.Comments = null;
              } else {
                _item_1.Comments = _cursor.getString(_cursorIndexOfComments);
              }
            }
            // Folio, SyncTry and the boolean flags are read with no NULL check. For these fields a
            // NULL is read as 0, which the booleans turn into false.
            if (_cursorIndexOfFolio != -1) {
              _item_1.Folio = _cursor.getLong(_cursorIndexOfFolio);
            }
            if (_cursorIndexOfIsCanceled != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCanceled);
              _item_1.IsCanceled = _tmp_1 != 0;
            }
            if (_cursorIndexOfIsPaid != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaid);
              _item_1.IsPaid = _tmp_2 != 0;
            }
            if (_cursorIndexOfIsToGo != -1) {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsToGo);
              _item_1.IsToGo = _tmp_3 != 0;
            }
            if (_cursorIndexOfSerie != -1) {
              if (_cursor.isNull(_cursorIndexOfSerie)) {
                _item_1.Serie = null;
              } else {
                _item_1.Serie = _cursor.getString(_cursorIndexOfSerie);
              }
            }
            if (_cursorIndexOfHasInvoiced != -1) {
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasInvoiced);
              _item_1.HasInvoiced = _tmp_4 != 0;
            }
            if (_cursorIndexOfInvoiceReference != -1) {
              if (_cursor.isNull(_cursorIndexOfInvoiceReference)) {
                _item_1.InvoiceReference = null;
              } else {
                _item_1.InvoiceReference = _cursor.getString(_cursorIndexOfInvoiceReference);
              }
            }
            if (_cursorIndexOfIsTempSale != -1) {
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsTempSale);
              _item_1.IsTempSale = _tmp_5 != 0;
            }
            // The ESaleStatus column is mapped to the field ESaleStatus_2 through
            // RoomEnumConverters.toSaleStatus. PaymentType below is converted the same way with
            // toPaymentType.
            if (_cursorIndexOfSaleStatus != -1) {
              _item_1.ESaleStatus_2 = RoomEnumConverters.toSaleStatus(_cursor.getInt(_cursorIndexOfSaleStatus));
            }
            if (_cursorIndexOfPaymentType != -1) {
              _item_1.PaymentType = RoomEnumConverters.toPaymentType(_cursor.getInt(_cursorIndexOfPaymentType));
            }
            if (_cursorIndexOfExpirationDate != -1) {
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfExpirationDate);
              }
              _item_1.ExpirationDate = RoomEnumConverters.toDate(_tmp_6);
            }
            if (_cursorIndexOfAppKey != -1) {
              if (_cursor.isNull(_cursorIndexOfAppKey)) {
                _item_1.AppKey = null;
              } else {
                _item_1.AppKey = _cursor.getString(_cursorIndexOfAppKey);
              }
            }
            if (_cursorIndexOfSaleTotalId != -1) {
              if (_cursor.isNull(_cursorIndexOfSaleTotalId)) {
                _item_1.SaleTotalId = null;
              } else {
                _item_1.SaleTotalId = _cursor.getString(_cursorIndexOfSaleTotalId);
              }
            }
            if (_cursorIndexOfSaleCustomerId != -1) {
              if (_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
                _item_1.SaleCustomerId = null;
              } else {
                _item_1.SaleCustomerId = _cursor.getString(_cursorIndexOfSaleCustomerId);
              }
            }
            if (_cursorIndexOfSaleCancelledId != -1) {
              if (_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
                _item_1.SaleCancelledId = null;
              } else {
                _item_1.SaleCancelledId = _cursor.getString(_cursorIndexOfSaleCancelledId);
              }
            }
            if (_cursorIndexOfShiftId != -1) {
              if (_cursor.isNull(_cursorIndexOfShiftId)) {
                _item_1.ShiftId = null;
              } else {
                _item_1.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
              }
            }
            if (_cursorIndexOfSaleInformationId != -1) {
              if (_cursor.isNull(_cursorIndexOfSaleInformationId)) {
                _item_1.SaleInformationId = null;
              } else {
                _item_1.SaleInformationId = _cursor.getString(_cursorIndexOfSaleInformationId);
              }
            }
            if (_cursorIndexOfSaleRestaurantId != -1) {
              if (_cursor.isNull(_cursorIndexOfSaleRestaurantId)) {
                _item_1.SaleRestaurantId = null;
              } else {
                _item_1.SaleRestaurantId = _cursor.getString(_cursorIndexOfSaleRestaurantId);
              }
            }
            if (_cursorIndexOfSyncTry != -1) {
              _item_1.SyncTry = _cursor.getInt(_cursorIndexOfSyncTry);
            }
            if (_cursorIndexOfIsFail != -1) {
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsFail);
              _item_1.IsFail = _tmp_7 != 0;
            }
            // Stores the built sale under its key, replacing the null placeholder or a sale put
            // there by an earlier row with the same key.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even after the early return for a missing key column, because that
      // return is inside the try block.
      _cursor.close();
    }
  }
}
