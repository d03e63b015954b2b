/*
 * Robolectric tests that act as a cashier on ActivityPOS: they tap products by their text, fill
 * dialogs, swipe ticket lines and walk on to the payment, voucher, invoice and settings screens,
 * then check what shows on screen, what Room stored and what LocalBackend received. setUp reaches
 * the POS once per test through Flows.toPos, and every helper without a screen argument acts on
 * that activity. Each UI step is followed by idle() or an AppHost.waitFor poll, because screens
 * fill asynchronously. Database reads go through db(), which blocks on an RxJava Maybe run on the
 * io scheduler.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScanner;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.adapters.PaymentButtonAdapter;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.ProofUseModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.TaxRegimeModel;
import com.dalrodor.nsposventa.enums.EPaymentButton;
import com.dalrodor.nsposventa.fragments.FragmentPOS;
import com.dalrodor.nsposventa.models.PaymentButtonModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.google.gson.JsonObject;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Selling at the POS, from the first run on, as a cashier does it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1024dp")
public class SellingTest {

    /**
     * The POS screen that setUp reaches; click, back, tap(String), expect(int, String) and
     * fragment() all act on it.
     */
    private ActivityPOS pos;

    @Before
    public void setUp() throws Exception {
        // The backend is up before Flows.toPos runs, so whatever the walk to the POS sends already
        // reaches it; tearDown stops it after every test, so no data carries over from one test to
        // the next.
        LocalBackend.start();
        // A camera feature, camera 0 and a granted CAMERA permission let the barcode scanner in
        // addByBarcode open without a real device. The media info provider gives every MediaPlayer
        // source empty media info, so playing a sound needs no real file.
        shadowOf(AppHost.context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pos = Flows.toPos();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the next test can start its own backend.
        LocalBackend.stop();
    }

    @Test
    public void buildTicket() {
        // Categories open as nested levels: each back() climbs one level, so the two backs after
        // Agua 1 L return to the top list before Cafetería.
        tap("Bebidas");
        tap("Refrescos");
        tap("Refresco cola");
        back();
        tap("Agua 1 L");
        back();
        back();
        tap("Cafetería");
        tap("Café");
        tap("Pan dulce");
        // The modifier button, then Combo. The cheese tapped later ends as the fifth ticket line,
        // at index 4, as the asserts further down read it.
        click(R.id.btnAddModifierPortrait);
        tap("Combo");
        // Typing in the search field filters the product grid. The first search only has to show
        // Agua 1 L; the second is tapped through to the open-price cheese.
        Flows.type(pos, R.id.edtSearch, "Agua 1");
        View products = pos.findViewById(R.id.rvProduct);
        assertTrue(AppHost.waitFor(() -> Flows.find(products, "Agua 1 L") != null, 3000));
        Flows.type(pos, R.id.edtSearch, "queso");
        idle();
        tap(products, "Queso");
        // The cheese asks for its price: 90 here, so the other lines come to 184.50 − 90 = 94.50.
        inDialog(R.id.edtPrice, "90");
        inDialog(R.id.btnAcceptProductDetails, null);
        expect(R.id.btnPay, "Total $184.50");

        click(R.id.btnPay);
        RecyclerView lines = pos.findViewById(R.id.rvSaleDetail);
        tap(lines, "Queso");
        // The details dialog's add button takes the cheese to quantity 2 (checked at the end), and
        // the 10% discount then applies to the line. That gives 2 × 90 = 180 less 18 = 162, and
        // 94.50 + 162 = 256.50. Subtotal 244.78 plus tax 11.72 gives the same 256.50.
        inDialog(R.id.btnAddProductDetails, null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rvDiscounts), "10%");
        inDialog(R.id.edtCommentProductDetails, "en trozo");
        inDialog(R.id.btnAcceptProductDetails, null);
        expect(R.id.btnPaySaleDetails, "Cobrar $256.50");
        expect(R.id.txvSubtotalSale, "$244.78");
        expect(R.id.txvTaxSale, "$11.72");

        // Swiping the Combo line off drops 256.50 − 226.50 = 30.00. Deshacer on the snackbar
        // brings the line back at the same total.
        swipeLeft(lines, "Combo");
        expect(R.id.btnPaySaleDetails, "Cobrar $226.50");
        tap("Deshacer");
        expect(R.id.btnPaySaleDetails, "Cobrar $256.50");

        // A 5% sale discount: 256.50 × 0.95 = 243.675, shown as $243.68.
        click(R.id.imgSaleDiscount);
        inDialog(R.id.edtDiscountProductDetails, "5");
        inDialog(R.id.btnAcceptProductDetails, null);
        expect(R.id.btnPaySaleDetails, "Cobrar $243.68");
        click(R.id.imgSaleDiscount);
        // The amount button switches the same dialog to a fixed amount, which replaces the percent
        // instead of adding to it: 256.50 − 56.50 = 200.00, split as 190.86 subtotal plus 9.14
        // tax.
        inDialog(R.id.btnAmountProductDetails, null);
        inDialog(R.id.edtDiscountProductDetails, "56.50");
        inDialog(R.id.btnAcceptProductDetails, null);
        expect(R.id.btnPaySaleDetails, "Cobrar $200.00");
        expect(R.id.txvSubtotalSale, "$190.86");
        expect(R.id.txvTaxSale, "$9.14");
        List<SaleDetailsModel> ticket = fragment().saleDetailAdapter.getList();
        assertEquals(5, ticket.size());
        assertEquals("en trozo", ticket.get(4).Comments);
        assertEquals(2, ticket.get(4).Quantity, 0);

        // A second ticket tab: back leaves the category the first ticket was in, and Pan dulce
        // alone gives Cuenta 2 its 9.50. Switching tabs swaps the shown ticket. Deleting Cuenta
        // 1's lines after the confirmation empties only Cuenta 1, so Cuenta 2 still totals 9.50.
        click(R.id.imgBackSaleDetails);
        click(R.id.btnAddTicketTab);
        back();
        tap("Abarrotes");
        tap("Pan dulce");
        expect(R.id.btnPay, "Total $9.50");
        tap("Cuenta 1");
        expect(R.id.btnPay, "Total $200.00");
        click(R.id.btnPay);
        click(R.id.imgDeleteSaleList);
        Flows.answer(true);
        idle();
        assertTrue(fragment().saleDetailAdapter.getList().isEmpty());
        tap("Cuenta 2");
        expect(R.id.btnPay, "Total $9.50");
    }

    @Test
    public void addByBarcode() throws Exception {
        // Enter in the search field looks the text up as a barcode. One of the two codes is
        // unknown and raises the toast; the other adds a product, which makes the $12.00.
        click(R.id.imgSearch);
        EditText search = pos.findViewById(R.id.edtSearch);
        for (String code : new String[]{"7501000000028", "7501000000099"}) {
            search.setText(code);
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            idle();
        }
        assertTrue(AppHost.waitFor(() -> "Código no encontrado".equals(ShadowToast.getTextOfLatestToast()), 3000));
        expect(R.id.btnPay, "Total $12.00");
        click(R.id.imgBarcodeScan);
        // The scanner is a private field of FragmentPOS, reached by reflection. decode() returning
        // true means the code was accepted, and its product raises the total by 30.00 to 42.00.
        // Lines keep the order in which they were added: the searched code first, the scanned one
        // second.
        Field camera = FragmentPOS.class.getDeclaredField("mCodeScanner");
        camera.setAccessible(true);
        assertTrue(((CodeScanner) camera.get(fragment())).decode("7501000000066"));
        idle();
        expect(R.id.btnPay, "Total $42.00");
        List<SaleDetailsModel> ticket = fragment().saleDetailAdapter.getList();
        assertEquals("Agua natural 1 L", ticket.get(0).Product.Name);
        assertEquals("Combo desayuno", ticket.get(1).Product.Name);
        click(R.id.imgSearch);
    }

    @Test
    public void chargeSale() {
        // A $100 cash denomination is added before the sale, so the cash dialog offers a $100.00
        // button to tap.
        ActivityController<ActivitySettingsContainer> paymentSettings = settings(R.string.settings_payments);
        Flows.click(paymentSettings.get(), R.id.btnAddDenomination);
        idle();
        inDialog(R.id.edtDenominationName, "Billete");
        inDialog(R.id.edtDenominationAmount, "100");
        inDialog(R.id.btnAcceptDenomination, null);
        close(paymentSettings);
        tap("Abarrotes");
        // Accepted without typing a price, the cheese keeps its own price, 180. With the Café line
        // at 25, the sale totals 205.
        tap("Queso");
        inDialog(R.id.btnAcceptProductDetails, null);
        back();
        tap("Cafetería");
        tap("Café");
        // The modifier button shows only after Café is on the ticket, so the click waits for it.
        assertTrue(AppHost.waitFor(() -> pos.findViewById(R.id.btnAddModifierPortrait).isShown(), 3000));
        click(R.id.btnAddModifierPortrait);
        Activity payments = checkout();
        // 50 on card, the $100 bill in cash and 5 dollars leave $0.00 to pay and $32.50 change.
        // The tenders are therefore 205 + 32.50 = 237.50, and the five dollars count as 87.50.
        amount(payments, "TARJETA DE CRÉDITO", "50");
        tap(payments.findViewById(R.id.rvPayment), "EFECTIVO");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rvDenominations), "$100.00");
        inDialog(R.id.btnConfirm, null);
        amount(payments, "DÓLAR ESTADOUNIDENSE", "5");
        expect(payments, R.id.txvRemain, "$0.00");
        expect(payments, R.id.txvTotalChange, "$32.50");
        Activity voucher = pay(payments);
        // The voucher shows the folio as A1, while the uploaded sale carries Folio 1.
        expect(voucher, R.id.txtFolio, "A1");
        expect(voucher, R.id.txtTicketChange, "$32.50");
        tap(voucher.getWindow().getDecorView(), "Nueva venta");
        // Nueva venta closes the voucher and payment screens and hands the result back to the POS,
        // which starts an empty ticket.
        Flows.finishTo(pos, voucher, payments.getIntent());
        idle();
        expect(pos, R.id.btnPay, "Total $0.00");

        SaleEntityModel sale = db(LoadDataHelper.getSaleComplete(pos, payments.getIntent().getStringExtra("SALEID")));
        assertTrue(sale.IsPaid);
        assertEquals(205, sale.SaleTotals.Total, 0.001);
        assertEquals(3.45, sale.SaleTotals.Tax, 0.01);
        assertEquals(3, sale.PaymentDetails.size());
        // Each payment line is converted with its own ExchangeRate, so the dollar line counts in
        // the same currency as the others; tendered minus change, 237.50 − 32.50, gives the 205
        // total.
        double paid = 0, change = 0;
        for (PaymentDetailModel payment : sale.PaymentDetails) {
            paid += payment.Amount * payment.ExchangeRate;
            change += payment.Change * payment.ExchangeRate;
        }
        assertEquals(205, paid, 0.001);
        assertEquals(32.5, change, 0.001);
        // The first and only uploaded sale, with all three payments. The shift that checkout()
        // opened was uploaded too.
        JsonObject uploaded = LocalBackend.data("Sale").get(0).getAsJsonObject();
        assertEquals(1, uploaded.get("Folio").getAsInt());
        assertEquals(sale.SaleId, uploaded.get("SaleId").getAsString());
        assertEquals(3, uploaded.getAsJsonArray("PaymentDetails").size());
        assertEquals(1, LocalBackend.data("Shift").size());
    }

    @Test
    public void freeModeSellsTenTicketsADay() {
        // pendingSale() takes the same ticket to the payment screen ten times and leaves each sale
        // unpaid. The eleventh attempt is refused with the limit dialog before any payment screen
        // opens.
        tap("Abarrotes");
        tap("Pan dulce");
        for (int sale = 0; sale < 10; sale++)
            pendingSale();
        click(R.id.btnPay);
        click(R.id.btnPaySaleDetails);
        assertEquals("Límite de ventas\nYa usaste todos los tickets del modo gratuito. Adquiere una licencia para seguir vendiendo.\nAceptar\n",
                Flows.awaitDialog());
    }

    @Test
    public void voucherAndEmail() {
        tap("Abarrotes");
        tap("Pan dulce");
        Activity payments = checkout();
        // The quick button labelled with the exact total pays it in full, so the change is $0.00.
        tap(payments.findViewById(R.id.rvPaymentButtons), "$9.50 MXN");
        Activity voucher = pay(payments);
        expect(voucher, R.id.txtFolio, "A1");
        expect(voucher, R.id.txtTicketTotal, "$9.50");
        expect(voucher, R.id.txtTicketChange, "$0.00");
        // Both an empty address and one whose domain has no dot set an error on the field, and
        // nothing reaches the backend's email list.
        tap(voucher.getWindow().getDecorView(), "Enviar por correo");
        EditText address = ShadowDialog.getLatestDialog().findViewById(R.id.edtEmail);
        for (String typed : new String[]{"", "cliente@abarrotes"}) {
            inDialog(R.id.edtEmail, typed);
            inDialog(R.id.btnAcceptEmail, null);
            assertNotNull(address.getError());
        }
        assertTrue(LocalBackend.emails().isEmpty());
        // A valid address sends exactly one email. It has the address as its only recipient, a
        // subject ending in the business name and a non-empty body.
        inDialog(R.id.edtEmail, "cliente@abarrotes.test");
        inDialog(R.id.btnAcceptEmail, null);
        assertTrue(AppHost.waitFor(() -> LocalBackend.emails().size() == 1, 3000));
        JsonObject email = LocalBackend.emails().get(0);
        assertEquals("cliente@abarrotes.test", email.getAsJsonArray("Emails").get(0).getAsString());
        assertTrue(email.get("Subject").getAsString().endsWith("Abarrotes La Esperanza S.A. de C.V."));
        assertFalse(email.get("Body").getAsString().isEmpty());
    }

    /** NetPay, the company's one card provider: its app missing, then its replies (cancelled, declined, approved). */
    @Test
    public void cardPaymentThroughTheProviderApp() {
        tap("Abarrotes");
        tap("Pan dulce");
        Activity payments = checkout();
        amount(payments, "TARJETA DE CRÉDITO", "9.50");
        View buttons = payments.findViewById(R.id.rvPaymentButtons);
        // The first attempt, with the provider app not installed, brings up a dialog; it is
        // answered no. Installing the package lets the later attempts find the app.
        tap(buttons, "Cobrar con terminal");
        Flows.answer(false);
        PackageInfo provider = new PackageInfo();
        provider.packageName = "com.dalrodor.nspaymentsnetpaymini";
        shadowOf(pos.getPackageManager()).installPackage(provider);
        // One fresh request per reply: status 0 cancels, 4 declines and 1 approves. The loop ends
        // on the approval, so the final Cobrar pays a line that carries an authorization.
        for (String status : new String[]{"0", "4", "1"}) {
            tap(buttons, "Cobrar con terminal");
            Intent[] started = new Intent[1];
            // The lambda can't assign a local variable, so the started intent is caught in a
            // one-element array.
            assertTrue(AppHost.waitFor(() -> (started[0] = shadowOf(payments).getNextStartedActivity()) != null, 3000));
            Intent request = started[0];
            assertEquals("com.dalrodor.netpaymini", request.getAction());
            HashMap<?, ?> data = (HashMap<?, ?>) request.getSerializableExtra("PAYMENT_DATA");
            // The request carries the amount as the string 9.5 and the account that the settings
            // hold. Its payment id already names a stored payment row before any reply comes.
            assertEquals("9.5", data.get("PAYMENT_AMOUNT"));
            assertEquals("cobros@abarrotes.test", data.get("PAYMENT_ACCOUNT"));
            String id = (String) data.get("PAYMENT_ID");
            assertNotNull(payment(id));
            // Only an approval replies with a JSON object that holds the payment id and an
            // authorization code; the other statuses send the bare id.
            reply(payments, request, status, status.equals("1") ? "{'paymentId':'" + id + "','authorizationCode':'A7731'}" : id);
            if (status.equals("1")) // the line shows its authorization once it is stored
                assertTrue(AppHost.waitFor(() -> Flows.find(payments.findViewById(R.id.rvPayment), "A7731") != null, 3000));
            if (status.equals("0")) // nothing on screen tells of the cancel: its row leaves the database
                assertTrue(AppHost.waitFor(() -> payment(id) == null, 3000));
            else
                assertEquals(status.equals("1") ? "A7731" : null, payment(id).AuthCode);
            if (status.equals("4")) {
                assertEquals("Aviso\nFondos insuficientes\nAceptar\n", Flows.dialogText());
                Flows.answer(true);
            }
        }
        tap(buttons, "Cobrar");
        Flows.answer(true);
        assertTrue(AppHost.waitFor(payments::isFinishing, 3000));
        // The approved card line is the first payment detail, and it keeps the code from the
        // reply.
        SaleEntityModel sale = db(LoadDataHelper.getSaleComplete(pos, payments.getIntent().getStringExtra("SALEID")));
        assertTrue(sale.IsPaid);
        assertEquals("A7731", sale.PaymentDetails.get(0).AuthCode);
    }

    @Test
    public void invoiceASale() {
        tap("Abarrotes");
        tap("Pan dulce");
        Activity payments = checkout();
        tap(payments.findViewById(R.id.rvPaymentButtons), "$9.50 MXN");
        Activity voucher = pay(payments);
        RecyclerView buttons = voucher.findViewById(R.id.rvButtons);
        assertTrue(AppHost.waitFor(() -> Flows.find(buttons, "Nueva venta") != null, 3000));
        assertNull(Flows.find(buttons, "Facturar"));

        // Behind the licence and invoicing checks: what a licensed company with invoicing has.
        AppPreferences.getEditor(voucher).putBoolean("NSINVOICE", true).putFloat("NSINVOICEVERSION", 4).apply();
        // The tax regime and proof-use rows are stored before the invoice dialog opens, so it has
        // values to offer. blockingAwait makes sure both inserts finish before the tap.
        PosDatabase db = PosDatabase.getInstance(voucher);
        db.taxRegimeDao().insert(new TaxRegimeModel(1, "601", true, false, "General de Ley Personas Morales"))
                .andThen(db.proofUseDao().insertAll(Collections.singletonList(new ProofUseModel(1, "G03", true, true, "Gastos en general"))))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The invoice button is placed by hand and tapped; the dialog's taxpayer fields and e-mail
        // are then filled and accepted.
        offer(buttons, "Facturar", EPaymentButton.INVOICE_TICKET);
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edtTaxPayerId) != null, 3000));
        inDialog(R.id.edtTaxPayerId, "XAXX010101000");
        inDialog(R.id.edtTaxPayerName, "Juan Pérez");
        inDialog(R.id.edtTaxPayerAddress, "97000");
        inDialog(R.id.edtEmailInvoice, "cliente@abarrotes.test");
        inDialog(R.id.btnAcceptInvoice, null);
        TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.txtInvoiceLoadingMessage);
        // Once the dialog reports the process finished, the backend holds the invoice with the
        // typed taxpayer id and the stored proof use, and the voucher marks the sale as invoiced.
        assertTrue(AppHost.waitFor(() -> "Proceso terminado".contentEquals(result.getText()), 3000));
        JsonObject invoice = LocalBackend.data("Invoice").get(0).getAsJsonObject();
        assertEquals("XAXX010101000", invoice.get("TaxpayerId").getAsString());
        assertEquals("G03", invoice.get("ProofUse").getAsString());
        assertTrue(AppHost.waitFor(() -> voucher.findViewById(R.id.txtSaleInvoiced).isShown(), 3000));

        // The download opens a chooser. Its wrapped intent views the invoice through a content URI
        // rather than a file path.
        offer(buttons, "Descargar factura", EPaymentButton.DOWNLOAD_INVOICE);
        Intent[] chooser = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (chooser[0] = shadowOf(voucher).getNextStartedActivity()) != null, 3000));
        Intent document = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertEquals("content", document.getData().getScheme());
    }

    @Test
    public void payAPendingSaleAndCancelAnother() {
        tap("Abarrotes");
        tap("Pan dulce");
        // The first pending sale is paid from the end-of-shift dialog. Its pay action starts the
        // payment screen with KEYCONTINUESALE set, so the stored sale goes on instead of a new one
        // being made.
        String paid = pendingSale();
        pendingSales();
        inDialog(R.id.layoutShiftItemPay, null);
        Activity payments = AppHost.next(pos, 3000);
        assertTrue(payments.getIntent().getBooleanExtra("KEYCONTINUESALE", false));
        tap(payments.findViewById(R.id.rvPaymentButtons), "$9.50 MXN");
        tap(pay(payments).getWindow().getDecorView(), "Nueva venta");
        assertTrue(db(LoadDataHelper.getSale(pos, paid)).IsPaid);

        back();
        tap("Cafetería");
        tap("Café");
        tap("Pan dulce");
        click(R.id.btnAddModifierPortrait);
        // The second pending sale has the Pan dulce and Café lines. The dialog lists Café second
        // at $25.00.
        String cancelled = pendingSale();
        pendingSales();
        RecyclerView lines = Flows.dialog(pos, "DialogPendingSale").findViewById(R.id.rvSaleDetails);
        assertTrue(AppHost.waitFor(() -> Flows.find(lines, "Pan dulce ($9.50)") != null, 3000));
        View coffee = lines.getChildAt(1);
        assertEquals("Café $25.00", ((TextView) coffee.findViewById(R.id.txtSaleDetailName)).getText() + " "
                + ((TextView) coffee.findViewById(R.id.txtSaleDetailTotal)).getText());
        inDialog(R.id.layoutShiftItemCancel, null);
        // Confirming with no reason sets an error on the reason field and cancels nothing; only
        // the second confirm, with a reason, cancels the sale.
        inDialog(R.id.btnConfirmCancel, null);
        assertNotNull(((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtCancelReason)).getError());
        inDialog(R.id.edtCancelReason, "El cliente no trajo dinero");
        inDialog(R.id.btnConfirmCancel, null);
        // The cancelled sale is the second upload, with Folio 2. Its SaleCancelled part can arrive
        // after the sale itself, so the test waits for that key before reading the reason.
        assertTrue(AppHost.waitFor(() -> LocalBackend.data("Sale").size() == 2, 3000));
        SaleEntityModel sale = db(LoadDataHelper.getSale(pos, cancelled));
        assertTrue(sale.IsCanceled);
        assertEquals("El cliente no trajo dinero", db(LoadDataHelper.getSaleCancelled(pos, sale.SaleCancelledId)).Reason);
        JsonObject uploaded = LocalBackend.data("Sale").get(1).getAsJsonObject();
        assertEquals(2, uploaded.get("Folio").getAsInt());
        assertTrue(AppHost.waitFor(() -> LocalBackend.data("Sale").get(1).getAsJsonObject().has("SaleCancelled"), 3000));
        assertEquals("El cliente no trajo dinero", LocalBackend.data("Sale").get(1).getAsJsonObject()
                .getAsJsonObject("SaleCancelled").get("Reason").getAsString());
    }

    @Test
    public void storedTotalsAfterTheDiscountIsLookedAtAgain() {
        // Pan dulce 9.50 plus Café 25.00 make 34.50, and 10% off gives 31.05. Opening the discount
        // dialog again and leaving it through imgBack must not change what gets stored.
        tap("Abarrotes");
        tap("Pan dulce");
        expect(R.id.btnPay, "Total $9.50");
        back();
        tap("Cafetería");
        tap("Café");
        assertTrue(AppHost.waitFor(() -> pos.findViewById(R.id.btnAddModifierPortrait).isShown(), 3000));
        click(R.id.btnAddModifierPortrait);
        click(R.id.btnPay);
        click(R.id.imgSaleDiscount);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rvDiscounts), "10%");
        inDialog(R.id.btnAcceptProductDetails, null);
        click(R.id.imgSaleDiscount);
        inDialog(R.id.imgBack, null);
        Activity payments = checkout();
        // The stored totals agree with the screen and with each other: subtotal plus tax equals
        // the total within a cent.
        SaleTotalsModel totals = db(LoadDataHelper.getSaleComplete(pos, payments.getIntent().getStringExtra("SALEID"))).SaleTotals;
        assertEquals(31.05, totals.Total, 0.001);
        assertEquals(3.10, totals.Tax, 0.01);
        assertEquals(totals.Total, totals.Subtotal + totals.Tax, 0.01);
    }

    /** Two lines of one open-price product at two prices stay two lines after a look at the general settings. */
    @Test
    public void aTicketKeepsItsLinesAfterTheSettings() {
        // The cheese at a typed 90, then at its own 180, makes two lines and a total of 270.
        tap("Abarrotes");
        tap("Queso");
        inDialog(R.id.edtPrice, "90");
        inDialog(R.id.btnAcceptProductDetails, null);
        tap("Queso");
        inDialog(R.id.btnAcceptProductDetails, null);
        expect(R.id.btnPay, "Total $270.00");
        Activity settings = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        Flows.tapText(settings, pos.getString(R.string.settings_general));
        // The general settings screen is built from the intent that the settings list started,
        // then closed at once. Nothing in it is changed.
        close(Robolectric.buildActivity(ActivitySettingsContainer.class, shadowOf(settings).getNextStartedActivity()).setup());
        Flows.click(settings, R.id.imgBackToolbar);
        // Flows.finishTo hands the settings result back to the POS. The ticket must still have
        // both lines and 270.
        Flows.finishTo(pos, settings, settings.getIntent());
        idle();
        assertEquals(2, fragment().saleDetailAdapter.getList().size());
        assertEquals(270, fragment().saleDetailAdapter.getTotal(true), 0.001);
    }

    /** From the ticket on screen, once a tapped product is on it, to the payment screen, opening the cashier's shift when it is asked for. */
    private Activity checkout() {
        // Waits for a line, because the tapped product may reach the ticket late. After Cobrar,
        // either a dialog asks to open the shift or the payment screen starts; the first one
        // polled for decides the branch.
        assertTrue(AppHost.waitFor(() -> !fragment().saleDetailAdapter.getList().isEmpty(), 3000));
        click(R.id.btnPay);
        click(R.id.btnPaySaleDetails);
        AppHost.waitFor(() -> Flows.dialogText() != null || shadowOf(pos).peekNextStartedActivity() != null, 3000);
        if (Flows.dialogText() != null) {
            Flows.answer(true);
            // Yes to the shift prompt opens the balance screen, which Flows.balance completes
            // before the payment screen appears.
            Flows.balance(pos, AppHost.next(pos, 3000));
            idle();
        }
        return AppHost.next(pos, 3000);
    }

    /** Taps a payment line and types its amount in the amount dialog. */
    private static void amount(Activity payments, String line, String amount) {
        tap(payments.findViewById(R.id.rvPayment), line);
        inDialog(R.id.edtAmountPayment, amount);
        inDialog(R.id.btnConfirm, null);
    }

    /** Pay, confirmed; returns the voucher screen. */
    private static Activity pay(Activity payments) {
        // Cobrar asks for confirmation, and the yes answer leads on to the voucher screen.
        tap(payments.findViewById(R.id.rvPaymentButtons), "Cobrar");
        Flows.answer(true);
        return AppHost.next(payments, 3000);
    }

    /** The ticket goes to the payment screen, which the system then closes (the sale stays unpaid); its id. */
    private String pendingSale() {
        Activity payments = checkout();
        // Finishing the payment screen leaves the sale stored but unpaid; its id comes from the
        // intent that started the screen.
        payments.finish();
        return payments.getIntent().getStringExtra("SALEID");
    }

    /** User menu, end shift: the POS tells of the pending sales and shows one, once its folio is up. */
    private void pendingSales() {
        // Closing the shift with unpaid sales first warns about them. After Aceptar, the
        // pending-sale dialog shows one sale; its folio title is filled asynchronously, hence the
        // wait.
        Flows.menu(pos, pos.getString(R.string.dialog_balance_title_close));
        assertEquals("Ventas pendientes\nHay ventas pendientes de pago. ¿Continuar?\nCancelar\nAceptar\n", Flows.awaitDialog());
        Flows.answer(true);
        TextView folio = Flows.dialog(pos, "DialogPendingSale").findViewById(R.id.txvTitle);
        assertTrue(AppHost.waitFor(() -> folio.length() > 0, 3000));
    }

    /** The provider app answers the payment request, as its result reaches the payment screen. */
    private static void reply(Activity payments, Intent request, String status, String object) {
        // Every reply comes back as RESULT_OK, so the outcome rides on Status. ErrorMessage is
        // filled only for status 4, and the payment screen shows it in the Aviso dialog.
        JsonObject message = new JsonObject();
        message.addProperty("Status", status);
        message.addProperty("ErrorMessage", status.equals("4") ? "Fondos insuficientes" : null);
        JsonObject reply = new JsonObject();
        reply.addProperty("Object", object);
        reply.add("Message", message);
        shadowOf(payments).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("PAYMENT_RESPONSE", reply.toString()));
        idle();
    }

    private PaymentDetailModel payment(String id) {
        // Null once the row is gone: an empty Maybe gives null from blockingGet. The cancel check
        // relies on this.
        return db(PosDatabase.getInstance(pos).paymentDetailDao().findById(id));
    }

    /** Puts a button in the voucher's row of actions, as a licensed company with invoicing sees it, and taps it. */
    private static void offer(RecyclerView buttons, String text, EPaymentButton action) {
        // Waits until the screen has shown its own buttons, then replaces the whole list with the
        // single button, so the later fill can't overwrite it.
        assertTrue(AppHost.waitFor(() -> Flows.find(buttons, "Nueva venta") != null, 3000));
        ((PaymentButtonAdapter) buttons.getAdapter()).setList(Collections.singletonList(new PaymentButtonModel(text, action)));
        idle();
        tap(buttons, text);
    }

    /** User menu, settings, an entry of the list: the screen it opens. */
    private ActivityController<ActivitySettingsContainer> settings(int entry) {
        Activity settings = Flows.userMenu(pos, pos.getString(R.string.button_settings));
        Flows.tapText(settings, pos.getString(entry));
        return Robolectric.buildActivity(ActivitySettingsContainer.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    private static void close(ActivityController<ActivitySettingsContainer> screen) {
        // Lets pending work settle, then goes back and drives the controller down to destroy, so
        // the screen doesn't outlive the test step.
        idle();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }

    private static <T> T db(Maybe<T> query) {
        // Blocks the test thread until the query on the io scheduler finishes.
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    private FragmentPOS fragment() {
        return (FragmentPOS) pos.getSupportFragmentManager().findFragmentByTag("Fragment_POS");
    }

    private void click(int id) {
        Flows.click(pos, id);
        idle();
    }

    private void back() {
        pos.onBackPressed();
        idle();
    }

    private void tap(String text) {
        Flows.tapText(pos, text);
        idle();
    }

    private static void tap(View root, String text) {
        // The wait doesn't assert; if the text never shows up, Flows.tap is the call that fails.
        AppHost.waitFor(() -> Flows.find(root, text) != null, 3000);
        Flows.tap(root, text);
        idle();
    }

    /** Types into a field of the dialog on screen, or taps its view when text is null. */
    private static void inDialog(int id, String text) {
        // The lambda fills a one-element array, since it can't assign a local variable. The view
        // must belong to the latest dialog and be shown; a hidden field would pass findViewById.
        View[] found = new View[1];
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (found[0] = ShadowDialog.getLatestDialog().findViewById(id)) != null && found[0].isShown(), 3000));
        View view = found[0];
        if (text == null)
            assertTrue(view.performClick());
        else
            ((TextView) view).setText(text);
        idle();
    }

    /** Waits a little for the field to show the text, then checks it. */
    private void expect(int id, String text) {
        expect(pos, id, text);
    }

    private static void expect(Activity screen, int id, String text) {
        TextView view = screen.findViewById(id);
        // The wait doesn't assert; the assertEquals after it reports the actual text when they
        // differ.
        AppHost.waitFor(() -> text.contentEquals(view.getText()), 3000);
        assertEquals(text, view.getText().toString());
    }

    /** A finger drags the row that shows the text from its right edge off the list's left edge. */
    private static void swipeLeft(RecyclerView list, String text) {
        // Takes the first row holding the text.
        View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++)
            if (Flows.find(list.getChildAt(i), text) != null)
                row = list.getChildAt(i);
        // Starts mid-row, 10 px in from the list's right edge, and makes ten moves of x/10 each at
        // 10 ms steps. With a width of 600, x is 590, each step moves 59 px and the last move
        // reaches 0; the up event at 110 ms comes after the final move.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++)
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x - step * x / 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 0, y, 0));
        View screen = list.getRootView();
        // The Deshacer action appearing shows that the swipe removed the row.
        assertTrue(AppHost.waitFor(() -> Flows.find(screen, "Deshacer") != null, 2000));
    }

    /** Lets the screen settle a moment (the host's waits run three times their time). */
    private static void idle() {
        // The condition is never true, so the wait always runs its full time.
        AppHost.waitFor(() -> false, 70);
    }
}
