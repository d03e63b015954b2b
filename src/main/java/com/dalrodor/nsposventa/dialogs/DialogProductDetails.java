/*
 * A dialog that edits either one sale line (mode 1: quantity, open price, comments and a line
 * discount that also reaches its modifiers) or a discount on the whole sale (mode 2), chosen by
 * the "SaleDetailType" argument that one of the two factories sets. On creation, init reads the
 * arguments, or the saved state after recreation, parses the line from JSON or reads the sale
 * totals, builds the preset discount grid and fills the views. Only then does setListeners attach
 * the text watchers. From then on, typing in the quantity, price or discount field recomputes the
 * model and the shown total. Accept checks the discount against its maximum, hands the result to
 * the listener found in onAttach, hides the keyboard and dismisses.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.DiscountAdapter;
import com.dalrodor.nsposventa.databinding.FragmentSaleDetailsBinding;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.enums.DiscountType;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.ISaleDetailListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Implements the adapter click listener so that taps on the preset discount grid arrive in
 * OnItemClickListener as percentages.
 */
public class DialogProductDetails extends DialogFragment implements IAdapterClickListener<Double> {

    private FragmentSaleDetailsBinding binding;
    private SaleDetailsModel saleDetail;
    private ISaleDetailListener callback;
    /**
     * hasOpenPrice shows the price editor, isEdit is passed back unchanged to onSaleDetailFinish,
     * and hasPermissionToDisscount controls the discount area and preset grid in mode 1.
     */
    private boolean hasOpenPrice, isEdit, hasPermissionToDisscount;
    /**
     * Per-unit copies of the line's modifiers, index-aligned with saleDetail.Modifier, used to
     * rescale modifier quantities when the line quantity changes. Example: line quantity 2 with a
     * modifier quantity of 4 stores 2 here, so a new line quantity of 3 gives the modifier 6.
     */
    private List<SaleDetailsModel> singleModifiers;
    /**
     * oldStateDiscountSelected is the type currently selected in the UI and starts as PERCENT;
     * discountType is only the initial type read in mode 2.
     */
    private DiscountType discountType, oldStateDiscountSelected = DiscountType.PERCENT;
    /**
     * saleTotal and the old* values are the mode 2 inputs and are what onSaveInstanceState writes
     * back; saleDiscountPercent and saleDiscountAmount are recomputed from the discount field and
     * reported on accept.
     */
    private double saleTotal, oldsaleDiscountPercent, oldsaleDiscountAmount, saleDiscountPercent, saleDiscountAmount;
    /**
     * 1 for editing a single line, 2 for a whole-sale discount; init defaults to 1 when the key is
     * absent.
     */
    private int activityType;

    /**
     * Mode 1 factory; saleDetailsModel must be a Gson JSON form of SaleDetailsModel, because init
     * parses it back with Gson.
     */
    public static DialogProductDetails newInstance(boolean hasOpenPrice,
                                                   boolean isEdit,
                                                   boolean hasPermissionToDisscount,
                                                   String saleDetailsModel) {
        DialogProductDetails myDialog = new DialogProductDetails();
        Bundle args = new Bundle();
        args.putInt("SaleDetailType", 1);
        args.putBoolean("HasOpenPrice", hasOpenPrice);
        args.putBoolean("IsEdit", isEdit);
        args.putBoolean("CanDiscount", hasPermissionToDisscount);
        args.putString("SaleDetail", saleDetailsModel);
        myDialog.setArguments(args);
        return myDialog;
    }

    /**
     * Mode 2 factory; init treats discountType 1 as percent and any other value as amount.
     */
    public static DialogProductDetails newInstance(int discountType,
                                                   double discount,
                                                   double discountAmount,
                                                   double total) {
        DialogProductDetails myDialog = new DialogProductDetails();
        Bundle args = new Bundle();
        args.putInt("SaleDetailType", 2);
        args.putInt("DiscountType", discountType);
        args.putDouble("DISCOUNT", discount);
        args.putDouble("DiscountAmount", discountAmount);
        args.putDouble("TOTAL", total);
        myDialog.setArguments(args);
        return myDialog;
    }

    /**
     * Prefers a target fragment that implements the listener, otherwise casts the activity; a
     * failed cast is only logged, so callback keeps its previous value and SaveChanges then skips
     * the report.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            Fragment fragment = getTargetFragment();
            if (fragment instanceof ISaleDetailListener) {
                callback = (ISaleDetailListener) fragment;
            } else {
                callback = (ISaleDetailListener) activity;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * A child fragment that implements the listener replaces any callback chosen on attach.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof ISaleDetailListener) {
            callback = (ISaleDetailListener) childFragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host context that implements the listener is used unless the target fragment does.
        if (!(getTargetFragment() instanceof ISaleDetailListener) && context instanceof ISaleDetailListener) {
            callback = (ISaleDetailListener) context;
        }
    }

    /**
     * init must run before setListeners: the setText calls made while loading the views then fire
     * no watchers, and the load methods compute the first total themselves.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    /**
     * Portrait uses the full-screen style and other orientations the alert style; no style is set
     * when there is no activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Activity activity = getActivity();
        if (activity != null) {
            int orientation_screen = activity.getResources().getConfiguration().orientation;
            if (orientation_screen == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentSaleDetailsBinding.inflate(inflater, container, false);
        // Not cancelable, so the dialog closes only through the back image or a successful accept.
        setCancelable(false);
        return this.binding.getRoot();
    }

    /**
     * Writes the same keys that init reads, so a recreated dialog goes through the same init path.
     * Mode 1 saves the line with the edits the watchers have already applied. Mode 2 saves the
     * incoming discount values and the initial type.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("SaleDetailType", activityType);
        if (activityType == 1) {
            outState.putBoolean("HasOpenPrice", hasOpenPrice);
            outState.putBoolean("IsEdit", isEdit);
            outState.putBoolean("CanDiscount", hasPermissionToDisscount);
            outState.putString("SaleDetail", new Gson().toJson(saleDetail));
        } else if (activityType == 2) {
            outState.putInt("DiscountType", discountType.value);
            outState.putDouble("DISCOUNT", oldsaleDiscountPercent);
            outState.putDouble("DiscountAmount", oldsaleDiscountAmount);
            outState.putDouble("TOTAL", saleTotal);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Any exception while loading, such as a missing line, is logged and the dialog is dismissed
     * instead of shown half filled.
     */
    private void init(Bundle bundle) {
        try {
            activityType = bundle.getInt("SaleDetailType", 1);
            if (activityType == 1) {
                hasOpenPrice = bundle.getBoolean("HasOpenPrice", false);
                binding.containerPrice.setVisibility(hasOpenPrice ? View.VISIBLE : View.GONE);
                hasPermissionToDisscount = bundle.getBoolean("CanDiscount", false);
                binding.containerDisccount.setVisibility(hasPermissionToDisscount ? View.VISIBLE : View.GONE);
                if (hasPermissionToDisscount) {
                    InitDiscountAdapter();
                }
                isEdit = bundle.getBoolean("IsEdit", false);
                String saleDetailsString = bundle.getString("SaleDetail", "");
                // With an empty or absent string Gson returns null, so InitSingleModifiers throws
                // and the catch below dismisses the dialog.
                saleDetail = new Gson().fromJson(saleDetailsString, SaleDetailsModel.class);
                InitSingleModifiers();
                LoadSaleDetailInfo();
            } else if (activityType == 2) {
                int discountTypeId = bundle.getInt("DiscountType", 1);
                discountType = discountTypeId == 1 ? DiscountType.PERCENT : DiscountType.AMOUNT;
                oldsaleDiscountPercent = bundle.getDouble("DISCOUNT", 0);
                oldsaleDiscountAmount = bundle.getDouble("DiscountAmount", 0);
                saleTotal = bundle.getDouble("TOTAL", 0);
                InitDiscountAdapter();
                LoadGeneralDiscountUI();
            }
        } catch (Exception ex) {
            Timber.e(ex);
            dismiss();
        }
    }

    /**
     * Divides each cloned modifier's quantity by the line quantity to get its per-unit amount. A
     * line quantity of 0 leaves the cloned quantity unchanged to avoid dividing by zero.
     */
    private void InitSingleModifiers() {
        singleModifiers = new ArrayList<>();
        if (saleDetail.Modifier != null && saleDetail.Modifier.size() > 0) {
            for (SaleDetailsModel modifier : saleDetail.Modifier) {
                SaleDetailsModel singleModifier = modifier.clone();
                if (saleDetail.Quantity != 0) {
                    singleModifier.Quantity = singleModifier.Quantity / saleDetail.Quantity;
                }
                singleModifiers.add(singleModifier);
            }
        }
    }

    /**
     * Fixed preset percentages shown in a four-column grid. A tap writes the value into the
     * discount field through OnItemClickListener, which runs the discount watcher like typed
     * input.
     */
    private void InitDiscountAdapter() {
        ArrayList<Double> discounts = new ArrayList<>(Arrays.asList(0.0, 5.0, 10.0, 15.0, 20.0, 25.0,
                30.0, 50.0));
        DiscountAdapter adapter = new DiscountAdapter();
        adapter.setList(discounts);
        adapter.setCallback(this);

        GridLayoutManager layoutmanager = new GridLayoutManager(getActivity(), 4);
        this.binding.rvDiscounts.setAdapter(adapter);
        this.binding.rvDiscounts.setLayoutManager(layoutmanager);
        this.binding.rvDiscounts.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the line-only controls and shows the sale total instead.
     */
    private void LoadGeneralDiscountUI() {
        binding.containerPrice.setVisibility(View.GONE);
        binding.containerQuantity.setVisibility(View.GONE);
        binding.containerComments.setVisibility(View.GONE);
        binding.txtProductDetailsTitle.setText(getString(R.string.total_sale));


        // With PERCENT this returns at once because the state already starts as PERCENT, so the
        // grid keeps the visibility InitDiscountAdapter gave it.
        UpdateDiscountButtons(discountType, true);
        // Only a positive earlier discount is written into the field; UpdateSaleDiscount then
        // derives both discount values and the total from that text, or from 0 when it is empty.
        double oldDiscount = discountType == DiscountType.AMOUNT ? oldsaleDiscountAmount : oldsaleDiscountPercent;
        if (oldDiscount > 0) {
            binding.edtDiscountProductDetails.setText(FormatTextUtility.formatDecimalNumber(oldDiscount, false));
        }
        UpdateSaleDiscount(discountType);
    }

    /**
     * Fills the views from the parsed line. The discount type and field are set only when the line
     * already carries a discount: amount lines show GetProductDiscount and percent lines show
     * DiscountPercent.
     */
    private void LoadSaleDetailInfo() {
        binding.txtProductDetailsTitle.setText(saleDetail.Product.Name != null ? saleDetail.Product.Name : "");
        binding.edtQuantityProductDetails.setText(FormatTextUtility.formatDecimalNumber(saleDetail.Quantity, false));
        binding.edtCommentProductDetails.setText(saleDetail.Comments);
        binding.edtPrice.setText(FormatTextUtility.formatDecimalNumber(saleDetail.Price, false));

        if (saleDetail.Disccount > 0 || saleDetail.DiscountPercent > 0) {
            DiscountType discountType = saleDetail.IsAmountDiscount ? DiscountType.AMOUNT : DiscountType.PERCENT;
            UpdateDiscountButtons(discountType, true);
            double discount = saleDetail.IsAmountDiscount ? saleDetail.GetProductDiscount() : saleDetail.DiscountPercent;
            binding.edtDiscountProductDetails.setText(FormatTextUtility.formatDecimalNumber(discount, false));
        }
        UpdateTotal();
    }

    /**
     * Mode 1 checks the stored value for the current type (percent at most 100, amount at most the
     * line's full price), saves the comments and reports the line. Mode 2 checks the text in the
     * field and reports the live amount, the percent and whether amount was chosen. A failed check
     * leaves the dialog open with the error on the field.
     */
    private void SaveChanges() {
        if (activityType == 1) {
            double discount = oldStateDiscountSelected == DiscountType.AMOUNT ? saleDetail.Disccount : saleDetail.DiscountPercent;
            if (!ValidateDiscountMax(discount)) {
                return;
            }
            saleDetail.Comments = binding.edtCommentProductDetails.getText().toString();
            if (callback != null) {
                callback.onSaleDetailFinish(saleDetail, isEdit);
            }
        } else {
            double discount = !TextUtils.isEmpty(binding.edtDiscountProductDetails.getText().toString()) ? FormatTextUtility.StringDecimalToDouble(binding.edtDiscountProductDetails.getText().toString()) : 0;
            if (!ValidateDiscountMax(discount)) {
                return;
            }
            if (callback != null) {
                callback.onSaleDiscountAdded(saleDiscountAmount, saleDiscountPercent, oldStateDiscountSelected == DiscountType.AMOUNT);
            }
        }
        CloseDialog();
    }

    /**
     * Steps by one. The model takes the new value only inside 0 to 1000, but the field always gets
     * it, and that setText runs the quantity watcher, which clamps. Example: at 0, minus writes
     * -1, and the watcher clears the field and stores 0.
     */
    private void UpdateProductQuantity(boolean isAddQuantity) {
        int modificatorQuantity = (isAddQuantity) ? +1 : -1;

        double quantity = saleDetail.Quantity + modificatorQuantity;
        //If quantities are invalid, there is not update.
        if (quantity >= 0 && quantity <= 1000) {
            this.saleDetail.Quantity = quantity;
        }

        binding.edtQuantityProductDetails.setText(FormatTextUtility.formatDecimalNumber(quantity, false));
    }

    /**
     * Mode 1 shows the line total with modifiers, mode 2 the sale total after the discount, and
     * any other mode shows 0.
     */
    private void UpdateTotal() {
        double total = activityType == 1 ? saleDetail.GetProductTotalWithModifiers(false)
                : (activityType == 2 ? GetSaleTotal() : 0d);
        binding.txtTotalProductDetails.setText(FormatTextUtility.formatDecimalNumber(total, true));
    }

    /**
     * Clamped at zero. Example: saleTotal 80 with an amount discount of 100 shows 0 rather than
     * -20.
     */
    private double GetSaleTotal() {
        double total = saleTotal - saleDiscountAmount;
        return total < 0 ? 0 : total;
    }

    /**
     * Returns early when the type is already selected, so repeated taps keep the typed value. The
     * state is updated before the field is cleared, so the discount watcher that the clearing
     * fires recomputes with the new type and 0.
     */
    private void UpdateDiscountButtons(DiscountType type, boolean isFirstLoad) {
        if (type == oldStateDiscountSelected) {
            return;
        }
        oldStateDiscountSelected = type;
        if (!isFirstLoad) {
            binding.edtDiscountProductDetails.setText("");
        }

        // The preset grid holds percentages, so it is hidden for amount discounts and shown for
        // percent in mode 2, or in mode 1 with discount permission.
        boolean showDiscont = false;
        if (type == DiscountType.PERCENT) {
            binding.btnDiscountProductDetails.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_mint));
            binding.btnAmountProductDetails.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_disabled));
            //Show standard discounts only if user has permission to do it
            showDiscont = activityType == 1 && hasPermissionToDisscount || activityType == 2;
        } else {
            binding.btnDiscountProductDetails.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_disabled));
            binding.btnAmountProductDetails.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_mint));
        }
        binding.rvDiscounts.setVisibility(showDiscont ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the field as the selected type, derives the other representation on saleDetail, then
     * copies the same percent to every modifier. Each modifier's quantity is first rebuilt:
     * bundles use QuantityBase and others the per-unit copy, both times the line quantity.
     * singleModifiers must stay index-aligned with Modifier or get(index) fails.
     */
    private void UpdateProductDiscount(DiscountType discountType) {
        double discount;
        switch (discountType) {
            case PERCENT:
                discount = !TextUtils.isEmpty(binding.edtDiscountProductDetails.getText().toString()) ? FormatTextUtility.StringDecimalToDouble(binding.edtDiscountProductDetails.getText().toString()) : 0d;
                this.saleDetail.DiscountPercent = discount;
                //Amount to discont
                this.saleDetail.Disccount = this.saleDetail.GetProductAmountDiscount();
                this.saleDetail.IsAmountDiscount = false;

                //Update single items modifiers
                if (this.saleDetail.Modifier != null && this.saleDetail.Modifier.size() > 0) {
                    int index = 0;
                    for (SaleDetailsModel modif : this.saleDetail.Modifier) {
                        //When is bundle is treat as a normal product
                        modif.Quantity = (modif.IsBundle ? modif.QuantityBase : singleModifiers.get(index).Quantity) * saleDetail.Quantity;
                        modif.DiscountPercent = this.saleDetail.DiscountPercent;
                        modif.Disccount = modif.GetProductAmountDiscount();
                        modif.IsAmountDiscount = false;
                        index++;
                    }
                }
                break;
            // An amount is capped at quantity times the rounded unit price plus modifiers.
            // Example: price 10, modifiers 2.5 and quantity 2 cap it at 25. The quantity watcher
            // calls this without validation, so lowering the quantity to 1 turns an existing 25
            // into 12.5 here.
            case AMOUNT:
                discount = !TextUtils.isEmpty(binding.edtDiscountProductDetails.getText().toString()) ? FormatTextUtility.StringDecimalToDouble(binding.edtDiscountProductDetails.getText().toString()) : 0d;
                this.saleDetail.Disccount = discount;
                //Check if discount is greather than the Price * Quantity
                double unitPrice = MathUtils.Round(this.saleDetail.Price + this.saleDetail.GetProductModifiersPrice(true), 2);
                double total = this.saleDetail.Quantity * unitPrice;
                if (total < this.saleDetail.Disccount) {
                    // The watcher is detached around the rewrite so that setting the capped text
                    // does not run this method again from inside itself.
                    binding.edtDiscountProductDetails.removeTextChangedListener(discountTextListener);
                    binding.edtDiscountProductDetails.setText(String.valueOf(total));
                    this.saleDetail.Disccount = total;
                    binding.edtDiscountProductDetails.addTextChangedListener(discountTextListener);
                }

                //Discount percent
                this.saleDetail.DiscountPercent = this.saleDetail.GetProductPercentDiscount();
                //Discount amount
                this.saleDetail.Disccount = this.saleDetail.GetProductAmountDiscount();
                this.saleDetail.IsAmountDiscount = true;

                //Update single items modifiers
                if (this.saleDetail.Modifier != null && this.saleDetail.Modifier.size() > 0) {
                    int index = 0;
                    for (SaleDetailsModel modif : this.saleDetail.Modifier) {
                        //When is bundle is treat as a normal product
                        modif.Quantity = (modif.IsBundle ? modif.QuantityBase : singleModifiers.get(index).Quantity) * saleDetail.Quantity;
                        modif.DiscountPercent = this.saleDetail.DiscountPercent;
                        modif.Disccount = modif.GetProductAmountDiscount();
                        modif.IsAmountDiscount = true;
                        index++;
                    }
                }
                break;
            default:
                break;
        }
        // Runs after either branch so the total reflects the discount just applied.
        UpdateTotal();
    }

    /**
     * Check if discount is valid
     *
     * @param discount discount value
     * @return true if it is valid
     */
    private boolean ValidateDiscountMax(double discount) {
        // A failed check only shows the error; callers skip the update, so the model keeps the
        // last accepted discount.
        if (oldStateDiscountSelected == DiscountType.PERCENT) {
            if (discount > 100d) {
                binding.edtDiscountProductDetails.setError(getString(R.string.discount_max));
                return false;
            }
        } else {
            // The mode 1 ceiling matches the cap in UpdateProductDiscount. Example: quantity 3 at
            // a rounded unit price of 4.25 allows at most 12.75. Mode 2 allows up to saleTotal.
            double monto_maximo = activityType == 1 ? this.saleDetail.Quantity * MathUtils.Round(this.saleDetail.Price + this.saleDetail.GetProductModifiersPrice(true), 2) : saleTotal;
            if (discount > monto_maximo) {
                binding.edtDiscountProductDetails.setError(getString(R.string.discount_max) + FormatTextUtility.formatDecimalNumber(monto_maximo, true));
                return false;
            }
        }
        return true;
    }

    /**
     * Close the dialog after hidding keyboard
     */
    private void CloseDialog() {
        ApplicationHelper.hideKeyboard(getActivity(), getDialog().getCurrentFocus());
        this.dismiss();
    }

    /**
     * Both values are reset first, so an empty field means no discount. Example with saleTotal
     * 200: an amount of 30 gives 15 percent, and 10 percent gives an amount of 20.
     */
    private void UpdateSaleDiscount(DiscountType discountType) {
        saleDiscountAmount = saleDiscountPercent = 0;
        double discount = 0;
        if (!TextUtils.isEmpty(binding.edtDiscountProductDetails.getText().toString())) {
            discount = FormatTextUtility.StringDecimalToDouble(binding.edtDiscountProductDetails.getText().toString());
        }
        if (discountType == DiscountType.AMOUNT) {
            saleDiscountAmount = discount;
            saleDiscountPercent = (saleDiscountAmount / saleTotal) * 100;
        } else {
            saleDiscountPercent = discount;
            saleDiscountAmount = saleTotal * (saleDiscountPercent / 100);
        }
        UpdateTotal();
    }

    /**
     * The back image closes without reporting anything; only accept reaches the listener through
     * SaveChanges.
     */
    private void setListeners() {
        binding.imgBack.setOnClickListener(view -> {
            CloseDialog();
        });
        binding.btnMinusProductDetails.setOnClickListener(view -> {
            UpdateProductQuantity(false);
        });
        binding.btnAddProductDetails.setOnClickListener(view -> {
            UpdateProductQuantity(true);
        });
        binding.btnAcceptProductDetails.setOnClickListener(view -> {
            SaveChanges();
        });
        binding.btnDiscountProductDetails.setOnClickListener(view -> {
            UpdateDiscountButtons(DiscountType.PERCENT, false);
        });
        binding.btnAmountProductDetails.setOnClickListener(view -> {
            UpdateDiscountButtons(DiscountType.AMOUNT, false);
        });

        binding.edtDiscountProductDetails.addTextChangedListener(discountTextListener);

        // Applies only in mode 1. Empty text or a lone "." counts as 0. A clamp rewrites the
        // field, which runs this watcher again with the clamped value.
        binding.edtQuantityProductDetails.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (activityType == 1) {
                    try {
                        String qty = s.toString();
                        double quantity = FormatTextUtility.StringDecimalToDouble(TextUtils.isEmpty(qty) || qty.equals(".") ? "0" : qty);

                        //Product invalid quantity
                        if (quantity < 0) {
                            binding.edtQuantityProductDetails.setText("");
                            quantity = 0;
                        } else if (quantity > 1000) { //Max quantity allowed
                            binding.edtQuantityProductDetails.setText(FormatTextUtility.formatDecimalNumber(1000, false));
                            quantity = 1000;
                        }
                        saleDetail.Quantity = quantity;

                        //Update single items modifiers
                        if (saleDetail.Modifier != null && saleDetail.Modifier.size() > 0) {
                            int index = 0;
                            for (SaleDetailsModel modif : saleDetail.Modifier) {
                                // Every modifier is rescaled from its per-unit copy here.
                                // UpdateProductDiscount right after resets bundle modifiers to
                                // QuantityBase times the quantity and recalculates the discounts
                                // for the new quantity.
                                modif.Quantity = singleModifiers.get(index).Quantity * saleDetail.Quantity;
                                index++;
                            }
                        }
                        UpdateProductDiscount(oldStateDiscountSelected);
                        UpdateTotal();

                    } catch (Exception ex) {
                        Timber.e(ex);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Empty text counts as 0 and a negative price clears the field. The null check covers mode
        // 2, where no line is loaded; the price without tax is refreshed alongside the price.
        binding.edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String texto = s.toString();
                    double price = FormatTextUtility.StringDecimalToDouble(TextUtils.isEmpty(texto) ? "0" : texto);
                    //Product invalid price
                    if (price < 0) {
                        binding.edtPrice.setText("");
                        price = 0;
                    }
                    if (saleDetail != null) {
                        saleDetail.Price = price;
                        saleDetail.PriceWitouthTax = saleDetail.GetPriceWithoutTax();
                        UpdateTotal();
                    }
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Writing the preset into the field runs discountTextListener, so a tap goes through the same
     * validation as typing.
     */
    @Override
    public void OnItemClickListener(Double object) {
        binding.edtDiscountProductDetails.setText(FormatTextUtility.formatDecimalNumber(object, false));
    }


    /**
     * Empty text counts as 0. A negative value resets the field to "0", which runs this watcher
     * again. A valid value updates the line in mode 1 or the sale in mode 2, using the currently
     * selected type.
     */
    private final TextWatcher discountTextListener = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            try {
                String descuento = s.toString();
                double discount = FormatTextUtility.StringDecimalToDouble(TextUtils.isEmpty(descuento) ? "0" : descuento);
                //Product invalid discount
                if (discount < 0) {
                    binding.edtDiscountProductDetails.setText("0");
                } else {
                    if (ValidateDiscountMax(discount)) {
                        if (activityType == 1) {
                            UpdateProductDiscount(oldStateDiscountSelected);
                        } else {
                            UpdateSaleDiscount(oldStateDiscountSelected);
                        }
                    }
                }
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
}
