/*
 * Covers the sales history through one long scenario. A shift is opened, and a sale and a cash
 * deposit are made while the backend is stopped. The backend is then restarted and the history is
 * opened from the POS user menu. From there the test runs through the date filter, the shift
 * summary, the shift's rows and the search. It also checks a sale's details, the row menu and its
 * sync entry, and the cash movement's dialog. Each step waits for the screen text, because the
 * lists load asynchronously.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.database.PosDatabase;

import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Supplier;

/** My sales, reached from the POS user menu, for a shift with a sale and a cash movement made while the server was down. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class SalesHistoryTest {

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void shiftsByDateResumeSearchDetailsAndRowMenu() throws Exception {
        Activity pos = Flows.toPos();
        // Stopping the backend here means the shift, the sale and the deposit are all made with no
        // server to reach.
        LocalBackend.stop();
        Flows.shift(pos, true);
        Flows.sellCash(pos, "Abarrotes", "Pan dulce", "$9.50");
        Flows.cashIn(pos, "100", "Fondo de cambio");
        // The backend is back before the history opens, so the sync entry used later can reach it.
        LocalBackend.start();
        FragmentActivity sales = (FragmentActivity) Flows.userMenu(pos, pos.getString(R.string.sales_check));
        // The current shift's card shows its label, the user's initials and the user's name on
        // separate lines.
        String current = sales.getString(R.string.shift_current) + "\nRC\nRosa Canul";
        assertTrue(AppHost.waitFor(() -> AppHost.screen(sales).contains(current), 3000));
        filter(sales, "01/01/2020", "31/12/2020");
        // A 2020-only range leaves out the shift just opened, so the list ends with the no-sales
        // text.
        assertTrue(AppHost.waitFor(() -> AppHost.screen(sales).endsWith(sales.getString(R.string.no_sales)), 3000));
        filter(sales, "01/01/2020", "31/12/2099");
        assertTrue(AppHost.waitFor(() -> AppHost.screen(sales).contains(current), 3000));

        Flows.click(sales, R.id.layoutShiftResume);
        View resume = Flows.dialog(sales, "DialogShiftResume");
        // The summary must total the one $9.50 sale. The $100 deposit is not counted in it.
        assertTrue(AppHost.waitFor(() -> text(resume, R.id.txtBalanceTotal).equals("$9.50 MXN"), 3000));
        assertEquals("1", text(resume, R.id.txtSalesQuantity));
        resume.findViewById(R.id.imgBack).performClick();

        Flows.click(sales, R.id.cardviewShiftDetail);
        RecyclerView rows = sales.findViewById(R.id.rvSales);
        // The shift detail lists three rows: the shift opening, sale A1 and the $100 deposit.
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 3, 3000));
        assertTrue(AppHost.screen(sales), AppHost.screen(sales).matches("(?s).*" + sales.getString(R.string.shift_open)
                + ".*A1\n\\$9\\.50 MXN.*Fondo de cambio \\$100\\.00 MXN.*"));
        Flows.type(sales, R.id.edtSearch, "a1");
        // The search text a1 in lower case matches folio A1 alone.
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 1, 2000));
        rows.getChildAt(0).findViewById(R.id.layoutShiftItemDetails).performClick();
        View sale = Flows.dialog(sales, "DialogSaleDetails");
        assertTrue(AppHost.waitFor(() -> text(sale, R.id.txtSaleTotal).equals("$9.50"), 3000));
        assertEquals("Folio A1", text(sale, R.id.txvTitle));
        // The sale has one detail line, the single Pan dulce.
        assertEquals(1, ((RecyclerView) sale.findViewById(R.id.rvSaleDetails)).getAdapter().getItemCount());
        sale.findViewById(R.id.imgBack).performClick();

        // Row menu, as the admin with no printer: no reprint, no pay for a paid sale, no invoice without a licence.
        rows.getChildAt(0).findViewById(R.id.layoutOptions).performClick();
        ListView entries = Flows.popupMenu();
        assertEquals(sales.getString(R.string.pay_email) + sales.getString(R.string.sales_sync) + sales.getString(R.string.button_cancel),
                "" + entries.getItemAtPosition(0) + entries.getItemAtPosition(1) + entries.getItemAtPosition(2));
        // With no printer and no licence, and the sale already paid, the menu has only email, sync
        // and cancel, in that order.
        assertEquals(3, entries.getCount());
        entries.performItemClick(entries.getChildAt(1), 1, entries.getItemIdAtPosition(1));
        Supplier<String> saleId = () -> PosDatabase.getInstance(sales).saleEntityDao().getAll().subscribeOn(Schedulers.io()).blockingGet().get(0).SaleId;
        assertTrue(AppHost.waitFor(() -> saleId.get() != null, 5000));
        // After the sync, the sale's local SaleId must be set and equal the SaleId of the first
        // sale the backend stored.
        assertEquals(LocalBackend.data("Sale").get(0).getAsJsonObject().get("SaleId").getAsString(), saleId.get());

        Flows.type(sales, R.id.edtSearch, "");
        // Clearing the search brings back all three rows. The third row, index 2, is the deposit.
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 3, 2000));
        rows.getChildAt(2).findViewById(R.id.layoutShiftItemDetails).performClick();
        View movement = Flows.dialog(sales, "DialogCashType");
        assertTrue(AppHost.waitFor(() -> text(movement, R.id.edtAmount).equals("100.00"), 3000));
        // The movement dialog must show the cash-in title, the concept and the amount with two
        // decimals.
        assertEquals(sales.getString(R.string.cash_in) + " Fondo de cambio", text(movement, R.id.txvTitle) + " " + text(movement, R.id.edtCashConcept));
    }

    /** The shift filter (date range) with the dates typed. */
    private static void filter(FragmentActivity sales, String from, String to) {
        Flows.click(sales, R.id.imgShiftFilter);
        View dialog = Flows.dialog(sales, "DialogShiftDate");
        ((TextView) dialog.findViewById(R.id.edtDateInit)).setText(from);
        ((TextView) dialog.findViewById(R.id.edtDateFinish)).setText(to);
        // The dates are typed as day/month/year, and the dialog's confirm button applies the
        // range.
        dialog.findViewById(R.id.btnConfirmCancel).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
