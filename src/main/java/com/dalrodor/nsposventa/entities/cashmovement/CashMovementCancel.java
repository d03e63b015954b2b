/*
 * Records the cancellation of one cash movement: a reason, a cancel date, a user, a sync flag and
 * the id of the cancelled movement, with optional linked user and movement objects. It is built
 * from a database relation wrapper or from positional constructors that differ in how many ids and
 * links they take. clone copies it together with its links.
 */
package com.dalrodor.nsposventa.entities.cashmovement;

import com.dalrodor.nsposventa.database.relations.CashMovementCancelWithRelations;
import com.dalrodor.nsposventa.entities.UserModel;

import java.util.Date;

public class CashMovementCancel {

    /**
     * Empty string rather than null until a real id is set.
     */
    public String CashMovementCancelId = "";

    public String CashMovementCancelIdSync;

    public String Reason;

    public Date CancelledDate;

    public boolean isSyncronize;

    public String UserId;

    public String CashMovementId;

    public CashMovement CashMovement;

    public UserModel User;

    public CashMovementCancel() {

    }

    /**
     * Copies the columns of model.cashMovementCancel, which must be non-null whenever model is,
     * and attaches the user and the movement only when present; a null model leaves the defaults.
     */
    public CashMovementCancel(CashMovementCancelWithRelations model) {

        if (model != null) {
            this.CashMovementCancelId = model.cashMovementCancel.CashMovementCancelId;
            this.CashMovementCancelIdSync = model.cashMovementCancel.CashMovementCancelIdSync;
            this.Reason = model.cashMovementCancel.Reason;
            this.CancelledDate = model.cashMovementCancel.CancelledDate;
            this.isSyncronize = model.cashMovementCancel.isSyncronize;
            this.UserId = model.cashMovementCancel.UserId;
            this.CashMovementId = model.cashMovementCancel.CashMovementId;

            if (model.user != null) {
                this.User = model.user;
            }

            if (model.cashMovement != null) {
                this.CashMovement = model.cashMovement;
            }
        }
    }

    /**
     * Sets every column but leaves the user and movement links null.
     */
    public CashMovementCancel(String CashMovementCancelId, String CashMovementCancelIdSync, String Reason, Date CancelledDate, boolean isSyncronize, String UserId, String CashMovementId) {
        this.CashMovementCancelId = CashMovementCancelId;
        this.CashMovementCancelIdSync = CashMovementCancelIdSync;
        this.Reason = Reason;
        this.CancelledDate = CancelledDate;
        this.isSyncronize = isSyncronize;
        this.UserId = UserId;
        this.CashMovementId = CashMovementId;
    }

    /**
     * Also leaves CashMovementId and both links null.
     */
    public CashMovementCancel(String CashMovementCancelId, String CashMovementCancelIdSync, String Reason, Date CancelledDate, boolean isSyncronize, String UserId) {
        this.CashMovementCancelId = CashMovementCancelId;
        this.CashMovementCancelIdSync = CashMovementCancelIdSync;
        this.Reason = Reason;
        this.CancelledDate = CancelledDate;
        this.isSyncronize = isSyncronize;
        this.UserId = UserId;
    }

    /**
     * Full constructor used by clone; links are stored as given.
     */
    public CashMovementCancel(String CashMovementCancelId, String CashMovementCancelIdSync, String Reason, Date CancelledDate, boolean isSyncronize, String UserId, String CashMovementId, UserModel user, CashMovement cashMovement) {
        this.CashMovementCancelId = CashMovementCancelId;
        this.CashMovementCancelIdSync = CashMovementCancelIdSync;
        this.Reason = Reason;
        this.CancelledDate = CancelledDate;
        this.isSyncronize = isSyncronize;
        this.UserId = UserId;
        this.CashMovementId = CashMovementId;
        this.User = user;
        this.CashMovement = cashMovement;
    }

    /**
     * Scalars are copied directly, CancelledDate is shared, and the user and the movement are
     * replaced by their own clones when non-null.
     */
    @Override
    public CashMovementCancel clone() {
        CashMovementCancel cancel = new CashMovementCancel(this.CashMovementCancelId, this.CashMovementCancelIdSync, this.Reason, this.CancelledDate, this.isSyncronize, this.UserId, this.CashMovementId, this.User != null ? this.User.clone() : null, this.CashMovement != null ? this.CashMovement.clone() : null);
        return cancel;
    }

}
