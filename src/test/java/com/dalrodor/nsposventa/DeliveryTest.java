package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityOrders;
import com.dalrodor.nsposventa.activities.ActivityLoginUser;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.delivery.DeliveryCompanyModel;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.ESettingsPOS;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery orders (ActivityOrders, which the manifest declares and nothing in the app starts), the
 * device's delivery registration (settings type SERVICE_DELIVERY) and the news dialog on the POS.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    private static final String ORDER = "9C41E6B2-0D3A-4F5E-8B71-2A6C5D4E3F10";

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /** Orders are downloaded and stored with their diner; confirming one asks for a shift first, then tells the delivery service. */
    @Test
    public void ordersAreDownloadedAndConfirmedWithAShift() {
        ActivityPOS pos = Flows.toPos();
        FragmentActivity orders = (FragmentActivity) AppHost.start(new Intent(pos, ActivityOrders.class));
        Flows.click(orders, R.id.imgUpdate);
        Flows.answer(true);
        assertTrue(Flows.awaitDialog().contains(orders.getString(R.string.delivery_sales_download_successfully)));
        Flows.answer(false);
        RecyclerView list = orders.findViewById(R.id.rvCardViewOrder);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1, 3000));
        list.getChildAt(0).performClick();
        Flows.click(orders, R.id.layoutChangeStatus);
        assertTrue(Flows.awaitDialog().contains(orders.getString(R.string.delivery_dialog_shift_required_message)));
        Flows.answer(true);
        openShift(orders);
        Flows.click(orders, R.id.layoutChangeStatus);
        assertTrue(Flows.awaitDialog().contains(orders.getString(R.string.sales_delivery_confirm_text, orders.getString(R.string.text_of) + " Lucía Chan")));
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 0, 3000));
        JsonObject sent = LocalBackend.data("DeliverySale").get(0).getAsJsonObject();
        assertEquals(ESaleStatus.CONFIRMED.value, sent.get("ESaleStatus_2").getAsInt());
        SaleEntityModel sale = PosDatabase.getInstance(pos).saleEntityDao().getAll().subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals(ORDER, sale.SaleId);
        assertEquals(ESaleStatus.CONFIRMED, sale.ESaleStatus_2);
        assertTrue(sale.ShiftId != null && !sale.ShiftId.isEmpty());
    }

    /** With the company's delivery service active, the device is registered on the backend to receive its orders. */
    @Test
    public void deviceIsRegisteredForTheDeliveryService() {
        ActivityPOS pos = Flows.toPos();
        PosDatabase db = PosDatabase.getInstance(pos);
        DeliveryCompanyModel service = new DeliveryCompanyModel();
        service.RestaurantId = "5B6C7D8E-9F0A-4B1C-8D2E-3F4A5B6C7DB6";
        service.CompanyId = AppPreferences.getCompanyId(pos);
        service.IsEnabled = service.IsPublished = true;
        db.deliveryCompanyDao().insert(service).subscribeOn(Schedulers.io()).blockingAwait();
        Intent intent = new Intent(pos, ActivitySettingsContainer.class).putExtra("SettingType", ESettingsPOS.SERVICE_DELIVERY.value);
        Activity delivery = AppHost.start(intent);
        TextView device = delivery.findViewById(R.id.txvDeliveryOrderDevice);
        assertTrue(AppHost.waitFor(() -> device.isShown() && device.getText().toString().equals(pos.getString(R.string.disabled)), 3000));
        Flows.click(delivery, R.id.layoutDeliveryDevice);
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> device.isShown() && device.getText().toString().equals(pos.getString(R.string.enabled)), 3000));
        String deviceId = db.deviceDao().getAll().subscribeOn(Schedulers.io()).blockingGet().get(0).DeviceId;
        JsonObject link = LocalBackend.data("DeviceApplication").get(0).getAsJsonObject();
        assertEquals(deviceId, link.get("DeviceId").getAsString());
        assertEquals(link.get("DeviceCompanyApplicationModelId").getAsString(),
                db.deviceCompanyApplicationDao().getAll().subscribeOn(Schedulers.io()).blockingFirst().get(0).DeviceCompanyApplicationModelId);
    }

    /** The POS shows the news to a user who has not confirmed them; finishing them stores the confirmation, and they are not shown again. */
    @Test
    public void newsAreShownUntilConfirmed() {
        ActivityLoginUser loginUser = Flows.toUserLogin();
        Flows.userLogin(loginUser, 0, Flows.OWNER_PWD);
        ActivityPOS pos = (ActivityPOS) AppHost.next(loginUser, 5000);
        View news = Flows.news(pos).requireView();
        for (int page = 1; page < 3; page++)
            assertTrue(news.findViewById(R.id.btnNext).performClick());
        assertTrue(news.findViewById(R.id.btnFinish).performClick());
        String user = AppPreferences.getLoggedUser(pos);
        assertTrue(AppHost.waitFor(() -> AppPreferences.getShared(pos).getBoolean(user, false), 2000));
        assertEquals(1.5f, AppPreferences.getShared(pos).getFloat(user + "_NewsVersion", 0), 0);
        ActivityPOS again = (ActivityPOS) AppHost.next(AppHost.launch(), 5000);
        assertFalse(AppHost.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("DialogNews") != null, 3000));
    }

    /**
     * The orders screen's shift dialog opens the shift balance: the cash typed in and confirmed; its result goes back.
     * The amount dialog is filled before the looper runs again: under Robolectric its layout never settles once drawn.
     */
    private static void openShift(FragmentActivity orders) {
        Activity balance = AppHost.next(orders, 3000);
        RecyclerView rows = balance.findViewById(R.id.rvBalancePayments);
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() > 0, 3000));
        rows.getChildAt(0).performClick();
        ((FragmentActivity) balance).getSupportFragmentManager().executePendingTransactions();
        View amount = ((DialogFragment) ((FragmentActivity) balance).getSupportFragmentManager().findFragmentByTag("DialogAmount")).requireView();
        ((TextView) amount.findViewById(R.id.edtAmountPayment)).setText("500");
        assertTrue(amount.findViewById(R.id.btnConfirm).performClick());
        Flows.click(balance, R.id.btnConfirmBalance);
        Flows.answer(true);
        assertTrue(AppHost.waitFor(balance::isFinishing, 5000));
        shadowOf(orders).receiveResult(balance.getIntent(), shadowOf(balance).getResultCode(), shadowOf(balance).getResultIntent());
        AppHost.waitFor(() -> false, 500);
    }
}
