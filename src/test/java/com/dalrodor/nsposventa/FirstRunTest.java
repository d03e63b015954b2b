/*
 * Runs the first-run journey of the app under Robolectric against a local backend started before
 * each test: onboarding tour, sign-in, registration, forgotten password, company choice and first
 * sync, user login, switching user, log out and free mode. Most tests begin from a Flows helper
 * that brings the app to a given screen, then check the next activity, the dialogs, the
 * preferences and the device tables. Work that happens outside the app, such as the web wizard
 * creating a company, is done with raw HTTP through addCompany. Database reads go through get,
 * which subscribes on an io thread and blocks the test until the result arrives; count and counts
 * build row counts on top of it.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrodor.nsposventa.activities.ActivityLogin;
import com.dalrodor.nsposventa.activities.ActivityLoginUser;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivitySettings;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;
import com.dalrodor.nsposventa.enums.EPaymentType;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.CriptographySha;

import com.google.gson.JsonParser;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The first run from the launcher: tour, owner account, company and first sync, user login, switch user, log out, free mode. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * The owner account and company ids that sign-in is expected to store for the seeded owner.
     */
    private static final String OWNER_ACCOUNT = "F3C8185F-C40F-43EB-AE00-1CE9EAC6EE68", COMPANY = "EF9E7B00-EB47-4729-8E97-22D9D87E8598";

    /**
     * The application context is shared by the preferences and the database that the tests read.
     */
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
    public void onboardingTourOpensTheLoginAndIsNotShownAgain() {
        // freshInstall puts the app back to a first launch, so the onboarding tour is shown.
        Flows.freshInstall();
        // AppHost.next gives the activity started from the launched one, waiting up to the given
        // milliseconds.
        Activity onboarding = AppHost.next(AppHost.launch(), 5000);
        ViewPager pager = onboarding.findViewById(R.id.container);
        assertEquals(4, pager.getAdapter().getCount());
        // Three clicks on next move the pager from page 0 to page 3, the last of its four pages,
        // where the next button is hidden.
        for (int page = 1; page < 4; page++)
            Flows.click(onboarding, R.id.intro_btn_next);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, onboarding.findViewById(R.id.intro_btn_next).getVisibility());
        // Finishing stores the onboarding flag, so a second launch goes straight to the login.
        Flows.click(onboarding, R.id.intro_btn_finish);
        assertTrue(AppPreferences.getOnBoardingFinish(context));
        assertEquals(ActivityLogin.class, AppHost.next(onboarding, 1000).getClass());
        assertEquals(ActivityLogin.class, AppHost.next(AppHost.launch(), 5000).getClass());
    }

    @Test
    public void ownerSignInStoresTheAccountAndTakesItsOnlyCompany() {
        Flows.toUserLogin();
        assertEquals(OWNER_ACCOUNT, AppPreferences.getAccountId(context));
        // The user key is stored as a 36-character string.
        assertEquals(36, AppPreferences.getUserKey(context).length());
        // firstOrError turns the DAO's stream into a Single that get can block on.
        List<UserAccountModel> accounts = get(db().userAccountDao().getAll().firstOrError());
        assertEquals(1, accounts.size());
        assertEquals(Flows.OWNER, accounts.get(0).Email);
        // Only the SHA hash of the password is stored for the account, not the password itself.
        assertEquals(CriptographySha.sha(Flows.OWNER_PWD), accounts.get(0).Password);
        assertEquals(COMPANY, AppPreferences.getCompanyId(context));
    }

    @Test
    public void registerSignsTheNewOwnerInAndTheWebWizardGivesItsCompany() throws IOException {
        // The controller is kept so the login's lifecycle can be driven when the browser opens and
        // closes.
        ActivityController<ActivityLogin> screen = Flows.loginScreen();
        ActivityLogin login = screen.get();
        // The sign-up button shows the name fields, and signIn then submits the registration.
        Flows.click(login, R.id.btn_signup);
        Flows.type(login, R.id.edtFirstName, "Ana");
        Flows.type(login, R.id.edtLastName, "Pérez");
        Flows.signIn(login, "ana@tienda.test", "Tienda2024");
        // A new account has no company, so the app asks for one and offers the web wizard.
        assertTrue(Flows.awaitDialog().startsWith(context.getString(R.string.dialog_company_required) + "\n" + context.getString(R.string.dialog_no_company)));
        Flows.answer(true);
        // Confirming starts a view intent for the browser; its address must carry the stored user
        // key.
        Intent wizard = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wizard.getAction());
        assertTrue(wizard.getDataString().endsWith("Account/Login?userKey=" + AppPreferences.getUserKey(context)));
        // Stopping and then restarting the login stands in for leaving to the browser and coming
        // back.
        screen.pause().stop();
        String company = addCompany(AppPreferences.getAccountId(context), "Tienda Ana");
        // On its return the login finds the company that was added meanwhile and opens the POS
        // after the first sync, which is why the wait is long.
        screen.restart().start().resume();
        assertEquals(ActivityPOS.class, AppHost.next(login, 15000).getClass());
        assertEquals(company, AppPreferences.getCompanyId(context));
    }

    @Test
    public void forgottenPasswordSendsTheMail() {
        ActivityLogin login = Flows.toLogin();
        Flows.click(login, R.id.btn_forget);
        // The forgotten-password form needs only the email, so the password is left empty.
        Flows.signIn(login, Flows.OWNER, "");
        String sent = context.getString(R.string.login_password_email_send);
        assertTrue(AppHost.waitFor(() -> AppHost.screen(login).contains(sent), 5000));
        // The backend records the mail it was asked to send, and it must go to the owner's
        // address.
        assertEquals(1, LocalBackend.emails().size());
        assertEquals(Flows.OWNER, LocalBackend.emails().get(0).getAsJsonArray("Emails").get(0).getAsString());
    }

    @Test
    public void severalCompaniesArePickedAndTheFirstSyncFillsTheTables() throws IOException {
        // A second company makes the account have two, so after sign-in the app shows a list to
        // pick from instead of taking the only one.
        addCompany(OWNER_ACCOUNT, "Cafetería El Portal");
        ActivityLogin login = Flows.toLogin();
        Flows.signIn(login, Flows.OWNER, Flows.OWNER_PWD);
        Activity companies = AppHost.next(login, 5000);
        assertEquals(ActivitySettingsContainer.class, companies.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.screen(companies).contains("Cafetería El Portal"), 2000));
        // No company is stored until one is picked and confirmed.
        assertEquals("", AppPreferences.getCompanyId(context));
        Flows.tap(companies.getWindow().getDecorView(), "Abarrotes La Esperanza S.A. de C.V.");
        Flows.answer(true);
        assertEquals(ActivityPOS.class, AppHost.next(companies, 15000).getClass());
        assertEquals(COMPANY, AppPreferences.getCompanyId(context));
        assertTrue(AppPreferences.getFirstSyncEnd(context));
        // Expected row counts after the first sync for the seeded company; counts rebuilds the
        // same text from the live tables, so a failure shows which table differs.
        String tables = "CompanyModel=2 UserModel=2 ProfileModel=3 PermissionsModel=13 CurrencyModel=2 TimeZoneModel=1 GroupModel=4 "
                + "ProductViewPOS=6 BundleModel=2 ModifierModel=1 TaxSchemeModel=2 PaymentMethodModel=5 MeasureUnitModel=2 LicenseModel=0";
        assertEquals(tables, counts(tables));
        // The first sync also creates the device record with serie A and leaves the last folio at
        // zero.
        assertEquals("A", get(db().deviceDao().getAll()).get(0).Serie);
        assertEquals(0, AppPreferences.getLastFolio(context));
    }

    @Test
    public void userLoginListsTheUsersRefreshesThemAndOpensThePos() {
        ActivityLoginUser loginUser = Flows.toUserLogin();
        RecyclerView users = loginUser.findViewById(R.id.rvUsers);
        // The user list is filled asynchronously, and the seed gives two users.
        assertTrue(AppHost.waitFor(() -> users.getChildCount() == 2, 3000));
        // The cashier row shows the user, the profile and that no licence is available.
        assertTrue(AppHost.screen(loginUser).contains("Carla Uc\nCajero\n" + context.getString(R.string.license_unavailable)));
        get(db().userDao().deleteAll().toSingleDefault(0));
        // After the local users were deleted, the update button downloads both users again.
        Flows.click(loginUser, R.id.imgUpdate);
        assertTrue(AppHost.waitFor(() -> count("UserModel") == 2, 5000));
        // Logs in the first listed user with the owner's password; the logged user id is then
        // stored in the preferences.
        Flows.userLogin(loginUser, 0, Flows.OWNER_PWD);
        assertEquals(ActivityPOS.class, AppHost.next(loginUser, 5000).getClass());
        assertEquals("DB0C733F-8C3B-45E3-A569-E399DC033310", AppPreferences.getLoggedUser(context));
    }

    @Test
    public void switchUserGoesBackToTheUserList() {
        ActivityPOS pos = Flows.toPos();
        // userMenu opens the POS user menu and taps the row with the given text.
        userMenu(pos, context.getString(R.string.button_switch_user));
        assertTrue(Flows.awaitDialog().contains(context.getString(R.string.dialog_switch_user_message)));
        Flows.answer(true);
        assertEquals(ActivityLoginUser.class, AppHost.next(pos, 3000).getClass());
        // Switching user clears the logged user from the preferences.
        assertNull(AppPreferences.getLoggedUser(context));
    }

    @Test
    public void logOutWarnsOfUnsyncedSalesAndOpensTheLogin() throws IOException {
        ActivityPOS pos = Flows.toPos();
        // An unsynced sale is written straight to the device tables so that the log out has
        // something to warn about.
        SaleEntityModel sale = new SaleEntityModel();
        sale.SaleEntityModelId = "offline-sale";
        sale.ESaleStatus_2 = ESaleStatus.PENDING;
        sale.PaymentType = EPaymentType.NONE;
        get(db().saleEntityDao().insert(sale).toSingleDefault(0));
        get(db().saleInformationDao().insert(new SaleInformationModel(sale.SaleEntityModelId, AppPreferences.getLoggedUser(context), null)).toSingleDefault(0));
        userMenu(pos, context.getString(R.string.button_settings));
        Activity settings = AppHost.next(pos, 3000);
        assertEquals(ActivitySettings.class, settings.getClass());
        Flows.tap(settings.getWindow().getDecorView(), context.getString(R.string.dialog_end_session_title));
        // The warning is formatted with the number of unsynced sales, one here.
        assertTrue(Flows.awaitDialog().contains(context.getString(R.string.dialog_end_session_syncronize, 1)));
        Flows.answer(true);
        Activity login = AppHost.next(settings, 3000);
        assertEquals(ActivityLogin.class, login.getClass());
        // Log out clears the company but keeps the two downloaded users.
        assertEquals("", AppPreferences.getCompanyId(context));
        assertEquals(2, count("UserModel"));
        // A second company is added so that signing in again leads to the company list, where the
        // new company is picked.
        addCompany(OWNER_ACCOUNT, "Cafetería El Portal");
        Flows.signIn(login, Flows.OWNER, Flows.OWNER_PWD);
        Activity companies = AppHost.next(login, 5000);
        Flows.tapText(companies, "Cafetería El Portal");
        Flows.answer(true);
        assertEquals(ActivityPOS.class, AppHost.next(companies, 15000).getClass());
        // After signing back in, neither the sale nor its information row is left on the device.
        assertEquals("SaleEntityModel=0 SaleInformationModel=0", counts("SaleEntityModel=0 SaleInformationModel=0"));
    }

    @Test
    public void freeModeShowsTheTicketsLeftAndTheLicenceDownloadIsRefused() {
        ActivityPOS pos = Flows.toPos();
        // Tapping the licence mark offers the licence; answering yes leads to the backend refusing
        // it, shown in a second dialog.
        Flows.click(pos, R.id.txvLicenseMark);
        assertTrue(Flows.awaitDialog().contains(context.getString(R.string.license_ns_pos_message)));
        Flows.answer(true);
        assertTrue(Flows.awaitDialog().contains(context.getString(R.string.license_declined_message)));
        Flows.answer(true);
        // The refused download stores no licence.
        assertEquals(0, count("LicenseModel"));
        // The free mode's ticket row shows the tickets left in parentheses, ten here.
        String tickets = context.getString(R.string.available_tickets) + " (10)";
        userMenu(pos, tickets);
        assertTrue(AppHost.screen(pos).contains(tickets + "\n" + context.getString(R.string.free_mode) + ": "
                + context.getString(R.string.license_ns_pos_message)));
    }

    @Test
    public void signInRefusesAPartnerAccountAndShowsTheServersErrorForAWrongPassword() {
        ActivityLogin login = Flows.toLogin();
        // An account that is not the super admin is refused with its own message.
        Flows.signIn(login, "socio@abarrotes.test", "Socio#2024");
        assertTrue(Flows.awaitDialog().contains(context.getString(R.string.not_super_admin_error)));
        Flows.answer(true);
        Flows.signIn(login, Flows.OWNER, "Dueno#2025");
        // For a wrong password the dialog shows the server's own error text.
        assertTrue(Flows.awaitDialog().contains("El correo o la contraseña no son correctos."));
        assertEquals("", AppPreferences.getCompanyId(context));
        // Neither refusal stores a company or starts another activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerFormAsksForEightCharactersACapitalAndADigit() {
        ActivityLogin login = Flows.toLogin();
        Flows.click(login, R.id.btn_signup);
        // Each password breaks exactly one rule: seven characters, no capital letter, no digit.
        // Each must put its own error on the password field.
        Object[][] cases = {{"Tienda1", R.string.error_password_lenght}, {"tienda2024", R.string.error_password_capital_letter}, {"TiendaNueva", R.string.error_password_number}};
        for (Object[] rule : cases) {
            Flows.signIn(login, "ana@tienda.test", (String) rule[0]);
            assertEquals((String) rule[0], context.getString((Integer) rule[1]), String.valueOf(((TextView) login.findViewById(R.id.edtPassword)).getError()));
        }
        // The backend still holds only its two seeded accounts, so no refused form created one.
        assertEquals(2, LocalBackend.data("Account").size());
    }

    @Test
    public void userLoginRefusesAWrongPasswordAndACashierWithoutLicence() {
        ActivityLoginUser loginUser = Flows.toUserLogin();
        // A wrong password for the first user puts the error on the password field.
        Flows.userLogin(loginUser, 0, "Dueno#2025");
        assertEquals(context.getString(R.string.dialog_password_message_error),
                String.valueOf(((TextView) loginUser.findViewById(R.id.edtUserPassword)).getError()));
        // The second user, a cashier with no licence, is refused in a dialog, no user is logged
        // and no activity starts.
        Flows.userLogin(loginUser, 1, "1234");
        assertTrue(Flows.dialogText().contains(context.getString(R.string.user_no_license) + "\n" + context.getString(R.string.license_user_required)));
        assertNull(AppPreferences.getLoggedUser(context));
        assertNull(shadowOf(loginUser).getNextStartedActivity());
    }

    /** Opens the user menu of the POS and taps one of its rows. */
    private void userMenu(ActivityPOS pos, String row) {
        Flows.click(pos, R.id.containerUser);
        // The menu's rows are laid out asynchronously, so the tap waits until the list exists and
        // has rows.
        assertTrue(AppHost.waitFor(() -> {
            RecyclerView rows = pos.findViewById(R.id.rvSettingsUser);
            return rows != null && rows.getChildCount() > 0;
        }, 3000));
        Flows.tap(pos.getWindow().getDecorView(), row);
    }

    /** A company of the account with its defaults, as the web wizard makes it; gives its id. */
    private static String addCompany(String account, String name) throws IOException {
        // The backend base address is read from the system property under HttpClient.BACKEND.
        String backend = System.getProperty(HttpClient.BACKEND);
        HttpURLConnection http = (HttpURLConnection) new URL(backend + "account/api/Company/Add").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The company is posted as JSON with the fields the Add endpoint reads, and the new id is
        // read from the response's Object.CompanyId.
        http.getOutputStream().write(("{\"AccountId\":\"" + account + "\",\"Name\":\"" + name + "\",\"TradeName\":\"" + name
                + "\",\"BranchAddress\":{\"Country\":\"México\"},\"FiscalAddress\":{\"Country\":\"México\"},\"CompanyInformation\":{}}").getBytes(StandardCharsets.UTF_8));
        String company = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("Object").get("CompanyId").getAsString();
        // A plain GET on InitCompanyDefaults gives the new company its default data; it must
        // answer 200.
        assertEquals(200, ((HttpURLConnection) new URL(backend + "pos/Api/CompanyPos/InitCompanyDefaults?accountId=" + account + "&companyId=" + company).openConnection()).getResponseCode());
        return company;
    }

    private PosDatabase db() {
        return PosDatabase.getInstance(context);
    }

    private static <T> T get(Single<T> query) {
        // Subscribing on an io thread keeps the query off the main looper while the test blocks on
        // its result.
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    private int count(String table) {
        // Counts rows with raw SQL, wrapped in a Single so that it runs through get on an io
        // thread.
        return get(Single.fromCallable(() -> {
            try (Cursor cursor = db().query("SELECT COUNT(*) FROM " + table, null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }));
    }

    private String counts(String tables) {
        StringBuilder found = new StringBuilder();
        for (String table : tables.split(" "))
            found.append(found.length() > 0 ? " " : "").append(table, 0, table.indexOf('=') + 1).append(count(table.substring(0, table.indexOf('='))));
        return found.toString();
    }
}
