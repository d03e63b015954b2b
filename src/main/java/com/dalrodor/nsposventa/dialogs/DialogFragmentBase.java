/*
 * Abstract DialogFragment base that gives subclasses a CompositeDisposable for Rx subscriptions, a
 * weak reference to the fragment itself, and accessors for the local database and the network
 * service interfaces. The disposable is created in onCreate, cleared in onStop and disposed and
 * nulled in onDestroy. A subclass must call super.onCreate before using mCompositeDisposable;
 * after onDestroy the field is null.
 */
package com.dalrodor.nsposventa.dialogs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.network.AccountClient;
import com.dalrodor.nsposventa.network.CatalogCFDIClient;
import com.dalrodor.nsposventa.network.InvoiceClient;
import com.dalrodor.nsposventa.network.LicenceClient;
import com.dalrodor.nsposventa.network.NotificationClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.StampClient;
import com.dalrodor.nsposventa.network.interfaces.IAccountService;
import com.dalrodor.nsposventa.network.interfaces.ICatalogCFDIService;
import com.dalrodor.nsposventa.network.interfaces.IInvoiceService;
import com.dalrodor.nsposventa.network.interfaces.ILicenseService;
import com.dalrodor.nsposventa.network.interfaces.INotificationService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.network.interfaces.IStampService;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class DialogFragmentBase extends DialogFragment {

    /**
     * Subclasses pass this to their service calls so the subscriptions end with the dialog's
     * lifecycle.
     */
    protected CompositeDisposable mCompositeDisposable;
    protected WeakReference<Fragment> mWeakRefFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWeakRefFragment = new WeakReference<>(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mCompositeDisposable != null) {
            // clear disposes the current subscriptions but still accepts new ones, so the dialog
            // can subscribe again after it restarts.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            // dispose, unlike clear, also disposes anything added later. Nulling the field marks
            // it as unusable.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        if(mWeakRefFragment != null) {
            mWeakRefFragment.clear();
            mWeakRefFragment = null;
        }

        super.onDestroy();
    }

    protected PosDatabase getDb() {
        return PosDatabase.getInstance(getActivity());
    }

    /**
     * Each call asks the shared client for a new instance of the service interface. The other
     * service getters below work the same way.
     */
    protected IPosService getPosApi() {
        return PosClient.getInstance().create(IPosService.class);
    }

    protected IAccountService getAccountApi() {
        return AccountClient.getInstance().create(IAccountService.class);
    }

    protected ILicenseService getLicenceApi() {
        return LicenceClient.getInstance().create(ILicenseService.class);
    }

    protected IInvoiceService getInvoiceApi() {
        return InvoiceClient.getInstance().create(IInvoiceService.class);
    }

    protected ICatalogCFDIService getCatalogCFDIApi() {
        return CatalogCFDIClient.getInstance().create(ICatalogCFDIService.class);
    }

    protected INotificationService getNotificationApi() {
        return NotificationClient.getInstance().create(INotificationService.class);
    }

    protected IStampService getStampApi() {
        return StampClient.getInstance().create(IStampService.class);
    }

    protected Fragment getFragment() {
        // Falls back to this when the weak reference returns null.
        return mWeakRefFragment.get() != null ? mWeakRefFragment.get() : this;
    }

}
