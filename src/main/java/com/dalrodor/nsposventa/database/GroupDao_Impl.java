/*
 * Maps the GroupModel table to Java objects for the GroupDao interface, using Room and RxJava 2.
 * Writes go through three entity adapters and one shared delete statement, all built in the
 * constructor, and each runs inside its own transaction when the returned Completable is
 * subscribed. Reads bind their arguments when the method is called, run the SQL only on
 * subscription, and copy each cursor row field by field into a GroupModel. Two reads also attach
 * related rows through private loaders that issue batched IN queries: groups to products to tax
 * schemes to scheme taxes, and subgroups to their parent groups.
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

import com.dalrodor.nsposventa.database.relations.GroupWithProducts;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.database.relations.SubgroupWithParent;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor. Per-call state lives in each method's own
 * pooled query and cursor, so one call's read state is never kept in a field for a later call.
 */
@SuppressWarnings("unchecked")
public final class GroupDao_Impl implements GroupDao {
  /**
   * The one database that every adapter, shared statement and query in this class runs against.
   * The write methods open and close its transactions themselves, and getCompanyGroups and
   * getCompanySubGroups do the same around their nested relation queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter reused by insert and insertAll. Its statement text and its bind method must
   * list the fourteen columns in the same order, since values are matched to placeholders only by
   * position.
   */
  private final EntityInsertionAdapter<GroupModel> __insertionAdapterOfGroupModel;

  /**
   * Delete adapter that matches rows only by GroupId. The other fields of the GroupModel passed to
   * delete are never read, so a model holding only a GroupId is enough to remove the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<GroupModel> __deletionAdapterOfGroupModel;

  /**
   * Update adapter shared by update and updateAll. It rewrites all fourteen columns of the row
   * whose GroupId matches, never a subset, so a partly filled model overwrites the stored values
   * with its own.
   */
  private final EntityDeletionOrUpdateAdapter<GroupModel> __updateAdapterOfGroupModel;

  /**
   * Reusable DELETE FROM GroupModel statement for deleteAll. Every acquire on it has to be paired
   * with a release, or later calls stop reusing the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the shared statement around the given database. No table is read
   * or written here; the SQL text returned by each createQuery is prepared when the object is
   * first used.
   */
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose bind fills placeholders 1 to 14 in the column order written in
    // createQuery. Reordering the columns on one side without the other would store values in the
    // wrong columns without any error.
    this.__insertionAdapterOfGroupModel = new EntityInsertionAdapter<GroupModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing unique key replaces that
        // stored row instead of failing, so inserting a model that collides with a stored row acts
        // as an overwrite rather than an error.
        return "INSERT OR REPLACE INTO `GroupModel` (`GroupId`,`FkGroupId`,`Code`,`CompanyId`,`Description`,`IsEnabled`,`Name`,`Priority`,`ButtonColorPOS`,`TextColorPOS`,`CategoryId`,`SyncId`,`UpdateRequired`,`LastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupModel value) {
        // Each nullable string field is checked first so a Java null is stored as SQL NULL through
        // bindNull; Android's bindString does not accept a null value.
        if (value.GroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.GroupId);
        }
        if (value.FkGroupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FkGroupId);
        }
        if (value.Code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Code);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CompanyId);
        }
        if (value.Description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Description);
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The IsEnabled=1 and
        // UpdateRequired = 1 filters in the read queries below depend on this encoding.
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.Name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Name);
        }
        // Priority is bound as a number with no null branch, and the reads below get it back
        // through getInt without an isNull test.
        stmt.bindLong(8, value.Priority);
        if (value.ButtonColorPOS == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ButtonColorPOS);
        }
        if (value.TextColorPOS == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.TextColorPOS);
        }
        if (value.CategoryId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.CategoryId);
        }
        if (value.SyncId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.SyncId);
        }
        final int _tmp_1;
        _tmp_1 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final Long _tmp_2;
        // LastUpdate goes through RoomEnumConverters.fromDate to become a Long. When that Long is
        // null the column is set to SQL NULL; otherwise the number itself is stored, and the reads
        // pass it back through RoomEnumConverters.toDate.
        _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfGroupModel = new EntityDeletionOrUpdateAdapter<GroupModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key alone, so the outcome depends only on GroupId.
        return "DELETE FROM `GroupModel` WHERE `GroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupModel value) {
        // A GroupModel whose GroupId is null binds NULL here. Since GroupId = NULL is never true
        // in SQL, such a delete removes no row and still completes normally.
        if (value.GroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.GroupId);
        }
      }
    };
    this.__updateAdapterOfGroupModel = new EntityDeletionOrUpdateAdapter<GroupModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a uniqueness clash by removing the other conflicting row. The
        // SET list writes every column, so a model with null strings or false flags stores NULL
        // and 0 in those columns rather than keeping the old values.
        return "UPDATE OR REPLACE `GroupModel` SET `GroupId` = ?,`FkGroupId` = ?,`Code` = ?,`CompanyId` = ?,`Description` = ?,`IsEnabled` = ?,`Name` = ?,`Priority` = ?,`ButtonColorPOS` = ?,`TextColorPOS` = ?,`CategoryId` = ?,`SyncId` = ?,`UpdateRequired` = ?,`LastUpdate` = ? WHERE `GroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupModel value) {
        if (value.GroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.GroupId);
        }
        if (value.FkGroupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FkGroupId);
        }
        if (value.Code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Code);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CompanyId);
        }
        if (value.Description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Description);
        }
        final int _tmp;
        _tmp = value.IsEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.Name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Name);
        }
        stmt.bindLong(8, value.Priority);
        if (value.ButtonColorPOS == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ButtonColorPOS);
        }
        if (value.TextColorPOS == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.TextColorPOS);
        }
        if (value.CategoryId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.CategoryId);
        }
        if (value.SyncId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.SyncId);
        }
        final int _tmp_1;
        _tmp_1 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // The fifteenth placeholder is the WHERE key, taken from the same GroupId as the first
        // placeholder. An update therefore never moves a row to a new GroupId; it only rewrites
        // the other columns of the row that already has this key.
        if (value.GroupId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.GroupId);
        }
      }
    };
    // The statement has no arguments, so the one object can be reused as is by every deleteAll
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupModel";
        return _query;
      }
    };
  }

  /**
   * Nothing is written when insertAll is called; the list is inserted only when the Completable is
   * subscribed, and each further subscription inserts the whole list again.
   */
  @Override
  public Completable insertAll(final List<GroupModel> groups) {
    // Completable.fromCallable ignores the null returned below; subscribers see only completion,
    // or the exception thrown by the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row already written in this call; an empty
        // list commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupModel.insert(groups);
          // The success mark must come after the last write and before endTransaction, because
          // endTransaction commits only when this mark is set and otherwise rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs even when the insert throws, so the database is never left inside an open
          // transaction after this call.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same transaction pattern as insertAll for a single model. Because of INSERT OR REPLACE, a
   * model that clashes with a stored row on a unique column replaces that row.
   */
  @Override
  public Completable insert(final GroupModel group) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupModel.insert(group);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the row whose GroupId equals group.GroupId inside its own transaction.
   */
  @Override
  public Completable delete(final GroupModel group) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of removed rows, which is dropped here; when no row matches,
          // the Completable completes exactly as when one row is removed.
          __deletionAdapterOfGroupModel.handle(group);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Varargs update that rewrites each given model's row inside one shared transaction.
   */
  @Override
  public Completable updateAll(final GroupModel... group) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element. If one element throws, the whole
          // transaction rolls back, so either every matching row is rewritten or none is; elements
          // whose GroupId matches no row change nothing.
          __updateAdapterOfGroupModel.handleMultiple(group);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Rewrites the single row keyed by group.GroupId. A GroupId with no stored row completes without
   * error and without inserting anything, unlike insert.
   */
  @Override
  public Completable update(final GroupModel group) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike insert, a model with an unknown GroupId is never added here; the UPDATE simply
          // matches no row.
          __updateAdapterOfGroupModel.handle(group);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Empties the whole GroupModel table through the shared statement rather than an adapter, so no
   * GroupModel argument is needed.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction opens and released only after it
        // closes, in the finally block, so it goes back even when the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The removed-row count is discarded, so an already empty table completes the same way
          // as a full one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Pairs the acquire above. Without this release the shared statement would stay marked
          // in use, and later deleteAll calls would each build a fresh statement instead of
          // reusing it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns a stream rather than a one-shot read: RxRoom.createFlowable reruns the callable and
   * emits a fresh full list each time Room reports a change to the GroupModel table named in the
   * string array.
   */
  @Override
  public Flowable<List<GroupModel>> getAll() {
    final String _sql = "SELECT * FROM GroupModel";
    // The pooled query is acquired once, when getAll is called, and reused by every rerun of the
    // callable. It has no arguments, hence the bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each rerun without wrapping it in a transaction; the single SELECT
    // needs none.
    return RxRoom.createFlowable(__db, false, new String[]{"GroupModel"}, new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        // false asks DBUtil.query not to copy the cursor, since it is walked only once, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the row loop.
          // getColumnIndexOrThrow throws when a column is absent, so a table lacking any of these
          // fourteen columns fails the read instead of producing half-filled objects.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // never null, and the Flowable emits it like any other list.
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            // Each nullable string column is tested with isNull first, so a SQL NULL is stored as
            // Java null explicitly before any getString call.
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value reads as true. With the 1/0 encoding used by bind, a stored
            // 1 comes back true and 0 comes back false.
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // LastUpdate is read as a nullable Long first: a NULL column hands null to
            // RoomEnumConverters.toDate and a stored number hands that number, so the field's
            // value is whatever the converter returns for it.
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every run, even when a column lookup throws, while
          // the pooled query stays open for the next rerun.
          _cursor.close();
        }
      }

      // The pooled query cannot be released after the first run because the Flowable may run the
      // callable again; releasing it here ties its return to the garbage collection of this
      // callable instead.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one group by key. The Maybe succeeds with the first matching row, or completes empty
   * when no row matches.
   */
  @Override
  public Maybe<GroupModel> findById(final String id) {
    final String _sql = "SELECT * FROM GroupModel WHERE GroupId=?";
    // One bind slot is reserved for the id, filled right below before the Maybe is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since GroupId=NULL is never true, the Maybe then completes empty; it
    // does not return rows whose GroupId is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The id is bound now, at call time, but the SELECT runs only when the Maybe is subscribed,
    // and runs again with the same bound id on every further subscription.
    return Maybe.fromCallable(new Callable<GroupModel>() {
      @Override
      public GroupModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final GroupModel _result;
          // Only the first row is read; if the query matched several rows the rest are ignored.
          // moveToFirst returns false on an empty result, which leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _result.GroupId = null;
            } else {
              _result.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _result.FkGroupId = null;
            } else {
              _result.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _result.Code = null;
            } else {
              _result.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _result.CompanyId = null;
            } else {
              _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.Description = null;
            } else {
              _result.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.Name = null;
            } else {
              _result.Name = _cursor.getString(_cursorIndexOfName);
            }
            _result.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _result.ButtonColorPOS = null;
            } else {
              _result.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _result.TextColorPOS = null;
            } else {
              _result.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _result.CategoryId = null;
            } else {
              _result.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _result.SyncId = null;
            } else {
              _result.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
            // Returning null from the callable makes Maybe.fromCallable complete without a value,
            // so callers see an empty Maybe rather than a null item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back when this callable is collected; until then it keeps this id
      // bound for repeat subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the direct children of one group, the rows whose FkGroupId equals the argument.
   * Grandchildren are not followed; each level needs its own call.
   */
  @Override
  public Maybe<List<GroupModel>> findByParentGroupId(final String groupId) {
    final String _sql = "SELECT * FROM GroupModel WHERE FkGroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and FkGroupId=NULL matches nothing, so top-level groups, whose
    // FkGroupId is NULL, cannot be listed through this method; getGroups returns them.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // A group with no children still yields a non-null empty list, which the Maybe emits as
          // a value rather than completing empty.
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
   * Loads a company's enabled groups sorted by Name, each paired with its products and their tax
   * schemes. The main SELECT and every nested relation query run inside one transaction, so all of
   * them read one consistent database state.
   */
  @Override
  public Maybe<List<GroupWithProducts>> getCompanyGroups(final String companyId) {
    // IsEnabled=1 keeps only rows stored with true, and Order By Name fixes the order of the
    // returned list. The product lists inside each group come from a query with no ORDER BY, so
    // their order is whatever SQLite returns.
    final String _sql = "SELECT * FROM GroupModel WHERE CompanyId=? And IsEnabled=1 Order By Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return Maybe.fromCallable(new Callable<List<GroupWithProducts>>() {
      @Override
      public List<GroupWithProducts> call() throws Exception {
        // The transaction is opened on this thread before the cursor and closed after it, and the
        // nested loaders run on the same thread, so their queries take part in it.
        __db.beginTransaction();
        try {
          // true is DBUtil.query's copy flag, set here because this cursor is walked twice: once
          // to collect group keys and once to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
            final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
            final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // Maps each GroupId to the list that will hold its products. The product loader
            // appends into these same list objects, so no map value needs replacing after the
            // fetch.
            final ArrayMap<String, ArrayList<ProductWithTaxes>> _collectionProducts = new ArrayMap<String, ArrayList<ProductWithTaxes>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL GroupId get no key, so no product query asks for them; they still
              // appear in the result, later, with an empty product list.
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                continue;
              }
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
              // A GroupId seen again reuses the list made the first time, so the key set, and with
              // it the IN list of the product query, holds each id once.
              ArrayList<ProductWithTaxes> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<ProductWithTaxes>();
                _collectionProducts.put(_tmpKey, _tmpProductsCollection);
              }
            }
            // Rewinds to before the first row so the next loop's moveToNext starts again at row
            // one; without it the build loop would find no rows left.
            _cursor.moveToPosition(-1);
            // Fills every list in _collectionProducts before any GroupWithProducts is built, so
            // the second pass only looks the filled lists up.
            __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(_collectionProducts);
            // getCount still reports every row after the rewind, so the list is sized for one item
            // per group row.
            final List<GroupWithProducts> _result = new ArrayList<GroupWithProducts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GroupWithProducts _item;
              final GroupModel _tmpGroup;
              // A GroupModel is built unless every column of the row is NULL. Because the WHERE
              // clause requires IsEnabled=1, that column is never NULL here, so _tmpGroup is
              // always built in this method.
              if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfFkGroupId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfButtonColorPOS) && _cursor.isNull(_cursorIndexOfTextColorPOS) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpGroup = new GroupModel();
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                  _tmpGroup.GroupId = null;
                } else {
                  _tmpGroup.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
                  _tmpGroup.FkGroupId = null;
                } else {
                  _tmpGroup.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpGroup.Code = null;
                } else {
                  _tmpGroup.Code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpGroup.CompanyId = null;
                } else {
                  _tmpGroup.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpGroup.Description = null;
                } else {
                  _tmpGroup.Description = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpGroup.IsEnabled = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpGroup.Name = null;
                } else {
                  _tmpGroup.Name = _cursor.getString(_cursorIndexOfName);
                }
                _tmpGroup.Priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
                  _tmpGroup.ButtonColorPOS = null;
                } else {
                  _tmpGroup.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
                }
                if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
                  _tmpGroup.TextColorPOS = null;
                } else {
                  _tmpGroup.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpGroup.CategoryId = null;
                } else {
                  _tmpGroup.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                if (_cursor.isNull(_cursorIndexOfSyncId)) {
                  _tmpGroup.SyncId = null;
                } else {
                  _tmpGroup.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpGroup.UpdateRequired = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpGroup.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
              }  else  {
                _tmpGroup = null;
              }
              // Starts as null and stays null when the row's GroupId is NULL; the fallback below
              // then supplies an empty list, so products is never null.
              ArrayList<ProductWithTaxes> _tmpProductsCollection_1 = null;
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                // Two rows with the same GroupId get the same list object, not copies, so changing
                // one item's products in the result also changes the other's.
                _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
              }
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductWithTaxes>();
              }
              // products is set to the looked-up list itself, not a copy, so it holds exactly what
              // the product loader appended.
              _item = new GroupWithProducts();
              _item.group = _tmpGroup;
              _item.products = _tmpProductsCollection_1;
              _result.add(_item);
            }
            // Success is marked only after the whole result is built. If any step throws,
            // endTransaction rolls back, which for this read-only work simply ends the
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The cursor is closed in the inner finally before the transaction ends in the outer
          // one, so cleanup runs in reverse order of opening even on failure.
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
   * Same assembly as getCompanyGroups, limited to enabled rows that have a parent. There is no
   * ORDER BY here, so the query does not fix the order of the returned list.
   */
  @Override
  public Maybe<List<GroupWithProducts>> getCompanySubGroups(final String companyId) {
    final String _sql = "SELECT * FROM GroupModel WHERE CompanyId=? And IsEnabled=1 And FkGroupId is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds NULL and CompanyId=NULL matches no row, so the Maybe emits an empty
    // list rather than every company's groups.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return Maybe.fromCallable(new Callable<List<GroupWithProducts>>() {
      @Override
      public List<GroupWithProducts> call() throws Exception {
        __db.beginTransaction();
        try {
          // Copy flag set for the same two-pass walk as in getCompanyGroups, inside the
          // transaction opened just above.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
            final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
            final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // Maps each subgroup's GroupId to an empty list that the product loader fills in
            // place.
            final ArrayMap<String, ArrayList<ProductWithTaxes>> _collectionProducts = new ArrayMap<String, ArrayList<ProductWithTaxes>>();
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                continue;
              }
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
              ArrayList<ProductWithTaxes> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<ProductWithTaxes>();
                _collectionProducts.put(_tmpKey, _tmpProductsCollection);
              }
            }
            // Rewind before the build pass, as in getCompanyGroups.
            _cursor.moveToPosition(-1);
            // Products are matched by the subgroup's own GroupId, not by its parent, so a subgroup
            // gets only the products filed directly under it.
            __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(_collectionProducts);
            final List<GroupWithProducts> _result = new ArrayList<GroupWithProducts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GroupWithProducts _item;
              final GroupModel _tmpGroup;
              // IsEnabled=1 guarantees a non-NULL column here as well, so this all-NULL test never
              // yields a null group for this query.
              if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfFkGroupId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfButtonColorPOS) && _cursor.isNull(_cursorIndexOfTextColorPOS) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpGroup = new GroupModel();
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                  _tmpGroup.GroupId = null;
                } else {
                  _tmpGroup.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
                  _tmpGroup.FkGroupId = null;
                } else {
                  _tmpGroup.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpGroup.Code = null;
                } else {
                  _tmpGroup.Code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpGroup.CompanyId = null;
                } else {
                  _tmpGroup.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpGroup.Description = null;
                } else {
                  _tmpGroup.Description = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpGroup.IsEnabled = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpGroup.Name = null;
                } else {
                  _tmpGroup.Name = _cursor.getString(_cursorIndexOfName);
                }
                _tmpGroup.Priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
                  _tmpGroup.ButtonColorPOS = null;
                } else {
                  _tmpGroup.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
                }
                if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
                  _tmpGroup.TextColorPOS = null;
                } else {
                  _tmpGroup.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpGroup.CategoryId = null;
                } else {
                  _tmpGroup.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                if (_cursor.isNull(_cursorIndexOfSyncId)) {
                  _tmpGroup.SyncId = null;
                } else {
                  _tmpGroup.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpGroup.UpdateRequired = _tmp_1 != 0;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpGroup.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
              }  else  {
                _tmpGroup = null;
              }
              // A row with a NULL GroupId keeps this null and receives the empty fallback list
              // below.
              ArrayList<ProductWithTaxes> _tmpProductsCollection_1 = null;
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_1);
              }
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductWithTaxes>();
              }
              _item = new GroupWithProducts();
              _item.group = _tmpGroup;
              _item.products = _tmpProductsCollection_1;
              _result.add(_item);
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

  /**
   * One-shot read of every row, top-level groups and subgroups alike, with no filter or order.
   * Unlike getAll it emits once per subscription and does not follow later table changes.
   */
  @Override
  public Maybe<List<GroupModel>> getAllGroups() {
    final String _sql = "SELECT * FROM GroupModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable emits the list even when it is empty, so subscribers get a success with
    // an empty list, not a bare completion.
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
  public Maybe<List<GroupModel>> searchAllGroups(final String filter) {
    // The filter is wrapped as '%' || ? || '%', so it matches anywhere in Name: filter ca becomes
    // the pattern %ca%, matching both Cafe and Bocadillo, since SQLite's LIKE ignores ASCII letter
    // case by default. Characters % and _ inside the filter act as wildcards rather than literals.
    final String _sql = "SELECT * FROM GroupModel where Name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter makes the concatenated pattern NULL, so no row matches and an empty list is
    // emitted. An empty filter gives the pattern %%, which matches every row whose Name is not
    // NULL; rows with a NULL Name never match.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
  public Maybe<List<GroupModel>> getGroups() {
    // Top-level groups only: rows whose FkGroupId is NULL. A row whose FkGroupId is an empty
    // string is not NULL, so it is left out here and returned by getSubGroups instead.
    final String _sql = "SELECT * FROM GroupModel where FkGroupId is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
  public Maybe<List<GroupModel>> searchGroups(final String filter) {
    // Both conditions must hold: the top-level test of getGroups and the Name substring match of
    // searchAllGroups, with the same LIKE rules for case, wildcards and a null filter.
    final String _sql = "SELECT * FROM GroupModel where FkGroupId is null and Name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
  public Maybe<List<GroupModel>> getSubGroups() {
    // Complement of getGroups: every row with a non-NULL FkGroupId, including an empty-string one.
    // Since each FkGroupId is either NULL or not, the two methods together return every row
    // exactly once.
    final String _sql = "SELECT * FROM GroupModel where FkGroupId is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
  public Maybe<List<GroupModel>> searchSubGroups(final String filter) {
    // Subgroups whose Name contains the filter; a null filter yields an empty list because the
    // LIKE pattern becomes NULL.
    final String _sql = "SELECT * FROM GroupModel where FkGroupId is not null and Name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as given, with no trimming, so leading or trailing spaces in the filter become part of
    // the pattern.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
  public Maybe<List<GroupModel>> getGroupsUnsynchronized(final int quantity) {
    // Picks flagged rows that already have a non-empty Code. The parentheses keep the two Code
    // tests together; a row with Code '' is left out here and is eligible for the two new-row
    // queries below instead.
    final String _sql = "SELECT * FROM GroupModel where UpdateRequired = 1 AND (Code IS NOT NULL AND Code != '') LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // quantity caps the list through LIMIT: 50 returns at most 50 rows and 0 returns none, while
    // SQLite treats a negative limit as no cap. With no ORDER BY, the query does not fix which
    // rows fill the cap.
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
  public Maybe<List<GroupModel>> getNewGroupsUnsynchronized(final int quantity) {
    // New top-level rows: flagged, with Code NULL or '', and with FkGroupId NULL or ''. SQLite
    // matches column names regardless of case, so FKGroupId names the FkGroupId column. A row with
    // FkGroupId '' is picked here although getGroups would list it among subgroups.
    final String _sql = "SELECT * FROM GroupModel where UpdateRequired = 1 AND (Code IS NULL OR Code = '') AND (FKGroupId IS NULL OR FKGroupId = '') LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a long; an int quantity always fits, so no value is cut.
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item;
            _item = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.GroupId = null;
            } else {
              _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item.FkGroupId = null;
            } else {
              _item.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.Code = null;
            } else {
              _item.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.CompanyId = null;
            } else {
              _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.Name = null;
            } else {
              _item.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item.ButtonColorPOS = null;
            } else {
              _item.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item.TextColorPOS = null;
            } else {
              _item.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item.CategoryId = null;
            } else {
              _item.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item.SyncId = null;
            } else {
              _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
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
   * Returns up to quantity flagged rows with no Code and a non-NULL FkGroupId. Each row is paired
   * with the GroupModel that the relationship loader finds for the row's FkGroupId.
   */
  @Override
  public Maybe<List<SubgroupWithParent>> getNewSubgroupsUnsynchronized(final int quantity) {
    // A flagged row with no Code and FkGroupId '' meets this query as well as the one in
    // getNewGroupsUnsynchronized, because '' passes IS NOT NULL, so both methods return it.
    final String _sql = "SELECT * FROM GroupModel where UpdateRequired = 1 AND (Code IS NULL OR Code = '') AND FKGroupId IS NOT NULL LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quantity);
    return Maybe.fromCallable(new Callable<List<SubgroupWithParent>>() {
      @Override
      public List<SubgroupWithParent> call() throws Exception {
        // Copy flag set because the cursor is walked twice: once to collect parent ids and once to
        // build the pairs.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // Keys are parent ids taken from FkGroupId, each mapped to null until the loader swaps
          // in the parent GroupModel; repeated parent ids collapse into a single key, so each
          // parent is queried once.
          final ArrayMap<String, GroupModel> _collectionGroups = new ArrayMap<String, GroupModel>();
          while (_cursor.moveToNext()) {
            // Never true for this query, since the WHERE clause requires FKGroupId IS NOT NULL;
            // the test still keeps NULL out of the key set.
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              continue;
            }
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfFkGroupId);
            _collectionGroups.put(_tmpKey, null);
          }
          // Rewinds so the build loop below starts again at the first row.
          _cursor.moveToPosition(-1);
          // After this call a key maps to its parent only when some row's GroupId equals it; a
          // FkGroupId of '' or one naming no stored group keeps its null.
          __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(_collectionGroups);
          final List<SubgroupWithParent> _result = new ArrayList<SubgroupWithParent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubgroupWithParent _item;
            final GroupModel _tmpSubgroup;
            // UpdateRequired = 1 in the WHERE clause means that column is never NULL here, so
            // _tmpSubgroup is always built.
            if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfFkGroupId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfButtonColorPOS) && _cursor.isNull(_cursorIndexOfTextColorPOS) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              _tmpSubgroup = new GroupModel();
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpSubgroup.GroupId = null;
              } else {
                _tmpSubgroup.GroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
                _tmpSubgroup.FkGroupId = null;
              } else {
                _tmpSubgroup.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
              }
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpSubgroup.Code = null;
              } else {
                _tmpSubgroup.Code = _cursor.getString(_cursorIndexOfCode);
              }
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpSubgroup.CompanyId = null;
              } else {
                _tmpSubgroup.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpSubgroup.Description = null;
              } else {
                _tmpSubgroup.Description = _cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              _tmpSubgroup.IsEnabled = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpSubgroup.Name = null;
              } else {
                _tmpSubgroup.Name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpSubgroup.Priority = _cursor.getInt(_cursorIndexOfPriority);
              if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
                _tmpSubgroup.ButtonColorPOS = null;
              } else {
                _tmpSubgroup.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
              }
              if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
                _tmpSubgroup.TextColorPOS = null;
              } else {
                _tmpSubgroup.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
              }
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpSubgroup.CategoryId = null;
              } else {
                _tmpSubgroup.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              if (_cursor.isNull(_cursorIndexOfSyncId)) {
                _tmpSubgroup.SyncId = null;
              } else {
                _tmpSubgroup.SyncId = _cursor.getString(_cursorIndexOfSyncId);
              }
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _tmpSubgroup.UpdateRequired = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _tmpSubgroup.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            }  else  {
              _tmpSubgroup = null;
            }
            // Stays null when FkGroupId is null or the loader left its key unmapped.
            GroupModel _tmpParent = null;
            final String _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfFkGroupId);
              _tmpParent = _collectionGroups.get(_tmpKey_1);
            }
            // Subgroups with the same parent share the one parent GroupModel object held in the
            // map, not separate copies.
            _item = new SubgroupWithParent();
            _item.subgroup = _tmpSubgroup;
            _item.parent = _tmpParent;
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
   * Builds the IN list at call time with one placeholder per id: for three ids the SQL ends in IN
   * (?,?,?) and the ids bind to positions 1, 2 and 3 in list order. Ids.size() runs immediately,
   * so a null list throws here, before any Maybe exists.
   */
  @Override
  public Maybe<List<GroupModel>> getGroupsByIds(final List<String> Ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM GroupModel WHERE GroupId IN (");
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids; the leading 0 counts no fixed arguments ahead
    // of the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which matches no GroupId. Duplicate ids return the row once,
    // since IN only tests membership, and the result follows the order SQLite returns, not the
    // order of Ids.
    for (String _item : Ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<GroupModel>>() {
      @Override
      public List<GroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "FkGroupId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "ButtonColorPOS");
          final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "TextColorPOS");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // Ids with no stored row simply do not appear, so the list can be shorter than Ids.
          final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupModel _item_1;
            _item_1 = new GroupModel();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item_1.GroupId = null;
            } else {
              _item_1.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfFkGroupId)) {
              _item_1.FkGroupId = null;
            } else {
              _item_1.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item_1.Code = null;
            } else {
              _item_1.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item_1.CompanyId = null;
            } else {
              _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.Description = null;
            } else {
              _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item_1.IsEnabled = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.Name = null;
            } else {
              _item_1.Name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.Priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfButtonColorPOS)) {
              _item_1.ButtonColorPOS = null;
            } else {
              _item_1.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfTextColorPOS)) {
              _item_1.TextColorPOS = null;
            } else {
              _item_1.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _item_1.CategoryId = null;
            } else {
              _item_1.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _item_1.SyncId = null;
            } else {
              _item_1.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item_1.UpdateRequired = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            _result.add(_item_1);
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
   * Appends to each list in _map the TaxSchemesTaxesModel rows whose TaxSchemeId equals that
   * list's key; nothing is returned. It is reached only from the tax scheme loader below and from
   * its own batching recursion, and that loader passes one empty list per scheme id.
   */
  private void __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no query with an empty IN list is sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A key count above the bind limit is split into batches of
    // RoomDatabase.MAX_BIND_PARAMETER_CNT, each sent through a recursive call: twice the limit
    // plus 2 keys make two full batches and one of 2. Inner maps hold the caller's own list
    // objects, so rows appended during the recursion land in _map with no copying back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent and a fresh map started; the counter resets so the next key opens
        // the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the key count is an exact multiple of the limit, the
      // counter is already 0 here and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the columns the row loop reads back by name, limited to the requested scheme
    // ids.
    _stringBuilder.append("SELECT `TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId` FROM `TaxSchemesTaxesModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in the key set's iteration order, one per key, so positions 1 to
    // _inputSize line up with the placeholders appended above.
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
      // getColumnIndex returns -1 for an absent column instead of throwing. Without the key column
      // no row can be matched to a list, so the lists stay as they came in.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      // Returning inside try still runs the finally below, so the cursor is closed on this early
      // exit too.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndex(_cursor, "TaxSchemesTaxesId");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndex(_cursor, "TaxValue");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndex(_cursor, "TaxType");
      final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndex(_cursor, "TaxSchemeType");
      final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndex(_cursor, "OrderPriority");
      final int _cursorIndexOfFormula = CursorUtil.getColumnIndex(_cursor, "Formula");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndex(_cursor, "OperationType");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndex(_cursor, "TaxId");
      final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are matched to lists by TaxSchemeId; a scheme with several tax rows gets all of
        // them, appended in cursor order.
        final ArrayList<TaxSchemesTaxesModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TaxSchemesTaxesModel _item_1;
          _item_1 = new TaxSchemesTaxesModel();
          // Each field is set only when its column exists, so an absent column leaves that field
          // at its default instead of failing the whole load.
          if (_cursorIndexOfTaxSchemesTaxesId != -1) {
            _item_1.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
          }
          if (_cursorIndexOfTaxValue != -1) {
            _item_1.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
          }
          if (_cursorIndexOfTaxType != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTaxType);
            // TaxType and TaxSchemeType are stored as integers and turned back into their field
            // types by RoomEnumConverters.
            _item_1.TaxType = RoomEnumConverters.toTaxType(_tmp);
          }
          if (_cursorIndexOfTaxSchemeType != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTaxSchemeType);
            _item_1.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_tmp_1);
          }
          if (_cursorIndexOfOrderPriority != -1) {
            _item_1.OrderPriority = _cursor.getInt(_cursorIndexOfOrderPriority);
          }
          if (_cursorIndexOfFormula != -1) {
            _item_1.Formula = _cursor.getString(_cursorIndexOfFormula);
          }
          if (_cursorIndexOfOperationType != -1) {
            _item_1.OperationType = _cursor.getInt(_cursorIndexOfOperationType);
          }
          if (_cursorIndexOfTaxId != -1) {
            _item_1.TaxId = _cursor.getString(_cursorIndexOfTaxId);
          }
          if (_cursorIndexOfTaxSchemeId != -1) {
            _item_1.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
          }
          // Appending to the caller's list object is how results leave this method.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces the value for each scheme id in _map with a TaxSchemeWithTaxes holding the
   * TaxSchemeModel and its tax rows. Keys with no matching scheme row keep the value they came
   * with, which is null when the product loader calls it.
   */
  private void __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(final ArrayMap<String, TaxSchemeWithTaxes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches as the list loaders do, but since this loader replaces map values instead of filling
    // shared lists, each batch starts with null values and its results are copied back into _map
    // with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, TaxSchemeWithTaxes> _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are carried into the batch; the recursive call puts the built objects into the
        // inner map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_tmpInnerMap);
          // Copying back is what makes this batch's results reach the caller; without putAll the
          // objects built for the batch would be lost with the inner map.
          _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_tmpInnerMap);
        _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TaxSchemeId`,`Name`,`IsEnabled`,`Code`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `TaxSchemeModel` WHERE `TaxSchemeId` IN (");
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
    // Copy flag set because this cursor is walked twice: once to collect scheme ids for the tax
    // rows and once to build the schemes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "SyncId");
      final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndex(_cursor, "UpdateRequired");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "LastUpdate");
      // One empty list per scheme id for the nested tax-row loader, which appends the
      // TaxSchemesTaxesModel rows to these lists in place.
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
      while (_cursor.moveToNext()) {
        // Uses the TaxSchemeId position found above, the same column as _itemKeyIndex, and skips
        // rows where it is NULL.
        if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
          continue;
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
        ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = _collectionTaxes.get(_tmpKey_1);
        if (_tmpTaxesCollection == null) {
          _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
          _collectionTaxes.put(_tmpKey_1, _tmpTaxesCollection);
        }
      }
      // Rewinds so the build pass sees every scheme row again after the nested query has run.
      _cursor.moveToPosition(-1);
      // Fills every tax list before any TaxSchemeWithTaxes is built, so the build pass only looks
      // the lists up.
      __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are stored only under keys already present in _map, so the map never gains keys the
        // caller did not ask for.
        if (_map.containsKey(_tmpKey)) {
          final TaxSchemeModel _tmpTaxScheme;
          // A scheme object is built unless every present column is NULL; the key column was
          // checked non-NULL just above, so taxScheme is always built here.
          if (! ((_cursorIndexOfTaxSchemeId == -1 || _cursor.isNull(_cursorIndexOfTaxSchemeId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfIsEnabled == -1 || _cursor.isNull(_cursorIndexOfIsEnabled)) && (_cursorIndexOfCode == -1 || _cursor.isNull(_cursorIndexOfCode)) && (_cursorIndexOfSyncId == -1 || _cursor.isNull(_cursorIndexOfSyncId)) && (_cursorIndexOfUpdateRequired == -1 || _cursor.isNull(_cursorIndexOfUpdateRequired)) && (_cursorIndexOfLastUpdate == -1 || _cursor.isNull(_cursorIndexOfLastUpdate)))) {
            _tmpTaxScheme = new TaxSchemeModel();
            if (_cursorIndexOfTaxSchemeId != -1) {
              _tmpTaxScheme.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
            }
            if (_cursorIndexOfName != -1) {
              _tmpTaxScheme.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfIsEnabled != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              _tmpTaxScheme.IsEnabled = _tmp != 0;
            }
            if (_cursorIndexOfCode != -1) {
              _tmpTaxScheme.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursorIndexOfSyncId != -1) {
              _tmpTaxScheme.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            if (_cursorIndexOfUpdateRequired != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _tmpTaxScheme.UpdateRequired = _tmp_1 != 0;
            }
            if (_cursorIndexOfLastUpdate != -1) {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            }
          }  else  {
            _tmpTaxScheme = null;
          }
          ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection_1 = null;
          final String _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfTaxSchemeId);
            _tmpTaxesCollection_1 = _collectionTaxes.get(_tmpKey_2);
          }
          // A scheme with no tax rows still gets an empty list, never null.
          if (_tmpTaxesCollection_1 == null) {
            _tmpTaxesCollection_1 = new ArrayList<TaxSchemesTaxesModel>();
          }
          final TaxSchemeWithTaxes _item_1 = new TaxSchemeWithTaxes();
          _item_1.taxScheme = _tmpTaxScheme;
          _item_1.taxes = _tmpTaxesCollection_1;
          // put replaces the placeholder value under this key; a later row with the same
          // TaxSchemeId would overwrite the object stored by an earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map a ProductWithTaxes for every ProductViewPOS row whose GroupId
   * equals that list's key, each with its tax scheme attached through the scheme loader.
   * getCompanyGroups and getCompanySubGroups call it with one empty list per group id.
   */
  private void __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(final ArrayMap<String, ArrayList<ProductWithTaxes>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches share the caller's list objects, as in the tax-row loader, so no putAll is needed
    // after the recursive calls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductWithTaxes>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductWithTaxes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Carries both key and list into the batch, so the recursion appends into the very lists
        // the caller will read.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductWithTaxes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads products from ProductViewPOS by GroupId; the thirty selected columns are the ones the
    // loop below looks up by name.
    _stringBuilder.append("SELECT `ProductId`,`CompanyId`,`ParentGroupId`,`IsBlockedInSr`,`GroupName`,`Code`,`Name`,`Description`,`Price`,`Image`,`IsSuspended`,`ParentPriorityGroup`,`ParentGroupName`,`Comments`,`EProductType`,`MeasureUnit`,`IsEnabled`,`PriorityGroup`,`IsOpenPrice`,`BarCode`,`ShortName`,`IsFavorite`,`IsCompound`,`IsBundle`,`TaxSchemeId`,`MeasureUnitId`,`GroupId`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `ProductViewPOS` WHERE `GroupId` IN (");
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
    // Copy flag set because the cursor is walked twice. The caller's transaction is still open on
    // this thread, so this query and the nested scheme queries run inside it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "GroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "ProductId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndex(_cursor, "ParentGroupId");
      final int _cursorIndexOfIsBlockedInSR = CursorUtil.getColumnIndex(_cursor, "IsBlockedInSr");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "GroupName");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "Price");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "Image");
      final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndex(_cursor, "IsSuspended");
      final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndex(_cursor, "ParentPriorityGroup");
      final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndex(_cursor, "ParentGroupName");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "Comments");
      final int _cursorIndexOfEProductType = CursorUtil.getColumnIndex(_cursor, "EProductType");
      final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndex(_cursor, "MeasureUnit");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndex(_cursor, "PriorityGroup");
      final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndex(_cursor, "IsOpenPrice");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndex(_cursor, "BarCode");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(_cursor, "ShortName");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndex(_cursor, "IsFavorite");
      final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndex(_cursor, "IsCompound");
      final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndex(_cursor, "IsBundle");
      final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndex(_cursor, "MeasureUnitId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "GroupId");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "SyncId");
      final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndex(_cursor, "UpdateRequired");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "LastUpdate");
      // Distinct tax scheme ids of the fetched products, each mapped to null until the scheme
      // loader replaces the value.
      final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxes = new ArrayMap<String, TaxSchemeWithTaxes>();
      // Skips products without a scheme, so NULL never becomes a key and no scheme query asks for
      // it.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
        _collectionTaxes.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Runs the next two levels of nested queries, schemes and then their tax rows, before any
      // product is built.
      __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxes);
      while(_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Only products whose GroupId is one of the requested keys are added; a group with many
        // products gets them appended in cursor order.
        final ArrayList<ProductWithTaxes> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ProductViewPOS _tmpProduct;
          // A product is built unless every present column is NULL; GroupId was checked non-NULL
          // above, so the product is always built here.
          if (! ((_cursorIndexOfProductId == -1 || _cursor.isNull(_cursorIndexOfProductId)) && (_cursorIndexOfCompanyId == -1 || _cursor.isNull(_cursorIndexOfCompanyId)) && (_cursorIndexOfParentGroupId == -1 || _cursor.isNull(_cursorIndexOfParentGroupId)) && (_cursorIndexOfIsBlockedInSR == -1 || _cursor.isNull(_cursorIndexOfIsBlockedInSR)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfCode == -1 || _cursor.isNull(_cursorIndexOfCode)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfImage == -1 || _cursor.isNull(_cursorIndexOfImage)) && (_cursorIndexOfIsSuspended == -1 || _cursor.isNull(_cursorIndexOfIsSuspended))&& (_cursorIndexOfParentPriorityGroup == -1 || _cursor.isNull(_cursorIndexOfParentPriorityGroup))&& (_cursorIndexOfParentGroupName == -1 || _cursor.isNull(_cursorIndexOfParentGroupName))&& (_cursorIndexOfComments == -1 || _cursor.isNull(_cursorIndexOfComments))&& (_cursorIndexOfEProductType == -1 || _cursor.isNull(_cursorIndexOfEProductType))&& (_cursorIndexOfMeasureUnit == -1 || _cursor.isNull(_cursorIndexOfMeasureUnit))&& (_cursorIndexOfIsEnabled == -1 || _cursor.isNull(_cursorIndexOfIsEnabled))&& (_cursorIndexOfPriorityGroup == -1 || _cursor.isNull(_cursorIndexOfPriorityGroup))&& (_cursorIndexOfIsOpenPrice == -1 || _cursor.isNull(_cursorIndexOfIsOpenPrice))&& (_cursorIndexOfBarCode == -1 || _cursor.isNull(_cursorIndexOfBarCode))&& (_cursorIndexOfShortName == -1 || _cursor.isNull(_cursorIndexOfShortName))&& (_cursorIndexOfIsFavorite == -1 || _cursor.isNull(_cursorIndexOfIsFavorite))&& (_cursorIndexOfIsCompound == -1 || _cursor.isNull(_cursorIndexOfIsCompound))&& (_cursorIndexOfIsBundle == -1 || _cursor.isNull(_cursorIndexOfIsBundle))&& (_cursorIndexOfTaxSchemeId == -1 || _cursor.isNull(_cursorIndexOfTaxSchemeId))&& (_cursorIndexOfMeasureUnitId == -1 || _cursor.isNull(_cursorIndexOfMeasureUnitId))&& (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId))&& (_cursorIndexOfSyncId == -1 || _cursor.isNull(_cursorIndexOfSyncId))&& (_cursorIndexOfUpdateRequired == -1 || _cursor.isNull(_cursorIndexOfUpdateRequired))&& (_cursorIndexOfLastUpdate == -1 || _cursor.isNull(_cursorIndexOfLastUpdate)))) {
            _tmpProduct = new ProductViewPOS();
            if (_cursorIndexOfProductId != -1) {
              _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            if (_cursorIndexOfCompanyId != -1) {
              _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursorIndexOfParentGroupId != -1) {
              _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
            }
            if (_cursorIndexOfIsBlockedInSR != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSR);
              _tmpProduct.IsBlockedInSr = _tmp != 0;
            }
            if (_cursorIndexOfGroupName != -1) {
              _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursorIndexOfCode != -1) {
              _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursorIndexOfName != -1) {
              _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfDescription != -1) {
              _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursorIndexOfPrice != -1) {
              _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
            }
            if (_cursorIndexOfImage != -1) {
              _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
            }
            if (_cursorIndexOfIsSuspended != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
              _tmpProduct.IsSuspended = _tmp_1 != 0;
            }
            if (_cursorIndexOfParentPriorityGroup != -1) {
              _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
            }
            if (_cursorIndexOfParentGroupName != -1) {
              _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
            }
            if (_cursorIndexOfComments != -1) {
              _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
            }
            if (_cursorIndexOfEProductType != -1) {
              _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
            }
            if (_cursorIndexOfMeasureUnit != -1) {
              _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
            }
            if (_cursorIndexOfIsEnabled != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
              _tmpProduct.IsEnabled = _tmp_2 != 0;
            }
            if (_cursorIndexOfPriorityGroup != -1) {
              _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
            }
            if (_cursorIndexOfIsOpenPrice != -1) {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
              _tmpProduct.IsOpenPrice = _tmp_3 != 0;
            }
            if (_cursorIndexOfBarCode != -1) {
              _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            if (_cursorIndexOfShortName != -1) {
              _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            // IsFavorite is nullable: NULL stays null, 0 becomes false and any other number true,
            // while the other flags skip the NULL check and go straight through getInt.
            if (_cursorIndexOfIsFavorite != -1) {
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              }
              _tmpProduct.IsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
            }
            if (_cursorIndexOfIsCompound != -1) {
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
              _tmpProduct.IsCompound = _tmp_5 != 0;
            }
            if (_cursorIndexOfIsBundle != -1) {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
              _tmpProduct.IsBundle = _tmp_6 != 0;
            }
            if (_cursorIndexOfTaxSchemeId != -1) {
              _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
            }
            if (_cursorIndexOfMeasureUnitId != -1) {
              _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
            }
            if (_cursorIndexOfGroupId != -1) {
              _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursorIndexOfSyncId != -1) {
              _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            if (_cursorIndexOfUpdateRequired != -1) {
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _tmpProduct.UpdateRequired = _tmp_7 != 0;
            }
            if (_cursorIndexOfLastUpdate != -1) {
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
            }
          }  else  {
            _tmpProduct = null;
          }
          // A product with a NULL TaxSchemeId, or one naming a scheme with no stored row, gets a
          // null taxScheme. Products that share a scheme id share one TaxSchemeWithTaxes object.
          TaxSchemeWithTaxes _tmpTaxScheme = null;
          final String _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfTaxSchemeId);
            _tmpTaxScheme = _collectionTaxes.get(_tmpKey_2);
          }
          final ProductWithTaxes _item_1 = new ProductWithTaxes();
          _item_1.product = _tmpProduct;
          _item_1.taxScheme = _tmpTaxScheme;
          // The pair is appended to the list the caller passed in, which is the only way products
          // leave this method.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces the value of each key in _map with a GroupModel whose GroupId equals that key. Keys
   * with no such row keep the null they came in with.
   */
  private void __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(final ArrayMap<String, GroupModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches keys like the tax scheme loader: inner maps start with null values, and putAll
    // copies each batch's parents back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, GroupModel> _tmpInnerMap = new ArrayMap<String, GroupModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is carried into the batch; the recursive call fills its value in the inner
        // map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(_tmpInnerMap);
          // Without this copy the parents found for this batch would never reach _map.
          _map.putAll((Map<String, GroupModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, GroupModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(_tmpInnerMap);
        _map.putAll((Map<String, GroupModel>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the same fourteen columns as the main GroupModel queries, limited to the requested
    // parent ids.
    _stringBuilder.append("SELECT `GroupId`,`FkGroupId`,`Code`,`CompanyId`,`Description`,`IsEnabled`,`Name`,`Priority`,`ButtonColorPOS`,`TextColorPOS`,`CategoryId`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `GroupModel` WHERE `GroupId` IN (");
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
    // The copy flag is false here because this loader walks its cursor only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched by GroupId, the column used in the IN clause above.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "GroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "GroupId");
      final int _cursorIndexOfFkGroupId = CursorUtil.getColumnIndex(_cursor, "FkGroupId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "Description");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "Priority");
      final int _cursorIndexOfButtonColorPOS = CursorUtil.getColumnIndex(_cursor, "ButtonColorPOS");
      final int _cursorIndexOfTextColorPOS = CursorUtil.getColumnIndex(_cursor, "TextColorPOS");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "CategoryId");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "SyncId");
      final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndex(_cursor, "UpdateRequired");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "LastUpdate");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are stored only under keys already in _map, so the map never gains keys the caller
        // did not ask for.
        if (_map.containsKey(_tmpKey)) {
          final GroupModel _item_1;
          _item_1 = new GroupModel();
          if (_cursorIndexOfGroupId != -1) {
            _item_1.GroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          if (_cursorIndexOfFkGroupId != -1) {
            _item_1.FkGroupId = _cursor.getString(_cursorIndexOfFkGroupId);
          }
          if (_cursorIndexOfCode != -1) {
            _item_1.Code = _cursor.getString(_cursorIndexOfCode);
          }
          if (_cursorIndexOfCompanyId != -1) {
            _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
          }
          if (_cursorIndexOfDescription != -1) {
            _item_1.Description = _cursor.getString(_cursorIndexOfDescription);
          }
          if (_cursorIndexOfIsEnabled != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item_1.IsEnabled = _tmp != 0;
          }
          if (_cursorIndexOfName != -1) {
            _item_1.Name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursorIndexOfPriority != -1) {
            _item_1.Priority = _cursor.getInt(_cursorIndexOfPriority);
          }
          if (_cursorIndexOfButtonColorPOS != -1) {
            _item_1.ButtonColorPOS = _cursor.getString(_cursorIndexOfButtonColorPOS);
          }
          if (_cursorIndexOfTextColorPOS != -1) {
            _item_1.TextColorPOS = _cursor.getString(_cursorIndexOfTextColorPOS);
          }
          if (_cursorIndexOfCategoryId != -1) {
            _item_1.CategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          }
          if (_cursorIndexOfSyncId != -1) {
            _item_1.SyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          if (_cursorIndexOfUpdateRequired != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item_1.UpdateRequired = _tmp_1 != 0;
          }
          if (_cursorIndexOfLastUpdate != -1) {
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
          }
          // put replaces the previous value, so when several rows share the same GroupId only
          // the last one read is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when the GroupId column is
      // absent.
      _cursor.close();
    }
  }
}
