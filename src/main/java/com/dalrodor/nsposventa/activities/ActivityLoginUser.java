/*
 * Hosts the user login screen: it sets the container layout, paints the app background into it and
 * adds a FragmentLoginUser under the tag "Fragment_Login". Any exception thrown while inflating or
 * setting up is logged through Timber instead of crashing onCreate.
 */
package com.dalrodor.nsposventa.activities;

import android.os.Bundle;

import com.dalrodor.nsposventa.databinding.ActivityContainerBinding;
import com.dalrodor.nsposventa.fragments.FragmentLoginUser;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ImageHelper;

import timber.log.Timber;

public class ActivityLoginUser extends ActivityBase {
    private ActivityContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityContainerBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // init reads imgBackgroundContainer and container from binding, so it must run after
            // binding is assigned.
            init();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void init() {
        ImageHelper.setBackgroundApp(getActivity(), binding.imgBackgroundContainer);
        ApplicationHelper.addFragment(new FragmentLoginUser(), getSupportFragmentManager(), binding.container.getId(), "Fragment_Login");
    }
}
