/*
 * Lists customers in a RecyclerView with a search bar and pull-to-refresh, and hosts the customer
 * detail fragment in containerCustomer. After the activity is created, the list is loaded from
 * local data through LoadDataHelper. Search text runs a separate query, and empty text restores
 * the cached full list. A sync, started by a swipe or the update icon, runs CustomerSyncHelper
 * from the last download date and then reloads the list. Selecting a row, creating a customer or
 * restoring after rotation replaces the detail fragment. The instance is retained, so
 * isTaskRunning and customerList survive recreation.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.CustomerAdapter;
import com.dalrodor.nsposventa.databinding.FragmentCustomerlistBinding;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.helpers.CustomerSyncHelper;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.SwipeRefreshScrollListener;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentListCustomer extends FragmentBase {

    private FragmentCustomerlistBinding binding;
    private CustomerAdapter customerAdapter;
    /**
     * True from the start of syncCustomers until its success or error callback; read in
     * onActivityCreated to restore the refresh indicator on new views.
     */
    private boolean isTaskRunning;
    /**
     * Passed to every FragmentCustomer created here; it is only assigned from the bundle read in
     * getCustomers.
     */
    private boolean isSelectCustomer;
    /**
     * Full unfiltered list, replaced on each load; the adapter is reset to it when the search text
     * is cleared.
     */
    private List<CustomerModel> customerList = new ArrayList<>();

    public FragmentListCustomer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The launch arguments are used only when there is no saved state, so getCustomers reads
        // the same keys from either bundle.
        super.onActivityCreated(savedInstanceState);
        // While a sync is running on the retained instance, the list is initialized on the new
        // views and the refresh indicator is restored.
        if (isTaskRunning) {
            initialize(savedInstanceState == null ? getArguments() : savedInstanceState);
            binding.swipeRefreshUsers.setRefreshing(true);
        } else {
            initialize(savedInstanceState == null ? getArguments() : savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomerlistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs on every activity creation, building a new adapter and listeners on the freshly
     * inflated views; the load in getCustomers is started last, after the listeners and search bar
     * are set up.
     */
    private void initialize(Bundle savedInstanceState) {
        customerAdapter = new CustomerAdapter();
        customerAdapter.setCallback(callbackCustomerList);
        binding.reciclerVCustomer.setAdapter(customerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        SwipeRefreshScrollListener scrollListener = new SwipeRefreshScrollListener(linearLayoutManager, binding.swipeRefreshUsers);
        binding.reciclerVCustomer.setLayoutManager(linearLayoutManager);
        binding.reciclerVCustomer.addOnScrollListener(scrollListener);

        //Listener de refrescar la lista
        binding.swipeRefreshUsers.setOnRefreshListener(() -> {
            binding.swipeRefreshUsers.setRefreshing(true);
            syncCustomers();
        });

        binding.btnNewCustomer.setOnClickListener((View view) -> {
            // Clears any row selection before opening the detail fragment with a null id for a new
            // customer.
            customerAdapter.unselectCustomers();
            updateFragmentCustomer(null, isSelectCustomer);
        });

        binding.layoutSearchBar.imgUpdate.setOnClickListener((View view) -> {
            // Ignores taps while a refresh is already shown, so this button cannot start a second
            // sync on top of a running one.
            if (binding.swipeRefreshUsers.isRefreshing()) {
                return;
            }
            binding.swipeRefreshUsers.setRefreshing(true);
            syncCustomers();
        });

        binding.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit runs a search query; a non-null result replaces only the adapter's
                // list, leaving customerList untouched for when the text is cleared.
                String search = editable.toString();
                if (!TextUtils.isEmpty(search)) {
                    LoadDataHelper.withCallback(LoadDataHelper.getCustomers(getActivity(), search), (List<CustomerModel> customers) -> {
                        if (customers != null) {
                            customerAdapter.setList(customers);
                        }
                    });
                } else {
                    customerAdapter.setList(customerList);
                }
            }
        });

        hideElements();
        getCustomers(savedInstanceState);
    }

    /**
     * The bundle is either the launch arguments or the saved state, chosen in onActivityCreated.
     */
    private void getCustomers(final Bundle bundle) {
        LoadDataHelper.withCallback(LoadDataHelper.getCustomers(getActivity()), (List<CustomerModel> customers) -> {
            // A null result is treated as an empty list so later size checks and adapter calls do
            // not fail.
            customerList = customers != null ? customers : new ArrayList<>();
            boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            customerAdapter.setList(customerList);

            //Si la pantalla se ha rotado, debemos abrir el detalle del cliente que se abrio anteriormente
            //No importa si esta orientacion es horizontal o vertical ya que la lista sera visible en esta pantalla
            if (bundle != null) {
                // A missing key gives "", which skips the row selection but still opens the detail
                // fragment below.
                String visibleCustomerId = bundle.getString("CustomerId", "");
                isSelectCustomer = bundle.getBoolean("IsSelectCustomer", false);
                if (!TextUtils.isEmpty(visibleCustomerId)) {
                    // The first customer whose CustomerId equals the saved id; null entries are
                    // skipped by the predicate.
                    CustomerModel selectedCustomer = mLinq.FirstOrDefault(customers, (CustomerModel p) -> {
                        return p != null && p.CustomerId.equals(visibleCustomerId);
                    });

                    if (selectedCustomer != null) {
                        // Marks the matching row in the adapter and scrolls to the position it
                        // reports; errors are ignored.
                        customerAdapter.updateCustomer(selectedCustomer.CustomerId, new IServiceListener<Integer>() {
                            @Override
                            public void onSuccess(Integer position) {
                                binding.reciclerVCustomer.scrollToPosition(position);
                            }

                            @Override
                            public void onError(ErrorHandler errorHandler) {

                            }
                        });
                    }
                }

                updateFragmentCustomer(visibleCustomerId, isSelectCustomer);
            } else {
                //Si arrancamos esta actividad y las orientación es horizontal (Landscape),
                //es necesario seleccionar el primer elemento de la lista y abrirlo en la pantalla del detalle del cliente
                if (isLandscape) {
                    // Landscape without a bundle selects the first customer; with an empty list
                    // the detail opens with "" as its id. Portrait without a bundle opens no
                    // detail.
                    String customerId = "";
                    if (customerList.size() > 0) {
                        CustomerModel selectCustomer = customerList.get(0);
                        customerAdapter.selectCustomer(selectCustomer);
                        customerId = selectCustomer.CustomerId;
                    }
                    updateFragmentCustomer(customerId, isSelectCustomer);
                }
            }
        });
    }

    /**
     * Removes any fragment tagged "Fragment_Customer" before adding a new one under the same tag,
     * in two separate commits. Nothing happens when the fragment has no manager.
     */
    private void updateFragmentCustomer(String customerId, boolean isSelectCustomer) {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            Fragment fragmentCustomer = manager.findFragmentByTag("Fragment_Customer");
            if (fragmentCustomer != null) {
                manager.beginTransaction().remove(fragmentCustomer).commit();
            }

            FragmentCustomer newFragment = FragmentCustomer.newInstance(customerId, isSelectCustomer);
            manager.beginTransaction().add(R.id.containerCustomer, newFragment, "Fragment_Customer").commit();
        }
    }

    /**
     * Hides the search and barcode icons and reuses the back icon to show the magnifier image.
     */
    private void hideElements() {
        binding.layoutSearchBar.imgSearch.setVisibility(View.GONE);
        binding.layoutSearchBar.imgBarcodeScan.setVisibility(View.GONE);
        binding.layoutSearchBar.imgBackSearch.setVisibility(View.VISIBLE);
        binding.layoutSearchBar.imgBackSearch.setImageResource(R.drawable.magnify);
    }

    /**
     * Actualización de la lista de usuarios en un task aparte.
     */
    private void syncCustomers() {
        // Set before any asynchronous work, so a rotation during the sync restores the spinner.
        isTaskRunning = true;

        LoadDataHelper.withCallback(LoadDataHelper.lastDateCustomersDownload(getActivity()), (Date lastDate) -> {
            CustomerSyncHelper.customerSincronize(mCompositeDisposable, getDb(), getContext(), lastDate, new IServiceListener<CustomerModel>() {
                @Override
                public void onSuccess(CustomerModel customerModel) {
                    // The synced CustomerModel argument is not used; the full list is reloaded
                    // from local data, and the adapter is reset to it.
                    binding.swipeRefreshUsers.setRefreshing(false);
                    isTaskRunning = false;

                    //Llenamos de nuevo la lista
                    LoadDataHelper.withCallback(LoadDataHelper.getCustomers(getActivity()), (List<CustomerModel> users) -> {
                        customerList = users != null ? users : new ArrayList<>();
                        customerAdapter.setList(customerList);
                    });
                }

                @Override
                public void onError(ErrorHandler errorHandler) {
                    binding.swipeRefreshUsers.setRefreshing(false);
                    isTaskRunning = false;

                    // The error dialog needs an activity, so it is skipped when the fragment is
                    // detached.
                    if (getActivity() != null) {
                        errorHandler.showError(getActivity());
                    }
                }
            });
        });
    }

    private final IItemListener<CustomerModel> callbackCustomerList = new IItemListener<CustomerModel>() {
        @Override
        public void onItemClickListener(CustomerModel customer) {
            //Si estamos actualizando, evitamos poder seleccionar un elemento
            if (binding.swipeRefreshUsers.isRefreshing()) {
                return;
            }

            // Marks the tapped row as selected before replacing the detail fragment with that
            // customer.
            customerAdapter.selectCustomer(customer);
            updateFragmentCustomer(customer.CustomerId, isSelectCustomer);
        }

        @Override
        public void onItemEditListener(CustomerModel customer) {

        }

        @Override
        public void onItemDeleteListener(CustomerModel customer) {
        }
    };

    /**
     * An empty customerId does nothing. With isRefresh the detail fragment is rebuilt for that id;
     * otherwise the adapter row is updated and scrolled to, but only when customerList has any
     * items.
     */
    public void onUpdateFragment(String customerId, boolean isRefresh) {
        if (!TextUtils.isEmpty(customerId)) {
            if (isRefresh) {
                updateFragmentCustomer(customerId, isSelectCustomer);
            } else {
                if (mLinq.Any(customerList)) {
                    customerAdapter.updateCustomer(customerId, new IServiceListener<Integer>() {
                        @Override
                        public void onSuccess(Integer position) {
                            binding.reciclerVCustomer.scrollToPosition(position);
                        }

                        @Override
                        public void onError(ErrorHandler errorHandler) {

                        }
                    });
                }
            }
        }
    }
}
