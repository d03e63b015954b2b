/*
 * Dialog for creating or editing a denomination with a name and a numeric amount. An existing
 * model arrives as Gson JSON in the arguments and is written to the saved state again on
 * recreation. init reads whichever bundle applies and prefills the fields. Accept validates both
 * fields, updates or creates the model and passes it to IDialogListener.onDialogConfirm. The
 * listener comes from the attach callbacks: the target fragment, a child fragment or the host.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.DialogDenominationNewBinding;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;

import timber.log.Timber;

public class DialogNewDenomination extends DialogFragment {

    private DialogDenominationNewBinding binding;

    private IDialogListener<DenominationModel> callback;
    private DenominationModel denominationModel;

    /**
     * A null model adds no arguments. init then gets a null bundle, and the dialog opens in create
     * mode.
     */
    public static DialogNewDenomination newInstance(DenominationModel denominationModel) {
        final DialogNewDenomination dialog = new DialogNewDenomination();
        if (denominationModel != null) {
            final Gson gson = new Gson();
            String selectDeno = gson.toJson(denominationModel);
            final Bundle args = new Bundle();
            args.putString("DenominationModel", selectDeno);
            dialog.setArguments(args);
        }
        return dialog;
    }


    /**
     * Prefers the target fragment as the listener and otherwise casts the activity. A failed cast
     * is logged and leaves callback as it was.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        try {
            Fragment targetFragment = this.getTargetFragment();

            if (targetFragment instanceof IDialogListener) {
                callback = (IDialogListener) targetFragment;
            } else {
                callback = (IDialogListener<DenominationModel>) activity;
            }

        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

    /**
     * Called when a child fragment attaches to this dialog. A child that implements the listener
     * takes over callback.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);

        if (childFragment instanceof IDialogListener) {
            callback = (IDialogListener) childFragment;
        }
    }

    /**
     * In androidx, super.onAttach(context) runs onAttach(Activity) first. A host that implements
     * the listener therefore replaces a target fragment chosen there.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof IDialogListener) {
            callback = (IDialogListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Activity activity = getActivity();
        if (activity != null) {
            final boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            if (isPortrait)
                setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
            else
                setStyle(STYLE_NORMAL, R.style.AlertDialogCustom);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDenominationNewBinding.inflate(inflater, container, false);
        setCancelable(false);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // A fresh start reads the arguments, and a recreated dialog reads the state written by
        // onSaveInstanceState.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        final Gson gson = new Gson();
        // A null model serializes to "null", which fromJson turns back into null, so create mode
        // survives recreation.
        String selectDeno = gson.toJson(denominationModel);
        outState.putString("DenominationModel", selectDeno);

        super.onSaveInstanceState(outState);
    }

    private void init(Bundle bundle) {
        // This is the default title for a new item; init switches it to the edit title when a
        // model is present.
        binding.txtDenominationTitle.setText(getString(R.string.denomination_title));

        if (bundle != null) {
            final String dataModelJson = bundle.getString("DenominationModel", "");
            final Gson gson = new Gson();
            denominationModel = gson.fromJson(dataModelJson, DenominationModel.class);
        }

        if (denominationModel != null) {
            binding.txtDenominationTitle.setText(getString(R.string.edit));
            binding.edtDenominationAmount.setText(String.valueOf(denominationModel.Amount));
            binding.edtDenominationName.setText(denominationModel.Name);
        }
    }

    private void setListeners() {

        binding.imgBack.setOnClickListener(view -> ApplicationHelper.closeDialog(this));
        binding.btnAcceptDenomination.setOnClickListener(view -> {

            // Rejects names that are empty or made only of spaces; for example, "   " becomes
            // length 0 after the spaces are stripped. The name itself is saved as typed, without
            // trimming.
            if (TextUtils.isEmpty(binding.edtDenominationName.getText().toString()) || binding.edtDenominationName.getText().toString().replaceAll(" ", "").length() == 0) {
                binding.edtDenominationName.setError(getString(R.string.error_required), null);
            } else if (TextUtils.isEmpty(binding.edtDenominationAmount.getText().toString()) || binding.edtDenominationAmount.getText().toString().replaceAll(" ", "").length() == 0) {
                binding.edtDenominationAmount.setError(getString(R.string.error_required), null);
            } else {

                final double amount;
                try {
                    // A value Double.parseDouble cannot read, such as "12,5", shows the required
                    // error and keeps the dialog open.
                    amount = Double.parseDouble(binding.edtDenominationAmount.getText().toString());
                } catch (NumberFormatException ex) {
                    binding.edtDenominationAmount.setError(getString(R.string.error_required), null);
                    return;
                }

                // A new model gets IsEmpty set to false. An edited model keeps its other fields,
                // and the instance read from the bundle is updated in place.
                if (denominationModel == null) {
                    denominationModel = new DenominationModel();
                    denominationModel.Amount = amount;
                    denominationModel.Name = binding.edtDenominationName.getText().toString();
                    denominationModel.IsEmpty = false;
                } else {
                    denominationModel.Name = binding.edtDenominationName.getText().toString();
                    denominationModel.Amount = amount;
                }

                // The dialog closes after accept whether or not a listener was found.
                if (callback != null) {
                    callback.onDialogConfirm(denominationModel);
                }

                ApplicationHelper.closeDialog(this);
            }

        });

    }

}
