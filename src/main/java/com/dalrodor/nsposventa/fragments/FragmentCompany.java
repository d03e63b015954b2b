/*
 * Shows the companies saved in the local database and lets the user refresh that list from the
 * server. Tapping a company asks for confirmation, then downloads that company's data through
 * CompanySyncHelper. On success the chosen company id is stored. On the first completed sync the
 * POS screen opens; otherwise the host activity returns a result and finishes after a customer
 * sync, or the user is logged out when no user is signed in. One busy flag, IsTaskRunning, is
 * shared by the tap handler, the refresh path and the loading overlay, so only one of these runs
 * at a time.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityLoginUser;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.adapters.CompanyAdapter;
import com.dalrodor.nsposventa.databinding.FragmentCompanyBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.helpers.CompanySyncHelper;
import com.dalrodor.nsposventa.helpers.CustomerSyncHelper;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.PosService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class FragmentCompany extends FragmentBase{

	/**
	 * Taken from getSafeActivity in onCreateView and reused by every async callback below, so
	 * those callbacks can only run after the view has been created.
	 */
	private Activity activity;
	private FragmentCompanyBinding binding;

	private CompanyAdapter adapter;
	/**
	 * Set when the user confirms a company, or when the local list contains the stored company id.
	 * companySyncListener reads its CompanyId on success, so it must be set before the download
	 * starts.
	 */
	private CompanyModel currentCompany;

    /**
     * Busy guard. showLoading writes it too, so confirming a company also blocks the refresh
     * actions until a listener clears it.
     */
    private boolean IsTaskRunning = false;


	 /**
	  * Taps are ignored while a swipe refresh or another task is running. The dialog title falls
	  * back to Name when ShortName is empty, and the message depends on whether the company is
	  * already marked as selected.
	  */
	 private final IAdapterClickListener<CompanyModel> companyListener = model -> {
		 if (binding.swipeRefreshLayout.isRefreshing() || IsTaskRunning) {
			 return;
		 }
		 String title = TextUtils.isEmpty(model.ShortName)?model.Name:model.ShortName;
         int message = model.IsSelect?R.string.dialog_company_selected:R.string.dialog_company_message;
         DialogControl.showConfirmationDialog(activity, title, getString(message),true,isConfirm -> {
			if (isConfirm) {
                showLoading(true);
				FragmentCompany.this.currentCompany = model;
				String companyId = AppPreferences.getCompanyId(activity);
				// True when no company is stored yet, or when the stored company is the one being
				// picked. For example, with "A" stored, tapping "A" passes true and tapping "B"
				// passes false.
				boolean isFirstLogin = TextUtils.isEmpty(companyId) || companyId.equals(currentCompany.CompanyId);
				downloadCompanyData(model.CompanyId, isFirstLogin);
			}
		 });
	};

	private String accountId;

	public FragmentCompany() {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps this instance, including currentCompany and the adapter, across configuration
		// changes while the view itself is rebuilt.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Any failure while building the view is logged, and null is returned, leaving the
		// fragment without a view.
		try {

			activity = getSafeActivity();

			accountId = AppPreferences.getAccountId(activity);

			binding = FragmentCompanyBinding.inflate(inflater, container, false);

			adapter = new CompanyAdapter();
			adapter.setCallback(companyListener);
			binding.rvCompany.setAdapter(adapter);

			// Both the swipe gesture and the button go through updateCompanies, which drops the
			// call while a task is running.
			binding.swipeRefreshLayout.setOnRefreshListener(this::updateCompanies);
			binding.btnUpdateCompany.setOnClickListener(v -> {
				updateCompanies();
			});

			// The first list comes from the local database. The server is only contacted when the
			// user asks for a refresh.
			getCompaniesBD();

			return binding.getRoot();

		} catch (Exception e) {
			Timber.e(e);
		}

		return null;
	}

	private void updateCompanies() {
		if (IsTaskRunning) return;
		showLoading(true);
        IsTaskRunning = true;
		// Results arrive in updateCompanyListener, which clears the busy flag and the swipe
		// spinner.
		PosService.downloadCompanies(mCompositeDisposable, getDb(), updateCompanyListener, accountId, activity);
	}
	private void showLoading(boolean show){
		// Writing the flag here keeps the overlay and the busy guard in step.
		IsTaskRunning = show;
		binding.containerLoading.imgResult.setVisibility(View.GONE);
		binding.containerLoading.progressLoading.setVisibility(show ? View.VISIBLE : View.GONE);
		binding.containerLoading.txvResult.setText(show ? getString(R.string.load_process) : "");
		binding.containerLoading.txvResult.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		binding.containerLoading.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
	}

    private void getCompaniesBD() {
        // take(1) handles only the first emission of the query, so later database changes do not
        // re-layout or reset the list.
        mCompositeDisposable.add(getDb().companyDao()
                .getCompanies()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(companies -> {

					int orientation = getResources().getConfiguration().orientation;

					// Uses a vertical list in portrait or when there are more than 6 companies.
					// Otherwise it uses a grid with 4 columns for 4 to 6 companies and 3 columns
					// for up to 3. For example, 5 companies in landscape give 4 columns, and 2
					// give 3.
					if (companies.size() > 6 || orientation == Configuration.ORIENTATION_PORTRAIT) {
						binding.rvCompany.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
						adapter.setListMode();
					} else {
						int spans = companies.size() > 3?4:3;
						binding.rvCompany.setLayoutManager(new GridLayoutManager(getActivity(), spans));
						adapter.setGridMode();
					}

					adapter.setList(companies);

					String companyId = AppPreferences.getCompanyId(getActivity());

					// Looks up the stored id in the loaded rows. orNull leaves currentCompany null
					// when nothing matches.
					if (!TextUtils.isEmpty(companyId)) {
						currentCompany = FluentIterable.from(companies).firstMatch(
								predicate -> predicate != null && predicate.CompanyId.equals(companyId)).orNull();
					}

					if (currentCompany != null) {
						adapter.selectCompany(currentCompany.CompanyId);
					} else {
						// Without a match the stored id is still passed on, even when it is empty.
						adapter.selectCompany(companyId);
					}
				}, throwable -> {
                    // The error dialog is only shown while the fragment is still attached to an
                    // activity.
                    if (getActivity() != null)
                        DialogControl.showErrorDialog(getActivity(), getString(R.string.error_loaddata));
                }));
    }

	private void downloadCompanyData(String companyId, boolean isFirstLogin) {
		// The result is delivered to companySyncListener.
		new CompanySyncHelper(activity,
				mCompositeDisposable,
				getDb(),
				companySyncListener,
				companyId,
				isFirstLogin).downloadCompanyData();
	}

    private final IServiceListener<List<CompanyModel>> updateCompanyListener = new IServiceListener<List<CompanyModel>>() {

		@Override
		public void onSuccess(List<CompanyModel> response) {
			showLoading(false);
            IsTaskRunning = false;
			binding.swipeRefreshLayout.setRefreshing(false);

			if (response != null) {
				// The server list is sorted by TradeName before display, and the current company
				// is selected again because setList replaces the rows.
				Collections.sort(response, (model1, model2) -> model1.TradeName.compareTo(model2.TradeName));
				adapter.setList(response);
				if (currentCompany != null)
					adapter.selectCompany(currentCompany.CompanyId);
			}
		}

		@Override
		public void onError(ErrorHandler message) {
            IsTaskRunning = false;
            showLoading(false);
			binding.swipeRefreshLayout.setRefreshing(false);
			message.showError(activity);
		}
	};

    private final IServiceListener<Boolean> companySyncListener = new IServiceListener<Boolean>() {

		@Override
		public void onSuccess(Boolean response) {
			showLoading(false);
			// A false result only hides the overlay, so the user stays on this screen.
			if(response){
				// Stored before navigating, so the next local load can find and select this
				// company.
				AppPreferences.setCompanyId(activity, currentCompany.CompanyId);

				// The first completed sync sets the flag and opens ActivityPOS. Later syncs take
				// the signed-in-user path.
				if (!AppPreferences.getFirstSyncEnd(activity)) {
					AppPreferences.setFirstSyncEnd(activity, true);
					Intent intent = new Intent(activity, ActivityPOS.class);
					startActivity(intent);
				}else {
					LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(activity), user -> {
						if (user != null) {
							Intent intentResult = new Intent();
							// RESULT_OK with this extra is set before the customer sync, so the
							// caller receives it whether that sync succeeds or fails.
							intentResult.putExtra("CompanyDataUpdated", true);
							if (activity != null) {
								activity.setResult(Activity.RESULT_OK, intentResult);
							}
							// The activity finishes once the customer sync ends, whatever its
							// outcome.
							CustomerSyncHelper.customerSincronize(mCompositeDisposable, getDb(), getContext(), new IServiceListener<CustomerModel>() {
								@Override
								public void onSuccess(CustomerModel response) {
									if (activity != null) {
										activity.finish();
									}
								}

								@Override
								public void onError(ErrorHandler message) {
									if (activity != null) {
										activity.finish();
									}
								}
							});
						} else {
							logOutUsers();
						}
					});
				}
			}
		}

		@Override
		public void onError(ErrorHandler message) {
			showLoading(false);
			if (activity != null) {
				message.showError(activity);
			}
		}
	};

	private void logOutUsers() {
		// Clears the stored signed-in user before opening the login screen and finishing the
		// current activity.
		AppPreferences.setLoggedUser(activity, null);
		startActivity(new Intent(activity, ActivityLoginUser.class));
		if (activity != null) {
			activity.finish();
		}
	}

}
