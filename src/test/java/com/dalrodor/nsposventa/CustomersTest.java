/*
 * Runs the customer screen end to end against LocalBackend. It starts with the backend
 * unreachable, so both new customers stay pending in the local database. It then points the app
 * back at the backend and syncs from the list. Finally it searches for one customer, edits it and
 * syncs it again. The helpers give the ordering the test needs: save waits until the form is ready
 * and has closed, sync waits until nothing is pending, and part waits until a fragment is attached
 * before returning its view.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.database.relations.CustomerWithRelations;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.fragments.FragmentCustomer;
import com.dalrodor.nsposventa.network.HttpClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;
import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend before every test, so each test sees the backend's starting data; the
        // new customers below end up at index 1 onward because one customer is already there.
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        // Stops the backend after each test, so data one test sends never reaches the next.
        LocalBackend.stop();
    }

    /**
     * Two new customers are saved while the backend can't be reached, the first with an address, a contact, an RFC
     * and a birth date picked on the 20th, the required fields first; once it is back, the list's sync sends both up
     * and each shows once; then one is found by the search, edited and sent up again.
     */
    @Test
    public void customersAreCreatedEditedAndSyncedUp() {
        ActivityPOS pos = Flows.toPos();
        FragmentActivity screen = (FragmentActivity) Flows.userMenu(pos, pos.getString(R.string.settings_customers));
        // Keeps the real backend address so it can be restored once the offline part is done.
        String backend = System.getProperty(HttpClient.BACKEND);
        // Port 1 on the loopback address refuses connections, so every upload fails while this
        // address is set and saved customers stay pending.
        System.setProperty(HttpClient.BACKEND, "http://127.0.0.1:1/");
        screen.findViewById(R.id.btnNewCustomer).performClick();
        View form = part(screen, "Fragment_Customer");
        // Saves the empty form first, so the required-field error on the name can be checked
        // before anything is typed.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(screen.getString(R.string.error_required), ((TextView) form.findViewById(R.id.txvName)).getError().toString());
        type(form, R.id.txvName, "Lucía");
        type(form, R.id.txvLastName, "Pérez");
        type(form, R.id.txvPhone, "9991234567");
        type(form, R.id.txvEmail, "lucia@correo.mx");
        type(form, R.id.txvTaxIdentifierId, "PELU800101AB1");
        form.findViewById(R.id.txvBirthDate).performClick();
        Flows.awaitDialog();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(1990, 4, 20);
        Flows.answer(true);
        form.findViewById(R.id.btnAddress).performClick();
        View address = part(screen, "DialogAddress");
        // The address dialog fills the city by itself; typing before that may be overwritten, so
        // the test waits up to 2 s for it.
        assertTrue(AppHost.waitFor(() -> ((TextView) address.findViewById(R.id.txvCity)).length() > 0, 2000));
        type(address, R.id.txvAddress, "Calle 20");
        type(address, R.id.txvState, "Yucatán");
        type(address, R.id.txvDistrict, "Centro");
        address.findViewById(R.id.btnSave).performClick();
        form.findViewById(R.id.btnContact).performClick();
        View contact = part(screen, "DialogContact");
        type(contact, R.id.txvName, "Oficina");
        type(contact, R.id.txvPhone, "9997654321");
        contact.findViewById(R.id.btnSaveContact).performClick();
        save(screen, form);
        screen.findViewById(R.id.btnNewCustomer).performClick();
        View second = part(screen, "Fragment_Customer");
        type(second, R.id.txvName, "Mario");
        type(second, R.id.txvLastName, "Chan");
        type(second, R.id.txvPhone, "9991112233");
        type(second, R.id.txvEmail, "mario@correo.mx");
        save(screen, second);
        // Both saves happened while uploads were failing, so exactly these two customers are still
        // marked pending.
        assertEquals(2, pending(screen).size());
        System.setProperty(HttpClient.BACKEND, backend);
        sync(screen);
        // Index 1 is the first customer created here, because the backend already holds one
        // customer at index 0.
        JsonObject sent = LocalBackend.data("Customer").get(1).getAsJsonObject();
        // Three customers and not more shows that syncing two pending customers added each of them
        // once.
        assertEquals(3, LocalBackend.data("Customer").size());
        assertEquals("PELU800101AB1", sent.getAsJsonObject("MXFiscalInformation").get("RFC").getAsString());
        assertEquals("Calle 20", sent.getAsJsonArray("Address").get(0).getAsJsonObject().get("Street").getAsString());
        assertEquals("Oficina", sent.getAsJsonArray("Contacts").get(0).getAsJsonObject().get("Name").getAsString());

        RecyclerView list = screen.findViewById(R.id.reciclerVCustomer);
        // Three rows is the backend's customer plus the two new ones, which shows the sync did not
        // duplicate any list entry.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 3 && Flows.find(list.getChildAt(0), "Lucía Pérez") != null
                && Flows.find(list.getChildAt(1), "Mario Chan") != null, 2000));
        // The query is lowercase and has no accent, and it must still narrow the list to the
        // single matching customer.
        type(screen.findViewById(R.id.layout_search_bar), R.id.edtSearch, "lucia");
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 2000));
        list.getChildAt(0).performClick();
        View edit = part(screen, "Fragment_Customer");
        // The edit form loads its relations after it opens, so the test waits for the RFC, one
        // address row and one contact row before it reads or edits anything.
        assertTrue(AppHost.waitFor(() -> ((TextView) edit.findViewById(R.id.txvTaxIdentifierId)).length() > 0
                && ((RecyclerView) edit.findViewById(R.id.reciclerVAddress)).getChildCount() == 1
                && ((RecyclerView) edit.findViewById(R.id.reciclerVContact)).getChildCount() == 1, 2000));
        assertEquals("20/05/1990", ((TextView) edit.findViewById(R.id.txvBirthDate)).getText().toString());
        type(edit, R.id.txvPhone, "9990000001");
        save(screen, edit);
        sync(screen);
        JsonArray customers = LocalBackend.data("Customer");
        // The count stays at 3 and index 2 now has the same CustomerId, so the edit replaced the
        // backend record instead of adding a new one.
        assertEquals(3, customers.size());
        assertEquals(sent.get("CustomerId"), customers.get(2).getAsJsonObject().get("CustomerId"));
        assertEquals("9990000001", customers.get(2).getAsJsonObject().get("Phone").getAsString());
        assertEquals("Calle 20", customers.get(2).getAsJsonObject().getAsJsonArray("Address").get(0).getAsJsonObject().get("Street").getAsString());
        // Reads the row back from the local database to check that the edit was stored and marked
        // as synced.
        CustomerModel local = PosDatabase.getInstance(screen).customerDao().findById(sent.get("CustomerId").getAsString()).subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(local.IsSync);
        assertEquals("9990000001", local.Phone);
    }

    /** Saves the form once it has read the company's country, and waits for it to close. */
    private static void save(FragmentActivity screen, View form) {
        // Pressing save before the country is read would skip the check that decides whether the
        // RFC is kept.
        assertTrue(AppHost.waitFor(() -> countryRead(screen), 2000));
        form.findViewById(R.id.btnSave).performClick();
        // The tag disappearing is the only sign that saving finished; the form closes only after a
        // save succeeds.
        assertTrue(AppHost.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Fragment_Customer") == null, 1500));
    }

    /**
     * Lets the upload a save starts settle (it may be cut off when the form closes), then syncs with the list's
     * update button until nothing is left to send.
     */
    private static void sync(FragmentActivity screen) {
        // The result is ignored on purpose: if the upload that the save started was cut off, this
        // wait times out and the update button below sends what is left.
        AppHost.waitFor(() -> pending(screen).isEmpty(), 1500);
        screen.findViewById(R.id.layout_search_bar).findViewById(R.id.imgUpdate).performClick();
        // The refresh indicator must also be stopped, so the list has reloaded before the caller
        // checks its rows.
        assertTrue(AppHost.waitFor(() -> pending(screen).isEmpty() && !((SwipeRefreshLayout) screen.findViewById(R.id.swipeRefreshUsers)).isRefreshing(), 3000));
    }

    /**
     * Whether the form has read the company's country, which saving needs (it decides whether the RFC is kept);
     * nothing on screen shows it.
     */
    private static boolean countryRead(FragmentActivity screen) {
        try {
            // Reads the private field by reflection; renaming it makes getDeclaredField fail, and
            // the test then stops with an IllegalStateException instead of waiting.
            Field country = FragmentCustomer.class.getDeclaredField("_country");
            country.setAccessible(true);
            return country.get(screen.getSupportFragmentManager().findFragmentByTag("Fragment_Customer")) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The customers the DAO still reports as pending sync, read by blocking on the io scheduler.
     */
    private static List<CustomerWithRelations> pending(FragmentActivity screen) {
        return PosDatabase.getInstance(screen).customerDao().getPendingSync().subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The view of the fragment or dialog the screen shows under that tag. */
    private static View part(FragmentActivity activity, String tag) {
        // The result is ignored; if the fragment never shows up, findFragmentByTag returns null
        // and the next call fails with a NullPointerException.
        AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 2000);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }
}
