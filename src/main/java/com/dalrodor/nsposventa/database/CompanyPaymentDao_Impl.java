/*
 * Maps CompanyPaymentModel objects to rows of the CompanyPaymentModel SQLite table through Room,
 * and exposes each operation as an RxJava type. The constructor builds reusable statement holders
 * that bind the six model fields in a fixed column order. The write methods wrap those holders in
 * Completables that open a transaction, run the statement and commit only if nothing threw. Read
 * methods bind their arguments when they are called, run the query each time the returned source
 * is subscribed, and rebuild models column by column, turning the stored PaymentProvider number
 * back into the enum through RoomEnumConverters. Nothing touches the database until a returned
 * Completable, Maybe or Flowable is subscribed.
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

import com.dalrodor.nsposventa.entities.CompanyPaymentModel;
import com.dalrodor.nsposventa.enums.EPaymentProvider;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CompanyPaymentDao_Impl implements CompanyPaymentDao {
  /**
   * Database that every adapter and query runs against; it also owns the transactions that each
   * write method opens and closes.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyPaymentModel> __insertionAdapterOfCompanyPaymentModel;

  private final EntityDeletionOrUpdateAdapter<CompanyPaymentModel> __deletionAdapterOfCompanyPaymentModel;

  private final EntityDeletionOrUpdateAdapter<CompanyPaymentModel> __updateAdapterOfCompanyPaymentModel;

  /**
   * Compiled statement shared by every no-argument deleteAll call; each acquire must be paired
   * with a release so the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Second shared statement, used by the deleteAll overload that filters on one provider; the
   * suffix only keeps the two overloads apart.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public CompanyPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyPaymentModel = new EntityInsertionAdapter<CompanyPaymentModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when a new row conflicts with an existing one on a unique
        // constraint, the existing row is deleted and the new one written, so insert never fails
        // on a duplicate key.
        return "INSERT OR REPLACE INTO `CompanyPaymentModel` (`CompanyPaymentId`,`ProviderId`,`CompanyId`,`Email`,`Password`,`PaymentProvider`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyPaymentModel value) {
        // Placeholders 1 to 6 follow the column list above; a null String field is bound as SQL
        // NULL explicitly instead of being passed to bindString.
        if (value.CompanyPaymentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyPaymentId);
        }
        if (value.ProviderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ProviderId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        if (value.Email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Email);
        }
        if (value.Password == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Password);
        }
        // PaymentProvider is stored as the integer that fromPaymentProvider returns, and the read
        // methods reverse it with toPaymentProvider, so the two conversions must stay paired.
        stmt.bindLong(6, RoomEnumConverters.fromPaymentProvider(value.PaymentProvider));
      }
    };
    this.__deletionAdapterOfCompanyPaymentModel = new EntityDeletionOrUpdateAdapter<CompanyPaymentModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by CompanyPaymentId; the other fields of the passed model are
        // ignored, and an id that matches no row deletes nothing without an error.
        return "DELETE FROM `CompanyPaymentModel` WHERE `CompanyPaymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyPaymentModel value) {
        if (value.CompanyPaymentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyPaymentId);
        }
      }
    };
    this.__updateAdapterOfCompanyPaymentModel = new EntityDeletionOrUpdateAdapter<CompanyPaymentModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose CompanyPaymentId equals the model's; if the new
        // values collide with another row on a unique constraint, that other row is removed
        // instead of the update failing.
        return "UPDATE OR REPLACE `CompanyPaymentModel` SET `CompanyPaymentId` = ?,`ProviderId` = ?,`CompanyId` = ?,`Email` = ?,`Password` = ?,`PaymentProvider` = ? WHERE `CompanyPaymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyPaymentModel value) {
        if (value.CompanyPaymentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyPaymentId);
        }
        if (value.ProviderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ProviderId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        if (value.Email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Email);
        }
        if (value.Password == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Password);
        }
        stmt.bindLong(6, RoomEnumConverters.fromPaymentProvider(value.PaymentProvider));
        // Placeholder 7 is the WHERE key and takes the same CompanyPaymentId as placeholder 1, so
        // an update can never change a row's id: a model with a new id matches no row and changes
        // nothing.
        if (value.CompanyPaymentId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CompanyPaymentId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompanyPaymentModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompanyPaymentModel WHERE PaymentProvider=?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final CompanyPaymentModel... companyPayments) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All models go in one transaction; if any row throws, setTransactionSuccessful is
        // skipped, endTransaction rolls back the whole batch, and the Completable signals the
        // error.
        __db.beginTransaction();
        try {
          // An empty array inserts nothing and the Completable still completes normally.
          __insertionAdapterOfCompanyPaymentModel.insert(companyPayments);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final CompanyPaymentModel companyPayment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A single row still gets its own transaction, so a failed insert leaves the table
          // unchanged.
          __insertionAdapterOfCompanyPaymentModel.insert(companyPayment);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CompanyPaymentModel companyPayment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, but it is discarded, so callers cannot tell
          // whether the row existed.
          __deletionAdapterOfCompanyPaymentModel.handle(companyPayment);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final CompanyPaymentModel... companyPayments) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per model inside this one transaction, so a
          // failure on a later model also undoes the earlier ones.
          __updateAdapterOfCompanyPaymentModel.handleMultiple(companyPayments);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CompanyPaymentModel companyPayment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCompanyPaymentModel.handle(companyPayment);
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
        // The statement is acquired inside call, so each subscription takes it and gives it back;
        // the release in finally runs after endTransaction even when the delete throws.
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
  public Completable deleteAll(final EPaymentProvider provider) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        // The provider is bound before the transaction begins, and its converted integer is
        // compared with the stored column, so only that provider's rows are removed.
        _stmt.bindLong(1, RoomEnumConverters.fromPaymentProvider(provider));
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll_1.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<CompanyPaymentModel>> getAll() {
    final String _sql = "SELECT * FROM CompanyPaymentModel";
    // The query object is acquired once, when getAll is called, and reused for every re-run of the
    // Flowable; it takes 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the CompanyPaymentModel table, so each committed write to it,
    // including the Completables above, runs the callable again and emits a fresh full list; false
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"CompanyPaymentModel"}, new Callable<List<CompanyPaymentModel>>() {
      @Override
      public List<CompanyPaymentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if a
          // column is missing, which fails the stream.
          final int _cursorIndexOfCompanyPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfPaymentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentProvider");
          // The capacity is sized from the row count; an empty table yields an empty list rather
          // than an error.
          final List<CompanyPaymentModel> _result = new ArrayList<CompanyPaymentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyPaymentModel _item;
            _item = new CompanyPaymentModel();
            _item.CompanyPaymentId = _cursor.getString(_cursorIndexOfCompanyPaymentId);
            _item.ProviderId = _cursor.getString(_cursorIndexOfProviderId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
            _item.Password = _cursor.getString(_cursorIndexOfPassword);
            // getInt returns 0 for a NULL column, so in that case the converter receives 0.
            _item.PaymentProvider = RoomEnumConverters.toPaymentProvider(_cursor.getInt(_cursorIndexOfPaymentProvider));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this callable is garbage collected, because the
        // Flowable may re-run it at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<CompanyPaymentModel> findById(final String id) {
    final String _sql = "SELECT * FROM CompanyPaymentModel WHERE CompanyPaymentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when findById is called, not on subscribe, so every subscription reuses it;
    // a null id binds NULL, and since = NULL is never true in SQL, the Maybe then always completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CompanyPaymentModel>() {
      @Override
      public CompanyPaymentModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfPaymentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentProvider");
          final CompanyPaymentModel _result;
          if(_cursor.moveToFirst()) {
            _result = new CompanyPaymentModel();
            _result.CompanyPaymentId = _cursor.getString(_cursorIndexOfCompanyPaymentId);
            _result.ProviderId = _cursor.getString(_cursorIndexOfProviderId);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.Email = _cursor.getString(_cursorIndexOfEmail);
            _result.Password = _cursor.getString(_cursorIndexOfPassword);
            _result.PaymentProvider = RoomEnumConverters.toPaymentProvider(_cursor.getInt(_cursorIndexOfPaymentProvider));
          } else {
            // Returning null from Maybe.fromCallable makes the Maybe complete without a value, so
            // a missing id reaches subscribers as onComplete rather than an error.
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
  public Maybe<CompanyPaymentModel> getCompanyPayment(final String companyId,
      final EPaymentProvider provider) {
    // LIMIT 1 has no ORDER BY, so when a company has several rows for the same provider, SQLite
    // decides which one is returned.
    final String _sql = "SELECT * FROM CompanyPaymentModel WHERE CompanyId=? And PaymentProvider =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 2;
    // The provider goes through the same converter as the writes, so it matches the stored
    // integer.
    _statement.bindLong(_argIndex, RoomEnumConverters.fromPaymentProvider(provider));
    return Maybe.fromCallable(new Callable<CompanyPaymentModel>() {
      @Override
      public CompanyPaymentModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfPaymentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentProvider");
          final CompanyPaymentModel _result;
          if(_cursor.moveToFirst()) {
            _result = new CompanyPaymentModel();
            _result.CompanyPaymentId = _cursor.getString(_cursorIndexOfCompanyPaymentId);
            _result.ProviderId = _cursor.getString(_cursorIndexOfProviderId);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.Email = _cursor.getString(_cursorIndexOfEmail);
            _result.Password = _cursor.getString(_cursorIndexOfPassword);
            _result.PaymentProvider = RoomEnumConverters.toPaymentProvider(_cursor.getInt(_cursorIndexOfPaymentProvider));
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
  public Maybe<List<CompanyPaymentModel>> getCompanyPayments(final String companyId) {
    final String _sql = "SELECT * FROM CompanyPaymentModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // The list is never null, so this Maybe always emits a list, possibly empty, and never
    // completes empty; callers must check for an empty list rather than rely on onComplete.
    return Maybe.fromCallable(new Callable<List<CompanyPaymentModel>>() {
      @Override
      public List<CompanyPaymentModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyPaymentId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfPaymentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentProvider");
          final List<CompanyPaymentModel> _result = new ArrayList<CompanyPaymentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyPaymentModel _item;
            _item = new CompanyPaymentModel();
            _item.CompanyPaymentId = _cursor.getString(_cursorIndexOfCompanyPaymentId);
            _item.ProviderId = _cursor.getString(_cursorIndexOfProviderId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
            _item.Password = _cursor.getString(_cursorIndexOfPassword);
            _item.PaymentProvider = RoomEnumConverters.toPaymentProvider(_cursor.getInt(_cursorIndexOfPaymentProvider));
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
