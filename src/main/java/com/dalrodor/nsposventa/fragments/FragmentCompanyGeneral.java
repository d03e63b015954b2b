/*
 * Shows and collects a company's general data (tax id, business name, trade name, business
 * activity and a logo) as the first step of a flow whose data lives on the host ActivityCompany.
 * On view creation it reads the stored company and logo URI from that activity into the fields.
 * Tapping the photo area checks the storage read permission, then opens a content chooser; the
 * picked image URI is saved back on the activity and drawn circle-cropped. goToNext validates the
 * fields, pushes them to the activity and navigates to step 2. setupBusinessActivities fills the
 * activity dropdown.
 */
package com.dalrodor.nsposventa.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityCompany;
import com.dalrodor.nsposventa.databinding.FragmentCompanyGeneralBinding;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCompanyActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class FragmentCompanyGeneral extends FragmentBase {

    private FragmentCompanyGeneralBinding mBinding;
    /**
     * Request code for the image chooser; onActivityResult only handles results carrying this
     * code.
     */
    private final int REQUEST_FILE = 9090;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so fields such as mBinding
        // stay on the same object.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCompanyGeneralBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be an ActivityCompany; the casts here and below fail with any other host.
        CompanyModel company = ((ActivityCompany) getSafeActivity()).getCompany();
        Uri logo = ((ActivityCompany) getSafeActivity()).getCompanyLogo();

        mBinding.edtTaxId.setText(company.TaxIdentifier);
        mBinding.edtBusinessName.setText(company.Name);
        mBinding.edtTradeName.setText(company.TradeName);
        // Passing false sets the text without filtering, so restoring the value does not pop up
        // the dropdown.
        mBinding.edtBusinessActivity.setText(company.CompanyActivity, false);

        mBinding.containerBusinessPhoto.setOnClickListener(v -> {
            initImageSelection();
        });

        // Shows a logo chosen earlier; a null URI leaves the placeholder image.
        loadLogo(logo);

        ((ActivityCompany) getSafeActivity()).initSteps();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, so the stored logo stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FILE) {
                onSelectFromGalleryResult(data);
            }
        }

    }

    public void goToNext() {
        if (isValid()) {
            // A null Editable is read as an empty string.
            String taxid = mBinding.edtTaxId.getText() != null ? mBinding.edtTaxId.getText().toString() : "";
            String name = mBinding.edtBusinessName.getText() != null ? mBinding.edtBusinessName.getText().toString() : "";
            String tradeName = mBinding.edtTradeName.getText() != null ? mBinding.edtTradeName.getText().toString() : "";
            String businessActivity = mBinding.edtBusinessActivity.getText().toString();

            ((ActivityCompany) getSafeActivity()).setGeneralInfo(taxid, name, tradeName, businessActivity);

            // Navigation happens only after the values are stored on the activity, so step 2 sees
            // them.
            NavController navController = Navigation.findNavController(mBinding.getRoot());
            navController.navigate(R.id.step_1_to_2);
        }
    }

    public void setupBusinessActivities(List<AccountCompanyActivity> list) {
        List<String> listString = new ArrayList<>();
        // A null or empty list yields an adapter with no entries, which clears any earlier
        // suggestions.
        if (list != null && list.size() > 0) {
            for (AccountCompanyActivity activity : list) {
                listString.add(activity.Name);
            }
        }

        // Each call replaces the adapter, so only the latest list's names are offered, in list
        // order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mWeakRefFragment.get().getContext(), android.R.layout.simple_dropdown_item_1line, listString);
        mBinding.edtBusinessActivity.setAdapter(adapter);
    }

    public boolean isValid() {
        // Errors from an earlier attempt are cleared first, so only the current failure is shown.
        mBinding.inputLayoutTaxId.setError(null);
        mBinding.inputLayoutBusinessName.setError(null);
        mBinding.inputLayoutTradeName.setError(null);
        mBinding.inputLayoutBusinessActivity.setError(null);

        // Checks run top to bottom and stop at the first failure, so at most one field shows an
        // error. For example, an empty tax id hides any problem in the business name.
        if (Objects.requireNonNull(mBinding.edtTaxId.getText()).toString().isEmpty()) {
            mBinding.inputLayoutTaxId.setError(getString(R.string.error_required));
            return false;
        } else if (!isTaxIdValid(mBinding.edtTaxId.getText().toString())) {
            mBinding.inputLayoutTaxId.setError(getString(R.string.wrong_format));
            return false;
        } else if (Objects.requireNonNull(mBinding.edtBusinessName.getText()).toString().isEmpty()) {
            mBinding.inputLayoutBusinessName.setError(getString(R.string.error_required));
            return false;
        } else if (!isNameValid(mBinding.edtBusinessName.getText().toString())) {
            mBinding.inputLayoutBusinessName.setError(getString(R.string.wrong_format));
            return false;
        } else if (Objects.requireNonNull(mBinding.edtTradeName.getText()).toString().isEmpty()) {
            mBinding.inputLayoutTradeName.setError(getString(R.string.error_required));
            return false;
        } else if (!isTradeNameValid(mBinding.edtTradeName.getText().toString())) {
            mBinding.inputLayoutTradeName.setError(getString(R.string.wrong_format));
            return false;
        } else if (mBinding.edtTradeName.getText().toString().isEmpty()) {
            mBinding.inputLayoutTradeName.setError(getString(R.string.error_required));
            return false;
        } else if (mBinding.edtBusinessActivity.getText().toString().isEmpty()) {
            mBinding.inputLayoutBusinessActivity.setError(getString(R.string.error_required));
            return false;
        }

        return true;
    }

    public boolean isNameValid(String input) {
        // Allows letters, digits, spaces, accented vowels, Ñ/ñ and the symbols &'().%, only. For
        // example, "ACME & Co." passes and "A@B" fails on '@'. The pattern also matches an empty
        // string, so emptiness is checked separately.
        return input.matches("^[A-Z0-9 Ññ &áéíóúÁÉÍÓÚ a-z\\'().%,]*$");
    }

    public boolean isTaxIdValid(String input) {
        // Also allows '_', '-', '°' and any whitespace, so "ABC-123" passes while "ABC/123" fails
        // on '/'.
        return input.matches("^[a-zA-Z0-9.,_&ÁÉÍÓÚÑ\\.áéíóúñ°\\s-]*$");
    }

    public boolean isTradeNameValid(String input) {
        // Same character set as isNameValid.
        return input.matches("^[A-Z0-9 Ññ &áéíóúÁÉÍÓÚ a-z\\'().%,]*$");
    }

    private void selectImage() {
        Intent intent = new Intent();

        // Show only images, no videos or anything else
        intent.setType("image/*");
        // The picked content's URI comes back through onActivityResult under REQUEST_FILE.
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_FILE);
    }

    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            // getData can be null; that null is still stored on the activity, and loadLogo then
            // returns without drawing.
            Uri selectedImageUri = data.getData();

            ((ActivityCompany) getSafeActivity()).setCompanyLogo(selectedImageUri);
            loadLogo(selectedImageUri);
        }
    }

    private void loadLogo(Uri uri) {
        if (uri == null) {
            return;
        }

        Bitmap bm = null;
        try {
            // decodeStream returns null for data it cannot decode, and nothing is drawn. An
            // IOException from opening the stream is only logged.
            bm = BitmapFactory.decodeStream(getSafeActivity().getContentResolver().openInputStream(uri));
        } catch (IOException e) {
            Timber.e(e);
        }

        if (bm != null) {
            // Glide scales the bitmap and crops it to a circle before placing it in the image
            // view.
            Glide.with(mWeakRefFragment.get())
                    .load(bm)
                    .circleCrop()
                    .into(mBinding.imgBusinessPhoto);
        }
    }

    private void initImageSelection() {
        // check for permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = getSafeActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                Dexter.withContext(mWeakRefFragment.get().requireContext())
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // permission is granted
                                selectImage();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                Toast.makeText(getSafeActivity(),
                                        R.string.denied_permissions,
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the request lets the system permission dialog appear,
                                // while the toast explains why access is needed.
                                token.continuePermissionRequest();

                                Toast.makeText(getSafeActivity(),
                                        R.string.external_image_rationale_permissions,
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }).check();
            } else {
                selectImage();
            }
        } else {
            selectImage();
        }
    }
}
