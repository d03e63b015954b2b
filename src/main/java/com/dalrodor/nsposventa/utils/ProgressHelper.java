/*
 * Shows and hides one app-wide blocking spinner dialog, kept in a static field so that
 * hideProgress can dismiss whatever showProgress last opened. showProgress reuses the dialog while
 * it is on screen and only updates its message. Otherwise it builds a new dialog for the given
 * context and configures it through setupToolbar before showing it.
 */
package com.dalrodor.nsposventa.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.dalrodor.nsposventa.R;

import timber.log.Timber;

public class ProgressHelper {
    /**
     * Shared by all callers. It stays set after dismissal, so a dismissed dialog is replaced on
     * the next show.
     */
    static ProgressDialog progress;

    public static void showProgress(Context context, String message) {
        try {

            // A visible dialog is reused, so a second call only changes the text instead of
            // stacking two dialogs.
            if (progress == null || !progress.isShowing())
                progress = new ProgressDialog(context);

            setupToolbar(!TextUtils.isEmpty(message) ? message : context.getString(R.string.dialog_wait_moment));
            if (!progress.isShowing())
                progress.show();

        } catch (Exception e) {
            // On any failure, a new dialog is built and shown without the isShowing checks.
            Timber.e(e);
            progress = new ProgressDialog(context);
            setupToolbar(TextUtils.isEmpty(message) ? context.getString(R.string.dialog_wait_moment) : message);
            progress.show();
        }
    }

    /**
     * Requires progress to be non-null already, because every setter acts on the shared field. The
     * dialog cannot be cancelled by back or outside touches, so only hideProgress closes it.
     */
    private static void setupToolbar(String message) {
        progress.setIndeterminate(true);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage(message);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
    }

    public static void hideProgress() {
        if (progress != null)
            progress.dismiss();
    }

}
