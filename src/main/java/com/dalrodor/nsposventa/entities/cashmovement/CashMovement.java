/*
 * Holds one cash movement of a shift, with its amount, exchange rate, folio and series, sync flag
 * and cancellation state, plus optional linked user, shift, currency and cancellation objects. It
 * is filled from one of two database relation wrappers, whose inner cashMovement fields are copied
 * one by one, or from positional constructors. ToShiftItemModel turns it into a shift list item,
 * taking status from IsCancelled and the sync flag from the cancellation when one is attached.
 * clone builds an independent copy through the widest constructor.
 */
package com.dalrodor.nsposventa.entities.cashmovement;

import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations;
import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations2;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.models.ShiftItemModel;

import java.util.Date;

public class CashMovement {

    /**
     * Starts as an empty string rather than null, so a movement built with the no-argument or
     * currency-only constructor still has a non-null id until one is assigned.
     */
    public String CashMovementId = "";

    public String CashMovementIdSync;

    public String CompanyId;

    public ECashMovementType ECashMovementType_2;

    public String Description;

    public String Concept;

    public double Amount;

    public double ExchangeRate;

    public boolean IsCancelled;

    public Date Date;

    public long Folio;

    public String Serie;

    public boolean isSyncronize;

    public String UserId;

    public String ShiftId;

    public String CurrencyId;

    public String CashMovementCancelId;

    public UserModel User;

    public ShiftModel Shift;

    public CurrencyModel Currency;

    public CashMovementCancel CashMovementCancel;

    public CashMovement() {

    }

    /**
     * Copies every scalar column from model.cashMovement, which must be non-null whenever model
     * is. It then attaches each related object only when the wrapper holds it, so a missing
     * relation leaves that field null. A null model leaves all defaults in place, with
     * CashMovementId as an empty string.
     */
    public CashMovement(CashMovementWithRelations2 model) {
        if (model != null) {
            this.CashMovementId = model.cashMovement.CashMovementId;
            this.CashMovementIdSync = model.cashMovement.CashMovementIdSync;
            this.CompanyId = model.cashMovement.CompanyId;
            this.ECashMovementType_2 = model.cashMovement.ECashMovementType_2;
            this.Description = model.cashMovement.Description;
            this.Concept = model.cashMovement.Concept;
            this.Amount = model.cashMovement.Amount;
            this.ExchangeRate = model.cashMovement.ExchangeRate;
            this.IsCancelled = model.cashMovement.IsCancelled;
            this.Date = model.cashMovement.Date;
            this.Folio = model.cashMovement.Folio;
            this.Serie = model.cashMovement.Serie;
            this.isSyncronize = model.cashMovement.isSyncronize;
            this.UserId = model.cashMovement.UserId;
            this.ShiftId = model.cashMovement.ShiftId;
            this.CurrencyId = model.cashMovement.CurrencyId;
            this.CashMovementCancelId = model.cashMovement.CashMovementCancelId;
            if (model.cashMovementCancel != null) {
                this.CashMovementCancel = model.cashMovementCancel;
            }
            if (model.currency != null) {
                this.Currency = model.currency;
            }
            if (model.shift != null) {
                this.Shift = model.shift;
            }
            if (model.user != null) {
                this.User = model.user;
            }
        }
    }

    /**
     * Copies the same way as the other relation constructor, but this wrapper supplies only the
     * cancellation and currency relations, so CashMovementCancelId, Shift and User keep their
     * defaults.
     */
    public CashMovement(CashMovementWithRelations model) {
        if (model != null) {
            this.CashMovementId = model.cashMovement.CashMovementId;
            this.CashMovementIdSync = model.cashMovement.CashMovementIdSync;
            this.CompanyId = model.cashMovement.CompanyId;
            this.ECashMovementType_2 = model.cashMovement.ECashMovementType_2;
            this.Description = model.cashMovement.Description;
            this.Concept = model.cashMovement.Concept;
            this.Amount = model.cashMovement.Amount;
            this.ExchangeRate = model.cashMovement.ExchangeRate;
            this.IsCancelled = model.cashMovement.IsCancelled;
            this.Date = model.cashMovement.Date;
            this.Folio = model.cashMovement.Folio;
            this.Serie = model.cashMovement.Serie;
            this.isSyncronize = model.cashMovement.isSyncronize;
            this.UserId = model.cashMovement.UserId;
            this.ShiftId = model.cashMovement.ShiftId;
            this.CurrencyId = model.cashMovement.CurrencyId;
            if (model.cashMovementCancel != null) {
                this.CashMovementCancel = model.cashMovementCancel;
            }
            if (model.currency != null) {
                this.Currency = model.currency;
            }
        }
    }

    /**
     * Creates an otherwise empty movement bound to one currency; CashMovementId stays an empty
     * string.
     */
    public CashMovement(String CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    /**
     * Sets all scalar columns except CashMovementCancelId; the related objects stay null.
     */
    public CashMovement(String CashMovementId, String CashMovementIdSync, String CompanyId,
                        ECashMovementType CashMovementType, String Description, String Concept, double Amount,
                        double ExchangeRate, boolean IsCancelled, Date Date, long folio, String serie, boolean isSyncronize, String UserId, String ShiftId, String CurrencyId) {

        this.CashMovementId = CashMovementId;

        this.CashMovementIdSync = CashMovementIdSync;

        this.CompanyId = CompanyId;

        this.ECashMovementType_2 = CashMovementType;

        this.Description = Description;

        this.Concept = Concept;

        this.Amount = Amount;

        this.ExchangeRate = ExchangeRate;

        this.IsCancelled = IsCancelled;

        this.Date = Date;

        this.Folio = folio;

        this.Serie = serie;

        this.isSyncronize = isSyncronize;

        this.UserId = UserId;

        this.ShiftId = ShiftId;

        this.CurrencyId = CurrencyId;

    }

    /**
     * Takes every field, including related objects, which are stored as given; clone relies on
     * this constructor.
     */
    public CashMovement(String CashMovementId, String CashMovementIdSync, String CompanyId, ECashMovementType CashMovementType, String Description,
                        String Concept, double Amount,
                        double ExchangeRate, boolean IsCancelled, Date Date, long folio, String serie, boolean isSyncronize, String UserId, String ShiftId, String CurrencyId, String CashMovementCancelId, UserModel user, ShiftModel shift, CurrencyModel currency, CashMovementCancel cashMovementCancel) {

        this.CashMovementId = CashMovementId;
        this.CashMovementIdSync = CashMovementIdSync;
        this.CompanyId = CompanyId;
        this.ECashMovementType_2 = CashMovementType;
        this.Description = Description;
        this.Concept = Concept;
        this.Amount = Amount;
        this.ExchangeRate = ExchangeRate;
        this.IsCancelled = IsCancelled;
        this.Date = Date;
        this.Folio = folio;
        this.Serie = serie;
        this.isSyncronize = isSyncronize;
        this.UserId = UserId;
        this.ShiftId = ShiftId;
        this.CurrencyId = CurrencyId;
        this.CashMovementCancelId = CashMovementCancelId;
        this.User = user;
        this.Shift = shift;
        this.Currency = currency;
        this.CashMovementCancel = cashMovementCancel;

    }

    /**
     * Builds a CASH_MOVEMENT shift item from this movement, and the Currency object is handed over
     * as it is.
     */
    public ShiftItemModel ToShiftItemModel() {
        // Only CashIn maps to "IN"; every other type, and a null type, maps to "OUT".
        String paymentType = (ECashMovementType_2 == ECashMovementType.CashIn ? "IN" : "OUT");
        boolean isSyncronize = this.isSyncronize;

        // A cancelled movement reports the sync state of its cancellation
        CashMovementCancel cashMovemenCancel;
        // Both conditions are needed: a cancelled movement without a loaded cancellation object
        // keeps its own flag. Example: IsCancelled true, own flag true and cancellation flag false
        // gives an item reported as not synchronized.
        if (IsCancelled && (cashMovemenCancel = this.CashMovementCancel) != null) {
            isSyncronize = cashMovemenCancel.isSyncronize;
        }

        // Status is CANCELLED when IsCancelled is set and CONFIRMED otherwise; Amount is passed as
        // stored, without applying ExchangeRate.
        ShiftItemModel model = new ShiftItemModel(this.CashMovementId, this.Concept, paymentType, this.Description, this.Date, EShiftItemType.CASH_MOVEMENT, isSyncronize, IsCancelled ? ESaleStatus.CANCELLED : ESaleStatus.CONFIRMED, Amount, Currency);
        return model;

    }

    /**
     * Copies scalars directly and each non-null related object through its own clone, so nulls
     * stay null; the Date instance is shared with the original rather than copied.
     */
    @Override
    public CashMovement clone() {
        CashMovement cash = new CashMovement(CashMovementId, CashMovementIdSync, CompanyId, ECashMovementType_2, Description, Concept, Amount, ExchangeRate, IsCancelled, Date, Folio, Serie, isSyncronize, UserId, ShiftId, CurrencyId, CashMovementCancelId, User != null ? User.clone() : null, Shift != null ? Shift.clone() : null, Currency != null ? Currency.clone() : null, CashMovementCancel != null ? CashMovementCancel.clone() : null);
        return cash;
    }
}
