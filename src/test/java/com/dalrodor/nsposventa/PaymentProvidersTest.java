/*
 * Drives the payment screen end to end against a local backend whose seed gets a second, SrPago
 * payment account, with the provider app registered as installed. A card charge must go out to the
 * provider app as an intent with the right data. Each reply, fed back as an activity result, must
 * become a payment row in the local database. A CoDi charge must be sent the same way, and the
 * sale must end up paid. The helpers share the current payment screen through the pay field, which
 * checkout sets and the later helpers read, so checkout must run first.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivityPayments;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;

/** Card (SrPago, picked among the company's providers) and CoDi payments through the provider app: its request and its replies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaymentProvidersTest {

    /**
     * The package that the installed PackageInfo gets, and the package that each provider request
     * is asserted to target.
     */
    private static final String PAYMENTS_APP = "com.dalrodor.nspayments";

    private final Context context = AppHost.context();
    /**
     * Set by checkout and used by amount, withSrPago, request and reply, so those helpers only
     * work after checkout.
     */
    private ActivityPayments pay;

    /** The seed company with an SrPago account beside its NetPay one, and the provider app on the device. */
    @Before
    public void setUp() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(LocalBackend.DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        // deepCopy keeps the edits below off the first account, so the seed ends up with both the
        // original account and the SrPago one.
        JsonObject srPago = seed.getAsJsonArray("PaymentAccount").get(0).getAsJsonObject().deepCopy();
        srPago.addProperty("CompanyPaymentId", "2C7D1E0A-5B3F-4C8E-9A6D-7E1F2A3B4C5D");
        srPago.addProperty("Provider", "SR_PAGO");
        srPago.addProperty("PaymentProvider", "SR_PAGO");
        seed.getAsJsonArray("PaymentAccount").add(srPago);
        Path data = Files.createTempFile("backend", ".json");
        Files.write(data, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The backend is started on the edited temp copy rather than on the default data file.
        LocalBackend.start(data.toString(), 0);
        PackageInfo app = new PackageInfo();
        app.packageName = PAYMENTS_APP;
        // The package manager then reports the provider app as present on the device.
        shadowOf(context.getPackageManager()).installPackage(app);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void cardAndCoDiArePaidOnTheProvidersApproval() {
        ActivityPOS pos = Flows.toPos();
        switchOnCoDi(pos);
        // The sale totals $9.50: 5 on card plus 4.50 by CoDi below pays it in full.
        String sale = checkout(pos);

        amount("TARJETA DE CRÉDITO", "5");
        Intent card = withSrPago();
        Map<?, ?> data = (Map<?, ?>) card.getSerializableExtra("PAYMENT_DATA");
        assertEquals("com.dalrodor.PAYMENT " + PAYMENTS_APP + " 5.0 MXN cobros@abarrotes.test NSPOS Folio A1", card.getAction() + " " + card.getPackage()
                + " " + data.get("PAYMENT_AMOUNT") + " " + data.get("PAYMENT_CURRENCY") + " " + data.get("PAYMENT_ACCOUNT") + " " + data.get("PAYMENT_REFERENCE"));
        // The reply echoes the request's PAYMENT_ID, so it is matched to the request that was
        // sent.
        String transaction = "{'paymentId':'" + data.get("PAYMENT_ID") + "','reference':'SRP-778','authorizationCode':'123456','provider':'SR_PAGO',"
                + "'card':{'number':'4242','brand':'VISA','holderName':'ANA PEREZ','cardLabel':'Débito'}}";
        // The card transaction is passed Base64-encoded inside the reply's Object, unlike the CoDi
        // reply, which is plain JSON text.
        reply(card, Base64.getEncoder().encodeToString(transaction.getBytes(StandardCharsets.UTF_8)));
        // The stored row is found by its authorization code, 123456, and must carry payment method
        // id 3.
        assertEquals(3, payment(sale, "123456").PaymentMethodId);
        pay.onBackPressed();
        // With the sale only partly paid, back must not close the payment screen.
        assertFalse(pay.isFinishing());

        amount("CODI", "4.50");
        Flows.tapText(pay, context.getString(R.string.pay_with_codi));
        // The first CoDi tap sends a request with reference 1. That request is taken from the
        // queue and never answered.
        assertEquals(1, request().getIntExtra("PAYMENT_REFERENCE", 0));
        Flows.tapText(pay, context.getString(R.string.pay_with_codi));
        // A second tap sends a new request, whose reference is asserted below to be 2, one more
        // than the first. Only this second request is answered.
        Intent codi = request();
        assertEquals("com.dalrodor.paymentservice.codiqr " + PAYMENTS_APP + " 4.5 Pago de compra A1 2", codi.getAction() + " " + codi.getPackage() + " "
                + codi.getDoubleExtra("PAYMENT_AMOUNT", 0) + " " + codi.getStringExtra("PAYMENT_REASON") + " " + codi.getIntExtra("PAYMENT_REFERENCE", 0));
        // The CoDi reply's Object is a JSON array holding one transaction.
        reply(codi, "[{'paymentId':'" + codi.getStringExtra("PAYMENT_ID") + "','reference':'CODI-1','authorizationCode':'SPEI-9','provider':'CODI'}]");
        assertEquals("CODI-1", payment(sale, "SPEI-9").Reference);

        Flows.tapText(pay, context.getString(R.string.pay_button));
        Flows.answer(true);
        // The whole $9.50 is now covered, so confirming payment closes the screen and the stored
        // sale is asserted paid.
        assertTrue(AppHost.waitFor(pay::isFinishing, 3000));
        assertTrue(PosDatabase.getInstance(context).saleEntityDao().findById(sale).subscribeOn(Schedulers.io()).blockingGet().IsPaid);
    }

    /** The add-payment dialog offers the currencies: a debit card in dollars goes to the provider in pesos at its rate. */
    @Test
    public void aCardAddedInDollarsIsChargedInPesos() {
        checkout(Flows.toPos());
        Flows.click(pay, R.id.btnAddPayment);
        View dialog = Flows.dialog(pay, "DialogPaymentDetail");
        Spinner currencies = dialog.findViewById(R.id.spnCurrencies);
        // The test waits for the currency list to load its two entries before picking the second
        // one.
        assertTrue(AppHost.waitFor(() -> currencies.getCount() == 2, 3000));
        currencies.setSelection(1);
        assertEquals("USD", ((CurrencyModel) currencies.getSelectedItem()).Code);
        ((TextView) dialog.findViewById(R.id.edtExchangeRate)).setText("17.50");
        assertTrue(dialog.findViewById(R.id.btnConfirmPayment).performClick());
        amount("TARJETA DE DÉBITO (1)", "0.40");
        // 0.40 dollars at a rate of 17.50 is 0.40 × 17.50 = 7.0 pesos, and that is the amount the
        // provider request carries.
        assertEquals("7.0", ((Map<?, ?>) withSrPago().getSerializableExtra("PAYMENT_DATA")).get("PAYMENT_AMOUNT"));
    }

    /** User menu → Settings → CoDi: the switch turned on by a finger, then back to the POS. */
    private void switchOnCoDi(ActivityPOS pos) {
        Activity settings = Flows.userMenu(pos, context.getString(R.string.button_settings));
        Flows.tapText(settings, context.getString(R.string.codi));
        // Robolectric records started activities but does not launch them, so the settings screen
        // is built by hand from the intent the menu sent.
        ActivityController<ActivitySettingsContainer> codi = Robolectric.buildActivity(ActivitySettingsContainer.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        View onOff = codi.get().findViewById(R.id.switchCoDi);
        // The pressed state is set before the click so that the toggle arrives as a touch, which
        // is what the doc comment describes.
        onOff.setPressed(true);
        onOff.performClick();
        // The setup button only shows once CoDi is on, so its appearance shows that the switch
        // took effect.
        assertTrue(AppHost.waitFor(() -> codi.get().findViewById(R.id.btnSetup).isShown(), 3000));
        Flows.click(codi.get(), R.id.btnSetup);
        Intent setup = shadowOf(codi.get()).getNextStartedActivity();
        assertEquals("com.dalrodor.paymentservice.codisetup " + AppPreferences.getCompanyId(context), setup.getAction() + " " + setup.getStringExtra("PAYMENT_COMPANY_ID"));
        // Tearing the hand-built activity down closes the CoDi settings before the test goes back
        // to the POS.
        codi.pause().stop().destroy();
    }

    /** Opens the shift and takes a bread to the payment screen, once its payment lines show; gives the sale. */
    private String checkout(ActivityPOS pos) {
        Flows.shift(pos, true);
        pay = (ActivityPayments) Flows.checkout(pos, "Abarrotes", "Pan dulce", "$9.50");
        RecyclerView lines = pay.findViewById(R.id.rvPayment);
        assertTrue(AppHost.waitFor(() -> lines.getChildCount() > 0, 3000));
        // The sale id comes from the SALEID extra that the POS put on the intent opening the
        // payment screen.
        return pay.getIntent().getStringExtra("SALEID");
    }

    /** Taps the payment line and types the amount in the amount dialog. */
    private void amount(String line, String amount) {
        Flows.tapText(pay, line);
        View dialog = Flows.dialog(pay, "DialogAmount");
        ((TextView) dialog.findViewById(R.id.edtAmountPayment)).setText(amount);
        // performClick returns true only when a click listener ran, so the assertion also checks
        // that the confirm button is wired.
        assertTrue(dialog.findViewById(R.id.btnConfirm).performClick());
    }

    /** Pay with device, SrPago picked among the providers: the request sent to the provider app. */
    private Intent withSrPago() {
        Flows.tapText(pay, context.getString(R.string.pay_with_device));
        assertTrue(Flows.dialog(pay, "DialogPaymentProvider").findViewById(R.id.containerSrPago).performClick());
        return request();
    }

    private Intent request() {
        Intent[] sent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // request in order. Polling covers requests that are sent asynchronously.
        assertTrue(AppHost.waitFor(() -> (sent[0] = shadowOf(pay).getNextStartedActivity()) != null, 3000));
        return sent[0];
    }

    /** The provider app's approval with its transaction. */
    private void reply(Intent request, String transaction) {
        // The approval envelope is Message.Status 1. The transaction text is added as the Object
        // string, not as nested JSON.
        JsonObject response = JsonParser.parseString("{'Message':{'Status':1}}").getAsJsonObject();
        response.addProperty("Object", transaction);
        shadowOf(pay).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("PAYMENT_RESPONSE", response.toString()));
    }

    /**
     * Polls the sale's stored payment rows until one has the given authorization code and returns
     * it. If several match, the last one read is kept. The code is also the failure message of the
     * assertion.
     */
    private static PaymentDetailModel payment(String sale, String authCode) {
        PaymentDetailModel[] found = new PaymentDetailModel[1];
        assertTrue(authCode, AppHost.waitFor(() -> {
            for (PaymentDetailModel payment : PosDatabase.getInstance(AppHost.context()).paymentDetailDao().findBySaleId(sale).subscribeOn(Schedulers.io()).blockingGet())
                if (authCode.equals(payment.AuthCode))
                    found[0] = payment;
            return found[0] != null;
        }, 3000));
        return found[0];
    }
}
