/*
 * Edits a product's open-price flag, its prices with and without tax, and its tax scheme. When the
 * JSON argument is present, the fields are filled from the product, and leaving the with-tax field
 * reformats it and recomputes the without-tax price through GetPriceWithoutTax. Tax schemes load
 * asynchronously, each joined with its taxes, and fill a dropdown where the product's scheme is
 * preselected by id. Picking another scheme recomputes the without-tax price from the current
 * with-tax value.
 */
package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.databinding.FragmentProductPriceBinding;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class FragmentProductPrice extends FragmentBase {

    FragmentProductPriceBinding mBinding;
    private List<TaxSchemeModel> taxes;
    private TaxSchemeModel selectedTax;
    /**
     * Stays null without arguments; then no price fields are filled and a scheme pick skips the
     * recalculation.
     */
    private ProductViewPOS product = null;

    /**
     * Uses the same "ItemJson" argument as FragmentProductGeneral; a null product gives no
     * arguments.
     */
    public static FragmentProductPrice newInstance(ProductViewPOS product) {
        FragmentProductPrice fragment = new FragmentProductPrice();
        if (product != null) {
            Bundle fragmentInfo = new Bundle();
            fragmentInfo.putString("ItemJson", new Gson().toJson(product));
            fragment.setArguments(fragmentInfo);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentProductPriceBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            product = new Gson().fromJson(getArguments().getString("ItemJson"), ProductViewPOS.class);
            mBinding.switchOpenPrice.setChecked(product.IsOpenPrice);
            mBinding.edtPriceWithTax.setText(FormatTextUtility.formatDecimalNumber(product.GetPriceWithTax(), false));
            mBinding.edtPriceWithoutTax.setText(FormatTextUtility.formatDecimalNumber(product.Price, false));
            // Acts only when focus leaves with non-empty text: the typed value is reformatted in
            // place and the net price is derived from it with the product's current scheme.
            mBinding.edtPriceWithTax.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus && mBinding.edtPriceWithTax.getText() != null &&
                        !FormatTextUtility.isNullOrEmpty(mBinding.edtPriceWithTax.getText().toString())) {
                    double priceWithTax = Double.parseDouble(mBinding.edtPriceWithTax.getText().toString());
                    mBinding.edtPriceWithTax.setText(FormatTextUtility.formatDecimalNumber(priceWithTax, false));
                    double priceWithoutTax =  product.GetPriceWithoutTax(priceWithTax);
                    mBinding.edtPriceWithoutTax.setText(FormatTextUtility.formatDecimalNumber(priceWithoutTax, false));
                }
            });
        }
        loadTaxSchemes();

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void loadTaxSchemes() {
        LoadDataHelper.withCallback(getDb().taxSchemeDao().getTaxes()
                , taxSchemesWithTaxes -> {
                    // The list is rebuilt on each callback, even for a null result, so
                    // setupTaxSchemes gets an empty list rather than null.
                    taxes = new ArrayList<>();
                    if (taxSchemesWithTaxes != null) {
                        for (TaxSchemeWithTaxes taxSchemeWithTaxes: taxSchemesWithTaxes) {
                            if (taxSchemeWithTaxes.taxes != null) {
                                // Attaches the joined tax rows to the scheme model; a scheme with
                                // null taxes keeps whatever TaxSchemesTaxes it already had.
                                taxSchemeWithTaxes.taxScheme.TaxSchemesTaxes = taxSchemeWithTaxes.taxes;
                            }
                            taxes.add(taxSchemeWithTaxes.taxScheme);
                        }
                    }
                    setupTaxSchemes();
                    if (product != null) {
                        // Matched by TaxSchemeId ignoring case, and the text field is set only
                        // when selectedTax ends up non-null.
                        selectedTax = mLinq.FirstOrDefault(taxes,
                                f -> f != null && f.TaxSchemeId.equalsIgnoreCase(product.TaxSchemeId));
                    }
                    if (selectedTax != null) {
                        mBinding.edtTaxScheme.setText(selectedTax.Name, false);
                    }
                });
    }

    /**
     * Names follow taxes order, so the clicked name maps back to its scheme through indexOf, and
     * duplicate names resolve to the first such scheme.
     */
    public void setupTaxSchemes() {
        List<String> taxNames = new ArrayList<>();
        if (taxes != null && taxes.size() > 0) {
            for (TaxSchemeModel tax : this.taxes) {
                taxNames.add(tax.Name);
            }
        }

        ArrayAdapter taxesAdapter = new ArrayAdapter<>(mWeakRefFragment.get().getContext(),
                android.R.layout.simple_dropdown_item_1line, taxNames);
        mBinding.edtTaxScheme.setAdapter(taxesAdapter);
        mBinding.edtTaxScheme.setOnItemClickListener((adapterView, view, position, id) -> {
            // The with-tax price is taken from the with-tax field (or the stored price when the
            // field is empty) before the scheme changes. The gross price is held fixed,
            // and only the without-tax field is recomputed under the new scheme; the with-tax
            // field is left unchanged.
            selectedTax = this.taxes.get(taxNames.indexOf((String) adapterView.getItemAtPosition(position)));
            if (product == null) {
                return;
            }
            double priceWithTax = product.GetPriceWithTax();
            if (mBinding.edtPriceWithTax.getText() != null &&
                    !FormatTextUtility.isNullOrEmpty(mBinding.edtPriceWithTax.getText().toString())) {
                priceWithTax = Double.parseDouble(mBinding.edtPriceWithTax.getText().toString());
            }
            // Assigning the scheme before GetPriceWithoutTax makes the net price use the newly
            // picked scheme.
            product.TaxScheme = selectedTax;
            double priceWithoutTax =  product.GetPriceWithoutTax(priceWithTax);
            mBinding.edtPriceWithoutTax.setText(FormatTextUtility.formatDecimalNumber(priceWithoutTax, false));
        });
    }
}
