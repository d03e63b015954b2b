/*
 * Inflates every generated view binding class found among the compiled databinding classes through
 * its static inflate(LayoutInflater), using the inflater of a themed AppCompatActivity. Failures
 * are gathered rather than stopping at the first, so one run lists every broken layout, and a
 * lower bound on the count checked keeps an empty or wrong directory from passing.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates with the app theme and binds each view its binding class looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup so the theme is in place when the activity is created and layouts
        // resolve their theme attributes through it.
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory, so the test must run from the module root
        // where the compiled classes sit.
        File dir = new File("target/classes/com/dalrodor/nsposventa/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        // If the directory is missing, list returns null and the loop throws.
        for (String name : dir.list()) {
            // activity_company hosts the wizard's fragments, which need ActivityCompany: its own test opens it.
            if (!name.endsWith("Binding.class") || name.equals("ActivityCompanyBinding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.dalrodor.nsposventa.databinding." + name.replace(".class", ""));
            try {
                // inflate is static, hence the null receiver; reflection wraps an inflation error
                // in an InvocationTargetException, whose cause is what gets recorded.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failed.add(type.getSimpleName());
                }
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
            count++;
        }
        assertTrue("bindings checked: " + count, count >= 143);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
