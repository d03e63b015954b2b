/*
 * Runs one sale sync through SaleSyncService and reports its outcome to an optional listener. For
 * JOB_SYNC it shows a notification before starting and dismisses it on success or error via
 * onPostSaleToServer, before forwarding the result.
 */
package com.dalrodor.nsposventa.services;

import android.content.Context;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.enums.ESyncType;
import com.dalrodor.nsposventa.helpers.NotificationControllerHelper;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.KeyConstants;

import io.reactivex.disposables.CompositeDisposable;

public class SaleToServerService {
	private final Context context;
	private final ESyncType type;
	private final String companyId;
	private final PosDatabase database;
	private CompositeDisposable mCompositeDisposable;

	public SaleToServerService(Context context,
							   ESyncType type, String companyId,
							   PosDatabase database,
							   CompositeDisposable mCompositeDisposable) {
		this.context = context;
		this.type = type;
		this.companyId = companyId;
		this.database = database;
		this.mCompositeDisposable = mCompositeDisposable;
	}

	public void showNotification() {
		NotificationControllerHelper.createNotification(context, context.getString(R.string.sync_notification_title),
				context.getString(R.string.sync_notification_message), KeyConstants.NOTIFICATION_ID);
	}

	public void initSaleToServer(IServiceListener<Boolean> serviceListener) {
		if (type == ESyncType.JOB_SYNC) {
			showNotification();
		}

		// syncSales gets true only for SALES_SYNC; every other type, including JOB_SYNC, passes
		// false.
		new SaleSyncService(context, mCompositeDisposable, database)
				.syncSales(type == ESyncType.SALES_SYNC, new IServiceListener<Boolean>() {
					@Override
					public void onSuccess(Boolean item) {
						onPostSaleToServer();

						if (serviceListener != null) {
							serviceListener.onSuccess(item);
						}
					}

					@Override
					public void onError(ErrorHandler errorHandler) {
						// The notification is dismissed on failure too, so a failed job never
						// leaves it showing.
						onPostSaleToServer();

						if (serviceListener != null) {
							serviceListener.onError(errorHandler);
						}
					}
				});
	}

	/**
	 * Only JOB_SYNC runs show the notification, so only they dismiss it.
	 */
	public void onPostSaleToServer() {
		if (type == ESyncType.JOB_SYNC) {
			NotificationControllerHelper.dismissNotification(context, KeyConstants.NOTIFICATION_ID);
		}
	}
}
