/*
 * Robolectric tests of the shift flow. Each test reaches the POS through Flows and works the shift
 * through its screens. It then checks the same facts twice: in the local rows read through
 * LoadDataHelper, and in the rows LocalBackend received. The helpers build on one another in a
 * fixed order: openShift opens the balance screen, types the cash amount, then confirms, and only
 * after confirm has handed the result back is the shift there to be read.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The cashier's shift from the POS user menu: opened with its amounts, cash moved in and out, closed with the count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShiftTest {

    @Before
    public void setUp() throws Exception {
        // Each test needs the backend running from its start, since opening a shift already sends
        // it and the tests read what the backend received.
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so no test leaves the server running for the next one.
        LocalBackend.stop();
    }

    @Test
    public void opensShift() {
        Activity pos = Flows.toPos();
        ShiftModel shift = openShift(pos, "500");
        // A server id here shows the open shift was uploaded and its id written back; the next
        // lines tie it to the row the backend holds.
        assertNotNull(shift.ShiftSyncId);
        // The first balance row carries the 500 typed for EFECTIVO; a delta of 0 demands the exact
        // value.
        assertEquals(500, shift.Balance.get(0).Amount, 0);
        JsonObject sent = LocalBackend.data("Shift").get(0).getAsJsonObject();
        assertEquals(shift.ShiftSyncId, sent.get("ShiftId").getAsString());
        assertEquals(500, sent.getAsJsonArray("Balance").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
    }

    @Test
    public void closesShift() {
        Activity pos = Flows.toPos();
        ShiftModel open = openShift(pos, "500");
        // A 9.50 cash sale makes the drawer 500 + 9.50 = 509.50, which is the count typed at close
        // below.
        Flows.sellCash(pos, "Abarrotes", "Pan dulce", "$9.50");
        Activity balance = balanceScreen(pos, R.string.dialog_balance_title_close);
        amount(balance, "EFECTIVO", "509.50");
        confirm(pos, balance);
        // Read back by the local ShiftId of the shift opened above.
        ShiftModel shift = db(LoadDataHelper.getShift(pos, open.ShiftId));
        assertTrue(shift.IsClosedShift && shift.IsUpdateShift && shift.EndDate != null);
        // Rows not flagged IsOpenShift are the closing count, here 509.5; the 500 opening row is
        // left out of the sum.
        assertEquals(509.5, shift.Balance.stream().filter(b -> !b.IsOpenShift).mapToDouble(b -> b.Amount).sum(), 0);
        // The backend's first Shift row must now be flagged closed.
        JsonObject sent = LocalBackend.data("Shift").get(0).getAsJsonObject();
        assertTrue(sent.get("IsClosedShift").getAsBoolean());
        double counted = 0;
        // Same sum on the uploaded JSON: opening rows add 0, so only the counted 509.5 remains.
        for (JsonElement b : sent.getAsJsonArray("Balance"))
            counted += b.getAsJsonObject().get("IsOpenShift").getAsBoolean() ? 0 : b.getAsJsonObject().get("Amount").getAsDouble();
        assertEquals(509.5, counted, 0);
    }

    @Test
    public void movesCashAndCancelsAMovement() {
        Activity pos = Flows.toPos();
        ShiftModel shift = openShift(pos, "500");
        // A cash in of 100 and a cash out of 30, both in the open shift; only the cash in is
        // cancelled below.
        Flows.cashIn(pos, "100", "Cambio");
        Flows.cash(pos, R.id.layoutCashOut, "30", "Pago de gas");
        Flows.menu(pos, pos.getString(R.string.sales_check));
        FragmentActivity sales = (FragmentActivity) AppHost.next(pos, 3000);
        Flows.tapText(sales, "Rosa Canul");
        RecyclerView rows = sales.findViewById(R.id.rvSales);
        // Waits up to 3 s for the three rows of this user's shift.
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 3, 3000));
        // Row index 1 must be the cash in, since the loop below requires the cancelled movement to
        // be the CashIn one.
        assertTrue(rows.getChildAt(1).findViewById(R.id.layoutShiftItemCancel).performClick());
        View reason = Flows.dialog(sales, "DialogCancelReason");
        ((TextView) reason.findViewById(R.id.edtCancelReason)).setText("Se capturó de más");
        assertTrue(reason.findViewById(R.id.btnConfirmCancel).performClick());
        // The reason dialog leaving the fragment manager marks the cancel as handled; only then
        // are the rows read.
        assertTrue(AppHost.waitFor(() -> sales.getSupportFragmentManager().findFragmentByTag("DialogCancelReason") == null, 5000));

        // getCashMovements is turned into a Maybe so db can block on it.
        List<CashMovement> movements = db(LoadDataHelper.getCashMovements(pos, shift.ShiftId).toMaybe());
        assertEquals(2, movements.size());
        for (CashMovement movement : movements) {
            assertNotNull(movement.CashMovementIdSync);
            // Both movements carry server ids, and IsCancelled equals "is a cash in": true for the
            // 100 in, false for the 30 out.
            assertEquals(movement.ECashMovementType_2 == ECashMovementType.CashIn, movement.IsCancelled);
        }
        // findFirst().get() cannot fail here, since the loop has just proven that one cancelled
        // movement exists.
        CashMovement cancelled = movements.stream().filter(m -> m.IsCancelled).findFirst().get();
        assertEquals("Se capturó de más", cancelled.CashMovementCancel.Reason);
        assertNotNull(cancelled.CashMovementCancel.CashMovementCancelIdSync);
        // Two backend rows, one per movement; cancelling did not add a third.
        assertEquals(2, LocalBackend.data("CashMovement").size());
        // The first backend row is the cancelled cash in, with the reason in a nested
        // CashMovementCancel object.
        JsonObject sent = LocalBackend.data("CashMovement").get(0).getAsJsonObject();
        assertEquals(cancelled.CashMovementIdSync, sent.get("CashMovementId").getAsString());
        assertTrue(sent.get("IsCancelled").getAsBoolean());
        assertEquals("Se capturó de más", sent.getAsJsonObject("CashMovementCancel").get("Reason").getAsString());
    }

    /** User menu → start shift, the cash amount typed, confirmed; the shift the POS then holds. */
    static ShiftModel openShift(Activity pos, String cash) {
        Activity balance = balanceScreen(pos, R.string.dialog_balance_title_open);
        amount(balance, "EFECTIVO", cash);
        confirm(pos, balance);
        // getUserShift finds the logged user's current shift, then getShift reloads it by ShiftId
        // with the balance rows the tests read.
        return db(LoadDataHelper.getUserShift(pos, AppPreferences.getLoggedUser(pos)).flatMap(s -> LoadDataHelper.getShift(pos, s.ShiftId)));
    }

    static Activity balanceScreen(Activity pos, int entry) {
        Activity balance = Flows.userMenu(pos, pos.getString(entry));
        // The balance screen loads behind containerLoading, and rows are tapped only once it
        // hides; fails if it stays shown past 3 s.
        assertTrue(AppHost.waitFor(() -> !balance.findViewById(R.id.containerLoading).isShown(), 3000));
        return balance;
    }

    /** Taps a row of the balance screen and types its amount in the amount dialog. */
    static void amount(Activity balance, String row, String amount) {
        Flows.tap(balance.getWindow().getDecorView(), row);
        // Its hidden exchange-rate field keeps the amount dialog laying out each frame, so the looper
        // is stepped, not idled, while the dialog shows.
        Dialog[] dialog = new Dialog[1];
        while ((dialog[0] = ShadowDialog.getLatestDialog()) == null || dialog[0].findViewById(R.id.edtAmountPayment) == null)
            shadowOf(Looper.getMainLooper()).runOneTask();
        ((TextView) dialog[0].findViewById(R.id.edtAmountPayment)).setText(amount);
        // performClick returns true only when a click listener ran, so this also fails if the
        // button has none.
        assertTrue(dialog[0].findViewById(R.id.btnConfirm).performClick());
    }

    /** Confirms the shift balance screen and hands its result back to the POS. */
    static void confirm(Activity pos, Activity balance) {
        Flows.click(balance, R.id.btnConfirmBalance);
        // The confirm click raises a dialog; the test waits for it and answers yes before the
        // balance screen is finished.
        Flows.awaitDialog();
        Flows.answer(true);
        Flows.finishTo(pos, balance, balance.getIntent());
        // A condition that never holds makes waitFor use its full 300 ms, giving the POS time to
        // act on the result; the false it returns is ignored.
        AppHost.waitFor(() -> false, 300);
    }

    static <T> T db(Maybe<T> query) {
        // subscribeOn moves the query to the io scheduler and blockingGet waits for it: the value,
        // null for an empty Maybe, or the query's error thrown.
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }
}
