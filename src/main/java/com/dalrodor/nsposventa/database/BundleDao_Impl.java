/*
 * Implements BundleDao on a Room database by turning each DAO call into a deferred RxJava source
 * that only touches SQLite once it is subscribed. Writes go through reusable insert, update and
 * delete statements built once in the constructor, and each write runs inside its own transaction.
 * Reads map cursor rows onto BundleModel fields: list queries are Flowables that re-run whenever
 * the BundleModel table changes, while single lookups are Maybes. getBundlesWithProduct resolves a
 * chain of relations: bundle to product (through FKProductBundle), product to tax scheme, and
 * scheme to its taxes. Each link uses a private helper that batches keys into an IN query and
 * fills a map the caller supplies.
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

import com.dalrodor.nsposventa.database.relations.BundleWithProduct;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.BundleModel;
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
 * Every field is final and set in the constructor, so one instance can serve all calls; the shared
 * statements are acquired and released per call rather than held open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BundleDao_Impl implements BundleDao {
  // Every transaction, query and adapter in this class works against this same database instance.
  private final RoomDatabase __db;

  // Backs insert and insertAll with an INSERT OR REPLACE statement, so inserting a bundle whose
  // ProductBundleId already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<BundleModel> __insertionAdapterOfBundleModel;

  // Backs delete and matches rows by ProductBundleId alone; the other fields of the model passed
  // in play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<BundleModel> __deletionAdapterOfBundleModel;

  // Backs update and updateAll; it rewrites every column of the row found by ProductBundleId.
  private final EntityDeletionOrUpdateAdapter<BundleModel> __updateAdapterOfBundleModel;

  // A parameterless DELETE that deleteAll borrows for one call and returns in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement wrappers; no SQL runs here, and every query or write happens later,
  // when a returned source is subscribed.
  public BundleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBundleModel = new EntityInsertionAdapter<BundleModel>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes used below: 1 is ProductBundleId, 2
        // Quantity, 3 FKProduct, 4 FKProductBundle, 5 CompanyId.
        return "INSERT OR REPLACE INTO `BundleModel` (`ProductBundleId`,`Quantity`,`FKProduct`,`FKProductBundle`,`CompanyId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BundleModel value) {
        // Each String column is checked and bound with bindNull when it is null, so a bundle with
        // missing ids is stored with SQL NULLs rather than handed to bindString.
        if (value.ProductBundleId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductBundleId);
        }
        // Quantity is bound directly as a double with no null branch, unlike the text columns
        // around it.
        stmt.bindDouble(2, value.Quantity);
        if (value.FKProduct == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FKProduct);
        }
        if (value.FKProductBundle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.FKProductBundle);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CompanyId);
        }
      }
    };
    this.__deletionAdapterOfBundleModel = new EntityDeletionOrUpdateAdapter<BundleModel>(__db) {
      @Override
      public String createQuery() {
        // The primary key is the only condition, so the delete removes at most the one row with
        // that ProductBundleId.
        return "DELETE FROM `BundleModel` WHERE `ProductBundleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BundleModel value) {
        // A null ProductBundleId binds NULL, and "= NULL" never matches in SQL, so deleting such a
        // model removes nothing.
        if (value.ProductBundleId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductBundleId);
        }
      }
    };
    this.__updateAdapterOfBundleModel = new EntityDeletionOrUpdateAdapter<BundleModel>(__db) {
      @Override
      public String createQuery() {
        // Six parameters: indexes 1 to 5 are the new values, and index 6 is the key that finds the
        // row to change.
        return "UPDATE OR REPLACE `BundleModel` SET `ProductBundleId` = ?,`Quantity` = ?,`FKProduct` = ?,`FKProductBundle` = ?,`CompanyId` = ? WHERE `ProductBundleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BundleModel value) {
        if (value.ProductBundleId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ProductBundleId);
        }
        stmt.bindDouble(2, value.Quantity);
        if (value.FKProduct == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.FKProduct);
        }
        if (value.FKProductBundle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.FKProductBundle);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CompanyId);
        }
        // Index 6 repeats ProductBundleId as the WHERE key, so an update always targets the row
        // that already carries the model's id and writes that same id back. Changing a model's id
        // and calling update therefore touches a different row, or none.
        if (value.ProductBundleId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ProductBundleId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this clears the whole table, for every CompanyId at once.
        final String _query = "DELETE FROM BundleModel";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<BundleModel> bundles) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch, and the Completable then
    // signals the error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBundleModel.insert(bundles);
          // Success has to be marked after the write and before endTransaction in the finally
          // block. Without it, the transaction would end without committing.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final BundleModel bundle) {
    // The same transactional pattern as insertAll, for a single model; an existing row with the
    // same ProductBundleId is replaced.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBundleModel.insert(bundle);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final BundleModel bundle) {
    // Deletes by ProductBundleId inside a transaction; the count of deleted rows is discarded, so
    // a model with no matching row still completes normally.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBundleModel.handle(bundle);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final BundleModel... bundles) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBundleModel.handleMultiple(bundles);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final BundleModel bundle) {
    // Updates a single model by its ProductBundleId; if no row has that id, the statement changes
    // nothing and the Completable still completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBundleModel.handle(bundle);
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
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block, so it is handed back for reuse even when the delete throws.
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

  // Emits the full table when first subscribed. RxRoom then re-runs the callable whenever the
  // BundleModel table is invalidated by a write, so subscribers get each new snapshot.
  @Override
  public Flowable<List<BundleModel>> getAll() {
    final String _sql = "SELECT * FROM BundleModel";
    // The query is acquired once and reused by every re-run of the callable. It has no arguments,
    // hence a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"BundleModel"}, new Callable<List<BundleModel>>() {
      @Override
      public List<BundleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow makes a missing column fail the stream with an exception rather
          // than leave fields at their defaults.
          final int _cursorIndexOfProductBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductBundleId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfFKProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProduct");
          final int _cursorIndexOfFKProductBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProductBundle");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          // Sized to the row count so the list does not grow while it fills; an empty table yields
          // an empty list, not null.
          final List<BundleModel> _result = new ArrayList<BundleModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BundleModel _item;
            _item = new BundleModel();
            // Text columns that are NULL in the table come back as null fields on the model.
            _item.ProductBundleId = _cursor.getString(_cursorIndexOfProductBundleId);
            _item.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.FKProduct = _cursor.getString(_cursorIndexOfFKProduct);
            _item.FKProductBundle = _cursor.getString(_cursorIndexOfFKProductBundle);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable object is garbage-collected, because the
      // Flowable may re-run the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<BundleModel> findById(final String id) {
    // The id is bound at call time, not at subscription. A null id binds NULL, and
    // "ProductBundleId=NULL" is never true in SQL, so that lookup always comes back empty.
    final String _sql = "SELECT * FROM BundleModel WHERE ProductBundleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<BundleModel>() {
      @Override
      public BundleModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductBundleId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfFKProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProduct");
          final int _cursorIndexOfFKProductBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProductBundle");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final BundleModel _result;
          // Only the first row is read. With no rows the callable returns null, and
          // Maybe.fromCallable then completes without emitting an item instead of signalling an
          // error.
          if(_cursor.moveToFirst()) {
            _result = new BundleModel();
            _result.ProductBundleId = _cursor.getString(_cursorIndexOfProductBundleId);
            _result.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _result.FKProduct = _cursor.getString(_cursorIndexOfFKProduct);
            _result.FKProductBundle = _cursor.getString(_cursorIndexOfFKProductBundle);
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
  public Flowable<List<BundleModel>> findByProductId(final String productId) {
    // Selects every bundle row whose FKProduct equals the argument, re-emitting on each change to
    // the table, as getAll does.
    final String _sql = "SELECT * FROM BundleModel WHERE FKProduct=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Only the BundleModel table is observed, so this stream re-emits for any write to that table,
    // even one that does not touch this product's rows.
    return RxRoom.createFlowable(__db, false, new String[]{"BundleModel"}, new Callable<List<BundleModel>>() {
      @Override
      public List<BundleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductBundleId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfFKProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProduct");
          final int _cursorIndexOfFKProductBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProductBundle");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final List<BundleModel> _result = new ArrayList<BundleModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BundleModel _item;
            _item = new BundleModel();
            _item.ProductBundleId = _cursor.getString(_cursorIndexOfProductBundleId);
            _item.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.FKProduct = _cursor.getString(_cursorIndexOfFKProduct);
            _item.FKProductBundle = _cursor.getString(_cursorIndexOfFKProductBundle);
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

  @Override
  public Maybe<List<BundleWithProduct>> getBundlesWithProduct(final String productId) {
    // Uses the same filter as findByProductId but returns once. The result is an empty list, never
    // null, when nothing matches, so the Maybe emits the empty list rather than completing empty.
    final String _sql = "SELECT * FROM BundleModel WHERE FKProduct=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return Maybe.fromCallable(new Callable<List<BundleWithProduct>>() {
      @Override
      public List<BundleWithProduct> call() throws Exception {
        // Runs the bundle query and every nested relation query inside one transaction, so all of
        // them read the same database state.
        __db.beginTransaction();
        try {
          // The cursor is walked twice, first for keys and then for items, and it is opened with
          // the copy flag set.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductBundleId");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
            final int _cursorIndexOfFKProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProduct");
            final int _cursorIndexOfFKProductBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProductBundle");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
            // Keys are FKProductBundle values, each first mapped to null; the product helper
            // replaces each value with the product it loads. Keys with no matching product stay
            // null.
            final ArrayMap<String, ProductWithTaxes> _collectionProduct = new ArrayMap<String, ProductWithTaxes>();
            // First pass: collect the distinct non-null FKProductBundle values. For example, three
            // bundles that share one FKProductBundle add a single key, so that product is queried
            // once.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfFKProductBundle)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfFKProductBundle);
                _collectionProduct.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass, which also uses moveToNext,
            // starts again at row 0.
            _cursor.moveToPosition(-1);
            // Fills _collectionProduct in place, and through it the tax schemes and taxes of each
            // product, before any BundleWithProduct is built.
            __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(_collectionProduct);
            final List<BundleWithProduct> _result = new ArrayList<BundleWithProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BundleWithProduct _item;
              final BundleModel _tmpBundle;
              // A bundle object is built unless every one of its five columns is NULL; a row that
              // is entirely NULL gives a null bundle.
              if (! (_cursor.isNull(_cursorIndexOfProductBundleId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfFKProduct) && _cursor.isNull(_cursorIndexOfFKProductBundle) && _cursor.isNull(_cursorIndexOfCompanyId))) {
                _tmpBundle = new BundleModel();
                _tmpBundle.ProductBundleId = _cursor.getString(_cursorIndexOfProductBundleId);
                _tmpBundle.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
                _tmpBundle.FKProduct = _cursor.getString(_cursorIndexOfFKProduct);
                _tmpBundle.FKProductBundle = _cursor.getString(_cursorIndexOfFKProductBundle);
                _tmpBundle.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
              } else {
                _tmpBundle = null;
              }
              final ProductWithTaxes _tmpProduct;
              // The product comes from the map by FKProductBundle, not FKProduct. A row with a
              // null FKProductBundle, or one whose key found no ProductViewPOS row, gets a null
              // product.
              if (!_cursor.isNull(_cursorIndexOfFKProductBundle)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFKProductBundle);
                _tmpProduct = _collectionProduct.get(_tmpKey_1);
              } else {
                _tmpProduct = null;
              }
              _item = new BundleWithProduct();
              _item.bundle = _tmpBundle;
              _item.product = _tmpProduct;
              _result.add(_item);
            }
            // Marked only after every row is mapped. If anything above throws, the transaction
            // ends without being marked successful and the error reaches the Maybe.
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
  public Flowable<List<BundleModel>> findByProductBundleId(final String productBundleId) {
    // Selects the bundle rows whose FKProductBundle equals the argument, the same column
    // getBundlesWithProduct uses to find products. The stream re-emits on every change to the
    // table.
    final String _sql = "SELECT * FROM BundleModel WHERE FKProductBundle=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findById, a null argument binds NULL and matches no rows, so the stream emits empty
    // lists.
    if (productBundleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productBundleId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"BundleModel"}, new Callable<List<BundleModel>>() {
      @Override
      public List<BundleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductBundleId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfFKProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProduct");
          final int _cursorIndexOfFKProductBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "FKProductBundle");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CompanyId");
          final List<BundleModel> _result = new ArrayList<BundleModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BundleModel _item;
            _item = new BundleModel();
            _item.ProductBundleId = _cursor.getString(_cursorIndexOfProductBundleId);
            _item.Quantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.FKProduct = _cursor.getString(_cursorIndexOfFKProduct);
            _item.FKProductBundle = _cursor.getString(_cursorIndexOfFKProductBundle);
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

  // Appends to each list in _map the TaxSchemesTaxesModel rows whose TaxSchemeId equals that
  // list's key, and only appends to lists that already exist. When there are more keys than the
  // bind limit allows, the keys and their list objects are split into chunks and the method
  // recurses on each chunk. Because a chunk holds the same list references as _map, rows added
  // through the chunk reach the caller's lists with no copy back. Unlike the other two helpers,
  // this one never replaces map values.
  private void __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys it returns at once, so no query with an empty IN list is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits keys into chunks of at most the bind limit. With a limit of 999, for example, 2000
    // keys would be sent as chunks of 999, 999 and then 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the real list object, not null, into the chunk, so the recursive call appends
        // straight into the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk; when the key count is an exact multiple of the limit, the
      // counter is 0 here and nothing is left to send.
      if(_tmpIndex > 0) {
        __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key follows, so three keys give "IN (?,?,?)".
    _stringBuilder.append("SELECT `TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId` FROM `TaxSchemesTaxesModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the key count because the IN list holds the only parameters in this
    // query.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder, starting at index 1.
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
      // getColumnIndex returns -1 instead of throwing. If the key column is absent, the method
      // returns and leaves every list unchanged.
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
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose TaxSchemeId has no list in _map are skipped.
          final ArrayList<TaxSchemesTaxesModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TaxSchemesTaxesModel _item_1;
            _item_1 = new TaxSchemesTaxesModel();
            // Each field is read only if its column exists in the cursor; otherwise it keeps the
            // value the new model starts with.
            if (_cursorIndexOfTaxSchemesTaxesId != -1) {
              _item_1.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            }
            if (_cursorIndexOfTaxValue != -1) {
              _item_1.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            }
            if (_cursorIndexOfTaxType != -1) {
              // TaxType and TaxSchemeType are stored as integers and turned into their types
              // through RoomEnumConverters.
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

  // Replaces the value of each key in _map with a TaxSchemeWithTaxes built from the TaxSchemeModel
  // row that has that TaxSchemeId and from that scheme's taxes. Keys with no matching row keep
  // whatever value they had. Because values are replaced, not mutated, the chunked path must copy
  // each chunk's results back with putAll after each recursive call.
  private void __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaEntitiesTaxSchemeModel(
      final ArrayMap<String, TaxSchemeWithTaxes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, TaxSchemeWithTaxes> _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk entries start as null, the same placeholder the caller uses, and the recursion
        // fills them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaEntitiesTaxSchemeModel(_tmpInnerMap);
          // Copies every entry of the chunk back into _map, including nulls for ids that matched
          // no scheme, before the chunk is replaced by a fresh map.
          _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaEntitiesTaxSchemeModel(_tmpInnerMap);
        _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Loads every column of the matching schemes; their taxes come from a second query below.
    _stringBuilder.append("SELECT `TaxSchemeId`,`Name`,`IsEnabled`,`Code`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `TaxSchemeModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The copy flag is set because this cursor is walked twice: once to collect scheme ids, then
    // again to build objects.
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
      // Each distinct scheme id gets an empty list before the taxes helper runs, because that
      // helper only appends to lists that already exist.
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
          // Skips ids already seen, so a repeated id keeps a single list rather than having it
          // replaced.
          if (_collectionTaxes.get(_tmpKey) == null) {
            _collectionTaxes.put(_tmpKey, new ArrayList<TaxSchemesTaxesModel>());
          }
        }
      }
      // Rewinds so the second pass starts again at the first row.
      _cursor.moveToPosition(-1);
      // Fills every list in _collectionTaxes with that scheme's taxes.
      __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Only writes ids that are keys in _map; during a chunked call, _map is the chunk.
          if (_map.containsKey(_tmpKey_1)) {
            final TaxSchemeWithTaxes _item_2;
            final TaxSchemeModel _tmpTaxScheme;
            // The scheme object is null only when every column is either missing from the cursor
            // or NULL in this row; any single value present produces an object.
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
                // Stored integers become booleans by testing for nonzero, so 0 is false and any
                // other value, such as 1 or 2, is true.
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
                // A NULL LastUpdate is passed to toDate as a null Long rather than read as 0 by
                // getLong.
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
              }
            } else {
              _tmpTaxScheme = null;
            }
            final ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection;
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              _tmpTaxesCollection = _collectionTaxes.get(_tmpKey_2);
            } else {
              _tmpTaxesCollection = null;
            }
            // The taxes list is never null: when no list was found, an empty one is used instead.
            ArrayList<TaxSchemesTaxesModel> _tmpTaxes = null;
            final ArrayList<TaxSchemesTaxesModel> _tmpTaxesInnerItem = _tmpTaxesCollection;
            if (_tmpTaxesInnerItem == null) {
              _tmpTaxes =  new ArrayList<TaxSchemesTaxesModel>();
            } else {
              _tmpTaxes = _tmpTaxesInnerItem;
            }
            _item_2 = new TaxSchemeWithTaxes();
            _item_2.taxScheme = _tmpTaxScheme;
            _item_2.taxes = _tmpTaxes;
            // Replaces the placeholder value for this id with the assembled scheme and its taxes.
            _map.put(_tmpKey_1, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the value of each ProductId key in _map with a ProductWithTaxes holding the
  // ProductViewPOS row and its resolved tax scheme. Keys with no matching product keep their
  // previous value. It batches keys past the bind limit and copies results back with putAll, as
  // the tax-scheme helper does, and before building any product it resolves every TaxSchemeId seen
  // in its rows through that helper.
  private void __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(
      final ArrayMap<String, ProductWithTaxes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductWithTaxes> _tmpInnerMap = new ArrayMap<String, ProductWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk entries start as null and are replaced by the recursive call before putAll copies
        // them into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(_tmpInnerMap);
          _map.putAll((Map<String, ProductWithTaxes>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(_tmpInnerMap);
        _map.putAll((Map<String, ProductWithTaxes>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Loads every product column listed here; IsFavorite and LastUpdate are the only ones read
    // with a null check further down.
    _stringBuilder.append("SELECT `ProductId`,`CompanyId`,`ParentGroupId`,`IsBlockedInSr`,`GroupName`,`Code`,`Name`,`Description`,`Price`,`Image`,`IsSuspended`,`ParentPriorityGroup`,`ParentGroupName`,`Comments`,`EProductType`,`MeasureUnit`,`IsEnabled`,`PriorityGroup`,`IsOpenPrice`,`BarCode`,`ShortName`,`IsFavorite`,`IsCompound`,`IsBundle`,`TaxSchemeId`,`MeasureUnitId`,`GroupId`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `ProductViewPOS` WHERE `ProductId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The copy flag is set because the cursor is walked twice: first for TaxSchemeId keys, then
    // for the products.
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
      // Scheme ids start mapped to null; the scheme helper replaces each with the scheme it finds,
      // and ids with no matching row stay null.
      final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
      while (_cursor.moveToNext()) {
        // Products with a null TaxSchemeId add no key and end up with a null taxScheme.
        if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
          _collectionTaxScheme.put(_tmpKey, null);
        }
      }
      // Rewinds so product objects are built in a second pass, after every scheme and tax has been
      // loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaEntitiesTaxSchemeModel(_collectionTaxScheme);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Builds an entry only for ProductIds the caller asked for.
          if (_map.containsKey(_tmpKey_1)) {
            final ProductWithTaxes _item_1;
            final ProductViewPOS _tmpProduct;
            // The product object is null only when every column is missing or NULL; any one value
            // present produces an object.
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
                // As with the other integer flags, nonzero means true; a NULL is read by getInt
                // and becomes false, not null.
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
              if (_cursorIndexOfIsFavorite != -1) {
                // IsFavorite has three states: NULL stays null, 0 becomes false, and any other
                // value becomes true.
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                _tmpIsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                _tmpProduct.IsFavorite = _tmpIsFavorite;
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
                // LastUpdate keeps NULL as null and hands the stored Long to toDate.
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }
            } else {
              _tmpProduct = null;
            }
            final TaxSchemeWithTaxes _tmpTaxScheme;
            // The scheme is found by the product's own TaxSchemeId; an id that matched no
            // TaxSchemeModel row gives a null taxScheme.
            if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTaxSchemeId);
              _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_2);
            } else {
              _tmpTaxScheme = null;
            }
            _item_1 = new ProductWithTaxes();
            _item_1.product = _tmpProduct;
            _item_1.taxScheme = _tmpTaxScheme;
            // Replaces the null placeholder for this ProductId, which is how getBundlesWithProduct
            // receives the loaded product.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
