/*
 * Stores and reads MXFiscalInformationModel rows in a Room database and exposes every operation as
 * an RxJava type. The constructor builds one insertion adapter, two delete/update adapters and two
 * reusable delete statements, all tied to the same database. The write methods wrap these in
 * deferred Completables that each run inside one transaction. The read methods bind their
 * arguments up front and map each cursor row, field by field, into a new model. Nothing touches
 * the database until the returned Completable, Maybe or Flowable is subscribed, and each
 * subscription runs the work again.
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

import com.dalrodor.nsposventa.entities.customer.MXFiscalInformationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MXFiscalInformationDao_Impl implements MXFiscalInformationDao {
  /**
   * Database that every adapter, statement and query below runs against; it also supplies the
   * transactions and the table-change notifications that the Flowables listen to.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE: when a new row clashes with an existing one on a unique or
   * primary key, SQLite deletes the old row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<MXFiscalInformationModel> __insertionAdapterOfMXFiscalInformationModel;

  /**
   * Deletes by MXFiscalInformationId alone, so every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MXFiscalInformationModel> __deletionAdapterOfMXFiscalInformationModel;

  /**
   * Rewrites every column of the row whose MXFiscalInformationId matches the model's. The same id
   * is bound both in SET and in WHERE, so the key itself never changes.
   */
  private final EntityDeletionOrUpdateAdapter<MXFiscalInformationModel> __updateAdapterOfMXFiscalInformationModel;

  /**
   * Compiled once and reused across calls through acquire and release; each call binds its own
   * customer id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForCustomer;

  /**
   * Takes no arguments, so the same compiled statement can be reused by every call to deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MXFiscalInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMXFiscalInformationModel = new EntityInsertionAdapter<MXFiscalInformationModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MXFiscalInformationModel` (`MXFiscalInformationId`,`RFC`,`IsForeign`,`UseCode`,`TaxRegimeCode`,`CustomerId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MXFiscalInformationModel value) {
        // Positions 1 to 6 follow the column order in the INSERT text. Each nullable string goes
        // through bindNull when it is null, so the column stores SQL NULL.
        if (value.MXFiscalInformationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MXFiscalInformationId);
        }
        if (value.RFC == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.RFC);
        }
        final int _tmp;
        // SQLite has no boolean type, so IsForeign is stored as 1 for true and 0 for false. The
        // readers below turn it back with != 0.
        _tmp = value.IsForeign ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.UseCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.UseCode);
        }
        if (value.TaxRegimeCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.TaxRegimeCode);
        }
        if (value.CustomerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CustomerId);
        }
      }
    };
    this.__deletionAdapterOfMXFiscalInformationModel = new EntityDeletionOrUpdateAdapter<MXFiscalInformationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MXFiscalInformationModel` WHERE `MXFiscalInformationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MXFiscalInformationModel value) {
        // A null id binds NULL, and `= NULL` is never true in SQL, so such a delete removes no
        // row.
        if (value.MXFiscalInformationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MXFiscalInformationId);
        }
      }
    };
    this.__updateAdapterOfMXFiscalInformationModel = new EntityDeletionOrUpdateAdapter<MXFiscalInformationModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `MXFiscalInformationModel` SET `MXFiscalInformationId` = ?,`RFC` = ?,`IsForeign` = ?,`UseCode` = ?,`TaxRegimeCode` = ?,`CustomerId` = ? WHERE `MXFiscalInformationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MXFiscalInformationModel value) {
        if (value.MXFiscalInformationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.MXFiscalInformationId);
        }
        if (value.RFC == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.RFC);
        }
        final int _tmp;
        _tmp = value.IsForeign ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.UseCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.UseCode);
        }
        if (value.TaxRegimeCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.TaxRegimeCode);
        }
        if (value.CustomerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CustomerId);
        }
        // Position 7 is the WHERE argument. It gets the same id as position 1, so the row is found
        // by its current id.
        if (value.MXFiscalInformationId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.MXFiscalInformationId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllForCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder receives one customer id, so IN (?) matches exactly the rows
        // whose CustomerId equals it.
        final String _query = "DELETE FROM MXFiscalInformationModel WHERE CustomerId in (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MXFiscalInformationModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<MXFiscalInformationModel> fiscalInformation) {
    // Deferred: the callable runs on each subscription, on whatever scheduler the subscriber uses,
    // and errors thrown inside it reach the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the whole list atomic. If the third of five rows throws,
        // endTransaction runs without setTransactionSuccessful, the first two rows are rolled
        // back, and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMXFiscalInformationModel.insert(fiscalInformation);
          // Marks the transaction for commit. It must come after the write and before
          // endTransaction; skipping it makes endTransaction roll everything back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final MXFiscalInformationModel fiscalInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A single model still gets its own transaction, so a failure leaves the table
          // unchanged.
          __insertionAdapterOfMXFiscalInformationModel.insert(fiscalInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final MXFiscalInformationModel fiscalInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is dropped here, so deleting a model
          // that is not in the table still completes normally.
          __deletionAdapterOfMXFiscalInformationModel.handle(fiscalInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final MXFiscalInformationModel... fiscalInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All the models passed share one transaction, so they are updated together or not at
          // all. An empty array loops over nothing and completes.
          __updateAdapterOfMXFiscalInformationModel.handleMultiple(fiscalInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final MXFiscalInformationModel fiscalInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A model whose id matches no row updates nothing and still completes without error.
          __updateAdapterOfMXFiscalInformationModel.handle(fiscalInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllForCustomer(final String customerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound right after it is acquired, before the transaction opens. A null
        // customerId binds NULL, which matches no row, so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForCustomer.acquire();
        int _argIndex = 1;
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release sits in the finally after endTransaction, so the shared statement is handed
          // back for reuse even when the delete throws.
          __preparedStmtOfDeleteAllForCustomer.release(_stmt);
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
          // Removes every row inside one transaction; on an empty table it simply completes.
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
  public Flowable<List<MXFiscalInformationModel>> getAll() {
    // Built once for each call to getAll and reused for every re-run of the returned Flowable.
    final String _sql = "SELECT * FROM MXFiscalInformationModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable runs the callable when subscribed and again whenever a write invalidates the
    // listed table. Subscribers therefore receive a fresh full list after each insert, update or
    // delete made through this database.
    return RxRoom.createFlowable(__db, false, new String[]{"MXFiscalInformationModel"}, new Callable<List<MXFiscalInformationModel>>() {
      @Override
      public List<MXFiscalInformationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the column order of SELECT *
          // does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfRFC = CursorUtil.getColumnIndexOrThrow(_cursor, "RFC");
          final int _cursorIndexOfIsForeign = CursorUtil.getColumnIndexOrThrow(_cursor, "IsForeign");
          final int _cursorIndexOfUseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "UseCode");
          final int _cursorIndexOfTaxRegimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRegimeCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          // The list is sized from the row count, and an empty table yields an empty list rather
          // than null.
          final List<MXFiscalInformationModel> _result = new ArrayList<MXFiscalInformationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MXFiscalInformationModel _item;
            // A new model is built for every row, so no instance is shared between emissions.
            _item = new MXFiscalInformationModel();
            final String _tmpMXFiscalInformationId;
            _tmpMXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            _item.MXFiscalInformationId = _tmpMXFiscalInformationId;
            final String _tmpRFC;
            _tmpRFC = _cursor.getString(_cursorIndexOfRFC);
            _item.RFC = _tmpRFC;
            final boolean _tmpIsForeign;
            final int _tmp;
            // Any non-zero stored value reads as true: 1 or 2 give true, and only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsForeign);
            _tmpIsForeign = _tmp != 0;
            _item.IsForeign = _tmpIsForeign;
            final String _tmpUseCode;
            _tmpUseCode = _cursor.getString(_cursorIndexOfUseCode);
            _item.UseCode = _tmpUseCode;
            final String _tmpTaxRegimeCode;
            _tmpTaxRegimeCode = _cursor.getString(_cursorIndexOfTaxRegimeCode);
            _item.TaxRegimeCode = _tmpTaxRegimeCode;
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.CustomerId = _tmpCustomerId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to Room's pool only when this callable is
        // garbage-collected, because the Flowable may re-run it any number of times until then.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MXFiscalInformationModel> findById(final String id) {
    final String _sql = "SELECT * FROM MXFiscalInformationModel WHERE MXFiscalInformationId=?";
    // The argument is bound here, when findById is called, so the query uses that id even if the
    // Maybe is subscribed much later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<MXFiscalInformationModel>() {
      @Override
      public MXFiscalInformationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfRFC = CursorUtil.getColumnIndexOrThrow(_cursor, "RFC");
          final int _cursorIndexOfIsForeign = CursorUtil.getColumnIndexOrThrow(_cursor, "IsForeign");
          final int _cursorIndexOfUseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "UseCode");
          final int _cursorIndexOfTaxRegimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRegimeCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final MXFiscalInformationModel _result;
          // Only the first row is read; if the query returns several, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new MXFiscalInformationModel();
            final String _tmpMXFiscalInformationId;
            _tmpMXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            _result.MXFiscalInformationId = _tmpMXFiscalInformationId;
            final String _tmpRFC;
            _tmpRFC = _cursor.getString(_cursorIndexOfRFC);
            _result.RFC = _tmpRFC;
            final boolean _tmpIsForeign;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsForeign);
            _tmpIsForeign = _tmp != 0;
            _result.IsForeign = _tmpIsForeign;
            final String _tmpUseCode;
            _tmpUseCode = _cursor.getString(_cursorIndexOfUseCode);
            _result.UseCode = _tmpUseCode;
            final String _tmpTaxRegimeCode;
            _tmpTaxRegimeCode = _cursor.getString(_cursorIndexOfTaxRegimeCode);
            _result.TaxRegimeCode = _tmpTaxRegimeCode;
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _result.CustomerId = _tmpCustomerId;
          } else {
            // Returning null makes Maybe.fromCallable complete empty, so a missing id shows up as
            // an empty Maybe rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same rule as in getAll: the bound query goes back to the pool only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MXFiscalInformationModel> findByTaxId(final String taxId) {
    // Matches on the RFC column; as in findById, only the first matching row is mapped, and a null
    // taxId matches nothing and completes empty.
    final String _sql = "SELECT * FROM MXFiscalInformationModel WHERE RFC=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taxId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taxId);
    }
    // A Maybe runs the query once per subscription and does not re-run when the table later
    // changes.
    return Maybe.fromCallable(new Callable<MXFiscalInformationModel>() {
      @Override
      public MXFiscalInformationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfRFC = CursorUtil.getColumnIndexOrThrow(_cursor, "RFC");
          final int _cursorIndexOfIsForeign = CursorUtil.getColumnIndexOrThrow(_cursor, "IsForeign");
          final int _cursorIndexOfUseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "UseCode");
          final int _cursorIndexOfTaxRegimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRegimeCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final MXFiscalInformationModel _result;
          if(_cursor.moveToFirst()) {
            _result = new MXFiscalInformationModel();
            final String _tmpMXFiscalInformationId;
            _tmpMXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            _result.MXFiscalInformationId = _tmpMXFiscalInformationId;
            final String _tmpRFC;
            _tmpRFC = _cursor.getString(_cursorIndexOfRFC);
            _result.RFC = _tmpRFC;
            final boolean _tmpIsForeign;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsForeign);
            _tmpIsForeign = _tmp != 0;
            _result.IsForeign = _tmpIsForeign;
            final String _tmpUseCode;
            _tmpUseCode = _cursor.getString(_cursorIndexOfUseCode);
            _result.UseCode = _tmpUseCode;
            final String _tmpTaxRegimeCode;
            _tmpTaxRegimeCode = _cursor.getString(_cursorIndexOfTaxRegimeCode);
            _result.TaxRegimeCode = _tmpTaxRegimeCode;
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _result.CustomerId = _tmpCustomerId;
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
  public Flowable<List<MXFiscalInformationModel>> findByCustomerId(final String customerId) {
    // Unlike the two single-row lookups, this returns a Flowable that re-queries on every change
    // to the table and emits all rows for the customer each time.
    final String _sql = "SELECT * FROM MXFiscalInformationModel WHERE CustomerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId binds NULL, and CustomerId=NULL is never true, so every emission is an
    // empty list.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"MXFiscalInformationModel"}, new Callable<List<MXFiscalInformationModel>>() {
      @Override
      public List<MXFiscalInformationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfRFC = CursorUtil.getColumnIndexOrThrow(_cursor, "RFC");
          final int _cursorIndexOfIsForeign = CursorUtil.getColumnIndexOrThrow(_cursor, "IsForeign");
          final int _cursorIndexOfUseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "UseCode");
          final int _cursorIndexOfTaxRegimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxRegimeCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          // When the customer has no rows, an empty list is emitted rather than nothing, so
          // subscribers still receive an update.
          final List<MXFiscalInformationModel> _result = new ArrayList<MXFiscalInformationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MXFiscalInformationModel _item;
            _item = new MXFiscalInformationModel();
            final String _tmpMXFiscalInformationId;
            _tmpMXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            _item.MXFiscalInformationId = _tmpMXFiscalInformationId;
            final String _tmpRFC;
            _tmpRFC = _cursor.getString(_cursorIndexOfRFC);
            _item.RFC = _tmpRFC;
            final boolean _tmpIsForeign;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsForeign);
            _tmpIsForeign = _tmp != 0;
            _item.IsForeign = _tmpIsForeign;
            final String _tmpUseCode;
            _tmpUseCode = _cursor.getString(_cursorIndexOfUseCode);
            _item.UseCode = _tmpUseCode;
            final String _tmpTaxRegimeCode;
            _tmpTaxRegimeCode = _cursor.getString(_cursorIndexOfTaxRegimeCode);
            _item.TaxRegimeCode = _tmpTaxRegimeCode;
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.CustomerId = _tmpCustomerId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query bound with this customer id once the callable is collected.
        _statement.release();
      }
    });
  }
}
