/*
 * Shows a form for one tax entry of a tax scheme: which tax it uses, whether it is a percentage or
 * exempt, its value, its calculation mode and its priority. The finished entry goes back to a
 * listener. newInstance packs an existing entry, or only a priority for a new one, into the
 * arguments. onActivityCreated loads taxes from the database, and once they arrive init fills the
 * dropdowns from the arguments or the saved state. The fields selectedTax, taxType and
 * taxCalculation are shared by init, the dropdown listeners, showValueAdapter and getTaxDetail. On
 * confirm, getTaxDetail turns the form into a TaxWithRelations for the callback, with percentages
 * shown as whole numbers but stored as fractions.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.database.relations.TaxWithRelations;
import com.dalrodor.nsposventa.databinding.DialogTaxSchemeDetailBinding;
import com.dalrodor.nsposventa.entities.TaxModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class DialogTaxSchemeDetail extends DialogFragment {

    /**
     * Uses the same keys that onSaveInstanceState writes, so init reads arguments and saved state
     * the same way. A new entry carries only Priority, so init falls back to its defaults for
     * every other key.
     */
    public static DialogTaxSchemeDetail newInstance(TaxSchemesTaxesModel item, int priority) {
        DialogTaxSchemeDetail dialogFragment = new DialogTaxSchemeDetail();
        Bundle b = new Bundle();
        if (item != null) {
            b.putString("ItemId", item.TaxSchemesTaxesId);
            b.putString("Priority", String.valueOf(item.OrderPriority));
            b.putString("TaxId", item.TaxId);
            if (item.TaxType == ETaxType.Percentage) {
                // A percentage is stored as a fraction but edited as a whole number, e.g. 0.16
                // becomes "16.0"; getTaxDetail divides by 100 again.
                b.putString("TaxValue", String.valueOf(item.TaxValue * 100));
            } else {
                b.putString("TaxValue", String.valueOf(item.TaxValue));
            }
            b.putInt("TaxType", item.TaxType.value);
            b.putInt("TaxCalc", item.OperationType);
        } else {
            b.putString("Priority", String.valueOf(priority));
        }
        dialogFragment.setArguments(b);
        return dialogFragment;
    }

    // region " Attach "

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment instanceof IDialogListener<?>) {
                callback = (IDialogListener<TaxWithRelations>) targetFragment;
            } else {
                callback = (IDialogListener<TaxWithRelations>) activity;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * A child fragment that implements the listener replaces whatever callback was chosen earlier.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof IDialogListener<?>) {
            callback = (IDialogListener<TaxWithRelations>) childFragment;
        }
    }

    /**
     * In androidx, super.onAttach(context) already runs onAttach(Activity), so a context that is a
     * listener overrides the target-fragment choice made there.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDialogListener<?>) {
            callback = (IDialogListener<TaxWithRelations>) context;
        }
    }

    //endregion

    // region " Variables Globales "

    private DialogTaxSchemeDetailBinding binding;
    /**
     * Receives the built entry on confirm; while null, the confirm button does nothing.
     */
    private IDialogListener<TaxWithRelations> callback;

    /**
     * Empty or null means a new entry, for which getTaxDetail generates a UUID.
     */
    private String detailId = null;
    /**
     * TaxId of the chosen tax, compared case-insensitively against taxes.
     */
    private String selectedTax = null;
    /**
     * Replaced wholesale by loadTaxes before init reads it.
     */
    private List<TaxModel> taxes = new ArrayList<>();
    private ETaxType taxType = ETaxType.Percentage;
    /**
     * Index into tax_calc_list; showValueAdapter resets it to 0 each time it runs.
     */
    private int taxCalculation = 0;

    // endregion

    // region " Override Methods "

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set before the dialog is built, so it is chosen here: full screen in
        // portrait, a floating alert style in landscape.
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            Configuration configuration = activity.getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTaxSchemeDetailBinding.inflate(inflater, container, false);
        // Back presses and outside touches do not close the dialog; only imgBack or a successful
        // confirm do.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // call this to get slide arrival animation when showing the dialog
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
        }

        // After recreation the saved state holds the edited values, so it takes precedence over
        // the arguments. Taxes load asynchronously, so the listeners are attached before init has
        // filled the form.
        loadTaxes(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Null fields are written as empty strings; because the keys then exist, init gets "" back
        // instead of its own defaults.
        outState.putString("ItemId", detailId == null ? "" : detailId);
        outState.putString("Priority", binding.edtPriority.getText() != null ? binding.edtPriority.getText().toString() : "");
        outState.putString("TaxId", selectedTax == null ? "" : selectedTax);
        // The value is saved as displayed, already on the whole-number scale, so init restores it
        // without rescaling.
        outState.putString("TaxValue", binding.edtValue.getText() != null ? binding.edtValue.getText().toString() : "");
        outState.putInt("TaxType", taxType.value);
        outState.putInt("TaxCalc", taxCalculation);
        super.onSaveInstanceState(outState);
    }

    // endregion

    // region " Events "

    private void init(Bundle b) {
        // Runs only after taxes are loaded; any exception is logged and the dialog is dismissed.
        try {
            List<String> taxesSpinner = new ArrayList<>();
            if (taxes != null && taxes.size() > 0) {
                for (TaxModel column : taxes) {
                    taxesSpinner.add(column.Acronim);
                }
            }
            // Spinner entries follow the order of taxes, and the edtTax click listener matches the
            // picked acronym back to taxes.
            ArrayAdapter<String> taxesAdapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_dropdown_item_1line, taxesSpinner);
            binding.edtTax.setAdapter(taxesAdapter);

            ArrayAdapter<String> taxTypeAdapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.tax_type_list));
            binding.edtType.setAdapter(taxTypeAdapter);

            if (b != null) {
                // Arguments for a new entry have no ItemId, so detailId becomes "" and a fresh id
                // is generated on confirm.
                detailId = b.getString("ItemId", "");
                String orderPriority = b.getString("Priority", "1");
                // The first tax is used only when the key is absent, as with a new entry built by
                // newInstance.
                selectedTax = b.getString("TaxId", mLinq.<TaxModel>FirstOrDefault(taxes).TaxId);
                String value = b.getString("TaxValue", "0");
                int typeInt = b.getInt("TaxType", 1);
                String type = "";
                // The assignment updates taxType even when it is None. Percentage maps to entry 0
                // and Exempt to entry 1, matching the edtType listener; any other result leaves
                // type empty, and the first entry is shown instead.
                if ((taxType = ETaxType.getTaxType(typeInt)) != ETaxType.None) {
                    switch (taxType) {
                        case Percentage:
                            type = getResources().getStringArray(R.array.tax_type_list)[0];
                            break;
                        case Exempt:
                            type = getResources().getStringArray(R.array.tax_type_list)[1];
                            break;
                    }
                }
                int calc = b.getInt("TaxCalc", 0);
                // The saved index selects the calculation label directly, defaulting to entry 0.
                String calculation = getResources().getStringArray(R.array.tax_calc_list)[calc];

                // showValueAdapter resets taxCalculation and the edtCalc text, so the saved
                // calculation is assigned after it and its label is set again below.
                showValueAdapter();
                taxCalculation = calc;

                if (!TextUtils.isEmpty(orderPriority)) {
                    binding.edtPriority.setText(orderPriority);
                }
                if (!TextUtils.isEmpty(selectedTax)) {
                    // The acronym shown is looked up from the stored TaxId.
                    binding.edtTax.setText(mLinq.FirstOrDefault(taxes, item -> item != null && item.TaxId.equalsIgnoreCase(selectedTax)).Acronim, false);
                }
                if (!TextUtils.isEmpty(value)) {
                    // Passing false sets the text without filtering, so no suggestion list pops
                    // up.
                    binding.edtValue.setText(value, false);
                }
                if (!TextUtils.isEmpty(type)) {
                    binding.edtType.setText(type, false);
                } else {
                    binding.edtType.setText(getResources().getStringArray(R.array.tax_type_list)[0], false);
                }
                if (!TextUtils.isEmpty(calculation)) {
                    binding.edtCalc.setText(calculation, false);
                } else {
                    binding.edtCalc.setText(getResources().getStringArray(R.array.tax_calc_list)[0], false);
                }
            } else {
                // Without a bundle the form starts with the first tax, value "0", and the first
                // type and calculation entries.
                TaxModel defaultTax = mLinq.FirstOrDefault(taxes);
                binding.edtTax.setText(defaultTax.Acronim, false);
                binding.edtValue.setText("0", false);
                binding.edtType.setText(getResources().getStringArray(R.array.tax_type_list)[0], false);
                binding.edtCalc.setText(getResources().getStringArray(R.array.tax_calc_list)[0], false);
                showValueAdapter();
            }

        } catch (Exception e) {
            Timber.e(e);
            dismiss();
        }
    }

    /**
     * The three help views all toggle the same panel. Confirm closes the dialog only after
     * validation passes and a callback exists.
     */
    public void setListeners() {
        binding.btnHelpExpand.setOnClickListener(v -> expandHelp());
        binding.txvHelpTitle.setOnClickListener(v -> expandHelp());
        binding.imgHelp.setOnClickListener(v -> expandHelp());

        binding.imgBack.setOnClickListener(v -> closeDialog());

        binding.btnConfirm.setOnClickListener(v -> {
            if (isValid()) {
                if (callback != null) {
                    callback.onDialogConfirm(getTaxDetail());
                    closeDialog();
                }
            }
        });

        binding.edtTax.setOnItemClickListener((parent, view, position, id) -> {
            String acronym = (String) parent.getItemAtPosition(position);
            // Maps the picked acronym back to its TaxId; if several taxes share an acronym, the
            // first one wins.
            selectedTax = mLinq.FirstOrDefault(taxes, item -> item != null && acronym.equals(item.Acronim)).TaxId;

            // Refreshes the value suggestions for the new tax and resets the calculation to its
            // first entry.
            showValueAdapter();
        });

        binding.edtType.setOnItemClickListener((adapterView, view, pos, id) -> {
            // Position 0 is a percentage: input is enabled and suggestions come back. Any other
            // position is exempt: the value is forced to "0", locked and stripped of suggestions.
            if (pos == 0) {
                taxType = ETaxType.Percentage;
                binding.edtValue.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.edtValue.setEnabled(true);

                showValueAdapter();
            } else {
                taxType = ETaxType.Exempt;
                binding.edtValue.setText("0");
                binding.edtValue.setInputType(InputType.TYPE_NULL);
                binding.edtValue.setEnabled(false);
                binding.edtValue.setAdapter(null);
            }
        });

        // The position is stored as-is and later becomes OperationType.
        binding.edtCalc.setOnItemClickListener((adapterView, view, pos, id) -> taxCalculation = pos);
    }

    /**
     * Toggles the help panel; the expand button turns 180 degrees when it opens and back to 0 when
     * it closes.
     */
    public void expandHelp() {
        if (binding.layoutHelp.getVisibility() == View.GONE) {
            binding.layoutHelp.setVisibility(View.VISIBLE);
            changeButtonIcon(binding.btnHelpExpand, true);
        } else {
            binding.layoutHelp.setVisibility(View.GONE);
            changeButtonIcon(binding.btnHelpExpand, false);
        }
    }

    private void changeButtonIcon(View v, boolean expanded) {
        Interpolator interpolator = AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.fast_out_slow_in);
        v.animate()
                .rotation(expanded ? 180f : 0f)
                .setInterpolator(interpolator)
                .start();
    }

    private void closeDialog() {
        ApplicationHelper.closeDialog(this);
    }

    /**
     * When AppPreferences.hasInvoice is true, only default taxes are kept. init runs in the
     * callback with the same bundle, so the form is filled only after the data arrives.
     */
    private void loadTaxes(Bundle b) {
        LoadDataHelper.withCallback(PosDatabase.getInstance(getContext())
                .taxDao()
                .getAll(), response -> {

            if (AppPreferences.hasInvoice(getContext())) {
                taxes = mLinq.Where(response, t -> t != null && t.IsDefault);
            } else {
                taxes = response;
            }

            init(b);
        });
    }

    /**
     * IEPS gets the IEPS value list, and its calculation dropdown is disabled with no adapter. IVA
     * gets the standard value list. Any other tax gets no suggestions. Both non-IEPS cases offer
     * the full calculation list. In every case the calculation goes back to entry 0.
     */
    private void showValueAdapter() {
        // Suggested values depend on the selected tax: IEPS and IVA have their own lists, others have none

        TaxModel selected = mLinq.FirstOrDefault(taxes, tax1 -> tax1 != null && tax1.TaxId.equalsIgnoreCase(selectedTax));

        ArrayAdapter<String> taxesValueAdapter = null;
        if (selected.Acronim.equalsIgnoreCase("IEPS")) {
            taxesValueAdapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.tax_value_list_ieps));

            binding.edtCalc.setAdapter(null);
            binding.edtCalc.setEnabled(false);
        } else {
            if (selected.Acronim.equalsIgnoreCase("IVA")) {
                taxesValueAdapter = new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.tax_value_list));
            }

            // Llenar Select CALCULATION
            ArrayAdapter<String> taxCalcAdapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.tax_calc_list));

            binding.edtCalc.setAdapter(taxCalcAdapter);
            binding.edtCalc.setEnabled(true);
        }
        binding.edtCalc.setText(getResources().getTextArray(R.array.tax_calc_list)[0], false);
        taxCalculation = 0;

        // A null adapter removes any earlier suggestions.
        binding.edtValue.setAdapter(taxesValueAdapter);
    }

    /**
     * Clears the old error first so a corrected field loses its message; only the value is checked
     * for emptiness.
     */
    private boolean isValid() {
        binding.inputLayoutValue.setError(null);

        if (binding.edtValue.getText().toString().isEmpty()) {
            binding.inputLayoutValue.setError(getString(R.string.error_required));
            return false;
        }

        return true;
    }

    private TaxWithRelations getTaxDetail() {
        TaxWithRelations item = new TaxWithRelations();

        // TaxSchemesTaxesModel
        item.tax = new TaxSchemesTaxesModel();
        // An empty detailId means a new entry, so a random UUID becomes its id.
        item.tax.TaxSchemesTaxesId = TextUtils.isEmpty(detailId) ? UUID.randomUUID().toString() : detailId;
        // An empty priority defaults to 1.
        item.tax.OrderPriority = Integer.parseInt(!TextUtils.isEmpty(binding.edtPriority.getText()) ? binding.edtPriority.getText().toString() : "1");
        item.tax.TaxId = selectedTax == null ? mLinq.<TaxModel>FirstOrDefault(taxes).TaxId : selectedTax;

        // A percentage typed as "16" is stored as 0.16; an exempt value is stored as typed,
        // normally 0 because the listener forces it.
        if (taxType == ETaxType.Percentage) {
            String taxValue = binding.edtValue.getText() != null ? binding.edtValue.getText().toString() : "0";
            item.tax.TaxValue = Double.parseDouble(taxValue) / 100;
        } else {
            String taxValue = binding.edtValue.getText() != null ? binding.edtValue.getText().toString() : "0";
            item.tax.TaxValue = Double.parseDouble(taxValue);
        }
        item.tax.TaxType = taxType;
        item.tax.OperationType = taxCalculation;

        // TaxModel
        item.taxDetail = mLinq.FirstOrDefault(taxes, tax1 -> tax1.TaxId.equalsIgnoreCase(selectedTax));

        return item;
    }

    // endregion
}
