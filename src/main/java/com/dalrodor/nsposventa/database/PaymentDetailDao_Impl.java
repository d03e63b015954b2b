/*
 * Stores and loads payment detail rows through a Room database and returns RxJava types that do
 * nothing until they are subscribed. Writes use insert, update and delete adapters or shared
 * delete statements, each run inside its own transaction. Reads turn cursor columns into
 * PaymentDetailModel objects, with dates and brand values passed through RoomEnumConverters in
 * both directions. The "with relations" reads make two passes over one cursor. The first pass
 * collects foreign keys, four helpers then load the related rows in batches, and the second pass
 * assembles PaymentDetailWithRelations objects from those filled maps.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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

import com.dalrodor.nsposventa.database.relations.PaymentDetailWithRelations;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentDetailReference;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.TransactionModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * One database reference and six statement helpers are built once in the constructor and shared by
 * every call, so a single instance serves all subscriptions. Each public method wraps its SQL in a
 * Callable, so the work runs on whatever thread subscribes to the returned Completable, Flowable
 * or Maybe.
 */
public final class PaymentDetailDao_Impl implements PaymentDetailDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and it
   * also supplies the begin, mark-successful and end calls that bound each write.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll. It writes all sixteen columns of a PaymentDetailModel in
   * one statement.
   */
  private final EntityInsertionAdapter<PaymentDetailModel> __insertionAdapterOfPaymentDetailModel;

  /**
   * Deletes by PaymentDetailsId alone, so every other field of the object passed to delete is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentDetailModel> __deletionAdapterOfPaymentDetailModel;

  /**
   * Rewrites all sixteen columns of the row whose PaymentDetailsId equals the object's own id,
   * which is bound a second time as the seventeenth parameter.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentDetailModel> __updateAdapterOfPaymentDetailModel;

  /**
   * Reused by deleteById. It is acquired and released around each call rather than compiled on
   * every delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reused by deleteAll. The statement takes no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Serves delete(String saleId) and matches rows by SaleId, not by payment id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the adapters and statement holders. No SQL is compiled or run until one of the
   * methods below is subscribed to.
   */
  public PaymentDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The sixteen placeholders in the query are filled by bind, and the position of each column in
    // the list must match the index used there.
    this.__insertionAdapterOfPaymentDetailModel = new EntityInsertionAdapter<PaymentDetailModel>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row that clashes with an existing row on a unique or primary
        // key is swapped in for the old one, so a repeat insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `PaymentDetailModel` (`PaymentDetailsId`,`Amount`,`Change`,`Reference`,`ExchangeRate`,`AuthCode`,`CardHolder`,`CardNumber`,`TransactionDate`,`BrandType`,`Tip`,`PaymentMethodId`,`SaleId`,`PaymentDetailReferenceID`,`TransactionId`,`CurrencyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDetailModel value) {
        // Binds a null id as SQL NULL rather than skipping the parameter, which keeps every later
        // index in its place.
        if (value.PaymentDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PaymentDetailsId);
        }
        // Amount and Change are primitive doubles, so they need no null branch and a default
        // object stores 0.0.
        stmt.bindDouble(2, value.Amount);
        stmt.bindDouble(3, value.Change);
        if (value.Reference == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Reference);
        }
        stmt.bindDouble(5, value.ExchangeRate);
        if (value.AuthCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.AuthCode);
        }
        if (value.CardHolder == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CardHolder);
        }
        if (value.CardNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CardNumber);
        }
        // fromDate returns a nullable Long. A null date is stored as NULL, and the read paths test
        // for exactly that with isNull before they call toDate.
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.TransactionDate);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // The brand converter's result is bound as an integer with no null branch. The read paths
        // turn it back with toBrand from the stored int.
        stmt.bindLong(10, RoomEnumConverters.fromBrand(value.BrandType));
        stmt.bindDouble(11, value.Tip);
        // PaymentMethodId is bound as an integer. The relation queries later read it as a long key
        // to look up PaymentMethodModel.
        stmt.bindLong(12, value.PaymentMethodId);
        // SaleId groups payments. findBySaleId and delete(String) select or remove rows by this
        // column.
        if (value.SaleId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.SaleId);
        }
        // The next three string ids are the foreign keys that the relation queries collect and
        // resolve against the reference, transaction and currency tables.
        if (value.PaymentDetailReferenceID == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.PaymentDetailReferenceID);
        }
        if (value.TransactionId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.TransactionId);
        }
        if (value.CurrencyId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.CurrencyId);
        }
      }
    };
    // Used by both delete overloads that take model objects. It handles one object or each element
    // of a list in turn.
    this.__deletionAdapterOfPaymentDetailModel = new EntityDeletionOrUpdateAdapter<PaymentDetailModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentDetailModel` WHERE `PaymentDetailsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDetailModel value) {
        // With a null id the WHERE clause becomes "= NULL", which matches no row in SQL, so
        // deleting an object without an id removes nothing.
        if (value.PaymentDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PaymentDetailsId);
        }
      }
    };
    this.__updateAdapterOfPaymentDetailModel = new EntityDeletionOrUpdateAdapter<PaymentDetailModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a unique-key clash caused by the new values deletes the other clashing
        // row instead of aborting. PaymentDetailsId is set to the same value it is matched on.
        return "UPDATE OR REPLACE `PaymentDetailModel` SET `PaymentDetailsId` = ?,`Amount` = ?,`Change` = ?,`Reference` = ?,`ExchangeRate` = ?,`AuthCode` = ?,`CardHolder` = ?,`CardNumber` = ?,`TransactionDate` = ?,`BrandType` = ?,`Tip` = ?,`PaymentMethodId` = ?,`SaleId` = ?,`PaymentDetailReferenceID` = ?,`TransactionId` = ?,`CurrencyId` = ? WHERE `PaymentDetailsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDetailModel value) {
        if (value.PaymentDetailsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PaymentDetailsId);
        }
        stmt.bindDouble(2, value.Amount);
        stmt.bindDouble(3, value.Change);
        if (value.Reference == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Reference);
        }
        stmt.bindDouble(5, value.ExchangeRate);
        if (value.AuthCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.AuthCode);
        }
        if (value.CardHolder == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CardHolder);
        }
        if (value.CardNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CardNumber);
        }
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.TransactionDate);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        stmt.bindLong(10, RoomEnumConverters.fromBrand(value.BrandType));
        stmt.bindDouble(11, value.Tip);
        stmt.bindLong(12, value.PaymentMethodId);
        if (value.SaleId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.SaleId);
        }
        if (value.PaymentDetailReferenceID == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.PaymentDetailReferenceID);
        }
        if (value.TransactionId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.TransactionId);
        }
        if (value.CurrencyId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.CurrencyId);
        }
        // Both parameter 1 and parameter 17 come from the same field, so this path can never
        // change a row's id. It only rewrites the other columns of the matching row.
        if (value.PaymentDetailsId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.PaymentDetailsId);
        }
      }
    };
    // Uses the same WHERE as the deletion adapter but takes a bare id string instead of a model
    // object.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PaymentDetailModel WHERE PaymentDetailsId =?";
        return _query;
      }
    };
    // Clears the whole PaymentDetailModel table. The related reference, transaction, currency and
    // payment method tables are not touched here.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PaymentDetailModel";
        return _query;
      }
    };
    // Removes every payment of one sale at once. A null saleId binds NULL, and "=NULL" matches
    // nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PaymentDetailModel WHERE SaleId=?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<PaymentDetailModel> paymentDetails) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction starts before the write so that the mark-successful and end calls below
        // decide whether to commit or roll back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentDetailModel.insert(paymentDetails);
          // This is reached only when the insert did not throw. If it is skipped, endTransaction
          // rolls the changes back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Ends the transaction even on failure, so the connection is never left inside an open
          // transaction. The exception then goes on to the subscriber.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final PaymentDetailModel paymentDetail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentDetailModel.insert(paymentDetail);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final PaymentDetailModel paymentDetail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPaymentDetailModel.handle(paymentDetail);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final List<PaymentDetailModel> payments) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPaymentDetailModel.handleMultiple(payments);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<PaymentDetailModel> paymentDetails) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPaymentDetailModel.handleMultiple(paymentDetails);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final PaymentDetailModel paymentDetail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPaymentDetailModel.handle(paymentDetail);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteById(final String paymentDetailsId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds NULL, and "=NULL" matches no row, so the call completes having deleted
        // nothing.
        if (paymentDetailsId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, paymentDetailsId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing marks the shared statement as free. Without it, later calls could not reuse
          // this statement and would compile a new one each time.
          __preparedStmtOfDeleteById.release(_stmt);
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
  public Completable delete(final String saleId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (saleId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, saleId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, in the same order as the other shared-statement
          // deletes.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<PaymentDetailModel>> getAll() {
    final String _sql = "SELECT * FROM PaymentDetailModel";
    // The pooled query is acquired once, when getAll is called, and not once per emission. Every
    // re-query reuses it until the callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which table's changes trigger a re-query. The false
    // argument means the callable is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"PaymentDetailModel"}, new Callable<List<PaymentDetailModel>>() {
      @Override
      public List<PaymentDetailModel> call() throws Exception {
        // The cursor is closed in the finally below, so an exception while mapping a row still
        // frees it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query. The OrThrow variant fails the emission
          // if a column name is missing from the result rather than reading a wrong index.
          final int _cursorIndexOfPaymentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailsId");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "Change");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
          final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolder");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
          final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandType");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "Tip");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          // The list is sized to the row count up front, so filling it does not grow the backing
          // array.
          final List<PaymentDetailModel> _result = new ArrayList<PaymentDetailModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentDetailModel _item;
            _item = new PaymentDetailModel();
            _item.PaymentDetailsId = _cursor.getString(_cursorIndexOfPaymentDetailsId);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.Change = _cursor.getDouble(_cursorIndexOfChange);
            _item.Reference = _cursor.getString(_cursorIndexOfReference);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _item.AuthCode = _cursor.getString(_cursorIndexOfAuthCode);
            _item.CardHolder = _cursor.getString(_cursorIndexOfCardHolder);
            _item.CardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final Long _tmp;
            // Checking for NULL first hands toDate a null instead of a 0 that getLong would
            // return, so a missing date stays distinct from a zero timestamp.
            if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTransactionDate);
            }
            _item.TransactionDate = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            // BrandType is read as a plain int with no NULL check, unlike TransactionDate, and
            // then mapped back through toBrand.
            _tmp_1 = _cursor.getInt(_cursorIndexOfBrandType);
            _item.BrandType = RoomEnumConverters.toBrand(_tmp_1);
            _item.Tip = _cursor.getDouble(_cursorIndexOfTip);
            // PaymentMethodId is read as an int here, while the relation queries read the same
            // column as a long key.
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.PaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
            _item.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool only when the callable is garbage-collected, so
      // the statement stays bound for as long as the Flowable can re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<PaymentDetailModel> findById(final String id) {
    final String _sql = "SELECT * FROM PaymentDetailModel WHERE PaymentDetailsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<PaymentDetailModel>() {
      @Override
      public PaymentDetailModel call() throws Exception {
        // This is a single read with no transaction. The false flag matches the other one-pass
        // queries in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailsId");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "Change");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
          final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolder");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
          final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandType");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "Tip");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final PaymentDetailModel _result;
          // Only the first row is mapped. If several rows shared an id, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new PaymentDetailModel();
            _result.PaymentDetailsId = _cursor.getString(_cursorIndexOfPaymentDetailsId);
            _result.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _result.Change = _cursor.getDouble(_cursorIndexOfChange);
            _result.Reference = _cursor.getString(_cursorIndexOfReference);
            _result.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _result.AuthCode = _cursor.getString(_cursorIndexOfAuthCode);
            _result.CardHolder = _cursor.getString(_cursorIndexOfCardHolder);
            _result.CardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTransactionDate);
            }
            _result.TransactionDate = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBrandType);
            _result.BrandType = RoomEnumConverters.toBrand(_tmp_1);
            _result.Tip = _cursor.getDouble(_cursorIndexOfTip);
            _result.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _result.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _result.PaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
            _result.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _result.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete without a value,
            // so a missing id shows up as an empty Maybe rather than an error.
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
  public Maybe<PaymentDetailWithRelations> findByIdWithRelations(final String id) {
    final String _sql = "SELECT * FROM PaymentDetailModel WHERE PaymentDetailsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<PaymentDetailWithRelations>() {
      @Override
      public PaymentDetailWithRelations call() throws Exception {
        // The base query and the four relation queries run in one transaction, so they all read
        // the same committed state even if a writer runs in between.
        __db.beginTransaction();
        try {
          // The cursor is walked twice below, once to collect keys and once to build the result.
          // Only these two relation reads pass true here.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPaymentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailsId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "Change");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
            final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
            final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolder");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
            final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandType");
            final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "Tip");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
            final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
            final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
            // The maps start with keys only and null values. The fetch helpers then replace each
            // value with the row they find. String ids go in ArrayMaps, and the numeric payment
            // method id goes in a LongSparseArray.
            final ArrayMap<String, PaymentDetailReference> _collectionPaymentDetailReference = new ArrayMap<String, PaymentDetailReference>();
            final ArrayMap<String, TransactionModel> _collectionTransaction = new ArrayMap<String, TransactionModel>();
            final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
            final LongSparseArray<PaymentMethodModel> _collectionPaymentMethod = new LongSparseArray<PaymentMethodModel>();
            // The first pass gathers distinct foreign keys. For example, rows with CurrencyId "A",
            // "A" and "B" leave two keys, so the currency query binds two placeholders, not three.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfPaymentDetailReferenceID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
              }
              // Null foreign keys are never added, so a row without a reference simply gets a null
              // related object later.
              if (_tmpKey != null) {
                _collectionPaymentDetailReference.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTransactionId);
              }
              if (_tmpKey_1 != null) {
                _collectionTransaction.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfCurrencyId);
              }
              if (_tmpKey_2 != null) {
                _collectionCurrency.put(_tmpKey_2, null);
              }
              // The payment method key is read as a long only when the column is not NULL.
              if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPaymentMethodId);
                _collectionPaymentMethod.put(_tmpKey_3, null);
              }
            }
            // Rewinds to before the first row so the second pass starts from the top. Without it,
            // moveToFirst would still work here, but the list variant's moveToNext loop would see
            // no rows.
            _cursor.moveToPosition(-1);
            // Each helper fills its map in place. They must run after key collection and before
            // the second pass, because the assembly step only reads the filled values.
            __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(_collectionPaymentDetailReference);
            __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(_collectionTransaction);
            __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
            __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_collectionPaymentMethod);
            final PaymentDetailWithRelations _result;
            // The second pass uses only the first row. An empty cursor gives a null result and so
            // an empty Maybe.
            if(_cursor.moveToFirst()) {
              final PaymentDetailModel _tmpPaymentDetail;
              // The payment detail object is left null only when every one of its sixteen columns
              // is NULL. Any single non-null column is enough to build it.
              if (! (_cursor.isNull(_cursorIndexOfPaymentDetailsId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfExchangeRate) && _cursor.isNull(_cursorIndexOfAuthCode) && _cursor.isNull(_cursorIndexOfCardHolder) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfTransactionDate) && _cursor.isNull(_cursorIndexOfBrandType) && _cursor.isNull(_cursorIndexOfTip) && _cursor.isNull(_cursorIndexOfPaymentMethodId) && _cursor.isNull(_cursorIndexOfSaleId) && _cursor.isNull(_cursorIndexOfPaymentDetailReferenceID) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfCurrencyId))) {
                _tmpPaymentDetail = new PaymentDetailModel();
                _tmpPaymentDetail.PaymentDetailsId = _cursor.getString(_cursorIndexOfPaymentDetailsId);
                _tmpPaymentDetail.Amount = _cursor.getDouble(_cursorIndexOfAmount);
                _tmpPaymentDetail.Change = _cursor.getDouble(_cursorIndexOfChange);
                _tmpPaymentDetail.Reference = _cursor.getString(_cursorIndexOfReference);
                _tmpPaymentDetail.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                _tmpPaymentDetail.AuthCode = _cursor.getString(_cursorIndexOfAuthCode);
                _tmpPaymentDetail.CardHolder = _cursor.getString(_cursorIndexOfCardHolder);
                _tmpPaymentDetail.CardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfTransactionDate);
                }
                _tmpPaymentDetail.TransactionDate = RoomEnumConverters.toDate(_tmp_1);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBrandType);
                _tmpPaymentDetail.BrandType = RoomEnumConverters.toBrand(_tmp_2);
                _tmpPaymentDetail.Tip = _cursor.getDouble(_cursorIndexOfTip);
                _tmpPaymentDetail.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
                _tmpPaymentDetail.SaleId = _cursor.getString(_cursorIndexOfSaleId);
                _tmpPaymentDetail.PaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
                _tmpPaymentDetail.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                _tmpPaymentDetail.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
              }  else  {
                _tmpPaymentDetail = null;
              }
              // A key that was collected but found no row in PaymentDetailReference still maps to
              // its initial null, so the field ends up null.
              PaymentDetailReference _tmpPaymentDetailReference = null;
              final String _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfPaymentDetailReferenceID)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
              }
              if (_tmpKey_4 != null) {
                _tmpPaymentDetailReference = _collectionPaymentDetailReference.get(_tmpKey_4);
              }
              TransactionModel _tmpTransaction = null;
              final String _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfTransactionId);
              }
              if (_tmpKey_5 != null) {
                _tmpTransaction = _collectionTransaction.get(_tmpKey_5);
              }
              CurrencyModel _tmpCurrency = null;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfCurrencyId);
              }
              if (_tmpKey_6 != null) {
                _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
              }
              // get returns null both for a missing key and for a key whose fetch found no row.
              PaymentMethodModel _tmpPaymentMethod = null;
              if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfPaymentMethodId);
                _tmpPaymentMethod = _collectionPaymentMethod.get(_tmpKey_7);
              }
              // Each related field holds either the object loaded by its helper or null when the
              // key was NULL or not found.
              _result = new PaymentDetailWithRelations();
              _result.paymentDetail = _tmpPaymentDetail;
              _result.paymentDetailReference = _tmpPaymentDetailReference;
              _result.transaction = _tmpTransaction;
              _result.currency = _tmpCurrency;
              _result.paymentMethod = _tmpPaymentMethod;
            } else {
              _result = null;
            }
            // Marking the transaction successful commits a read-only transaction. Reaching this
            // point means every query and mapping step succeeded.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The cursor is closed in the inner finally before the transaction ends here, so neither
          // is left open on any exit path.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<PaymentDetailModel>> findBySaleId(final String saleId) {
    final String _sql = "SELECT * FROM PaymentDetailModel WHERE SaleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (saleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saleId);
    }
    return Maybe.fromCallable(new Callable<List<PaymentDetailModel>>() {
      @Override
      public List<PaymentDetailModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailsId");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "Change");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
          final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
          final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
          final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolder");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
          final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandType");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "Tip");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
          final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
          final List<PaymentDetailModel> _result = new ArrayList<PaymentDetailModel>(_cursor.getCount());
          // Every matching row becomes one PaymentDetailModel, in the order the cursor returns
          // them, since the SQL has no ORDER BY.
          while(_cursor.moveToNext()) {
            final PaymentDetailModel _item;
            _item = new PaymentDetailModel();
            _item.PaymentDetailsId = _cursor.getString(_cursorIndexOfPaymentDetailsId);
            _item.Amount = _cursor.getDouble(_cursorIndexOfAmount);
            _item.Change = _cursor.getDouble(_cursorIndexOfChange);
            _item.Reference = _cursor.getString(_cursorIndexOfReference);
            _item.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            _item.AuthCode = _cursor.getString(_cursorIndexOfAuthCode);
            _item.CardHolder = _cursor.getString(_cursorIndexOfCardHolder);
            _item.CardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTransactionDate);
            }
            _item.TransactionDate = RoomEnumConverters.toDate(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBrandType);
            _item.BrandType = RoomEnumConverters.toBrand(_tmp_1);
            _item.Tip = _cursor.getDouble(_cursorIndexOfTip);
            _item.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            _item.SaleId = _cursor.getString(_cursorIndexOfSaleId);
            _item.PaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
            _item.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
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
  public Maybe<List<PaymentDetailWithRelations>> findBySaleIdWithRelations(final String saleId) {
    final String _sql = "SELECT * FROM PaymentDetailModel WHERE SaleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (saleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saleId);
    }
    return Maybe.fromCallable(new Callable<List<PaymentDetailWithRelations>>() {
      @Override
      public List<PaymentDetailWithRelations> call() throws Exception {
        // One transaction covers the base query and the relation queries, so the list and its
        // related objects come from one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPaymentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailsId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "Change");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "Reference");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExchangeRate");
            final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthCode");
            final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "CardHolder");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNumber");
            final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
            final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "BrandType");
            final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "Tip");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
            final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleId");
            final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
            final ArrayMap<String, PaymentDetailReference> _collectionPaymentDetailReference = new ArrayMap<String, PaymentDetailReference>();
            final ArrayMap<String, TransactionModel> _collectionTransaction = new ArrayMap<String, TransactionModel>();
            final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
            final LongSparseArray<PaymentMethodModel> _collectionPaymentMethod = new LongSparseArray<PaymentMethodModel>();
            // Keys from all rows of the sale are merged here. For example, ten payments over two
            // currencies cause a single currency query with two placeholders.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfPaymentDetailReferenceID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
              }
              if (_tmpKey != null) {
                _collectionPaymentDetailReference.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTransactionId);
              }
              if (_tmpKey_1 != null) {
                _collectionTransaction.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfCurrencyId);
              }
              if (_tmpKey_2 != null) {
                _collectionCurrency.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPaymentMethodId);
                _collectionPaymentMethod.put(_tmpKey_3, null);
              }
            }
            // Rewinding is required here, because the second pass below uses moveToNext and would
            // otherwise start past the last row and add nothing.
            _cursor.moveToPosition(-1);
            __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(_collectionPaymentDetailReference);
            __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(_collectionTransaction);
            __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
            __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_collectionPaymentMethod);
            // getCount is still valid after the rewind, so the list is sized to the number of
            // payments in the sale.
            final List<PaymentDetailWithRelations> _result = new ArrayList<PaymentDetailWithRelations>(_cursor.getCount());
            // The second pass builds one PaymentDetailWithRelations per row, in cursor order.
            while(_cursor.moveToNext()) {
              final PaymentDetailWithRelations _item;
              final PaymentDetailModel _tmpPaymentDetail;
              // This is the same all-NULL test as the single-row version. The payment detail stays
              // null only if every column of the row is NULL.
              if (! (_cursor.isNull(_cursorIndexOfPaymentDetailsId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfExchangeRate) && _cursor.isNull(_cursorIndexOfAuthCode) && _cursor.isNull(_cursorIndexOfCardHolder) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfTransactionDate) && _cursor.isNull(_cursorIndexOfBrandType) && _cursor.isNull(_cursorIndexOfTip) && _cursor.isNull(_cursorIndexOfPaymentMethodId) && _cursor.isNull(_cursorIndexOfSaleId) && _cursor.isNull(_cursorIndexOfPaymentDetailReferenceID) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfCurrencyId))) {
                _tmpPaymentDetail = new PaymentDetailModel();
                _tmpPaymentDetail.PaymentDetailsId = _cursor.getString(_cursorIndexOfPaymentDetailsId);
                _tmpPaymentDetail.Amount = _cursor.getDouble(_cursorIndexOfAmount);
                _tmpPaymentDetail.Change = _cursor.getDouble(_cursorIndexOfChange);
                _tmpPaymentDetail.Reference = _cursor.getString(_cursorIndexOfReference);
                _tmpPaymentDetail.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                _tmpPaymentDetail.AuthCode = _cursor.getString(_cursorIndexOfAuthCode);
                _tmpPaymentDetail.CardHolder = _cursor.getString(_cursorIndexOfCardHolder);
                _tmpPaymentDetail.CardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTransactionDate);
                }
                _tmpPaymentDetail.TransactionDate = RoomEnumConverters.toDate(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBrandType);
                _tmpPaymentDetail.BrandType = RoomEnumConverters.toBrand(_tmp_1);
                _tmpPaymentDetail.Tip = _cursor.getDouble(_cursorIndexOfTip);
                _tmpPaymentDetail.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
                _tmpPaymentDetail.SaleId = _cursor.getString(_cursorIndexOfSaleId);
                _tmpPaymentDetail.PaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
                _tmpPaymentDetail.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                _tmpPaymentDetail.CurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
              }  else  {
                _tmpPaymentDetail = null;
              }
              // Each lookup reads the key again from the current row instead of reusing the first
              // pass, because the first pass kept only distinct keys and not their row positions.
              PaymentDetailReference _tmpPaymentDetailReference = null;
              final String _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfPaymentDetailReferenceID)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
              }
              if (_tmpKey_4 != null) {
                _tmpPaymentDetailReference = _collectionPaymentDetailReference.get(_tmpKey_4);
              }
              TransactionModel _tmpTransaction = null;
              final String _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfTransactionId);
              }
              if (_tmpKey_5 != null) {
                _tmpTransaction = _collectionTransaction.get(_tmpKey_5);
              }
              CurrencyModel _tmpCurrency = null;
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfCurrencyId);
              }
              if (_tmpKey_6 != null) {
                _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
              }
              PaymentMethodModel _tmpPaymentMethod = null;
              if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfPaymentMethodId);
                _tmpPaymentMethod = _collectionPaymentMethod.get(_tmpKey_7);
              }
              _item = new PaymentDetailWithRelations();
              _item.paymentDetail = _tmpPaymentDetail;
              _item.paymentDetailReference = _tmpPaymentDetailReference;
              _item.transaction = _tmpTransaction;
              _item.currency = _tmpCurrency;
              _item.paymentMethod = _tmpPaymentMethod;
              _result.add(_item);
            }
            // The result is complete before the commit, so a failure in any row leaves nothing
            // half-returned. The exception goes to the Maybe instead.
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
   * Takes a map whose keys are wanted PaymentDetailReferenceIDs and whose values are null. On
   * return, each key found in the table has its value set to a built object, and the others stay
   * null. An empty map returns at once without a query.
   */
  private void __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(
      final ArrayMap<String, PaymentDetailReference> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are looked up in batches of 999
    if (_map.size() > 999) {
      // For example, 2500 keys are fetched in batches of 999, 999 and 502. Each recursive call
      // holds at most 999 keys, so it takes the direct-query path below instead of splitting
      // again.
      ArrayMap<String, PaymentDetailReference> __tmpInnerMap = new ArrayMap<String, PaymentDetailReference>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      // _map.size() stays fixed during this loop, because putAll only overwrites keys that are
      // already present. That keeps the keyAt index walk valid.
      while(__mapIndex < _map.size()) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(__tmpInnerMap);
          // Copies the batch's results back into the caller's map. The raw Map cast lets putAll
          // accept the inner ArrayMap, and values for keys with no row stay null.
          _map.putAll((Map) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, PaymentDetailReference>(999);
          __tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. If the key count is an exact multiple of 999, this is
      // skipped because the counter was reset to 0.
      if (__tmpIndex > 0) {
        __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(__tmpInnerMap);
        _map.putAll((Map) __tmpInnerMap);
      }
      return;
    }
    // Builds "... IN (?,?,...)" with one placeholder per key, so the query text differs with the
    // key count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `PaymentDetailReferenceID`,`PaymentReferenceID`,`Description` FROM `PaymentDetailReference` WHERE `PaymentDetailReferenceID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key count is the only parameter count, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. Order does not matter for IN, and results are matched back
    // by key, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing. If the key column is absent, the method
      // returns and leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "PaymentDetailReferenceID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndex(_cursor, "PaymentDetailReferenceID");
      final int _cursorIndexOfPaymentReferenceID = CursorUtil.getColumnIndex(_cursor, "PaymentReferenceID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys the caller asked for are filled. A row whose key is not in the map is
          // skipped.
          if (_map.containsKey(_tmpKey)) {
            final PaymentDetailReference _item_1;
            _item_1 = new PaymentDetailReference();
            // Each field is set only when its column exists in the result. Otherwise it keeps the
            // default value from the new object.
            if (_cursorIndexOfPaymentDetailReferenceID != -1) {
              _item_1.PaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
            }
            if (_cursorIndexOfPaymentReferenceID != -1) {
              _item_1.PaymentReferenceID = _cursor.getString(_cursorIndexOfPaymentReferenceID);
            }
            if (_cursorIndexOfDescription != -1) {
              _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            // Replaces the null placeholder with the built object. If two rows shared a key, the
            // later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same contract as the reference helper, for TransactionModel keyed by TransactionId: keys in,
   * found objects written back as values, missing ones left null.
   */
  private void __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(
      final ArrayMap<String, TransactionModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are looked up in batches of 999
    if (_map.size() > 999) {
      // Uses the same 999-key batching as the other helpers. Each chunk recurses into the direct
      // path, and its results are copied back with putAll.
      ArrayMap<String, TransactionModel> __tmpInnerMap = new ArrayMap<String, TransactionModel>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      while(__mapIndex < _map.size()) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(__tmpInnerMap);
          _map.putAll((Map) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, TransactionModel>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(__tmpInnerMap);
        _map.putAll((Map) __tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects nineteen named columns. Each field is then filled only if its column is found by
    // name, so the field order here does not matter.
    _stringBuilder.append("SELECT `TransactionId`,`Token`,`Method`,`CryptogramType`,`CryptogramValue`,`ProviderTransactionId`,`MonthlyInstallments`,`PaymentMethod`,`Status`,`CardLabel`,`Latitude`,`Longitude`,`Affiliation`,`Arqc`,`Aid`,`TransactionType`,`Commision`,`HasDevolution`,`UrlSignature` FROM `TransactionModel` WHERE `TransactionId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TransactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndex(_cursor, "TransactionId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "Token");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndex(_cursor, "Method");
      final int _cursorIndexOfCryptogramType = CursorUtil.getColumnIndex(_cursor, "CryptogramType");
      final int _cursorIndexOfCryptogramValue = CursorUtil.getColumnIndex(_cursor, "CryptogramValue");
      final int _cursorIndexOfProviderTransactionId = CursorUtil.getColumnIndex(_cursor, "ProviderTransactionId");
      final int _cursorIndexOfMonthlyInstallments = CursorUtil.getColumnIndex(_cursor, "MonthlyInstallments");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(_cursor, "PaymentMethod");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "Status");
      final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndex(_cursor, "CardLabel");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "Longitude");
      final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndex(_cursor, "Affiliation");
      final int _cursorIndexOfArqc = CursorUtil.getColumnIndex(_cursor, "Arqc");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndex(_cursor, "Aid");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndex(_cursor, "TransactionType");
      final int _cursorIndexOfCommision = CursorUtil.getColumnIndex(_cursor, "Commision");
      final int _cursorIndexOfHasDevolution = CursorUtil.getColumnIndex(_cursor, "HasDevolution");
      final int _cursorIndexOfUrlSignature = CursorUtil.getColumnIndex(_cursor, "UrlSignature");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A row with a NULL TransactionId cannot match any requested key and is skipped.
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final TransactionModel _item_1;
            _item_1 = new TransactionModel();
            if (_cursorIndexOfTransactionId != -1) {
              _item_1.TransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            if (_cursorIndexOfToken != -1) {
              _item_1.Token = _cursor.getString(_cursorIndexOfToken);
            }
            if (_cursorIndexOfMethod != -1) {
              _item_1.Method = _cursor.getString(_cursorIndexOfMethod);
            }
            if (_cursorIndexOfCryptogramType != -1) {
              _item_1.CryptogramType = _cursor.getString(_cursorIndexOfCryptogramType);
            }
            if (_cursorIndexOfCryptogramValue != -1) {
              _item_1.CryptogramValue = _cursor.getString(_cursorIndexOfCryptogramValue);
            }
            if (_cursorIndexOfProviderTransactionId != -1) {
              _item_1.ProviderTransactionId = _cursor.getString(_cursorIndexOfProviderTransactionId);
            }
            // MonthlyInstallments is read as an int, and Commision below is read as a double.
            // Neither is null-checked, unlike the string fields, which simply come back null.
            if (_cursorIndexOfMonthlyInstallments != -1) {
              _item_1.MonthlyInstallments = _cursor.getInt(_cursorIndexOfMonthlyInstallments);
            }
            if (_cursorIndexOfPaymentMethod != -1) {
              _item_1.PaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            if (_cursorIndexOfStatus != -1) {
              _item_1.Status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursorIndexOfCardLabel != -1) {
              _item_1.CardLabel = _cursor.getString(_cursorIndexOfCardLabel);
            }
            if (_cursorIndexOfLatitude != -1) {
              _item_1.Latitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            if (_cursorIndexOfLongitude != -1) {
              _item_1.Longitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            if (_cursorIndexOfAffiliation != -1) {
              _item_1.Affiliation = _cursor.getString(_cursorIndexOfAffiliation);
            }
            if (_cursorIndexOfArqc != -1) {
              _item_1.Arqc = _cursor.getString(_cursorIndexOfArqc);
            }
            if (_cursorIndexOfAid != -1) {
              _item_1.Aid = _cursor.getString(_cursorIndexOfAid);
            }
            if (_cursorIndexOfTransactionType != -1) {
              _item_1.TransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            }
            if (_cursorIndexOfCommision != -1) {
              _item_1.Commision = _cursor.getDouble(_cursorIndexOfCommision);
            }
            if (_cursorIndexOfHasDevolution != -1) {
              // HasDevolution is stored as an integer. Any nonzero value becomes true and 0
              // becomes false.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasDevolution);
              _item_1.HasDevolution = _tmp != 0;
            }
            if (_cursorIndexOfUrlSignature != -1) {
              _item_1.UrlSignature = _cursor.getString(_cursorIndexOfUrlSignature);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same contract as the other helpers, for CurrencyModel keyed by CurrencyId.
   */
  private void __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(
      final ArrayMap<String, CurrencyModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are looked up in batches of 999
    if (_map.size() > 999) {
      // Uses the same chunking as the helpers above. For example, 1000 currency keys become one
      // call with 999 keys and one with 1.
      ArrayMap<String, CurrencyModel> __tmpInnerMap = new ArrayMap<String, CurrencyModel>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      while(__mapIndex < _map.size()) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(__tmpInnerMap);
          _map.putAll((Map) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, CurrencyModel>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(__tmpInnerMap);
        _map.putAll((Map) __tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This ExchangeRate column belongs to the currency row. It is separate from the ExchangeRate
    // stored on each payment detail, and the two are never compared here.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only CurrencyIds that the caller collected get a CurrencyModel built.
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
            if (_cursorIndexOfExchangeRate != -1) {
              _item_1.ExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            }
            if (_cursorIndexOfCode != -1) {
              _item_1.Code = _cursor.getString(_cursorIndexOfCode);
            }
            // IsEnabled and IsDefault are stored as integers. Nonzero becomes true and 0 becomes
            // false.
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same contract, but keyed by long PaymentMethodId in a LongSparseArray. Long keys cannot be
   * null, so there is no null branch when binding.
   */
  private void __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(
      final LongSparseArray<PaymentMethodModel> _map) {
    // No keys means no payment method is wanted, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are looked up in batches of 999
    if (_map.size() > 999) {
      // Uses the same chunking into groups of 999. putAll below needs no cast because both sides
      // are LongSparseArray.
      LongSparseArray<PaymentMethodModel> __tmpInnerMap = new LongSparseArray<PaymentMethodModel>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      while(__mapIndex < _map.size()) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(__tmpInnerMap);
          _map.putAll(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<PaymentMethodModel>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(__tmpInnerMap);
        _map.putAll(__tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `PaymentMethodId`,`Description`,`Name`,`SATCode`,`IsEnabled`,`CompanyPaymentMethodId`,`IsNew`,`AllowChange`,`AutoCaptureShiftEnd`,`SyncId`,`UpdateRequired`,`LastUpdate`,`IsSync` FROM `PaymentMethodModel` WHERE `PaymentMethodId` IN (");
    // The size comes from the sparse array itself, since there is no key set here as there is in
    // the string-keyed helpers.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound through keyAt. The loop count and the placeholder count both come from
    // _map.size(), so they always agree.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "PaymentMethodId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndex(_cursor, "PaymentMethodId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfSATCode = CursorUtil.getColumnIndex(_cursor, "SATCode");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndex(_cursor, "CompanyPaymentMethodId");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "IsNew");
      final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndex(_cursor, "AllowChange");
      final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndex(_cursor, "AutoCaptureShiftEnd");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "SyncId");
      final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndex(_cursor, "UpdateRequired");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "LastUpdate");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndex(_cursor, "IsSync");
      while(_cursor.moveToNext()) {
        // NULL key rows are skipped before getLong, which would otherwise read NULL as 0 and could
        // match a real key of 0.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only PaymentMethodIds that the caller collected are filled. Others returned by the
          // database are ignored.
          if (_map.containsKey(_tmpKey)) {
            final PaymentMethodModel _item_1;
            _item_1 = new PaymentMethodModel();
            if (_cursorIndexOfPaymentMethodId != -1) {
              _item_1.PaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            }
            if (_cursorIndexOfDescription != -1) {
              _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfSATCode != -1) {
              _item_1.SATCode = _cursor.getString(_cursorIndexOfSATCode);
            }
            // The five flag columns in this row are stored as integers. Each one is true for any
            // nonzero value and false for 0.
            if (_cursorIndexOfIsEnabled != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              _item_1.IsEnabled = _tmp != 0;
            }
            if (_cursorIndexOfCompanyPaymentMethodId != -1) {
              _item_1.CompanyPaymentMethodId = _cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
            }
            if (_cursorIndexOfIsNew != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
              _item_1.IsNew = _tmp_1 != 0;
            }
            if (_cursorIndexOfAllowChange != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowChange);
              _item_1.AllowChange = _tmp_2 != 0;
            }
            if (_cursorIndexOfAutoCaptureShiftEnd != -1) {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
              _item_1.AutoCaptureShiftEnd = _tmp_3 != 0;
            }
            if (_cursorIndexOfSyncId != -1) {
              _item_1.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            if (_cursorIndexOfUpdateRequired != -1) {
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _item_1.UpdateRequired = _tmp_4 != 0;
            }
            // LastUpdate is null-checked before toDate, as TransactionDate is, so a NULL column
            // gives toDate a null rather than 0.
            if (_cursorIndexOfLastUpdate != -1) {
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            }
            if (_cursorIndexOfIsSync != -1) {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
              _item_1.IsSync = _tmp_6 != 0;
            }
            // Replaces the placeholder. From this point, payment details with this PaymentMethodId
            // share this one object.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
