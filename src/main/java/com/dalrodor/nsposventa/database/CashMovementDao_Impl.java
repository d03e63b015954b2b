/*
 * Maps rows of the CashMovement table to and from CashMovement objects through Room, and exposes
 * every read and write as an RxJava source whose database work runs when it is subscribed. Writes
 * go through three statement adapters and one shared statement built in the constructor, and each
 * runs inside a transaction begun and ended on the shared RoomDatabase. Reads bind their arguments
 * when the method is called; on subscription they open a cursor, look up column indexes by name
 * and copy each row into a new CashMovement. Queries returning CashMovementWithRelations or
 * CashMovementWithRelations2 make two passes over one cursor inside a transaction. The first pass
 * gathers distinct foreign keys into ArrayMaps, the private fetch helpers fill those maps with IN
 * queries, and the second pass attaches the loaded cancel, currency, user and shift objects to
 * each row.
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

import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations;
import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations2;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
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

/**
 * Implements the CashMovementDao methods against the one RoomDatabase given to the constructor.
 * Its fields are all final and set once in the constructor, and per-call state lives only inside
 * each method's callable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashMovementDao_Impl implements CashMovementDao {
  // All statements, cursors and transactions in this class run against this database.
  // beginTransaction, setTransactionSuccessful and endTransaction on it bracket each write and
  // each relation-loading read.
  private final RoomDatabase db;

  // Builds and binds the INSERT OR REPLACE used by insert and insertAll, so a row whose
  // CashMovementId already exists is replaced as a whole instead of failing.
  private final EntityInsertionAdapter<CashMovement> __insertionAdapterOfCashMovement;

  // Deletes by primary key only. delete passes a whole object, but only its CashMovementId reaches
  // the statement.
  private final EntityDeletionOrUpdateAdapter<CashMovement> __deletionAdapterOfCashMovement;

  // Rewrites all seventeen columns of the row matched by CashMovementId; update and updateAll use
  // it.
  private final EntityDeletionOrUpdateAdapter<CashMovement> __updateAdapterOfCashMovement;

  // One compiled DELETE with no arguments. deleteAll acquires and releases it around each run so
  // repeated calls can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Attaches each adapter to the database and fixes its SQL text. The bind methods below must put
  // each field at the parameter index of its column in that text, so adding or reordering a column
  // means changing both together.
  public CashMovementDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCashMovement = new EntityInsertionAdapter<CashMovement>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders follow the column list order, and bind fills positions 1 to 17 in
        // that same order. Because of OR REPLACE, inserting a CashMovement whose CashMovementId
        // matches a stored row deletes the old row and writes the new one.
        return "INSERT OR REPLACE INTO `CashMovement` (`CashMovementId`,`CashMovementIdSync`,`CompanyId`,`ECashMovementType`,`Description`,`Concept`,`Amount`,`ExchangeRate`,`IsCancelled`,`Date`,`Folio`,`Serie`,`isSyncronize`,`UserId`,`ShiftId`,`CurrencyId`,`CashMovementCancelId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one CashMovement into the statement. Nullable String fields become SQL NULL, while
      // primitive fields are bound directly because they cannot be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CashMovement value) {
        // Position 1 is the key. A null id is bound as NULL rather than skipped, so the later
        // positions keep their indexes.
        if (value.CashMovementId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CashMovementId);
        }
        if (value.CashMovementIdSync == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CashMovementIdSync);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        // The enum type is stored as the integer that RoomEnumConverters.fromCashMovementType
        // returns. Reads reverse it with toCashMovementType, so the two converters must agree on
        // the numbers.
        stmt.bindLong(4, RoomEnumConverters.fromCashMovementType(value.ECashMovementType_2));
        if (value.Description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Description);
        }
        if (value.Concept == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Concept);
        }
        // Amount and ExchangeRate are primitive doubles and are bound as numbers; 0.0 is stored as
        // 0.0, not as NULL.
        stmt.bindDouble(7, value.Amount);
        stmt.bindDouble(8, value.ExchangeRate);
        final int _tmp_1;
        // Booleans are stored as 1 or 0, and the readers below treat any non-zero value as true.
        _tmp_1 = value.IsCancelled ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The Date goes through RoomEnumConverters.fromDate to a Long. When that Long is null, the
        // column is set to NULL instead of a number.
        final Long _tmp_2 = RoomEnumConverters.fromDate(value.Date);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // Folio is a primitive long, bound at position 11; Serie is a nullable String at position
        // 12.
        stmt.bindLong(11, value.Folio);
        if (value.Serie == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Serie);
        }
        // isSyncronize uses the same 1/0 encoding as IsCancelled, at position 13.
        final int _tmp_3;
        _tmp_3 = value.isSyncronize ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // Positions 14 to 17 hold the reference ids. The relation queries read UserId, ShiftId,
        // CurrencyId and CashMovementCancelId back as lookup keys for the user, shift, currency
        // and cancel records.
        if (value.UserId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.UserId);
        }
        if (value.ShiftId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ShiftId);
        }
        if (value.CurrencyId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.CurrencyId);
        }
        if (value.CashMovementCancelId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.CashMovementCancelId);
        }
      }
    };
    // Delete adapter: its statement has a single parameter, the primary key.
    this.__deletionAdapterOfCashMovement = new EntityDeletionOrUpdateAdapter<CashMovement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CashMovement` WHERE `CashMovementId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashMovement value) {
        // A null CashMovementId is bound as NULL. Since `= NULL` is not true for any row in SQL,
        // such a delete removes nothing.
        if (value.CashMovementId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CashMovementId);
        }
      }
    };
    // Update adapter: binds the same seventeen values as the insert adapter, then binds the key a
    // second time for the WHERE clause.
    this.__updateAdapterOfCashMovement = new EntityDeletionOrUpdateAdapter<CashMovement>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: positions 1 to 17 set the columns and position 18 selects the
        // row. Positions 1 and 18 both come from CashMovementId, so this statement cannot change a
        // row's key, and an object whose id matches no row updates nothing. With OR REPLACE, a
        // unique-constraint clash with another row removes that other row.
        return "UPDATE OR REPLACE `CashMovement` SET `CashMovementId` = ?,`CashMovementIdSync` = ?,`CompanyId` = ?,`ECashMovementType` = ?,`Description` = ?,`Concept` = ?,`Amount` = ?,`ExchangeRate` = ?,`IsCancelled` = ?,`Date` = ?,`Folio` = ?,`Serie` = ?,`isSyncronize` = ?,`UserId` = ?,`ShiftId` = ?,`CurrencyId` = ?,`CashMovementCancelId` = ? WHERE `CashMovementId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashMovement value) {
        if (value.CashMovementId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CashMovementId);
        }
        if (value.CashMovementIdSync == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CashMovementIdSync);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        // Positions 4 to 17 use the insert adapter's encoding, so a row written by update reads
        // back the same as one written by insert.
        stmt.bindLong(4, RoomEnumConverters.fromCashMovementType(value.ECashMovementType_2));
        if (value.Description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Description);
        }
        if (value.Concept == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Concept);
        }
        stmt.bindDouble(7, value.Amount);
        stmt.bindDouble(8, value.ExchangeRate);
        final int _tmp_1;
        _tmp_1 = value.IsCancelled ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final Long _tmp_2 = RoomEnumConverters.fromDate(value.Date);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        stmt.bindLong(11, value.Folio);
        if (value.Serie == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Serie);
        }
        final int _tmp_3;
        _tmp_3 = value.isSyncronize ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.UserId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.UserId);
        }
        if (value.ShiftId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ShiftId);
        }
        if (value.CurrencyId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.CurrencyId);
        }
        if (value.CashMovementCancelId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.CashMovementCancelId);
        }
        // Position 18 is the WHERE key, taken from the same field as position 1.
        if (value.CashMovementId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.CashMovementId);
        }
      }
    };
    // Shared statement for deleteAll. SharedSQLiteStatement hands out one compiled statement while
    // it is free and compiles a new one while it is in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every CashMovement row is removed. Rows in
        // CashMovementCancel, CurrencyModel, UserModel and ShiftModel are not touched by this
        // statement.
        final String _query = "DELETE FROM CashMovement";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction when the Completable is subscribed, not when this
  // method is called. If any row throws, endTransaction runs without setTransactionSuccessful, the
  // rows already inserted in this call are rolled back, and the Completable signals the error.
  @Override
  public Completable insertAll(final List<CashMovement> cashMovements) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the adapter's per-row inserts, so a list of 200 movements is
        // committed once rather than 200 times.
        db.beginTransaction();
        try {
          __insertionAdapterOfCashMovement.insert(cashMovements);
          // Reached only after every insert has returned; it marks the transaction for commit in
          // the finally block.
          db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on exception; without a prior setTransactionSuccessful it rolls
          // the transaction back.
          db.endTransaction();
        }
      }
    });
  }

  // Single-row form of insertAll: same INSERT OR REPLACE and same transaction handling, run on
  // subscription.
  @Override
  public Completable insert(final CashMovement cashMovement) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfCashMovement.insert(cashMovement);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Deletes the row whose CashMovementId equals the argument's. The argument's other fields are
  // ignored, and a missing row completes without error.
  @Override
  public Completable delete(final CashMovement cashMovement) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the key and executes the delete; the affected-row count it returns is
          // discarded here.
          __deletionAdapterOfCashMovement.handle(cashMovement);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Updates each passed object by key in one transaction. With no arguments, the transaction
  // commits having changed nothing; a failure on any object rolls back the objects updated before
  // it.
  @Override
  public Completable updateAll(final CashMovement... cashMovements) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per array element and rebinds all eighteen values
          // each time.
          __updateAdapterOfCashMovement.handleMultiple(cashMovements);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Single-object update. An object whose key matches no row completes normally and changes
  // nothing.
  @Override
  public Completable update(final CashMovement cashMovement) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfCashMovement.handle(cashMovement);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Empties the CashMovement table on subscription; the number of deleted rows is not reported.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction starts and released in the finally block after the
        // transaction ends, so the shared statement is handed back whether the delete succeeds or
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // executeUpdateDelete runs the DELETE; the row count it returns is discarded.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Streams the full table. RxRoom re-runs the callable each time the CashMovement table is
  // reported changed and emits a new list each time.
  @Override
  public Flowable<List<CashMovement>> getAll() {
    final String _sql = "SELECT * FROM CashMovement";
    // Built once per getAll call with zero arguments; every re-query of this Flowable reuses the
    // same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction. The table array lists
    // the tables whose changes trigger a re-query, and changes to other tables do not.
    return RxRoom.createFlowable(db, false, new String[]{"CashMovement"}, new Callable<List<CashMovement>>() {
      @Override
      public List<CashMovement> call() throws Exception {
        // Rows are copied into objects and the cursor is closed before returning, so subscribers
        // receive a plain list.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query, so the row loop does not depend on the
          // column order that SELECT * returns. A missing column throws IllegalArgumentException
          // instead of yielding -1.
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          // The list is sized from the cursor's row count. An empty table yields an empty list,
          // not null, so the Flowable still emits.
          final List<CashMovement> _result = new ArrayList<CashMovement>(_cursor.getCount());
          // moveToNext starts from before the first row, so the first call lands on row one and
          // the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final CashMovement _item;
            _item = new CashMovement();
            _item.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            _item.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            // Reads the stored integer and maps it back through toCashMovementType. There is no
            // NULL check here, and Android's getInt returns 0 for a NULL column, so a NULL reaches
            // the converter as 0.
            _item.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Concept = _cursor.getString(_cursorIndexOfConcept);
            // getDouble returns 0.0 for a NULL column, so a missing amount or rate reads as zero.
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
            // A stored 1 reads as true; 0 or NULL reads as false.
            _item.IsCancelled = _tmp_1 != 0;
            final Long _tmp_2;
            // Date is the only CashMovement column read with an explicit NULL check, so a NULL
            // date reaches toDate as null rather than as 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.Date = RoomEnumConverters.toDate(_tmp_2);
            // Folio reads a NULL as 0. The String columns need no check because getString returns
            // null for NULL.
            _item.Folio = _cursor.getLong(_cursorIndexOfFolio);
            _item.Serie = _cursor.getString(_cursorIndexOfSerie);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item.isSyncronize = _tmp_3 != 0;
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a converter that throws does not leave the cursor open.
          _cursor.close();
        }
      }

      // Hands the statement back to RoomSQLiteQuery's pool when this callable object is
      // garbage-collected, not when the Flowable is disposed, because the bound statement must
      // stay usable for every re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one movement together with its cancel record and currency. The id is bound at call time,
  // and the read runs on subscription inside a transaction so that the main query and the relation
  // queries see the same data. With no matching row the callable returns null, and the Maybe
  // completes empty instead of emitting.
  @Override
  public Maybe<CashMovementWithRelations> findById(final String id) {
    final String _sql = "SELECT * FROM CashMovement WHERE CashMovementId=?";
    // One argument slot. A null id binds NULL, which matches no row under `=`, so the Maybe
    // completes empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CashMovementWithRelations>() {
      @Override
      public CashMovementWithRelations call() throws Exception {
        // Opened before the main query so the relation queries issued by the fetch helpers run
        // inside the same transaction.
        db.beginTransaction();
        try {
          // The true flag lets DBUtil copy a large result into memory before returning it, so the
          // cursor can be rewound and read twice below.
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
            final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
            final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
            final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
            final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
            // Maps from foreign key to related object. Keys are added first with null values; the
            // fetch helpers replace those values, and a key with no matching row keeps null.
            final ArrayMap<String, CashMovementCancel> _collectionCashMovementCancel = new ArrayMap<String, CashMovementCancel>();
            final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
            // First pass: collect each non-NULL foreign key. ArrayMap keeps one entry per key, so
            // ten rows sharing one currency produce a single currency key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _collectionCashMovementCancel.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row so the second pass can start again. The fetch
            // helpers open their own cursors and leave this one where it is.
            _cursor.moveToPosition(-1);
            // Both helpers must finish before any result object is built, because the second pass
            // reads the related objects out of the filled maps.
            __fetchRelationshipCashMovementCancelAscomDalrodorNsposventaEntitiesCashmovementCashMovementCancel(_collectionCashMovementCancel);
            __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
            final CashMovementWithRelations _result;
            // Only the first row is used. moveToFirst returns false on an empty result, which
            // leads to a null result and an empty Maybe.
            if(_cursor.moveToFirst()) {
              final CashMovement _tmpCashMovement;
              // The CashMovement is set to null only when all seventeen columns are NULL; a row
              // with even one non-NULL column is read in full.
              if (! (_cursor.isNull(_cursorIndexOfCashMovementId) && _cursor.isNull(_cursorIndexOfCashMovementIdSync) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfECashMovementType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfConcept) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfExchangeRate) && _cursor.isNull(_cursorIndexOfIsCancelled) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfFolio) && _cursor.isNull(_cursorIndexOfSerie) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
                _tmpCashMovement = new CashMovement();
                _tmpCashMovement.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
                _tmpCashMovement.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
                _tmpCashMovement.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpCashMovement.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
                _tmpCashMovement.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpCashMovement.Concept = _cursor.getString(_cursorIndexOfConcept);
                _tmpCashMovement.Amount = _cursor.getDouble(_cursorIndexOfAmount);
                _tmpCashMovement.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
                _tmpCashMovement.IsCancelled = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpCashMovement.Date = RoomEnumConverters.toDate(_tmp_2);
                _tmpCashMovement.Folio = _cursor.getLong(_cursorIndexOfFolio);
                _tmpCashMovement.Serie = _cursor.getString(_cursorIndexOfSerie);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
                _tmpCashMovement.isSyncronize = _tmp_3 != 0;
                _tmpCashMovement.UserId = _cursor.getString(_cursorIndexOfUserId);
                _tmpCashMovement.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                _tmpCashMovement.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCashMovement.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
              }  else  {
                // Reached only for an all-NULL row; the wrapper is still built below, with
                // cashMovement set to null.
                _tmpCashMovement = null;
              }
              final CashMovementCancel _tmpCashMovementCancel;
              // A NULL CashMovementCancelId means no lookup. Otherwise the value comes from the
              // filled map and is null when no CashMovementCancel row has that id.
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _key = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _tmpCashMovementCancel = _collectionCashMovementCancel.get(_key);
              }  else  {
                _tmpCashMovementCancel = null;
              }
              final CurrencyModel _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _key_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_key_1);
              }  else  {
                _tmpCurrency = null;
              }
              // The wrapper is created whenever a first row exists, even if all three of its
              // fields end up null.
              _result = new CashMovementWithRelations();
              _result.cashMovement = _tmpCashMovement;
              _result.cashMovementCancel = _tmpCashMovementCancel;
              _result.currency = _tmpCurrency;
            }  else  {
              _result = null;
            }
            // Reached only when every step above returned; marks the read transaction for commit.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction after the inner finally has closed the cursor, on success or on
          // exception.
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of one shift's movements, re-emitted whenever the CashMovement table changes, with
  // the shift id bound once at call time. A null shiftId binds NULL, so every emission is an empty
  // list.
  @Override
  public Flowable<List<CashMovement>> findByShiftId(final String shiftId) {
    // Uses the same row mapping as getAll, filtered by ShiftId. Rows come back in whatever order
    // SQLite returns them, because there is no ORDER BY.
    final String _sql = "SELECT * FROM CashMovement WHERE ShiftId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    // Runs without a transaction and loads no relations. Only the CashMovement table is observed,
    // so a change to another table does not cause a re-query.
    return RxRoom.createFlowable(db, false, new String[]{"CashMovement"}, new Callable<List<CashMovement>>() {
      @Override
      public List<CashMovement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          final List<CashMovement> _result = new ArrayList<CashMovement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashMovement _item;
            _item = new CashMovement();
            _item.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            _item.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Concept = _cursor.getString(_cursorIndexOfConcept);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
            _item.IsCancelled = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.Date = RoomEnumConverters.toDate(_tmp_2);
            _item.Folio = _cursor.getLong(_cursorIndexOfFolio);
            _item.Serie = _cursor.getString(_cursorIndexOfSerie);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item.isSyncronize = _tmp_3 != 0;
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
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

  // One-shot counterpart of findByShiftId that also loads each movement's cancel record and
  // currency. RxRoom.createSingle runs the callable on subscription, and the returned list is a
  // new ArrayList, possibly empty, which the Single emits.
  @Override
  public Single<List<CashMovementWithRelations>> getCashMovements(final String shiftId) {
    final String _sql = "SELECT * FROM CashMovement WHERE ShiftId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    return RxRoom.createSingle(new Callable<List<CashMovementWithRelations>>() {
      @Override
      public List<CashMovementWithRelations> call() throws Exception {
        // Same two-pass, single-transaction read as findById, except that the second pass keeps
        // every row instead of only the first.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
            final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
            final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
            final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
            final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
            // These maps are shared across all rows. For 50 movements using 2 currencies, the
            // currency map ends with 2 keys, and one query fetches both.
            final ArrayMap<String, CashMovementCancel> _collectionCashMovementCancel = new ArrayMap<String, CashMovementCancel>();
            final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _collectionCashMovementCancel.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipCashMovementCancelAscomDalrodorNsposventaEntitiesCashmovementCashMovementCancel(_collectionCashMovementCancel);
            __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
            // One wrapper per cursor row, in cursor order, whether or not the related lookups
            // found anything.
            final List<CashMovementWithRelations> _result = new ArrayList<CashMovementWithRelations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CashMovementWithRelations _item;
              final CashMovement _tmpCashMovement;
              // A wrapper's cashMovement is null only when all seventeen columns of its row are
              // NULL.
              if (! (_cursor.isNull(_cursorIndexOfCashMovementId) && _cursor.isNull(_cursorIndexOfCashMovementIdSync) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfECashMovementType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfConcept) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfExchangeRate) && _cursor.isNull(_cursorIndexOfIsCancelled) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfFolio) && _cursor.isNull(_cursorIndexOfSerie) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
                _tmpCashMovement = new CashMovement();
                _tmpCashMovement.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
                _tmpCashMovement.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
                _tmpCashMovement.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpCashMovement.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
                _tmpCashMovement.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpCashMovement.Concept = _cursor.getString(_cursorIndexOfConcept);
                _tmpCashMovement.Amount = _cursor.getDouble(_cursorIndexOfAmount);
                _tmpCashMovement.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
                _tmpCashMovement.IsCancelled = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpCashMovement.Date = RoomEnumConverters.toDate(_tmp_2);
                _tmpCashMovement.Folio = _cursor.getLong(_cursorIndexOfFolio);
                _tmpCashMovement.Serie = _cursor.getString(_cursorIndexOfSerie);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
                _tmpCashMovement.isSyncronize = _tmp_3 != 0;
                _tmpCashMovement.UserId = _cursor.getString(_cursorIndexOfUserId);
                _tmpCashMovement.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                _tmpCashMovement.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCashMovement.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
              }  else  {
                _tmpCashMovement = null;
              }
              final CashMovementCancel _tmpCashMovementCancel;
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _key = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                // Rows that share a CashMovementCancelId get the same CashMovementCancel instance
                // from the map, not separate copies.
                _tmpCashMovementCancel = _collectionCashMovementCancel.get(_key);
              }  else  {
                _tmpCashMovementCancel = null;
              }
              final CurrencyModel _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _key_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_key_1);
              }  else  {
                _tmpCurrency = null;
              }
              _item = new CashMovementWithRelations();
              _item.cashMovement = _tmpCashMovement;
              _item.cashMovementCancel = _tmpCashMovementCancel;
              _item.currency = _tmpCurrency;
              // Added even when cashMovement, cashMovementCancel and currency are all null, so the
              // list size equals the row count.
              _result.add(_item);
            }
            // Commits the read transaction. The inner finally then closes the cursor, and the
            // outer finally ends the transaction.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns, once per subscription, every movement that has no sync id yet. No relations are
  // loaded and no transaction is used.
  @Override
  public Single<List<CashMovement>> getAllUnsynchronized() {
    // Both conditions are needed: a row whose CashMovementIdSync is NULL and a row whose value is
    // an empty string both count as unsynchronized here.
    final String _sql = "SELECT * FROM CashMovement WHERE CashMovementIdSync IS NULL OR CashMovementIdSync = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle emits the list, which may be empty; an error from the query reaches the
    // subscriber as onError.
    return RxRoom.createSingle(new Callable<List<CashMovement>>() {
      @Override
      public List<CashMovement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          final List<CashMovement> _result = new ArrayList<CashMovement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashMovement _item;
            _item = new CashMovement();
            _item.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            _item.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Concept = _cursor.getString(_cursorIndexOfConcept);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
            _item.IsCancelled = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.Date = RoomEnumConverters.toDate(_tmp_2);
            _item.Folio = _cursor.getLong(_cursorIndexOfFolio);
            _item.Serie = _cursor.getString(_cursorIndexOfSerie);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item.isSyncronize = _tmp_3 != 0;
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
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

  // Same selection as getAllUnsynchronized, capped at quantity rows. With quantity 20 and 55
  // matching rows, one call returns 20 of them.
  @Override
  public Single<List<CashMovement>> getAllUnsynchronizedLimit(final int quantity) {
    // There is no ORDER BY, so SQLite decides which rows fall inside the limit. Repeated calls
    // return different rows only if the earlier ones have since been given a sync id.
    final String _sql = "SELECT * FROM CashMovement WHERE CashMovementIdSync IS NULL OR CashMovementIdSync = '' LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // quantity is bound as the LIMIT value: 0 returns an empty list, and in SQLite a negative
    // limit means no limit.
    _statement.bindLong(_argIndex, quantity);
    return RxRoom.createSingle(new Callable<List<CashMovement>>() {
      @Override
      public List<CashMovement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          final List<CashMovement> _result = new ArrayList<CashMovement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashMovement _item;
            _item = new CashMovement();
            _item.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            _item.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Concept = _cursor.getString(_cursorIndexOfConcept);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
            _item.IsCancelled = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.Date = RoomEnumConverters.toDate(_tmp_2);
            _item.Folio = _cursor.getLong(_cursorIndexOfFolio);
            _item.Serie = _cursor.getString(_cursorIndexOfSerie);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item.isSyncronize = _tmp_3 != 0;
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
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

  // Loads the movements whose primary keys are in Ids, each wrapped with its cancel record,
  // currency, user and shift, all read in one transaction.
  @Override
  public Single<List<CashMovementWithRelations2>> getCashMovementsByIds(final List<String> Ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The IN list is sized to the input at call time, so the SQL text changes with the list's
    // length.
    _stringBuilder.append(" FROM CashMovement WHERE CashMovementId IN (");
    final int _inputSize = Ids.size();
    // appendPlaceholders writes one comma-separated ? per id. For three ids the query ends with
    // `IN (?,?,?)`; an empty list gives `IN ()`, which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, and the ids are bound in list order at positions 1
    // to n.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null id binds NULL, which IN does not match. A duplicated id is bound twice, but each
    // matching row is still returned once.
    for (String _item : Ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The result is a new list, possibly empty, so the Single emits it rather than erroring.
    return RxRoom.createSingle(new Callable<List<CashMovementWithRelations2>>() {
      @Override
      public List<CashMovementWithRelations2> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
            final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
            final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
            final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
            final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
            final ArrayMap<String, CashMovementCancel> _collectionCashMovementCancel = new ArrayMap<String, CashMovementCancel>();
            final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
            // Unlike the CashMovementWithRelations queries, this one also collects UserId and
            // ShiftId keys, which gives four maps and four fetch calls.
            final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
            final ArrayMap<String, ShiftModel> _collectionShift = new ArrayMap<String, ShiftModel>();
            // One pass fills all four key maps. A NULL foreign key adds nothing, so that relation
            // is null on that row's wrapper.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _collectionCashMovementCancel.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserId);
                _collectionUser.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfShiftId);
                _collectionShift.put(_tmpKey_3, null);
              }
            }
            // Rewinds before the second pass; the four fetches in between use their own cursors.
            _cursor.moveToPosition(-1);
            __fetchRelationshipCashMovementCancelAscomDalrodorNsposventaEntitiesCashmovementCashMovementCancel(_collectionCashMovementCancel);
            __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
            // The user and shift lookups do not depend on the cancel and currency ones, so their
            // order here does not change the result.
            __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
            __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(_collectionShift);
            // Rows appear in cursor order, not in the order of Ids; the input order is not
            // restored.
            final List<CashMovementWithRelations2> _result = new ArrayList<CashMovementWithRelations2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CashMovementWithRelations2 _item_1;
              final CashMovement _tmpCashMovement;
              if (! (_cursor.isNull(_cursorIndexOfCashMovementId) && _cursor.isNull(_cursorIndexOfCashMovementIdSync) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfECashMovementType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfConcept) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfExchangeRate) && _cursor.isNull(_cursorIndexOfIsCancelled) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfFolio) && _cursor.isNull(_cursorIndexOfSerie) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
                _tmpCashMovement = new CashMovement();
                _tmpCashMovement.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
                _tmpCashMovement.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
                _tmpCashMovement.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpCashMovement.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
                _tmpCashMovement.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpCashMovement.Concept = _cursor.getString(_cursorIndexOfConcept);
                _tmpCashMovement.Amount = _cursor.getDouble(_cursorIndexOfAmount);
                _tmpCashMovement.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
                _tmpCashMovement.IsCancelled = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpCashMovement.Date = RoomEnumConverters.toDate(_tmp_2);
                _tmpCashMovement.Folio = _cursor.getLong(_cursorIndexOfFolio);
                _tmpCashMovement.Serie = _cursor.getString(_cursorIndexOfSerie);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
                _tmpCashMovement.isSyncronize = _tmp_3 != 0;
                _tmpCashMovement.UserId = _cursor.getString(_cursorIndexOfUserId);
                _tmpCashMovement.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                _tmpCashMovement.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCashMovement.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
              }  else  {
                _tmpCashMovement = null;
              }
              final CashMovementCancel _tmpCashMovementCancel;
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _key = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _tmpCashMovementCancel = _collectionCashMovementCancel.get(_key);
              }  else  {
                _tmpCashMovementCancel = null;
              }
              final CurrencyModel _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _key_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_key_1);
              }  else  {
                _tmpCurrency = null;
              }
              final UserModel _tmpUser;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _key_2 = _cursor.getString(_cursorIndexOfUserId);
                // Movements by the same user share one UserModel instance taken from the map.
                _tmpUser = _collectionUser.get(_key_2);
              }  else  {
                _tmpUser = null;
              }
              final ShiftModel _tmpShift;
              if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                final String _key_3 = _cursor.getString(_cursorIndexOfShiftId);
                _tmpShift = _collectionShift.get(_key_3);
              }  else  {
                _tmpShift = null;
              }
              // Each wrapper carries five fields, and any of them can be null. A relation is null
              // when its key is NULL or unmatched, and the movement is null when its whole row is
              // NULL.
              _item_1 = new CashMovementWithRelations2();
              _item_1.cashMovement = _tmpCashMovement;
              _item_1.cashMovementCancel = _tmpCashMovementCancel;
              _item_1.currency = _tmpCurrency;
              _item_1.user = _tmpUser;
              _item_1.shift = _tmpShift;
              _result.add(_item_1);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getCashMovementsByIds with a LIMIT added; the limit parameter comes after all the id
  // placeholders.
  @Override
  public Single<List<CashMovementWithRelations2>> getCashMovementsByIdsLimit(
      final List<String> Ids, final int quantity) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM CashMovement WHERE CashMovementId IN (");
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The LIMIT placeholder is appended after the closing parenthesis, which makes it the last
    // parameter.
    _stringBuilder.append(") LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One more slot than there are ids. With 3 ids the statement has 4 slots: the ids at 1 to 3
    // and the limit at 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : Ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set explicitly to n + 1; the loop above leaves the same value, so both give the index of the
    // limit slot.
    _argIndex = 1 + _inputSize;
    // As in getAllUnsynchronizedLimit, 0 yields no rows and a negative value removes the cap.
    _statement.bindLong(_argIndex, quantity);
    // Relations are loaded only for the rows that pass the LIMIT, because the key maps are built
    // from this cursor.
    return RxRoom.createSingle(new Callable<List<CashMovementWithRelations2>>() {
      @Override
      public List<CashMovementWithRelations2> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
            final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
            final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
            final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
            final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
            final ArrayMap<String, CashMovementCancel> _collectionCashMovementCancel = new ArrayMap<String, CashMovementCancel>();
            final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
            final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
            final ArrayMap<String, ShiftModel> _collectionShift = new ArrayMap<String, ShiftModel>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _collectionCashMovementCancel.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserId);
                _collectionUser.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfShiftId);
                _collectionShift.put(_tmpKey_3, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipCashMovementCancelAscomDalrodorNsposventaEntitiesCashmovementCashMovementCancel(_collectionCashMovementCancel);
            __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
            __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
            __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(_collectionShift);
            final List<CashMovementWithRelations2> _result = new ArrayList<CashMovementWithRelations2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CashMovementWithRelations2 _item_1;
              final CashMovement _tmpCashMovement;
              if (! (_cursor.isNull(_cursorIndexOfCashMovementId) && _cursor.isNull(_cursorIndexOfCashMovementIdSync) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfECashMovementType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfConcept) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfExchangeRate) && _cursor.isNull(_cursorIndexOfIsCancelled) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfFolio) && _cursor.isNull(_cursorIndexOfSerie) && _cursor.isNull(_cursorIndexOfIsSyncronize) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCashMovementCancelId))) {
                _tmpCashMovement = new CashMovement();
                _tmpCashMovement.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
                _tmpCashMovement.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
                _tmpCashMovement.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpCashMovement.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
                _tmpCashMovement.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpCashMovement.Concept = _cursor.getString(_cursorIndexOfConcept);
                _tmpCashMovement.Amount = _cursor.getDouble(_cursorIndexOfAmount);
                _tmpCashMovement.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
                _tmpCashMovement.IsCancelled = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpCashMovement.Date = RoomEnumConverters.toDate(_tmp_2);
                _tmpCashMovement.Folio = _cursor.getLong(_cursorIndexOfFolio);
                _tmpCashMovement.Serie = _cursor.getString(_cursorIndexOfSerie);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
                _tmpCashMovement.isSyncronize = _tmp_3 != 0;
                _tmpCashMovement.UserId = _cursor.getString(_cursorIndexOfUserId);
                _tmpCashMovement.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
                _tmpCashMovement.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCashMovement.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
              }  else  {
                _tmpCashMovement = null;
              }
              final CashMovementCancel _tmpCashMovementCancel;
              if (!_cursor.isNull(_cursorIndexOfCashMovementCancelId)) {
                final String _key = _cursor.getString(_cursorIndexOfCashMovementCancelId);
                _tmpCashMovementCancel = _collectionCashMovementCancel.get(_key);
              }  else  {
                _tmpCashMovementCancel = null;
              }
              final CurrencyModel _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final String _key_1 = _cursor.getString(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_key_1);
              }  else  {
                _tmpCurrency = null;
              }
              final UserModel _tmpUser;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _key_2 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUser = _collectionUser.get(_key_2);
              }  else  {
                _tmpUser = null;
              }
              final ShiftModel _tmpShift;
              if (!_cursor.isNull(_cursorIndexOfShiftId)) {
                final String _key_3 = _cursor.getString(_cursorIndexOfShiftId);
                _tmpShift = _collectionShift.get(_key_3);
              }  else  {
                _tmpShift = null;
              }
              _item_1 = new CashMovementWithRelations2();
              _item_1.cashMovement = _tmpCashMovement;
              _item_1.cashMovementCancel = _tmpCashMovementCancel;
              _item_1.currency = _tmpCurrency;
              _item_1.user = _tmpUser;
              _item_1.shift = _tmpShift;
              _result.add(_item_1);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds movements by their sync ids rather than their local ids and returns plain CashMovement
  // objects, with no relations and no transaction.
  @Override
  public Maybe<List<CashMovement>> getCashMovementsBySyncId(final List<String> cashMovementIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Matches on CashMovementIdSync. A row whose sync id is NULL, or is not in the list, is not
    // returned.
    _stringBuilder.append(" FROM CashMovement WHERE CashMovementIdSync IN (");
    final int _inputSize = cashMovementIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : cashMovementIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Maybe.fromCallable completes empty only on a null return. This callable returns a list, so
    // with no matches the Maybe emits an empty list instead of completing empty.
    return Maybe.fromCallable(new Callable<List<CashMovement>>() {
      @Override
      public List<CashMovement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          // One CashMovement per matching row, built with the same conversions as getAll.
          final List<CashMovement> _result = new ArrayList<CashMovement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashMovement _item_1;
            _item_1 = new CashMovement();
            _item_1.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            _item_1.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
            _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item_1.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
            _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
            _item_1.Concept = _cursor.getString(_cursorIndexOfConcept);
            _item_1.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item_1.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
            _item_1.IsCancelled = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _item_1.Date = RoomEnumConverters.toDate(_tmp_2);
            _item_1.Folio = _cursor.getLong(_cursorIndexOfFolio);
            _item_1.Serie = _cursor.getString(_cursorIndexOfSerie);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item_1.isSyncronize = _tmp_3 != 0;
            _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item_1.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item_1.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item_1.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
            _result.add(_item_1);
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

  // Sync-id lookup with a row cap. The limit is bound after the ids, at position n + 1.
  @Override
  public Maybe<List<CashMovement>> getCashMovementsBySyncIdLimit(
      final List<String> cashMovementIds, final int quantity) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM CashMovement WHERE CashMovementIdSync IN (");
    final int _inputSize = cashMovementIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // For 2 sync ids and quantity 10, the statement has 3 slots and returns at most 10 rows.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : cashMovementIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, quantity);
    // As in getCashMovementsBySyncId, the Maybe emits a list, which is empty when nothing matches.
    return Maybe.fromCallable(new Callable<List<CashMovement>>() {
      @Override
      public List<CashMovement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementId");
          final int _cursorIndexOfCashMovementIdSync = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementIdSync");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfECashMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "ECashMovementType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "Concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCancelled");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "Folio");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "Serie");
          final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncronize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCancelId");
          final List<CashMovement> _result = new ArrayList<CashMovement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashMovement _item_1;
            _item_1 = new CashMovement();
            _item_1.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            _item_1.CashMovementIdSync = _cursor.getString(_cursorIndexOfCashMovementIdSync);
            _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item_1.ECashMovementType_2 = RoomEnumConverters.toCashMovementType(_cursor.getInt(_cursorIndexOfECashMovementType));
            _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
            _item_1.Concept = _cursor.getString(_cursorIndexOfConcept);
            _item_1.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item_1.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
            _item_1.IsCancelled = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _item_1.Date = RoomEnumConverters.toDate(_tmp_2);
            _item_1.Folio = _cursor.getLong(_cursorIndexOfFolio);
            _item_1.Serie = _cursor.getString(_cursorIndexOfSerie);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncronize);
            _item_1.isSyncronize = _tmp_3 != 0;
            _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item_1.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            _item_1.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _item_1.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
            _result.add(_item_1);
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

  // Fills _map in place: each key with a CashMovementCancel row gets a new object as its value,
  // and keys with no row keep null. The caller must put the keys in first, because only keys
  // already in the map are queried.
  private void __fetchRelationshipCashMovementCancelAscomDalrodorNsposventaEntitiesCashmovementCashMovementCancel(
      final ArrayMap<String, CashMovementCancel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, so a result set with no cancel ids returns here at once.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in chunks of 999 bound parameters.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example: 2500 keys are split into batches of 999, 999 and 502. Each batch goes to a
      // recursive call whose map is small enough to take the single-query path below.
      ArrayMap<String, CashMovementCancel> __tmpInnerMap = new ArrayMap<String, CashMovementCancel>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        // keyAt walks the outer map by index. putAll below only replaces values of keys already
        // present, so those indexes do not shift during the loop.
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        // A full batch is queried at once, and its results are copied back into the outer map
        // before a new batch starts.
        if (__tmpIndex == 999) {
          __fetchRelationshipCashMovementCancelAscomDalrodorNsposventaEntitiesCashmovementCashMovementCancel(__tmpInnerMap);
          _map.putAll((Map<String, CashMovementCancel>) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, CashMovementCancel>(999);
          __tmpIndex = 0;
        }
      }
      // Handles the last partial batch. When the key count is an exact multiple of 999, such as
      // 1998, this is skipped because __tmpIndex was just reset to 0.
      if (__tmpIndex > 0) {
        __fetchRelationshipCashMovementCancelAscomDalrodorNsposventaEntitiesCashmovementCashMovementCancel(__tmpInnerMap);
        _map.putAll((Map<String, CashMovementCancel>) __tmpInnerMap);
      }
      // Returns so that the outer map, already filled batch by batch, is not queried again with
      // all its keys.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names the seven CashMovementCancel columns instead of using SELECT *; the IN list gets one
    // placeholder per key.
    _stringBuilder.append("SELECT `CashMovementCancelId`,`CashMovementCancelIdSync`,`Reason`,`CancelledDate`,`isSyncronize`,`UserId`,`CashMovementId` FROM `CashMovementCancel` WHERE `CashMovementCancelId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key binds NULL, which matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Plain query, with no copy and no transaction of its own; it runs inside whatever transaction
    // the caller opened.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is absent, the helper
      // returns and the map keeps its null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CashMovementCancelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field gets its own index and guard, so a column missing from the cursor leaves that
      // field at its default.
      final int _cursorIndexOfCashMovementCancelId = CursorUtil.getColumnIndex(_cursor, "CashMovementCancelId");
      final int _cursorIndexOfCashMovementCancelIdSync = CursorUtil.getColumnIndex(_cursor, "CashMovementCancelIdSync");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "Reason");
      final int _cursorIndexOfCancelledDate = CursorUtil.getColumnIndex(_cursor, "CancelledDate");
      final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndex(_cursor, "isSyncronize");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "UserId");
      final int _cursorIndexOfCashMovementId = CursorUtil.getColumnIndex(_cursor, "CashMovementId");
      while(_cursor.moveToNext()) {
        // A row with a NULL key cannot be matched to a map entry, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Because of this check, the put below replaces an existing null and does not add a key,
          // so the map's key set stays the one the caller built.
          if (_map.containsKey(_tmpKey)) {
            final CashMovementCancel _item_1;
            _item_1 = new CashMovementCancel();
            if (_cursorIndexOfCashMovementCancelId != -1) {
              _item_1.CashMovementCancelId = _cursor.getString(_cursorIndexOfCashMovementCancelId);
            }
            if (_cursorIndexOfCashMovementCancelIdSync != -1) {
              _item_1.CashMovementCancelIdSync = _cursor.getString(_cursorIndexOfCashMovementCancelIdSync);
            }
            if (_cursorIndexOfReason != -1) {
              _item_1.Reason = _cursor.getString(_cursorIndexOfReason);
            }
            // CancelledDate uses the same Long-to-Date conversion as CashMovement.Date, and a NULL
            // column is passed to toDate as null.
            if (_cursorIndexOfCancelledDate != -1) {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCancelledDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCancelledDate);
              }
              _item_1.CancelledDate = RoomEnumConverters.toDate(_tmp);
            }
            // Stored as a 1/0 flag; any non-zero value reads as true.
            if (_cursorIndexOfIsSyncronize != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncronize);
              _item_1.isSyncronize = _tmp_1 != 0;
            }
            if (_cursorIndexOfUserId != -1) {
              _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursorIndexOfCashMovementId != -1) {
              _item_1.CashMovementId = _cursor.getString(_cursorIndexOfCashMovementId);
            }
            // Replaces the null placeholder. If two rows carried the same key, the object from the
            // later row would be kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the cancel helper, for CurrencyModel: the keys go in, matching CurrencyModel
  // objects are filled in as values, and unmatched keys stay null.
  private void __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(
      final ArrayMap<String, CurrencyModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in chunks of 999 bound parameters.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the cancel helper; 1200 currency keys run as one batch of 999 followed by
      // one of 201.
      ArrayMap<String, CurrencyModel> __tmpInnerMap = new ArrayMap<String, CurrencyModel>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(__tmpInnerMap);
          _map.putAll((Map<String, CurrencyModel>) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, CurrencyModel>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(__tmpInnerMap);
        _map.putAll((Map<String, CurrencyModel>) __tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads seven CurrencyModel columns, matched by CurrencyId.
    _stringBuilder.append("SELECT `CurrencyId`,`Name`,`Symbol`,`ExchangeRate`,`Code`,`IsEnabled`,`IsDefault` FROM `CurrencyModel` WHERE `CurrencyId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If the cursor has no CurrencyId column, the helper ends with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CurrencyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndex(_cursor, "CurrencyId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "Symbol");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndex(_cursor, "ExchangeRate");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "IsDefault");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final CurrencyModel _item_1;
            _item_1 = new CurrencyModel();
            if (_cursorIndexOfCurrencyId != -1) {
              _item_1.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfSymbol != -1) {
              _item_1.Symbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            // This ExchangeRate belongs to the currency row and is separate from the ExchangeRate
            // stored on each CashMovement; a NULL here reads as 0.0.
            if (_cursorIndexOfExchangeRate != -1) {
              _item_1.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            }
            if (_cursorIndexOfCode != -1) {
              _item_1.Code = _cursor.getString(_cursorIndexOfCode);
            }
            // IsEnabled and IsDefault use the 1/0 encoding, where non-zero means true.
            if (_cursorIndexOfIsEnabled != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              _item_1.IsEnabled = _tmp != 0;
            }
            if (_cursorIndexOfIsDefault != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
              _item_1.IsDefault = _tmp_1 != 0;
            }
            // Only keys already in the map are updated, each getting its own new CurrencyModel.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills UserModel values for the UserId keys collected by getCashMovementsByIds and
  // getCashMovementsByIdsLimit, the two callers of this helper.
  private void __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(
      final ArrayMap<String, UserModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in chunks of 999 bound parameters.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Reached only with 1000 or more keys. Exactly 999 keys skip this branch and are handled by
      // a single query.
      ArrayMap<String, UserModel> __tmpInnerMap = new ArrayMap<String, UserModel>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(__tmpInnerMap);
          _map.putAll((Map<String, UserModel>) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, UserModel>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(__tmpInnerMap);
        _map.putAll((Map<String, UserModel>) __tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads fifteen UserModel columns by name; each is copied only if the cursor reports it.
    _stringBuilder.append("SELECT `UserId`,`FirstName`,`LastName`,`Email`,`Phone`,`Password`,`IsActive`,`Photo`,`MediaFile`,`LicenseCode`,`IsAdmin`,`CompanyId`,`ProfileId`,`AccountProfileId`,`AccountUserId` FROM `UserModel` WHERE `UserId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // If the cursor has no UserId column, the helper returns with every user value still null.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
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
            // IsActive and IsAdmin use the 1/0 encoding, where non-zero means true.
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
            // Replaces the null placeholder for this UserId.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills ShiftModel values for the ShiftId keys of the CashMovementWithRelations2 queries; shifts
  // with no row keep null.
  private void __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(
      final ArrayMap<String, ShiftModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in chunks of 999 bound parameters.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches of 999 shift keys, used only when the map holds 1000 or more.
      ArrayMap<String, ShiftModel> __tmpInnerMap = new ArrayMap<String, ShiftModel>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(__tmpInnerMap);
          _map.putAll((Map<String, ShiftModel>) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ShiftModel>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(__tmpInnerMap);
        _map.putAll((Map<String, ShiftModel>) __tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads eleven ShiftModel columns, matched by ShiftId.
    _stringBuilder.append("SELECT `ShiftId`,`ShiftSyncId`,`CompanyId`,`EndDate`,`StartDate`,`IsClosedShift`,`IsUpdateShift`,`InitialFund`,`SearchByInitDate`,`DeviceId`,`UserId` FROM `ShiftModel` WHERE `ShiftId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // Returns early, leaving the values null, when ShiftId is not among the cursor's columns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ShiftId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndex(_cursor, "ShiftId");
      final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndex(_cursor, "ShiftSyncId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "EndDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "StartDate");
      final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndex(_cursor, "IsClosedShift");
      final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndex(_cursor, "IsUpdateShift");
      final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndex(_cursor, "InitialFund");
      final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndex(_cursor, "SearchByInitDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "DeviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "UserId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ShiftModel _item_1;
            _item_1 = new ShiftModel();
            if (_cursorIndexOfShiftId != -1) {
              _item_1.ShiftId = _cursor.getString(_cursorIndexOfShiftId);
            }
            if (_cursorIndexOfShiftSyncId != -1) {
              _item_1.ShiftSyncId = _cursor.getString(_cursorIndexOfShiftSyncId);
            }
            if (_cursorIndexOfCompanyId != -1) {
              _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            // EndDate and StartDate are each checked for NULL before conversion, so a NULL date
            // reaches toDate as null rather than 0.
            if (_cursorIndexOfEndDate != -1) {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfEndDate);
              }
              _item_1.EndDate = RoomEnumConverters.toDate(_tmp);
            }
            if (_cursorIndexOfStartDate != -1) {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              _item_1.StartDate = RoomEnumConverters.toDate(_tmp_1);
            }
            // IsClosedShift, IsUpdateShift and SearchByInitDate are 1/0 flags, where non-zero
            // means true.
            if (_cursorIndexOfIsClosedShift != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedShift);
              _item_1.IsClosedShift = _tmp_2 != 0;
            }
            if (_cursorIndexOfIsUpdateShift != -1) {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpdateShift);
              _item_1.IsUpdateShift = _tmp_3 != 0;
            }
            // InitialFund is a double; a NULL reads as 0.0.
            if (_cursorIndexOfInitialFund != -1) {
              _item_1.InitialFund = _cursor.getDouble(_cursorIndexOfInitialFund);
            }
            if (_cursorIndexOfSearchByInitDate != -1) {
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfSearchByInitDate);
              _item_1.SearchByInitDate = _tmp_4 != 0;
            }
            if (_cursorIndexOfDeviceId != -1) {
              _item_1.DeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            if (_cursorIndexOfUserId != -1) {
              _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // Replaces the null placeholder for this ShiftId.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closed in finally, which also covers the early return when the key column is missing.
      _cursor.close();
    }
  }
}
