/*
 * Describes a payment method for sync, built either from every field or from a local
 * PaymentMethodModel. The conversion sends the local id only when the method is marked synced, and
 * moves its SyncId into ExternalId. It also fixes Provider to null and IsCompanyEnabled to true.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.PaymentMethodModel;

public class PaymentMethodSyncModel {
    public int PaymentMethodId;
    public String Description;
    public String Name;
    public boolean IsEnabled;
    public String SATCode;
    public boolean IsNew;
    public boolean AllowChange;
    public boolean AutoCaptureShiftEnd;
    public String Provider;
    public boolean IsCompanyEnabled;
    public String ExternalId;
    public boolean IsUpdated;

    public PaymentMethodSyncModel() {
    }

    public PaymentMethodSyncModel(int paymentMethodId, String description, String name, boolean isEnabled, String SATCode, boolean isNew, boolean allowChange, boolean autoCaptureShiftEnd, String provider, boolean isCompanyEnabled, String externalId, boolean isUpdated) {
        PaymentMethodId = paymentMethodId;
        Description = description;
        Name = name;
        IsEnabled = isEnabled;
        // The this. prefix is required here because the parameter has the same name as the field.
        this.SATCode = SATCode;
        IsNew = isNew;
        AllowChange = allowChange;
        AutoCaptureShiftEnd = autoCaptureShiftEnd;
        Provider = provider;
        IsCompanyEnabled = isCompanyEnabled;
        ExternalId = externalId;
        IsUpdated = isUpdated;
    }

    public PaymentMethodSyncModel(PaymentMethodModel paymentMethod) {
        // An unsynced method sends 0 in place of its local id. For example, IsSync false with id
        // 12 gives 0.
        PaymentMethodId = paymentMethod.IsSync ? paymentMethod.PaymentMethodId : 0;
        Description = paymentMethod.Description;
        Name = paymentMethod.Name;
        IsEnabled = paymentMethod.IsEnabled;
        SATCode = paymentMethod.SATCode;
        IsNew = paymentMethod.IsNew;
        AllowChange = paymentMethod.AllowChange;
        AutoCaptureShiftEnd = paymentMethod.AutoCaptureShiftEnd;
        // Provider and IsCompanyEnabled are not read from the source. IsUpdated is not assigned on
        // this path, so it stays at its default false.
        Provider = null;
        IsCompanyEnabled = true;
        ExternalId = paymentMethod.SyncId;
    }
}
