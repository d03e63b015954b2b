/*
 * Stores and reads CashMovementCancel rows in a Room/SQLite database and exposes every operation
 * as an RxJava type, so no SQL runs until the returned Completable, Flowable, Maybe or Single is
 * subscribed. Writes go through three entity adapters and one shared DELETE statement, each run
 * inside its own transaction on the shared database handle. Reads copy cursor columns onto fresh
 * entity objects. The two relation reads first collect keys from the cancel rows, then have the
 * two private batch helpers fill CashMovement and UserModel objects, and only then assemble the
 * combined results. The helpers split large key sets into chunks no larger than SQLite's
 * bind-parameter limit.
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

import com.dalrodor.nsposventa.database.relations.CashMovementCancelWithRelations;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashMovementCancelDao_Impl implements CashMovementCancelDao {
  // Database handle shared by every adapter, statement and query in this class; every transaction
  // here begins and ends on it.
  private final RoomDatabase __db;

  // Single insert adapter used by both insert and insertAll; its statement uses INSERT OR REPLACE,
  // so a row whose key already exists is replaced instead of raising a conflict error.
  private final EntityInsertionAdapter<CashMovementCancel> __insertionAdapterOfCashMovementCancel;

  // Deletes by primary key alone; only CashMovementCancelId of the passed object is bound, so its
  // other fields have no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<CashMovementCancel> __deletionAdapterOfCashMovementCancel;

  // Rewrites every column of the row whose key equals the object's CashMovementCancelId; OR
  // REPLACE makes a unique-constraint clash remove the conflicting row instead of failing the
  // update.
  private final EntityDeletionOrUpdateAdapter<CashMovementCancel> __updateAdapterOfCashMovementCancel;

  // Parameterless statement that empties the table, reused across deleteAll calls through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement; no SQL is compiled or run until a returned
  // Rx type is subscribed.
  public CashMovementCancelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts go through this adapter, which keeps one compiled statement and binds one entity
    // into it per execution.
    this.__insertionAdapterOfCashMovementCancel = new EntityInsertionAdapter<CashMovementCancel>(__db) {
      @Override
      public String createQuery() {
        // The column order in this string fixes bind positions 1 to 7 used in bind below; changing
        // one requires changing the other in step.
        return "INSERT OR REPLACE INTO `CashMovementCancel` (`CashMovementCancelId`,`CashMovementCancelIdSync`,`Reason`,`CancelledDate`,`isSyncronize`,`UserId`,`CashMovementId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashMovementCancel value) {
        // Each nullable string picks bindNull when absent, because bindString accepts only
        // non-null values.
        if (value.CashMovementCancelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CashMovementCancelId);
        }
        if (value.CashMovementCancelIdSync == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CashMovementCancelIdSync);
        }
        if (value.Reason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Reason);
        }
        final Long _tmp;
        // The date becomes a Long through the project's converter; a null result is stored as SQL
        // NULL, so the converter alone decides how a missing date is stored.
        _tmp = RoomEnumConverters.fromDate(value.CancelledDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // The boolean is stored as integer 1 or 0; the read paths turn any nonzero value back into
        // true.
        _tmp_1 = value.isSyncronize ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.UserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.UserId);
        }
        if (value.CashMovementId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CashMovementId);
        }
      }
    };
    this.__deletionAdapterOfCashMovementCancel = new EntityDeletionOrUpdateAdapter<CashMovementCancel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CashMovementCancel` WHERE `CashMovementCancelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashMovementCancel value) {
        // Only the key is bound here; the remaining fields of the passed object play no part in
        // the delete.
        if (value.CashMovementCancelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CashMovementCancelId);
        }
      }
    };
    this.__updateAdapterOfCashMovementCancel = new EntityDeletionOrUpdateAdapter<CashMovementCancel>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: position 1 sets it and position 8 selects the row, both taken
        // from the same field, so this update cannot move a row to a different key.
        return "UPDATE OR REPLACE `CashMovementCancel` SET `CashMovementCancelId` = ?,`CashMovementCancelIdSync` = ?,`Reason` = ?,`CancelledDate` = ?,`isSyncronize` = ?,`UserId` = ?,`CashMovementId` = ? WHERE `CashMovementCancelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashMovementCancel value) {
        if (value.CashMovementCancelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CashMovementCancelId);
        }
        if (value.CashMovementCancelIdSync == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CashMovementCancelIdSync);
        }
        if (value.Reason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Reason);
        }
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.CancelledDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isSyncronize ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.UserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.UserId);
        }
        if (value.CashMovementId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CashMovementId);
        }
        // Position 8 feeds the WHERE clause and reuses CashMovementCancelId to find the row being
        // updated.
        if (value.CashMovementCancelId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CashMovementCancelId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM CashMovementCancel";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any row throws, endTransaction runs without
  // setTransactionSuccessful, every row of the list is rolled back and the Completable signals the
  // error.
  @Override
  public Completable insertAll(final List<CashMovementCancel> cashMovementCancels) {
    // fromCallable defers the work until subscription and reruns it for each subscriber; the
    // Callable returns null because a Completable carries no value.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCashMovementCancel.insert(cashMovementCancels);
          // Marking success before endTransaction is what makes the commit happen; leaving through
          // finally without it rolls the work back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Single-row form of insertAll, with the same replace-on-conflict behaviour and the same
  // commit-or-rollback handling.
  @Override
  public Completable insert(final CashMovementCancel cashMovementCancel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCashMovementCancel.insert(cashMovementCancel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Completes normally even when no row has the given key, since the count of deleted rows
  // returned by handle is not checked.
  @Override
  public Completable delete(final CashMovementCancel cashMovementCancel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCashMovementCancel.handle(cashMovementCancel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All objects are updated in one transaction, so a failure on any one rolls back the others; an
  // empty array commits an empty transaction and completes.
  @Override
  public Completable updateAll(final CashMovementCancel... cashMovementCancels) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCashMovementCancel.handleMultiple(cashMovementCancels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates one row matched by key; as with delete, a key with no row is not an error.
  @Override
  public Completable update(final CashMovementCancel cashMovementCancel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCashMovementCancel.handle(cashMovementCancel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The shared statement is acquired before the transaction and released only after endTransaction
  // in the finally block, so it goes back for reuse whether the delete succeeds or throws.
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

  // Returns a stream that runs the query on subscription and again each time Room reports a change
  // to the CashMovementCancel table, emitting a complete fresh list every time; an empty table
  // emits an empty list.
  @Override
  public Flowable<List<CashMovementCancel>> getAll() {
    final String _sql = "SELECT * FROM CashMovementCancel";
    // The statement is taken from Room's pool once and reused for every rerun of the stream;
    // finalize below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the table-name array lists the table
    // whose changes retrigger the query.
    return RxRoom.createFlowable(__db, false, new String[]{"CashMovementCancel"}, new Callable<List<CashMovementCancel>>() {
      @Override
      public List<CashMovementCancel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, so the order of SELECT * columns
          // does not matter, while a missing column throws.
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          final int _cursorIndexOfCashMovementCancelIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelIdSync");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfCancelledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CancelledDate");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          // Presized to the row count so the list does not grow while rows are copied.
          final List<CashMovementCancel> _result = new ArrayList<CashMovementCancel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashMovementCancel _item;
            _item = new CashMovementCancel();
            // Each text column is copied as null when it holds SQL NULL, keeping an absent value
            // distinct from any text.
            if (_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
              _item.CashMovementCancelId = null;
            } else {
              _item.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
            }
            if (_cursor.isNull(_cursorIndexOfCashMovementCancelIdSync)) {
              _item.CashMovementCancelIdSync = null;
            } else {
              _item.CashMovementCancelIdSync = _cursor.getString(_cursorIndexOfCashMovementCancelIdSync);
            }
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _item.Reason = null;
            } else {
              _item.Reason = _cursor.getString(_cursorIndexOfReason);
            }
            // The Long is read only when the cell is not NULL, so the converter receives null for
            // a missing date rather than the 0 that getLong would return.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCancelledDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCancelledDate);
            }
            _item.CancelledDate = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            // Read as an int and compared with zero, matching the 1/0 written by the adapters.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item.isSyncronize = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.UserId = null;
            } else {
              _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfCashMovementId)) {
              _item.CashMovementId = null;
            } else {
              _item.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception while mapping cannot leave the cursor open.
          _cursor.close();
        }
      }

      // Returns the pooled query statement when the garbage collector finalizes this callable
      // object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound when this method is called, not on subscription. The Maybe emits the matching
  // row, or completes without a value when none matches, because a null result from the callable
  // counts as empty.
  @Override
  public Maybe<CashMovementCancel> findById(final String id) {
    final String _sql = "SELECT * FROM CashMovementCancel WHERE CashMovementCancelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since a comparison with NULL is never true in SQL, such a lookup
    // always completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CashMovementCancel>() {
      @Override
      public CashMovementCancel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          final int _cursorIndexOfCashMovementCancelIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelIdSync");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfCancelledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CancelledDate");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          final CashMovementCancel _result;
          // Only the first row is mapped; any further rows in the result are ignored.
          if(_cursor.moveToFirst()) {
            _result = new CashMovementCancel();
            if (_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
              _result.CashMovementCancelId = null;
            } else {
              _result.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
            }
            if (_cursor.isNull(_cursorIndexOfCashMovementCancelIdSync)) {
              _result.CashMovementCancelIdSync = null;
            } else {
              _result.CashMovementCancelIdSync = _cursor.getString(_cursorIndexOfCashMovementCancelIdSync);
            }
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _result.Reason = null;
            } else {
              _result.Reason = _cursor.getString(_cursorIndexOfReason);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCancelledDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCancelledDate);
            }
            _result.CancelledDate = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _result.isSyncronize = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.UserId = null;
            } else {
              _result.UserId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfCashMovementId)) {
              _result.CashMovementId = null;
            } else {
              _result.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            }
          } else {
            // No row yields null, which the Maybe turns into an empty completion.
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

  // Loads one cancel plus its related CashMovement and UserModel in three queries: the cancel row,
  // then the movement batch, then the user batch. The three run without a surrounding transaction,
  // so each is a separate read. Completes empty when no row has the id.
  @Override
  public Maybe<CashMovementCancelWithRelations> getOneCashMovementCancelWithRelations(
      final String id) {
    // Same SELECT as findById; the difference lies in the related objects fetched afterwards.
    final String _sql = "SELECT * FROM CashMovementCancel WHERE CashMovementCancelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CashMovementCancelWithRelations>() {
      @Override
      public CashMovementCancelWithRelations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          final int _cursorIndexOfCashMovementCancelIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelIdSync");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfCancelledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CancelledDate");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          // Key-to-object maps filled in two steps: the collection pass records keys with null
          // values, then the fetch helpers replace those values with loaded objects.
          final ArrayMap<String, CashMovement> _collectionCashMovement = new ArrayMap<String, CashMovement>();
          final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
          while (_cursor.moveToNext()) {
            // The movement relation is keyed by the cancel's own CashMovementCancelId, which the
            // helper matches against the CashMovementCancelId column of CashMovement; the cancel's
            // CashMovementId column is not used for this lookup.
            if (!(_cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCashMovementCancelId);
              _collectionCashMovement.put(_tmpKey, null);
            }
            if (!(_cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
              // ArrayMap keeps one entry per key, so several cancels by the same user share one
              // lookup and end up with the same UserModel object.
              _collectionUser.put(_tmpKey_1, null);
            }
          }
          // Rewinds after the key pass so the cursor can be walked again once the relations are
          // loaded.
          _cursor.moveToPosition(-1);
          // Both helpers must finish before the result is built, since that step reads the filled
          // maps; a key with no matching row stays mapped to null.
          __fetchRelationshipCashMovementAscomDalrodorNsposventaEntitiesCashmovementCashMovement(_collectionCashMovement);
          __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
          final CashMovementCancelWithRelations _result;
          if(_cursor.moveToFirst()) {
            final CashMovementCancel _tmpCashMovementCancel;
            // When every column of the row is NULL no cancel object is made and the field stays
            // null; a single non-NULL column is enough to build one.
            if (!(_cursor.isNull(_cursorIndexOfCashMovementCancelId) && _cursor.isNull(_cursorIndexOfCashMovementCancelIdSync) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfCancelledDate) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCashMovementId))) {
              _tmpCashMovementCancel = new CashMovementCancel();
              if (_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                _tmpCashMovementCancel.CashMovementCancelId = null;
              } else {
                _tmpCashMovementCancel.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
              }
              if (_cursor.isNull(_cursorIndexOfCashMovementCancelIdSync)) {
                _tmpCashMovementCancel.CashMovementCancelIdSync = null;
              } else {
                _tmpCashMovementCancel.CashMovementCancelIdSync = _cursor.getString(_cursorIndexOfCashMovementCancelIdSync);
              }
              if (_cursor.isNull(_cursorIndexOfReason)) {
                _tmpCashMovementCancel.Reason = null;
              } else {
                _tmpCashMovementCancel.Reason = _cursor.getString(_cursorIndexOfReason);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCancelledDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCancelledDate);
              }
              _tmpCashMovementCancel.CancelledDate = RoomEnumConverters.toDate(_tmp);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
              _tmpCashMovementCancel.isSyncronize = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpCashMovementCancel.UserId = null;
              } else {
                _tmpCashMovementCancel.UserId = _cursor.getString(_cursorIndexOfUserId);
              }
              if (_cursor.isNull(_cursorIndexOfCashMovementId)) {
                _tmpCashMovementCancel.CashMovementId = null;
              } else {
                _tmpCashMovementCancel.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
              }
            } else {
              _tmpCashMovementCancel = null;
            }
            final CashMovement _tmpCashMovement;
            // Uses the same key as the collection pass, so this returns whatever the helper stored
            // for it, or null if no movement matched.
            if (!(_cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfCashMovementCancelId);
              _tmpCashMovement = _collectionCashMovement.get(_tmpKey_2);
            } else {
              _tmpCashMovement = null;
            }
            final UserModel _tmpUser;
            // Cancels with a NULL UserId never added a key, so their user is null here.
            if (!(_cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfUserId);
              _tmpUser = _collectionUser.get(_tmpKey_3);
            } else {
              _tmpUser = null;
            }
            // The wrapper is built whenever a row exists, even when some of its three parts are
            // null.
            _result = new CashMovementCancelWithRelations();
            _result.cashMovementCancel = _tmpCashMovementCancel;
            _result.cashMovement = _tmpCashMovement;
            _result.user = _tmpUser;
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

  // Loads every cancel whose sync id is NULL or an empty string, together with its movement and
  // user. Unlike the single-row read, the main query and both relation fetches run in one
  // transaction, so all three see the same state. The list is always created, so the Single emits
  // an empty list rather than failing when nothing matches.
  @Override
  public Single<List<CashMovementCancelWithRelations>> getAllUnsynchronized() {
    // NULL and the empty string both count as not yet synced; a row with any other sync id is left
    // out.
    final String _sql = "SELECT * FROM CashMovementCancel WHERE CashMovementCancelIdSync IS NULL OR CashMovementCancelIdSync = \'\'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription with no table observation, so later
    // changes are not re-emitted.
    return RxRoom.createSingle(new Callable<List<CashMovementCancelWithRelations>>() {
      @Override
      public List<CashMovementCancelWithRelations> call() throws Exception {
        // The transaction is opened before the cursor and ended last, after the inner finally has
        // closed the cursor.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow makes a missing column an error, unlike the optional lookups
            // in the helpers, which skip absent columns.
            final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
            final int _cursorIndexOfCashMovementCancelIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelIdSync");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
            final int _cursorIndexOfCancelledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CancelledDate");
            final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
            final ArrayMap<String, CashMovement> _collectionCashMovement = new ArrayMap<String, CashMovement>();
            final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
            while (_cursor.moveToNext()) {
              if (!(_cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _collectionCashMovement.put(_tmpKey, null);
              }
              if (!(_cursor.isNull(_cursorIndexOfUserId))) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                _collectionUser.put(_tmpKey_1, null);
              }
            }
            // Needed here: the key pass leaves the cursor past the last row, and the second
            // moveToNext loop must start again from the first.
            _cursor.moveToPosition(-1);
            __fetchRelationshipCashMovementAscomDalrodorNsposventaEntitiesCashmovementCashMovement(_collectionCashMovement);
            __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
            // One wrapper per matching cancel row, sized from the cursor count.
            final List<CashMovementCancelWithRelations> _result = new ArrayList<CashMovementCancelWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CashMovementCancelWithRelations _item;
              final CashMovementCancel _tmpCashMovementCancel;
              if (!(_cursor.isNull(_cursorIndexOfCashMovementCancelId) && _cursor.isNull(_cursorIndexOfCashMovementCancelIdSync) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfCancelledDate) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCashMovementId))) {
                _tmpCashMovementCancel = new CashMovementCancel();
                if (_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                  _tmpCashMovementCancel.CashMovementCancelId = null;
                } else {
                  _tmpCashMovementCancel.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                }
                if (_cursor.isNull(_cursorIndexOfCashMovementCancelIdSync)) {
                  _tmpCashMovementCancel.CashMovementCancelIdSync = null;
                } else {
                  _tmpCashMovementCancel.CashMovementCancelIdSync = _cursor.getString(_cursorIndexOfCashMovementCancelIdSync);
                }
                if (_cursor.isNull(_cursorIndexOfReason)) {
                  _tmpCashMovementCancel.Reason = null;
                } else {
                  _tmpCashMovementCancel.Reason = _cursor.getString(_cursorIndexOfReason);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCancelledDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCancelledDate);
                }
                _tmpCashMovementCancel.CancelledDate = RoomEnumConverters.toDate(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
                _tmpCashMovementCancel.isSyncronize = _tmp_1 != 0;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpCashMovementCancel.UserId = null;
                } else {
                  _tmpCashMovementCancel.UserId = _cursor.getString(_cursorIndexOfUserId);
                }
                if (_cursor.isNull(_cursorIndexOfCashMovementId)) {
                  _tmpCashMovementCancel.CashMovementId = null;
                } else {
                  _tmpCashMovementCancel.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
                }
              } else {
                _tmpCashMovementCancel = null;
              }
              final CashMovement _tmpCashMovement;
              if (!(_cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _tmpCashMovement = _collectionCashMovement.get(_tmpKey_2);
              } else {
                _tmpCashMovement = null;
              }
              final UserModel _tmpUser;
              if (!(_cursor.isNull(_cursorIndexOfUserId))) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUser = _collectionUser.get(_tmpKey_3);
              } else {
                _tmpUser = null;
              }
              _item = new CashMovementCancelWithRelations();
              _item.cashMovementCancel = _tmpCashMovementCancel;
              _item.cashMovement = _tmpCashMovement;
              _item.user = _tmpUser;
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; an exception in mapping or in a
            // fetch ends the transaction without it.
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

  // Sets each value in _map to the CashMovement whose CashMovementCancelId equals the key; keys
  // without a match keep their null value. Results are written into the map passed in, so callers
  // read them from their own map. An empty map returns at once without a query.
  private void __fetchRelationshipCashMovementAscomDalrodorNsposventaEntitiesCashmovementCashMovement(
      final ArrayMap<String, CashMovement> _map) {
    // Stays null on the chunked and empty paths, which both return before it would be used.
    Set<String> __mapKeySet = null;
    if (!_map.isEmpty()) {
      // SQLite caps bound parameters per statement, so key sets above the cap are split into
      // chunks of at most MAX_BIND_PARAMETER_CNT keys, each loaded by a recursive call that takes
      // the direct path below. With a cap of 999 and 2,100 keys, the calls cover 999, 999 and then
      // the remaining 102 keys.
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // check if the size is too big, if so divide;
        ArrayMap<String, CashMovement> _tmpInnerMap = new ArrayMap<String, CashMovement>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          // Walks _map by index while writing into it; this stays valid because putAll only
          // replaces values of keys already present, so the size and positions never change.
          _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshipCashMovementAscomDalrodorNsposventaEntitiesCashmovementCashMovement(_tmpInnerMap);
            // Copies the chunk's filled values back into the caller's map before starting a fresh
            // chunk.
            _map.putAll((Map<String, CashMovement>)_tmpInnerMap);
            _tmpInnerMap = new ArrayMap<String, CashMovement>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        // Loads the last partial chunk; when the key count is an exact multiple of the cap,
        // _tmpIndex is 0 here and nothing is left.
        if (_tmpIndex > 0) {
          __fetchRelationshipCashMovementAscomDalrodorNsposventaEntitiesCashmovementCashMovement(_tmpInnerMap);
          _map.putAll((Map<String, CashMovement>)_tmpInnerMap);
        }
        // The chunked path ends here; the single-query code below runs only for maps within the
        // cap.
        return;
      }
      __mapKeySet = _map.keySet();
    } else {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the movement columns by name and filters on CashMovementCancelId IN (...), with one
    // placeholder per key appended next.
    _stringBuilder.append("SELECT `CashMovementId`,`CashMovementIdSync`,`CompanyId`,`ECashMovementType`,`Description`,`Concept`,`Amount`,`ExchangeRate`,`IsCancelled`,`Date`,`Folio`,`Serie`,`isSyncronize`,`UserId`,`ShiftId`,`CurrencyId`,`CashMovementCancelId` FROM `CashMovement` WHERE `CashMovementCancelId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Three keys, for example, yield IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order, starting at position 1 to line up with the
    // placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the caller's thread and, when called from getAllUnsynchronized, inside that method's
    // open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Optional lookup: if the key column is absent from the result the method returns with the
      // map unchanged, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CashMovementCancelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is also looked up optionally; -1 means absent, and the matching field
      // is then left as it was after construction.
      final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndex(_cursor, "CashMovementId");
      final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndex(_cursor, "CashMovementIdSync");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndex(_cursor, "ECashMovementType");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfConcept = CursorUtil.getColumnIndex(_cursor, "Concept");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "Amount");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndex(_cursor, "ExchangeRate");
      final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndex(_cursor, "IsCancelled");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "Date");
      final int _cursorIndexOfFolio = CursorUtil.getColumnIndex(_cursor, "Folio");
      final int _cursorIndexOfSerie = CursorUtil.getColumnIndex(_cursor, "Serie");
      final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndex(_cursor, "isSyncronize");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "UserId");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndex(_cursor, "ShiftId");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndex(_cursor, "CurrencyId");
      final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndex(_cursor, "CashMovementCancelId");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL key, or with a key that was not asked for, are skipped.
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final CashMovement _item_1;
            _item_1 = new CashMovement();
            if (_cursorIndexOfCashMovementId != -1) {
              _item_1.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            }
            if (_cursorIndexOfCashMovementIdSync != -1) {
              _item_1.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
            }
            if (_cursorIndexOfCompanyId != -1) {
              _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursorIndexOfECashMovementType != -1) {
              final int _tmp;
              // The movement type is stored as an integer and turned into the enum by the
              // project's converter.
              _tmp = _cursor.getInt(_cursorIndexOfECashMovementType);
              _item_1.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_tmp);
            }
            if (_cursorIndexOfDescription != -1) {
              _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursorIndexOfConcept != -1) {
              _item_1.Concept = _cursor.getString(_cursorIndexOfConcept);
            }
            if (_cursorIndexOfAmount != -1) {
              _item_1.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            if (_cursorIndexOfExchangeRate != -1) {
              _item_1.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            }
            if (_cursorIndexOfIsCancelled != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
              _item_1.IsCancelled = _tmp_1 != 0;
            }
            if (_cursorIndexOfDate != -1) {
              // Read through the NULL check so a missing date reaches the converter as null
              // instead of 0.
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
              }
              _item_1.Date = RoomEnumConverters.toDate(_tmp_2);
            }
            if (_cursorIndexOfFolio != -1) {
              _item_1.Folio = _cursor.getLong(_cursorIndexOfFolio);
            }
            if (_cursorIndexOfSerie != -1) {
              _item_1.Serie = _cursor.getString(_cursorIndexOfSerie);
            }
            if (_cursorIndexOfIsSyncronize != -1) {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
              _item_1.isSyncronize = _tmp_3 != 0;
            }
            if (_cursorIndexOfUserId != -1) {
              _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursorIndexOfShiftId != -1) {
              _item_1.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            }
            if (_cursorIndexOfCurrencyId != -1) {
              _item_1.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            }
            if (_cursorIndexOfCashMovementCancelId != -1) {
              _item_1.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
            }
            // If several movements share one key, each put replaces the previous one, so the last
            // row read is the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and mapping as the movement helper, but matches UserModel rows on UserId, which
  // is both the lookup key and a mapped field.
  private void __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(
      final ArrayMap<String, UserModel> _map) {
    Set<String> __mapKeySet = null;
    if (!_map.isEmpty()) {
      // Splits oversize key sets exactly as the movement helper does, one recursive call per
      // chunk, with results copied back by putAll.
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // check if the size is too big, if so divide;
        ArrayMap<String, UserModel> _tmpInnerMap = new ArrayMap<String, UserModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_tmpInnerMap);
            _map.putAll((Map<String, UserModel>)_tmpInnerMap);
            _tmpInnerMap = new ArrayMap<String, UserModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        if (_tmpIndex > 0) {
          __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_tmpInnerMap);
          _map.putAll((Map<String, UserModel>)_tmpInnerMap);
        }
        return;
      }
      __mapKeySet = _map.keySet();
    } else {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list comes from the map's key set, so a UserId shared by many cancel rows is queried
    // once.
    _stringBuilder.append("SELECT `UserId`,`FirstName`,`LastName`,`Email`,`Phone`,`Password`,`IsActive`,`Photo`,`MediaFile`,`LicenseCode`,`IsAdmin`,`CompanyId`,`ProfileId`,`AccountProfileId`,`AccountUserId` FROM `UserModel` WHERE `UserId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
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
      // UserId is needed both as the match key and as a mapped field, so the same name is looked
      // up twice.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UserId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "UserId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "LastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "Email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "Phone");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "Password");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "Photo");
      final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndex(_cursor, "MediaFile");
      final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndex(_cursor, "LicenseCode");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndex(_cursor, "IsAdmin");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "ProfileId");
      final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndex(_cursor, "AccountProfileId");
      final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndex(_cursor, "AccountUserId");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Null or unrequested keys are skipped; if the result repeats a key, the last row read
        // replaces earlier ones.
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final UserModel _item_1;
            _item_1 = new UserModel();
            if (_cursorIndexOfUserId != -1) {
              _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursorIndexOfFirstName != -1) {
              _item_1.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            if (_cursorIndexOfLastName != -1) {
              _item_1.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            if (_cursorIndexOfEmail != -1) {
              _item_1.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursorIndexOfPhone != -1) {
              _item_1.Phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursorIndexOfPassword != -1) {
              _item_1.Password = _cursor.getString(_cursorIndexOfPassword);
            }
            if (_cursorIndexOfIsActive != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _item_1.IsActive = _tmp != 0;
            }
            if (_cursorIndexOfPhoto != -1) {
              _item_1.Photo = _cursor.getString(_cursorIndexOfPhoto);
            }
            if (_cursorIndexOfMediaFile != -1) {
              _item_1.MediaFile = _cursor.getString(_cursorIndexOfMediaFile);
            }
            if (_cursorIndexOfLicenseCode != -1) {
              _item_1.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            }
            if (_cursorIndexOfIsAdmin != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
              _item_1.IsAdmin = _tmp_1 != 0;
            }
            if (_cursorIndexOfCompanyId != -1) {
              _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursorIndexOfProfileId != -1) {
              _item_1.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            if (_cursorIndexOfAccountProfileId != -1) {
              _item_1.AccountProfileId = _cursor.getString(_cursorIndexOfAccountProfileId);
            }
            if (_cursorIndexOfAccountUserId != -1) {
              _item_1.AccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
            }
            // Stores the user under its id, replacing the null placeholder the caller put there.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
