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

import androidx.fragment.app.DialogFragment;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivityPayments;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;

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
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** Card and CoDi payments through the provider apps: the request the app sends and the replies it takes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaymentProvidersTest {

    private static final String PAYMENTS_APP = "com.dalrodor.nspayments", NETPAY_APP = "com.dalrodor.nspaymentsnetpaymini";

    private final Context context = AppHost.context();

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void cardAndCoDiArePaidOnTheProvidersApproval() {
        install(PAYMENTS_APP);
        ActivityPOS pos = Flows.toPos();
        switchOnCoDi(pos);
        ActivityPayments pay = Flows.toPayments(pos, "Abarrotes", "Pan dulce");
        String sale = pay.getIntent().getStringExtra("SALEID");

        amount(pay, "TARJETA DE CRÉDITO", "5");
        button(pay, R.string.pay_with_device);
        DialogFragment providers = dialog(pay, "DialogPaymentProvider");
        assertTrue(providers.requireView().findViewById(R.id.containerSrPago).performClick());
        Intent card = request(pay);
        assertEquals("com.dalrodor.PAYMENT", card.getAction());
        assertEquals(PAYMENTS_APP, card.getPackage());
        Map<?, ?> data = (Map<?, ?>) card.getSerializableExtra("PAYMENT_DATA");
        assertEquals("5.0 MXN cobros@abarrotes.test NSPOS Folio A1", data.get("PAYMENT_AMOUNT") + " " + data.get("PAYMENT_CURRENCY") + " "
                + data.get("PAYMENT_ACCOUNT") + " " + data.get("PAYMENT_REFERENCE"));
        String transaction = "{\"paymentId\":\"" + data.get("PAYMENT_ID") + "\",\"reference\":\"SRP-778\",\"authorizationCode\":\"123456\",\"provider\":\"SR_PAGO\","
                + "\"card\":{\"number\":\"4242\",\"brand\":\"VISA\",\"holderName\":\"ANA PEREZ\",\"cardLabel\":\"Débito\"}}";
        reply(pay, card, 1, "\"" + Base64.getEncoder().encodeToString(transaction.getBytes(StandardCharsets.UTF_8)) + "\"");
        assertEquals(3, payment(sale, "123456").PaymentMethodId);

        amount(pay, "CODI", "4.50");
        button(pay, R.string.pay_with_codi);
        Intent codi = request(pay);
        assertEquals("com.dalrodor.paymentservice.codiqr " + PAYMENTS_APP + " 4.5 Pago de compra A1 1", codi.getAction() + " " + codi.getPackage() + " "
                + codi.getDoubleExtra("PAYMENT_AMOUNT", 0) + " " + codi.getStringExtra("PAYMENT_REASON") + " " + codi.getIntExtra("PAYMENT_REFERENCE", 0));
        reply(pay, codi, 1, "\"[{\\\"paymentId\\\":\\\"" + codi.getStringExtra("PAYMENT_ID") + "\\\",\\\"reference\\\":\\\"CODI-1\\\",\\\"authorizationCode\\\":\\\"SPEI-9\\\",\\\"provider\\\":\\\"CODI\\\"}]\"");
        assertEquals("CODI-1", payment(sale, "SPEI-9").Reference);

        button(pay, R.string.pay_button);
        Flows.answer(true);
        assertTrue(AppHost.waitFor(pay::isFinishing, 3000));
        assertTrue(get(sale).IsPaid);
    }

    @Test
    public void withoutTheAppOrOnADeclineOrCancelNothingIsCharged() {
        ActivityPOS pos = Flows.toPos();
        ActivityPayments pay = Flows.toPayments(pos, "Abarrotes", "Pan dulce");
        String sale = pay.getIntent().getStringExtra("SALEID");
        Flows.click(pay, R.id.btnAddPayment);
        View card = dialog(pay, "DialogPaymentDetail").requireView();
        assertTrue(AppHost.waitFor(() -> ((Spinner) card.findViewById(R.id.spnCurrencies)).getCount() == 2, 3000));
        assertTrue(card.findViewById(R.id.btnConfirmPayment).performClick());
        amount(pay, "TARJETA DE DÉBITO (1)", "9.50");
        chargeWithNetPay(pay);
        assertTrue(Flows.awaitDialog().contains(context.getString(R.string.payment_service_message)));
        Flows.answer(true);
        assertEquals("market://details?id=" + NETPAY_APP, shadowOf(pay).getNextStartedActivity().getDataString());
        assertEquals(0, payments(sale).size());

        install(NETPAY_APP);
        chargeWithNetPay(pay);
        Intent request = request(pay);
        assertEquals("com.dalrodor.netpaymini " + NETPAY_APP, request.getAction() + " " + request.getPackage());
        Map<?, ?> data = (Map<?, ?>) request.getSerializableExtra("PAYMENT_DATA");
        assertEquals("9.5 cobros@abarrotes.test Netpay#2024", data.get("PAYMENT_AMOUNT") + " " + data.get("PAYMENT_CUSTOMER_EMAIL") + " " + data.get("PAYMENT_CUSTOMER_PASS"));
        reply(pay, request, 3, "null");
        assertTrue(Flows.dialogText().contains("Tarjeta declinada"));
        Flows.answer(true);
        assertEquals(null, payments(sale).get(0).AuthCode);
        reply(pay, request, 0, "\"" + request.getStringExtra("PAYMENT_ID") + "\"");
        assertEquals(0, payments(sale).size());
        assertFalse(get(sale).IsPaid);
    }

    private void chargeWithNetPay(ActivityPayments pay) {
        button(pay, R.string.pay_with_device);
        assertTrue(dialog(pay, "DialogPaymentProvider").requireView().findViewById(R.id.containerNetPay).performClick());
        AppHost.waitFor(() -> false, 300);
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(AppHost.context().getPackageManager()).installPackage(info);
    }

    /** User menu → Settings → CoDi: the switch turned on by a finger, then back to the POS. */
    private void switchOnCoDi(ActivityPOS pos) {
        Flows.userMenu(pos, context.getString(R.string.button_settings));
        Activity settings = AppHost.next(pos, 3000);
        Flows.tap(settings.getWindow().getDecorView(), context.getString(R.string.codi));
        ActivityController<ActivitySettingsContainer> codi = Robolectric.buildActivity(ActivitySettingsContainer.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        View onOff = codi.get().findViewById(R.id.switchCoDi);
        onOff.setPressed(true);
        onOff.performClick();
        assertTrue(AppHost.waitFor(() -> codi.get().findViewById(R.id.btnSetup).isShown(), 3000));
        codi.pause().stop().destroy();
    }

    private static void button(ActivityPayments pay, int text) {
        Flows.tap(pay.findViewById(R.id.rvPaymentButtons), pay.getString(text));
    }

    /** Taps the payment line and types the amount in the amount dialog. */
    private static void amount(ActivityPayments pay, String line, String amount) {
        Flows.tap(pay.findViewById(R.id.rvPayment), line);
        DialogFragment dialog = dialog(pay, "DialogAmount");
        ((TextView) dialog.requireView().findViewById(R.id.edtAmountPayment)).setText(amount);
        assertTrue(dialog.requireView().findViewById(R.id.btnConfirm).performClick());
        AppHost.waitFor(() -> false, 300);
    }

    private static DialogFragment dialog(ActivityPayments pay, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        assertTrue(tag, AppHost.waitFor(() -> (found[0] = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag(tag)) != null, 3000));
        return found[0];
    }

    /** The intent the payment screen sent to the provider app. */
    private static Intent request(Activity pay) {
        Intent[] sent = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (sent[0] = shadowOf(pay).getNextStartedActivity()) != null, 3000));
        return sent[0];
    }

    /** The provider app's answer: status (0 cancel, 1 ok, else refused) and its Object as JSON. */
    static void reply(Activity pay, Intent request, int status, String object) {
        String response = "{\"Message\":{\"Status\":" + status + ",\"ErrorMessage\":\"Tarjeta declinada\"},\"Object\":" + object + "}";
        shadowOf(pay).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("PAYMENT_RESPONSE", response));
        AppHost.waitFor(() -> false, 500);
    }

    private static List<PaymentDetailModel> payments(String sale) {
        return PosDatabase.getInstance(AppHost.context()).paymentDetailDao().findBySaleId(sale).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static PaymentDetailModel payment(String sale, String authCode) {
        for (PaymentDetailModel payment : payments(sale))
            if (authCode.equals(payment.AuthCode))
                return payment;
        throw new AssertionError("no payment " + authCode);
    }

    private static SaleEntityModel get(String sale) {
        return PosDatabase.getInstance(AppHost.context()).saleEntityDao().findById(sale).subscribeOn(Schedulers.io()).blockingGet();
    }
}
