/*
 * Implements ContactDao. Writes return Completables that run their statement in a transaction when
 * subscribed, and reads turn ContactModel rows into objects. Along the way, IsDefault is converted
 * between boolean and 0 or 1, and ContactType passes through RoomEnumConverters. The insert,
 * update and delete statements are prepared once in the constructor and keyed on ContactId. getAll
 * and findByCustomerId return Flowables that re-run their query whenever the ContactModel table
 * changes, while findById reads only once.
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

import com.dalrodor.nsposventa.entities.customer.ContactModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for a customer's contacts. deleteAllForClient takes one customer id or several
 * joined by commas, as saveCustomers passes them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Every transaction and query runs against this database, and the Flowables also watch it for
  // ContactModel changes.
  private final RoomDatabase __db;

  // INSERT OR REPLACE of all six columns, bound at positions 1 to 6 in declaration order.
  private final EntityInsertionAdapter<ContactModel> __insertionAdapterOfContactModel;

  // Deletes by ContactId alone; the other fields of the model are ignored.
  private final EntityDeletionOrUpdateAdapter<ContactModel> __deletionAdapterOfContactModel;

  // UPDATE OR REPLACE keyed by ContactId, overwriting every other column from the model.
  private final EntityDeletionOrUpdateAdapter<ContactModel> __updateAdapterOfContactModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that takes one string of comma-joined customer ids.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForClient;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactModel = new EntityInsertionAdapter<ContactModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContactModel` (`ContactId`,`Phone`,`IsDefault`,`Name`,`ContactType`,`CustomerId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactModel value) {
        if (value.ContactId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ContactId);
        }
        if (value.Phone == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Phone);
        }
        final int _tmp;
        // IsDefault is stored as 1 or 0, and reads map any non-zero value back to true.
        _tmp = value.IsDefault ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.Name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Name);
        }
        // ContactType is always bound as a number through RoomEnumConverters, so this adapter
        // never writes NULL into that column.
        stmt.bindLong(5, RoomEnumConverters.fromContactType(value.ContactType));
        if (value.CustomerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CustomerId);
        }
      }
    };
    this.__deletionAdapterOfContactModel = new EntityDeletionOrUpdateAdapter<ContactModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContactModel` WHERE `ContactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactModel value) {
        if (value.ContactId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ContactId);
        }
      }
    };
    this.__updateAdapterOfContactModel = new EntityDeletionOrUpdateAdapter<ContactModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new values clash with another row's unique key, that other row is
        // removed and this one written.
        return "UPDATE OR REPLACE `ContactModel` SET `ContactId` = ?,`Phone` = ?,`IsDefault` = ?,`Name` = ?,`ContactType` = ?,`CustomerId` = ? WHERE `ContactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactModel value) {
        if (value.ContactId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ContactId);
        }
        if (value.Phone == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Phone);
        }
        final int _tmp;
        _tmp = value.IsDefault ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.Name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Name);
        }
        stmt.bindLong(5, RoomEnumConverters.fromContactType(value.ContactType));
        if (value.CustomerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CustomerId);
        }
        // Parameter 7 is the WHERE key and equals parameter 1, so a contact's ContactId never
        // changes through update.
        if (value.ContactId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ContactId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContactModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForClient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Wraps both the argument and each stored CustomerId in commas and keeps rows whose id
        // appears as a whole item. Example: the argument a1,b2 becomes ,a1,b2,; a row with b2
        // gives ,b2,, which is found, so that row is deleted, while a row with a1x gives ,a1x,,
        // which is not found, so it stays. Ids must be joined without spaces, since a1, b2 would
        // not match b2.
        final String _query = "DELETE FROM ContactModel WHERE instr(',' || ? || ',', ',' || CustomerId || ',') > 0";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<ContactModel> contacts) {
    // All contacts in the list go in one transaction, and a failure partway through rolls back the
    // whole list.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactModel.insert(contacts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final ContactModel contact) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts one contact; an existing row with the same key is replaced.
          __insertionAdapterOfContactModel.insert(contact);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<ContactModel> contacts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each model is updated in turn. A model whose ContactId matches no row changes nothing
          // and raises no error.
          __updateAdapterOfContactModel.handleMultiple(contacts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ContactModel contact) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfContactModel.handle(contact);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ContactModel contact) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A null ContactId binds NULL, which matches no row, so nothing is deleted.
          __deletionAdapterOfContactModel.handle(contact);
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
        // shared statement is handed back even when the delete throws.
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
  public Completable deleteAllForClient(final String customerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForClient.acquire();
        int _argIndex = 1;
        // A NULL argument makes the comma concatenation NULL, so instr yields NULL and no row is
        // deleted. Rows whose CustomerId is NULL never match either.
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customerId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllForClient.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<ContactModel>> getAll() {
    final String _sql = "SELECT * FROM ContactModel";
    // Built once per getAll call and reused on every re-query the Flowable makes; it is released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the ContactModel table. Each change to it re-runs the callable and emits a fresh
    // list to subscribers.
    return RxRoom.createFlowable(__db, false, new String[]{"ContactModel"}, new Callable<List<ContactModel>>() {
      @Override
      public List<ContactModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter, and a missing
          // column throws.
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactType");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          // An empty table emits an empty list, not an error.
          final List<ContactModel> _result = new ArrayList<ContactModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactModel _item;
            _item = new ContactModel();
            _item.ContactId = _cursor.getString(_cursorIndexOfContactId);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _item.IsDefault = _tmp != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
            // The stored number is mapped back to the enum through RoomEnumConverters.
            _item.ContactType = RoomEnumConverters.toContactType(_cursor.getInt(_cursorIndexOfContactType));
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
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
  public Maybe<ContactModel> findById(final String id) {
    // ContactId is the delete and update key, and LIMIT 1 caps the result at a single row.
    final String _sql = "SELECT * FROM ContactModel WHERE ContactId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Reads once, without watching the table. A missing id makes the Maybe complete empty, because
    // a null return counts as no value.
    return Maybe.fromCallable(new Callable<ContactModel>() {
      @Override
      public ContactModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactType");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final ContactModel _result;
          if(_cursor.moveToFirst()) {
            _result = new ContactModel();
            _result.ContactId = _cursor.getString(_cursorIndexOfContactId);
            _result.Phone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _result.IsDefault = _tmp != 0;
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.ContactType = RoomEnumConverters.toContactType(_cursor.getInt(_cursorIndexOfContactType));
            _result.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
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
  public Flowable<List<ContactModel>> findByCustomerId(final String customerId) {
    // Exact match on a single customer id, unlike deleteAllForClient, which accepts a comma list.
    // A null id matches nothing and emits an empty list.
    final String _sql = "SELECT * FROM ContactModel WHERE CustomerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Emits again on any change to ContactModel, including changes to other customers' contacts,
    // because the whole table is watched.
    return RxRoom.createFlowable(__db, false, new String[]{"ContactModel"}, new Callable<List<ContactModel>>() {
      @Override
      public List<ContactModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactType");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final List<ContactModel> _result = new ArrayList<ContactModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactModel _item;
            _item = new ContactModel();
            _item.ContactId = _cursor.getString(_cursorIndexOfContactId);
            _item.Phone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _item.IsDefault = _tmp != 0;
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.ContactType = RoomEnumConverters.toContactType(_cursor.getInt(_cursorIndexOfContactType));
            _item.CustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is garbage-collected, because the
        // Flowable may run it many times.
        _statement.release();
      }
    });
  }
}
