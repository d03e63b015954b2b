/*
 * Callback that receives a CurrencyModel from a query and passes it, after twenty-three values
 * captured at construction, to one PrintFormatHelper method whose name refers to
 * generateSaleFormat. Besides the sale, list, format and string it also carries a CompanyModel,
 * which it forwards in third position. The class holds no logic of its own: every constructor
 * argument lands in a final public field and is read back once in onQueryResult.
 */
package com.dalrodor.nsposventa.helpers;

import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.enums.TicketFormat;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;

import java.util.List;

public final class PrintFormatHelperSaleFormatCurrencyListener implements IDatabaseQueryListener {
    public final PrintFormatHelper helper;
    public final IDatabaseQueryListener listener;
    public final List list;
    public final CompanyModel company;
    /**
     * flagN numbering counts constructor parameters from helper as 0. Here the numbers sit one
     * higher than in the company-result listener because company occupies position 3.
     */
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final SaleEntityModel sale;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;
    public final boolean flag14;
    public final TicketFormat format;
    public final boolean flag16;
    public final boolean flag17;
    public final boolean flag18;
    public final boolean flag19;
    public final boolean flag20;
    public final boolean flag21;
    /**
     * The string is carried through untouched; nothing in this class reads or checks it.
     */
    public final String value;
    public final boolean flag23;

    public PrintFormatHelperSaleFormatCurrencyListener(PrintFormatHelper helper, IDatabaseQueryListener listener,
            List list, CompanyModel company, boolean flag4, boolean flag5, boolean flag6, boolean flag7,
            boolean flag8, boolean flag9, SaleEntityModel sale, boolean flag11, boolean flag12,
            boolean flag13, boolean flag14, TicketFormat format, boolean flag16, boolean flag17,
            boolean flag18, boolean flag19, boolean flag20, boolean flag21, String value,
            boolean flag23) {
        this.helper = helper;
        this.listener = listener;
        this.list = list;
        this.company = company;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.sale = sale;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.format = format;
        this.flag16 = flag16;
        this.flag17 = flag17;
        this.flag18 = flag18;
        this.flag19 = flag19;
        this.flag20 = flag20;
        this.flag21 = flag21;
        this.value = value;
        this.flag23 = flag23;
    }

    @Override
    public final void onQueryResult(Object result) {
        // The order mirrors the constructor minus helper, with the currency appended last.
        // Eighteen adjacent-or-near booleans mean an accidental swap still compiles, so edits to
        // either signature must be matched here. A result of another type throws
        // ClassCastException; null is forwarded.
        helper._lambda$generateSaleFormat$2$com_dalrodor_nsposventa_helpers_PrintFormatHelper(listener, list, company, flag4, flag5, flag6, flag7, flag8, flag9, sale, flag11, flag12, flag13, flag14, format, flag16, flag17, flag18, flag19, flag20, flag21, value, flag23, (CurrencyModel) result);
    }
}
