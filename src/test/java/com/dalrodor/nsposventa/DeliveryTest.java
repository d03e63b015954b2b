/*
 * Runs the delivery features end to end against LocalBackend, which starts before each test and
 * stops after it. The tests download a diner's order and confirm it, register this device for
 * delivery orders, and show the news dialog once after login. dinerOrders puts an order on the
 * backend through the app's own PosClient service, as the dining app would. Each test gets to the
 * POS through Flows, and then checks the screen, the local database and LocalBackend.data.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityLoginUser;
import com.dalrodor.nsposventa.activities.ActivityOrders;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.delivery.ConsumerAddressInternalModel;
import com.dalrodor.nsposventa.entities.delivery.ConsumerInternalModel;
import com.dalrodor.nsposventa.entities.delivery.DeliveryCompanyModel;
import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;
import com.dalrodor.nsposventa.enums.EPaymentType;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.ESettingsPOS;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.schedulers.Schedulers;
import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend for each test, so the first update below finds no orders.
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        // Stops the backend after each test, so no orders or devices carry over to the next test.
        LocalBackend.stop();
    }

    /** A diner's order from the dining app comes down to the orders screen (none before it) and is confirmed once a shift is open. */
    @Test
    public void ordersAreDownloadedAndConfirmed() {
        ActivityPOS pos = Flows.toPos();
        FragmentActivity orders = (FragmentActivity) AppHost.start(new Intent(pos, ActivityOrders.class));
        View update = orders.findViewById(R.id.layout_search_bar).findViewById(R.id.imgUpdate);
        // The first update runs while the backend has no order, so it must end with the not-found
        // message.
        update.performClick();
        Flows.answer(true);
        assertTrue(Flows.awaitDialog().contains(orders.getString(R.string.delivery_sales_not_found)));
        Flows.answer(true);
        // The order is placed on the backend only now, under the company the app is signed into.
        dinerOrders(AppPreferences.getCompanyId(pos));
        update.performClick();
        assertTrue(Flows.awaitDialog().contains(orders.getString(R.string.sales_delivery_text)));
        Flows.answer(true);
        RecyclerView list = orders.findViewById(R.id.rvCardViewOrder);
        // Waits up to 3 s for the downloaded order's card to appear.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1, 3000));
        Flows.answer(true);
        // The local NEW order must carry the same SaleId the backend stored, so the download kept
        // the id and did not make a new one.
        String saleId = LocalBackend.data("Sale").get(0).getAsJsonObject().get("SaleId").getAsString();
        assertEquals(saleId, LoadDataHelper.getOrdersByStatus(pos, ESaleStatus.NEW.value).subscribeOn(Schedulers.io()).blockingGet().get(0).SaleId);

        list.getChildAt(0).performClick();
        assertTrue(AppHost.screen(orders).contains("Ana Pool"));
        // No shift is open yet, so changing the status first asks for one.
        orders.findViewById(R.id.layoutChangeStatus).performClick();
        assertTrue(Flows.awaitDialog().contains(orders.getString(R.string.delivery_dialog_shift_required_message)));
        Flows.answer(true);
        // The answer leads to another screen, and Flows.balance completes it there, which leaves a
        // shift open for the next confirm.
        Flows.balance(orders, AppHost.next(orders, 3000));
        // The condition never holds, so this is a fixed 500 ms pause that lets the shift settle
        // before the status change.
        AppHost.waitFor(() -> false, 500);
        orders.findViewById(R.id.layoutChangeStatus).performClick();
        // The confirm message is built from the string resource with the word "of" and the diner's
        // full name.
        assertTrue(Flows.awaitDialog().contains(orders.getString(R.string.sales_delivery_confirm_text, orders.getString(R.string.text_of) + " Ana Pool")));
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> LoadDataHelper.getOrdersByStatus(pos, ESaleStatus.CONFIRMED.value).subscribeOn(Schedulers.io()).blockingGet().size() == 1, 3000));
        // The backend's copy must carry the same CONFIRMED value, compared as the integer the enum
        // holds.
        assertEquals(ESaleStatus.CONFIRMED.value, LocalBackend.data("Sale").get(0).getAsJsonObject().get("ESaleStatus_2").getAsInt());
    }

    /** With the company's delivery service active, this device is registered to receive its orders. */
    @Test
    public void deviceIsRegisteredForDeliveryOrders() {
        ActivityPOS pos = Flows.toPos();
        DeliveryCompanyModel service = new DeliveryCompanyModel();
        // The service row uses the app's company for both ids, so the settings screen treats it as
        // this company's delivery service.
        service.RestaurantId = service.CompanyId = AppPreferences.getCompanyId(pos);
        // Enabled and published; the test relies on this to make the device row visible, which it
        // waits for below.
        service.IsEnabled = service.IsPublished = true;
        PosDatabase.getInstance(pos).deliveryCompanyDao().insert(service).subscribeOn(Schedulers.io()).blockingAwait();
        // The SettingType extra picks the delivery-service page of the settings container.
        Activity delivery = AppHost.start(new Intent(pos, ActivitySettingsContainer.class).putExtra("SettingType", ESettingsPOS.SERVICE_DELIVERY.value));
        View device = delivery.findViewById(R.id.layoutDeliveryDevice);
        assertTrue(AppHost.waitFor(device::isShown, 2000));
        device.performClick();
        Flows.answer(true);
        TextView registered = delivery.findViewById(R.id.txvDeliveryOrderDevice);
        // Done only once the label reads the enabled text, which happens after the backend accepts
        // the device.
        assertTrue(AppHost.waitFor(() -> registered.isShown() && delivery.getString(R.string.enabled).contentEquals(registered.getText()), 3000));
        // The backend's DeviceApplication record must hold the delivery app key and this device's
        // id.
        assertEquals(Constants.GetDeliveryAppKey(), LocalBackend.data("DeviceApplication").get(0).getAsJsonObject().get("ApplicationId").getAsString());
        assertEquals(AppPreferences.getDevice(pos), LocalBackend.data("DeviceApplication").get(0).getAsJsonObject().get("DeviceId").getAsString());
    }

    /** The news show on the POS after the login; paged to the end and finished, they are confirmed and not shown again. */
    @Test
    public void newsShowOnceOnThePos() {
        ActivityLoginUser login = Flows.toUserLogin();
        // Logs in as the user at position 0 with the owner's password.
        Flows.userLogin(login, 0, Flows.OWNER_PWD);
        ActivityPOS pos = (ActivityPOS) AppHost.next(login, 5000);
        // The dialog opens after the POS screen itself, so the test waits up to 4 s for it.
        assertTrue(AppHost.waitFor(() -> pos.getSupportFragmentManager().findFragmentByTag("DialogNews") != null, 4000));
        DialogFragment news = (DialogFragment) pos.getSupportFragmentManager().findFragmentByTag("DialogNews");
        // Two presses of next reach the last page; only there is finish pressed.
        news.requireView().findViewById(R.id.btnNext).performClick();
        news.requireView().findViewById(R.id.btnNext).performClick();
        news.requireView().findViewById(R.id.btnFinish).performClick();
        String user = AppPreferences.getLoggedUser(pos);
        // Finishing writes a true flag under the logged user's id and, below, the news version
        // under the user id plus "_NewsVersion".
        assertTrue(AppHost.waitFor(() -> AppPreferences.getShared(pos).getBoolean(user, false), 2000));
        assertEquals(KeyConstants.KeyNewsVersion, AppPreferences.getShared(pos).getFloat(user + "_NewsVersion", 0), 0);

        ActivityPOS again = (ActivityPOS) AppHost.next(AppHost.launch(), 5000);
        // The condition never holds, so this waits the full 3 s; the dialog would have appeared
        // within that time if it was going to show again.
        AppHost.waitFor(() -> false, 3000);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("DialogNews"));
    }

    /** The dining app's order of two waters, for a shift the backend knows. */
    private static void dinerOrders(String company) {
        // Uses the app's own service interface, so the order reaches the backend through the same
        // client the app uses.
        IPosService api = PosClient.getInstance().create(IPosService.class);
        ShiftModel shift = new ShiftModel();
        shift.CompanyId = company;
        shift.StartDate = new Date();
        SaleEntityModel order = new SaleEntityModel();
        order.CompanyId = company;
        order.Serie = "APP";
        order.Folio = 7;
        order.ESaleStatus_2 = ESaleStatus.NEW;
        order.PaymentType = EPaymentType.PUE;
        // The order takes the first shift in the backend's reply to registering the shift.
        order.Shift = api.addShifts(Constants.getAuthorizedApp(), Collections.singletonList(shift)).blockingGet().body().Object.get(0);
        order.SaleRestaurant = new SaleRestaurantModel();
        // Fixed ids for the order's restaurant data, diner and address.
        order.SaleRestaurant.SaleRestaurantId = "5A1E0000-0000-4000-8000-000000000007";
        order.SaleRestaurant.FoodOrder = 7;
        order.SaleRestaurant.Phone = "9995550000";
        order.SaleRestaurant.Diner = new ConsumerInternalModel();
        order.SaleRestaurant.Diner.DinerId = "D1E0A000-0000-4000-8000-000000000001";
        order.SaleRestaurant.Diner.FirstName = "Ana";
        order.SaleRestaurant.Diner.LastName = "Pool";
        order.SaleRestaurant.Diner.Email = "ana@correo.mx";
        order.SaleRestaurant.Diner.Mobile = "9995550000";
        order.SaleRestaurant.Diner.Address = new ConsumerAddressInternalModel();
        order.SaleRestaurant.Diner.Address.DinerAddressId = "ADD00000-0000-4000-8000-000000000001";
        order.SaleRestaurant.Diner.Address.Street = "Calle 59";
        order.SaleRestaurant.Diner.Address.Intersection = "Calle 62";
        SaleDetailsModel water = new SaleDetailsModel();
        water.SaleDetailsId = "DE7A0000-0000-4000-8000-000000000001";
        water.ProductId = "B8DB30B8-B660-4C24-A9B6-854BD86787B2";
        // Two waters at 12 each make the line total of 24, which is also the sale total.
        water.Quantity = 2;
        water.Price = 12;
        water.Total = 24;
        order.SaleDetails = Collections.singletonList(water);
        order.SaleTotals = new SaleTotalsModel();
        order.SaleTotals.SaleTotalId = "707A0000-0000-4000-8000-000000000001";
        order.SaleTotals.Total = 24;
        // The reply is not checked; the test's next update on the orders screen is what shows
        // whether the order arrived.
        api.saveSale(Constants.getAuthorizedApp(), Collections.singletonList(order)).blockingGet();
    }
}
