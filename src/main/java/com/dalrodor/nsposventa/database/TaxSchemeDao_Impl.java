/*
 * Maps rows of the TaxSchemeModel table in a local SQLite database, through Room, to and from Java
 * objects, and loads each scheme together with its tax links and, for the detail view, each link's
 * tax record. Writes go through three prepared adapters and one shared delete statement, each
 * wrapped in a transaction inside a deferred Completable, so nothing touches the database until
 * the caller subscribes. Reads bind their arguments at once, then build objects column by column
 * from a cursor when the returned Single or Maybe is subscribed. Relation reads walk the scheme
 * cursor twice: once to collect keys into an ArrayMap, then, after a private helper fills that map
 * with batched IN queries, again to attach the loaded children. The TaxModel helper is reached
 * only through the TaxWithRelations helper, which gives the detail read its three levels.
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

import com.dalrodor.nsposventa.database.relations.TaxSchemeWithRelations;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.database.relations.TaxWithRelations;
import com.dalrodor.nsposventa.entities.TaxModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings silenced here include the casts that copy chunked TaxModel results back
 * into the caller's map.
 */
@SuppressWarnings("unchecked")
public final class TaxSchemeDao_Impl implements TaxSchemeDao {
  /**
   * Every adapter, shared statement and query runs against this database. It also opens and closes
   * the transactions used by every write and by the relation reads that wrap themselves in one.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement replaces a row that clashes on a unique key instead of failing,
   * so inserting a scheme that is already stored overwrites it.
   */
  private final EntityInsertionAdapter<TaxSchemeModel> __insertionAdapterOfTaxSchemeModel;

  /**
   * Delete adapter that binds only the object's TaxSchemeId, so the other fields of the object
   * passed in play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TaxSchemeModel> __deletionAdapterOfTaxSchemeModel;

  /**
   * Update adapter that rewrites every column of the row whose TaxSchemeId matches the object.
   */
  private final EntityDeletionOrUpdateAdapter<TaxSchemeModel> __updateAdapterOfTaxSchemeModel;

  /**
   * Single reusable DELETE statement for deleteAll. It must be acquired before each use and
   * released after it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The adapters only hold their SQL text and binding logic, so building the DAO runs no SQL.
   */
  public TaxSchemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxSchemeModel = new EntityInsertionAdapter<TaxSchemeModel>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are bound in this column order by bind below. Adding a column
        // means changing this list and the position numbers in bind together.
        return "INSERT OR REPLACE INTO `TaxSchemeModel` (`TaxSchemeId`,`Name`,`IsEnabled`,`Code`,`SyncId`,`UpdateRequired`,`LastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxSchemeModel value) {
        // Nullable strings bind SQL NULL explicitly, because Android's statement binding does not
        // accept a null string.
        if (value.TaxSchemeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxSchemeId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        // Booleans are stored as integers, true as 1 and false as 0, which matches the nonzero
        // test used when rows are read back.
        final int _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.Code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Code);
        }
        if (value.SyncId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.SyncId);
        }
        final int _tmp_1 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The date goes through the project's converter as a nullable Long. A null result is
        // stored as SQL NULL, so the column stays empty instead of holding 0.
        final Long _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfTaxSchemeModel = new EntityDeletionOrUpdateAdapter<TaxSchemeModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on TaxSchemeId alone. If no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `TaxSchemeModel` WHERE `TaxSchemeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxSchemeModel value) {
        if (value.TaxSchemeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxSchemeId);
        }
      }
    };
    this.__updateAdapterOfTaxSchemeModel = new EntityDeletionOrUpdateAdapter<TaxSchemeModel>(__db) {
      @Override
      public String createQuery() {
        // The OR REPLACE clause makes an update that collides with another row's unique value
        // replace that row instead of failing.
        return "UPDATE OR REPLACE `TaxSchemeModel` SET `TaxSchemeId` = ?,`Name` = ?,`IsEnabled` = ?,`Code` = ?,`SyncId` = ?,`UpdateRequired` = ?,`LastUpdate` = ? WHERE `TaxSchemeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxSchemeModel value) {
        if (value.TaxSchemeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TaxSchemeId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        final int _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.Code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Code);
        }
        if (value.SyncId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.SyncId);
        }
        final int _tmp_1 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Position 8 is the WHERE key, and it is bound from the same TaxSchemeId as position 1. An
        // update therefore rewrites the row it finds by that id and never changes the id itself.
        if (value.TaxSchemeId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.TaxSchemeId);
        }
      }
    };
    // The statement is shared across calls so the DELETE is compiled once and then reused. acquire
    // hands out the cached statement while no other caller holds it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every scheme row is removed. The statement names only
        // TaxSchemeModel.
        final String _query = "DELETE FROM TaxSchemeModel";
        return _query;
      }
    };
  }

  /**
   * Returns a Completable that, on each subscription, inserts the whole list in one transaction.
   * If any row fails, the exception skips setTransactionSuccessful, endTransaction rolls back
   * every row of the batch, and the Completable reports the error. An empty list commits an empty
   * transaction and completes.
   */
  @Override
  public Completable insertAll(final List<TaxSchemeModel> taxSchemes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction starts before the insert and ends in finally. This keeps the batch
        // atomic and ends the transaction even when binding or inserting throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxSchemeModel.insert(taxSchemes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Uses the same deferred, transactional pattern as insertAll for one object. A clashing row is
   * replaced under the insert statement's conflict rule.
   */
  @Override
  public Completable insert(final TaxSchemeModel taxScheme) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaxSchemeModel.insert(taxScheme);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes by TaxSchemeId when subscribed. handle returns the number of rows changed, which is
   * dropped here, so deleting a scheme that is not stored still completes normally.
   */
  @Override
  public Completable delete(final TaxSchemeModel taxScheme) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTaxSchemeModel.handle(taxScheme);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * All varargs updates share one transaction, so one failing object rolls back the updates
   * already made for the others. Objects whose id matches no row change nothing and cause no
   * error.
   */
  @Override
  public Completable updateAll(final TaxSchemeModel... taxSchemes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update statement once for each array element, in array order.
          __updateAdapterOfTaxSchemeModel.handleMultiple(taxSchemes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Single-object form of updateAll. It completes even when no row matched the id.
   */
  @Override
  public Completable update(final TaxSchemeModel taxScheme) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTaxSchemeModel.handle(taxScheme);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Empties the scheme table when the Completable is subscribed. Each new subscription runs the
   * delete again.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block. It goes back for reuse whether the delete succeeds or throws, and it
        // is never handed out while this delete is still running.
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

  /**
   * Returns every scheme row as a TaxSchemeModel, built when the Single is subscribed. An empty
   * table yields an empty list rather than an error.
   */
  @Override
  public Single<List<TaxSchemeModel>> getAll() {
    final String _sql = "SELECT * FROM TaxSchemeModel";
    // The query object comes from Room's pool with zero bind arguments. It is returned to the pool
    // in finalize below, not at the end of each call, so every resubscription reruns the same
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle wraps the callable so it runs on subscription. The callable here never returns
    // null, so the Single always emits a list.
    return RxRoom.createSingle(new Callable<List<TaxSchemeModel>>() {
      @Override
      public List<TaxSchemeModel> call() throws Exception {
        // The false argument declines the cursor-copy option, because this cursor is read in one
        // forward pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails at once if an expected column is missing, instead of letting the loop read the
          // wrong one.
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // Presizing to getCount avoids growing the list. Rows come in whatever order SQLite
          // returns them, because the query has no ORDER BY.
          final List<TaxSchemeModel> _result = new ArrayList<TaxSchemeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxSchemeModel _item;
            _item = new TaxSchemeModel();
            // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              _item.TaxSchemeId = null;
            } else {
              _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value reads as true, so 1, 2 and -1 all mean enabled.
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            // LastUpdate is read as a nullable Long before it reaches the converter, so a NULL
            // column arrives at toDate as null rather than as 0.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to finalization of the callable, which keeps the pooled query alive for as
      // long as the Single can still be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the schemes whose Name contains the given text. The argument is bound now, when the
   * method is called, not when the Single is subscribed.
   */
  @Override
  public Single<List<TaxSchemeModel>> filter(final String filter) {
    // The pattern wraps the argument in wildcards: the filter "va" becomes '%va%' and matches
    // "IVA", because SQLite LIKE ignores ASCII case by default. A % or _ typed in the filter also
    // acts as a wildcard. An empty filter gives '%%', which matches every non-null Name.
    final String _sql = "SELECT * FROM TaxSchemeModel where Name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter makes the concatenated pattern NULL, so LIKE is never true and the list comes
    // back empty.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return RxRoom.createSingle(new Callable<List<TaxSchemeModel>>() {
      @Override
      public List<TaxSchemeModel> call() throws Exception {
        // The mapping below follows getAll column by column. Keep the two in step when the entity
        // changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<TaxSchemeModel> _result = new ArrayList<TaxSchemeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxSchemeModel _item;
            _item = new TaxSchemeModel();
            if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              _item.TaxSchemeId = null;
            } else {
              _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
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
   * Looks up one scheme by TaxSchemeId. LIMIT 1 stops after the first match.
   */
  @Override
  public Maybe<TaxSchemeModel> findById(final String id) {
    final String _sql = "SELECT * FROM TaxSchemeModel WHERE TaxSchemeId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. TaxSchemeId = NULL is never true in SQL, so the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as no value. A missing row completes the Maybe
    // without emitting anything, rather than signalling an error as a Single would.
    return Maybe.fromCallable(new Callable<TaxSchemeModel>() {
      @Override
      public TaxSchemeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final TaxSchemeModel _result;
          // moveToFirst returns false on an empty result, which takes the else branch and leaves
          // _result null.
          if(_cursor.moveToFirst()) {
            _result = new TaxSchemeModel();
            if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              _result.TaxSchemeId = null;
            } else {
              _result.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.Name = null;
            } else {
              _result.Name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _result.Code = null;
            } else {
              _result.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _result.SyncId = null;
            } else {
              _result.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _result.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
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
   * Loads one scheme and all its TaxSchemesTaxesModel links inside one transaction, so the scheme
   * row and its links are read together.
   */
  @Override
  public Maybe<TaxSchemeWithTaxes> getTaxes(final String id) {
    final String _sql = "SELECT * FROM TaxSchemeModel WHERE TaxSchemeId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<TaxSchemeWithTaxes>() {
      @Override
      public TaxSchemeWithTaxes call() throws Exception {
        // The transaction covers both the scheme query and the link query run by the helper. It is
        // marked successful only after the result object has been built.
        __db.beginTransaction();
        try {
          final TaxSchemeWithTaxes _result;
          // The true argument allows DBUtil to copy the cursor into memory. This cursor is walked
          // twice, once for keys and once to build the object.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // Keyed by TaxSchemeId. Each value starts as an empty list that the helper fills in
            // place, and that same list object is later attached to the result, so nothing is
            // copied.
            final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
            while (_cursor.moveToNext()) {
              // A row with a NULL TaxSchemeId adds no key, so it gets no links later.
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                ArrayList<TaxSchemesTaxesModel> _tmpRelation = _collectionTaxes.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<TaxSchemesTaxesModel>();
                  _collectionTaxes.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so the second pass can start from the top. Without
            // it, the second pass would find the cursor already past its end.
            _cursor.moveToPosition(-1);
            // Runs batched IN queries for the collected keys and appends each link row to its
            // scheme's list in the map.
            __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
            if(_cursor.moveToFirst()) {
              final TaxSchemeModel _tmpTaxScheme;
              // The scheme object is null only when every column of the row is NULL. Any single
              // non-null column produces an object.
              if ((_cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpTaxScheme = null;
              } else {
                _tmpTaxScheme = new TaxSchemeModel();
                if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                  _tmpTaxScheme.TaxSchemeId = null;
                } else {
                  _tmpTaxScheme.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpTaxScheme.Name = null;
                } else {
                  _tmpTaxScheme.Name = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpTaxScheme.IsEnabled = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpTaxScheme.Code = null;
                } else {
                  _tmpTaxScheme.Code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfSyncId)) {
                  _tmpTaxScheme.SyncId = null;
                } else {
                  _tmpTaxScheme.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpTaxScheme.UpdateRequired = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
              }
              // A scheme with no links, or with a NULL id, gets a new empty list, so taxes is
              // never null.
              ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxesCollection = _collectionTaxes.get(_tmpKey_1);
              }
              if (_tmpTaxesCollection == null) {
                _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
              }
              _result = new TaxSchemeWithTaxes();
              _result.taxScheme = _tmpTaxScheme;
              _result.taxes = _tmpTaxesCollection;
            } else {
              _result = null;
            }
            // This line is reached only after the result is built. Any exception earlier skips it,
            // and endTransaction then rolls back.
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
   * Returns all schemes, each with its list of links. An empty table yields an empty list, and
   * fromCallable emits it because it is not null.
   */
  @Override
  public Maybe<List<TaxSchemeWithTaxes>> getTaxes() {
    final String _sql = "SELECT * FROM TaxSchemeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<TaxSchemeWithTaxes>>() {
      @Override
      public List<TaxSchemeWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // Every scheme id is collected first so the helper can load all the links in as few
            // queries as possible. For example, 1,200 ids become chunks of 999 and 201 inside the
            // helper.
            final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                ArrayList<TaxSchemesTaxesModel> _tmpRelation = _collectionTaxes.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<TaxSchemesTaxesModel>();
                  _collectionTaxes.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds for the second pass, which builds one TaxSchemeWithTaxes per row in cursor
            // order.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
            // The list is sized from the same cursor, so it ends with exactly one entry per scheme
            // row.
            final List<TaxSchemeWithTaxes> _result = new ArrayList<TaxSchemeWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TaxSchemeWithTaxes _item;
              final TaxSchemeModel _tmpTaxScheme;
              if ((_cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpTaxScheme = null;
              } else {
                _tmpTaxScheme = new TaxSchemeModel();
                if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                  _tmpTaxScheme.TaxSchemeId = null;
                } else {
                  _tmpTaxScheme.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpTaxScheme.Name = null;
                } else {
                  _tmpTaxScheme.Name = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpTaxScheme.IsEnabled = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpTaxScheme.Code = null;
                } else {
                  _tmpTaxScheme.Code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfSyncId)) {
                  _tmpTaxScheme.SyncId = null;
                } else {
                  _tmpTaxScheme.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpTaxScheme.UpdateRequired = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
              }
              ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                // Rows that share a TaxSchemeId receive the same list object from the map.
                _tmpTaxesCollection = _collectionTaxes.get(_tmpKey_1);
              }
              if (_tmpTaxesCollection == null) {
                _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
              }
              _item = new TaxSchemeWithTaxes();
              _item.taxScheme = _tmpTaxScheme;
              _item.taxes = _tmpTaxesCollection;
              _result.add(_item);
            }
            // Commits only after the whole list has been built.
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
   * Works like the single-id getTaxes, but wraps each link with its TaxModel record using the
   * TaxWithRelations helper, which in turn calls the TaxModel helper. All three queries run inside
   * this one transaction.
   */
  @Override
  public Maybe<TaxSchemeWithRelations> getTaxSchemeDetails(final String id) {
    final String _sql = "SELECT * FROM TaxSchemeModel WHERE TaxSchemeId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<TaxSchemeWithRelations>() {
      @Override
      public TaxSchemeWithRelations call() throws Exception {
        __db.beginTransaction();
        try {
          final TaxSchemeWithRelations _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // The values here are lists of TaxWithRelations, filled by the deeper helper, rather
            // than lists of bare link rows.
            final ArrayMap<String, ArrayList<TaxWithRelations>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxWithRelations>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                ArrayList<TaxWithRelations> _tmpRelation = _collectionTaxes.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<TaxWithRelations>();
                  _collectionTaxes.put(_tmpKey, _tmpRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Fills each list with link-plus-tax entries. A link whose TaxId matches no TaxModel
            // row still appears, with a null taxDetail.
            __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaDatabaseRelationsTaxWithRelations(_collectionTaxes);
            if(_cursor.moveToFirst()) {
              final TaxSchemeModel _tmpTaxScheme;
              if ((_cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpTaxScheme = null;
              } else {
                _tmpTaxScheme = new TaxSchemeModel();
                if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                  _tmpTaxScheme.TaxSchemeId = null;
                } else {
                  _tmpTaxScheme.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpTaxScheme.Name = null;
                } else {
                  _tmpTaxScheme.Name = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpTaxScheme.IsEnabled = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpTaxScheme.Code = null;
                } else {
                  _tmpTaxScheme.Code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfSyncId)) {
                  _tmpTaxScheme.SyncId = null;
                } else {
                  _tmpTaxScheme.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpTaxScheme.UpdateRequired = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
              }
              ArrayList<TaxWithRelations> _tmpTaxesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxesCollection = _collectionTaxes.get(_tmpKey_1);
              }
              if (_tmpTaxesCollection == null) {
                _tmpTaxesCollection = new ArrayList<TaxWithRelations>();
              }
              // When the scheme row exists but all its columns are NULL, taxScheme is null while
              // taxes is still a list.
              _result = new TaxSchemeWithRelations();
              _result.taxScheme = _tmpTaxScheme;
              _result.taxes = _tmpTaxesCollection;
            } else {
              _result = null;
            }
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
   * Returns up to quantity schemes that are flagged for update and have no Code yet, each with its
   * links. quantity is bound straight into LIMIT.
   */
  @Override
  public Maybe<List<TaxSchemeWithTaxes>> getNewUnsynchronized(final int quantity) {
    // Code counts as missing when it is NULL or an empty string. UpdateRequired = 1 matches the
    // value the adapters write for true.
    final String _sql = "SELECT * FROM TaxSchemeModel WHERE UpdateRequired = 1 AND (Code IS NULL OR Code = '') LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // LIMIT follows SQLite rules: 0 returns no rows, and a negative value removes the limit, so -1
    // returns every matching scheme.
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<TaxSchemeWithTaxes>>() {
      @Override
      public List<TaxSchemeWithTaxes> call() throws Exception {
        // The copy option is requested because this cursor is walked twice, first to collect keys
        // and then to build the results.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              ArrayList<TaxSchemesTaxesModel> _tmpRelation = _collectionTaxes.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<TaxSchemesTaxesModel>();
                _collectionTaxes.put(_tmpKey, _tmpRelation);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // Links are loaded only for the selected schemes, because the key map holds just the ids
          // that fell within the LIMIT.
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
          final List<TaxSchemeWithTaxes> _result = new ArrayList<TaxSchemeWithTaxes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaxSchemeWithTaxes _item;
            final TaxSchemeModel _tmpTaxScheme;
            if ((_cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              _tmpTaxScheme = null;
            } else {
              _tmpTaxScheme = new TaxSchemeModel();
              if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpTaxScheme.TaxSchemeId = null;
              } else {
                _tmpTaxScheme.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpTaxScheme.Name = null;
              } else {
                _tmpTaxScheme.Name = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              _tmpTaxScheme.IsEnabled = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpTaxScheme.Code = null;
              } else {
                _tmpTaxScheme.Code = _cursor.getString(_cursorIndexOfCode);
              }
              if (_cursor.isNull(_cursorIndexOfSyncId)) {
                _tmpTaxScheme.SyncId = null;
              } else {
                _tmpTaxScheme.SyncId = _cursor.getString(_cursorIndexOfSyncId);
              }
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _tmpTaxScheme.UpdateRequired = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            }
            ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              _tmpTaxesCollection = _collectionTaxes.get(_tmpKey_1);
            }
            if (_tmpTaxesCollection == null) {
              _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
            }
            _item = new TaxSchemeWithTaxes();
            _item.taxScheme = _tmpTaxScheme;
            _item.taxes = _tmpTaxesCollection;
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
   * Returns up to quantity schemes that are flagged for update and have a non-null Code, each with
   * its links. Apart from the WHERE clause, it works exactly like getNewUnsynchronized.
   */
  @Override
  public Maybe<List<TaxSchemeWithTaxes>> getUnsynchronized(final int quantity) {
    final String _sql = "SELECT * FROM TaxSchemeModel WHERE UpdateRequired = 1 AND Code IS NOT NULL LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The LIMIT rules are the same: with quantity 5 and 12 matching rows, the first 5 that SQLite
    // yields are returned, and there is no ORDER BY to fix which 5 they are.
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<TaxSchemeWithTaxes>>() {
      @Override
      public List<TaxSchemeWithTaxes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              ArrayList<TaxSchemesTaxesModel> _tmpRelation = _collectionTaxes.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<TaxSchemesTaxesModel>();
                _collectionTaxes.put(_tmpKey, _tmpRelation);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
          final List<TaxSchemeWithTaxes> _result = new ArrayList<TaxSchemeWithTaxes>(_cursor.getCount());
          // Each row becomes one entry, whose link list comes from the map filled by the helper or
          // is a new empty list.
          while (_cursor.moveToNext()) {
            final TaxSchemeWithTaxes _item;
            final TaxSchemeModel _tmpTaxScheme;
            if ((_cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              _tmpTaxScheme = null;
            } else {
              _tmpTaxScheme = new TaxSchemeModel();
              if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpTaxScheme.TaxSchemeId = null;
              } else {
                _tmpTaxScheme.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpTaxScheme.Name = null;
              } else {
                _tmpTaxScheme.Name = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              _tmpTaxScheme.IsEnabled = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpTaxScheme.Code = null;
              } else {
                _tmpTaxScheme.Code = _cursor.getString(_cursorIndexOfCode);
              }
              if (_cursor.isNull(_cursorIndexOfSyncId)) {
                _tmpTaxScheme.SyncId = null;
              } else {
                _tmpTaxScheme.SyncId = _cursor.getString(_cursorIndexOfSyncId);
              }
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _tmpTaxScheme.UpdateRequired = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            }
            ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              _tmpTaxesCollection = _collectionTaxes.get(_tmpKey_1);
            }
            if (_tmpTaxesCollection == null) {
              _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
            }
            _item = new TaxSchemeWithTaxes();
            _item.taxScheme = _tmpTaxScheme;
            _item.taxes = _tmpTaxesCollection;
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
   * Fills each list in _map with the TaxSchemesTaxesModel rows whose TaxSchemeId equals that
   * list's key, mutating the lists in place. The caller reads the results from those same lists,
   * so nothing is returned. Keys with no matching rows keep empty lists.
   */
  private void __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query is run, because an empty IN () would not be valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters, so key sets larger than Room's limit are split
    // into chunks. With the limit of 999 and 2,500 keys, the loop below recurses with 999, 999 and
    // then 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map is presized to one full chunk.
      ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so rows appended by the recursive
        // call land in the caller's lists with no copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, a fresh map is started, and the counter resets to zero for
        // the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit, the
      // counter is 0 here and nothing is left to send.
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
      }
      // Returning here ensures the oversized map is never queried as a whole.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId` FROM `TaxSchemesTaxesModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas: 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because the IN list is the only place holding
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. Order does not matter inside IN; what matters is
    // that each placeholder gets exactly one key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read in a single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row could be
      // matched, so the method returns early and leaves every list empty; the finally block still
      // closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any of these indexes may be -1. A field whose column is absent keeps whatever value a new
      // TaxSchemesTaxesModel starts with.
      final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndex(_cursor, "TaxSchemesTaxesId");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndex(_cursor, "TaxValue");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndex(_cursor, "TaxType");
      final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndex(_cursor, "TaxSchemeType");
      final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndex(_cursor, "OrderPriority");
      final int _cursorIndexOfFormula = CursorUtil.getColumnIndex(_cursor, "Formula");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndex(_cursor, "OperationType");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndex(_cursor, "TaxId");
      final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row is added only when its key maps to a list in _map.
          final ArrayList<TaxSchemesTaxesModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TaxSchemesTaxesModel _item_1;
            _item_1 = new TaxSchemesTaxesModel();
            if (_cursorIndexOfTaxSchemesTaxesId != -1) {
              if (_cursor.isNull(_cursorIndexOfTaxSchemesTaxesId)) {
                _item_1.TaxSchemesTaxesId = null;
              } else {
                _item_1.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
              }
            }
            if (_cursorIndexOfTaxValue != -1) {
              _item_1.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            }
            if (_cursorIndexOfTaxType != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfTaxType);
              // Enum columns are stored as ints and turned back into enum values by the project's
              // converters.
              _item_1.TaxType = RoomEnumConverters.toTaxType(_tmp);
            }
            if (_cursorIndexOfTaxSchemeType != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfTaxSchemeType);
              _item_1.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_tmp_1);
            }
            if (_cursorIndexOfOrderPriority != -1) {
              // OrderPriority and OperationType are plain ints, copied as stored.
              _item_1.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
            }
            if (_cursorIndexOfFormula != -1) {
              if (_cursor.isNull(_cursorIndexOfFormula)) {
                _item_1.Formula = null;
              } else {
                _item_1.Formula = _cursor.getString(_cursorIndexOfFormula);
              }
            }
            if (_cursorIndexOfOperationType != -1) {
              _item_1.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
            }
            if (_cursorIndexOfTaxId != -1) {
              if (_cursor.isNull(_cursorIndexOfTaxId)) {
                _item_1.TaxId = null;
              } else {
                _item_1.TaxId = _cursor.getString(_cursorIndexOfTaxId);
              }
            }
            if (_cursorIndexOfTaxSchemeId != -1) {
              if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _item_1.TaxSchemeId = null;
              } else {
                _item_1.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
              }
            }
            // Rows are appended in cursor order, so a scheme's links come in the order SQLite
            // returns them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map from TaxId to TaxModel. The caller puts each key in with a null value, and this
   * method replaces that null with the loaded record. Keys with no matching row stay mapped to
   * null.
   */
  private void __fetchRelationshipTaxModelAscomDalrodorNsposventaEntitiesTaxModel(
      final ArrayMap<String, TaxModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks the keys as the link helper does, with one difference: values here are replaced
    // rather than appended to, so each chunk map needs its results copied back with putAll after
    // the recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, TaxModel> _tmpInnerMap = new ArrayMap<String, TaxModel>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied. The value starts as null and is filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxModelAscomDalrodorNsposventaEntitiesTaxModel(_tmpInnerMap);
          // Without this copy, the records loaded for a chunk would stay in the temporary map and
          // the caller would still see nulls for those keys.
          _map.putAll((Map<String, TaxModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TaxModel>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxModelAscomDalrodorNsposventaEntitiesTaxModel(_tmpInnerMap);
        _map.putAll((Map<String, TaxModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the TaxModel rows whose TaxId is among the keys, with one ? per key.
    _stringBuilder.append("SELECT `TaxId`,`Name`,`Acronim`,`IsEnabled`,`IsDefault`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `TaxModel` WHERE `TaxId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the TaxId column is missing, nothing can be matched, so every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndex(_cursor, "TaxId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfAcronim = CursorUtil.getColumnIndex(_cursor, "Acronim");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "IsDefault");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "SyncId");
      final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndex(_cursor, "UpdateRequired");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "LastUpdate");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // containsKey is used rather than get, because every value is still null at this point
          // and get could not tell a present key from an absent one.
          if (_map.containsKey(_tmpKey)) {
            final TaxModel _item_1;
            _item_1 = new TaxModel();
            if (_cursorIndexOfTaxId != -1) {
              _item_1.TaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfAcronim != -1) {
              _item_1.Acronim = _cursor.getString(_cursorIndexOfAcronim);
            }
            if (_cursorIndexOfIsEnabled != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              // Booleans follow the same nonzero-means-true rule as the scheme columns.
              _item_1.IsEnabled = _tmp != 0;
            }
            if (_cursorIndexOfIsDefault != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
              _item_1.IsDefault = _tmp_1 != 0;
            }
            if (_cursorIndexOfSyncId != -1) {
              _item_1.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            if (_cursorIndexOfUpdateRequired != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _item_1.UpdateRequired = _tmp_2 != 0;
            }
            if (_cursorIndexOfLastUpdate != -1) {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              // A NULL LastUpdate stays null before conversion, as it does for schemes.
              _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_3);
            }
            // Overwrites the placeholder null. If two rows share a TaxId, the later one overwrites
            // the earlier, so the last row read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds TaxWithRelations entries for each scheme key: each TaxSchemesTaxesModel link row is
   * paired with its TaxModel and appended to that key's list in place. The link cursor is walked
   * twice, with tax records loaded through the TaxModel helper between the two passes.
   */
  private void __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaDatabaseRelationsTaxWithRelations(
      final ArrayMap<String, ArrayList<TaxWithRelations>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks the keys as the link helper does. The lists are shared between the maps, so no copy
    // back is needed.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TaxWithRelations>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaxWithRelations>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaDatabaseRelationsTaxWithRelations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaxWithRelations>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaDatabaseRelationsTaxWithRelations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId` FROM `TaxSchemesTaxesModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy option is requested because this link cursor is walked twice, once to gather TaxIds
    // and once to build the entries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndex(_cursor, "TaxSchemesTaxesId");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndex(_cursor, "TaxValue");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndex(_cursor, "TaxType");
      final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndex(_cursor, "TaxSchemeType");
      final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndex(_cursor, "OrderPriority");
      final int _cursorIndexOfFormula = CursorUtil.getColumnIndex(_cursor, "Formula");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndex(_cursor, "OperationType");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndex(_cursor, "TaxId");
      final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      // Maps each distinct TaxId among the link rows to its TaxModel. It starts with null values
      // that the TaxModel helper fills, and links that share a TaxId end up sharing one TaxModel
      // object.
      final ArrayMap<String, TaxModel> _collectionTaxDetail = new ArrayMap<String, TaxModel>();
      while (_cursor.moveToNext()) {
        // A link row with a NULL TaxId adds no key and later gets a null taxDetail.
        if (!_cursor.isNull(_cursorIndexOfTaxId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTaxId);
          _collectionTaxDetail.put(_tmpKey, null);
        }
      }
      // Rewinds so the building pass sees every link row again.
      _cursor.moveToPosition(-1);
      // Runs one more batched lookup, against TaxModel, for all the TaxIds gathered above.
      __fetchRelationshipTaxModelAscomDalrodorNsposventaEntitiesTaxModel(_collectionTaxDetail);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<TaxWithRelations> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final TaxSchemesTaxesModel _tmpTax;
            // The link object is null only when every column is either absent or NULL. Otherwise a
            // model is built from whichever columns exist.
            if (((_cursorIndexOfTaxSchemesTaxesId == -1 || _cursor.isNull(_cursorIndexOfTaxSchemesTaxesId)) && (_cursorIndexOfTaxValue == -1 || _cursor.isNull(_cursorIndexOfTaxValue)) && (_cursorIndexOfTaxType == -1 || _cursor.isNull(_cursorIndexOfTaxType)) && (_cursorIndexOfTaxSchemeType == -1 || _cursor.isNull(_cursorIndexOfTaxSchemeType)) && (_cursorIndexOfOrderPriority == -1 || _cursor.isNull(_cursorIndexOfOrderPriority)) && (_cursorIndexOfFormula == -1 || _cursor.isNull(_cursorIndexOfFormula)) && (_cursorIndexOfOperationType == -1 || _cursor.isNull(_cursorIndexOfOperationType)) && (_cursorIndexOfTaxId == -1 || _cursor.isNull(_cursorIndexOfTaxId)) && (_cursorIndexOfTaxSchemeId == -1 || _cursor.isNull(_cursorIndexOfTaxSchemeId)))) {
              _tmpTax = null;
            } else {
              _tmpTax = new TaxSchemesTaxesModel();
              if (_cursorIndexOfTaxSchemesTaxesId != -1) {
                if (_cursor.isNull(_cursorIndexOfTaxSchemesTaxesId)) {
                  _tmpTax.TaxSchemesTaxesId = null;
                } else {
                  _tmpTax.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
                }
              }
              if (_cursorIndexOfTaxValue != -1) {
                _tmpTax.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
              }
              if (_cursorIndexOfTaxType != -1) {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTaxType);
                _tmpTax.TaxType = RoomEnumConverters.toTaxType(_tmp);
              }
              if (_cursorIndexOfTaxSchemeType != -1) {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfTaxSchemeType);
                _tmpTax.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_tmp_1);
              }
              if (_cursorIndexOfOrderPriority != -1) {
                _tmpTax.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
              }
              if (_cursorIndexOfFormula != -1) {
                if (_cursor.isNull(_cursorIndexOfFormula)) {
                  _tmpTax.Formula = null;
                } else {
                  _tmpTax.Formula = _cursor.getString(_cursorIndexOfFormula);
                }
              }
              if (_cursorIndexOfOperationType != -1) {
                _tmpTax.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
              }
              if (_cursorIndexOfTaxId != -1) {
                if (_cursor.isNull(_cursorIndexOfTaxId)) {
                  _tmpTax.TaxId = null;
                } else {
                  _tmpTax.TaxId = _cursor.getString(_cursorIndexOfTaxId);
                }
              }
              if (_cursorIndexOfTaxSchemeId != -1) {
                if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                  _tmpTax.TaxSchemeId = null;
                } else {
                  _tmpTax.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                }
              }
            }
            // taxDetail stays null when the TaxId is NULL or when no TaxModel row matched it.
            TaxModel _tmpTaxDetail = null;
            if (!_cursor.isNull(_cursorIndexOfTaxId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTaxId);
              _tmpTaxDetail = _collectionTaxDetail.get(_tmpKey_2);
            }
            final TaxWithRelations _item_1 = new TaxWithRelations();
            _item_1.tax = _tmpTax;
            _item_1.taxDetail = _tmpTaxDetail;
            // Entries are added in link-cursor order to the list the caller attaches to its
            // scheme.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
