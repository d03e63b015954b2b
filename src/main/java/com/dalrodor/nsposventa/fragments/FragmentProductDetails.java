/*
 * Hosts a tabbed product detail panel whose content area shows one child fragment at a time.
 * newInstance stores the product id, onCreateView reads it back, and init wires the close buttons
 * and tabs before calling loadProduct. loadProduct fetches the product with its tax scheme,
 * attaches the taxes, fetches bundle contents for a bundle product, and then shows the General tab
 * and slides the panel in if the fragment is still added. Each tab selection replaces the content
 * area with a new child built from the loaded product, and the third tab's label, set through
 * showBundle, decides which child it opens.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentProductDetailsBinding;
import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.interfaces.IFragmentDetailListener;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class FragmentProductDetails extends FragmentBase implements IFragmentDetailListener {

    FragmentProductDetailsBinding mBinding;

    private String productId = "";
    /**
     * Null until loadProduct finishes; a tab selected before that builds its child fragment from
     * null.
     */
    private ProductViewPOS product = null;
    /**
     * Replaced only when the fetched bundle list is non-empty.
     */
    private List<BundleModel> bundleContents = new ArrayList<>();

    public FragmentProductDetails() {
    }

    public static FragmentProductDetails newInstance(String itemId) {

        FragmentProductDetails details = new FragmentProductDetails();
        Bundle args = new Bundle();
        // A null id is stored as an empty string so the lookup in onCreateView always gets a
        // value.
        args.putString("ItemId", itemId == null ? "" : itemId);
        details.setArguments(args);

        return details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = FragmentProductDetailsBinding.inflate(inflater, container, false);

        // Falls back to an empty id when there are no arguments or no ItemId key.
        this.productId = getArguments() != null ? getArguments().getString("ItemId", "") : "";

        this.init();

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void init() {

        mBinding.imgBack.setOnClickListener((View view) -> {
            this.showFragment(false);
        });

        // View binding makes btnCancel nullable when some layout variants lack that view, so it is
        // wired only where it exists.
        if (mBinding.btnCancel != null) {
            mBinding.btnCancel.setOnClickListener((v) -> {

                showFragment(false);
            });
        }

        mBinding.productTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions 0 and 1 always open General and Price; position 2 depends on the tab's
                // current label.
                switch (tab.getPosition()) {

                    case 0:
                        showGeneralFragment();
                        break;

                    case 1:
                        showPriceFragment();
                        break;

                    case 2:

                        // The label is compared with the bundle string ignoring case; any other
                        // label calls showModifierFragment.
                        if (tab.getText().toString().toLowerCase().equalsIgnoreCase(getString(R.string.bundle)))
                            showBundleFragment();
                        else
                            showModifierFragment();

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        this.loadProduct();
    }

    private void showGeneralFragment() {

        // Any earlier General fragment is removed first, then a new one is created so it reflects
        // the current product.
        FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("Fragment_Product_General");
        if (fragment != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }

        fragment = FragmentProductGeneral.newInstance(this.product);
        // Setting this fragment as target lets the General child reach its parent.
        fragment.setTargetFragment(mWeakRefFragment.get(), 0);

        fragmentManager.beginTransaction().replace(R.id.containerProductDetails, fragment, "Fragment_Product_General").commit();
    }

    private void showPriceFragment() {

        FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("Fragment_Product_Price");
        if (fragment != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }

        fragment = FragmentProductPrice.newInstance(this.product);

        fragmentManager.beginTransaction().replace(R.id.containerProductDetails, fragment, "Fragment_Product_Price").commit();
    }

    private void showModifierFragment() {

    }

    private void showBundleFragment() {

        FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("Fragment_Product_Bundle");
        if (fragment != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }

        // Unlike the General tab, the bundle child gets no target fragment.
        fragment = FragmentProductBundle.newInstance(this.product);
        fragmentManager.beginTransaction().replace(R.id.containerProductDetails, fragment, "Fragment_Product_Bundle").commit();
    }

    private void showFragment(boolean show) {

        // The detail panel only slides in and out in portrait
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            FrameLayout containerCatalogDetails = getSafeActivity().findViewById(R.id.containerCatalogDetails);

            if (containerCatalogDetails != null) {

                if (show) {
                    AnimationHelper.setSlideAnimation(getActivity(), containerCatalogDetails, true, null);
                } else {

                    // Removal waits until the slide-out animation ends, so the panel is visible
                    // while it leaves.
                    AnimationHelper.setSlideAnimation(getActivity(), containerCatalogDetails, false, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            removeFragment();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                // Without the container there is nothing to animate, so the fragment is removed at
                // once.
                this.removeFragment();
            }
        }
    }

    private void removeFragment() {

        FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
        // Removes whatever fragment is tagged Fragment_Product from the activity's fragment
        // manager, if the manager is not destroyed.
        Fragment simpleFragment = fragmentManager.findFragmentByTag("Fragment_Product");
        if (simpleFragment != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(simpleFragment).commit();
        }
    }

    private void loadProduct() {

        // The query result holds the product and its tax scheme; the scheme's taxes are copied
        // onto the scheme before the scheme is attached to the product.
        LoadDataHelper.withCallback(getDb().productViewPOSDao().findById(productId), taxes -> {

            if (taxes != null) {

                if (taxes.taxScheme != null) {

                    if (taxes.taxScheme.taxes != null) {
                        taxes.taxScheme.taxScheme.TaxSchemesTaxes = taxes.taxScheme.taxes;
                    }

                    taxes.product.TaxScheme = taxes.taxScheme.taxScheme;
                }

                product = taxes.product;

                // The bundle query runs in the background; the General tab is shown without
                // waiting for it.
                if (product.IsBundle) {

                    LoadDataHelper.withCallback(LoadDataHelper.getBundles(getActivity(), product.ProductId), bundleContents -> {

                        if (mLinq.Any(bundleContents)) {
                            this.bundleContents = bundleContents;
                        }
                    });
                }
            }

            // The callback is asynchronous, so fragment transactions and animations run only if
            // this fragment is still attached.
            if (isAdded()) {

                this.showGeneralFragment();
                this.showFragment(true);
            }
        });
    }

    @Override
    public void showBundle(boolean value) {

        // The label set here is what the tab listener later compares to choose between the bundle
        // and modifier views.
        TabLayout.Tab tab = mBinding.productTabs.getTabAt(2);

        if (value) {
            tab.setText(R.string.bundle);
        } else {
            tab.setText(R.string.modifiers);
        }
    }

}
