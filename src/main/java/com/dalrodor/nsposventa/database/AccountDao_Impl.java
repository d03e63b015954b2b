/*
 * Stores and loads AccountModel rows through Room, and attaches each account's UserAccountModel
 * and ProfileModel rows when asked. The constructor builds the insert, delete and update adapters
 * and a shared delete-all statement once, and each write method reuses them. Every write returns a
 * Completable whose callable opens its own database transaction when subscribed, so nothing
 * touches the database before subscription. Reads map cursor columns onto new model objects and
 * return either a Flowable that re-queries when AccountModel changes, or a Maybe that completes
 * empty when no row matches. findByIdWithRelations loads an account row, then fills its users and
 * profiles through two helpers that run batched IN queries keyed by AccountId.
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

import com.dalrodor.nsposventa.database.relations.AccountWithRelations;
import com.dalrodor.nsposventa.entities.AccountModel;
import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Database handle shared by every adapter, statement and query below; each transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // Built once; because its SQL is INSERT OR REPLACE, inserting a model whose AccountId matches an
  // existing row overwrites that row instead of failing with a constraint error.
  private final EntityInsertionAdapter<AccountModel> __insertionAdapterOfAccountModel;

  // Matches rows on AccountId alone, so the other fields of the model passed to delete play no
  // part.
  private final EntityDeletionOrUpdateAdapter<AccountModel> __deletionAdapterOfAccountModel;

  // Finds the row by the model's AccountId and rewrites all six columns from the model.
  private final EntityDeletionOrUpdateAdapter<AccountModel> __updateAdapterOfAccountModel;

  // Compiled once and handed out by acquire and released after use, so deleteAll does not
  // recompile its SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only prepares SQL objects against the given database; no statement runs until a DAO method's
  // callable executes.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountModel = new EntityInsertionAdapter<AccountModel>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order; bind below must fill indexes 1 to 6 in exactly this
        // order or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `AccountModel` (`AccountId`,`CreateDate`,`IsAccountConfirmed`,`IsEnabled`,`MaxLevelCompanyGroup`,`UserKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountModel value) {
        // A null AccountId is bound as SQL NULL rather than throwing in Java.
        if (value.AccountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AccountId);
        }
        // CreateDate is turned into a Long by RoomEnumConverters.fromDate; a null result is bound
        // as NULL instead of being unboxed, which would throw.
        final Long _tmp = RoomEnumConverters.fromDate(value.CreateDate);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Booleans are written as 1 for true and 0 for false; every reader in this class maps any
        // nonzero value back to true.
        final int _tmp_1 = value.IsAccountConfirmed ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Bound directly with no null check, unlike the string and date columns.
        stmt.bindLong(5, value.MaxLevelCompanyGroup);
        if (value.UserKey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.UserKey);
        }
      }
    };
    this.__deletionAdapterOfAccountModel = new EntityDeletionOrUpdateAdapter<AccountModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the delete removes just the rows whose AccountId equals the
        // model's.
        return "DELETE FROM `AccountModel` WHERE `AccountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountModel value) {
        if (value.AccountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AccountId);
        }
      }
    };
    this.__updateAdapterOfAccountModel = new EntityDeletionOrUpdateAdapter<AccountModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE placeholder receives the model's own AccountId, so the update targets that key
        // and writes the same key back; OR REPLACE resolves a constraint conflict by replacing the
        // conflicting row instead of aborting.
        return "UPDATE OR REPLACE `AccountModel` SET `AccountId` = ?,`CreateDate` = ?,`IsAccountConfirmed` = ?,`IsEnabled` = ?,`MaxLevelCompanyGroup` = ?,`UserKey` = ? WHERE `AccountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountModel value) {
        if (value.AccountId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AccountId);
        }
        final Long _tmp = RoomEnumConverters.fromDate(value.CreateDate);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1 = value.IsAccountConfirmed ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.MaxLevelCompanyGroup);
        if (value.UserKey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.UserKey);
        }
        // The key is bound a second time: indexes 1 to 6 feed the SET list and index 7 selects the
        // row to change.
        if (value.AccountId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.AccountId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the statement empties the AccountModel table.
        final String _query = "DELETE FROM AccountModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<AccountModel> accounts) {
    // Completable.fromCallable defers the work until subscription and repeats it on each
    // subscription; the scheduler the caller subscribes on decides the thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountModel.insert(accounts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final AccountModel account) {
    // Same transaction pattern as insertAll for one model; an existing row with the same AccountId
    // is replaced.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountModel.insert(account);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final AccountModel account) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by AccountId; a key that matches no row removes nothing and the
          // Completable still completes normally.
          __deletionAdapterOfAccountModel.handle(account);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<AccountModel> accounts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per model inside this single transaction, so a
          // failure partway through leaves none of the list's updates applied.
          __updateAdapterOfAccountModel.handleMultiple(accounts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final AccountModel account) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A model whose AccountId matches no row changes nothing, and no error is raised.
          __updateAdapterOfAccountModel.handle(account);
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
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows is discarded; an already empty table completes the same way.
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
  public Flowable<List<AccountModel>> getAll() {
    final String _sql = "SELECT * FROM AccountModel";
    // Acquired once per getAll call and reused by every re-run of the callable below; it is
    // returned to Room's pool only when that callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable on subscription and again each time the AccountModel table is
    // invalidated, emitting a fresh list; changes to UserAccountModel or ProfileModel alone do not
    // trigger it. The false flag keeps the query out of a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"AccountModel"}, new Callable<List<AccountModel>>() {
      @Override
      public List<AccountModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so SELECT * maps correctly whatever the
          // table's column order; a missing column throws rather than yielding a partial model.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
          final int _cursorIndexOfIsAccountConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccountConfirmed");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfMaxLevelCompanyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxLevelCompanyGroup");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          // Presized from the row count; an empty table yields an empty list, never null.
          final List<AccountModel> _result = new ArrayList<AccountModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountModel _item;
            _item = new AccountModel();
            _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            final Date _tmp;
            final Long _tmp_1;
            // A NULL CreateDate is passed to toDate as null, so the absence of a date is not
            // mistaken for a number.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmp = RoomEnumConverters.toDate(_tmp_1);
            _item.CreateDate = _tmp;
            final boolean _tmp_2;
            final int _tmp_3;
            // Any nonzero stored integer maps to true, matching the 1 and 0 written by the
            // adapters.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAccountConfirmed);
            _tmp_2 = _tmp_3 != 0;
            _item.IsAccountConfirmed = _tmp_2;
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmp_4 = _tmp_5 != 0;
            _item.IsEnabled = _tmp_4;
            _item.MaxLevelCompanyGroup = _cursor.getInt(_cursorIndexOfMaxLevelCompanyGroup);
            _item.UserKey = _cursor.getString(_cursorIndexOfUserKey);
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
  public Maybe<AccountModel> findById(final String id) {
    // LIMIT 1 returns at most one row even if several share the id.
    final String _sql = "SELECT * FROM AccountModel WHERE AccountId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound when findById is called, before subscription, so every subscription of the
    // returned Maybe queries that same id.
    int _argIndex = 1;
    // A null id binds NULL; since AccountId=NULL is never true in SQL, the Maybe then completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as empty, so a missing row ends in onComplete with
    // no value rather than an error.
    return Maybe.fromCallable(new Callable<AccountModel>() {
      @Override
      public AccountModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
          final int _cursorIndexOfIsAccountConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccountConfirmed");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfMaxLevelCompanyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxLevelCompanyGroup");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          final AccountModel _result;
          // When moveToFirst fails there is no match; _result is set to null and the Maybe
          // completes empty.
          if(_cursor.moveToFirst()) {
            _result = new AccountModel();
            _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            final Date _tmp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmp = RoomEnumConverters.toDate(_tmp_1);
            _result.CreateDate = _tmp;
            final boolean _tmp_2;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAccountConfirmed);
            _tmp_2 = _tmp_3 != 0;
            _result.IsAccountConfirmed = _tmp_2;
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmp_4 = _tmp_5 != 0;
            _result.IsEnabled = _tmp_4;
            _result.MaxLevelCompanyGroup = _cursor.getInt(_cursorIndexOfMaxLevelCompanyGroup);
            _result.UserKey = _cursor.getString(_cursorIndexOfUserKey);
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
  public Maybe<AccountModel> getFirst() {
    // No ORDER BY, so the first row is whichever SQLite returns first; an empty table makes the
    // Maybe complete empty.
    final String _sql = "SELECT * FROM AccountModel LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<AccountModel>() {
      @Override
      public AccountModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
          final int _cursorIndexOfIsAccountConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccountConfirmed");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfMaxLevelCompanyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxLevelCompanyGroup");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          final AccountModel _result;
          if(_cursor.moveToFirst()) {
            _result = new AccountModel();
            _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            final Date _tmp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmp = RoomEnumConverters.toDate(_tmp_1);
            _result.CreateDate = _tmp;
            final boolean _tmp_2;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAccountConfirmed);
            _tmp_2 = _tmp_3 != 0;
            _result.IsAccountConfirmed = _tmp_2;
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmp_4 = _tmp_5 != 0;
            _result.IsEnabled = _tmp_4;
            _result.MaxLevelCompanyGroup = _cursor.getInt(_cursorIndexOfMaxLevelCompanyGroup);
            _result.UserKey = _cursor.getString(_cursorIndexOfUserKey);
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
  public Maybe<AccountWithRelations> findByIdWithRelations(final String id) {
    // Unlike findById there is no LIMIT, so every row with this id is scanned for relation keys,
    // though only the first row becomes the result.
    final String _sql = "SELECT * FROM AccountModel WHERE AccountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<AccountWithRelations>() {
      @Override
      public AccountWithRelations call() throws Exception {
        // The account query and both relation queries run in one transaction so the three reads
        // see the same data; it is marked successful only after the result is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
            final int _cursorIndexOfIsAccountConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccountConfirmed");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfMaxLevelCompanyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxLevelCompanyGroup");
            final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
            // Keyed by AccountId; the first pass puts one empty list per distinct key, and the
            // fetch helpers later fill those same lists, so duplicate rows share one list.
            final ArrayMap<String, ArrayList<UserAccountModel>> _collectionUsers = new ArrayMap<String, ArrayList<UserAccountModel>>();
            final ArrayMap<String, ArrayList<ProfileModel>> _collectionProfiles = new ArrayMap<String, ArrayList<ProfileModel>>();
            // This first pass only gathers keys; a row with a NULL AccountId gets no entry and so
            // no related rows are fetched for it.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfAccountId);
                ArrayList<UserAccountModel> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
                if (_tmpUsersCollection == null) {
                  _tmpUsersCollection = new ArrayList<UserAccountModel>();
                  _collectionUsers.put(_tmpKey, _tmpUsersCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAccountId);
                ArrayList<ProfileModel> _tmpProfilesCollection = _collectionProfiles.get(_tmpKey_1);
                if (_tmpProfilesCollection == null) {
                  _tmpProfilesCollection = new ArrayList<ProfileModel>();
                  _collectionProfiles.put(_tmpKey_1, _tmpProfilesCollection);
                }
              }
            }
            // Rewinds the cursor after the key pass; the later moveToFirst reads the same first
            // row again.
            _cursor.moveToPosition(-1);
            // Both helpers add to the lists already stored in the maps, so they must run before
            // the result below reads those lists.
            __fetchRelationshipUserAccountModelAscomDalrodorNsposventaEntitiesUserAccountModel(_collectionUsers);
            __fetchRelationshipProfileModelAscomDalrodorNsposventaEntitiesProfileModel(_collectionProfiles);
            final AccountWithRelations _result;
            if(_cursor.moveToFirst()) {
              final AccountModel _tmpAccount;
              // When every column of the row is NULL the account is left null instead of an empty
              // model; otherwise the columns are mapped as in findById.
              if (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfIsAccountConfirmed) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfMaxLevelCompanyGroup) && _cursor.isNull(_cursorIndexOfUserKey)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = new AccountModel();
                _tmpAccount.AccountId = _cursor.getString(_cursorIndexOfAccountId);
                final Date _tmp;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _tmp = RoomEnumConverters.toDate(_tmp_1);
                _tmpAccount.CreateDate = _tmp;
                final boolean _tmp_2;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAccountConfirmed);
                _tmp_2 = _tmp_3 != 0;
                _tmpAccount.IsAccountConfirmed = _tmp_2;
                final boolean _tmp_4;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmp_4 = _tmp_5 != 0;
                _tmpAccount.IsEnabled = _tmp_4;
                _tmpAccount.MaxLevelCompanyGroup = _cursor.getInt(_cursorIndexOfMaxLevelCompanyGroup);
                _tmpAccount.UserKey = _cursor.getString(_cursorIndexOfUserKey);
              }
              // A NULL key falls back to a new empty list; otherwise the map's list is used, which
              // is empty if the helper found no matching users, so users is never null here.
              ArrayList<UserAccountModel> _tmpUsersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAccountId);
                _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_2);
              }
              if (_tmpUsersCollection_1 == null) {
                _tmpUsersCollection_1 = new ArrayList<UserAccountModel>();
              }
              // Same fallback for profiles: NULL key gives an empty list, a known key gives the
              // list the profile helper filled.
              ArrayList<ProfileModel> _tmpProfilesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAccountId);
                _tmpProfilesCollection_1 = _collectionProfiles.get(_tmpKey_3);
              }
              if (_tmpProfilesCollection_1 == null) {
                _tmpProfilesCollection_1 = new ArrayList<ProfileModel>();
              }
              // Only the first row becomes the result; with no rows _result is null and the Maybe
              // completes empty.
              _result = new AccountWithRelations();
              _result.account = _tmpAccount;
              _result.users = _tmpUsersCollection_1;
              _result.profiles = _tmpProfilesCollection_1;
            } else {
              _result = null;
            }
            // Reached only if no step threw; an exception skips it and endTransaction in the outer
            // finally rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction because this finally is nested inside the
            // transaction's.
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

  // Loads UserAccountModel rows whose AccountId is a key of _map and appends each to that key's
  // list; keys with no matching rows keep their empty list. Maps with more than 999 keys are split
  // into chunks of at most 999, each handled by a recursive call that issues one IN query.
  private void __fetchRelationshipUserAccountModelAscomDalrodorNsposventaEntitiesUserAccountModel(
      final ArrayMap<String, ArrayList<UserAccountModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, which also avoids building an IN clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking keeps each IN list within 999 bound parameters, SQLite's long-standing default
    // limit. For 2500 keys the loop recurses with 999, then 999, then the remaining 502.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<UserAccountModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<UserAccountModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows the recursive call adds land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipUserAccountModelAscomDalrodorNsposventaEntitiesUserAccountModel(_tmpInnerMap);
          // Starts an empty chunk once a full one has been queried.
          _tmpInnerMap = new ArrayMap<String, ArrayList<UserAccountModel>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the size is an exact multiple of 999 the counter is 0
      // and nothing is left to send.
      if(_tmpIndex > 0) {
        __fetchRelationshipUserAccountModelAscomDalrodorNsposventaEntitiesUserAccountModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly, and the mapping below still finds each one by name.
    _stringBuilder.append("SELECT `UserId`,`FirstName`,`LastName`,`Language`,`UserName`,`Password`,`Email`,`CreateDate`,`UrlOrchestation`,`Photo`,`TokenSecurity`,`IsEnabled`,`ExpirationKey`,`ExpirationDate`,`IsSuperAdmin`,`Application`,`UserKey`,`AccountId`,`IsLogged` FROM `UserAccountModel` WHERE `AccountId` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key separated by commas, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others; parameters are numbered from 1 in the key set's
    // iteration order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key would bind NULL, which matches no row in an IN list; the caller only stores
      // non-null keys.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Opens no transaction of its own; when called from findByIdWithRelations it runs inside that
    // method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the key column no row can be
      // matched to a list, so the method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "AccountId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "UserId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "FirstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "LastName");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "Language");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "UserName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "Password");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "Email");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "CreateDate");
      final int _cursorIndexOfUrlOrchestation = CursorUtil.getColumnIndex(_cursor, "UrlOrchestation");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "Photo");
      final int _cursorIndexOfTokenSecurity = CursorUtil.getColumnIndex(_cursor, "TokenSecurity");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfExpirationKey = CursorUtil.getColumnIndex(_cursor, "ExpirationKey");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndex(_cursor, "ExpirationDate");
      final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndex(_cursor, "IsSuperAdmin");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndex(_cursor, "Application");
      final int _cursorIndexOfUserKey = CursorUtil.getColumnIndex(_cursor, "UserKey");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "AccountId");
      final int _cursorIndexOfIsLogged = CursorUtil.getColumnIndex(_cursor, "IsLogged");
      // A row whose key is NULL, or whose key has no list in _map, is skipped rather than failing.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<UserAccountModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UserAccountModel _item_1;
            _item_1 = new UserAccountModel();
            // Each field is copied only when its column exists, so an absent column leaves the
            // field as the new model's constructor set it.
            if (_cursorIndexOfUserId != -1) {
              _item_1.UserId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursorIndexOfFirstName != -1) {
              _item_1.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            if (_cursorIndexOfLastName != -1) {
              _item_1.LastName = _cursor.getString(_cursorIndexOfLastName);
            }
            if (_cursorIndexOfLanguage != -1) {
              _item_1.Language = _cursor.getString(_cursorIndexOfLanguage);
            }
            if (_cursorIndexOfUserName != -1) {
              _item_1.UserName = _cursor.getString(_cursorIndexOfUserName);
            }
            if (_cursorIndexOfPassword != -1) {
              _item_1.Password = _cursor.getString(_cursorIndexOfPassword);
            }
            if (_cursorIndexOfEmail != -1) {
              _item_1.Email = _cursor.getString(_cursorIndexOfEmail);
            }
            // Uses the same NULL check and RoomEnumConverters.toDate conversion as the account
            // mapping.
            if (_cursorIndexOfCreateDate != -1) {
              final Date _tmp;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
              }
              _tmp = RoomEnumConverters.toDate(_tmp_1);
              _item_1.CreateDate = _tmp;
            }
            if (_cursorIndexOfUrlOrchestation != -1) {
              _item_1.UrlOrchestation = _cursor.getString(_cursorIndexOfUrlOrchestation);
            }
            if (_cursorIndexOfPhoto != -1) {
              _item_1.Photo = _cursor.getString(_cursorIndexOfPhoto);
            }
            if (_cursorIndexOfTokenSecurity != -1) {
              _item_1.TokenSecurity = _cursor.getString(_cursorIndexOfTokenSecurity);
            }
            // Any nonzero stored value reads as true.
            if (_cursorIndexOfIsEnabled != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
              _item_1.IsEnabled = _tmp_2 != 0;
            }
            if (_cursorIndexOfExpirationKey != -1) {
              _item_1.ExpirationKey = _cursor.getString(_cursorIndexOfExpirationKey);
            }
            // ExpirationDate gets the same NULL-safe date conversion as CreateDate.
            if (_cursorIndexOfExpirationDate != -1) {
              final Date _tmp_3;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfExpirationDate);
              }
              _tmp_3 = RoomEnumConverters.toDate(_tmp_4);
              _item_1.ExpirationDate = _tmp_3;
            }
            if (_cursorIndexOfIsSuperAdmin != -1) {
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
              _item_1.IsSuperAdmin = _tmp_5 != 0;
            }
            if (_cursorIndexOfApplication != -1) {
              _item_1.Application = _cursor.getString(_cursorIndexOfApplication);
            }
            if (_cursorIndexOfUserKey != -1) {
              _item_1.UserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            if (_cursorIndexOfAccountId != -1) {
              _item_1.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            if (_cursorIndexOfIsLogged != -1) {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLogged);
              _item_1.IsLogged = _tmp_6 != 0;
            }
            // Appended in cursor order; with no ORDER BY that is whatever order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so the cursor is released even on the early return when AccountId is
      // missing.
      _cursor.close();
    }
  }

  // Same batching and mapping scheme as the UserAccountModel helper, applied to ProfileModel rows:
  // each row whose AccountId is a key of _map is appended to that key's list.
  private void __fetchRelationshipProfileModelAscomDalrodorNsposventaEntitiesProfileModel(
      final ArrayMap<String, ArrayList<ProfileModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking; 1000 keys become one call with 999 keys and one with 1.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ProfileModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProfileModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipProfileModelAscomDalrodorNsposventaEntitiesProfileModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProfileModel>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipProfileModelAscomDalrodorNsposventaEntitiesProfileModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six named columns, each mapped below only if the cursor contains it.
    _stringBuilder.append("SELECT `ProfileId`,`Name`,`Description`,`IsActive`,`AccountId`,`CompanyId` FROM `ProfileModel` WHERE `AccountId` IN (");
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
      // Without an AccountId column the rows cannot be assigned to accounts, so the lists stay as
      // the caller built them.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "AccountId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "ProfileId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "AccountId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys the caller placed in _map receive rows; any other key is ignored.
          final ArrayList<ProfileModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ProfileModel _item_1;
            _item_1 = new ProfileModel();
            if (_cursorIndexOfProfileId != -1) {
              _item_1.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfDescription != -1) {
              _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            // IsActive is true for any nonzero stored value, matching the 1 and 0 convention of
            // the other boolean columns.
            if (_cursorIndexOfIsActive != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _item_1.IsActive = _tmp != 0;
            }
            if (_cursorIndexOfAccountId != -1) {
              _item_1.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            if (_cursorIndexOfCompanyId != -1) {
              _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            // The profile is added to the same list object that findByIdWithRelations later places
            // in its result.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so the early return and any mapping exception both release the cursor.
      _cursor.close();
    }
  }
}
