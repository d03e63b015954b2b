/*
 * A dialog that lists customers so the user can pick, edit or start a new one. It fills a
 * CustomerAdapter from the local customer query, filters it as text is typed, and reruns the
 * customer sync before reloading when pulled down or when the update icon is tapped. A choice goes
 * to an IListSelectListener taken from the target fragment, the host activity or a child fragment,
 * and the dialog then closes itself. onActivityCreated must run init before setListener, because
 * the listeners use the adapter and list that init creates.
 */
package com.dalrodor.nsposventa.dialogs;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.CustomerAdapter;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.databinding.FragmentCustomerlistBinding;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.helpers.CustomerSyncHelper;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.interfaces.IListSelectListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the adapter's item listener, so row taps and edit taps come back through the
 * IItemListener methods at the end of the class.
 */
public class DialogCustomerSelect extends DialogFragment implements IItemListener<CustomerModel> {
    private FragmentCustomerlistBinding binding;
    /**
     * Receives the selected or edited customer id; it may stay null if no host implements
     * IListSelectListener, and every use is null-checked.
     */
    private IListSelectListener callback;
    /**
     * Holds the full, unfiltered list last loaded from the database, which the search box restores
     * when its text is cleared.
     */
    private List<CustomerModel> customerList = new ArrayList<>();
    private CustomerAdapter customerAdapter;

    public static DialogCustomerSelect newInstance() {
        return new DialogCustomerSelect();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Prefers the target fragment as the callback and otherwise casts the activity; if the
        // activity does not implement the interface, the cast throws, the error is logged and
        // callback keeps its old value.
        try {
            Fragment targetFragment = getTargetFragment();

            if (targetFragment instanceof IListSelectListener)
                callback = (IListSelectListener) targetFragment;
            else
                callback = (IListSelectListener) activity;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // A child fragment that implements the listener takes over as the callback when it
        // attaches.
        if (childFragment instanceof IListSelectListener) {
            setCallback((IListSelectListener) childFragment);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Fragment.onAttach(Context) calls the Activity overload when there is a host activity, so
        // the check below runs afterwards, and a host context that implements the listener
        // replaces a target-fragment callback.
        super.onAttach(context);

        if (context instanceof IListSelectListener)
            setCallback((IListSelectListener) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();

        if (activity != null) {
            // Portrait uses the full-screen style and other orientations the custom alert style;
            // with no activity the default style stays.
            if (activity.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomerlistBinding.inflate(inflater, container, false);
        // Not cancelable, so back or an outside tap does not close it; it closes through the back
        // image, a selection or the new-customer button.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // Keeps this instance across configuration changes, which onDestroyView depends on.
        setRetainInstance(true);

        init();
        setListener();
    }

    @Override
    public void onDestroyView() {
        // For a retained dialog, clearing the dismiss message stops view destruction during a
        // configuration change from dismissing the dialog that is meant to survive it.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    private void setCallback(IListSelectListener callback) {
        this.callback = callback;
    }

    private void init() {
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.layoutSearchBar.imgBackSearch.setVisibility(View.VISIBLE);
        binding.layoutSearchBar.imgBackSearch.setImageResource(R.drawable.magnify);
        binding.layoutSearchBar.imgSearch.setVisibility(View.GONE);

        // The adapter starts with an empty list so the RecyclerView can render at once; the
        // asynchronous load below replaces it.
        customerList = new ArrayList<>();
        customerAdapter = new CustomerAdapter();
        customerAdapter.setShowEditButton(true);
        customerAdapter.setCallback(this);
        customerAdapter.setList(customerList);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.reciclerVCustomer.setLayoutManager(layoutManager);
        binding.reciclerVCustomer.setAdapter(customerAdapter);

        LoadDataHelper.withCallback(LoadDataHelper.getCustomers(getActivity()), item -> {
            // A null result is stored as an empty list, so clearing the search later restores an
            // empty list.
            this.customerList = (item == null) ? new ArrayList<>() : item;
            customerAdapter.setList(item);
        });
    }

    private void SwipeRefresh_Refresh() {
        binding.swipeRefreshUsers.setRefreshing(true);

        SyncCustomers();
    }

    private void SyncCustomers() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        // Reads the last customer download date first and only then starts the sync with it, each
        // time with a new CompositeDisposable.
        LoadDataHelper.withCallback(LoadDataHelper.lastDateCustomersDownload(getActivity()), lastDateDownload -> CustomerSyncHelper.customerSincronize(compositeDisposable,
                PosDatabase.getInstance(getContext()), getContext(), lastDateDownload, new IServiceListener<CustomerModel>() {
                    @Override
                    public void onSuccess(CustomerModel item) {
                        // Stops the spinner and reloads from the database, so the list reflects
                        // whatever the sync stored.
                        binding.swipeRefreshUsers.setRefreshing(false);

                        LoadDataHelper.withCallback(LoadDataHelper.getCustomers(getActivity()), customerModels -> {
                            customerList = customerModels;
                            customerAdapter.setList(customerModels);
                        });
                    }

                    @Override
                    public void onError(ErrorHandler error) {
                        binding.swipeRefreshUsers.setRefreshing(false);

                        // The error is shown only while the dialog still has an activity; the
                        // spinner is stopped either way.
                        if(getActivity() != null)
                            error.showError(getActivity());
                    }
                }
        ));

    }

    private void setListener() {
        binding.swipeRefreshUsers.setOnRefreshListener(this::SwipeRefresh_Refresh);

        binding.imgBack.setOnClickListener(v -> {
            ApplicationHelper.closeDialog(this);
        });

        binding.layoutSearchBar.imgUpdate.setOnClickListener(v -> {
            // Ignores taps while a refresh is running, so two syncs are not started at once.
            if (binding.swipeRefreshUsers.isRefreshing()) return;

            binding.swipeRefreshUsers.setRefreshing(true);
            SyncCustomers();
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
                String text = editable.toString();
                // Non-empty text runs a filtered query and a null result leaves the shown list
                // unchanged; empty text puts back customerList without querying again.
                if (!TextUtils.isEmpty(text)) {
                    LoadDataHelper.withCallback(LoadDataHelper.getCustomers(getActivity(), text), list -> {
                        if (list != null)
                            customerAdapter.setList(list);
                    });
                } else {
                    customerAdapter.setList(customerList);
                }
            }
        });

        binding.btnNewCustomer.setOnClickListener(v -> {
            // Passes null as the id to OnItemEdit, the only path that sends the listener no
            // customer id.
            if (callback != null)
                callback.OnItemEdit(null);

            ApplicationHelper.closeDialog(this);
        });
    }

    @Override
    public void onItemClickListener(CustomerModel item) {
        // A null item is ignored and the dialog stays open; an item with a null CustomerId closes
        // it without notifying the callback.
        if (item == null) return;

        if (callback != null && item.CustomerId != null)
            callback.OnItemSelect(item.CustomerId);

        ApplicationHelper.closeDialog(this);
    }

    @Override
    public void onItemEditListener(CustomerModel item) {
        // Same rules as a row tap, but the id is reported through OnItemEdit.
        if (item == null) return;

        if (callback != null && item.CustomerId != null)
            callback.OnItemEdit(item.CustomerId);

        ApplicationHelper.closeDialog(this);
    }

    @Override
    public void onItemDeleteListener(CustomerModel item) {
        Toast.makeText(getActivity(), "Delete click is Working", Toast.LENGTH_SHORT).show();
    }
}
