/*
 * Stores PrinterModel records in the PrinterModel SQLite table through Room and exposes each
 * operation as a deferred RxJava Completable or Maybe. The constructor builds four reusable SQL
 * statements against the shared database: an insert-or-replace, a delete by PrinterID, an
 * update-or-replace by PrinterID, and a delete of every row. The write methods run these inside a
 * transaction when subscribed. The three read methods prepare a pooled query at call time; on
 * subscription they run it and copy each cursor row field by field into a new PrinterModel,
 * turning 0/1 integers into booleans and integer codes into enum values through
 * RoomEnumConverters. The bind positions in the write adapters and the column names in the readers
 * must stay aligned with the same 28 columns.
 */
package com.dalrodor.nsposventa.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrodor.nsposventa.entities.PrinterModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PrinterDao over one RoomDatabase. Every public method returns a cold Rx source, so no
 * SQL runs until something subscribes, and each new subscription runs the work again.
 */
@SuppressWarnings("unchecked")
public final class PrinterDao_Impl implements PrinterDao {
  /**
   * Database all statements and transactions go through. Every adapter below is built against this
   * same instance, so their writes share its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT OR REPLACE statement once per entity handed to insert, reusing one compiled
   * statement for a whole array.
   */
  private final EntityInsertionAdapter<PrinterModel> __insertionAdapterOfPrinterModel;

  /**
   * Deletes rows matched only by PrinterID; no other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<PrinterModel> __deletionAdapterOfPrinterModel;

  /**
   * Rewrites all 28 columns of the row whose PrinterID matches the entity's PrinterID.
   */
  private final EntityDeletionOrUpdateAdapter<PrinterModel> __updateAdapterOfPrinterModel;

  /**
   * Statement with no parameters that empties the table; it must be acquired before use and
   * released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the statement adapters against the database and runs no SQL, so constructing the DAO is
   * cheap; the SQL strings are compiled when the adapters first use them.
   */
  public PrinterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, inserting a PrinterModel whose key clashes with an existing row
    // replaces that row instead of failing. Saving an already stored printer therefore overwrites
    // it rather than raising a constraint error.
    this.__insertionAdapterOfPrinterModel = new EntityInsertionAdapter<PrinterModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the 1-based bind positions used in bind below. Adding or moving
        // a column means changing this list, the placeholder count and every bindX index together.
        return "INSERT OR REPLACE INTO `PrinterModel` (`PrinterID`,`Name`,`Address`,`Model`,`DeviceModel`,`Brand`,`Port`,`IsAutoCutInvoice`,`IsAutoCutShiftBalance`,`IsAutoCutOrder`,`InvoiceCopies`,`ShiftBalanceCopies`,`OrderCopies`,`PaperSize`,`IsPrintServiceRequired`,`Type`,`HasCFD`,`CFDLineLength`,`HasBarcodeScanner`,`HasCashDrawer`,`CashDrawerCode`,`AutoCutType`,`Manufacturer`,`PrintMethod`,`CashMovementCopies`,`IsAutoCutCashMovement`,`HasCashDrawerInCashMovement`,`Caption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders from one entity. Reference-typed text fields go through bindNull
      // when null, because bindString does not take null. Primitive fields are always bound
      // directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterModel value) {
        if (value.PrinterID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PrinterID);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Address);
        }
        if (value.Model == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Model);
        }
        // Enum fields are stored as integer codes produced by RoomEnumConverters. The readers
        // decode them with the matching toX converter, so both directions must agree on the codes.
        stmt.bindLong(5, RoomEnumConverters.fromModels(value.DeviceModel));
        if (value.Brand == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Brand);
        }
        // Port and the int counts below are widened to long for bindLong. SQLite stores them as
        // INTEGER, so the value round-trips unchanged.
        stmt.bindLong(7, value.Port);
        final int _tmp;
        // Booleans are stored as 1 or 0. For example, IsAutoCutInvoice true binds 1 at position 8,
        // and the readers turn any non-zero value back into true.
        _tmp = value.IsAutoCutInvoice ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsAutoCutShiftBalance ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.IsAutoCutOrder ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.InvoiceCopies);
        stmt.bindLong(12, value.ShiftBalanceCopies);
        stmt.bindLong(13, value.OrderCopies);
        stmt.bindLong(14, value.PaperSize);
        final int _tmp_3;
        _tmp_3 = value.IsPrintServiceRequired ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        // Position 16 holds the integer code for Type; it sits between the IsPrintServiceRequired
        // flag at 15 and the HasCFD flag at 17.
        stmt.bindLong(16, RoomEnumConverters.fromPrinterType(value.Type));
        final int _tmp_4;
        _tmp_4 = value.HasCFD ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindLong(18, value.CFDLineLength);
        final int _tmp_5;
        _tmp_5 = value.HasBarcodeScanner ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.HasCashDrawer ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        if (value.CashDrawerCode == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.CashDrawerCode);
        }
        // Positions 22 to 24 are three consecutive enum codes. Their order must match AutoCutType,
        // Manufacturer, PrintMethod in the column list above.
        stmt.bindLong(22, RoomEnumConverters.fromPrinterAutoCutType(value.AutoCutType));
        stmt.bindLong(23, RoomEnumConverters.fromManufacturer(value.Manufacturer));
        stmt.bindLong(24, RoomEnumConverters.fromPrintMethod(value.PrintMethod));
        stmt.bindLong(25, value.CashMovementCopies);
        final int _tmp_7;
        _tmp_7 = value.IsAutoCutCashMovement ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.HasCashDrawerInCashMovement ? 1 : 0;
        stmt.bindLong(27, _tmp_8);
        if (value.Caption == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.Caption);
        }
      }
    };
    // Deletes by key alone. An entity whose PrinterID matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfPrinterModel = new EntityDeletionOrUpdateAdapter<PrinterModel>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the PrinterID. A null PrinterID binds NULL, and because "=
        // NULL" is never true in SQL, such an entity removes no row.
        return "DELETE FROM `PrinterModel` WHERE `PrinterID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterModel value) {
        // Only PrinterID is bound here; the rest of the entity's fields are ignored by the delete.
        if (value.PrinterID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PrinterID);
        }
      }
    };
    // OR REPLACE means an update that would break a uniqueness constraint removes the conflicting
    // row and proceeds, rather than aborting.
    this.__updateAdapterOfPrinterModel = new EntityDeletionOrUpdateAdapter<PrinterModel>(__db) {
      @Override
      public String createQuery() {
        // There are 29 placeholders: 28 for the SET list in the same order as the insert, plus the
        // PrinterID in the WHERE clause at position 29.
        return "UPDATE OR REPLACE `PrinterModel` SET `PrinterID` = ?,`Name` = ?,`Address` = ?,`Model` = ?,`DeviceModel` = ?,`Brand` = ?,`Port` = ?,`IsAutoCutInvoice` = ?,`IsAutoCutShiftBalance` = ?,`IsAutoCutOrder` = ?,`InvoiceCopies` = ?,`ShiftBalanceCopies` = ?,`OrderCopies` = ?,`PaperSize` = ?,`IsPrintServiceRequired` = ?,`Type` = ?,`HasCFD` = ?,`CFDLineLength` = ?,`HasBarcodeScanner` = ?,`HasCashDrawer` = ?,`CashDrawerCode` = ?,`AutoCutType` = ?,`Manufacturer` = ?,`PrintMethod` = ?,`CashMovementCopies` = ?,`IsAutoCutCashMovement` = ?,`HasCashDrawerInCashMovement` = ?,`Caption` = ? WHERE `PrinterID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterModel value) {
        // Positions 1 to 28 mirror the insertion adapter's bind exactly, so the two must be
        // changed together.
        if (value.PrinterID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.PrinterID);
        }
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Address);
        }
        if (value.Model == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Model);
        }
        stmt.bindLong(5, RoomEnumConverters.fromModels(value.DeviceModel));
        if (value.Brand == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Brand);
        }
        stmt.bindLong(7, value.Port);
        final int _tmp;
        _tmp = value.IsAutoCutInvoice ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.IsAutoCutShiftBalance ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.IsAutoCutOrder ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.InvoiceCopies);
        stmt.bindLong(12, value.ShiftBalanceCopies);
        stmt.bindLong(13, value.OrderCopies);
        stmt.bindLong(14, value.PaperSize);
        final int _tmp_3;
        _tmp_3 = value.IsPrintServiceRequired ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindLong(16, RoomEnumConverters.fromPrinterType(value.Type));
        final int _tmp_4;
        _tmp_4 = value.HasCFD ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindLong(18, value.CFDLineLength);
        final int _tmp_5;
        _tmp_5 = value.HasBarcodeScanner ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.HasCashDrawer ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        if (value.CashDrawerCode == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.CashDrawerCode);
        }
        stmt.bindLong(22, RoomEnumConverters.fromPrinterAutoCutType(value.AutoCutType));
        stmt.bindLong(23, RoomEnumConverters.fromManufacturer(value.Manufacturer));
        stmt.bindLong(24, RoomEnumConverters.fromPrintMethod(value.PrintMethod));
        stmt.bindLong(25, value.CashMovementCopies);
        final int _tmp_7;
        _tmp_7 = value.IsAutoCutCashMovement ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.HasCashDrawerInCashMovement ? 1 : 0;
        stmt.bindLong(27, _tmp_8);
        if (value.Caption == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.Caption);
        }
        // The WHERE key is taken from the same PrinterID bound at position 1. An update therefore
        // only touches the row already holding that ID and cannot be used to change a printer's
        // ID.
        if (value.PrinterID == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.PrinterID);
        }
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement per acquire/release pair, so
    // deleteAll must release what it acquires.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every printer row is removed.
        final String _query = "DELETE FROM PrinterModel";
        return _query;
      }
    };
  }

  /**
   * Inserts all given printers in one transaction. If any insert throws, none of them stay
   * written, and the Completable reports the error. An empty array commits an empty transaction.
   */
  @Override
  public Completable insertAll(final PrinterModel... printers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is opened on whatever thread subscribes. The Completable itself does not
        // pick a scheduler.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrinterModel.insert(printers);
          // Marking the transaction successful before endTransaction is what commits it. If an
          // exception skips this line, endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure, so the transaction is always closed; any exception
          // still propagates to the subscriber.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Single-entity form of insertAll, with the same replace-on-conflict behaviour and transaction
   * handling.
   */
  @Override
  public Completable insert(final PrinterModel printer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrinterModel.insert(printer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the row with the printer's PrinterID inside a transaction. The affected-row count
   * returned by handle is discarded, so deleting a missing printer still completes normally.
   */
  @Override
  public Completable delete(final PrinterModel printer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the deletion adapter and executes it once.
          __deletionAdapterOfPrinterModel.handle(printer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Updates every given printer in one transaction, so a failure partway through rolls back the
   * earlier updates as well.
   */
  @Override
  public Completable updateAll(final PrinterModel... printers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple reuses the one update statement for each entity in the array. Entities
          // whose PrinterID matches no row are passed over without error.
          __updateAdapterOfPrinterModel.handleMultiple(printers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Single-entity update. Completion does not mean a row changed; an unmatched PrinterID updates
   * nothing and still completes.
   */
  @Override
  public Completable update(final PrinterModel printer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is ignored, as in delete.
          __updateAdapterOfPrinterModel.handle(printer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Empties the table in a transaction and then returns the shared statement.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction begins, so the finally block below can always release
        // it, even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement goes back for reuse whether the delete
          // committed or rolled back; skipping this would keep the shared statement checked out.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads every printer, sorted by Name. An empty table produces an empty list rather than an
   * empty Maybe, so subscribers always receive onSuccess on a normal run.
   */
  @Override
  public Maybe<List<PrinterModel>> getAll() {
    // ORDER BY uses SQLite's comparison for the column, under which NULL names sort ahead of all
    // text in ascending order.
    final String _sql = "SELECT * FROM PrinterModel order by Name";
    // Takes a pooled query object with zero bind arguments at call time, not at subscription. It
    // is returned to the pool only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable emits the returned list on success. An exception from the query or the
    // column lookup arrives as onError.
    return Maybe.fromCallable(new Callable<List<PrinterModel>>() {
      @Override
      public List<PrinterModel> call() throws Exception {
        // Runs the query with no in-memory copy of the cursor and no cancellation signal, so the
        // cursor reads rows straight from the database until closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query rather than once per row.
          // getColumnIndexOrThrow fails the whole read if any listed column is missing from the
          // result.
          final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "PrinterID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Model");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "Brand");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
          final int _cursorIndexOfIsAutoCutInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutInvoice");
          final int _cursorIndexOfIsAutoCutShiftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutShiftBalance");
          final int _cursorIndexOfIsAutoCutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutOrder");
          final int _cursorIndexOfInvoiceCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceCopies");
          final int _cursorIndexOfShiftBalanceCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftBalanceCopies");
          final int _cursorIndexOfOrderCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderCopies");
          final int _cursorIndexOfPaperSize = CursorUtil.getColumnIndexOrThrow(_cursor, "PaperSize");
          final int _cursorIndexOfIsPrintServiceRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPrintServiceRequired");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfHasCFD = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCFD");
          final int _cursorIndexOfCFDLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "CFDLineLength");
          final int _cursorIndexOfHasBarcodeScanner = CursorUtil.getColumnIndexOrThrow(_cursor, "HasBarcodeScanner");
          final int _cursorIndexOfHasCashDrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCashDrawer");
          final int _cursorIndexOfCashDrawerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CashDrawerCode");
          final int _cursorIndexOfAutoCutType = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCutType");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "Manufacturer");
          final int _cursorIndexOfPrintMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PrintMethod");
          final int _cursorIndexOfCashMovementCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCopies");
          final int _cursorIndexOfIsAutoCutCashMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutCashMovement");
          final int _cursorIndexOfHasCashDrawerInCashMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCashDrawerInCashMovement");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "Caption");
          // Presized with the cursor's row count so the list does not grow while rows are
          // appended.
          final List<PrinterModel> _result = new ArrayList<PrinterModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and stops the
          // loop. A cursor with zero rows skips the body entirely.
          while(_cursor.moveToNext()) {
            final PrinterModel _item;
            _item = new PrinterModel();
            _item.PrinterID = _cursor.getString(_cursorIndexOfPrinterID);
            _item.Name = _cursor.getString(_cursorIndexOfName);
            _item.Address = _cursor.getString(_cursorIndexOfAddress);
            _item.Model = _cursor.getString(_cursorIndexOfModel);
            // Decodes the stored integer code with the converter that mirrors fromModels in the
            // writers.
            _item.DeviceModel = RoomEnumConverters.toModels(_cursor.getInt(_cursorIndexOfDeviceModel));
            _item.Brand = _cursor.getString(_cursorIndexOfBrand);
            _item.Port = _cursor.getInt(_cursorIndexOfPort);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoCutInvoice);
            // Any non-zero stored value reads as true. A row holding 2, for example, becomes true
            // and is written back as 1 on the next save.
            _item.IsAutoCutInvoice = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoCutShiftBalance);
            _item.IsAutoCutShiftBalance = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutoCutOrder);
            _item.IsAutoCutOrder = _tmp_2 != 0;
            _item.InvoiceCopies = _cursor.getInt(_cursorIndexOfInvoiceCopies);
            _item.ShiftBalanceCopies = _cursor.getInt(_cursorIndexOfShiftBalanceCopies);
            _item.OrderCopies = _cursor.getInt(_cursorIndexOfOrderCopies);
            _item.PaperSize = _cursor.getInt(_cursorIndexOfPaperSize);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrintServiceRequired);
            _item.IsPrintServiceRequired = _tmp_3 != 0;
            // The Type, AutoCutType, Manufacturer and PrintMethod codes are decoded the same way,
            // each with the converter paired to its writer.
            _item.Type = RoomEnumConverters.toPrinterType(_cursor.getInt(_cursorIndexOfType));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasCFD);
            _item.HasCFD = _tmp_4 != 0;
            _item.CFDLineLength = _cursor.getInt(_cursorIndexOfCFDLineLength);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasBarcodeScanner);
            _item.HasBarcodeScanner = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasCashDrawer);
            _item.HasCashDrawer = _tmp_6 != 0;
            // CashDrawerCode, like the other string columns, is read with getString, so a NULL
            // column gives a null field.
            _item.CashDrawerCode = _cursor.getString(_cursorIndexOfCashDrawerCode);
            _item.AutoCutType = RoomEnumConverters.toPrinterAutoCutType(_cursor.getInt(_cursorIndexOfAutoCutType));
            _item.Manufacturer = RoomEnumConverters.toManufacturer(_cursor.getInt(_cursorIndexOfManufacturer));
            _item.PrintMethod = RoomEnumConverters.toPrintMethod(_cursor.getInt(_cursorIndexOfPrintMethod));
            _item.CashMovementCopies = _cursor.getInt(_cursorIndexOfCashMovementCopies);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsAutoCutCashMovement);
            _item.IsAutoCutCashMovement = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasCashDrawerInCashMovement);
            _item.HasCashDrawerInCashMovement = _tmp_8 != 0;
            _item.Caption = _cursor.getString(_cursorIndexOfCaption);
            _result.add(_item);
          }
          // Returned before the finally block closes the cursor; the list holds only copied
          // values, so closing the cursor does not affect it.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool when this callable is garbage collected. Until
      // then, resubscribing to the same Maybe reuses the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one printer by PrinterID. The Maybe succeeds with the printer if a row matches and
   * completes empty if none does.
   */
  @Override
  public Maybe<PrinterModel> findById(final String id) {
    // Only the first matching row is mapped, so duplicates on PrinterID would not be reported.
    final String _sql = "SELECT * FROM PrinterModel WHERE PrinterID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound at call time, before subscription. A null id binds NULL, and
    // "PrinterID=NULL" matches nothing, so findById(null) always completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A null return from the callable is how the empty case reaches subscribers:
    // Maybe.fromCallable turns null into onComplete without a value.
    return Maybe.fromCallable(new Callable<PrinterModel>() {
      @Override
      public PrinterModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "PrinterID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Model");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "Brand");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
          final int _cursorIndexOfIsAutoCutInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutInvoice");
          final int _cursorIndexOfIsAutoCutShiftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutShiftBalance");
          final int _cursorIndexOfIsAutoCutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutOrder");
          final int _cursorIndexOfInvoiceCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceCopies");
          final int _cursorIndexOfShiftBalanceCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftBalanceCopies");
          final int _cursorIndexOfOrderCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderCopies");
          final int _cursorIndexOfPaperSize = CursorUtil.getColumnIndexOrThrow(_cursor, "PaperSize");
          final int _cursorIndexOfIsPrintServiceRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPrintServiceRequired");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfHasCFD = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCFD");
          final int _cursorIndexOfCFDLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "CFDLineLength");
          final int _cursorIndexOfHasBarcodeScanner = CursorUtil.getColumnIndexOrThrow(_cursor, "HasBarcodeScanner");
          final int _cursorIndexOfHasCashDrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCashDrawer");
          final int _cursorIndexOfCashDrawerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CashDrawerCode");
          final int _cursorIndexOfAutoCutType = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCutType");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "Manufacturer");
          final int _cursorIndexOfPrintMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PrintMethod");
          final int _cursorIndexOfCashMovementCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCopies");
          final int _cursorIndexOfIsAutoCutCashMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutCashMovement");
          final int _cursorIndexOfHasCashDrawerInCashMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCashDrawerInCashMovement");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "Caption");
          final PrinterModel _result;
          // moveToFirst returns false on an empty result, which selects the null branch. Otherwise
          // the first row is mapped exactly as in getAll.
          if(_cursor.moveToFirst()) {
            _result = new PrinterModel();
            _result.PrinterID = _cursor.getString(_cursorIndexOfPrinterID);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Address = _cursor.getString(_cursorIndexOfAddress);
            _result.Model = _cursor.getString(_cursorIndexOfModel);
            _result.DeviceModel = RoomEnumConverters.toModels(_cursor.getInt(_cursorIndexOfDeviceModel));
            _result.Brand = _cursor.getString(_cursorIndexOfBrand);
            _result.Port = _cursor.getInt(_cursorIndexOfPort);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoCutInvoice);
            _result.IsAutoCutInvoice = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoCutShiftBalance);
            _result.IsAutoCutShiftBalance = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutoCutOrder);
            _result.IsAutoCutOrder = _tmp_2 != 0;
            _result.InvoiceCopies = _cursor.getInt(_cursorIndexOfInvoiceCopies);
            _result.ShiftBalanceCopies = _cursor.getInt(_cursorIndexOfShiftBalanceCopies);
            _result.OrderCopies = _cursor.getInt(_cursorIndexOfOrderCopies);
            _result.PaperSize = _cursor.getInt(_cursorIndexOfPaperSize);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrintServiceRequired);
            _result.IsPrintServiceRequired = _tmp_3 != 0;
            _result.Type = RoomEnumConverters.toPrinterType(_cursor.getInt(_cursorIndexOfType));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasCFD);
            _result.HasCFD = _tmp_4 != 0;
            _result.CFDLineLength = _cursor.getInt(_cursorIndexOfCFDLineLength);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasBarcodeScanner);
            _result.HasBarcodeScanner = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasCashDrawer);
            _result.HasCashDrawer = _tmp_6 != 0;
            _result.CashDrawerCode = _cursor.getString(_cursorIndexOfCashDrawerCode);
            _result.AutoCutType = RoomEnumConverters.toPrinterAutoCutType(_cursor.getInt(_cursorIndexOfAutoCutType));
            _result.Manufacturer = RoomEnumConverters.toManufacturer(_cursor.getInt(_cursorIndexOfManufacturer));
            _result.PrintMethod = RoomEnumConverters.toPrintMethod(_cursor.getInt(_cursorIndexOfPrintMethod));
            _result.CashMovementCopies = _cursor.getInt(_cursorIndexOfCashMovementCopies);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsAutoCutCashMovement);
            _result.IsAutoCutCashMovement = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasCashDrawerInCashMovement);
            _result.HasCashDrawerInCashMovement = _tmp_8 != 0;
            _result.Caption = _cursor.getString(_cursorIndexOfCaption);
          } else {
            // Null here signals no match and makes the Maybe complete empty instead of emitting.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query back to Room when this callable is collected, as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a printer by exact Name match. The comparison uses the column's collation, which
   * decides whether letter case matters.
   */
  @Override
  public Maybe<PrinterModel> findByName(final String name) {
    // The query has no ORDER BY. If several printers share the name, which row comes first, and so
    // which one is returned, is left to SQLite.
    final String _sql = "SELECT * FROM PrinterModel WHERE Name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findById, a null name binds NULL. "Name=NULL" never matches, so printers with no
    // name cannot be found this way.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Maybe.fromCallable(new Callable<PrinterModel>() {
      @Override
      public PrinterModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "PrinterID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Model");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "Brand");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
          final int _cursorIndexOfIsAutoCutInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutInvoice");
          final int _cursorIndexOfIsAutoCutShiftBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutShiftBalance");
          final int _cursorIndexOfIsAutoCutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutOrder");
          final int _cursorIndexOfInvoiceCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceCopies");
          final int _cursorIndexOfShiftBalanceCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftBalanceCopies");
          final int _cursorIndexOfOrderCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderCopies");
          final int _cursorIndexOfPaperSize = CursorUtil.getColumnIndexOrThrow(_cursor, "PaperSize");
          final int _cursorIndexOfIsPrintServiceRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPrintServiceRequired");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfHasCFD = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCFD");
          final int _cursorIndexOfCFDLineLength = CursorUtil.getColumnIndexOrThrow(_cursor, "CFDLineLength");
          final int _cursorIndexOfHasBarcodeScanner = CursorUtil.getColumnIndexOrThrow(_cursor, "HasBarcodeScanner");
          final int _cursorIndexOfHasCashDrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCashDrawer");
          final int _cursorIndexOfCashDrawerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CashDrawerCode");
          final int _cursorIndexOfAutoCutType = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoCutType");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "Manufacturer");
          final int _cursorIndexOfPrintMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PrintMethod");
          final int _cursorIndexOfCashMovementCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "CashMovementCopies");
          final int _cursorIndexOfIsAutoCutCashMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAutoCutCashMovement");
          final int _cursorIndexOfHasCashDrawerInCashMovement = CursorUtil.getColumnIndexOrThrow(_cursor, "HasCashDrawerInCashMovement");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "Caption");
          final PrinterModel _result;
          // Only the first row returned is mapped into a PrinterModel. Any other rows with the
          // same name are ignored.
          if(_cursor.moveToFirst()) {
            _result = new PrinterModel();
            _result.PrinterID = _cursor.getString(_cursorIndexOfPrinterID);
            _result.Name = _cursor.getString(_cursorIndexOfName);
            _result.Address = _cursor.getString(_cursorIndexOfAddress);
            _result.Model = _cursor.getString(_cursorIndexOfModel);
            _result.DeviceModel = RoomEnumConverters.toModels(_cursor.getInt(_cursorIndexOfDeviceModel));
            _result.Brand = _cursor.getString(_cursorIndexOfBrand);
            _result.Port = _cursor.getInt(_cursorIndexOfPort);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoCutInvoice);
            _result.IsAutoCutInvoice = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoCutShiftBalance);
            _result.IsAutoCutShiftBalance = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAutoCutOrder);
            _result.IsAutoCutOrder = _tmp_2 != 0;
            _result.InvoiceCopies = _cursor.getInt(_cursorIndexOfInvoiceCopies);
            _result.ShiftBalanceCopies = _cursor.getInt(_cursorIndexOfShiftBalanceCopies);
            _result.OrderCopies = _cursor.getInt(_cursorIndexOfOrderCopies);
            _result.PaperSize = _cursor.getInt(_cursorIndexOfPaperSize);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrintServiceRequired);
            _result.IsPrintServiceRequired = _tmp_3 != 0;
            _result.Type = RoomEnumConverters.toPrinterType(_cursor.getInt(_cursorIndexOfType));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasCFD);
            _result.HasCFD = _tmp_4 != 0;
            _result.CFDLineLength = _cursor.getInt(_cursorIndexOfCFDLineLength);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasBarcodeScanner);
            _result.HasBarcodeScanner = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasCashDrawer);
            _result.HasCashDrawer = _tmp_6 != 0;
            _result.CashDrawerCode = _cursor.getString(_cursorIndexOfCashDrawerCode);
            _result.AutoCutType = RoomEnumConverters.toPrinterAutoCutType(_cursor.getInt(_cursorIndexOfAutoCutType));
            _result.Manufacturer = RoomEnumConverters.toManufacturer(_cursor.getInt(_cursorIndexOfManufacturer));
            _result.PrintMethod = RoomEnumConverters.toPrintMethod(_cursor.getInt(_cursorIndexOfPrintMethod));
            _result.CashMovementCopies = _cursor.getInt(_cursorIndexOfCashMovementCopies);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsAutoCutCashMovement);
            _result.IsAutoCutCashMovement = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasCashDrawerInCashMovement);
            _result.HasCashDrawerInCashMovement = _tmp_8 != 0;
            _result.Caption = _cursor.getString(_cursorIndexOfCaption);
          } else {
            // A missing name yields null, which the Maybe delivers as completion without a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query bound with this name to the pool once the callable is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
