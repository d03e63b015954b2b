/*
 * Stores ModifierGroupModel objects as rows of the ModifierGroupModel SQLite table through Room,
 * and exposes every read and write as an RxJava source. The constructor builds reusable statement
 * adapters against the shared RoomDatabase. Write methods wrap those adapters in a transaction
 * inside Completable callables that run only when subscribed. Read methods bind their arguments at
 * call time into pooled RoomSQLiteQuery objects, then map each cursor row field by field: the two
 * flags are 0/1 integers and LastUpdate goes through RoomEnumConverters. findByCompanyId re-emits
 * when the table changes; every other read emits once per subscription.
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

import com.dalrodor.nsposventa.entities.ModifierGroupModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ModifierGroupDao_Impl implements ModifierGroupDao {
  /**
   * Shared database handle. Every adapter and query below runs against it, and each write method
   * opens and closes its transaction through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. It binds all eight columns in the
   * order the INSERT statement lists them.
   */
  private final EntityInsertionAdapter<ModifierGroupModel> __insertionAdapterOfModifierGroupModel;

  private final EntityDeletionOrUpdateAdapter<ModifierGroupModel> __deletionAdapterOfModifierGroupModel;

  private final EntityDeletionOrUpdateAdapter<ModifierGroupModel> __updateAdapterOfModifierGroupModel;

  /**
   * Pooled statement used only by deleteAll. Each acquire must be paired with a release so the
   * same compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModifierGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModifierGroupModel = new EntityInsertionAdapter<ModifierGroupModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a model whose row would collide on a unique key deletes the existing
        // row and writes the new one instead of failing, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `ModifierGroupModel` (`ModifierGroupId`,`Code`,`CompanyId`,`IsEnabled`,`Name`,`SyncId`,`UpdateRequired`,`LastUpdate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierGroupModel value) {
        // Placeholder indexes are 1-based and follow the column list above. A null string field
        // binds SQL NULL rather than throwing.
        if (value.ModifierGroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ModifierGroupId);
        }
        if (value.Code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Code);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers turn any
        // nonzero value back into true, so 1 reads as true and 0 as false.
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.Name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Name);
        }
        if (value.SyncId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SyncId);
        }
        final int _tmp_1;
        _tmp_1 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // LastUpdate passes through RoomEnumConverters.fromDate into a nullable Long. A null
        // result is stored as SQL NULL, which every reader checks for before calling toDate.
        final Long _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfModifierGroupModel = new EntityDeletionOrUpdateAdapter<ModifierGroupModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by ModifierGroupId alone, so the model's other fields do not affect
        // which row is removed. A null id binds NULL, and "= NULL" matches no row.
        return "DELETE FROM `ModifierGroupModel` WHERE `ModifierGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierGroupModel value) {
        if (value.ModifierGroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ModifierGroupId);
        }
      }
    };
    this.__updateAdapterOfModifierGroupModel = new EntityDeletionOrUpdateAdapter<ModifierGroupModel>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight for the new column values and a ninth for the WHERE key. OR
        // REPLACE lets the update overwrite a different row that would collide on a unique column,
        // instead of aborting.
        return "UPDATE OR REPLACE `ModifierGroupModel` SET `ModifierGroupId` = ?,`Code` = ?,`CompanyId` = ?,`IsEnabled` = ?,`Name` = ?,`SyncId` = ?,`UpdateRequired` = ?,`LastUpdate` = ? WHERE `ModifierGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModifierGroupModel value) {
        if (value.ModifierGroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ModifierGroupId);
        }
        if (value.Code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Code);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.Name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Name);
        }
        if (value.SyncId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.SyncId);
        }
        final int _tmp_1;
        _tmp_1 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final Long _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // The key is bound a second time as the WHERE argument, from the same field as placeholder
        // 1. The row changed is therefore the one whose id equals the model's current id, and this
        // statement cannot move a row to a new id.
        if (value.ModifierGroupId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ModifierGroupId);
        }
      }
    };
    // Compiled once and shared; deleteAll borrows it for each run rather than preparing the SQL
    // again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed, whatever its CompanyId.
        final String _query = "DELETE FROM ModifierGroupModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<ModifierGroupModel> modifierGroups) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the insert.
    // An exception inside the callable reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the batch back. Example: a
        // list of 3 whose third row fails leaves none of the 3 inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfModifierGroupModel.insert(modifierGroups);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally so the transaction is always closed, committing if it
          // was marked successful and rolling back otherwise.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final ModifierGroupModel modifierGroup) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // A single row still goes through the same begin, mark, end order as every write here, so
        // it commits or rolls back as one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfModifierGroupModel.insert(modifierGroup);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ModifierGroupModel modifierGroup) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one model. A missing row is not an error, and the
          // Completable still completes.
          __deletionAdapterOfModifierGroupModel.handle(modifierGroup);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final ModifierGroupModel... modifierGroups) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per element inside the one transaction.
          // An empty varargs array commits without touching any row.
          __updateAdapterOfModifierGroupModel.handleMultiple(modifierGroups);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ModifierGroupModel modifierGroup) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Changes only a row whose id already matches. If none matches, nothing is written and
          // no error is raised, so unlike insert this never creates a row.
          __updateAdapterOfModifierGroupModel.handle(modifierGroup);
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
        // The shared statement is acquired before the transaction opens and released in finally
        // after it closes, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, but the count is dropped and
          // the Completable only signals completion.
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
  public Maybe<List<ModifierGroupModel>> getAll() {
    final String _sql = "SELECT * FROM ModifierGroupModel";
    // The query object is taken from Room's pool when getAll is called, not on subscription. Its
    // argument count of 0 matches the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ModifierGroupModel>>() {
      @Override
      public List<ModifierGroupModel> call() throws Exception {
        // The query runs on the subscribing thread each time the Maybe is subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row. A
          // missing column throws instead of silently reading the wrong field.
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // getCount presizes the list to the number of rows returned.
          final List<ModifierGroupModel> _result = new ArrayList<ModifierGroupModel>(_cursor.getCount());
          // Each row builds a fresh model. An empty table yields an empty list, which is still
          // emitted as a success, so this Maybe does not complete empty.
          while(_cursor.moveToNext()) {
            final ModifierGroupModel _item;
            _item = new ModifierGroupModel();
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            // Checking isNull first lets a stored NULL reach toDate as null instead of going
            // through getLong.
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is finalized by the garbage
      // collector. Until then the same bound statement serves every subscription of the returned
      // Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ModifierGroupModel> findById(final String id) {
    final String _sql = "SELECT * FROM ModifierGroupModel WHERE ModifierGroupId=?";
    // The id is bound right away, so the value used is the one passed at call time, even if the
    // Maybe is subscribed much later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because "ModifierGroupId = NULL" is never true in SQL, the Maybe then
    // completes without a value.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ModifierGroupModel>() {
      @Override
      public ModifierGroupModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final ModifierGroupModel _result;
          // Only the first row is read. If there is no row the callable returns null, which
          // Maybe.fromCallable turns into completion without a value rather than an error.
          if(_cursor.moveToFirst()) {
            _result = new ModifierGroupModel();
            _result.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _result.Code = _cursor.getString(_cursorIndexOfCode);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _result.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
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
  public Maybe<List<ModifierGroupModel>> search(final String filter) {
    // The filter sits between two % wildcards, so it matches anywhere in Name. SQLite LIKE ignores
    // ASCII case by default, and % or _ inside the filter act as wildcards because they are not
    // escaped. Example: filter "ex" matches both "Extras" and "Text".
    final String _sql = "SELECT * FROM ModifierGroupModel WHERE Name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter makes the whole pattern NULL, so no row matches and an empty list is emitted.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return Maybe.fromCallable(new Callable<List<ModifierGroupModel>>() {
      @Override
      public List<ModifierGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<ModifierGroupModel> _result = new ArrayList<ModifierGroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierGroupModel _item;
            _item = new ModifierGroupModel();
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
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
   * Returns a stream rather than a single result: subscribers receive the current rows for the
   * company, then a new list after later changes to the table.
   */
  @Override
  public Flowable<List<ModifierGroupModel>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM ModifierGroupModel WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds NULL, which matches no row, so each emission is an empty list.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // RxRoom.createFlowable runs the callable again and emits a fresh list whenever a table named
    // in the string array is invalidated by a write through this database.
    return RxRoom.createFlowable(__db, false, new String[]{"ModifierGroupModel"}, new Callable<List<ModifierGroupModel>>() {
      @Override
      public List<ModifierGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<ModifierGroupModel> _result = new ArrayList<ModifierGroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierGroupModel _item;
            _item = new ModifierGroupModel();
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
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
  public Maybe<List<ModifierGroupModel>> getNewModifierGroupsUnsynchronized(final int quantity) {
    // Selects flagged rows whose Code is NULL or empty. Together with
    // getModifierGroupsUnsynchronized it splits the flagged rows into two sets that do not
    // overlap. There is no ORDER BY, so which rows fill the limit is not fixed.
    final String _sql = "SELECT * FROM ModifierGroupModel WHERE UpdateRequired = 1 AND (Code IS NULL OR Code = '') LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // quantity is widened to long for LIMIT. Example: quantity 50 returns at most 50 rows and 0
    // returns an empty list. In SQLite a negative LIMIT means no limit, so -1 returns every
    // matching row.
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<ModifierGroupModel>>() {
      @Override
      public List<ModifierGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<ModifierGroupModel> _result = new ArrayList<ModifierGroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierGroupModel _item;
            _item = new ModifierGroupModel();
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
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
  public Maybe<List<ModifierGroupModel>> getModifierGroupsUnsynchronized(final int quantity) {
    // The complement of the query above: flagged rows with a non-empty Code. A row with Code ''
    // appears only in getNewModifierGroupsUnsynchronized, never here.
    final String _sql = "SELECT * FROM ModifierGroupModel WHERE UpdateRequired = 1 AND (Code IS NOT NULL AND Code != '') LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quantity);
    // Each subscription yields one snapshot. A later write that clears UpdateRequired shows up
    // only if the caller subscribes again.
    return Maybe.fromCallable(new Callable<List<ModifierGroupModel>>() {
      @Override
      public List<ModifierGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<ModifierGroupModel> _result = new ArrayList<ModifierGroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModifierGroupModel _item;
            _item = new ModifierGroupModel();
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // LastUpdate is rebuilt the same way as in the other readers, so a NULL column becomes
            // whatever toDate returns for null.
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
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
