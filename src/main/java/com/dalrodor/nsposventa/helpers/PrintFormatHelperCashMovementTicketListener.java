/*
 * Callback that waits for a CurrencyModel query result and hands it to one PrintFormatHelper
 * method, together with the twelve values captured at construction. The constructor only copies
 * its arguments into final public fields. onQueryResult is the only behaviour: it replays those
 * values in constructor order and adds the cast result as the last argument.
 */
package com.dalrodor.nsposventa.helpers;

import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;

import java.util.List;

public final class PrintFormatHelperCashMovementTicketListener implements IDatabaseQueryListener {
    public final PrintFormatHelper helper;
    public final IDatabaseQueryListener listener;
    public final List list;
    public final CompanyModel company;
    /**
     * The digit in each flagN name is that argument's position in the constructor, counting helper
     * as 0; flag4 is the fifth constructor parameter.
     */
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final CashMovement movement;
    public final boolean flag11;
    public final UserModel user;

    public PrintFormatHelperCashMovementTicketListener(PrintFormatHelper helper, IDatabaseQueryListener listener,
            List list, CompanyModel company, boolean flag4, boolean flag5, boolean flag6, boolean flag7,
            boolean flag8, boolean flag9, CashMovement movement, boolean flag11, UserModel user) {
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
        this.movement = movement;
        this.flag11 = flag11;
        this.user = user;
    }

    @Override
    public final void onQueryResult(Object result) {
        // Arguments go out in constructor order without helper. Six of them in a row are plain
        // booleans, so swapping two would still compile; any change to the target method's
        // parameter order must be copied here by hand. A result that is not a CurrencyModel throws
        // ClassCastException, while null passes through the cast unchanged.
        helper._lambda$generateCashMovementTicket$24$com_dalrodor_nsposventa_helpers_PrintFormatHelper(listener, list, company, flag4, flag5, flag6, flag7, flag8, flag9, movement, flag11, user, (CurrencyModel) result);
    }
}
