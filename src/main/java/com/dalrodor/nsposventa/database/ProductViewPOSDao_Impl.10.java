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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  @Override
  public Single<List<ProductWithTaxes>> filter(final String filter, final int size, final int page) {
    // The page number is zero-based and multiplied by the page size to get the offset; with size
    // 20 and page 2 the query skips 40 rows and returns rows 41 to 60. The filter is wrapped in %
    // on both sides, so any % or _ it contains still acts as a wildcard.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE Name like '%' || ? || '%' ORDER BY Name LIMIT ? OFFSET ? * ?";
    // Four arguments, not three, because the size is bound twice: once for LIMIT and once as a
    // factor of OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null filter makes the concatenated pattern NULL in SQLite, so LIKE matches no row and the
    // list comes back empty.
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
    // This second binding of the size is the multiplier in OFFSET ? * ?. Dropping it shifts every
    // later placeholder out of place.
    _statement.bindLong(_argIndex, size);
    // Nothing runs until the Single is subscribed, and each subscription runs the same bound query
    // again.
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The product rows and their tax schemes are read in one transaction, so both passes see
        // the same data.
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
            // The first pass only collects the distinct tax scheme ids. Map keys are unique, so a
            // scheme shared by many products is fetched once.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
              }
              // Products without a tax scheme add no key and end up with a null taxScheme.
              if (_tmpKey != null) {
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Fills in the map's values in place. An id whose scheme is not found keeps its null
            // value.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _tmpProduct;
              // The product is left null only when every column is NULL. A row with any non-null
              // column is built in full.
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpProduct = null;
              } else {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                // Booleans are stored as integers and any non-zero value reads as true. A NULL
                // reads as 0, so it becomes false, not null.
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
                // IsFavorite is the one nullable flag. A NULL stays null instead of turning into
                // false.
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
                // A NULL timestamp is passed on as null rather than as 0.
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
              // A null key was never stored, so products without a scheme get null here.
              _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              final ProductWithTaxes _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxScheme;
              _result.add(_item);
            }
            // Marks the transaction as successful before the return. It ends in the outer finally
            // block, after the cursor is closed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the callable is garbage-collected. It cannot be released
      // after one run, because later subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private final RoomDatabase __db;

}
