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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductViewPOSDao_Impl implements ProductViewPOSDao {
  private final RoomDatabase __db;

  // Returns the products whose Name contains the filter and whose group or parent group is
  // groupId, each paired with its tax scheme. The query runs only when the Single is subscribed
  // to.
  @Override
  public Single<List<ProductWithTaxes>> filterByGroupId(final String filter,
      final String groupId) {
    // A null filter makes the concatenation NULL, so LIKE matches no row; an empty filter matches
    // every non-null Name. A null groupId also matches nothing, because comparing with NULL is
    // never true.
    final String _sql = "SELECT * FROM ProductViewPOS WHERE Name like '%' || ? || '%' AND (GroupId=? OR ParentGroupId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // The same groupId is bound twice so that a product matches when it sits in the group directly
    // or in one of its child groups.
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return RxRoom.createSingle(new Callable<List<ProductWithTaxes>>() {
      @Override
      public List<ProductWithTaxes> call() throws Exception {
        // The product rows and the tax-scheme lookup run in one transaction, so both read the same
        // state of the database.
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
            // First pass: collect each distinct non-null TaxSchemeId as a key. ArrayMap keeps one
            // entry per key, so duplicates across rows cost one lookup only.
            final ArrayMap<String, TaxSchemeWithTaxes> _collectionTaxScheme = new ArrayMap<String, TaxSchemeWithTaxes>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTaxSchemeId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _collectionTaxScheme.put(_tmpKey, null);
              }
            }
            // Rewind to before the first row so the second loop sees every row again.
            _cursor.moveToPosition(-1);
            // Fills the values for all collected keys in one batch, before any product is built.
            __fetchRelationshipTaxSchemeModelAscomDalrodorNsposventaDatabaseRelationsTaxSchemeWithTaxes(_collectionTaxScheme);
            // Sized to the row count, so the list holds exactly one entry per row.
            final List<ProductWithTaxes> _result = new ArrayList<ProductWithTaxes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductViewPOS _item;
              // A row whose columns are all null yields a null product, but it is still added to
              // the result with its tax scheme.
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfParentGroupId) && _cursor.isNull(_cursorIndexOfIsBlockedInSr) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfIsSuspended) && _cursor.isNull(_cursorIndexOfParentPriorityGroup) && _cursor.isNull(_cursorIndexOfParentGroupName) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfEProductType) && _cursor.isNull(_cursorIndexOfMeasureUnit) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfPriorityGroup) && _cursor.isNull(_cursorIndexOfIsOpenPrice) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsCompound) && _cursor.isNull(_cursorIndexOfIsBundle) && _cursor.isNull(_cursorIndexOfTaxSchemeId) && _cursor.isNull(_cursorIndexOfMeasureUnitId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfSyncId) && _cursor.isNull(_cursorIndexOfUpdateRequired) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
                _item = new ProductViewPOS();
                _item.ProductId = _cursor.getString(_cursorIndexOfProductId);
                _item.CompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                _item.ParentGroupId = _cursor.getString(_cursorIndexOfParentGroupId);
                final int _tmp;
                // Booleans are stored as integers, and any nonzero value reads as true.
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
                final Integer _tmp_4;
                // IsFavorite keeps three states: a null column stays null instead of becoming
                // false.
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
                // A null LastUpdate is passed to the converter as null, not as zero.
                if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfLastUpdate);
                }
                _item.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
              } else  {
                _item = null;
              }
              final TaxSchemeWithTaxes _tmpTaxSchemeWithTaxes;
              // Rows without a TaxSchemeId get a null tax scheme. A key the batch fetch left
              // unfilled also reads back as null, since every key was first stored with a null
              // value.
              if (!(_cursor.isNull(_cursorIndexOfTaxSchemeId))) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTaxSchemeId);
                _tmpTaxSchemeWithTaxes = _collectionTaxScheme.get(_tmpKey_1);
              } else  {
                _tmpTaxSchemeWithTaxes = null;
              }
              final ProductWithTaxes _tmpObject = new ProductWithTaxes();
              _tmpObject.product = _item;
              _tmpObject.taxScheme = _tmpTaxSchemeWithTaxes;
              _result.add(_tmpObject);
            }
            // The transaction is marked successful only after every row has been mapped. An
            // exception skips this, and endTransaction then ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, and on every path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, not after call(). Each
        // subscription to the Single runs call() again with the same bound statement.
        _statement.release();
      }
    });
  }
}
