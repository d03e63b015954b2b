package com.dalrodor.nsposventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.CompanySettingsModel;
import com.dalrodor.nsposventa.utils.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.minipos.device.Printer;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.function.Consumer;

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
import org.robolectric.shadows.ShadowDialog;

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

    /**
     * Both the backend and the listening printer must be up before the app starts, and the printer
     * must listen on the port that a saved IP printer uses.
     */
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
        FragmentActivity printers = addPrinter(Flows.toPos(), edit -> {
            Flows.type(edit, R.id.edtPrinterName, "Caja 1");
            // Only the name and the safe-printing option are changed. The printed test page must
            // then contain the name typed here.
            edit.findViewById(R.id.radioSafePrinting).performClick();
        });
        row(printers, "Caja 1", R.id.btnPrintTest).performClick();
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.cuts() == 1, 5000));
        assertTrue(NetworkPrinter.text(), NetworkPrinter.text().contains("Caja 1"));
    }

    @Test
    public void drawerKickFromThePrinterSettings() {
        FragmentActivity printers = addPrinter(Flows.toPos(), edit -> {
            Flows.type(edit, R.id.edtPrinterName, "Caja 1");
            edit.findViewById(R.id.switchCashDrawer).performClick();
            // The drawer code is typed as comma-separated decimal numbers. The assertion below
            // expects exactly these five values as the raw bytes that reach the printer.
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
        // The copy count of 2 with auto-cut on must produce exactly two cuts.
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.cuts() == 2, 5000));
        String[] copies = NetworkPrinter.text().split("PAGOS DEL CLIENTE");
        // Splitting on a marker that appears once per copy gives one piece more than the number of
        // markers. Three pieces therefore means it printed exactly twice, and the middle piece is
        // checked to hold a full ticket's folio, line and total.
        assertEquals(3, copies.length);
        assertTrue(copies[1], copies[1].matches(TICKET));
    }

    @Test
    public void saleTicketReprintFromTheSalesHistory() {
        ActivityPOS pos = sellBread(withPrinter(edit -> { }), R.string.pay_button);
        Activity sales = Flows.userMenu(pos, pos.getString(R.string.sales_check));
        Flows.tapText(sales, "Rosa Canul");
        // The row for sale A1 is found by its text, and its options button is clicked.
        row(sales, "A1", R.id.layoutOptions).performClick();
        PopupWindow[] options = new PopupWindow[1];
        assertTrue(AppHost.waitFor(() -> (options[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null, 3000));
        ListView items = (ListView) options[0].getContentView();
        // The popup lists MenuItems, so the print entry is picked by its id rather than by its
        // position or title.
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == R.id.itemPrint) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().matches(TICKET), 5000));
    }

    @Test
    public void shiftBalanceAtShiftClose() {
        ActivityPOS pos = sellBread(withPrinter(edit -> { }), R.string.pay_button);
        Activity shift = Flows.userMenu(pos, pos.getString(R.string.dialog_balance_title_close));
        // The confirm button is only pressed after the loading overlay has gone.
        assertTrue(AppHost.waitFor(() -> !shift.findViewById(R.id.containerLoading).isShown(), 3000));
        Flows.click(shift, R.id.btnConfirmBalance);
        Flows.awaitDialog();
        Flows.answer(true);
        // The balance must count one ticket and show the $9.50 cash sale under sales.
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().matches("(?s).*CORTE DE CAJA.*TICKETS ==\\s+1\\s.*VENTAS\\s+EFECTIVO +\\$9\\.50.*"), 5000));
    }

    @Test
    public void cashMovementSlip() {
        ActivityPOS pos = withPrinter(edit -> { });
        Flows.shift(pos, true);
        Flows.cashIn(pos, "50", "Cambio");
        // The movement's concept is expected in upper case on the slip, and its amount with two
        // decimals.
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().matches("(?s).*ENTRADA DE EFECTIVO.*CONCEPTO: CAMBIO.*MONTO: \\$50\\.00.*"), 5000));
    }

    @Test
    public void cardVoucherCopies() {
        ActivityPOS pos = withPrinter(edit -> { });
        Flows.shift(pos, true);
        Activity payments = Flows.checkout(pos, "Abarrotes", "Pan dulce", "$9.50");
        Flows.tapText(payments, "TARJETA DE CRÉDITO");
        Flows.awaitDialog();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edtAmountPayment)).setText("9.50");
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick());
        // the card provider's app is on the device and approves the charge
        PackageInfo provider = new PackageInfo();
        provider.packageName = "com.dalrodor.nspaymentsnetpaymini";
        // The provider package is only installed at this point, after the amount is entered and
        // before the charge by device is started.
        shadowOf(payments.getPackageManager()).installPackage(provider);
        Flows.tapText(payments, payments.getString(R.string.pay_with_device));
        Intent[] request = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (request[0] = shadowOf(payments).getNextStartedActivity()) != null, 3000));
        String id = (String) ((HashMap<?, ?>) request[0].getSerializableExtra("PAYMENT_DATA")).get("PAYMENT_ID");
        JsonObject reply = JsonParser.parseString("{'Message':{'Status':1}}").getAsJsonObject();
        // The reply's Object is the transaction's JSON text, and its paymentId echoes the
        // request's, so the app can match the reply to the request.
        reply.addProperty("Object", JsonParser.parseString("{'paymentId':'" + id + "','authorizationCode':'A7731','reference':'NSPOS Folio A1',"
                + "'card':{'number':'4242','brand':'VISA','holderName':'ANA PECH','cardLabel':'Crédito'}}").toString());
        shadowOf(payments).receiveResult(request[0], Activity.RESULT_OK, new Intent().putExtra("PAYMENT_RESPONSE", reply.toString()));
        String voucher = ".*IMPORTE +\\$9\\.50.*ANA PECH.*TARJETA +\\Q****4242\\E.*AUTORIZACION +A7731.*";
        // The voucher is expected twice, first under the Original header and then under the
        // Cliente header. Quoting with \Q…\E keeps the asterisks literal.
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().matches("(?s).*\\Q*** Original ***\\E" + voucher + "\\Q*** Cliente ***\\E" + voucher), 5000));
    }

    @Test
    public void saleTicketOnTheInternalPrinter() {
        // The reported device model is changed, and the assertions below expect this sale's ticket
        // on Printer.WRITTEN.
        ShadowBuild.setModel("EC-AM-102-80");
        // Clearing the capture leaves only this sale's output in it.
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
        // The settings row is inserted directly, so the ticket gets the invoice section even
        // though the backend in use reports invoicing as off.
        PosDatabase.getInstance(pos).companySettingsDao().insert(invoicing).subscribeOn(Schedulers.io()).blockingAwait();
        sellBread(pos, R.string.pay_and_print);
        assertTrue(AppHost.waitFor(() -> NetworkPrinter.text().contains("Generado con"), 5000));
        boolean[][] dots = NetworkPrinter.image();
        int[] pixels = new int[dots.length * dots[0].length];
        for (int i = 0; i < pixels.length; i++) {
            // The dot grid is flattened row by row: with a width of 3, i = 4 is row 4 / 3 = 1 and
            // column 4 % 3 = 1. Set dots become opaque black and clear dots opaque white.
            pixels[i] = dots[i / dots[0].length][i % dots[0].length] ? 0xFF000000 : 0xFFFFFFFF;
        }
        LuminanceSource source = new RGBLuminanceSource(dots[0].length, dots.length, pixels);
        // The decoded QR text must be the invoice domain followed by the company's UrlName set
        // above.
        assertEquals(Constants.GetInvoiceDomain() + "abarrotes", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        assertTrue(NetworkPrinter.text(), NetworkPrinter.text().matches(TICKET));
    }

    @Test
    public void ticketPreviewFollowsTheTicketFormat() {
        FragmentActivity tickets = settings(Flows.toPos(), R.string.ticket_formats);
        int withCustomer = previewHeight(tickets);
        tickets.findViewById(R.id.switchPrintCustomerAddress).performClick();
        int withoutAddress = previewHeight(tickets);
        // Turning off the customer address must make the preview shorter, and turning off the
        // customer as well must make it shorter again.
        assertTrue(withoutAddress < withCustomer);
        tickets.findViewById(R.id.switchPrintCustomer).performClick();
        assertTrue(previewHeight(tickets) < withoutAddress);
    }

    /** The height of the ticket that the preview draws. */
    private static int previewHeight(FragmentActivity tickets) {
        Flows.click(tickets, R.id.btnTicketPreview);
        View preview = Flows.dialog(tickets, "DialogTicketPreview");
        ImageView image = preview.findViewById(R.id.imgTicketPreview);
        assertTrue(AppHost.waitFor(() -> image.getDrawable() != null, 3000));
        preview.findViewById(R.id.imgBack).performClick();
        assertTrue(AppHost.waitFor(() -> tickets.getSupportFragmentManager().findFragmentByTag("DialogTicketPreview") == null, 2000));
        return image.getDrawable().getIntrinsicHeight();
    }

    /** The user menu → Settings → the entry. */
    private FragmentActivity settings(Activity pos, int entry) {
        // Stores the settings menu in the field so that withPrinter can back out of it afterwards.
        menu = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        Flows.tapRow(menu.findViewById(R.id.rvSettings), menu.getString(entry));
        return (FragmentActivity) AppHost.next(menu, 3000);
    }

    /** Settings → Printers → new printer (IP, the dialog's first maker and model) → its settings: 127.0.0.1 and the given ones. */
    private FragmentActivity addPrinter(Activity pos, Consumer<Activity> settings) {
        FragmentActivity printers = settings(pos, R.string.settings_printers);
        Flows.click(printers, R.id.btnNewPrinter);
        Flows.dialog(printers, "DialogPrinterSelect").findViewById(R.id.btnAcceptPrinter).performClick();
        Activity edit = AppHost.next(printers, 3000);
        // The name field is only filled once the edit screen has loaded, so typing waits for it
        // and the given values are not set on an empty screen.
        assertTrue(AppHost.waitFor(() -> ((TextView) edit.findViewById(R.id.edtPrinterName)).length() > 0, 3000));
        Flows.type(edit, R.id.edtPrinterAdress, "127.0.0.1");
        settings.accept(edit);
        Flows.click(edit, R.id.btnSavePrinter);
        // Returns the edit screen's result to the printer list, so that the list shows the saved
        // printer.
        Flows.finishTo(printers, edit, edit.getIntent());
        return printers;
    }

    /** From the start: a printer added with the given settings, back at the POS. */
    private ActivityPOS withPrinter(Consumer<Activity> printer) {
        ActivityPOS pos = Flows.toPos();
        // Backing out of the printer list and then out of the settings menu stored by settings()
        // leaves the POS in front.
        addPrinter(pos, printer).onBackPressed();
        menu.onBackPressed();
        return pos;
    }

    /** One Pan dulce sold in an open shift, paid in cash with the button, then a new sale. */
    private static ActivityPOS sellBread(ActivityPOS pos, int button) {
        Flows.shift(pos, true);
        Flows.sellCash(pos, "Abarrotes", "Pan dulce", "$9.50", button);
        return pos;
    }

    /** The view with the id in the list row that shows the text. */
    private static View row(Activity activity, String label, int id) {
        View[] view = new View[1];
        // The view showing the label is found first and then used as the starting point.
        assertTrue(label, AppHost.waitFor(() -> (view[0] = Flows.find(activity.getWindow().getDecorView(), label)) != null, 3000));
        // Climbs from the label's view to the nearest ancestor that holds a shown view with the
        // id, so that the button is taken from the same row as the label.
        while (view[0].findViewById(id) == null || !view[0].findViewById(id).isShown()) {
            view[0] = (View) view[0].getParent();
        }
        return view[0].findViewById(id);
    }
}
