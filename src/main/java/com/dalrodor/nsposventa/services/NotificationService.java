/*
 * Sends an email request to the notification API and reports the outcome to an
 * IServiceListener<Boolean>. sendEmail builds the API from NotificationClient's instance and
 * passes Constants.getAuthorizedApp() together with the EmailModel. It runs the call on the io
 * scheduler and delivers the result on the Android main thread. The subscription is added to the
 * caller's CompositeDisposable, so disposing that collection drops the pending callbacks.
 */
package com.dalrodor.nsposventa.services;

import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.EmailModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.NotificationClient;
import com.dalrodor.nsposventa.network.interfaces.INotificationService;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class NotificationService
{
    //region Private Methods

    private static INotificationService getNotificationApi(){ return NotificationClient.getInstance().create(INotificationService.class); }

    //endregion

    //region Public Methods

    public static void sendEmail(CompositeDisposable mCompositeDisposable, EmailModel request, final IServiceListener<Boolean> callback)
    {
        // Returns at once, and the result arrives later through callback. A null listener still
        // lets the request run, but nobody learns the outcome.
        mCompositeDisposable.add(
            getNotificationApi().sendEmail(Constants.getAuthorizedApp(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<Boolean>>>()
                {
                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        // CallbackWrapper decides which responses count as errors. This override
                        // only forwards the ErrorHandler it is given.
                        if (callback != null)
                            callback.onError(error);
                    }

                    @Override
                    protected void onServiceSuccess(Response<ModelResult<Boolean>> response) {
                        // Success carries the Boolean inside the body, so a send that the
                        // server reports as failed reaches the listener as false. A null body
                        // reaches neither listener method.
                        if (response.body() != null && callback != null)
                            callback.onSuccess(Boolean.TRUE.equals(response.body().Object));
                    }
                })
        );
    }

    //endregion
}
