/*
 * Launches the app from the launcher, follows each screen it opens by itself and prints the last
 * one; the backend's start result is printed first.
 */
package com.dalrodor.nsposventa;

import android.app.Activity;

import localbackend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the app under Robolectric as its host runs it, from the launcher on, following each
 * screen the app opens by itself, then prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement at " + LocalBackend.start());
        Activity screen = AppHost.launch();
        // next gives null when no new screen opens within 5 s, which ends the loop with screen
        // holding the last one reached.
        for (Activity next; (next = AppHost.next(screen, 5000)) != null; ) {
            screen = next;
        }
        System.out.println("=== screen reached ===\n" + AppHost.screen(screen));
    }
}
