package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.enums.EGender;
import com.dalrodor.nsposventa.models.PaymentMethodServiceModel;
import com.dalrodor.nsposventa.network.LoyaltlyClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.ILoyaltlyService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;

import io.reactivex.schedulers.Schedulers;
import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CatalogsTest {

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /**
     * At the POS a customer that another terminal added comes down with the customer sync and goes on the ticket;
     * the catalog refresh, confirmed, clears the ticket and brings the payment method the back office added.
     */
    @Test
    public void customerIsAttachedAndCatalogsAreDownloadedAgain() {
        ActivityPOS pos = Flows.toPos();
        String company = AppPreferences.getCompanyId(pos);
        PaymentMethodServiceModel cheque = new PaymentMethodServiceModel();
        cheque.Name = cheque.Description = "Cheque";
        cheque.SATCode = "02";
        cheque.IsEnabled = true;
        PosClient.getInstance().create(IPosService.class).savePaymentMethod(Constants.getAuthorizedApp(), company, cheque).blockingGet();
        CustomerModel marta = new CustomerModel();
        marta.CustomerId = "0B2C7D1E-0000-4000-8000-00000000CAFE";
        marta.CompanyId = company;
        marta.Name = "Marta";
        marta.LastName = "Chi";
        marta.FullName = "Marta Chi";
        marta.IsEnabled = true;
        marta.Gender = EGender.FEMALE;
        LoyaltlyClient.getInstance().create(ILoyaltlyService.class).syncCustomers(Constants.getAuthorizedApp(), "es-MX", Collections.singletonList(marta)).blockingGet();

        View root = pos.getWindow().getDecorView();
        Flows.tap(root, "Bebidas");
        AppHost.waitFor(() -> false, 300);
        Flows.tap(root, "Agua 1 L");
        Flows.click(pos, R.id.btnPay);
        Flows.click(pos, R.id.containerCustomer);
        Fragment select = part(pos, "DialogCustomerSelect");
        select.requireView().findViewById(R.id.imgUpdate).performClick();
        RecyclerView customers = select.requireView().findViewById(R.id.reciclerVCustomer);
        assertTrue(AppHost.waitFor(() -> customers.getChildCount() == 2, 3000));
        Flows.tap(select.requireView(), "Marta Chi");
        assertTrue(AppHost.waitFor(() -> "Marta Chi".contentEquals(((TextView) pos.findViewById(R.id.txvCustomerName)).getText()), 2000));

        Flows.click(pos, R.id.imgBackSaleDetails);
        Flows.click(pos, R.id.imgUpdate);
        assertTrue(Flows.awaitDialog().contains(pos.getString(R.string.dialog_catalog_download_message2)));
        Flows.answer(true);
        assertTrue(AppHost.waitFor(() -> PosDatabase.getInstance(pos).paymentMethodDao().getAll().subscribeOn(Schedulers.io()).blockingGet()
                .stream().anyMatch(method -> "Cheque".equals(method.Name)) && pos.findViewById(R.id.containerLoading).getVisibility() == View.GONE, 5000));
        assertTrue(AppHost.screen(pos).contains("Total $0.00"));
    }

    private static Fragment part(FragmentActivity activity, String tag) {
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 2000));
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
