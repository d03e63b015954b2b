/*
 * Shows a start screen, tags crash reports with stored ids, runs a database migration in the
 * background, and then sends the user to the screen their stored state calls for. onCreate starts
 * migrateXamarin. On success, initDefaults copies stored settings into static fields and init
 * picks the next activity; on failure the user is sent to RepairActivity. Every move to another
 * screen goes through startIntent, so each one waits the same delay and closes the splash. The
 * repair methods insert a fixed internal printer record when it is missing and then run the
 * migration again.
 */
package com.dalrodor.nsposventa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ActivitySplashBinding;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.entities.devices.EManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.enums.EBuildMode;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.XamarinMigrationHelper;

import io.reactivex.Completable;

import timber.log.Timber;

public class ActivitySplash extends ActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());

        // DEMO and DEV builds show a marker label. The switch sets the text to DEV for DEV builds,
        // and DEMO builds keep the layout's own text.
        if(Constants.GetBuildMode() == EBuildMode.DEMO || Constants.GetBuildMode() == EBuildMode.DEV){
            binding.txvDemo.setVisibility(View.VISIBLE);
            switch(Constants.GetBuildMode()){
                case DEV: binding.txvDemo.setText("DEV"); break;
                case ALPHA: binding.txvDemo.setText("ALPHA"); break;
            }
        }

        setContentView(binding.getRoot());

        try{
            // Crash-report keys come from stored preferences; any exception while setting them is
            // swallowed so the splash still starts.
            FirebaseCrashlytics.getInstance().setCustomKey("AccountId",AppPreferences.getAccountId(this));
            FirebaseCrashlytics.getInstance().setCustomKey("CompanyId",AppPreferences.getCompanyId(this));
            FirebaseCrashlytics.getInstance().setCustomKey("UserId",AppPreferences.getLoggedUser(this));
            FirebaseCrashlytics.getInstance().setCustomKey("DeviceId",AppPreferences.getDevice(this));
        }catch(Exception ex){

        }
        // Startup waits on the migration, and defaults and routing run only in its callback.
        migrateXamarin();
    }

    private void initDefaults() {
        // These settings go into static fields read elsewhere; because this runs before init, they
        // are set by the time the next screen starts.
        FormatTextUtility.initTimeZone(this);
        FormatTextUtility.initDefaultCurrency(this);
        // The chained assignment gives TimeOut and ReadTimeOut the same stored value.
        HttpClient.ReadTimeOut = HttpClient.TimeOut = AppPreferences.getTimeOut(this);

        LoadDataHelper.ShiftSync = AppPreferences.getShiftSync(this);
        LoadDataHelper.SalesSync = AppPreferences.getSalesSync(this);
    }

    private void init() {
        try {
            String companyId = AppPreferences.getCompanyId(this);
            boolean firstSync = AppPreferences.getFirstSyncEnd(this);

            // A stored company id together with a finished first sync leads to the logged-user
            // check. Otherwise the login screen opens if onboarding is done, or onboarding opens
            // if not.
            if (!TextUtils.isEmpty(companyId) && firstSync) {

                loadLoggedUser();

            } else {
                Intent intent =
                        AppPreferences.getOnBoardingFinish(this) ?
                                new Intent(this, ActivityLogin.class)
                                : new Intent(this, ActivityOnboarding.class);
                startIntent(intent);
            }
        } catch (Exception ex) {
            // Any exception is logged and a short error toast is shown, which leaves the splash
            // open with nowhere to go.
            Timber.e(ex);
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadLoggedUser() {
        // A stored logged-in user goes straight to the POS screen; without one, the user login
        // screen opens.
        LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(this), loggedUser -> {
            Intent intent = loggedUser != null
                    ? new Intent(this, ActivityPOS.class)
                    : new Intent(this, ActivityLoginUser.class);
            startIntent(intent);
        });
    }

    private void startIntent(Intent intent) {
        // The Handler delays the start by 2000 ms on the current thread's looper, and finishing
        // the splash keeps Back from returning to it.
        new Handler().postDelayed(() -> {
            startActivity(intent);
            finish();
        }, 2000);
    }

    private void migrateXamarin() {
        // The migration of the nspos.db3 file runs inside a Completable handed to
        // LoadDataHelper.withCallback; the value returned from the callable is not used.
        Completable callable = Completable.fromCallable(() -> {
            XamarinMigrationHelper.migrate(getApplicationContext(), "nspos.db3");
            return Completable.complete();
        });
        LoadDataHelper.withCallback(callable, error -> {
            // A non-null error shows a toast and opens the repair screen; otherwise defaults load
            // and routing proceeds.
            if (error != null) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                showFixingBug();
            } else {
                initDefaults();
                init();
            }
        });
    }

    //<editor-fold defaultstate="collapsed" desc="Methods for repair device">
    private void showFixingBug() {
        // Goes through startIntent, so the repair screen also waits the delay and closes the
        // splash.
        startIntent(new Intent(this, RepairActivity.class));
    }

    private void repair() {
        // Delegates to repairZKAI01000, which writes the same 58 mm record as repairEC_AM_102_58.
        repairZKAI01000();
    }

    private void repairEC_AM_102_80() {
        // Looks up the internal printer by a fixed id. Only when none is found does it insert an
        // 80 mm record with auto-cut on for invoices, shift balances and orders, one invoice and
        // balance copy, no order copies, and no cash drawer, customer display or scanner.
        LoadDataHelper.withCallback(getDb().printerDao().findById("7f0256c9-7d15-43e9-b073-14d6f227fb7e"), printer -> {
            if (printer == null) {
                printer = new PrinterModel();
                printer.PrinterID = "7f0256c9-7d15-43e9-b073-14d6f227fb7e";
                printer.Name = "Local";
                printer.Address = "";
                printer.Model = "EC-AM-102-80";
                printer.DeviceModel = EModels.EC_AM_102_80;
                printer.Brand = "EC_LINE";
                printer.Port = 90;
                printer.IsAutoCutInvoice = true;
                printer.IsAutoCutShiftBalance = true;
                printer.IsAutoCutOrder = true;
                printer.InvoiceCopies = 1;
                printer.ShiftBalanceCopies = 1;
                printer.OrderCopies = 0;
                printer.PaperSize = PaperSize.WIDTH_80MM.value;
                printer.IsPrintServiceRequired = false;
                printer.Type = PrinterType.INTERNAL;
                printer.HasCFD = false;
                printer.CFDLineLength = 0;
                printer.HasBarcodeScanner = false;
                printer.HasCashDrawer = false;
                printer.CashDrawerCode = "";
                printer.AutoCutType = EPrinterAutoCutType.ECLINE_CUT;
                printer.Manufacturer = EManufacturer.EC_LINE;

                // An insert error is only logged. Found or inserted, the flow continues by running
                // migrateXamarin again.
                LoadDataHelper.withCallback(getDb().printerDao().insert(printer), exception -> {
                    if (exception != null){
                        Timber.e(exception);
                    }
                    migrateXamarin();
                });

            } else {
                migrateXamarin();
            }
        });
    }

    private void repairEC_AM_102_58() {
        // Same flow as the 80 mm repair, but with its own fixed id, 58 mm paper and every auto-cut
        // flag off.
        LoadDataHelper.withCallback(getDb().printerDao().findById("51a92ad6-f1be-4bea-9617-8075822021f1"), printer -> {
            if (printer == null) {
                printer = new PrinterModel();
                printer.PrinterID = "51a92ad6-f1be-4bea-9617-8075822021f1";
                printer.Name = "Local";
                printer.Address = "";
                printer.Model = "EC-AM-102";
                printer.DeviceModel = EModels.EC_AM_102_58;
                printer.Brand = "EC_LINE";
                printer.Port = 90;
                printer.IsAutoCutInvoice = false;
                printer.IsAutoCutShiftBalance = false;
                printer.IsAutoCutOrder = false;
                printer.InvoiceCopies = 1;
                printer.ShiftBalanceCopies = 1;
                printer.OrderCopies = 0;
                printer.PaperSize = PaperSize.WIDTH_58MM.value;
                printer.IsPrintServiceRequired = false;
                printer.Type = PrinterType.INTERNAL;
                printer.HasCFD = false;
                printer.CFDLineLength = 0;
                printer.HasBarcodeScanner = false;
                printer.HasCashDrawer = false;
                printer.CashDrawerCode = "";
                printer.AutoCutType = EPrinterAutoCutType.ECLINE_CUT;
                printer.Manufacturer = EManufacturer.EC_LINE;

                LoadDataHelper.withCallback(getDb().printerDao().insert(printer), exception -> {
                    if (exception != null){
                        Timber.e(exception);
                    }
                    migrateXamarin();
                });

            } else {
                migrateXamarin();
            }
        });
    }

    private void repairZKAI01000() {
        // Uses the same fixed id and the same settings as repairEC_AM_102_58.
        LoadDataHelper.withCallback(getDb().printerDao().findById("51a92ad6-f1be-4bea-9617-8075822021f1"), printer -> {
            if (printer == null) {
                printer = new PrinterModel();
                printer.PrinterID = "51a92ad6-f1be-4bea-9617-8075822021f1";
                printer.Name = "Local";
                printer.Address = "";
                printer.Model = "EC-AM-102";
                printer.DeviceModel = EModels.EC_AM_102_58;
                printer.Brand = "EC_LINE";
                printer.Port = 90;
                printer.IsAutoCutInvoice = false;
                printer.IsAutoCutShiftBalance = false;
                printer.IsAutoCutOrder = false;
                printer.InvoiceCopies = 1;
                printer.ShiftBalanceCopies = 1;
                printer.OrderCopies = 0;
                printer.PaperSize = PaperSize.WIDTH_58MM.value;
                printer.IsPrintServiceRequired = false;
                printer.Type = PrinterType.INTERNAL;
                printer.HasCFD = false;
                printer.CFDLineLength = 0;
                printer.HasBarcodeScanner = false;
                printer.HasCashDrawer = false;
                printer.CashDrawerCode = "";
                printer.AutoCutType = EPrinterAutoCutType.ECLINE_CUT;
                printer.Manufacturer = EManufacturer.EC_LINE;

                LoadDataHelper.withCallback(getDb().printerDao().insert(printer), exception -> {
                    if (exception != null){
                        Timber.e(exception);
                    }
                    migrateXamarin();
                });

            } else {
                migrateXamarin();
            }
        });
    }
    //</editor-fold>
}
