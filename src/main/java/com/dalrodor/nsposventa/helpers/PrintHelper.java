/*
 * Drives printing and printer capability checks from the stored printer list. Every public method
 * fetches all printers through printerDao().getAll() and does its work inside the callback passed
 * to LoadDataHelper.withCallback. The print methods filter printers by a copy count or a flag and
 * create one PrintIpService per match, with a PrintFormat and optionally an id. The query methods
 * reduce the list to one boolean sent to the caller's listener. No method returns a value, so
 * callers learn outcomes only through those listeners.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.enums.PrintFormat;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;
import com.dalrodor.nsposventa.services.PrintIpService;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PrintHelper {

    /**
     * Package-private, set once in the constructor; every method's printer query goes through this
     * database's printerDao.
     */
    PosDatabase database;
    /**
     * Passed to every PrintIpService this class creates.
     */
    Context context;

    public PrintHelper(Context context, PosDatabase database) {
        this.database = database;
        this.context = context;
    }

    public void printTicket(String SaleID, boolean isReprint) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    // Filtering only runs on a non-empty list. The predicate drops null entries
                    // and printers with neither order nor invoice copies.
                    if (printers != null && printers.size() > 0) {
                        printers = FluentIterable.from(printers)
                                .filter(l -> l != null && (l.OrderCopies > 0 || l.InvoiceCopies > 0))
                                .toList();
                    }

                    // Covers both a null query result and a list emptied by the filter; nothing is
                    // printed in either case.
                    if (printers == null || printers.size() == 0) {
                        return;
                    }

                    for (PrinterModel printer : printers) {

                        int paperSize;
                        if (printer.PaperSize == 0) {
                            paperSize = PaperSize.WIDTH_80MM.value;
                        } else {
                            paperSize = printer.PaperSize;
                        }
                        // Each printer yields at most one service. With OrderCopies=1 and
                        // InvoiceCopies=2, the first branch builds a single ORDER service with the
                        // extra true argument. No separate TICKET service is created for that
                        // printer.
                        if (printer.OrderCopies > 0) {
                            if (printer.InvoiceCopies > 0) {
                                PrintIpService service = new PrintIpService(this.context, printer, PrintFormat.ORDER, SaleID, true);
                                service.isReprint = isReprint;
                                service.print();
                            } else {
                                (new PrintIpService(this.context, printer, PrintFormat.ORDER, SaleID)).print();
                            }
                        } else if (printer.InvoiceCopies > 0) {
                            // Only printers with zero order copies and some invoice copies reach
                            // this branch and print the TICKET format.
                            PrintIpService service = new PrintIpService(this.context, printer, PrintFormat.TICKET, SaleID);
                            service.isReprint = isReprint;
                            service.print();
                        }
                    }

                });

    }

    public void printVoucher(String paymentDetailId, boolean isReprint) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    PrinterModel printer = null;
                    List<PrinterModel> printers = result;
                    if (printers != null && printers.size() > 0) {
                        // firstMatch takes the first qualifying printer in list order, so only one
                        // voucher is sent. With printers A (InvoiceCopies=0), B (1) and C (3),
                        // only B prints.
                        printer = FluentIterable.from(printers).firstMatch(l -> l != null && l.InvoiceCopies > 0).orNull();
                    }

                    // A null list, an empty list or no printer with invoice copies all leave
                    // printer null and end the call silently.
                    if (printer == null) {
                        return;
                    }

                    PrintIpService service = new PrintIpService(this.context, printer, PrintFormat.VOUCHER, paymentDetailId);
                    service.isReprint = isReprint;
                    service.print();

                });

    }

    /**
     * Answers true if at least one printer has IsPrintServiceRequired. A null or empty list
     * reports false.
     */
    public void isPrintServiceRequired(final IDatabaseQueryListener<Boolean> listener) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    boolean exists = false;
                    if (printers != null && printers.size() > 0) {
                        exists = FluentIterable.from(printers).anyMatch(printer -> printer.IsPrintServiceRequired);
                    }

                    // A null listener is allowed; the computed answer is then discarded.
                    if (listener != null) {
                        listener.onQueryResult(exists);
                    }
                });
    }

    /**
     * Same pattern as isPrintServiceRequired but tests HasCFD; false when no printers are stored.
     */
    public void isCFDEnabled(final IDatabaseQueryListener<Boolean> listener) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    boolean exists = false;
                    if (printers != null && printers.size() > 0) {
                        exists = FluentIterable.from(printers).anyMatch(printer -> printer.HasCFD);
                    }

                    if (listener != null) {
                        listener.onQueryResult(exists);
                    }
                });
    }

    /**
     * Same pattern tests HasBarcodeScanner; false for a null or empty printer list.
     */
    public void isBarcodeRequired(final IDatabaseQueryListener<Boolean> listener) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    boolean exists = false;
                    if (printers != null && printers.size() > 0) {
                        exists = FluentIterable.from(printers).anyMatch(printer -> printer.HasBarcodeScanner);
                    }

                    if (listener != null) {
                        listener.onQueryResult(exists);
                    }
                });
    }


    /**
     * Prints the shift balance once per printer with ShiftBalanceCopies above zero. The caller's
     * CompositeDisposable is handed to each PrintIpService.
     */
    public void printShiftBalance(String ShiftID, CompositeDisposable disposable) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    if (printers != null && printers.size() > 0) {
                        printers = FluentIterable.from(printers).filter(printer -> printer.ShiftBalanceCopies > 0).toList();
                    }

                    if (printers == null || printers.size() == 0) {
                        return;
                    }

                    for (PrinterModel printer : printers) {
                        (new PrintIpService(this.context, printer, PrintFormat.SHIFT_BALANCE, ShiftID, disposable)).print();
                    }
                });
    }


    /**
     * True when some printer has order or invoice copies. This is the same condition printTicket
     * uses to pick printers, so a false answer means printTicket would print nothing.
     */
    public void existsPrinters(final IDatabaseQueryListener<Boolean> listener) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    boolean exists = false;
                    if (printers != null && printers.size() > 0) {
                        exists = FluentIterable.from(printers).anyMatch(printer -> printer.OrderCopies > 0 || printer.InvoiceCopies > 0);
                    }

                    if (listener != null) {
                        listener.onQueryResult(exists);
                    }
                });
    }

    /**
     * True when some printer has ShiftBalanceCopies above zero, the same test printShiftBalance
     * filters on.
     */
    public void hasPrinterForShiftBalance(final IDatabaseQueryListener<Boolean> listener) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    boolean exists = false;
                    if (printers != null && printers.size() > 0) {
                        exists = FluentIterable.from(printers).anyMatch(printer -> printer.ShiftBalanceCopies > 0);
                    }

                    if (listener != null) {
                        listener.onQueryResult(exists);
                    }
                });
    }

    /**
     * isCashMovement chooses the flag that selects drawers: HasCashDrawerInCashMovement for cash
     * movements, HasCashDrawer otherwise. The two paths filter through different utilities, but
     * both predicates drop null printers.
     */
    public void openCashDrawer(boolean isCashMovement) {

        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    if (isCashMovement) {
                        if (printers != null && printers.size() > 0) {
                            printers = mLinq.Where(printers, printer -> printer != null && printer.HasCashDrawerInCashMovement);
                        }
                    } else {
                        if (printers != null && printers.size() > 0) {
                            printers = FluentIterable.from(printers).filter(printer -> printer != null && printer.HasCashDrawer).toList();
                        }
                    }

                    // Guards a null result and an empty selection from either branch before any
                    // drawer command is built.
                    if (printers == null || printers.size() == 0) {
                        return;
                    }

                    for (PrinterModel printer : printers) {
                        // A printer flagged for a drawer but with a null or empty CashDrawerCode
                        // is skipped. Its CASH_DRAWER service is built without any id.
                        if (!FormatTextUtility.isNullOrEmpty(printer.CashDrawerCode)) {
                            (new PrintIpService(context, printer, PrintFormat.CASH_DRAWER)).print();
                        }
                    }
                });
    }

    /**
     * Sends a CASH_MOVEMENT print, carrying isReprint, to every non-null printer with
     * CashMovementCopies above zero; none are sent when no printer qualifies.
     */
    public void printCashMovement(String id, boolean isReprint) {
        LoadDataHelper.withCallback(this.database.printerDao().getAll(),
                result -> {
                    List<PrinterModel> printers = result;
                    if (printers != null && printers.size() > 0) {
                        printers = FluentIterable.from(printers).filter(printer -> printer != null && printer.CashMovementCopies > 0).toList();
                    }

                    if (printers == null || printers.size() == 0) {
                        return;
                    }

                    for (PrinterModel printer : printers) {
                        PrintIpService service = new PrintIpService(context, printer, PrintFormat.CASH_MOVEMENT, id);
                        service.isReprint = isReprint;
                        service.print();
                    }
                });
    }

}
