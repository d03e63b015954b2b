/*
 * Shows one sale read by id: folio, date, totals, general discount, change, cancellation details,
 * a status colour, the line items, the payments and the customer. newInstance stores the id under
 * SALEID. onActivityCreated reads it from saved state or the arguments, and init loads the sale
 * asynchronously, dismissing the dialog if the sale is null. UpdateUI fills the totals and line
 * list, then waits for the currencies before setting up the payment list, the customer block and
 * the totals margin. Two chevrons show and hide the lists.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.base.Function;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.PaymentListAdapter;
import com.dalrodor.nsposventa.adapters.SaleDetailAdapter;
import com.dalrodor.nsposventa.databinding.DialogSaleDetailsBinding;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.MathUtils;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.List;

import timber.log.Timber;

public class DialogSaleDetails extends DialogFragment {
    /**
     * Captured in onCreate and passed to the LoadDataHelper calls.
     */
    private Activity activity;
    private DialogSaleDetailsBinding binding;
    /**
     * Saved under the same key as the argument, so init can read either bundle.
     */
    private String saleId;

    public static DialogSaleDetails newInstance(String saleId) {
        DialogSaleDetails dialogSaleDetails = new DialogSaleDetails();

        Bundle args = new Bundle();
        args.putString("SALEID", saleId);

        dialogSaleDetails.setArguments(args);
        return dialogSaleDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the back image dismisses the dialog.
        setCancelable(false);

        this.activity = getActivity();
        if (this.activity != null) {
            int orientation = this.activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT)
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            else
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogSaleDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // The fragment instance is kept across configuration changes.
        setRetainInstance(true);
        // Saved state takes priority over the arguments. If both are null, getString throws, and
        // the catch below logs the error and dismisses the dialog.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("SALEID", this.saleId);
        super.onSaveInstanceState(outState);
    }

    private void init(Bundle bundle) {
        try {
            this.saleId = bundle.getString("SALEID", "");

            // The boolean flags are passed to LoadDataHelper.getSale as they stand.
            LoadDataHelper.withCallback(LoadDataHelper.getSale(this.activity,
                    this.saleId, true, true, true,
                    true, true, true, false, true), sale -> {
                // A missing sale closes the dialog without filling any views.
                if (sale == null) {
                    dismiss();
                    return;
                }

                UpdateUI(sale);
            });
        }
        catch (Exception ex) {
            Timber.e(ex);
            dismiss();
        }
    }

    private void setListeners() {
        this.binding.imgBack.setOnClickListener(view -> dismiss());

        this.binding.imgShowPaymentDetails.setOnClickListener(view -> {
            // A visible list is hidden and shows chevron_up; a hidden list is shown with
            // chevron_down.
            boolean hiding = binding.rvPaymentDetails.getVisibility() == View.VISIBLE;
            int imageId = hiding ? R.drawable.chevron_up : R.drawable.chevron_down;
            binding.rvPaymentDetails.setVisibility(hiding ? View.GONE : View.VISIBLE);
            binding.imgShowPaymentDetails.setImageResource(imageId);
        });

        this.binding.imgShowSaleDetails.setOnClickListener(view -> {
            boolean hiding = binding.rvSaleDetails.getVisibility() == View.VISIBLE;
            int imageId = hiding ? R.drawable.chevron_up : R.drawable.chevron_down;
            binding.rvSaleDetails.setVisibility(hiding ? View.GONE : View.VISIBLE);
            binding.imgShowSaleDetails.setImageResource(imageId);
        });
    }

    public void UpdateUI(SaleEntityModel sale) {
        SetSaleTotals(sale);

        // Line items are flattened together with their children before going to adapter type 2.
        List<SaleDetailsModel> saleDetails = SaleDetailsModel.GetSaleDetailsWithChildren(sale.SaleDetails);
        SaleDetailAdapter adapter = new SaleDetailAdapter();
        adapter.loadSettings(getActivity());
        adapter.setAdapterType(2);
        adapter.setList(saleDetails);

        LinearLayoutManager productManager = new LinearLayoutManager(getActivity());
        this.binding.rvSaleDetails.setLayoutManager(productManager);
        this.binding.rvSaleDetails.setAdapter(adapter);

        LoadDataHelper.withCallback(LoadDataHelper.getCurrencies(this.activity, false), currencies -> {
            // The exchange-rate column is shown only when more than one currency exists.
            boolean showExchangRate = currencies != null && currencies.size() > 1;

            PaymentListAdapter adapterPayments = new PaymentListAdapter();
            adapterPayments.setTotalSale(0.0);
            adapterPayments.setShowAmounts(true);
            adapterPayments.setShowExchangeRate(showExchangRate);
            adapterPayments.setPaymentsActivity(false);
            adapterPayments.setList(sale.PaymentDetails);

            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            this.binding.rvPaymentDetails.setLayoutManager(manager);
            this.binding.rvPaymentDetails.setAdapter(adapterPayments);

            SetSaleCustomer(sale.SaleCustomer);

            // Deferred until after layout so the heights are measured. With a 120 px title and a
            // 300 px totals block, the bottom margin becomes 420; a zero title height skips the
            // change.
            this.binding.rvSaleDetails.post(() -> {
                try {
                    int height = this.binding.layoutSaleTitle.getHeight();
                    if (height > 0) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.binding.containerSaleTotals.getRoot().getLayoutParams();
                        params.bottomMargin = height + this.binding.containerSaleTotals.getRoot().getHeight();
                        this.binding.containerSaleTotals.getRoot().setLayoutParams(params);
                    }
                }
                catch (Exception ex) {
                    Timber.e(ex);
                }
            });
        });
    }

    private void SetSaleTotals(SaleEntityModel sale) {
        if (sale == null) return;

        String title = getString(R.string.ticket_folio) + " " + sale.Serie + sale.Folio;
        this.binding.txvTitle.setText(title);

        // Each total defaults to 0.0 when SaleTotals is null.
        Double grandTotal = sale.SaleTotals != null ? sale.SaleTotals.Total : 0.0;
        Double subtotal = sale.SaleTotals != null ? sale.SaleTotals.Subtotal : 0.0;
        Double tax = sale.SaleTotals != null ? sale.SaleTotals.Tax : 0.0;
        // Sum of line Totals before the general discount; null lines count as 0, and no lines
        // gives 0.
        double subtotalWithoutDiscount = sale.SaleDetails == null || sale.SaleDetails.isEmpty() ? 0
                : mLinq.Sum(sale.SaleDetails, (Function<SaleDetailsModel, Double>) item -> item != null ? item.Total : 0.0);
        // Each payment's change is converted by its ExchangeRate before summing. For example,
        // change 2 at rate 17.5 adds 35.
        double changeTotal = sale.PaymentDetails != null && sale.PaymentDetails.size() > 0
                ? mLinq.Sum(sale.PaymentDetails, (Function<PaymentDetailModel, Double>) item -> item != null
                ? item.Change * item.ExchangeRate : 0.0) : 0;

        // Rounded to 5 decimals. For example, lines totalling 200 with a grand total of 180 give
        // 20, shown as 20 / 200 * 100 = 10%.
        double generalDiscountTotal = MathUtils.Round(subtotalWithoutDiscount - grandTotal, 5);
        boolean discountVisible = generalDiscountTotal > 0;
        if (discountVisible) {
            String text = getString(com.dalrodor.nsposventa.R.string.discount_general_small) + " " +
                    FormatTextUtility.formatDecimalNumber(generalDiscountTotal / subtotalWithoutDiscount * 100.0, false) + '%';
            this.binding.containerSaleTotals.txvDiscountText.setText(text);
            this.binding.containerSaleTotals.txvGeneralDiscount.setText(FormatTextUtility.formatDecimalNumber(generalDiscountTotal, true));
        }

        this.binding.containerSaleTotals.txvSaleAmount.setText(FormatTextUtility.formatDecimalNumber(subtotalWithoutDiscount, true));
        // The discount row appears only for a positive discount; otherwise its texts are left
        // unset.
        this.binding.containerSaleTotals.layoutSaleDiscount.setVisibility(discountVisible ? View.VISIBLE : View.GONE);

        String totalStr = FormatTextUtility.formatDecimalNumber(grandTotal, true);
        this.binding.txtSaleTotal.setText(totalStr);
        this.binding.containerSaleTotals.txvSaleGrandTotal.setText(totalStr);
        this.binding.containerSaleTotals.txvSubtotalSale.setText(FormatTextUtility.formatDecimalNumber(subtotal, true));
        this.binding.containerSaleTotals.txvTaxSale.setText(FormatTextUtility.formatDecimalNumber(tax, true));

        this.binding.txvSaleDate.setText(FormatTextUtility.getDateFormat(sale.Date));
        this.binding.txvSaleChange.setText(FormatTextUtility.formatDecimal(changeTotal, true, true, false, null, false, false));
        // The change row appears only when the total change is positive.
        this.binding.containerChange.setVisibility(changeTotal > 0 ? View.VISIBLE : View.GONE);

        boolean isPending = sale.ESaleStatus_2 == ESaleStatus.PENDING;
        // Requires both the flag and the SaleCancelled record, which supplies the date and the
        // reason shown below.
        boolean isCanceled = sale.IsCanceled && sale.SaleCancelled != null;
        boolean isInvoiced = sale.HasInvoiced;
        this.binding.txvSaleDateCanceled.setText(isCanceled ? getString(R.string.ticket_canceled_date) + " " +
                FormatTextUtility.getDateFormat(sale.SaleCancelled.TimeMarkCancelled) : "");
        this.binding.txvSaleDateCanceled.setVisibility(isCanceled ? View.VISIBLE : View.GONE);
        this.binding.txvSaleCancelReason.setVisibility(isCanceled ? View.VISIBLE : View.GONE);
        this.binding.txvSaleCancelReason.setText(isCanceled ? sale.SaleCancelled.Reason : "");

        // Precedence order: canceled is red, pending is orange, invoiced is blue, and anything
        // else is mint.
        int saleColor = isCanceled ? R.color.colorRed : isPending ? R.color.colorPosOrange :
                isInvoiced ? R.color.colorBlue : R.color.colorPosMint;

        this.binding.layoutSaleTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), saleColor));
    }

    private void SetSaleCustomer(SaleCustomerModel customer) {
        // With no customer, the customer title and container keep their layout visibility.
        if (customer == null) return;

        this.binding.txvCustomerTitle.setVisibility(View.VISIBLE);
        this.binding.containerCustomer.getRoot().setVisibility(View.VISIBLE);
        this.binding.containerCustomer.txvCustomerName.setText(customer.Name);
        this.binding.containerCustomer.txvCustomerAddress.setText(customer.Address);
        this.binding.containerCustomer.txvCustomerEmail.setText(customer.Email);
        this.binding.containerCustomer.txvCustomerPhone.setText(customer.Phone);

        // An empty address, email or phone hides its row.
        this.binding.containerCustomer.txvCustomerAddress.setVisibility(TextUtils.isEmpty(customer.Address) ? View.GONE : View.VISIBLE);
        this.binding.containerCustomer.txvCustomerEmail.setVisibility(TextUtils.isEmpty(customer.Email) ? View.GONE : View.VISIBLE);
        this.binding.containerCustomer.txvCustomerPhone.setVisibility(TextUtils.isEmpty(customer.Phone) ? View.GONE : View.VISIBLE);
    }
}
