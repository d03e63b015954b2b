/*
 * Callback that receives a UserModel from a query and forwards it to one PrintFormatHelper method
 * whose name refers to generateSaleFormat. It also forwards seventeen values fixed at
 * construction, including a CurrencyModel. Fields, constructor parameters and the forwarded
 * arguments all share one order, which differs from the sibling listeners.
 */
package com.dalrodor.nsposventa.helpers;

import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.enums.TicketFormat;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;

import java.util.List;

public final class PrintFormatHelperSaleFormatUserListener implements IDatabaseQueryListener {
    public final PrintFormatHelper helper;
    public final SaleEntityModel sale;
    public final List list;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final TicketFormat format;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final CurrencyModel currency;
    public final boolean flag14;
    public final String value;
    public final boolean flag16;
    /**
     * listener is stored last here, not second as in the other PrintFormatHelper listeners,
     * matching where the target method expects it.
     */
    public final IDatabaseQueryListener listener;

    public PrintFormatHelperSaleFormatUserListener(PrintFormatHelper helper, SaleEntityModel sale, List list,
            boolean flag3, boolean flag4, boolean flag5, boolean flag6, TicketFormat format, boolean flag8,
            boolean flag9, boolean flag10, boolean flag11, boolean flag12, CurrencyModel currency,
            boolean flag14, String value, boolean flag16, IDatabaseQueryListener listener) {
        this.helper = helper;
        this.sale = sale;
        this.list = list;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.format = format;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.currency = currency;
        this.flag14 = flag14;
        this.value = value;
        this.flag16 = flag16;
        this.listener = listener;
    }

    @Override
    public final void onQueryResult(Object result) {
        // Here sale comes first and the listener just before the result; copying argument order
        // from another listener would misalign every parameter. A non-UserModel result throws
        // ClassCastException, while null is passed on.
        helper._lambda$generateSaleFormat$1$com_dalrodor_nsposventa_helpers_PrintFormatHelper(sale, list, flag3, flag4, flag5, flag6, format, flag8, flag9, flag10, flag11, flag12, currency, flag14, value, flag16, listener, (UserModel) result);
    }
}
