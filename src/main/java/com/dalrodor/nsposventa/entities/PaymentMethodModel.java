/*
 * Holds a payment method with its sync flags and turns it into the entries that use it: a
 * zero-amount PaymentDetailModel for a sale, or a BalanceModel for a shift with a fresh random id.
 * clone copies all thirteen fields through the widest constructor.
 */
package com.dalrodor.nsposventa.entities;

import java.util.Date;
import java.util.UUID;

public class PaymentMethodModel {
    public int PaymentMethodId = 0;
    public String Description;
    public String Name;
    public String SATCode;
    public boolean IsEnabled;
    public String CompanyPaymentMethodId;
    public boolean IsNew;
    public boolean AllowChange;
    public boolean AutoCaptureShiftEnd;
    public String SyncId;
    public boolean UpdateRequired;
    public Date LastUpdate;
    public boolean IsSync;

    public PaymentMethodModel() { }

    /**
     * Leaves IsNew, AllowChange, AutoCaptureShiftEnd, UpdateRequired and IsSync false, and SyncId
     * and LastUpdate null.
     */
    public PaymentMethodModel(int paymentMethodId, String description, String name,
            String SATCode, boolean isEnabled, String companyPaymentMethodId) {
        this.PaymentMethodId = paymentMethodId;
        this.Description = description;
        this.Name = name;
        this.SATCode = SATCode;
        this.IsEnabled = isEnabled;
        this.CompanyPaymentMethodId = companyPaymentMethodId;
    }

    public PaymentMethodModel(int paymentMethodId, String description, String name,
        String SATCode, boolean isEnabled, String companyPaymentMethodId, boolean isNew,
        boolean allowChange, boolean autoCaptureShiftEnd, String syncId, boolean updateRequired,
        Date lastUpdate, boolean isSync) {
        this.PaymentMethodId = paymentMethodId;
        this.Description = description;
        this.Name = name;
        this.SATCode = SATCode;
        this.IsEnabled = isEnabled;
        this.CompanyPaymentMethodId = companyPaymentMethodId;
        this.IsNew = isNew;
        this.AllowChange = allowChange;
        this.AutoCaptureShiftEnd = autoCaptureShiftEnd;
        this.SyncId = syncId;
        this.UpdateRequired = updateRequired;
        this.LastUpdate = lastUpdate;
        this.IsSync = isSync;
    }

    /**
     * The new detail points at this very instance, not a copy, and takes its id from the
     * paymentMethodId argument rather than from PaymentMethodId; ExchangeRate is the currency's,
     * or 1.0 when currency is null.
     */
    public PaymentDetailModel toPaymentDetailModel(String saleId, int paymentMethodId,
                                                   CurrencyModel currency, String name) {
        return new PaymentDetailModel(saleId, 0, 0, false, this, paymentMethodId, currency, name);
    }

    public PaymentDetailModel toPaymentDetailModel(String saleId, int paymentMethodId,
        CurrencyModel currency) {
        return new PaymentDetailModel(saleId, 0, 0, false, this, paymentMethodId, currency);
    }

    public BalanceModel toBalanceModel(ShiftModel shift, CurrencyModel currency,
        boolean isOpenShift, double startAmount) {
        // UUID.randomUUID gives each balance a new id, so two calls with the same arguments
        // produce distinct ids.
        return new BalanceModel(UUID.randomUUID().toString() , startAmount, this, shift, currency, isOpenShift);
    }

    /**
     * LastUpdate is passed as is, so the clone shares that Date object.
     */
    public PaymentMethodModel clone() {
        return new PaymentMethodModel(PaymentMethodId, Description, Name, SATCode, IsEnabled,
            CompanyPaymentMethodId, IsNew, AllowChange, AutoCaptureShiftEnd, SyncId, UpdateRequired,
            LastUpdate, IsSync);
    }
}
