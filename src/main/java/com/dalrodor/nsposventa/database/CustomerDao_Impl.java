/*
 * Implements CustomerDao on a Room database. It writes CustomerModel objects to the CustomerModel
 * table, reads them back, and can load each customer together with its fiscal record, addresses
 * and contacts. The constructor builds insert, update and delete adapters plus three reusable
 * delete statements, all tied to the one RoomDatabase held in __db. Every public method returns an
 * RxJava Completable, Single or Maybe whose Callable does the database work only when subscribed,
 * so the caller picks the thread. Writes run inside a transaction that commits only when the step
 * finishes without throwing. The two relation reads make a first cursor pass to gather keys, fill
 * lookup maps through the three private fetch methods, then rewind and build their results.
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

import com.dalrodor.nsposventa.database.relations.CustomerWithRelations;
import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.customer.MXFiscalInformationModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Instances keep no per-call state. Every field is final and set once in the constructor, and each
 * query method builds its own statement and cursor.
 */
@SuppressWarnings("unchecked")
public final class CustomerDao_Impl implements CustomerDao {
  /**
   * Database that every adapter and shared statement is bound to. Its
   * beginTransaction/endTransaction pairs wrap each write and both relation reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole CustomerModel with INSERT OR REPLACE. A row that conflicts with a stored one
   * replaces it instead of making the insert fail.
   */
  private final EntityInsertionAdapter<CustomerModel> __insertionAdapterOfCustomerModel;

  /**
   * Deletes by the entity's CustomerId. Only that one field of the model passed in is read.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerModel> __deletionAdapterOfCustomerModel;

  /**
   * Rewrites all fifteen columns of the row whose CustomerId equals the model's.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerModel> __updateAdapterOfCustomerModel;

  /**
   * Compiled statement reused by delete(String). Each call takes it with acquire and gives it back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Compiled statement reused by deleteAll; it holds no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Compiled statement reused by deleteByIds; it holds one parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIds;

  /**
   * Only builds the adapter and statement objects. Each one asks for its SQL through createQuery
   * when first used, so constructing the DAO does not touch the database.
   */
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 15 follow the column list in createQuery, and bind must fill them in that
    // same order. Adding, removing or moving a column therefore means changing both the SQL text
    // and the bind sequence.
    this.__insertionAdapterOfCustomerModel = new EntityInsertionAdapter<CustomerModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomerModel` (`CustomerId`,`Email`,`Name`,`LastName`,`BirthDay`,`PhotoUrl`,`IsEnabled`,`Gender`,`CompanyId`,`AccountId`,`LastUpdateDate`,`Phone`,`MXFiscalInformationId`,`IsSync`,`FullName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerModel value) {
        // Each nullable String field binds NULL explicitly instead of passing null to bindString.
        // For example, a customer with no email stores NULL in column 2.
        if (value.CustomerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CustomerId);
        }
        if (value.Email == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Email);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.LastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LastName);
        }
        final Long _tmp;
        // BirthDay is turned into a Long by RoomEnumConverters.fromDate. A null result, whatever
        // causes it, is stored as NULL rather than as a number.
        _tmp = RoomEnumConverters.fromDate(value.BirthDay);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.PhotoUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.PhotoUrl);
        }
        final int _tmp_1;
        // Booleans are stored as integers, with true bound as 1 and false as 0. The read paths
        // treat any nonzero value as true.
        _tmp_1 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Gender goes through RoomEnumConverters.fromGender with no null branch, so column 8
        // always receives whatever number that converter returns.
        stmt.bindLong(8, RoomEnumConverters.fromGender(value.Gender));
        if (value.CompanyId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.CompanyId);
        }
        if (value.AccountId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.AccountId);
        }
        final Long _tmp_2;
        _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdateDate);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.Phone == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Phone);
        }
        if (value.MXFiscalInformationId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.MXFiscalInformationId);
        }
        final int _tmp_3;
        // IsSync is written as 1 or 0, and getPendingSync selects exactly the rows holding 0.
        _tmp_3 = value.IsSync ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.FullName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.FullName);
        }
      }
    };
    // Single-placeholder delete keyed on CustomerId; bind fills that placeholder from the model.
    this.__deletionAdapterOfCustomerModel = new EntityDeletionOrUpdateAdapter<CustomerModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CustomerModel` WHERE `CustomerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerModel value) {
        // A null CustomerId binds NULL. Because NULL = NULL is never true in SQL, such a delete
        // removes no row.
        if (value.CustomerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CustomerId);
        }
      }
    };
    // Uses sixteen placeholders. The first fifteen set every column in table order, and the
    // sixteenth, in the WHERE clause, selects the row by the model's CustomerId. OR REPLACE means
    // that if the new values collide with another row's unique constraint, that other row is
    // removed so the update can go ahead.
    this.__updateAdapterOfCustomerModel = new EntityDeletionOrUpdateAdapter<CustomerModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CustomerModel` SET `CustomerId` = ?,`Email` = ?,`Name` = ?,`LastName` = ?,`BirthDay` = ?,`PhotoUrl` = ?,`IsEnabled` = ?,`Gender` = ?,`CompanyId` = ?,`AccountId` = ?,`LastUpdateDate` = ?,`Phone` = ?,`MXFiscalInformationId` = ?,`IsSync` = ?,`FullName` = ? WHERE `CustomerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerModel value) {
        if (value.CustomerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CustomerId);
        }
        if (value.Email == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Email);
        }
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        if (value.LastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LastName);
        }
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.BirthDay);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.PhotoUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.PhotoUrl);
        }
        final int _tmp_1;
        _tmp_1 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, RoomEnumConverters.fromGender(value.Gender));
        if (value.CompanyId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.CompanyId);
        }
        if (value.AccountId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.AccountId);
        }
        final Long _tmp_2;
        _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdateDate);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.Phone == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.Phone);
        }
        if (value.MXFiscalInformationId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.MXFiscalInformationId);
        }
        final int _tmp_3;
        _tmp_3 = value.IsSync ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.FullName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.FullName);
        }
        // Placeholder 16 repeats CustomerId for the WHERE clause. The row found is the one whose
        // key equals the value just written to column 1, so this update never changes a row's key.
        if (value.CustomerId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.CustomerId);
        }
      }
    };
    // Reusable single-row delete by key, used by delete(String).
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerModel WHERE CustomerId=?";
        return _query;
      }
    };
    // Unfiltered delete of the whole CustomerModel table, used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerModel";
        return _query;
      }
    };
    // Statement behind deleteByIds, with one placeholder inside IN (...).
    this.__preparedStmtOfDeleteByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerModel WHERE CustomerId IN (?)";
        return _query;
      }
    };
  }

  /**
   * Nothing runs until the Completable is subscribed. All rows are inserted in one transaction. If
   * any insert throws, setTransactionSuccessful is skipped, endTransaction rolls back and the
   * error reaches the subscriber, so either the whole list is stored or none of it is. An empty
   * list commits an empty transaction.
   */
  @Override
  public Completable insertAll(final List<CustomerModel> customers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element passes through the same bind routine. Under INSERT OR REPLACE, an element
          // that conflicts with an earlier one in the same list overwrites it, so the later
          // element wins.
          __insertionAdapterOfCustomerModel.insert(customers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally so the transaction ends on every path. It commits only
          // if setTransactionSuccessful was reached just before.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Single-row version of insertAll with the same transaction handling. The callable returns null
   * because Completable ignores the value and signals only completion or error.
   */
  @Override
  public Completable insert(final CustomerModel customer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerModel.insert(customer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the row whose CustomerId equals the model's. A model whose key is not in the table
   * completes normally with nothing deleted.
   */
  @Override
  public Completable delete(final CustomerModel customer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the delete statement once for this model and returns the affected-row
          // count, which is discarded here.
          __deletionAdapterOfCustomerModel.handle(customer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Varargs update run in one transaction. handleMultiple runs the update statement once per
   * model, and a throw on any of them rolls back those already applied. Models whose CustomerId
   * matches no row change nothing and raise no error, and an empty varargs array just commits an
   * empty transaction.
   */
  @Override
  public Completable updateAll(final CustomerModel... customers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomerModel.handleMultiple(customers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Updates one customer by key inside a transaction. A CustomerId that is not stored gives a
   * successful completion with zero rows changed.
   */
  @Override
  public Completable update(final CustomerModel customer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomerModel.handle(customer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Unlike delete(CustomerModel), this path uses the shared prepared statement instead of the
   * deletion adapter. Binding happens before beginTransaction, and release sits in the same
   * finally as endTransaction, so the statement is handed back even when the delete throws.
   */
  @Override
  public Completable delete(final String customerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire provides the shared compiled statement. The finally block below returns it with
        // release, which must happen after the statement has run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // A null customerId binds NULL, so the WHERE clause matches no row and the Completable
        // still completes normally.
        if (customerId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, customerId);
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

  /**
   * Empties the CustomerModel table with a single DELETE inside a transaction, reusing the shared
   * statement in the same way as delete(String).
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed; that count is not passed on to
          // the subscriber.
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
   * Runs the IN-statement in a transaction, binding the whole Ids string as the single value of
   * its one placeholder, and releases the statement in finally.
   */
  @Override
  public Completable deleteByIds(final String Ids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIds.acquire();
        // A null Ids binds NULL, which no CustomerId compares equal to.
        if (Ids == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, Ids);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByIds.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads every enabled customer, meaning rows with IsEnabled = 1, with no ordering clause, so
   * rows come in whatever order SQLite returns. The query object is taken from Room's pool when
   * getAll is called, but the cursor is opened only when the Single is subscribed. An empty table
   * yields an empty list rather than an error.
   */
  @Override
  public Single<List<CustomerModel>> getAll() {
    final String _sql = "SELECT * FROM CustomerModel Where IsEnabled = 1";
    // Takes zero bind arguments. The statement goes back to the pool in finalize below, not after
    // the query, so every subscription can rerun the query with the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CustomerModel>>() {
      @Override
      public List<CustomerModel> call() throws Exception {
        // Opens the cursor on __db. The finally block closes it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails the Single if any of the fifteen columns is missing, unlike the relation
          // fetchers further down, which skip missing columns.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
          // Sized from getCount so the list does not have to grow while rows are added.
          final List<CustomerModel> _result = new ArrayList<CustomerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerModel _item;
            // Each row gets a fresh CustomerModel; String fields are null for NULL cells and the
            // cell's text otherwise.
            _item = new CustomerModel();
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.CustomerId = null;
            } else {
              _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.Email = null;
            } else {
              _item.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _item.LastName = null;
            } else {
              _item.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Long _tmp;
            // A NULL BirthDay cell reaches RoomEnumConverters.toDate as a null Long instead of
            // being read with getLong.
            if (_cursor.isNull(_cursorIndexOfBirthDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDay);
            }
            _item.BirthDay = RoomEnumConverters.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _item.PhotoUrl = null;
            } else {
              _item.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // IsEnabled is read with getInt and compared to zero, with no NULL check. Here it is
            // always true, because the WHERE clause keeps only rows holding 1.
            _item.IsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            // Gender is read as an int with no NULL branch and handed to
            // RoomEnumConverters.toGender.
            _item.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _item.LastUpdateDate = RoomEnumConverters.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item.Phone = null;
            } else {
              _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
              _item.MXFiscalInformationId = null;
            } else {
              _item.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            }
            final boolean _tmp_2;
            // IsSync becomes true for any nonzero stored value, matching the 1/0 written by the
            // adapters.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            _item.IsSync = _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _item.FullName = null;
            } else {
              _item.FullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage-collected. Until then the Single
      // keeps it so the query can be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns enabled customers whose FullName, Phone or Email contains filter anywhere, ordered by
   * Name then LastName. For example, the filter "55" becomes the pattern '%55%' and so matches a
   * Phone of "5512345678". An empty filter gives '%%', which matches every row whose compared
   * column is not NULL. A null filter makes each concatenation NULL, so LIKE is never true and the
   * list is empty.
   */
  @Override
  public Single<List<CustomerModel>> search(final String filter) {
    // SQLite's LIKE ignores ASCII letter case by default, so "abc" also finds "ABC". A % or _
    // inside filter keeps its wildcard meaning because it is concatenated straight into the
    // pattern.
    final String _sql = "SELECT * FROM CustomerModel Where IsEnabled = 1 And (FullName like '%' || ? || '%' Or Phone like '%' || ? || '%' Or Email like '%' || ? || '%') Order by Name,LastName";
    // Declares three arguments, one for each LIKE. The same value is bound three times because
    // every ? is a separate parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // The binding above happens when search is called, while the query and row mapping below run
    // only on subscription.
    return RxRoom.createSingle(new Callable<List<CustomerModel>>() {
      @Override
      public List<CustomerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
          // Rows are added in cursor order, which the ORDER BY clause fixes as Name, then
          // LastName, for this query.
          final List<CustomerModel> _result = new ArrayList<CustomerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerModel _item;
            _item = new CustomerModel();
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.CustomerId = null;
            } else {
              _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.Email = null;
            } else {
              _item.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _item.LastName = null;
            } else {
              _item.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDay);
            }
            _item.BirthDay = RoomEnumConverters.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _item.PhotoUrl = null;
            } else {
              _item.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // Always true here, because the WHERE clause keeps only IsEnabled = 1.
            _item.IsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            _item.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _item.LastUpdateDate = RoomEnumConverters.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item.Phone = null;
            } else {
              _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
              _item.MXFiscalInformationId = null;
            } else {
              _item.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            }
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            _item.IsSync = _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _item.FullName = null;
            } else {
              _item.FullName = _cursor.getString(_cursorIndexOfFullName);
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
   * Returns the enabled customer with the given id, or completes empty. Maybe.fromCallable turns
   * the null result into that empty completion when no row matches, when the row is disabled, or
   * when id is null, since CustomerId = NULL is never true.
   */
  @Override
  public Maybe<CustomerModel> findById(final String id) {
    final String _sql = "SELECT * FROM CustomerModel WHERE CustomerId=? And IsEnabled = 1";
    // Declares a single argument for CustomerId. It is bound now, before subscription, so later
    // subscriptions all search for the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CustomerModel>() {
      @Override
      public CustomerModel call() throws Exception {
        // Opens the cursor only when the Maybe is subscribed; the finally block closes it on every
        // path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
          final CustomerModel _result;
          // moveToFirst reads only the first row. An empty cursor leaves _result null, which the
          // Maybe reports as completion without a value.
          if(_cursor.moveToFirst()) {
            _result = new CustomerModel();
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.CustomerId = null;
            } else {
              _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.Email = null;
            } else {
              _result.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.Name = null;
            } else {
              _result.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _result.LastName = null;
            } else {
              _result.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDay);
            }
            _result.BirthDay = RoomEnumConverters.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _result.PhotoUrl = null;
            } else {
              _result.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // Always true here, because the WHERE clause adds IsEnabled = 1 to the key match.
            _result.IsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            _result.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _result.LastUpdateDate = RoomEnumConverters.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.Phone = null;
            } else {
              _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
              _result.MXFiscalInformationId = null;
            } else {
              _result.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            }
            _result.IsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _result.FullName = null;
            } else {
              _result.FullName = _cursor.getString(_cursorIndexOfFullName);
            }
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
   * Returns the row with the greatest stored LastUpdateDate, whether enabled or not. SQLite sorts
   * NULL below every number, so with desc ordering rows whose LastUpdateDate is NULL come last and
   * are returned only when no row has a date. An empty table gives an empty Maybe.
   */
  @Override
  public Maybe<CustomerModel> getLastUpdate() {
    // The ordering compares the Long values that RoomEnumConverters.fromDate stored, not the date
    // objects themselves.
    final String _sql = "SELECT * FROM CustomerModel Order by LastUpdateDate desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<CustomerModel>() {
      @Override
      public CustomerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
          final CustomerModel _result;
          // Limit 1 leaves at most one row, so moveToFirst either finds the newest row or reports
          // an empty table.
          if(_cursor.moveToFirst()) {
            _result = new CustomerModel();
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.CustomerId = null;
            } else {
              _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.Email = null;
            } else {
              _result.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.Name = null;
            } else {
              _result.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _result.LastName = null;
            } else {
              _result.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDay);
            }
            _result.BirthDay = RoomEnumConverters.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _result.PhotoUrl = null;
            } else {
              _result.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // May be false here, because this query does not filter on IsEnabled.
            _result.IsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            _result.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _result.LastUpdateDate = RoomEnumConverters.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.Phone = null;
            } else {
              _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
              _result.MXFiscalInformationId = null;
            } else {
              _result.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            }
            _result.IsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _result.FullName = null;
            } else {
              _result.FullName = _cursor.getString(_cursorIndexOfFullName);
            }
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
   * Matches Email with = rather than LIKE, so unlike search it is not a substring match, and
   * disabled customers are included. With no ORDER BY, the row returned when several share an
   * email is whichever SQLite yields first. A null email matches nothing and the Maybe completes
   * empty.
   */
  @Override
  public Maybe<CustomerModel> findByEmail(final String email) {
    final String _sql = "SELECT * FROM CustomerModel WHERE Email=? Limit 1";
    // Declares one argument, which is filled right below with the email or with NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return Maybe.fromCallable(new Callable<CustomerModel>() {
      @Override
      public CustomerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
          final CustomerModel _result;
          // Only the first row is mapped; Limit 1 already keeps the cursor to at most one row.
          if(_cursor.moveToFirst()) {
            _result = new CustomerModel();
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.CustomerId = null;
            } else {
              _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.Email = null;
            } else {
              _result.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.Name = null;
            } else {
              _result.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _result.LastName = null;
            } else {
              _result.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDay);
            }
            _result.BirthDay = RoomEnumConverters.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _result.PhotoUrl = null;
            } else {
              _result.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // May be false here, because findByEmail does not filter on IsEnabled.
            _result.IsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            _result.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _result.LastUpdateDate = RoomEnumConverters.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.Phone = null;
            } else {
              _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
              _result.MXFiscalInformationId = null;
            } else {
              _result.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            }
            _result.IsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _result.FullName = null;
            } else {
              _result.FullName = _cursor.getString(_cursorIndexOfFullName);
            }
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
   * Exact match on Phone with Limit 1, including disabled customers. When several rows share a
   * phone, the one returned depends on SQLite's row order. A null phone binds NULL and gives an
   * empty Maybe.
   */
  @Override
  public Maybe<CustomerModel> findByPhone(final String phone) {
    final String _sql = "SELECT * FROM CustomerModel WHERE Phone=? Limit 1";
    // Declares one argument, which is filled right below with the phone or with NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    return Maybe.fromCallable(new Callable<CustomerModel>() {
      @Override
      public CustomerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
          final CustomerModel _result;
          // An empty cursor leaves _result null, so the Maybe completes without a value.
          if(_cursor.moveToFirst()) {
            _result = new CustomerModel();
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _result.CustomerId = null;
            } else {
              _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.Email = null;
            } else {
              _result.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.Name = null;
            } else {
              _result.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _result.LastName = null;
            } else {
              _result.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBirthDay);
            }
            _result.BirthDay = RoomEnumConverters.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _result.PhotoUrl = null;
            } else {
              _result.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            // May be false here, because findByPhone does not filter on IsEnabled.
            _result.IsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            _result.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _result.LastUpdateDate = RoomEnumConverters.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.Phone = null;
            } else {
              _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
              _result.MXFiscalInformationId = null;
            } else {
              _result.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
            }
            _result.IsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _result.FullName = null;
            } else {
              _result.FullName = _cursor.getString(_cursorIndexOfFullName);
            }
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
   * Loads every customer with IsSync = 0, enabled or not, each wrapped in a CustomerWithRelations
   * with its fiscal record, addresses and contacts. The customer query and the three relation
   * queries run in one transaction so they all read the same state. setTransactionSuccessful is
   * reached only after the whole list is built. The work is two passes over one cursor: the first
   * collects keys, the fetchers fill the maps, and the second assembles the results.
   */
  @Override
  public Single<List<CustomerWithRelations>> getPendingSync() {
    final String _sql = "SELECT * FROM CustomerModel WHERE IsSync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CustomerWithRelations>>() {
      @Override
      public List<CustomerWithRelations> call() throws Exception {
        // The transaction opens before the cursor so the relation queries issued from inside the
        // try see the same data as the customer query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Uses the same throwing column lookup as the plain reads, so a missing customer
            // column fails the Single before any relation is loaded.
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
            final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
            final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
            final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
            // Keeps one map per relation: fiscal records keyed by MXFiscalInformationId, and
            // addresses and contacts keyed by CustomerId. ArrayMap holds one entry per distinct
            // key, so two customers sharing a fiscal id cause just one lookup for it.
            final androidx.collection.ArrayMap<String, MXFiscalInformationModel> _collectionMxFiscalInformationModel = new androidx.collection.ArrayMap<String, MXFiscalInformationModel>();
            final androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>> _collectionAddress = new androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>>();
            final androidx.collection.ArrayMap<String, ArrayList<ContactModel>> _collectionContacts = new androidx.collection.ArrayMap<String, ArrayList<ContactModel>>();
            // First pass: collect the keys of the related rows.
            while (_cursor.moveToNext()) {
              // A fiscal key is registered with a null value. The fetcher later replaces that
              // value with the loaded model, or leaves it null when no fiscal row has that id.
              if (!_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
                _collectionMxFiscalInformationModel.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerId);
                // Address and contact lists are created empty here, before any query. A customer
                // with no related rows therefore still ends up with a list, and the fetchers only
                // need to append.
                ArrayList<CustomerAddressModel> _tmpAddressRelation = _collectionAddress.get(_tmpKey_1);
                if (_tmpAddressRelation == null) {
                  _tmpAddressRelation = new ArrayList<CustomerAddressModel>();
                  _collectionAddress.put(_tmpKey_1, _tmpAddressRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCustomerId);
                ArrayList<ContactModel> _tmpContactsRelation = _collectionContacts.get(_tmpKey_2);
                if (_tmpContactsRelation == null) {
                  _tmpContactsRelation = new ArrayList<ContactModel>();
                  _collectionContacts.put(_tmpKey_2, _tmpContactsRelation);
                }
              }
            }
            // Rewinds to before the first row so the second loop's first moveToNext lands on row
            // 0. Without it, the loop would find the cursor already exhausted and return an empty
            // list.
            _cursor.moveToPosition(-1);
            // The three fetches run after the first pass, so each one issues a single IN query for
            // all collected keys instead of one query per customer. For example, 3 pending
            // customers sharing 2 distinct fiscal ids produce one fiscal query with 2
            // placeholders, plus one address query and one contact query with 3 placeholders each.
            __fetchRelationshipMXFiscalInformationModelAscomDalrodorNsposventaEntitiesCustomerMXFiscalInformationModel(_collectionMxFiscalInformationModel);
            __fetchRelationshipCustomerAddressModelAscomDalrodorNsposventaEntitiesCustomerCustomerAddressModel(_collectionAddress);
            __fetchRelationshipContactModelAscomDalrodorNsposventaEntitiesCustomerContactModel(_collectionContacts);
            // Sized from getCount; the list gets one element per cursor row, in the cursor's
            // order.
            final List<CustomerWithRelations> _result = new ArrayList<CustomerWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CustomerWithRelations _item;
              _item = new CustomerWithRelations();
              // customer is left null only when every column of the row is NULL; any non-null
              // column produces a CustomerModel.
              if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthDay) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfLastUpdateDate) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfMXFiscalInformationId) && _cursor.isNull(_cursorIndexOfIsSync) && _cursor.isNull(_cursorIndexOfFullName)) {
                _item.customer = null;
              } else {
                _item.customer = new CustomerModel();
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _item.customer.CustomerId = null;
                } else {
                  _item.customer.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _item.customer.Email = null;
                } else {
                  _item.customer.Email = _cursor.getString(_cursorIndexOfEmail);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _item.customer.Name = null;
                } else {
                  _item.customer.Name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                  _item.customer.LastName = null;
                } else {
                  _item.customer.LastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBirthDay)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfBirthDay);
                }
                _item.customer.BirthDay = RoomEnumConverters.toDate(_tmp_2);
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                  _item.customer.PhotoUrl = null;
                } else {
                  _item.customer.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                final boolean _tmp_3;
                // Can be false here, because pending rows are chosen by IsSync alone.
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
                _item.customer.IsEnabled = _tmp_3;
                _item.customer.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _item.customer.CompanyId = null;
                } else {
                  _item.customer.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _item.customer.AccountId = null;
                } else {
                  _item.customer.AccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
                }
                _item.customer.LastUpdateDate = RoomEnumConverters.toDate(_tmp_4);
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _item.customer.Phone = null;
                } else {
                  _item.customer.Phone = _cursor.getString(_cursorIndexOfPhone);
                }
                if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
                  _item.customer.MXFiscalInformationId = null;
                } else {
                  _item.customer.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
                }
                final boolean _tmp_5;
                // Always false here, because the WHERE clause selects IsSync = 0.
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.customer.IsSync = _tmp_5;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                  _item.customer.FullName = null;
                } else {
                  _item.customer.FullName = _cursor.getString(_cursorIndexOfFullName);
                }
              }
              // The fiscal model is taken from the map the fetcher filled. A NULL
              // MXFiscalInformationId, or an id with no fiscal row, gives null.
              if (!_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
                _item.mxFiscalInformationModel = _collectionMxFiscalInformationModel.get(_tmpKey_3);
              } else {
                _item.mxFiscalInformationModel = null;
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCustomerId);
                // This is the same list object registered in the first pass and filled by the
                // address fetcher, so rows sharing a CustomerId share one list.
                _item.address = _collectionAddress.get(_tmpKey_4);
              } else {
                _item.address = null;
              }
              // Falls back to a fresh empty list when CustomerId is NULL, so callers never see a
              // null address list.
              if (_item.address == null) {
                _item.address = new ArrayList<CustomerAddressModel>();
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfCustomerId);
                // Taken from the contact map by CustomerId, exactly as address is taken above.
                _item.contacts = _collectionContacts.get(_tmpKey_5);
              } else {
                _item.contacts = null;
              }
              // Falls back to a fresh empty list when CustomerId is NULL, so callers never see a
              // null contacts list.
              if (_item.contacts == null) {
                _item.contacts = new ArrayList<ContactModel>();
              }
              _result.add(_item);
            }
            // Committed only after every row is mapped. A throw before this point ends the
            // transaction in the outer finally without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, because this finally is nested inside
            // the one that calls endTransaction.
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
   * Uses the same two-pass relation loading as getPendingSync, but for one CustomerId and without
   * the IsEnabled filter that findById applies. The Maybe completes empty when no row matches or
   * id is null. Otherwise it emits the customer with its fiscal record and address and contact
   * lists that are never null.
   */
  @Override
  public Maybe<CustomerWithRelations> getCustomer(final String id) {
    final String _sql = "SELECT * FROM CustomerModel WHERE CustomerId=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CustomerWithRelations>() {
      @Override
      public CustomerWithRelations call() throws Exception {
        // The transaction keeps the customer row and its related rows consistent with one another
        // across the four queries.
        __db.beginTransaction();
        try {
          // Limit 1 keeps this cursor to at most one row, so the key-gathering pass below sees at
          // most one customer.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
            final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "BirthDay");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoUrl");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
            final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdateDate");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
            final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MXFiscalInformationId");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSync");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "FullName");
            final androidx.collection.ArrayMap<String, MXFiscalInformationModel> _collectionMxFiscalInformationModel = new androidx.collection.ArrayMap<String, MXFiscalInformationModel>();
            final androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>> _collectionAddress = new androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>>();
            final androidx.collection.ArrayMap<String, ArrayList<ContactModel>> _collectionContacts = new androidx.collection.ArrayMap<String, ArrayList<ContactModel>>();
            // First pass: collect the keys of the related rows.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
                _collectionMxFiscalInformationModel.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerId);
                ArrayList<CustomerAddressModel> _tmpAddressRelation = _collectionAddress.get(_tmpKey_1);
                if (_tmpAddressRelation == null) {
                  _tmpAddressRelation = new ArrayList<CustomerAddressModel>();
                  _collectionAddress.put(_tmpKey_1, _tmpAddressRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCustomerId);
                ArrayList<ContactModel> _tmpContactsRelation = _collectionContacts.get(_tmpKey_2);
                if (_tmpContactsRelation == null) {
                  _tmpContactsRelation = new ArrayList<ContactModel>();
                  _collectionContacts.put(_tmpKey_2, _tmpContactsRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // With at most one row, each map holds zero or one key, so each fetch is either
            // skipped or run as a single-placeholder IN query.
            __fetchRelationshipMXFiscalInformationModelAscomDalrodorNsposventaEntitiesCustomerMXFiscalInformationModel(_collectionMxFiscalInformationModel);
            __fetchRelationshipCustomerAddressModelAscomDalrodorNsposventaEntitiesCustomerCustomerAddressModel(_collectionAddress);
            __fetchRelationshipContactModelAscomDalrodorNsposventaEntitiesCustomerContactModel(_collectionContacts);
            final CustomerWithRelations _result;
            // An empty cursor gives null, which the Maybe turns into an empty completion; in that
            // case the fetches above returned at once on their empty maps.
            if(_cursor.moveToFirst()) {
              final CustomerWithRelations _item_1;
              _item_1 = new CustomerWithRelations();
              // customer becomes null only when every column of the row is NULL.
              if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthDay) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfLastUpdateDate) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfMXFiscalInformationId) && _cursor.isNull(_cursorIndexOfIsSync) && _cursor.isNull(_cursorIndexOfFullName)) {
                _item_1.customer = null;
              } else {
                _item_1.customer = new CustomerModel();
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _item_1.customer.CustomerId = null;
                } else {
                  _item_1.customer.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _item_1.customer.Email = null;
                } else {
                  _item_1.customer.Email = _cursor.getString(_cursorIndexOfEmail);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _item_1.customer.Name = null;
                } else {
                  _item_1.customer.Name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                  _item_1.customer.LastName = null;
                } else {
                  _item_1.customer.LastName = _cursor.getString(_cursorIndexOfLastName);
                }
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBirthDay)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfBirthDay);
                }
                _item_1.customer.BirthDay = RoomEnumConverters.toDate(_tmp_1);
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                  _item_1.customer.PhotoUrl = null;
                } else {
                  _item_1.customer.PhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                final boolean _tmp_2;
                // Can be false here, because getCustomer matches on CustomerId alone.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
                _item_1.customer.IsEnabled = _tmp_2;
                _item_1.customer.Gender = RoomEnumConverters.toGender(_cursor.getInt(_cursorIndexOfGender));
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _item_1.customer.CompanyId = null;
                } else {
                  _item_1.customer.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _item_1.customer.AccountId = null;
                } else {
                  _item_1.customer.AccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
                }
                _item_1.customer.LastUpdateDate = RoomEnumConverters.toDate(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _item_1.customer.Phone = null;
                } else {
                  _item_1.customer.Phone = _cursor.getString(_cursorIndexOfPhone);
                }
                if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
                  _item_1.customer.MXFiscalInformationId = null;
                } else {
                  _item_1.customer.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
                }
                _item_1.customer.IsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                  _item_1.customer.FullName = null;
                } else {
                  _item_1.customer.FullName = _cursor.getString(_cursorIndexOfFullName);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
                // Looks up the fiscal model that the fetcher stored under this row's id; it is
                // null when that id has no fiscal row.
                _item_1.mxFiscalInformationModel = _collectionMxFiscalInformationModel.get(_tmpKey_3);
              } else {
                _item_1.mxFiscalInformationModel = null;
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfCustomerId);
                _item_1.address = _collectionAddress.get(_tmpKey_4);
              } else {
                _item_1.address = null;
              }
              // Guarantees a non-null list even when the row's CustomerId is NULL.
              if (_item_1.address == null) {
                _item_1.address = new ArrayList<CustomerAddressModel>();
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfCustomerId);
                _item_1.contacts = _collectionContacts.get(_tmpKey_5);
              } else {
                _item_1.contacts = null;
              }
              // Guarantees a non-null list even when the row's CustomerId is NULL.
              if (_item_1.contacts == null) {
                _item_1.contacts = new ArrayList<ContactModel>();
              }
              _result = _item_1;
            } else {
              _result = null;
            }
            // This is a read-only transaction, so committing it leaves the data unchanged and only
            // ends it cleanly.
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
   * Fills _map's values in place. Each key receives the MXFiscalInformationModel whose
   * MXFiscalInformationId equals it, and keys with no matching row keep their null value. An empty
   * map returns at once, which also avoids building an IN () with no placeholders. Maps larger
   * than Room's bind-parameter limit are split into chunks, each handled by a recursive call.
   */
  private void __fetchRelationshipMXFiscalInformationModelAscomDalrodorNsposventaEntitiesCustomerMXFiscalInformationModel(
      final androidx.collection.ArrayMap<String, MXFiscalInformationModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter limit is not exceeded.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in index order into an inner map, which is flushed every
      // MAX_BIND_PARAMETER_CNT keys and once more for the remainder. With a limit of 999 and 2100
      // keys, this runs queries for 999, 999 and 102 keys. Each recursive call receives at most
      // the limit, so it takes the direct query path.
      androidx.collection.ArrayMap<String, MXFiscalInformationModel> _tmpInnerMap = new androidx.collection.ArrayMap<String, MXFiscalInformationModel>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values start as null in the inner map, and the recursive call writes the loaded models
        // into it.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMXFiscalInformationModelAscomDalrodorNsposventaEntitiesCustomerMXFiscalInformationModel(_tmpInnerMap);
          // Here the loaded models live only in the inner map, so they must be copied back, unlike
          // the list-valued fetchers. putAll only replaces values of keys already in _map, so its
          // size and the keyAt indices being walked stay the same.
          _map.putAll((Map<String, MXFiscalInformationModel>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, MXFiscalInformationModel>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because the loop already flushed every chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipMXFiscalInformationModelAscomDalrodorNsposventaEntitiesCustomerMXFiscalInformationModel(_tmpInnerMap);
        _map.putAll((Map<String, MXFiscalInformationModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Puts one placeholder per key inside IN (...). appendPlaceholders writes them separated by
    // commas, so three keys give "?,?,?".
    _stringBuilder.append("SELECT `MXFiscalInformationId`,`RFC`,`IsForeign`,`UseCode`,`TaxRegimeCode`,`CustomerId` FROM `MXFiscalInformationModel` WHERE `MXFiscalInformationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because the statement has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, which is also the order the placeholders
    // are numbered. Order does not change the result of an IN test.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the subscriber's thread, inside the transaction opened by getPendingSync or
    // getCustomer, which are the only callers besides this method's own chunk recursion.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found with getColumnIndex, which gives -1 instead of throwing. Without
      // the key no row can be matched, so the method returns, and the finally block still closes
      // the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "MXFiscalInformationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is optional. A field whose column index is -1 keeps whatever value a
      // new MXFiscalInformationModel starts with.
      final int _cursorIndexOfMXFiscalInformationId = CursorUtil.getColumnIndex(_cursor, "MXFiscalInformationId");
      final int _cursorIndexOfRFC = CursorUtil.getColumnIndex(_cursor, "RFC");
      final int _cursorIndexOfIsForeign = CursorUtil.getColumnIndex(_cursor, "IsForeign");
      final int _cursorIndexOfUseCode = CursorUtil.getColumnIndex(_cursor, "UseCode");
      final int _cursorIndexOfTaxRegimeCode = CursorUtil.getColumnIndex(_cursor, "TaxRegimeCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "CustomerId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys requested in this call are written, and rows for other ids are skipped. If
          // several fiscal rows share an id, each put overwrites the previous one, so the last row
          // read wins.
          if (_map.containsKey(_tmpKey)) {
            final MXFiscalInformationModel _item_1;
            _item_1 = new MXFiscalInformationModel();
            if (_cursorIndexOfMXFiscalInformationId != -1) {
              if (_cursor.isNull(_cursorIndexOfMXFiscalInformationId)) {
                _item_1.MXFiscalInformationId = null;
              } else {
                _item_1.MXFiscalInformationId = _cursor.getString(_cursorIndexOfMXFiscalInformationId);
              }
            }
            if (_cursorIndexOfRFC != -1) {
              if (_cursor.isNull(_cursorIndexOfRFC)) {
                _item_1.RFC = null;
              } else {
                _item_1.RFC = _cursor.getString(_cursorIndexOfRFC);
              }
            }
            if (_cursorIndexOfIsForeign != -1) {
              final int _tmp;
              // IsForeign has no NULL branch; the int read is turned into a boolean by comparing
              // it with zero.
              _tmp = _cursor.getInt(_cursorIndexOfIsForeign);
              _item_1.IsForeign = _tmp != 0;
            }
            if (_cursorIndexOfUseCode != -1) {
              if (_cursor.isNull(_cursorIndexOfUseCode)) {
                _item_1.UseCode = null;
              } else {
                _item_1.UseCode = _cursor.getString(_cursorIndexOfUseCode);
              }
            }
            if (_cursorIndexOfTaxRegimeCode != -1) {
              if (_cursor.isNull(_cursorIndexOfTaxRegimeCode)) {
                _item_1.TaxRegimeCode = null;
              } else {
                _item_1.TaxRegimeCode = _cursor.getString(_cursorIndexOfTaxRegimeCode);
              }
            }
            if (_cursorIndexOfCustomerId != -1) {
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _item_1.CustomerId = null;
              } else {
                _item_1.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
            }
            // Replaces the null placeholder that the first pass stored under this key.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every CustomerAddressModel whose CustomerId is one of the keys to the lists already
   * held in _map. A key with no address rows keeps its empty list. An empty map returns at once,
   * and larger maps are split into chunks of at most MAX_BIND_PARAMETER_CNT keys handled by
   * recursive calls.
   */
  private void __fetchRelationshipCustomerAddressModelAscomDalrodorNsposventaEntitiesCustomerCustomerAddressModel(
      final androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter limit is not exceeded.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk path, used when there are more keys than the bind limit allows in one statement. It
      // is split the same way as in the fiscal fetcher: for example, 1000 keys with a limit of 999
      // become queries for 999 and 1 key.
      androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same ArrayList objects as _map. Addresses appended by the
        // recursive call are therefore already visible through _map, and no copy-back step is
        // needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCustomerAddressModelAscomDalrodorNsposventaEntitiesCustomerCustomerAddressModel(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CustomerAddressModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining keys that did not fill a whole chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipCustomerAddressModelAscomDalrodorNsposventaEntitiesCustomerCustomerAddressModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no ORDER BY, so each customer's addresses arrive in whatever order SQLite returns
    // them. IsDefault is loaded but plays no part in the ordering.
    _stringBuilder.append("SELECT `AddressId`,`Street`,`Country`,`State`,`District`,`City`,`InternalNumber`,`ExternalNumber`,`IsDefault`,`Reference`,`ZipCode`,`CustomerId`,`FullAddress` FROM `CustomerAddressModel` WHERE `CustomerId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per CustomerId key; the argument count below matches this key count
    // exactly.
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
      // The relation key column is required. If it is absent the method returns without appending
      // anything, and the lists keep their current contents.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CustomerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns are looked up without throwing; any field whose column is missing is
      // left at the new object's default.
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndex(_cursor, "AddressId");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "Street");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "Country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "State");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndex(_cursor, "District");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "City");
      final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndex(_cursor, "InternalNumber");
      final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndex(_cursor, "ExternalNumber");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "IsDefault");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndex(_cursor, "Reference");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndex(_cursor, "ZipCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "CustomerId");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndex(_cursor, "FullAddress");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Finds the list registered for this row's CustomerId. The null check skips any row
          // whose CustomerId has no list in this call's map.
          final ArrayList<CustomerAddressModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CustomerAddressModel _item_1;
            _item_1 = new CustomerAddressModel();
            if (_cursorIndexOfAddressId != -1) {
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _item_1.AddressId = null;
              } else {
                _item_1.AddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
            }
            if (_cursorIndexOfStreet != -1) {
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _item_1.Street = null;
              } else {
                _item_1.Street = _cursor.getString(_cursorIndexOfStreet);
              }
            }
            if (_cursorIndexOfCountry != -1) {
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _item_1.Country = null;
              } else {
                _item_1.Country = _cursor.getString(_cursorIndexOfCountry);
              }
            }
            if (_cursorIndexOfState != -1) {
              if (_cursor.isNull(_cursorIndexOfState)) {
                _item_1.State = null;
              } else {
                _item_1.State = _cursor.getString(_cursorIndexOfState);
              }
            }
            if (_cursorIndexOfDistrict != -1) {
              if (_cursor.isNull(_cursorIndexOfDistrict)) {
                _item_1.District = null;
              } else {
                _item_1.District = _cursor.getString(_cursorIndexOfDistrict);
              }
            }
            if (_cursorIndexOfCity != -1) {
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _item_1.City = null;
              } else {
                _item_1.City = _cursor.getString(_cursorIndexOfCity);
              }
            }
            if (_cursorIndexOfInternalNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfInternalNumber)) {
                _item_1.InternalNumber = null;
              } else {
                _item_1.InternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
              }
            }
            if (_cursorIndexOfExternalNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
                _item_1.ExternalNumber = null;
              } else {
                _item_1.ExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
              }
            }
            // IsDefault has no NULL branch; any nonzero stored value counts as true.
            if (_cursorIndexOfIsDefault != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _item_1.IsDefault = _tmp != 0;
            }
            if (_cursorIndexOfReference != -1) {
              if (_cursor.isNull(_cursorIndexOfReference)) {
                _item_1.Reference = null;
              } else {
                _item_1.Reference = _cursor.getString(_cursorIndexOfReference);
              }
            }
            if (_cursorIndexOfZipCode != -1) {
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _item_1.ZipCode = null;
              } else {
                _item_1.ZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
            }
            if (_cursorIndexOfCustomerId != -1) {
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _item_1.CustomerId = null;
              } else {
                _item_1.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
            }
            if (_cursorIndexOfFullAddress != -1) {
              if (_cursor.isNull(_cursorIndexOfFullAddress)) {
                _item_1.FullAddress = null;
              } else {
                _item_1.FullAddress = _cursor.getString(_cursorIndexOfFullAddress);
              }
            }
            // Rows are appended in cursor order, so a customer with three address rows ends up
            // with a three-element list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every ContactModel whose CustomerId is one of the keys to the lists already in _map,
   * and keys with no contact rows keep their empty lists. It returns immediately for an empty map
   * and uses the same recursive chunking as the address fetcher.
   */
  private void __fetchRelationshipContactModelAscomDalrodorNsposventaEntitiesCustomerContactModel(
      final androidx.collection.ArrayMap<String, ArrayList<ContactModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter limit is not exceeded.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk path: keys move into inner maps of at most MAX_BIND_PARAMETER_CNT entries, each sent
      // to a recursive call that queries it directly.
      androidx.collection.ArrayMap<String, ArrayList<ContactModel>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ContactModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Reuses the ArrayList objects from _map, so contacts appended by the recursive call need
        // no copy-back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipContactModelAscomDalrodorNsposventaEntitiesCustomerContactModel(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ContactModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk, if any keys are left after the last full one.
      if(_tmpIndex > 0) {
        __fetchRelationshipContactModelAscomDalrodorNsposventaEntitiesCustomerContactModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Has no ORDER BY, so contacts are appended in SQLite's row order.
    _stringBuilder.append("SELECT `ContactId`,`Phone`,`IsDefault`,`Name`,`ContactType`,`CustomerId` FROM `ContactModel` WHERE `CustomerId` IN (");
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
      // Without a CustomerId column no contact can be attached to a customer, so the method
      // returns and the finally block closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CustomerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndex(_cursor, "ContactId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "Phone");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "IsDefault");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndex(_cursor, "ContactType");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "CustomerId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The IN clause limits rows to requested CustomerIds, and the null check skips any row
          // whose key has no list here.
          final ArrayList<ContactModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ContactModel _item_1;
            _item_1 = new ContactModel();
            if (_cursorIndexOfContactId != -1) {
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _item_1.ContactId = null;
              } else {
                _item_1.ContactId = _cursor.getString(_cursorIndexOfContactId);
              }
            }
            if (_cursorIndexOfPhone != -1) {
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _item_1.Phone = null;
              } else {
                _item_1.Phone = _cursor.getString(_cursorIndexOfPhone);
              }
            }
            if (_cursorIndexOfIsDefault != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              // IsDefault is read without a NULL check and becomes true for any nonzero value.
              _item_1.IsDefault = _tmp != 0;
            }
            if (_cursorIndexOfName != -1) {
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item_1.Name = null;
              } else {
                _item_1.Name = _cursor.getString(_cursorIndexOfName);
              }
            }
            if (_cursorIndexOfContactType != -1) {
              // ContactType is read as an int with no NULL branch and converted by
              // RoomEnumConverters.toContactType.
              _item_1.ContactType = RoomEnumConverters.toContactType(_cursor.getInt(_cursorIndexOfContactType));
            }
            if (_cursorIndexOfCustomerId != -1) {
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _item_1.CustomerId = null;
              } else {
                _item_1.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
            }
            // Appends the contact to the list shared with the result objects, so it appears in
            // their contacts field without any further step.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
