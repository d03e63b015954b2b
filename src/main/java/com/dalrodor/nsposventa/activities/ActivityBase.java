/*
 * Base for the app's activities that sets up analytics, one RxJava disposable container for the
 * lifetime of the screen and a weak self-reference, and gives shortcut getters for the database
 * and each network service interface. It can also listen for the print service's Bluetooth
 * broadcasts. A subclass opts in by assigning mBluetoothBroadCastReceiver, normally in onCreate;
 * onStart then registers it and onStop unregisters it. When Bluetooth is reported as not enabled,
 * the receiver asks the user to enable it, and onActivityResult handles the system's answer to
 * that request.
 */
package com.dalrodor.nsposventa.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.enums.PrintServiceMessage;
import com.dalrodor.nsposventa.network.AccountClient;
import com.dalrodor.nsposventa.network.CatalogCFDIClient;
import com.dalrodor.nsposventa.network.GeolocationClient;
import com.dalrodor.nsposventa.network.InvoiceClient;
import com.dalrodor.nsposventa.network.LicenceClient;
import com.dalrodor.nsposventa.network.NotificationClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.StampClient;
import com.dalrodor.nsposventa.network.ZipcodeClient;
import com.dalrodor.nsposventa.network.interfaces.IAccountService;
import com.dalrodor.nsposventa.network.interfaces.ICatalogCFDIService;
import com.dalrodor.nsposventa.network.interfaces.IGeolocationService;
import com.dalrodor.nsposventa.network.interfaces.IInvoiceService;
import com.dalrodor.nsposventa.network.interfaces.ILicenseService;
import com.dalrodor.nsposventa.network.interfaces.INotificationService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.network.interfaces.IStampService;
import com.dalrodor.nsposventa.network.interfaces.IZipcodeService;
import com.dalrodor.nsposventa.utils.KeyConstants;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public abstract class ActivityBase extends AppCompatActivity {

    /**
     * Stays null unless a subclass assigns it; onStart and onStop only register or unregister when
     * it is non-null, so it must be set before onStart runs.
     */
    protected BluetoothBroadcastReceiver mBluetoothBroadCastReceiver = null;
    /**
     * Remembers the last enable-Bluetooth prompt so that repeated "not enabled" broadcasts do not
     * stack several dialogs on top of each other.
     */
    private AlertDialog bluetoothDialog = null;

    protected FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Subclasses add their subscriptions here; onStop clears them and onDestroy disposes the
     * container.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Used in place of this for dialogs, toasts and receiver registration; onDestroy clears it and
     * sets it to null.
     */
    protected WeakReference<Activity> mWeakRefActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWeakRefActivity = new WeakReference<>(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBluetoothBroadCastReceiver != null)
            registerBluetoothReceiver(mBluetoothBroadCastReceiver);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mCompositeDisposable != null) {
            // clear() cancels the running subscriptions but leaves the container usable, so work
            // added after the activity restarts is still tracked.
            mCompositeDisposable.clear();
        }
        if (mBluetoothBroadCastReceiver != null)
            unregisterReceiver(mBluetoothBroadCastReceiver);
    }


    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            // dispose(), unlike clear(), makes the container unusable, so the field is set to null
            // and the null checks in onStop stay valid.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        if (mWeakRefActivity != null){
            mWeakRefActivity.clear();
            mWeakRefActivity = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the answer to the enable request started by the receiver for a
        // BLUETOOTH_NOT_ENABLED broadcast.
        if (requestCode == KeyConstants.BLUETOOTH_ENABLE_REQUEST) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, getString(R.string.bluetooth_enabled), Toast.LENGTH_LONG).show();
            } else {
                // If the user refused, explains that Bluetooth is required and offers to open the
                // system Bluetooth settings; Cancel only closes the dialog.
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(mWeakRefActivity.get())
                        .setTitle(getString(R.string.bluetooth_required_title))
                        .setMessage(getString(R.string.bluetooth_enabled_error))
                        .setPositiveButton(R.string.open_bluetooth_settings, (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                            startActivity(intent);
                        });
                dialogBuilder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
                });
                dialogBuilder.show();
            }
        }
    }

    /**
     * Registers the given receiver for the print service's Bluetooth action. Any failure is only
     * logged, so the activity keeps running without Bluetooth notices.
     */
    protected void registerBluetoothReceiver(BroadcastReceiver broadCastReceive) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.dalrodor.nsprintservice.bluetooth");
            if (mWeakRefActivity.get() != null){
                // On Android 13 and later the overload with a flag is used; RECEIVER_EXPORTED lets
                // the receiver get broadcasts that another app sends.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mWeakRefActivity.get().registerReceiver(broadCastReceive, intentFilter, RECEIVER_EXPORTED);
                } else {
                    mWeakRefActivity.get().registerReceiver(broadCastReceive, intentFilter);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * Inner class, so it shares the activity's weak reference and bluetoothDialog, and turns each
     * print-service message code into a toast or a dialog.
     */
    protected class BluetoothBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                // When the extras lack MESSAGE_CODE, the code falls back to BLUETOOTH_DISABLED. A
                // broadcast with extras but no code therefore shows the "Bluetooth disconnected"
                // toast.
                int messageCode = intent.getExtras().getInt("MESSAGE_CODE", PrintServiceMessage.BLUETOOTH_DISABLED.value);
                if (messageCode == PrintServiceMessage.DEVICE_DISCONNECTED.value) {
                    Toast.makeText(mWeakRefActivity.get(), getString(R.string.bluetooth_printer_disconnected), Toast.LENGTH_LONG).show();
                } else if (messageCode == PrintServiceMessage.BLUETOOTH_DISABLED.value) {
                    Toast.makeText(mWeakRefActivity.get(), getString(R.string.bluetooth_disconnected), Toast.LENGTH_LONG).show();
                } else if (messageCode == PrintServiceMessage.BLUETOOTH_NOT_ENABLED.value) {
                    // Returns early while a prompt is still on screen, so a burst of broadcasts
                    // shows only one dialog.
                    if (bluetoothDialog != null && bluetoothDialog.isShowing())
                        return;
                    bluetoothDialog = DialogControl.showConfirmationDialog(mWeakRefActivity.get(),
                            getString(R.string.bluetooth_required_title),
                            getString(R.string.bluetooth_required_resume),
                            true,
                            option -> {
                                if (option) {
                                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    // Started with BLUETOOTH_ENABLE_REQUEST so that
                                    // onActivityResult can recognise the answer.
                                    mWeakRefActivity.get().startActivityForResult(enableIntent, KeyConstants.BLUETOOTH_ENABLE_REQUEST);
                                }
                            });
                } else if (messageCode == PrintServiceMessage.DEVICE_CONNECTION_ERROR.value) {
                    Toast.makeText(mWeakRefActivity.get(), getString(R.string.bluetooth_connection_error_resume), Toast.LENGTH_LONG).show();
                } else if (messageCode == PrintServiceMessage.DEVICE_NOT_CONNECTED.value) {
                    Toast.makeText(mWeakRefActivity.get(), getString(R.string.bluetooth_printer_not_connected), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    protected PosDatabase getDb() {
        // Passes getActivity() so the database is obtained even after the weak reference has been
        // cleared.
        return PosDatabase.getInstance(getActivity());
    }

    /**
     * Each getter asks the shared client instance to build the interface again on every call, so
     * callers may keep the result if they use it often.
     */
    protected IPosService getPosApi() {
        return PosClient.getInstance().create(IPosService.class);
    }

    protected IZipcodeService getZipcodeApi() {
        return ZipcodeClient.getInstance().create(IZipcodeService.class);
    }

    protected IGeolocationService getGeolocationApi() {
        return GeolocationClient.getInstance().create(IGeolocationService.class);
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

    protected Activity getActivity() {
        // Falls back to this when the weak reference was cleared in onDestroy or its target has
        // been collected, so callers never get null.
        return (mWeakRefActivity != null && mWeakRefActivity.get() != null) ? mWeakRefActivity.get() : this;
    }


}
