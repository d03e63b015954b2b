/*
 * The product arrives as JSON in the arguments and is parsed in onCreateView. onViewCreated builds
 * the adapter and loads the stored bundles. The add button opens a product picker, passing the
 * products already listed. Picked products come back in onDialogConfirm, are turned into
 * BundleModel rows and appended to mNewItems, and the stored bundles are reloaded with all of
 * mNewItems appended. Removing a row takes it out of the adapter and mNewItems without touching
 * the database here.
 */
package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dalrodor.nsposventa.adapters.BundleAdapter;
import com.dalrodor.nsposventa.databinding.FragmentProductBundleBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Shows one product's bundle components and lets the user add more by picking products. Added
 * items are held only in this fragment (mNewItems and the adapter).
 */
public class FragmentProductBundle extends FragmentBase implements IDialogListener<List<ProductViewPOS>> {

    FragmentProductBundleBinding mBinding;
    BundleAdapter mAdapter;
    /**
     * Stays null when no product was passed; then nothing loads and the add button does nothing.
     */
    ProductViewPOS mProduct = null;
    /**
     * Collects every pick made in this fragment; each reload appends the whole list, not only the
     * latest batch.
     */
    List<BundleModel> mNewItems = new ArrayList<>();

    public FragmentProductBundle() {
    }

    public static  FragmentProductBundle newInstance(ProductViewPOS product) {

        FragmentProductBundle fragment = new FragmentProductBundle();

        // A null product sets no arguments, which leaves mProduct null later.
        if (product != null) {
            Bundle args = new Bundle();
            args.putString("ItemJson", new Gson().toJson(product));
            fragment.setArguments(args);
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

        mBinding = FragmentProductBundleBinding.inflate(inflater, container, false);

        if (getArguments() != null) {

            // Parsed again on each view creation, so the latest arguments are used.
            mProduct = new Gson().fromJson(getArguments().getString("ItemJson"), ProductViewPOS.class);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.initControls();
        // The first load passes an empty list, so only stored bundles are shown.
        this.loadBundleProducts(new ArrayList<>());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initControls() {

        this.mAdapter = new BundleAdapter();
        // Removes the row by its position in the adapter and also drops it from mNewItems; stored
        // bundles are removed only from the display.
        this.mAdapter.setCallback(model -> {

            int index = mAdapter.getItemList().indexOf(model);
            mAdapter.getItemList().remove(index);
            mAdapter.notifyItemRemoved(index);
            mNewItems.remove(model);
        });

        mBinding.rvBundle.setAdapter(this.mAdapter);
        mBinding.rvBundle.setLayoutManager(new LinearLayoutManager(getActivity()));

        mBinding.btnNewItem.setOnClickListener((v) -> {

            List<ProductViewPOS> products = null;
            // products stays null when the adapter has no rows; otherwise it holds the Product of
            // each row, in list order.
            if (mAdapter.getItemList() != null && mAdapter.getItemList().size() > 0) {
                products = new ArrayList<>();
                
                for (BundleModel model : mAdapter.getItemList()) {
                    products.add(model.Product);
                }
            }

            // The add button does nothing without a parent product, which also means
            // onDialogConfirm only runs with mProduct set.
            if (mProduct == null) {
                return;
            }

            DialogControl.showDialogSelectProduct(getSafeActivity().getSupportFragmentManager(), mWeakRefFragment.get(), mProduct.ProductId, products);
        });
    }

    private void loadBundleProducts(List<BundleModel> newItems) {

        if (mProduct != null) {

            mBinding.containerProgress.showLoading();

            // The fetched stored bundles come first and the new items after them; for example 2
            // stored rows plus 1 picked row gives the adapter 3 rows.
            LoadDataHelper.withCallback(LoadDataHelper.getBundles(getActivity(), mProduct.ProductId),
                    list -> {

                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        if (mLinq.Any(newItems)) {
                            list.addAll(newItems);
                        }

                        mBinding.containerProgress.showContent();

                        // An empty result hides the RecyclerView and leaves emptyCatalog's
                        // visibility unchanged.
                        if (list != null && list.size() > 0) {
                            mAdapter.setItemList(list);
                            mBinding.rvBundle.setVisibility(View.VISIBLE);
                            mBinding.emptyCatalog.setVisibility(View.GONE);
                        } else {
                            mBinding.rvBundle.setVisibility(View.GONE);
                        }
                    }
            );
        }
    }

    @Override
    public void onDialogConfirm(List<ProductViewPOS> value) {

        // Each picked product becomes one row with a fresh random id, quantity 1, the company from
        // preferences, FKProduct set to the parent and FKProductBundle set to the pick; picking 2
        // products adds 2 rows.
        List<BundleModel> bundles = new ArrayList<>();

        if (mLinq.Any(value)) {

            for (ProductViewPOS product : value) {

                BundleModel bundle = new BundleModel();
                bundle.ProductBundleId = UUID.randomUUID().toString();
                bundle.Quantity = 1.0d;
                bundle.CompanyId = AppPreferences.getCompanyId(getSafeActivity());
                bundle.FKProduct = mProduct.ProductId;
                bundle.FKProductBundle = product.ProductId;
                bundle.Product = product;

                bundles.add(bundle);
            }

            if (mLinq.Any(bundles)) {
                mNewItems.addAll(bundles);
                // The whole of mNewItems is passed because the reload refetches the stored rows
                // and replaces the adapter list; passing only this batch would drop earlier picks.
                this.loadBundleProducts(mNewItems);
            }
        }
    }
}
