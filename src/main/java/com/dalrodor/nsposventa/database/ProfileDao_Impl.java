/*
 * Implements ProfileDao on a RoomDatabase and exposes each operation as an RxJava type. Writes
 * return Completables that do nothing until subscribed, then run in one transaction. getAll and
 * findByCompanyId return Flowables that re-query whenever the ProfileModel table changes. The
 * findById variants return Maybes that emit at most one row. The constructor builds the insert,
 * delete, update and delete-all statements once, and the write methods share them.
 * findByIdWithPermissions reads a profile, gathers its ProfileId keys into a map, then fills each
 * key's permission list through a join on ProfilePermissionsModel, all inside one transaction.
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

import com.dalrodor.nsposventa.database.relations.ProfileWithPermissions;
import com.dalrodor.nsposventa.entities.PermissionsModel;
import com.dalrodor.nsposventa.entities.ProfileModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  // Binds a ProfileModel to the INSERT OR REPLACE statement, so a row that conflicts with an
  // existing one replaces it instead of failing.
  private final EntityInsertionAdapter<ProfileModel> __insertionAdapterOfProfileModel;

  private final EntityDeletionOrUpdateAdapter<ProfileModel> __deletionAdapterOfProfileModel;

  // UPDATE OR REPLACE adapter: a profile whose ProfileId matches no row changes nothing and raises
  // no error.
  private final EntityDeletionOrUpdateAdapter<ProfileModel> __updateAdapterOfProfileModel;

  // Statement for deleteAll, acquired and released around each call rather than rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileModel = new EntityInsertionAdapter<ProfileModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 6 used in bind below, so both must
        // change together.
        return "INSERT OR REPLACE INTO `ProfileModel` (`ProfileId`,`Name`,`Description`,`IsActive`,`AccountId`,`CompanyId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileModel value) {
        // Each nullable String column is bound as SQL NULL explicitly, because bindString is not
        // given null values.
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Description);
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0; reads map any
        // nonzero value back to true.
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.AccountId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AccountId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CompanyId);
        }
      }
    };
    this.__deletionAdapterOfProfileModel = new EntityDeletionOrUpdateAdapter<ProfileModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on ProfileId alone, so the other fields of the passed profile play no
        // part in the delete.
        return "DELETE FROM `ProfileModel` WHERE `ProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileModel value) {
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
      }
    };
    this.__updateAdapterOfProfileModel = new EntityDeletionOrUpdateAdapter<ProfileModel>(__db) {
      @Override
      public String createQuery() {
        // Seven parameters: positions 1 to 6 are the new values and position 7 is the ProfileId in
        // the WHERE clause.
        return "UPDATE OR REPLACE `ProfileModel` SET `ProfileId` = ?,`Name` = ?,`Description` = ?,`IsActive` = ?,`AccountId` = ?,`CompanyId` = ? WHERE `ProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileModel value) {
        if (value.ProfileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProfileId);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Description);
        }
        final int _tmp;
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.AccountId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AccountId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CompanyId);
        }
        // Index 7 binds the WHERE key with the same ProfileId as index 1, so an update never moves
        // a row to a different key.
        if (value.ProfileId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ProfileId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every profile row is removed.
        final String _query = "DELETE FROM ProfileModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<ProfileModel> profiles) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back. The
    // list is then stored either fully or not at all.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileModel.insert(profiles);
          // Must run before endTransaction in finally; only then does the transaction commit.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final ProfileModel profile) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileModel.insert(profile);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ProfileModel profile) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is dropped here. Deleting a profile
          // that is not stored completes normally.
          __deletionAdapterOfProfileModel.handle(profile);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<ProfileModel> profiles) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each profile is updated by its own ProfileId inside the single transaction, so one
          // failure undoes the whole batch.
          __updateAdapterOfProfileModel.handleMultiple(profiles);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ProfileModel profile) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProfileModel.handle(profile);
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
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction. It is therefore returned even when the delete fails.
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
  public Flowable<List<ProfileModel>> getAll() {
    final String _sql = "SELECT * FROM ProfileModel";
    // Pooled query with zero arguments. It is held by the callable for the Flowable's whole life
    // and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. Listing ProfileModel makes the Flowable
    // run call again after every change to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"ProfileModel"}, new Callable<List<ProfileModel>>() {
      @Override
      public List<ProfileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the SELECT * result lacks the column, so a schema without one of
          // these six columns fails at read time.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          // The cursor's row count is used as the initial capacity; an empty table yields an empty
          // list, not null.
          final List<ProfileModel> _result = new ArrayList<ProfileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileModel _item;
            _item = new ProfileModel();
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.IsActive = _tmp != 0;
            _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The callable may run many times as the table changes. The pooled query is given back
        // only when the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ProfileModel> findById(final String id) {
    final String _sql = "SELECT * FROM ProfileModel WHERE ProfileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A null result from call makes the Maybe complete without a value instead of emitting an
    // error.
    return Maybe.fromCallable(new Callable<ProfileModel>() {
      @Override
      public ProfileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final ProfileModel _result;
          // Only the first matching row is read; if ProfileId=? matches none, the result is null
          // and the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            _result = new ProfileModel();
            _result.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _result.IsActive = _tmp != 0;
            _result.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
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
  public Maybe<ProfileWithPermissions> findByIdWithPermissions(final String id) {
    final String _sql = "SELECT * FROM ProfileModel WHERE ProfileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<com.dalrodor.nsposventa.database.relations.ProfileWithPermissions>() {
      @Override
      public com.dalrodor.nsposventa.database.relations.ProfileWithPermissions call() throws Exception {
        // The profile query and the permission query run in one transaction, so the permissions
        // belong to the same state of the data as the profile.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            // Maps each ProfileId found to an initially empty list.
            // __fetchRelationshipPermissionsModel fills these same list objects in place.
            final ArrayMap<String, ArrayList<PermissionsModel>> _collectionPermissions = new ArrayMap<String, ArrayList<PermissionsModel>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL ProfileId get no key, so later they fall back to an empty
              // permission list.
              if (!_cursor.isNull(_cursorIndexOfProfileId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfProfileId);
                ArrayList<PermissionsModel> _tmpPermissionsCollection = _collectionPermissions.get(_tmpKey);
                if (_tmpPermissionsCollection == null) {
                  _tmpPermissionsCollection = new ArrayList<PermissionsModel>();
                  _collectionPermissions.put(_tmpKey, _tmpPermissionsCollection);
                }
              }
            }
            // Resets the cursor after the key-gathering pass so the row can be read again below.
            _cursor.moveToPosition(-1);
            // Fills every list in _collectionPermissions before any result object is built.
            __fetchRelationshipPermissionsModel(_collectionPermissions);
            final com.dalrodor.nsposventa.database.relations.ProfileWithPermissions _result;
            if(_cursor.moveToFirst()) {
              final ProfileModel _tmpProfile;
              // The profile is left null only when all six columns of the row are NULL; any
              // non-null column creates a ProfileModel.
              if (! (_cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfCompanyId))) {
                _tmpProfile = new ProfileModel();
                _tmpProfile.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
                _tmpProfile.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProfile.Description = _cursor.getString(_cursorIndexOfDescription);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpProfile.IsActive = _tmp != 0;
                _tmpProfile.AccountId = _cursor.getString(_cursorIndexOfAccountId);
                _tmpProfile.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              } else  {
                _tmpProfile = null;
              }
              ArrayList<PermissionsModel> _tmpPermissionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfProfileId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProfileId);
                _tmpPermissionsCollection_1 = _collectionPermissions.get(_tmpKey_1);
              }
              // A profile with no linked permissions, or with a NULL ProfileId, gets an empty
              // list, never null.
              if (_tmpPermissionsCollection_1 == null) {
                _tmpPermissionsCollection_1 = new ArrayList<PermissionsModel>();
              }
              _result = new ProfileWithPermissions();
              _result.profile = _tmpProfile;
              _result.permissions = _tmpPermissionsCollection_1;
            } else {
              // No matching row gives null, which the Maybe turns into an empty completion.
              _result = null;
            }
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
  public Flowable<List<ProfileModel>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM ProfileModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"ProfileModel"}, new Callable<List<ProfileModel>>() {
      @Override
      public List<ProfileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final List<ProfileModel> _result = new ArrayList<ProfileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileModel _item;
            _item = new ProfileModel();
            _item.ProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.IsActive = _tmp != 0;
            _item.AccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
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

  // Adds permissions to the lists already in _map, keyed by ProfileId; keys with no junction rows
  // keep empty lists. It does not start its own transaction and relies on the caller's.
  private void __fetchRelationshipPermissionsModel(final ArrayMap<String, ArrayList<PermissionsModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The IN clause takes one bind parameter per key, so larger maps are split. With Room's limit
    // of 999 and 2003 keys, the loop makes recursive calls of 999, 999 and 5 keys. The inner maps
    // hold the same list objects, so results land in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<PermissionsModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPermissionsModel(_tmpInnerMap);
          // A new map is started after each flush, because the previous one was just handed to the
          // recursive call.
          _tmpInnerMap = new ArrayMap<String, ArrayList<PermissionsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the remainder that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipPermissionsModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction table to PermissionsModel. The junction's ProfileId is selected last, as
    // the sixth column, so each permission row can be routed back to its profile's list.
    _stringBuilder.append("SELECT `PermissionsModel`.`PermissionId` AS `PermissionId`,`PermissionsModel`.`Name` AS `Name`,`PermissionsModel`.`Description` AS `Description`,`PermissionsModel`.`IsActive` AS `IsActive`,`PermissionsModel`.`Code` AS `Code`,_junction.`ProfileId` FROM `ProfilePermissionsModel` AS _junction INNER JOIN `PermissionsModel` ON (_junction.`PermissionId` = `PermissionsModel`.`PermissionId`) WHERE _junction.`ProfileId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, matching the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order; the order has no effect on an IN test.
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
      // _junction.ProfileId;
      final int _itemKeyIndex = 5;
      // getColumnIndex returns -1 for a missing column. The checks below then leave that field at
      // its default instead of throwing.
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndex(_cursor, "PermissionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "IsActive");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose key is not in this map are skipped. This matters when a chunked call
          // receives only part of the keys.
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
              // Code is read as an int, unlike the String columns around it.
              _item_1.Code = _cursor.getInt(_cursorIndexOfCode);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
