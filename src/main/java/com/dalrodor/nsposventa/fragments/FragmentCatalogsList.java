/*
 * Shows a searchable, sortable list of one catalog kind (groups, products, tax schemes or payment
 * methods) and opens the details of the picked record in the container
 * R.id.containerCatalogDetails. The kind comes from the "Catalog" argument and decides which local
 * database query fills the list, which filter popup is offered and which detail fragment opens.
 * Every load ends in loadRecyclerData, which fills the adapter. In landscape it also selects a
 * record and opens its details. Search text, the filter popups and onUpdateListFragment all re-run
 * the same loaders, and the payment-method list waits until the SAT payment catalog has been
 * refreshed or read from the cache.
 */
package com.dalrodor.nsposventa.fragments;

import static com.dalrodor.nsposventa.utils.FormatTextUtility.isNullOrEmpty;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.CatalogHeaderDecoration;
import com.dalrodor.nsposventa.adapters.CatalogItemAdapter;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.databinding.FragmentCatalogsListBinding;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.SatPaymentMethodModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.interfaces.IActivityProgressListener;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.models.CatalogItemModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The host activity must implement IActivityProgressListener (see onAttach), and it must own the
 * support FragmentManager that holds the detail container.
 */
public class FragmentCatalogsList extends FragmentBase {

    private FragmentCatalogsListBinding binding;

    private IActivityProgressListener mFragmentListener;

    /**
     * True while the three mini buttons of the groups "new item" menu are shown; the main button's
     * click listener reads it to choose between opening and closing the menu.
     */
    boolean isAllFabsVisible;

    /**
     * selectedCatalog is the group-type filter picked in showGroupFilter, where NONE means all
     * types. listCatalog is the kind this list shows, fixed once onCreateView has read the
     * arguments.
     */
    ECatalog selectedCatalog = ECatalog.NONE, listCatalog = ECatalog.NONE;
    /**
     * Menu id of the current alphabetical order, passed to the adapter on every load so reloaded
     * data keeps the order the user picked.
     */
    int selectedSort = R.id.menu_asc;

    /**
     * Groups for the product filter popup, sorted by name in getGroups; menu item ids in
     * showProductFilter are indexes into this list. It stays null until the query returns, and
     * until then the popup offers only "All".
     */
    private List<GroupModel> groups = null;
    /**
     * Group chosen in the product filter; null means products of all groups.
     */
    GroupModel selectedGroup = null;
    /**
     * SAT payment methods, either downloaded or read from the local cache before the
     * payment-method list is loaded; exposed through getSatPaymentMethods.
     */
    private List<SatPaymentMethodModel> satPaymentMethods;

    /**
     * Row tap handler. It marks the row as selected and opens the matching detail fragment. Groups
     * also pass the row's own Catalog value, so a subgroup row opens the detail as SUBGROUPS
     * rather than GROUPS.
     */
    private final IAdapterClickListener<CatalogItemModel> callback = model -> {
        if (model == null) return;

        this.adapter.selectItem(model);
        if (listCatalog == ECatalog.GROUPS)
            updateFragmentGroup(model.Id, model.Catalog);
        else if (listCatalog == ECatalog.PAYMENT_METHODS)
            updateFragmentPaymentMethod(model.Id);
        else if (listCatalog == ECatalog.TAXES)
            updateFragmentTaxScheme(model.Id);
        else if (listCatalog == ECatalog.PRODUCTS)
            updateFragmentProduct(model.Id);
    };
    private CatalogItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the sort, the group-type filter,
        // the selected group and the loaded lists survive a rotation while the view and adapter
        // are rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCatalogsListBinding.inflate(inflater, container, false);

        // Without arguments, or with a value getCatalog maps to NONE, no switch below matches and
        // the list stays unloaded.
        listCatalog = getArguments() != null ? ECatalog.getCatalog(getArguments().getInt("Catalog", 0)) : ECatalog.NONE;

        // initFab branches on listCatalog, so the catalog kind has to be read first.
        initFab();
        initCatalogs(listCatalog);

        adapter = new CatalogItemAdapter();
        adapter.setCallback(callback);
        binding.rvCatalog.setAdapter(adapter);
        binding.rvCatalog.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only groups and products have a first filter; its label starts at "all", which matches
        // the NONE or null default of the filter fields.
        if (listCatalog == ECatalog.GROUPS || listCatalog == ECatalog.PRODUCTS) {
            binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.all)));
            binding.filterFirst.setVisibility(View.VISIBLE);

            // Products also need the group list, which fills the entries of the product filter
            // popup.
            if (listCatalog == ECatalog.PRODUCTS)
                getGroups();
        }

        // Draws a section header over the first row of each run of items with the same Catalog
        // value, using the callback built in getSectionCallback.
        CatalogHeaderDecoration decoration = new CatalogHeaderDecoration(getResources().getDimensionPixelSize(R.dimen.recycler_section_header_height), true, getSectionCallback());
        binding.rvCatalog.addItemDecoration(decoration);

        binding.btnBackCatalogs.setOnClickListener(view -> getSafeActivity().onBackPressed());
        binding.searchbar.edtSearchCatalogs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable searchString) {
                filterCatalogs(searchString.toString());
            }
        });
        // Null checks showFilters, so this layout may lack the collapsible filter panel; where it
        // exists, the toggle flips the panel and turns the arrow 180 degrees.
        if (binding.showFilters != null) {
            binding.showFilters.setOnClickListener(view -> {
                if (binding.containerFilters.getVisibility() == View.VISIBLE) {
                    binding.containerFilters.setVisibility(View.GONE);
                    binding.imgShowFilter.setRotation(0);
                } else {
                    binding.containerFilters.setVisibility(View.VISIBLE);
                    binding.imgShowFilter.setRotation(180);
                }
            });
        }
        if (listCatalog == ECatalog.GROUPS)
            binding.filterFirst.setOnClickListener(this::showGroupFilter);
        else if (listCatalog == ECatalog.PRODUCTS)
            binding.filterFirst.setOnClickListener(this::showProductFilter);

        binding.sort.setOnClickListener(this::showSort);

        return binding.getRoot();
    }

    /**
     * Fails fast with a RuntimeException when the host can't show or hide the loading indicator,
     * since the SAT payment download calls it without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IActivityProgressListener) {
            mFragmentListener = (IActivityProgressListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ActivityProgressListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            mFragmentListener = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * An empty or null search string becomes a null filter, which selects the unfiltered query.
     * The record id is always null, so in landscape the first row of the new result gets selected.
     */
    private void filterCatalogs(String searchString) {
        switch (listCatalog) {
            case GROUPS:
                initGroups(isNullOrEmpty(searchString) ? null : searchString, null);
                break;
            case PRODUCTS:
                initProducts(isNullOrEmpty(searchString) ? null : searchString, null);
                break;
            case TAXES:
                initTaxes(isNullOrEmpty(searchString) ? null : searchString, null);
                break;
            case PAYMENT_METHODS:
                initPaymentMethods(isNullOrEmpty(searchString) ? null : searchString, null);
                break;
        }
    }

    /**
     * Resets the "new item" button to its collapsed, extended state and then wires it for the
     * current catalog kind.
     */
    private void initFab() {
        isAllFabsVisible = false;
        binding.addGroupFab.setVisibility(View.GONE);
        binding.addSubgroupFab.setVisibility(View.GONE);
        binding.addModifierGroupFab.setVisibility(View.GONE);
        binding.addGroupActionText.setVisibility(View.GONE);
        binding.addModifierGroupActionText.setVisibility(View.GONE);
        binding.addSubgroupActionText.setVisibility(View.GONE);
        binding.btnNewItem.extend();

        // For groups the button opens a small menu of three mini buttons for a new group, subgroup
        // or modifier group. While the menu is open the icon turns 45 degrees and the button
        // shrinks.
        if (listCatalog == ECatalog.GROUPS) {
            binding.btnNewItem.setOnClickListener(view -> {
                if (!isAllFabsVisible) {
                    binding.addGroupFab.show();
                    binding.addSubgroupFab.show();
                    binding.addModifierGroupFab.show();
                    binding.addGroupActionText.setVisibility(View.VISIBLE);
                    binding.addModifierGroupActionText.setVisibility(View.VISIBLE);
                    binding.addSubgroupActionText.setVisibility(View.VISIBLE);
                    changeButtonIcon(view, true);
                    binding.btnNewItem.shrink();

                    isAllFabsVisible = true;
                } else {
                    binding.addGroupFab.hide();
                    binding.addSubgroupFab.hide();
                    binding.addModifierGroupFab.hide();
                    binding.addGroupActionText.setVisibility(View.GONE);
                    binding.addModifierGroupActionText.setVisibility(View.GONE);
                    binding.addSubgroupActionText.setVisibility(View.GONE);
                    changeButtonIcon(view, false);
                    binding.btnNewItem.extend();

                    isAllFabsVisible = false;
                }
            });

            // Each mini button clears the list selection, opens an empty detail of its type with a
            // null id, and then clicks the main button. Since the menu is open at that moment, the
            // click closes it again.
            binding.addGroupFab.setOnClickListener(view -> {
                adapter.deselectItems();
                updateFragmentGroup(null, ECatalog.GROUPS);
                binding.btnNewItem.callOnClick();
            });

            binding.addSubgroupFab.setOnClickListener(view -> {
                adapter.deselectItems();
                updateFragmentGroup(null, ECatalog.SUBGROUPS);
                binding.btnNewItem.callOnClick();
            });

            binding.addModifierGroupFab.setOnClickListener(view -> {
                adapter.deselectItems();
                updateFragmentGroup(null, ECatalog.MODIFIER_GROUPS);
                binding.btnNewItem.callOnClick();
            });
        } else {
            // Other kinds have no menu: the button clears the selection and opens the matching
            // detail with a null id.
            binding.btnNewItem.setOnClickListener(view -> {
                switch (listCatalog) {
                    case PRODUCTS:
                        adapter.deselectItems();
                        updateFragmentProduct(null);
                        break;
                    case TAXES:
                        adapter.deselectItems();
                        updateFragmentTaxScheme(null);
                        break;
                    case PAYMENT_METHODS:
                        adapter.deselectItems();
                        updateFragmentPaymentMethod(null);
                        break;
                }
            });
        }
    }

    /**
     * Starts the first load for the given kind. Payment methods first make sure the SAT payment
     * catalog is ready. When AppPreferences asks for a refresh it is downloaded with the loading
     * indicator shown; otherwise it is read from the local database. Both paths end in
     * initPaymentMethods.
     */
    private void initCatalogs(ECatalog catalog) {
        switch (catalog) {
            case GROUPS:
                initGroups(null, null);
                break;
            case PRODUCTS:
                initProducts(null, null);
                break;
            case TAXES:
                initTaxes(null, null);
                break;
            case PAYMENT_METHODS:
                if (AppPreferences.isSatPaymentUpdateRequired(getSafeActivity())) {
                    mFragmentListener.showLoading();
                    downloadSatPayments();
                } else getSatPayments();
                break;
        }
    }

    /**
     * Reloads the list after a record has been saved elsewhere, so the saved record gets selected
     * again in landscape. An empty id does nothing, and only groups, payment methods and taxes are
     * reloaded here.
     */
    public void onUpdateListFragment(String recordId, ECatalog catalog) {
        if (!TextUtils.isEmpty(recordId)) {
            // When a group-type filter is active and the saved record is of another type, it can't
            // be in the filtered list, so null is passed and the first row is chosen. For example,
            // with filter SUBGROUPS and a saved GROUPS record, the id is dropped.
            if (listCatalog == ECatalog.GROUPS)
                initGroups(null, selectedCatalog != ECatalog.NONE && catalog != selectedCatalog ? null : recordId);
            else if (listCatalog == ECatalog.PAYMENT_METHODS)
                initPaymentMethods(null, recordId);
            else if (listCatalog == ECatalog.TAXES)
                initTaxes(null, recordId);
        }
    }

    /**
     * Animates the view to 45 degrees when open and back to 0 when closed, using the platform's
     * fast-out-slow-in curve.
     */
    private void changeButtonIcon(View view, boolean open) {
        final Interpolator interpolator = AnimationUtils.loadInterpolator(getSafeActivity(),
                android.R.interpolator.fast_out_slow_in);

        view.animate().rotation(open ? 45f : 0f).setInterpolator(interpolator).start();
    }

    /**
     * Popup for ascending or descending alphabetical order, with the current choice checked.
     */
    private void showSort(View view) {
        PopupMenu popup = new PopupMenu(getSafeActivity(), view);
        popup.getMenuInflater().inflate(R.menu.menu_sort_alpha, popup.getMenu());
        MenuItem menuItem = selectedSort == R.id.menu_asc ? popup.getMenu().findItem(R.id.menu_asc) : popup.getMenu().findItem(R.id.menu_desc);
        menuItem.setChecked(true);
        // Stores the choice so later loads reuse it, updates the label and re-sorts the adapter in
        // place. It then scrolls to the selected row, if any, so the open record stays in view
        // after the reorder.
        popup.setOnMenuItemClickListener(item -> {
            selectedSort = item.getItemId();
            binding.txvSort.setText(selectedSort == R.id.menu_asc ? R.string.alpha_asc : R.string.alpha_desc);
            adapter.sortList(selectedSort);

            if (adapter.getItemList() != null && adapter.getItemList().size() > 0) {
                CatalogItemModel selectedItem = mLinq.FirstOrDefault(adapter.getItemList(), catalogItem -> catalogItem != null && catalogItem.IsSelected);
                if (selectedItem != null)
                    binding.rvCatalog.scrollToPosition(adapter.getItemList().indexOf(selectedItem));
            }

            return true;
        });

        popup.show();
    }

    /**
     * Section rules for the header decoration: a row starts a section at position 0 or when its
     * Catalog differs from the row above. For a list [GROUPS, GROUPS, SUBGROUPS, MODIFIER_GROUPS]
     * headers fall at 0, 2 and 3. If one type ends up in two runs, it gets two headers.
     */
    private CatalogHeaderDecoration.SectionCallback getSectionCallback() {
        return new CatalogHeaderDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                return position == 0
                        || adapter.getItemList().get(position).Catalog != adapter.getItemList().get(position - 1).Catalog;
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                // Maps the row's Catalog to a header title; any other value gets an empty title.
                switch (adapter.getItemList().get(position).Catalog) {
                    case GROUPS:
                        return getString(R.string.groups);
                    case SUBGROUPS:
                        return getString(R.string.subgroups);
                    case MODIFIER_GROUPS:
                        return getString(R.string.modifier_groups);
                    case PRODUCTS:
                        return getString(R.string.products);
                    case TAXES:
                        return getString(R.string.tax_schemes);
                    case PAYMENT_METHODS:
                        return getString(R.string.payment_methods);
                    default:
                        return "";
                }
            }
        };
    }

    /**
     * Common end of every load. A null or empty list hides the RecyclerView, shows the empty view
     * and gives the adapter an empty list. Otherwise the adapter gets the list in the current sort
     * order.
     */
    private void loadRecyclerData(List<CatalogItemModel> itemList, String recordId) {
        if (itemList != null && itemList.size() > 0) {
            // Landscape is treated as the two-pane layout, so only there is a record picked and
            // shown in the detail container automatically.
            boolean isTabletLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            adapter.setItemList(itemList, selectedSort);
            if (isTabletLandscape && itemList.size() > 0) {
                CatalogItemModel item;
                // The record with recordId is matched case-insensitively, falling back to the
                // first row when there is no id or no match (for example after a filter removed
                // it). Sorting has already run, so "first" means first in the chosen order.
                if (isNullOrEmpty(recordId)) {
                    item = mLinq.FirstOrDefault(adapter.getItemList());
                } else {
                    item = mLinq.FirstOrDefault(adapter.getItemList(), itemModel -> itemModel != null && itemModel.Id.equalsIgnoreCase(recordId));
                    if (item == null)
                        item = mLinq.FirstOrDefault(adapter.getItemList());
                }

                adapter.selectItem(item);

                // Opens the details of the picked row, just as a tap would, and then scrolls to
                // it.
                switch (listCatalog) {
                    case GROUPS:
                        updateFragmentGroup(item.Id, item.Catalog);
                        break;
                    case PRODUCTS:
                        updateFragmentProduct(item.Id);
                        break;
                    case TAXES:
                        updateFragmentTaxScheme(item.Id);
                        break;
                    case PAYMENT_METHODS:
                        updateFragmentPaymentMethod(item.Id);
                        break;
                }

                binding.rvCatalog.scrollToPosition(adapter.getItemList().indexOf(item));
            } else {
                // In portrait no detail is opened; the list just returns to the top.
                binding.rvCatalog.scrollToPosition(0);
            }

            binding.rvCatalog.setVisibility(View.VISIBLE);
            binding.emptyCatalog.setVisibility(View.GONE);
        } else {
            binding.rvCatalog.setVisibility(View.GONE);
            binding.emptyCatalog.setVisibility(View.VISIBLE);
            adapter.setItemList(new ArrayList<>(), selectedSort);
        }
    }

    /**
     * Group query narrowed by the group-type filter and the optional search text; groupId is only
     * used to choose the row to select after loading.
     */
    private void initGroups(String filter, String groupId) {
        LoadDataHelper.withCallback(LoadDataHelper.getCatalogGroups(getActivity(), selectedCatalog, filter),
                models -> loadRecyclerData(models, groupId));
    }

    /**
     * Removes any earlier group detail with the same tag, then puts a new one for the given id and
     * type into the detail container. A null id opens an empty detail for a new record. The same
     * pattern, each with its own tag, is used for the other kinds.
     */
    private void updateFragmentGroup(String groupId, ECatalog groupType) {
        FragmentManager fm = getSafeActivity().getSupportFragmentManager();
        final Fragment oldFragment = fm.findFragmentByTag("Fragment_Group");
        if (oldFragment != null && !fm.isDestroyed())
            fm.beginTransaction().remove(oldFragment).commit();

        final FragmentGroupDetails fragmentGroupDetails = FragmentGroupDetails.newInstance(groupId, groupType);
        fm.beginTransaction().replace(R.id.containerCatalogDetails, fragmentGroupDetails, "Fragment_Group").commit();
    }

    /**
     * Popup over the group types, with the active filter checked.
     */
    private void showGroupFilter(View view) {
        PopupMenu popup = new PopupMenu(getSafeActivity(), view);
        popup.getMenuInflater().inflate(R.menu.menu_filter_groups, popup.getMenu());
        switch (selectedCatalog) {
            case NONE:
                popup.getMenu().findItem(R.id.menu_all).setChecked(true);
                break;
            case GROUPS:
                popup.getMenu().findItem(R.id.menu_group).setChecked(true);
                break;
            case SUBGROUPS:
                popup.getMenu().findItem(R.id.menu_subgroup).setChecked(true);
                break;
            case MODIFIER_GROUPS:
                popup.getMenu().findItem(R.id.menu_modifier_group).setChecked(true);
                break;
        }

        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_all) {
                selectedCatalog = ECatalog.NONE;
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.all)));
            } else if (item.getItemId() == R.id.menu_group) {
                selectedCatalog = ECatalog.GROUPS;
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.groups)));
            } else if (item.getItemId() == R.id.menu_subgroup) {
                selectedCatalog = ECatalog.SUBGROUPS;
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.subgroups)));
            } else if (item.getItemId() == R.id.menu_modifier_group) {
                selectedCatalog = ECatalog.MODIFIER_GROUPS;
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.modifier_groups)));
            }

            // Clearing the search box fires the text watcher, and that reload applies the new type
            // filter; no other call reloads the list here.
            binding.searchbar.edtSearchCatalogs.setText("");

            return true;
        });

        popup.show();
    }

    /**
     * Loads all payment methods, or those matching the filter, and maps each to a list item;
     * paymentId picks the row to select in landscape.
     */
    private void initPaymentMethods(String filter, String paymentId) {
        LoadDataHelper.withCallback(
                (isNullOrEmpty(filter) ? getDb().paymentMethodDao().getAll() : getDb().paymentMethodDao().filter(filter))
                        .map(paymentMethodModels -> {
                            List<CatalogItemModel> itemList = new ArrayList<>();
                            if (paymentMethodModels.size() > 0) {
                                for (PaymentMethodModel item : paymentMethodModels)
                                    itemList.add(CatalogItemModel.toCatalogItem(item));
                            }

                            return itemList;
                        }),
                models -> loadRecyclerData(models, paymentId));
    }

    private void updateFragmentPaymentMethod(String paymentMethodId) {
        FragmentManager fm = getSafeActivity().getSupportFragmentManager();
        final Fragment oldFragment = fm.findFragmentByTag("Fragment_PaymentMethod");
        if (oldFragment != null && !fm.isDestroyed())
            fm.beginTransaction().remove(oldFragment).commit();

        final FragmentPaymentMethodDetails fragmentPaymentMethodDetails = FragmentPaymentMethodDetails.newInstance(paymentMethodId);
        fm.beginTransaction().replace(R.id.containerCatalogDetails, fragmentPaymentMethodDetails, "Fragment_PaymentMethod").commit();
    }

    /**
     * Fetches the SAT payment catalog from the remote API on an IO thread and handles the result
     * on the main thread. The loading indicator shown in initCatalogs is hidden on each path: by
     * saveSatPayments after a non-empty download, or here before falling back to the cached copy.
     */
    private void downloadSatPayments() {
        mCompositeDisposable.add(
                getCatalogCFDIApi().getPaymentMethods(Constants.getAuthorizedApp())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<SatPaymentMethodModel>>>>(true) {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<List<SatPaymentMethodModel>>> response) {
                                if (response.body() != null) {
                                    // A body with a null Object counts as an empty download, so
                                    // the cache is read instead of being replaced.
                                    satPaymentMethods = response.body().Object != null ? response.body().Object : new ArrayList<>();

                                    if (satPaymentMethods != null && satPaymentMethods.size() > 0)
                                        saveSatPayments();
                                    else {
                                        mFragmentListener.hideLoading();
                                        getSatPayments();
                                    }
                                } else {
                                    mFragmentListener.hideLoading();
                                    getSatPayments();
                                }
                            }

                            // Network or service errors are logged, and the list is built from the
                            // cached SAT catalog instead.
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                Timber.e(error.getErrorMessage(getSafeActivity()));
                                mFragmentListener.hideLoading();
                                getSatPayments();
                            }

                        }));
    }

    /**
     * Replaces the cached SAT catalog: all rows are deleted first and the downloaded ones are
     * inserted after. The last-update date is saved only on success, which is what AppPreferences
     * sees on the next refresh check. Success and failure both hide the loader and load the
     * payment-method list.
     */
    private void saveSatPayments() {
        mCompositeDisposable.add(
                LoadDataHelper.withCallback(
                        getDb().satPaymentMethodDao().deleteAll().andThen(getDb().satPaymentMethodDao().insertAll(satPaymentMethods)),
                        throwable -> {
                            if (throwable == null) {
                                AppPreferences.setSatPaymentLastUpdate(getSafeActivity(), new Date());
                                mFragmentListener.hideLoading();
                                initPaymentMethods(null, null);
                            } else {
                                Timber.e(throwable);
                                mFragmentListener.hideLoading();
                                initPaymentMethods(null, null);
                            }
                        })
        );
    }

    /**
     * Reads the cached SAT catalog into satPaymentMethods and only then loads the payment-method
     * list, so the cache is in place before any row can be opened.
     */
    private void getSatPayments() {
        mCompositeDisposable.add(
                LoadDataHelper.withCallback(getDb().satPaymentMethodDao().getAll(), models -> {
                    satPaymentMethods = models;
                    initPaymentMethods(null, null);
                })
        );
    }

    public List<SatPaymentMethodModel> getSatPaymentMethods() {
        return satPaymentMethods;
    }

    /**
     * Same pattern as initPaymentMethods, for tax schemes; taxSchemeId picks the row to select in
     * landscape.
     */
    private void initTaxes(String filter, String taxSchemeId) {
        LoadDataHelper.withCallback(
                (isNullOrEmpty(filter) ? getDb().taxSchemeDao().getAll() : getDb().taxSchemeDao().filter(filter))
                        .map(taxSchemeModels -> {
                            List<CatalogItemModel> itemList = new ArrayList<>();
                            if (taxSchemeModels.size() > 0) {
                                for (TaxSchemeModel item : taxSchemeModels)
                                    itemList.add(CatalogItemModel.toCatalogItem(item));
                            }

                            return itemList;
                        }),
                models -> loadRecyclerData(models, taxSchemeId));
    }

    private void updateFragmentTaxScheme(String taxSchemeId) {
        FragmentManager fm = getSafeActivity().getSupportFragmentManager();
        final Fragment oldFragment = fm.findFragmentByTag("Fragment_TaxScheme");
        if (oldFragment != null && !fm.isDestroyed())
            fm.beginTransaction().remove(oldFragment).commit();

        final FragmentTaxSchemeDetails fragmentTaxSchemeDetails = FragmentTaxSchemeDetails.newInstance(taxSchemeId);
        fm.beginTransaction().replace(R.id.containerCatalogDetails, fragmentTaxSchemeDetails, "Fragment_TaxScheme").commit();
    }

    /**
     * Picks one of four queries. No text and no group loads all products. No text with a group
     * loads that group. Text without a group filters all products. Text with a group filters
     * within that group.
     */
    private void initProducts(String filter, String productId) {
        LoadDataHelper.withCallback(
                (isNullOrEmpty(filter) ? (selectedGroup == null ? getDb().productViewPOSDao().getAll() : getDb().productViewPOSDao().findByGroupId(selectedGroup.GroupId))
                        : (selectedGroup == null ? getDb().productViewPOSDao().filter(filter) : getDb().productViewPOSDao().filterByGroupId(filter, selectedGroup.GroupId)))
                        .map(productWithTaxes -> {
                            List<CatalogItemModel> itemList = new ArrayList<>();
                            if (productWithTaxes.size() > 0) {
                                for (ProductWithTaxes item : productWithTaxes) {
                                    // The query returns the product, its tax scheme and the
                                    // scheme's taxes as separate objects. The taxes are copied
                                    // onto the scheme and the scheme onto the product before
                                    // conversion, so the list item carries the full tax data. A
                                    // product without a scheme is added as it is.
                                    if (item.taxScheme != null) {
                                        if (item.taxScheme.taxes != null)
                                            item.taxScheme.taxScheme.TaxSchemesTaxes = item.taxScheme.taxes;

                                        item.product.TaxScheme = item.taxScheme.taxScheme;
                                    }

                                    itemList.add(CatalogItemModel.toCatalogItem(item.product));
                                }
                            }

                            return itemList;
                        }),
                models -> loadRecyclerData(models, productId));
    }

    /**
     * Loads the groups for the product filter popup and sorts them by name, ignoring case, so the
     * popup shows them alphabetically and menu ids match list positions.
     */
    private void getGroups() {
        mCompositeDisposable.add(
                LoadDataHelper.withCallback(
                        getDb().groupDao().getGroups(),
                        groupModels -> {
                            groups = groupModels;
                            Collections.sort(groups, (group1, group2) -> group1.Name.compareToIgnoreCase(group2.Name));
                        })
        );
    }

    /**
     * Builds the group filter menu by hand. "All" gets id -1, and each group gets its index in
     * groups, 0 to size-1, as its id; the current choice is found by GroupId, ignoring case.
     */
    private void showProductFilter(View view) {
        PopupMenu popup = new PopupMenu(getSafeActivity(), view);
        MenuItem allGroups = popup.getMenu().add(0, -1, 0, getString(R.string.all));
        if (selectedGroup == null)
            allGroups.setChecked(true);

        if (groups != null) {
            int pos = 0;
            for (GroupModel item : groups) {
                MenuItem groupItem = popup.getMenu().add(0, pos, 0, item.Name);
                if (selectedGroup != null && item.GroupId.equalsIgnoreCase(selectedGroup.GroupId))
                    groupItem.setChecked(true);

                pos++;
            }
        }

        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == -1) {
                selectedGroup = null;
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.all)));
            } else {
                // The menu id is used straight as an index, so it holds only while groups has the
                // order it had when the popup was built. With sorted groups [A, B, C], tapping B
                // gives id 1 and selects groups.get(1).
                selectedGroup = groups.get(menuItem.getItemId());
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, selectedGroup.Name));
            }

            // As in the group-type filter, clearing the search box fires the text watcher, which
            // reloads the products for the new group.
            binding.searchbar.edtSearchCatalogs.setText("");

            return true;
        });

        popup.show();
    }

    /**
     * Replaces the product detail, tagged "Fragment_Product", with a new one for the given id; a
     * null id opens an empty detail for a new product.
     */
    private void updateFragmentProduct(String productId) {
        FragmentManager fm = getSafeActivity().getSupportFragmentManager();
        final Fragment oldFragment = fm.findFragmentByTag("Fragment_Product");
        if (oldFragment != null && !fm.isDestroyed())
            fm.beginTransaction().remove(oldFragment).commit();

        final FragmentProductDetails fragmentProductDetails = FragmentProductDetails.newInstance(productId);
        fm.beginTransaction().replace(R.id.containerCatalogDetails, fragmentProductDetails, "Fragment_Product").commit();
    }

}
