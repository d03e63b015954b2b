/*
 * Robolectric tests that open settings screens from the POS user menu, change them the way a user
 * does, and check the stored preferences, Room tables, backend records and live client settings.
 * open() builds each settings screen from the intent that the settings list started, and close()
 * takes it back and down through its lifecycle; settings are saved by that point. LocalBackend
 * runs for each test and answers the backups, payment methods and invoice-service calls. The small
 * helpers read the denomination and printer tables by blocking on io-scheduled queries.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.schedulers.Schedulers;
import localbackend.LocalBackend;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * No screen-size qualifier is set here, so the default Robolectric screen is used.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend for every test; tearDown stops it even when a test fails.
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /**
     * General (with a backup), theme, ticket, currencies and advanced settings are stored; back at the POS the
     * subtotal, tax and the picked background show, and the clients take the new time-out and batch sizes.
     */
    @Test
    public void generalSettingsAreStoredAndTakeEffect() throws Exception {
        ActivityPOS pos = Flows.toPos();
        Activity settings = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        SharedPreferences prefs = AppPreferences.getShared(pos);

        ActivityController<ActivitySettingsContainer> general = open(settings, R.string.settings_general);
        general.get().findViewById(R.id.switchShowSubtotal).performClick();
        general.get().findViewById(R.id.switchShiftRequest).performClick();
        Flows.type(general.get(), R.id.edtShiftDefaultAmount, "250");
        // The backup stream is prepared before the backup button is pressed; after it, the stream
        // must hold exactly the bytes of the database file.
        ByteArrayOutputStream[] backup = Flows.backups(1);
        Flows.click(general.get(), R.id.btnBackup);
        assertArrayEquals(Files.readAllBytes(pos.getDatabasePath("nspos.db3").toPath()), backup[0].toByteArray());
        close(general);
        // Both general switches and the default shift amount of 250 are in the preferences once
        // the screen has closed.
        assertTrue(prefs.getBoolean("ShowSubtotalTax", false) && prefs.getBoolean("SHIFTREQUEST", false));
        assertEquals(250, prefs.getFloat("SHIFTAMOUNT", 0), 0);

        ActivityController<ActivitySettingsContainer> theme = open(settings, R.string.settings_theme);
        String background = AppPreferences.getBackground(pos);
        RecyclerView images = theme.get().findViewById(R.id.rvImages);
        // At least two images must be listed; the second one is picked, so the stored background
        // changes from the one held before.
        assertTrue(AppHost.waitFor(() -> images.getChildCount() > 1, 2000));
        images.getChildAt(1).performClick();
        assertNotEquals(background, AppPreferences.getBackground(pos));
        close(theme);

        ActivityController<ActivitySettingsContainer> ticket = open(settings, R.string.ticket_formats);
        ticket.get().findViewById(R.id.switchPrintBusinessName).performClick();
        close(ticket);
        assertTrue(prefs.getBoolean("print_bussines_name", false));

        ActivityController<ActivitySettingsContainer> currencies = open(settings, R.string.settings_currencies);
        currencies.get().findViewById(R.id.switchPrintExchangeRate).performClick();
        close(currencies);
        assertTrue(prefs.getBoolean("PrintExchangeRate", false));

        ActivityController<ActivitySettingsContainer> advanced = open(settings, R.string.setting_advanced);
        ((Spinner) advanced.get().findViewById(R.id.spnTimeOut)).setSelection(3);
        ((Spinner) advanced.get().findViewById(R.id.spnSalesSync)).setSelection(3);
        close(advanced);
        // Spinner position 3 on both advanced settings stores 120 as the time-out and 50 as the
        // sales batch size. The static HttpClient and LoadDataHelper values take them at once, and
        // the shared client reads with 120 × 1000 = 120000 ms.
        assertEquals(120, prefs.getInt("TimeOut", 0));
        assertEquals(120, HttpClient.TimeOut);
        assertEquals(120_000, ((OkHttpClient) PosClient.getInstance().callFactory()).readTimeoutMillis());
        assertEquals(50, LoadDataHelper.SalesSync);

        Flows.click(settings, R.id.imgBackToolbar);
        // The settings result goes back to the POS, which then shows the subtotal row and loads
        // the picked background.
        shadowOf(pos).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertEquals(View.VISIBLE, pos.findViewById(R.id.layoutSaleSubTotal).getVisibility());
        ImageView shown = pos.findViewById(R.id.imgBackgroundPOS);
        // The picked background, cropped by Glide to fill the view (its 96 px placeholder shows until it loads); the
        // legacy canvas of Robolectric keeps no pixels of the crop, so its colour can't be read here.
        assertTrue(AppHost.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight() == shown.getHeight(), 3000));
    }

    /** A USB printer is added, set up (name, 58 mm paper, two ticket copies) and deleted. */
    @Test
    public void printerIsAddedEditedAndDeleted() {
        ActivityPOS pos = Flows.toPos();
        Activity settings = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        ActivityController<ActivitySettingsContainer> printers = open(settings, R.string.settings_printers);
        // Counted first, so the test works whatever printers the setup already stored.
        int before = printers(pos).size();
        Flows.click(printers.get(), R.id.btnNewPrinter);
        assertTrue(AppHost.waitFor(() -> printers.get().getSupportFragmentManager().findFragmentByTag("DialogPrinterSelect") != null, 2000));
        View select = printers.get().getSupportFragmentManager().findFragmentByTag("DialogPrinterSelect").requireView();
        select.findViewById(R.id.containerPrinterUsb).performClick();
        select.findViewById(R.id.btnAcceptPrinter).performClick();
        Activity edit = AppHost.next(printers.get(), 3000);
        // Waits until the edit screen has put its own value in the copies field, so the typed 2
        // comes after it.
        assertTrue(AppHost.waitFor(() -> ((TextView) edit.findViewById(R.id.edtCopiesInvoice)).length() > 0, 2000));
        Flows.type(edit, R.id.edtPrinterName, "Caja USB");
        edit.findViewById(R.id.radio58mm).performClick();
        Flows.type(edit, R.id.edtCopiesInvoice, "2");
        Flows.click(edit, R.id.btnSavePrinter);
        assertTrue(AppHost.waitFor(edit::isFinishing, 3000));
        // The edit screen's result goes back to the printer list, which refreshes its rows.
        shadowOf(printers.get()).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        PrinterModel usb = printers(pos).stream().filter(p -> "Caja USB".equals(p.Name)).findFirst().get();
        assertEquals(PrinterType.USB, usb.Type);
        assertEquals(PaperSize.WIDTH_58MM.value, usb.PaperSize);
        assertEquals(2, usb.InvoiceCopies);

        RecyclerView rows = printers.get().findViewById(R.id.rvPrinters);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == before + 1, 2000));
        Flows.tap(rows, "Caja USB");
        // Tapping the row starts the edit screen for that printer's id.
        assertEquals(usb.PrinterID, shadowOf(printers.get()).getNextStartedActivity().getStringExtra("PrinterId"));
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.txtPrinterName)).getText().toString().equals("Caja USB"))
                rows.getChildAt(i).findViewById(R.id.btnDeletePrinter).performClick();
        // Deleting asks for confirmation; after it, the table and the list are back to their count
        // from before.
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> printers(pos).size() == before && rows.getChildCount() == before, 2000));
    }

    /**
     * Payment settings: a switch stored, a denomination added, edited and deleted; CoDi asks for the payments app, and
     * switched on with it installed creates its payment method on the backend and on the device, and keeps the reference.
     */
    @Test
    public void paymentSettingsDenominationsAndCoDi() {
        ActivityPOS pos = Flows.toPos();
        Activity settings = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        ActivityController<ActivitySettingsContainer> payments = open(settings, R.string.settings_payments);
        // Switching off payment confirmation stores CONFIRMPAY as false.
        press(payments.get().findViewById(R.id.switchConfirmPay));
        assertFalse(AppPreferences.getShared(pos).getBoolean("CONFIRMPAY", true));
        int before = denominations(pos).size();
        Flows.click(payments.get(), R.id.btnAddDenomination);
        denomination(payments.get(), "Billete de 500", "500");
        // The new denomination shows in the table as one more row.
        assertTrue(AppHost.waitFor(() -> denominations(pos).size() == before + 1, 2000));
        RecyclerView rows = payments.get().findViewById(R.id.rvDenominations);
        AppHost.waitFor(() -> rows.getChildCount() > before, 2000);
        // The row is found by the amount formatted the way the list shows it. Tapping it opens the
        // same dialog to edit the 500 into a 1000.
        Flows.tap(rows, FormatTextUtility.formatDecimalNumber(500, true));
        denomination(payments.get(), "Billete de 1000", "1000");
        assertTrue(AppHost.waitFor(() -> denominations(pos).stream().anyMatch(d -> d.Amount == 1000 && "Billete de 1000".equals(d.Name)), 2000));
        String thousand = FormatTextUtility.formatDecimalNumber(1000, true);
        assertTrue(AppHost.waitFor(() -> Flows.find(rows, thousand) != null, 2000));
        // The 1000 row is deleted after confirmation, so the table is back to its starting count.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (Flows.find(rows.getChildAt(i), thousand) != null)
                rows.getChildAt(i).findViewById(R.id.btnDeleteDenomination).performClick();
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> denominations(pos).size() == before, 2000));
        close(payments);

        ActivityController<ActivitySettingsContainer> codi = open(settings, R.string.codi);
        press(codi.get().findViewById(R.id.switchCoDi));
        // Without the payments app installed, turning on CoDi only shows a dialog about the
        // service, answered no. After installing the app, the second press shows the reference
        // field.
        assertTrue(Flows.awaitDialog().contains(pos.getString(R.string.payment_codi_service_message)));
        Flows.answer(false);
        PackageInfo paymentsApp = new PackageInfo();
        paymentsApp.packageName = "com.dalrodor.nspayments";
        shadowOf(pos.getPackageManager()).installPackage(paymentsApp);
        press(codi.get().findViewById(R.id.switchCoDi));
        assertTrue(AppHost.waitFor(() -> codi.get().findViewById(R.id.containerReference).getVisibility() == View.VISIBLE, 3000));
        Flows.type(codi.get(), R.id.edtCodiPaymentReference, "Abarrotes");
        close(codi);
        // Closing the screen stores the switch and the reference. The CoDi payment method now
        // exists both on the backend and in the device's table.
        assertTrue(AppPreferences.getShared(pos).getBoolean("UseCoDi", false));
        assertEquals("Abarrotes", AppPreferences.getShared(pos).getString("CoDiPaymentReference", ""));
        assertTrue(LocalBackend.data("PaymentMethod").toString().contains("\"CoDi\""));
        assertTrue(PosDatabase.getInstance(pos).paymentMethodDao().getAll().subscribeOn(Schedulers.io()).blockingGet().stream().anyMatch(m -> "CoDi".equals(m.Name)));
    }

    /**
     * The e-invoice entry of a Mexican company: stamps refreshed and stored, status and CFDI version synced; activation
     * asks for a company licence first.
     */
    @Test
    public void invoiceServiceStatusAndStamps() {
        ActivityPOS pos = Flows.toPos();
        Activity settings = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        // A fixed half-second pause before opening the invoice screen.
        AppHost.waitFor(() -> false, 500);
        ActivityController<ActivitySettingsContainer> invoice = open(settings, R.string.settings_services_invoice);
        Flows.click(invoice.get(), R.id.btnRefreshStamps);
        // Refreshing stores 25 stamps and shows them. The sync stores version 4 and an inactive
        // status.
        assertTrue(AppHost.waitFor(() -> AppPreferences.getShared(pos).getInt("NSINVOICESTAMPS", 0) == 25, 3000));
        assertEquals("25", ((TextView) invoice.get().findViewById(R.id.txvStamps)).getText().toString());
        Flows.click(invoice.get(), R.id.btnSyncInvoice);
        assertTrue(AppHost.waitFor(() -> AppPreferences.getShared(pos).getFloat("NSINVOICEVERSION", 0) == 4.0f, 3000));
        assertEquals(pos.getString(R.string.setting_invoice_status, pos.getString(R.string.setting_invoice_status_inactive)),
                ((TextView) invoice.get().findViewById(R.id.txvInvoiceStatus)).getText().toString());
        Flows.click(invoice.get(), R.id.btnActivateInvoice);
        // Activating without a company licence shows the declined message, and no activity is
        // started.
        assertTrue(Flows.awaitDialog().contains(pos.getString(R.string.license_declined_message)));
        assertEquals(null, shadowOf(invoice.get()).getNextStartedActivity());
    }

    /** Fills the denomination dialog and accepts it. */
    private static void denomination(FragmentActivity screen, String name, String amount) {
        // The dialog fragment is added asynchronously, so the test waits for its tag before
        // reading its view.
        assertTrue(AppHost.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("DialogDenomination") != null, 2000));
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("DialogDenomination").requireView();
        ((TextView) dialog.findViewById(R.id.edtDenominationName)).setText(name);
        ((TextView) dialog.findViewById(R.id.edtDenominationAmount)).setText(amount);
        dialog.findViewById(R.id.btnAcceptDenomination).performClick();
    }

    /** A finger on a switch: pressed, then clicked. */
    private static void press(View view) {
        // The switch is pressed only for the duration of the click, as it would be under a finger.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static List<DenominationModel> denominations(Activity activity) {
        // An empty Maybe becomes an empty list, so the size can be counted when no denominations
        // exist.
        return PosDatabase.getInstance(activity).denominationDao().getAll().subscribeOn(Schedulers.io()).defaultIfEmpty(new ArrayList<>()).blockingGet();
    }

    private static List<PrinterModel> printers(Activity activity) {
        // No default is given: an empty Maybe gives null here.
        return PosDatabase.getInstance(activity).printerDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Taps an entry of the settings list: the screen it opens, under a controller that can later leave it. */
    private static ActivityController<ActivitySettingsContainer> open(Activity settings, int entry) {
        Flows.tapRow(settings.findViewById(R.id.rvSettings), settings.getString(entry));
        // The settings list only starts an intent; Robolectric builds the screen from that intent
        // and brings it up through setup.
        return Robolectric.buildActivity(ActivitySettingsContainer.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    /** Back from a settings screen, as the system leaves it. */
    private static void close(ActivityController<ActivitySettingsContainer> screen) {
        // Back first, then the lifecycle down to destroy. Unlike the helper in SellingTest, there
        // is no idle pause before back.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }
}
