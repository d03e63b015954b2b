/*
 * Sets up the customer screen. It inflates the binding, wires the toolbar's back arrow and title,
 * and places a FragmentListCustomer in the list container, handing it the launching intent's
 * extras unchanged. Every close of the screen plays a slide-out-to-the-right animation.
 */
package com.dalrodor.nsposventa.activities;

import android.os.Bundle;
import android.view.View;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ActivityCustomerBinding;
import com.dalrodor.nsposventa.fragments.FragmentListCustomer;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;

/**
 * Customer list with the customer form beside or over it. The "CustomerId" and
 * "IsSelectCustomer" extras go to the list as its arguments: the list then opens that customer,
 * and in select mode a saved customer is returned to the caller with RESULT_OK.
 */
public class ActivityCustomer extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomerBinding binding = ActivityCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The arrow goes through onBackPressed, so it behaves like the system back key instead of
        // simply calling finish.
        binding.toolbarCustomer.imgBackToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbarCustomer.txtTitleToolbar.setVisibility(View.VISIBLE);
        binding.toolbarCustomer.txtTitleToolbar.setText(R.string.settings_customers);

        FragmentListCustomer fragment = new FragmentListCustomer();
        // getExtras returns null when the activity was started without extras, and the fragment
        // then receives null arguments.
        fragment.setArguments(getIntent().getExtras());
        ApplicationHelper.addFragment(fragment, getSupportFragmentManager(), binding.containerListCustomer.getId(), KeyConstants.TagFragmentListCustomer);
    }

    @Override
    public void finish() {
        super.finish();
        // Placing the transition in finish makes it apply to every call to finish, whatever
        // triggers it, including the toolbar arrow.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
