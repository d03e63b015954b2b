/*
 * Records the cancellation of a sale: its reason, time and sync flag, plus the sale, company and
 * account IDs, with the sale itself optionally attached. It can be built from values or from a
 * SaleCancelledWithRelations row. clone copies every field and clones the attached sale.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.SaleCancelledWithRelations;

import java.util.Date;

public class SaleCancelledModel {
    public String SaleCancelledId;
    public String SaleCancelledSyncId;
    public String Reason;
    public Date TimeMarkCancelled;
    public boolean IsSyncronize;
    public String SaleId;
    public String CompanyId;
    public String AccountId;
    public SaleEntityModel Sale;

    /**
     * Only the ID is set, to empty; the other fields stay null or false.
     */
    public SaleCancelledModel() {
        SaleCancelledId = "";
    }

    public SaleCancelledModel(String saleCancelledId, String saleCancelledSyncId, String reason, Date timeMarkCancelled, boolean isSyncronize, String saleId, String companyId, String accountId) {
        SaleCancelledId = saleCancelledId;
        SaleCancelledSyncId = saleCancelledSyncId;
        Reason = reason;
        TimeMarkCancelled = timeMarkCancelled;
        IsSyncronize = isSyncronize;
        SaleId = saleId;
        CompanyId = companyId;
        AccountId = accountId;
    }

    public SaleCancelledModel(String saleCancelledId, String saleCancelledSyncId, String reason, Date timeMarkCancelled, boolean isSyncronize, String saleId,
                              String companyId, String accountId, SaleEntityModel saleEntityModel) {
        SaleCancelledId = saleCancelledId;
        SaleCancelledSyncId = saleCancelledSyncId;
        Reason = reason;
        TimeMarkCancelled = timeMarkCancelled;
        IsSyncronize = isSyncronize;
        SaleId = saleId;
        CompanyId = companyId;
        AccountId = accountId;
        Sale = saleEntityModel;
    }

    /**
     * With a null model only the empty ID is set. Otherwise model.saleCancelled must be non-null,
     * and its fields are copied one by one.
     */
    public SaleCancelledModel(SaleCancelledWithRelations model) {
        SaleCancelledId = "";

        if (model != null) {
            this.SaleCancelledId = model.saleCancelled.SaleCancelledId;
            this.SaleCancelledSyncId = model.saleCancelled.SaleCancelledSyncId;
            this.Reason = model.saleCancelled.Reason;
            this.TimeMarkCancelled = model.saleCancelled.TimeMarkCancelled;
            this.IsSyncronize = model.saleCancelled.IsSyncronize;
            this.SaleId = model.saleCancelled.SaleId;
            this.CompanyId = model.saleCancelled.CompanyId;
            this.AccountId = model.saleCancelled.AccountId;

            // The attached sale is the relation's own object, not a copy, so a change to it shows
            // through both.
            if (model.sale != null) Sale = model.sale;
        }


    }

    @Override
    public SaleCancelledModel clone() {
        // TimeMarkCancelled is passed as the same Date object, so the clone shares it with the
        // original. Sale is cloned, and a null Sale stays null.
        return new SaleCancelledModel(SaleCancelledId, SaleCancelledSyncId, Reason, TimeMarkCancelled,
                IsSyncronize, SaleId, CompanyId, AccountId, Sale != null ? Sale.clone() : null);
    }
}
