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
 * Room DAO implementation that reads ProductViewPOS rows and pairs each one with its tax scheme.
 */
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  /*
   * Paged product query: runs the read inside a transaction, maps each row to a
   * ProductViewPOS, attaches the tax scheme of each product and emits the list as a Single.
   */
  @Override
  public Single<List<ProductWithTaxes>> getAll(final int size, final int page) {
    // OFFSET is page times size, so page is zero-based: with size 20 and page 2 the first 40 rows
    // are skipped and rows 41 to 60 are returned. Size is bound twice, once for LIMIT and once
    // inside the OFFSET product.
    final String _sql = "SELECT * FROM ProductViewPOS ORDER BY Name LIMIT ? OFFSET ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    long __tmp = size;
    _statement.bindLong(1, __tmp);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, __tmp);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The transaction keeps the product rows and the tax scheme fetch on the same snapshot, so
        // a write between the two reads cannot mismatch them.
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
            // The first pass only gathers tax scheme ids. Repeated ids collapse into one map key
            // and null ids are skipped, so each scheme is fetched once.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass sees every row again after the
            // key-collection pass has consumed the cursor.
            _cursor.moveToPosition(-1);
            // Fills the values of the collected keys in one batch. A key whose scheme is not found
            // keeps its null value.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // Capacity matches the row count because exactly one item is added per row.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductViewPOS _tmp;
              // A row with every column null yields a null product, but an item is still added for
              // it, so the result can hold items whose product is null.
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp = null;
              } else {
                _tmp = new ProductViewPOS();
                _tmp.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _tmp.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _tmp.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp_1;
                // Booleans are stored as integers, and any non-zero value reads as true.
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
                // IsFavorite is nullable, so a NULL column stays null instead of becoming false.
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
                // A NULL LastUpdate is passed to the converter as null rather than as zero.
                _tmp.LastUpdate = RoomEnumConverters.toDate(_tmp_9);
              }
              final TaxSchemeWithTaxes _tmpTaxScheme;
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                // This is null when the id was not found by the relationship fetch, even though
                // TaxSchemeId is set.
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              } else {
                _tmpTaxScheme = null;
              }
              final ProductWithTaxes _item = new ProductWithTaxes();
              _item.product = _tmp;
              _item.taxScheme = _tmpTaxScheme;
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. Any exception before this point
            // ends the transaction without success.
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
        // The statement is released only when this callable is finalized, not after each call, so
        // every subscription to the Single can rerun the same bound statement.
        _statement.release();
      }
    });
  }
}
