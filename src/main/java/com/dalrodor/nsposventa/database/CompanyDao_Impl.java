/*
 * Implements CompanyDao on a Room database: it writes CompanyModel rows through insert, update and
 * delete adapters that are built once. It reads rows back either as CompanyModel objects or as
 * CompanyWithAddress bundles that carry the linked address, fiscal address and company
 * information. Each write is a Completable whose callable opens a transaction, runs one adapter or
 * shared statement, marks success and ends the transaction, so nothing touches the database until
 * something subscribes. The two list reads are Flowables that run their query again whenever the
 * CompanyModel table changes. The id lookups are Maybes that run once per subscription and
 * complete empty when no row matches. getCompany gathers key values from the company row and fills
 * them through two private batch-fetch helpers before it assembles the result.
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

import com.dalrodor.nsposventa.database.relations.CompanyWithAddress;
import com.dalrodor.nsposventa.entities.AddressModel;
import com.dalrodor.nsposventa.entities.CompanyInformationModel;
import com.dalrodor.nsposventa.entities.CompanyModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The constructor builds the adapters and the shared statement once, and every call below reuses
 * them against the single database handed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class CompanyDao_Impl implements CompanyDao {
  /**
   * The one database every adapter, statement and query in this class runs against, including the
   * transactions each method opens.
   */
  private final RoomDatabase __db;

  /**
   * Upserts whole CompanyModel objects, binding all sixteen columns in the order of its INSERT
   * statement.
   */
  private final EntityInsertionAdapter<CompanyModel> __insertionAdapterOfCompanyModel;

  /**
   * Deletes by CompanyId only; the object's other fields play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyModel> __deletionAdapterOfCompanyModel;

  /**
   * Rewrites all sixteen columns of the row whose CompanyId matches the object's CompanyId.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyModel> __updateAdapterOfCompanyModel;

  /**
   * A precompiled statement that empties the table; deleteAll acquires it and must release it on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column list in createQuery one for one; adding a column
    // means adding it in both places at the same position.
    this.__insertionAdapterOfCompanyModel = new EntityInsertionAdapter<CompanyModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a key or unique constraint
        // and writes the new one, so inserting a company that is already stored acts as an
        // overwrite rather than an error.
        return "INSERT OR REPLACE INTO `CompanyModel` (`CompanyId`,`Name`,`ShortName`,`TradeName`,`Description`,`IsEnabled`,`CanUseDeliveryService`,`CanUseToGoService`,`Logo`,`LogoUrl`,`IsSelect`,`IsVisible`,`TaxIdentifier`,`IsBranch`,`FiscalAddressId`,`AddressId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyModel value) {
        // Each text field binds SQL NULL when the Java field is null, because bindString does not
        // accept null; the same check repeats for every string column below.
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.ShortName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ShortName);
        }
        if (value.TradeName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TradeName);
        }
        if (value.Description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Description);
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The reads turn them
        // back with a != 0 test.
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.CanUseDeliveryService ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.CanUseToGoService ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.Logo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Logo);
        }
        if (value.LogoUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.LogoUrl);
        }
        final int _tmp_3;
        _tmp_3 = value.IsSelect ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.IsVisible ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.TaxIdentifier == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.TaxIdentifier);
        }
        final int _tmp_5;
        _tmp_5 = value.IsBranch ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.FiscalAddressId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.FiscalAddressId);
        }
        if (value.AddressId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.AddressId);
        }
      }
    };
    // The delete statement binds a single value, so the adapter needs only the CompanyId of the
    // object passed in.
    this.__deletionAdapterOfCompanyModel = new EntityDeletionOrUpdateAdapter<CompanyModel>(__db) {
      @Override
      public String createQuery() {
        // A null CompanyId binds NULL, and in SQL "CompanyId = NULL" matches no row, so such an
        // object deletes nothing.
        return "DELETE FROM `CompanyModel` WHERE `CompanyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyModel value) {
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
      }
    };
    // The update adapter binds seventeen values: the sixteen new column values, then the key used
    // to find the row.
    this.__updateAdapterOfCompanyModel = new EntityDeletionOrUpdateAdapter<CompanyModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a constraint clash by deleting the conflicting row instead of
        // failing the update.
        return "UPDATE OR REPLACE `CompanyModel` SET `CompanyId` = ?,`Name` = ?,`ShortName` = ?,`TradeName` = ?,`Description` = ?,`IsEnabled` = ?,`CanUseDeliveryService` = ?,`CanUseToGoService` = ?,`Logo` = ?,`LogoUrl` = ?,`IsSelect` = ?,`IsVisible` = ?,`TaxIdentifier` = ?,`IsBranch` = ?,`FiscalAddressId` = ?,`AddressId` = ? WHERE `CompanyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyModel value) {
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.ShortName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ShortName);
        }
        if (value.TradeName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.TradeName);
        }
        if (value.Description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Description);
        }
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.CanUseDeliveryService ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.CanUseToGoService ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.Logo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Logo);
        }
        if (value.LogoUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.LogoUrl);
        }
        final int _tmp_3;
        _tmp_3 = value.IsSelect ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.IsVisible ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.TaxIdentifier == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.TaxIdentifier);
        }
        final int _tmp_5;
        _tmp_5 = value.IsBranch ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.FiscalAddressId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.FiscalAddressId);
        }
        if (value.AddressId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.AddressId);
        }
        // Position 17 is the WHERE key. Position 1 writes the same CompanyId back, so this update
        // cannot move a row to a new id. A changed id simply finds no row, or finds a different
        // one.
        if (value.CompanyId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.CompanyId);
        }
      }
    };
    // The statement is compiled once and handed out through acquire and release, so callers must
    // return it after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompanyModel";
        return _query;
      }
    };
  }

  /**
   * All companies in the list go in under one transaction. If any insert throws, none of them
   * stay, and the Completable reports the error.
   */
  @Override
  public Completable insertAll(final List<CompanyModel> companies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally, so an
        // exception leaves the transaction unmarked and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyModel.insert(companies);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs in finally so the transaction is closed on both success and
          // failure; a skipped endTransaction would leave it open on this connection.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * A single-object version of insertAll with the same upsert and rollback behaviour.
   */
  @Override
  public Completable insert(final CompanyModel company) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyModel.insert(company);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * A company that is not stored, or that has a null CompanyId, deletes zero rows and still
   * completes normally, because handle's row count is discarded.
   */
  @Override
  public Completable delete(final CompanyModel company) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCompanyModel.handle(company);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Each company in the varargs array is updated inside one transaction. An empty array still
   * opens and commits a transaction that does nothing.
   */
  @Override
  public Completable updateAll(final CompanyModel... companies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update statement once for each element, so one bad
          // element rolls back all the earlier ones in the same call.
          __updateAdapterOfCompanyModel.handleMultiple(companies);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * When no row has the object's CompanyId the update changes zero rows and the Completable still
   * completes, so a missing company does not surface as an error here.
   */
  @Override
  public Completable update(final CompanyModel company) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCompanyModel.handle(company);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes every CompanyModel row in one statement and one transaction. The Flowable reads below
   * are invalidated and emit an empty list afterwards.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts and released after it ends,
        // inside finally, so it goes back to the shared pool even when execution throws.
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

  /**
   * Emits the full table as a list, then emits a fresh list each time the CompanyModel table is
   * written through this database.
   */
  @Override
  public Flowable<List<CompanyModel>> getAll() {
    final String _sql = "SELECT * FROM CompanyModel";
    // The query is acquired when getAll is called, not at subscription. The same statement object
    // is reused for every re-run the Flowable makes. The 0 means it has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction. The single table name is what ties
    // re-emission to changes in CompanyModel.
    return RxRoom.createFlowable(__db, false, new String[] {"CompanyModel"}, new Callable<List<CompanyModel>>() {
      @Override
      public List<CompanyModel> call() throws Exception {
        // A new cursor is opened for each emission and closed in finally, so a throw while mapping
        // columns does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than by position, so the order of columns returned
          // by SELECT * does not matter. A missing column throws instead of reading the wrong
          // data.
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
          final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TradeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCanUseDeliveryService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseDeliveryService");
          final int _cursorIndexOfCanUseToGoService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseToGoService");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "LogoUrl");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelect");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVisible");
          final int _cursorIndexOfTaxIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifier");
          final int _cursorIndexOfIsBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBranch");
          final int _cursorIndexOfFiscalAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "FiscalAddressId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<CompanyModel> _result = new ArrayList<CompanyModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyModel _item;
            _item = new CompanyModel();
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.ShortName = _cursor.getString(_cursorIndexOfShortName);
            _item.TradeName = _cursor.getString(_cursorIndexOfTradeName);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value reads as true; only 0 reads as false.
            _item.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanUseDeliveryService);
            _item.CanUseDeliveryService = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanUseToGoService);
            _item.CanUseToGoService = _tmp_2 != 0;
            _item.Logo = _cursor.getString(_cursorIndexOfLogo);
            _item.LogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
            _item.IsSelect = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _item.IsVisible = _tmp_4 != 0;
            _item.TaxIdentifier = _cursor.getString(_cursorIndexOfTaxIdentifier);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBranch);
            _item.IsBranch = _tmp_5 != 0;
            _item.FiscalAddressId = _cursor.getString(_cursorIndexOfFiscalAddressId);
            _item.AddressId = _cursor.getString(_cursorIndexOfAddressId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this callable object is finalized, which ties its
      // lifetime to the Flowable that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getAll but restricted to rows stored with IsEnabled and IsVisible equal to 1. Rows are
   * sorted by TradeName.
   */
  @Override
  public Flowable<List<CompanyModel>> getCompanies() {
    // The filter compares with 1 exactly, while the readers treat any nonzero value as true.
    // Ascending ORDER BY in SQLite places NULL trade names first.
    final String _sql = "SELECT * FROM CompanyModel WHERE IsEnabled = 1 AND IsVisible = 1 ORDER BY TradeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"CompanyModel"}, new Callable<List<CompanyModel>>() {
      @Override
      public List<CompanyModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
          final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TradeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCanUseDeliveryService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseDeliveryService");
          final int _cursorIndexOfCanUseToGoService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseToGoService");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "LogoUrl");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelect");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVisible");
          final int _cursorIndexOfTaxIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifier");
          final int _cursorIndexOfIsBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBranch");
          final int _cursorIndexOfFiscalAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "FiscalAddressId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          final List<CompanyModel> _result = new ArrayList<CompanyModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyModel _item;
            _item = new CompanyModel();
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.ShortName = _cursor.getString(_cursorIndexOfShortName);
            _item.TradeName = _cursor.getString(_cursorIndexOfTradeName);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanUseDeliveryService);
            _item.CanUseDeliveryService = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanUseToGoService);
            _item.CanUseToGoService = _tmp_2 != 0;
            _item.Logo = _cursor.getString(_cursorIndexOfLogo);
            _item.LogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
            _item.IsSelect = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _item.IsVisible = _tmp_4 != 0;
            _item.TaxIdentifier = _cursor.getString(_cursorIndexOfTaxIdentifier);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBranch);
            _item.IsBranch = _tmp_5 != 0;
            _item.FiscalAddressId = _cursor.getString(_cursorIndexOfFiscalAddressId);
            _item.AddressId = _cursor.getString(_cursorIndexOfAddressId);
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
   * Looks up one company by id and completes empty when no row has that id.
   */
  @Override
  public Maybe<CompanyModel> findById(final String id) {
    // LIMIT 1 stops SQLite after the first match, so at most one row ever reaches the mapping
    // code.
    final String _sql = "SELECT * FROM CompanyModel WHERE CompanyId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when findById is called, not at subscription, so every subscription to the
    // returned Maybe repeats the lookup for the same id. A null id binds NULL, which matches no
    // row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable turns a null return into an empty completion rather than an error. There
    // is no change tracking here, so later writes are not seen unless the caller subscribes again.
    return Maybe.fromCallable(new Callable<CompanyModel>() {
      @Override
      public CompanyModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
          final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TradeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfCanUseDeliveryService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseDeliveryService");
          final int _cursorIndexOfCanUseToGoService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseToGoService");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "LogoUrl");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelect");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVisible");
          final int _cursorIndexOfTaxIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifier");
          final int _cursorIndexOfIsBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBranch");
          final int _cursorIndexOfFiscalAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "FiscalAddressId");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
          final CompanyModel _result;
          // moveToFirst returns false on an empty result, which is the path that produces null and
          // therefore an empty Maybe.
          if(_cursor.moveToFirst()) {
            _result = new CompanyModel();
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.ShortName = _cursor.getString(_cursorIndexOfShortName);
            _result.TradeName = _cursor.getString(_cursorIndexOfTradeName);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanUseDeliveryService);
            _result.CanUseDeliveryService = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanUseToGoService);
            _result.CanUseToGoService = _tmp_2 != 0;
            _result.Logo = _cursor.getString(_cursorIndexOfLogo);
            _result.LogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
            _result.IsSelect = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _result.IsVisible = _tmp_4 != 0;
            _result.TaxIdentifier = _cursor.getString(_cursorIndexOfTaxIdentifier);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBranch);
            _result.IsBranch = _tmp_5 != 0;
            _result.FiscalAddressId = _cursor.getString(_cursorIndexOfFiscalAddressId);
            _result.AddressId = _cursor.getString(_cursorIndexOfAddressId);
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
   * Builds a CompanyWithAddress for one id: the company row, plus the address and fiscal address
   * looked up by the row's AddressId and FiscalAddressId, plus the company information keyed by
   * CompanyId.
   */
  @Override
  public Maybe<CompanyWithAddress> getCompany(final String id) {
    // This query has no LIMIT. Every matching row feeds key collection below, but only the first
    // row becomes the result.
    final String _sql = "SELECT * FROM CompanyModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CompanyWithAddress>() {
      @Override
      public CompanyWithAddress call() throws Exception {
        // All queries of this read run in one transaction, so the company row and the related rows
        // fetched afterwards come from the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "TradeName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfCanUseDeliveryService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseDeliveryService");
            final int _cursorIndexOfCanUseToGoService = CursorUtil.getColumnIndexOrThrow(_cursor, "CanUseToGoService");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "LogoUrl");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelect");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVisible");
            final int _cursorIndexOfTaxIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxIdentifier");
            final int _cursorIndexOfIsBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBranch");
            final int _cursorIndexOfFiscalAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "FiscalAddressId");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressId");
            // Each map starts with its keys mapped to null placeholders, and the fetch helpers
            // replace those placeholders in place. ArrayMap keeps one entry per key, so a repeated
            // id is fetched once.
            final ArrayMap<String, AddressModel> _collectionAddress = new ArrayMap<String, AddressModel>();
            final ArrayMap<String, AddressModel> _collectionFiscalAddress = new ArrayMap<String, AddressModel>();
            final ArrayMap<String, CompanyInformationModel> _collectionCompanyInformation = new ArrayMap<String, CompanyInformationModel>();
            // First pass over the cursor: it only collects key values and skips NULL ids, which
            // are then never queried.
            while (_cursor.moveToNext()) {
              final String _tmpKey1;
              if (!_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpKey1 = _cursor.getString(_cursorIndexOfAddressId);
                _collectionAddress.put(_tmpKey1, null);
              }
              final String _tmpKey2;
              if (!_cursor.isNull(_cursorIndexOfFiscalAddressId)) {
                _tmpKey2 = _cursor.getString(_cursorIndexOfFiscalAddressId);
                _collectionFiscalAddress.put(_tmpKey2, null);
              }
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfCompanyId);
                _collectionCompanyInformation.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor to before the first row, so it can be walked again after the
            // relation queries have run.
            _cursor.moveToPosition(-1);
            // Both address maps use the same helper, which queries AddressModel by AddressId.
            // Example: AddressId "a" and FiscalAddressId "a" each get their own AddressModel
            // instance from two separate queries.
            __fetchRelationshipAddressModelAscomDalrodorNsposventaEntitiesAddressModel(_collectionAddress);
            __fetchRelationshipAddressModelAscomDalrodorNsposventaEntitiesAddressModel(_collectionFiscalAddress);
            // Company information is matched on the company's own CompanyId. A company with no
            // CompanyInformationModel row keeps a null value for it.
            __fetchRelationshipCompanyInformationModelAscomDalrodorNsposventaEntitiesCompanyInformationModel(_collectionCompanyInformation);
            final CompanyWithAddress _result;
            // Only the first row is turned into a result. Extra rows with the same id contribute
            // keys to the fetches but nothing to the returned object.
            if(_cursor.moveToFirst()) {
              final CompanyModel _tmpCompany;
              // The company object is left null only when every one of the sixteen columns is
              // NULL. A single non-null column is enough to build it.
              if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfTradeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfCanUseDeliveryService) && _cursor.isNull(_cursorIndexOfCanUseToGoService) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfIsSelect) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfTaxIdentifier) && _cursor.isNull(_cursorIndexOfIsBranch) && _cursor.isNull(_cursorIndexOfFiscalAddressId) && _cursor.isNull(_cursorIndexOfAddressId))) {
                _tmpCompany = new CompanyModel();
                _tmpCompany.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpCompany.Name = _cursor.getString(_cursorIndexOfName);
                _tmpCompany.ShortName = _cursor.getString(_cursorIndexOfShortName);
                _tmpCompany.TradeName = _cursor.getString(_cursorIndexOfTradeName);
                _tmpCompany.Description = _cursor.getString(_cursorIndexOfDescription);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpCompany.IsEnabled = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanUseDeliveryService);
                _tmpCompany.CanUseDeliveryService = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanUseToGoService);
                _tmpCompany.CanUseToGoService = _tmp_2 != 0;
                _tmpCompany.Logo = _cursor.getString(_cursorIndexOfLogo);
                _tmpCompany.LogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpCompany.IsSelect = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpCompany.IsVisible = _tmp_4 != 0;
                _tmpCompany.TaxIdentifier = _cursor.getString(_cursorIndexOfTaxIdentifier);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBranch);
                _tmpCompany.IsBranch = _tmp_5 != 0;
                _tmpCompany.FiscalAddressId = _cursor.getString(_cursorIndexOfFiscalAddressId);
                _tmpCompany.AddressId = _cursor.getString(_cursorIndexOfAddressId);
              }  else  {
                _tmpCompany = null;
              }
              final AddressModel _tmpAddress;
              // The map lookup happens after the fetch. An AddressId with no matching AddressModel
              // row still has its placeholder, so address comes out null rather than throwing.
              if (! _cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddress = _collectionAddress.get(_cursor.getString(_cursorIndexOfAddressId));
              }  else  {
                _tmpAddress = null;
              }
              final AddressModel _tmpFiscalAddress;
              if (! _cursor.isNull(_cursorIndexOfFiscalAddressId)) {
                _tmpFiscalAddress = _collectionFiscalAddress.get(_cursor.getString(_cursorIndexOfFiscalAddressId));
              }  else  {
                _tmpFiscalAddress = null;
              }
              // A NULL CompanyId skips the lookup entirely, because such a key was never added to
              // the map.
              final CompanyInformationModel _tmpCompanyInformation;
              if (! _cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyInformation = _collectionCompanyInformation.get(_cursor.getString(_cursorIndexOfCompanyId));
              }  else  {
                _tmpCompanyInformation = null;
              }
              _result = new CompanyWithAddress();
              _result.company = _tmpCompany;
              _result.address = _tmpAddress;
              _result.fiscalAddress = _tmpFiscalAddress;
              _result.companyInformation = _tmpCompanyInformation;
            } else {
              _result = null;
            }
            // Success is marked only after the cursor has been fully mapped. An exception above
            // skips this line, and endTransaction then rolls back.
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
   * Fills the values of _map in place with AddressModel rows whose AddressId equals a key. Keys
   * that find no row keep their null value.
   */
  private void __fetchRelationshipAddressModelAscomDalrodorNsposventaEntitiesAddressModel(
      final ArrayMap<String, AddressModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch, and the method returns without building a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits an oversized key set into chunks of MAX_BIND_PARAMETER_CNT. Example: with twice
      // that limit plus 5 keys, this runs two full chunks inside the loop and one chunk of 5 after
      // it.
      ArrayMap<String, AddressModel> _tmpInnerMap = new ArrayMap<String, AddressModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by index into the current chunk with null values, and the recursive call
        // fills that chunk's values.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk holds exactly MAX_BIND_PARAMETER_CNT keys, which is not greater than the
        // limit, so the recursive call goes straight to the single-query path and never splits
        // again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAddressModelAscomDalrodorNsposventaEntitiesAddressModel(_tmpInnerMap);
          // Copies the fetched values back over the placeholders. All these keys already exist in
          // _map, so its size and key order stay the same and _mapIndex stays valid.
          _map.putAll((Map<String, AddressModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AddressModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, if any keys are left after the final full one.
      if(_tmpIndex > 0) {
        __fetchRelationshipAddressModelAscomDalrodorNsposventaEntitiesAddressModel(_tmpInnerMap);
        _map.putAll((Map<String, AddressModel>) _tmpInnerMap);
      }
      return;
    }
    // Builds "... IN (?,?,...)" with one placeholder per key. The placeholder count must equal the
    // number of values bound below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `AddressId`,`Street`,`Number`,`InternalNumber`,`City`,`District`,`Municipality`,`State`,`Code`,`CountryId`,`CountryName` FROM `AddressModel` WHERE `AddressId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Keys are bound in key-set iteration order, starting at bind index 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false argument runs this query without opening a transaction of its own; inside
    // getCompany it runs within the transaction already open there.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "AddressId");
      // If the result has no AddressId column, rows cannot be matched to keys, so every value
      // stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 instead of throwing, and each field below is set only when its
      // column is present. An absent column leaves that field at its default.
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndex(_cursor, "AddressId");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "Street");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "Number");
      final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndex(_cursor, "InternalNumber");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "City");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndex(_cursor, "District");
      final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndex(_cursor, "Municipality");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "State");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndex(_cursor, "CountryId");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "CountryName");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose key was not requested are ignored. When several rows share a key, the later
          // row overwrites the earlier one.
          if (_map.containsKey(_tmpKey)) {
            final AddressModel _item_1;
            _item_1 = new AddressModel();
            if (_cursorIndexOfAddressId != -1) {
              _item_1.AddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            if (_cursorIndexOfStreet != -1) {
              _item_1.Street = _cursor.getString(_cursorIndexOfStreet);
            }
            if (_cursorIndexOfNumber != -1) {
              _item_1.Number = _cursor.getString(_cursorIndexOfNumber);
            }
            if (_cursorIndexOfInternalNumber != -1) {
              _item_1.InternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            }
            if (_cursorIndexOfCity != -1) {
              _item_1.City = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursorIndexOfDistrict != -1) {
              _item_1.District = _cursor.getString(_cursorIndexOfDistrict);
            }
            if (_cursorIndexOfMunicipality != -1) {
              _item_1.Municipality = _cursor.getString(_cursorIndexOfMunicipality);
            }
            if (_cursorIndexOfState != -1) {
              _item_1.State = _cursor.getString(_cursorIndexOfState);
            }
            if (_cursorIndexOfCode != -1) {
              _item_1.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursorIndexOfCountryId != -1) {
              // CountryId is read as an int, so a NULL CountryId becomes 0.
              _item_1.CountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            if (_cursorIndexOfCountryName != -1) {
              _item_1.CountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            // Replaces the null placeholder for this key with the newly built address.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Follows the same batching and in-place fill as the address helper, but for
   * CompanyInformationModel rows keyed by CompanyId.
   */
  private void __fetchRelationshipCompanyInformationModelAscomDalrodorNsposventaEntitiesCompanyInformationModel(
      final ArrayMap<String, CompanyInformationModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, CompanyInformationModel> _tmpInnerMap = new ArrayMap<String, CompanyInformationModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCompanyInformationModelAscomDalrodorNsposventaEntitiesCompanyInformationModel(_tmpInnerMap);
          _map.putAll((Map<String, CompanyInformationModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CompanyInformationModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCompanyInformationModelAscomDalrodorNsposventaEntitiesCompanyInformationModel(_tmpInnerMap);
        _map.putAll((Map<String, CompanyInformationModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the six information columns. CompanyId is both the IN key and the column used to
    // match rows back to map entries.
    _stringBuilder.append("SELECT `CompanyId`,`Email`,`FacebookLink`,`Web`,`Phone1`,`Phone2` FROM `CompanyInformationModel` WHERE `CompanyId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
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
      // Without a CompanyId column no row can be matched, so every value in the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "Email");
      final int _cursorIndexOfFacebookLink = CursorUtil.getColumnIndex(_cursor, "FacebookLink");
      final int _cursorIndexOfWeb = CursorUtil.getColumnIndex(_cursor, "Web");
      final int _cursorIndexOfPhone1 = CursorUtil.getColumnIndex(_cursor, "Phone1");
      final int _cursorIndexOfPhone2 = CursorUtil.getColumnIndex(_cursor, "Phone2");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested ids are kept. A duplicate CompanyId row replaces the earlier one in the
          // map.
          if (_map.containsKey(_tmpKey)) {
            final CompanyInformationModel _item_1;
            _item_1 = new CompanyInformationModel();
            if (_cursorIndexOfCompanyId != -1) {
              _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursorIndexOfEmail != -1) {
              _item_1.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursorIndexOfFacebookLink != -1) {
              _item_1.FacebookLink = _cursor.getString(_cursorIndexOfFacebookLink);
            }
            if (_cursorIndexOfWeb != -1) {
              _item_1.Web = _cursor.getString(_cursorIndexOfWeb);
            }
            if (_cursorIndexOfPhone1 != -1) {
              _item_1.Phone1 = _cursor.getString(_cursorIndexOfPhone1);
            }
            if (_cursorIndexOfPhone2 != -1) {
              _item_1.Phone2 = _cursor.getString(_cursorIndexOfPhone2);
            }
            // Stores the built information under its CompanyId, replacing the placeholder that
            // getCompany reads afterwards.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
