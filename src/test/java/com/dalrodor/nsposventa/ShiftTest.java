package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.google.gson.JsonObject;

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

    /** User menu → start shift, the cash amount typed, confirmed; the shift the POS then holds. */
    static ShiftModel openShift(ActivityPOS pos, String cash) {
        Activity balance = menu(pos, R.string.dialog_balance_title_open);
        amount(balance, "EFECTIVO", cash);
        confirm(pos, balance);
        return shift(pos);
    }

    static ShiftModel shift(Activity pos) {
        return LoadDataHelper.getUserShift(pos, AppPreferences.getLoggedUser(pos))
                .flatMap(s -> LoadDataHelper.getShift(pos, s.ShiftId)).blockingGet();
    }

    /** Taps a row of the balance screen and types its amount in the amount dialog. */
    static void amount(Activity balance, String row, String amount) {
        tap(balance, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtAmountPayment)).setText(amount);
        assertTrue(dialog.findViewById(R.id.btnConfirm).performClick());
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
    static Activity menu(ActivityPOS pos, int title) {
        Flows.click(pos, R.id.containerUser);
        tap(pos, pos.getString(title));
        return AppHost.next(pos, 2000);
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
