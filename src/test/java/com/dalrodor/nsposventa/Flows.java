/*
 * Drives the app through Robolectric the way a user would: each step finds views by id or by their
 * shown text, clicks them, and waits through AppHost for the screen or dialog that follows. The
 * steps chain, so toPos calls toUserLogin, which calls toLogin, which calls loginScreen, and each
 * later step needs the activity the earlier one returned. Text lookup walks the view tree
 * depth-first and skips hidden views, and tap climbs from the matching text to the nearest
 * ancestor with a click listener. Dialogs are read and answered through Robolectric's
 * latest-dialog record, and screens started for a result hand it back through finishTo.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityLogin;
import com.dalrodor.nsposventa.activities.ActivityLoginUser;
import com.dalrodor.nsposventa.activities.ActivityPOS;

import libcore.content.type.MimeMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/** The first run as a user goes through it, from the launcher to the POS, in steps other tests reuse. */
public final class Flows {

    /**
     * toPos also types OWNER_PWD as the password of the first user row, so the owner's password
     * and that user's must be the same.
     */
    public static final String OWNER = "dueno@abarrotes.test", OWNER_PWD = "Dueno#2024";

    private Flows() {
    }

    /** A fresh install: storage permission allowed. */
    public static void freshInstall() {
        // Granted on the shadow application before loginScreen launches anything, because the
        // grant only affects permission checks made after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Fresh install: splash, onboarding skipped, the owner login screen, with its controller to leave it and come back. */
    public static ActivityController<ActivityLogin> loginScreen() {
        freshInstall();
        // Launches the splash, then allows up to 5000 ms for the next screen, the onboarding, to
        // start.
        Activity onboarding = AppHost.next(AppHost.launch(), 5000);
        click(onboarding, R.id.intro_btn_skip);
        // Robolectric only records the intent the skip button started, so the login activity is
        // built from that same intent, keeping its extras, and setup runs it through create, start
        // and resume.
        return Robolectric.buildActivity(ActivityLogin.class, shadowOf(onboarding).getNextStartedActivity()).setup();
    }

    /**
     * Drops the controller; callers that must pause or recreate the login screen use loginScreen
     * instead.
     */
    public static ActivityLogin toLogin() {
        return loginScreen().get();
    }

    /** Types the account on the login screen and taps the login button. */
    public static void signIn(Activity login, String email, String pwd) {
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtPassword, pwd);
        click(login, R.id.btn_login);
    }

    /** Signs the owner in; the single company and its first sync lead to the POS, which asks for a user. */
    public static ActivityLoginUser toUserLogin() {
        ActivityLogin login = toLogin();
        signIn(login, OWNER, OWNER_PWD);
        // The first sync gets 15000 ms, much longer than the other steps, and on failure the
        // message includes what AppHost.screen reports for the login.
        Activity pos = AppHost.next(login, 15000);
        assertNotNull("first sync reached no screen: " + AppHost.screen(login), pos);
        // The cast fails the test if the screen that follows the POS is not the user login.
        return (ActivityLoginUser) AppHost.next(pos, 5000);
    }

    /** Picks the user at the given row of the users list and types the password. */
    public static void userLogin(Activity loginUser, int row, String pwd) {
        RecyclerView users = loginUser.findViewById(R.id.rvUsers);
        // Rows are laid out asynchronously, so it waits until the list holds more than row
        // children; getChildAt counts laid-out children, so row is a position among the rows on
        // screen, e.g. 0 is the topmost visible row.
        assertTrue(AppHost.waitFor(() -> users.getChildCount() > row, 3000));
        users.getChildAt(row).findViewById(R.id.cardViewUser).performClick();
        type(loginUser, R.id.edtUserPassword, pwd);
        click(loginUser, R.id.btnAccessUser);
    }

    /** The whole first run: the owner signs in, logs in as the company's admin user and skips the news. */
    public static ActivityPOS toPos() {
        ActivityLoginUser loginUser = toUserLogin();
        userLogin(loginUser, 0, OWNER_PWD);
        ActivityPOS pos = (ActivityPOS) AppHost.next(loginUser, 5000);
        // A one-element array lets the lambda store the fragment it finds, since a lambda can only
        // capture effectively final locals.
        DialogFragment[] news = new DialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (news[0] = (DialogFragment) pos.getSupportFragmentManager().findFragmentByTag("DialogNews")) != null, 4000));
        assertTrue(news[0].requireView().findViewById(R.id.btnSkip).performClick());
        // The result is not asserted: the POS is returned even if the news dialog is still
        // attached after 2000 ms.
        AppHost.waitFor(() -> news[0].getDialog() == null, 2000);
        return pos;
    }

    /** User menu → Open shift (or End shift) → Confirm, accepted, with the amounts it proposes; back at the POS. */
    public static void shift(Activity pos, boolean open) {
        // The menu row is found by the same string the balance screen uses as its title, the open
        // or the close one.
        balance(pos, userMenu(pos, pos.getString(open ? R.string.dialog_balance_title_open : R.string.dialog_balance_title_close)));
    }

    /** The shift balance screen the caller opened: Confirm, accepted, with the amounts it proposes; its result handed back. */
    public static void balance(Activity caller, Activity shift) {
        // Confirm is pressed only once the loading overlay is hidden; isShown is also false when
        // any ancestor is hidden.
        assertTrue(AppHost.waitFor(() -> !shift.findViewById(R.id.containerLoading).isShown(), 3000));
        click(shift, R.id.btnConfirmBalance);
        awaitDialog();
        answer(true);
        // shift.getIntent() is the request the caller started the balance screen with, so the
        // caller's result handler sees it under its own request.
        finishTo(caller, shift, shift.getIntent());
    }

    /** The group's product, Pay, the exact amount in cash, Pay confirmed, and Continue on the voucher; back at the POS. Needs a tall screen. */
    public static void sellCash(Activity pos, String group, String product, String total) {
        sellCash(pos, group, product, total, R.string.pay_button);
    }

    /** The same, paid with the given button (Pay, Pay and print). */
    public static void sellCash(Activity pos, String group, String product, String total, int payButton) {
        Activity payments = checkout(pos, group, product, total);
        // Taps the amount whose text is the total plus " MXN", e.g. total "25.00" taps "25.00
        // MXN"; the text must match exactly.
        tapText(payments, total + " MXN");
        tapText(payments, payments.getString(payButton));
        awaitDialog();
        answer(true);
        Activity voucher = AppHost.next(payments, 3000);
        tapText(voucher, voucher.getString(R.string.pay_continue));
        // Waits for the voucher to finish, then hands its result code and data to the POS under
        // the request that started the payment screen.
        finishTo(pos, voucher, payments.getIntent());
    }

    /** The group's product, then Pay: the payment screen. */
    public static Activity checkout(Activity pos, String group, String product, String total) {
        tapText(pos, group);
        tapText(pos, product);
        // The Pay button's text must come to contain the total, e.g. "25.00", which shows the
        // product reached the sale before paying.
        assertTrue(AppHost.waitFor(() -> ((TextView) pos.findViewById(R.id.btnPay)).getText().toString().contains(total), 3000));
        click(pos, R.id.btnPay);
        // Pay alone starts no screen; the second click, on the sale details' pay button, is what
        // the next screen waits on.
        click(pos, R.id.btnPaySaleDetails);
        return AppHost.next(pos, 3000);
    }

    public static void cashIn(Activity pos, String amount, String concept) {
        cash(pos, R.id.layoutCashIn, amount, concept);
    }

    /** User menu → Cash movement, once its form is filled (the type tiles coloured): cash in or out (its tile), the amount and the concept, confirmed. */
    public static void cash(Activity pos, int type, String amount, String concept) {
        menu(pos, pos.getString(R.string.cash_movement));
        View cash = dialog((FragmentActivity) pos, "DialogCashType");
        // The form counts as ready once the cash-in tile has a background drawable, whichever tile
        // is tapped next.
        assertTrue(AppHost.waitFor(() -> cash.findViewById(R.id.layoutCashIn).getBackground() != null, 3000));
        assertTrue(cash.findViewById(type).performClick());
        ((TextView) cash.findViewById(R.id.edtAmount)).setText(amount);
        ((TextView) cash.findViewById(R.id.edtCashConcept)).setText(concept);
        assertTrue(cash.findViewById(R.id.btnConfirm).performClick());
        // Done only when the fragment is gone from the manager, so the next step doesn't meet the
        // dialog still on screen.
        assertTrue(AppHost.waitFor(() -> ((FragmentActivity) pos).getSupportFragmentManager().findFragmentByTag("DialogCashType") == null, 3000));
    }

    /** Waits for the screen that the caller started with the request to finish and hands its result back, as the system does. */
    public static void finishTo(Activity caller, Activity done, Intent request) {
        // isFinishing turns true once finish() was called; receiveResult then calls the caller's
        // result handler with the code and data the finished screen set.
        assertTrue(AppHost.waitFor(done::isFinishing, 5000));
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The dialog fragment shown under the tag, by its view, once it is up. */
    public static View dialog(FragmentActivity activity, String tag) {
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits for both the fragment and its view, because requireView throws while the view is
        // not yet created; the tag names the failure.
        assertTrue(tag, AppHost.waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null && dialog[0].getView() != null, 3000));
        return dialog[0].requireView();
    }

    /** The entries of the popup menu that shows last, once it shows. */
    public static ListView popupMenu() {
        PopupWindow[] menu = new PopupWindow[1];
        // The latest popup must also be showing, so an earlier popup that was already dismissed
        // doesn't pass.
        assertTrue(AppHost.waitFor(() -> (menu[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && menu[0].isShowing(), 3000));
        return (ListView) menu[0].getContentView();
    }

    /** Waits a few seconds for the text on the activity's screen and taps it. */
    public static void tapText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The wait's result is ignored: tap then scrolls lists and fails with its own message if
        // the text is still missing.
        AppHost.waitFor(() -> find(root, text) != null, 3000);
        tap(root, text);
    }

    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the clickable view that holds a shown text (a button, a list row), as a finger would; lists scroll down, then up, to it. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // At most two more tries: first every RecyclerView scrolls to its last item (end 1), then
        // to its first (end 0), with the main looper idled each time so new rows are laid out
        // before the search repeats.
        for (int end = 1; view == null && end >= 0; end--) {
            scroll(root, end == 1);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(root, text);
        }
        assertNotNull("no \"" + text + "\" on screen", view);
        // The matched TextView is often only a label inside a clickable row, so it climbs to the
        // nearest ancestor that has a click listener.
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    /** Opens the user menu of the POS and taps one of its rows; gives the screen the row opens, or null. */
    public static Activity userMenu(Activity pos, String row) {
        menu(pos, row);
        return AppHost.next(pos, 3000);
    }

    /** Opens the user menu of the POS and taps one of its rows. */
    public static void menu(Activity pos, String row) {
        // Waits for the user container to exist before clicking it; the settings list only appears
        // after that click.
        assertTrue(AppHost.waitFor(() -> pos.findViewById(R.id.containerUser) != null, 3000));
        click(pos, R.id.containerUser);
        assertTrue(AppHost.waitFor(() -> pos.findViewById(R.id.rvSettingsUser) != null, 3000));
        tapRow(pos.findViewById(R.id.rvSettingsUser), row);
    }

    /** Taps the row of a list that shows the text, scrolling the list down to it. */
    public static void tapRow(RecyclerView rows, String text) {
        // Each poll scrolls down half the list's height while the text is missing and rows exist,
        // walking a long list within 3000 ms; it never scrolls up, so the row must lie at or below
        // the current position.
        assertTrue("no \"" + text + "\" in the list", AppHost.waitFor(() -> {
            if (rows.getChildCount() > 0 && find(rows, text) == null)
                rows.scrollBy(0, rows.getHeight() / 2);
            return find(rows, text) != null;
        }, 3000));
        tap(rows, text);
    }

    /** The device's media store takes the app's database backups (.nspos files in Documents); the streams the next backups write. */
    public static ByteArrayOutputStream[] backups(int count) {
        // Maps the nspos extension to application/octet-stream in the default MIME map, for the
        // whole process, so files the app names with .nspos get a type.
        MimeMap mime = MimeMap.getDefault().buildUpon().addMimeMapping("application/octet-stream", "nspos").build();
        MimeMap.setDefaultSupplier(() -> mime);
        ByteArrayOutputStream[] backups = new ByteArrayOutputStream[count];
        // Registers a stream for each id from 1 to count under the external files URI, e.g. count
        // 2 registers ids 1 and 2, so the app's backups write there if their inserts get those
        // ids.
        for (int i = 0; i < count; i++)
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStream(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), i + 1), backups[i] = new ByteArrayOutputStream());
        return backups;
    }

    private static void scroll(View view, boolean down) {
        // Recurses into every child, so nested lists scroll too; lists with no adapter yet are
        // skipped.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null)
            ((RecyclerView) view).scrollToPosition(down ? ((RecyclerView) view).getAdapter().getItemCount() - 1 : 0);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            scroll(((ViewGroup) view).getChildAt(i), down);
    }

    /** The shown text view with that text, or null. */
    public static View find(View view, String text) {
        // Hidden branches are pruned whole, since isShown is false for every descendant of a
        // hidden view.
        if (!view.isShown())
            return null;
        // The match is exact, not a substring, and contentEquals compares characters, so styled
        // text matches too; the first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The texts of the dialog on screen (title, message, buttons), or null when none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing())
            return null;
        StringBuilder text = new StringBuilder();
        // Each shown non-empty text goes on its own line, depth-first, e.g.
        // "Title\nMessage\nOK\n".
        texts(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** Waits a few seconds for a dialog and gives its texts. */
    public static String awaitDialog() {
        assertTrue("no dialog", AppHost.waitFor(() -> dialogText() != null, 5000));
        // Reads the texts again after the wait, so it returns them as they are at that moment.
        return dialogText();
    }

    /** Answers the dialog on screen with its positive (OK) or negative button. */
    public static void answer(boolean ok) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog on screen", dialog != null && dialog.isShowing());
        // button1 and button2 are the framework ids of an AlertDialog's positive and negative
        // buttons; idling the main looper afterwards runs the work the click posted.
        assertTrue(dialog.findViewById(ok ? android.R.id.button1 : android.R.id.button2).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void texts(View view, StringBuilder text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0)
            text.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts(((ViewGroup) view).getChildAt(i), text);
    }
}
