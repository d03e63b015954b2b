/*
 * Holds one company's account with an external payment provider: provider id, login email and
 * password, and the EPaymentProvider type.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.enums.EPaymentProvider;

public class CompanyPaymentModel {
    //#region properties
    public String CompanyPaymentId;
    public String ProviderId;
    public String CompanyId;
    public String Password;
    public String Email;
    public EPaymentProvider PaymentProvider;
    //#endregion

    public CompanyPaymentModel() {
        // Only the id is set, to the empty string; the credentials stay null.
        CompanyPaymentId = "";
    }

    /**
     * Email comes before password in the argument list, the reverse of the field order, so callers
     * must pass them in that order.
     */
    public CompanyPaymentModel(String companyPaymentId, String providerId, String companyId, String email, String password, EPaymentProvider paymentProvider) {
        CompanyPaymentId = companyPaymentId;
        ProviderId = providerId;
        CompanyId = companyId;
        Password = password;
        Email = email;
        PaymentProvider = paymentProvider;

    }
}
