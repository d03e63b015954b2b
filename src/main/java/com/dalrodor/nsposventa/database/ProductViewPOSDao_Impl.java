/*
 * Reads and writes the ProductViewPOS table and, for most reads, pairs each product row with its
 * tax scheme; one search also pairs it with its group. Writes go through statement holders that
 * the constructor builds once. Each write runs inside its own transaction when the returned
 * Completable is subscribed. Every read except findByCompanyId binds its arguments when the method
 * is called, then, on subscription, opens a transaction and reads the cursor twice: the first pass
 * collects foreign keys, the related rows are loaded with IN queries, and the second pass builds
 * the results. The three private fetch helpers follow one rule: the caller passes a map whose keys
 * are the ids it wants, and the helper fills in the map's values. A helper splits the work into
 * several queries when the key count exceeds the bind-parameter limit.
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
import com.dalrodor.nsposventa.database.relations.ProductWithGroupTax;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

// Room implementation of ProductViewPOSDao: sets up the SQL statements and adapters for
// ProductViewPOS and exposes the insert, delete, update and delete-all operations as
// RxJava Completables.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  // The database that every statement holder and query in this class is tied to. Its
  // beginTransaction and endTransaction calls bracket each write and each multi-query read, so a
  // main SELECT and the relation SELECTs it triggers run inside one transaction.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the code that copies the 30 ProductViewPOS fields into
  // its placeholders. insert and insertAll both use it, so a change to the column list means
  // editing createQuery and bind together. Index n in bind must stay equal to the nth name in the
  // column list.
  private final EntityInsertionAdapter<ProductViewPOS> __insertionAdapterOfProductViewPOS;

  // Deletes by ProductId alone. Its bind reads only that field, so every other field of the object
  // passed to delete is ignored, and two objects with the same ProductId delete the same row.
  private final EntityDeletionOrUpdateAdapter<ProductViewPOS> __deletionAdapterOfProductViewPOS;

  // Rewrites every column of the row whose ProductId equals the object's ProductId; update and
  // updateAll share it. It binds 31 values: the 30 columns in insert order, then the ProductId
  // again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProductViewPOS> __updateAdapterOfProductViewPOS;

  // A reusable DELETE with no parameters. deleteAll acquires it for the duration of one call and
  // hands it back in a finally block, so a later call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The constructor only stores the database and builds the four statement holders. Their
  // createQuery and bind methods run later, when insert, delete, update or deleteAll asks a holder
  // for a statement, so nothing here depends on the table's contents.
  public ProductViewPOSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductViewPOS = new EntityInsertionAdapter<ProductViewPOS>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a primary key or unique
        // constraint deletes that row, and the new row is written in its place. Inserting a
        // product whose key is already present therefore overwrites the stored row instead of
        // failing. The 30 placeholders correspond one to one, by position, to the column list;
        // bind fills positions 1 to 30.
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
        // Booleans are stored as integers, true as 1 and false as 0, so IsBlockedInSr = true is
        // written as 1. Every read below turns any non-zero stored value back into true and 0 into
        // false.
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
        // Price is a primitive double, so it is always bound, as 0.0 if it was never set. A price
        // of 12.5 is stored as the REAL 12.5 and read back through getDouble.
        stmt.bindDouble(9, value.Price);
        if (value.Image == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Image);
        }
        final int _tmp_1;
        _tmp_1 = value.IsSuspended ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // ParentPriorityGroup, EProductType and PriorityGroup are primitive ints. bindLong widens
        // them to 64 bits, and a row written by this adapter never holds NULL in these columns.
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
        // IsFavorite is a boxed Boolean with three states: null is written as NULL, true as 1 and
        // false as 0. Keeping null distinct matters because getFavoriteProducts matches only
        // IsFavorite = 1, so it leaves out both the NULL rows and the 0 rows.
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
        // LastUpdate is passed through RoomEnumConverters.fromDate, which yields a Long. A null
        // Long binds NULL; any other value is stored as that integer, and the reads turn it back
        // with RoomEnumConverters.toDate.
        final Long _tmp_8 = RoomEnumConverters.fromDate(value.LastUpdate);
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
      }
    };
    // The DELETE names only ProductId, so a row is chosen by that one column, whatever the
    // object's other fields hold.
    this.__deletionAdapterOfProductViewPOS = new EntityDeletionOrUpdateAdapter<ProductViewPOS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductViewPOS` WHERE `ProductId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductViewPOS value) {
        // A null ProductId binds NULL. In SQL, `ProductId = NULL` is never true, so deleting an
        // object that has no ProductId removes no row and raises no error.
        if (value.ProductId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductId);
        }
      }
    };
    // Shared by update and updateAll. An object whose ProductId matches no row changes nothing,
    // and that is not treated as an error.
    this.__updateAdapterOfProductViewPOS = new EntityDeletionOrUpdateAdapter<ProductViewPOS>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies if the new values collide with a different row on a unique or primary
        // key: that other row is removed and this update proceeds. Placeholders 1 to 30 carry the
        // new values; placeholder 31 is the key in the WHERE clause.
        return "UPDATE OR REPLACE `ProductViewPOS` SET `ProductId` = ?,`CompanyId` = ?,`ParentGroupId` = ?,`IsBlockedInSr` = ?,`GroupName` = ?,`Code` = ?,`Name` = ?,`Description` = ?,`Price` = ?,`Image` = ?,`IsSuspended` = ?,`ParentPriorityGroup` = ?,`ParentGroupName` = ?,`Comments` = ?,`EProductType` = ?,`MeasureUnit` = ?,`IsEnabled` = ?,`PriorityGroup` = ?,`IsOpenPrice` = ?,`BarCode` = ?,`ShortName` = ?,`IsFavorite` = ?,`IsCompound` = ?,`IsBundle` = ?,`TaxSchemeId` = ?,`MeasureUnitId` = ?,`GroupId` = ?,`SyncId` = ?,`UpdateRequired` = ?,`LastUpdate` = ? WHERE `ProductId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductViewPOS value) {
        // Indexes 1 to 30 use the same column order and the same conversions as the insert
        // holder's bind: NULL for null strings, 1 or 0 for flags, a tri-state IsFavorite and a
        // converted LastUpdate. Both bind methods must change together.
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
        // Index 31 is the WHERE value, and it comes from the same ProductId field as index 1. The
        // row is therefore found by the object's current ProductId, and that column is written
        // back with the same value, so this statement cannot move a row to a new ProductId.
        if (value.ProductId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.ProductId);
        }
      }
    };
    // The DELETE has no WHERE clause, so each run of deleteAll removes every row of
    // ProductViewPOS, whatever its CompanyId.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductViewPOS";
        return _query;
      }
    };
  }

  // Nothing runs until the Completable is subscribed, and each subscription inserts the whole list
  // again. All products go in within one transaction: if any insert throws, the transaction is
  // never marked successful and none of the list is kept. An empty list commits an empty
  // transaction and completes.
  @Override
  public Completable insertAll(final List<ProductViewPOS> products) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // beginTransaction comes before the try, so endTransaction in the finally block runs only
        // for a transaction that was actually opened.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductViewPOS.insert(products);
          // Marking success is the last step inside the try. If the insert throws, this line is
          // skipped, endTransaction rolls back the partial work, and the Completable signals the
          // exception.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The single-product form of insertAll. Because the holder uses OR REPLACE, inserting a product
  // whose key already exists replaces that row, so callers can use insert as an upsert.
  @Override
  public Completable insert(final ProductViewPOS product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The insertion holder binds this product's 30 fields and executes the INSERT once,
          // inside the transaction opened just above.
          __insertionAdapterOfProductViewPOS.insert(product);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // On subscription, removes the row whose ProductId equals the argument's ProductId. If no such
  // row exists, the Completable still completes normally.
  @Override
  public Completable delete(final ProductViewPOS product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, and that count is dropped here. A caller
          // cannot tell a real deletion from a miss through this Completable.
          __deletionAdapterOfProductViewPOS.handle(product);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates every product in the varargs array inside one transaction, so one failure rolls back
  // all of them. Passing no products updates nothing and completes.
  @Override
  public Completable updateAll(final ProductViewPOS... products) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple applies the update statement to each element in turn and sums the
          // changed-row counts; this method discards the sum.
          __updateAdapterOfProductViewPOS.handleMultiple(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates one row by ProductId inside its own transaction. If no row has that ProductId, nothing
  // changes and the Completable still completes.
  @Override
  public Completable update(final ProductViewPOS product) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The holder binds all 31 values and runs the UPDATE once; an object whose ProductId is
          // null matches no row, because its WHERE compares with NULL.
          __updateAdapterOfProductViewPOS.handle(product);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empties the ProductViewPOS table each time the returned Completable is subscribed.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction opens and handed back after the
        // transaction ends, in the finally block below. It is therefore returned even if
        // executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed; the count is not used, so
          // deleting from an empty table also just completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // release comes after endTransaction and hands the statement back to the shared holder,
          // so the next deleteAll can take the same statement again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Returns every product paired with its tax scheme. The statement is acquired and bound here,
  // when the method is called; every subscription to the Single re-runs that same statement. It is
  // released only in finalize, when the callable is garbage collected.
  @Override
  public Single<List<ProductWithTaxes>> getAll() {
    final String _sql = "SELECT * FROM ProductViewPOS";
    // The second argument is the number of bind arguments, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The transaction spans the main SELECT and the tax scheme queries that the fetch helper
        // runs, so products and schemes are read inside one transaction. It is marked successful
        // only after the whole list has been built.
        __db.beginTransaction();
        try {
          // The helper runs the bound statement on __db and returns a cursor. If it throws, the
          // finally block below still ends the transaction, unmarked, and the Single fails.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before any row is read, instead of
            // being assumed from SELECT *. getColumnIndexOrThrow throws if a column is missing,
            // which aborts the read and fails the Single.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // The keys are the distinct TaxSchemeIds in the result, each mapped to null until the
            // fetch helper fills it in. A map keeps one entry per key, so 100 products sharing 3
            // schemes give 3 keys and a single IN query with 3 placeholders.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            // The first pass over the cursor only gathers keys. Rows whose TaxSchemeId is NULL are
            // skipped, so no NULL is ever sent to the IN query.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Position -1 is before the first row, so the next moveToNext lands on row 0. Without
            // this reset, the second loop would start past the last row and return an empty list.
            _cursor.moveToPosition(-1);
            // Replaces each null value with the matching TaxSchemeWithTaxes. A key with no
            // TaxSchemeModel row keeps its null value.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // getCount sizes the list to the number of rows, since the loop below adds exactly one
            // entry per row.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductWithTaxes _item;
              final ProductViewPOS _tmpProduct;
              // The product is left null only when all 30 columns are NULL; a single non-NULL
              // column is enough to build the object. Either way, a ProductWithTaxes entry is
              // added, so the list length always equals the row count.
              if (!(_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                // Any non-zero integer reads as true, so a stored 1 and a stored 2 both give true,
                // and 0 gives false.
                _tmpProduct.IsBlockedInSr = _tmp != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmp_1 != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmp_2 != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmp_3 != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  // IsFavorite is read in two steps so that NULL stays null: a NULL column yields
                  // a null Integer and then a null Boolean, 0 yields false, and any other value
                  // yields true.
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmp_4 == null) {
                  _tmpIsFavorite = null;
                } else {
                  _tmpIsFavorite = _tmp_4 != 0;
                }
                _tmpProduct.IsFavorite = _tmpIsFavorite;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmp_6 != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                // NULL is checked before getLong, so a missing timestamp reaches toDate as a null
                // Long rather than as a number.
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }  else  {
                _tmpProduct = null;
              }
              final TaxSchemeWithTaxes _tmpTaxSchemeWithTaxes;
              final String _tmpKey_1;
              // The scheme is taken from the map filled before this loop, so no query runs per
              // row. A row whose TaxSchemeId is NULL, or is an id that no TaxSchemeModel row
              // matched, gets a null taxScheme.
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              } else {
                _tmpKey_1 = null;
              }
              if (_tmpKey_1 != null) {
                _tmpTaxSchemeWithTaxes = _collectionTaxScheme.get(_tmpKey_1);
              } else {
                _tmpTaxSchemeWithTaxes = null;
              }
              // Each row becomes one wrapper holding the product, possibly null, and the scheme,
              // possibly null. Callers must check both fields.
              _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxSchemeWithTaxes;
              _result.add(_item);
            }
            // Only reads ran, but marking success makes endTransaction commit rather than roll
            // back. The list is returned after the two finally blocks close the cursor and end the
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this finally belongs to
            // the inner try and runs first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement goes back to its pool only when this callable is garbage collected. Until
      // then it stays bound and can be re-run by every subscription to the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a product by ProductId and emits it with its tax scheme, or completes empty when no
  // row matches. A null id binds NULL, which matches no row, so it also gives an empty Maybe.
  @Override
  public Maybe<ProductWithTaxes> findById(final String id) {
    // The SQL has no LIMIT, so if several rows shared the ProductId, all of them would be read,
    // but only the first becomes the result.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE ProductId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return value as completion without a value. That is how the
    // null result below turns into an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<ProductWithTaxes>() {
      @Override
      public ProductWithTaxes call() throws Exception {
        // The main query and the tax scheme query run inside this one transaction, as in getAll.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // The key pass still walks every row of the cursor, even though only the first row is
            // used. When one row matches, this is a single step and at most one key.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final ProductWithTaxes _result;
            // moveToFirst returns false on an empty cursor, which sends control to the null
            // result. Otherwise it positions on row 0, the only row this method turns into a
            // product.
            if (_cursor.moveToFirst()) {
              final ProductViewPOS _tmpProduct;
              if (!(_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmp != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmp_1 != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmp_2 != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmp_3 != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmp_4 == null) {
                  _tmpIsFavorite = null;
                } else {
                  _tmpIsFavorite = _tmp_4 != 0;
                }
                _tmpProduct.IsFavorite = _tmpIsFavorite;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmp_6 != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }  else  {
                _tmpProduct = null;
              }
              final TaxSchemeWithTaxes _tmpTaxSchemeWithTaxes;
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              } else {
                _tmpKey_1 = null;
              }
              if (_tmpKey_1 != null) {
                _tmpTaxSchemeWithTaxes = _collectionTaxScheme.get(_tmpKey_1);
              } else {
                _tmpTaxSchemeWithTaxes = null;
              }
              // The first row's product and scheme are wrapped exactly as in the list reads,
              // including a null product when every column is NULL.
              _result = new ProductWithTaxes();
              _result.product = _tmpProduct;
              _result.taxScheme = _tmpTaxSchemeWithTaxes;
            } else {
              // No matching row: a null result here makes the Maybe complete empty.
              _result = null;
            }
            // Committing happens whether or not a row was found; the empty case is still a
            // successful read.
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

  // Returns the bare ProductViewPOS rows of one company, with no tax scheme attached. Unlike the
  // other reads, it issues a single query. A null companyId binds NULL and gives an empty list.
  @Override
  public Single<List<ProductViewPOS>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM ProductViewPOS WHERE CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // createSingle wraps the callable so the query runs on subscription, and every subscription
    // runs it again with the companyId bound above.
    return RxRoom.createSingle(new Callable<List<ProductViewPOS>>() {
      @Override
      public List<ProductViewPOS> call() throws Exception {
        // No transaction is opened, because there is only one SELECT and no relation query whose
        // results must be read alongside it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
          final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
          final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
          final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
          final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
          final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
          final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
          final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
          final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
          final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
          final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
          // Every row becomes a ProductViewPOS, including one whose columns are all NULL; this
          // read has no all-NULL check. The list length always equals the row count.
          final List<ProductViewPOS> _result = new ArrayList<ProductViewPOS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductViewPOS _item;
            _item = new ProductViewPOS();
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
            _item.IsBlockedInSr = _tmp != 0;
            _item.GroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.Code = _cursor.getString(_cursorIndexOfCode);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Description = _cursor.getString(_cursorIndexOfDescription);
            _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
            _item.Image = _cursor.getString(_cursorIndexOfImage);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
            _item.IsSuspended = _tmp_1 != 0;
            _item.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
            _item.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
            _item.Comments = _cursor.getString(_cursorIndexOfComments);
            _item.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
            _item.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.IsEnabled = _tmp_2 != 0;
            _item.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
            _item.IsOpenPrice = _tmp_3 != 0;
            _item.BarCode = _cursor.getString(_cursorIndexOfBarCode);
            _item.ShortName = _cursor.getString(_cursorIndexOfShortName);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            // As in the other reads, a NULL IsFavorite stays null, 0 becomes false, and any other
            // value becomes true.
            final Boolean _tmp_5;
            if(_tmp_4 == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmp_4 != 0;
            }
            _item.IsFavorite = _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCompound);
            _item.IsCompound = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBundle);
            _item.IsBundle = _tmp_7 != 0;
            _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
            _item.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
            _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUpdateRequired);
            _item.UpdateRequired = _tmp_8 != 0;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // The stored Long, or null for NULL, is turned back into the LastUpdate field through
            // RoomEnumConverters.toDate.
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_9);
            _result.add(_item);
          }
          // An empty result gives an empty list, which the Single emits; this method does not fail
          // for lack of rows.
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

  // Lists the products that belong to a group either directly or through their parent group, each
  // with its tax scheme.
  @Override
  public Single<List<ProductWithTaxes>> findByGroupId(final String groupId) {
    // The same groupId fills both placeholders, so a product matches when its GroupId or its
    // ParentGroupId equals it. For group G, a product in G and a product whose parent group is G
    // both appear. A null groupId binds NULL twice and matches nothing.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE GroupId=? OR ParentGroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The transaction covers the main SELECT and the tax scheme queries, as in getAll.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            // First pass: collects the distinct non-NULL TaxSchemeIds of the matched products;
            // duplicates collapse to one key.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewinding to -1 lets the building loop start again at row 0 after the key pass has
            // consumed the cursor.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _tmpProduct;
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmp != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmp_1 != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmp_2 != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmp_3 != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmp_5;
                if(_tmp_4 == null) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _tmp_4 != 0;
                }
                _tmpProduct.IsFavorite = _tmp_5;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmp_6 != 0;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmp_7 != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmp_8 != 0;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_9);
              }  else  {
                _tmpProduct = null;
              }
              // Here the key is read only after the NULL check, and a row without a TaxSchemeId
              // goes straight to a null scheme, with the same result as the key-variable form used
              // in getAll.
              final TaxSchemeWithTaxes _tmpTaxSchemeListTaxSchemeWithTaxes;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxSchemeListTaxSchemeWithTaxes = _collectionTaxScheme.get(_tmpKey_1);
              } else {
                _tmpTaxSchemeListTaxSchemeWithTaxes = null;
              }
              final ProductWithTaxes _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxSchemeListTaxSchemeWithTaxes;
              _result.add(_item);
            }
            // The commit comes after every row has been turned into a ProductWithTaxes. If any row
            // throws while being read, this line is skipped and the transaction is rolled back.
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

  // Lists a company's favourite products that are enabled and not suspended, each with its tax
  // scheme.
  @Override
  public Single<List<ProductWithTaxes>> getFavoriteProducts(final String companyId) {
    // All four conditions must hold. The flags are compared with 1 and 0, the values the holders
    // write for true and false. A NULL IsFavorite fails `IsFavorite = 1`, so products never marked
    // either way are left out. A null companyId binds NULL, and then the last condition matches no
    // row.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE IsEnabled = 1 And IsSuspended = 0 And IsFavorite = 1 And CompanyId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              // getString runs before the NULL check, but its value is used only when the column
              // is not NULL, so a NULL TaxSchemeId never becomes a key.
              final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // After the key pass, the cursor is rewound so the building loop sees every favourite
            // row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductViewPOS _tmpProduct;
              // A row with every column NULL would give a null product, but such a row cannot pass
              // this query's filters, since it needs IsEnabled = 1.
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmpIsBlockedInSr;
                _tmpIsBlockedInSr = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmpIsBlockedInSr != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmpIsSuspended;
                _tmpIsSuspended = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmpIsSuspended != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmpIsEnabled;
                _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmpIsEnabled != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmpIsOpenPrice;
                _tmpIsOpenPrice = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmpIsOpenPrice != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmpIsFavoriteValue;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmpIsFavoriteValue = null;
                } else {
                  _tmpIsFavoriteValue = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmpIsFavoriteValue == null) {
                  _tmpIsFavorite = null;
                } else {
                  _tmpIsFavorite = _tmpIsFavoriteValue != 0;
                }
                _tmpProduct.IsFavorite = _tmpIsFavorite;
                final int _tmpIsCompound;
                _tmpIsCompound = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmpIsCompound != 0;
                final int _tmpIsBundle;
                _tmpIsBundle = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmpIsBundle != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmpUpdateRequired;
                _tmpUpdateRequired = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmpUpdateRequired != 0;
                final Long _tmpLastUpdate;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmpLastUpdate = null;
                } else {
                  _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmpLastUpdate);
              }  else  {
                _tmpProduct = null;
              }
              // The scheme lookup reuses the map filled before the loop, so no extra query runs
              // per product.
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpTaxSchemeKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpTaxSchemeKey);
              } else {
                _tmpTaxScheme = null;
              }
              final ProductWithTaxes _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxScheme;
              _result.add(_item);
            }
            // Marked successful after the full list is built, so the transaction commits instead
            // of rolling back.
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

  // Returns the same kind of result as findById, but the SQL adds LIMIT 1, so at most one row is
  // read even if several rows share the ProductId.
  @Override
  public Maybe<ProductWithTaxes> getProduct(final String productId) {
    // With LIMIT 1, the key pass below sees at most one row, so at most one TaxSchemeId reaches
    // the IN query.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE ProductId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // A null return from the callable completes this Maybe without a value; there is no error for
    // a missing product.
    return Maybe.fromCallable(new Callable<ProductWithTaxes>() {
      @Override
      public ProductWithTaxes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            // The key read happens before the NULL check, as in getFavoriteProducts; a NULL
            // TaxSchemeId is still never put into the map.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final ProductWithTaxes _result;
            // On the single-row cursor, moveToFirst either finds the product or reports an empty
            // result.
            if(_cursor.moveToFirst()) {
              final ProductViewPOS _tmpProduct;
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmpIsBlockedInSr;
                _tmpIsBlockedInSr = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmpIsBlockedInSr != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmpIsSuspended;
                _tmpIsSuspended = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmpIsSuspended != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmpIsEnabled;
                _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmpIsEnabled != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmpIsOpenPrice;
                _tmpIsOpenPrice = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmpIsOpenPrice != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmpIsFavoriteValue;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmpIsFavoriteValue = null;
                } else {
                  _tmpIsFavoriteValue = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmpIsFavoriteValue == null) {
                  _tmpIsFavorite = null;
                } else {
                  _tmpIsFavorite = _tmpIsFavoriteValue != 0;
                }
                _tmpProduct.IsFavorite = _tmpIsFavorite;
                final int _tmpIsCompound;
                _tmpIsCompound = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmpIsCompound != 0;
                final int _tmpIsBundle;
                _tmpIsBundle = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmpIsBundle != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmpUpdateRequired;
                _tmpUpdateRequired = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmpUpdateRequired != 0;
                final Long _tmpLastUpdate;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmpLastUpdate = null;
                } else {
                  _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmpLastUpdate);
              }  else  {
                _tmpProduct = null;
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpTaxSchemeKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpTaxSchemeKey);
              } else {
                _tmpTaxScheme = null;
              }
              _result = new ProductWithTaxes();
              _result.product = _tmpProduct;
              _result.taxScheme = _tmpTaxScheme;
            } else {
              // No row for this productId: null here becomes an empty Maybe.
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

  // Finds one product by barcode. A null barcode binds NULL, and because `BarCode = NULL` is never
  // true, it gives an empty Maybe.
  @Override
  public Maybe<ProductWithTaxes> getProductByBarcode(final String barcode) {
    // The SQL has LIMIT 1 but no ORDER BY, so if two products share a barcode, this query does not
    // fix which of them is returned.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE BarCode=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    return Maybe.fromCallable(new Callable<ProductWithTaxes>() {
      @Override
      public ProductWithTaxes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final ProductWithTaxes _result;
            if(_cursor.moveToFirst()) {
              final ProductViewPOS _tmpProduct;
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmp != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmp_1 != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmp_2 != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmp_3 != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                // The ternary keeps the same three-way mapping as the other reads: null for NULL,
                // false for 0, true for anything else.
                _tmpProduct.IsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmp_6 != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }  else  {
                _tmpProduct = null;
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              }  else  {
                _tmpTaxScheme = null;
              }
              // The found product and its scheme are wrapped together; the scheme is null when the
              // product has no TaxSchemeId or the scheme row is missing.
              _result = new ProductWithTaxes();
              _result.product = _tmpProduct;
              _result.taxScheme = _tmpTaxScheme;
            } else {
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

  // The only read that also attaches each product's group. It searches a company's enabled,
  // unsuspended products by text and returns at most limit of them, ordered by Name.
  @Override
  public Maybe<List<ProductWithGroupTax>> getProducts(final String companyId, final String filter,
      final int limit) {
    // A row matches when it belongs to companyId, has IsEnabled = 1 and IsSuspended = 0, and the
    // filter appears inside ShortName, Name or Code. For example, company C1, filter "ab" and
    // limit 10 give the first 10 such C1 products by Name whose ShortName, Name or Code contains
    // "ab". SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE IsEnabled = 1 And IsSuspended = 0 And CompanyId =? And ((ShortName IS NOT NULL And ShortName like '%' || ? || '%') Or Name like '%' || ? || '%' Or Code like '%' || ? || '%') Order by Name Limit ?";
    // Five placeholders, bound in order: companyId, the filter three times, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 2;
    // The filter is bound separately into each of the three LIKE tests. A null filter makes `'%'
    // || ? || '%'` NULL, so every LIKE is NULL and no row passes. An empty string gives '%%',
    // which matches every non-NULL Name or Code.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 5;
    // limit is bound as a 64-bit integer. In SQLite a negative LIMIT means no limit, so -1 returns
    // every match.
    _statement.bindLong(_argIndex, limit);
    // The callable never returns null, so this Maybe always emits a value, possibly an empty list,
    // rather than completing empty.
    return Maybe.fromCallable(new Callable<List<ProductWithGroupTax>>() {
      @Override
      public List<ProductWithGroupTax> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            // A second key map, filled in the same pass, gathers the distinct GroupIds for the
            // GroupModel lookup. ParentGroupId plays no part in it.
            final ArrayMap<String, GroupModel> _collectionGroup = new ArrayMap<String, GroupModel>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
              // A NULL GroupId is skipped, as NULL tax scheme ids are, so the group query only
              // receives real ids.
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                _collectionGroup.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            // Both relation helpers run before any item is built. Each fills only its own map, so
            // swapping these two calls would not change the result.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(_collectionGroup);
            final List<ProductWithGroupTax> _result = new ArrayList<ProductWithGroupTax>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _tmpProduct;
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmp != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmp_1 != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final boolean _tmp_2;
                // The comparison with 0 is done inline here; the result is the same as with the
                // int temporaries used in the other reads.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
                _tmpProduct.IsEnabled = _tmp_2;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final boolean _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice) != 0;
                _tmpProduct.IsOpenPrice = _tmp_3;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmp_4 == null) {
                  _tmpIsFavorite = null;
                } else {
                  _tmpIsFavorite = _tmp_4 != 0;
                }
                _tmpProduct.IsFavorite = _tmpIsFavorite;
                final boolean _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound) != 0;
                _tmpProduct.IsCompound = _tmp_5;
                final boolean _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle) != 0;
                _tmpProduct.IsBundle = _tmp_6;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final boolean _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired) != 0;
                _tmpProduct.UpdateRequired = _tmp_7;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }  else  {
                _tmpProduct = null;
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              }  else  {
                _tmpTaxScheme = null;
              }
              // A NULL GroupId, or one with no GroupModel row, leaves group null while product and
              // taxScheme are still set.
              final GroupModel _tmpGroup;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGroupId);
                _tmpGroup = _collectionGroup.get(_tmpKey_2);
              }  else  {
                _tmpGroup = null;
              }
              final ProductWithGroupTax _item = new ProductWithGroupTax();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxScheme;
              _item.group = _tmpGroup;
              _result.add(_item);
            }
            // The commit covers the main query, the tax scheme queries and the group query, all
            // read inside this one transaction.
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

  // Searches the products of every company by Name only, with tax schemes attached. There is no
  // ORDER BY, so the order of the results is whatever SQLite returns.
  @Override
  public Single<List<ProductWithTaxes>> filter(final String product_name) {
    // LIKE with `%` on both sides is a substring test that SQLite applies without regard to ASCII
    // case by default, so the filter "cola" matches the Name "Coca-Cola". A `%` or `_` inside the
    // argument is passed through unchanged and acts as a wildcard.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE Name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (product_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product_name);
    }
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // First pass: collect the tax scheme keys so their relations can be loaded in one go
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _key = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_key, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // The list holds one wrapper per row; getCount gives its size in advance.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _item;
              // A row whose columns are all null yields no product
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _item = new ProductViewPOS();
                _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _item.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _item.IsBlockedInSr = _tmp != 0;
                _item.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.Code = _cursor.getString(_cursorIndexOfCode);
                _item.Name = _cursor.getString(_cursorIndexOfName);
                _item.Description = _cursor.getString(_cursorIndexOfDescription);
                _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _item.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _item.IsSuspended = _tmp_1 != 0;
                _item.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _item.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _item.Comments = _cursor.getString(_cursorIndexOfComments);
                _item.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _item.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _item.IsEnabled = _tmp_2 != 0;
                _item.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _item.IsOpenPrice = _tmp_3 != 0;
                _item.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _item.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                _item.IsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _item.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _item.IsBundle = _tmp_6 != 0;
                _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _item.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _item.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _item.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              } else {
                _item = null;
              }
              // The scheme starts as null and is replaced only when the row has a non-NULL
              // TaxSchemeId; a missing scheme row also leaves it null.
              TaxSchemeWithTaxes _tmpTaxScheme = null;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _key_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_key_1);
              }
              final ProductWithTaxes _item_1 = new ProductWithTaxes();
              _item_1.product = _item;
              _item_1.taxScheme = _tmpTaxScheme;
              _result.add(_item_1);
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

  // Combines the Name search of filter with the group test of findByGroupId; a product must pass
  // both.
  @Override
  public Single<List<ProductWithTaxes>> filterByGroupId(final String filter,
      final String groupId) {
    // The parentheses keep the OR inside the group test. Without them, AND would bind first, and
    // any product whose ParentGroupId matched would pass whatever its Name. Example: filter "tea"
    // with group G returns products whose Name contains "tea" and whose GroupId or ParentGroupId
    // is G.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE Name like '%' || ? || '%' AND (GroupId=? OR ParentGroupId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder 1 takes the filter; placeholders 2 and 3 both take groupId.
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          // A single cursor serves both passes: keys are gathered first, then rows are built after
          // the rewind.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _item;
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _item = new ProductViewPOS();
                _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _item.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _item.IsBlockedInSr = _tmp != 0;
                _item.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.Code = _cursor.getString(_cursorIndexOfCode);
                _item.Name = _cursor.getString(_cursorIndexOfName);
                _item.Description = _cursor.getString(_cursorIndexOfDescription);
                _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _item.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _item.IsSuspended = _tmp_1 != 0;
                _item.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _item.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _item.Comments = _cursor.getString(_cursorIndexOfComments);
                _item.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _item.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _item.IsEnabled = _tmp_2 != 0;
                _item.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _item.IsOpenPrice = _tmp_3 != 0;
                _item.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _item.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                _item.IsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _item.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _item.IsBundle = _tmp_6 != 0;
                _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _item.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _item.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _item.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              } else  {
                _item = null;
              }
              // The scheme comes from the map filled by the relation helper; a NULL TaxSchemeId
              // gives null without a map lookup.
              final TaxSchemeWithTaxes _tmpTaxSchemeWithTaxes;
              if (!(_cursor.isNull(_cursorIndexOfTaxSchemeId))) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxSchemeWithTaxes = _collectionTaxScheme.get(_tmpKey_1);
              } else  {
                _tmpTaxSchemeWithTaxes = null;
              }
              final ProductWithTaxes _tmpObject = new ProductWithTaxes();
              _tmpObject.product = _item;
              _tmpObject.taxScheme = _tmpTaxSchemeWithTaxes;
              _result.add(_tmpObject);
            }
            // The commit happens only after the loop finishes, so an exception while reading a row
            // rolls the read back and fails the Single.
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

  /*
   * Paged product query: runs the read inside a transaction, maps each row to a
   * ProductViewPOS, attaches the tax scheme of each product and emits the list as a Single.
   */
  @Override
  public Single<List<ProductWithTaxes>> getAll(final int size, final int page) {
    // The binding order is size, page, size, so the offset is page times size. Size 20 with page 3
    // gives LIMIT 20 OFFSET 60, which is rows 61 to 80 in Name order; page 0 is the first page.
    // The product is computed by SQLite in 64-bit integers, so it cannot wrap the way an int
    // multiplication in Java could.
    final String _sql = "SELECT * FROM ProductViewPOS ORDER BY Name LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // size is widened to long once and bound both to placeholder 1, the LIMIT, and to placeholder
    // 3, the multiplier in the OFFSET.
    long __tmp = size;
    _statement.bindLong(1, __tmp);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, __tmp);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            // The key pass sees only the rows of the requested page, so the IN query asks for the
            // schemes of at most size products.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductViewPOS _tmp;
              // The all-NULL test is written the other way round here: the true branch gives a
              // null product, and the else branch builds it.
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp = null;
              } else {
                _tmp = new ProductViewPOS();
                _tmp.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmp.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmp.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmp.IsBlockedInSr = _tmp_1 != 0;
                _tmp.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmp.Code = _cursor.getString(_cursorIndexOfCode);
                _tmp.Name = _cursor.getString(_cursorIndexOfName);
                _tmp.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmp.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmp.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmp.IsSuspended = _tmp_2 != 0;
                _tmp.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmp.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmp.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmp.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmp.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmp.IsEnabled = _tmp_3 != 0;
                _tmp.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmp.IsOpenPrice = _tmp_4 != 0;
                _tmp.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmp.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                _tmp.IsFavorite = _tmp_5 == null ? null : _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmp.IsCompound = _tmp_6 != 0;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmp.IsBundle = _tmp_7 != 0;
                _tmp.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmp.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmp.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmp.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmp.UpdateRequired = _tmp_8 != 0;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmp.LastUpdate = RoomEnumConverters.toDate(_tmp_9);
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              } else {
                _tmpTaxScheme = null;
              }
              final ProductWithTaxes _item = new ProductWithTaxes();
              _item.product = _tmp;
              _item.taxScheme = _tmpTaxScheme;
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

  // The paged form of findByGroupId. Rows are sorted by Name before LIMIT and OFFSET apply, which
  // gives pages a defined sequence; products with equal Names have no set order among themselves.
  @Override
  public Single<List<ProductWithTaxes>> findByGroupId(final String groupId, final int size,
      final int page) {
    // Five placeholders: groupId for the direct match, groupId again for the parent match, then
    // size, page and size for the paging.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE GroupId=? OR ParentGroupId=? ORDER BY Name LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // With group G, size 10 and page 2, the query returns the 21st to 30th matching products by
    // Name.
    _statement.bindLong(_argIndex, size);
    _argIndex = 4;
    _statement.bindLong(_argIndex, page);
    _argIndex = 5;
    _statement.bindLong(_argIndex, size);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductWithTaxes _item;
              final ProductViewPOS _tmpProduct;
              // As in the paged getAll, the true branch of this all-NULL test produces the null
              // product, and the else branch fills every field.
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpProduct = null;
              } else {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmp != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmp_1 != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmp_2 != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmp_3 != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                _tmpProduct.IsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmp_6 != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }
              // The scheme is looked up in the map filled before this loop; no query runs per
              // product.
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              } else {
                _tmpTaxScheme = null;
              }
              _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxScheme;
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

  // The paged Name search. A null filter matches nothing, as in the unpaged filter, and a page
  // past the end gives an empty list.
  @Override
  public Single<List<ProductWithTaxes>> filter(final String filter, final int size, final int page) {
    // The filter narrows the rows first; ordering and paging then apply to the matching rows only.
    // Filter "pan" with size 5 and page 0 gives the first five matching products by Name.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE Name like '%' || ? || '%' ORDER BY Name LIMIT ? OFFSET ? * ?";
    // Four placeholders: the filter, then size, page and size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // The key is made null when the column is NULL, and only non-null keys are put into
              // the map, with the same effect as the isNull guard in the other reads.
              if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              }
              if (_tmpKey != null) {
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _tmpProduct;
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpProduct = null;
              } else {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _tmpProduct.IsBlockedInSr = _tmp != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                _tmpProduct.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _tmpProduct.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _tmpProduct.IsSuspended = _tmp_1 != 0;
                _tmpProduct.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _tmpProduct.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _tmpProduct.Comments = _cursor.getString(_cursorIndexOfComments);
                _tmpProduct.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _tmpProduct.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpProduct.IsEnabled = _tmp_2 != 0;
                _tmpProduct.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _tmpProduct.IsOpenPrice = _tmp_3 != 0;
                _tmpProduct.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _tmpProduct.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmp_4 == null) {
                  _tmpIsFavorite = null;
                } else {
                  _tmpIsFavorite = _tmp_4 != 0;
                }
                _tmpProduct.IsFavorite = _tmpIsFavorite;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _tmpProduct.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _tmpProduct.IsBundle = _tmp_6 != 0;
                _tmpProduct.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpProduct.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _tmpProduct.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _tmpProduct.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _tmpProduct.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              }
              // get with a null key returns null, because no null key was ever put into the map. A
              // product without a TaxSchemeId therefore gets no scheme here, just as the explicit
              // null branches give in the other reads.
              _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              final ProductWithTaxes _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxScheme;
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

  // The paged form of filterByGroupId: Name search and group test together, sorted by Name, one
  // page at a time.
  @Override
  public Single<List<ProductWithTaxes>> filterByGroupId(final String filter, final String groupId, final int size,
      final int page) {
    // The parentheses keep GroupId and ParentGroupId as alternatives inside the AND with the Name
    // test; ORDER BY Name runs before LIMIT and OFFSET.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE Name like '%' || ? || '%' AND (GroupId=? OR ParentGroupId=?) ORDER BY Name LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    _argIndex = 5;
    _statement.bindLong(_argIndex, page);
    _argIndex = 6;
    // Six placeholders in all: filter, groupId twice, then size, page and size. Size 25 with page
    // 1 skips the first 25 matches and returns the next 25.
    _statement.bindLong(_argIndex, size);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupId");
            final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlockedInSr");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
            final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSuspended");
            final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentPriorityGroup");
            final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentGroupName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "EProductType");
            final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnit");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
            final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "PriorityGroup");
            final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOpenPrice");
            final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BarCode");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "ShortName");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFavorite");
            final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCompound");
            final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBundle");
            final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxSchemeId");
            final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "MeasureUnitId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
            final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateRequired");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "LastUpdate");
            // The key map covers only the rows of this page, so its size is at most size.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _item;
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _item = new ProductViewPOS();
                _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _item.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                _item.IsBlockedInSr = _tmp != 0;
                _item.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.Code = _cursor.getString(_cursorIndexOfCode);
                _item.Name = _cursor.getString(_cursorIndexOfName);
                _item.Description = _cursor.getString(_cursorIndexOfDescription);
                _item.Price = _cursor.getDouble(_cursorIndexOfPrice);
                _item.Image = _cursor.getString(_cursorIndexOfImage);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuspended);
                _item.IsSuspended = _tmp_1 != 0;
                _item.ParentPriorityGroup = _cursor.getInt(_cursorIndexOfParentPriorityGroup);
                _item.ParentGroupName = _cursor.getString(_cursorIndexOfParentGroupName);
                _item.Comments = _cursor.getString(_cursorIndexOfComments);
                _item.EProductType = _cursor.getInt(_cursorIndexOfEProductType);
                _item.MeasureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _item.IsEnabled = _tmp_2 != 0;
                _item.PriorityGroup = _cursor.getInt(_cursorIndexOfPriorityGroup);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpenPrice);
                _item.IsOpenPrice = _tmp_3 != 0;
                _item.BarCode = _cursor.getString(_cursorIndexOfBarCode);
                _item.ShortName = _cursor.getString(_cursorIndexOfShortName);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                _item.IsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCompound);
                _item.IsCompound = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsBundle);
                _item.IsBundle = _tmp_6 != 0;
                _item.TaxSchemeId = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _item.MeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
                _item.GroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.SyncId = _cursor.getString(_cursorIndexOfSyncId);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfUpdateRequired);
                _item.UpdateRequired = _tmp_7 != 0;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _item.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }  else  {
                _item = null;
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if(!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              }  else  {
                _tmpTaxScheme = null;
              }
              final ProductWithTaxes _tmp_9 = new ProductWithTaxes();
              _tmp_9.product = _item;
              _tmp_9.taxScheme = _tmpTaxScheme;
              _result.add(_tmp_9);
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

  // Fills the lists in _map with the TaxSchemesTaxesModel rows whose TaxSchemeId is a key of the
  // map. The caller must place a list under each key first; rows are appended to those lists, and
  // a key with no rows keeps its empty list.
  private void __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means there is nothing to look up, and returning here also avoids building an
    // `IN ()` with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in chunks of the bind parameter limit
      ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // valueAt passes the caller's own list object into the chunk map, so the recursive call
        // appends directly into the lists of _map and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit, it is fetched and a fresh map is started. With a limit
        // of L and 2L + 5 keys, the chunks hold L, L and 5 keys, so three queries run.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partial chunk. When the key count is an exact multiple of the limit,
      // this chunk is empty and is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId` FROM `TaxSchemesTaxesModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas, so 3 keys give `IN (?,?,?)`,
    // and _argCount equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0  + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, one per placeholder. Every caller in this
    // class adds only non-null keys, so the bindNull branch is not reached from them.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here. Its only caller is reached from reads that already hold one
    // open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _foreignKeyIndex: takes value of mapping column: `TaxSchemeId` of entity: `TaxSchemesTaxesModel`, and the query returns it for every row and isn't passed from the junction table but from results
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      // Without the key column, rows cannot be assigned to keys, so the method returns and every
      // list stays as the caller left it.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex, unlike getColumnIndexOrThrow, returns -1 for a missing column, so each
      // field below is set only when its column is present.
      final int _cursorIndexOfTaxSchemesTaxesId = CursorUtil.getColumnIndex(_cursor, "TaxSchemesTaxesId");
      final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndex(_cursor, "TaxValue");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndex(_cursor, "TaxType");
      final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndex(_cursor, "TaxSchemeType");
      final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndex(_cursor, "OrderPriority");
      final int _cursorIndexOfFormula = CursorUtil.getColumnIndex(_cursor, "Formula");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndex(_cursor, "OperationType");
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndex(_cursor, "TaxId");
      final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<TaxSchemesTaxesModel> _tmpRelation = _map.get(_tmpKey);
          // Rows are added only under keys the map already holds. A null here means the row's
          // TaxSchemeId is not among them, and the row is dropped.
          if (_tmpRelation != null) {
            final TaxSchemesTaxesModel _item_1 = new TaxSchemesTaxesModel();
            if (_cursorIndexOfTaxSchemesTaxesId != -1) {
              _item_1.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            }
            if (_cursorIndexOfTaxValue != -1) {
              _item_1.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            }
            if (_cursorIndexOfTaxType != -1) {
              // TaxType and TaxSchemeType are stored as integers and turned into their field types
              // by RoomEnumConverters.
              _item_1.TaxType = RoomEnumConverters.toTaxType(_cursor.getInt(_cursorIndexOfTaxType));
            }
            if (_cursorIndexOfTaxSchemeType != -1) {
              _item_1.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(_cursor.getInt(_cursorIndexOfTaxSchemeType));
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
            // Rows are appended in cursor order. The query has no ORDER BY, so it does not fix the
            // order of a scheme's taxes; OrderPriority is read but not used for sorting here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in _map with a TaxSchemeWithTaxes, built from the TaxSchemeModel row
  // whose TaxSchemeId is the key together with that scheme's taxes. A key with no matching row
  // keeps its null value, and the reads pass it on as a null taxScheme.
  private void __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(
      final ArrayMap<String, TaxSchemeWithTaxes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load. This happens when every product in a read has a NULL
    // TaxSchemeId, or when the read found no rows.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, TaxSchemeWithTaxes> _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map receives the key with a null value rather than the caller's value, because
        // this helper is the one that creates the values.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_tmpInnerMap);
          // The recursive call writes its new objects into the chunk map only, so putAll copies
          // them back into _map. Without this line, every value in _map would stay null once the
          // key count exceeds the limit.
          _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_tmpInnerMap);
        // The same copy-back for the final partial chunk; the return after it skips the
        // single-query path below.
        _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
      }
      return;
    }
    // Here we don't divide, nice and easy
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects seven TaxSchemeModel columns, with one placeholder per requested id added below.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is needed to match rows to requested ids. If it were missing, the method
      // would return with every value still null.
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
      // Maps each found scheme id to a new empty list, the shape the taxes helper expects; that
      // helper then appends each scheme's taxes to the matching list.
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
      while (_cursor.moveToNext()) {
        // The first pass builds the taxes map from the scheme rows actually returned, so taxes are
        // requested only for schemes that exist. The get-then-put keeps one list per id even when
        // an id repeats.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = _collectionTaxes.get(_tmpKey);
          if (_tmpTaxesCollection == null) {
            _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
            _collectionTaxes.put(_tmpKey, _tmpTaxesCollection);
          }
        }
      }
      // Rewinds to before the first row, so the second pass can read the scheme rows again after
      // the taxes query has run.
      _cursor.moveToPosition(-1);
      // One IN query, split into chunks if large, loads the taxes of all found schemes at once
      // instead of one query per scheme.
      __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Only ids the caller asked for are written back into _map.
          if (_map.containsKey(_tmpKey_1)) {
            final TaxSchemeModel _tmpTaxScheme;
            // A scheme object is built unless every one of its columns is missing or NULL. In that
            // case taxScheme is null, but a TaxSchemeWithTaxes is still put under the key.
            if ((_cursorIndexOfTaxSchemeId == -1 || _cursor.isNull(_cursorIndexOfTaxSchemeId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfIsEnabled == -1 || _cursor.isNull(_cursorIndexOfIsEnabled)) && (_cursorIndexOfCode == -1 || _cursor.isNull(_cursorIndexOfCode)) && (_cursorIndexOfSyncId == -1 || _cursor.isNull(_cursorIndexOfSyncId)) && (_cursorIndexOfUpdateRequired == -1 || _cursor.isNull(_cursorIndexOfUpdateRequired)) && (_cursorIndexOfLastUpdate == -1 || _cursor.isNull(_cursorIndexOfLastUpdate))) {
              _tmpTaxScheme = null;
            } else {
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
            }
            ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection_1;
            // The key column is already known to be non-NULL from the check above, so this lookup
            // finds the list made in the first pass.
            if (!_cursor.isNull(_itemKeyIndex)) {
              final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
              _tmpTaxesCollection_1 = _collectionTaxes.get(_tmpKey_2);
            } else {
              _tmpTaxesCollection_1 = null;
            }
            // Makes sure taxes is always a list, empty for a scheme with no taxes, and never null.
            if (_tmpTaxesCollection_1 == null) {
              _tmpTaxesCollection_1 = new ArrayList<TaxSchemesTaxesModel>();
            }
            final TaxSchemeWithTaxes _item_1 = new TaxSchemeWithTaxes();
            _item_1.taxScheme = _tmpTaxScheme;
            _item_1.taxes = _tmpTaxesCollection_1;
            // put replaces the null placeholder. If two rows carried the same id, the later row's
            // object wins.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in _map with a GroupModel read from the row whose GroupId is the key.
  // A key with no matching row keeps its null value, so the product's group stays null.
  private void __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(
      final ArrayMap<String, GroupModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no product on the page had a GroupId, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, GroupModel> _tmpInnerMap = new ArrayMap<String, GroupModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As in the tax scheme helper, the chunk map gets null values, and the filled objects are
        // copied back by putAll after each recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(_tmpInnerMap);
          // Without this copy, _map would keep only null values for every key whenever the key
          // count exceeds the limit.
          _map.putAll((Map<String, GroupModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, GroupModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(_tmpInnerMap);
        _map.putAll((Map<String, GroupModel>) _tmpInnerMap);
      }
      return;
    }
    // Here we don't divide, nice and easy
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 14 GroupModel columns for the requested ids; FkGroupId is read as a plain field and
    // is not followed to another group.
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
      _argIndex++;
    }
    // No transaction is opened here; the only caller, getProducts, runs it inside the transaction
    // it already holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the GroupId column is missing, rows cannot be matched to keys, so the method returns
      // with every value still null.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are kept only for ids the caller requested, so the map never gains keys here.
          if (_map.containsKey(_tmpKey)) {
            // Unlike the tax scheme helper, there is no all-NULL test: any row whose GroupId
            // matches a requested key becomes a GroupModel.
            final GroupModel _item_1 = new GroupModel();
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled);
              // Stored integers are read as flags, with 0 as false and any other value as true,
              // the same rule as for product flags.
              _item_1.IsEnabled = _tmp_3 != 0;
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
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _item_1.UpdateRequired = _tmp_4 != 0;
            }
            if (_cursorIndexOfLastUpdate != -1) {
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              // LastUpdate is checked for NULL before getLong, so a missing timestamp reaches
              // toDate as null.
              _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            }
            // put replaces the null placeholder for this id. If several rows shared a GroupId, the
            // last one read would be the value kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
