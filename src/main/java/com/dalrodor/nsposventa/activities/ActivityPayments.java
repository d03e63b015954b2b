/*
 * Runs the payment step of a sale. It loads the sale named by the "SALEID" extra and lists its
 * payment methods in a PaymentListAdapter. The user fills amounts and exchange rates from a
 * numeric keypad, denomination taps, quick buttons or, in portrait, an amount dialog, and each
 * edit goes through updateTotal, which lets the adapter recompute and shows its remain and change.
 * Card and CoDi charges are handed to external payment apps with startActivityForResult, and
 * onActivityResult stores the returned transaction or deletes the pending payment row. pay
 * validates and optionally confirms, then saves the sale (for deliveries after inserting its sale
 * information), prints or opens the drawer, and leaves either to ActivityBoucher or with
 * RESULT_OK. The fields device, sale, paymentAccounts, printHelper and hasPrinters are filled by
 * asynchronous callbacks and keep their defaults until those callbacks run.
 */
package com.dalrodor.nsposventa.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.DenominationAdapter;
import com.dalrodor.nsposventa.adapters.PaymentButtonAdapter;
import com.dalrodor.nsposventa.adapters.PaymentListAdapter;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations10;
import com.dalrodor.nsposventa.databinding.ActivityPaymentBinding;
import com.dalrodor.nsposventa.databinding.LayoutCurrencyBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CompanyPaymentModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.LogModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.enums.CodeResponse;
import com.dalrodor.nsposventa.enums.ECancelType;
import com.dalrodor.nsposventa.enums.ENSPaymentType;
import com.dalrodor.nsposventa.enums.EPaymentButton;
import com.dalrodor.nsposventa.enums.EPaymentProvider;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.enums.ErrorCode;
import com.dalrodor.nsposventa.enums.PrintServiceFunctions;
import com.dalrodor.nsposventa.enums.TextAlignment;
import com.dalrodor.nsposventa.helpers.PrintHelper;
import com.dalrodor.nsposventa.helpers.PrintServerHelper;
import com.dalrodor.nsposventa.helpers.SaleTicketHelper;
import com.dalrodor.nsposventa.interfaces.IAmountChangeListener;
import com.dalrodor.nsposventa.interfaces.ICancelSaleListener;
import com.dalrodor.nsposventa.interfaces.IDialogActionsListener;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.interfaces.INumericKeyboardListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.models.PaymentButtonModel;
import com.dalrodor.nsposventa.models.TransactionPaymentModel;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.Encode;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.NumericKeyHelper;
import com.dalrodor.nsposventa.utils.TextHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

/**
 * Besides being the screen, the activity receives dialog results: OnConfirmAction adds a payment
 * method to the list under a unique name, OnAmountChange applies an amount and rate chosen in the
 * amount dialog, and OnCancelItem closes the screen through onBackPressed.
 */
public class ActivityPayments extends ActivityBase implements IDialogActionsListener<PaymentDetailModel>,
        IAmountChangeListener, ICancelSaleListener {
    /**
     * Binding para el layout de pagos
     */
    private ActivityPaymentBinding binding;
    /**
     * Ayudante del teclado numérico
     */
    private NumericKeyHelper keyHelper;
    /**
     * Entidad de venta.
     */
    private SaleEntityModel sale;
    /**
     * Ayudante de impresión
     */
    private PrintHelper printHelper;
    /**
     * Loaded asynchronously in init and null until that callback runs; it is only read by
     * insertSaleInformation, where it is passed to LoadDataHelper.prepareSale for delivery sales.
     */
    private DeviceModel device;
    /**
     * Lista de pagos registrados en la venta.
     */
    private PaymentListAdapter paymentListAdapter;
    /**
     * Adaptador de botones
     */
    private PaymentButtonAdapter paymentButtonAdapter;
    /**
     * Grid used for the payment buttons in portrait only. In landscape it stays null, so
     * updatePaymentButtonList adjusts the span count only when this is set.
     */
    private GridLayoutManager manager;

    /**
     * Lista de las denominaciones.
     */
    private DenominationAdapter denominationAdapter;

    /**
     * True when the "IsSaleDelivery" extra equals the string "1". It makes endPayment insert the
     * sale information before paying, and it stops onBackPressed from deleting the sale.
     */
    private boolean isSaleDelivery;
    /**
     * Chosen by the PAY (false) or PAY_AND_PRINT (true) button, and forced to true when a payment
     * is paid automatically after an external transaction; updateSale reads it to print the ticket
     * or only open the cash drawer.
     */
    private boolean printTicket = false;
    /**
     * Read from the "KEYCONTINUESALE" extra. When true, the payments already stored on the sale
     * are merged into the method list, and leaving the screen does not delete the sale.
     */
    private boolean isContinueSale;
    /**
     * Company payment accounts, null until the load in initPaymentButtonAdapter returns. They
     * decide whether the PAY_WITH_DEVICE button appears, which provider is used, and which account
     * email and password go to the external app.
     */
    private List<CompanyPaymentModel> paymentAccounts;
    /**
     * Guard against starting a second payment while one is in progress; see the comment in pay for
     * when it is cleared.
     */
    private boolean isPayPressed;
    /**
     * Next CoDi reference number, recalculated by loadCodiSettings on create and after each CoDi
     * request.
     */
    private int codiNextReference = 1;
    /**
     * Prefix for the CoDi payment reason, read from preferences by loadCodiSettings; the sale
     * serie and folio are appended when the request is sent.
     */
    private String codiPaymentReason = "";
    /**
     * Read once in init from preferences; when true, getListByPaymentType adds the
     * OPEN_CASH_DRAWER button.
     */
    private boolean showButtonDrawer;
    /**
     * True when the currency load returned a non-empty list. The exchange-rate row is hidden while
     * it is false, whatever payment is selected.
     */
    private boolean hasCurrencies;
    /**
     * Set by PrintHelper.existsPrinters. It controls the PAY_AND_PRINT and REPRINT_VOUCHER buttons
     * and the automatic voucher print after an external transaction.
     */
    private boolean hasPrinters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because init, initUI and setListeners all reach views
        // through it; setContentView can come afterwards since the views already exist in the
        // inflated tree.
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        init();
        setContentView(binding.getRoot());
        // Computes codiNextReference and codiPaymentReason before any CoDi request can be sent.
        loadCodiSettings();
        mBluetoothBroadCastReceiver = new BluetoothBroadcastReceiver();
    }

    /**
     * Método para cargar los datos iniciales.
     */
    private void init() {
        // The loader is hidden again in the sale-load callback or in the catch block of loadSale.
        showLoading(true);
        ImageHelper.setBackgroundApp(this, binding.imgBackgroundPayment);
        showButtonDrawer = AppPreferences.getShowButtonDrawer(this);
        // The load is asynchronous. device stays null until its callback runs.
        LoadDataHelper.withCallback(LoadDataHelper.getDevice(this), device -> this.device = device);
        // initUI and setListeners run before updateSelectedEditText, because setListeners creates
        // keyHelper and updateSelectedEditText hands it the active field.
        initUI();
        setListeners();
        initDenominationAdapter();
        // Starts with the payment amount field (type 1) as the keypad target and highlighted.
        updateSelectedEditText(1);
        // Runs last; its callback builds the payment list, which needs the views and keypad
        // prepared above.
        loadSale();
    }

    /**
     * Método para configurar la UI.
     */
    private void initUI() {
        // TYPE_NULL keeps the system soft keyboard from opening on these fields, so values come
        // from the on-screen numeric keypad, dialogs and buttons.
        binding.edtAmountPayment.setInputType(InputType.TYPE_NULL);
        binding.edtExchangeRate.setInputType(InputType.TYPE_NULL);
        // Labels start with the default currency; updatePaymentDetailAmountUI later replaces the
        // amount symbol and code with those of the selected payment's currency.
        CurrencyModel currency = FormatTextUtility.getCurrency();
        binding.txvCurrencySymbolPayment.setText(currency.Symbol);
        binding.txvCurrencyCode.setText(currency.Code);
        binding.txvCurrencyCodeExchangeRate.setText(currency.Code);
        binding.txvPaymentTotalCurrencyCode.setText(currency.Code);
        binding.txvRemainCurrencyCode.setText(currency.Code);
        binding.txvTotalChangeCurrencyCode.setText(currency.Code);
    }

    /**
     * Método para configurar los listeners.
     */
    private void setListeners() {
        binding.toolbarPayments.imgBackToolbar.setOnClickListener(view -> onBackPressed());
        // Both focus listeners switch the keypad target only while the selected payment has no
        // PaymentDetailReferenceID; a payment that already carries a reference keeps the keypad as
        // it was. hasFocus is not checked, so the switch also happens when focus leaves the field.
        binding.edtExchangeRate.setOnFocusChangeListener((view, hasFocus) -> {
            PaymentDetailModel selected = paymentListAdapter == null ? null : paymentListAdapter.getSelected();
            if (selected != null && selected.PaymentDetailReferenceID == null)
                updateSelectedEditText(2);
        });
        binding.edtAmountPayment.setOnFocusChangeListener((view, hasFocus) -> {
            PaymentDetailModel selected = paymentListAdapter == null ? null : paymentListAdapter.getSelected();
            if (selected != null && selected.PaymentDetailReferenceID == null)
                updateSelectedEditText(1);
        });
        // Tapping the surrounding containers moves focus to the field, which triggers the focus
        // listeners above.
        binding.layoutAmount.setOnClickListener(view -> binding.edtAmountPayment.requestFocus());
        binding.layoutExchangeRate.setOnClickListener(view -> binding.edtExchangeRate.requestFocus());
        binding.btnAddPayment.setOnClickListener(view -> DialogControl.showDialogPaymentDetail(getSupportFragmentManager()));
        // Toggles the payment-method list: if it is visible it is hidden and the chevron points
        // up, otherwise it is shown and the chevron points down.
        binding.imgShowPaymentMethods.setOnClickListener(view -> {
            boolean show = binding.rvPayment.getVisibility() == View.VISIBLE;
            int resId = show ? R.drawable.chevron_up : R.drawable.chevron_down;
            binding.rvPayment.setVisibility(show ? View.GONE : View.VISIBLE);
            binding.imgShowPaymentMethods.setImageResource(resId);
        });

        // The keypad writes into whatever EditText updateSelectedEditText gave it; after each
        // accepted key the totals are recomputed, and a rejected edit shows the pay_no_edit toast.
        keyHelper = new NumericKeyHelper(binding.layoutNumericKeyboard.KeyboardContainer,
                new INumericKeyboardListener() {
                    @Override
                    public void OnAmountUpdate() {
                        updateTotalWithEdit();
                    }

                    @Override
                    public void OnAmountUpdateError() {
                        Toast.makeText(ActivityPayments.this, getString(R.string.pay_no_edit),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reads both fields and recomputes totals. An empty amount counts as 0 and an empty rate as 1,
     * and a rate that parses to 0 or less is replaced by 1. Example: amount "150" with an empty
     * rate calls updateTotal(150, 1.0).
     */
    private void updateTotalWithEdit() {
        String editAmount = binding.edtAmountPayment.getText().toString();
        double amount = TextUtils.isEmpty(editAmount) ? 0.0 : FormatTextUtility.parseDouble(editAmount);
        String editExchangeRate = binding.edtExchangeRate.getText().toString();
        double rate = TextUtils.isEmpty(editExchangeRate) ? 1.0 : FormatTextUtility.parseDouble(editExchangeRate);
        updateTotal(amount, rate > 0 ? rate : 1.0);
    }

    /**
     * Método para consultar la información de la venta.
     */
    private void loadSale() {
        // If the intent has no extras, getExtras() returns null and the resulting exception lands
        // in the catch, which hides the loader, shows a toast and leaves the screen.
        try {
            // The flag is a string extra compared to "1", not a boolean extra.
            isSaleDelivery = this.getIntent().getExtras().getString("IsSaleDelivery", "").equals("1");
            isContinueSale = getIntent().getBooleanExtra("KEYCONTINUESALE", false);
            // Resets the payment guard for the newly loaded sale.
            isPayPressed = false;
            String saleId = this.getIntent().getExtras().getString("SALEID", "");
            // The sale is loaded asynchronously; title, currencies and payment list are built only
            // once it arrives.
            LoadDataHelper.withCallback(LoadDataHelper.getSaleComplete(this, saleId), sale -> {
                this.showLoading(false);
                if (sale != null) {
                    this.sale = sale;
                    this.setTitle(sale);
                    this.loadCurrencies(sale);
                    // Runs after this.sale is assigned, because the button list built from the
                    // payment list reads sale.getTotal().
                    this.initPaymentsAdapter(sale);
                } else {
                    // A sale that cannot be loaded offers two choices: accepting runs
                    // LoadDataHelper.repairSale and then shows the cancel-reason dialog, and
                    // declining leaves the screen.
                    DialogControl.showConfirmationDialog(getActivity(),
                            getString(R.string.sale_with_errors_tile),
                            getString(R.string.sale_with_errors_description),
                            String.format("%s, %s", getString(R.string.yes), getString(R.string.dialog_cancel)),
                            String.format("%s, %s", getString(R.string.no), getString(R.string.button_back)), true,
                            showCancel -> {
                                if (showCancel) {
                                    // On a repair error the user gets a toast and the screen
                                    // closes; on success the cancel-reason dialog opens, and its
                                    // OnCancelItem callback closes the screen afterwards.
                                    LoadDataHelper.repairSale(getActivity(), saleId, e -> {
                                        if (e != null) {
                                            Toast.makeText(getActivity(), getString(R.string.error_loaddata),
                                                    Toast.LENGTH_SHORT).show();
                                            onBackPressed();
                                        } else {
                                            DialogControl.showDialogCancelReason(getSupportFragmentManager(), saleId,
                                                    ECancelType.SALE, AppPreferences.getLoggedUser(getActivity()),
                                                    null, false, false);
                                        }
                                    });
                                } else {
                                    onBackPressed();
                                }
                            });
                }
            });
        } catch (Exception e) {
            showLoading(false);
            Timber.e(e);
            Toast.makeText(this, getString(R.string.error_sale) + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Método para asignar el título a mostrar.
     *
     * @param sale Entidad de venta.
     */
    private void setTitle(SaleEntityModel sale) {
        // Counts detail lines, not quantities. Example: 3 lines gives the suffix " (3 " +
        // product_item + "s)", 1 line gives no "s", and 0 lines adds no suffix at all.
        double totalProducts = sale.SaleDetails.size();
        String title = getString(R.string.ticket_folio) + " " + sale.Serie + sale.Folio;
        if (totalProducts > 0) {
            String totalProductsString = totalProducts % 1 == 0 ? String.valueOf((int) totalProducts) : String.valueOf(totalProducts);
            title = title + " (" + totalProductsString + " " + this.getString(R.string.product_item)
                    + (totalProducts == 0 || totalProducts > 1 ? "s" : "") + ")";
        }
        binding.toolbarPayments.txtTitleToolbar.setText(title);
        CurrencyModel currency = FormatTextUtility.getCurrency();
        // The sale total is shown in the default currency.
        binding.txvPaymentTotal.setText(FormatTextUtility.formatCurrency(sale.getTotal(), currency, false));
    }

    /**
     * Método para cargar las monedas de la sucursal.
     *
     * @param sale Entidad de venta.
     */
    private void loadCurrencies(SaleEntityModel sale) {
        // The currency list sets hasCurrencies, which also feeds the exchange-row visibility rule
        // in updatePaymentDetailAmountUI.
        LoadDataHelper.withCallback(LoadDataHelper.getCurrencies(this, true), currencies -> {
            boolean showCurrencies = AppPreferences.getShowTotalAllCurrencies(this);
            hasCurrencies = currencies != null && !currencies.isEmpty();
            // Per-currency totals are added only when the preference asks for them and there is at
            // least one currency.
            if (showCurrencies && hasCurrencies)
                this.addTotalCurrencies(currencies, sale.getTotal());
            // updatePaymentDetailAmountUI also sets this visibility from the selected payment, so
            // whichever of the two runs last decides what is shown.
            binding.containerExchangeRate.setVisibility(!hasCurrencies ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Método para inicializar el adaptador de las denominaciones
     */
    private void initDenominationAdapter() {
        // Denominations exist only when the display-toolbar preference is on; otherwise
        // denominationAdapter stays null and updateDenominationView returns at once.
        if (!AppPreferences.getKeyDisplayToolbar(this)) {
            return;
        }
        denominationAdapter = new DenominationAdapter();
        denominationAdapter.setShowDelete(false);
        denominationAdapter.setCallback(new IItemListener<DenominationModel>() {
            @Override
            public void onItemClickListener(DenominationModel item) {
                // A denomination tap writes its amount into the amount field and recomputes totals
                // with the current rate field, using 1 when that rate is 0 or less.
                binding.edtAmountPayment.setText(FormatTextUtility.formatDecimalNumber(item.Amount, false));
                double exchangeRate = FormatTextUtility.parseDouble(binding.edtExchangeRate.getText().toString());
                updateTotal(item.Amount, exchangeRate > 0 ? exchangeRate : 1.0);
            }

            @Override
            public void onItemEditListener(DenominationModel item) {
            }

            @Override
            public void onItemDeleteListener(DenominationModel item) {
            }
        });

        // This local manager is a plain list for the denominations and is separate from the grid
        // field used for the payment buttons.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvDenominations.setLayoutManager(manager);
        binding.rvDenominations.setAdapter(denominationAdapter);
        // The list arrives asynchronously; updateDenominationView checks hasItems, so the column
        // stays hidden until items exist.
        LoadDataHelper.withCallback(LoadDataHelper.getDenominations(this), list -> denominationAdapter.setList(list));
    }

    /**
     * Método para inicializar el adaptador de la lista de pagos registrados.
     *
     * @param sale Entidad de venta.
     */
    private void initPaymentsAdapter(SaleEntityModel sale) {
        // The adapter gets the sale total so it can compute remain and change for updateTotal to
        // display.
        paymentListAdapter = new PaymentListAdapter();
        paymentListAdapter.setTotalSale(sale.getTotal());
        paymentListAdapter.setShowAmounts(true);
        paymentListAdapter.setShowExchangeRate(false);
        paymentListAdapter.setPaymentsActivity(true);
        paymentListAdapter.setCallback(this::onPaymentItemClickListener);
        binding.rvPayment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayment.setAdapter(paymentListAdapter);
        // The CoDi preference is read with the weak activity reference when it is still set and
        // with this activity otherwise; the preference is passed to the payment-list query.
        LoadDataHelper.withCallback(LoadDataHelper.getPaymentListForSale(this, sale.SaleEntityModelId,
                AppPreferences.useCoDi(mWeakRefActivity.get() != null ? mWeakRefActivity.get() : this)), payments -> {
            // A null result is treated as an empty list so loadPaymentList and the merge below can
            // iterate it.
            if (payments == null) {
                payments = new ArrayList<>();
            }
            // Merge example: loaded methods 1, 2 and 3, and the sale stores a payment for method 2
            // in the same currency. The stored payment replaces loaded method 2, methods 1 and 3
            // are appended, and the sort gives 1, stored 2, 3. Stored payments whose method and
            // currency match no loaded entry are left out.
            if (isContinueSale) {
                // Sustituye los métodos de pago por los ya registrados en la venta y agrega el resto
                List<PaymentDetailModel> inProgress = payments;
                List<PaymentDetailModel> saleLst = new ArrayList<>();
                List<PaymentDetailModel> lstpayments = new ArrayList<>(payments);

                if (sale.PaymentDetails == null || sale.PaymentDetails.isEmpty()) {
                    loadPaymentList(inProgress);
                } else {
                    for (PaymentDetailModel payment : sale.PaymentDetails) {
                        PaymentDetailModel payInProgress = mLinq.FirstOrDefault(inProgress,
                                item -> item != null && item.PaymentMethodId == payment.PaymentMethodId
                                        && item.CurrencyId.equals(payment.CurrencyId));
                        if (payInProgress != null) {
                            // Removes the matched loaded entry from the copy, so only unmatched
                            // loaded methods are appended afterwards.
                            lstpayments.remove(payInProgress);
                            saleLst.add(payment);
                        }
                    }
                    if (!lstpayments.isEmpty()) {
                        saleLst.addAll(lstpayments);
                    }
                    // Orders by PaymentMethodId; the sort is stable, so entries with the same
                    // method keep their merge order.
                    Collections.sort(saleLst,
                            (lhs, rhs) -> Integer.compare(lhs.PaymentMethodId, rhs.PaymentMethodId));
                    loadPaymentList(saleLst);
                }
            } else {
                loadPaymentList(payments);
            }
            // Actualiza el total
            updateTotalWithEdit();
        });
    }

    /**
     * Método para asignar la lista de pagos al adaptador
     *
     * @param payments Lista de los métodos de pago
     */
    private void loadPaymentList(List<PaymentDetailModel> payments) {
        // The add-payment button is shown only when the list has a method with id above 1; a list
        // holding only method 1 hides it.
        boolean hasOtherPayments = mLinq.Any(payments, item -> item != null && item.PaymentMethodId > 1);
        binding.btnAddPayment.setVisibility(payments == null || !hasOtherPayments ? View.GONE : View.VISIBLE);
        // Selects the first payment with an amount above zero, or the first entry if none has one,
        // and copies its values into the fields before the adapter receives the list.
        if (payments != null && !payments.isEmpty()) {
            // Establecemos el pago seleccionado como el primer elemento con monto mayor a cero
            PaymentDetailModel paymentSelected = mLinq.FirstOrDefault(payments,
                    paymentDetail -> paymentDetail != null && paymentDetail.Amount > 0);
            if (paymentSelected == null) {
                paymentSelected = payments.get(0);
            }
            paymentSelected.IsSelected = true;
            updatePaymentDetailAmountUI(paymentSelected);
        }
        // Asignamos la lista de pagos.
        paymentListAdapter.setList(payments);
        // The button adapter and the PrintHelper are created here, so both stay null until the
        // payment list has loaded.
        initPaymentButtonAdapter();
    }

    /**
     * Método para iniciar el adaptador de los botones
     */
    private void initPaymentButtonAdapter() {
        // Clicks from these buttons go to onButtonItemClickListener.
        paymentButtonAdapter = new PaymentButtonAdapter();
        paymentButtonAdapter.setCallback(this::onButtonItemClickListener);
        binding.rvPaymentButtons.setAdapter(paymentButtonAdapter);
        // Created here, which is why getListByPaymentType and savePaymentDetail check printHelper
        // for null.
        printHelper = new PrintHelper(this, getDb());
        // Portrait uses a 3-column grid whose span updatePaymentButtonList later narrows;
        // landscape uses a single column and leaves manager null.
        if (ApplicationHelper.isPortrait(getResources())) {
            manager = new GridLayoutManager(this, 3);
            binding.rvPaymentButtons.setLayoutManager(manager);
        } else {
            binding.rvPaymentButtons.setLayoutManager(new LinearLayoutManager(this));
        }
        // When the printer check answers, the buttons are rebuilt so PAY_AND_PRINT and
        // REPRINT_VOUCHER can appear.
        printHelper.existsPrinters(existsPrinters -> {
            hasPrinters = existsPrinters;
            updatePaymentButtonList();
        });
        // paymentAccounts is null until this callback, which adds the device button to the
        // buttons already built.
        LoadDataHelper.withCallback(LoadDataHelper.getCompanyPayments(this), paymentAccounts -> {
            this.paymentAccounts = paymentAccounts;
            updatePaymentButtonList();
        });
    }

    /**
     * Método al seleccionar un elemento de la lista de pagos
     *
     * @param itemSelected Pago seleccionado
     */
    private void onPaymentItemClickListener(PaymentDetailModel itemSelected) {
        // In portrait the amount is edited in a dialog. Its cap is the adapter's remain plus this
        // payment's current amount in sale currency. Example: remain 50, rate 1 and current amount
        // 30 give a cap of 80; a negative result becomes 0. The chosen value comes back through
        // OnAmountChange.
        if (ApplicationHelper.isPortrait(getResources())) {
            double exchangeRate = itemSelected.ExchangeRate > 0 ? itemSelected.ExchangeRate : 1;
            binding.edtExchangeRate.setText(FormatTextUtility.formatDecimalNumber(exchangeRate, false));
            double maxAmount = paymentListAdapter.remain + exchangeRate * itemSelected.getAmountWithChange();
            maxAmount = maxAmount < 0 ? 0 : maxAmount;
            DialogControl.showDialogAmount(getSupportFragmentManager(), itemSelected.getAmountWithChange(),
                    itemSelected.ExchangeRate, true, true, itemSelected.CurrencyId,
                    itemSelected.PaymentMethodId, maxAmount, true);
        } else {
            // update amount
            updateSelectedEditText(itemSelected.PaymentDetailReferenceID == null ? 1 : 0);
            updatePaymentDetailAmountUI(itemSelected);
        }
        // The quick buttons depend on the selected payment, so they are rebuilt after every
        // selection.
        updatePaymentButtonList();
    }

    /**
     * Método al seleccionar un elemento de la lista de botones
     *
     * @param button Botón seleccionado
     */
    private void onButtonItemClickListener(PaymentButtonModel button) {
        switch (button.Type) {
            // Writes the button's suggested amount into the field and recomputes totals with the
            // current rate, using 1 when that rate is 0 or less.
            case EXACT_AMOUNT:
                binding.edtAmountPayment.setText(FormatTextUtility.formatDecimalNumber(button.Amount, false));
                double exchangeRate = FormatTextUtility.parseDouble(binding.edtExchangeRate.getText().toString());
                updateTotal(button.Amount, exchangeRate > 0 ? exchangeRate : 1.0);
                break;
            case PAY:
                // Both pay buttons do nothing while a payment is already in progress.
                if (!isPayPressed) {
                    printTicket = false;
                    pay();
                }
                break;
            case PAY_AND_PRINT:
                if (!isPayPressed) {
                    printTicket = true;
                    pay();
                }
                break;
            case OPEN_CASH_DRAWER:
                // Sends the open-drawer command through PrintServerHelper directly, without going
                // through PrintHelper.
                PrintServerHelper.sendFunctionPrintService(PrintServiceFunctions.OPEN_CASH_DRAWER, "ELO_TOUCH", "Elo-PP-15", "");
                break;
            case PAY_WITH_DEVICE:
                // Card payments go through the amount and remain checks in
                // validatePaymentWithDevice before any external app opens.
                validatePaymentWithDevice();
                break;
            case PAY_WITH_CODI:
                // CoDi calls callPayments directly, without the checks made for device payments.
                callPayments(ENSPaymentType.CODI);
                break;
            case REPRINT_VOUCHER:
                // The voucher is reprinted for the selected payment's id; this button is offered
                // only when that payment has a Transaction and printers exist.
                PaymentDetailModel paymentSelected = paymentListAdapter.getSelected();
                if (paymentSelected != null) {
                    printHelper.printVoucher(paymentSelected.PaymentDetailsId, true);
                }
                break;
        }
    }

    /**
     * Método para agregar el total de la venta en cada moneda
     *
     * @param currencies Lista de monedas
     * @param totalSale  Total de la venta
     */
    private void addTotalCurrencies(List<CurrencyModel> currencies, double totalSale) {
        // Adds one row per currency with the sale total divided by that currency's rate. Example:
        // total 1000 at rate 20 shows 50; a rate of 0 or less is treated as 1. Rows are appended,
        // not replaced, each time this runs.
        for (CurrencyModel currency : currencies) {
            LayoutCurrencyBinding bindingCurrency = LayoutCurrencyBinding.inflate(getLayoutInflater());
            String totalCurrency = getString(R.string.total) + " " + currency.Code;
            bindingCurrency.txvCurrencyName.setText(totalCurrency);
            double exchangeRate = currency.ExchangeRate > 0 ? currency.ExchangeRate : 1.0;
            double exchangeTotal = totalSale / exchangeRate;
            bindingCurrency.txvCurrencyTotal.setText(
                    FormatTextUtility.formatCurrency(exchangeTotal, currency, false));
            bindingCurrency.txvCurrencyCode.setText(currency.Code);
            binding.currenciesTotalContainer.addView(bindingCurrency.getRoot());
        }
    }

    /**
     * Método para actualizar los campos de total, cambio y resto
     *
     * @param amount       Monto del pago
     * @param exchangeRate Tasa de cambio
     */
    private void updateTotal(double amount, double exchangeRate) {
        // Keypad or button input that arrives before the payment adapter exists is ignored.
        if (paymentListAdapter == null) {
            return;
        }
        // The adapter applies the amount and rate and recomputes its remain and change fields,
        // which are then shown in the default currency.
        paymentListAdapter.updatePaymentTotal(amount, exchangeRate);
        CurrencyModel currency = FormatTextUtility.getCurrency();
        String remain = FormatTextUtility.formatCurrency(paymentListAdapter.remain, currency, false);
        binding.txvRemain.setText(remain);
        String change = FormatTextUtility.formatCurrency(paymentListAdapter.change, currency, false);
        binding.txvTotalChange.setText(change);
    }

    /**
     * Método para seleccionar el EditText actual
     * Los valores posibles de type son: 0 = Disable, 1 = Payment Amount, 2 = Exchange Rate
     *
     * @param type Tipo de editText
     */
    private void updateSelectedEditText(int type) {
        // Asigna el editText actual
        EditText selectedEditText =
                type == 1 ? binding.edtAmountPayment : type == 2 ? binding.edtExchangeRate : null;
        // Actualiza editText actual.
        keyHelper.setEditText(selectedEditText);
        // Actualiza los colores.
        int amountColor = ContextCompat.getColor(this, type == 1 ? R.color.primaryText : R.color.secondaryText);
        // The active field and its labels use primaryText and the others secondaryText. Type 0
        // passes null to the keypad helper and dims both groups, so the keypad has no target.
        binding.edtAmountPayment.setTextColor(amountColor);
        binding.txvCurrencySymbolPayment.setTextColor(amountColor);
        binding.txvCurrencyCode.setTextColor(amountColor);
        int currencyColor = ContextCompat.getColor(this, type == 2 ? R.color.primaryText : R.color.secondaryText);
        binding.edtExchangeRate.setTextColor(currencyColor);
        binding.txvCurrencyCodeExchangeRate.setTextColor(currencyColor);
    }

    /**
     * Método para actualizar los valores del pago seleccionado
     *
     * @param payment Pago seleccionado
     */
    private void updatePaymentDetailAmountUI(PaymentDetailModel payment) {
        // When the payment has no currency, the symbol and code from the previous selection or the
        // default currency stay on screen.
        if (payment.Currency != null) {
            binding.txvCurrencySymbolPayment.setText(payment.Currency.Symbol);
            binding.txvCurrencyCode.setText(payment.Currency.Code);
        }
        // Actualiza el monto del pago.
        binding.edtAmountPayment.setText(FormatTextUtility.formatDecimalNumber(payment.getAmountWithChange(), false));
        // The stored rate is written as is, even 0; readers of this field treat values of 0 or
        // less as 1. The exchange row is hidden when there are no currencies, when the payment has
        // no currency, or when its currency is the default one.
        binding.edtExchangeRate.setText(FormatTextUtility.formatDecimalNumber(payment.ExchangeRate, false));
        // Oculta/Muestra la tasa de cambio
        binding.containerExchangeRate.setVisibility(!hasCurrencies || payment.Currency == null
                || payment.Currency.IsDefault ? View.GONE : View.VISIBLE);
    }

    /**
     * Método para actualizar la lista de los botones
     */
    public void updatePaymentButtonList() {
        // The span count follows the number of buttons, capped at 3. Example: 2 buttons give 2
        // columns and 5 buttons give 3.
        paymentButtonAdapter.setList(getListByPaymentType());
        if (manager != null) {
            int count = paymentButtonAdapter.getItemCount();
            manager.setSpanCount(Math.min(count, 3));
        }
        // Denominations depend on the selected payment too, so they are refreshed together with
        // the buttons.
        updateDenominationView();
    }

    /**
     * Método para actualizar la vista de las denominaciones
     */
    public void updateDenominationView() {
        // Returns early when denominations are disabled by preference or not loaded yet.
        if (denominationAdapter == null || !denominationAdapter.hasItems()) {
            return;
        }
        PaymentDetailModel selected = paymentListAdapter.getSelected();
        boolean isLandscape = ApplicationHelper.isLandscape(getResources());
        // Denominations are offered only for method 1 in the default currency, and only in
        // landscape. The keypad's end edge is then attached to the start of the denomination list;
        // otherwise it is attached to the vertical end guide. Both use a margin of 4.
        if (selected != null && selected.PaymentMethodId == 1
                && selected.CurrencyId.equals(FormatTextUtility.getCurrency().CurrencyId)) {
            binding.rvDenominations.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
            if (isLandscape) {
                // Asigna la vista de las denominaciones.
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout layout = binding.constraintLayoutPayment;
                constraintSet.clone(layout);
                constraintSet.connect(binding.layoutKeysPayments.getId(),
                        ConstraintSet.END, binding.rvDenominations.getId(), ConstraintSet.START, 4);
                constraintSet.applyTo(layout);
            }
        } else {
            binding.rvDenominations.setVisibility(View.GONE);
            if (isLandscape) {
                // Asigna la vista sin las denominaciones.
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout layout = binding.constraintLayoutPayment;
                constraintSet.clone(layout);
                constraintSet.connect(binding.layoutKeysPayments.getId(),
                        ConstraintSet.END, binding.guideVerticalPaymentEnd.getId(), ConstraintSet.START, 4);
                constraintSet.applyTo(layout);
            }
        }
    }

    /**
     * Método para obtener la lista de botones según el tipo de pago
     */
    private List<PaymentButtonModel> getListByPaymentType() {
        // With no selected payment, the grid is left empty, without even the PAY button.
        PaymentDetailModel paymentType = paymentListAdapter.getSelected();
        if (paymentType == null) {
            return new ArrayList<>();
        }
        List<PaymentButtonModel> paymentButtonModels = new ArrayList<>();
        // A payment that already has a reference gets none of the amount, device or CoDi buttons,
        // only the reprint and pay buttons below.
        if (paymentType.PaymentDetailReferenceID == null) {
            // A sale with a total of zero or less gets no amount, device or CoDi buttons.
            if (sale.getTotal() > 0) {
                PaymentButtonModel button;
                // The suggested amount is the payment's own amount if positive; otherwise it is
                // the remain converted at the payment's rate. Example: Amount 0, remain 300 and
                // rate 20 suggest 15. A negative remain suggests 0, and a rate of 0 counts as 1.
                double exchangeRate = paymentType.ExchangeRate == 0 ? 1.0 : paymentType.ExchangeRate;
                double amount = paymentType.Amount > 0 ? paymentType.Amount :
                        paymentListAdapter.remain < 0 ? 0 : paymentListAdapter.remain / exchangeRate;
                button = new PaymentButtonModel(getString(R.string.pay_amount), amount,
                        EPaymentButton.EXACT_AMOUNT, paymentType.Currency, paymentType.PaymentMethodId, paymentType.Name != null && !paymentType.Name.isEmpty() && paymentType.Name.toUpperCase().equals("CODI"));
                paymentButtonModels.add(button);
                // The device button needs loaded company accounts and a selected method with id 2
                // or 3.
                if (paymentAccounts != null && paymentAccounts.size() > 0 &&
                        (paymentType.PaymentMethodId == 2 || paymentType.PaymentMethodId == 3)) {
                    button = new PaymentButtonModel(getString(R.string.pay_with_device), 0.00,
                            EPaymentButton.PAY_WITH_DEVICE);
                    paymentButtonModels.add(button);
                }
                // The CoDi button depends on the payment name matching "CODI" in any letter case,
                // the same test passed to the exact-amount button above.
                if (paymentType.Name != null && !paymentType.Name.isEmpty() && paymentType.Name.toUpperCase().equals("CODI")) {
                    button = new PaymentButtonModel(getString(R.string.pay_with_codi), 0.00,
                            EPaymentButton.PAY_WITH_CODI);
                    paymentButtonModels.add(button);
                }
            }
        }
        // Reprint is offered only for a payment that already carries a Transaction and only when
        // printers exist.
        if (paymentType.Transaction != null && printHelper != null
                && hasPrinters) {
            PaymentButtonModel button = new PaymentButtonModel(getString(R.string.voucher_reprint), 0.00,
                    EPaymentButton.REPRINT_VOUCHER);
            paymentButtonModels.add(button);
        }
        // Buttons end in a fixed order: PAY is always added, then PAY_AND_PRINT when printers
        // exist, then the drawer button when the preference enables it.
        PaymentButtonModel button = new PaymentButtonModel(getString(R.string.pay_button), 0.00,
                EPaymentButton.PAY);
        paymentButtonModels.add(button);
        if (hasPrinters) {
            button = new PaymentButtonModel(getString(R.string.pay_and_print), 0.00,
                    EPaymentButton.PAY_AND_PRINT);
            paymentButtonModels.add(button);
        }
        if (showButtonDrawer) {
            button = new PaymentButtonModel(getString(R.string.pay_open_drawer), 0.00,
                    EPaymentButton.OPEN_CASH_DRAWER);
            paymentButtonModels.add(button);
        }
        return paymentButtonModels;
    }

    /**
     * Método para ejecutar el pago de la venta.
     */
    private void pay() {
        // The flag is set before validating, so repeated taps on PAY or PAY AND PRINT are ignored.
        // It is cleared when validation fails, when the confirmation is declined, when
        // endPayment throws, or when saving the sale fails. After a successful payment it stays set.
        isPayPressed = true;
        // The adapter checks the payments against the sale total; when it rejects them, nothing is
        // saved and the pay buttons work again.
        if (!paymentListAdapter.validatePayments(this, true, sale.getTotal())) {
            isPayPressed = false;
            return;
        }
        // With the confirm-pay preference on, saving waits for the dialog answer; without it,
        // saving starts at once.
        if (AppPreferences.getConfirmPay(this)) {
            DialogControl.showConfirmationDialog(this,
                    getString(R.string.dialog_confirm_payments_title),
                    getString(R.string.dialog_confirm_payments_message),
                    true, confirmPressed -> {
                        if (confirmPressed) {
                            endPayment();
                        } else {
                            isPayPressed = false;
                        }
                    });
        } else {
            endPayment();
        }
    }

    /**
     * Método para finalizar el pago.
     */
    private void endPayment() {
        try {

            // The status and the payment list from the adapter are set on the sale object itself
            // before it is saved.
            sale.ESaleStatus_2 = ESaleStatus.NEW;

            sale.PaymentDetails = paymentListAdapter.getPayments();
            if (isSaleDelivery) {
                insertSaleInformation(sale);
            } else {
                updateSale(sale);
            }
        } catch (Exception e) {
            Timber.e(e);
            isPayPressed = false;
        }
    }

    /**
     * Método para agregar la información de la venta
     *
     * @param sale Entidad de venta
     */
    private void insertSaleInformation(SaleEntityModel sale) {
        // prepareSale uses the device loaded in init. Only the prepared SaleInformation is
        // inserted, and the original sale object then goes on to updateSale.
        LoadDataHelper.withCallback(LoadDataHelper.prepareSale(this, sale, device), saleItem -> {
            LoadDataHelper.withCallback(LoadDataHelper.insertSaleInformation(this, saleItem.SaleInformation), e -> {
                if (e == null) {
                    updateSale(sale);
                } else {
                    isPayPressed = false;
                    ErrorHandler.getError(e).showError(this);
                }
            });
        });
    }

    /**
     * Método para finalizar la venta
     *
     * @param sale Entidad de la venta
     */
    private void updateSale(SaleEntityModel sale) {
        // Logs a purchase event with the sale's detail lines before the sale is saved.
        AnalyticsUtil.purchase(FirebaseAnalytics.getInstance(mWeakRefActivity.get()), sale.SaleDetails);
        // The expiration date is computed from the sale date and set on the sale before paySale
        // stores it.
        LoadDataHelper.withCallback(LoadDataHelper.getSaleInvoiceExpiration(this, sale.Date), expirationDate -> {
            sale.ExpirationDate = expirationDate;
            // On a save error the pay guard is cleared and the error shown, so the user can try
            // again.
            LoadDataHelper.withCallback(LoadDataHelper.paySale(this, sale), e -> {
                if (e == null) {
                    // The thank-you message is sent to the customer display only while the print
                    // service is bound.
                    if (PrintServerHelper.mBound) {
                        PrintServerHelper.sendCFDMessage(getString(R.string.ticket_thanks), TextAlignment.CENTER,
                                getString(R.string.ticket_thanks_2), TextAlignment.CENTER, null);
                    }
                    // PAY_AND_PRINT prints the ticket; plain PAY only opens the cash drawer.
                    if (printTicket) {
                        printHelper.printTicket(sale.SaleEntityModelId, false);
                    } else {
                        printHelper.openCashDrawer(false);
                    }
                    // With the email-request preference on, the screen hands off to
                    // ActivityBoucher for this sale without printing. FLAG_ACTIVITY_FORWARD_RESULT
                    // passes that activity's result back to whoever started this one, and this
                    // screen finishes.
                    if (AppPreferences.getEmailRequest(this)) {
                        Intent activityIntent = new Intent(this, ActivityBoucher.class);
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        Bundle bundle = new Bundle();
                        bundle.putString("SALEID", sale.SaleEntityModelId);
                        bundle.putBoolean("PRINTTICKET", false);
                        activityIntent.putExtras(bundle);
                        startActivity(activityIntent);
                        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    } else {
                        // Otherwise the ticket is synced with the loader visible. Success and
                        // error both end in finishActivity, so a failed sync does not keep the
                        // user on this screen.
                        if (!TextUtils.isEmpty(sale.SaleEntityModelId)) {
                            showLoading(true);
                            SaleTicketHelper ticketHelper = new SaleTicketHelper(this, this.mCompositeDisposable);
                            ticketHelper.syncTicket(sale, new IServiceListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean item) {
                                    finishActivity();
                                }

                                @Override
                                public void onError(ErrorHandler error) {
                                    finishActivity();
                                }
                            });
                        }
                    }
                } else {
                    isPayPressed = false;
                    ErrorHandler.getError(e).showError(this);
                }
            });
        });
    }

    private void showLoading(boolean show) {
        // Spinner, status text and container are shown or hidden together; hiding clears the text.
        binding.containerLoading.progressLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.containerLoading.txvResult.setText(show ? getString(R.string.load_process) : "");
        binding.containerLoading.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void finishActivity() {
        // Returns RESULT_OK with "resultBoucher" set to true to the caller.
        Intent intent = new Intent();
        intent.putExtra("resultBoucher", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Método para almacenar los datos de la transacción en la base de datos
     *
     * @param paymentDetail Datos de la transacción.
     */
    private void savePaymentDetail(TransactionPaymentModel paymentDetail) {
        // Hiding the back control also makes onBackPressed return at once, so once a transaction
        // is being saved the user cannot leave and delete the sale.
        binding.toolbarPayments.imgBackToolbar.setVisibility(View.GONE);
        // prepareTransaction turns the external result into a payment model; a null model shows a
        // generic error and nothing is stored.
        LoadDataHelper.withCallback(LoadDataHelper.prepareTransaction(this, paymentDetail), modelPayment -> {
            if (modelPayment != null) {
                LoadDataHelper.withCallback(LoadDataHelper.insertPaymentWithReference(this, modelPayment), e -> {
                    if (e == null) {
                        // The adapter updates its matching row; if that row is selected, the
                        // keypad is detached, since the payment now carries a transaction.
                        PaymentDetailModel paymentDetailModel = paymentListAdapter.updatePayment(modelPayment);
                        if (paymentDetailModel.IsSelected) {
                            updateSelectedEditText(0);
                        }
                        updatePaymentButtonList();
                        // With printers available, the voucher for the new transaction prints
                        // without asking.
                        if (printHelper != null && hasPrinters) {
                            printHelper.printVoucher(modelPayment.PaymentDetailsId, false);
                        }
                        // With the pay-on-end preference, the sale is paid and its ticket printed
                        // right after the transaction is stored, through the same pay flow as the
                        // buttons.
                        if (AppPreferences.getPayOnEndTransaction(this)) {
                            printTicket = true;
                            pay();
                        }
                    } else {
                        ErrorHandler.getError(e).showError(this);
                    }
                });
            } else {
                new ErrorHandler(ErrorCode.GENERIC_ERROR).showError(this);
            }
        });
    }

    /**
     * Método para eliminar el pago registrado
     *
     * @param paymentId Identificador del pago
     */
    private void cancelPaymentDetail(String paymentId) {
        // An empty id deletes nothing. Otherwise the row is removed from the database first and
        // from the adapter only when that delete succeeds.
        if (TextUtils.isEmpty(paymentId)) {
            return;
        }
        LoadDataHelper.withCallback(getDb().paymentDetailDao().deleteById(paymentId), e -> {
            if (e == null) {
                this.paymentListAdapter.cancelPayment(paymentId);
            } else {
                ErrorHandler.getError(e).showError(this);
            }
        });
    }

    private void validatePaymentWithDevice() {
        PaymentDetailModel paymentDetail = paymentListAdapter.getSelected();
        if (paymentDetail == null) {
            return;
        }
        // The amount must be above zero before a device charge starts.
        if (paymentDetail.Amount <= 0) {
            DialogControl.showConfirmationDialog(this, getString(R.string.dialog_warning),
                    this.getString(R.string.pay_min_amount), false, null);
            return;
        }
        // The payment in sale currency must not exceed the sale total. Example: Amount 60 at rate
        // 20 is 1200, which against a total of 1000 shows a warning and stops.
        if (paymentDetail.Amount * paymentDetail.ExchangeRate > sale.getTotal()) {
            DialogControl.showConfirmationDialog(this, getString(R.string.dialog_warning),
                    this.getString(paymentDetail.PaymentMethodId == 2 ? R.string.pay_card_credit_exceed : R.string.pay_card_credit_exceed),
                    false, null);
            return;
        }
        // A negative remain also stops the charge with a warning.
        if (paymentListAdapter.remain < 0) {
            DialogControl.showConfirmationDialog(this, getString(R.string.dialog_warning),
                    this.getString(paymentDetail.PaymentMethodId == 2 ? R.string.pay_card_credit_exceed : R.string.pay_card_exceed),
                    false, null);
            return;
        }
        // With more than one NetPay or SrPago account the user picks the provider. Otherwise the
        // provider of the first NetPay or SrPago account decides, and anything other than NETPAY
        // goes to SrPago.
        List<CompanyPaymentModel> paymentTypes = mLinq.Where(paymentAccounts,
                item -> item != null && (item.PaymentProvider == EPaymentProvider.NETPAY
                        || item.PaymentProvider == EPaymentProvider.SR_PAGO));
        if (paymentTypes.size() > 1) {
            // Muestra el diálogo de selección del proveedor
            DialogControl.showDialogPaymentProvider(getSupportFragmentManager(), new IDialogListener<EPaymentProvider>() {
                @Override
                public void onDialogConfirm(EPaymentProvider item) {
                    if (item == EPaymentProvider.NETPAY) {
                        callPayments(ENSPaymentType.NETPAY);
                    } else {
                        callPayments(ENSPaymentType.SR_PAGO);
                    }
                }
            });
        } else {
            CompanyPaymentModel paymentType = mLinq.FirstOrDefault(paymentTypes);
            if (paymentType.PaymentProvider == EPaymentProvider.NETPAY) {
                callPayments(ENSPaymentType.NETPAY);
            } else {
                callPayments(ENSPaymentType.SR_PAGO);
            }
        }
    }

    /**
     * Método para ejecutar la llamada al servicio de pagos
     */
    private void callPayments(ENSPaymentType type) {
        // NETPAY needs one external app package and the other types need a second one; when the
        // required app is missing, the user can open its store page and nothing is charged.
        if (type == ENSPaymentType.NETPAY) {
            if (!ApplicationHelper.isPackageInstalled("com.dalrodor.nspaymentsnetpaymini", getPackageManager())) {
                DialogControl.showConfirmationDialog(this, getString(R.string.payment_service_required),
                        getString(R.string.payment_service_message), true, confirmPressed -> {
                            if (confirmPressed) {
                                ApplicationHelper.openPlaystoreLink(this, "com.dalrodor.nspaymentsnetpaymini");
                            }
                        });
                return;
            }
        } else {
            if (!ApplicationHelper.isPackageInstalled("com.dalrodor.nspayments", getPackageManager())) {
                DialogControl.showConfirmationDialog(this, getString(R.string.payment_service_required),
                        getString(R.string.payment_service_message), true, confirmPressed -> {
                            if (confirmPressed) {
                                ApplicationHelper.openPlaystoreLink(this, "com.dalrodor.nspayments");
                            }
                        });
                return;
            }
        }
        PaymentDetailModel paymentDetail = paymentListAdapter.getSelected();
        if (paymentDetail == null) {
            return;
        }
        // The amount sent to the app is in sale currency. Example: Amount 50 at rate 20 sends
        // 1000.
        double amount = paymentDetail.Amount;
        double amountSale = amount * paymentDetail.ExchangeRate;
        try {
            // An id is generated when missing, so the app's result and a cancel response can refer
            // to this payment row.
            if (TextUtils.isEmpty(paymentDetail.PaymentDetailsId)) {
                paymentDetail.PaymentDetailsId = UUID.randomUUID().toString();
            }
            // The payment row is inserted before the app opens; a cancel response later deletes it
            // by that id in cancelPaymentDetail.
            LoadDataHelper.withCallback(getDb().paymentDetailDao().insert(paymentDetail), e -> {
                if (e == null) {
                    openPaymentsApp(paymentDetail, amountSale, type);
                } else {
                    ErrorHandler.getError(e).showError(this);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            DialogControl.showConfirmationDialog(this, getString(R.string.error),
                    getString(R.string.payment_app_error), false, null);
        }
    }

    /**
     * Método para ejecutar la llamada a la aplicación externa de pagos.
     *
     * @param paymentDetail Datos del pago.
     * @param amount        Monto del pago.
     * @param type          Tipo de pago.
     */
    private void openPaymentsApp(PaymentDetailModel paymentDetail, double amount, ENSPaymentType type) {
        // Each provider needs its own intent shape. SR_PAGO gets its values as strings inside the
        // "PAYMENT_DATA" map, with the amount written by Double.toString (1000 becomes "1000.0")
        // and the account email of the first SR_PAGO account.
        if (type == ENSPaymentType.SR_PAGO) {
            // Solicitud de pago para SrPago
            CompanyPaymentModel paymentType = mLinq.FirstOrDefault(paymentAccounts, item -> item != null
                    && item.PaymentProvider == EPaymentProvider.SR_PAGO);
            Map<String, String> paymentData = new HashMap<>();
            paymentData.put("PAYMENT_ID", paymentDetail.PaymentDetailsId);
            paymentData.put("PAYMENT_AMOUNT", Double.toString(amount));
            paymentData.put("PAYMENT_COMPANY_ID", sale.CompanyId);
            String paymentReference = "NSPOS Folio " + sale.Serie + sale.Folio;
            paymentData.put("PAYMENT_REFERENCE", paymentReference);
            paymentData.put("PAYMENT_PROVIDER", "1");
            paymentData.put("PAYMENT_CURRENCY", "MXN");
            paymentData.put("PAYMENT_ACCOUNT", paymentType.Email);
            Intent intent = new Intent();
            intent.setAction("com.dalrodor.PAYMENT");
            intent.setPackage("com.dalrodor.nspayments");
            // The map is cast to HashMap because putExtra needs a Serializable value, which
            // HashMap is.
            intent.putExtra("PAYMENT_DATA", (HashMap<String, String>) paymentData);
            String titleColor = getString(R.color.colorPrimary);
            String accentColor = getString(R.color.colorPosMint);
            intent.putExtra("APP_TITLE_COLOR", titleColor);
            intent.putExtra("APP_ACCENT_COLOR", accentColor);
            intent.putExtra("APP_NAME", this.getString(R.string.app_name));
            // The answer comes back to onActivityResult under PAYMENT_REQUEST.
            startActivityForResult(intent, KeyConstants.PAYMENT_REQUEST);
        } else if (type == ENSPaymentType.NETPAY) {
            // Solicitud de pago para netPay
            CompanyPaymentModel paymentType = mLinq.FirstOrDefault(paymentAccounts, item -> item != null
                    && item.PaymentProvider == EPaymentProvider.NETPAY);
            // NETPAY also gets its values in a "PAYMENT_DATA" map, adding zero tips and the email
            // and password of the first NETPAY account; the payment id is additionally sent as its
            // own extra.
            Map<String, String> paymentData = new HashMap<>();
            paymentData.put("PAYMENT_ID", paymentDetail.PaymentDetailsId);
            paymentData.put("PAYMENT_AMOUNT", Double.toString(amount));
            paymentData.put("PAYMENT_COMPANY_ID", sale.CompanyId);
            String paymentReference = "NSPOS Folio " + sale.Serie + sale.Folio;
            paymentData.put("PAYMENT_REFERENCE", paymentReference);
            paymentData.put("PAYMENT_TIPS", String.valueOf(0.00));
            paymentData.put("PAYMENT_CURRENCY", "MXN");
            paymentData.put("PAYMENT_CUSTOMER_EMAIL", paymentType.Email);
            paymentData.put("PAYMENT_ACCOUNT", paymentType.Email);
            paymentData.put("PAYMENT_CUSTOMER_PASS", paymentType.Password);
            paymentData.put("PAYMENT_PROVIDER", "1");
            paymentData.put("PAYMENT_REASON", paymentReference);
            Intent intent = new Intent();
            intent.setAction("com.dalrodor.netpaymini");
            intent.setPackage("com.dalrodor.nspaymentsnetpaymini");
            intent.putExtra("PAYMENT_ID", paymentDetail.PaymentDetailsId);
            intent.putExtra("PAYMENT_DATA", (HashMap<String, String>) paymentData);
            // Orientation is sent as the string "0" for portrait and "1" otherwise.
            String appOrientation = String.valueOf(this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT ? 0 : 1);
            intent.putExtra("APP_ORIENTATION", appOrientation);
            String titleColor = getString(R.color.colorPrimary);
            String accentColor = getString(R.color.colorPosMint);
            intent.putExtra("APP_TITLE_COLOR", titleColor);
            intent.putExtra("APP_ACCENT_COLOR", accentColor);
            intent.putExtra("APP_NAME", this.getString(R.string.app_name));
            // The answer comes back to onActivityResult under NETPAY_PAYMENT_REQUEST.
            startActivityForResult(intent, KeyConstants.NETPAY_PAYMENT_REQUEST);
        } else {
            // Solicitud de pago para CoDi
            Intent intent = new Intent("com.dalrodor.paymentservice.codiqr");
            // CoDi values go as separate extras instead of a map: the amount as a double, the
            // reference as an int, the reason built from codiPaymentReason plus serie and folio,
            // and the orientation as an int.
            intent.setPackage("com.dalrodor.nspayments");
            String paymentReason = codiPaymentReason + " " + sale.Serie + sale.Folio;
            int paymentRefenrece = codiNextReference;
            intent.putExtra("PAYMENT_ID", paymentDetail.PaymentDetailsId);
            intent.putExtra("PAYMENT_AMOUNT", amount);
            intent.putExtra("PAYMENT_REASON", paymentReason);
            intent.putExtra("PAYMENT_REFERENCE", paymentRefenrece);
            intent.putExtra("PAYMENT_COMMISSION_PAYER", 2);
            intent.putExtra("PAYMENT_APP_NAME", getString(R.string.app_name));
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                intent.putExtra("APP_ORIENTATION", 0);
            } else {
                intent.putExtra("APP_ORIENTATION", 1);
            }
            intent.putExtra("APP_NAME", getString(R.string.app_name));
            intent.putExtra("APP_TITLE_COLOR", "#7cb342");
            intent.putExtra("APP_FULL_SCREEN", true);
            startActivityForResult(intent, KeyConstants.CODI_PAYMENT_REQUEST);
            // After launching, the used reference is stored with the current time and the next one
            // is recomputed. Example: reference 8 is stored, so the next CoDi request today uses
            // 9.
            AppPreferences.setCoDiLastReference(this, paymentRefenrece, new Date().getTime());
            loadCodiSettings();
        }
        // The same slide transition is applied whichever app was opened.
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Once the toolbar back control is hidden after an external payment is saved, back does
     * nothing. Otherwise super.onBackPressed() runs first and finishes the screen. The sale is deleted with its
     * children only when it was loaded, is not a delivery and is not being continued. This also
     * runs from error paths and from OnCancelItem.
     */
    @Override
    public void onBackPressed() {
        if (binding.toolbarPayments.imgBackToolbar.getVisibility() == View.GONE) {
            return;
        }
        super.onBackPressed();
        if (!isSaleDelivery) {
            if (this.sale != null && !isContinueSale) {
                LoadDataHelper.withCallback(LoadDataHelper.deleteSaleWithChidlren(this,
                        this.sale.SaleEntityModelId), e -> {
                    if (e != null) {
                        ErrorHandler.getError(e).showError(this);
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three payment request codes are handled; a result with no data or no extras is
        // ignored without a message.
        if (requestCode == KeyConstants.PAYMENT_REQUEST || requestCode == KeyConstants.CODI_PAYMENT_REQUEST
                || requestCode == KeyConstants.NETPAY_PAYMENT_REQUEST) {
            if (data != null && data.getExtras() != null) {
                try {
                    // The app answers with a JSON ModelResult under "PAYMENT_RESPONSE"; an empty
                    // answer shows a toast and nothing changes.
                    String requestResult = data.getExtras().getString("PAYMENT_RESPONSE");
                    if (TextUtils.isEmpty(requestResult)) {
                        Toast.makeText(this, getString(R.string.payment_no_respose), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ModelResult response = new Gson().fromJson(requestResult, ModelResult.class);
                    if (response.Message.Status == CodeResponse.Ok) {
                        TransactionPaymentModel paymentResult;
                        // Each app encodes Object differently: NETPAY sends plain JSON, and its
                        // "PAYMENT_ID" extra replaces the id when present; PAYMENT_REQUEST sends
                        // Base64 that is decoded before parsing; CoDi sends a JSON array whose
                        // first element is used.
                        if (requestCode == KeyConstants.NETPAY_PAYMENT_REQUEST) {
                            paymentResult = new Gson().fromJson((String) response.Object, TransactionPaymentModel.class);
                            String paymentId = data.getExtras().getString("PAYMENT_ID");
                            if (!FormatTextUtility.isNullOrEmpty(paymentId)) {
                                paymentResult.paymentId = paymentId;
                            }
                        } else if (requestCode == KeyConstants.PAYMENT_REQUEST) {
                            String decodeValue = Encode.decodeB64((String) response.Object);
                            paymentResult = new Gson().fromJson(decodeValue, TransactionPaymentModel.class);
                        } else {
                            Type type = new TypeToken<ArrayList<TransactionPaymentModel>>() {
                            }.getType();
                            List<TransactionPaymentModel> listPayment = new Gson().fromJson((String) response.Object, type);
                            paymentResult = listPayment.get(0);
                        }
                        // The id is lowercased, the same case that UUID.randomUUID().toString()
                        // produces for ids generated in callPayments.
                        paymentResult.paymentId = paymentResult.paymentId.toLowerCase();
                        savePaymentDetail(paymentResult);
                    } else if (response.Message.Status == CodeResponse.Cancel) {
                        // On cancel, Object holds the id of the pending payment row to delete.
                        cancelPaymentDetail((String) response.Object);
                    } else {
                        // Any other status shows the app's own error message.
                        DialogControl.showConfirmationDialog(this, getString(R.string.dialog_warning),
                                response.Message.ErrorMessage, false, null);
                    }
                } catch (Exception e) {
                    // Parse failures, such as malformed JSON, an empty CoDi array or a missing id,
                    // end here as a toast with the exception message.
                    Timber.e(e);
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void OnConfirmAction(PaymentDetailModel paymentDetail) {
        // Picks the first free numbered name. Example: with "Card (1)" already listed, the loop
        // tries "Card (1)", then settles on "Card (2)". The loop ends only when existsPaymentName
        // returns false.
        int count = 0;
        String nameSplit = null;
        do {
            count++;
            String newName = TextHelper.getPaymentMethodText(this, paymentDetail.PaymentMethodId,
                    paymentDetail.PaymentMethod) + " (" + count + ")";
            if (!paymentListAdapter.existsPaymentName(newName)) {
                nameSplit = newName;
            }
        } while (nameSplit == null);
        paymentDetail.Name = nameSplit;
        // The new payment is tied to this sale before the adapter adds it.
        paymentDetail.SaleId = sale.SaleEntityModelId;
        paymentListAdapter.addPayment(paymentDetail);
    }

    @Override
    public void OnAmountCancel() {
        // Do nothing.
    }

    @Override
    public void OnAmountChange(double amount, double exchangeRate) {
        // The dialog's amount and rate are written to the fields and applied as given, without
        // replacing a rate of 0 or less.
        binding.edtAmountPayment.setText(FormatTextUtility.formatDecimalNumber(amount, false));
        binding.edtExchangeRate.setText(FormatTextUtility.formatDecimalNumber(exchangeRate, false));
        updateTotal(amount, exchangeRate);
    }

    @Override
    public void OnCancelItem(String saleID) {
        // Cerramos la actividad.
        onBackPressed();
    }

    @Override
    public void OnCancelAction() {

    }

    /**
     * The CoDi reference counts up within a calendar day and restarts on a new day. Example: last
     * reference 7 stored today gives 8, and last reference 7 stored yesterday gives 1. The
     * reference is written back with its date when a CoDi request is sent.
     */
    private void loadCodiSettings() {
        // The stored reference and its time come from preferences through the weak activity
        // reference.
        int reference = AppPreferences.getCoDiLastReference(this.mWeakRefActivity.get());
        long lastReference = AppPreferences.getCoDiDateLastReference(this.mWeakRefActivity.get());
        // Both dates are cut to midnight, so the comparison below is by calendar day, not by time
        // of day.
        Date oldDate = trimDate(new Date(lastReference));
        Date currentDate = trimDate(new Date());
        if (currentDate.after(oldDate)) {
            reference = 0;
        }
        reference++;
        codiNextReference = reference;
        codiPaymentReason = AppPreferences.getCoDiReason(this.mWeakRefActivity.get());
    }

    /**
     * Método para obtener la fecha (sin hora)
     */
    private Date trimDate(Date date) {
        // Uses the default time zone and locale. Example: 15:42:10.500 becomes 00:00:00.000 of the
        // same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTime();
    }

    /**
     * Fills in missing parts of a damaged sale and then offers cancelling it. First a JSON
     * snapshot of the sale as loaded is written to the log table, then missing totals and sale
     * information are created and stored, and finally the cancel-reason dialog opens. Any database
     * error shows a toast and leaves the screen.
     */
    private void repairSale(String saleId) {
        Activity activity = this.getActivity();

        // Rows from the sale-with-children query are turned into SaleEntityModel objects so the
        // first one can be inspected and saved.
        LoadDataHelper.withCallback(getDb().saleEntityDao()
                .getSalesWithChildrenByIds(Collections.singletonList(saleId))
                .map(list -> {
                    List<SaleEntityModel> models = new ArrayList<>();
                    for (SaleWithRelations10 item : list) {
                        models.add(new SaleEntityModel(item));
                    }
                    return models;
                }), items -> {
            SaleEntityModel sale = mLinq.FirstOrDefault(items);
            // The snapshot is taken before any default is assigned, so the log keeps the sale as
            // it was found.
            LogModel logModel = new LogModel(saleId, EShiftItemType.SALE, new Date(),
                    new Gson().toJson(sale));
            LoadDataHelper.withCallback(getDb().logDao().insert(logModel), error -> {
                if (error != null) {
                    Toast.makeText(activity, getString(R.string.error_loaddata), Toast.LENGTH_SHORT).show();
                    this.onBackPressed();
                } else {
                    // Asigna los totales por defecto
                    if (sale.SaleTotals == null) {
                        // Missing totals get the sale id as their id when none is set, and all
                        // amounts are zero.
                        sale.SaleTotalId = FormatTextUtility.isNullOrEmpty(sale.SaleTotalId) ? sale.SaleEntityModelId : sale.SaleTotalId;
                        sale.SaleTotals = new SaleTotalsModel(sale.SaleTotalId,
                                0.00, 0.00, 0.00, 0.00, 0.00, 0.00,
                                true, sale.SaleEntityModelId);
                    }
                    // Asigna la información de la venta por defecto
                    if (sale.SaleInformation == null) {
                        // Missing sale information also takes the sale id when it has none and is
                        // created from the logged user and the stored device.
                        sale.SaleInformationId = FormatTextUtility.isNullOrEmpty(sale.SaleInformationId) ? sale.SaleEntityModelId : sale.SaleInformationId;
                        sale.SaleInformation = new SaleInformationModel(sale.SaleInformationId, AppPreferences.getLoggedUser(activity),
                                AppPreferences.getDevice(activity));
                    }
                    // The three writes are chained with andThen, so each starts only after the
                    // previous one completes, and the first error stops the chain and reaches the
                    // callback.
                    LoadDataHelper.withCallback(getDb().saleEntityDao().update(sale)
                            .andThen(getDb().saleTotalsDao().insert(sale.SaleTotals))
                            .andThen(getDb().saleInformationDao().insert(sale.SaleInformation)), e -> {
                        if (e != null) {
                            Toast.makeText(activity, getString(R.string.error_loaddata), Toast.LENGTH_SHORT).show();
                            this.onBackPressed();
                        } else {
                            // After a successful repair, the user picks a cancel reason, and
                            // OnCancelItem then closes the screen.
                            DialogControl.showDialogCancelReason(getSupportFragmentManager(), saleId,
                                    ECancelType.SALE, AppPreferences.getLoggedUser(activity), null,
                                    false, false);
                        }
                    });
                }
            });
        });
    }
}
