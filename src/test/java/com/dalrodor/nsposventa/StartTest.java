/*
 * Checks the first launch: the launcher opens the splash screen, which then moves on to onboarding
 * by itself, with no backend started.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalrodor.nsposventa.activities.ActivityOnboarding;
import com.dalrodor.nsposventa.activities.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallStartsAtTheOnboarding() {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof ActivitySplash);
        // Waits up to 10 s for the splash to open its next screen.
        Activity next = AppHost.next(splash, 10000);
        assertEquals(ActivityOnboarding.class, next.getClass());
    }
}
