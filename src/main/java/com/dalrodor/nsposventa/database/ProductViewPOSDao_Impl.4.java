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
 * Reads ProductViewPOS rows and pairs each one with its tax scheme as a ProductWithTaxes. Every
 * query reads the cursor twice: the first pass gathers tax scheme keys and the second builds the
 * items.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  // The database every query and transaction in this class runs on.
  private final RoomDatabase __db;

  @Override
  public Single<List<ProductWithTaxes>> getFavoriteProducts(final String companyId) {
    final String _sql = "SELECT * FROM ProductViewPOS WHERE IsEnabled = 1 And IsSuspended = 0 And IsFavorite = 1 And CompanyId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null company id binds SQL NULL, and "CompanyId = NULL" matches no row. The Single then
    // emits an empty list rather than an error.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // The query runs again on every subscription, each time with the same bound argument.
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The product rows and the tax scheme fetch are separate reads. The transaction keeps them
        // consistent with each other. Nothing is written, so a rollback on failure loses nothing.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because the query selects *. If a column is dropped
            // from the view, this throws IllegalArgumentException instead of reading the wrong
            // data.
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
            // Holds the distinct non-null TaxSchemeId values, each mapped to null until the
            // relation fetch below fills it in. A scheme shared by several products is stored only
            // once, so those products end up holding the same TaxSchemeWithTaxes object.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass sees every row again. Without
            // this, moveToNext would return false at once and the result would be empty even when
            // rows matched.
            _cursor.moveToPosition(-1);
            // Loads the schemes for all collected keys in one step rather than once per row. It
            // must run after the first pass and before any item is built, because the items only
            // read from the map.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // Sized to the row count because exactly one item is added per row, including rows
            // whose product is null.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductViewPOS _tmpProduct;
              // The product is left null only when every column in the row is null; a single
              // non-null column is enough to produce an object. Either way the item is still
              // added, so callers can receive an item whose product is null.
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmpIsBlockedInSr;
                _tmpIsBlockedInSr = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                // Flags are stored as integers. A NULL here reads as 0 and becomes false, whereas
                // IsFavorite below keeps NULL as null.
                _tmpProduct.IsBlockedInSr = _tmpIsBlockedInSr != 0;
                _tmpProduct.GroupName = _cursor.getString(_cursorIndexOfGroupName);
                _tmpProduct.Code = _cursor.getString(_cursorIndexOfCode);
                _tmpProduct.Name = _cursor.getString(_cursorIndexOfName);
                _tmpProduct.Description = _cursor.getString(_cursorIndexOfDescription);
                // A NULL price reads as 0.0, so it cannot be told apart from a real zero price.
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
                // IsFavorite has three states: NULL stays null, 0 becomes false, and any other
                // integer becomes true.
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
                // A NULL LastUpdate is passed on as null. The result for that case depends
                // entirely on RoomEnumConverters.toDate.
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmpLastUpdate);
              }  else  {
                _tmpProduct = null;
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              // A row without a tax scheme id gets a null taxScheme. A key that the relation fetch
              // left unfilled also yields null here.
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
            // The transaction is marked successful only after every row has been mapped. Any
            // exception before this point makes endTransaction roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is always released before the
            // transaction ends, even on failure.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected. That
        // keeps it valid across repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ProductWithTaxes> getProduct(final String productId) {
    final String _sql = "SELECT * FROM ProductViewPOS WHERE ProductId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null product id binds SQL NULL, which matches no row, so the Maybe completes without a
    // value.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Maybe.fromCallable completes empty when call returns null. That is how a missing product
    // reaches the subscriber, rather than as an error.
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
              final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            // The query is limited to one row, so this collects at most one key and fetches at
            // most one scheme.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final ProductWithTaxes _result;
            // Reads the single row, if there is one, after the rewind above. With no row the
            // result is null and the Maybe stays empty.
            if(_cursor.moveToFirst()) {
              final ProductViewPOS _tmpProduct;
              // As in the list query, an all-null row yields an item with a null product. That is
              // still a value, not an empty Maybe.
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
}
