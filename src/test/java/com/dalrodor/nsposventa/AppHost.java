/*
 * Robolectric test helpers that play the system for the app. launch resets the database singleton
 * and starts the launcher activity. next catches the intents an activity fires and starts their
 * targets. waitFor alternates advancing the main looper with short real sleeps, so work on other
 * threads can finish between checks. screen flattens the visible texts into one string for
 * assertions.
 */
package com.dalrodor.nsposventa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrodor.nsposventa.database.PosDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Plays the host of the app under Robolectric: launches the activity that the manifest names as launcher,
 * lets the app's background work and delayed posts run, and starts the activities the app asks for.
 */
public final class AppHost {

    /**
     * Static helpers only; no instances.
     */
    private AppHost() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity of the manifest, created, started and resumed, in a new process: no database left open. */
    public static Activity launch() {
        try {
            // The private static sInstance field is reached by reflection; if it is renamed, the
            // ReflectiveOperationException fails the test as an IllegalStateException.
            Field instance = PosDatabase.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                ((PosDatabase) instance.get(null)).close();
            }
            // Clearing the field makes the next PosDatabase.getInstance open a new database, as a
            // new process would.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            // The intent must name its component; next fills the component in for implicit
            // intents.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume and makes it visible
            // before it is returned.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and the app's clock until the condition holds, for at most three times timeoutMs of real time (slow machines). */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        // The limit is wall time: a timeoutMs of 2000 waits up to 6000 ms. With a condition that
        // never holds, such as () -> false, the call becomes a fixed pause that returns false.
        long end = System.currentTimeMillis() + 3 * timeoutMs;
        while (System.currentTimeMillis() < end) {
            // Each round moves the scheduler clock on by 100 ms and runs the posts and delays that
            // fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short real sleep gives background threads time to finish before the next
                // check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so callers still see it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits for the activity to start another one and starts it, as the system would; null when none comes. */
    public static Activity next(Activity current, long timeoutMs) {
        // A one-element array because the lambda cannot assign a local variable;
        // getNextStartedActivity consumes the intent it returns, so the intent is kept here.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(current).getNextStartedActivity()) != null, timeoutMs);
        if (started[0] == null) {
            return null;
        }
        Intent intent = started[0];
        if (intent.getComponent() == null) {
            // Implicit intents are resolved through the package manager to the activity class that
            // start needs.
            intent.setComponent(new ComponentName(context(), intent.resolveActivity(context().getPackageManager()).getClassName()));
        }
        return start(intent);
    }

    /** The activity's class and the texts a person sees on its screen. */
    public static String screen(Activity activity) {
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName());
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // isShown is false when the view or any ancestor is not visible, so a hidden group skips
        // its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped. Each text goes on its own line, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append('\n').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
