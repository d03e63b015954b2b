/*
 * Implements TransactionDao over a Room database. Each write method wraps a precompiled statement
 * or entity adapter in an Rx Completable whose callable opens a transaction, runs the statement,
 * marks the transaction successful and ends it in a finally block, so nothing touches the database
 * until someone subscribes. Reads bind their arguments into a pooled RoomSQLiteQuery and copy each
 * cursor row, field by field, into a TransactionModel. getAll emits again whenever Room reports
 * that the TransactionModel table has changed. The adapters and shared statements are built once
 * in the constructor and then shared by every call on this instance.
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

import com.dalrodor.nsposventa.entities.TransactionModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Database that every adapter, shared statement and query in this class runs against; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Binds all 19 columns of a TransactionModel into the INSERT OR REPLACE statement that both
  // insert and insertAll use.
  private final EntityInsertionAdapter<TransactionModel> __insertionAdapterOfTransactionModel;

  // Deletes one row, matched only by the TransactionId it binds.
  private final EntityDeletionOrUpdateAdapter<TransactionModel> __deletionAdapterOfTransactionModel;

  // Rewrites every column of the row whose TransactionId matches; used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<TransactionModel> __updateAdapterOfTransactionModel;

  // Reusable statement that empties the TransactionModel table; each use must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes the transactions tied to one sale through PaymentDetailModel.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the adapter and statement objects here; each createQuery supplies the SQL text
  // that its object prepares against __db.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionModel = new EntityInsertionAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is removed and the new row is
        // written in its place, so inserting an existing transaction acts as an overwrite instead
        // of failing. The column order here fixes bind indexes 1 to 19 in bind below.
        return "INSERT OR REPLACE INTO `TransactionModel` (`TransactionId`,`Token`,`Method`,`CryptogramType`,`CryptogramValue`,`ProviderTransactionId`,`MonthlyInstallments`,`PaymentMethod`,`Status`,`CardLabel`,`Latitude`,`Longitude`,`Affiliation`,`Arqc`,`Aid`,`TransactionType`,`Commision`,`HasDevolution`,`UrlSignature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel value) {
        if (value.TransactionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TransactionId);
        }
        if (value.Token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Token);
        }
        if (value.Method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Method);
        }
        if (value.CryptogramType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CryptogramType);
        }
        if (value.CryptogramValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CryptogramValue);
        }
        if (value.ProviderTransactionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ProviderTransactionId);
        }
        // MonthlyInstallments is bound as an integer with no null case.
        stmt.bindLong(7, value.MonthlyInstallments);
        if (value.PaymentMethod == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.PaymentMethod);
        }
        if (value.Status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Status);
        }
        if (value.CardLabel == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.CardLabel);
        }
        if (value.Latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.Latitude);
        }
        if (value.Longitude == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Longitude);
        }
        if (value.Affiliation == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.Affiliation);
        }
        if (value.Arqc == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.Arqc);
        }
        if (value.Aid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.Aid);
        }
        if (value.TransactionType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.TransactionType);
        }
        // Commision is bound as a floating-point value with no null case.
        stmt.bindDouble(17, value.Commision);
        final int _tmp;
        // SQLite has no boolean type, so HasDevolution is stored as 1 for true and 0 for false;
        // the readers below turn any nonzero value back into true.
        _tmp = value.HasDevolution ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.UrlSignature == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.UrlSignature);
        }
      }
    };
    this.__deletionAdapterOfTransactionModel = new EntityDeletionOrUpdateAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        // The row is matched only by TransactionId, so the other fields of the passed object do
        // not affect which row is deleted. A null id binds NULL, and "= NULL" matches no row in
        // SQL.
        return "DELETE FROM `TransactionModel` WHERE `TransactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel value) {
        if (value.TransactionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TransactionId);
        }
      }
    };
    this.__updateAdapterOfTransactionModel = new EntityDeletionOrUpdateAdapter<TransactionModel>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row's unique key, that
        // other row is removed. The target row is found by placeholder 20, which holds the same
        // TransactionId as placeholder 1, so this adapter cannot change a row's id.
        return "UPDATE OR REPLACE `TransactionModel` SET `TransactionId` = ?,`Token` = ?,`Method` = ?,`CryptogramType` = ?,`CryptogramValue` = ?,`ProviderTransactionId` = ?,`MonthlyInstallments` = ?,`PaymentMethod` = ?,`Status` = ?,`CardLabel` = ?,`Latitude` = ?,`Longitude` = ?,`Affiliation` = ?,`Arqc` = ?,`Aid` = ?,`TransactionType` = ?,`Commision` = ?,`HasDevolution` = ?,`UrlSignature` = ? WHERE `TransactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionModel value) {
        if (value.TransactionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TransactionId);
        }
        if (value.Token == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Token);
        }
        if (value.Method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Method);
        }
        if (value.CryptogramType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CryptogramType);
        }
        if (value.CryptogramValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CryptogramValue);
        }
        if (value.ProviderTransactionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ProviderTransactionId);
        }
        stmt.bindLong(7, value.MonthlyInstallments);
        if (value.PaymentMethod == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.PaymentMethod);
        }
        if (value.Status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Status);
        }
        if (value.CardLabel == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.CardLabel);
        }
        if (value.Latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.Latitude);
        }
        if (value.Longitude == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Longitude);
        }
        if (value.Affiliation == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.Affiliation);
        }
        if (value.Arqc == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.Arqc);
        }
        if (value.Aid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.Aid);
        }
        if (value.TransactionType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.TransactionType);
        }
        stmt.bindDouble(17, value.Commision);
        final int _tmp;
        _tmp = value.HasDevolution ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.UrlSignature == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.UrlSignature);
        }
        // Placeholder 20 is the WHERE key; it repeats the entity's own TransactionId so that the
        // update finds the row by its current id.
        if (value.TransactionId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.TransactionId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM TransactionModel";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a transaction when its TransactionId equals the PaymentDetailsId of a payment
        // detail that belongs to the sale. For example, if sale S has details with ids P1 and P2,
        // transactions P1 and P2 are deleted. The PaymentDetailModel rows themselves stay in
        // place.
        final String _query = "DELETE FROM TransactionModel WHERE TransactionId IN (SELECT PaymentDetailsId FROM PaymentDetailModel WHERE SaleId =?)";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<TransactionModel> transactions) {
    // The callable runs again on every subscription, on whatever scheduler the caller subscribes
    // on, and any exception it throws reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list shares one transaction. If any row fails to insert, endTransaction runs
        // without setTransactionSuccessful and rolls back the entire batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionModel.insert(transactions);
          // This must come after the work succeeds; endTransaction in the finally block commits
          // only when this flag has been set.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final TransactionModel transaction) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionModel.insert(transaction);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final TransactionModel transaction) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE by TransactionId; when no row has that id, nothing is removed
          // and no error is raised.
          __deletionAdapterOfTransactionModel.handle(transaction);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final TransactionModel... transactions) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once for each array element inside this one
          // transaction. An empty array changes nothing and still commits.
          __updateAdapterOfTransactionModel.handleMultiple(transactions);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final TransactionModel transaction) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // When no row carries this TransactionId, the update affects zero rows and completes
          // without error.
          __updateAdapterOfTransactionModel.handle(transaction);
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
        // The shared statement is acquired before the transaction begins and released in finally
        // after endTransaction, so it goes back to reuse whether the delete succeeds or throws.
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
  public Completable delete(final String saleId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // saleId is bound on every subscription after acquire, because the shared statement may
        // still hold a value from an earlier call. A null saleId binds NULL, and "SaleId = NULL"
        // matches nothing, so no rows are deleted.
        int _argIndex = 1;
        if (saleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, saleId);
        }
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

  @Override
  public Flowable<List<TransactionModel>> getAll() {
    final String _sql = "SELECT * FROM TransactionModel";
    // Takes a query with no arguments from Room's pool. It is held for as long as the Flowable's
    // callable lives and is returned in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the TransactionModel table and reruns the callable after each
    // committed change to it, so subscribers receive a fresh full list each time. The false
    // argument means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"TransactionModel"}, new Callable<List<TransactionModel>>() {
      @Override
      public List<TransactionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the mapping does not depend on
          // column order. A missing column throws instead of filling the wrong field.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "Method");
          final int _cursorIndexOfCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "CryptogramType");
          final int _cursorIndexOfCryptogramValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CryptogramValue");
          final int _cursorIndexOfProviderTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderTransactionId");
          final int _cursorIndexOfMonthlyInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthlyInstallments");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLabel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(_cursor, "Affiliation");
          final int _cursorIndexOfArqc = CursorUtil.getColumnIndexOrThrow(_cursor, "Arqc");
          final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "Aid");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
          final int _cursorIndexOfCommision = CursorUtil.getColumnIndexOrThrow(_cursor, "Commision");
          final int _cursorIndexOfHasDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "HasDevolution");
          final int _cursorIndexOfUrlSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlSignature");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<TransactionModel> _result = new ArrayList<TransactionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionModel _item;
            _item = new TransactionModel();
            _item.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.Token = _cursor.getString(_cursorIndexOfToken);
            _item.Method = _cursor.getString(_cursorIndexOfMethod);
            _item.CryptogramType = _cursor.getString(_cursorIndexOfCryptogramType);
            _item.CryptogramValue = _cursor.getString(_cursorIndexOfCryptogramValue);
            _item.ProviderTransactionId = _cursor.getString(_cursorIndexOfProviderTransactionId);
            _item.MonthlyInstallments = _cursor.getInt(_cursorIndexOfMonthlyInstallments);
            _item.PaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            _item.Status = _cursor.getString(_cursorIndexOfStatus);
            _item.CardLabel = _cursor.getString(_cursorIndexOfCardLabel);
            _item.Latitude = _cursor.getString(_cursorIndexOfLatitude);
            _item.Longitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.Affiliation = _cursor.getString(_cursorIndexOfAffiliation);
            _item.Arqc = _cursor.getString(_cursorIndexOfArqc);
            _item.Aid = _cursor.getString(_cursorIndexOfAid);
            _item.TransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.Commision = _cursor.getDouble(_cursorIndexOfCommision);
            final int _tmp;
            // Any nonzero stored value reads as true, which matches the 1 and 0 written by the
            // adapters.
            _tmp = _cursor.getInt(_cursorIndexOfHasDevolution);
            _item.HasDevolution = _tmp != 0;
            _item.UrlSignature = _cursor.getString(_cursorIndexOfUrlSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, because the
        // Flowable may rerun it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<TransactionModel> findById(final String id) {
    final String _sql = "SELECT * FROM TransactionModel WHERE TransactionId=?";
    // The id is bound now, when findById is called, not at subscription. Every subscription reruns
    // this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable completes empty when the callable returns null, so an unknown id ends
    // with onComplete and no value, not with an error.
    return Maybe.fromCallable(new Callable<TransactionModel>() {
      @Override
      public TransactionModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "Method");
          final int _cursorIndexOfCryptogramType = CursorUtil.getColumnIndexOrThrow(_cursor, "CryptogramType");
          final int _cursorIndexOfCryptogramValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CryptogramValue");
          final int _cursorIndexOfProviderTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderTransactionId");
          final int _cursorIndexOfMonthlyInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthlyInstallments");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "CardLabel");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(_cursor, "Affiliation");
          final int _cursorIndexOfArqc = CursorUtil.getColumnIndexOrThrow(_cursor, "Arqc");
          final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "Aid");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
          final int _cursorIndexOfCommision = CursorUtil.getColumnIndexOrThrow(_cursor, "Commision");
          final int _cursorIndexOfHasDevolution = CursorUtil.getColumnIndexOrThrow(_cursor, "HasDevolution");
          final int _cursorIndexOfUrlSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlSignature");
          final TransactionModel _result;
          // Only the first row is read; any further rows that match are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TransactionModel();
            _result.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _result.Token = _cursor.getString(_cursorIndexOfToken);
            _result.Method = _cursor.getString(_cursorIndexOfMethod);
            _result.CryptogramType = _cursor.getString(_cursorIndexOfCryptogramType);
            _result.CryptogramValue = _cursor.getString(_cursorIndexOfCryptogramValue);
            _result.ProviderTransactionId = _cursor.getString(_cursorIndexOfProviderTransactionId);
            _result.MonthlyInstallments = _cursor.getInt(_cursorIndexOfMonthlyInstallments);
            _result.PaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            _result.Status = _cursor.getString(_cursorIndexOfStatus);
            _result.CardLabel = _cursor.getString(_cursorIndexOfCardLabel);
            _result.Latitude = _cursor.getString(_cursorIndexOfLatitude);
            _result.Longitude = _cursor.getString(_cursorIndexOfLongitude);
            _result.Affiliation = _cursor.getString(_cursorIndexOfAffiliation);
            _result.Arqc = _cursor.getString(_cursorIndexOfArqc);
            _result.Aid = _cursor.getString(_cursorIndexOfAid);
            _result.TransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _result.Commision = _cursor.getDouble(_cursorIndexOfCommision);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasDevolution);
            _result.HasDevolution = _tmp != 0;
            _result.UrlSignature = _cursor.getString(_cursorIndexOfUrlSignature);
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
        // Returns the pooled query once the callable is no longer reachable, since each
        // subscription reuses it until then.
        _statement.release();
      }
    });
  }
}
