package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivityPayments;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sales left unpaid when the app was closed on the payment screen: one paid later, one cancelled with a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PendingSaleTest {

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
    public void aPendingSaleIsPaidAndAnotherCancelledWithItsReason() {
        String paid = leftUnpaid(Flows.toPos());
        ActivityPOS pos = relaunch();
        assertTrue(pendingSale(pos, "A1").findViewById(R.id.layoutShiftItemPay).performClick());
        ActivityPayments pay = (ActivityPayments) AppHost.next(pos, 3000);
        assertTrue(pay.getIntent().getBooleanExtra("KEYCONTINUESALE", false));
        Flows.tap(pay.findViewById(R.id.rvPaymentButtons), "$9.50 MXN");
        Flows.tap(pay.findViewById(R.id.rvPaymentButtons), context.getString(R.string.pay_button));
        Flows.answer(true);
        Activity voucher = AppHost.next(pay, 3000);
        Flows.tap(voucher.getWindow().getDecorView(), context.getString(R.string.pay_continue));
        assertTrue(AppHost.waitFor(voucher::isFinishing, 5000));
        assertTrue(sale(paid).IsPaid);

        String cancelled = leftUnpaid(pos);
        pos = relaunch();
        assertTrue(pendingSale(pos, "A2").findViewById(R.id.layoutShiftItemCancel).performClick());
        DialogFragment reason = dialog(pos, "DialogCancelReason");
        ((TextView) reason.requireView().findViewById(R.id.edtCancelReason)).setText("El cliente no trajo dinero");
        assertTrue(reason.requireView().findViewById(R.id.btnConfirmCancel).performClick());
        assertTrue(AppHost.waitFor(() -> reason.getDialog() == null, 5000));
        SaleEntityModel sale = sale(cancelled);
        assertTrue(sale.IsCanceled);
        SaleCancelledModel cancel = PosDatabase.getInstance(context).saleCancelledDao().findById(sale.SaleCancelledId)
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("El cliente no trajo dinero", cancel.Reason);
        JsonArray sent = LocalBackend.data("Sale");
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).getAsJsonObject().get("IsPaid").getAsBoolean());
        JsonObject second = sent.get(1).getAsJsonObject();
        assertEquals(2, second.get("Folio").getAsInt());
        assertTrue(second.get("IsCanceled").getAsBoolean());
        assertEquals("El cliente no trajo dinero", second.getAsJsonObject("SaleCancelled").get("Reason").getAsString());
    }

    /** Sells a product and leaves the app on the payment screen; gives the sale. */
    private static String leftUnpaid(ActivityPOS pos) {
        return Flows.toPayments(pos, "Abarrotes", "Pan dulce").getIntent().getStringExtra("SALEID");
    }

    /** The app started again from the launcher, back at the POS of the logged user. */
    private static ActivityPOS relaunch() {
        ActivityPOS pos = (ActivityPOS) AppHost.next(AppHost.launch(), 5000);
        assertTrue(AppHost.waitFor(() -> pos.findViewById(R.id.containerUser) != null, 3000));
        return pos;
    }

    /** User menu → close shift: the pending sales warning, accepted, shows the pending sale of that folio. */
    private View pendingSale(ActivityPOS pos, String folio) {
        Flows.userMenu(pos, context.getString(R.string.dialog_balance_title_close));
        assertTrue(Flows.awaitDialog().contains(context.getString(R.string.shift_pending_sales_message)));
        Flows.answer(true);
        View view = dialog(pos, "DialogPendingSale").requireView();
        TextView title = view.findViewById(R.id.txvTitle);
        assertTrue(AppHost.waitFor(() -> title.getText().toString().endsWith(" " + folio), 3000));
        return view;
    }

    private static DialogFragment dialog(ActivityPOS pos, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        assertTrue(tag, AppHost.waitFor(() -> (found[0] = (DialogFragment) pos.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null, 3000));
        return found[0];
    }

    private SaleEntityModel sale(String id) {
        return PosDatabase.getInstance(context).saleEntityDao().findById(id).subscribeOn(Schedulers.io()).blockingGet();
    }
}
