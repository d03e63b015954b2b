package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The full upload from My sales and the download of past shifts, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class SyncTest {

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /** A shift worked while the server was down: a sale and a cash movement, both cancelled, and the close; then the sync icon. */
    @Test
    public void fullUploadSendsEverythingInOrderAndKeepsTheServerIds() throws Exception {
        Activity pos = Flows.toPos();
        LocalBackend.stop();
        Flows.shift(pos, true);
        Flows.sellCash(pos, "Abarrotes", "Pan dulce", "$9.50");
        Flows.cashIn(pos, "100", "Fondo de cambio");
        Flows.shift(pos, false);
        Flows.menu(pos, R.string.sales_check);
        FragmentActivity sales = (FragmentActivity) AppHost.next(pos, 3000);
        Flows.tapText(sales, "Rosa Canul");
        RecyclerView rows = sales.findViewById(R.id.rvSales);
        assertTrue(AppHost.screen(sales), AppHost.waitFor(() -> rows.getChildCount() == 4, 3000));
        rows.getChildAt(1).findViewById(R.id.layoutOptions).performClick();
        ListView menu = Flows.popupMenu();
        menu.performItemClick(menu.getChildAt(2), 2, menu.getItemIdAtPosition(2));
        cancel(sales, "Cliente no pagó");
        rows.getChildAt(2).findViewById(R.id.layoutShiftItemCancel).performClick();
        cancel(sales, "Error de captura");
        LocalBackend.start();
        Flows.click(sales, R.id.imgSyncSales);
        Flows.awaitDialog();
        Flows.answer(true);
        PosDatabase db = PosDatabase.getInstance(sales);
        assertTrue(AppHost.waitFor(() -> first(db.shiftDao().getAll().toFlowable()).get(0).IsUpdateShift, 5000));

        JsonObject shift = server("Shift"), movement = server("CashMovement"), sale = server("Sale");
        String shiftId = shift.get("ShiftId").getAsString();
        assertTrue(shift.get("IsClosedShift").getAsBoolean());
        assertEquals(shiftId, first(db.shiftDao().getAll().toFlowable()).get(0).ShiftSyncId);
        List<BalanceModel> balances = first(db.balanceDao().getAll());
        assertEquals(balances.size(), shift.getAsJsonArray("Balance").size());
        assertTrue(balances.stream().allMatch(balance -> balance.BalanceSync != null));
        assertEquals(shiftId, movement.get("ShiftId").getAsString());
        assertEquals(movement.get("CashMovementId").getAsString(), first(db.cashMovementDao().getAll()).get(0).CashMovementIdSync);
        assertEquals(movement.get("CashMovementCancelId").getAsString(), first(db.cashMovementCancelDao().getAll()).get(0).CashMovementCancelIdSync);
        assertEquals(shiftId, sale.get("ShiftId").getAsString());
        assertEquals(sale.get("SaleId").getAsString(), first(db.saleEntityDao().getAll().toFlowable()).get(0).SaleId);
        assertEquals(sale.get("SaleCancelledId").getAsString(), first(db.saleCancelledDao().getAll()).get(0).SaleCancelledSyncId);
    }

    /** The one row of the backend's table. */
    private static JsonObject server(String table) {
        assertEquals(table, 1, LocalBackend.data(table).size());
        return LocalBackend.data(table).get(0).getAsJsonObject();
    }

    private static <T> T first(Flowable<T> rows) {
        return rows.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** The cancel reason dialog, with the reason typed, confirmed. */
    private static void cancel(FragmentActivity activity, String reason) {
        View dialog = Flows.dialog(activity, "DialogCancelReason");
        ((TextView) dialog.findViewById(R.id.edtCancelReason)).setText(reason);
        assertTrue(dialog.findViewById(R.id.btnConfirmCancel).performClick());
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DialogCancelReason") == null, 3000));
    }
}
