/*
 * Persists CompanySettingsModel rows in the Room database and exposes each operation as an RxJava
 * source. Writes go through adapters and a shared statement that the constructor builds once. Each
 * write runs inside its own transaction when the returned Completable is subscribed. Reads bind
 * their arguments right away, then map every cursor row to a new model by column name. getAll and
 * findByCompanyId re-run their query whenever the CompanySettingsModel table changes, while
 * findById and getFirst read once and complete empty when no row matches. All operations share the
 * single database handle passed to the constructor.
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

import com.dalrodor.nsposventa.entities.CompanySettingsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CompanySettingsDao. The eight-field column list appears in the insert and update SQL,
 * in both update-style binders and in all four query mappers, so adding a model field means
 * changing every one of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanySettingsDao_Impl implements CompanySettingsDao {
  // Database handle shared by every adapter and query; each write begins and ends its transaction
  // on it.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll. Its SQL uses INSERT OR REPLACE, so a row that
  // conflicts on a key or unique column is replaced instead of raising an error.
  private final EntityInsertionAdapter<CompanySettingsModel> __insertionAdapterOfCompanySettingsModel;

  // Deletes by SettingId only; the other fields of the passed model are ignored.
  private final EntityDeletionOrUpdateAdapter<CompanySettingsModel> __deletionAdapterOfCompanySettingsModel;

  // Rewrites all eight columns of the row whose SettingId equals the model's own SettingId.
  private final EntityDeletionOrUpdateAdapter<CompanySettingsModel> __updateAdapterOfCompanySettingsModel;

  // Compiled DELETE of every row, taken and handed back around each deleteAll call so the compiled
  // form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompanySettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanySettingsModel = new EntityInsertionAdapter<CompanySettingsModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow the column list in order, and bind below must fill them in
        // that same order.
        return "INSERT OR REPLACE INTO `CompanySettingsModel` (`SettingId`,`NumberDayTicketExpires`,`TicketExpirationTime`,`IsEndMonthExpire`,`CompanyId`,`ProductSATCode`,`ProductSATName`,`UrlName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanySettingsModel value) {
        // Each nullable string is checked first so that a null field is stored as SQL NULL.
        if (value.SettingId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SettingId);
        }
        // The int count is widened to long, because bindLong is the statement's only integer
        // binder.
        stmt.bindLong(2, value.NumberDayTicketExpires);
        if (value.TicketExpirationTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.TicketExpirationTime);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read side turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.IsEndMonthExpire ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.CompanyId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CompanyId);
        }
        if (value.ProductSATCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ProductSATCode);
        }
        if (value.ProductSATName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ProductSATName);
        }
        if (value.UrlName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.UrlName);
        }
      }
    };
    this.__deletionAdapterOfCompanySettingsModel = new EntityDeletionOrUpdateAdapter<CompanySettingsModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CompanySettingsModel` WHERE `SettingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanySettingsModel value) {
        // A null SettingId binds NULL, and SettingId = NULL matches no row in SQL, so deleting
        // such a model removes nothing.
        if (value.SettingId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SettingId);
        }
      }
    };
    this.__updateAdapterOfCompanySettingsModel = new EntityDeletionOrUpdateAdapter<CompanySettingsModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with another row on a primary key or unique
        // constraint, that other row is deleted and the update goes ahead instead of failing.
        return "UPDATE OR REPLACE `CompanySettingsModel` SET `SettingId` = ?,`NumberDayTicketExpires` = ?,`TicketExpirationTime` = ?,`IsEndMonthExpire` = ?,`CompanyId` = ?,`ProductSATCode` = ?,`ProductSATName` = ?,`UrlName` = ? WHERE `SettingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanySettingsModel value) {
        if (value.SettingId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SettingId);
        }
        stmt.bindLong(2, value.NumberDayTicketExpires);
        if (value.TicketExpirationTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.TicketExpirationTime);
        }
        final int _tmp;
        _tmp = value.IsEndMonthExpire ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.CompanyId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CompanyId);
        }
        if (value.ProductSATCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ProductSATCode);
        }
        if (value.ProductSATName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ProductSATName);
        }
        if (value.UrlName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.UrlName);
        }
        // Placeholder 9 is the WHERE key and takes the same SettingId as column 1. This update
        // therefore can never change a row's key: a model whose SettingId was altered matches no
        // row, and nothing is written.
        if (value.SettingId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.SettingId);
        }
      }
    };
    // The SQL has no arguments, so one compiled statement can be shared across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompanySettingsModel";
        return _query;
      }
    };
  }

  // Nothing runs until the Completable is subscribed. All models are inserted in one transaction,
  // so a failure partway through rolls back the earlier rows and the Completable signals the
  // error.
  @Override
  public Completable insertAll(final CompanySettingsModel... settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction must begin before the adapter runs so that every statement it executes
        // joins it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanySettingsModel.insert(settings);
          // Marking success only after the insert returns is what commits. If the insert throws,
          // this step is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs even on exception, so no transaction is left open on the shared database.
          __db.endTransaction();
        }
      }
    });
  }

  // Same flow as insertAll for a single model; an existing row with the same key is replaced.
  @Override
  public Completable insert(final CompanySettingsModel setting) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanySettingsModel.insert(setting);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs on subscribe and removes the row matching the model's SettingId. A missing row is not an
  // error, because the count of deleted rows is discarded.
  @Override
  public Completable delete(final CompanySettingsModel setting) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCompanySettingsModel.handle(setting);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple runs the update once per model inside one transaction, so either every update
  // is committed or, on an exception, none is.
  @Override
  public Completable updateAll(final CompanySettingsModel... settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCompanySettingsModel.handleMultiple(settings);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates the single row keyed by the model's SettingId; when no row matches, the Completable
  // still completes normally.
  @Override
  public Completable update(final CompanySettingsModel setting) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCompanySettingsModel.handle(setting);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the table on subscribe; with an empty table it completes without error.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction and handed back in the finally
        // block after endTransaction, so the next deleteAll call can reuse it.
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

  // Emits the whole table as a list, and emits again each time Room sees a write to
  // CompanySettingsModel. An empty table yields an empty list, not null.
  @Override
  public Flowable<List<CompanySettingsModel>> getAll() {
    final String _sql = "SELECT * FROM CompanySettingsModel";
    // Zero bind arguments. The pooled query object stays held until the callable below is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations trigger a re-query. The false argument means
    // the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"CompanySettingsModel"}, new Callable<List<CompanySettingsModel>>() {
      @Override
      public List<CompanySettingsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingId");
          final int _cursorIndexOfNumberDayTicketExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberDayTicketExpires");
          final int _cursorIndexOfTicketExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TicketExpirationTime");
          final int _cursorIndexOfIsEndMonthExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEndMonthExpire");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATCode");
          final int _cursorIndexOfProductSATName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATName");
          final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlName");
          // Presized with the row count, so the list never grows while rows are added.
          final List<CompanySettingsModel> _result = new ArrayList<CompanySettingsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanySettingsModel _item;
            _item = new CompanySettingsModel();
            final String _tmpSettingId;
            _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
            _item.SettingId = _tmpSettingId;
            final int _tmpNumberDayTicketExpires;
            _tmpNumberDayTicketExpires = _cursor.getInt(_cursorIndexOfNumberDayTicketExpires);
            _item.NumberDayTicketExpires = _tmpNumberDayTicketExpires;
            final String _tmpTicketExpirationTime;
            _tmpTicketExpirationTime = _cursor.getString(_cursorIndexOfTicketExpirationTime);
            _item.TicketExpirationTime = _tmpTicketExpirationTime;
            final boolean _tmpIsEndMonthExpire;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEndMonthExpire);
            // Any nonzero stored value maps to true; for example, 1 gives true and 0 gives false.
            _tmpIsEndMonthExpire = _tmp != 0;
            _item.IsEndMonthExpire = _tmpIsEndMonthExpire;
            final String _tmpCompanyId;
            _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.CompanyId = _tmpCompanyId;
            final String _tmpProductSATCode;
            _tmpProductSATCode = _cursor.getString(_cursorIndexOfProductSATCode);
            _item.ProductSATCode = _tmpProductSATCode;
            final String _tmpProductSATName;
            _tmpProductSATName = _cursor.getString(_cursorIndexOfProductSATName);
            _item.ProductSATName = _tmpProductSATName;
            final String _tmpUrlName;
            _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
            _item.UrlName = _tmpUrlName;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or mapping step
          // throws.
          _cursor.close();
        }
      }

      // Releasing the pooled query here, not at the end of call(), keeps the statement valid for
      // every re-query the Flowable performs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound when findById is called, not on subscribe. The query then runs once for each
  // subscription.
  @Override
  public Maybe<CompanySettingsModel> findById(final String id) {
    final String _sql = "SELECT * FROM CompanySettingsModel WHERE SettingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Returning null from the callable makes the Maybe complete without a value, rather than emit
    // one or fail.
    return Maybe.fromCallable(new Callable<CompanySettingsModel>() {
      @Override
      public CompanySettingsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingId");
          final int _cursorIndexOfNumberDayTicketExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberDayTicketExpires");
          final int _cursorIndexOfTicketExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TicketExpirationTime");
          final int _cursorIndexOfIsEndMonthExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEndMonthExpire");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATCode");
          final int _cursorIndexOfProductSATName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATName");
          final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlName");
          final CompanySettingsModel _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new CompanySettingsModel();
            final String _tmpSettingId;
            _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
            _result.SettingId = _tmpSettingId;
            final int _tmpNumberDayTicketExpires;
            _tmpNumberDayTicketExpires = _cursor.getInt(_cursorIndexOfNumberDayTicketExpires);
            _result.NumberDayTicketExpires = _tmpNumberDayTicketExpires;
            final String _tmpTicketExpirationTime;
            _tmpTicketExpirationTime = _cursor.getString(_cursorIndexOfTicketExpirationTime);
            _result.TicketExpirationTime = _tmpTicketExpirationTime;
            final boolean _tmpIsEndMonthExpire;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEndMonthExpire);
            _tmpIsEndMonthExpire = _tmp != 0;
            _result.IsEndMonthExpire = _tmpIsEndMonthExpire;
            final String _tmpCompanyId;
            _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.CompanyId = _tmpCompanyId;
            final String _tmpProductSATCode;
            _tmpProductSATCode = _cursor.getString(_cursorIndexOfProductSATCode);
            _result.ProductSATCode = _tmpProductSATCode;
            final String _tmpProductSATName;
            _tmpProductSATName = _cursor.getString(_cursorIndexOfProductSATName);
            _result.ProductSATName = _tmpProductSATName;
            final String _tmpUrlName;
            _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
            _result.UrlName = _tmpUrlName;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is collected, so each resubscription
      // reuses the id bound at call time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads at most one row. With no ORDER BY, the row returned is whichever one SQLite reads first,
  // and an empty table gives an empty Maybe.
  @Override
  public Maybe<CompanySettingsModel> getFirst() {
    final String _sql = "SELECT * FROM CompanySettingsModel LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<CompanySettingsModel>() {
      @Override
      public CompanySettingsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingId");
          final int _cursorIndexOfNumberDayTicketExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberDayTicketExpires");
          final int _cursorIndexOfTicketExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TicketExpirationTime");
          final int _cursorIndexOfIsEndMonthExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEndMonthExpire");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATCode");
          final int _cursorIndexOfProductSATName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATName");
          final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlName");
          final CompanySettingsModel _result;
          if(_cursor.moveToFirst()) {
            _result = new CompanySettingsModel();
            final String _tmpSettingId;
            _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
            _result.SettingId = _tmpSettingId;
            final int _tmpNumberDayTicketExpires;
            _tmpNumberDayTicketExpires = _cursor.getInt(_cursorIndexOfNumberDayTicketExpires);
            _result.NumberDayTicketExpires = _tmpNumberDayTicketExpires;
            final String _tmpTicketExpirationTime;
            _tmpTicketExpirationTime = _cursor.getString(_cursorIndexOfTicketExpirationTime);
            _result.TicketExpirationTime = _tmpTicketExpirationTime;
            final boolean _tmpIsEndMonthExpire;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEndMonthExpire);
            _tmpIsEndMonthExpire = _tmp != 0;
            _result.IsEndMonthExpire = _tmpIsEndMonthExpire;
            final String _tmpCompanyId;
            _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.CompanyId = _tmpCompanyId;
            final String _tmpProductSATCode;
            _tmpProductSATCode = _cursor.getString(_cursorIndexOfProductSATCode);
            _result.ProductSATCode = _tmpProductSATCode;
            final String _tmpProductSATName;
            _tmpProductSATName = _cursor.getString(_cursorIndexOfProductSATName);
            _result.ProductSATName = _tmpProductSATName;
            final String _tmpUrlName;
            _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
            _result.UrlName = _tmpUrlName;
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

  // Works like getAll but is filtered to one company. The companyId is bound at call time and
  // reused on every re-emission.
  @Override
  public Flowable<List<CompanySettingsModel>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM CompanySettingsModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds NULL, and CompanyId = NULL is never true in SQL, so the emitted list
    // is always empty.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // The whole table is watched, so a write to any company's settings re-runs this query and
    // emits again.
    return RxRoom.createFlowable(__db, false, new String[]{"CompanySettingsModel"}, new Callable<List<CompanySettingsModel>>() {
      @Override
      public List<CompanySettingsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingId");
          final int _cursorIndexOfNumberDayTicketExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberDayTicketExpires");
          final int _cursorIndexOfTicketExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TicketExpirationTime");
          final int _cursorIndexOfIsEndMonthExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEndMonthExpire");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductSATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATCode");
          final int _cursorIndexOfProductSATName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSATName");
          final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlName");
          final List<CompanySettingsModel> _result = new ArrayList<CompanySettingsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanySettingsModel _item;
            _item = new CompanySettingsModel();
            final String _tmpSettingId;
            _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
            _item.SettingId = _tmpSettingId;
            final int _tmpNumberDayTicketExpires;
            _tmpNumberDayTicketExpires = _cursor.getInt(_cursorIndexOfNumberDayTicketExpires);
            _item.NumberDayTicketExpires = _tmpNumberDayTicketExpires;
            final String _tmpTicketExpirationTime;
            _tmpTicketExpirationTime = _cursor.getString(_cursorIndexOfTicketExpirationTime);
            _item.TicketExpirationTime = _tmpTicketExpirationTime;
            final boolean _tmpIsEndMonthExpire;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEndMonthExpire);
            _tmpIsEndMonthExpire = _tmp != 0;
            _item.IsEndMonthExpire = _tmpIsEndMonthExpire;
            final String _tmpCompanyId;
            _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.CompanyId = _tmpCompanyId;
            final String _tmpProductSATCode;
            _tmpProductSATCode = _cursor.getString(_cursorIndexOfProductSATCode);
            _item.ProductSATCode = _tmpProductSATCode;
            final String _tmpProductSATName;
            _tmpProductSATName = _cursor.getString(_cursorIndexOfProductSATName);
            _item.ProductSATName = _tmpProductSATName;
            final String _tmpUrlName;
            _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
            _item.UrlName = _tmpUrlName;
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
