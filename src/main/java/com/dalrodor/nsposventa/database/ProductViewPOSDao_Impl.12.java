package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Loads related rows for a batch of parent keys. Each helper takes a map whose keys are the wanted
 * ids and fills in their values from the database.
 */
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  /**
   * Sets each TaxSchemeId key in _map to its TaxSchemeWithTaxes. Keys with no matching row keep
   * whatever value they had, usually null. An empty map returns without querying.
   */
  private void __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(
      final ArrayMap<String, TaxSchemeWithTaxes> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind, so larger key sets are queried in
    // chunks of at most MAX_BIND_PARAMETER_CNT. With a cap of 999 and 2000 keys, the chunks hold
    // 999, 999, then 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, TaxSchemeWithTaxes> _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null so the recursive call can fill them in. The call handles each
        // chunk in one query because its size never exceeds the cap.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_tmpInnerMap);
          // This only overwrites values of keys already in _map and adds none, so keyAt indexes
          // stay valid for the rest of the loop.
          _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TaxSchemeWithTaxes>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. This is skipped when the key count is an exact multiple of
      // the cap.
      if (_tmpIndex > 0) {
        __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_tmpInnerMap);
        _map.putAll((Map<String, TaxSchemeWithTaxes>) _tmpInnerMap);
      }
      return;
    }
    // Here we don't divide, nice and easy
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TaxSchemeId`,`Name`,`IsEnabled`,`Code`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `TaxSchemeModel` WHERE `TaxSchemeId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        // A null key binds as NULL, which IN never matches, so that key is never filled.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TaxSchemeId");
      // Without the key column no row can be matched to a key, so every entry is left as it was.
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
      // The first pass collects each distinct scheme id mapped to an empty list. The nested fetch
      // then fills those lists with the scheme's taxes.
      final ArrayMap<String, ArrayList<TaxSchemesTaxesModel>> _collectionTaxes = new ArrayMap<String, ArrayList<TaxSchemesTaxesModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection = _collectionTaxes.get(_tmpKey);
          if (_tmpTaxesCollection == null) {
            _tmpTaxesCollection = new ArrayList<TaxSchemesTaxesModel>();
            _collectionTaxes.put(_tmpKey, _tmpTaxesCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass reads every row again. The taxes must
      // be loaded before this pass so each item gets its filled list.
      _cursor.moveToPosition(-1);
      __fetchRelationshipTaxSchemesTaxesModelAscomDalrodorNsposventaEntitiesTaxSchemesTaxesModel(_collectionTaxes);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Rows for ids not requested are skipped. If a key appears in several rows, the last row
          // wins.
          if (_map.containsKey(_tmpKey_1)) {
            final TaxSchemeModel _tmpTaxScheme;
            // The scheme is left null only when every mapped column is absent or NULL.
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
                // Booleans are stored as integers, and any nonzero value means true.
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
                // A NULL LastUpdate stays null instead of becoming 0 from getLong.
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _tmpTaxScheme.LastUpdate = RoomEnumConverters.toDate(_tmp_2);
              }
            }
            ArrayList<TaxSchemesTaxesModel> _tmpTaxesCollection_1;
            if (!_cursor.isNull(_itemKeyIndex)) {
              final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
              _tmpTaxesCollection_1 = _collectionTaxes.get(_tmpKey_2);
            } else {
              _tmpTaxesCollection_1 = null;
            }
            // A scheme with no taxes gets an empty list, so taxes is never null.
            if (_tmpTaxesCollection_1 == null) {
              _tmpTaxesCollection_1 = new ArrayList<TaxSchemesTaxesModel>();
            }
            final TaxSchemeWithTaxes _item_1 = new TaxSchemeWithTaxes();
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

  /**
   * Sets each GroupId key in _map to its GroupModel, using the same chunking and key rules as the
   * tax scheme fetch. There is no nested relation, so the cursor is read in a single pass.
   */
  private void __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(
      final ArrayMap<String, GroupModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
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
        // Chunk keys start as null. putAll below only overwrites existing keys, so the keyAt
        // indexes stay valid.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGroupModelAscomDalrodorNsposventaEntitiesGroupModel(_tmpInnerMap);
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "GroupId");
      // If the key column is missing, every entry is left unchanged.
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
          // Rows for ids not requested are skipped. A repeated id keeps the values from its last
          // row.
          if (_map.containsKey(_tmpKey)) {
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
              // Any nonzero stored integer maps to true.
              _item_1.IsEnabled = _tmp_3 != 0;
            }
            if (_cursorIndexOfName != -1) {
              _item_1.Name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfPriority != -1) {
              // A NULL Priority reads as 0 through getInt.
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
              // NULL is kept as null before date conversion, so a missing date does not become 0.
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              _item_1.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
