/*
 * Shows the delivery orders screen by inflating a plain container layout and adding FragmentOrders
 * to it. The screen slides out to the right whenever it finishes.
 */
package com.dalrodor.nsposventa.activities;

import android.os.Bundle;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ActivityContainerBinding;
import com.dalrodor.nsposventa.fragments.FragmentOrders;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;

/**
 * Hosts the delivery orders screen. FragmentOrders draws its own background and goes back through
 * onBackPressed.
 */
public class ActivityOrders extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContainerBinding binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment gets no arguments, so nothing from the launching intent reaches it.
        ApplicationHelper.addFragment(new FragmentOrders(), getSupportFragmentManager(), binding.container.getId(), KeyConstants.TagFragmentOrders);
    }

    @Override
    public void finish() {
        // Overriding finish rather than onBackPressed makes the slide animation apply however the
        // activity is closed.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
