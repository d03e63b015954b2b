/*
 * Runs as a scheduled Android job that pushes sales to the server through SaleToServerService when
 * a company id is stored in preferences. Without a company id it does nothing and returns false,
 * which tells the system the job is already done. Otherwise it returns true, and the listener
 * later ends the job with jobFinished on both success and error, never asking for a reschedule.
 */
package com.dalrodor.nsposventa.helpers;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.enums.ESyncType;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.SaleToServerService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class SalesSyncronizeJob extends JobService {

    private final String tag = "SalesJob";

    @Override
    public boolean onStartJob(JobParameters params) {

        String companyId = AppPreferences.getCompanyId(getBaseContext());
        if (companyId != null && !companyId.isEmpty()) {
            CompositeDisposable mCompositeDisposable = new CompositeDisposable();
            new SaleToServerService(getBaseContext(), ESyncType.JOB_SYNC, companyId, PosDatabase.getInstance(getBaseContext()), mCompositeDisposable).initSaleToServer(new IServiceListener<Boolean>() {
                @Override
                public void onSuccess(Boolean item) {
                    Log.i(tag, "onSuccess");
                    jobFinished(params, false);
                }

                @Override
                public void onError(ErrorHandler error) {
                    // Logs the throwable when there is one, otherwise the message, otherwise a
                    // fixed text. A null error is not logged, but the job is still finished.
                    if (error != null) {
                        if (error.error != null) {
                            Timber.e(error.error);
                        } else {
                            Timber.e(error.errorMessage != null && !error.errorMessage.isEmpty() ? error.errorMessage : "onError");
                        }
                    }
                    jobFinished(params, false);
                }
            });
        }

        return companyId != null && !companyId.isEmpty();
    }

    /**
     * Returning true asks the system to reschedule the job if it is stopped before jobFinished is
     * called.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
