/*
 * Edits one tax scheme and its list of tax rows. newInstance passes the scheme id in the
 * arguments; onCreateView reads it, wires the buttons, and either loads the stored scheme with its
 * rows or leaves the form empty for a new scheme. Rows come from dialogs opened from the list or
 * the add buttons, and a confirmed dialog hands a row back through onDialogConfirm. Saving
 * validates the form, writes the scheme, deletes its stored rows and inserts the adapter's rows in
 * that order. It then slides the panel out and notifies the catalog list.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.TaxAdapter;
import com.dalrodor.nsposventa.database.relations.TaxWithRelations;
import com.dalrodor.nsposventa.databinding.FragmentTaxSchemeDetailsBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.UUID;

import timber.log.Timber;

public class FragmentTaxSchemeDetails extends FragmentBase implements IDialogListener<TaxWithRelations> {
    /**
     * Scheme loaded from the database when editing. It stays null for a new scheme, which is how
     * save decides whether to generate an id.
     */
    private TaxSchemeModel taxScheme = null;
    private String taxSchemeId;
    private TaxAdapter adapter;
    /**
     * True while the two mini add buttons and their labels are shown. Only the main button's click
     * handler toggles it.
     */
    boolean isAllFabsVisible;
    FragmentTaxSchemeDetailsBinding mBinding;


    public static FragmentTaxSchemeDetails newInstance(String taxSchemeId) {
        FragmentTaxSchemeDetails fragment = new FragmentTaxSchemeDetails();
        Bundle args = new Bundle();
        // A null id is stored as an empty string, and init treats an empty id as a new scheme.
        args.putString("ItemId", (taxSchemeId == null) ? "" : taxSchemeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentTaxSchemeDetailsBinding.inflate(inflater, container, false);
        // Must be read before init, which branches on this id.
        this.taxSchemeId = getArguments() != null ? getArguments().getString("ItemId", "") : "";

        initFab();
        init();
        return mBinding.getRoot();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void init() {
        adapter = new TaxAdapter();
        // Tapping an existing row opens the detail dialog with that row and 0 as the last
        // argument. The add buttons pass a count-based value there instead.
        adapter.setCallback(model -> DialogControl.showDialogTaxDetail(getSafeActivity().getSupportFragmentManager(), mWeakRefFragment.get(), model, 0));
        mBinding.rvTaxes.setAdapter(adapter);

        mBinding.imgBack.setOnClickListener(view -> showFragment(false));
        mBinding.btnSave.setOnClickListener(view -> save());
        if (mBinding.btnCancel != null) {
            mBinding.btnCancel.setOnClickListener(view -> showFragment(false));
        }

        // When editing, the scheme loads first, then loadTaxes fetches its rows, and only then
        // does loadUI fill the fields. For a new scheme loadUI runs at once and does nothing while
        // taxScheme is null.
        if (!FormatTextUtility.isNullOrEmpty(taxSchemeId)) {
            LoadDataHelper.withCallback(getDb().taxSchemeDao().findById(taxSchemeId), taxScheme -> {
                this.taxScheme = taxScheme;
                loadTaxes();
            });
        } else {
            loadUI();
        }

        mBinding.txvTitle.setText(FormatTextUtility.isNullOrEmpty(taxSchemeId) ? R.string.tax_scheme_new : R.string.tax_scheme_edit);
        showFragment(true);
    }

    private void loadUI() {
        if (taxScheme != null) {
            // The code field is shown only when the scheme has a code; otherwise its layout keeps
            // the visibility it was inflated with.
            if (!FormatTextUtility.isNullOrEmpty(taxScheme.Code)) {
                mBinding.inputLayoutCode.setVisibility(View.VISIBLE);
                mBinding.edtCode.setText(taxScheme.Code);
            }
            mBinding.edtName.setText(taxScheme.Name);
            mBinding.switchVisible.setChecked(taxScheme.IsEnabled);
        }
    }

    /**
     * Acts only in portrait; in other orientations both showing and hiding do nothing. Hiding
     * removes the fragment only after the slide-out animation ends. When the
     * containerCatalogDetails frame is missing, the fragment is removed at once whatever the flag.
     */
    private void showFragment(boolean show) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout layout = getSafeActivity().findViewById(R.id.containerCatalogDetails);
            if (layout != null) {
                if (show) {
                    AnimationHelper.setSlideAnimation(getActivity(), layout, true, null);
                } else {
                    AnimationHelper.setSlideAnimation(getActivity(), layout, false, new Animation.AnimationListener() {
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
                removeFragment();
            }
        }
    }

    private void removeFragment() {
        FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag( "Fragment_TaxScheme" );
        // Skips the commit when the manager is already destroyed, since no transaction can be
        // committed then.
        if ( fragment != null && !fragmentManager.isDestroyed() ) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    private void initFab() {
        // Starts collapsed, with both mini buttons and their labels hidden and the main button
        // extended.
        isAllFabsVisible = false;
        mBinding.addRowFab.setVisibility(View.GONE);
        mBinding.addRowActionText.setVisibility(View.GONE);
        mBinding.addTaxFab.setVisibility(View.GONE);
        mBinding.addTaxActionText.setVisibility(View.GONE);
        mBinding.btnNewItem.extend();

        // With the invoice preference on, the main button adds a row directly, passing the row
        // count plus one (4 when three rows are listed). Otherwise it toggles a menu of two mini
        // buttons.
        if (AppPreferences.hasInvoice(getSafeActivity())) {
            mBinding.btnNewItem.setText(R.string.new_row);
            mBinding.btnNewItem.setOnClickListener(view -> {
                DialogControl.showDialogTaxDetail(getSafeActivity().getSupportFragmentManager(), mWeakRefFragment.get(), null, adapter.getItemCount() + 1);
            });
        } else {
            mBinding.btnNewItem.setOnClickListener(view -> {
                if (!isAllFabsVisible) {
                    mBinding.addTaxFab.show();
                    mBinding.addRowFab.show();
                    mBinding.addTaxActionText.setVisibility(View.VISIBLE);
                    mBinding.addRowActionText.setVisibility(View.VISIBLE);
                    // Rotates the main button's icon 45 degrees while the menu is open and back to
                    // 0 when it closes.
                    changeButtonIcon(view, true);
                    mBinding.btnNewItem.shrink();
                    isAllFabsVisible = true;
                } else {
                    mBinding.addTaxFab.hide();
                    mBinding.addRowFab.hide();
                    mBinding.addTaxActionText.setVisibility(View.GONE);
                    mBinding.addRowActionText.setVisibility(View.GONE);
                    changeButtonIcon(view, false);
                    mBinding.btnNewItem.extend();
                    isAllFabsVisible = false;
                }
            });

            mBinding.addTaxFab.setOnClickListener(view -> {
                DialogControl.showDialogTax(getSafeActivity().getSupportFragmentManager(), mWeakRefFragment.get());
                // Clicks the main button in code after opening the dialog so the menu collapses.
                // This works because isAllFabsVisible is true whenever these buttons are visible.
                mBinding.btnNewItem.callOnClick();
            });

            mBinding.addRowFab.setOnClickListener(view -> {
                DialogControl.showDialogTaxDetail(getSafeActivity().getSupportFragmentManager(), mWeakRefFragment.get(), null, adapter.getItemCount() + 1);
                mBinding.btnNewItem.callOnClick();
            });
        }
    }

    private void changeButtonIcon(View view, boolean rotation) {
        Interpolator interpolator = AnimationUtils.loadInterpolator(getSafeActivity(), android.R.interpolator.fast_out_slow_in);
        view.animate().rotation(rotation ? 45 : 0).setInterpolator(interpolator).start();
    }

    private void loadTaxes() {
        mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().taxSchemeDao().getTaxSchemeDetails(taxSchemeId), relations -> {
            adapter.setTaxList(relations.taxes);
            loadUI();
        }));
    }

    /**
     * Reuses the loaded scheme object when editing, so its other fields are kept, while a new
     * scheme gets a random UUID. Each adapter row is pointed at the scheme id and given an id only
     * if it has none, so existing rows keep theirs.
     */
    private void save() {
        if (isValid()) {
            mBinding.layoutLoading.showLoading();
            final TaxSchemeModel model = this.taxScheme != null ? this.taxScheme : new TaxSchemeModel();

            if (this.taxScheme == null) {
                model.TaxSchemeId = UUID.randomUUID().toString();
            }

            model.Name = mBinding.edtName.getText().toString();
            model.IsEnabled = mBinding.switchVisible.isChecked();
            model.UpdateRequired = true;
            model.TaxSchemesTaxes = new ArrayList<>();

            for (TaxWithRelations item : adapter.getTaxList()) {
                TaxSchemesTaxesModel tax = item.tax;
                tax.TaxSchemeId = model.TaxSchemeId;
                if (FormatTextUtility.isNullOrEmpty(tax.TaxSchemesTaxesId)) {
                    tax.TaxSchemesTaxesId = UUID.randomUUID().toString();
                }
                model.TaxSchemesTaxes.add(tax);
            }

            // The three writes run one after another: insert the scheme, delete every stored row
            // for this scheme id, then insert the adapter rows. Rows removed from the list are
            // therefore gone afterwards. The callback receives a non-null error on failure and
            // null on success.
            LoadDataHelper.withCallback(getDb().taxSchemeDao().insert(model)
                    .andThen(getDb().taxSchemesTaxesDao().delete(model.TaxSchemeId))
                    .andThen(getDb().taxSchemesTaxesDao().insertAll(model.TaxSchemesTaxes)), e -> {

                if (e != null) {
                    Timber.e(e);
                    Toast.makeText(getContext(), getString(R.string.error_loaddata), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.catalog_success_message, getString(R.string.tax_scheme).toLowerCase()), Toast.LENGTH_LONG).show();
                    showFragment(false);

                    FragmentManager fragmentManager = getSafeActivity().getSupportFragmentManager();
                    // The catalog list is looked up by tag and passed the saved scheme id together
                    // with ECatalog.TAXES.
                    FragmentCatalogsList mFragmentCatalogsList = (FragmentCatalogsList) fragmentManager.findFragmentByTag("Fragment_Catalogs");

                    if (mFragmentCatalogsList != null && !fragmentManager.isDestroyed()) {
                        mFragmentCatalogsList.onUpdateListFragment(model.TaxSchemeId, ECatalog.TAXES);
                    }
                }
            });
        }
    }

    /**
     * Clears the previous name error first, then stops at the first failed rule: empty name, name
     * containing a tag, or no rows in the adapter.
     */
    private boolean isValid() {
        mBinding.inputLayoutName.setError(null);

        if (mBinding.edtName.getText().toString().isEmpty()) {
            mBinding.inputLayoutName.setError(getString(R.string.error_required));
            return false;
        }
        if (!isNameValid(mBinding.edtName.getText().toString())) {
            mBinding.inputLayoutName.setError(getString(R.string.invalid_special_char));
            return false;
        }
        if (adapter.getItemCount() == 0) {
            Toast.makeText(getSafeActivity(), R.string.tax_detail_required, Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    public boolean isNameValid(String name){
        // matches needs the whole text to match, and the lookahead rejects text containing a
        // tag-like piece such as "<b>" or "</div>". For example, "IVA <b>16</b>" is rejected,
        // while "5 < 7 > 3" passes because no letter follows the "<".
        return (name.matches("^(?!.*<\\/?[a-zA-Z>][a-zA-Z0-9]*[^<>]*>).*"));
    }

    @Override
    public void onDialogConfirm(TaxWithRelations item) {
        // A null item from the dialog is ignored. Otherwise the row is appended, and it reaches
        // the database only when save runs.
        if (item != null ) {
            adapter.addItem(item);
        }
    }
}
