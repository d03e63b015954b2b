/*
 * Writes LogModel rows to the RoomDatabase it is given and has no read methods. Each write is an
 * RxJava Completable that runs inside its own transaction once subscribed. The constructor builds
 * three statement objects: insert-or-replace, delete by LogId and update by LogId. Each of the
 * four methods passes its argument to one of them. ItemType and CreatedDate are stored as longs
 * through RoomEnumConverters, and LogId and Comment as text.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.LogModel;

import io.reactivex.Completable;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogModel> __insertionAdapterOfLogModel;

  private final EntityDeletionOrUpdateAdapter<LogModel> __deletionAdapterOfLogModel;

  private final EntityDeletionOrUpdateAdapter<LogModel> __updateAdapterOfLogModel;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogModel = new EntityInsertionAdapter<LogModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a log that clashes with an existing row on a unique key overwrite it
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `LogModel` (`LogId`,`ItemType`,`CreatedDate`,`Comment`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        if (value.LogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.LogId);
        }
        // ItemType has no null branch and is always bound as a long, so the converter alone
        // decides what each value becomes.
        stmt.bindLong(2, RoomEnumConverters.fromShiftItemType(value.ItemType));
        final Long _tmp;
        // The date goes through fromDate first; a null from the converter stores NULL, and any
        // other result is stored as a long.
        _tmp = RoomEnumConverters.fromDate(value.CreatedDate);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.Comment == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Comment);
        }
      }
    };
    this.__deletionAdapterOfLogModel = new EntityDeletionOrUpdateAdapter<LogModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LogModel` WHERE `LogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        // LogId = NULL matches nothing in SQL, so deleting a log with a null LogId removes no row.
        if (value.LogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.LogId);
        }
      }
    };
    this.__updateAdapterOfLogModel = new EntityDeletionOrUpdateAdapter<LogModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LogModel` SET `LogId` = ?,`ItemType` = ?,`CreatedDate` = ?,`Comment` = ? WHERE `LogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        if (value.LogId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.LogId);
        }
        stmt.bindLong(2, RoomEnumConverters.fromShiftItemType(value.ItemType));
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.CreatedDate);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.Comment == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Comment);
        }
        // Position 5 is the WHERE key and reuses the LogId from position 1, so an update rewrites
        // the row with the log's current id and a null LogId matches no row.
        if (value.LogId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.LogId);
        }
      }
    };
  }

  @Override
  public Completable insertAll(final List<LogModel> logModels) {
    // Deferred until subscription, and each subscription runs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so a failure part way rolls back every
          // earlier row; an empty list writes nothing.
          __insertionAdapterOfLogModel.insert(logModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs whether or not the write threw; if setTransactionSuccessful was never reached,
          // endTransaction rolls back and the exception reaches the subscriber as an error.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final LogModel logModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogModel.insert(logModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final LogModel logModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLogModel.handle(logModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final LogModel logModel) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLogModel.handle(logModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
