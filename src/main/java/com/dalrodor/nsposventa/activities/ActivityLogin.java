package com.dalrodor.nsposventa.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dalrodor.nsposventa.databinding.ActivityLoginBinding;
import com.dalrodor.nsposventa.fragments.FragmentLogin;
import com.dalrodor.nsposventa.utils.ApplicationHelper;

public class ActivityLogin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLoginBinding mBinding = ActivityLoginBinding.inflate(getLayoutInflater());

        // The login fragment goes into frameActivityLogin under the tag "Fragment_Login", before
        // the content view is set.
        ApplicationHelper.addFragment(new FragmentLogin(), getSupportFragmentManager(), mBinding.frameActivityLogin.getId(), "Fragment_Login");
        setContentView(mBinding.getRoot());

        initPermissions();
    }

    /**
     * Método para saber si ya están aceptados los permisos requeridos, si no es así entonces los va a solicitar
     */
    private void initPermissions() {

        // Runtime permission checks exist only from API 23, and earlier versions grant declared
        // permissions at install. The request is made only when the permission is not already
        // granted.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // The login flow goes on whatever the user answers. A request that needs a rationale is
            // cancelled, so it does not stay pending and block later requests.
            Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {

                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {

                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    token.cancelPermissionRequest();
                }
            })
                    .check();
        }
    }
}
