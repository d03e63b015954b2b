package com.dalrodor.nsposventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import localbackend.LocalBackend;
import localprinter.NetworkPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each printed document, from the app's start, as the IP printer added in the printer settings receives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class PrintingTest {

    /** IP printers are saved with port 9100 (ActivityPrinterSettings.savePrinter). */
    private static final int PORT = 9100;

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
        FragmentActivity printers = addPrinter(Flows.toPos(), "Caja 1", false);
        row(printers, R.id.btnPrintTest).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.cuts() == 1, 5000));
        assertTrue(NetworkPrinter.text(), NetworkPrinter.text().contains("Caja 1"));
    }

    @Test
    public void drawerKickFromThePrinterSettings() {
        FragmentActivity printers = addPrinter(Flows.toPos(), "Caja 1", true);
        row(printers, R.id.btnOpenCashDrawer).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.kicks() == 1, 5000));
        assertArrayEquals(new byte[]{27, 112, 0, 25, (byte) 250}, NetworkPrinter.bytes());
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
    private static FragmentActivity settings(Activity pos, int entry) {
        pos.findViewById(R.id.containerUser).performClick();
        tap(pos, R.string.button_settings);
        Activity settings = AppHost.next(pos, 3000);
        tap(settings, entry);
        return (FragmentActivity) AppHost.next(settings, 3000);
    }

    /** Settings → Printers → new printer (IP, the dialog's first maker and model) → its settings: 127.0.0.1, the name, the drawer. */
    private static FragmentActivity addPrinter(Activity pos, String name, boolean drawer) {
        FragmentActivity printers = settings(pos, R.string.settings_printers);
        printers.findViewById(R.id.btnNewPrinter).performClick();
        DialogFragment[] select = new DialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (select[0] = (DialogFragment) printers.getSupportFragmentManager().findFragmentByTag("DialogPrinterSelect")) != null, 2000));
        select[0].requireView().findViewById(R.id.btnAcceptPrinter).performClick();
        Activity edit = AppHost.next(printers, 3000);
        Flows.type(edit, R.id.edtPrinterName, name);
        Flows.type(edit, R.id.edtPrinterAdress, "127.0.0.1");
        if (drawer) {
            edit.findViewById(R.id.switchCashDrawer).performClick();
            Flows.type(edit, R.id.edtCashDrawerCode, "27,112,0,25,250");
        }
        Flows.click(edit, R.id.btnSavePrinter);
        finishTo(printers, edit);
        return printers;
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
        View[] view = new View[1];
        String label = activity.getString(text);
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
