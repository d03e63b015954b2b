/*
 * Stores CompanyInformationModel rows for the CompanyInformationDao interface through Room's
 * SQLite helpers, and returns each write as an RxJava Completable. The constructor prepares three
 * entity adapters (insert-or-replace, delete by CompanyId, update-or-replace by CompanyId) and one
 * shared delete-all statement, all bound to the RoomDatabase held in __db. No SQL runs until a
 * returned Completable is subscribed. Each subscription then opens a transaction, runs its adapter
 * or statement and marks success. The finally block ends the transaction in every case, so an
 * exception leaves it rolled back.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.CompanyInformationModel;

import io.reactivex.Completable;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CompanyInformationDao_Impl implements CompanyInformationDao {
  /**
   * Every adapter and every Completable below opens its transaction on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyInformationModel> __insertionAdapterOfCompanyInformationModel;

  private final EntityDeletionOrUpdateAdapter<CompanyInformationModel> __deletionAdapterOfCompanyInformationModel;

  private final EntityDeletionOrUpdateAdapter<CompanyInformationModel> __updateAdapterOfCompanyInformationModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompanyInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyInformationModel = new EntityInsertionAdapter<CompanyInformationModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is replaced instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `CompanyInformationModel` (`CompanyId`,`Email`,`FacebookLink`,`Web`,`Phone1`,`Phone2`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyInformationModel value) {
        // Placeholder numbers start at 1 and must follow the column order in the query above; a
        // null field is bound explicitly as SQL NULL.
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
        if (value.Email == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Email);
        }
        if (value.FacebookLink == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FacebookLink);
        }
        if (value.Web == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Web);
        }
        if (value.Phone1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone1);
        }
        if (value.Phone2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Phone2);
        }
      }
    };
    this.__deletionAdapterOfCompanyInformationModel = new EntityDeletionOrUpdateAdapter<CompanyInformationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CompanyInformationModel` WHERE `CompanyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyInformationModel value) {
        // Only the key is bound. A null CompanyId makes the WHERE clause compare with NULL, which
        // is never true in SQL, so nothing is deleted.
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
      }
    };
    this.__updateAdapterOfCompanyInformationModel = new EntityDeletionOrUpdateAdapter<CompanyInformationModel>(__db) {
      @Override
      public String createQuery() {
        // CompanyId appears twice. Placeholders 1 to 6 set every column and placeholder 7 picks
        // the row by key. OR REPLACE removes any other row that would break a uniqueness
        // constraint.
        return "UPDATE OR REPLACE `CompanyInformationModel` SET `CompanyId` = ?,`Email` = ?,`FacebookLink` = ?,`Web` = ?,`Phone1` = ?,`Phone2` = ? WHERE `CompanyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyInformationModel value) {
        if (value.CompanyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CompanyId);
        }
        if (value.Email == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Email);
        }
        if (value.FacebookLink == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FacebookLink);
        }
        if (value.Web == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Web);
        }
        if (value.Phone1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone1);
        }
        if (value.Phone2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Phone2);
        }
        // The WHERE key takes the same value as placeholder 1, so this update rewrites a row in
        // place and never moves it to a new key.
        if (value.CompanyId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.CompanyId);
        }
      }
    };
    // Holds one compiled delete statement that is reused across calls; callers must acquire it and
    // release it when done.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompanyInformationModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<CompanyInformationModel> companyInformation) {
    // The list is read only when the Completable is subscribed; an empty list runs an empty
    // transaction and completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows go in one transaction, so a failure part way through leaves none of them
        // written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyInformationModel.insert(companyInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final CompanyInformationModel companyInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyInformationModel.insert(companyInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CompanyInformationModel companyInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; deleting a model whose key is absent still
          // completes normally.
          __deletionAdapterOfCompanyInformationModel.handle(companyInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final CompanyInformationModel... companyInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is updated in turn inside the single transaction; calling with no
          // arguments completes with no change.
          __updateAdapterOfCompanyInformationModel.handleMultiple(companyInformation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CompanyInformationModel companyInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCompanyInformationModel.handle(companyInformation);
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
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared holder even if executeUpdateDelete throws.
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
}
