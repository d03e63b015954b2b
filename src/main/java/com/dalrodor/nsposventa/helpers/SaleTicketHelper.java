/*
 * Brings one sale ticket in sync with the server, making sure its shift is synced first, and
 * checks whether invoice stamps are available. syncTicket loads the shift. A shift without
 * ShiftSyncId goes through syncShift, then validateShift, which reloads it to confirm the id was
 * stored. syncSale then sends the sale and reloads it to check that it got a SaleId and is neither
 * canceled nor invoiced. Each outcome reaches the caller's IServiceListener as onSuccess(true) or
 * as an ErrorHandler with a specific ErrorCode. The CompositeDisposable given at construction is
 * passed to every service call.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.invoice.StampModel;
import com.dalrodor.nsposventa.enums.ErrorCode;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.InvoiceService;
import com.dalrodor.nsposventa.services.SaleSyncService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SaleTicketHelper {
    private final Context context;
    private final CompositeDisposable disposable;

    private static PosDatabase getDb(Context context) {
        return PosDatabase.getInstance(context);
    }

    public SaleTicketHelper(Context context, CompositeDisposable disposable) {
        this.context = context;
        this.disposable = disposable;
    }

    /**
     * Maps the stamp count from the server. A count of 0 is stored and reported as NO_STAMP. A
     * count of -1 is reported as GENERIC_ERROR without being stored. Any other value, for example
     * 5, is stored and reported as onSuccess(true). A null StampModel produces no callback at all.
     */
    public void syncTicketInvoice(SaleEntityModel saleEntityModel, IServiceListener<Boolean> serviceListener) {
        InvoiceService.getStamps(disposable, saleEntityModel.CompanyId, new IServiceListener<StampModel>() {
            @Override
            public void onSuccess(StampModel stampModel) {
                if(stampModel != null) {
                    int stamps = stampModel.getStamps();
                    if(stamps == 0){
                        AppPreferences.setInvoiceStamps(context, stamps);
                        if (serviceListener != null) {
                            serviceListener.onError(new ErrorHandler(ErrorCode.NO_STAMP));
                        }
                    } else if(stamps == -1) {
                        if (serviceListener != null) {
                            serviceListener.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
                        }
                    }else {
                        AppPreferences.setInvoiceStamps(context, stamps);
                        serviceListener.onSuccess(true);
                    }
                }
            }

            @Override
            public void onError(ErrorHandler errorHandler) {
                if (serviceListener != null) {
                    serviceListener.onError(errorHandler);
                }
            }
        });
    }

    /**
     * While KeyConstants.IsCurrentSync is set, the listener gets onSuccess(false) at once and
     * nothing is sent; otherwise it gets true or an error. A shift missing from the database gives
     * GENERIC_ERROR.
     */
    public void syncTicket(SaleEntityModel saleEntityModel, IServiceListener<Boolean> serviceListener) {
        if(KeyConstants.IsCurrentSync) {
            serviceListener.onSuccess(false);
            return;
        }

        LoadDataHelper.withCallback(LoadDataHelper.getShift(context, saleEntityModel.ShiftId), shiftModel -> {
            if (shiftModel != null) {
                // The loaded shift is attached to the sale before either path, so the sale carries
                // its shift when sent.
                saleEntityModel.Shift = shiftModel;
                if (TextUtils.isEmpty(shiftModel.ShiftSyncId)) {
                    // Open shift and validate
                    syncShift(shiftModel, true, saleEntityModel, serviceListener);
                } else {
                    syncSale(saleEntityModel, serviceListener);
                }
            } else {
                if (serviceListener != null) {
                    serviceListener.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
                }
            }
        });
    }

    /**
     * The validate flag goes straight to sendShifts. A false result is reported as
     * SERVER_UNAVAILABLE, and a true result leads to a re-check of the stored shift. With a null
     * saleEntityModel, only the shift is synced and the listener gets onSuccess(true).
     */
    public void syncShift(ShiftModel shiftModel, boolean validate, SaleEntityModel saleEntityModel,
                          IServiceListener<Boolean> serviceListener) {
        SaleSyncService saleSyncService = new SaleSyncService(context, this.disposable, getDb(context));
        List<ShiftModel> shiftModels = new ArrayList<>();
        shiftModels.add(shiftModel);

        saleSyncService.sendShifts(shiftModels, validate, new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                if (value) {
                    validateShift(shiftModel, serviceListener, saleEntityModel);
                } else {
                    if (serviceListener != null) {
                        serviceListener.onError(new ErrorHandler(ErrorCode.SERVER_UNAVAILABLE));
                    }
                }
            }

            @Override
            public void onError(ErrorHandler errorHandler) {
                if (serviceListener != null) {
                    serviceListener.onError(errorHandler);
                }
            }
        });
    }

    /**
     * Reloads the shift by id instead of trusting the in-memory object. A shift that is missing or
     * still has no ShiftSyncId after a reported success gives GENERIC_ERROR.
     */
    private void validateShift(ShiftModel shiftModel, IServiceListener<Boolean> serviceListener, SaleEntityModel saleEntityModel) {
        LoadDataHelper.withCallback(LoadDataHelper.getShift(context, shiftModel.ShiftId), shiftModel1 -> {
            if (shiftModel1 != null) {
                if (!TextUtils.isEmpty(shiftModel1.ShiftSyncId)) {
                    if(saleEntityModel != null) {
                        // Attaches the reloaded shift, which has its ShiftSyncId, before the sale
                        // is sent.
                        saleEntityModel.Shift = shiftModel1;
                        syncSale(saleEntityModel, serviceListener);
                    } else if (serviceListener != null) {
                        serviceListener.onSuccess(true);
                    }
                } else {
                    if (serviceListener != null) {
                        serviceListener.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
                    }
                }
            } else {
                if (serviceListener != null) {
                    serviceListener.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
                }
            }
        });
    }

    /**
     * After the service reports success, the sale is reloaded by SaleEntityModelId and checked in
     * this order: no record or an empty SaleId gives GENERIC_ERROR, IsCanceled gives
     * SALE_CANCELED, HasInvoiced gives SALE_INVOICED. Only a sale that passes all three gets
     * onSuccess(true). A false result from sendSales is reported as SERVER_UNAVAILABLE.
     */
    private void syncSale(SaleEntityModel saleEntityModel, IServiceListener<Boolean> serviceListener) {
        SaleSyncService saleSyncService = new SaleSyncService(context, disposable, getDb(context));
        List<SaleEntityModel> saleEntityModels = new ArrayList<>();
        saleEntityModels.add(saleEntityModel);

        saleSyncService.sendSales(saleEntityModels, new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                if(value){
                    LoadDataHelper.withCallback(LoadDataHelper.getSale(context, saleEntityModel.SaleEntityModelId), saleEntityModel1 -> {
                        if(!(saleEntityModel1 != null && !TextUtils.isEmpty(saleEntityModel1.SaleId))){
                            if (serviceListener != null) {
                                serviceListener.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
                            }
                        } else if(saleEntityModel1.IsCanceled) {
                            if (serviceListener != null) {
                                serviceListener.onError(new ErrorHandler(ErrorCode.SALE_CANCELED));
                            }
                        }else if(saleEntityModel1.HasInvoiced) {
                            if (serviceListener != null) {
                                serviceListener.onError(new ErrorHandler(ErrorCode.SALE_INVOICED));
                            }
                        }else {
                            if (serviceListener != null) {
                                serviceListener.onSuccess(true);
                            }
                        }
                    });
                }else {
                    if (serviceListener != null) {
                        serviceListener.onError(new ErrorHandler(ErrorCode.SERVER_UNAVAILABLE));
                    }
                }
            }

            @Override
            public void onError(ErrorHandler errorHandler) {
                if (serviceListener != null) {
                    serviceListener.onError(errorHandler);
                }
            }
        }, false);
    }
}
