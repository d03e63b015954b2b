package com.dalrodor.nsposventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.activities.ActivityPOS;

import java.util.function.Consumer;

import localbackend.LocalBackend;
import localprinter.NetworkPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Each printed document, from the app's start, as the IP printer added in the printer settings receives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class PrintingTest {

    /** IP printers are saved with port 9100 (ActivityPrinterSettings.savePrinter). */
    private static final int PORT = 9100;

    /** The settings menu last opened. */
    private Activity menu;

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
        NetworkPrinter.start(PORT);
    }

    @After
    public void tearDown() throws Exception {
        NetworkPrinter.stop();
        LocalBackend.stop();
    }

    @Test
    public void testPageFromThePrinterSettings() {
        FragmentActivity printers = addPrinter(Flows.toPos(), edit -> Flows.type(edit, R.id.edtPrinterName, "Caja 1"));
        row(printers, R.id.btnPrintTest).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.cuts() == 1, 5000));
        assertTrue(NetworkPrinter.text(), NetworkPrinter.text().contains("Caja 1"));
    }

    @Test
    public void drawerKickFromThePrinterSettings() {
        FragmentActivity printers = addPrinter(Flows.toPos(), edit -> {
            edit.findViewById(R.id.switchCashDrawer).performClick();
            Flows.type(edit, R.id.edtCashDrawerCode, "27,112,0,25,250");
        });
        row(printers, R.id.btnOpenCashDrawer).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.kicks() == 1, 5000));
        assertArrayEquals(new byte[]{27, 112, 0, 25, (byte) 250}, NetworkPrinter.bytes());
    }

    @Test
    public void saleTicketAfterPayAndPrint() {
        ActivityPOS pos = Flows.toPos();
        backToPos(addPrinter(pos, edit -> {
            Flows.type(edit, R.id.edtCopiesInvoice, "2");
            edit.findViewById(R.id.chkAutoCutInvoice).performClick();
        }));
        openShift(pos);
        payAndPrint(sell(pos, "Pan dulce", "$9.50"), "$9.50");
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.cuts() == 2, 5000));
        String[] copies = NetworkPrinter.text().split("PAGOS DEL CLIENTE");
        assertEquals(3, copies.length);
        assertTrue(copies[1], copies[1].matches("(?s).*FOLIO: A1 .*1\\.00 +PAN DULCE +9\\.50.*TOTAL: \\$9\\.50.*"));
    }

    @Test
    public void ticketPreviewFollowsTheTicketFormat() {
        FragmentActivity tickets = settings(Flows.toPos(), R.string.ticket_formats);
        int withCustomer = previewHeight(tickets);
        tickets.findViewById(R.id.switchPrintCustomer).performClick();
        assertTrue(previewHeight(tickets) < withCustomer);
    }

    /** The height of the ticket that the preview draws. */
    private static int previewHeight(FragmentActivity tickets) {
        Flows.click(tickets, R.id.btnTicketPreview);
        DialogFragment[] preview = new DialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (preview[0] = (DialogFragment) tickets.getSupportFragmentManager().findFragmentByTag("DialogTicketPreview")) != null
                && preview[0].getView() != null && ((ImageView) preview[0].requireView().findViewById(R.id.imgTicketPreview)).getDrawable() != null, 3000));
        int height = ((ImageView) preview[0].requireView().findViewById(R.id.imgTicketPreview)).getDrawable().getIntrinsicHeight();
        preview[0].requireView().findViewById(R.id.imgBack).performClick();
        assertTrue(AppHost.waitFor(() -> tickets.getSupportFragmentManager().findFragmentByTag("DialogTicketPreview") == null, 2000));
        return height;
    }

    /** The user menu → Settings → the entry. */
    private FragmentActivity settings(Activity pos, int entry) {
        pos.findViewById(R.id.containerUser).performClick();
        tap(pos, R.string.button_settings);
        menu = AppHost.next(pos, 3000);
        tap(menu, entry);
        return (FragmentActivity) AppHost.next(menu, 3000);
    }

    /** Settings → Printers → new printer (IP, the dialog's first maker and model) → its settings: 127.0.0.1 and the given ones. */
    private FragmentActivity addPrinter(Activity pos, Consumer<Activity> settings) {
        FragmentActivity printers = settings(pos, R.string.settings_printers);
        printers.findViewById(R.id.btnNewPrinter).performClick();
        DialogFragment[] select = new DialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (select[0] = (DialogFragment) printers.getSupportFragmentManager().findFragmentByTag("DialogPrinterSelect")) != null, 2000));
        select[0].requireView().findViewById(R.id.btnAcceptPrinter).performClick();
        Activity edit = AppHost.next(printers, 3000);
        Flows.type(edit, R.id.edtPrinterAdress, "127.0.0.1");
        settings.accept(edit);
        Flows.click(edit, R.id.btnSavePrinter);
        finishTo(printers, edit);
        return printers;
    }

    /** Back from a settings entry to the POS. */
    private void backToPos(Activity entry) {
        entry.onBackPressed();
        menu.onBackPressed();
    }

    /** User menu → Open shift → confirm, with the fund it proposes. */
    private static void openShift(Activity pos) {
        pos.findViewById(R.id.containerUser).performClick();
        tap(pos, R.string.dialog_balance_title_open);
        Activity shift = AppHost.next(pos, 3000);
        assertTrue(AppHost.waitFor(() -> !shift.findViewById(R.id.containerLoading).isShown(), 3000));
        Flows.click(shift, R.id.btnConfirmBalance);
        ok();
        finishTo(pos, shift);
    }

    /** Abarrotes → the product → Total → Pay: the payment screen. */
    private static Activity sell(Activity pos, String product, String total) {
        tap(pos, "Abarrotes");
        tap(pos, product);
        TextView pay = pos.findViewById(R.id.btnPay);
        assertTrue(AppHost.waitFor(() -> pay.getText().toString().contains(total), 3000));
        Flows.click(pos, R.id.btnPay);
        Flows.click(pos, R.id.btnPaySaleDetails);
        return AppHost.next(pos, 3000);
    }

    /** The exact amount in cash, then Pay and print, confirmed. */
    private static void payAndPrint(Activity payments, String total) {
        tap(payments, total + " MXN");
        tap(payments, payments.getString(R.string.pay_and_print));
        ok();
    }

    /** Accepts the dialog on screen. */
    private static void ok() {
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Hands the result of a finished screen back to the one that started it, as the system does. */
    private static void finishTo(Activity caller, Activity done) {
        assertTrue(AppHost.waitFor(done::isFinishing, 3000));
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** A button of the first printer in the printers list. */
    private static View row(Activity printers, int id) {
        View[] button = new View[1];
        assertTrue(AppHost.waitFor(() -> (button[0] = printers.findViewById(id)) != null && button[0].isShown(), 3000));
        return button[0];
    }

    /** Taps the row or button that shows the text. */
    private static void tap(Activity activity, int text) {
        tap(activity, activity.getString(text));
    }

    private static void tap(Activity activity, String label) {
        View[] view = new View[1];
        assertTrue(label, AppHost.waitFor(() -> (view[0] = find(activity.getWindow().getDecorView(), label)) != null, 3000));
        View target = view[0];
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
