/*
 * Timber tree for release builds: verbose, debug and info messages are dropped, and the rest are
 * printed with Log.println.
 */
package com.dalrodor.nsposventa.utils;

import android.util.Log;

import timber.log.Timber;

/**
 * Release logging: only warnings and errors reach the system log.
 */
public class TimberReleaseTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // t is not printed separately, because Timber has already appended its stack trace to
        // message before calling log.
        Log.println(priority, tag, message);
    }
}
