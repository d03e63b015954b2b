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
 * Reads rows of the ProductViewPOS view into entity objects. Every query returns an RxJava Single
 * that does its work only when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  @Override
  public Single<List<ProductViewPOS>> findByCompanyId(final String companyId) {
    final String _sql = "SELECT * FROM ProductViewPOS WHERE CompanyId=?";
    // The argument count, 1, must equal the number of '?' placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds NULL. "CompanyId=NULL" matches no row in SQL, so the Single emits an
    // empty list rather than an error.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    // The query runs each time the Single is subscribed, not when this method is called. An empty
    // table gives an empty list.
    return RxRoom.createSingle(new Callable<List<ProductViewPOS>>() {
      @Override
      public List<ProductViewPOS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop. If the view lacks any of these
          // columns, this throws and the Single fails.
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
          // The cursor's row count is only the initial capacity. The list holds exactly one item
          // per row.
          final List<ProductViewPOS> _result = new ArrayList<ProductViewPOS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductViewPOS _item;
            _item = new ProductViewPOS();
            _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
            _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            _item.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
            // Booleans are stored as integers. Any nonzero value reads as true.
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
            // IsFavorite keeps three states. NULL stays null instead of becoming false, and any
            // nonzero value is true.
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
            // LastUpdate keeps NULL as a null Long, and that null is what the converter receives.
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item.LastUpdate = RoomEnumConverters.toDate(_tmp_9);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      // The statement is bound once, outside call(), and reused on every subscription. It is
      // released only when this Callable is collected. Releasing it inside call() would break a
      // second subscription to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProductWithTaxes>> findByGroupId(final String groupId) {
    // The one groupId is bound to both placeholders. This matches products in the group itself and
    // products whose parent group it is.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE GroupId=? OR ParentGroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null groupId binds NULL, and "= NULL" is never true in SQL, so a null groupId returns an
    // empty list.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The second placeholder, for ParentGroupId, gets the same value as the first.
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The product rows and the tax schemes fetched for them are read inside one transaction,
        // so both passes see the same data.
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
            // First pass: collect each distinct TaxSchemeId as a key with a null value. Products
            // that share a scheme add only one key, and rows with a NULL TaxSchemeId add none.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass below starts again at row 0.
            // Without this, the next moveToNext would return false at once and the result list
            // would be empty.
            _cursor.moveToPosition(-1);
            // The map's values are read back below as each row's tax scheme, so this call has to
            // fill them. Any key it leaves at its null placeholder gives that product a null
            // taxScheme.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // The cursor's row count sets only the initial capacity. Every row, including one with
            // a null product, adds one ProductWithTaxes.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _tmpProduct;
              // A product is built whenever at least one column is non-null. Only a row with every
              // column NULL gives a null product, and that row is still added with its tax scheme.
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
              final TaxSchemeWithTaxes _tmpTaxSchemeListTaxSchemeWithTaxes;
              // The same key as in the first pass picks this row's scheme from the map. A NULL
              // TaxSchemeId gives a null taxScheme, without a lookup.
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxSchemeListTaxSchemeWithTaxes = _collectionTaxScheme.get(_tmpKey_1);
              } else {
                _tmpTaxSchemeListTaxSchemeWithTaxes = null;
              }
              // Each result pairs one product row with its scheme. Products that share a
              // TaxSchemeId get the same TaxSchemeWithTaxes instance from the map.
              final ProductWithTaxes _item = new ProductWithTaxes();
              _item.product = _tmpProduct;
              _item.taxScheme = _tmpTaxSchemeListTaxSchemeWithTaxes;
              _result.add(_item);
            }
            // This is reached only after the whole list is built. If anything above throws, it is
            // skipped and endTransaction ends the transaction unsuccessful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs on every path, including exceptions, so the transaction is never left open.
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
