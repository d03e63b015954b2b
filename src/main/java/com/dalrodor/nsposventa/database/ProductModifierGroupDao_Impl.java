/*
 * Implements the ProductModifierGroupDao reads and writes for the ProductModifierGroupModel table
 * on top of a RoomDatabase, exposing each one as an RxJava Completable, Flowable or Maybe that
 * does its work only once subscribed. Writes go through three entity adapters and one shared
 * DELETE statement, each run inside a database transaction. Plain reads map SELECT * rows onto
 * ProductModifierGroupModel objects field by field. getModifiers reads one product's groups and
 * fills their relations through a chain of private fetchers: modifier groups, and modifiers, whose
 * products pull in tax schemes, which in turn pull in their taxes. Each fetcher gathers keys into
 * an ArrayMap, runs an IN query and writes the results back into that same map.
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

import com.dalrodor.nsposventa.database.relations.ModifierWithProduct;
import com.dalrodor.nsposventa.database.relations.ProductModifierGroupWithRelations;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.ProductModifierGroupModel;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductModifierGroupDao_Impl implements ProductModifierGroupDao {
  // Database every method runs against; the write methods open and close its transactions, and the
  // reactive reads register with it so they can be told when the table changes.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binding rules, so a new row that clashes with an
  // existing one on a unique key replaces that row instead of failing the insert.
  private final EntityInsertionAdapter<ProductModifierGroupModel> __insertionAdapterOfProductModifierGroupModel;

  // Deletes by ProductModifierGroupId alone; the other fields of the passed model play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductModifierGroupModel> __deletionAdapterOfProductModifierGroupModel;

  // Rewrites every column of the row whose ProductModifierGroupId matches the model's, using
  // UPDATE OR REPLACE so a uniqueness clash replaces the clashing row rather than aborting.
  private final EntityDeletionOrUpdateAdapter<ProductModifierGroupModel> __updateAdapterOfProductModifierGroupModel;

  // One reusable statement that wipes the whole table; deleteAll borrows it and must hand it back
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up SQL text and binding rules; no statement runs until a returned Completable,
  // Flowable or Maybe is subscribed.
  public ProductModifierGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductModifierGroupModel = new EntityInsertionAdapter<ProductModifierGroupModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProductModifierGroupModel` (`ProductModifierGroupId`,`HasForcedEntry`,`MaximumModifier`,`Priority`,`QuantityModifiersInPrice`,`CompanyId`,`ProductId`,`ModifierGroupId`,`QuantityModifiersCaptured`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery: 1 is the id, 2 to 5 the flag
      // and counts, 6 to 8 the string keys and 9 the captured quantity, so reordering either side
      // without the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductModifierGroupModel value) {
        // String fields may be null and are stored as SQL NULL; the primitive int, boolean and
        // double fields can't be null and are bound unconditionally.
        if (value.ProductModifierGroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductModifierGroupId);
        }
        // The boolean is stored as an integer, true as 1 and false as 0, and the readers below
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.HasForcedEntry ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.MaximumModifier);
        stmt.bindLong(4, value.Priority);
        stmt.bindLong(5, value.QuantityModifiersInPrice);
        if (value.CompanyId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CompanyId);
        }
        if (value.ProductId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ProductId);
        }
        if (value.ModifierGroupId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ModifierGroupId);
        }
        // The captured quantity is the only floating-point column; binding it with bindLong would
        // truncate, so a value such as 2.5 must stay on bindDouble.
        stmt.bindDouble(9, value.QuantityModifiersCaptured);
      }
    };
    this.__deletionAdapterOfProductModifierGroupModel = new EntityDeletionOrUpdateAdapter<ProductModifierGroupModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductModifierGroupModel` WHERE `ProductModifierGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductModifierGroupModel value) {
        // Only the key is bound because the DELETE has a single placeholder in its WHERE clause.
        if (value.ProductModifierGroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductModifierGroupId);
        }
      }
    };
    this.__updateAdapterOfProductModifierGroupModel = new EntityDeletionOrUpdateAdapter<ProductModifierGroupModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ProductModifierGroupModel` SET `ProductModifierGroupId` = ?,`HasForcedEntry` = ?,`MaximumModifier` = ?,`Priority` = ?,`QuantityModifiersInPrice` = ?,`CompanyId` = ?,`ProductId` = ?,`ModifierGroupId` = ?,`QuantityModifiersCaptured` = ? WHERE `ProductModifierGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductModifierGroupModel value) {
        // Parameters 1 to 9 are the SET values in the same order as the insert binding.
        if (value.ProductModifierGroupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductModifierGroupId);
        }
        final int _tmp;
        _tmp = value.HasForcedEntry ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.MaximumModifier);
        stmt.bindLong(4, value.Priority);
        stmt.bindLong(5, value.QuantityModifiersInPrice);
        if (value.CompanyId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CompanyId);
        }
        if (value.ProductId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ProductId);
        }
        if (value.ModifierGroupId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ModifierGroupId);
        }
        stmt.bindDouble(9, value.QuantityModifiersCaptured);
        // Parameter 10 feeds the WHERE clause with the same id as parameter 1, so an update finds
        // the row by the model's current id and leaves that id as it was; a row can't be given a
        // different id this way.
        if (value.ProductModifierGroupId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ProductModifierGroupId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so the one compiled statement can be shared across every deleteAll call
        // without rebinding.
        final String _query = "DELETE FROM ProductModifierGroupModel";
        return _query;
      }
    };
  }

  // Inserts the whole list when the Completable is subscribed; an empty list runs an empty
  // transaction and completes.
  @Override
  public Completable insertAll(final List<ProductModifierGroupModel> productModifierGroups) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction around the list makes the batch all-or-nothing: if any row throws,
        // endTransaction runs without setTransactionSuccessful and every row inserted so far is
        // rolled back, and the Completable reports the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductModifierGroupModel.insert(productModifierGroups);
          // Marking success must come after the last statement and before endTransaction,
          // otherwise endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same transaction pattern as insertAll for a single model; subscribing twice inserts twice, and
  // with OR REPLACE the second run overwrites the first row.
  @Override
  public Completable insert(final ProductModifierGroupModel productModifierGroup) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductModifierGroupModel.insert(productModifierGroup);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the row matching the model's id; when no row matches nothing changes and the
  // Completable still completes, since the affected-row count returned by handle is not checked.
  @Override
  public Completable delete(final ProductModifierGroupModel productModifierGroup) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProductModifierGroupModel.handle(productModifierGroup);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates each given model in turn inside one transaction, so either all of them are applied or,
  // on an exception, none are; called with no arguments it completes without touching the table.
  @Override
  public Completable updateAll(final ProductModifierGroupModel... productModifierGroups) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductModifierGroupModel.handleMultiple(productModifierGroups);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Single-model update; a model whose id matches no row changes nothing and the Completable still
  // completes.
  @Override
  public Completable update(final ProductModifierGroupModel productModifierGroup) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductModifierGroupModel.handle(productModifierGroup);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Clears the table when subscribed, using the shared prepared statement.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the transaction starts and given back in the finally block
        // after endTransaction, so it is returned even when the delete throws.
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

  // Emits the full table as a list on subscription and again whenever Room reports a change to
  // ProductModifierGroupModel, so subscribers see writes made through this DAO without asking
  // again.
  @Override
  public Flowable<List<ProductModifierGroupModel>> getAll() {
    final String _sql = "SELECT * FROM ProductModifierGroupModel";
    // The query object is acquired once here, when getAll is called, and the callable reuses it
    // for every re-query; it goes back to Room's pool only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room watches for invalidation; a query touching other tables
    // would need them listed too to re-emit on their changes.
    return RxRoom.createFlowable(__db, false, new String[] {"ProductModifierGroupModel"}, new Callable<List<ProductModifierGroupModel>>() {
      @Override
      public List<ProductModifierGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if a column is missing,
          // which surfaces a schema mismatch as an error on the stream instead of silently blank
          // fields.
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          final int _cursorIndexOfHasForcedEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "HasForcedEntry");
          final int _cursorIndexOfMaximumModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumModifier");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfQuantityModifiersInPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersInPrice");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfQuantityModifiersCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersCaptured");
          // Sized from the row count so the list need not grow while rows are added; an empty
          // table yields an empty list, not null.
          final List<ProductModifierGroupModel> _result = new ArrayList<ProductModifierGroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductModifierGroupModel _item;
            _item = new ProductModifierGroupModel();
            _item.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasForcedEntry);
            // Any nonzero stored value reads as true, so 1 and also 2 give true, and only 0 gives
            // false.
            _item.HasForcedEntry = _tmp != 0;
            _item.MaximumModifier = _cursor.getInt(_cursorIndexOfMaximumModifier);
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            _item.QuantityModifiersInPrice = _cursor.getInt(_cursorIndexOfQuantityModifiersInPrice);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.QuantityModifiersCaptured = _cursor.getDouble(_cursorIndexOfQuantityModifiersCaptured);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, returning the query object to the pool; it
      // can't be released earlier because later re-queries still bind to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row by id, read on subscription only; unlike getAll this does not watch the table
  // for later changes.
  @Override
  public Maybe<ProductModifierGroupModel> findById(final String id) {
    final String _sql = "SELECT * FROM ProductModifierGroupModel WHERE ProductModifierGroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since ProductModifierGroupId=NULL is never true in SQL, a null
    // id always ends with an empty Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ProductModifierGroupModel>() {
      @Override
      public ProductModifierGroupModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          final int _cursorIndexOfHasForcedEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "HasForcedEntry");
          final int _cursorIndexOfMaximumModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumModifier");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfQuantityModifiersInPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersInPrice");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfQuantityModifiersCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersCaptured");
          final ProductModifierGroupModel _result;
          // Only the first row is read; if several rows shared the id, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new ProductModifierGroupModel();
            _result.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasForcedEntry);
            _result.HasForcedEntry = _tmp != 0;
            _result.MaximumModifier = _cursor.getInt(_cursorIndexOfMaximumModifier);
            _result.Priority = _cursor.getInt(_cursorIndexOfPriority);
            _result.QuantityModifiersInPrice = _cursor.getInt(_cursorIndexOfQuantityModifiersInPrice);
            _result.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _result.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _result.QuantityModifiersCaptured = _cursor.getDouble(_cursorIndexOfQuantityModifiersCaptured);
          } else {
            // Returning null from the callable makes Maybe.fromCallable complete without a value,
            // which is how a missing id is reported to the caller.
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

  // Emits every group linked to one product and re-emits after any change to the table, even
  // changes to rows of other products.
  @Override
  public Flowable<List<ProductModifierGroupModel>> findByProductId(final String productId) {
    final String _sql = "SELECT * FROM ProductModifierGroupModel WHERE ProductId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findById, a null productId matches nothing, so the stream emits empty lists.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"ProductModifierGroupModel"}, new Callable<List<ProductModifierGroupModel>>() {
      @Override
      public List<ProductModifierGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          final int _cursorIndexOfHasForcedEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "HasForcedEntry");
          final int _cursorIndexOfMaximumModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumModifier");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfQuantityModifiersInPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersInPrice");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfQuantityModifiersCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersCaptured");
          final List<ProductModifierGroupModel> _result = new ArrayList<ProductModifierGroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductModifierGroupModel _item;
            _item = new ProductModifierGroupModel();
            _item.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasForcedEntry);
            _item.HasForcedEntry = _tmp != 0;
            _item.MaximumModifier = _cursor.getInt(_cursorIndexOfMaximumModifier);
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            _item.QuantityModifiersInPrice = _cursor.getInt(_cursorIndexOfQuantityModifiersInPrice);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.QuantityModifiersCaptured = _cursor.getDouble(_cursorIndexOfQuantityModifiersCaptured);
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

  // Emits every product link for one modifier group and re-emits whenever the table changes; the
  // row mapping matches getAll.
  @Override
  public Flowable<List<ProductModifierGroupModel>> findByModifierGroupId(
      final String modifierGroupId) {
    final String _sql = "SELECT * FROM ProductModifierGroupModel WHERE ModifierGroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null modifierGroupId binds NULL and so matches no row, giving empty lists.
    if (modifierGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modifierGroupId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"ProductModifierGroupModel"}, new Callable<List<ProductModifierGroupModel>>() {
      @Override
      public List<ProductModifierGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
          final int _cursorIndexOfHasForcedEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "HasForcedEntry");
          final int _cursorIndexOfMaximumModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumModifier");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfQuantityModifiersInPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersInPrice");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
          final int _cursorIndexOfQuantityModifiersCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersCaptured");
          final List<ProductModifierGroupModel> _result = new ArrayList<ProductModifierGroupModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductModifierGroupModel _item;
            _item = new ProductModifierGroupModel();
            _item.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasForcedEntry);
            _item.HasForcedEntry = _tmp != 0;
            _item.MaximumModifier = _cursor.getInt(_cursorIndexOfMaximumModifier);
            _item.Priority = _cursor.getInt(_cursorIndexOfPriority);
            _item.QuantityModifiersInPrice = _cursor.getInt(_cursorIndexOfQuantityModifiersInPrice);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            _item.QuantityModifiersCaptured = _cursor.getDouble(_cursorIndexOfQuantityModifiersCaptured);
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

  // Builds, for one product, the list of its groups ordered by Priority, each with its
  // ModifierGroupModel and its modifiers, where each modifier carries its product and that
  // product's tax scheme and taxes.
  @Override
  public Maybe<List<ProductModifierGroupWithRelations>> getModifiers(final String productId) {
    final String _sql = "SELECT * FROM ProductModifierGroupModel WHERE ProductId=? Order By Priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // The callable returns a list even when nothing matches, so the Maybe emits an empty list
    // rather than completing empty; callers can't use emptiness of the Maybe to detect a product
    // without groups.
    return Maybe.fromCallable(new Callable<List<ProductModifierGroupWithRelations>>() {
      @Override
      public List<ProductModifierGroupWithRelations> call() throws Exception {
        // The outer transaction spans the main query and every nested relation query, so all
        // levels are read from the same database state and no write can slip in between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductModifierGroupId");
            final int _cursorIndexOfHasForcedEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "HasForcedEntry");
            final int _cursorIndexOfMaximumModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "MaximumModifier");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
            final int _cursorIndexOfQuantityModifiersInPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersInPrice");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ModifierGroupId");
            final int _cursorIndexOfQuantityModifiersCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "QuantityModifiersCaptured");
            // Keys gathered in the first pass: group ids start mapped to null and are replaced by
            // the fetched model, while group link ids start with empty lists that the modifier
            // fetcher appends to.
            final ArrayMap<String, ModifierGroupModel> _collectionModifierGroup = new ArrayMap<String, ModifierGroupModel>();
            final ArrayMap<String, ArrayList<ModifierWithProduct>> _collectionModifiers = new ArrayMap<String, ArrayList<ModifierWithProduct>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL ModifierGroupId contribute no key and later get a null
              // modifierGroup.
              if (!_cursor.isNull(_cursorIndexOfModifierGroupId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfModifierGroupId);
                _collectionModifierGroup.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProductModifierGroupId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfProductModifierGroupId);
                // Several rows with the same id share one list, so the get-then-put avoids
                // replacing a list already collected.
                ArrayList<ModifierWithProduct> _tmpModifiersCollection = _collectionModifiers.get(_tmpKey_1);
                if (_tmpModifiersCollection == null) {
                  _tmpModifiersCollection = new ArrayList<ModifierWithProduct>();
                  _collectionModifiers.put(_tmpKey_1, _tmpModifiersCollection);
                }
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0;
            // without it the loop would see no rows.
            _cursor.moveToPosition(-1);
            // Both relation maps must be filled before the second pass, because that pass only
            // looks values up and never queries.
            __fetchRelationshipModifierGroupModelAscomDalrodorNsposventaEntitiesModifierGroupModel(_collectionModifierGroup);
            __fetchRelationshipModifierModelAscomDalrodorNsposventaDatabaseRelationsModifierWithProduct(_collectionModifiers);
            final List<ProductModifierGroupWithRelations> _result = new ArrayList<ProductModifierGroupWithRelations>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductModifierGroupWithRelations _item;
              final ProductModifierGroupModel _tmpProductModifierGroup;
              // A group model is built unless every column of the row is NULL, in which case
              // productModifierGroup is left null.
              if (! (_cursor.isNull(_cursorIndexOfProductModifierGroupId) && _cursor.isNull(_cursorIndexOfHasForcedEntry) && _cursor.isNull(_cursorIndexOfMaximumModifier) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfQuantityModifiersInPrice) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfModifierGroupId) && _cursor.isNull(_cursorIndexOfQuantityModifiersCaptured))) {
                _tmpProductModifierGroup = new ProductModifierGroupModel();
                _tmpProductModifierGroup.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasForcedEntry);
                _tmpProductModifierGroup.HasForcedEntry = _tmp != 0;
                _tmpProductModifierGroup.MaximumModifier = _cursor.getInt(_cursorIndexOfMaximumModifier);
                _tmpProductModifierGroup.Priority = _cursor.getInt(_cursorIndexOfPriority);
                _tmpProductModifierGroup.QuantityModifiersInPrice = _cursor.getInt(_cursorIndexOfQuantityModifiersInPrice);
                _tmpProductModifierGroup.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProductModifierGroup.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProductModifierGroup.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
                _tmpProductModifierGroup.QuantityModifiersCaptured = _cursor.getDouble(_cursorIndexOfQuantityModifiersCaptured);
              }  else  {
                _tmpProductModifierGroup = null;
              }
              final ModifierGroupModel _tmpModifierGroup;
              if (!_cursor.isNull(_cursorIndexOfModifierGroupId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfModifierGroupId);
                // Yields null when no ModifierGroupModel row had this id, because the map entry
                // was seeded with null and never replaced.
                _tmpModifierGroup = _collectionModifierGroup.get(_tmpKey_2);
              }  else  {
                _tmpModifierGroup = null;
              }
              // A NULL link id or an id with no modifiers still gets a fresh empty list, so
              // modifiers is never null on the returned items.
              ArrayList<ModifierWithProduct> _tmpModifiersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfProductModifierGroupId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfProductModifierGroupId);
                _tmpModifiersCollection_1 = _collectionModifiers.get(_tmpKey_3);
              }
              if (_tmpModifiersCollection_1 == null) {
                _tmpModifiersCollection_1 = new ArrayList<ModifierWithProduct>();
              }
              _item = new ProductModifierGroupWithRelations();
              _item.productModifierGroup = _tmpProductModifierGroup;
              _item.modifierGroup = _tmpModifierGroup;
              _item.modifiers = _tmpModifiersCollection_1;
              _result.add(_item);
            }
            // Reads changed nothing, but marking success keeps endTransaction from treating the
            // read transaction as failed.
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

  // Replaces each null value in the map with the ModifierGroupModel whose ModifierGroupId equals
  // the key; keys with no matching row keep their null.
  private void __fetchRelationshipModifierGroupModelAscomDalrodorNsposventaEntitiesModifierGroupModel(
      final ArrayMap<String, ModifierGroupModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no ids to look up, and an IN list with no placeholders would not be valid
    // SQL, so it returns before building one.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bind parameters per query, so large maps are fetched in chunks
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked case: with L standing for the bind limit, a map of 2L+5 keys is split into chunks
      // of L, L and 5; each chunk is a fresh map of the next keys seeded with null and filled by a
      // recursive call that stays under the limit.
      ArrayMap<String, ModifierGroupModel> _tmpInnerMap = new ArrayMap<String, ModifierGroupModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModifierGroupModelAscomDalrodorNsposventaEntitiesModifierGroupModel(_tmpInnerMap);
          // Copies the chunk's fetched models back into the caller's map; all chunk keys already
          // exist there, so only values change, the size stays the same and the keyAt indices of
          // the loop stay valid.
          _map.putAll((Map<String, ModifierGroupModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ModifierGroupModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partly filled chunk; when the size is an exact multiple of the limit the
      // counter is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipModifierGroupModelAscomDalrodorNsposventaEntitiesModifierGroupModel(_tmpInnerMap);
        _map.putAll((Map<String, ModifierGroupModel>) _tmpInnerMap);
      }
      return;
    }
    // Builds one IN query with a placeholder per key, for example three keys give IN (?,?,?), and
    // binds them in key-set order starting at index 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ModifierGroupId`,`Code`,`CompanyId`,`IsEnabled`,`Name`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `ModifierGroupModel` WHERE `ModifierGroupId` IN (");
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
    // Keys are bound and the query runs outside any new transaction here; in this file the caller
    // getModifiers already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no key column no row could be matched to a key, so the map is left as it
      // was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ModifierGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfModifierGroupId = CursorUtil.getColumnIndex(_cursor, "ModifierGroupId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "Code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "IsEnabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "Name");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndex(_cursor, "SyncId");
      final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndex(_cursor, "UpdateRequired");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "LastUpdate");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are only kept when their key was asked for; with duplicate keys the later row
          // overwrites the earlier one in the put below.
          if (_map.containsKey(_tmpKey)) {
            final ModifierGroupModel _item_1;
            _item_1 = new ModifierGroupModel();
            // Fields are set only for columns present in the result, so a missing column leaves
            // that field at its default instead of failing.
            if (_cursorIndexOfModifierGroupId != -1) {
              _item_1.ModifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
            }
            if (_cursorIndexOfCode != -1) {
              _item_1.Code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursorIndexOfCompanyId != -1) {
              _item_1.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursorIndexOfIsEnabled != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              _item_1.IsEnabled = _tmp != 0;
            }
            if (_cursorIndexOfName != -1) {
              _item_1.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfSyncId != -1) {
              _item_1.SyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            if (_cursorIndexOfUpdateRequired != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateRequired);
              _item_1.UpdateRequired = _tmp_1 != 0;
            }
            // A NULL LastUpdate is passed on as a null Long rather than read with getLong, which
            // would turn it into 0.
            if (_cursorIndexOfLastUpdate != -1) {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each key's list every TaxSchemesTaxesModel row whose TaxSchemeId equals the key;
  // the map's lists must already exist, and keys with no rows keep their empty list.
  private void __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the single-value fetchers, the chunk holds the very same list objects as the
        // caller's map, so rows added by the recursive call land in the caller's lists and no
        // putAll is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fetches tax lines by their scheme id; several rows per key are expected, and the order
    // within each list follows the order the rows come back from the query.
    _stringBuilder.append("SELECT `TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId` FROM `TaxSchemesTaxesModel` WHERE `TaxSchemeId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null list means the row's scheme id was not requested and the row is dropped.
          final ArrayList<TaxSchemesTaxesModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TaxSchemesTaxesModel _item_1;
            _item_1 = new TaxSchemesTaxesModel();
            if (_cursorIndexOfTaxSchemesTaxesId != -1) {
              _item_1.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            }
            if (_cursorIndexOfTaxValue != -1) {
              _item_1.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            }
            if (_cursorIndexOfTaxType != -1) {
              // TaxType and TaxSchemeType are stored as integers and turned into their types by
              // RoomEnumConverters.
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in the map with a TaxSchemeWithTaxes holding the TaxSchemeModel for
  // that key and its tax lines, itself reaching one level down through the TaxSchemesTaxes
  // fetcher.
  private void __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(
      final ArrayMap<String, TaxSchemeWithTaxes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, TaxSchemeWithTaxes> _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_tmpInnerMap);
          // Fetched TaxSchemeWithTaxes values are copied back for existing keys only, so the outer
          // loop's indices stay valid.
          _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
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
      // Seeds one empty list per scheme id found in the result, so every scheme gets a list even
      // when it has no tax lines.
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
          ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = _collectionTaxes.get(_tmpKey);
          if (_tmpTaxesCollection == null) {
            _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
            _collectionTaxes.put(_tmpKey, _tmpTaxesCollection);
          }
        }
      }
      // Rewinds so the building loop below sees the rows again after the first pass used up the
      // cursor.
      _cursor.moveToPosition(-1);
      // Must run before the building loop, which only reads from the filled lists.
      __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Rows whose key was not requested are skipped, and with duplicate keys the later row
          // wins in the put below.
          if (_map.containsKey(_tmpKey_1)) {
            final TaxSchemeWithTaxes _item_1;
            final TaxSchemeModel _tmpTaxScheme;
            // The scheme model is built unless every present column is NULL; absent columns count
            // as NULL here, so a row with only NULLs gives a null taxScheme.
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
            // Falls back to an empty list so taxes is never null on the stored item.
            ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              _tmpTaxesCollection_1 = _collectionTaxes.get(_tmpKey_2);
            }
            if (_tmpTaxesCollection_1 == null) {
              _tmpTaxesCollection_1 = new ArrayList<TaxSchemesTaxesModel>();
            }
            _item_1 = new TaxSchemeWithTaxes();
            _item_1.taxScheme = _tmpTaxScheme;
            _item_1.taxes = _tmpTaxesCollection_1;
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in the map with a ProductWithTaxes built from the ProductViewPOS row
  // with that ProductId and the tax scheme it points to, fetched through the tax scheme fetcher.
  private void __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(
      final ArrayMap<String, ProductWithTaxes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductWithTaxes> _tmpInnerMap = new ArrayMap<String, ProductWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(_tmpInnerMap);
          // Copies each chunk's filled ProductWithTaxes values into the caller's map; only values
          // change, so the loop's indices stay valid.
          _map.putAll((Map<String, ProductWithTaxes>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(_tmpInnerMap);
        _map.putAll((Map<String, ProductWithTaxes>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads every ProductViewPOS column needed to fill the product model, keyed by ProductId.
    _stringBuilder.append("SELECT `ProductId`,`CompanyId`,`ParentGroupId`,`IsBlockedInSr`,`GroupName`,`Code`,`Name`,`Description`,`Price`,`Image`,`IsSuspended`,`ParentPriorityGroup`,`ParentGroupName`,`Comments`,`EProductType`,`MeasureUnit`,`IsEnabled`,`PriorityGroup`,`IsOpenPrice`,`BarCode`,`ShortName`,`IsFavorite`,`IsCompound`,`IsBundle`,`TaxSchemeId`,`MeasureUnitId`,`GroupId`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `ProductViewPOS` WHERE `ProductId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ProductId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "ProductId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndex(_cursor, "ParentGroupId");
      final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndex(_cursor, "IsBlockedInSr");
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
      // Collects the distinct tax scheme ids of the fetched products, each seeded with null for
      // the tax scheme fetcher to replace.
      final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
          _collectionTaxScheme.put(_tmpKey, null);
        }
      }
      // Rewinds so the second loop sees every product row again after the key pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final ProductWithTaxes _item_1;
            final ProductViewPOS _tmpProduct;
            // The product is built unless every present column is NULL; absent columns count as
            // NULL, and a fully NULL row gives a null product.
            if (! ((_cursorIndexOfProductId == -1 || _cursor.isNull(_cursorIndexOfProductId)) && (_cursorIndexOfCompanyId == -1 || _cursor.isNull(_cursorIndexOfCompanyId)) && (_cursorIndexOfParentGroupId == -1 || _cursor.isNull(_cursorIndexOfParentGroupId)) && (_cursorIndexOfIsBlockedInSr == -1 || _cursor.isNull(_cursorIndexOfIsBlockedInSr)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfCode == -1 || _cursor.isNull(_cursorIndexOfCode)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfImage == -1 || _cursor.isNull(_cursorIndexOfImage)) && (_cursorIndexOfIsSuspended == -1 || _cursor.isNull(_cursorIndexOfIsSuspended)) && (_cursorIndexOfParentPriorityGroup == -1 || _cursor.isNull(_cursorIndexOfParentPriorityGroup)) && (_cursorIndexOfParentGroupName == -1 || _cursor.isNull(_cursorIndexOfParentGroupName)) && (_cursorIndexOfComments == -1 || _cursor.isNull(_cursorIndexOfComments)) && (_cursorIndexOfEProductType == -1 || _cursor.isNull(_cursorIndexOfEProductType)) && (_cursorIndexOfMeasureUnit == -1 || _cursor.isNull(_cursorIndexOfMeasureUnit)) && (_cursorIndexOfIsEnabled == -1 || _cursor.isNull(_cursorIndexOfIsEnabled)) && (_cursorIndexOfPriorityGroup == -1 || _cursor.isNull(_cursorIndexOfPriorityGroup)) && (_cursorIndexOfIsOpenPrice == -1 || _cursor.isNull(_cursorIndexOfIsOpenPrice)) && (_cursorIndexOfBarCode == -1 || _cursor.isNull(_cursorIndexOfBarCode)) && (_cursorIndexOfShortName == -1 || _cursor.isNull(_cursorIndexOfShortName)) && (_cursorIndexOfIsFavorite == -1 || _cursor.isNull(_cursorIndexOfIsFavorite)) && (_cursorIndexOfIsCompound == -1 || _cursor.isNull(_cursorIndexOfIsCompound)) && (_cursorIndexOfIsBundle == -1 || _cursor.isNull(_cursorIndexOfIsBundle)) && (_cursorIndexOfTaxSchemeId == -1 || _cursor.isNull(_cursorIndexOfTaxSchemeId)) && (_cursorIndexOfMeasureUnitId == -1 || _cursor.isNull(_cursorIndexOfMeasureUnitId)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfSyncId == -1 || _cursor.isNull(_cursorIndexOfSyncId)) && (_cursorIndexOfUpdateRequired == -1 || _cursor.isNull(_cursorIndexOfUpdateRequired)) && (_cursorIndexOfLastUpdate == -1 || _cursor.isNull(_cursorIndexOfLastUpdate)))) {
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
              if (_cursorIndexOfIsBlockedInSr != -1) {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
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
              // IsFavorite keeps three states: a NULL column gives null, 0 gives false and any
              // other value, such as 1, gives true.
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
            final TaxSchemeWithTaxes _tmpTaxScheme;
            // A product with no TaxSchemeId, or one whose scheme row was not found, gets a null
            // taxScheme.
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_2);
            }  else  {
              _tmpTaxScheme = null;
            }
            _item_1 = new ProductWithTaxes();
            _item_1.product = _tmpProduct;
            _item_1.taxScheme = _tmpTaxScheme;
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each key's list a ModifierWithProduct for every ModifierModel row whose
  // ProductModifierGroupId equals the key, each with its product and tax data fetched through the
  // product fetcher.
  private void __fetchRelationshipModifierModelAscomDalrodorNsposventaDatabaseRelationsModifierWithProduct(
      final ArrayMap<String, ArrayList<ModifierWithProduct>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ModifierWithProduct>> _tmpInnerMap = new ArrayMap<String, ArrayList<ModifierWithProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As in the tax-line fetcher, the chunk holds the caller's own lists, so rows added by the
        // recursive call are already visible in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModifierModelAscomDalrodorNsposventaDatabaseRelationsModifierWithProduct(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ModifierWithProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipModifierModelAscomDalrodorNsposventaDatabaseRelationsModifierWithProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fetches modifiers by the group link they belong to; one key can match many rows.
    _stringBuilder.append("SELECT `ModifierId`,`Price`,`CompanyId`,`ProductId`,`ProductModifierGroupId` FROM `ModifierModel` WHERE `ProductModifierGroupId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ProductModifierGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfModifierId = CursorUtil.getColumnIndex(_cursor, "ModifierId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "Price");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "CompanyId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "ProductId");
      final int _cursorIndexOfProductModifierGroupId = CursorUtil.getColumnIndex(_cursor, "ProductModifierGroupId");
      // Product ids referenced by the modifiers, seeded with null so the product fetcher can
      // replace them; modifiers with a NULL ProductId add no key.
      final ArrayMap<String, ProductWithTaxes> _collectionProduct = new ArrayMap<String, ProductWithTaxes>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfProductId);
          _collectionProduct.put(_tmpKey, null);
        }
      }
      // Rewinds so the building loop can walk the modifier rows again.
      _cursor.moveToPosition(-1);
      // Fills product data before the building loop, which only looks it up.
      __fetchRelationshipProductViewPOSAscomDalrodorNsposventaDatabaseRelationsProductWithTaxes(_collectionProduct);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // A null list means the row's link id was not asked for, so the row is skipped.
          final ArrayList<ModifierWithProduct> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ModifierWithProduct _item_1;
            final ModifierModel _tmpModifier;
            // The modifier is built unless every present column is NULL; absent columns count as
            // NULL.
            if (! ((_cursorIndexOfModifierId == -1 || _cursor.isNull(_cursorIndexOfModifierId)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfCompanyId == -1 || _cursor.isNull(_cursorIndexOfCompanyId)) && (_cursorIndexOfProductId == -1 || _cursor.isNull(_cursorIndexOfProductId)) && (_cursorIndexOfProductModifierGroupId == -1 || _cursor.isNull(_cursorIndexOfProductModifierGroupId)))) {
              _tmpModifier = new ModifierModel();
              if (_cursorIndexOfModifierId != -1) {
                _tmpModifier.ModifierId = _cursor.getString(_cursorIndexOfModifierId);
              }
              if (_cursorIndexOfPrice != -1) {
                _tmpModifier.Price = _cursor.getDouble(_cursorIndexOfPrice);
              }
              if (_cursorIndexOfCompanyId != -1) {
                _tmpModifier.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              }
              if (_cursorIndexOfProductId != -1) {
                _tmpModifier.ProductId = _cursor.getString(_cursorIndexOfProductId);
              }
              if (_cursorIndexOfProductModifierGroupId != -1) {
                _tmpModifier.ProductModifierGroupId = _cursor.getString(_cursorIndexOfProductModifierGroupId);
              }
            }  else  {
              _tmpModifier = null;
            }
            final ProductWithTaxes _tmpProduct;
            // Modifiers with no ProductId, or whose product row was not found, get a null product.
            if (!_cursor.isNull(_cursorIndexOfProductId)) {
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfProductId);
              _tmpProduct = _collectionProduct.get(_tmpKey_2);
            }  else  {
              _tmpProduct = null;
            }
            _item_1 = new ModifierWithProduct();
            _item_1.modifier = _tmpModifier;
            _item_1.product = _tmpProduct;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
