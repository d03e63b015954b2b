/*
 * Creates or edits a customer contact (name, phone, contact type) in a dialog that can't be
 * dismissed by back or outside taps, and hands the result to an IDialogListener. An existing
 * contact can be passed as JSON under "CustomerContact" in the arguments; onCreate parses it and
 * init fills the fields and the type spinner from it. On save, validateFields checks name then
 * phone, useInterface builds a new ContactModel that keeps the existing ids or generates a fresh
 * ContactId, and the listener receives it before the dialog closes.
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
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.GenderAdapter;
import com.dalrodor.nsposventa.databinding.DialogcontactBinding;
import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.enums.EContactType;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;

import java.util.Arrays;
import java.util.UUID;

import timber.log.Timber;

public class DialogContact extends DialogFragment {
    private boolean IsTaskRunning = false;

    private DialogcontactBinding binding;
    private IDialogListener<ContactModel> callback;

    private ContactModel model;

    /**
     * No arguments are set here, so a contact loads only if the caller adds the JSON afterwards.
     */
    public static DialogContact newInstance(){
        return new DialogContact();
    }

    /**
     * The target fragment is preferred as listener; otherwise the activity is cast, and a failed
     * cast is caught and logged, leaving the listener as it was.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            Fragment target = getTargetFragment();
            if (target instanceof IDialogListener<?>) {
                callback = (IDialogListener<ContactModel>) target;
            } else {
                callback = (IDialogListener<ContactModel>) activity;
            }
        }
        catch (Exception error){
            Timber.e(error);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if(childFragment instanceof IDialogListener)
            this.callback = (IDialogListener<ContactModel>) childFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is assigned only when it implements IDialogListener, so this can replace a
        // listener chosen by another attach callback.
        if(context instanceof IDialogListener)
            this.callback = (IDialogListener<ContactModel>) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            if (getArguments() != null) {
                String customerwithQuantity = getArguments().getString("CustomerContact", "");
                Gson gson = new Gson();
                // Gson returns null for an empty string, so a missing key leaves model null and
                // the dialog creates a new contact.
                model = gson.fromJson(customerwithQuantity, ContactModel.class);
            }
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            }else{
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            if(getDialog().getWindow() != null){
                getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }
        // The retained instance keeps model and the chosen type position across configuration
        // changes.
        setRetainInstance(true);
        if(!IsTaskRunning){
            init();
            setListeners();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogcontactBinding.inflate(inflater, container, false);
        // Without cancel, the dialog closes only through the back image or a successful save.
        setCancelable(false);
        return binding.getRoot();
    }

    private void init(){
        // The spinner shows the EContactType string array, and init selects the enum's value as
        // the position, so the array order has to match the enum values.
        String[] contactTypeList = getResources().getStringArray(R.array.EContactType);
        GenderAdapter adapter = new GenderAdapter();
        adapter.setList(Arrays.asList(contactTypeList));
        binding.spContactType.setAdapter(adapter);
        if(model != null){
            binding.txvPhone.setText(model.Phone);
            binding.txvName.setText(model.Name);
            binding.spContactType.setSelection(model.ContactType.value);
        }
    }

    private void setListeners(){
        binding.spContactType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Kept for useInterface, which turns the position into an EContactType.
                contactTypeposition = i;
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });
        binding.imgBack.setOnClickListener(s-> {
            ApplicationHelper.closeDialog(DialogContact.this);
        });

        binding.btnSaveContact.setOnClickListener(s-> {
            // The listener gets the contact before the dialog closes; with no listener the dialog
            // still closes.
            if(validateFields()){
                if(callback != null)
                    callback.onDialogConfirm(useInterface());
                ApplicationHelper.closeDialog(DialogContact.this);
            }
        });
    }

    /**
     * Name is checked before phone; only the first empty field gets the error and focus on each
     * tap.
     */
    private boolean validateFields(){
        if(TextUtils.isEmpty(binding.txvName.getText().toString())){
            binding.txvName.requestFocus();
            binding.txvName.setError(getString(R.string.error_required),null);
            return false;
        }

        if(TextUtils.isEmpty(binding.txvPhone.getText().toString())){
            binding.txvPhone.requestFocus();
            binding.txvPhone.setError(getString(R.string.error_required),null);
            return false;
        }

        return true;
    }

    /**
     * Starts at 0, so a type that was never changed maps to HOME.
     */
    private int contactTypeposition = 0;

    /**
     * Always returns a new object. For an existing contact only ContactId and CustomerId carry
     * over, and name and phone come from the fields. A new contact gets IsDefault false and a
     * random ContactId.
     */
    private ContactModel useInterface(){
        ContactModel result = new ContactModel();
        if(model != null) {
            if(model.ContactId != null)
                result.ContactId = model.ContactId;
            if(model.CustomerId != null)
                result.CustomerId = model.CustomerId;
        } else {
            result.IsDefault = false;
            result.ContactId = UUID.randomUUID().toString();
        }
        if(!TextUtils.isEmpty(binding.txvName.getText().toString())) {
            result.Name = binding.txvName.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.txvPhone.getText().toString())){
            result.Phone = binding.txvPhone.getText().toString();
        }
        // Maps spinner positions 0 to 3 to HOME, OFFICE, MOBILE and MAIN; any other position, for
        // example 4, becomes OTHER.
        result.ContactType = contactTypeposition == 0 ? EContactType.HOME : contactTypeposition == 1 ? EContactType.OFFICE
        : contactTypeposition == 2 ? EContactType.MOBILE : contactTypeposition == 3 ? EContactType.MAIN : EContactType.OTHER;

        return result;
    }
}
