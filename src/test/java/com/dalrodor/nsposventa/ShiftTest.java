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

import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShiftTest {

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void opensShift() {
        ActivityPOS pos = Flows.toPos();
        ShiftModel shift = openShift(pos, "500");
        assertNotNull(shift.ShiftSyncId);
        assertEquals(500, shift.Balance.get(0).Amount, 0);
        JsonObject sent = LocalBackend.data("Shift").get(0).getAsJsonObject();
        assertEquals(shift.ShiftSyncId, sent.get("ShiftId").getAsString());
        assertEquals(500, sent.getAsJsonArray("Balance").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
    }

    @Test
    public void closesShift() {
        ActivityPOS pos = Flows.toPos();
        ShiftModel open = openShift(pos, "500");
        sell(pos, "Pan dulce", "$9.50 MXN");
        menu(pos, R.string.dialog_balance_title_close);
        Activity balance = AppHost.next(pos, 3000);
        amount(balance, "EFECTIVO", "509.50");
        confirm(pos, balance);
        ShiftModel shift = db(LoadDataHelper.getShift(pos, open.ShiftId));
        assertTrue(shift.IsClosedShift && shift.IsUpdateShift && shift.EndDate != null);
        assertEquals(509.5, shift.Balance.stream().filter(b -> !b.IsOpenShift).mapToDouble(b -> b.Amount).sum(), 0);
        JsonObject sent = LocalBackend.data("Shift").get(0).getAsJsonObject();
        assertTrue(sent.get("IsClosedShift").getAsBoolean());
        double counted = 0;
        for (JsonElement b : sent.getAsJsonArray("Balance"))
            counted += b.getAsJsonObject().get("IsOpenShift").getAsBoolean() ? 0 : b.getAsJsonObject().get("Amount").getAsDouble();
        assertEquals(509.5, counted, 0);
    }

    @Test
    public void movesCash() {
        ActivityPOS pos = Flows.toPos();
        ShiftModel shift = openShift(pos, "500");
        cash(pos, R.id.layoutCashIn, "100", "Cambio");
        cash(pos, R.id.layoutCashOut, "30", "Pago de gas");
        Activity sales = history(pos);
        assertTrue(row(sales, "Cambio").findViewById(R.id.layoutShiftItemCancel).performClick());
        AppHost.waitFor(() -> false, 300);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edtCancelReason)).setText("Se capturó de más");
        assertTrue(reason.findViewById(R.id.btnConfirmCancel).performClick());
        assertTrue(AppHost.waitFor(() -> !reason.isShowing(), 5000));

        List<CashMovement> movements = db(LoadDataHelper.getCashMovements(pos, shift.ShiftId).toMaybe());
        assertEquals(2, movements.size());
        for (CashMovement movement : movements) {
            assertNotNull(movement.CashMovementIdSync);
            assertEquals(movement.ECashMovementType_2 == ECashMovementType.CashIn, movement.IsCancelled);
        }
        CashMovement cancelled = movements.stream().filter(m -> m.IsCancelled).findFirst().get();
        assertEquals("Se capturó de más", cancelled.CashMovementCancel.Reason);
        assertNotNull(cancelled.CashMovementCancel.CashMovementCancelIdSync);
        JsonObject sent = LocalBackend.data("CashMovement").get(0).getAsJsonObject();
        assertEquals(cancelled.CashMovementIdSync, sent.get("CashMovementId").getAsString());
        assertTrue(sent.get("IsCancelled").getAsBoolean());
        assertEquals("Se capturó de más", sent.getAsJsonObject("CashMovementCancel").get("Reason").getAsString());
        assertEquals(2, LocalBackend.data("CashMovement").size());
    }

    /** User menu → my sales, the latest shift opened; the sales history screen. */
    static Activity history(ActivityPOS pos) {
        menu(pos, R.string.sales_check);
        Activity sales = AppHost.next(pos, 3000);
        RecyclerView shifts = sales.findViewById(R.id.rvShift);
        assertTrue(AppHost.waitFor(() -> shifts.getChildCount() > 1, 3000));
        shifts.getChildAt(1).findViewById(R.id.cardviewShiftDetail).performClick();
        AppHost.waitFor(() -> false, 300);
        return sales;
    }

    /** The row of the shift's items whose title begins with the text. */
    static View row(Activity sales, String title) {
        RecyclerView items = sales.findViewById(R.id.rvSales);
        for (int i = 0; i < items.getChildCount(); i++)
            if (((TextView) items.getChildAt(i).findViewById(R.id.txvShiftItemTitle)).getText().toString().startsWith(title))
                return items.getChildAt(i);
        throw new AssertionError("no " + title + " in " + AppHost.screen(sales));
    }

    /** User menu → cash movement: in or out, amount and concept typed, confirmed. */
    static void cash(ActivityPOS pos, int type, String amount, String concept) {
        menu(pos, R.string.cash_movement);
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edtCashConcept) != null, 3000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(type).performClick());
        ((TextView) dialog.findViewById(R.id.edtAmount)).setText(amount);
        ((TextView) dialog.findViewById(R.id.edtCashConcept)).setText(concept);
        assertTrue(dialog.findViewById(R.id.btnConfirm).performClick());
        assertTrue(AppHost.waitFor(() -> !dialog.isShowing(), 5000));
    }

    /** Sells one product from the grid, paid with the exact-amount button, and comes back to the POS. */
    static void sell(ActivityPOS pos, String product, String exact) {
        tap(pos, "Abarrotes");
        tap(pos, product);
        Flows.click(pos, R.id.btnPay);
        AppHost.waitFor(() -> false, 200);
        Flows.click(pos, R.id.btnPaySaleDetails);
        Activity payments = AppHost.next(pos, 3000);
        tap(payments, exact);
        tap(payments, payments.getString(R.string.pay_button));
        Flows.awaitDialog();
        Flows.answer(true);
        Activity voucher = AppHost.next(payments, 3000);
        tap(voucher, voucher.getString(R.string.pay_continue));
        assertTrue(AppHost.waitFor(voucher::isFinishing, 5000));
        shadowOf(pos).receiveResult(payments.getIntent(), shadowOf(voucher).getResultCode(), shadowOf(voucher).getResultIntent());
        AppHost.waitFor(() -> false, 300);
    }

    /** User menu → start shift, the cash amount typed, confirmed; the shift the POS then holds. */
    static ShiftModel openShift(ActivityPOS pos, String cash) {
        menu(pos, R.string.dialog_balance_title_open);
        Activity balance = AppHost.next(pos, 3000);
        amount(balance, "EFECTIVO", cash);
        confirm(pos, balance);
        return shift(pos);
    }

    static ShiftModel shift(Activity pos) {
        return db(LoadDataHelper.getUserShift(pos, AppPreferences.getLoggedUser(pos)).flatMap(s -> LoadDataHelper.getShift(pos, s.ShiftId)));
    }

    static <T> T db(Maybe<T> query) {
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Taps a row of the balance screen and types its amount in the amount dialog. */
    static void amount(Activity balance, String row, String amount) {
        assertTrue(AppHost.waitFor(() -> AppHost.screen(balance).contains(row), 3000));
        Flows.tap(balance.getWindow().getDecorView(), row);
        // Its hidden exchange-rate field keeps the amount dialog laying out each frame, so the looper
        // is stepped, not idled, while the dialog shows.
        Dialog[] dialog = new Dialog[1];
        while ((dialog[0] = ShadowDialog.getLatestDialog()) == null || dialog[0].findViewById(R.id.edtAmountPayment) == null)
            shadowOf(Looper.getMainLooper()).runOneTask();
        ((TextView) dialog[0].findViewById(R.id.edtAmountPayment)).setText(amount);
        assertTrue(dialog[0].findViewById(R.id.btnConfirm).performClick());
        AppHost.waitFor(() -> false, 200);
    }

    /** Confirms the shift balance screen and hands its result back to the POS. */
    static void confirm(Activity pos, Activity balance) {
        Flows.click(balance, R.id.btnConfirmBalance);
        Flows.awaitDialog();
        Flows.answer(true);
        assertTrue(AppHost.waitFor(balance::isFinishing, 5000));
        shadowOf(pos).receiveResult(balance.getIntent(), shadowOf(balance).getResultCode(), shadowOf(balance).getResultIntent());
        AppHost.waitFor(() -> false, 300);
    }

    /** Opens the user menu of the POS and taps the row with that title; the screen it opens, if any. */
    static void menu(ActivityPOS pos, int title) {
        Flows.click(pos, R.id.containerUser);
        tap(pos, pos.getString(title));
    }

    /** Taps the text once it shows on the activity's screen or on a dialog above it. */
    static void tap(Activity activity, String text) {
        assertTrue(text + "\n" + AppHost.screen(activity), AppHost.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            try {
                Flows.tap(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), text);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        }, 3000));
        AppHost.waitFor(() -> false, 200);
    }
}
