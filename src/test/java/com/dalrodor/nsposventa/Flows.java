package com.dalrodor.nsposventa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.activities.ActivityLogin;
import com.dalrodor.nsposventa.activities.ActivityLoginUser;
import com.dalrodor.nsposventa.activities.ActivityPOS;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The first run as a user goes through it, from the launcher to the POS, in steps other tests reuse. */
public final class Flows {

    public static final String OWNER = "dueno@abarrotes.test", OWNER_PWD = "Dueno#2024";

    private Flows() {
    }

    /** A fresh install: storage permission allowed. */
    public static void freshInstall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Fresh install: splash, onboarding skipped, the owner login screen, with its controller to leave it and come back. */
    public static ActivityController<ActivityLogin> loginScreen() {
        freshInstall();
        Activity onboarding = AppHost.next(AppHost.launch(), 5000);
        click(onboarding, R.id.intro_btn_skip);
        return Robolectric.buildActivity(ActivityLogin.class, shadowOf(onboarding).getNextStartedActivity()).setup();
    }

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
        Activity pos = AppHost.next(login, 15000);
        assertNotNull("first sync reached no screen: " + AppHost.screen(login), pos);
        return (ActivityLoginUser) AppHost.next(pos, 5000);
    }

    /** Picks the user at the given row of the users list and types the password. */
    public static void userLogin(Activity loginUser, int row, String pwd) {
        RecyclerView users = loginUser.findViewById(R.id.rvUsers);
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
        DialogFragment news = news(pos);
        assertTrue(news.requireView().findViewById(R.id.btnSkip).performClick());
        AppHost.waitFor(() -> news.getDialog() == null, 2000);
        return pos;
    }

    /** The news dialog that the POS shows 2 s after it loads. */
    public static DialogFragment news(ActivityPOS pos) {
        DialogFragment[] news = new DialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (news[0] = (DialogFragment) pos.getSupportFragmentManager().findFragmentByTag("DialogNews")) != null, 4000));
        return news[0];
    }

    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the clickable view that holds a shown text (a button, a list row), as a finger would; lists scroll down to it. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            scrollDown(root);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(root, text);
        }
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    private static void scrollDown(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null)
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            scrollDown(((ViewGroup) view).getChildAt(i));
    }

    private static View find(View view, String text) {
        if (!view.isShown())
            return null;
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
        texts(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** Waits a few seconds for a dialog and gives its texts. */
    public static String awaitDialog() {
        assertTrue("no dialog", AppHost.waitFor(() -> dialogText() != null, 5000));
        return dialogText();
    }

    /** Answers the dialog on screen with its positive (OK) or negative button. */
    public static void answer(boolean ok) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog on screen", dialog != null && dialog.isShowing());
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
