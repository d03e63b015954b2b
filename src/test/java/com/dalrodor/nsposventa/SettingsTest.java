package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The settings screens from the POS user menu: each setting stored and taking effect as the code says. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class SettingsTest {

    private ActivityPOS pos;
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
        pos = Flows.toPos();
        Flows.click(pos, R.id.containerUser);
        assertTrue(AppHost.waitFor(() -> {
            RecyclerView rows = pos.findViewById(R.id.rvSettingsUser);
            return rows != null && rows.getChildCount() > 0;
        }, 3000));
        Flows.tap(pos.getWindow().getDecorView(), pos.getString(R.string.button_settings));
        settings = AppHost.next(pos, 3000);
        AppHost.waitFor(() -> false, 300);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void generalSettingsAndTheBackgroundReloadThePos() {
        Activity general = open(R.string.settings_general);
        general.findViewById(R.id.switchShowSubtotal).performClick();
        Flows.type(general, R.id.edtShiftDefaultAmount, "250.5");
        back(settings, general);
        FragmentActivity theme = open(R.string.settings_theme);
        RecyclerView tiles = theme.findViewById(R.id.rvImages);
        assertTrue(AppHost.waitFor(() -> tiles.getChildCount() == 4, 3000));
        tiles.getChildAt(2).performClick();
        back(settings, theme);
        back(pos, settings);
        assertEquals(250.5f, prefs().getFloat("SHIFTAMOUNT", 0), 0);
        assertEquals(db().backgroundDao().getAll().subscribeOn(Schedulers.io()).blockingGet().get(2).BackgroundId, AppPreferences.getBackground(pos));
        assertEquals(View.VISIBLE, pos.findViewById(R.id.layoutSaleSubTotal).getVisibility());
    }

    /** Listed for a company in México; the sync stores the service's status, and activation asks for a licence first. */
    @Test
    public void invoiceServiceStatusIsSyncedAndActivationNeedsALicence() {
        Activity invoice = open(R.string.settings_services_invoice);
        assertEquals(invoice.getString(R.string.setting_invoice_status, invoice.getString(R.string.setting_invoice_status_inactive)),
                ((TextView) invoice.findViewById(R.id.txvInvoiceStatus)).getText().toString());
        Flows.click(invoice, R.id.btnSyncInvoice);
        assertTrue(AppHost.waitFor(() -> prefs().getFloat("NSINVOICEVERSION", 0) == 4f, 3000));
        assertEquals("4.0", ((TextView) invoice.findViewById(R.id.txvVersion)).getText().toString());
        Flows.click(invoice, R.id.btnActivateInvoice);
        assertTrue(Flows.awaitDialog().contains(invoice.getString(R.string.license_declined_message)));
        assertTrue(shadowOf(invoice).getNextStartedActivity() == null);
    }

    @Test
    public void printersAreEditedAndDeleted() {
        FragmentActivity printers = open(R.string.settings_printers);
        printers.findViewById(R.id.btnNewPrinter).performClick();
        DialogFragment select = dialog(printers, "DialogPrinterSelect");
        select.requireView().findViewById(R.id.btnAcceptPrinter).performClick();
        savePrinter(printers, "Barra");
        RecyclerView rows = printers.findViewById(R.id.rvPrinters);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 1, 3000));
        rows.getChildAt(0).performClick();
        savePrinter(printers, "Cocina");
        PrinterModel printer = printers().get(0);
        assertEquals("Cocina", printer.Name);
        assertEquals(PaperSize.WIDTH_58MM.value, printer.PaperSize);
        assertTrue(AppHost.waitFor(() -> AppHost.screen(printers).contains("Cocina"), 3000));
        Flows.click(printers, R.id.btnDeletePrinter);
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 0, 3000));
        assertTrue(printers().isEmpty());
    }

    /** Payment switches, a denomination added, edited and deleted; CoDi needs the payments app and adds its method on the backend. */
    @Test
    public void paymentSettingsDenominationsAndCoDi() {
        FragmentActivity payments = open(R.string.settings_payments);
        press(payments.findViewById(R.id.switchConfirmPay));
        Flows.click(payments, R.id.btnAddDenomination);
        denomination(payments, "Billete", "200");
        RecyclerView rows = payments.findViewById(R.id.rvDenominations);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 1, 3000));
        Flows.click(payments, R.id.containerDenomination);
        denomination(payments, "Billete de 500", "500");
        assertTrue(AppHost.waitFor(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.txtDenomination)).getText().toString().contains("500"), 3000));
        assertEquals("Billete de 500", db().denominationDao().getAll().subscribeOn(Schedulers.io()).blockingGet().get(0).Name);
        Flows.click(payments, R.id.btnDeleteDenomination);
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() == 0, 3000));
        back(settings, payments);
        assertFalse(prefs().getBoolean("CONFIRMPAY", true));

        Activity codi = open(R.string.codi);
        press(codi.findViewById(R.id.switchCoDi));
        assertTrue(Flows.awaitDialog().contains(codi.getString(R.string.payment_codi_service_message)));
        Flows.answer(false);
        PackageInfo app = new PackageInfo();
        app.packageName = "com.dalrodor.nspayments";
        shadowOf(codi.getPackageManager()).installPackage(app);
        press(codi.findViewById(R.id.switchCoDi));
        assertTrue(AppHost.waitFor(() -> codi.findViewById(R.id.containerSetup).isShown(), 3000));
        Flows.type(codi, R.id.edtCodiPaymentReference, "Compra en La Esperanza");
        back(settings, codi);
        assertTrue(prefs().getBoolean("UseCoDi", false));
        assertEquals("Compra en La Esperanza", prefs().getString("CoDiPaymentReference", ""));
        List<PaymentMethodModel> methods = db().paymentMethodDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        PaymentMethodModel method = mLinq.FirstOrDefault(methods, m -> "CoDi".equals(m.Name));
        JsonArray sent = LocalBackend.data("PaymentMethod");
        JsonObject saved = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("CoDi", saved.get("Name").getAsString());
        assertEquals(method.PaymentMethodId, saved.get("PaymentMethodId").getAsInt());
    }

    /** The currency entry shows for a company with two currencies; advanced values apply to the clients at once. */
    @Test
    public void currenciesAndAdvancedSettings() {
        Activity currencies = open(R.string.settings_currencies);
        currencies.findViewById(R.id.switchPrintTotalAllCurrencies).performClick();
        back(settings, currencies);
        assertTrue(prefs().getBoolean("PrintTotalAllCurrencies", false));
        Activity advanced = open(R.string.setting_advanced);
        ((Spinner) advanced.findViewById(R.id.spnTimeOut)).setSelection(3);
        ((Spinner) advanced.findViewById(R.id.spnSalesSync)).setSelection(3);
        ((Spinner) advanced.findViewById(R.id.spnShiftSync)).setSelection(0);
        back(settings, advanced);
        assertEquals(120, prefs().getInt("TimeOut", 0));
        assertEquals(50, LoadDataHelper.SalesSync);
        assertEquals(5, LoadDataHelper.ShiftSync);
        assertEquals(120_000, ((OkHttpClient) PosClient.getInstance().callFactory()).readTimeoutMillis());
        assertEquals(120, HttpClient.TimeOut);
    }

    /** Taps the entry of the settings list; the screen it opens. */
    private <T extends Activity> T open(int entry) {
        Flows.tap(settings.getWindow().getDecorView(), settings.getString(entry));
        @SuppressWarnings("unchecked") T screen = (T) AppHost.next(settings, 3000);
        AppHost.waitFor(() -> false, 300);
        return screen;
    }

    /** The toolbar's back arrow; the screen pauses and hands its result to the one below, as the system does. */
    private static void back(Activity caller, Activity done) {
        Flows.click(done, R.id.imgBackToolbar);
        assertTrue(AppHost.waitFor(done::isFinishing, 3000));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(done);
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppHost.waitFor(() -> false, 300);
    }

    /** The printer's settings screen: the name and 58 mm paper, saved back to the printers list. */
    private static void savePrinter(Activity printers, String name) {
        Activity edit = AppHost.next(printers, 3000);
        Flows.type(edit, R.id.edtPrinterName, name);
        edit.findViewById(R.id.radio58mm).performClick();
        Flows.click(edit, R.id.btnSavePrinter);
        assertTrue(AppHost.waitFor(edit::isFinishing, 3000));
        shadowOf(printers).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    private static void denomination(FragmentActivity payments, String name, String amount) {
        View dialog = dialog(payments, "DialogDenomination").requireView();
        ((TextView) dialog.findViewById(R.id.edtDenominationName)).setText(name);
        ((TextView) dialog.findViewById(R.id.edtDenominationAmount)).setText(amount);
        assertTrue(dialog.findViewById(R.id.btnAcceptDenomination).performClick());
        assertTrue(AppHost.waitFor(() -> payments.getSupportFragmentManager().findFragmentByTag("DialogDenomination") == null, 2000));
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        assertTrue(tag, AppHost.waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null, 3000));
        return found[0];
    }

    /** A finger's tap on a switch: pressed while it clicks. */
    private static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private List<PrinterModel> printers() {
        return db().printerDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    private SharedPreferences prefs() {
        return AppPreferences.getShared(pos);
    }

    private PosDatabase db() {
        return PosDatabase.getInstance(pos);
    }
}
