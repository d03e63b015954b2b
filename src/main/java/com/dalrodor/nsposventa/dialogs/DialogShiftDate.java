/*
 * Collects a start and end date through a calendar and two text fields, checks them and hands the
 * range plus a switch flag to an IShiftFilterListener. The listener is picked up in the attach
 * callbacks and may stay null. onActivityCreated fills the views through init, from the arguments
 * on first creation or from the saved bundle after recreation, then wires the views in
 * setListeners. onSaveInstanceState writes the same four keys init reads, so typed dates and the
 * switch survive recreation. The stored dialog type chooses the title texts and which listener
 * method receives the range.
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
import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.DialogShiftDateSelectBinding;
import com.dalrodor.nsposventa.enums.DialogShiftType;
import com.dalrodor.nsposventa.interfaces.IShiftFilterListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DialogShiftDate extends DialogFragment {

    private DialogShiftDateSelectBinding binding;
    /**
     * Parses the start date at midnight; the calendar listener writes unpadded day and month,
     * which this numeric pattern still parses.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Used only for the end date, with 23:59:59 appended so the range covers the whole last day.
     */
    SimpleDateFormat formatterWithHours = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
    private DialogShiftType dialogType;

    /**
     * Stays null when no host implements the listener; confirming then only closes the dialog.
     */
    private IShiftFilterListener callback;

    /*region Constructor*/
    public static DialogShiftDate newInstance(int dialogType) {
        // The type goes under the same "DialogShiftType" key that init and onSaveInstanceState
        // use; init treats only 1 as a download dialog.
        DialogShiftDate frag = new DialogShiftDate();
        Bundle args = new Bundle();
        args.putInt("DialogShiftType", dialogType);
        frag.setArguments(args);
        return frag;
    }
    /*endregion*/

    /*region Activity Callback*/
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            // A target fragment that implements the listener wins; otherwise the activity is cast,
            // and if it does not implement the listener the ClassCastException is caught and only
            // logged.
            Fragment parentFragment = this.getTargetFragment();
            if (parentFragment instanceof IShiftFilterListener) {
                callback = (IShiftFilterListener) parentFragment;
            } else {
                callback = (IShiftFilterListener) activity;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // A child fragment that implements the listener replaces whatever callback was set before.
        if (childFragment instanceof IShiftFilterListener) {
            callback = (IShiftFilterListener) childFragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assigns only when the context implements the listener, so an earlier assignment is
        // otherwise kept.
        if (context instanceof IShiftFilterListener) {
            callback = (IShiftFilterListener) context;
        }
    }
    /*endregion*/

    /*region Lifecycle*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogShiftDateSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // setStyle must run here, before the dialog is built; portrait gets the full-screen
            // style and landscape the custom alert style.
            int orientation = fragmentActivity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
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
        // After this call a recreated instance may still get a saved bundle, which is why init
        // reads all fields from it.
        this.setRetainInstance(true);
        // Arguments hold only the type, so on first creation both dates start empty and the switch
        // starts off.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The value written here must be 1 for DOWNLOAD_SHIFT, since init maps only 1 back to that
        // type.
        outState.putInt("DialogShiftType", dialogType.value);
        outState.putString("DateInit", binding.edtDateInit.getText().toString());
        outState.putString("DateEnd", binding.edtDateFinish.getText().toString());
        outState.putBoolean("IsShiftend", binding.switchOption.isChecked());
        super.onSaveInstanceState(outState);
    }
    /*endregion*/

    private void init(Bundle savedInstanceState) {

        // Any other value, including the default 0 when the key is missing, gives FILTER_SHIFT.
        this.dialogType = savedInstanceState.getInt("DialogShiftType", 0) == 1 ?
                DialogShiftType.DOWNLOAD_SHIFT : DialogShiftType.FILTER_SHIFT;
        // The filter type keeps the title and message texts from the layout.
        if (this.dialogType == DialogShiftType.DOWNLOAD_SHIFT) {
            binding.txtShiftFilterTitle.setText(getString(R.string.shift_download));
            binding.txtShiftFilterMessage.setText(getString(R.string.shift_download_message));
        }
        String dateInit = savedInstanceState.getString("DateInit", "");
        String dateEnd = savedInstanceState.getString("DateEnd", "");
        boolean isShiftend = savedInstanceState.getBoolean("IsShiftend", false);


        binding.edtDateInit.setText(dateInit);
        binding.edtDateFinish.setText(dateEnd);
        binding.switchOption.setChecked(isShiftend);
        binding.txtDateError.setVisibility(View.GONE);

    }


    public void setListeners() {

        binding.calendarView.setOnDateChangeListener((calendarView, year, month, day) -> {
            // The date goes to the end field only when it has focus; otherwise it fills the start
            // field and, if the end is still empty, moves focus there, so two taps fill start then
            // end.
            if(binding.edtDateFinish.hasFocus()){
                // CalendarView months are zero-based, so day 5 with month 2 becomes "5/3/"
                // followed by the year.
                String date = day + "/" + (month + 1) + "/" + year;
                binding.edtDateFinish.setText(date);
            }else{
                String date = day + "/" + (month + 1) + "/" + year;
                binding.edtDateInit.setText(date);
                if(TextUtils.isEmpty(binding.edtDateFinish.getText().toString())){
                    binding.edtDateFinish.requestFocus();
                }
            }
        });

        binding.btnConfirmCancel.setOnClickListener(v -> {
            // Checks run in order: start required, end required, then parsing and interval; only
            // the first failure is shown.
            if (TextUtils.isEmpty(binding.edtDateInit.getText().toString())) {
                binding.txtDateError.setText(getString(R.string.error_date_init_required));
                binding.txtDateError.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(binding.edtDateFinish.getText().toString())) {
                binding.txtDateError.setText(getString(R.string.error_date_required));
                binding.txtDateError.setVisibility(View.VISIBLE);
            } else {
                try {
                    Date dateInit = formatter.parse(binding.edtDateInit.getText().toString());
                    Date datEnd = formatterWithHours.parse(String.format("%s 23:59:59", binding.edtDateFinish.getText().toString()));
                    // Equal start and end days give 86,399,000 ms, so a one-day range passes; an
                    // end day before the start day is negative and shows the interval error.
                    long duration = datEnd.getTime() - dateInit.getTime();
                    if (duration < 0) {
                        binding.txtDateError.setText(getString(R.string.error_date_interval));
                        binding.txtDateError.setVisibility(View.VISIBLE);
                    } else {
                        if(callback != null) {
                            // Both listener methods receive the same dates and switch state; only
                            // the dialog type decides which one is called.
                            if(this.dialogType == DialogShiftType.DOWNLOAD_SHIFT)
                                callback.OnShiftFilterDownload(dateInit, datEnd, binding.switchOption.isChecked());
                            else
                                callback.OnShiftFilter(dateInit, datEnd, binding.switchOption.isChecked());
                        }
                        ApplicationHelper.closeDialog(this);
                    }
                } catch (Exception ex) {
                    // Text that fails to parse, for example typed by hand, shows the conversion
                    // error and keeps the dialog open.
                    Timber.e(ex);
                    binding.txtDateError.setText(getString(R.string.error_converting_date));
                    binding.txtDateError.setVisibility(View.VISIBLE);
                }
            }
        });

        // Closing here never calls the listener.
        binding.imgBack.setOnClickListener(view -> ApplicationHelper.closeDialog(this));


    }


}
