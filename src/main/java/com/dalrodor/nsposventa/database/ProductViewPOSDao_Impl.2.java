package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ProductViewPOSDao. Each query maps ProductViewPOS rows to
 * ProductWithTaxes and attaches the tax scheme found under each row's TaxSchemeId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  @Override
  public Single<List<ProductWithTaxes>> getAll() {
    final String _sql = "SELECT * FROM ProductViewPOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The main query and the tax scheme fetch share one transaction, so both read the same
        // database state. If anything throws before setTransactionSuccessful, endTransaction rolls
        // it back.
        __db.beginTransaction();
        try {
          // The cursor is read twice, first for keys and then for rows, so it must allow moving
          // back to before the first row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name once, before any row is read. A column missing
            // from ProductViewPOS makes this throw before any mapping starts.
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
            // The map's keys are the distinct non-null TaxSchemeIds across all rows, each stored
            // with a null value for now. Ten products sharing two schemes give two keys.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while(_cursor.moveToNext()) {
              // A null TaxSchemeId adds no key. Such a row later gets a null taxScheme.
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Moves back to before the first row so the next loop starts from the beginning.
            // Without this the loop below would find the cursor exhausted and return an empty
            // list.
            _cursor.moveToPosition(-1);
            // Runs after every key is collected and before any row is mapped, so the lookups below
            // see whatever it stored under each key.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // Presized to the row count. An empty view gives an empty list, never null.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductWithTaxes _item;
              final ProductViewPOS _tmpProduct;
              // The product is null only when every column in the row is null. A row with at least
              // one non-null column still yields an object, and its null columns read as null
              // strings, 0 numbers and false flags.
              if (!(_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                // SQLite has no boolean type, so any non-zero integer becomes true. For example, 2
                // gives true and 0 gives false.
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
                // IsFavorite is the only flag that keeps a null column as null instead of turning
                // it into false.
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
                // A null LastUpdate is passed to RoomEnumConverters.toDate as null, not as 0.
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
              // The key is read again from the current row. A scheme the fetch left unfilled gives
              // the null placeholder, the same as a row with no TaxSchemeId.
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
              // Every row adds one item, even when its product is null, so the list size always
              // equals the row count.
              _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxSchemeWithTaxes;
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. Moving this earlier would commit
            // even when a later row throws.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement goes back to Room's pool only when the callable is garbage collected, not
      // after call(). This keeps the statement usable for as long as the Single can still run the
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ProductWithTaxes> findById(final String id) {
    // A null id is bound as NULL. In SQL, ProductId = NULL never matches, so a null id returns no
    // row.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE ProductId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable completes empty when call() returns null, so "not found" reaches
    // subscribers as completion without a value. The query runs on the subscribing thread unless a
    // scheduler is applied.
    return Maybe.fromCallable(new Callable<ProductWithTaxes>() {
      @Override
      public ProductWithTaxes call() throws Exception {
        // The same transaction rules as getAll apply: the main query and the tax scheme fetch
        // share one transaction, and a throw before setTransactionSuccessful rolls it back.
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
            // Keys are gathered from every matching row, although only the first row is turned
            // into a result below.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Resets the cursor after the key pass. moveToFirst below would also reposition it.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final ProductWithTaxes _result;
            // If several rows share the ProductId, only the first one returned is mapped. With no
            // row, the result is null and the Maybe completes empty.
            if (_cursor.moveToFirst()) {
              final ProductViewPOS _tmpProduct;
              // As in getAll, the product is null only when every column is null. Null columns in
              // a partly filled row read as null, 0 or false.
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
              // A null TaxSchemeId, or a key the fetch left unfilled, gives a null taxScheme.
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
              _result = new ProductWithTaxes();
              _result.product = _tmpProduct;
              _result.taxScheme = _tmpTaxSchemeWithTaxes;
            } else {
              _result = null;
            }
            // Committed only after the single row is fully mapped, or when no row matched.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released on garbage collection rather than after call(), so the bound id
      // stays in place for every run of the Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
