/*
 * A form that creates a new tax from a name and an acronym. Confirming validates both fields,
 * builds a TaxModel with a fresh id, inserts it asynchronously through the tax DAO and closes once
 * the insert reports back. Typed text is stored in onSaveInstanceState and put back by init after
 * recreation. The dialog cannot be cancelled, so it closes only through the back image or after an
 * insert.
 */
package com.dalrodor.nsposventa.dialogs;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.databinding.DialogTaxBinding;
import com.dalrodor.nsposventa.entities.TaxModel;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.UUID;

import timber.log.Timber;

public class DialogTax extends DialogFragment {

    private DialogTaxBinding binding;

    public static DialogTax newInstance() {
        // No arguments are set, so on first creation init receives null and leaves the fields
        // empty.
        return new DialogTax();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            int orientation = fragmentActivity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait gets the full-screen style, landscape the custom alert style; this must
                // happen before the dialog is created.
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // Only a recreated dialog passes a bundle here; the arguments are null on first creation.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogTaxBinding.inflate(inflater, container, false);
        // Keeps back press and outside touch from closing an unfinished form.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Null text is saved as an empty string, so init never has to handle a null value.
        outState.putString("KeyName", binding.edtName.getText() != null ?
                binding.edtName.getText().toString() : "");
        outState.putString("KeyAcronym", binding.edtAcronym.getText() != null ?
                binding.edtAcronym.getText().toString() : "");

        super.onSaveInstanceState(outState);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String name;
            try {
                name = savedInstanceState.getString("KeyName", "");
                String acronym = savedInstanceState.getString("KeyAcronym", "");

                // Empty strings are skipped, so only text the user actually typed is written back.
                if (!TextUtils.isEmpty(name)) {
                    binding.edtName.setText(name);
                }

                if (!TextUtils.isEmpty(acronym)) {
                    binding.edtAcronym.setText(acronym);
                }

            } catch (Exception ex) {
                Timber.e(ex);
                // A failure while restoring closes the dialog rather than leaving a half-filled
                // form.
                dismiss();
            }
        }
    }

    public void setListeners() {

        binding.imgBack.setOnClickListener(v -> closeDialog());

        binding.btnConfirm.setOnClickListener(view-> {
            // Nothing is built or inserted until both fields pass validation.
            if(isValid()){
                TaxModel tax = new TaxModel();
                // Each confirm creates a new random id, so confirming twice would insert two
                // taxes.
                tax.TaxId = UUID.randomUUID().toString();
                tax.IsDefault = false;
                tax.IsEnabled = true;
                // The new tax is enabled, not default, and carries UpdateRequired set to true.
                tax.UpdateRequired = true;
                tax.Name = binding.edtName.getText() != null ? binding.edtName.getText().toString() : "";
                tax.Acronim = binding.edtAcronym.getText() != null ? binding.edtAcronym.getText().toString() : "";
                // The callback gets the insert's exception or null; the dialog closes either way
                // and a failure is only logged.
                LoadDataHelper.withCallback(PosDatabase.getInstance(requireContext()).taxDao().insert(tax), ex -> {
                    if(ex != null)
                        Timber.e(ex);
                    closeDialog();
                });
            }
        });

    }

    private void closeDialog(){
        ApplicationHelper.closeDialog(this);
    }

    private boolean isValid() {
        // Errors from the last attempt are cleared first so only the current failure stays
        // visible.
        binding.inputLayoutName.setError(null);
        binding.inputLayoutAcronym.setError(null);

        // The name is checked before the acronym; when both are empty only the name is marked.
        if (binding.edtName.getText().toString().isEmpty()) {
            binding.inputLayoutName.setError(getString(R.string.error_required));
            return false;
        }

        if (binding.edtAcronym.getText().toString().isEmpty()) {
            binding.inputLayoutAcronym.setError(getString(R.string.error_required));
            return false;
        }

        return true;
    }

}
