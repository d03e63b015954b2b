/*
 * Runs the point-of-sale screen. It has three parts: a product grid that the user drills through
 * by group, subgroup and modifier level; a sale-detail list split into ticket tabs; and the
 * payment flow. Grid taps, debounced text search, camera scans and broadcast barcode readings all
 * lead to onProductSelected or barcodeFilter. These build a SaleDetailsModel and send it through
 * bundle loading or modifier selection into addProduct, and updateTotal then recomputes discounts
 * and totals. _selectedGridLevel works as a stack paired with the saved lists so refreshGroupGrid
 * can restore the previous grid. Paying checks sales availability, an open shift, the device and
 * the folio, then inserts the sale and opens the payments screen, whose result clears or closes
 * the tab.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.ScanMode;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Function;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityCustomer;
import com.dalrodor.nsposventa.activities.ActivityOrders;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivityPayments;
import com.dalrodor.nsposventa.activities.ActivityShiftBalance;
import com.dalrodor.nsposventa.adapters.ProductAdapter;
import com.dalrodor.nsposventa.adapters.SaleDetailAdapter;
import com.dalrodor.nsposventa.adapters.SaleDetailTabAdapter;
import com.dalrodor.nsposventa.databinding.FragmentPosBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.ProductModifierGroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.enums.EBuildMode;
import com.dalrodor.nsposventa.enums.EGridLevel;
import com.dalrodor.nsposventa.enums.PermissionType;
import com.dalrodor.nsposventa.enums.PrintServiceFunctions;
import com.dalrodor.nsposventa.enums.TextAlignment;
import com.dalrodor.nsposventa.helpers.CatalogsSyncHelper;
import com.dalrodor.nsposventa.helpers.PrintServerHelper;
import com.dalrodor.nsposventa.helpers.UserSyncHelper;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IDialogTabListener;
import com.dalrodor.nsposventa.interfaces.IFragmentPosListener;
import com.dalrodor.nsposventa.interfaces.IListSelectListener;
import com.dalrodor.nsposventa.interfaces.ISaleDetailListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.TabModel;
import com.dalrodor.nsposventa.services.LicenseService;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.ListItemTouchHelperCallback;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.SwipeRefreshScrollListener;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

/**
 * Implements the listener interfaces so the dialogs it opens can call back into it: sale-detail
 * edits through ISaleDetailListener, customer picks through IListSelectListener, and the adapter
 * click interface, whose method is empty.
 */
public class FragmentPOS extends FragmentBase implements  ISaleDetailListener, IListSelectListener, IAdapterClickListener<Double> {

    /**
     * Minimum gap between two accepted camera decodes; loadScanner drops any decode that arrives
     * within this many milliseconds of the last accepted one.
     */
    private final int period = 1000; // the period (interval) in milliseconds

    /**
     * Feeds the product grid. Its list is swapped as the user moves between main, group, subgroup
     * and modifier levels.
     */
    private ProductAdapter productAdapter;
    /**
     * Shows the lines of the selected tab only; selectTab swaps its list whenever the tab changes.
     */
    public SaleDetailAdapter saleDetailAdapter;
    private SaleDetailTabAdapter tabAdapter;
    /**
     * Full group tree loaded by fillProductAdapter. onGroupSelected searches it for child groups
     * and for the products of a tapped group.
     */
    private List<GroupModel> _listGroups = new ArrayList<>();
    /**
     * Top-level grid contents. refreshGroupGrid restores this list whenever the level being left
     * is neither SUBGROUP nor PRODUCT.
     */
    private List<Object> _listSavedGroup = new ArrayList<>();
    /**
     * Grid contents saved just before entering a SUBGROUP level, restored and cleared when leaving
     * it.
     */
    private List<Object> _listSavedSubgroup = new ArrayList<>();
    /**
     * Product grid saved before loadModifiers replaces it with modifier groups, restored when
     * going back.
     */
    private List<Object> _listSavedProduct = new ArrayList<>();
    /**
     * Snapshot of the grid taken in onSaveInstanceState. The instance is retained, so
     * initProductRecycler can reapply it to the new view instead of reloading from storage.
     */
    private List<Object> _listSaved = new ArrayList<>();
    private CodeScanner mCodeScanner;
    /**
     * Navigation stack for the grid. The last element is the current level, MAIN is always at the
     * bottom, and GROUP, SUBGROUP and PRODUCT are pushed on top and popped one at a time by
     * refreshGroupGrid.
     */
    public List<EGridLevel> _selectedGridLevel = new ArrayList<>();
    /**
     * Line being built while the modifier grid is open or the open-price dialog is showing;
     * addModifier and refreshGroupGrid set it back to null.
     */
    public SaleDetailsModel saleDetailSelected;
    /**
     * Guard against double taps on a product. It stays true until the asynchronous modifier lookup
     * in checkModifiers answers, so taps made meanwhile are ignored.
     */
    private boolean IsProductSelected = false;
    /**
     * True while a catalog or user sync runs; onActivityCreated reads it to show the loading
     * screen again on a recreated view.
     */
    private boolean IsTaskRunning = false;
    private IFragmentPosListener callback;
    private String companyId;
    /**
     * Static, so the search mode survives new instances of the fragment and loadBarCodeSearch can
     * render the same mode again.
     */
    private static boolean IsBarcodeEnabled;
    /**
     * Static state of the external scanner toggle, mirrored to PrintServerHelper each time the
     * button is pressed.
     */
    private static boolean IsEloScannerEnabled;
    /**
     * Set in onSaveInstanceState. The search text restored after rotation fires afterTextChanged
     * once, and that single call is skipped so no search runs.
     */
    private boolean isRotation;
    private UserModel currentUser;
    /**
     * Beep played on each accepted camera decode; only created when the device reports a camera
     * feature.
     */
    private MediaPlayer mp;
    private FragmentPosBinding binding;
    private final List<TabModel> tabList = new ArrayList<>();
    /**
     * Time of the last accepted camera decode, compared against period.
     */
    private Date lastScann;
    /**
     * Debounced search action posted by afterTextChanged and cancelled by Enter.
     */
    private Runnable inputFinishChecker;
    private static final long INPUT_FINISH_DELAY = 500;
    private final Handler handler = new Handler();
    /**
     * Time of the latest keystroke in the search box, in milliseconds.
     */
    private long lastTextEditTime = 0;

    /**
     * Grid tap router. Groups open a deeper level and products start adding a sale line; any other
     * item type, such as modifiers, is ignored here.
     */
    private final IAdapterClickListener<Object> productClickListener = object -> {
        if (object instanceof GroupModel) { // Group / Product options / modifier group
            onGroupSelected((GroupModel) object);
        } else if (object instanceof ProductViewPOS) { // Product / modifiers
            onProductSelected((ProductViewPOS) object);
        }
    };

    /**
     * First step of the refresh chain started by showDialogRefreshGrid. On catalog success it
     * starts the user sync, and usersCallback ends the chain.
     */
    private final IServiceListener<Boolean> catalogsCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            // The user sync reports to usersCallback, which clears the loading state and rebuilds
            // the grid.
            UserSyncHelper userSyncHelper = new UserSyncHelper(mCompositeDisposable, usersCallback, getDb(), AppPreferences.getCompanyId(getActivity()), AppPreferences.getAccountId(getActivity()), getActivity());
            userSyncHelper.syncUsers();
        }

        @Override
        public void onError(ErrorHandler error) {
            // Every failure path resets IsTaskRunning and hides the loading screen so the screen
            // does not stay blocked.
            IsTaskRunning = false;
            showLoading(false);
            error.showError(getActivity());
        }
    };

    /**
     * Last step of the refresh chain: reloads the activity's user, ends the running task and
     * rebuilds the grid and the sale.
     */
    private final IServiceListener<Boolean> usersCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            ((ActivityPOS) Objects.requireNonNull(getSafeActivity())).loadUser();
            IsTaskRunning = false;
            showLoading(false);
            refreshProductGrid();
        }

        @Override
        public void onError(ErrorHandler error) {
            IsTaskRunning = false;
            showLoading(false);
            error.showError(getActivity());
        }
    };

    // This constructor is mandatory, do not use any other constructor
    public FragmentPOS() {
        // Required empty public constructor
    }

    /**
     * Runs once per retained instance, so the lists set here persist across rotations.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its tabs, stack and saved lists across configuration changes;
        // only the view and binding are rebuilt.
        setRetainInstance(true);
        this._listSavedGroup = new ArrayList<>();
        this.companyId = AppPreferences.getCompanyId(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A sync started before recreation is still running, so the new view must show the loading
        // screen again.
        if (IsTaskRunning) {
            showLoading(true);
        }
    }

    /**
     * Both overloads keep the host as the IFragmentPosListener. That listener receives settings
     * clicks and the shift-open notice.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentPosListener) {
            callback = (IFragmentPosListener) context;
        }
    }

    /**
     * Older-API attach path that does the same as the Context overload.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (activity instanceof IFragmentPosListener) {
            callback = (IFragmentPosListener) activity;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPosBinding.inflate(inflater, container, false);
        mCodeScanner = null; // The scanner is bound to the previous view; create it again for this one
        initUI();
        return binding.getRoot();
    }

    /**
     * Wires a freshly inflated view. Order matters: initTabsAdapter must run before
     * initSaleDetailsRecycler and setCustomerUI, because both read tabAdapter, and updateTotal
     * needs both adapters.
     */
    private void initUI() {
        // Runs 500 ms after the last keystroke. Name mode searches by name, barcode mode looks up
        // the code, and an empty box returns to the group grid.
        inputFinishChecker = () -> {
            if (System.currentTimeMillis() > (lastTextEditTime)) {
                String query = binding.containerSearch.edtSearch.getText() != null ? binding.containerSearch.edtSearch.getText().toString().trim() : "";
                // A name search leaves the modifier screen, so the PRODUCT level is popped first.
                if (!IsBarcodeEnabled) {
                    removeModifierSelection();
                }

                if (!TextUtils.isEmpty(query)) {
                    if (binding.containerSearch.imgCancelSearch.getVisibility() == View.GONE) {
                        binding.containerSearch.imgCancelSearch.setVisibility(View.VISIBLE);
                    }
                    productFilter(query, IsBarcodeEnabled);
                } else {
                    if (binding.containerSearch.imgCancelSearch.getVisibility() == View.VISIBLE) {
                        binding.containerSearch.imgCancelSearch.setVisibility(View.GONE);
                    }
                    // In barcode mode, clearing the box after a scan keeps the current grid unless
                    // it is empty.
                    if (!IsBarcodeEnabled || productAdapter.getItemCount() == 0) {
                        refreshGroupGrid();
                    }
                }
            }
        };

        loadBackground();
        // The demo mark shows in every build mode except RELEASE; ALPHA builds change its text.
        binding.containerProducts.txvDemoMode.setVisibility(Constants.GetBuildMode() == EBuildMode.RELEASE ? View.GONE : View.VISIBLE);

        if (Constants.GetBuildMode() == EBuildMode.ALPHA) {
            binding.containerProducts.txvDemoMode.setText(getString(R.string.alpha));
        }

        initProductRecycler();
        initSubtotalLayout();
        loadUser();
        loadBarCodeSearch();
        // The scan button and the beep are only set up on devices with a camera, which is why
        // loadScanner can rely on mp.
        if (getSafeActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            binding.containerSearch.imgBarcodeScan.setVisibility(View.VISIBLE);
            mp = MediaPlayer.create(getActivity(), R.raw.beep);
        }
        setContainerSearchListeners();
        setContainerProductListeners();
        setContainerSaleDetailsListeners();
        initTabsAdapter();
        initSaleDetailsRecycler();
        setCustomerUI(tabAdapter.getCustomer());
        updateTotal();
    }

    private void setContainerSearchListeners() {
        binding.containerSearch.containerUser.setVisibility(View.VISIBLE);
        binding.containerSearch.imgOrders.setVisibility(View.GONE);
        binding.containerSearch.imgNumericKeyboard.setVisibility(ApplicationHelper.isPortrait(getResources()) ? View.GONE : View.VISIBLE);

        // Returning true for every non-down event consumes key-ups, so only ACTION_DOWN of Enter
        // triggers onCodeSearch.
        binding.containerSearch.edtSearch.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }

            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                handler.removeCallbacks(inputFinishChecker); // Enter ends the input: no second search of the same code
                onCodeSearch();
                return true;
            }
            return false;
        });

        binding.containerSearch.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the one text change produced by restoring the field after rotation, then
                // clears the flag.
                if (isRotation) {
                    isRotation = false;
                    return;
                }

                // Each keystroke cancels the pending check and posts a new one. Typing three
                // characters within 300 ms therefore runs one search, 500 ms after the last
                // character.
                lastTextEditTime = System.currentTimeMillis();
                handler.removeCallbacks(inputFinishChecker);
                handler.postDelayed(inputFinishChecker, INPUT_FINISH_DELAY);
            }
        });

        binding.containerSearch.imgNumericKeyboard.setOnClickListener(v -> {
            if (getActivity() != null) {
                ApplicationHelper.showKeyboard(getActivity());
            }
        });

        binding.containerSearch.imgUpdate.setOnClickListener(v -> {
            if (!binding.containerProducts.swipeRefreshProducts.isRefreshing()) { // Avoid refresh multiple times
                showDialogRefreshGrid();
            }
        });

        binding.containerSearch.imgSearch.setOnClickListener(v -> {
            // Flips between name and barcode search; the static flag is then shown again by
            // loadBarCodeSearch.
            IsBarcodeEnabled = !IsBarcodeEnabled; // Toggle search source
            loadBarCodeSearch();
        });

        binding.containerSearch.imgCancelSearch.setOnClickListener(view -> binding.containerSearch.edtSearch.setText(""));
        binding.containerSearch.imgBackSearch.setOnClickListener(view -> refreshGroupGrid());

        binding.containerSearch.btnStartScanner.setOnClickListener(view -> {
                    // Toggles the external scanner, relabels the button and sends the new state
                    // through PrintServerHelper.
                    IsEloScannerEnabled = !IsEloScannerEnabled;
                    binding.containerSearch.btnStartScanner.setText(IsEloScannerEnabled ? R.string.disable_scanner : R.string.enable_scanner);
                    PrintServerHelper.sendBarcodeEnabled(IsEloScannerEnabled, null);
                }
        );

        binding.containerSearch.imgStopScann.setOnClickListener(view -> stopScan());
        binding.containerSearch.imgBarcodeScan.setOnClickListener(view -> loadScanner());

        binding.containerSearch.imgOrders.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityOrders.class);
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.containerSearch.containerUser.setOnClickListener(v -> {
            if (callback != null) {
                // The reveal animation starts from the photo if it is shown, otherwise from the
                // initials text.
                View locate = binding.containerSearch.imgUserProfile.getVisibility() == View.VISIBLE ? binding.containerSearch.imgUserProfile : binding.containerSearch.txvUserShortName;
                int[] XY = AnimationHelper.getCenterXY(locate);
                callback.onSettingsClick(XY[0], XY[1]);
            }
        });
    }

    private void setContainerProductListeners() {
        // In portrait the sale list is a separate panel, so this button shows the total and opens
        // it; landscape shows both at once.
        binding.containerProducts.btnPay.setVisibility(ApplicationHelper.isPortrait(getResources()) ? View.VISIBLE : View.GONE);
        binding.containerProducts.txvLicenseMark.setOnClickListener(v -> DialogControl.showDialogLicense(getActivity(), option -> downloadLicense()));

        binding.containerProducts.btnPay.setOnClickListener(v -> {
            // Nothing opens while the sale is empty.
            if (saleDetailAdapter.getItemCount() > 0) {
                showSaleDetails(true);
            }
        });

        binding.containerProducts.btnAddModifierPortrait.setOnClickListener(view -> addModifier());

        // The tab button exists only in some layouts, so the binding field can be null.
        if (ApplicationHelper.isPortrait(getResources()) && binding.containerProducts.btnAddTicketTab != null) {
            binding.containerProducts.btnAddTicketTab.setOnClickListener(v -> addTab());
        }
    }

    private void setContainerSaleDetailsListeners() {
        boolean isPortrait = ApplicationHelper.isPortrait(getResources());
        binding.containerSaleDetails.imgBackSaleDetails.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        binding.containerSaleDetails.imgBackSaleDetails.setOnClickListener(view -> showSaleDetails(false));
        // The customer dialog reports back through OnItemSelect or OnItemEdit on this fragment.
        binding.containerSaleDetails.containerCustomer.getRoot().setOnClickListener(view -> {
            if (getFragmentManager() != null) {
                DialogControl.showDialogCustomerSelect(getFragmentManager(), this);
            }
        });

        // Removing the customer clears it on the tab, and loadCustomer(null) shows the generic
        // sale label.
        binding.containerSaleDetails.containerCustomer.imgRemoveCustomer.setOnClickListener(v -> {
            tabAdapter.setCustomer(null);
            loadCustomer(null);
        });

        binding.containerSaleDetails.imgSaleDiscount.setOnClickListener(view -> validateGeneralDiscount());

        if (!isPortrait && binding.containerSaleDetails.btnAddTicketTab != null) {
            binding.containerSaleDetails.btnAddTicketTab.setOnClickListener(v -> addTab());
        }

        binding.containerSaleDetails.imgDeleteSaleList.setOnClickListener(view -> deleteSaleList());
        binding.containerSaleDetails.btnAddModifierLandscape.setOnClickListener(v -> addModifier());
        binding.containerSaleDetails.btnPaySaleDetails.setOnClickListener(view -> paySale());
    }

    private void loadBackground() { // Apply background
        ImageHelper.setBackgroundApp(getActivity(), binding.imgBackgroundPOS);
    }

    /**
     * Builds the product grid, or reapplies the retained snapshot when the stack already holds
     * levels from before a rotation.
     */
    private void initProductRecycler() { // Fill recycler
        this.productAdapter = new ProductAdapter();
        boolean showImages = AppPreferences.showProductImages(getActivity());
        this.productAdapter.showImages(showImages);
        this.productAdapter.showFullNameProducts(AppPreferences.showFullNameProducts(getActivity()));
        this.productAdapter.setCallback(productClickListener);
        binding.containerProducts.rvProduct.setAdapter(productAdapter);

        boolean isPortrait = ApplicationHelper.isPortrait(getResources());
        int finalGridElements = isPortrait ? AppPreferences.getGridLimitPortrait(getActivity()) : AppPreferences.getGridLimitLandscape(getActivity());
        // A stored limit of 0 means unset and falls back to 3 columns in portrait or 5 in
        // landscape.
        finalGridElements = finalGridElements == 0 ? isPortrait ? 3 : 5 : finalGridElements;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), finalGridElements, RecyclerView.VERTICAL, false);

        final int finalGridElements1 = finalGridElements;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Modifier group headers span the whole row; every other item takes one column.
                return productAdapter.getItem(position) instanceof ProductModifierGroupModel ? finalGridElements1 : 1;
            }
        });

        SwipeRefreshScrollListener scrollHelper = new SwipeRefreshScrollListener(gridLayoutManager, binding.containerProducts.swipeRefreshProducts);
        binding.containerProducts.rvProduct.setLayoutManager(gridLayoutManager);
        binding.containerProducts.rvProduct.addOnScrollListener(scrollHelper);
        // The swipe indicator is stopped at once; the confirmation dialog and the loading screen
        // take over.
        binding.containerProducts.swipeRefreshProducts.setOnRefreshListener(() -> {
            binding.containerProducts.swipeRefreshProducts.setRefreshing(false);

            if (!ApplicationHelper.isStoragePermissionGranted(getActivity(), false)) {
                return;
            }

            showDialogRefreshGrid();
        });

        // An empty stack means a fresh start; otherwise the saved grid is shown with the back
        // button and search bar for the current level.
        if (_selectedGridLevel == null || _selectedGridLevel.size() == 0) {
            fillProductAdapter();
        } else {
            this.productAdapter.setList(this._listSaved);
            if (mLinq.Last(_selectedGridLevel) != EGridLevel.MAIN) {
                binding.containerSearch.imgBackSearch.setVisibility(View.VISIBLE);
            }

            // The modifier level hides the search bar; refreshGroupGrid shows it again.
            if (mLinq.Last(_selectedGridLevel) == EGridLevel.MODIFIER) {
                binding.containerSearch.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets navigation to the top level. The groups load first, then the grid items built from
     * them; the groups are kept in _listGroups for onGroupSelected.
     */
    private void fillProductAdapter() { // Fill with group / product mixed items
        this.binding.containerSearch.imgBackSearch.setVisibility(View.INVISIBLE);
        this._selectedGridLevel = new ArrayList<>();
        this._selectedGridLevel.add(EGridLevel.MAIN);

        LoadDataHelper.withCallback(LoadDataHelper.getCompanyGroups(getActivity(), companyId), groups -> {
            _listGroups = groups;
            // A null group list is turned into an empty one so the second load still runs.
            LoadDataHelper.withCallback(LoadDataHelper.loadProductAdapterList(getActivity(), companyId, groups != null ? groups : new ArrayList<>()), productAdapterList -> {
                _listSavedGroup = new ArrayList<>(productAdapterList);
                this.productAdapter.setList(_listSavedGroup);
            });
        });
    }

    /**
     * Shows the selected tab's lines, handles swipe-to-delete with undo, and opens the edit dialog
     * on tap.
     */
    private void initSaleDetailsRecycler() { // Fill recycler
        this.saleDetailAdapter = new SaleDetailAdapter();
        boolean sumEquals = AppPreferences.sumAmounts(getActivity());
        this.saleDetailAdapter.setSumEquals(sumEquals);
        this.saleDetailAdapter.loadSettings(getActivity());
        this.saleDetailAdapter.setAdapterType(1);
        this.saleDetailAdapter.setList(this.tabAdapter.getSelectedTab().details);
        // Runs after a line has been swiped out. An emptied sale drops its tab discounts and
        // closes the panel, and the total is refreshed before the undo bar appears.
        this.saleDetailAdapter.setOnSwipeListener((model, position) -> {

            if (saleDetailAdapter.getItemCount() == 0) {
                tabAdapter.resetDiscounts();
                showSaleDetails(false);
            }

            updateTotal();
            String productName = model.Product != null ? model.Product.Name : "";
            String message = getString(R.string.message_undo, FormatTextUtility.formatDecimalNumber(model.Quantity, false), productName);
            // The tab is captured at swipe time, so undo reinserts into that tab even if the user
            // switched tabs. The visible list is refreshed only if that tab is still selected.
            TabModel tabSelected = tabAdapter.getSelectedTab();
            if (getView() != null) {
                Snackbar.make(getView(), message, Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.undo), v -> {
                            if (tabSelected != null) {
                                tabAdapter.insertAtPosition(tabSelected, position, model);
                                if (tabSelected.isSelected) {
                                    saleDetailAdapter.setList(tabSelected.details);
                                    updateTotal();
                                }
                            }
                        }).show();
            }
        });

        // A tap reopens the line in the sale details dialog in edit mode; the result comes back
        // through onSaleDetailFinish with isEdit true.
        this.saleDetailAdapter.setCallback(saleDetailsModel -> {
            boolean isOpenPrice = saleDetailsModel.Product != null ? saleDetailsModel.Product.IsOpenPrice : false;
            boolean isEdit = true;

            callSaleDetailsDialog(saleDetailsModel, isOpenPrice, isEdit);
        });

        this.binding.containerSaleDetails.rvSaleDetail.setAdapter(this.saleDetailAdapter);
        this.binding.containerSaleDetails.rvSaleDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Attaches the swipe handling whose deletions reach the swipe listener above.
        ListItemTouchHelperCallback helperCallback = new ListItemTouchHelperCallback(saleDetailAdapter, false);
        ItemTouchHelper helper = new ItemTouchHelper(helperCallback);
        helper.attachToRecyclerView(this.binding.containerSaleDetails.rvSaleDetail);
    }

    /**
     * Amount, total and the divider are always hidden; subtotal and tax follow the preference.
     */
    public void initSubtotalLayout() {
        int visibility = AppPreferences.showSubtotalAndTax(getActivity()) ? View.VISIBLE : View.GONE;
        binding.containerSaleDetails.containerSaleTotals.layoutSaleAmount.setVisibility(View.GONE);
        binding.containerSaleDetails.containerSaleTotals.layoutSaleTotal.setVisibility(View.GONE);
        binding.containerSaleDetails.containerSaleTotals.layoutSaleSubTotal.setVisibility(visibility);
        binding.containerSaleDetails.containerSaleTotals.layoutSaleTax.setVisibility(visibility);
        binding.containerSaleDetails.containerSaleTotals.viewLineSaleTotals.setVisibility(View.GONE);
    }

    /**
     * Runs on every resume so changed preferences apply to new tabs.
     */
    private void initTabsSettings() {
        boolean openEmptyTab = AppPreferences.openTabWithoutProducts(getActivity());
        int tabLimit = AppPreferences.getTabLimit(getActivity());
        String[] limits = getResources().getStringArray(R.array.tab_limit);

        // The preference is an index into the tab_limit resource array. An index past the end, for
        // example 5 in an array of four, falls back to a limit of 3.
        int limitTab = tabLimit >= limits.length ? 3 : Integer.parseInt(limits[tabLimit]);
        tabAdapter.setTabLimit(limitTab);
        tabAdapter.setTabOpenWithNoProducts(openEmptyTab);
    }

    private void initTabsAdapter() {
        tabAdapter = new SaleDetailTabAdapter();

        // tabList belongs to the retained instance, so after rotation the existing tabs are
        // reused; only a first start creates tab 1, already selected.
        if (tabList.isEmpty()) {
            TabModel defaultTab = new TabModel(1);
            defaultTab.isSelected = true;
            tabList.add(defaultTab);
        }

        tabAdapter.setTabs(tabList);
        tabAdapter.setCallback(this::selectTab);

        // Each layout puts the tab strip in a different container, and only one of the two
        // bindings is non-null.
        if (binding.containerProducts.rvTabs != null) {
            binding.containerProducts.rvTabs.setAdapter(tabAdapter);
        } else if (binding.containerSaleDetails.rvTabs != null) {
            binding.containerSaleDetails.rvTabs.setAdapter(tabAdapter);
        }
    }

    /**
     * Loads the logged user asynchronously, then updates the discount button, avatar and news
     * prompt.
     */
    private void loadUser() { // Get user
        LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(getActivity()), loggedUser -> {
            currentUser = loggedUser;

            // The general discount button shows only for users with DISCOUNT_GENERAL.
            binding.containerSaleDetails.imgSaleDiscount.setVisibility(currentUser.HasUserPermissionTo(PermissionType.DISCOUNT_GENERAL) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(currentUser.Photo)) {
                ImageHelper.setImage(currentUser.Photo, binding.containerSearch.imgUserProfile, true);
                binding.containerSearch.imgUserProfile.setVisibility(View.VISIBLE);
            } else {
                // With no photo, the avatar shows the first letter of the first name followed by
                // the first letter of the last name; a missing part adds nothing.
                String shortName = (!TextUtils.isEmpty(currentUser.FirstName) ? currentUser.FirstName.substring(0, 1) : "") +
                        (!TextUtils.isEmpty(currentUser.LastName) ? currentUser.LastName.substring(0, 1) : "");
                binding.containerSearch.txvUserShortName.setText(shortName);
                binding.containerSearch.imgUserProfile.setVisibility(View.GONE);
            }

            // The news dialog opens 2 s later, and only if the fragment is still attached and has
            // a fragment manager.
            if (currentUser != null && !AppPreferences.isNewsConfirmed(getActivity(), currentUser.UserId)) {
                new Handler().postDelayed(() -> {
                    FragmentManager fm = getFragmentManager();
                    if (isAdded() && fm != null) {
                        DialogControl.showDialogNews(fm);
                    }
                }, 2000);
            }
        });
    }

    private void loadBarCodeSearch() {
        // The hint names the current mode, while the icon shows the mode the button switches to.
        int hint = IsBarcodeEnabled ? R.string.search_code : R.string.search_name;
        binding.containerSearch.imgSearch.setImageResource(IsBarcodeEnabled ? R.drawable.magnify : R.drawable.barcode);
        // The external scanner button appears only in barcode mode on one specific device model.
        binding.containerSearch.btnStartScanner.setVisibility(IsBarcodeEnabled && android.os.Build.MODEL.equals("Elo-PP-15") ? View.VISIBLE : View.GONE);
        binding.containerSearch.btnStartScanner.setText(getString(IsEloScannerEnabled ? R.string.disable_scanner : R.string.enable_scanner));
        binding.containerSearch.edtSearch.setHint(hint);
    }

    /**
     * An empty id, or an id that cannot be found, shows a blank CustomerModel, which renders as
     * the generic customer label.
     */
    private void loadCustomer(String customerId) {
        if (TextUtils.isEmpty(customerId)) {
            setCustomerUI(new CustomerModel());
        } else {
            LoadDataHelper.withCallback(LoadDataHelper.getCustomerById(getActivity(), customerId), customer -> setCustomerUI(customer != null ? customer : new CustomerModel()));
        }
    }

    /**
     * Also stores the customer on the selected tab, so every call here, including selectTab,
     * writes it back. Empty fields hide their rows.
     */
    private void setCustomerUI(CustomerModel customer) {
        tabAdapter.setCustomer(customer);
        boolean hasCustomerId = !TextUtils.isEmpty(customer.CustomerId);

        binding.containerSaleDetails.containerCustomer.txvCustomerName.setText(hasCustomerId ? customer.getFullName() : getString(R.string.customer_sale));

        binding.containerSaleDetails.containerCustomer.txvCustomerEmail.setText(customer.Email);
        binding.containerSaleDetails.containerCustomer.txvCustomerEmail.setVisibility(TextUtils.isEmpty(customer.Email) ? View.GONE : View.VISIBLE);

        String address = customer.getFullMainAddress();
        binding.containerSaleDetails.containerCustomer.txvCustomerAddress.setText(address);
        binding.containerSaleDetails.containerCustomer.txvCustomerAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);

        binding.containerSaleDetails.containerCustomer.txvCustomerPhone.setText(customer.Phone);
        binding.containerSaleDetails.containerCustomer.txvCustomerPhone.setVisibility(TextUtils.isEmpty(customer.Phone) ? View.GONE : View.VISIBLE);
        binding.containerSaleDetails.containerCustomer.imgRemoveCustomer.setVisibility(hasCustomerId ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks before a catalog download. The message changes when the sale has lines, because
     * confirming clears them.
     */
    private void showDialogRefreshGrid() {
        String message = this.saleDetailAdapter.hasItems() ? getString(R.string.dialog_catalog_download_message2) : getString(R.string.dialog_catalog_download_message);

        DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_catalog_download), message, true, confirmed -> {
            if (confirmed) {
                clearSaleDetails();
                showLoading(true);
                // Set before the sync starts so a recreated view shows the loading screen again in
                // onActivityCreated.
                IsTaskRunning = true;
                boolean isFacturama = AppPreferences.hasInvoice(getActivity());
                CatalogsSyncHelper catalogsSyncHelper = new CatalogsSyncHelper(mCompositeDisposable, getDb(), catalogsCallback, companyId, isFacturama, getActivity());
                catalogsSyncHelper.syncCatalogs();
            } else {
                // Cancelling stops the swipe indicator.
                binding.containerProducts.swipeRefreshProducts.setRefreshing(false);
            }
        });
    }

    /**
     * Empties the selected tab only, along with its discounts, and collapses the portrait panel.
     */
    public void clearSaleDetails() {
        tabAdapter.resetDiscounts();
        saleDetailAdapter.clear();
        showSaleDetails(false);
        updateTotal();
    }

    /**
     * In portrait the sale panel is controlled by showSaleDetails, so only landscape toggles it
     * here. The license mark is checked again each time.
     */
    private void showLoading(boolean show) {
        binding.containerLoading.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.containerProducts.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        binding.containerSearch.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);

        if (ApplicationHelper.isLandscape(getResources())) {
            binding.containerSaleDetails.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        }

        loadLicense(false);
    }

    /**
     * Checks the device date first. If an update is needed, a dialog starts a license download
     * whatever the answer. Otherwise the unlicensed mark shows when no active license exists, and
     * the declined message appears only after a download.
     */
    public void loadLicense(boolean isDownload) {
        LicenseControl.getDateControl(getDb(), dateControl -> {
            if (dateControl.IsDateControlUpdateRequired) {
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.device_date), getString(R.string.device_date_message), false, result -> downloadLicense());
            } else {
                LicenseControl.getActiveLicense(getDb(), companyId, licenseModel -> {
                    boolean hasLicense = licenseModel != null && !TextUtils.isEmpty(licenseModel.LicenseId);
                    binding.containerProducts.txvLicenseMark.setVisibility(hasLicense ? View.GONE : View.VISIBLE);
                    if (!hasLicense && isDownload) {
                        DialogControl.showConfirmationDialog(getActivity(), getString(R.string.license_ns_pos), getString(R.string.license_declined_message), false, null);
                    }
                });
            }
        });
    }

    /**
     * On success it runs loadLicense(true), so the user learns whether a license arrived; errors
     * are shown only while attached.
     */
    private void downloadLicense() {
        String companyId = AppPreferences.getCompanyId(getActivity());
        LicenseService licenseService = new LicenseService(mCompositeDisposable, getDb(), companyId, new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean item) {
                loadLicense(true);
            }

            @Override
            public void onError(ErrorHandler error) {
                if (getActivity() != null) {
                    error.showError(getActivity());
                }
            }
        });

        licenseService.downloadLicenses();
    }

    /**
     * Portrait only. Returns early when the panel is already in the requested state, so the slide
     * animation never replays.
     */
    private void showSaleDetails(boolean show) {
        if (!ApplicationHelper.isPortrait(getResources()) || (show && binding.containerSaleDetails.getRoot().getVisibility() == View.VISIBLE)) {
            return;
        }

        if (!show && binding.containerSaleDetails.getRoot().getVisibility() == View.GONE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getActivity(), show ? R.anim.slide_up : R.anim.slide_down);
        binding.containerSaleDetails.getRoot().setAnimation(animation);
        binding.containerSaleDetails.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.containerProducts.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        binding.containerSearch.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        // The pay button is shown again because loadModifiers hides it.
        binding.containerSaleDetails.btnPaySaleDetails.setVisibility(View.VISIBLE);
    }

    /**
     * updateDiscount runs first because it may rewrite per-line discounts that getTotal(true)
     * includes. SubTotal and Taxes are read after getTotal(true), the same order initSaleTotals
     * uses.
     */
    public void updateTotal() {
        updateDiscount();
        double saleTotal = saleDetailAdapter.getTotal(true);
        double subtotal = saleDetailAdapter.SubTotal;
        double tax = saleDetailAdapter.Taxes;

        binding.containerSaleDetails.containerSaleTotals.txvSubtotalSale.setText(FormatTextUtility.formatDecimalNumber(subtotal, true));

        binding.containerSaleDetails.containerSaleTotals.txvTaxSale.setText(FormatTextUtility.formatDecimalNumber(tax, true));
        tabAdapter.updateCount();
        double quantity = saleDetailAdapter.getSaleDetailsQuantity();
        // Whole quantities drop the decimals: 3.0 shows "3", 2.5 stays "2.5". The plural "s" is
        // added for 0 or more than 1, so 1 and 0.5 stay singular.
        String strQuantity = quantity % 1 == 0 ? String.valueOf((int) quantity) : String.valueOf(quantity);
        strQuantity += " " + getString(R.string.product_item) + (quantity == 0 || quantity > 1 ? "s" : "");
        String pay = getString(R.string.pay_button) + " " + FormatTextUtility.formatDecimalNumber(saleTotal, true);
        String total = getString(R.string.total) + " " + FormatTextUtility.formatDecimalNumber(saleTotal, true);

        binding.containerSaleDetails.txvSaleTitle.setText(strQuantity);
        binding.containerProducts.btnPay.setText(total);
        binding.containerSaleDetails.btnPaySaleDetails.setText(pay);

        // Pay buttons turn mint when the sale has lines and grey when it is empty; the delete icon
        // is tinted the same way by quantity.
        int resBackground = saleDetailAdapter.hasItems() ? R.drawable.background_mint : R.drawable.background_disabled;
        if (getActivity() != null) {
            binding.containerProducts.btnPay.setBackground(ContextCompat.getDrawable(getActivity(), resBackground));
        }
        binding.containerSaleDetails.btnPaySaleDetails.setBackground(ContextCompat.getDrawable(getActivity(), resBackground));

        int colorRes = quantity > 0 ? R.color.colorPosMint : R.color.colorDisabled;
        binding.containerSaleDetails.imgDeleteSaleList.setColorFilter(ContextCompat.getColor(getActivity(), colorRes));
    }

    /**
     * Applies the selected tab's general discount to the lines and shows the summary row. The row
     * is hidden when neither a percentage nor an amount is set.
     */
    public void updateDiscount() {
        double subTotal = saleDetailAdapter.getTotal(false);
        double discount = tabAdapter.getDiscount();
        double amountDiscount = tabAdapter.getAmountDiscount();
        boolean isAmountDiscount = tabAdapter.getIsAmountDiscount();
        int visibility = (amountDiscount > 0 || discount > 0) ? View.VISIBLE : View.GONE;

        if (amountDiscount > 0 || discount > 0) {
            // Turns the amount into a percentage of the undiscounted total: an amount of 10 on a
            // total of 200 gives 5.
            if (isAmountDiscount) { // Apply the amount as a percentage of the subtotal
                saleDetailAdapter.UpdateProductSaleDiscount(amountDiscount / subTotal * 100);
            }

            double total = saleDetailAdapter.getTotal(false);
            // Shown discount is the gap between the undiscounted and discounted totals, e.g. 200 -
            // 190 = 10.
            double totalDiscount = total - saleDetailAdapter.getTotal(true);
            String discountText = getString(R.string.discount_general_small) + " " + FormatTextUtility.formatDecimalNumber(discount, false) + "%";

            binding.containerSaleDetails.containerSaleTotals.txvDiscountText.setText(discountText);
            binding.containerSaleDetails.containerSaleTotals.txvGeneralDiscount.setText(FormatTextUtility.formatDecimalNumber(totalDiscount, true));
        }

        binding.containerSaleDetails.containerSaleTotals.layoutSaleDiscount.setVisibility(visibility);
    }

    /**
     * The line goes to the dialog as JSON, so the dialog edits a copy. The result comes back
     * through onSaleDetailFinish, and the product discount is allowed only with DISCOUNT_PRODUCT.
     */
    private void callSaleDetailsDialog(SaleDetailsModel saleDetail, boolean isOpenPrice, boolean isEdit) {
        boolean hasPermissionDiscount = currentUser.HasUserPermissionTo(PermissionType.DISCOUNT_PRODUCT);
        String saleDetailJSON = new Gson().toJson(saleDetail);
        FragmentManager fm = getFragmentManager();

        if (fm != null) {
            DialogControl.showSaleDetailsDialog(fm, isOpenPrice, isEdit, hasPermissionDiscount, saleDetailJSON, this);
        }
    }

    /**
     * Enter searches the untrimmed text as a code; productFilter does nothing with it in name
     * mode.
     */
    private void onCodeSearch() {
        String query = binding.containerSearch.edtSearch.getText() != null ? binding.containerSearch.edtSearch.getText().toString() : "";
        if (!TextUtils.isEmpty(query)) {
            productFilter(query, true);
        }
    }

    /**
     * Three outcomes: barcode mode with a code runs barcodeFilter; name mode loads up to 50
     * matching products into the grid; barcode mode without the code flag does nothing.
     */
    public void productFilter(String charsequence, boolean IsByQRCode) { // Search by description or SKU
        if (TextUtils.isEmpty(charsequence)) {
            return;
        }

        if (IsBarcodeEnabled && IsByQRCode) {
            barcodeFilter(charsequence);
        } else {
            if (!IsBarcodeEnabled) {
                LoadDataHelper.withCallback(LoadDataHelper.getProducts(getActivity(), companyId, charsequence, 50), filterList -> {
                    // A null result leaves the current grid as it is.
                    if (filterList == null) {
                        return;
                    }

                    productAdapter.setList(new ArrayList<>(filterList));
                });
            }
        }
    }

    /**
     * Looks up one product by code and adds it once, either as a bundle or through the modifier
     * check; unknown codes show a toast.
     */
    private void barcodeFilter(String charsequence) { // Filter scan response: Get sku value, search by SKU and set SaleDetail
        if (TextUtils.isEmpty(charsequence)) {
            return;
        }

        // Scanners often end a reading with CR or LF, which would break the exact match.
        String skuCode = charsequence.replace("\r", "").replace("\n", "");

        LoadDataHelper.withCallback(LoadDataHelper.getProductBarcode(getActivity(), skuCode), productFiltered -> {
            if (productFiltered != null && !TextUtils.isEmpty(productFiltered.ProductId)) {
                // Each scan adds a quantity of 1.
                SaleDetailsModel saleDetailMain = SaleDetailsModel.GetSaleDetailFromProduct(productFiltered, 1, false, false);

                // Bundles skip modifier selection and get their components loaded as child lines.
                if (saleDetailMain.Product != null && saleDetailMain.Product.IsBundle) {
                    Toast.makeText(getActivity(), getString(R.string.product_added), Toast.LENGTH_SHORT).show();
                    addBundles(saleDetailMain);
                } else {
                    checkModifiers(saleDetailMain);
                }

                // Clears the box for the next scan; the debounced check then sees empty text in
                // barcode mode and keeps the grid.
                binding.containerSearch.edtSearch.setText("");
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_sku_not_found), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The bundle's component lines become its Modifier list before the parent line is added.
     */
    private void addBundles(SaleDetailsModel saleDetailMain) {
        LoadDataHelper.withCallback(LoadDataHelper.getSaleDetailsBundle(getActivity(), saleDetailMain), saleDetailBundleList -> {
            saleDetailMain.Modifier = saleDetailBundleList;
            addProduct(saleDetailMain);
        });
    }

    /**
     * Adds a finished line to the selected tab. A percentage discount is copied onto it; amount
     * discounts start at 0 because updateDiscount spreads them as a percentage over all lines. The
     * list scrolls to the index the adapter returns.
     */
    public void addProduct(SaleDetailsModel saleDetail) {
        boolean isAmountDiscount = tabAdapter.getIsAmountDiscount();
        double saleDiscount = tabAdapter.getDiscount();
        saleDetail.SaleDiscount = isAmountDiscount ? 0 : saleDiscount;
        int index = saleDetailAdapter.addSaleDetails(saleDetail);
        binding.containerSaleDetails.rvSaleDetail.scrollToPosition(index);
        updateTotal();
        IsProductSelected = false;

        // When the print service is bound, the customer display shows the product and its total
        // with modifiers.
        if (PrintServerHelper.mBound) {
            String total = FormatTextUtility.formatDecimalNumber(saleDetail.GetProductTotalWithModifiers(false), true);
            PrintServerHelper.sendCFDMessage(saleDetail.Product.Name, TextAlignment.LEFT, total, TextAlignment.RIGHT, null);
        }
    }

    /**
     * Products with modifier groups open the modifier grid; others, or lines with no product id,
     * are added directly. In both cases the tap guard is released.
     */
    public void checkModifiers(SaleDetailsModel saleDetail) {
        if (saleDetail.Product != null && !TextUtils.isEmpty(saleDetail.Product.ProductId)) {
            LoadDataHelper.withCallback(LoadDataHelper.getModifierList(getActivity(), saleDetail.Product.ProductId), modifierList -> {
                if (modifierList != null && modifierList.size() != 0) {
                    loadModifiers(saleDetail, modifierList);
                } else {
                    addProduct(saleDetail);
                }

                IsProductSelected = false;
            });
        } else { // Avoid errors, there should be product
            addProduct(saleDetail);
            IsProductSelected = false;
        }
    }

    /**
     * Enters the modifier level. It saves the product grid, shows the modifier groups, pushes
     * PRODUCT and shows a header with the product. The pay buttons hide until addModifier or back
     * leaves the level.
     */
    private void loadModifiers(SaleDetailsModel saleDetail, List<Object> modifierGroupList) {
        _listSavedProduct = productAdapter.getList(); // Save product list
        productAdapter.setList(modifierGroupList); // Modifier list
        _selectedGridLevel.add(EGridLevel.PRODUCT);
        binding.containerProducts.containerProductTitle.setVisibility(View.VISIBLE);
        binding.containerSearch.imgBackSearch.setVisibility(View.VISIBLE);
        saleDetailSelected = saleDetail;

        // The header uses the short name when present, else the full name; the price excludes
        // modifiers.
        String productName = (saleDetailSelected.Product.ShortName != null) ? saleDetailSelected.Product.ShortName : saleDetailSelected.Product.Name;

        binding.containerProducts.txvProductModifierName.setText(productName);
        binding.containerProducts.txvProductModifierPrice.setText(FormatTextUtility.formatDecimalNumber(saleDetailSelected.GetProductTotal(), true));

        if (!TextUtils.isEmpty(saleDetail.Product.Image)) {
            binding.containerProducts.imgProductModifier.setVisibility(View.VISIBLE);
            ImageHelper.setImage(saleDetail.Product.Image, binding.containerProducts.imgProductModifier, false);
        } else {
            binding.containerProducts.imgProductModifier.setVisibility(View.GONE);
        }

        // Only the add button for the current orientation shows, in the products panel or the sale
        // panel.
        boolean isPortrait = ApplicationHelper.isPortrait(getResources());
        binding.containerProducts.btnAddModifierPortrait.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        binding.containerSaleDetails.btnAddModifierLandscape.setVisibility(isPortrait ? View.GONE : View.VISIBLE);

        binding.containerProducts.btnPay.setVisibility(View.GONE);
        binding.containerSaleDetails.btnPaySaleDetails.setVisibility(View.GONE);
    }

    /**
     * Called on name searches. Pops PRODUCT and drops the saved product grid, so back no longer
     * returns to the modifier screen.
     */
    private void removeModifierSelection() { // Remove modifier IF PRODUCT SELECTED, list products screen
        if (mLinq.Last(_selectedGridLevel) == EGridLevel.PRODUCT) {
            _listSavedProduct.clear();
            _selectedGridLevel.remove(mLinq.Last(_selectedGridLevel));
            binding.containerProducts.containerProductTitle.setVisibility(View.GONE);
        }
    }

    /**
     * From GROUP, pushes SUBGROUP and saves the current grid for back. From any other level it
     * pushes GROUP, and back from GROUP restores the top-level list.
     */
    private void onGroupSelected(GroupModel group) { // Manages mixed selection product groups and products, on top levels only group.
        if (mLinq.Last(this._selectedGridLevel) == EGridLevel.GROUP) { // Get subgroups
            this._selectedGridLevel.add(EGridLevel.SUBGROUP);
            this._listSavedSubgroup = new ArrayList<>(productAdapter.getList());
        } else {
            this._selectedGridLevel.add(EGridLevel.GROUP);
        }

        binding.containerSearch.imgBackSearch.setVisibility(View.VISIBLE);

        // Child groups are those whose FkGroupId is the tapped group's id, sorted by name.
        com.google.common.base.Predicate<GroupModel> predicateGroups = item -> item != null && (!TextUtils.isEmpty(item.FkGroupId) && item.FkGroupId.equals(group.GroupId));
        List<GroupModel> subGroups = mLinq.Where(_listGroups, predicateGroups);
        Collections.sort(subGroups, (m1, m2) -> m1.Name.compareTo(m2.Name));

        com.google.common.base.Predicate<GroupModel> predicateProductGroups = item -> item != null && (!TextUtils.isEmpty(item.GroupId) && item.GroupId.equals(group.GroupId));
        // The tapped group's own products come from its entry in _listGroups; if there is none,
        // only child groups are shown.
        GroupModel productQuery = mLinq.FirstOrDefault(_listGroups, predicateProductGroups);

        List<ProductViewPOS> allProducts = productQuery != null ? productQuery.Product : new ArrayList<>();
        Collections.sort(allProducts, (p1, p2) -> p1.Name.compareTo(p2.Name));

        // Child groups come first, then products, matching the mixed grid the adapter renders.
        List<Object> adapterList = new ArrayList<>();
        adapterList.addAll(subGroups);
        adapterList.addAll(allProducts);

        productAdapter.setList(adapterList);
    }

    /**
     * Open-price products go to the dialog first, whose result comes back through
     * onSaleDetailFinish with isEdit false. Bundles and plain products follow barcodeFilter's
     * path.
     */
    private void onProductSelected(ProductViewPOS selectedProduct) {
        if (IsProductSelected) {
            return;
        }

        IsProductSelected = true;
        SaleDetailsModel saleDetailMain = SaleDetailsModel.GetSaleDetailFromProduct(selectedProduct, 1, false, false);

        if (selectedProduct.IsOpenPrice) {
            saleDetailSelected = saleDetailMain;
            callSaleDetailsDialog(saleDetailMain, true, false);
            // The guard is released at once for dialogs and bundles; checkModifiers releases it in
            // its async callback.
            IsProductSelected = false;
        } else {
            if (selectedProduct.IsBundle) {
                addBundles(saleDetailMain);
                IsProductSelected = false;
            } else {
                checkModifiers(saleDetailMain);
            }
        }
    }

    /**
     * Opens the general discount dialog in mode 2 for an amount or 1 for a percentage, prefilled
     * with the tab's values. An empty sale shows an explanation instead.
     */
    private void validateGeneralDiscount() {
        double total = this.saleDetailAdapter.getTotal(false);

        if (total > 0) {
            boolean isAmount = tabAdapter.getIsAmountDiscount();
            double discount = tabAdapter.getDiscount();
            double amountDiscount = tabAdapter.getAmountDiscount();
            FragmentManager fm = getFragmentManager();

            if (fm != null) {
                DialogControl.showSaleDetailsDialog(fm, isAmount ? 2 : 1, discount, amountDiscount, total, this);
            }
        } else {
            DialogControl.showConfirmationDialog(getActivity(), getString(R.string.discount_general), getString(R.string.discount_general_message), false, null);
        }
    }

    /**
     * Goes back one level. The restored list depends on the level being left: SUBGROUP or PRODUCT
     * restore and clear their saved list, and anything else restores the top-level grid.
     */
    public void refreshGroupGrid() {
        if (this.saleDetailSelected != null) {
            this.saleDetailSelected = null;
        }

        List<Object> products;
        switch (mLinq.Last(_selectedGridLevel)) {
            case SUBGROUP:
                products = new ArrayList<>(_listSavedSubgroup);
                _listSavedSubgroup.clear();
                break;
            case PRODUCT:
                products = new ArrayList<>(_listSavedProduct);
                _listSavedProduct.clear();
                break;
            default:
                products = new ArrayList<>(_listSavedGroup);
                break;
        }

        this.productAdapter.setList(products);
        // MAIN is never popped, so Last on the stack always has a value.
        if (this._selectedGridLevel.size() > 1) { // Go back on Grid list
            this._selectedGridLevel.remove(mLinq.Last(_selectedGridLevel));
        }

        if (this.binding.containerProducts.containerProductTitle.getVisibility() == View.VISIBLE) { // Reset product modifier grid
            this.binding.containerProducts.containerProductTitle.setVisibility(View.GONE);
        }

        if (this.binding.containerSearch.getRoot().getVisibility() == View.GONE) { // Restore search grid
            this.binding.containerSearch.getRoot().setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the back button's space in the layout on the top level.
        if (mLinq.Last(_selectedGridLevel) == EGridLevel.MAIN) { // Make invisible back button
            this.binding.containerSearch.imgBackSearch.setVisibility(View.INVISIBLE);
        }

        // Leaving any level ends modifier selection: the add buttons hide and the pay button for
        // the current orientation returns.
        binding.containerSaleDetails.btnAddModifierLandscape.setVisibility(View.GONE);
        binding.containerProducts.btnAddModifierPortrait.setVisibility(View.GONE);

        boolean isPortrait = ApplicationHelper.isPortrait(getResources());
        binding.containerProducts.btnPay.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        binding.containerSaleDetails.btnPaySaleDetails.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
    }

    /**
     * Applies changed preferences. With merging of equal amounts on, the tabs group equal lines
     * and the visible list is reloaded from the selected tab.
     */
    private void reloadAdapters() {
        boolean sumEquals = AppPreferences.sumAmounts(getActivity());

        if (this.saleDetailAdapter.getSumEquals() != sumEquals) {
            this.saleDetailAdapter.setSumEquals(sumEquals);
        }

        if (this.saleDetailAdapter.getSumEquals()) {
            this.tabAdapter.groupEquals();
            TabModel tabModel = this.tabAdapter.getSelectedTab();
            this.saleDetailAdapter.setList(tabModel.details);
        }

        this.productAdapter.reloadAdapter(getActivity());
        this.saleDetailAdapter.loadSettings(getActivity());
    }

    /**
     * Full reset after a catalog sync: grid back to the top level, current sale cleared, user
     * reloaded.
     */
    public void refreshProductGrid() {
        fillProductAdapter(); // Restore products and groups.
        clearSaleDetails(); // Reset sale (only sale details)
        loadUser();
    }

    /**
     * Four cases. A single empty tab does nothing. Several tabs with an empty one asks to close
     * it. Several tabs with items offers clearing or closing. A single tab with items asks to
     * clear it.
     */
    private void deleteSaleList() {

        if (this.tabList.size() == 1 && !saleDetailAdapter.hasItems()) {
            return;
        }

        if (tabList.size() > 1) {
            if (!saleDetailAdapter.hasItems()) {
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_tickettab_close), getString(R.string.dialog_tickettab_close_message), true, result -> {
                    if (result) {
                        closeTab();
                    }
                });
            } else {
                DialogControl.showDialogTab(getActivity(), new IDialogTabListener() {
                    @Override
                    public void onConfirm(boolean result) {
                        if (result) {
                            deleteSaleDetails();
                        }
                    }

                    @Override
                    public void onTabClose() {
                        closeTab();
                    }
                });
            }
        } else {
            DialogControl.showConfirmationDialog(this.getActivity(), getString(R.string.dialog_saledetails_delete), getString(R.string.dialog_saledatails_delete_message), true, result -> {
                if (result) {
                    deleteSaleDetails();
                }
            });
        }
    }

    /**
     * The list is copied before clearSaleDetails empties it, so undo can rebuild the captured tab.
     * The total is refreshed only if that tab is still selected.
     */
    private void deleteSaleDetails() {
        TabModel tabSelected = tabAdapter.getSelectedTab();
        List<SaleDetailsModel> undoList = new ArrayList<>(this.saleDetailAdapter.getList());
        clearSaleDetails();

        if (getView() != null) {
            Snackbar.make(getView(), getString(R.string.message_deleteProducts), Snackbar.LENGTH_LONG).setAction(R.string.undo, v -> {

                if (tabSelected != null) {
                    tabAdapter.setList(tabSelected, undoList);

                    if (tabSelected.isSelected) {
                        saleDetailAdapter.setList(tabSelected.details);
                        updateTotal();
                    }
                }
            }).show();
        }
    }

    /**
     * Scrolls the strip to the last tab, then loads whatever tab the adapter reports as selected
     * into the sale list.
     */
    private void addTab() {
        this.tabAdapter.addTab();
        if (binding.containerSaleDetails.rvTabs != null) {
            binding.containerSaleDetails.rvTabs.scrollToPosition(tabAdapter.getItemCount() - 1);
        } else if (binding.containerProducts.rvTabs != null) {
            binding.containerProducts.rvTabs.scrollToPosition(tabAdapter.getItemCount() - 1);
        }

        selectTab(tabAdapter.getSelectedTab());
    }

    /**
     * Loads the tab's customer and lines, then recomputes totals for it.
     */
    private void selectTab(TabModel tabModel) {
        setCustomerUI(tabAdapter.getCustomer());

        this.saleDetailAdapter.setList(tabModel.details);
        updateTotal();
    }

    /**
     * The last remaining tab is emptied instead of removed, so one tab always exists.
     */
    private void closeTab() {
        if (tabAdapter.getItemCount() == 1) {
            clearSaleDetails();
        } else {
            tabAdapter.closeTab();
            showSaleDetails(false);
            selectTab(tabAdapter.getSelectedTab());
        }
    }

    /**
     * Builds the modifier lines and adds the product. Modifier is rebuilt from scratch so a second
     * press adds no duplicates. addProduct must come before refreshGroupGrid, which clears
     * saleDetailSelected.
     */
    private void addModifier() { // Verify modifiers and add product
        if (this.saleDetailSelected == null) {
            return;
        }

        this.saleDetailSelected.Modifier = new ArrayList<>();
        List<ModifierModel> includedList = getIncludedList(productAdapter.getList());

        boolean isAmountDiscount = this.tabAdapter.getIsAmountDiscount();
        double saleDiscount = this.tabAdapter.getDiscount();

        // Add all selected modifiers to productDetail
        for (ModifierModel modifierModel : includedList) {
            // The product is copied so the price change does not alter the one shown in the grid.
            ProductViewPOS productModel = modifierModel.Product.copy();

            if (modifierModel.IsIncluded) {
                productModel.Price = 0; // No cost
            } else {
                productModel.Price = modifierModel.Price;
            }

            // Each modifier becomes a child line linked by MainProductId, with the tab's
            // percentage discount unless amount mode is active.
            SaleDetailsModel saleDetailsModel = SaleDetailsModel.GetSaleDetailFromProduct(productModel, modifierModel.Quantity, true, false);
            saleDetailsModel.MainProductId = this.saleDetailSelected.SaleDetailsId;
            saleDetailsModel.IsIncluded = modifierModel.IsIncluded;
            saleDetailsModel.SaleDiscount = isAmountDiscount ? 0 : saleDiscount;
            this.saleDetailSelected.Modifier.add(saleDetailsModel);
        }

        addProduct(this.saleDetailSelected);
        refreshGroupGrid();
        this.saleDetailSelected = null;
    }

    // Groups the selected modifiers by ProductModifierGroupId and marks the cheapest ones as included,
    // up to the group's QuantityModifiersInPrice; a modifier exceeding the remaining limit is split in two.
    private List<ModifierModel> getIncludedList(List<Object> objectList) {
        List<ModifierModel> allModifiers = new ArrayList<>();
        List<ModifierModel> includedModifiers = new ArrayList<>();
        for (Object obj : objectList) {
            if (obj instanceof ModifierModel) {
                ModifierModel mod = (ModifierModel) obj;
                if (mod.IsSelected) {
                    allModifiers.add(mod);
                }
            }
        }

        if (allModifiers.size() > 0) {
            // Keys are upper-cased; the later match uses equalsIgnoreCase so it still finds every
            // member.
            com.google.common.base.Function<ModifierModel, String> groupFunc = item -> item != null ? item.ProductModifierGroupId.toUpperCase() : null;
            Map<String, List<ModifierModel>> group = com.google.common.collect.Multimaps.asMap(mLinq.GroupBy(allModifiers, groupFunc));

            for (String key : group.keySet()) { // Recorre grupos
                ProductModifierGroupModel groupModifierModel = productAdapter.getModifierGroup(key);

                if (groupModifierModel == null) { // Missing group
                    return includedModifiers;
                }

                // QuantityModifiersInPrice is how many units in this group are free with the
                // product.
                int limit = groupModifierModel.QuantityModifiersInPrice;
                com.google.common.base.Predicate<ModifierModel> predicate = model -> (model != null && model.ProductModifierGroupId.equalsIgnoreCase(key));
                List<ModifierModel> allModifiersSorted = mLinq.Where(allModifiers, predicate);

                if (limit > 0) { // Loop modifiers based on allowed quantity
                    // Cheapest first gives away the lowest prices. Example: limit 3, A at 5 with
                    // quantity 2, B at 8 with quantity 2. A is included and the limit drops to 1.
                    // B is split into an included copy of quantity 1 and a charged B of quantity
                    // 1.
                    Collections.sort(allModifiersSorted, (m1, m2) -> Double.compare(m1.Price, m2.Price));
                    // Flags from a previous attempt are cleared so only this pass decides what is
                    // included.
                    changeAllIncluded(allModifiersSorted, false);

                    while (limit > 0 && allModifiersSorted.size() > 0) {
                        if (limit >= allModifiersSorted.get(0).Quantity) {

                            allModifiersSorted.get(0).IsIncluded = true;
                            includedModifiers.add(allModifiersSorted.get(0));
                            limit -= allModifiersSorted.get(0).Quantity;
                            allModifiersSorted.remove(0);
                        } else {
                            // The clone carries the free part while the original keeps the rest
                            // and its price.
                            ModifierModel includedModifier = allModifiersSorted.get(0).clone();
                            includedModifier.Quantity = limit;
                            includedModifier.IsIncluded = true;
                            allModifiersSorted.get(0).Quantity -= limit;
                            includedModifiers.add(includedModifier);
                            includedModifiers.add(allModifiersSorted.get(0));
                            allModifiersSorted.remove(0);
                            limit = 0;
                        }
                    }

                    // Modifiers left after the allowance runs out are charged at their price.
                    if (allModifiersSorted.size() > 0) {
                        includedModifiers.addAll(allModifiersSorted);
                    }
                } else {
                    // No free allowance: the group's modifiers are added as they are.
                    includedModifiers.addAll(allModifiersSorted);
                }
            }
        }
        return includedModifiers;
    }

    private void changeAllIncluded(List<ModifierModel> modifiers, boolean isIncluded) {
        for (ModifierModel modifier : modifiers) {
            modifier.IsIncluded = isIncluded;
        }
    }

    /**
     * Disables the pay button against double taps. Each later path enables it again: no sales
     * available, no shift, missing device, insert error, or opening payments.
     */
    public void paySale() {
        if (!this.saleDetailAdapter.hasItems()) {
            return;
        }

        binding.containerSaleDetails.btnPaySaleDetails.setEnabled(false);

        LicenseControl.isCompanySalesAvailable(getDb(), companyId, result -> {
            if (result) {
                validateShift();
            } else {
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.license_sales_limit_title), getString(R.string.license_sales_limit_message), false, null);
                binding.containerSaleDetails.btnPaySaleDetails.setEnabled(true);
            }
        });
    }

    private void validateShift() {
        // A sale needs an open shift. Without one, the user can open the balance screen; a cancel
        // enables pay again.
        LoadDataHelper.withCallback(LoadDataHelper.getUserShift(getActivity(), currentUser.UserId), shift -> {
            if (shift == null || TextUtils.isEmpty(shift.ShiftId)) {
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_shift_required), getString(R.string.dialog_shift_required_message), true, option -> {
                    String shiftId = shift != null ? shift.ShiftId : null;
                    if (option) {
                        callBalanceActivity(shiftId);
                    } else {
                        binding.containerSaleDetails.btnPaySaleDetails.setEnabled(true);
                    }
                });
            } else {
                saveSale(currentUser, shift);
            }
        });
    }

    /**
     * Its result goes to validateResultShiftBalance, which notifies the host and calls paySale
     * again.
     */
    private void callBalanceActivity(String shiftId) {
        binding.containerSaleDetails.btnPaySaleDetails.setEnabled(true);
        Bundle args = new Bundle();
        args.putString("ShiftId", shiftId);
        Intent intent = new Intent(getActivity(), ActivityShiftBalance.class);
        intent.putExtras(args);
        startActivityForResult(intent, KeyConstants.KeyCodeResultBalance);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Loads the device and then its last folio by series. Both are needed to number the sale;
     * without a device the sale stops.
     */
    private void saveSale(UserModel userModel, ShiftModel shiftModel) { // Insert sale by creating sale details and lastFolio number
        LoadDataHelper.withCallback(LoadDataHelper.getDevice(getActivity()), device -> {
            if (device != null) {
                LoadDataHelper.withCallback(LoadDataHelper.getLastFolio(getActivity(), device.Serie), lastFolio -> {
                    SaleInformationModel saleInformation = initSaleInformation(userModel, device);
                    SaleTotalsModel saleTotals = initSaleTotals();
                    CustomerModel customer = tabAdapter.getCustomer();
                    insertSale(shiftModel, saleInformation, saleTotals, customer, lastFolio, device.Serie);
                });
            } else {
                binding.containerSaleDetails.btnPaySaleDetails.setEnabled(true);
            }
        });
    }

    private SaleInformationModel initSaleInformation(UserModel user, DeviceModel device) {
        SaleInformationModel saleInformationModel = new SaleInformationModel();
        // Every sale record gets new random UUIDs.
        saleInformationModel.SaleInformationId = UUID.randomUUID().toString();
        saleInformationModel.User = user;
        saleInformationModel.UserId = user.UserId;
        saleInformationModel.Device = device;
        saleInformationModel.DeviceId = device.DeviceId;
        return saleInformationModel;
    }

    /**
     * Snapshot of the current totals. It runs after updateTotal has already applied discounts to
     * the lines.
     */
    private SaleTotalsModel initSaleTotals() {
        SaleTotalsModel saleTotalsModel = new SaleTotalsModel();
        saleTotalsModel.SaleTotalId = UUID.randomUUID().toString();
        saleTotalsModel.Total = this.saleDetailAdapter.getTotal(true);
        saleTotalsModel.Subtotal = this.saleDetailAdapter.SubTotal;
        saleTotalsModel.Tax = this.saleDetailAdapter.Taxes;
        saleTotalsModel.Disccount = this.tabAdapter.getDiscount();
        return saleTotalsModel;
    }

    /**
     * One saleId is shared by the sale and all its converted lines; the invoice preference goes
     * into the sale record.
     */
    private void insertSale(ShiftModel shiftModel, SaleInformationModel saleInformation, SaleTotalsModel totals, CustomerModel customer, int lastFolio, String serie) { // Insert sale ready to pay
        String saleId = UUID.randomUUID().toString();
        List<SaleDetailsModel> saleDetailsModels = SaleDetailsModel.ToDetailsModel(saleId, this.saleDetailAdapter.getList());
        boolean isFacturama = AppPreferences.hasInvoice(getActivity());
        SaleEntityModel saleEntityModel = SaleEntityModel.GetSale(saleId, companyId, lastFolio, serie, saleDetailsModels, shiftModel, saleInformation, totals, customer, isFacturama);

        // A null error means the insert succeeded.
        LoadDataHelper.withCallback(LoadDataHelper.insertSale(getActivity(), saleEntityModel), dbError -> {
            if (dbError != null) {
                binding.containerSaleDetails.btnPaySaleDetails.setEnabled(true);
                Timber.e(dbError);
            } else {
                endSale(saleEntityModel);
            }
        });
    }

    /**
     * Passes the sale id and the summed quantity to payments, e.g. lines of 2 and 1.5 give 3.5;
     * the result comes back as KeyResultBoucher.
     */
    private void endSale(SaleEntityModel saleModel) { // Open payments screen
        binding.containerSaleDetails.btnPaySaleDetails.setEnabled(true);
        Bundle args = new Bundle();
        args.putString("SALEID", saleModel.SaleEntityModelId);
        Function<SaleDetailsModel, Double> sumFunc = item -> item != null ? item.Quantity : 0;

        args.putDouble("SALEDETAILIST", mLinq.Sum(saleModel.SaleDetails, sumFunc));
        AnalyticsUtil.beginCheckout(FirebaseAnalytics.getInstance(getSafeActivity()), saleModel.SaleDetails);
        Intent intent = new Intent(getActivity(), ActivityPayments.class);
        intent.putExtras(args);
        startActivityForResult(intent, KeyConstants.KeyResultBoucher);

        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        // When bound, the customer display shows the sale total.
        if (PrintServerHelper.mBound) {
            String total = getString(R.string.pay_total_sale);
            String value = FormatTextUtility.formatDecimalNumber(saleModel.SaleTotals.Total, true);
            PrintServerHelper.sendCFDMessage(total, TextAlignment.LEFT, value, TextAlignment.RIGHT, null);
        }

        showSaleDetails(false); // change view, back show list of products fullscreen
    }

    /**
     * Called when settings change; the adapters, background and subtotal rows are reloaded.
     */
    public void onSettingsChanged() {
        reloadAdapters();
        loadBackground();
        initSubtotalLayout();
    }

    /**
     * Needs a camera, the feature flag, permission and an attached activity. The scanner is built
     * once per view and reused on later starts.
     */
    private void loadScanner() { // Start scan
        if (Camera.getNumberOfCameras() > 0) {

            if (!getSafeActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                return;
            }

            if (!ApplicationHelper.isCameraPermissionGranted(getActivity())) {
                return;
            }

            Activity activity = getActivity();
            if (activity == null) {
                return;
            }

            binding.containerSearch.containerScann.setVisibility(View.VISIBLE);
            binding.containerSearch.scannProgress.setVisibility(View.GONE);
            binding.containerSearch.containerFragmentScann.setVisibility(View.VISIBLE);

            if (mCodeScanner == null) {
                mCodeScanner = new CodeScanner(activity, binding.containerSearch.scannerView);

                // Without a rear camera the scanner uses the front one.
                if (!hasRearCamera()) { // only front camera, only two choices
                    mCodeScanner.setCamera(CodeScanner.CAMERA_FRONT);
                }

                mCodeScanner.setAutoFocusEnabled(true);
                mCodeScanner.setFlashEnabled(false);
                mCodeScanner.setAutoFocusMode(AutoFocusMode.SAFE);
                mCodeScanner.setScanMode(ScanMode.CONTINUOUS);
                // The decode callback runs off the main thread, so views are touched through
                // runOnUiThread.
                mCodeScanner.setDecodeCallback(result -> activity.runOnUiThread(() -> {
                    Date currentScann = new Date();

                    // Continuous scanning duplicates some readings, this prevents it if one has already been made in the last milliseconds.
                    if (lastScann == null || currentScann.getTime() - lastScann.getTime() > period) {
                        // Example: decodes at 0, 400 and 1200 ms; the 400 ms one is dropped
                        // because it is within period of the accepted 0 ms decode.
                        lastScann = currentScann;
                        mp.start();
                        barcodeFilter(result.getText());
                    }
                }));
            }

            mCodeScanner.startPreview();
        } else {
            Toast.makeText(getSafeActivity(), getString(R.string.no_camera_device), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Releasing resources frees the camera, while mCodeScanner is kept so the next loadScanner
     * only restarts the preview.
     */
    private void stopScan() {
        if (mCodeScanner != null) {
            mCodeScanner.releaseResources();
        }

        binding.containerSearch.containerScann.setVisibility(View.GONE);
    }

    /**
     * Pay buttons are enabled again after other screens return. The barcode receiver is registered
     * here and unregistered in onPause, and the license and tab settings are read again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (binding.containerProducts.btnPay != null) {
            binding.containerProducts.btnPay.setEnabled(true);
        }

        if (binding.containerSaleDetails.btnPaySaleDetails != null) {
            binding.containerSaleDetails.btnPaySaleDetails.setEnabled(true);
        }

        IntentFilter intentFilter = new IntentFilter("com.dalrodor.DataText");
        // From API 33 the exported flag must be given so broadcasts from other apps reach the
        // receiver; older versions use the plain call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            FragmentPOSCompat.registerReceiver(getActivity(), MyReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(MyReceiver, intentFilter);
        }

        loadLicense(false);
        initTabsSettings();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with onResume, so the receiver is registered only while the fragment is resumed;
        // the camera is released as well.
        if (MyReceiver != null) {
            getSafeActivity().unregisterReceiver(MyReceiver);
        }

        stopScan();
    }

    /**
     * Receives scanner readings as broadcasts. A reading goes through productFilter as a code; an
     * empty one goes back a grid level.
     */
    private final BroadcastReceiver MyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String scannerResponse = intent.getExtras().getString("barcoderesponse", "").trim();
            if (!TextUtils.isEmpty(scannerResponse)) {
                productFilter(scannerResponse, true);
            } else {
                refreshGroupGrid();
            }
        }
    };

    /**
     * Stores the grid in the retained instance for initProductRecycler, and marks the restored
     * search text so afterTextChanged skips it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) { // Save product adapter
        super.onSaveInstanceState(bundle);
        _listSaved = productAdapter.getList();
        isRotation = true;
    }

    /**
     * Edit mode updates the line, or removes it when quantity drops to 0. New lines with quantity
     * above 0 follow the bundle or modifier path, and 0 adds nothing.
     */
    @Override
    public void onSaleDetailFinish(SaleDetailsModel saleDetailsModel, boolean isEdit) {
        try {
            if (isEdit) { // Edit, deleting or refactoring SaleDetail
                if (saleDetailsModel.Quantity > 0) {
                    this.saleDetailAdapter.setSaleDetail(saleDetailsModel);
                } else {
                    this.saleDetailAdapter.removeSaleDetail(saleDetailsModel);
                }
                updateTotal();
            } else {
                if (saleDetailsModel.Quantity > 0) { // Add sale
                    if (saleDetailsModel.Product != null && saleDetailsModel.Product.IsBundle) {
                        addBundles(saleDetailsModel);
                    } else {
                        checkModifiers(saleDetailsModel);
                    }
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Applies the new percentage to the lines, stores all three values on the tab, then refreshes
     * totals.
     */
    @Override
    public void onSaleDiscountAdded(double amount, double discount, boolean isAmount) {
        this.saleDetailAdapter.UpdateProductSaleDiscount(discount);
        this.tabAdapter.updateDiscounts(discount, amount, isAmount);
        updateTotal();
    }

    /**
     * Only OK results with data are handled; each request code has its own handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { // Receive activity results from requestCode
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == KeyConstants.KeyResultBoucher) {
            validateResultVoucher(data);
        }

        if (requestCode == KeyConstants.KeyCodeResultBalance) {
            validateResultShiftBalance();
        }

        if (requestCode == KeyConstants.KeyResultNewCustomer) {
            validateResultNewCustomer(data);
        }
    }

    /**
     * Once payment ends, several tabs close the paid one; a single tab is emptied and its customer
     * cleared. The customer display is also cleared.
     */
    private void validateResultVoucher(Intent data) { // Activity voucher execution response for the selected payment
        boolean isSaleFinished = data.getBooleanExtra("resultBoucher", false);

        if (!isSaleFinished) {
            return;
        }

        if (tabList.size() > 1) {
            closeTab();
        } else {
            clearSaleDetails();
            tabAdapter.setCustomer(null);
        }

        loadCustomer(null);

        if (PrintServerHelper.mBound) {
            PrintServerHelper.sendCFDFunction(PrintServiceFunctions.CLEAR_CFD, null);
        }
    }

    /**
     * The host is told a shift opened, then payment is tried again.
     */
    private void validateResultShiftBalance() { // Activity shiftBalance run, close activity and reopen to pay the sale
        if (this.callback != null) {
            this.callback.onShiftOpen();
        }
        paySale();
    }

    /**
     * The customer edit screen returns the id; an empty one leaves the current customer.
     */
    private void validateResultNewCustomer(Intent data) {
        String customerId = data.getExtras().getString("CustomerId", "");
        if (!TextUtils.isEmpty(customerId)) {
            loadCustomer(customerId);
        }
    }

    /**
     * True as soon as any camera reports facing back.
     */
    private boolean hasRearCamera() {
        int numberOfCameras = Camera.getNumberOfCameras();
        Integer rearCameraId = null;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                rearCameraId = i;
                break;
            }
        }
        return rearCameraId != null;
    }

    /**
     * A customer picked in the dialog is loaded and shown on the selected tab.
     */
    @Override
    public void OnItemSelect(String id) {
        loadCustomer(id);
    }

    /**
     * Opens customer editing in select mode, with an empty id for a new customer;
     * validateResultNewCustomer receives the result.
     */
    @Override
    public void OnItemEdit(String id) {
        Intent intent = new Intent(getActivity(), ActivityCustomer.class);
        Bundle args = new Bundle();
        args.putString("CustomerId", id == null ? "" : id);
        args.putBoolean("IsSelectCustomer", true);
        intent.putExtras(args);
        startActivityForResult(intent, KeyConstants.KeyResultNewCustomer);
    }

    /**
     * Required by IAdapterClickListener; does nothing.
     */
    @Override
    public void OnItemClickListener(Double aDouble) {

    }
}
