/*
 * Shows the pending sale of a shift and lets the user pay it, cancel it or open the sales list.
 * newInstance stores shift, user and two permission flags in arguments; onActivityCreated runs
 * init, which reads them plus the company id, wires listeners and loads the sale asynchronously by
 * shift id. When the sale arrives, updateUI fills totals, details and customer and applies the
 * permission flags; no sale dismisses the dialog. Paying first checks the company's sales license,
 * then starts the payments screen with the sale id and total quantity; cancelling passes the sale
 * id to the listener. The instance is retained across configuration changes and is not cancelable.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityPayments;
import com.dalrodor.nsposventa.activities.ActivitySales;
import com.dalrodor.nsposventa.adapters.SaleDetailAdapter;
import com.dalrodor.nsposventa.databinding.DialogPendingSaleBinding;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.TextAlignment;
import com.dalrodor.nsposventa.helpers.PrintServerHelper;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.MathUtils;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.List;

import timber.log.Timber;

public class DialogPendingSale extends DialogFragmentBase {

    /**
     * Set only when loadPendingSale receives a sale; updateUI, paySale and the cancel button read
     * it.
     */
    private SaleEntityModel sale;
    /**
     * Receives the id of the sale to cancel; resolved in the attach methods and may stay null.
     */
    private IDialogListener<String> callback;
    /**
     * Data binding reference data whit the xml resource
     */
    private DialogPendingSaleBinding binding;
    /**
     * String Id of active Shift
     */
    private String shiftId;
    /**
     * String Id of active user
     */
    private String userId;
    /**
     * String Id of active company
     */
    private String companyId;
    /**
     * Boolean to handle permission actions in the required buttons
     */
    private boolean hasPermissionToCancel;
    /**
     * Boolean to handle permission actions about redirecting to Sale History activity
     */
    private boolean hasPermissionToViewMySales;

    public DialogPendingSale() {

    }

    /**
     * The two flags decide whether the cancel action and the sales-list entry are shown.
     */
    public static DialogPendingSale newInstance(String shiftId, String userId, boolean hasPermissionToCancel, boolean hasPermissionToViewMySales) {

        DialogPendingSale dialog = new DialogPendingSale();
        Bundle args = new Bundle();
        args.putString("ShiftId", shiftId);
        args.putString("UserId", userId);
        args.putBoolean("HasPermissionToCancel", hasPermissionToCancel);
        args.putBoolean("HasPermissionToViewMySales", hasPermissionToViewMySales);
        dialog.setArguments(args);
        return dialog;

    }

    @Override
    public void onAttach(Activity activity) {
        // Prefers a target fragment that implements the listener, else casts the activity; a
        // non-listener activity throws ClassCastException, which is logged, leaving callback
        // unchanged.
        super.onAttach(activity);
        try {
            Fragment parentTarget = getTargetFragment();
            if (parentTarget instanceof IDialogListener) {
                callback = (IDialogListener<String>) parentTarget;
            } else {
                callback = (IDialogListener<String>) activity;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof IDialogListener) {
            callback = (IDialogListener<String>) childFragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IDialogListener) {
            callback = (IDialogListener<String>) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            final WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
        }
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style, non-cancelable mode and retention are applied only with an attached activity;
        // retention keeps the loaded sale and the fields across configuration changes.
        if (getActivity() != null) {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
            setCancelable(false);
            setRetainInstance(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogPendingSaleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // For a retained dialog, clearing the dismiss message stops it from dismissing itself when
        // its view is destroyed during a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    private void init() {
        try {
            // The company id is read here because paySale needs it later for the license check.
            companyId = AppPreferences.getCompanyId(getFragment().requireContext());
            // Missing arguments throw so the catch closes the dialog; missing keys instead default
            // to empty strings and false.
            if (getArguments() == null) {
                throw new Exception("Arguments not found");
            }
            shiftId = getArguments().getString("ShiftId", "");

            userId = getArguments().getString("UserId", "");

            hasPermissionToCancel = getArguments().getBoolean("HasPermissionToCancel", false);

            hasPermissionToViewMySales = getArguments().getBoolean("HasPermissionToViewMySales", false);

            // Listeners are set before the sale loads; pay and cancel read sale, which is assigned
            // only when loading finishes.
            setListeners();
            loadPendingSale();
        } catch (Exception e) {
            Timber.e(e);
            ApplicationHelper.closeDialog(this);
        }
    }

    private void setListeners() {

        binding.imgBack.setOnClickListener(v -> dismiss());

        // Opens the sales list; updateUI hides this row without the view-my-sales permission.
        binding.layoutShiftItemMySales.setOnClickListener(view -> startActivity(new Intent(getFragment().requireContext(), ActivitySales.class)));

        binding.layoutShiftItemPay.setOnClickListener(v -> paySale());

        // Without a listener the cancel shows an error toast instead; the dialog dismisses either
        // way.
        binding.layoutShiftItemCancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDialogConfirm(sale.SaleEntityModelId);
            } else {
                Toast.makeText(getFragment().requireContext(), getString(R.string.error_sale), Toast.LENGTH_SHORT).show();
            }
            dismiss();
        });
    }

    private void loadPendingSale() {
        LoadDataHelper.withCallback(LoadDataHelper.getPendingSale(getFragment().requireContext(), shiftId), sene -> {
            // A null result, meaning no pending sale for the shift, closes the dialog.
            if (sene == null) {
                dismiss();
            } else {
                this.sale = sene;
                updateUI();
            }
        });
    }

    public void updateUI() {
        SetSaleTotals(sale);
        // Details are regrouped with their children and shown through an adapter in mode 2.
        List<SaleDetailsModel> list = SaleDetailsModel.GetSaleDetailsWithChildren(sale.SaleDetails);
        SaleDetailAdapter adapter = new SaleDetailAdapter();
        adapter.loadSettings(getActivity());
        adapter.setAdapterType(2);
        adapter.setList(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvSaleDetails.setLayoutManager(layoutManager);
        binding.rvSaleDetails.setAdapter(adapter);

        setSaleCustomer(sale.SaleCustomer);

        binding.layoutShiftItemMySales.setVisibility(hasPermissionToViewMySales ? View.VISIBLE : View.GONE);

        // The cancel action shows only with cancel permission; the pay layout's weight sum is 1.00
        // when it stands alone and 0.50, like cancel's, when both show.
        if (!hasPermissionToCancel)  {
            binding.layoutShiftItemPay.setWeightSum(1.00f);
            binding.layoutShiftItemCancel.setVisibility(View.GONE);

        } else {
            binding.layoutShiftItemPay.setWeightSum(0.50f);
            binding.layoutShiftItemCancel.setWeightSum(0.50f);
            binding.layoutShiftItemCancel.setVisibility(View.VISIBLE);
        }
    }

    private void SetSaleTotals(SaleEntityModel sene) {
        if (sene == null) {
            return;
        }
        String SaleFolio = getString(R.string.ticket_folio) + " " + sene.Serie + sene.Folio;
        binding.txvTitle.setText(SaleFolio);
        double SaleTotal = sene.SaleTotals != null ? sene.SaleTotals.Total : 0.00; // Total de la venta
        double SaleSubtotal = sene.SaleTotals != null ? sene.SaleTotals.Subtotal : 0.00; // Total del subtotoal de la venta
        double SaleTax = sene.SaleTotals != null ? sene.SaleTotals.Tax : 0.00; // Total de tax de la venta
        double InitialSaleAmount = 0.00; // Total de cada uno de los precios de la venta (precio total) sin considerar descuentos
        double ChangeCleanSale = 0.00;

        // InitialSaleAmount sums the detail totals, counting null entries as 0.
        if (sene.SaleDetails != null && !sene.SaleDetails.isEmpty()) {
            InitialSaleAmount = mLinq.Sum(sene.SaleDetails, x -> x != null ? x.Total : 0.00);
        }

        if (sene.PaymentDetails != null && sene.PaymentDetails.size() > 0) {
            ChangeCleanSale = mLinq.Sum(sene.PaymentDetails, p -> p != null ? (p.Change * p.ExchangeRate) : 0.00); // El cambio de cada pago se multiplica por su tipo de cambio
        }

        // The discount is the detail sum minus the sale total, e.g. details 100 + 50 = 150 against
        // a total of 135 give 15, shown as 15 / 150 * 100 = 10%. A rounded difference of 0 or less
        // keeps the discount row GONE.
        double Difference = InitialSaleAmount - SaleTotal;
        double PromotionDiscount = MathUtils.Round(Difference, 5);
        int GeneralDicountVisibility = View.GONE;
        if (PromotionDiscount > 0) {
            String percentagePromocion = FormatTextUtility.formatDecimalNumber(PromotionDiscount / InitialSaleAmount * 100, false);
            String amountPromotion = getString(R.string.discount_general_small) + " " + percentagePromocion + "%";
            GeneralDicountVisibility = View.VISIBLE;
            binding.containerSaleTotals.txvDiscountText.setText(amountPromotion);
            binding.containerSaleTotals.txvGeneralDiscount.setText(FormatTextUtility.formatDecimalNumber(PromotionDiscount, true));
        }

        binding.containerSaleTotals.txvSaleAmount.setText(FormatTextUtility.formatDecimalNumber(InitialSaleAmount, true));
        binding.containerSaleTotals.layoutSaleDiscount.setVisibility(GeneralDicountVisibility);
        String Total = FormatTextUtility.formatDecimalNumber(SaleTotal, true);
        binding.txtSaleTotal.setText(Total);
        binding.containerSaleTotals.txvSaleGrandTotal.setText(Total);
        binding.containerSaleTotals.txvSubtotalSale.setText(FormatTextUtility.formatDecimalNumber(SaleSubtotal, true));
        binding.containerSaleTotals.txvTaxSale.setText(FormatTextUtility.formatDecimalNumber(SaleTax, true));

        // Mostrar la fecha de la venta
        binding.txvSaleDate.setText(FormatTextUtility.getDateFormat(sene.Date));
        // Change shows only when positive; e.g. one payment with Change 2 and ExchangeRate 17 adds
        // 34.
        binding.txvSaleChange.setText(FormatTextUtility.formatDecimal(ChangeCleanSale, true, true, false, null, false, false));
        binding.containerChange.setVisibility(ChangeCleanSale > 0.00 ? View.VISIBLE : View.GONE);

        // The banner colour is picked in order: cancelled (flag set and a cancellation record
        // present) red, then pending orange, then invoiced blue, otherwise mint.
        boolean IsPendingAndCanceled = sene.ESaleStatus_2 == ESaleStatus.PENDING;
        boolean IsCanceled = sene.IsCanceled && sene.SaleCancelled != null;
        boolean hasInvoiced = sene.HasInvoiced;

        // Cambiar el color del banner dependiendo del estatus de la venta
        int resource =  IsCanceled ? R.color.colorRed : IsPendingAndCanceled ? R.color.colorPosOrange : hasInvoiced ? R.color.colorBlue : R.color.colorPosMint;

        binding.layoutSaleTitle.setBackgroundColor(ContextCompat.getColor(getFragment().requireContext(), resource));
    }

    private void setSaleCustomer(SaleCustomerModel customer) {
        // A null customer leaves the customer section as the layout defines it; otherwise an empty
        // address, email or phone hides that line.
        if (customer == null) {
            return;
        }
        binding.txvCustomerTitle.setVisibility(View.VISIBLE);
        binding.containerCustomer.getRoot().setVisibility(View.VISIBLE);
        binding.containerCustomer.txvCustomerName.setText(customer.Name);
        binding.containerCustomer.txvCustomerAddress.setText(customer.Address);
        binding.containerCustomer.txvCustomerEmail.setText(customer.Email);
        binding.containerCustomer.txvCustomerPhone.setText(customer.Phone);

        binding.containerCustomer.txvCustomerAddress.setVisibility(TextUtils.isEmpty(customer.Address) ? View.GONE : View.VISIBLE);
        binding.containerCustomer.txvCustomerEmail.setVisibility(TextUtils.isEmpty(customer.Email) ? View.GONE : View.VISIBLE);
        binding.containerCustomer.txvCustomerPhone.setVisibility(TextUtils.isEmpty(customer.Phone) ? View.GONE : View.VISIBLE);
    }

    private void paySale() {
        // The pay row is disabled while the asynchronous license check runs, to block repeated
        // taps; it is re-enabled only when the sales limit is reached.
        binding.layoutShiftItemPay.setEnabled(false);
        LicenseControl.isCompanySalesAvailable(getDb(), companyId, available -> {
            if (!available) {
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.license_sales_limit_title), getString(R.string.license_sales_limit_message), false, null);
                binding.layoutShiftItemPay.setEnabled(true);
            } else {
                // Total quantity across details, with null entries counting 0; e.g. quantities 2
                // and 1.5 send 3.5 under SALEDETAILIST.
                double totalQuantity = mLinq.Sum(sale.SaleDetails, p -> p != null ? p.Quantity : 0.00);

                // The payments screen receives the sale id, this quantity and KEYCONTINUESALE set
                // to true.
                Bundle arguments = new Bundle();
                arguments.putString("SALEID", sale.SaleEntityModelId);
                arguments.putDouble("SALEDETAILIST", totalQuantity);
                arguments.putBoolean("KEYCONTINUESALE", true);

                AnalyticsUtil.beginCheckout(FirebaseAnalytics.getInstance(getFragment().requireContext()), sale.SaleDetails);

                Intent intent = new Intent(getActivity(), ActivityPayments.class);
                intent.putExtras(arguments);
                startActivityForResult(intent, KeyConstants.KeyResultBoucher);
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

                // When the print service is bound, the pay label and the sale total also go out
                // through sendCFDMessage, left and right aligned.
                if (PrintServerHelper.mBound) {
                    PrintServerHelper.sendCFDMessage(getString(R.string.pay_total_sale), TextAlignment.LEFT, FormatTextUtility.formatDecimalNumber(sale.SaleTotals.Total, true), TextAlignment.RIGHT, null);
                }
                // The dialog closes right after the payments screen is launched.
                dismiss();
            }
        });
    }
}
