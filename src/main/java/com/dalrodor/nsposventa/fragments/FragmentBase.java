/*
 * Abstract base for the app's fragments. It owns an Rx CompositeDisposable, a Firebase Analytics
 * instance and a weak reference to itself, and exposes accessors for the PosDatabase singleton and
 * for service interfaces created from singleton network clients. The disposable container is
 * cleared on onStop and disposed and nulled on onDestroy. Subclasses should therefore call
 * super.onCreate before adding subscriptions and stop using the container after onDestroy.
 */
package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.network.AccountClient;
import com.dalrodor.nsposventa.network.CatalogCFDIClient;
import com.dalrodor.nsposventa.network.InvoiceClient;
import com.dalrodor.nsposventa.network.LicenceClient;
import com.dalrodor.nsposventa.network.NotificationClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.StampClient;
import com.dalrodor.nsposventa.network.ZipcodeClient;
import com.dalrodor.nsposventa.network.interfaces.IAccountService;
import com.dalrodor.nsposventa.network.interfaces.ICatalogCFDIService;
import com.dalrodor.nsposventa.network.interfaces.IInvoiceService;
import com.dalrodor.nsposventa.network.interfaces.ILicenseService;
import com.dalrodor.nsposventa.network.interfaces.INotificationService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.network.interfaces.IStampService;
import com.dalrodor.nsposventa.network.interfaces.IZipcodeService;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class FragmentBase extends Fragment {

    //region Members

    protected CompositeDisposable mCompositeDisposable;
    /**
     * Obtained in onCreate using the activity from getSafeActivity.
     */
    protected FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Points at this same fragment and is used by subclasses to reach a Context from async
     * callbacks. It is set to null in onDestroy.
     */
    protected WeakReference<Fragment> mWeakRefFragment;

    //endregion

    //region Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before getSafeActivity is called on the next line, although that helper also works
        // when the reference is null.
        mWeakRefFragment = new WeakReference<>(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getSafeActivity());
        mCompositeDisposable = new CompositeDisposable();
    }

    //endregion

    //region Lifecycle

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes every running subscription but leaves the container usable, so work added
        // after the fragment starts again is still tracked.
        if (mCompositeDisposable != null) {
            // Stop all service when Fragment is not visible
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            // Destroy disposables and void it
            mCompositeDisposable.dispose();
            // After dispose, any further add would be disposed at once. Nulling the field makes
            // the onStop and onDestroy null checks skip it.
            mCompositeDisposable = null;
        }
        if (mWeakRefFragment != null) {
            // Destroy weak reference
            mWeakRefFragment.clear();
            // After this, getFragment would fail on the null field, so it is only usable before
            // onDestroy.
            mWeakRefFragment = null;
        }
        super.onDestroy();
    }

    //endregion

    //region Services

    protected PosDatabase getDb() {
        // getActivity returns null when the fragment is detached, so this is meant to be called
        // while attached.
        return PosDatabase.getInstance(getActivity());
    }

    protected IPosService getPosApi() {
        // Each call asks the shared client singleton to create a new implementation of the service
        // interface. The other accessors below follow the same pattern with their own client.
        return PosClient.getInstance()
                .create(IPosService.class);
    }

    protected IAccountService getAccountApi() {
        return AccountClient.getInstance()
                .create(IAccountService.class);
    }

    protected IZipcodeService getZipcodeApi() {
        return ZipcodeClient.getInstance()
                .create(IZipcodeService.class);
    }

    protected ILicenseService getLicenceApi() {
        return LicenceClient.getInstance()
                .create(ILicenseService.class);
    }

    protected IInvoiceService getInvoiceApi() {
        return InvoiceClient.getInstance()
                .create(IInvoiceService.class);
    }

    protected ICatalogCFDIService getCatalogCFDIApi() {
        return CatalogCFDIClient.getInstance()
                .create(ICatalogCFDIService.class);
    }

    protected INotificationService getNotificationApi() {
        return NotificationClient.getInstance()
                .create(INotificationService.class);
    }

    protected IStampService getStampApi() {
        return StampClient.getInstance()
                .create(IStampService.class);
    }

    //endregion

    //region Helpers

    protected Fragment getFragment() {
        // Returns the referenced fragment if it is still alive, otherwise this instance. Either
        // way it is the same object in practice.
        return mWeakRefFragment.get() != null ? mWeakRefFragment.get() : this;
    }

    protected FragmentActivity getSafeActivity() {
        // Covers both a null field and a cleared reference by falling back to this fragment's
        // requireActivity, which throws IllegalStateException when the fragment is not attached.
        return mWeakRefFragment == null || mWeakRefFragment.get()== null
                ? requireActivity()
                : mWeakRefFragment
                .get()
                .requireActivity();
    }

    //endregion
}
