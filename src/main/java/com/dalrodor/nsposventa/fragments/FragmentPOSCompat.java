/*
 * Static wrappers that forward permission checks, NotificationChannel creation and receiver
 * registration with flags straight to the framework and return its result unchanged.
 * FragmentPOS.onResume uses the flags form only after checking that the SDK is API 33 or later.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.activities.ActivityLogin;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivitySales;

public final class FragmentPOSCompat {

    // checkSelfPermission
    public static int checkPermission(FragmentActivity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkPermission(ActivityLogin activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    // NotificationChannel constructor
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    // registerReceiver with flags (API 33+)
    public static Intent registerReceiver(FragmentActivity activity, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        // FragmentPOS passes RECEIVER_EXPORTED through this overload so scanner broadcasts from
        // other apps can arrive.
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(ActivityPOS activity, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static Intent registerReceiver(ActivitySales activity, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }
}
