/*
 * Callback that receives a CompanyModel from a database query and forwards it to a single
 * PrintFormatHelper method whose name refers to generateSaleFormat. It forwards twenty-two values
 * fixed at construction, the cast company being added last. Nothing is computed here: the
 * constructor copies every argument into a final public field, and onQueryResult replays them in
 * the same order they were given.
 */
package com.dalrodor.nsposventa.helpers;

import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.enums.TicketFormat;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;

import java.util.List;

public final class PrintFormatHelperSaleFormatCompanyListener implements IDatabaseQueryListener {
    public final PrintFormatHelper helper;
    public final IDatabaseQueryListener listener;
    public final List list;
    /**
     * Each flagN number is the parameter's position in the constructor with helper counted as 0,
     * so flag3 directly follows list and flag10 follows sale.
     */
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    public final SaleEntityModel sale;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;
    /**
     * The TicketFormat sits between two runs of booleans, flag10 to flag13 and flag15 to flag20;
     * it is one of the few typed anchors that keeps the long argument list aligned.
     */
    public final TicketFormat format;
    public final boolean flag15;
    public final boolean flag16;
    public final boolean flag17;
    public final boolean flag18;
    public final boolean flag19;
    public final boolean flag20;
    public final String value;
    public final boolean flag22;

    public PrintFormatHelperSaleFormatCompanyListener(PrintFormatHelper helper, IDatabaseQueryListener listener,
            List list, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7,
            boolean flag8, SaleEntityModel sale, boolean flag10, boolean flag11, boolean flag12,
            boolean flag13, TicketFormat format, boolean flag15, boolean flag16, boolean flag17,
            boolean flag18, boolean flag19, boolean flag20, String value, boolean flag22) {
        this.helper = helper;
        this.listener = listener;
        this.list = list;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.sale = sale;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.format = format;
        this.flag15 = flag15;
        this.flag16 = flag16;
        this.flag17 = flag17;
        this.flag18 = flag18;
        this.flag19 = flag19;
        this.flag20 = flag20;
        this.value = value;
        this.flag22 = flag22;
    }

    @Override
    public final void onQueryResult(Object result) {
        // The call order must match the target method exactly. Eighteen of the arguments are
        // booleans, and a shifted or swapped flag still type-checks, so a mismatch shows up only
        // in the printed output. A non-CompanyModel result fails with ClassCastException, while
        // null is forwarded as is.
        helper._lambda$generateSaleFormat$3$com_dalrodor_nsposventa_helpers_PrintFormatHelper(listener, list, flag3, flag4, flag5, flag6, flag7, flag8, sale, flag10, flag11, flag12, flag13, format, flag15, flag16, flag17, flag18, flag19, flag20, value, flag22, (CompanyModel) result);
    }
}
