/*
 * Shows and removes sync progress notifications on the single channel NS_POS_NOTIFICATION.
 * createNotification makes sure the channel exists before posting, and dismissNotification cancels
 * by notificationId, so callers must reuse the id they posted with.
 */
package com.dalrodor.nsposventa.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalrodor.nsposventa.R;

public class NotificationControllerHelper {

    public static void createNotificationChannel(Context context) {

        // Channels exist only from Android O; on older versions notifications are posted without
        // one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        String name = context.getString(R.string.channel_name);
        String description = context.getString(R.string.channel_description);
        String channelId = "NS_POS_NOTIFICATION";

        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Called before every notification; the platform keeps an existing channel with the same
        // id instead of adding another.
        notificationManager.createNotificationChannel(channel);
    }

    public static void createNotification(Context context, String title, String text, int notificationId) {

        if (context == null) {
            return;
        }

        createNotificationChannel(context);

        // Must equal the channel id created above, or on Android O and later the notification
        // would target a channel that does not exist.
        String CHANNEL_ID = "NS_POS_NOTIFICATION";

        // setProgress(0, 0, true) shows an indeterminate progress bar, and auto-cancel removes the
        // notification when the user taps it.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.cloud_sync)
                .setProgress(0, 0, true)
                .setContentText(text);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting again with the same notificationId replaces the earlier notification.
        notificationManager.notify(notificationId, notification.build());
    }

    public static void dismissNotification(Context context, int notificationId) {

        if (context == null) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

}
