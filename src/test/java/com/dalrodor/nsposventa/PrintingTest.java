package com.dalrodor.nsposventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.CompanySettingsModel;
import com.dalrodor.nsposventa.utils.Constants;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import com.minipos.device.Printer;

import localbackend.LocalBackend;
import localprinter.NetworkPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** Each printed document, from the app's start, as the IP printer added in the printer settings receives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PrintingTest {

    /** IP printers are saved with port 9100 (ActivityPrinterSettings.savePrinter). */
    private static final int PORT = 9100;

    /** The ticket of the sale of one Pan dulce, folio A1. */
    private static final String TICKET = "(?s).*FOLIO: A1 .*1\\.00 +PAN DULCE +9\\.50.*TOTAL: \\$9\\.50.*";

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
        row(printers, "Caja 1", R.id.btnPrintTest).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.cuts() == 1, 5000));
        assertTrue(NetworkPrinter.text(), NetworkPrinter.text().contains("Caja 1"));
    }

    @Test
    public void drawerKickFromThePrinterSettings() {
        FragmentActivity printers = addPrinter(Flows.toPos(), edit -> {
            Flows.type(edit, R.id.edtPrinterName, "Caja 1");
            edit.findViewById(R.id.switchCashDrawer).performClick();
            Flows.type(edit, R.id.edtCashDrawerCode, "27,112,0,25,250");
        });
        row(printers, "Caja 1", R.id.btnOpenCashDrawer).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.kicks() == 1, 5000));
        assertArrayEquals(new byte[]{27, 112, 0, 25, (byte) 250}, NetworkPrinter.bytes());
    }

    @Test
    public void saleTicketAfterPayAndPrint() {
        sellBread(withPrinter(edit -> {
            Flows.type(edit, R.id.edtCopiesInvoice, "2");
            edit.findViewById(R.id.chkAutoCutInvoice).performClick();
        }), R.string.pay_and_print);
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.cuts() == 2, 5000));
        String[] copies = NetworkPrinter.text().split("PAGOS DEL CLIENTE");
        assertEquals(3, copies.length);
        assertTrue(copies[1], copies[1].matches(TICKET));
    }

    @Test
    public void saleTicketReprintFromTheSalesHistory() {
        ActivityPOS pos = sellBread(withPrinter(edit -> { }), R.string.pay_button);
        Activity sales = Flows.userMenu(pos, pos.getString(R.string.sales_check));
        tap(sales, "Rosa Canul");
        row(sales, "A1", R.id.layoutOptions).performClick();
        PopupWindow[] options = new PopupWindow[1];
        assertTrue(AppHost.waitFor(() -> (options[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null, 3000));
        ListView items = (ListView) options[0].getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == R.id.itemPrint) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().matches(TICKET), 5000));
    }

    @Test
    public void shiftBalanceAtShiftClose() {
        shift(sellBread(withPrinter(edit -> { }), R.string.pay_button), R.string.dialog_balance_title_close);
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().matches("(?s).*CORTE DE CAJA.*TICKETS ==\\s+1\\s.*VENTAS\\s+EFECTIVO +\\$9\\.50.*"), 5000));
    }

    @Test
    public void cashMovementSlip() {
        ActivityPOS pos = withPrinter(edit -> { });
        shift(pos, R.string.dialog_balance_title_open);
        assertNull(Flows.userMenu(pos, pos.getString(R.string.cash_movement)));
        DialogFragment[] movement = new DialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (movement[0] = (DialogFragment) pos.getSupportFragmentManager().findFragmentByTag("DialogCashType")) != null && movement[0].getView() != null, 3000));
        View dialog = movement[0].requireView();
        dialog.findViewById(R.id.layoutCashOut).performClick();
        ((TextView) dialog.findViewById(R.id.edtAmount)).setText("50");
        ((TextView) dialog.findViewById(R.id.edtCashConcept)).setText("Hielo");
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().matches("(?s).*SALIDA DE EFECTIVO.*CONCEPTO: HIELO.*MONTO: \\$50\\.00.*"), 5000));
    }

    @Test
    public void saleTicketOnTheInternalPrinter() {
        ShadowBuild.setModel("EC-AM-102-80");
        Printer.WRITTEN.reset();
        sellBread(Flows.toPos(), R.string.pay_and_print);
        assertTrue(AppHost.waitFor(() -> Printer.WRITTEN.toString().matches(TICKET), 5000));
        assertTrue(Printer.WRITTEN.toString().endsWith("\u001bi"));
    }

    @Test
    public void invoiceQrOnTheTicket() throws Exception {
        ActivityPOS pos = withPrinter(edit -> { });
        // the invoice settings a company with the invoicing service has (the backend replacement reports it inactive)
        CompanySettingsModel invoicing = new CompanySettingsModel();
        invoicing.UrlName = "abarrotes";
        PosDatabase.getInstance(pos).companySettingsDao().insert(invoicing).subscribeOn(Schedulers.io()).blockingAwait();
        sellBread(pos, R.string.pay_and_print);
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().contains("Generado con"), 5000));
        boolean[][] dots = NetworkPrinter.image();
        int[] pixels = new int[dots.length * dots[0].length];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = dots[i / dots[0].length][i % dots[0].length] ? 0xFF000000 : 0xFFFFFFFF;
        }
        LuminanceSource source = new RGBLuminanceSource(dots[0].length, dots.length, pixels);
        assertEquals(Constants.GetInvoiceDomain() + "abarrotes", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        assertTrue(NetworkPrinter.text(), NetworkPrinter.text().matches(TICKET));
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
        menu = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        Flows.tapRow(menu.findViewById(R.id.rvSettings), menu.getString(entry));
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
        assertTrue(AppHost.waitFor(() -> ((TextView) edit.findViewById(R.id.edtPrinterName)).length() > 0, 3000));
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

    /** From the start: a printer added with the given settings, back at the POS. */
    private ActivityPOS withPrinter(Consumer<Activity> printer) {
        ActivityPOS pos = Flows.toPos();
        backToPos(addPrinter(pos, printer));
        return pos;
    }

    /** One Pan dulce sold in an open shift, paid in cash with the button, then a new sale. */
    private static ActivityPOS sellBread(ActivityPOS pos, int button) {
        shift(pos, R.string.dialog_balance_title_open);
        Activity payments = sell(pos, "Pan dulce", "$9.50");
        tap(payments, "$9.50 MXN");
        tap(payments, button);
        Flows.awaitDialog();
        Flows.answer(true);
        Activity voucher = AppHost.next(payments, 3000);
        tap(voucher, R.string.pay_continue);
        assertTrue(AppHost.waitFor(voucher::isFinishing, 3000));
        shadowOf(pos).receiveResult(payments.getIntent(), shadowOf(voucher).getResultCode(), shadowOf(voucher).getResultIntent());
        return pos;
    }

    /** User menu → Open or Close shift → confirm, with the amounts the screen proposes. */
    private static void shift(Activity pos, int entry) {
        Activity shift = Flows.userMenu(pos, pos.getString(entry));
        assertTrue(AppHost.waitFor(() -> !shift.findViewById(R.id.containerLoading).isShown(), 3000));
        Flows.click(shift, R.id.btnConfirmBalance);
        Flows.awaitDialog();
        Flows.answer(true);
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

    /** Hands the result of a finished screen back to the one that started it, as the system does. */
    private static void finishTo(Activity caller, Activity done) {
        assertTrue(AppHost.waitFor(done::isFinishing, 3000));
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The view with the id in the list row that shows the text. */
    private static View row(Activity activity, String label, int id) {
        View[] view = new View[1];
        assertTrue(label, AppHost.waitFor(() -> (view[0] = find(activity.getWindow().getDecorView(), label)) != null, 3000));
        while (view[0].findViewById(id) == null || !view[0].findViewById(id).isShown()) {
            view[0] = (View) view[0].getParent();
        }
        return view[0].findViewById(id);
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
