/*
 * Drives the three-page company wizard against LocalBackend and checks the company record it
 * posts. The account id is set in preferences first. Each page is then filled through its views
 * and left with next, which clicks and pauses. The logo is picked by answering the wizard's picker
 * intent with a file, and the address is completed from a zip-code lookup. At the end the test
 * reads the new company, its uploaded logo and the payment methods created for it.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dalrodor.nsposventa.activities.ActivityCompany;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.google.gson.JsonObject;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    /**
     * The account the new company must belong to.
     */
    private static final String OWNER = "F3C8185F-C40F-43EB-AE00-1CE9EAC6EE68";

    /**
     * A fresh backend per test, so the new company sits at a known index.
     */
    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /** The three-step wizard: general data with a logo, the address by zip code, contact data; the company is added and initialised. */
    @Test
    public void wizardAddsTheCompanyWithItsLogo() throws Exception {
        // Set before the wizard starts, so the posted company carries this account id.
        AppPreferences.setAccountId(AppHost.context(), OWNER);
        // Granted up front, so picking the logo is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity wizard = AppHost.start(new Intent(AppHost.context(), ActivityCompany.class));
        AutoCompleteTextView activity = wizard.findViewById(R.id.edtBusinessActivity);
        // The business-activity list is loaded, so waiting for its adapter ensures getItem below
        // has data.
        assertTrue(AppHost.waitFor(() -> activity.getAdapter() != null, 3000));

        type(wizard, R.id.edtTaxId, "PAN900101AB1");
        type(wizard, R.id.edtBusinessName, "Panadería del Centro");
        type(wizard, R.id.edtTradeName, "Panadería del Centro");
        // Uses the third entry's text, whatever the list holds.
        activity.setText(activity.getAdapter().getItem(2).toString());
        File logo = new File(wizard.getCacheDir(), "logo.png");
        // Fixed PNG bytes, kept to compare against the uploaded logo.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Files.write(logo.toPath(), png);
        wizard.findViewById(R.id.containerBusinessPhoto).performClick();
        // The tap starts a picker; the test answers that exact intent with RESULT_OK and the
        // file's uri, as the picker would.
        Intent picker = shadowOf(wizard).getNextStartedActivity();
        shadowOf(wizard).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        next(wizard);

        // The address page must start with the country already filled.
        assertEquals("México", text(wizard, R.id.edtCountry));
        // Focus enters the zip field, the code is typed, then focus moves to the street; the test
        // relies on that move to start the lookup.
        wizard.findViewById(R.id.edtZipCode).requestFocus();
        type(wizard, R.id.edtZipCode, "97000");
        wizard.findViewById(R.id.edtStreet).requestFocus();
        // The return value is not checked; the state and district asserts below fail if the lookup
        // did not fill those fields.
        AppHost.waitFor(() -> text(wizard, R.id.edtCity).length() > 0, 3000);
        assertEquals("Yucatán", text(wizard, R.id.edtState));
        assertEquals("Centro", text(wizard, R.id.edtDistrict));
        type(wizard, R.id.edtStreet, "Calle 62");
        type(wizard, R.id.edtExternalNumber, "500");
        next(wizard);

        type(wizard, R.id.edtCurrency, "MXN");
        type(wizard, R.id.edtEmail, "hola@panaderia.mx");
        type(wizard, R.id.edtPhone, "9991112233");
        next(wizard);
        // The wizard finishes itself once the company has been saved.
        assertTrue(AppHost.waitFor(wizard::isFinishing, 5000));

        // Index 1: the new company is expected as the second record.
        JsonObject company = LocalBackend.data("Company").get(1).getAsJsonObject();
        assertEquals(OWNER, company.get("AccountId").getAsString());
        assertEquals("PAN900101AB1", company.get("TaxIdNumber").getAsString());
        assertEquals("97000", company.getAsJsonObject("FiscalAddress").get("ZipCode").getAsString());
        assertEquals("Mérida", company.getAsJsonObject("FiscalAddress").get("City").getAsString());
        assertEquals("hola@panaderia.mx", company.getAsJsonObject("CompanyInformation").get("Email").getAsString());
        String url = company.get("Logo").getAsString();
        // The blob name is the logo URL's last segment under "account/", so ".../abc.png" gives
        // "account/abc.png"; its bytes must equal the picked file.
        assertArrayEquals(png, LocalBackend.blob("account/" + url.substring(url.lastIndexOf('/') + 1)));
        String id = company.get("CompanyId").getAsString();
        // Initialisation shows as payment-method records that name the new company's id.
        assertTrue(LocalBackend.data("PaymentMethod").toString().contains(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks next, then pauses: the always-false wait idles the looper for up to 1500 ms of real
     * time while the page changes.
     */
    private static void next(Activity activity) {
        activity.findViewById(R.id.btnNext).performClick();
        AppHost.waitFor(() -> false, 500);
    }
}
