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

/**
 * Reads ProductViewPOS rows through Room and pairs each row with its tax scheme as a
 * ProductWithTaxes.
 */
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  /**
   * Returns one page of products whose own group or parent group is groupId, sorted by Name. The
   * page number starts at zero.
   */
  @Override
  public Single<List<ProductWithTaxes>> findByGroupId(final String groupId, final int size,
      final int page) {
    // The offset is page * size. For example, size 20 and page 2 skip 40 rows and return rows 41
    // to 60. The same groupId fills both the GroupId and ParentGroupId placeholders.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE GroupId=? OR ParentGroupId=? ORDER BY Name LIMIT ? OFFSET ? * ?";
    // There are five placeholders: groupId twice, then size, page and size again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null groupId binds SQL NULL. Because "= NULL" is never true in SQL, the query then matches
    // no rows.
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
    _statement.bindLong(_argIndex, size);
    _argIndex = 4;
    _statement.bindLong(_argIndex, page);
    _argIndex = 5;
    _statement.bindLong(_argIndex, size);
    // The query runs on each subscription, not here. Every subscriber reuses this one bound
    // statement.
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The transaction makes the product read and the tax scheme lookup see the same database
        // state.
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
            // The first pass collects each distinct non-null TaxSchemeId as a map key. Duplicate
            // ids collapse into one key.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0.
            _cursor.moveToPosition(-1);
            // Runs before any item is built, because the second pass only reads tax schemes from
            // this map.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // The list is sized to the row count because every row adds exactly one item.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductWithTaxes _item;
              final ProductViewPOS _tmpProduct;
              // The product is null only when every column is null. A single non-null column is
              // enough to build the object.
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpProduct = null;
              } else {
                _tmpProduct = new ProductViewPOS();
                _tmpProduct.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmpProduct.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmpProduct.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                // Flags are stored as integers, and any non-zero value means true.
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
                // IsFavorite is the only flag that keeps NULL as null. The other flags are read
                // with getInt and have no null check.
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
                // A NULL LastUpdate is passed to the converter as null rather than as 0.
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpProduct.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              // The scheme is looked up even when the product is null. A null TaxSchemeId, or an
              // id the map holds no value for, gives a null taxScheme.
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
            // The transaction is marked successful only after all rows are mapped. If mapping
            // throws, endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the success and the
            // failure paths.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage collected, not after each
        // query.
        _statement.release();
      }
    });
  }
}
