/*
 * Implements UserDao on Room for the UserModel table and returns each call as an RxJava
 * Completable, Single or Maybe that does its database work only when subscribed. Writes go through
 * an insertion adapter, a deletion adapter, an update adapter and a shared delete-all statement,
 * all built once in the constructor on the same RoomDatabase. Plain reads copy each cursor row
 * column by column into a UserModel. getUser and getActiveUsers also load linked profiles through
 * private helpers that chain in a fixed order, either profiles then permissions or profiles then
 * catalogs then catalog permissions, and batch their IN lists to the bind parameter limit.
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

import com.dalrodor.nsposventa.database.relations.CatalogWithPermissions;
import com.dalrodor.nsposventa.database.relations.ProfileWithCatalogs;
import com.dalrodor.nsposventa.database.relations.ProfileWithPermissions;
import com.dalrodor.nsposventa.database.relations.UserWithProfile;
import com.dalrodor.nsposventa.entities.CatalogModel;
import com.dalrodor.nsposventa.entities.PermissionsModel;
import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.UserModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor. Write methods reuse the adapters and the
 * shared statement, while each read method acquires a fresh RoomSQLiteQuery when it is called.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Every adapter, statement and query in this class runs against this database. Its
   * beginTransaction, setTransactionSuccessful and endTransaction calls wrap each write and each
   * relation load.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole UserModel rows with INSERT OR REPLACE. A row that clashes with an existing one on
   * a unique or primary key replaces that row instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  /**
   * Deletes by UserId alone, so every other field of the model passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserModel> __deletionAdapterOfUserModel;

  /**
   * Rewrites all fifteen columns of the row whose UserId equals the model's UserId.
   */
  private final EntityDeletionOrUpdateAdapter<UserModel> __updateAdapterOfUserModel;

  /**
   * Clears the whole table, and is shared across calls to deleteAll. Each acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * No SQL is executed here. The anonymous adapters only supply query text and binding logic, and
   * these run when a returned Completable is subscribed.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind positions used below, for example UserId at
        // 1, IsActive at 7, IsAdmin at 11 and AccountUserId at 15. Adding a column means changing
        // this list, the marker count and every later index together.
        return "INSERT OR REPLACE INTO `UserModel` (`UserId`,`FirstName`,`LastName`,`Email`,`Phone`,`Password`,`IsActive`,`Photo`,`MediaFile`,`LicenseCode`,`IsAdmin`,`CompanyId`,`ProfileId`,`AccountProfileId`,`AccountUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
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
        if (value.Email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Email);
        }
        if (value.Phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone);
        }
        if (value.Password == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Password);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The read paths turn any nonzero value back into true, so
        // a stored 2 would also read as true.
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.Photo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Photo);
        }
        if (value.MediaFile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.MediaFile);
        }
        if (value.LicenseCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.LicenseCode);
        }
        final int _tmp_1;
        _tmp_1 = value.IsAdmin ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.CompanyId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.CompanyId);
        }
        if (value.ProfileId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ProfileId);
        }
        if (value.AccountProfileId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.AccountProfileId);
        }
        if (value.AccountUserId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.AccountUserId);
        }
      }
    };
    // Binds only the key used by the WHERE clause of the delete.
    this.__deletionAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserModel` WHERE `UserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // A null UserId binds NULL. Because `UserId = NULL` is never true in SQL, deleting a model
        // without an id removes no row.
        if (value.UserId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.UserId);
        }
      }
    };
    // Shares the insert adapter's column order for positions 1 to 15 and adds a sixteenth marker
    // for the WHERE clause.
    this.__updateAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE handles a unique-key clash caused by the new values by deleting the
        // clashing row, rather than aborting the update.
        return "UPDATE OR REPLACE `UserModel` SET `UserId` = ?,`FirstName` = ?,`LastName` = ?,`Email` = ?,`Phone` = ?,`Password` = ?,`IsActive` = ?,`Photo` = ?,`MediaFile` = ?,`LicenseCode` = ?,`IsAdmin` = ?,`CompanyId` = ?,`ProfileId` = ?,`AccountProfileId` = ?,`AccountUserId` = ? WHERE `UserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // Positions 1 to 15 feed the SET list in the same order as the insert adapter. The SET
        // list writes UserId back to the same value it is matched on.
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
        if (value.Email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Email);
        }
        if (value.Phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone);
        }
        if (value.Password == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Password);
        }
        final int _tmp;
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.Photo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Photo);
        }
        if (value.MediaFile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.MediaFile);
        }
        if (value.LicenseCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.LicenseCode);
        }
        final int _tmp_1;
        _tmp_1 = value.IsAdmin ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.CompanyId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.CompanyId);
        }
        if (value.ProfileId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ProfileId);
        }
        if (value.AccountProfileId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.AccountProfileId);
        }
        if (value.AccountUserId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.AccountUserId);
        }
        // Second binding of UserId, this time for the WHERE clause. A model with a null id matches
        // no row, so updating it changes nothing.
        if (value.UserId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.UserId);
        }
      }
    };
    // Only the query text is given here. The compiled statement is taken from and returned to this
    // object in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so every user row is removed whatever its company,
        // profile or active flag.
        final String _query = "DELETE FROM UserModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<UserModel> users) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserModel.insert(users);
          // Must follow the insert. endTransaction commits only when this call was reached and
          // otherwise rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both the normal and the exception path, so the transaction is always closed.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final UserModel user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserModel.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final UserModel user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserModel.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<UserModel> users) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserModel.handleMultiple(users);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final UserModel user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserModel.handle(user);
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
        // The statement is taken before the transaction begins and given back only after
        // endTransaction in the finally block. It is therefore released even when the delete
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

  @Override
  public Single<List<UserModel>> getAll() {
    final String _sql = "SELECT * FROM UserModel";
    // The query object is acquired once, when getAll is called, not on each subscription. It goes
    // back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserModel>>() {
      @Override
      public List<UserModel> call() throws Exception {
        // Looking up columns by name keeps SELECT * correct even if the table's column order
        // differs. getColumnIndexOrThrow throws when a column is missing instead of returning -1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
          final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFile");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountProfileId");
          final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountUserId");
          // Presizing the list to the row count avoids regrowing it during the copy loop.
          final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserModel _item;
            _item = new UserModel();
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.LastName = _cursor.getString(_cursorIndexOfLastName);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            _item.Password = _cursor.getString(_cursorIndexOfPassword);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored integer reads as true.
            _item.IsActive = _tmp != 0;
            _item.Photo = _cursor.getString(_cursorIndexOfPhoto);
            _item.MediaFile = _cursor.getString(_cursorIndexOfMediaFile);
            _item.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _item.IsAdmin = _tmp_1 != 0;
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.AccountProfileId = _cursor.getString(_cursorIndexOfAccountProfileId);
            _item.AccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when a column lookup or a row read throws.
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
  public Maybe<UserModel> findById(final String id) {
    final String _sql = "SELECT * FROM UserModel WHERE UserId=?";
    // One bind argument is reserved, and the id is bound now, at call time, not when the Maybe is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since `UserId=NULL` is never true, findById(null) always completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<UserModel>() {
      @Override
      public UserModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
          final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFile");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountProfileId");
          final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountUserId");
          final UserModel _result;
          // Only the first row is mapped. Any further rows returned for the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserModel();
            _result.UserId = _cursor.getString(_cursorIndexOfUserId);
            _result.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.LastName = _cursor.getString(_cursorIndexOfLastName);
            _result.Email = _cursor.getString(_cursorIndexOfEmail);
            _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            _result.Password = _cursor.getString(_cursorIndexOfPassword);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _result.IsActive = _tmp != 0;
            _result.Photo = _cursor.getString(_cursorIndexOfPhoto);
            _result.MediaFile = _cursor.getString(_cursorIndexOfMediaFile);
            _result.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _result.IsAdmin = _tmp_1 != 0;
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.AccountProfileId = _cursor.getString(_cursorIndexOfAccountProfileId);
            _result.AccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
          } else {
            // A null result makes the Maybe complete without emitting.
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
  public Maybe<UserWithProfile> getUser(final String id) {
    final String _sql = "SELECT * FROM UserModel WHERE UserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<UserWithProfile>() {
      @Override
      public UserWithProfile call() throws Exception {
        // Begun before the first query and ended last, after the cursor is closed, so the relation
        // loads fall inside it.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
            final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFile");
            final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
            final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountProfileId");
            final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountUserId");
            // Keys are the profile ids to load and values start as null. ArrayMap keeps each
            // distinct id once, so an id repeated across rows is loaded only once.
            final ArrayMap<String, ProfileWithPermissions> _collectionProfile = new ArrayMap<String, ProfileWithPermissions>();
            final ArrayMap<String, ProfileWithCatalogs> _collectionAdminProfile = new ArrayMap<String, ProfileWithCatalogs>();
            // This first pass only gathers ids. A row with a NULL ProfileId or AccountProfileId
            // adds nothing, and the matching relation field on its result stays null.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProfileId)) {
                _collectionProfile.put(_cursor.getString(_cursorIndexOfProfileId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfAccountProfileId)) {
                _collectionAdminProfile.put(_cursor.getString(_cursorIndexOfAccountProfileId), null);
              }
            }
            // Rewinds to before the first row so the second pass can start again with moveToFirst
            // or moveToNext.
            _cursor.moveToPosition(-1);
            // Both maps must be filled before the second pass reads them. An id with no
            // ProfileModel row keeps its null value and becomes a null relation.
            __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithPermissions(_collectionProfile);
            __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithCatalogs(_collectionAdminProfile);
            final UserWithProfile _result;
            if (_cursor.moveToFirst()) {
              final UserModel _tmpUser;
              // A UserModel is built unless every column is NULL. A row returned by `UserId=?` has
              // a non-NULL UserId, so for this query the test always passes.
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfMediaFile) && _cursor.isNull(_cursorIndexOfLicenseCode) && _cursor.isNull(_cursorIndexOfIsAdmin) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfAccountProfileId) && _cursor.isNull(_cursorIndexOfAccountUserId))) {
                _tmpUser = new UserModel();
                _tmpUser.UserId = _cursor.getString(_cursorIndexOfUserId);
                _tmpUser.FirstName = _cursor.getString(_cursorIndexOfFirstName);
                _tmpUser.LastName = _cursor.getString(_cursorIndexOfLastName);
                _tmpUser.Email = _cursor.getString(_cursorIndexOfEmail);
                _tmpUser.Phone = _cursor.getString(_cursorIndexOfPhone);
                _tmpUser.Password = _cursor.getString(_cursorIndexOfPassword);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpUser.IsActive = _tmp != 0;
                _tmpUser.Photo = _cursor.getString(_cursorIndexOfPhoto);
                _tmpUser.MediaFile = _cursor.getString(_cursorIndexOfMediaFile);
                _tmpUser.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
                _tmpUser.IsAdmin = _tmp_1 != 0;
                _tmpUser.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpUser.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
                _tmpUser.AccountProfileId = _cursor.getString(_cursorIndexOfAccountProfileId);
                _tmpUser.AccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
              } else {
                _tmpUser = null;
              }
              final ProfileWithPermissions _tmpProfile;
              // Reuses the objects loaded in the first pass, keyed by the row's own ProfileId.
              if (!(_cursor.isNull(_cursorIndexOfProfileId))) {
                _tmpProfile = _collectionProfile.get(_cursor.getString(_cursorIndexOfProfileId));
              } else {
                _tmpProfile = null;
              }
              final ProfileWithCatalogs _tmpAdminProfile;
              // The admin profile is looked up by AccountProfileId in the second map,
              // independently of ProfileId. Both may name the same profile, each then loaded once
              // per map.
              if (!(_cursor.isNull(_cursorIndexOfAccountProfileId))) {
                _tmpAdminProfile = _collectionAdminProfile.get(_cursor.getString(_cursorIndexOfAccountProfileId));
              } else {
                _tmpAdminProfile = null;
              }
              _result = new UserWithProfile();
              _result.user = _tmpUser;
              _result.profile = _tmpProfile;
              _result.adminProfile = _tmpAdminProfile;
            } else {
              // No matching user gives null, so the Maybe completes empty.
              _result = null;
            }
            // Marked successful only after mapping finishes. An exception while reading skips
            // this, and endTransaction then rolls back.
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

  @Override
  public Maybe<List<UserWithProfile>> getActiveUsers() {
    // ORDER BY IsAdmin desc puts rows stored as 1 before rows stored as 0, and rows with equal
    // IsAdmin come in no fixed order. IsActive=1 matches only the stored value 1, which the
    // adapters write for true.
    final String _sql = "SELECT * FROM UserModel WHERE IsActive=1 Order By IsAdmin desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserWithProfile>>() {
      @Override
      public List<UserWithProfile> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
            final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFile");
            final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
            final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountProfileId");
            final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountUserId");
            final ArrayMap<String, ProfileWithPermissions> _collectionProfile = new ArrayMap<String, ProfileWithPermissions>();
            final ArrayMap<String, ProfileWithCatalogs> _collectionAdminProfile = new ArrayMap<String, ProfileWithCatalogs>();
            // Uses the same two-pass scheme as getUser. Distinct profile ids are collected from
            // all rows, each relation is loaded once, and then every row is mapped.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProfileId)) {
                _collectionProfile.put(_cursor.getString(_cursorIndexOfProfileId), null);
              }
              if (!_cursor.isNull(_cursorIndexOfAccountProfileId)) {
                _collectionAdminProfile.put(_cursor.getString(_cursorIndexOfAccountProfileId), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithPermissions(_collectionProfile);
            __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithCatalogs(_collectionAdminProfile);
            // Users that share a profile id receive the same ProfileWithPermissions or
            // ProfileWithCatalogs instance from the map. A change made through one user's object
            // is seen by every user sharing it.
            final List<UserWithProfile> _result = new ArrayList<UserWithProfile>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UserWithProfile _item;
              final UserModel _tmpUser;
              // A UserModel is built unless all fifteen columns are NULL. Only a row with every
              // column NULL would produce a null user.
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfMediaFile) && _cursor.isNull(_cursorIndexOfLicenseCode) && _cursor.isNull(_cursorIndexOfIsAdmin) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfAccountProfileId) && _cursor.isNull(_cursorIndexOfAccountUserId))) {
                _tmpUser = new UserModel();
                _tmpUser.UserId = _cursor.getString(_cursorIndexOfUserId);
                _tmpUser.FirstName = _cursor.getString(_cursorIndexOfFirstName);
                _tmpUser.LastName = _cursor.getString(_cursorIndexOfLastName);
                _tmpUser.Email = _cursor.getString(_cursorIndexOfEmail);
                _tmpUser.Phone = _cursor.getString(_cursorIndexOfPhone);
                _tmpUser.Password = _cursor.getString(_cursorIndexOfPassword);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpUser.IsActive = _tmp != 0;
                _tmpUser.Photo = _cursor.getString(_cursorIndexOfPhoto);
                _tmpUser.MediaFile = _cursor.getString(_cursorIndexOfMediaFile);
                _tmpUser.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
                _tmpUser.IsAdmin = _tmp_1 != 0;
                _tmpUser.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpUser.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
                _tmpUser.AccountProfileId = _cursor.getString(_cursorIndexOfAccountProfileId);
                _tmpUser.AccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
              } else {
                _tmpUser = null;
              }
              final ProfileWithPermissions _tmpProfile;
              if (!(_cursor.isNull(_cursorIndexOfProfileId))) {
                _tmpProfile = _collectionProfile.get(_cursor.getString(_cursorIndexOfProfileId));
              } else {
                _tmpProfile = null;
              }
              final ProfileWithCatalogs _tmpAdminProfile;
              if (!(_cursor.isNull(_cursorIndexOfAccountProfileId))) {
                _tmpAdminProfile = _collectionAdminProfile.get(_cursor.getString(_cursorIndexOfAccountProfileId));
              } else {
                _tmpAdminProfile = null;
              }
              _item = new UserWithProfile();
              _item.user = _tmpUser;
              _item.profile = _tmpProfile;
              _item.adminProfile = _tmpAdminProfile;
              _result.add(_item);
            }
            // The read transaction is committed only after every row has been mapped.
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

  @Override
  public Single<List<UserModel>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM UserModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return RxRoom.createSingle(new Callable<List<UserModel>>() {
      @Override
      public List<UserModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Photo");
          final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFile");
          final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "LicenseCode");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountProfileId");
          final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountUserId");
          final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserModel _item;
            _item = new UserModel();
            _item.UserId = _cursor.getString(_cursorIndexOfUserId);
            _item.FirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.LastName = _cursor.getString(_cursorIndexOfLastName);
            _item.Email = _cursor.getString(_cursorIndexOfEmail);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            _item.Password = _cursor.getString(_cursorIndexOfPassword);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.IsActive = _tmp != 0;
            _item.Photo = _cursor.getString(_cursorIndexOfPhoto);
            _item.MediaFile = _cursor.getString(_cursorIndexOfMediaFile);
            _item.LicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _item.IsAdmin = _tmp_1 != 0;
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.AccountProfileId = _cursor.getString(_cursorIndexOfAccountProfileId);
            _item.AccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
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
   * Appends to each list in _map the permissions linked to its profile id through the
   * ProfilePermissionsModel junction. The lists must already be present as values, and rows whose
   * id has no list are dropped. Because the method appends, a second call on the same lists would
   * add duplicate entries.
   */
  private void __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel(
      final ArrayMap<String, ArrayList<PermissionsModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load. This also avoids building an IN () with no markers.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the caller's list objects through valueAt, so results land directly
      // in _map and nothing is copied back. For example, with a limit of 999, 2500 keys are sent
      // in recursive calls of 999, 999 and then 502.
      ArrayMap<String, ArrayList<PermissionsModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joining through the junction means a permission linked to two requested profiles comes back
    // once per profile id. It is then added to both lists as two separate objects.
    _stringBuilder.append("SELECT `PermissionsModel`.`PermissionId` AS `PermissionId`,`PermissionsModel`.`Name` AS `Name`,`PermissionsModel`.`Description` AS `Description`,`PermissionsModel`.`IsActive` AS `IsActive`,`PermissionsModel`.`Code` AS `Code`,_junction.`ProfileId` FROM `ProfilePermissionsModel` AS _junction INNER JOIN `PermissionsModel` ON (_junction.`PermissionId` = `PermissionsModel`.`PermissionId`) WHERE _junction.`ProfileId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one marker per key, so three keys give IN (?,?,?). The loop below binds the keys in
    // key-set order, one per marker.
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
      // The junction ProfileId is the sixth selected column, index 5 from zero, as fixed by the
      // SELECT above.
      final int _itemKeyIndex = 5;
      // getColumnIndex returns -1 for an absent column. The guards below then leave that field at
      // its default.
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndex(_cursor, "PermissionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      while(_cursor.moveToNext()) {
        // A NULL key cannot match a requested id, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PermissionsModel> _tmpRelation = _map.get(_tmpKey);
        // A null here means this id was not among the keys passed in, and the row is ignored.
        if (_tmpRelation != null) {
          final PermissionsModel _item_1;
          _item_1 = new PermissionsModel();
          if (_cursorIndexOfPermissionId != -1) {
            _item_1.PermissionId = _cursor.getString(_cursorIndexOfPermissionId);
          }
          if (_cursorIndexOfName != -1) {
            _item_1.Name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursorIndexOfDescription != -1) {
            _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
          }
          if (_cursorIndexOfIsActive != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item_1.IsActive = _tmp != 0;
          }
          if (_cursorIndexOfCode != -1) {
            // Code is read as an integer, unlike the string id, name and description.
            _item_1.Code = _cursor.getInt(_cursorIndexOfCode);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithPermissions(
      final ArrayMap<String, ProfileWithPermissions> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProfileWithPermissions> _tmpInnerMap = new ArrayMap<String, ProfileWithPermissions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps start with null values. The recursive call replaces them, and putAll then
        // overwrites the same keys in the caller's map with the built objects.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithPermissions(_tmpInnerMap);
          // Copies one batch's results back before the batch map is replaced by a new one.
          _map.putAll((Map<String, ProfileWithPermissions>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProfileWithPermissions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithPermissions(_tmpInnerMap);
        _map.putAll((Map<String, ProfileWithPermissions>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects profile rows by matching each key against ProfileModel.ProfileId directly, so no
    // junction table is involved.
    _stringBuilder.append("SELECT `ProfileId`,`Name`,`Description`,`IsActive`,`AccountId`,`CompanyId` FROM `ProfileModel` WHERE `ProfileId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ProfileId");
      // Without a ProfileId column in the cursor the map is left as it was, so every value stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "ProfileId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "AccountId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      // Permission lists keyed by profile id, created before the fetch so the permissions helper
      // has lists to append into.
      final ArrayMap<String, ArrayList<PermissionsModel>> _collection = new ArrayMap<String, ArrayList<PermissionsModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfProfileId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfProfileId);
          // Creates each list only once, even when the same profile id appears on several rows.
          if (_collection.get(_tmpKey) == null) {
            _collection.put(_tmpKey, new ArrayList<PermissionsModel>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Must finish before the second pass, which reads the filled lists.
      __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel(_collection);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Only ids the caller asked for are stored in _map.
          if (_map.containsKey(_tmpKey_1)) {
            final ProfileWithPermissions _item_1;
            final ProfileModel _tmpProfile;
            // The ProfileModel is null only when every selected column is absent or NULL. A row
            // matched by `ProfileId IN (...)` has a non-NULL id, so a model is built for each such
            // row.
            if ((_cursorIndexOfProfileId != -1 && !_cursor.isNull(_cursorIndexOfProfileId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)) || (_cursorIndexOfIsActive != -1 && !_cursor.isNull(_cursorIndexOfIsActive)) || (_cursorIndexOfAccountId != -1 && !_cursor.isNull(_cursorIndexOfAccountId)) || (_cursorIndexOfCompanyId != -1 && !_cursor.isNull(_cursorIndexOfCompanyId))) {
              _tmpProfile = new ProfileModel();
              if (_cursorIndexOfProfileId != -1) {
                _tmpProfile.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpProfile.Name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDescription != -1) {
                _tmpProfile.Description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursorIndexOfIsActive != -1) {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpProfile.IsActive = _tmp != 0;
              }
              if (_cursorIndexOfAccountId != -1) {
                _tmpProfile.AccountId = _cursor.getString(_cursorIndexOfAccountId);
              }
              if (_cursorIndexOfCompanyId != -1) {
                _tmpProfile.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
            } else {
              _tmpProfile = null;
            }
            ArrayList<PermissionsModel> _tmpPermissionsCollection = null;
            // The permissions are found through the row's own ProfileId, the same value as
            // _tmpKey_1 here.
            if (!_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpPermissionsCollection = _collection.get(_cursor.getString(_cursorIndexOfProfileId));
            }
            // A profile with no permissions gets an empty list rather than null.
            if (_tmpPermissionsCollection == null) {
              _tmpPermissionsCollection = new ArrayList<PermissionsModel>();
            }
            _item_1 = new ProfileWithPermissions();
            _item_1.profile = _tmpProfile;
            _item_1.permissions = _tmpPermissionsCollection;
            // Overwrites this id's null value with the built object. A repeated row for the same
            // id would overwrite it again.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same batching and appending as the profile-permissions helper, but follows the
   * CatalogPermissionModel junction. Each list receives the permissions linked to one catalog id.
   */
  private void __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel_1(
      final ArrayMap<String, ArrayList<PermissionsModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PermissionsModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // List values are shared with the caller's map, so a batch needs no copy-back.
          __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A permission linked to several requested catalogs is returned once per catalog and added to
    // each of their lists.
    _stringBuilder.append("SELECT `PermissionsModel`.`PermissionId` AS `PermissionId`,`PermissionsModel`.`Name` AS `Name`,`PermissionsModel`.`Description` AS `Description`,`PermissionsModel`.`IsActive` AS `IsActive`,`PermissionsModel`.`Code` AS `Code`,_junction.`CatalogId` FROM `CatalogPermissionModel` AS _junction INNER JOIN `PermissionsModel` ON (_junction.`PermissionId` = `PermissionsModel`.`PermissionId`) WHERE _junction.`CatalogId` IN (");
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
      // The junction CatalogId is the sixth selected column, index 5 from zero.
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndex(_cursor, "PermissionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      while(_cursor.moveToNext()) {
        // Rows with a NULL catalog key cannot belong to any requested list and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PermissionsModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PermissionsModel _item_1;
          _item_1 = new PermissionsModel();
          if (_cursorIndexOfPermissionId != -1) {
            _item_1.PermissionId = _cursor.getString(_cursorIndexOfPermissionId);
          }
          if (_cursorIndexOfName != -1) {
            _item_1.Name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursorIndexOfDescription != -1) {
            _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
          }
          if (_cursorIndexOfIsActive != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item_1.IsActive = _tmp != 0;
          }
          if (_cursorIndexOfCode != -1) {
            _item_1.Code = _cursor.getInt(_cursorIndexOfCode);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map the catalogs linked to that profile id through
   * ProfileCatalogModel. Each catalog is wrapped with the permissions loaded by the
   * catalog-permissions helper.
   */
  private void __fetchRelationshipCatalogModelAscomDalrodorNsposventaDatabaseRelationsCatalogWithPermissions(
      final ArrayMap<String, ArrayList<CatalogWithPermissions>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CatalogWithPermissions>> _tmpInnerMap = new ArrayMap<String, ArrayList<CatalogWithPermissions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches reuse the caller's lists, so catalogs appended during a recursive call are
        // already in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCatalogModelAscomDalrodorNsposventaDatabaseRelationsCatalogWithPermissions(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CatalogWithPermissions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCatalogModelAscomDalrodorNsposventaDatabaseRelationsCatalogWithPermissions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the catalog columns plus the junction ProfileId, so each row pairs one catalog with
    // one requesting profile.
    _stringBuilder.append("SELECT `CatalogModel`.`CatalogId` AS `CatalogId`,`CatalogModel`.`Name` AS `Name`,_junction.`ProfileId` FROM `ProfileCatalogModel` AS _junction INNER JOIN `CatalogModel` ON (_junction.`CatalogId` = `CatalogModel`.`CatalogId`) WHERE _junction.`ProfileId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The junction ProfileId is the third selected column, index 2 from zero.
      final int _itemKeyIndex = 2;
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndex(_cursor, "CatalogId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      // Permission lists keyed by catalog id. A catalog linked to several profiles is loaded once
      // but wrapped in a separate CatalogWithPermissions per profile, and all these wrappers share
      // one permissions list.
      final ArrayMap<String, ArrayList<PermissionsModel>> _collection = new ArrayMap<String, ArrayList<PermissionsModel>>();
      while (_cursor.moveToNext()) {
        // Collects each distinct catalog id once, before any permissions are fetched.
        if (!_cursor.isNull(_cursorIndexOfCatalogId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCatalogId);
          if (_collection.get(_tmpKey) == null) {
            _collection.put(_tmpKey, new ArrayList<PermissionsModel>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Must run before the second pass reads the lists from _collection.
      __fetchRelationshipPermissionsModelAscomDalrodorNsposventaEntitiesPermissionsModel_1(_collection);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          final ArrayList<CatalogWithPermissions> _tmpRelation = _map.get(_tmpKey_1);
          // Rows whose profile id has no list in _map are ignored.
          if (_tmpRelation != null) {
            final CatalogWithPermissions _item_1;
            final CatalogModel _tmpCatalog;
            // A CatalogModel is built when CatalogId or Name is present. The inner join on
            // CatalogId means the id is non-NULL, so every joined row yields a model.
            if ((_cursorIndexOfCatalogId != -1 && !_cursor.isNull(_cursorIndexOfCatalogId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName))) {
              _tmpCatalog = new CatalogModel();
              if (_cursorIndexOfCatalogId != -1) {
                _tmpCatalog.CatalogId = _cursor.getString(_cursorIndexOfCatalogId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpCatalog.Name = _cursor.getString(_cursorIndexOfName);
              }
            } else {
              _tmpCatalog = null;
            }
            ArrayList<PermissionsModel> _tmpPermissionsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpPermissionsCollection = _collection.get(_cursor.getString(_cursorIndexOfCatalogId));
            }
            // A catalog without permissions gets an empty list rather than null.
            if (_tmpPermissionsCollection == null) {
              _tmpPermissionsCollection = new ArrayList<PermissionsModel>();
            }
            _item_1 = new CatalogWithPermissions();
            _item_1.catalog = _tmpCatalog;
            _item_1.permissions = _tmpPermissionsCollection;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each requested profile id, builds a ProfileWithCatalogs holding the ProfileModel and its
   * catalogs, each catalog already carrying its permissions. Calls nest three deep: this method,
   * then the catalog helper, then the catalog-permissions helper. Each level issues one query per
   * batch.
   */
  private void __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithCatalogs(
      final ArrayMap<String, ProfileWithCatalogs> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProfileWithCatalogs> _tmpInnerMap = new ArrayMap<String, ProfileWithCatalogs>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps start with null values. Results come back through the putAll calls below, as
        // in the permissions variant.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithCatalogs(_tmpInnerMap);
          // Copies this batch's built objects into the caller's map before starting a new batch
          // map.
          _map.putAll((Map<String, ProfileWithCatalogs>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProfileWithCatalogs>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipProfileModelAscomDalrodorNsposventaDatabaseRelationsProfileWithCatalogs(_tmpInnerMap);
        _map.putAll((Map<String, ProfileWithCatalogs>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ProfileId`,`Name`,`Description`,`IsActive`,`AccountId`,`CompanyId` FROM `ProfileModel` WHERE `ProfileId` IN (");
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
    // The same ProfileModel query as the permissions variant. Here the profile ids come from
    // users' AccountProfileId values.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ProfileId");
      // Without a ProfileId column in the cursor, every value in _map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "ProfileId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "AccountId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      // Catalog lists keyed by profile id, created first so the catalog helper can append into
      // them.
      final ArrayMap<String, ArrayList<CatalogWithPermissions>> _collection = new ArrayMap<String, ArrayList<CatalogWithPermissions>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfProfileId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfProfileId);
          if (_collection.get(_tmpKey) == null) {
            _collection.put(_tmpKey, new ArrayList<CatalogWithPermissions>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the lists, including nested permissions, before the second pass wraps them.
      __fetchRelationshipCatalogModelAscomDalrodorNsposventaDatabaseRelationsCatalogWithPermissions(_collection);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final ProfileWithCatalogs _item_1;
            final ProfileModel _tmpProfile;
            // A row matched by `ProfileId IN (...)` has a non-NULL id, so this test passes and a
            // ProfileModel is built.
            if ((_cursorIndexOfProfileId != -1 && !_cursor.isNull(_cursorIndexOfProfileId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)) || (_cursorIndexOfIsActive != -1 && !_cursor.isNull(_cursorIndexOfIsActive)) || (_cursorIndexOfAccountId != -1 && !_cursor.isNull(_cursorIndexOfAccountId)) || (_cursorIndexOfCompanyId != -1 && !_cursor.isNull(_cursorIndexOfCompanyId))) {
              _tmpProfile = new ProfileModel();
              if (_cursorIndexOfProfileId != -1) {
                _tmpProfile.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpProfile.Name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDescription != -1) {
                _tmpProfile.Description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursorIndexOfIsActive != -1) {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpProfile.IsActive = _tmp != 0;
              }
              if (_cursorIndexOfAccountId != -1) {
                _tmpProfile.AccountId = _cursor.getString(_cursorIndexOfAccountId);
              }
              if (_cursorIndexOfCompanyId != -1) {
                _tmpProfile.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
            } else {
              _tmpProfile = null;
            }
            ArrayList<CatalogWithPermissions> _tmpCatalogsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpCatalogsCollection = _collection.get(_cursor.getString(_cursorIndexOfProfileId));
            }
            // A profile with no linked catalogs gets an empty list rather than null.
            if (_tmpCatalogsCollection == null) {
              _tmpCatalogsCollection = new ArrayList<CatalogWithPermissions>();
            }
            _item_1 = new ProfileWithCatalogs();
            _item_1.profile = _tmpProfile;
            _item_1.catalogs = _tmpCatalogsCollection;
            // Replaces this id's null value in _map with the built ProfileWithCatalogs.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
