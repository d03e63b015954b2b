/*
 * Stores and reads LicenseModel rows in the LicenseModel table of a Room database, and returns
 * every operation as an RxJava source that does no work until it is subscribed. Writes go through
 * adapters built once in the constructor. These bind the ten entity fields to positional
 * parameters, convert Module through RoomEnumConverters and store IsInclude as 1 or 0. Each write
 * runs inside its own transaction. Reads bind their arguments when the method is called, then map
 * cursor rows back to LicenseModel objects field by field inside a callable; getAll and findByDate
 * re-query whenever the table changes, and the other reads query once per subscription.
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

import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.enums.EModuleType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LicenseDao over one RoomDatabase; every adapter and the shared delete statement hold
 * that same database, so every operation here reads or writes the same LicenseModel table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LicenseDao_Impl implements LicenseDao {
  // Database that every query and transaction runs against; each write method begins and ends its
  // transaction on it directly.
  private final RoomDatabase __db;

  // Used by both insert and insertAll; its statement replaces conflicting rows rather than
  // failing.
  private final EntityInsertionAdapter<LicenseModel> __insertionAdapterOfLicenseModel;

  // Deletes by LicenseId only, so the other fields of the passed model do not affect which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<LicenseModel> __deletionAdapterOfLicenseModel;

  // Rewrites all ten columns of the row whose LicenseId matches the model's own LicenseId.
  private final EntityDeletionOrUpdateAdapter<LicenseModel> __updateAdapterOfLicenseModel;

  // Reusable statement for deleteAll; it must be acquired before use and released afterwards so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the adapters eagerly but compiles no SQL here; each adapter prepares its statement
  // from createQuery when it is first acquired.
  public LicenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenseModel = new EntityInsertionAdapter<LicenseModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a stored row which conflicts with this one on a unique constraint
        // is deleted and this row is inserted in its place, so inserting an existing license
        // overwrites it instead of raising an error.
        return "INSERT OR REPLACE INTO `LicenseModel` (`LicenseId`,`StartDate`,`EndDate`,`LicenseCode`,`Name`,`Days`,`Module`,`ModuleName`,`CompanyId`,`IsInclude`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 10 follow the column order in the INSERT text; reordering one
      // side without the other stores values in the wrong columns. String fields that are null get
      // bindNull because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseModel value) {
        if (value.LicenseId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.LicenseId);
        }
        if (value.StartDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.StartDate);
        }
        if (value.EndDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.EndDate);
        }
        if (value.LicenseCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LicenseCode);
        }
        if (value.Name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Name);
        }
        // Days is widened to a long for binding, so every int value fits without loss.
        stmt.bindLong(6, value.Days);
        // Module is stored as the integer that RoomEnumConverters.fromModuleType returns, and the
        // reads turn it back with toModuleType, so the two converters must stay in step.
        stmt.bindLong(7, RoomEnumConverters.fromModuleType(value.Module));
        if (value.ModuleName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ModuleName);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.CompanyId);
        }
        final int _tmp;
        // IsInclude is stored as 1 for true and 0 for false; the reads treat any nonzero value as
        // true.
        _tmp = value.IsInclude ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfLicenseModel = new EntityDeletionOrUpdateAdapter<LicenseModel>(__db) {
      @Override
      public String createQuery() {
        // Only LicenseId is bound; a null LicenseId compares as unknown against every row, so
        // nothing is deleted.
        return "DELETE FROM `LicenseModel` WHERE `LicenseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseModel value) {
        if (value.LicenseId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.LicenseId);
        }
      }
    };
    this.__updateAdapterOfLicenseModel = new EntityDeletionOrUpdateAdapter<LicenseModel>(__db) {
      @Override
      public String createQuery() {
        // The same LicenseId goes into both the SET list and the WHERE clause; an update whose
        // LicenseId matches no row changes nothing and does not insert one.
        return "UPDATE OR REPLACE `LicenseModel` SET `LicenseId` = ?,`StartDate` = ?,`EndDate` = ?,`LicenseCode` = ?,`Name` = ?,`Days` = ?,`Module` = ?,`ModuleName` = ?,`CompanyId` = ?,`IsInclude` = ? WHERE `LicenseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseModel value) {
        if (value.LicenseId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.LicenseId);
        }
        if (value.StartDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.StartDate);
        }
        if (value.EndDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.EndDate);
        }
        if (value.LicenseCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LicenseCode);
        }
        if (value.Name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Name);
        }
        stmt.bindLong(6, value.Days);
        stmt.bindLong(7, RoomEnumConverters.fromModuleType(value.Module));
        if (value.ModuleName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ModuleName);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.CompanyId);
        }
        final int _tmp;
        _tmp = value.IsInclude ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Parameter 11 feeds the WHERE clause, so a model with LicenseId "A" updates only the
        // stored row "A".
        if (value.LicenseId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.LicenseId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // It has no WHERE clause, so executing it empties the whole table.
        final String _query = "DELETE FROM LicenseModel";
        return _query;
      }
    };
  }

  // Nothing is written until the Completable is subscribed; the callable then runs on the
  // subscribing thread or on the scheduler the caller chose.
  @Override
  public Completable insertAll(final List<LicenseModel> licenses) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        // All the inserts share one transaction. If any insert throws, setTransactionSuccessful is
        // skipped, endTransaction in the finally block rolls every row back, and the exception
        // reaches the subscriber as an error. An empty list commits an empty transaction and
        // completes normally.
        try {
          __insertionAdapterOfLicenseModel.insert(licenses);
          // Must come after the last write, because endTransaction commits only when this flag has
          // been set.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Single-model form of insertAll with the same transaction pattern; an existing conflicting row
  // is replaced.
  @Override
  public Completable insert(final LicenseModel license) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLicenseModel.insert(license);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final LicenseModel license) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, and that number is dropped here, so
          // deleting a license that is not stored still completes without error.
          __deletionAdapterOfLicenseModel.handle(license);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates each model in turn within one transaction; a failure on any of them rolls back the
  // updates already applied.
  @Override
  public Completable updateAll(final List<LicenseModel> licenses) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLicenseModel.handleMultiple(licenses);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final LicenseModel license) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the count of affected rows is ignored, so updating a license that is
          // not stored completes normally and changes nothing.
          __updateAdapterOfLicenseModel.handle(license);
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
        // block after it ends, so it returns to the shared pool even when the delete throws.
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

  // The query runs on subscription and again each time Room reports that the LicenseModel table
  // has changed, emitting the full list each time.
  @Override
  public Flowable<List<LicenseModel>> getAll() {
    final String _sql = "SELECT * FROM LicenseModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the tables whose invalidation triggers a re-query, so any write made
    // through this class causes a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"LicenseModel"}, new Callable<List<LicenseModel>>() {
      @Override
      public List<LicenseModel> call() throws Exception {
        // Every run of this callable reuses the same bound statement, so the statement must stay
        // unreleased while the Flowable is in use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before the loop, rather than
          // assumed from the SELECT * order; a missing column throws, and the stream reports it as
          // an error.
          final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "Days");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInclude");
          // Sized to the row count to avoid regrowth; zero rows give an empty list, never null.
          final List<LicenseModel> _result = new ArrayList<LicenseModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LicenseModel _item;
            _item = new LicenseModel();
            _item.LicenseId = _cursor.getString(_cursorIndexOfLicenseId);
            _item.StartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.EndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Days = _cursor.getInt(_cursorIndexOfDays);
            // Reverses the write-side conversion of Module from its stored integer.
            _item.Module = RoomEnumConverters.toModuleType(_cursor.getInt(_cursorIndexOfModule));
            _item.ModuleName = _cursor.getString(_cursorIndexOfModuleName);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
            // Any nonzero stored value, not just 1, reads back as true.
            _item.IsInclude = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a mapping failure partway through does not leak the cursor.
          _cursor.close();
        }
      }

      // The statement returns to Room's query pool only when the garbage collector finalizes this
      // callable, after the Flowable and its subscribers no longer reference it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The argument is bound at call time, while the lookup itself runs again on every subscription
  // using that same binding.
  @Override
  public Maybe<LicenseModel> findById(final String id) {
    final String _sql = "SELECT * FROM LicenseModel WHERE LicenseId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and LicenseId=NULL is never true in SQL, so a null id always
    // yields an empty Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<LicenseModel>() {
      @Override
      public LicenseModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "Days");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInclude");
          final LicenseModel _result;
          // Only the first row is mapped; if several rows share the LicenseId, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new LicenseModel();
            _result.LicenseId = _cursor.getString(_cursorIndexOfLicenseId);
            _result.StartDate = _cursor.getString(_cursorIndexOfStartDate);
            _result.EndDate = _cursor.getString(_cursorIndexOfEndDate);
            _result.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Days = _cursor.getInt(_cursorIndexOfDays);
            _result.Module = RoomEnumConverters.toModuleType(_cursor.getInt(_cursorIndexOfModule));
            _result.ModuleName = _cursor.getString(_cursorIndexOfModuleName);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
            _result.IsInclude = _tmp != 0;
          } else {
            // Returning null makes Maybe.fromCallable complete without a value, so subscribers see
            // an empty Maybe rather than a null item.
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

  // Like getAll, it emits again whenever LicenseModel changes, but it keeps the arguments bound
  // here from date.
  @Override
  public Flowable<List<LicenseModel>> findByDate(final Date date) {
    // The same date value is bound to both parameters, so a row matches only when its StartDate is
    // at least that value and its EndDate is at most that value.
    final String _sql = "SELECT * FROM LicenseModel WHERE StartDate >= ? AND EndDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // When RoomEnumConverters.fromDate yields null, NULL is bound, both comparisons become
    // unknown, and no row matches.
    _tmp = RoomEnumConverters.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = RoomEnumConverters.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"LicenseModel"}, new Callable<List<LicenseModel>>() {
      @Override
      public List<LicenseModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "Days");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInclude");
          final List<LicenseModel> _result = new ArrayList<LicenseModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LicenseModel _item;
            _item = new LicenseModel();
            _item.LicenseId = _cursor.getString(_cursorIndexOfLicenseId);
            _item.StartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.EndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Days = _cursor.getInt(_cursorIndexOfDays);
            _item.Module = RoomEnumConverters.toModuleType(_cursor.getInt(_cursorIndexOfModule));
            _item.ModuleName = _cursor.getString(_cursorIndexOfModuleName);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsInclude);
            _item.IsInclude = _tmp_2 != 0;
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

  // The list returned by the callable is never null, so this Maybe always emits exactly one list,
  // possibly empty, and never completes empty.
  @Override
  public Maybe<List<LicenseModel>> getLicenses(final EModuleType module,
      final String companyId) {
    final String _sql = "SELECT * FROM LicenseModel WHERE Module=? and CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Module goes through the same converter used on write, so the comparison is made against the
    // stored integer.
    _statement.bindLong(_argIndex, RoomEnumConverters.fromModuleType(module));
    _argIndex = 2;
    // A null companyId matches no row, because CompanyId=NULL is never true, even for rows whose
    // CompanyId is NULL.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return Maybe.fromCallable(new Callable<List<LicenseModel>>() {
      @Override
      public List<LicenseModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "Days");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInclude");
          final List<LicenseModel> _result = new ArrayList<LicenseModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LicenseModel _item;
            _item = new LicenseModel();
            _item.LicenseId = _cursor.getString(_cursorIndexOfLicenseId);
            _item.StartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.EndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Days = _cursor.getInt(_cursorIndexOfDays);
            _item.Module = RoomEnumConverters.toModuleType(_cursor.getInt(_cursorIndexOfModule));
            _item.ModuleName = _cursor.getString(_cursorIndexOfModuleName);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
            _item.IsInclude = _tmp != 0;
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

  // Filters on the stored Module integer 1 directly rather than through the converter, and returns
  // the first matching row, or an empty Maybe when none exists.
  @Override
  public Maybe<LicenseModel> getMainLicense() {
    final String _sql = "SELECT * FROM LicenseModel WHERE Module == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<LicenseModel>() {
      @Override
      public LicenseModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "Days");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInclude");
          final LicenseModel _result;
          // When more than one row matches, which one comes first is not fixed, because the query
          // has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new LicenseModel();
            _result.LicenseId = _cursor.getString(_cursorIndexOfLicenseId);
            _result.StartDate = _cursor.getString(_cursorIndexOfStartDate);
            _result.EndDate = _cursor.getString(_cursorIndexOfEndDate);
            _result.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Days = _cursor.getInt(_cursorIndexOfDays);
            _result.Module = RoomEnumConverters.toModuleType(_cursor.getInt(_cursorIndexOfModule));
            _result.ModuleName = _cursor.getString(_cursorIndexOfModuleName);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
            _result.IsInclude = _tmp != 0;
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

  // Substring search on LicenseCode among rows whose stored Module integer is 3.
  @Override
  public Maybe<List<LicenseModel>> getUserLicense(final String licenseCode) {
    // The pattern is built in SQL by wrapping the argument in % signs, so licenseCode "AB" matches
    // codes such as "AB" and "XABY". Any % or _ inside the argument also acts as a wildcard, and
    // SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM LicenseModel WHERE Module == 3 AND LicenseCode LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null licenseCode makes the concatenated pattern NULL, so LIKE matches nothing and the
    // emitted list is empty.
    if (licenseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseCode);
    }
    // As with getLicenses, this Maybe always emits one list, which is empty when nothing matches.
    return Maybe.fromCallable(new Callable<List<LicenseModel>>() {
      @Override
      public List<LicenseModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "Days");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "IsInclude");
          final List<LicenseModel> _result = new ArrayList<LicenseModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LicenseModel _item;
            _item = new LicenseModel();
            _item.LicenseId = _cursor.getString(_cursorIndexOfLicenseId);
            _item.StartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.EndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Days = _cursor.getInt(_cursorIndexOfDays);
            _item.Module = RoomEnumConverters.toModuleType(_cursor.getInt(_cursorIndexOfModule));
            _item.ModuleName = _cursor.getString(_cursorIndexOfModuleName);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInclude);
            _item.IsInclude = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound statement to Room's pool once this callable is finalized; after that
        // the statement must not be used.
        _statement.release();
      }
    });
  }
}
