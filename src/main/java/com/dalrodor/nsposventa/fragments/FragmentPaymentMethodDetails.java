/*
 * Shows a form to create or edit one payment method, then stores it in the local database and
 * syncs it. When an item id is given, init loads that record first, and only then does
 * loadSatPayments run. loadSatPayments takes the SAT catalog entries from the catalogs list
 * fragment, found by tag, and then calls loadUI to fill the fields. save validates the name,
 * writes the record and starts a sync; success and error both close the panel and ask the catalogs
 * list to refresh. The fields paymentMethod and selectedSatPaymentMethod carry state from loading
 * through to saving.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentPaymentMethodDetailsBinding;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.SatPaymentMethodModel;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.helpers.PaymentMethodSyncHelper;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class FragmentPaymentMethodDetails extends FragmentBase {

    FragmentPaymentMethodDetailsBinding mBinding;

    /**
     * An empty id means create mode; the value comes from the fragment arguments in onCreateView.
     */
    private String paymentMethodId = "";
    /**
     * Catalog entries borrowed from the catalogs list fragment; stays null when invoicing is off
     * or that fragment is not found.
     */
    private List<SatPaymentMethodModel> satPaymentMethods;
    /**
     * Catalog entry matched to the loaded record or picked from the dropdown; save prefers its
     * Code over the stored one.
     */
    private SatPaymentMethodModel selectedSatPaymentMethod = null;
    /**
     * The record being edited; null means save builds a new record.
     */
    PaymentMethodModel paymentMethod = null;


    /**
     * A null id is stored as an empty string, so the later isNullOrEmpty checks open the form in
     * create mode.
     */
    public static FragmentPaymentMethodDetails newInstance(String itemId) {

        FragmentPaymentMethodDetails fragment = new FragmentPaymentMethodDetails();

        Bundle bundle = new Bundle();
        bundle.putString("ItemId", ((itemId == null) ? "" : itemId));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps this instance across configuration changes, so loaded fields such as paymentMethod
        // survive a rotation.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentPaymentMethodDetailsBinding.inflate(inflater, container, false);

        paymentMethodId = getArguments() != null ? getArguments().getString("ItemId", ""): "";

        // Without invoicing the SAT code input is hidden, and loadSatPayments also skips the
        // catalog.
        if(!AppPreferences.hasInvoice(getSafeActivity())) {
            mBinding.inputLayoutSatCode.setVisibility(View.GONE);
        }

        init();

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void init() {


        mBinding.imgBack.setOnClickListener(v -> showFragment(false));

        mBinding.btnSave.setOnClickListener(v -> save());

        if(mBinding.btnCancel != null) {
            mBinding.btnCancel.setOnClickListener(v -> showFragment(false));
        }

        // The database read is asynchronous, so loadSatPayments (and with it loadUI) is chained
        // inside the callback to see the loaded record; create mode continues right away.
        if(!FormatTextUtility.isNullOrEmpty(paymentMethodId)) {
            LoadDataHelper.withCallback( getDb().paymentMethodDao().findById(paymentMethodId), (payment) -> {
                paymentMethod = payment;
                loadSatPayments();
            });
        } else {
            loadSatPayments();
        }

        mBinding.txvTitle.setText(FormatTextUtility.isNullOrEmpty(paymentMethodId) ? R.string.payment_method_new : R.string.payment_method_edit);

        showFragment(true);

    }

    /**
     * Fills the form from paymentMethod. Inputs are enabled only for a missing record or one
     * flagged IsNew; other stored records keep the enabled state the layout gives them.
     */
    private void loadUI() {

        if(paymentMethod != null) {
            mBinding.edtName.setText(paymentMethod.Name);
            mBinding.edtDescription.setText(paymentMethod.Description);

            if (satPaymentMethods != null) {
                // Case-insensitive match on Code, so a stored "a1" finds a catalog entry "A1",
                // which is then shown as "Code - Name".
                selectedSatPaymentMethod = mLinq.FirstOrDefault(satPaymentMethods,
                        x -> x != null && x.Code
                                .equalsIgnoreCase(paymentMethod.SATCode));
            }

            if (selectedSatPaymentMethod != null) {
                mBinding.edtSatCode.setText(String.format("%s - %s",
                        selectedSatPaymentMethod.Code,
                        selectedSatPaymentMethod.Name), false);
            } else {
                // With no catalog match, the raw stored code is shown; the false argument keeps
                // the dropdown from filtering on this text.
                mBinding.edtSatCode.setText(paymentMethod.SATCode, false);
            }

            mBinding.switchAllowChange.setChecked(paymentMethod.AllowChange);

            mBinding.switchAutoCapture.setChecked(paymentMethod.AutoCaptureShiftEnd);


            mBinding.switchVisible.setChecked(paymentMethod.IsEnabled);

            if (paymentMethod.IsNew) {
                mBinding.edtName.setEnabled(true);
                mBinding.edtDescription.setEnabled(true);
                mBinding.edtSatCode.setEnabled(true);
                mBinding.switchAllowChange.setEnabled(true);
            }
        } else {
            mBinding.edtName.setEnabled(true);
            mBinding.edtDescription.setEnabled(true);
            mBinding.edtSatCode.setEnabled(true);
            mBinding.switchAllowChange.setEnabled(true);
        }
    }

    /**
     * Acts only in portrait; in landscape the call does nothing, so hiding there neither animates
     * nor removes the fragment.
     */
    private void showFragment(boolean isVisible) {


        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout layoutContainer = getSafeActivity().findViewById(R.id.containerCatalogDetails);

            if(layoutContainer != null) {
                if (isVisible) {
                    AnimationHelper.setSlideAnimation(getActivity(), layoutContainer, true, null);
                } else {
                    // Removal waits for the slide-out to end so the animation is not cut off.
                    AnimationHelper.setSlideAnimation(getActivity(), layoutContainer, false, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            removeFragment();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                // Without the container there is nothing to animate, so the fragment is removed at
                // once.
                removeFragment();
            }
        }
    }

    private void removeFragment() {
        //Close fragment.
        FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
        Fragment fragment =  fragmentManager.findFragmentByTag("Fragment_PaymentMethod");

        // Skipped once the manager is destroyed, because a transaction cannot be committed then.
        if(fragment != null && !fragmentManager.isDestroyed())
            fragmentManager.beginTransaction().remove(fragment).commit();
    }


    private void loadSatPayments() {

        if (AppPreferences.hasInvoice(getSafeActivity())) {

            FragmentCatalogsList catalogListFragment = (FragmentCatalogsList) getSafeActivity().getSupportFragmentManager()
                    .findFragmentByTag("Fragment_Catalogs");

            if (catalogListFragment != null) {
                satPaymentMethods = catalogListFragment.getSatPaymentMethods();

                // The dropdown list is built only for new records; stored ones just get their code
                // matched in loadUI.
                if(paymentMethod == null || paymentMethod.IsNew) {

                    List<String> satPaymentMethodCode = new ArrayList<>();

                    // Labels are added in the same order as satPaymentMethods, so an index in one
                    // points to the same entry in the other.
                    if (satPaymentMethods != null && satPaymentMethods.size() > 0) {
                        for (SatPaymentMethodModel paymentMethod : satPaymentMethods) {
                            satPaymentMethodCode.add(String.format("%s - %s", paymentMethod.Code, paymentMethod.Name));
                        }
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            getSafeActivity(),
                            android.R.layout.simple_dropdown_item_1line,
                            satPaymentMethodCode);
                    mBinding.edtSatCode.setAdapter(adapter);

                    mBinding.edtSatCode.setOnItemClickListener((parent, view, position, id) -> {
                        // Maps the chosen label back to its catalog entry by position; if two
                        // labels are equal, indexOf returns the first one.
                        int index = satPaymentMethodCode.indexOf((String) parent.getItemAtPosition(position));
                        selectedSatPaymentMethod = satPaymentMethods.get(index);
                    });
                }
            }
        }

        // Runs in every branch, so the form is filled even without invoicing or the catalogs
        // fragment.
        loadUI();
    }

    private void save() {

        if (isValidData()) {

            mBinding.layoutLoading.showLoading();

            // In edit mode the loaded instance is changed in place rather than copied.
            PaymentMethodModel itemSave = paymentMethod;

            if (paymentMethod == null) {
                itemSave = new PaymentMethodModel();
                itemSave.IsNew = true;
                itemSave.IsSync = false;
            }

            // A SyncId is created only when missing, so an existing record keeps its identity
            // across saves.
            if (FormatTextUtility.isNullOrEmpty(itemSave.SyncId)) {
                itemSave.SyncId = UUID.randomUUID().toString().toLowerCase();
            }


            itemSave.Name = mBinding.edtName.getText().toString();
            itemSave.Description = mBinding.edtDescription.getText().toString();
            // The saved code comes from a matched or picked catalog entry. Otherwise an existing
            // record keeps its stored code and a new one gets an empty string.
            itemSave.SATCode = selectedSatPaymentMethod !=null ? selectedSatPaymentMethod.Code
                    : (paymentMethod != null && paymentMethod.SATCode != null ? paymentMethod.SATCode : "");
            itemSave.AllowChange = mBinding.switchAllowChange.isChecked();
            itemSave.IsEnabled = mBinding.switchVisible.isChecked();
            itemSave.AutoCaptureShiftEnd = mBinding.switchAutoCapture.isChecked();
            // Flags the record as changed locally.
            itemSave.UpdateRequired = true;

            // Final copy so the callbacks below can use it.
            final PaymentMethodModel model = itemSave;

            // insert is used for both new and edited records; on error the loading overlay is
            // removed and the form stays open.
            LoadDataHelper.withCallback(getDb().paymentMethodDao().insert(itemSave), error -> {

                if (error != null) {
                    Timber.e(error);
                    Toast.makeText(getContext(), getString(R.string.error_loaddata), Toast.LENGTH_LONG).show();
                    mBinding.layoutLoading.showContent();
                } else {

                    PaymentMethodSyncHelper syncHelper = new PaymentMethodSyncHelper(mCompositeDisposable, getDb(), getActivity());
                    // The sync outcome does not change what the user sees: both branches close the
                    // form and refresh the list.
                    syncHelper.sync(model, new IServiceListener<Boolean>() {

                        @Override
                        public void onSuccess(Boolean result) {
                            updateFragmentCatalogList(model.PaymentMethodId);
                        }

                        @Override
                        public void onError(ErrorHandler error) {
                            Timber.e(error.error);
                            updateFragmentCatalogList(model.PaymentMethodId);
                        }
                    });
                }

            });
        }
    }

    private void updateFragmentCatalogList(int paymentMethodId) {
        Toast.makeText(getContext(), getString(R.string.catalog_success_message, getString(R.string.payment_method).toLowerCase()), Toast.LENGTH_LONG).show();
        showFragment(false);

        FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
        FragmentCatalogsList catalogListFragment = (FragmentCatalogsList) fragmentManager.findFragmentByTag("Fragment_Catalogs");
        if (catalogListFragment != null && !fragmentManager.isDestroyed()) {
            // The id is passed as text so the catalogs list can update its entry.
            catalogListFragment.onUpdateListFragment(String.valueOf(paymentMethodId), ECatalog.PAYMENT_METHODS);
        }
        // The loading overlay is cleared after the panel starts to hide.
        mBinding.layoutLoading.showContent();
    }

    /**
     * Clears the previous error first, so a corrected name passes; an empty name reports
     * "required" before the character check runs.
     */
    private boolean isValidData() {

        boolean isValid = true;

        mBinding.inputLayoutName.setError(null);

        if (mBinding.edtName.getText().toString().isEmpty()) {
            mBinding.inputLayoutName.setError(getString(R.string.error_required));
            isValid = false;
        } else if(!isNameValid(mBinding.edtName.getText().toString())) {
            mBinding.inputLayoutName.setError(getString(R.string.invalid_special_char));
            isValid = false;
        }

        return isValid;
    }

    public boolean isNameValid(String name) {
        // matches needs the whole string to fit: letters (including ñ and accented vowels),
        // digits, comma, period, hyphen, whitespace and apostrophe. For example "Tarjeta Débito"
        // passes, while "Pago#1" fails on the '#'.
        String regex = "[A-Za-z0-9ñÑáéíóúÁÉÍÓÚ\\,\\.\\-\\s\\']+";
        return name.matches(regex);
    }

}
