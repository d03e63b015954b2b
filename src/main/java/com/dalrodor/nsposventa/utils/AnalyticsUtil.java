/*
 * Sends sign-in, sign-up, wizard, sign-out, shift-close and cart events, plus the user id, to
 * Firebase Analytics. Each public method wraps its work in a try/catch that drops any exception,
 * so a logging failure never reaches the caller. The four cart methods differ only in the event
 * name they hand to cartEvent. cartEvent turns a list of sale lines into one event with an items
 * list, a total value and, for end_checkout only, a tax sum.
 */
package com.dalrodor.nsposventa.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsUtil {

    public static void setAccountId(FirebaseAnalytics analytics, String accountId) {
        setAccountId(analytics, accountId, null);
    }

    /**
     * When FormatTextUtility.isNullOrEmpty reports accountId as missing and a context is given,
     * the id saved in AppPreferences is used instead. If that is missing too, setUserId is not
     * called at all.
     */
    public static void setAccountId(FirebaseAnalytics analytics, String accountId, Context context) {
        try {
            if (FormatTextUtility.isNullOrEmpty(accountId) && context != null) {
                accountId = AppPreferences.getAccountId(context);
            }

            if (!FormatTextUtility.isNullOrEmpty(accountId)) {
                analytics.setUserId(accountId);
            }
        } catch (Exception ex) {
        }
    }

    public static void logIn(FirebaseAnalytics analytics) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("method", "Android");
            analytics.logEvent("login", bundle);
        } catch (Exception ex) {
        }
    }

    public static void signUp(FirebaseAnalytics analytics) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("method", "Android");
            analytics.logEvent("sign_up", bundle);
        } catch (Exception ex) {
        }
    }

    public static void launchWizard(FirebaseAnalytics analytics) {
        try {
            analytics.logEvent("wizard_init", null);
        } catch (Exception ex) {
        }
    }

    public static void signOut(FirebaseAnalytics analytics) {
        try {
            analytics.logEvent("sign_out", null);
        } catch (Exception ex) {
        }
    }

    public static void shiftClose(FirebaseAnalytics analytics) {
        try {
            analytics.logEvent("shift_close", null);
        } catch (Exception ex) {
        }
    }

    public static void addToCart(FirebaseAnalytics analytics, List<SaleDetailsModel> products) {
        cartEvent(analytics, products, "add_to_cart");
    }

    public static void removeFromCart(FirebaseAnalytics analytics, List<SaleDetailsModel> products) {
        cartEvent(analytics, products, "remove_from_cart");
    }

    public static void beginCheckout(FirebaseAnalytics analytics, List<SaleDetailsModel> products) {
        cartEvent(analytics, products, "start_checkout");
    }

    public static void purchase(FirebaseAnalytics analytics, List<SaleDetailsModel> products) {
        cartEvent(analytics, products, "end_checkout");
    }

    /**
     * Builds one bundle per sale line and sums Total across the lines. An empty list still logs
     * the event, with an empty items list and value 0.0. A null list throws inside the try, and
     * nothing is logged.
     */
    private static void cartEvent(FirebaseAnalytics analytics, List<SaleDetailsModel> products, String eventName) {
        try {
            Bundle params = new Bundle();
            double value = 0.0;
            double taxes = 0.0;

            String currency = FormatTextUtility.getCurrency().Code;
            params.putString("currency", currency);

            ArrayList<Bundle> items = new ArrayList<>();
            for (SaleDetailsModel s : products) {

                Bundle result = new Bundle();
                result.putString("item_id", s.ProductId);
                result.putString("item_name", s.Product.Name);
                result.putDouble("discount", s.GetProductDiscount());
                result.putString("item_category", s.Product.GroupName);
                result.putDouble("price", s.Price);
                result.putString("currency", currency);
                // Quantity is cut toward zero to a whole number, so 2.75 is reported as 2 and 0.5
                // as 0, while value still adds the line's full Total.
                result.putLong("quantity", Double.valueOf(s.Quantity).longValue());
                items.add(result);

                value += s.Total;
                // Only purchase passes end_checkout, so only that event sums Taxes and carries the
                // tax key. The other cart events leave taxes at 0.0 and omit the key.
                if (eventName.equals("end_checkout")) {
                    taxes += s.Taxes;
                }
            }

            params.putParcelableArrayList("items", items);
            params.putDouble("value", value);
            if (eventName.equals("end_checkout"))
                params.putDouble("tax", taxes);

            analytics.logEvent(eventName, params);

        } catch (Exception ex) {
        }
    }
}
