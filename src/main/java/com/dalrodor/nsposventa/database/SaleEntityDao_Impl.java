/*
 * Implements SaleEntityDao over Room. The constructor prepares insert, delete and two update
 * adapters plus three shared statements. Each DAO method binds its arguments at call time and
 * gives RxJava a callable that runs the SQL on subscription. Plain reads map rows with one
 * SaleEntityModel converter. Relation reads walk the sale cursor twice: the first pass collects
 * foreign keys into maps, __fetchRelationship helpers fill those maps, and the second pass
 * assembles SaleWithRelations objects. The helpers query each child table through IN lists split
 * at the bind-parameter limit, and they recurse for nested children such as users, products, taxes
 * and payment references.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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

import com.dalrodor.nsposventa.database.relations.PaymentDetailWithRelations;
import com.dalrodor.nsposventa.database.relations.SaleDetailWithRelations;
import com.dalrodor.nsposventa.database.relations.SaleInformationWithUser;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations1;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations10;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations2;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations3;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations4;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations5;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations6;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations7;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations8;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations9;
import com.dalrodor.nsposventa.entities.ApplicationModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentDetailReference;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.TransactionModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for SaleEntityModel. A sale is read by its local SaleEntityModelId; SaleId is the server id,
 * empty until the sale is synchronized. Relations follow the sale's own foreign keys (SaleTotalId,
 * SaleInformationId, SaleCustomerId, SaleCancelledId, SaleRestaurantId, ShiftId, AppKey), while details
 * and payments are the rows whose SaleId is the sale's SaleEntityModelId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleEntityDao_Impl implements SaleEntityDao {
  // Every adapter, shared statement and query in this class runs on this database, and all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Used by both insert and insertAll; its INSERT OR ABORT makes a duplicate SaleEntityModelId
  // fail instead of overwriting the stored sale.
  private final EntityInsertionAdapter<SaleEntityModel> __insertionAdapterOfSaleEntityModel;

  // Deletes by primary key only; every other field of the model passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<SaleEntityModel> __deletionAdapterOfSaleEntityModel;

  // Used by update: it rewrites every column with UPDATE OR REPLACE, so a uniqueness conflict is
  // settled by removing the conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<SaleEntityModel> __updateAdapterOfSaleEntityModel;

  // Used by updateAll: the same SET list and binds as the adapter above but with UPDATE OR ABORT,
  // so a conflict throws and the batch's transaction rolls back.
  private final EntityDeletionOrUpdateAdapter<SaleEntityModel> __updateAdapterOfSaleEntityModel_1;

  // Shared statements are compiled once and handed out through acquire and release; every use
  // below releases in a finally block so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSaleInvoiced;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes by a bare id string, so callers do not need a loaded SaleEntityModel as the deletion
  // adapter does.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds all adapters and shared statements up front; none of them runs SQL until a DAO method's
  // reactive result is subscribed.
  public SaleEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleEntityModel = new EntityInsertionAdapter<SaleEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Twenty-five columns in the exact order the bind method below fills them. The text
        // primary key is taken from the model as given, since SQLite assigns no value to a text
        // key.
        return "INSERT OR ABORT INTO `SaleEntityModel` (`SaleEntityModelId`,`SaleId`,`CompanyId`,`Date`,`Comments`,`Folio`,`IsCanceled`,`IsPaid`,`IsToGo`,`Serie`,`HasInvoiced`,`InvoiceReference`,`IsTempSale`,`ESaleStatus`,`PaymentType`,`ExpirationDate`,`AppKey`,`SaleTotalId`,`SaleCustomerId`,`SaleCancelledId`,`ShiftId`,`SaleInformationId`,`SaleRestaurantId`,`SyncTry`,`IsFail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleEntityModel value) {
        // bindString does not take null, so every nullable string goes through bindNull and the
        // column holds SQL NULL rather than text.
        if (value.SaleEntityModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleEntityModelId);
        }
        if (value.SaleId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SaleId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        final Long _tmp;
        // Dates pass through RoomEnumConverters.fromDate; a null result binds NULL, and the reader
        // turns it back into a null Date through toDate.
        _tmp = RoomEnumConverters.fromDate(value.Date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.Comments == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Comments);
        }
        // Folio is a primitive and always binds a number, 0 included; getLastFolio later takes the
        // maximum of this column per Serie.
        stmt.bindLong(6, value.Folio);
        final int _tmp_1;
        // Each boolean flag is stored as 1 or 0, and the cursor converter reads any non-zero value
        // back as true.
        _tmp_1 = value.IsCanceled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.IsPaid ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.IsToGo ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.Serie == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Serie);
        }
        final int _tmp_4;
        _tmp_4 = value.HasInvoiced ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.InvoiceReference == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.InvoiceReference);
        }
        final int _tmp_5;
        _tmp_5 = value.IsTempSale ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // The model field ESaleStatus_2 goes into the column ESaleStatus as the integer that
        // fromESaleStatus returns. getPendingSale, getPendingSalesCount and getOrdersByStatus
        // compare that stored integer directly, so they depend on this encoding.
        stmt.bindLong(14, RoomEnumConverters.fromESaleStatus(value.ESaleStatus_2));
        // PaymentType is stored as the integer from fromPaymentType, and toPaymentType reverses it
        // when the row is read, so the two conversions must agree.
        stmt.bindLong(15, RoomEnumConverters.fromPaymentType(value.PaymentType));
        final Long _tmp_6;
        _tmp_6 = RoomEnumConverters.fromDate(value.ExpirationDate);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        if (value.AppKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.AppKey);
        }
        if (value.SaleTotalId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.SaleTotalId);
        }
        if (value.SaleCustomerId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.SaleCustomerId);
        }
        if (value.SaleCancelledId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.SaleCancelledId);
        }
        if (value.ShiftId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ShiftId);
        }
        if (value.SaleInformationId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.SaleInformationId);
        }
        if (value.SaleRestaurantId == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.SaleRestaurantId);
        }
        // SyncTry is bound as a plain number; IsFail follows as 1/0 and is the flag the
        // unsynchronized reads filter on with IsFail = 0.
        stmt.bindLong(24, value.SyncTry);
        final int _tmp_7;
        _tmp_7 = value.IsFail ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
      }
    };
    this.__deletionAdapterOfSaleEntityModel = new EntityDeletionOrUpdateAdapter<SaleEntityModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only the primary key, so the row is found by SaleEntityModelId
        // alone.
        return "DELETE FROM `SaleEntityModel` WHERE `SaleEntityModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleEntityModel value) {
        // A model whose SaleEntityModelId is null binds NULL, and `= NULL` is never true, so no
        // row is deleted and no error is raised.
        if (value.SaleEntityModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleEntityModelId);
        }
      }
    };
    this.__updateAdapterOfSaleEntityModel = new EntityDeletionOrUpdateAdapter<SaleEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Writes all 25 columns from the model, and the 26th parameter is the WHERE key. With OR
        // REPLACE, if the new values collide with another row's unique constraint, SQLite deletes
        // that other row before updating this one.
        return "UPDATE OR REPLACE `SaleEntityModel` SET `SaleEntityModelId` = ?,`SaleId` = ?,`CompanyId` = ?,`Date` = ?,`Comments` = ?,`Folio` = ?,`IsCanceled` = ?,`IsPaid` = ?,`IsToGo` = ?,`Serie` = ?,`HasInvoiced` = ?,`InvoiceReference` = ?,`IsTempSale` = ?,`ESaleStatus` = ?,`PaymentType` = ?,`ExpirationDate` = ?,`AppKey` = ?,`SaleTotalId` = ?,`SaleCustomerId` = ?,`SaleCancelledId` = ?,`ShiftId` = ?,`SaleInformationId` = ?,`SaleRestaurantId` = ?,`SyncTry` = ?,`IsFail` = ? WHERE `SaleEntityModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleEntityModel value) {
        // Bind 1 sets the key column to the model's own key, so the row keeps its identity. A
        // model whose key matches no stored row changes nothing and raises no error.
        if (value.SaleEntityModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleEntityModelId);
        }
        if (value.SaleId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SaleId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.Date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.Comments == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Comments);
        }
        stmt.bindLong(6, value.Folio);
        final int _tmp_1;
        _tmp_1 = value.IsCanceled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.IsPaid ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.IsToGo ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.Serie == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Serie);
        }
        final int _tmp_4;
        _tmp_4 = value.HasInvoiced ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.InvoiceReference == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.InvoiceReference);
        }
        final int _tmp_5;
        _tmp_5 = value.IsTempSale ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // The same enum encoding as the insert adapter, so updated and inserted rows compare alike
        // in status queries.
        stmt.bindLong(14, RoomEnumConverters.fromESaleStatus(value.ESaleStatus_2));
        stmt.bindLong(15, RoomEnumConverters.fromPaymentType(value.PaymentType));
        final Long _tmp_6;
        _tmp_6 = RoomEnumConverters.fromDate(value.ExpirationDate);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        if (value.AppKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.AppKey);
        }
        if (value.SaleTotalId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.SaleTotalId);
        }
        if (value.SaleCustomerId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.SaleCustomerId);
        }
        if (value.SaleCancelledId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.SaleCancelledId);
        }
        if (value.ShiftId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ShiftId);
        }
        if (value.SaleInformationId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.SaleInformationId);
        }
        if (value.SaleRestaurantId == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.SaleRestaurantId);
        }
        stmt.bindLong(24, value.SyncTry);
        final int _tmp_7;
        _tmp_7 = value.IsFail ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        // Bind 26 fills the WHERE key and repeats bind 1, so the update finds the row by the
        // model's current id.
        if (value.SaleEntityModelId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.SaleEntityModelId);
        }
      }
    };
    this.__updateAdapterOfSaleEntityModel_1 = new EntityDeletionOrUpdateAdapter<SaleEntityModel>(__db) {
      @Override
      public String createQuery() {
        // Identical to the OR REPLACE adapter except for the conflict clause: here a constraint
        // conflict throws, which fails updateAll as a whole.
        return "UPDATE OR ABORT `SaleEntityModel` SET `SaleEntityModelId` = ?,`SaleId` = ?,`CompanyId` = ?,`Date` = ?,`Comments` = ?,`Folio` = ?,`IsCanceled` = ?,`IsPaid` = ?,`IsToGo` = ?,`Serie` = ?,`HasInvoiced` = ?,`InvoiceReference` = ?,`IsTempSale` = ?,`ESaleStatus` = ?,`PaymentType` = ?,`ExpirationDate` = ?,`AppKey` = ?,`SaleTotalId` = ?,`SaleCustomerId` = ?,`SaleCancelledId` = ?,`ShiftId` = ?,`SaleInformationId` = ?,`SaleRestaurantId` = ?,`SyncTry` = ?,`IsFail` = ? WHERE `SaleEntityModelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleEntityModel value) {
        if (value.SaleEntityModelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.SaleEntityModelId);
        }
        if (value.SaleId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.SaleId);
        }
        if (value.CompanyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CompanyId);
        }
        final Long _tmp;
        _tmp = RoomEnumConverters.fromDate(value.Date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.Comments == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Comments);
        }
        stmt.bindLong(6, value.Folio);
        final int _tmp_1;
        _tmp_1 = value.IsCanceled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.IsPaid ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.IsToGo ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.Serie == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.Serie);
        }
        final int _tmp_4;
        _tmp_4 = value.HasInvoiced ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.InvoiceReference == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.InvoiceReference);
        }
        final int _tmp_5;
        _tmp_5 = value.IsTempSale ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        stmt.bindLong(14, RoomEnumConverters.fromESaleStatus(value.ESaleStatus_2));
        stmt.bindLong(15, RoomEnumConverters.fromPaymentType(value.PaymentType));
        final Long _tmp_6;
        _tmp_6 = RoomEnumConverters.fromDate(value.ExpirationDate);
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        if (value.AppKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.AppKey);
        }
        if (value.SaleTotalId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.SaleTotalId);
        }
        if (value.SaleCustomerId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.SaleCustomerId);
        }
        if (value.SaleCancelledId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.SaleCancelledId);
        }
        if (value.ShiftId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ShiftId);
        }
        if (value.SaleInformationId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.SaleInformationId);
        }
        if (value.SaleRestaurantId == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.SaleRestaurantId);
        }
        stmt.bindLong(24, value.SyncTry);
        final int _tmp_7;
        _tmp_7 = value.IsFail ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        // As in the other update adapter, the last bind fills the WHERE key with the same id as
        // the first.
        if (value.SaleEntityModelId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.SaleEntityModelId);
        }
      }
    };
    this.__preparedStmtOfUpdateSaleInvoiced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only HasInvoiced and leaves every other column as stored; the row is matched on
        // the local SaleEntityModelId, not on the server SaleId.
        final String _query = "UPDATE SaleEntityModel SET HasInvoiced=1 WHERE SaleEntityModelId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the sale table only; rows in totals, details, payments and the other child
        // tables are not touched by this statement.
        final String _query = "DELETE FROM SaleEntityModel";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but bound from a plain id string.
        final String _query = "DELETE FROM SaleEntityModel WHERE SaleEntityModelId=?";
        return _query;
      }
    };
  }

  // Reads every sale without relations. Arguments are bound now, and the callable runs once per
  // subscription, so each subscriber sees the table as it is at that moment.
  @Override
  public Single<List<SaleEntityModel>> getAll() {
    final String _sql = "SELECT * FROM SaleEntityModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable when subscribed and emits its list as the Single's
    // value.
    return RxRoom.createSingle(new Callable<List<SaleEntityModel>>() {
      @Override
      public List<SaleEntityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized from the cursor count; an empty table gives an empty list, which the Single
          // emits as a normal value.
          final List<SaleEntityModel> _result = new ArrayList<SaleEntityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage collected, not after
      // each run, which lets the same Single be subscribed again with the same binds.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Selects by local SaleEntityModelId and returns bare models; getSalesByIds runs the same
  // selection but also loads children.
  @Override
  public Single<List<SaleEntityModel>> getOnlySalesByIds(final List<String> saleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SaleEntityModel WHERE SaleEntityModelId IN (");
    final int _inputSize = saleIds.size();
    // Appends one placeholder per element, so three ids give IN (?,?,?). The list is not split, so
    // it must stay within SQLite's bind-parameter limit. An empty list gives IN (), which SQLite
    // accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound at call time, so later changes to the caller's list do not reach the query. A null
    // element binds NULL, which IN never matches, so it contributes no row.
    for (String _item : saleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<SaleEntityModel>>() {
      @Override
      public List<SaleEntityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows come back in SQLite's order, not in the order of saleIds, and ids with no stored
          // sale produce no entry.
          final List<SaleEntityModel> _result = new ArrayList<SaleEntityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor));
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

  // The same IN selection by local id, but each sale comes back as SaleWithRelations9 with totals,
  // payments, details, customer and restaurant data.
  @Override
  public Single<List<SaleWithRelations9>> getSalesByIds(final List<String> saleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SaleEntityModel WHERE SaleEntityModelId IN (");
    final int _inputSize = saleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : saleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<SaleWithRelations9>>() {
      @Override
      public List<SaleWithRelations9> call() throws Exception {
        // The sale query and every child query run inside one transaction, so all the children are
        // read from the same state of the database as the sales.
        __db.beginTransaction();
        try {
          // Passes true, as every cursor here that is rewound and walked twice does; the reader
          // makes one pass for keys and one to build items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations9> _result = __readSaleWithRelations9(_cursor);
            // Marked successful only after every child fetch has finished. An exception skips this
            // line, and endTransaction then ends the transaction without committing; for a read
            // that only discards it.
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

  // Selects by ShiftId and reads through __readSaleWithRelations8. A null shiftId binds NULL, and
  // ShiftId=NULL matches nothing, so the result is an empty list rather than sales without a
  // shift.
  @Override
  public Single<List<SaleWithRelations8>> getSalesByShiftId(final String shiftId) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE ShiftId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    return RxRoom.createSingle(new Callable<List<SaleWithRelations8>>() {
      @Override
      public List<SaleWithRelations8> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations8> _result = __readSaleWithRelations8(_cursor);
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

  // Looks up one sale by local key without relations. When no row matches, the callable returns
  // null and Maybe.fromCallable completes empty instead of signalling an error.
  @Override
  public Maybe<SaleEntityModel> findById(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleEntityModel>() {
      @Override
      public SaleEntityModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SaleEntityModel _result;
          // The key is the primary key, so at most one row exists and only the first position is
          // read.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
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

  // The same one-row lookup as findById, read through __readSaleWithRelations1 to add information
  // with user, totals, payments and customer.
  @Override
  public Maybe<SaleWithRelations1> findByIdWithRelations1(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations1>() {
      @Override
      public SaleWithRelations1 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // The reader always returns a list; with a primary-key filter it holds zero or one
            // item.
            final List<SaleWithRelations1> _list = __readSaleWithRelations1(_cursor);
            __db.setTransactionSuccessful();
            // An empty list means no sale has that id; null is returned and the Maybe completes
            // without a value.
            return _list.isEmpty() ? null : _list.get(0);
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

  // Loads the sale with only its totals and payment details, the lightest relation set that still
  // includes money amounts.
  @Override
  public Maybe<SaleWithRelations2> findByIdWithRelations2(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations2>() {
      @Override
      public SaleWithRelations2 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations2> _list = __readSaleWithRelations2(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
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

  // Loads information with its user, totals, customer and cancellation; payments and sale details
  // are left out.
  @Override
  public Maybe<SaleWithRelations3> findByIdWithRelations3(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations3>() {
      @Override
      public SaleWithRelations3 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations3> _list = __readSaleWithRelations3(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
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

  // Loads information with user, totals, payments, sale details with products and taxes, and the
  // customer; cancellation, application, shift and restaurant are not read.
  @Override
  public Maybe<SaleWithRelations4> findByIdWithRelations4(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations4>() {
      @Override
      public SaleWithRelations4 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations4> _list = __readSaleWithRelations4(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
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

  // Loads only the customer beside the sale row; it is the cheapest of the relation lookups, with
  // one child query at most.
  @Override
  public Maybe<SaleWithRelations5> findByIdWithRelations5(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations5>() {
      @Override
      public SaleWithRelations5 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations5> _list = __readSaleWithRelations5(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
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

  // Loads everything reader 4 does plus the cancellation and the application found through AppKey;
  // shift and restaurant are still left out.
  @Override
  public Maybe<SaleWithRelations6> findByIdWithRelations6(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations6>() {
      @Override
      public SaleWithRelations6 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations6> _list = __readSaleWithRelations6(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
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

  // Loads only the sale information together with its user.
  @Override
  public Maybe<SaleWithRelations7> findByIdWithRelations7(final String id) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleEntityModelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations7>() {
      @Override
      public SaleWithRelations7 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations7> _list = __readSaleWithRelations7(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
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

  // Finds one sale in the given shift whose stored ESaleStatus is 0 and reads it with all nine
  // relations. The query has no ORDER BY, so when several sales match, SQLite decides which row
  // LIMIT 1 keeps.
  @Override
  public Maybe<SaleWithRelations10> getPendingSale(final String id) {
    // The filter matches the one getPendingSalesCount counts, so a count above 0 means this lookup
    // finds a row.
    final String _sql = "SELECT * FROM SaleEntityModel WHERE ShiftId=? AND ESaleStatus=0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<SaleWithRelations10>() {
      @Override
      public SaleWithRelations10 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // At most one row reaches the reader because of LIMIT 1, so its child queries each
            // bind at most one key.
            final List<SaleWithRelations10> _list = __readSaleWithRelations10(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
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

  // Sums Quantity over the detail rows whose SaleId equals the argument, so fractional quantities
  // add up: rows of 2 and 0.5 give 2.5. IFNULL turns the empty sum into 0, so a sale without
  // details yields 0.0 rather than an empty Maybe.
  @Override
  public Maybe<Double> getSaleDetailsCount(final String posId) {
    // It reads the SaleDetailsModel table directly rather than the sale table, so no sale row
    // needs to exist for the sum to run.
    final String _sql = "SELECT IFNULL(SUM(Quantity),0) FROM SaleDetailsModel WHERE SaleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (posId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, posId);
    }
    return Maybe.fromCallable(new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // An aggregate without GROUP BY always returns exactly one row, so this branch is the
          // one taken.
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            // The IFNULL in the SQL keeps the value from being NULL; the null check mirrors the
            // boxed Double result type.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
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

  // Inserts one sale in its own transaction. A duplicate key makes the adapter throw, the
  // Completable signals the error and nothing is written.
  @Override
  public Completable insert(final SaleEntityModel model) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the sale row is written; totals, details and payments referenced by its ids have
          // to be stored through their own DAOs.
          __insertionAdapterOfSaleEntityModel.insert(model);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All models go in one transaction: if the fifth of ten collides on its key, the four already
  // inserted are rolled back as well.
  @Override
  public Completable insertAll(final List<SaleEntityModel> models) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no insert and commits an empty transaction, so the Completable
          // still completes normally.
          __insertionAdapterOfSaleEntityModel.insert(models);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes the row whose key equals model.SaleEntityModelId; a model with no stored row deletes
  // nothing and the Completable still completes.
  @Override
  public Completable delete(final SaleEntityModel model) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the prepared DELETE once for this one model.
          __deletionAdapterOfSaleEntityModel.handle(model);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Goes through the OR REPLACE adapter, so unlike updateAll a uniqueness conflict removes the
  // other row instead of failing.
  @Override
  public Completable update(final SaleEntityModel entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A model with no stored row updates nothing; this is not an upsert and inserts no row.
          __updateAdapterOfSaleEntityModel.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Sets HasInvoiced to 1 for the sale whose local SaleEntityModelId equals the argument; the
  // server SaleId plays no part in the match.
  @Override
  public Completable updateSaleInvoiced(final String saleSyncId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The argument is bound before the transaction starts; the finally block below releases
        // the statement on every path so the next caller can acquire it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSaleInvoiced.acquire();
        int _argIndex = 1;
        if (saleSyncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, saleSyncId);
        }
        // The single UPDATE still runs in a transaction, so this write follows the same
        // commit-or-roll-back path as the adapter writes.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction comes before release, so the statement is returned only after the
          // transaction has finished.
          __db.endTransaction();
          __preparedStmtOfUpdateSaleInvoiced.release(_stmt);
        }
      }
    });
  }

  // Updates each model with OR ABORT inside one transaction; the first conflict throws, and every
  // earlier update in the list is rolled back with it.
  @Override
  public Completable updateAll(final List<SaleEntityModel> models) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same prepared UPDATE once per model, in list order.
          __updateAdapterOfSaleEntityModel_1.handleMultiple(models);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Wipes the sale table through the shared DELETE statement; the statement's release sits in the
  // finally block so a failure does not keep it checked out.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired outside the try, so it is not released if acquire itself throws.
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

  // Deletes by local key. A null id binds NULL, which matches no row, so the call completes
  // without deleting anything.
  @Override
  public Completable delete(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The bind happens after acquire and before the transaction, the same order
        // updateSaleInvoiced uses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // Matches the server SaleId instead of the local key. If several rows share it, only the first
  // row the cursor returns is emitted; a null argument matches nothing and the Maybe completes
  // empty.
  @Override
  public Maybe<SaleEntityModel> findBySaleId(final String saleId) {
    // An empty-string argument would match unsynchronized rows that store '' in SaleId, as the
    // unsynchronized reads below show.
    final String _sql = "SELECT * FROM SaleEntityModel WHERE SaleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    return Maybe.fromCallable(new Callable<SaleEntityModel>() {
      @Override
      public SaleEntityModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SaleEntityModel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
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

  // Picks sales that have no server id, NULL or empty, and are not flagged IsFail, at most
  // limitSales of them. A limit of 0 returns an empty list, and SQLite treats a negative limit as
  // no limit.
  @Override
  public Single<List<SaleEntityModel>> getUnsynchronizedSales(final int limitSales) {
    // Without ORDER BY, which rows fall inside the limit is left to SQLite, so successive calls
    // may return overlapping batches until rows get a SaleId.
    final String _sql = "SELECT * FROM SaleEntityModel WHERE (SaleId IS NULL OR SaleId = '') AND IsFail = 0 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a number, not spliced into the SQL, so the statement text stays the
    // same for every value.
    _statement.bindLong(_argIndex, limitSales);
    return RxRoom.createSingle(new Callable<List<SaleEntityModel>>() {
      @Override
      public List<SaleEntityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SaleEntityModel> _result = new ArrayList<SaleEntityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor));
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

  // The server-id counterpart of getOnlySalesByIds, returned as a Maybe. When no row matches, the
  // list is empty but still emitted, so the Maybe does not complete empty.
  @Override
  public Maybe<List<SaleEntityModel>> getSalesBySyncId(final List<String> salesSyncIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same placeholder expansion as the local-id queries applies: one ? per element, and an
    // empty list matches no row.
    _stringBuilder.append("SELECT * FROM SaleEntityModel WHERE SaleId IN (");
    final int _inputSize = salesSyncIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : salesSyncIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Maybe.fromCallable only completes empty on a null return, and this callable always returns a
    // list.
    return Maybe.fromCallable(new Callable<List<SaleEntityModel>>() {
      @Override
      public List<SaleEntityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SaleEntityModel> _result = new ArrayList<SaleEntityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor));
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

  // Counts sales whose ShiftId equals the argument and whose stored ESaleStatus is 0, the filter
  // getPendingSale uses; COUNT(*) yields 0 when none match.
  @Override
  public Maybe<Integer> getPendingSalesCount(final String posId) {
    // Although the parameter is named posId, the query compares it with ShiftId.
    final String _sql = "SELECT COUNT(*) FROM SaleEntityModel WHERE ShiftId=? AND ESaleStatus=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (posId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, posId);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Counts sales whose Date lies in the closed range from..to and whose CompanyId equals posId.
  // Both ends are inclusive, so a sale stamped exactly at to is counted. A null bound binds NULL,
  // which makes BETWEEN unknown for every row, and the count is 0.
  @Override
  public Maybe<Integer> getSalesCount(final Date from, final Date to, final String posId) {
    // The parameter named posId is matched against CompanyId here, not ShiftId or Serie.
    final String _sql = "SELECT COUNT(*) FROM SaleEntityModel WHERE Date BETWEEN ? AND ? AND CompanyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp;
    // Bounds go through the same fromDate converter used when Date is written, so the comparison
    // is between values encoded the same way.
    _tmp = RoomEnumConverters.fromDate(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Indices are set explicitly for each argument; they must follow the order of the ? marks in
    // the SQL.
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = RoomEnumConverters.fromDate(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The third placeholder takes posId for the CompanyId comparison.
    _argIndex = 3;
    if (posId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, posId);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Loads the given local ids with all nine relations through __readSaleWithRelations10; the
  // top-level IN list is not split, so its size is bounded like getOnlySalesByIds.
  @Override
  public Single<List<SaleWithRelations10>> getSalesWithChildrenByIds(final List<String> salesId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SaleEntityModel WHERE SaleEntityModelId IN (");
    final int _inputSize = salesId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : salesId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The result is a Single because a list is always produced, empty when no id matches.
    return RxRoom.createSingle(new Callable<List<SaleWithRelations10>>() {
      @Override
      public List<SaleWithRelations10> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations10> _result = __readSaleWithRelations10(_cursor);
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

  // Selects by the stored integer status and reads through __readSaleWithRelations9. The caller
  // must pass the value fromESaleStatus writes for the wanted status, since no conversion happens
  // here.
  @Override
  public Single<List<SaleWithRelations9>> getOrdersByStatus(final int status) {
    final String _sql = "SELECT * FROM SaleEntityModel WHERE ESaleStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long without a null branch because the parameter is a primitive int.
    _statement.bindLong(_argIndex, status);
    return RxRoom.createSingle(new Callable<List<SaleWithRelations9>>() {
      @Override
      public List<SaleWithRelations9> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations9> _result = __readSaleWithRelations9(_cursor);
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

  // Returns the highest Folio among sales whose Serie equals the argument, or 0 when that series
  // has none: with folios 3, 7 and 5 stored it yields 7. A null argument matches no row and also
  // yields 0.
  @Override
  public Maybe<Integer> getLastFolio(final String posId) {
    // IFNULL turns the NULL that MAX returns over no rows into 0, so the Maybe always carries a
    // number.
    final String _sql = "SELECT IFNULL(MAX(Folio),0) FROM SaleEntityModel WHERE Serie=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (posId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, posId);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // The same filter as getUnsynchronizedSales but with no limit and all nine relations, so every
  // unsynced sale and all of its children are loaded into memory at once.
  @Override
  public Single<List<SaleWithRelations10>> getUnsynchronizedSalesWithChildren() {
    // The sale IN lists in the child fetches grow with the number of unsynced sales; the fetch
    // helpers split them at the bind limit, so a large backlog still runs.
    final String _sql = "SELECT * FROM SaleEntityModel WHERE (SaleId IS NULL OR SaleId = '') AND IsFail = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SaleWithRelations10>>() {
      @Override
      public List<SaleWithRelations10> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations10> _result = __readSaleWithRelations10(_cursor);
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

  // Loads every sale with all nine relations in one transaction; memory grows with the whole sale
  // history.
  @Override
  public Single<List<SaleWithRelations10>> getAllWithChildren() {
    final String _sql = "SELECT * FROM SaleEntityModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SaleWithRelations10>>() {
      @Override
      public List<SaleWithRelations10> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<SaleWithRelations10> _result = __readSaleWithRelations10(_cursor);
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

  // Counts rows that have no server id. Unlike the unsynchronized reads it does not check IsFail,
  // so sales flagged as failed are counted here too.
  @Override
  public Maybe<Integer> getNotSync() {
    // COUNT(*) returns one row even for an empty table, so the result is 0 rather than an empty
    // Maybe.
    final String _sql = "SELECT COUNT(*) FROM SaleEntityModel WHERE SaleId IS NULL OR SaleId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Builds SaleWithRelations1 from a sale cursor in two passes. The first pass records each
  // distinct foreign key as a map entry with a null value. The fetch helpers then replace those
  // nulls with loaded rows, and the second pass assembles one item per sale from the filled maps.
  private List<SaleWithRelations1> __readSaleWithRelations1(final Cursor _cursor) {
    // Key columns are resolved once per cursor; getColumnIndexOrThrow throws at once if a column
    // is missing from the SELECT.
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    // One map per relation, keyed by the foreign key string; to-one maps hold the child object,
    // to-many maps hold a list.
    final ArrayMap<String, SaleInformationWithUser> _collectionSaleInformation = new ArrayMap<String, SaleInformationWithUser>();
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _collectionPaymentDetails = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>();
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    while (_cursor.moveToNext()) {
      // A NULL foreign key is never added, so sales without that relation add no bind parameter to
      // the child query.
      if (!_cursor.isNull(_cursorIndexOfSaleInformationId)) {
        // Putting a null value also de-duplicates: ten sales that share one SaleInformationId add
        // a single key and one lookup.
        _collectionSaleInformation.put(_cursor.getString(_cursorIndexOfSaleInformationId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      // Payments are to-many and keyed by the sale's own id. The empty list created here is the
      // same object the fetch helper later fills in place.
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        // The containsKey check keeps an existing list, so a repeated id reuses it rather than
        // resetting it.
        if (!_collectionPaymentDetails.containsKey(_tmp)) {
          _collectionPaymentDetails.put(_tmp, new ArrayList<PaymentDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
    }
    // Rewinds to before the first row; without this, the second moveToNext loop would find no rows
    // and the result would be an empty list.
    _cursor.moveToPosition(-1);
    // All child fetches must finish before the assembly loop below reads the maps; their relative
    // order does not matter because each fills its own map.
    __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_collectionSaleInformation);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_collectionPaymentDetails);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    // Sized from the cursor, so there is exactly one item per sale row, even when some relations
    // are missing.
    final List<SaleWithRelations1> _result = new ArrayList<SaleWithRelations1>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations1 _item = new SaleWithRelations1();
      // The sale itself comes from the shared converter, which looks up all 25 column indexes
      // again for each row.
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      // A NULL key reads as null and ArrayMap.get(null) finds nothing, so the field stays null; a
      // key that matched no child row also yields null.
      _item.saleInformation = _collectionSaleInformation.get(_cursor.getString(_cursorIndexOfSaleInformationId));
      // Sales that share a SaleTotalId receive the same SaleTotalsModel instance, not copies, so
      // changing one changes all of them.
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      final ArrayList<PaymentDetailWithRelations> _tmpPaymentDetails = _collectionPaymentDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      // The fallback list is used only when SaleEntityModelId itself is NULL; otherwise the list
      // created in the first pass is used, empty if the sale has no payments.
      _item.paymentDetails = _tmpPaymentDetails != null ? _tmpPaymentDetails : new ArrayList<PaymentDetailWithRelations>();
      // The customer is a to-one relation, null when SaleCustomerId is NULL or unmatched.
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      _result.add(_item);
    }
    return _result;
  }

  // The same two-pass scheme limited to totals and payments, so at most two child queries plus the
  // nested payment lookups run.
  private List<SaleWithRelations2> __readSaleWithRelations2(final Cursor _cursor) {
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _collectionPaymentDetails = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionPaymentDetails.containsKey(_tmp)) {
          _collectionPaymentDetails.put(_tmp, new ArrayList<PaymentDetailWithRelations>());
        }
      }
    }
    // Rewind before the assembly loop, for the same reason as in the first reader.
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_collectionPaymentDetails);
    final List<SaleWithRelations2> _result = new ArrayList<SaleWithRelations2>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations2 _item = new SaleWithRelations2();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      final ArrayList<PaymentDetailWithRelations> _tmpPaymentDetails = _collectionPaymentDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.paymentDetails = _tmpPaymentDetails != null ? _tmpPaymentDetails : new ArrayList<PaymentDetailWithRelations>();
      _result.add(_item);
    }
    return _result;
  }

  // Only to-one relations, so no lists are pre-created and any of the four relation fields may end
  // up null.
  private List<SaleWithRelations3> __readSaleWithRelations3(final Cursor _cursor) {
    final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    final ArrayMap<String, SaleInformationWithUser> _collectionSaleInformation = new ArrayMap<String, SaleInformationWithUser>();
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    final ArrayMap<String, SaleCancelledModel> _collectionSaleCancelled = new ArrayMap<String, SaleCancelledModel>();
    // The key-collecting pass is the only place child keys enter the maps, so a relation whose key
    // column is NULL on every row triggers no query at all.
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleInformationId)) {
        _collectionSaleInformation.put(_cursor.getString(_cursorIndexOfSaleInformationId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
        _collectionSaleCancelled.put(_cursor.getString(_cursorIndexOfSaleCancelledId), null);
      }
    }
    // The cursor must be rewound before assembly, as in the other readers.
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_collectionSaleInformation);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    __fetchRelationshipSaleCancelledModelAscomDalrodorNsposventaEntitiesSaleCancelledModel(_collectionSaleCancelled);
    final List<SaleWithRelations3> _result = new ArrayList<SaleWithRelations3>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations3 _item = new SaleWithRelations3();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      _item.saleInformation = _collectionSaleInformation.get(_cursor.getString(_cursorIndexOfSaleInformationId));
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      // The cancellation is null for sales whose SaleCancelledId is NULL.
      _item.saleCancelled = _collectionSaleCancelled.get(_cursor.getString(_cursorIndexOfSaleCancelledId));
      _result.add(_item);
    }
    return _result;
  }

  // Payments and sale details are both keyed by SaleEntityModelId, so the same id is registered in
  // two to-many maps, each with its own list.
  private List<SaleWithRelations4> __readSaleWithRelations4(final Cursor _cursor) {
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    final ArrayMap<String, SaleInformationWithUser> _collectionSaleInformation = new ArrayMap<String, SaleInformationWithUser>();
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _collectionPaymentDetails = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>();
    final ArrayMap<String, ArrayList<SaleDetailWithRelations>> _collectionSaleDetails = new ArrayMap<String, ArrayList<SaleDetailWithRelations>>();
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleInformationId)) {
        _collectionSaleInformation.put(_cursor.getString(_cursorIndexOfSaleInformationId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      // For example, two sale rows A and B leave both maps with keys A and B, each pointing to a
      // distinct empty list.
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionPaymentDetails.containsKey(_tmp)) {
          _collectionPaymentDetails.put(_tmp, new ArrayList<PaymentDetailWithRelations>());
        }
      }
      // Checked separately from the payments map because each map needs its own list object per
      // sale.
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp_1 = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionSaleDetails.containsKey(_tmp_1)) {
          _collectionSaleDetails.put(_tmp_1, new ArrayList<SaleDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
    }
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_collectionSaleInformation);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_collectionPaymentDetails);
    // The detail fetch loads products and per-detail taxes for its rows before it appends them to
    // these lists.
    __fetchRelationshipSaleDetailsModelAscomDalrodorNsposventaDatabaseRelationsSaleDetailWithRelations(_collectionSaleDetails);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    final List<SaleWithRelations4> _result = new ArrayList<SaleWithRelations4>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations4 _item = new SaleWithRelations4();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      _item.saleInformation = _collectionSaleInformation.get(_cursor.getString(_cursorIndexOfSaleInformationId));
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      final ArrayList<PaymentDetailWithRelations> _tmpPaymentDetails = _collectionPaymentDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      // A sale with no payment rows keeps the empty list from the first pass, never null.
      _item.paymentDetails = _tmpPaymentDetails != null ? _tmpPaymentDetails : new ArrayList<PaymentDetailWithRelations>();
      final ArrayList<SaleDetailWithRelations> _tmpSaleDetails = _collectionSaleDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.saleDetails = _tmpSaleDetails != null ? _tmpSaleDetails : new ArrayList<SaleDetailWithRelations>();
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      _result.add(_item);
    }
    return _result;
  }

  // The smallest reader: one to-one relation, one optional child query.
  private List<SaleWithRelations5> __readSaleWithRelations5(final Cursor _cursor) {
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    while (_cursor.moveToNext()) {
      // Only non-NULL customer ids become keys; with every SaleCustomerId NULL the customer fetch
      // returns at once.
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
    }
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    final List<SaleWithRelations5> _result = new ArrayList<SaleWithRelations5>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations5 _item = new SaleWithRelations5();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      // The customer is null when the sale has none or when its row is missing.
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      _result.add(_item);
    }
    return _result;
  }

  // Adds the cancellation and the application found through AppKey to reader 4's relations; it
  // walks the same two passes.
  private List<SaleWithRelations6> __readSaleWithRelations6(final Cursor _cursor) {
    final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKey");
    final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    final ArrayMap<String, SaleInformationWithUser> _collectionSaleInformation = new ArrayMap<String, SaleInformationWithUser>();
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _collectionPaymentDetails = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>();
    final ArrayMap<String, ArrayList<SaleDetailWithRelations>> _collectionSaleDetails = new ArrayMap<String, ArrayList<SaleDetailWithRelations>>();
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    final ArrayMap<String, SaleCancelledModel> _collectionSaleCancelled = new ArrayMap<String, SaleCancelledModel>();
    final ArrayMap<String, ApplicationModel> _collectionApplication = new ArrayMap<String, ApplicationModel>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleInformationId)) {
        _collectionSaleInformation.put(_cursor.getString(_cursorIndexOfSaleInformationId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionPaymentDetails.containsKey(_tmp)) {
          _collectionPaymentDetails.put(_tmp, new ArrayList<PaymentDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp_1 = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionSaleDetails.containsKey(_tmp_1)) {
          _collectionSaleDetails.put(_tmp_1, new ArrayList<SaleDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
        _collectionSaleCancelled.put(_cursor.getString(_cursorIndexOfSaleCancelledId), null);
      }
      // AppKey is a foreign key here; the application fetch compares it with
      // ApplicationModel.AppKeyId.
      if (!_cursor.isNull(_cursorIndexOfAppKey)) {
        _collectionApplication.put(_cursor.getString(_cursorIndexOfAppKey), null);
      }
    }
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_collectionSaleInformation);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_collectionPaymentDetails);
    __fetchRelationshipSaleDetailsModelAscomDalrodorNsposventaDatabaseRelationsSaleDetailWithRelations(_collectionSaleDetails);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    __fetchRelationshipSaleCancelledModelAscomDalrodorNsposventaEntitiesSaleCancelledModel(_collectionSaleCancelled);
    __fetchRelationshipApplicationModelAscomDalrodorNsposventaEntitiesApplicationModel(_collectionApplication);
    final List<SaleWithRelations6> _result = new ArrayList<SaleWithRelations6>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations6 _item = new SaleWithRelations6();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      _item.saleInformation = _collectionSaleInformation.get(_cursor.getString(_cursorIndexOfSaleInformationId));
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      final ArrayList<PaymentDetailWithRelations> _tmpPaymentDetails = _collectionPaymentDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.paymentDetails = _tmpPaymentDetails != null ? _tmpPaymentDetails : new ArrayList<PaymentDetailWithRelations>();
      final ArrayList<SaleDetailWithRelations> _tmpSaleDetails = _collectionSaleDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.saleDetails = _tmpSaleDetails != null ? _tmpSaleDetails : new ArrayList<SaleDetailWithRelations>();
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      _item.saleCancelled = _collectionSaleCancelled.get(_cursor.getString(_cursorIndexOfSaleCancelledId));
      // The application is looked up by the sale's AppKey string and is null when none matches.
      _item.application = _collectionApplication.get(_cursor.getString(_cursorIndexOfAppKey));
      _result.add(_item);
    }
    return _result;
  }

  // One to-one relation; the user under the sale information is loaded by the nested fetch inside
  // that helper.
  private List<SaleWithRelations7> __readSaleWithRelations7(final Cursor _cursor) {
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
    final ArrayMap<String, SaleInformationWithUser> _collectionSaleInformation = new ArrayMap<String, SaleInformationWithUser>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleInformationId)) {
        _collectionSaleInformation.put(_cursor.getString(_cursorIndexOfSaleInformationId), null);
      }
    }
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_collectionSaleInformation);
    final List<SaleWithRelations7> _result = new ArrayList<SaleWithRelations7>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations7 _item = new SaleWithRelations7();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      // Carries the user only when the information row was found and its UserId matched a user
      // row.
      _item.saleInformation = _collectionSaleInformation.get(_cursor.getString(_cursorIndexOfSaleInformationId));
      _result.add(_item);
    }
    return _result;
  }

  // Totals, customer, payments and cancellation, without sale details or the application.
  private List<SaleWithRelations8> __readSaleWithRelations8(final Cursor _cursor) {
    final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _collectionPaymentDetails = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>();
    final ArrayMap<String, SaleCancelledModel> _collectionSaleCancelled = new ArrayMap<String, SaleCancelledModel>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionPaymentDetails.containsKey(_tmp)) {
          _collectionPaymentDetails.put(_tmp, new ArrayList<PaymentDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
        _collectionSaleCancelled.put(_cursor.getString(_cursorIndexOfSaleCancelledId), null);
      }
    }
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_collectionPaymentDetails);
    __fetchRelationshipSaleCancelledModelAscomDalrodorNsposventaEntitiesSaleCancelledModel(_collectionSaleCancelled);
    final List<SaleWithRelations8> _result = new ArrayList<SaleWithRelations8>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations8 _item = new SaleWithRelations8();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      final ArrayList<PaymentDetailWithRelations> _tmpPaymentDetails = _collectionPaymentDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.paymentDetails = _tmpPaymentDetails != null ? _tmpPaymentDetails : new ArrayList<PaymentDetailWithRelations>();
      // The cancellation is attached last; its order among the fields has no effect.
      _item.saleCancelled = _collectionSaleCancelled.get(_cursor.getString(_cursorIndexOfSaleCancelledId));
      _result.add(_item);
    }
    return _result;
  }

  // Totals, payments, sale details, customer and restaurant, the set getSalesByIds and
  // getOrdersByStatus return.
  private List<SaleWithRelations9> __readSaleWithRelations9(final Cursor _cursor) {
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _collectionPaymentDetails = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>();
    final ArrayMap<String, ArrayList<SaleDetailWithRelations>> _collectionSaleDetails = new ArrayMap<String, ArrayList<SaleDetailWithRelations>>();
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    final ArrayMap<String, SaleRestaurantModel> _collectionSaleRestaurant = new ArrayMap<String, SaleRestaurantModel>();
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionPaymentDetails.containsKey(_tmp)) {
          _collectionPaymentDetails.put(_tmp, new ArrayList<PaymentDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp_1 = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionSaleDetails.containsKey(_tmp_1)) {
          _collectionSaleDetails.put(_tmp_1, new ArrayList<SaleDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
      // SaleRestaurantId is compared with the same-named column of SaleRestaurantModel, not with
      // its SaleRestaurantModelId.
      if (!_cursor.isNull(_cursorIndexOfSaleRestaurantId)) {
        _collectionSaleRestaurant.put(_cursor.getString(_cursorIndexOfSaleRestaurantId), null);
      }
    }
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_collectionPaymentDetails);
    __fetchRelationshipSaleDetailsModelAscomDalrodorNsposventaDatabaseRelationsSaleDetailWithRelations(_collectionSaleDetails);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    __fetchRelationshipSaleRestaurantModelAscomDalrodorNsposventaEntitiesDeliverySaleRestaurantModel(_collectionSaleRestaurant);
    final List<SaleWithRelations9> _result = new ArrayList<SaleWithRelations9>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations9 _item = new SaleWithRelations9();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      final ArrayList<PaymentDetailWithRelations> _tmpPaymentDetails = _collectionPaymentDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.paymentDetails = _tmpPaymentDetails != null ? _tmpPaymentDetails : new ArrayList<PaymentDetailWithRelations>();
      final ArrayList<SaleDetailWithRelations> _tmpSaleDetails = _collectionSaleDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.saleDetails = _tmpSaleDetails != null ? _tmpSaleDetails : new ArrayList<SaleDetailWithRelations>();
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      // The restaurant is null when SaleRestaurantId is NULL or no restaurant row carries that
      // value.
      _item.saleRestaurant = _collectionSaleRestaurant.get(_cursor.getString(_cursorIndexOfSaleRestaurantId));
      _result.add(_item);
    }
    return _result;
  }

  // The full graph with nine relations, used by getPendingSale, getSalesWithChildrenByIds,
  // getUnsynchronizedSalesWithChildren and getAllWithChildren. It issues up to nine child queries
  // plus the nested ones for users, payment references, transactions, currencies, methods,
  // products and taxes.
  private List<SaleWithRelations10> __readSaleWithRelations10(final Cursor _cursor) {
    final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKey");
    final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCancelledId");
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleInformationId");
    final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleRestaurantId");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleTotalId");
    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
    final ArrayMap<String, SaleInformationWithUser> _collectionSaleInformation = new ArrayMap<String, SaleInformationWithUser>();
    final ArrayMap<String, SaleTotalsModel> _collectionSaleTotal = new ArrayMap<String, SaleTotalsModel>();
    final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _collectionPaymentDetails = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>();
    final ArrayMap<String, ArrayList<SaleDetailWithRelations>> _collectionSaleDetails = new ArrayMap<String, ArrayList<SaleDetailWithRelations>>();
    final ArrayMap<String, SaleCustomerModel> _collectionSaleCustomer = new ArrayMap<String, SaleCustomerModel>();
    final ArrayMap<String, ApplicationModel> _collectionApplication = new ArrayMap<String, ApplicationModel>();
    final ArrayMap<String, ShiftModel> _collectionShift = new ArrayMap<String, ShiftModel>();
    final ArrayMap<String, SaleCancelledModel> _collectionSaleCancelled = new ArrayMap<String, SaleCancelledModel>();
    final ArrayMap<String, SaleRestaurantModel> _collectionSaleRestaurant = new ArrayMap<String, SaleRestaurantModel>();
    // A single pass registers keys for all nine relations, so the cursor is read twice in total
    // however many relations are loaded.
    while (_cursor.moveToNext()) {
      if (!_cursor.isNull(_cursorIndexOfSaleInformationId)) {
        _collectionSaleInformation.put(_cursor.getString(_cursorIndexOfSaleInformationId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleTotalId)) {
        _collectionSaleTotal.put(_cursor.getString(_cursorIndexOfSaleTotalId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionPaymentDetails.containsKey(_tmp)) {
          _collectionPaymentDetails.put(_tmp, new ArrayList<PaymentDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleEntityModelId)) {
        final String _tmp_1 = _cursor.getString(_cursorIndexOfSaleEntityModelId);
        if (!_collectionSaleDetails.containsKey(_tmp_1)) {
          _collectionSaleDetails.put(_tmp_1, new ArrayList<SaleDetailWithRelations>());
        }
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCustomerId)) {
        _collectionSaleCustomer.put(_cursor.getString(_cursorIndexOfSaleCustomerId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfAppKey)) {
        _collectionApplication.put(_cursor.getString(_cursorIndexOfAppKey), null);
      }
      // The shift relation appears only in this reader; ShiftId is matched against
      // ShiftModel.ShiftId.
      if (!_cursor.isNull(_cursorIndexOfShiftId)) {
        _collectionShift.put(_cursor.getString(_cursorIndexOfShiftId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleCancelledId)) {
        _collectionSaleCancelled.put(_cursor.getString(_cursorIndexOfSaleCancelledId), null);
      }
      if (!_cursor.isNull(_cursorIndexOfSaleRestaurantId)) {
        _collectionSaleRestaurant.put(_cursor.getString(_cursorIndexOfSaleRestaurantId), null);
      }
    }
    // Rewind before assembly; every fetch below must complete first.
    _cursor.moveToPosition(-1);
    __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_collectionSaleInformation);
    __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_collectionSaleTotal);
    __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_collectionPaymentDetails);
    __fetchRelationshipSaleDetailsModelAscomDalrodorNsposventaDatabaseRelationsSaleDetailWithRelations(_collectionSaleDetails);
    __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_collectionSaleCustomer);
    __fetchRelationshipApplicationModelAscomDalrodorNsposventaEntitiesApplicationModel(_collectionApplication);
    __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(_collectionShift);
    __fetchRelationshipSaleCancelledModelAscomDalrodorNsposventaEntitiesSaleCancelledModel(_collectionSaleCancelled);
    __fetchRelationshipSaleRestaurantModelAscomDalrodorNsposventaEntitiesDeliverySaleRestaurantModel(_collectionSaleRestaurant);
    // One item per sale row, with relation fields left null where nothing matched.
    final List<SaleWithRelations10> _result = new ArrayList<SaleWithRelations10>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SaleWithRelations10 _item = new SaleWithRelations10();
      _item.sale = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(_cursor);
      _item.saleInformation = _collectionSaleInformation.get(_cursor.getString(_cursorIndexOfSaleInformationId));
      _item.saleTotal = _collectionSaleTotal.get(_cursor.getString(_cursorIndexOfSaleTotalId));
      final ArrayList<PaymentDetailWithRelations> _tmpPaymentDetails = _collectionPaymentDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.paymentDetails = _tmpPaymentDetails != null ? _tmpPaymentDetails : new ArrayList<PaymentDetailWithRelations>();
      final ArrayList<SaleDetailWithRelations> _tmpSaleDetails = _collectionSaleDetails.get(_cursor.getString(_cursorIndexOfSaleEntityModelId));
      _item.saleDetails = _tmpSaleDetails != null ? _tmpSaleDetails : new ArrayList<SaleDetailWithRelations>();
      _item.saleCustomer = _collectionSaleCustomer.get(_cursor.getString(_cursorIndexOfSaleCustomerId));
      _item.application = _collectionApplication.get(_cursor.getString(_cursorIndexOfAppKey));
      // Sales of the same shift share one ShiftModel instance.
      _item.shift = _collectionShift.get(_cursor.getString(_cursorIndexOfShiftId));
      _item.saleCancelled = _collectionSaleCancelled.get(_cursor.getString(_cursorIndexOfSaleCancelledId));
      _item.saleRestaurant = _collectionSaleRestaurant.get(_cursor.getString(_cursorIndexOfSaleRestaurantId));
      _result.add(_item);
    }
    return _result;
  }

  // Fills each key of _map with a SaleInformationWithUser and loads the matching UserModel through
  // a nested fetch; keys with no matching row keep their null value.
  private void __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(final ArrayMap<String, SaleInformationWithUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so a reader with no information ids costs
    // no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // IN lists are capped at RoomDatabase.MAX_BIND_PARAMETER_CNT parameters, so a larger key set
    // is split and each chunk is resolved by a recursive call. With the limit at 999 and 2,100
    // keys, chunks of 999, 999 and 102 are fetched.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SaleInformationWithUser> _tmpInnerMap = new ArrayMap<String, SaleInformationWithUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Keys are copied with null values into a separate chunk map, walked by index with keyAt.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_tmpInnerMap);
          // The chunk is a separate map, so its loaded values must be copied back into _map;
          // without this every value would stay null.
          _map.putAll((Map<String, SaleInformationWithUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SaleInformationWithUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk left after the loop; when the size is an exact multiple of
      // the limit, _tmpIndex is 0 here and nothing is sent twice.
      if(_tmpIndex > 0) {
        __fetchRelationshipSaleInformationModelAscomDalrodorNsposventaDatabaseRelationsSaleInformationWithUser(_tmpInnerMap);
        _map.putAll((Map<String, SaleInformationWithUser>) _tmpInnerMap);
      }
      // Returns so the oversized map is never sent as a single query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the entity's columns, which the converter below reads by name.
    _stringBuilder.append("SELECT `SaleInformationId`,`UserId`,`DeviceId` FROM `SaleInformationModel` WHERE `SaleInformationId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in the key set's iteration order; the count matches the placeholders because both come
    // from the same set size.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Passes true because this cursor is walked twice: once for user ids and once to build items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex returns -1 instead of throwing; in that case the method returns and every
      // value keeps its null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleInformationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // UserId is needed on both passes, so its index is resolved once here.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      // Users form a nested to-one map, filled the same way the sale readers fill theirs, one
      // level down.
      final ArrayMap<String, UserModel> _collectionUser = new ArrayMap<String, UserModel>();
      // The first pass only collects distinct non-NULL user ids.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          _collectionUser.put(_cursor.getString(_cursorIndexOfUserId), null);
        }
      }
      // Rewinds so the build pass below starts at the first row again.
      _cursor.moveToPosition(-1);
      // Users are fetched before any SaleInformationWithUser is built, so each item can be given
      // its user in one step.
      __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_collectionUser);
      // The build pass wraps each information row with its user.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // containsKey skips rows for keys that were not requested, which keeps a chunk from
          // writing outside its own keys.
          if (_map.containsKey(_tmpKey)) {
            final SaleInformationWithUser _item_1 = new SaleInformationWithUser();
            _item_1.saleInformation = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleInformationModel(_cursor);
            _item_1.user = _collectionUser.get(_cursor.getString(_cursorIndexOfUserId));
            // Replaces the null placeholder with the loaded object; if two rows carried the same
            // key, the later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by SaleTotalId with no nested relations, so its cursor is walked only
  // once.
  private void __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(final ArrayMap<String, SaleTotalsModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The same chunking at the bind limit as the other to-one helpers, with results copied back
    // through putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SaleTotalsModel> _tmpInnerMap = new ArrayMap<String, SaleTotalsModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_tmpInnerMap);
          _map.putAll((Map<String, SaleTotalsModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SaleTotalsModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSaleTotalsModelAscomDalrodorNsposventaEntitiesSaleTotalsModel(_tmpInnerMap);
        _map.putAll((Map<String, SaleTotalsModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column names here must match those the totals converter asks for, or getColumnIndexOrThrow
    // throws.
    _stringBuilder.append("SELECT `SaleTotalId`,`DeliveryCharge`,`Disccount`,`Subtotal`,`Tax`,`Tips`,`Total`,`IsAmountDiscount`,`SaleId` FROM `SaleTotalsModel` WHERE `SaleTotalId` IN (");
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
      _argIndex ++;
    }
    // Passes false because this cursor is walked once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleTotalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each matching row becomes one SaleTotalsModel stored under its id.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final SaleTotalsModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleTotalsModel(_cursor);
            // Totals rows whose key was not requested are ignored by the containsKey check above.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-many fetch that routes each PaymentDetailModel row to a sale by its SaleId column and
  // appends it to the list already stored under that key in _map. Each payment also gets its
  // reference, transaction, currency and method.
  private void __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(final ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking at the bind limit as in the to-one helpers, but the chunks carry lists instead of
    // nulls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PaymentDetailWithRelations>> _tmpInnerMap = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Chunks reuse the caller's list objects as values, so results land directly in _map's
        // lists and no putAll is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PaymentDetailWithRelations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipPaymentDetailModelAscomDalrodorNsposventaDatabaseRelationsPaymentDetailWithRelations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // PaymentMethodId, PaymentDetailReferenceID, TransactionId and CurrencyId in this select feed
    // the nested lookups below.
    _stringBuilder.append("SELECT `PaymentDetailsId`,`Amount`,`Change`,`Reference`,`ExchangeRate`,`AuthCode`,`CardHolder`,`CardNumber`,`TransactionDate`,`BrandType`,`Tip`,`PaymentMethodId`,`SaleId`,`PaymentDetailReferenceID`,`TransactionId`,`CurrencyId` FROM `PaymentDetailModel` WHERE `SaleId` IN (");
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
      _argIndex ++;
    }
    // Passes true because the payment cursor is walked twice, once for nested keys and once to
    // build items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // SaleId is the grouping column, so a payment whose SaleId is NULL is never attached to any
      // sale.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Nested key columns are resolved with the throwing lookup, so a payment query missing one
      // of them fails immediately.
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentDetailReferenceID");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethodId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
      final ArrayMap<String, PaymentDetailReference> _collectionPaymentDetailReference = new ArrayMap<String, PaymentDetailReference>();
      final ArrayMap<String, TransactionModel> _collectionTransaction = new ArrayMap<String, TransactionModel>();
      final ArrayMap<String, CurrencyModel> _collectionCurrency = new ArrayMap<String, CurrencyModel>();
      // Payment methods have a numeric key, so a LongSparseArray takes the place of the ArrayMap
      // used for string keys.
      final LongSparseArray<PaymentMethodModel> _collectionPaymentMethod = new LongSparseArray<PaymentMethodModel>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPaymentDetailReferenceID)) {
          _collectionPaymentDetailReference.put(_cursor.getString(_cursorIndexOfPaymentDetailReferenceID), null);
        }
        if (!_cursor.isNull(_cursorIndexOfTransactionId)) {
          _collectionTransaction.put(_cursor.getString(_cursorIndexOfTransactionId), null);
        }
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          _collectionCurrency.put(_cursor.getString(_cursorIndexOfCurrencyId), null);
        }
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          // The method id is read as a long to key the sparse array; the payment converter reads
          // the same column as an int.
          _collectionPaymentMethod.put(_cursor.getLong(_cursorIndexOfPaymentMethodId), null);
        }
      }
      // Rewind so the build pass starts again at the first payment row.
      _cursor.moveToPosition(-1);
      // Four independent nested fetches; each fills its own map, so their order does not matter.
      __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(_collectionPaymentDetailReference);
      __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(_collectionTransaction);
      __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_collectionCurrency);
      __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_collectionPaymentMethod);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null list means this payment's sale was not requested in this chunk, and the row is
          // skipped.
          final ArrayList<PaymentDetailWithRelations> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PaymentDetailWithRelations _item_1 = new PaymentDetailWithRelations();
            _item_1.paymentDetail = __entityCursorConverter_comDalrodorNsposventaEntitiesPaymentDetailModel(_cursor);
            _item_1.paymentDetailReference = _collectionPaymentDetailReference.get(_cursor.getString(_cursorIndexOfPaymentDetailReferenceID));
            _item_1.transaction = _collectionTransaction.get(_cursor.getString(_cursorIndexOfTransactionId));
            _item_1.currency = _collectionCurrency.get(_cursor.getString(_cursorIndexOfCurrencyId));
            // LongSparseArray needs a primitive key, so the lookup runs only for a non-NULL method
            // id; otherwise paymentMethod is never set on the item.
            if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
              _item_1.paymentMethod = _collectionPaymentMethod.get(_cursor.getLong(_cursorIndexOfPaymentMethodId));
            }
            // Payments are appended in cursor order, and with no ORDER BY that order is SQLite's.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by SaleCustomerId, filling each requested key with its SaleCustomerModel
  // or leaving it null.
  private void __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(final ArrayMap<String, SaleCustomerModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SaleCustomerModel> _tmpInnerMap = new ArrayMap<String, SaleCustomerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_tmpInnerMap);
          _map.putAll((Map<String, SaleCustomerModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SaleCustomerModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSaleCustomerModelAscomDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_tmpInnerMap);
        _map.putAll((Map<String, SaleCustomerModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The customer row also stores a SaleId, but the match here uses only SaleCustomerId.
    _stringBuilder.append("SELECT `SaleCustomerId`,`CustomerId`,`Name`,`TaxIdentifierId`,`Address`,`Phone`,`SaleId`,`Email` FROM `SaleCustomerModel` WHERE `SaleCustomerId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleCustomerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            // One converter call per matching row; the result replaces the placeholder under that
            // key.
            final SaleCustomerModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesCustomerSaleCustomerModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by SaleCancelledId with no nested relations.
  private void __fetchRelationshipSaleCancelledModelAscomDalrodorNsposventaEntitiesSaleCancelledModel(final ArrayMap<String, SaleCancelledModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SaleCancelledModel> _tmpInnerMap = new ArrayMap<String, SaleCancelledModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleCancelledModelAscomDalrodorNsposventaEntitiesSaleCancelledModel(_tmpInnerMap);
          _map.putAll((Map<String, SaleCancelledModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SaleCancelledModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSaleCancelledModelAscomDalrodorNsposventaEntitiesSaleCancelledModel(_tmpInnerMap);
        _map.putAll((Map<String, SaleCancelledModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select lists every column the cancellation converter reads, including the
    // TimeMarkCancelled date.
    _stringBuilder.append("SELECT `SaleCancelledId`,`SaleCancelledSyncId`,`Reason`,`TimeMarkCancelled`,`IsSyncronize`,`SaleId`,`CompanyId`,`AccountId` FROM `SaleCancelledModel` WHERE `SaleCancelledId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleCancelledId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final SaleCancelledModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleCancelledModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-many fetch that routes each SaleDetailsModel row by its SaleId into the caller's lists
  // and attaches the product and the list of taxes for each detail.
  private void __fetchRelationshipSaleDetailsModelAscomDalrodorNsposventaDatabaseRelationsSaleDetailWithRelations(final ArrayMap<String, ArrayList<SaleDetailWithRelations>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SaleDetailWithRelations>> _tmpInnerMap = new ArrayMap<String, ArrayList<SaleDetailWithRelations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // As with payments, chunks carry the caller's list objects, so details are appended in
        // place.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleDetailsModelAscomDalrodorNsposventaDatabaseRelationsSaleDetailWithRelations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SaleDetailWithRelations>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSaleDetailsModelAscomDalrodorNsposventaDatabaseRelationsSaleDetailWithRelations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // ProductId and SaleDetailsId in this select are the keys for the product and tax lookups
    // below.
    _stringBuilder.append("SELECT `SaleDetailsId`,`Comments`,`Disccount`,`IsModifier`,`Order`,`Price`,`Quantity`,`Subtotal`,`Taxes`,`Total`,`IsAmountDiscount`,`IsBundle`,`QuantityBase`,`SaleId`,`ProductId` FROM `SaleDetailsModel` WHERE `SaleId` IN (");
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
      _argIndex ++;
    }
    // Passes true because detail rows are walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
      final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "SaleDetailsId");
      final ArrayMap<String, ProductViewPOS> _collectionProduct = new ArrayMap<String, ProductViewPOS>();
      // Taxes are to-many by SaleDetailsId, so each detail id gets its own list that the tax fetch
      // then fills.
      final ArrayMap<String, ArrayList<SaleDetailTaxModel>> _collectionSaleDetailTaxes = new ArrayMap<String, ArrayList<SaleDetailTaxModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          _collectionProduct.put(_cursor.getString(_cursorIndexOfProductId), null);
        }
        // A detail with a NULL SaleDetailsId gets no tax list here and takes the empty fallback
        // below.
        if (!_cursor.isNull(_cursorIndexOfSaleDetailsId)) {
          final String _tmp = _cursor.getString(_cursorIndexOfSaleDetailsId);
          if (!_collectionSaleDetailTaxes.containsKey(_tmp)) {
            _collectionSaleDetailTaxes.put(_tmp, new ArrayList<SaleDetailTaxModel>());
          }
        }
      }
      // Rewind before building, after the nested keys have been collected.
      _cursor.moveToPosition(-1);
      // Products and taxes are fetched before any SaleDetailWithRelations is built.
      __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(_collectionProduct);
      __fetchRelationshipSaleDetailTaxModelAscomDalrodorNsposventaEntitiesSaleDetailTaxModel(_collectionSaleDetailTaxes);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose SaleId was not requested find no list and are skipped.
          final ArrayList<SaleDetailWithRelations> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SaleDetailWithRelations _item_1 = new SaleDetailWithRelations();
            _item_1.saleDetail = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleDetailsModel(_cursor);
            // The product is null when ProductId is NULL or no ProductViewPOS row has that id.
            _item_1.product = _collectionProduct.get(_cursor.getString(_cursorIndexOfProductId));
            final ArrayList<SaleDetailTaxModel> _tmpSaleDetailTaxes = _collectionSaleDetailTaxes.get(_cursor.getString(_cursorIndexOfSaleDetailsId));
            // Falls back to a new empty list only when the detail id was NULL; otherwise the list
            // filled by the tax fetch is used.
            _item_1.saleDetailTaxes = _tmpSaleDetailTaxes != null ? _tmpSaleDetailTaxes : new ArrayList<SaleDetailTaxModel>();
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by AppKeyId, which the readers match against each sale's AppKey.
  private void __fetchRelationshipApplicationModelAscomDalrodorNsposventaEntitiesApplicationModel(final ArrayMap<String, ApplicationModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ApplicationModel> _tmpInnerMap = new ArrayMap<String, ApplicationModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipApplicationModelAscomDalrodorNsposventaEntitiesApplicationModel(_tmpInnerMap);
          _map.putAll((Map<String, ApplicationModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ApplicationModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipApplicationModelAscomDalrodorNsposventaEntitiesApplicationModel(_tmpInnerMap);
        _map.putAll((Map<String, ApplicationModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The two selected columns are the ones the application converter reads.
    _stringBuilder.append("SELECT `AppKeyId`,`ApplicationName` FROM `ApplicationModel` WHERE `AppKeyId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is AppKeyId, so the ids in _map must be AppKey values from the sale rows.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "AppKeyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ApplicationModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesApplicationModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by the SaleRestaurantId column; if two restaurant rows share that value,
  // the later cursor row overwrites the earlier in _map.
  private void __fetchRelationshipSaleRestaurantModelAscomDalrodorNsposventaEntitiesDeliverySaleRestaurantModel(final ArrayMap<String, SaleRestaurantModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SaleRestaurantModel> _tmpInnerMap = new ArrayMap<String, SaleRestaurantModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleRestaurantModelAscomDalrodorNsposventaEntitiesDeliverySaleRestaurantModel(_tmpInnerMap);
          _map.putAll((Map<String, SaleRestaurantModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SaleRestaurantModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSaleRestaurantModelAscomDalrodorNsposventaEntitiesDeliverySaleRestaurantModel(_tmpInnerMap);
        _map.putAll((Map<String, SaleRestaurantModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select also returns SaleRestaurantModelId, but the match uses only SaleRestaurantId.
    _stringBuilder.append("SELECT `SaleRestaurantModelId`,`SaleRestaurantId`,`FoodOrder`,`OrderReference`,`Phone`,`DeliveryCharge`,`CashPaymentWith`,`DinerAddressId` FROM `SaleRestaurantModel` WHERE `SaleRestaurantId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column were missing, every restaurant value would stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleRestaurantId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Restaurant rows for ids not requested in this chunk are skipped.
          if (_map.containsKey(_tmpKey)) {
            final SaleRestaurantModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesDeliverySaleRestaurantModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by ShiftId, used only by the full reader.
  private void __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(final ArrayMap<String, ShiftModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ShiftModel> _tmpInnerMap = new ArrayMap<String, ShiftModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(_tmpInnerMap);
          _map.putAll((Map<String, ShiftModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ShiftModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipShiftModelAscomDalrodorNsposventaEntitiesShiftModel(_tmpInnerMap);
        _map.putAll((Map<String, ShiftModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both date columns are read through toDate by the shift converter.
    _stringBuilder.append("SELECT `ShiftId`,`ShiftSyncId`,`CompanyId`,`EndDate`,`StartDate`,`IsClosedShift`,`IsUpdateShift`,`InitialFund`,`SearchByInitDate`,`DeviceId`,`UserId` FROM `ShiftModel` WHERE `ShiftId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // ShiftId is both the lookup key and the map key.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ShiftId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ShiftModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesShiftModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch of users keyed by UserId, called only from the sale-information fetch.
  private void __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(final ArrayMap<String, UserModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, UserModel> _tmpInnerMap = new ArrayMap<String, UserModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_tmpInnerMap);
          _map.putAll((Map<String, UserModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, UserModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipUserModelAscomDalrodorNsposventaEntitiesUserModel(_tmpInnerMap);
        _map.putAll((Map<String, UserModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every user column the converter reads is selected, so the UserModel placed in the map is
    // fully populated.
    _stringBuilder.append("SELECT `UserId`,`FirstName`,`LastName`,`Email`,`Phone`,`Password`,`IsActive`,`Photo`,`MediaFile`,`LicenseCode`,`IsAdmin`,`CompanyId`,`ProfileId`,`AccountProfileId`,`AccountUserId` FROM `UserModel` WHERE `UserId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UserId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesUserModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by PaymentDetailReferenceID, called from the payment fetch.
  private void __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(final ArrayMap<String, PaymentDetailReference> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PaymentDetailReference> _tmpInnerMap = new ArrayMap<String, PaymentDetailReference>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(_tmpInnerMap);
          _map.putAll((Map<String, PaymentDetailReference>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PaymentDetailReference>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipPaymentDetailReferenceAscomDalrodorNsposventaEntitiesPaymentDetailReference(_tmpInnerMap);
        _map.putAll((Map<String, PaymentDetailReference>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns, matching the reference converter's reads.
    _stringBuilder.append("SELECT `PaymentDetailReferenceID`,`PaymentReferenceID`,`Description` FROM `PaymentDetailReference` WHERE `PaymentDetailReferenceID` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "PaymentDetailReferenceID");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final PaymentDetailReference _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesPaymentDetailReference(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by TransactionId, called from the payment fetch.
  private void __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(final ArrayMap<String, TransactionModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, TransactionModel> _tmpInnerMap = new ArrayMap<String, TransactionModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(_tmpInnerMap);
          _map.putAll((Map<String, TransactionModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TransactionModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipTransactionModelAscomDalrodorNsposventaEntitiesTransactionModel(_tmpInnerMap);
        _map.putAll((Map<String, TransactionModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nineteen columns, each read by name in the transaction converter; adding a model field needs
    // both this select and the converter updated.
    _stringBuilder.append("SELECT `TransactionId`,`Token`,`Method`,`CryptogramType`,`CryptogramValue`,`ProviderTransactionId`,`MonthlyInstallments`,`PaymentMethod`,`Status`,`CardLabel`,`Latitude`,`Longitude`,`Affiliation`,`Arqc`,`Aid`,`TransactionType`,`Commision`,`HasDevolution`,`UrlSignature` FROM `TransactionModel` WHERE `TransactionId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TransactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TransactionModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesTransactionModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by CurrencyId, called from the payment fetch.
  private void __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(final ArrayMap<String, CurrencyModel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, CurrencyModel> _tmpInnerMap = new ArrayMap<String, CurrencyModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_tmpInnerMap);
          _map.putAll((Map<String, CurrencyModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CurrencyModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCurrencyModelAscomDalrodorNsposventaEntitiesCurrencyModel(_tmpInnerMap);
        _map.putAll((Map<String, CurrencyModel>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The currency's exchange rate comes back as a double beside its flags.
    _stringBuilder.append("SELECT `CurrencyId`,`Name`,`Symbol`,`ExchangeRate`,`Code`,`IsEnabled`,`IsDefault` FROM `CurrencyModel` WHERE `CurrencyId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CurrencyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final CurrencyModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesCurrencyModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A numeric-keyed variant: the emptiness check and the size come from the LongSparseArray
  // itself, and keys are bound with bindLong.
  private void __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(final LongSparseArray<PaymentMethodModel> _map) {
    // An empty array returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Chunks at the bind limit like the string-keyed helpers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PaymentMethodModel> _tmpInnerMap = new LongSparseArray<PaymentMethodModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Keys are taken by index, so the chunk receives them in ascending order as the sparse
        // array stores them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_tmpInnerMap);
          // putAll copies the loaded methods from the chunk back into the caller's array.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PaymentMethodModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipPaymentMethodModelAscomDalrodorNsposventaEntitiesPaymentMethodModel(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `PaymentMethodId`,`Description`,`Name`,`SATCode`,`IsEnabled`,`CompanyPaymentMethodId`,`IsNew`,`AllowChange`,`AutoCaptureShiftEnd`,`SyncId`,`UpdateRequired`,`LastUpdate`,`IsSync` FROM `PaymentMethodModel` WHERE `PaymentMethodId` IN (");
    // The placeholder count comes from the array size, the same count the bind loop below uses.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are read with keyAt and bound as longs, so there is no null branch.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "PaymentMethodId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The row's key is read as a long to match the array's keys.
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final PaymentMethodModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesPaymentMethodModel(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-one fetch keyed by ProductId, called from the sale-detail fetch.
  private void __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(final ArrayMap<String, ProductViewPOS> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductViewPOS> _tmpInnerMap = new ArrayMap<String, ProductViewPOS>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(_tmpInnerMap);
          _map.putAll((Map<String, ProductViewPOS>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductViewPOS>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipProductViewPOSAscomDalrodorNsposventaEntitiesProductViewPOS(_tmpInnerMap);
        _map.putAll((Map<String, ProductViewPOS>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirty columns, all read by name in the product converter.
    _stringBuilder.append("SELECT `ProductId`,`CompanyId`,`ParentGroupId`,`IsBlockedInSr`,`GroupName`,`Code`,`Name`,`Description`,`Price`,`Image`,`IsSuspended`,`ParentPriorityGroup`,`ParentGroupName`,`Comments`,`EProductType`,`MeasureUnit`,`IsEnabled`,`PriorityGroup`,`IsOpenPrice`,`BarCode`,`ShortName`,`IsFavorite`,`IsCompound`,`IsBundle`,`TaxSchemeId`,`MeasureUnitId`,`GroupId`,`SyncId`,`UpdateRequired`,`LastUpdate` FROM `ProductViewPOS` WHERE `ProductId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ProductId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ProductViewPOS _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesProductViewPOS(_cursor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A to-many fetch that appends SaleDetailTaxModel rows to the per-detail lists created by the
  // detail fetch.
  private void __fetchRelationshipSaleDetailTaxModelAscomDalrodorNsposventaEntitiesSaleDetailTaxModel(final ArrayMap<String, ArrayList<SaleDetailTaxModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SaleDetailTaxModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<SaleDetailTaxModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Chunks keep the caller's list objects, so taxes are appended in place and nothing is
        // copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSaleDetailTaxModelAscomDalrodorNsposventaEntitiesSaleDetailTaxModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SaleDetailTaxModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSaleDetailTaxModelAscomDalrodorNsposventaEntitiesSaleDetailTaxModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SaleDetailsId is both the filter and the grouping key for the lists.
    _stringBuilder.append("SELECT `SaleDetailsTaxId`,`TaxType`,`TaxSchemeType`,`TaxValue`,`TaxId`,`OperationType`,`OrderPriority`,`SaleDetailsId` FROM `SaleDetailTaxModel` WHERE `SaleDetailsId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SaleDetailsId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Tax rows whose detail id was not requested find no list and are skipped.
          final ArrayList<SaleDetailTaxModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SaleDetailTaxModel _item_1 = __entityCursorConverter_comDalrodorNsposventaEntitiesSaleDetailTaxModel(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the current cursor row to a SaleEntityModel. It resolves all 25 column indexes by name on
  // every call, so a cursor missing any of them throws. Every plain read and every relation reader
  // calls it once per row.
  private SaleEntityModel __entityCursorConverter_comDalrodorNsposventaEntitiesSaleEntityModel(Cursor cursor) {
    final SaleEntityModel _entity;
    // Lookups are by name, so any SELECT * over the sale table works regardless of column order.
    final int _cursorIndexOfSaleEntityModelId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleEntityModelId");
    final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleId");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "CompanyId");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "Date");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "Comments");
    final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(cursor, "Folio");
    final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(cursor, "IsCanceled");
    final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(cursor, "IsPaid");
    final int _cursorIndexOfIsToGo = CursorUtil.getColumnIndexOrThrow(cursor, "IsToGo");
    final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(cursor, "Serie");
    final int _cursorIndexOfHasInvoiced = CursorUtil.getColumnIndexOrThrow(cursor, "HasInvoiced");
    final int _cursorIndexOfInvoiceReference = CursorUtil.getColumnIndexOrThrow(cursor, "InvoiceReference");
    final int _cursorIndexOfIsTempSale = CursorUtil.getColumnIndexOrThrow(cursor, "IsTempSale");
    final int _cursorIndexOfESaleStatus = CursorUtil.getColumnIndexOrThrow(cursor, "ESaleStatus");
    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentType");
    final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ExpirationDate");
    final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(cursor, "AppKey");
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleTotalId");
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleCustomerId");
    final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleCancelledId");
    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(cursor, "ShiftId");
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleInformationId");
    final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleRestaurantId");
    final int _cursorIndexOfSyncTry = CursorUtil.getColumnIndexOrThrow(cursor, "SyncTry");
    final int _cursorIndexOfIsFail = CursorUtil.getColumnIndexOrThrow(cursor, "IsFail");
    _entity = new SaleEntityModel();
    _entity.SaleEntityModelId = cursor.getString(_cursorIndexOfSaleEntityModelId);
    _entity.SaleId = cursor.getString(_cursorIndexOfSaleId);
    _entity.CompanyId = cursor.getString(_cursorIndexOfCompanyId);
    final Long _tmp;
    // A NULL date passes null to toDate instead of a number from getLong.
    if (cursor.isNull(_cursorIndexOfDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfDate);
    }
    // toDate reverses the fromDate encoding used by the adapters.
    _entity.Date = RoomEnumConverters.toDate(_tmp);
    _entity.Comments = cursor.getString(_cursorIndexOfComments);
    // Folio is read as a long, matching the bindLong used when it was written.
    _entity.Folio = cursor.getLong(_cursorIndexOfFolio);
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsCanceled);
    // Any non-zero stored value reads as true, matching the 1 and 0 the adapters write.
    _entity.IsCanceled = _tmp_1 != 0;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsPaid);
    _entity.IsPaid = _tmp_2 != 0;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfIsToGo);
    _entity.IsToGo = _tmp_3 != 0;
    _entity.Serie = cursor.getString(_cursorIndexOfSerie);
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfHasInvoiced);
    _entity.HasInvoiced = _tmp_4 != 0;
    _entity.InvoiceReference = cursor.getString(_cursorIndexOfInvoiceReference);
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfIsTempSale);
    _entity.IsTempSale = _tmp_5 != 0;
    // Stored integers go back to enums through RoomEnumConverters; how an unknown value is handled
    // is up to that converter.
    _entity.ESaleStatus_2 = RoomEnumConverters.toSaleStatus(cursor.getInt(_cursorIndexOfESaleStatus));
    // PaymentType is converted in the same way, through toPaymentType.
    _entity.PaymentType = RoomEnumConverters.toPaymentType(cursor.getInt(_cursorIndexOfPaymentType));
    final Long _tmp_6;
    if (cursor.isNull(_cursorIndexOfExpirationDate)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = cursor.getLong(_cursorIndexOfExpirationDate);
    }
    _entity.ExpirationDate = RoomEnumConverters.toDate(_tmp_6);
    _entity.AppKey = cursor.getString(_cursorIndexOfAppKey);
    _entity.SaleTotalId = cursor.getString(_cursorIndexOfSaleTotalId);
    _entity.SaleCustomerId = cursor.getString(_cursorIndexOfSaleCustomerId);
    _entity.SaleCancelledId = cursor.getString(_cursorIndexOfSaleCancelledId);
    _entity.ShiftId = cursor.getString(_cursorIndexOfShiftId);
    _entity.SaleInformationId = cursor.getString(_cursorIndexOfSaleInformationId);
    _entity.SaleRestaurantId = cursor.getString(_cursorIndexOfSaleRestaurantId);
    // SyncTry comes back as an int, whatever number the adapters last bound.
    _entity.SyncTry = cursor.getInt(_cursorIndexOfSyncTry);
    final int _tmp_7;
    _tmp_7 = cursor.getInt(_cursorIndexOfIsFail);
    _entity.IsFail = _tmp_7 != 0;
    return _entity;
  }

  // Maps a sale-information row; the user is attached separately by the fetch helper.
  private SaleInformationModel __entityCursorConverter_comDalrodorNsposventaEntitiesSaleInformationModel(Cursor cursor) {
    final SaleInformationModel _entity;
    final int _cursorIndexOfSaleInformationId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleInformationId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceId");
    _entity = new SaleInformationModel();
    _entity.SaleInformationId = cursor.getString(_cursorIndexOfSaleInformationId);
    _entity.UserId = cursor.getString(_cursorIndexOfUserId);
    _entity.DeviceId = cursor.getString(_cursorIndexOfDeviceId);
    return _entity;
  }

  // Maps a user row; the two flags IsActive and IsAdmin turn back into booleans from their stored
  // integers.
  private UserModel __entityCursorConverter_comDalrodorNsposventaEntitiesUserModel(Cursor cursor) {
    final UserModel _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "FirstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "LastName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "Phone");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "Password");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "IsActive");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "Photo");
    final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(cursor, "MediaFile");
    final int _cursorIndexOfLicenseCode = CursorUtil.getColumnIndexOrThrow(cursor, "LicenseCode");
    final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "IsAdmin");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "CompanyId");
    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "ProfileId");
    final int _cursorIndexOfAccountProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "AccountProfileId");
    final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(cursor, "AccountUserId");
    _entity = new UserModel();
    _entity.UserId = cursor.getString(_cursorIndexOfUserId);
    _entity.FirstName = cursor.getString(_cursorIndexOfFirstName);
    _entity.LastName = cursor.getString(_cursorIndexOfLastName);
    _entity.Email = cursor.getString(_cursorIndexOfEmail);
    _entity.Phone = cursor.getString(_cursorIndexOfPhone);
    _entity.Password = cursor.getString(_cursorIndexOfPassword);
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsActive);
    _entity.IsActive = _tmp != 0;
    _entity.Photo = cursor.getString(_cursorIndexOfPhoto);
    _entity.MediaFile = cursor.getString(_cursorIndexOfMediaFile);
    _entity.LicenseCode = cursor.getString(_cursorIndexOfLicenseCode);
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsAdmin);
    _entity.IsAdmin = _tmp_1 != 0;
    _entity.CompanyId = cursor.getString(_cursorIndexOfCompanyId);
    _entity.ProfileId = cursor.getString(_cursorIndexOfProfileId);
    _entity.AccountProfileId = cursor.getString(_cursorIndexOfAccountProfileId);
    _entity.AccountUserId = cursor.getString(_cursorIndexOfAccountUserId);
    return _entity;
  }

  // Maps a totals row; money amounts are read as doubles, and IsAmountDiscount turns back into a
  // boolean.
  private SaleTotalsModel __entityCursorConverter_comDalrodorNsposventaEntitiesSaleTotalsModel(Cursor cursor) {
    final SaleTotalsModel _entity;
    final int _cursorIndexOfSaleTotalId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleTotalId");
    final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(cursor, "DeliveryCharge");
    final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(cursor, "Disccount");
    final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(cursor, "Subtotal");
    final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(cursor, "Tax");
    final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(cursor, "Tips");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "Total");
    final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "IsAmountDiscount");
    final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleId");
    _entity = new SaleTotalsModel();
    _entity.SaleTotalId = cursor.getString(_cursorIndexOfSaleTotalId);
    // Reads each amount column as a double as stored.
    _entity.DeliveryCharge = cursor.getDouble(_cursorIndexOfDeliveryCharge);
    _entity.Disccount = cursor.getDouble(_cursorIndexOfDisccount);
    _entity.Subtotal = cursor.getDouble(_cursorIndexOfSubtotal);
    _entity.Tax = cursor.getDouble(_cursorIndexOfTax);
    _entity.Tips = cursor.getDouble(_cursorIndexOfTips);
    _entity.Total = cursor.getDouble(_cursorIndexOfTotal);
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsAmountDiscount);
    _entity.IsAmountDiscount = _tmp != 0;
    _entity.SaleId = cursor.getString(_cursorIndexOfSaleId);
    return _entity;
  }

  // Maps a payment row; its nested references are attached by the payment fetch, not here.
  private PaymentDetailModel __entityCursorConverter_comDalrodorNsposventaEntitiesPaymentDetailModel(Cursor cursor) {
    final PaymentDetailModel _entity;
    final int _cursorIndexOfPaymentDetailsId = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentDetailsId");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "Amount");
    final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(cursor, "Change");
    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(cursor, "Reference");
    final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(cursor, "ExchangeRate");
    final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(cursor, "AuthCode");
    final int _cursorIndexOfCardHolder = CursorUtil.getColumnIndexOrThrow(cursor, "CardHolder");
    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(cursor, "CardNumber");
    final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionDate");
    final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(cursor, "BrandType");
    final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(cursor, "Tip");
    final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentMethodId");
    final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleId");
    final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentDetailReferenceID");
    final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionId");
    final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "CurrencyId");
    _entity = new PaymentDetailModel();
    _entity.PaymentDetailsId = cursor.getString(_cursorIndexOfPaymentDetailsId);
    _entity.Amount = cursor.getDouble(_cursorIndexOfAmount);
    _entity.Change = cursor.getDouble(_cursorIndexOfChange);
    _entity.Reference = cursor.getString(_cursorIndexOfReference);
    _entity.ExchangeRate = cursor.getDouble(_cursorIndexOfExchangeRate);
    _entity.AuthCode = cursor.getString(_cursorIndexOfAuthCode);
    _entity.CardHolder = cursor.getString(_cursorIndexOfCardHolder);
    _entity.CardNumber = cursor.getString(_cursorIndexOfCardNumber);
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfTransactionDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfTransactionDate);
    }
    // The transaction date stays null when the column is NULL.
    _entity.TransactionDate = RoomEnumConverters.toDate(_tmp);
    // The card brand is stored as an integer and converted back through toBrand.
    _entity.BrandType = RoomEnumConverters.toBrand(cursor.getInt(_cursorIndexOfBrandType));
    _entity.Tip = cursor.getDouble(_cursorIndexOfTip);
    // PaymentMethodId is read as an int here, while the payment fetch reads the same column as a
    // long for its lookup key.
    _entity.PaymentMethodId = cursor.getInt(_cursorIndexOfPaymentMethodId);
    _entity.SaleId = cursor.getString(_cursorIndexOfSaleId);
    _entity.PaymentDetailReferenceID = cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
    _entity.TransactionId = cursor.getString(_cursorIndexOfTransactionId);
    _entity.CurrencyId = cursor.getString(_cursorIndexOfCurrencyId);
    return _entity;
  }

  // Maps a payment reference row with its three columns.
  private PaymentDetailReference __entityCursorConverter_comDalrodorNsposventaEntitiesPaymentDetailReference(Cursor cursor) {
    final PaymentDetailReference _entity;
    final int _cursorIndexOfPaymentDetailReferenceID = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentDetailReferenceID");
    final int _cursorIndexOfPaymentReferenceID = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentReferenceID");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "Description");
    _entity = new PaymentDetailReference();
    _entity.PaymentDetailReferenceID = cursor.getString(_cursorIndexOfPaymentDetailReferenceID);
    _entity.PaymentReferenceID = cursor.getString(_cursorIndexOfPaymentReferenceID);
    _entity.Description = cursor.getString(_cursorIndexOfDescription);
    return _entity;
  }

  // Maps a transaction row, mostly strings; only the installments count, the commission and the
  // refund flag are numeric or boolean.
  private TransactionModel __entityCursorConverter_comDalrodorNsposventaEntitiesTransactionModel(Cursor cursor) {
    final TransactionModel _entity;
    final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionId");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(cursor, "Token");
    final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(cursor, "Method");
    final int _cursorIndexOfCryptogramType = CursorUtil.getColumnIndexOrThrow(cursor, "CryptogramType");
    final int _cursorIndexOfCryptogramValue = CursorUtil.getColumnIndexOrThrow(cursor, "CryptogramValue");
    final int _cursorIndexOfProviderTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "ProviderTransactionId");
    final int _cursorIndexOfMonthlyInstallments = CursorUtil.getColumnIndexOrThrow(cursor, "MonthlyInstallments");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentMethod");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
    final int _cursorIndexOfCardLabel = CursorUtil.getColumnIndexOrThrow(cursor, "CardLabel");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "Latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "Longitude");
    final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(cursor, "Affiliation");
    final int _cursorIndexOfArqc = CursorUtil.getColumnIndexOrThrow(cursor, "Arqc");
    final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(cursor, "Aid");
    final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(cursor, "TransactionType");
    final int _cursorIndexOfCommision = CursorUtil.getColumnIndexOrThrow(cursor, "Commision");
    final int _cursorIndexOfHasDevolution = CursorUtil.getColumnIndexOrThrow(cursor, "HasDevolution");
    final int _cursorIndexOfUrlSignature = CursorUtil.getColumnIndexOrThrow(cursor, "UrlSignature");
    _entity = new TransactionModel();
    _entity.TransactionId = cursor.getString(_cursorIndexOfTransactionId);
    _entity.Token = cursor.getString(_cursorIndexOfToken);
    _entity.Method = cursor.getString(_cursorIndexOfMethod);
    _entity.CryptogramType = cursor.getString(_cursorIndexOfCryptogramType);
    _entity.CryptogramValue = cursor.getString(_cursorIndexOfCryptogramValue);
    _entity.ProviderTransactionId = cursor.getString(_cursorIndexOfProviderTransactionId);
    // MonthlyInstallments is read as an int.
    _entity.MonthlyInstallments = cursor.getInt(_cursorIndexOfMonthlyInstallments);
    _entity.PaymentMethod = cursor.getString(_cursorIndexOfPaymentMethod);
    _entity.Status = cursor.getString(_cursorIndexOfStatus);
    _entity.CardLabel = cursor.getString(_cursorIndexOfCardLabel);
    // Latitude and Longitude are kept as strings, exactly as stored.
    _entity.Latitude = cursor.getString(_cursorIndexOfLatitude);
    _entity.Longitude = cursor.getString(_cursorIndexOfLongitude);
    _entity.Affiliation = cursor.getString(_cursorIndexOfAffiliation);
    _entity.Arqc = cursor.getString(_cursorIndexOfArqc);
    _entity.Aid = cursor.getString(_cursorIndexOfAid);
    _entity.TransactionType = cursor.getString(_cursorIndexOfTransactionType);
    // The commission is read as a double.
    _entity.Commision = cursor.getDouble(_cursorIndexOfCommision);
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfHasDevolution);
    _entity.HasDevolution = _tmp != 0;
    _entity.UrlSignature = cursor.getString(_cursorIndexOfUrlSignature);
    return _entity;
  }

  // Maps a currency row; IsEnabled and IsDefault come back as booleans.
  private CurrencyModel __entityCursorConverter_comDalrodorNsposventaEntitiesCurrencyModel(Cursor cursor) {
    final CurrencyModel _entity;
    final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "CurrencyId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "Symbol");
    final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(cursor, "ExchangeRate");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "Code");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "IsEnabled");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "IsDefault");
    _entity = new CurrencyModel();
    _entity.CurrencyId = cursor.getString(_cursorIndexOfCurrencyId);
    _entity.Name = cursor.getString(_cursorIndexOfName);
    _entity.Symbol = cursor.getString(_cursorIndexOfSymbol);
    _entity.ExchangeRate = cursor.getDouble(_cursorIndexOfExchangeRate);
    _entity.Code = cursor.getString(_cursorIndexOfCode);
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsEnabled);
    _entity.IsEnabled = _tmp != 0;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
    _entity.IsDefault = _tmp_1 != 0;
    return _entity;
  }

  // Maps a payment-method row, with five flags and a nullable LastUpdate date.
  private PaymentMethodModel __entityCursorConverter_comDalrodorNsposventaEntitiesPaymentMethodModel(Cursor cursor) {
    final PaymentMethodModel _entity;
    final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(cursor, "PaymentMethodId");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "Description");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
    final int _cursorIndexOfSATCode = CursorUtil.getColumnIndexOrThrow(cursor, "SATCode");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "IsEnabled");
    final int _cursorIndexOfCompanyPaymentMethodId = CursorUtil.getColumnIndexOrThrow(cursor, "CompanyPaymentMethodId");
    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "IsNew");
    final int _cursorIndexOfAllowChange = CursorUtil.getColumnIndexOrThrow(cursor, "AllowChange");
    final int _cursorIndexOfAutoCaptureShiftEnd = CursorUtil.getColumnIndexOrThrow(cursor, "AutoCaptureShiftEnd");
    final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(cursor, "SyncId");
    final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(cursor, "UpdateRequired");
    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "LastUpdate");
    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "IsSync");
    _entity = new PaymentMethodModel();
    // The id is read as an int, the same type the payment converter uses for its PaymentMethodId.
    _entity.PaymentMethodId = cursor.getInt(_cursorIndexOfPaymentMethodId);
    _entity.Description = cursor.getString(_cursorIndexOfDescription);
    _entity.Name = cursor.getString(_cursorIndexOfName);
    _entity.SATCode = cursor.getString(_cursorIndexOfSATCode);
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsEnabled);
    _entity.IsEnabled = _tmp != 0;
    _entity.CompanyPaymentMethodId = cursor.getString(_cursorIndexOfCompanyPaymentMethodId);
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsNew);
    _entity.IsNew = _tmp_1 != 0;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfAllowChange);
    _entity.AllowChange = _tmp_2 != 0;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfAutoCaptureShiftEnd);
    _entity.AutoCaptureShiftEnd = _tmp_3 != 0;
    _entity.SyncId = cursor.getString(_cursorIndexOfSyncId);
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfUpdateRequired);
    _entity.UpdateRequired = _tmp_4 != 0;
    final Long _tmp_5;
    if (cursor.isNull(_cursorIndexOfLastUpdate)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getLong(_cursorIndexOfLastUpdate);
    }
    // LastUpdate stays null when the column is NULL.
    _entity.LastUpdate = RoomEnumConverters.toDate(_tmp_5);
    final int _tmp_6;
    _tmp_6 = cursor.getInt(_cursorIndexOfIsSync);
    _entity.IsSync = _tmp_6 != 0;
    return _entity;
  }

  // Maps a sale-detail row; its product and taxes are attached by the detail fetch.
  private SaleDetailsModel __entityCursorConverter_comDalrodorNsposventaEntitiesSaleDetailsModel(Cursor cursor) {
    final SaleDetailsModel _entity;
    final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleDetailsId");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "Comments");
    final int _cursorIndexOfDisccount = CursorUtil.getColumnIndexOrThrow(cursor, "Disccount");
    final int _cursorIndexOfIsModifier = CursorUtil.getColumnIndexOrThrow(cursor, "IsModifier");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "Order");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "Price");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "Quantity");
    final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(cursor, "Subtotal");
    final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(cursor, "Taxes");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "Total");
    final int _cursorIndexOfIsAmountDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "IsAmountDiscount");
    final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(cursor, "IsBundle");
    final int _cursorIndexOfQuantityBase = CursorUtil.getColumnIndexOrThrow(cursor, "QuantityBase");
    final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleId");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "ProductId");
    _entity = new SaleDetailsModel();
    _entity.SaleDetailsId = cursor.getString(_cursorIndexOfSaleDetailsId);
    _entity.Comments = cursor.getString(_cursorIndexOfComments);
    _entity.Disccount = cursor.getDouble(_cursorIndexOfDisccount);
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsModifier);
    _entity.IsModifier = _tmp != 0;
    _entity.Order = cursor.getInt(_cursorIndexOfOrder);
    _entity.Price = cursor.getDouble(_cursorIndexOfPrice);
    // Quantity is a double; it is the column getSaleDetailsCount sums.
    _entity.Quantity = cursor.getDouble(_cursorIndexOfQuantity);
    _entity.Subtotal = cursor.getDouble(_cursorIndexOfSubtotal);
    _entity.Taxes = cursor.getDouble(_cursorIndexOfTaxes);
    _entity.Total = cursor.getDouble(_cursorIndexOfTotal);
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsAmountDiscount);
    _entity.IsAmountDiscount = _tmp_1 != 0;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsBundle);
    _entity.IsBundle = _tmp_2 != 0;
    // QuantityBase is read as a double, next to Quantity.
    _entity.QuantityBase = cursor.getDouble(_cursorIndexOfQuantityBase);
    _entity.SaleId = cursor.getString(_cursorIndexOfSaleId);
    _entity.ProductId = cursor.getString(_cursorIndexOfProductId);
    return _entity;
  }

  // Maps a product row. Most flags are primitives, and IsFavorite alone is nullable.
  private ProductViewPOS __entityCursorConverter_comDalrodorNsposventaEntitiesProductViewPOS(Cursor cursor) {
    final ProductViewPOS _entity;
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "ProductId");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "CompanyId");
    final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "ParentGroupId");
    final int _cursorIndexOfIsBlockedInSr = CursorUtil.getColumnIndexOrThrow(cursor, "IsBlockedInSr");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "GroupName");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "Code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "Description");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "Price");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "Image");
    final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(cursor, "IsSuspended");
    final int _cursorIndexOfParentPriorityGroup = CursorUtil.getColumnIndexOrThrow(cursor, "ParentPriorityGroup");
    final int _cursorIndexOfParentGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "ParentGroupName");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "Comments");
    final int _cursorIndexOfEProductType = CursorUtil.getColumnIndexOrThrow(cursor, "EProductType");
    final int _cursorIndexOfMeasureUnit = CursorUtil.getColumnIndexOrThrow(cursor, "MeasureUnit");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "IsEnabled");
    final int _cursorIndexOfPriorityGroup = CursorUtil.getColumnIndexOrThrow(cursor, "PriorityGroup");
    final int _cursorIndexOfIsOpenPrice = CursorUtil.getColumnIndexOrThrow(cursor, "IsOpenPrice");
    final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(cursor, "BarCode");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(cursor, "ShortName");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "IsFavorite");
    final int _cursorIndexOfIsCompound = CursorUtil.getColumnIndexOrThrow(cursor, "IsCompound");
    final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(cursor, "IsBundle");
    final int _cursorIndexOfTaxSchemeId = CursorUtil.getColumnIndexOrThrow(cursor, "TaxSchemeId");
    final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "MeasureUnitId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "GroupId");
    final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(cursor, "SyncId");
    final int _cursorIndexOfUpdateRequired = CursorUtil.getColumnIndexOrThrow(cursor, "UpdateRequired");
    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "LastUpdate");
    _entity = new ProductViewPOS();
    _entity.ProductId = cursor.getString(_cursorIndexOfProductId);
    _entity.CompanyId = cursor.getString(_cursorIndexOfCompanyId);
    _entity.ParentGroupId = cursor.getString(_cursorIndexOfParentGroupId);
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsBlockedInSr);
    _entity.IsBlockedInSr = _tmp != 0;
    _entity.GroupName = cursor.getString(_cursorIndexOfGroupName);
    _entity.Code = cursor.getString(_cursorIndexOfCode);
    _entity.Name = cursor.getString(_cursorIndexOfName);
    _entity.Description = cursor.getString(_cursorIndexOfDescription);
    _entity.Price = cursor.getDouble(_cursorIndexOfPrice);
    _entity.Image = cursor.getString(_cursorIndexOfImage);
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsSuspended);
    _entity.IsSuspended = _tmp_1 != 0;
    _entity.ParentPriorityGroup = cursor.getInt(_cursorIndexOfParentPriorityGroup);
    _entity.ParentGroupName = cursor.getString(_cursorIndexOfParentGroupName);
    _entity.Comments = cursor.getString(_cursorIndexOfComments);
    // EProductType stays a raw int; no converter is applied to it.
    _entity.EProductType = cursor.getInt(_cursorIndexOfEProductType);
    _entity.MeasureUnit = cursor.getString(_cursorIndexOfMeasureUnit);
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsEnabled);
    _entity.IsEnabled = _tmp_2 != 0;
    _entity.PriorityGroup = cursor.getInt(_cursorIndexOfPriorityGroup);
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfIsOpenPrice);
    _entity.IsOpenPrice = _tmp_3 != 0;
    _entity.BarCode = cursor.getString(_cursorIndexOfBarCode);
    _entity.ShortName = cursor.getString(_cursorIndexOfShortName);
    final Integer _tmp_4;
    if (cursor.isNull(_cursorIndexOfIsFavorite)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getInt(_cursorIndexOfIsFavorite);
    }
    // IsFavorite has three states: NULL stays null, 0 becomes false, and any other value becomes
    // true.
    _entity.IsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfIsCompound);
    _entity.IsCompound = _tmp_5 != 0;
    final int _tmp_6;
    _tmp_6 = cursor.getInt(_cursorIndexOfIsBundle);
    _entity.IsBundle = _tmp_6 != 0;
    _entity.TaxSchemeId = cursor.getString(_cursorIndexOfTaxSchemeId);
    _entity.MeasureUnitId = cursor.getString(_cursorIndexOfMeasureUnitId);
    _entity.GroupId = cursor.getString(_cursorIndexOfGroupId);
    _entity.SyncId = cursor.getString(_cursorIndexOfSyncId);
    final int _tmp_7;
    _tmp_7 = cursor.getInt(_cursorIndexOfUpdateRequired);
    _entity.UpdateRequired = _tmp_7 != 0;
    final Long _tmp_8;
    if (cursor.isNull(_cursorIndexOfLastUpdate)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = cursor.getLong(_cursorIndexOfLastUpdate);
    }
    _entity.LastUpdate = RoomEnumConverters.toDate(_tmp_8);
    return _entity;
  }

  // Maps a tax row; TaxType and TaxSchemeType go through converters, while OperationType and
  // OrderPriority stay raw ints.
  private SaleDetailTaxModel __entityCursorConverter_comDalrodorNsposventaEntitiesSaleDetailTaxModel(Cursor cursor) {
    final SaleDetailTaxModel _entity;
    final int _cursorIndexOfSaleDetailsTaxId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleDetailsTaxId");
    final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(cursor, "TaxType");
    final int _cursorIndexOfTaxSchemeType = CursorUtil.getColumnIndexOrThrow(cursor, "TaxSchemeType");
    final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(cursor, "TaxValue");
    final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(cursor, "TaxId");
    final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(cursor, "OperationType");
    final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(cursor, "OrderPriority");
    final int _cursorIndexOfSaleDetailsId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleDetailsId");
    _entity = new SaleDetailTaxModel();
    _entity.SaleDetailsTaxId = cursor.getString(_cursorIndexOfSaleDetailsTaxId);
    // Both tax enums are read back from their stored integers.
    _entity.TaxType = RoomEnumConverters.toTaxType(cursor.getInt(_cursorIndexOfTaxType));
    _entity.TaxSchemeType = RoomEnumConverters.toTaxSchemeType(cursor.getInt(_cursorIndexOfTaxSchemeType));
    _entity.TaxValue = cursor.getDouble(_cursorIndexOfTaxValue);
    _entity.TaxId = cursor.getString(_cursorIndexOfTaxId);
    // OperationType and OrderPriority come back as stored, with no conversion.
    _entity.OperationType = cursor.getInt(_cursorIndexOfOperationType);
    _entity.OrderPriority = cursor.getInt(_cursorIndexOfOrderPriority);
    _entity.SaleDetailsId = cursor.getString(_cursorIndexOfSaleDetailsId);
    return _entity;
  }

  // Maps a customer row; every field is a string, NULL where the column is NULL.
  private SaleCustomerModel __entityCursorConverter_comDalrodorNsposventaEntitiesCustomerSaleCustomerModel(Cursor cursor) {
    final SaleCustomerModel _entity;
    final int _cursorIndexOfSaleCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleCustomerId");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "CustomerId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
    final int _cursorIndexOfTaxIdentifierId = CursorUtil.getColumnIndexOrThrow(cursor, "TaxIdentifierId");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "Phone");
    final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
    _entity = new SaleCustomerModel();
    _entity.SaleCustomerId = cursor.getString(_cursorIndexOfSaleCustomerId);
    _entity.CustomerId = cursor.getString(_cursorIndexOfCustomerId);
    _entity.Name = cursor.getString(_cursorIndexOfName);
    _entity.TaxIdentifierId = cursor.getString(_cursorIndexOfTaxIdentifierId);
    _entity.Address = cursor.getString(_cursorIndexOfAddress);
    _entity.Phone = cursor.getString(_cursorIndexOfPhone);
    _entity.SaleId = cursor.getString(_cursorIndexOfSaleId);
    _entity.Email = cursor.getString(_cursorIndexOfEmail);
    return _entity;
  }

  // Maps an application row from its two columns.
  private ApplicationModel __entityCursorConverter_comDalrodorNsposventaEntitiesApplicationModel(Cursor cursor) {
    final ApplicationModel _entity;
    final int _cursorIndexOfAppKeyId = CursorUtil.getColumnIndexOrThrow(cursor, "AppKeyId");
    final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(cursor, "ApplicationName");
    _entity = new ApplicationModel();
    _entity.AppKeyId = cursor.getString(_cursorIndexOfAppKeyId);
    _entity.ApplicationName = cursor.getString(_cursorIndexOfApplicationName);
    return _entity;
  }

  // Maps a shift row with two nullable dates and three flags.
  private ShiftModel __entityCursorConverter_comDalrodorNsposventaEntitiesShiftModel(Cursor cursor) {
    final ShiftModel _entity;
    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(cursor, "ShiftId");
    final int _cursorIndexOfShiftSyncId = CursorUtil.getColumnIndexOrThrow(cursor, "ShiftSyncId");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "CompanyId");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "EndDate");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "StartDate");
    final int _cursorIndexOfIsClosedShift = CursorUtil.getColumnIndexOrThrow(cursor, "IsClosedShift");
    final int _cursorIndexOfIsUpdateShift = CursorUtil.getColumnIndexOrThrow(cursor, "IsUpdateShift");
    final int _cursorIndexOfInitialFund = CursorUtil.getColumnIndexOrThrow(cursor, "InitialFund");
    final int _cursorIndexOfSearchByInitDate = CursorUtil.getColumnIndexOrThrow(cursor, "SearchByInitDate");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
    _entity = new ShiftModel();
    _entity.ShiftId = cursor.getString(_cursorIndexOfShiftId);
    _entity.ShiftSyncId = cursor.getString(_cursorIndexOfShiftSyncId);
    _entity.CompanyId = cursor.getString(_cursorIndexOfCompanyId);
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfEndDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfEndDate);
    }
    // EndDate is null while the column is NULL.
    _entity.EndDate = RoomEnumConverters.toDate(_tmp);
    final Long _tmp_1;
    if (cursor.isNull(_cursorIndexOfStartDate)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getLong(_cursorIndexOfStartDate);
    }
    _entity.StartDate = RoomEnumConverters.toDate(_tmp_1);
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsClosedShift);
    _entity.IsClosedShift = _tmp_2 != 0;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfIsUpdateShift);
    _entity.IsUpdateShift = _tmp_3 != 0;
    _entity.InitialFund = cursor.getDouble(_cursorIndexOfInitialFund);
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfSearchByInitDate);
    // SearchByInitDate turns back into a boolean from its stored integer.
    _entity.SearchByInitDate = _tmp_4 != 0;
    _entity.DeviceId = cursor.getString(_cursorIndexOfDeviceId);
    _entity.UserId = cursor.getString(_cursorIndexOfUserId);
    return _entity;
  }

  // Maps a cancellation row with a nullable TimeMarkCancelled date.
  private SaleCancelledModel __entityCursorConverter_comDalrodorNsposventaEntitiesSaleCancelledModel(Cursor cursor) {
    final SaleCancelledModel _entity;
    final int _cursorIndexOfSaleCancelledId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleCancelledId");
    final int _cursorIndexOfSaleCancelledSyncId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleCancelledSyncId");
    final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "Reason");
    final int _cursorIndexOfTimeMarkCancelled = CursorUtil.getColumnIndexOrThrow(cursor, "TimeMarkCancelled");
    final int _cursorIndexOfIsSyncronize = CursorUtil.getColumnIndexOrThrow(cursor, "IsSyncronize");
    final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleId");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "CompanyId");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "AccountId");
    _entity = new SaleCancelledModel();
    _entity.SaleCancelledId = cursor.getString(_cursorIndexOfSaleCancelledId);
    _entity.SaleCancelledSyncId = cursor.getString(_cursorIndexOfSaleCancelledSyncId);
    _entity.Reason = cursor.getString(_cursorIndexOfReason);
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfTimeMarkCancelled)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfTimeMarkCancelled);
    }
    // The cancellation time is null when the column is NULL.
    _entity.TimeMarkCancelled = RoomEnumConverters.toDate(_tmp);
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsSyncronize);
    _entity.IsSyncronize = _tmp_1 != 0;
    _entity.SaleId = cursor.getString(_cursorIndexOfSaleId);
    _entity.CompanyId = cursor.getString(_cursorIndexOfCompanyId);
    _entity.AccountId = cursor.getString(_cursorIndexOfAccountId);
    return _entity;
  }

  // Maps a restaurant row; DeliveryCharge and CashPaymentWith are nullable, so NULL stays null
  // instead of 0.0.
  private SaleRestaurantModel __entityCursorConverter_comDalrodorNsposventaEntitiesDeliverySaleRestaurantModel(Cursor cursor) {
    final SaleRestaurantModel _entity;
    final int _cursorIndexOfSaleRestaurantModelId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleRestaurantModelId");
    final int _cursorIndexOfSaleRestaurantId = CursorUtil.getColumnIndexOrThrow(cursor, "SaleRestaurantId");
    final int _cursorIndexOfFoodOrder = CursorUtil.getColumnIndexOrThrow(cursor, "FoodOrder");
    final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(cursor, "OrderReference");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "Phone");
    final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(cursor, "DeliveryCharge");
    final int _cursorIndexOfCashPaymentWith = CursorUtil.getColumnIndexOrThrow(cursor, "CashPaymentWith");
    final int _cursorIndexOfDinerAddressId = CursorUtil.getColumnIndexOrThrow(cursor, "DinerAddressId");
    _entity = new SaleRestaurantModel();
    _entity.SaleRestaurantModelId = cursor.getString(_cursorIndexOfSaleRestaurantModelId);
    _entity.SaleRestaurantId = cursor.getString(_cursorIndexOfSaleRestaurantId);
    // FoodOrder is read as a long.
    _entity.FoodOrder = cursor.getLong(_cursorIndexOfFoodOrder);
    _entity.OrderReference = cursor.getString(_cursorIndexOfOrderReference);
    _entity.Phone = cursor.getString(_cursorIndexOfPhone);
    // Checked before reading, so a NULL charge does not become a number.
    if (cursor.isNull(_cursorIndexOfDeliveryCharge)) {
      _entity.DeliveryCharge = null;
    } else {
      _entity.DeliveryCharge = cursor.getDouble(_cursorIndexOfDeliveryCharge);
    }
    if (cursor.isNull(_cursorIndexOfCashPaymentWith)) {
      _entity.CashPaymentWith = null;
    } else {
      _entity.CashPaymentWith = cursor.getDouble(_cursorIndexOfCashPaymentWith);
    }
    _entity.DinerAddressId = cursor.getString(_cursorIndexOfDinerAddressId);
    return _entity;
  }
}
