/*
 * Runs the catalogs flows of the POS app from start to end under Robolectric, against a local
 * backend started before each test. Each test reaches the POS screen through Flows and drives
 * views with clicks and typed text. Actions that happen elsewhere are sent straight to the
 * backend's services or over raw HTTP. Each test then polls with AppHost.waitFor until the
 * backend's stored data, the device database read through PosDatabase DAOs, or the screen text
 * shows the expected result. The helpers share one pattern: part waits for a fragment by its tag
 * before the test touches its view, and catalog switches the catalogs screen's bottom navigation.
 * The expected counts rest on the seed data: four groups, five payment methods, six products and
 * two tax schemes.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalrodor.nsposventa.activities.ActivityCatalogs;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.adapters.BundleAdapter;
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
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;
import gun0912.tedimagepicker.builder.TedRxImagePicker;
import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Robolectric simulates the Android framework and the main looper inside the JVM, so screens,
 * dialogs, MediaStore and the looper can be driven and inspected from the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogsTest {

    @Before
    public void setUp() throws Exception {
        // The default backend serves the seed data for every test; the picture-download test
        // starts another one with its own seed on top of this.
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
        // Flows.toPos gives the POS activity after sign-in and user login, so the company id below
        // is already stored in the preferences.
        ActivityPOS pos = Flows.toPos();
        String company = AppPreferences.getCompanyId(pos);
        PaymentMethodServiceModel cheque = new PaymentMethodServiceModel();
        cheque.Name = cheque.Description = "Cheque";
        cheque.SATCode = "02";
        cheque.IsEnabled = true;
        // The payment method is created on the backend, not on the device, so it can reach the
        // device only through the catalog refresh. blockingGet holds the test until the server has
        // answered.
        PosClient.getInstance().create(IPosService.class).savePaymentMethod(Constants.getAuthorizedApp(), company, cheque).blockingGet();
        CustomerModel marta = new CustomerModel();
        marta.CustomerId = "0B2C7D1E-0000-4000-8000-00000000CAFE";
        marta.CompanyId = company;
        marta.Name = "Marta";
        marta.LastName = "Chi";
        marta.FullName = "Marta Chi";
        marta.IsEnabled = true;
        marta.Gender = EGender.FEMALE;
        // The customer goes up through the loyalty service's sync, as another terminal would send
        // it, with a fixed id of its own under the same company.
        LoyaltlyClient.getInstance().create(ILoyaltlyService.class).syncCustomers(Constants.getAuthorizedApp(), "es-MX", Collections.singletonList(marta)).blockingGet();

        Flows.tapText(pos, "Bebidas");
        Flows.tapText(pos, "Agua 1 L");
        // Adding the one product sets the pay button's text to the ticket total. waitFor re-checks
        // the condition until it holds or 3000 ms pass.
        assertTrue(AppHost.waitFor(() -> "Total $12.00".contentEquals(((TextView) pos.findViewById(R.id.btnPay)).getText()), 3000));
        Flows.click(pos, R.id.btnPay);
        // The customer area of the sale details opens the customer dialog, which is looked up by
        // its fragment tag.
        Flows.click(pos, R.id.containerCustomer);
        Fragment select = part(pos, "DialogCustomerSelect");
        // Before the sync only the default customer is listed, and waiting for it makes sure the
        // list has loaded before the update button is pressed.
        assertTrue(AppHost.waitFor(() -> Flows.find(select.requireView(), "Público General") != null, 3000));
        select.requireView().findViewById(R.id.imgUpdate).performClick();
        RecyclerView customers = select.requireView().findViewById(R.id.reciclerVCustomer);
        // After the sync the list holds two rows: the default customer and the one just synced.
        assertTrue(AppHost.waitFor(() -> customers.getChildCount() == 2, 3000));
        Flows.tap(select.requireView(), "Marta Chi");
        // Tapping the synced customer closes the dialog and puts the customer's name on the
        // ticket.
        assertTrue(AppHost.waitFor(() -> "Marta Chi".contentEquals(((TextView) pos.findViewById(R.id.txvCustomerName)).getText()), 2000));

        Flows.click(pos, R.id.imgBackSaleDetails);
        // The update button on the POS screen starts the catalog download, which first asks for
        // confirmation.
        Flows.click(pos, R.id.imgUpdate);
        // awaitDialog gives the text of the dialog that is showing, and that text must carry the
        // catalog download warning.
        assertTrue(Flows.awaitDialog().contains(pos.getString(R.string.dialog_catalog_download_message2)));
        Flows.answer(true);
        // Both conditions are needed: the new payment method in the device table shows that the
        // download finished, and the hidden loading overlay shows that the screen has settled. The
        // DAO query runs on an io thread while the test blocks on its result.
        assertTrue(AppHost.waitFor(() -> PosDatabase.getInstance(pos).paymentMethodDao().getAll().subscribeOn(Schedulers.io()).blockingGet()
                .stream().anyMatch(method -> "Cheque".equals(method.Name)) && pos.findViewById(R.id.containerLoading).getVisibility() == View.GONE, 5000));
        // A refresh that was confirmed leaves an empty ticket, so the total falls to zero.
        assertTrue(AppHost.screen(pos).contains("Total $0.00"));
    }

    /** A catalog refresh whose screen is closed while the product pictures download leaves the products on the device. */
    @Test
    public void catalogRefreshClosedWhilePicturesDownloadKeepsTheProducts() throws IOException {
        // Reads the default seed file as JSON so that a changed copy can be served by a second
        // backend.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(LocalBackend.DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 0; i < 2; i++)
            data.getAsJsonArray("Product").get(i).getAsJsonObject().addProperty("Image", "http://images.test/nspos/" + i + ".png");
        // The changed seed goes to a temporary file that is removed when the JVM exits.
        Path seed = Files.createTempFile("backend", ".json");
        seed.toFile().deleteOnExit();
        Files.write(seed, data.toString().getBytes(StandardCharsets.UTF_8));
        // Starts a backend on the changed seed; its returned base address is used below for the
        // raw blob requests.
        String backend = LocalBackend.start(seed.toString(), 0);
        ActivityPOS pos = Flows.toPos();
        // Creates the blob container and then puts only the first picture in it, so the second
        // picture has no blob behind it.
        put(backend + "blob/nspos?restype=container", new byte[0]);
        put(backend + "blob/nspos/0.png", png());
        // Starts the catalog refresh from the POS screen and confirms it, which downloads the
        // products and their pictures.
        Flows.click(pos, R.id.imgUpdate);
        Flows.awaitDialog();
        Flows.answer(true);
        // The screen closes once the first picture is stored, while the second one is on its way.
        for (long end = System.currentTimeMillis() + 15000; !pictureStored(pos) && System.currentTimeMillis() < end; )
            shadowOf(Looper.getMainLooper()).runOneTask();
        // The loop above runs the main looper one task at a time for at most 15 s and stops as
        // soon as a picture exists. This assertion fails the test if the first picture never
        // arrived in time.
        assertTrue(pictureStored(pos));
        // The activity is destroyed while the second download may still be running.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pos);
        // A condition that never holds turns waitFor into a plain one-second wait for the
        // background work to settle.
        AppHost.waitFor(() -> false, 1000);
        // All six seeded products must still be on the device after the screen closed.
        assertEquals(6, PosDatabase.getInstance(pos).productViewPOSDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }

    /**
     * In the catalogs screen a group with its colours and a modifier group go up to the backend, a payment method goes up
     * and takes the server's id, and a tax scheme with its row is stored on the device.
     */
    @Test
    public void catalogsAreEditedStoredAndUploaded() {
        ActivityPOS pos = Flows.toPos();
        // AppHost.start gives the started catalogs activity, which is needed to reach its fragment
        // manager.
        FragmentActivity catalogs = (FragmentActivity) AppHost.start(new Intent(pos, ActivityCatalogs.class));
        View groups = catalog(catalogs, R.id.menu_groups);
        groups.findViewById(R.id.btnNewItem).performClick();
        // The new-item button opens the floating menu, and its group entry opens the group form.
        groups.findViewById(R.id.add_group_fab).performClick();
        View group = part(catalogs, "Fragment_Group").requireView();
        ((TextView) group.findViewById(R.id.edtName)).setText("Panadería");
        group.findViewById(R.id.btnColorButton).performClick();
        // The colour picker is a dialog fragment; its swatches sit in the first child of the
        // dialog's custom panel.
        Dialog colors = ((DialogFragment) part(catalogs, "Fragment_Colors")).requireDialog();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) colors.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // Picks the third swatch; its colour is read from the same array below.
        swatches.getChildAt(2).performClick();
        group.findViewById(R.id.btnSave).performClick();
        // The seed has four groups, so a fifth backend row means the save reached the server. The
        // form must also be closed.
        assertTrue(AppHost.waitFor(() -> LocalBackend.data("CompanyGroup").size() == 5 && catalogs.getSupportFragmentManager().findFragmentByTag("Fragment_Group") == null, 3000));
        JsonObject sent = LocalBackend.data("CompanyGroup").get(4).getAsJsonObject();
        assertEquals("Panadería", sent.get("Name").getAsString());
        int swatch = catalogs.getResources().obtainTypedArray(R.array.catalog_colors).getColor(2, 0);
        // The colour goes up as lowercase #rrggbb: the mask drops the alpha byte, so 0xFF1E88E5
        // would be sent as "#1e88e5".
        assertEquals(String.format("#%06x", swatch & 0xFFFFFF), sent.get("ButtonColorPOS").getAsString());
        // The device copy, found by the ExternalId the backend received, gets code "5", the next
        // one after the four seeded groups.
        assertEquals("5", PosDatabase.getInstance(pos).groupDao().findById(sent.get("ExternalId").getAsString()).subscribeOn(Schedulers.io()).blockingGet().Code);

        groups.findViewById(R.id.btnNewItem).performClick();
        groups.findViewById(R.id.add_subgroup_fab).performClick();
        View subgroup = part(catalogs, "Fragment_Group").requireView();
        AutoCompleteTextView parent = subgroup.findViewById(R.id.edtGroup);
        // The parent field's adapter is set only once the groups are loaded, and typing before
        // that would have nothing to filter.
        assertTrue(AppHost.waitFor(() -> parent.getAdapter() != null, 2000));
        ((TextView) subgroup.findViewById(R.id.edtName)).setText("Bollería");
        parent.setText("Pan");
        // Typing the prefix filters the parents down to the one group just created.
        assertTrue(AppHost.waitFor(() -> parent.getAdapter().getCount() == 1, 2000));
        parent.showDropDown();
        // Flows.popupMenu gives the list of the dropdown shown just before; the wait makes sure
        // its row is laid out before it is clicked.
        ListView parents = Flows.popupMenu();
        assertTrue(AppHost.waitFor(() -> parents.getChildCount() == 1, 2000));
        parents.performItemClick(parents.getChildAt(0), 0, 0);
        subgroup.findViewById(R.id.btnSave).performClick();
        assertTrue(AppHost.waitFor(() -> LocalBackend.data("CompanyGroup").size() == 6, 3000));
        assertEquals("Bollería", LocalBackend.data("CompanyGroup").get(5).getAsJsonObject().get("Name").getAsString());
        // The subgroup's parent key must equal the new group's id, which shows that the pick in
        // the dropdown was kept.
        assertEquals(sent.get("GroupId"), LocalBackend.data("CompanyGroup").get(5).getAsJsonObject().get("FkGroupId"));

        groups.findViewById(R.id.btnNewItem).performClick();
        groups.findViewById(R.id.add_modifier_group_fab).performClick();
        View modifiers = part(catalogs, "Fragment_Group").requireView();
        ((TextView) modifiers.findViewById(R.id.edtName)).setText("Rellenos");
        modifiers.findViewById(R.id.btnSave).performClick();
        // Modifier groups go to their own backend collection; the same form tag is reused, so its
        // removal shows that the form closed.
        assertTrue(AppHost.waitFor(() -> LocalBackend.data("CompanyModifierGroup").toString().contains("Rellenos")
                && catalogs.getSupportFragmentManager().findFragmentByTag("Fragment_Group") == null, 3000));

        // catalog reuses the list fragment for each bottom-navigation item and returns the list
        // for payments.
        View methods = catalog(catalogs, R.id.menu_payments);
        methods.findViewById(R.id.btnNewItem).performClick();
        View method = part(catalogs, "Fragment_PaymentMethod").requireView();
        ((TextView) method.findViewById(R.id.edtName)).setText("Monedero");
        ((TextView) method.findViewById(R.id.edtDescription)).setText("Monedero electrónico");
        method.findViewById(R.id.btnSave).performClick();
        assertTrue(AppHost.waitFor(() -> LocalBackend.data("PaymentMethod").toString().contains("Monedero electrónico"), 3000));
        // The seed has five payment methods, so the server's id for the new one is 6. The device
        // copy must carry that id and be marked as synced.
        assertTrue(AppHost.waitFor(() -> PosDatabase.getInstance(pos).paymentMethodDao().getAll().subscribeOn(Schedulers.io()).blockingGet()
                .stream().anyMatch(m -> "Monedero".equals(m.Name) && m.IsSync && m.PaymentMethodId == 6)
                && catalogs.getSupportFragmentManager().findFragmentByTag("Fragment_PaymentMethod") == null, 3000));
        // Tapping an existing row opens the same form filled with that method.
        Flows.tap(methods, "Efectivo");
        View cash = part(catalogs, "Fragment_PaymentMethod").requireView();
        // The form is filled asynchronously, so saving before the name shows would save empty
        // fields.
        assertTrue(AppHost.waitFor(() -> "Efectivo".contentEquals(((TextView) cash.findViewById(R.id.edtName)).getText()), 2000));
        cash.findViewById(R.id.btnSave).performClick();
        assertTrue(AppHost.waitFor(() -> catalogs.getSupportFragmentManager().findFragmentByTag("Fragment_PaymentMethod") == null, 3000));
        // Saving the cash method without changes keeps its stored SAT code.
        assertEquals("01", PosDatabase.getInstance(pos).paymentMethodDao().findById("1").subscribeOn(Schedulers.io()).blockingGet().SATCode);

        View taxes = catalog(catalogs, R.id.menu_taxes);
        taxes.findViewById(R.id.btnNewItem).performClick();
        View scheme = part(catalogs, "Fragment_TaxScheme").requireView();
        ((TextView) scheme.findViewById(R.id.edtName)).setText("IEPS 8%");
        // The scheme form has its own new-item menu, and its row entry opens the tax detail
        // dialog.
        scheme.findViewById(R.id.btnNewItem).performClick();
        scheme.findViewById(R.id.add_row_fab).performClick();
        View row = part(catalogs, "DialogTaxDetail").requireView();
        // The row's fields are filled once the taxes are loaded; before that the default value would overwrite ours.
        assertTrue(AppHost.waitFor(() -> "0".contentEquals(((TextView) row.findViewById(R.id.edtValue)).getText()), 2000));
        ((TextView) row.findViewById(R.id.edtValue)).setText("8");
        // Confirming the row adds it to the scheme before the scheme is saved.
        row.findViewById(R.id.btnConfirm).performClick();
        scheme.findViewById(R.id.btnSave).performClick();
        // Only the device table is checked for the new scheme; no backend data is read here.
        assertTrue(AppHost.waitFor(() -> PosDatabase.getInstance(pos).taxSchemeDao().getAll().subscribeOn(Schedulers.io()).blockingGet()
                .stream().anyMatch(t -> "IEPS 8%".equals(t.Name)), 3000));
    }

    /**
     * A bundle product: its price tab shows the price with its tax scheme, its bundle tab its contents and keeps products picked one after the other, and a picture picked
     * in its general tab is saved on the device and uploaded to the blob store.
     */
    @Test
    public void productTabsAndPictureUpload() throws IOException {
        ActivityPOS pos = Flows.toPos();
        FragmentActivity catalogs = (FragmentActivity) AppHost.start(new Intent(pos, ActivityCatalogs.class));
        View products = part(catalogs, "Fragment_Catalogs").requireView();
        // The product list fills asynchronously, so the tap waits for its first rows.
        assertTrue(AppHost.waitFor(() -> ((RecyclerView) products.findViewById(R.id.rvCatalog)).getChildCount() > 0, 2000));
        Flows.tap(products, "Combo desayuno");
        TabLayout tabs = part(catalogs, "Fragment_Product").requireView().findViewById(R.id.productTabs);
        // The product is loaded once its general page shows it, which names the third tab after the bundle.
        assertTrue(AppHost.waitFor(() -> catalogs.getString(R.string.bundle).contentEquals(tabs.getTabAt(2).getText()), 2000));
        // The price tab shows the seeded tax scheme and the price with tax, formatted the way the
        // screen formats it.
        tabs.getTabAt(1).select();
        View price = part(catalogs, "Fragment_Product_Price").requireView();
        assertTrue(AppHost.waitFor(() -> "IVA 16%".contentEquals(((TextView) price.findViewById(R.id.edtTaxScheme)).getText()), 2000));
        assertEquals(FormatTextUtility.formatDecimalNumber(30.0, false), ((TextView) price.findViewById(R.id.edtPriceWithTax)).getText().toString());
        tabs.getTabAt(2).select();
        View bundle = part(catalogs, "Fragment_Product_Bundle").requireView();
        // The bundle tab lists the two seeded contents of the product.
        assertTrue(AppHost.waitFor(() -> Flows.find(bundle, "Café americano") != null && Flows.find(bundle, "Pan dulce") != null, 2000));
        // Two products picked one after the other both stay listed.
        BundleAdapter contents = (BundleAdapter) ((RecyclerView) bundle.findViewById(R.id.rvBundle)).getAdapter();
        // The supplier reads the adapter's list again on each call, so it always gives the current
        // names.
        Supplier<List<String>> listed = () -> contents.getItemList().stream().map(b -> b.Product.Name).collect(Collectors.toList());
        for (String pick : new String[]{"Agua natural 1 L", "Queso de bola"}) {
            // The product picker is shown under the tag DialogTaxDetail, the same tag the tax row
            // dialog uses.
            bundle.findViewById(R.id.btnNewItem).performClick();
            View picker = Flows.dialog(catalogs, "DialogTaxDetail");
            RecyclerView list = picker.findViewById(R.id.rvProducts);
            // A RecyclerView binds only rows near its visible window, so each poll scrolls half a
            // screen until the wanted name is bound.
            assertTrue(AppHost.waitFor(() -> {
                if (list.getChildCount() > 0 && Flows.find(list, pick) == null)
                    list.scrollBy(0, list.getHeight() / 2);
                return Flows.find(list, pick) != null;
            }, 3000));
            View row = Flows.find(list, pick);
            // The text view found is inside the row, and the loop climbs its parents until it
            // reaches the view that holds the select button.
            while (row.findViewById(R.id.btnSelect) == null)
                row = (View) row.getParent();
            row.findViewById(R.id.btnSelect).performClick();
            picker.findViewById(R.id.btnConfirm).performClick();
            // The pick must show in the contents and the picker must close before the next round
            // opens it again.
            assertTrue(AppHost.waitFor(() -> listed.get().contains(pick) && catalogs.getSupportFragmentManager().findFragmentByTag("DialogTaxDetail") == null, 2000));
        }
        // The two seeded items stay first, then the picks in the order they were made, so the
        // second pick did not replace the first.
        assertEquals(Arrays.asList("Café americano", "Pan dulce", "Agua natural 1 L", "Queso de bola"), listed.get());
        tabs.getTabAt(0).select();
        View general = part(catalogs, "Fragment_Product_General").requireView();
        pickPicture(general, new File(catalogs.getCacheDir(), "combo.png"));
        // A one-element array lets the polling lambda hand back the blob name, since a local
        // variable it uses must be effectively final.
        String[] blob = new String[1];
        assertTrue(AppHost.waitFor(() -> {
            try (Cursor images = catalogs.getContentResolver().query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
                // The blob name is built from the stored picture's display name without its
                // extension: a display name "abc.png" gives "nspos/<account id>/products/abc".
                blob[0] = images.moveToFirst() ? "nspos/" + AppPreferences.getAccountId(pos) + "/products/" + images.getString(0).replace(".png", "") : null;
            }
            // Polls until the picture is in MediaStore and the backend holds a blob under the
            // derived name.
            return blob[0] != null && LocalBackend.blob(blob[0]) != null;
        }, 3000));
        // Bytes one to three of any PNG file are the ASCII letters "PNG", so the upload carried a
        // real PNG.
        assertEquals("PNG", new String(LocalBackend.blob(blob[0]), 1, 3, StandardCharsets.US_ASCII));
    }

    /** A new product: a tax scheme is picked in its price tab, a picture in its general tab shows, and its bundle tab's add button is tapped, the panel stays. */
    @Test
    public void newProductTakesTaxSchemeAndBundleTab() throws IOException {
        ActivityPOS pos = Flows.toPos();
        FragmentActivity catalogs = (FragmentActivity) AppHost.start(new Intent(pos, ActivityCatalogs.class));
        // The new-item button on the products list opens an empty product form.
        part(catalogs, "Fragment_Catalogs").requireView().findViewById(R.id.btnNewItem).performClick();
        View product = part(catalogs, "Fragment_Product").requireView();
        TabLayout tabs = product.findViewById(R.id.productTabs);
        tabs.getTabAt(1).select();
        AutoCompleteTextView scheme = part(catalogs, "Fragment_Product_Price").requireView().findViewById(R.id.edtTaxScheme);
        // The seed has two tax schemes, and the adapter must hold both before the dropdown is
        // opened.
        assertTrue(AppHost.waitFor(() -> scheme.getAdapter() != null && scheme.getAdapter().getCount() == 2, 2000));
        scheme.showDropDown();
        ListView schemes = Flows.popupMenu();
        assertTrue(AppHost.waitFor(() -> schemes.getChildCount() == 2, 2000));
        // Picks the second scheme, and the field must then show that adapter item as its text.
        schemes.performItemClick(schemes.getChildAt(1), 1, 1);
        assertEquals(scheme.getAdapter().getItem(1), scheme.getText().toString());
        tabs.getTabAt(0).select();
        View general = part(catalogs, "Fragment_Product_General").requireView();
        pickPicture(general, new File(catalogs.getCacheDir(), "new.png"));
        // The picked picture must become visible in the general tab.
        assertTrue(AppHost.waitFor(() -> general.findViewById(R.id.imgProduct).isShown(), 2000));
        // The bundle switch makes the product a bundle before the third tab is opened.
        general.findViewById(R.id.switchBundle).performClick();
        tabs.getTabAt(2).select();
        part(catalogs, "Fragment_Product_Bundle").requireView().findViewById(R.id.btnNewItem).performClick();
        // A plain 300 ms wait gives the add button's work time to run before the check.
        AppHost.waitFor(() -> false, 300);
        // The product panel must still be on screen after the add button was tapped.
        assertTrue(product.isShown());
    }

    /** Picks a catalog in the bottom navigation: the list it shows. */
    private static View catalog(FragmentActivity catalogs, int item) {
        ((BottomNavigationView) catalogs.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Waits 300 ms so that the list fragment for the new item replaces the old one before it
        // is looked up.
        AppHost.waitFor(() -> false, 300);
        return part(catalogs, "Fragment_Catalogs").requireView();
    }

    /** A small PNG picture. */
    private static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 40 by 40 bitmap is enough for a valid PNG; the quality value has no effect on
        // PNG output.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Picks the picture, written to the given file, in a product's general tab. */
    private static void pickPicture(View general, File picture) throws IOException {
        // The file written here is the one the picker hands back.
        Files.write(picture.toPath(), png());
        // The picker is given the file's uri beforehand, so tapping the picture button picks it
        // without any picker screen.
        TedRxImagePicker.setPickedUri(Uri.fromFile(picture));
        general.findViewById(R.id.imgPicture).performClick();
    }

    private static boolean pictureStored(Activity activity) {
        // Any row in the primary external images table means a picture was stored; the cursor is
        // closed by try-with-resources.
        try (Cursor images = activity.getContentResolver().query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), null, null, null, null)) {
            return images.getCount() > 0;
        }
    }

    /**
     * Sends a raw PUT with the given body to the backend's blob endpoint.
     */
    private static void put(String url, byte[] body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        http.getOutputStream().write(body);
        // Fails the test unless the backend answers 201 Created.
        assertEquals(201, http.getResponseCode());
    }

    /**
     * Waits up to 2000 ms for the fragment with the tag and fails if it never appears; callers may
     * therefore use requireView at once.
     */
    private static Fragment part(FragmentActivity activity, String tag) {
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 2000));
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
