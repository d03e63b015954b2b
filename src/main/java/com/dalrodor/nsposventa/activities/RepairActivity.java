/*
 * Offers a backup of the app's data and a way to contact support, and is reached when the splash
 * migration fails; one backup is also saved as soon as the screen is created.
 */
package com.dalrodor.nsposventa.activities;

import android.os.Build;
import android.os.Bundle;

import com.dalrodor.nsposventa.databinding.ActivityRepairBinding;
import com.dalrodor.nsposventa.utils.ApplicationHelper;

public class RepairActivity extends ActivityBase {

    ActivityRepairBinding binding;

    int request_code = 3001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepairBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setListeners();
        // Android versions above P use saveBackUpAndroidQ and older ones use saveBackUp, and the
        // backup button repeats the same choice.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ApplicationHelper.saveBackUpAndroidQ(getActivity());
        } else {
            ApplicationHelper.saveBackUp(getActivity());
        }
    }

    private void setListeners() {
        binding.btnBackup.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                ApplicationHelper.saveBackUpAndroidQ(getActivity());
            } else {
                ApplicationHelper.saveBackUp(getActivity());
            }
        });

        binding.btnSupport.setOnClickListener(view -> contactSupport());
    }

    private void contactSupport() {
        // Opens the support page in a browser through ApplicationHelper.
        ApplicationHelper.openBrowser(getActivity(), "https://www.vendor.example/soporte");
    }
}
