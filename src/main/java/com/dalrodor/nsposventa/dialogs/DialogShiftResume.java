/*
 * Shows the totals of one shift: the shift id is read from the arguments or saved state, its sales
 * are loaded asynchronously, then the currency is loaded, and only then is a ShiftTotalsModel
 * built from the sales and written to the views. onSaveInstanceState stores the id again under the
 * key init reads. The dialog cannot be cancelled, so the back image is its only way out.
 */
package com.dalrodor.nsposventa.dialogs;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.DialogShiftResumeBinding;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.models.ShiftTotalsModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.List;

import timber.log.Timber;

public class DialogShiftResume extends DialogFragment {

    private DialogShiftResumeBinding binding;
    /**
     * Key for the sales query; empty when the bundle lacks "ShiftId".
     */
    private String shiftId;

    /*region Constructor*/
    public static DialogShiftResume newInstance(String shiftId) {
        DialogShiftResume frag = new DialogShiftResume();
        Bundle args = new Bundle();
        args.putString("ShiftId", shiftId);
        frag.setArguments(args);
        return frag;
    }
    /*endregion*/

    /*region Lifecycle*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            int orientation = fragmentActivity.getResources().getConfiguration().orientation;
            // Portrait uses the full-screen style, landscape the custom alert style; setStyle has
            // to run before the dialog exists.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogShiftResumeBinding.inflate(inflater, container, false);
        // Back press and outside touch do not dismiss; only imgBack does.
        this.setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        this.setRetainInstance(true);
        // First creation reads the id from the arguments set in newInstance, later ones from the
        // saved bundle.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("ShiftId", shiftId);
        super.onSaveInstanceState(outState);
    }
    /*endregion*/

    private void init(Bundle savedState) {
        try {
            this.shiftId = savedState.getString("ShiftId", "");
            // withCallback hands the query result to the lambda, which starts the second stage,
            // the currency load in SetShiftTotals.
            LoadDataHelper.withCallback(LoadDataHelper.getSalesByShift(getContext(), this.shiftId), shiftSales -> {
                SetShiftTotals(shiftSales);
            });
        } catch (Exception ex) {
            // This catch covers only the synchronous setup; errors inside the callbacks do not
            // reach it.
            Timber.e(ex);
            dismiss();
        }
    }

    public void setListeners() {

        binding.imgBack.setOnClickListener(view -> dismiss());

    }

    public void SetShiftTotals(List<SaleEntityModel> shiftSales){
        LoadDataHelper.withCallback(FormatTextUtility.getCurrency(getContext()), currencyModel -> {
            // All totals are derived from the sales list inside the model.
            ShiftTotalsModel shiftTotals = new ShiftTotalsModel(shiftSales);
            // Null amounts become 0.0 so each formatDecimal call below receives a number.
            if (shiftTotals.Average == null)
                shiftTotals.Average = 0.0;
            if (shiftTotals.Subtotal == null)
                shiftTotals.Subtotal = 0.0;
            if (shiftTotals.Taxes == null)
                shiftTotals.Taxes = 0.0;
            if (shiftTotals.Total == null)
                shiftTotals.Total = 0.0;

            // Count, cancelled and discount values are shown raw, without currency formatting.
            binding.txtSalesQuantity.setText(String.valueOf(shiftTotals.Count));
            binding.txtSalesCanceled.setText(String.valueOf(shiftTotals.Canceled));
            binding.txtSalesDiscount.setText(String.valueOf(shiftTotals.Discount));
            // The four money fields share the same formatting flags and the loaded currency.
            binding.txtAverageSale.setText(FormatTextUtility.formatDecimal(shiftTotals.Average, true, true, false, currencyModel, true, false));
            binding.txtBalanceSubtotal.setText(FormatTextUtility.formatDecimal(shiftTotals.Subtotal, true, true, false, currencyModel, true, false));
            binding.txtBalanceTaxes.setText(FormatTextUtility.formatDecimal(shiftTotals.Taxes, true, true, false, currencyModel, true, false));
            binding.txtBalanceTotal.setText(FormatTextUtility.formatDecimal(shiftTotals.Total, true, true, false, currencyModel, true, false));
        });
    }

}
