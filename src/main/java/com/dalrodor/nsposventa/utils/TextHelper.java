/*
 * Turns payment method ids and currency models into display text. Known values map to localized
 * string resources, and anything else falls back to the name carried by the model. Neither method
 * keeps state; each needs a Context only to resolve resources.
 */
package com.dalrodor.nsposventa.utils;

import android.content.Context;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;

public class TextHelper {
    /**
     * Ids 1, 2, 3 and 5 come from string resources and ignore the model. Any other id, 4 included,
     * uses paymentMethod.Name, or an empty string when the model is null. For example, id 7 with a
     * model named Voucher returns Voucher.
     */
    public static String getPaymentMethodText(Context context, int paymentMethodId, PaymentMethodModel paymentMethod) {
        switch (paymentMethodId) {
            case 1:
                return context.getString(R.string.balance_cash);
            case 2:
                return context.getString(R.string.balance_card_credit);
            case 3:
                return context.getString(R.string.balance_card);
            case 5:
                return context.getString(R.string.balance_electronic_transfer);
            // Reached for every id not listed above, so a method can only get localized text by
            // having a case here.
            default:
                return paymentMethod != null ? paymentMethod.Name : "";
        }
    }

    /**
     * A null currency or an empty code returns the literal UNKNOWN. Otherwise the code is matched
     * exactly and case-sensitively against the ISO-style codes below. For example, USD gives the
     * currency_usd resource, while usd or XYZ falls to the default branch.
     */
    public static String getCurrencyName(Context context, CurrencyModel currency, boolean isPlural) {
        if (currency == null || currency.Code.isEmpty()) return "UNKNOWN";
        switch (currency.Code) {
            case "ARS":
                return context.getString(R.string.currency_ars);
            case "BOB":
                return context.getString(R.string.currency_bob);
            case "BRL":
                return context.getString(R.string.currency_brl);
            case "BZD":
                return context.getString(R.string.currency_bzd);
            case "CLP":
                return context.getString(R.string.currency_clp);
            case "COP":
                return context.getString(R.string.currency_cop);
            case "CRC":
                return context.getString(R.string.currency_crc);
            case "CUP":
                return context.getString(R.string.currency_cup);
            case "DOP":
                return context.getString(R.string.currency_dop);
            case "USD":
                return context.getString(R.string.currency_usd);
            case "EUR":
                return context.getString(R.string.currency_eur);
            case "GTQ":
                return context.getString(R.string.currency_gtq);
            case "HNL":
                return context.getString(R.string.currency_hnl);
            case "JMD":
                return context.getString(R.string.currency_jmd);
            case "JPY":
                return context.getString(R.string.currency_jpy);
            case "MXN":
                return context.getString(R.string.currency_mxn);
            case "PEN":
                return context.getString(R.string.currency_pen);
            case "PYG":
                return context.getString(R.string.currency_pyg);
            case "UYI":
                return context.getString(R.string.currency_uyi);
            case "UYU":
                return context.getString(R.string.currency_uyu);
            case "NIO":
                return context.getString(R.string.currency_nio);
            case "PAB":
                return context.getString(R.string.currency_pab);
            case "VES":
                return context.getString(R.string.currency_ves);
            default:
                // Unlisted codes show the model's own Name unchanged.
                return currency.Name;
        }
    }
}
