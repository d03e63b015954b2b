/*
 * Stores and reads UserAccountModel rows in a Room SQLite table through RxJava types, so no
 * database work runs until a caller subscribes. The constructor builds one reusable statement
 * object for each kind of write: insert-or-replace, delete by UserId, update by UserId, and delete
 * all. Each write method runs its statement inside a transaction wrapped in a Completable. Each
 * read compiles its query when the method is called, then maps every cursor column onto a new
 * model, turning stored integers back into booleans and nullable longs back into dates through
 * RoomEnumConverters. getAll returns a Flowable that queries again whenever the table changes,
 * while the two finders return a Maybe that completes empty when no row matches.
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

import com.dalrodor.nsposventa.entities.UserAccountModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserAccountDao against a single RoomDatabase passed to the constructor. Every field
 * is final and set once there, so the compiled statements are shared by all calls on the same
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAccountDao_Impl implements UserAccountDao {
  // Every transaction, adapter and query in this class runs against this database. Each adapter
  // below is bound to it in the constructor.
  private final RoomDatabase __db;

  // Compiled once and reused for every insert. Its bind step fills the 19 placeholders in the same
  // order as the column list in its query.
  private final EntityInsertionAdapter<UserAccountModel> __insertionAdapterOfUserAccountModel;

  // Deletes by UserId alone. No other field of the model passed in is read.
  private final EntityDeletionOrUpdateAdapter<UserAccountModel> __deletionAdapterOfUserAccountModel;

  // Rewrites all 19 columns of the row whose UserId matches the model's UserId.
  private final EntityDeletionOrUpdateAdapter<UserAccountModel> __updateAdapterOfUserAccountModel;

  // One shared statement that empties the table. It must be acquired before use and released
  // afterwards so that the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAccountModel = new EntityInsertionAdapter<UserAccountModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row which breaks a uniqueness constraint, such as one with the
        // same key, is deleted and the new row is stored in its place instead of the insert
        // failing. So insert and insertAll also serve as upserts.
        return "INSERT OR REPLACE INTO `UserAccountModel` (`UserId`,`FirstName`,`LastName`,`Language`,`UserName`,`Password`,`Email`,`CreateDate`,`UrlOrchestation`,`Photo`,`TokenSecurity`,`IsEnabled`,`ExpirationKey`,`ExpirationDate`,`IsSuperAdmin`,`Application`,`UserKey`,`AccountId`,`IsLogged`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAccountModel value) {
        // Each nullable string gets its own branch so that bindString only ever sees a non-null
        // value; a null field is stored as SQL NULL.
        if (value.UserId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.UserId);
        }
        if (value.FirstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FirstName);
        }
        if (value.LastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.LastName);
        }
        if (value.Language == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Language);
        }
        if (value.UserName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.UserName);
        }
        if (value.Password == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Password);
        }
        if (value.Email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Email);
        }
        final Long _tmp;
        // fromDate returns a nullable Long. A null result is stored as NULL, so a date that was
        // never set is still null when a read method loads it back.
        _tmp = RoomEnumConverters.fromDate(value.CreateDate);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.UrlOrchestation == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.UrlOrchestation);
        }
        if (value.Photo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Photo);
        }
        if (value.TokenSecurity == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.TokenSecurity);
        }
        final int _tmp_1;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // treat any nonzero value as true.
        _tmp_1 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.ExpirationKey == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ExpirationKey);
        }
        final Long _tmp_2;
        _tmp_2 = RoomEnumConverters.fromDate(value.ExpirationDate);
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.IsSuperAdmin ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.Application == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.Application);
        }
        if (value.UserKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.UserKey);
        }
        if (value.AccountId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.AccountId);
        }
        final int _tmp_4;
        _tmp_4 = value.IsLogged ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
      }
    };
    // Only the UserId placeholder is bound, so deleting a model removes whichever row carries its
    // UserId, even if the other fields differ.
    this.__deletionAdapterOfUserAccountModel = new EntityDeletionOrUpdateAdapter<UserAccountModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserAccountModel` WHERE `UserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAccountModel value) {
        if (value.UserId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.UserId);
        }
      }
    };
    this.__updateAdapterOfUserAccountModel = new EntityDeletionOrUpdateAdapter<UserAccountModel>(__db) {
      @Override
      public String createQuery() {
        // There are 20 placeholders: 19 in SET in column order, plus a 20th in WHERE for the row
        // to change. OR REPLACE lets the update succeed by deleting any other row it would clash
        // with on a uniqueness constraint.
        return "UPDATE OR REPLACE `UserAccountModel` SET `UserId` = ?,`FirstName` = ?,`LastName` = ?,`Language` = ?,`UserName` = ?,`Password` = ?,`Email` = ?,`CreateDate` = ?,`UrlOrchestation` = ?,`Photo` = ?,`TokenSecurity` = ?,`IsEnabled` = ?,`ExpirationKey` = ?,`ExpirationDate` = ?,`IsSuperAdmin` = ?,`Application` = ?,`UserKey` = ?,`AccountId` = ?,`IsLogged` = ? WHERE `UserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAccountModel value) {
        if (value.UserId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.UserId);
        }
        if (value.FirstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FirstName);
        }
        if (value.LastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.LastName);
        }
        if (value.Language == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Language);
        }
        if (value.UserName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.UserName);
        }
        if (value.Password == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Password);
        }
        if (value.Email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Email);
        }
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.CreateDate);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.UrlOrchestation == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.UrlOrchestation);
        }
        if (value.Photo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Photo);
        }
        if (value.TokenSecurity == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.TokenSecurity);
        }
        final int _tmp_1;
        _tmp_1 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.ExpirationKey == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ExpirationKey);
        }
        final Long _tmp_2;
        _tmp_2 = RoomEnumConverters.fromDate(value.ExpirationDate);
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.IsSuperAdmin ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.Application == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.Application);
        }
        if (value.UserKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.UserKey);
        }
        if (value.AccountId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.AccountId);
        }
        final int _tmp_4;
        _tmp_4 = value.IsLogged ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // Binds UserId a second time for the WHERE clause. SET UserId receives the same value, so
        // an update never moves a row to a new UserId. A model whose UserId matches no row changes
        // nothing and is not inserted.
        if (value.UserId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.UserId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM UserAccountModel";
        return _query;
      }
    };
  }

  // All the models are written in one transaction. If any single insert throws, the whole batch is
  // rolled back and the Completable reports the error. An empty array runs no statement and
  // completes normally.
  @Override
  public Completable insertAll(final UserAccountModel... usersAccount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction begins before the try block, so the finally block only ends a
        // transaction that actually began.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserAccountModel.insert(usersAccount);
          // The transaction is marked successful only after the write has returned. If the write
          // throws, this step is skipped, endTransaction rolls back, and the exception goes to the
          // subscriber's onError.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Wraps a single insert-or-replace in its own transaction. Nothing runs until the returned
  // Completable is subscribed, and each subscription runs the insert again.
  @Override
  public Completable insert(final UserAccountModel userAccount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserAccountModel.insert(userAccount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The count of deleted rows that handle returns is ignored. Deleting a model whose UserId
  // matches no row still completes successfully.
  @Override
  public Completable delete(final UserAccountModel userAccount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserAccountModel.handle(userAccount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Each model becomes its own UPDATE keyed by its UserId, all inside one transaction, so either
  // every update takes effect or none does.
  @Override
  public Completable updateAll(final UserAccountModel... usersAccount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserAccountModel.handleMultiple(usersAccount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates the one row matching userAccount.UserId. If there is no such row, it completes without
  // error and without inserting anything.
  @Override
  public Completable update(final UserAccountModel userAccount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserAccountModel.handle(userAccount);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the table inside a transaction. The number of deleted rows is not reported to the
  // caller.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins and is released in the
        // finally block after endTransaction, so it goes back to the holder even when the delete
        // throws.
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

  // Returns a stream that emits the full table once it is subscribed and again each time Room
  // marks UserAccountModel as changed. An empty table emits an empty list, not an error.
  @Override
  public Flowable<List<UserAccountModel>> getAll() {
    final String _sql = "SELECT * FROM UserAccountModel";
    // The query has no arguments and is built once for each call to getAll. The same statement
    // object serves every re-query made by the returned Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The array of table names tells Room
    // which tables to watch when deciding whether to run the Callable again.
    return RxRoom.createFlowable(__db, false, new String[]{"UserAccountModel"}, new Callable<List<UserAccountModel>>() {
      @Override
      public List<UserAccountModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once for each query, so SELECT * may return
          // columns in any order. getColumnIndexOrThrow fails at once if the table lacks any of
          // the 19 columns.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
          final int _cursorIndexOfUrlOrchestation = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlOrchestation");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
          final int _cursorIndexOfTokenSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenSecurity");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfExpirationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpirationKey");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpirationDate");
          final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuperAdmin");
          final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "Application");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfIsLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLogged");
          // The list is sized to the row count up front. A table with zero rows skips the loop and
          // returns an empty list.
          final List<UserAccountModel> _result = new ArrayList<UserAccountModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAccountModel _item;
            _item = new UserAccountModel();
            // The getString calls that read nullable text columns pass a SQL NULL through as null
            // in the model.
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.LastName = _cursor.getString(_cursorIndexOfLastName);
            _item.Language = _cursor.getString(_cursorIndexOfLanguage);
            _item.UserName = _cursor.getString(_cursorIndexOfUserName);
            _item.Password = _cursor.getString(_cursorIndexOfPassword);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
            final Long _tmp;
            // getLong cannot return null, so the date is checked with isNull first. That way a
            // missing CreateDate reaches toDate as null instead of as a number.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item.CreateDate = RoomEnumConverters.toDate(_tmp);
            _item.UrlOrchestation = _cursor.getString(_cursorIndexOfUrlOrchestation);
            _item.Photo = _cursor.getString(_cursorIndexOfPhoto);
            _item.TokenSecurity = _cursor.getString(_cursorIndexOfTokenSecurity);
            final int _tmp_1;
            // Any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false,
            // which mirrors how bind wrote it.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp_1 != 0;
            _item.ExpirationKey = _cursor.getString(_cursorIndexOfExpirationKey);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _item.ExpirationDate = RoomEnumConverters.toDate(_tmp_2);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _item.IsSuperAdmin = _tmp_3 != 0;
            _item.Application = _cursor.getString(_cursorIndexOfApplication);
            _item.UserKey = _cursor.getString(_cursorIndexOfUserKey);
            _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLogged);
            _item.IsLogged = _tmp_4 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block, so an exception thrown while mapping a row
          // does not leave it open.
          _cursor.close();
        }
      }

      // The query object stays bound for as long as this Callable is reachable and is handed back
      // to Room's shared pool when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a single row by UserId. The Maybe succeeds with the model, or completes empty when
  // there is no match.
  @Override
  public Maybe<UserAccountModel> findById(final String id) {
    final String _sql = "SELECT * FROM UserAccountModel WHERE UserId=?";
    // The id argument is bound here, when findById is called, not when the Maybe is subscribed.
    // Every subscription to the same Maybe runs the query with this id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, UserId=NULL is never true, so a null id always gives an
    // empty Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as "no value" and completes without calling
    // onSuccess. This is how the null from the else branch below becomes an empty result.
    return Maybe.fromCallable(new Callable<UserAccountModel>() {
      @Override
      public UserAccountModel call() throws Exception {
        // The cursor comes from the statement bound above. Reading columns by index below depends
        // on the lookups that come first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
          final int _cursorIndexOfUrlOrchestation = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlOrchestation");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
          final int _cursorIndexOfTokenSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenSecurity");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfExpirationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpirationKey");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpirationDate");
          final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuperAdmin");
          final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "Application");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfIsLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLogged");
          final UserAccountModel _result;
          // Only the first row is read. moveToFirst is false when there are no rows, and that
          // sends the code to the null result.
          if(_cursor.moveToFirst()) {
            _result = new UserAccountModel();
            _result.UserId = _cursor.getString(_cursorIndexOfUserId);
            _result.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.LastName = _cursor.getString(_cursorIndexOfLastName);
            _result.Language = _cursor.getString(_cursorIndexOfLanguage);
            _result.UserName = _cursor.getString(_cursorIndexOfUserName);
            _result.Password = _cursor.getString(_cursorIndexOfPassword);
            _result.Email = _cursor.getString(_cursorIndexOfEmail);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // A null stored date stays null after toDate, for the same reason given in getAll.
            _result.CreateDate = RoomEnumConverters.toDate(_tmp);
            _result.UrlOrchestation = _cursor.getString(_cursorIndexOfUrlOrchestation);
            _result.Photo = _cursor.getString(_cursorIndexOfPhoto);
            _result.TokenSecurity = _cursor.getString(_cursorIndexOfTokenSecurity);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp_1 != 0;
            _result.ExpirationKey = _cursor.getString(_cursorIndexOfExpirationKey);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _result.ExpirationDate = RoomEnumConverters.toDate(_tmp_2);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _result.IsSuperAdmin = _tmp_3 != 0;
            _result.Application = _cursor.getString(_cursorIndexOfApplication);
            _result.UserKey = _cursor.getString(_cursorIndexOfUserKey);
            _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLogged);
            _result.IsLogged = _tmp_4 != 0;
          } else {
            _result = null;
          }
          // Either a fully filled model or null; a model with only some fields filled is never
          // returned.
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

  // Finds a user by AccountId rather than by UserId. The query contains LIMIT 1 and has no ORDER
  // BY, so when several rows share an AccountId, SQL does not fix which one comes back.
  @Override
  public Maybe<UserAccountModel> findByAccountId(final String accountId) {
    final String _sql = "SELECT * FROM UserAccountModel WHERE AccountId=? LIMIT 1";
    // The accountId argument is bound now, when the method is called. Each subscription to the
    // returned Maybe repeats the lookup with that same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null accountId is bound as NULL, which matches no row in an equality test, so the Maybe
    // completes empty.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // As in findById, a null return from the Callable means the Maybe completes empty instead of
    // emitting a value.
    return Maybe.fromCallable(new Callable<UserAccountModel>() {
      @Override
      public UserAccountModel call() throws Exception {
        // The query is run outside any transaction, and the cursor holds at most one row because
        // of LIMIT 1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "Language");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDate");
          final int _cursorIndexOfUrlOrchestation = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlOrchestation");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
          final int _cursorIndexOfTokenSecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenSecurity");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfExpirationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpirationKey");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpirationDate");
          final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuperAdmin");
          final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "Application");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "UserKey");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfIsLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLogged");
          final UserAccountModel _result;
          // With LIMIT 1 there is at most one row to read. When there is none, the else branch
          // returns null.
          if(_cursor.moveToFirst()) {
            _result = new UserAccountModel();
            _result.UserId = _cursor.getString(_cursorIndexOfUserId);
            _result.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.LastName = _cursor.getString(_cursorIndexOfLastName);
            _result.Language = _cursor.getString(_cursorIndexOfLanguage);
            _result.UserName = _cursor.getString(_cursorIndexOfUserName);
            _result.Password = _cursor.getString(_cursorIndexOfPassword);
            _result.Email = _cursor.getString(_cursorIndexOfEmail);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _result.CreateDate = RoomEnumConverters.toDate(_tmp);
            _result.UrlOrchestation = _cursor.getString(_cursorIndexOfUrlOrchestation);
            _result.Photo = _cursor.getString(_cursorIndexOfPhoto);
            _result.TokenSecurity = _cursor.getString(_cursorIndexOfTokenSecurity);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp_1 != 0;
            _result.ExpirationKey = _cursor.getString(_cursorIndexOfExpirationKey);
            final Long _tmp_2;
            // The isNull check keeps an unset ExpirationDate as null; without it the missing date
            // would be read as a number.
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _result.ExpirationDate = RoomEnumConverters.toDate(_tmp_2);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _result.IsSuperAdmin = _tmp_3 != 0;
            _result.Application = _cursor.getString(_cursorIndexOfApplication);
            _result.UserKey = _cursor.getString(_cursorIndexOfUserKey);
            _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            final int _tmp_4;
            // IsLogged is read as an integer, and any nonzero value maps to true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLogged);
            _result.IsLogged = _tmp_4 != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether or not a row was found or the mapping threw.
          _cursor.close();
        }
      }

      // The bound query is handed back to Room's pool only when this Callable is
      // garbage-collected, so it stays valid for every subscription made before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
