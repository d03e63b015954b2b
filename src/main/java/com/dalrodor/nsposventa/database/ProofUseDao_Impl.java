/*
 * Implements ProofUseDao on a RoomDatabase. The constructor builds an insert adapter and a shared
 * delete statement once, and each DAO method wraps its SQL in a callable that RxJava runs only
 * when the result is subscribed. Both writes run inside a transaction, so a failure leaves the
 * table as it was. The read turns every cursor row into a ProofUseModel and maps the stored 0/1
 * integers back to booleans.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.ProofUseModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the CFDI use catalog.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProofUseDao_Impl implements ProofUseDao {
  // Every statement and transaction in this class runs against this database; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProofUseModel> __insertionAdapterOfProofUseModel;

  // A reusable DELETE statement; each acquire must be paired with a release so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProofUseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProofUseModel = new EntityInsertionAdapter<ProofUseModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose ProofUseId already exists instead of failing,
        // so inserting the same catalog twice leaves one copy of each row.
        return "INSERT OR REPLACE INTO `ProofUseModel` (`ProofUseId`,`Code`,`IsUsedByLegalEntity`,`IsUsedByLegalPerson`,`Name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProofUseModel value) {
        // Bind positions follow the column order in the query above; reordering one without the
        // other would write values into the wrong columns.
        stmt.bindLong(1, value.ProofUseId);
        if (value.Code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Code);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and getAll reads any non-zero value back as true.
        _tmp = value.IsUsedByLegalEntity ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsUsedByLegalPerson ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.Name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Name);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProofUseModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<ProofUseModel> proofUses) {
    // Nothing touches the database until the Completable is subscribed; if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole list.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProofUseModel.insert(proofUses);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released only after the transaction ends, on failure as well, so the shared statement
          // is never left checked out.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<ProofUseModel>> getAll() {
    final String _sql = "SELECT * FROM ProofUseModel";
    // Taken from Room's query pool here and returned in finalize below, so it outlives each run
    // and a resubscribe reuses the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ProofUseModel>>() {
      @Override
      public List<ProofUseModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProofUseId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProofUseId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfIsUsedByLegalEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUsedByLegalEntity");
          final int _cursorIndexOfIsUsedByLegalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUsedByLegalPerson");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          // Sized from the row count. An empty table gives an empty list, which the Maybe emits as
          // a value rather than completing empty.
          final List<ProofUseModel> _result = new ArrayList<ProofUseModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProofUseModel _item;
            _item = new ProofUseModel();
            _item.ProofUseId = _cursor.getInt(_cursorIndexOfProofUseId);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUsedByLegalEntity);
            _item.IsUsedByLegalEntity = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUsedByLegalPerson);
            _item.IsUsedByLegalPerson = _tmp_1 != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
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
