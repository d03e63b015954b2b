/*
 * Lets the user pick products from a paged list that can be searched and filtered by group, and
 * hands the picks to a listener on confirm. The product whose id is passed in is left out of every
 * page. newInstance stores that id and the JSON of products already chosen elsewhere.
 * onActivityCreated restores both, plus any picks from saved state, then loads the first page, the
 * groups and the listeners. Scrolling to the end or editing the search text calls loadMore, which
 * runs one of four queries and either replaces or appends rows. The isLoading, page and
 * haveMorePages fields are shared by the scroll listener, the text watcher, the group menu and the
 * load callbacks.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.BundleProductAdapter;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.databinding.DialogProductSelectBinding;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link DialogProductSelect#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DialogProductSelect extends DialogFragment {
    //region Fields
    private DialogProductSelectBinding binding;        
    /**
     * Receives the selection on confirm; it is set by whichever attach hook last finds a listener
     * and may stay null, so it is checked before use.
     */
    private IDialogListener<List<ProductViewPOS>> callback;
    /**
     * Products tapped in this dialog; saved as SelectedJson across recreation and passed to the
     * callback on confirm.
     */
    private List<ProductViewPOS> selectedProducts = new ArrayList<>();
    /**
     * Products passed in through ItemJson; tapping one of them is refused as a duplicate, but they
     * are not sent back on confirm.
     */
    private List<ProductViewPOS> alreadySelectedProducts = new ArrayList<>();
    /**
     * Null until the loadGroups callback runs; its sorted order defines the menu item ids in
     * showGroupFilter.
     */
    private List<GroupModel> groups = null;
    /**
     * Id of the product removed, by case-insensitive match, from every loaded page.
     */
    private String productId = null;
    
    private BundleProductAdapter adapter;

    /**
     * Pagination
     */
    GroupModel selectedGroup = null;
    /**
     * Guard set true before each loadMore and cleared in its callback, so scroll and text events
     * do not start overlapping queries.
     */
    private boolean isLoading = false;
    /**
     * Becomes false when a page comes back empty; loadMore then only clears isLoading until a new
     * search resets it.
     */
    private boolean haveMorePages = true;
    /**
     * Page index passed to the DAO with pageSize; it is incremented after each load and reset to 0
     * on a new search, so it is 1 after the first load.
     */
    private int page = 0;
    private final int pageSize = 20;

    //endregion

    public DialogProductSelect() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DialogProductSelect.
     */
    public static DialogProductSelect newInstance(String ItemId, List<ProductViewPOS> products) {
        DialogProductSelect fragment = new DialogProductSelect();
        Bundle args = new Bundle();
        // ItemJson is written only for a non-empty list; when the key is absent, onActivityCreated
        // keeps the empty list.
        if (products != null && products.size() > 0) {
            args.putString("ItemJson", new Gson().toJson(products));
        }
        args.putString("ItemId", ItemId);
        fragment.setArguments(args);
        return fragment;
    }

    //region Activity Events

    @Override
    public void onAttach(@NonNull Activity activity) {
        // Prefers the target fragment when it implements the listener, otherwise casts the
        // activity; if the activity does not implement it, the cast fails, the exception is logged
        // and callback stays null.
        super.onAttach(activity);
        try {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment instanceof IDialogListener<?>) {
                this.callback = (IDialogListener<List<ProductViewPOS>>) targetFragment;
            } else {
                this.callback = (IDialogListener<List<ProductViewPOS>>) activity;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // A child fragment that implements the listener replaces any callback set earlier.
        if (childFragment instanceof IDialogListener<?>) {
            this.callback = (IDialogListener<List<ProductViewPOS>>) childFragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        // This runs after super.onAttach, which in androidx calls onAttach(Activity). So an
        // activity that implements the listener takes the place of a target fragment chosen there.
        if (activity instanceof IDialogListener<?>) {
            this.callback = (IDialogListener<List<ProductViewPOS>>) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if(activity != null){
            // The style is fixed at creation from the orientation: full-screen in portrait,
            // AlertDialogCustom otherwise; nothing is set when there is no activity.
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // The adapter must exist before loadProducts and the scroll listener, since both callbacks
        // read and write its list; binding was already set in onCreateView.
        adapter = new BundleProductAdapter();
        adapter.setCallback(callbackProductSelected);
        binding.rvProducts.setAdapter(adapter);
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle args = getArguments();

        if(args != null) {
            // The excluded id and the prior picks come from the arguments only.
            productId = args.getString("ItemId");
            String json = args.getString("ItemJson", "");
            if(!FormatTextUtility.isNullOrEmpty(json)){
                alreadySelectedProducts = new Gson().fromJson(json, new TypeToken<List<ProductViewPOS>>() {}.getType());
            }
        }
        // Restores this dialog's picks so taps survive recreation.
        if (savedInstanceState != null) {
            String selectedJson = savedInstanceState.getString("SelectedJson", "");
            if (!FormatTextUtility.isNullOrEmpty(selectedJson)) {
                selectedProducts = new Gson().fromJson(selectedJson, new TypeToken<List<ProductViewPOS>>() {}.getType());
            }
        }
        // The first page is loaded unfiltered, matching the initial empty search and the "all"
        // group label.
        loadProducts();
        loadGroups();
        setListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DialogProductSelectBinding.inflate(inflater, container, false);
        // Back and outside taps do not dismiss; only imgBack or confirm close the dialog.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("ItemJson", new Gson().toJson(alreadySelectedProducts));
        outState.putString("SelectedJson", new Gson().toJson(selectedProducts));
        super.onSaveInstanceState(outState);
    }

    // endregion

    // region Listeners

    private void setListeners(){
        initScrollListener();

        binding.imgBack.setOnClickListener(v -> closeDialog());
        binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.all)));
        binding.filterGroup.setOnClickListener(this::showGroupFilter);
        binding.searchbar.edtSearchCatalogs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A text change starts a new search from page 0 only when no load is running.
                // Otherwise the running load's callback sees that the text differs from its query
                // and reloads, so the latest text is still searched.
                if (!isLoading) {
                    isLoading = true;
                    loadMore(s.toString(), true);
                }
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            if(callback != null) {
                // The list may be empty; alreadySelectedProducts is not included.
                callback.onDialogConfirm(selectedProducts);
            }
            closeDialog();
        });
    }

    private void initScrollListener() {
        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // Loads the next page when the last row is fully visible. For example, with 20
                    // rows, last visible position 19 equals 20 - 1, so it loads. The null
                    // placeholder is added only after isLoading is set, so it cannot trigger
                    // another load.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemList().size() - 1) {
                        isLoading = true;
                        loadMore(binding.searchbar.edtSearchCatalogs.getText().toString(), false);
                    }
                }
            }
        });
    }

    // endregion

    // region Catalogos
    private void loadGroups(){
        LoadDataHelper.withCallback(getDb().groupDao().getGroups(), groups -> {
            this.groups = groups;
            // Case-insensitive name sort; menu ids refer to positions in this sorted list.
            Collections.sort(this.groups, (u1, u2) -> u1.Name.compareToIgnoreCase(u2.Name));
        });
    }

    private void showGroupFilter(View v) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        // Id -1 marks "all" apart from group positions 0..n-1.
        MenuItem itemAll = popup.getMenu().add(0, -1, 0, getString(R.string.all));
        if(this.selectedGroup == null) {
            itemAll.setChecked(true);
        }
        if (groups != null) {
            int x = 0;
            for (GroupModel group : groups) {
                // The item id is the group's index, so the click handler maps back with
                // groups.get(id).
                MenuItem item = popup.getMenu().add(0, x, 0, group.Name);
                if(this.selectedGroup != null &&
                        group.GroupId.equalsIgnoreCase(this.selectedGroup.GroupId)){
                    item.setChecked(true);
                }
                x++;
            }
        }
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == -1) {
                selectedGroup = null;
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, getString(R.string.all)));
            } else {
                selectedGroup = groups.get(item.getItemId());
                binding.txvFilterFirst.setText(getString(R.string.filter_catalog, selectedGroup.Name));
            }
            // setText("") notifies the text watcher, which reloads page 0 for the new group when
            // no load is running.
            haveMorePages = true;
            binding.searchbar.edtSearchCatalogs.setText("");
            return true;
        });
        popup.show();
    }

    //endregion

    // region Adapter
    private void loadProducts() {
        // The map step copies each tax scheme, with its taxes when present, onto its product
        // before the list reaches the UI; products without a scheme pass unchanged.
        LoadDataHelper.withCallback(getDb().productViewPOSDao().getAll(pageSize, page).map(list -> {
            List<ProductViewPOS> products = new ArrayList<>();
            if(list.size() > 0) {
                for (ProductWithTaxes item : list) {
                    if (item.taxScheme != null) {
                        if (item.taxScheme.taxes != null) {
                            item.taxScheme.taxScheme.TaxSchemesTaxes = item.taxScheme.taxes;
                        }
                        item.product.TaxScheme = item.taxScheme.taxScheme;
                    }
                    products.add(item.product);
                }
            }
            return products;
        }), list -> {
            // Replaces the adapter list with the page minus productId and advances page to 1.
            adapter.setItemList(new ArrayList<>(mLinq
                    .Where(list, p -> !p.ProductId.equalsIgnoreCase(productId))));
            this.isLoading = false;
            this.page++;
        });
    }

    /**
     * The text and the group choose the query: with empty text and no group, getAll; with empty
     * text and a group, findByGroupId; with text, filter or filterByGroupId. For example, "" plus
     * a group gives findByGroupId(groupId, 20, page).
     */
    private void loadMore(String query, boolean isNewSearch) {
        if(isNewSearch) {
            this.page = 0;
            this.haveMorePages = true;
        }

        if(this.haveMorePages) {
            // A null row serves as a loading placeholder; the callback removes the last row first.
            adapter.addItem(null);
            // Query by text filter and/or selected group
            LoadDataHelper.withCallback((FormatTextUtility.isNullOrEmpty(query)
                    ? selectedGroup == null
                            ? getDb().productViewPOSDao().getAll(pageSize, this.page)
                            : getDb().productViewPOSDao().findByGroupId(selectedGroup.GroupId,
                                    pageSize, this.page)
                    : selectedGroup == null
                            ? getDb().productViewPOSDao().filter(query, pageSize, this.page)
                            : getDb().productViewPOSDao().filterByGroupId(query,
                                    selectedGroup.GroupId, pageSize, this.page)).map(list -> {
                List<ProductViewPOS> products = new ArrayList<>();
                if(list.size() > 0) {
                    for (ProductWithTaxes item : list) {
                        if (item.taxScheme != null) {
                            if (item.taxScheme.taxes != null) {
                                item.taxScheme.taxScheme.TaxSchemesTaxes = item.taxScheme.taxes;
                            }
                            item.product.TaxScheme = item.taxScheme.taxScheme;
                        }
                        products.add(item.product);
                    }
                }
                return products;
            }), list -> {
                adapter.removeItem(adapter.getItemCount() - 1);
                // A null or empty page marks the end, which stops further scroll loads until a new
                // search.
                this.haveMorePages = list != null && list.size() != 0;
                ArrayList<ProductViewPOS> selected = new ArrayList<>(mLinq
                        .Where(list, p -> !p.ProductId.equalsIgnoreCase(productId)));
                // A new search replaces the rows; a scroll load appends them.
                if(isNewSearch) {
                    adapter.setItemList(selected);
                } else {
                    adapter.addItems(selected);
                }
                this.isLoading = false;
                this.page++;
                // If the text changed while this load ran, its watcher was skipped, so a new
                // search runs here. For example, "ab" is loading while "abc" is typed: "abc"
                // differs from "ab", so page 0 reloads for "abc".
                String current = binding.searchbar.edtSearchCatalogs.getText().toString();
                if (!current.equals(query)) {
                    this.isLoading = true;
                    loadMore(current, true);
                }
            });
        } else {
            // No more pages, so only the guard is released.
            this.isLoading = false;
        }
    }

    /**
     * Refuses a product whose id matches, ignoring case, one in either list; otherwise appends it.
     * A toast reports the result either way.
     */
    private final IAdapterClickListener<ProductViewPOS> callbackProductSelected = new IAdapterClickListener<ProductViewPOS>() {
        @Override
        public void OnItemClickListener(ProductViewPOS object) {
            boolean exist, alreadySelected;
            exist = mLinq.Any(alreadySelectedProducts, w -> w != null &&
                    w.ProductId.equalsIgnoreCase(object.ProductId));
            alreadySelected = mLinq.Any(selectedProducts, w -> w != null &&
                    w.ProductId.equalsIgnoreCase(object.ProductId));
            if(!exist && !alreadySelected){
                if(selectedProducts == null){
                    selectedProducts = new ArrayList<>();
                }
                selectedProducts.add(object);
                Toast.makeText(getActivity(), getString(R.string.product_added),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.product_already_exist),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    // endregion

    //region Methods

    private void closeDialog() {
        ApplicationHelper.closeDialog(this);
    }

    private PosDatabase getDb(){
        // Fetches the database through PosDatabase.getInstance with the current activity on each
        // call.
        return PosDatabase.getInstance(getActivity());
    }

    //endregion
}
