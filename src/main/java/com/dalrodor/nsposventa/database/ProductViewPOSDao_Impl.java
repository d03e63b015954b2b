package com.dalrodor.nsposventa.database;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dalrodor.nsposventa.entities.ProductViewPOS;

import io.reactivex.Completable;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of ProductViewPOSDao: sets up the SQL statements and adapters for
// ProductViewPOS and exposes the insert, delete, update and delete-all operations as
// RxJava Completables.
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductViewPOS> __insertionAdapterOfProductViewPOS;

  private final EntityDeletionOrUpdateAdapter<ProductViewPOS> __deletionAdapterOfProductViewPOS;

  private final EntityDeletionOrUpdateAdapter<ProductViewPOS> __updateAdapterOfProductViewPOS;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductViewPOSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductViewPOS = new EntityInsertionAdapter<ProductViewPOS>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that conflicts with an existing one on a unique
        // constraint makes SQLite delete the old row and insert this one. The column order here
        // fixes the bind indices 1 to 30 in bind() below, so add or move columns in both places
        // together.
        return "INSERT OR REPLACE INTO `ProductViewPOS` (`ProductId`,`CompanyId`,`ParentGroupId`,`IsBlockedInSr`,`GroupName`,`Code`,`Name`,`Description`,`Price`,`Image`,`IsSuspended`,`ParentPriorityGroup`,`ParentGroupName`,`Comments`,`EProductType`,`MeasureUnit`,`IsEnabled`,`PriorityGroup`,`IsOpenPrice`,`BarCode`,`ShortName`,`IsFavorite`,`IsCompound`,`IsBundle`,`TaxSchemeId`,`MeasureUnitId`,`GroupId`,`SyncId`,`UpdateRequired`,`LastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductViewPOS value) {
        if (value.ProductId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CompanyId);
        }
        if (value.ParentGroupId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ParentGroupId);
        }
        final int _tmp;
        // Primitive booleans are stored as integers, 1 for true and 0 for false, so this column is
        // never NULL.
        _tmp = value.IsBlockedInSr ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.GroupName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.GroupName);
        }
        if (value.Code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Code);
        }
        if (value.Name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Name);
        }
        if (value.Description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Description);
        }
        // Price is a primitive double, so it is always bound as a number and never as NULL.
        stmt.bindDouble(9, value.Price);
        if (value.Image == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Image);
        }
        final int _tmp_1;
        _tmp_1 = value.IsSuspended ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.ParentPriorityGroup);
        if (value.ParentGroupName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ParentGroupName);
        }
        if (value.Comments == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.Comments);
        }
        stmt.bindLong(15, value.EProductType);
        if (value.MeasureUnit == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.MeasureUnit);
        }
        final int _tmp_2;
        _tmp_2 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        stmt.bindLong(18, value.PriorityGroup);
        final int _tmp_3;
        _tmp_3 = value.IsOpenPrice ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        if (value.BarCode == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.BarCode);
        }
        if (value.ShortName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ShortName);
        }
        final Integer _tmp_4;
        // IsFavorite is a nullable Boolean, so three states survive: null is stored as NULL, true
        // as 1 and false as 0. Unlike the primitive flags, it is not turned into 0 when unset.
        if (value.IsFavorite == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.IsFavorite ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.IsCompound ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.IsBundle ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.TaxSchemeId == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.TaxSchemeId);
        }
        if (value.MeasureUnitId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.MeasureUnitId);
        }
        if (value.GroupId == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.GroupId);
        }
        if (value.SyncId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.SyncId);
        }
        final int _tmp_7;
        _tmp_7 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(29, _tmp_7);
        // The date goes through RoomEnumConverters.fromDate, and a null result is stored as NULL
        // rather than as 0.
        final Long _tmp_8 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
      }
    };
    this.__deletionAdapterOfProductViewPOS = new EntityDeletionOrUpdateAdapter<ProductViewPOS>(__db) {
      @Override
      public String createQuery() {
        // A null ProductId is bound as NULL, and `= NULL` matches no row, so deleting such an
        // entity removes nothing.
        return "DELETE FROM `ProductViewPOS` WHERE `ProductId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductViewPOS value) {
        if (value.ProductId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductId);
        }
      }
    };
    this.__updateAdapterOfProductViewPOS = new EntityDeletionOrUpdateAdapter<ProductViewPOS>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 30 follow the same order as the insert statement, and parameter 31 is
        // the WHERE key. Because both are taken from value.ProductId, an update never changes a
        // row's ProductId. If no row matches, the statement changes nothing and raises no error.
        return "UPDATE OR REPLACE `ProductViewPOS` SET `ProductId` = ?,`CompanyId` = ?,`ParentGroupId` = ?,`IsBlockedInSr` = ?,`GroupName` = ?,`Code` = ?,`Name` = ?,`Description` = ?,`Price` = ?,`Image` = ?,`IsSuspended` = ?,`ParentPriorityGroup` = ?,`ParentGroupName` = ?,`Comments` = ?,`EProductType` = ?,`MeasureUnit` = ?,`IsEnabled` = ?,`PriorityGroup` = ?,`IsOpenPrice` = ?,`BarCode` = ?,`ShortName` = ?,`IsFavorite` = ?,`IsCompound` = ?,`IsBundle` = ?,`TaxSchemeId` = ?,`MeasureUnitId` = ?,`GroupId` = ?,`SyncId` = ?,`UpdateRequired` = ?,`LastUpdate` = ? WHERE `ProductId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductViewPOS value) {
        if (value.ProductId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.CompanyId);
        }
        if (value.ParentGroupId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ParentGroupId);
        }
        final int _tmp;
        _tmp = value.IsBlockedInSr ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.GroupName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.GroupName);
        }
        if (value.Code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Code);
        }
        if (value.Name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Name);
        }
        if (value.Description == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Description);
        }
        stmt.bindDouble(9, value.Price);
        if (value.Image == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Image);
        }
        final int _tmp_1;
        _tmp_1 = value.IsSuspended ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.ParentPriorityGroup);
        if (value.ParentGroupName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ParentGroupName);
        }
        if (value.Comments == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.Comments);
        }
        stmt.bindLong(15, value.EProductType);
        if (value.MeasureUnit == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.MeasureUnit);
        }
        final int _tmp_2;
        _tmp_2 = value.IsEnabled ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        stmt.bindLong(18, value.PriorityGroup);
        final int _tmp_3;
        _tmp_3 = value.IsOpenPrice ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        if (value.BarCode == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.BarCode);
        }
        if (value.ShortName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ShortName);
        }
        final Integer _tmp_4;
        if (value.IsFavorite == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.IsFavorite ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.IsCompound ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.IsBundle ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.TaxSchemeId == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.TaxSchemeId);
        }
        if (value.MeasureUnitId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.MeasureUnitId);
        }
        if (value.GroupId == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.GroupId);
        }
        if (value.SyncId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.SyncId);
        }
        final int _tmp_7;
        _tmp_7 = value.UpdateRequired ? 1 : 0;
        stmt.bindLong(29, _tmp_7);
        final Long _tmp_8 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
        // When ProductId is null, the WHERE clause becomes `ProductId = NULL`, which SQL never
        // treats as true, so no row is updated.
        if (value.ProductId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.ProductId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table.
        final String _query = "DELETE FROM ProductViewPOS";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<ProductViewPOS> products) {
    // fromCallable defers the work until subscription, and an exception thrown inside call()
    // reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole batch runs in one transaction, so either every product is written or, if any
        // insert throws, none are.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductViewPOS.insert(products);
          // This must run before endTransaction(). If an exception skips it, endTransaction()
          // rolls back the changes.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final ProductViewPOS product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductViewPOS.insert(product);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ProductViewPOS product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Only ProductId is bound, so the other fields of the entity play no part in choosing
          // the row to delete.
          __deletionAdapterOfProductViewPOS.handle(product);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final ProductViewPOS... products) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All products are updated inside the one transaction. An empty array runs no statements
          // and still completes.
          __updateAdapterOfProductViewPOS.handleMultiple(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ProductViewPOS product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row is matched by ProductId, and every other column is overwritten with the
          // entity's current values.
          __updateAdapterOfProductViewPOS.handle(product);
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
        // The shared statement is acquired before the transaction and released in the finally
        // block, so it goes back for reuse even when the delete fails.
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
