package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  @Override
  public Single<List<ProductWithTaxes>> filterByGroupId(final String filter, final String groupId, final int size,
      final int page) {
    // Page is zero-based and the offset is page * size: size 20, page 2 skips 40 rows and returns
    // rows 41 to 60. The filter is wrapped in % on both sides for a substring match. A null filter
    // makes the pattern NULL, so LIKE matches no rows; a null groupId matches nothing either.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE Name like '%' || ? || '%' AND (GroupId=? OR ParentGroupId=?) ORDER BY Name LIMIT ? OFFSET ? * ?";
    // Six bind slots for five parameters, because groupId and size are each bound twice.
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
    // The same groupId fills the second slot, so a product matches when either its own group or
    // its parent group equals it.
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
    // The second size is the other factor of OFFSET ? * ?, after page.
    _statement.bindLong(_argIndex, size);
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The product query and the tax scheme lookup run in one transaction, so both read the
        // same data.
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
            // The first pass only gathers the distinct non-null TaxSchemeId keys; the ArrayMap
            // drops duplicates, and the null values are placeholders.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewind to before the first row so the second pass starts again at row 0.
            _cursor.moveToPosition(-1);
            // The second pass reads tax schemes from this map, so this call must come before it.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _item;
              // A product object is built unless every column is NULL. The row is still added with
              // a null product, and then its taxScheme is null too, since TaxSchemeId is NULL.
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _item = new ProductViewPOS();
                _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _item.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBlockedInSr);
                // Booleans are stored as integers: any non-zero value is true.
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
                // IsFavorite is nullable, so NULL stays null instead of becoming false.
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
                // A NULL LastUpdate is passed to toDate as null rather than as 0.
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
                // A key the fetch did not fill gives a null taxScheme.
                _tmpTaxScheme = _collectionTaxScheme.get(_tmpKey_1);
              }  else  {
                _tmpTaxScheme = null;
              }
              final ProductWithTaxes _tmp_9 = new ProductWithTaxes();
              _tmp_9.product = _item;
              _tmp_9.taxScheme = _tmpTaxScheme;
              _result.add(_tmp_9);
            }
            // The transaction is marked successful only after every row is mapped. An exception
            // skips this, and endTransaction then rolls back.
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
        // The statement is bound once, outside the callable, and reused on every subscription. It
        // is released only when the callable itself is collected.
        _statement.release();
      }
    });
  }

  // Adds each TaxSchemesTaxesModel row to the list stored under its TaxSchemeId. A key with no
  // rows keeps its list unchanged, and rows are added only to non-null lists. It runs no
  // transaction of its own and relies on the caller's.
  private void __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key needs its own bind parameter. With a limit of 999, 2100 keys go out as 999, 999 and
    // 102. The chunk maps hold the caller's own list objects, so rows added there reach _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in chunks of the bind parameter limit
      ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetch the last partial chunk, if any keys are left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TaxSchemesTaxesId`,`TaxValue`,`TaxType`,`TaxSchemeType`,`OrderPriority`,`Formula`,`OperationType`,`TaxId`,`TaxSchemeId` FROM `TaxSchemesTaxesModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder for each key and no other arguments.
    final int _argCount = 0  + _inputSize;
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _foreignKeyIndex: takes value of mapping column: `TaxSchemeId` of entity: `TaxSchemesTaxesModel`, and the query returns it for every row and isn't passed from the junction table but from results
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      // Without the key column no row can be matched to a list, so the lists are left as they
      // were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups return -1 for a column not in the result, and the matching field then keeps
      // its default.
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
        // Rows with a NULL TaxSchemeId cannot belong to any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<TaxSchemesTaxesModel> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key has no list in the map are dropped.
          if (_tmpRelation != null) {
            final TaxSchemesTaxesModel _item_1 = new TaxSchemesTaxesModel();
            if (_cursorIndexOfTaxSchemesTaxesId != -1) {
              _item_1.TaxSchemesTaxesId = _cursor.getString(_cursorIndexOfTaxSchemesTaxesId);
            }
            if (_cursorIndexOfTaxValue != -1) {
              _item_1.TaxValue = _cursor.getDouble(_cursorIndexOfTaxValue);
            }
            if (_cursorIndexOfTaxType != -1) {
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
}
