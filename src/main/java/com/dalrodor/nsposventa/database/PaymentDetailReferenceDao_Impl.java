/*
 * Maps PaymentDetailReference entities to the PaymentDetailReference table on a Room database, in
 * which each row holds three string columns. Each write method returns an RxJava Completable that
 * does nothing until it is subscribed. On subscription it opens a transaction, runs a prepared
 * insert, update or delete, marks the transaction successful and ends it in a finally block, so a
 * thrown error leaves the transaction unmarked and its changes are rolled back. Reads bind their
 * arguments as soon as the method is called and copy cursor rows into new entities. getAll and
 * findByPaymentReferenceId return Flowables that run again whenever the table changes, while
 * findById returns a Maybe that runs once. The constructor builds every adapter and statement
 * once, and all later calls share them.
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

import com.dalrodor.nsposventa.entities.PaymentDetailReference;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDetailReferenceDao_Impl implements PaymentDetailReferenceDao {
  // Shared by every adapter and statement below, and used directly to open transactions and run
  // queries.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an insert that conflicts with an existing row on a unique or
  // primary key replaces that row instead of failing.
  private final EntityInsertionAdapter<PaymentDetailReference> __insertionAdapterOfPaymentDetailReference;

  private final EntityDeletionOrUpdateAdapter<PaymentDetailReference> __deletionAdapterOfPaymentDetailReference;

  private final EntityDeletionOrUpdateAdapter<PaymentDetailReference> __updateAdapterOfPaymentDetailReference;

  // Shared statements are acquired and released around each use, so one compiled statement can
  // serve repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PaymentDetailReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentDetailReference = new EntityInsertionAdapter<PaymentDetailReference>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaymentDetailReference` (`PaymentDetailReferenceID`,`PaymentReferenceID`,`Description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDetailReference value) {
        // Placeholders are numbered from 1 in the column order of the INSERT, and a null field is
        // stored as SQL NULL instead of being skipped.
        if (value.PaymentDetailReferenceID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PaymentDetailReferenceID);
        }
        if (value.PaymentReferenceID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PaymentReferenceID);
        }
        if (value.Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Description);
        }
      }
    };
    this.__deletionAdapterOfPaymentDetailReference = new EntityDeletionOrUpdateAdapter<PaymentDetailReference>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentDetailReference` WHERE `PaymentDetailReferenceID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDetailReference value) {
        if (value.PaymentDetailReferenceID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PaymentDetailReferenceID);
        }
      }
    };
    this.__updateAdapterOfPaymentDetailReference = new EntityDeletionOrUpdateAdapter<PaymentDetailReference>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites PaymentDetailReferenceID to the same value that the WHERE clause matches,
        // so the key stays as it is. OR REPLACE resolves any constraint conflict by replacing the
        // conflicting row.
        return "UPDATE OR REPLACE `PaymentDetailReference` SET `PaymentDetailReferenceID` = ?,`PaymentReferenceID` = ?,`Description` = ? WHERE `PaymentDetailReferenceID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDetailReference value) {
        if (value.PaymentDetailReferenceID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PaymentDetailReferenceID);
        }
        if (value.PaymentReferenceID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PaymentReferenceID);
        }
        if (value.Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Description);
        }
        // The fourth placeholder is the WHERE key, so an entity with ID "A" binds "A" at both
        // position 1 and position 4. If the ID is null, WHERE ID = NULL is never true and no row
        // is updated.
        if (value.PaymentDetailReferenceID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.PaymentDetailReferenceID);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PaymentDetailReference";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the references that belong to one sale. The subquery collects the
        // PaymentDetailsId values of the PaymentDetailModel rows whose SaleId matches, and every
        // reference with one of those IDs is deleted. PaymentDetailModel rows themselves are not
        // touched.
        final String _query = "DELETE FROM PaymentDetailReference WHERE PaymentDetailReferenceID IN (SELECT PaymentDetailsId FROM PaymentDetailModel WHERE SaleId =?)";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<PaymentDetailReference> paymentDetailReferences) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows that were
        // already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentDetailReference.insert(paymentDetailReferences);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final PaymentDetailReference paymentDetailReference) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentDetailReference.insert(paymentDetailReference);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final PaymentDetailReference paymentDetailReference) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPaymentDetailReference.handle(paymentDetailReference);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final PaymentDetailReference... paymentDetailReferences) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple applies the update to each element inside this one transaction. An
          // empty array updates nothing but still commits.
          __updateAdapterOfPaymentDetailReference.handleMultiple(paymentDetailReferences);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final PaymentDetailReference paymentDetailReference) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPaymentDetailReference.handle(paymentDetailReference);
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
        // The statement is acquired before the transaction begins and released in the finally
        // block after it ends, so the shared statement is returned even when execution fails.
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
        int _argIndex = 1;
        // A null saleId becomes SaleId = NULL in the subquery, which matches no rows, so nothing
        // is deleted.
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
  public Flowable<List<PaymentDetailReference>> getAll() {
    final String _sql = "SELECT * FROM PaymentDetailReference";
    // The query takes zero arguments. It is held for the whole life of the Flowable because each
    // table change runs it again, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which table to observe: any write to
    // PaymentDetailReference, made through this class or elsewhere, makes the Flowable query again
    // and emit the full list. The false argument runs the query outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"PaymentDetailReference"}, new Callable<List<PaymentDetailReference>>() {
      @Override
      public List<PaymentDetailReference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
          final int _cursorIndexOfPaymentReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentReferenceID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          // The list is presized from the cursor's row count, so an empty table yields an empty
          // list and never null.
          final List<PaymentDetailReference> _result = new ArrayList<PaymentDetailReference>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentDetailReference _item;
            _item = new PaymentDetailReference();
            final String _tmpPaymentDetailReferenceID;
            _tmpPaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
            _item.PaymentDetailReferenceID = _tmpPaymentDetailReferenceID;
            final String _tmpPaymentReferenceID;
            _tmpPaymentReferenceID = _cursor.getString(_cursorIndexOfPaymentReferenceID);
            _item.PaymentReferenceID = _tmpPaymentReferenceID;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.Description = _tmpDescription;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when the callable is garbage-collected, since the
      // Flowable may still re-run it up to that point.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<PaymentDetailReference> findById(final String id) {
    final String _sql = "SELECT * FROM PaymentDetailReference WHERE PaymentDetailReferenceID=?";
    // The id is bound once, here, when findById is called, so later changes to the caller's
    // variable do not affect the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<PaymentDetailReference>() {
      @Override
      public PaymentDetailReference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
          final int _cursorIndexOfPaymentReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentReferenceID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final PaymentDetailReference _result;
          // Only the first row is read. When no row matches, the method returns null, which
          // Maybe.fromCallable turns into an empty completion instead of an error.
          if(_cursor.moveToFirst()) {
            _result = new PaymentDetailReference();
            final String _tmpPaymentDetailReferenceID;
            _tmpPaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
            _result.PaymentDetailReferenceID = _tmpPaymentDetailReferenceID;
            final String _tmpPaymentReferenceID;
            _tmpPaymentReferenceID = _cursor.getString(_cursorIndexOfPaymentReferenceID);
            _result.PaymentReferenceID = _tmpPaymentReferenceID;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.Description = _tmpDescription;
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
  public Flowable<List<PaymentDetailReference>> findByPaymentReferenceId(final String paymentReferenceId) {
    // Matches every detail reference that belongs to one payment reference. A null argument
    // becomes PaymentReferenceID = NULL, which matches nothing, so the Flowable emits empty lists.
    final String _sql = "SELECT * FROM PaymentDetailReference WHERE PaymentReferenceID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentReferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentReferenceId);
    }
    // Each emission is the complete current list for this payment reference. It is re-emitted
    // after any change to the table, including changes to rows that belong to other payment
    // references.
    return RxRoom.createFlowable(__db, false, new String[]{"PaymentDetailReference"}, new Callable<List<PaymentDetailReference>>() {
      @Override
      public List<PaymentDetailReference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
          final int _cursorIndexOfPaymentReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentReferenceID");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final List<PaymentDetailReference> _result = new ArrayList<PaymentDetailReference>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentDetailReference _item;
            _item = new PaymentDetailReference();
            final String _tmpPaymentDetailReferenceID;
            _tmpPaymentDetailReferenceID = _cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
            _item.PaymentDetailReferenceID = _tmpPaymentDetailReferenceID;
            final String _tmpPaymentReferenceID;
            _tmpPaymentReferenceID = _cursor.getString(_cursorIndexOfPaymentReferenceID);
            _item.PaymentReferenceID = _tmpPaymentReferenceID;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.Description = _tmpDescription;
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
