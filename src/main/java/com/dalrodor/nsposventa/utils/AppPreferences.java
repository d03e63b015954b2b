/*
 * Keeps the app's settings in the default SharedPreferences, with getters that supply a default
 * when a key is missing. Each setter writes one key and saves it with commit, which blocks until
 * the write finishes. CoDi reference data lives in a separate private file, codi_preferences,
 * which clear does not touch. Setters for the company, account, user and device ids also copy the
 * value into a Crashlytics custom key after saving and ignore any Crashlytics failure. News
 * confirmation and the SAT payment refresh check derive a yes or no from stored versions and
 * timestamps rather than reading a flag as it is.
 */
package com.dalrodor.nsposventa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppPreferences {
    /**
     * Every named setting except the CoDi reference and its date is read from and written to this
     * default file.
     */
    public static SharedPreferences getShared(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Separate private file that holds only the CoDi last reference and its date.
     */
    public static SharedPreferences getCoDiPrefs(Context context) {
        return context.getSharedPreferences("codi_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, so changes made through it are lost unless commit or apply
     * is called on that same editor.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getShared(context).edit();
    }

    public static String getCompanyId(Context context) {
        return getShared(context).getString("COMPANYID", "");
    }

    /**
     * The value is committed before the Crashlytics key is set, so a Crashlytics failure cannot
     * stop the preference from being stored.
     */
    public static void setCompanyId(Context context, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("COMPANYID", value);
        editor.commit();
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("CompanyId", value);
        } catch (Exception ignored) {
        }
    }

    public static boolean getFirstSyncEnd(Context context) {
        return getShared(context).getBoolean("firstsyncend", false);
    }

    public static void setFirstSyncEnd(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("firstsyncend", value);
        editor.commit();
    }

    public static boolean getOnBoardingFinish(Context context) {
        return getShared(context).getBoolean("onboardingfinish", false);
    }

    public static void setOnBoardingFinish(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("onboardingfinish", value);
        editor.commit();
    }

    public static String getAccountId(Context context) {
        return getShared(context).getString("ACCOUNTID", "");
    }

    /**
     * Same order as setCompanyId, mirroring the value under the AccountId Crashlytics key.
     */
    public static void setAccountId(Context context, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("ACCOUNTID", value);
        editor.commit();
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("AccountId", value);
        } catch (Exception ignored) {
        }
    }

    public static String getUserKey(Context context) {
        return getShared(context).getString("userKey", "");
    }

    public static void setUserKey(Context context, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("userKey", value);
        editor.commit();
    }

    public static boolean getKeyDisplayToolbar(Context context) {
        return getShared(context).getBoolean("DISPLAYTOOLBAR", true);
    }

    /**
     * Reads the same NSINVOICE key as hasInvoice, which setHasInvoice writes.
     */
    public static boolean getKeyNSInvoice(Context context) {
        return getShared(context).getBoolean("NSINVOICE", false);
    }

    /**
     * Unlike the other string getters, a missing user yields null rather than an empty string, so
     * callers must handle null.
     */
    public static String getLoggedUser(Context context) {
        return getShared(context).getString("USERLOGGED", null);
    }

    public static void setLoggedUser(Context context, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("USERLOGGED", value);
        editor.commit();
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("UserId", value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads 0 until a folio has been saved.
     */
    public static int getLastFolio(Context context) {
        return getShared(context).getInt("LastFolio", 0);
    }

    public static void setLastFolio(Context context, int folio) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("LastFolio", folio);
        editor.commit();
    }

    public static boolean hasInvoice(Context context) {
        return getShared(context).getBoolean("NSINVOICE", false);
    }

    public static void setHasInvoice(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("NSINVOICE", value);
        editor.commit();
    }

    /**
     * A missing version reads as 3.3.
     */
    public static float getInvoiceVersion(Context context) {
        return getShared(context).getFloat("NSINVOICEVERSION", 3.3f);
    }

    public static void setInvoiceVersion(Context context, float value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putFloat("NSINVOICEVERSION", value);
        editor.commit();
    }

    public static int getInvoiceStamps(Context context) {
        return getShared(context).getInt("NSINVOICESTAMPS", 0);
    }

    public static void setInvoiceStamps(Context context, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("NSINVOICESTAMPS", value);
        editor.commit();
    }

    public static String getDevice(Context context) {
        return getShared(context).getString("deviceId", "");
    }

    public static String getBackground(Context context) {
        return getShared(context).getString("KEYBACKGROUND", "");
    }

    public static void setBackground(Context context, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("KEYBACKGROUND", value);
        editor.commit();
    }

    /**
     * Commits the device id first, then mirrors it under the DeviceId Crashlytics key.
     */
    public static void setDevice(Context context, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("deviceId", value);
        editor.commit();
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("DeviceId", value);
        } catch (Exception ignored) {
        }
    }

    public static boolean getSumModifiers(Context context) {
        return getShared(context).getBoolean("SUMMODIFIERS", false);
    }

    /**
     * Generic getters for keys without a named method; they read only the default file, never
     * codi_preferences.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getShared(context).getBoolean(key, defaultValue);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null default becomes "" and a missing key
     * never yields null here.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return getShared(context).getString(key, TextUtils.isEmpty(defaultValue) ? "" : defaultValue);
    }

    /**
     * Removes every key in the default file using apply, which saves in the background. The CoDi
     * file keeps its data.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.clear();
        editor.apply();
    }

    public static boolean getRequestShift(Context context) {
        return getShared(context).getBoolean("SHIFTREQUEST", false);
    }

    /**
     * The flag is stored under the seller id itself, and its version under the seller id plus
     * "_NewsVersion". A missing version reads as 0, which counts as older whenever KeyNewsVersion
     * is above 0.
     */
    public static boolean isNewsConfirmed(Context context, String sellerId) {
        String newsVersionName = sellerId + "_NewsVersion";
        SharedPreferences sharedPreferences = getShared(context);
        // A confirmation saved for an older news version no longer counts
        if (sharedPreferences.getFloat(newsVersionName, 0f) < KeyConstants.KeyNewsVersion)
            return false;
        return sharedPreferences.getBoolean(sellerId, false);
    }

    /**
     * Stamping the current KeyNewsVersion together with the flag means that raising KeyNewsVersion
     * later makes isNewsConfirmed return false until this is called again.
     */
    public static void setNewsConfirmed(Context context, String sellerId, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(sellerId, value);
        editor.putFloat(sellerId + "_NewsVersion", KeyConstants.KeyNewsVersion);
        editor.commit();
    }

    public static boolean sumAmounts(Context context) {
        return getShared(context).getBoolean("SUMAMOUNTS", true);
    }

    public static void setSumAmounts(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("SUMAMOUNTS", value);
        editor.commit();
    }

    public static boolean showProductImages(Context context) {
        return getShared(context).getBoolean("PRODUCTIMAGES", true);
    }

    public static void setShowProductImages(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("PRODUCTIMAGES", value);
        editor.commit();
    }

    public static boolean showSubtotalAndTax(Context context) {
        return getShared(context).getBoolean("ShowSubtotalTax", false);
    }

    public static void setShowSubtotalAndTax(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("ShowSubtotalTax", value);
        editor.commit();
    }

    public static boolean openTabWithoutProducts(Context context) {
        return getShared(context).getBoolean("TabOpenNoProducts", true);
    }

    public static void setOpenTabWithoutProducts(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("TabOpenNoProducts", value);
        editor.commit();
    }

    /**
     * A missing limit reads as 3.
     */
    public static int getTabLimit(Context context) {
        return getShared(context).getInt("TabLimit", 3);
    }

    public static void setTabLimit(Context context, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("TabLimit", value);
        editor.commit();
    }

    /**
     * Stored as a float and widened to double, so the amount has only float precision, about seven
     * significant digits.
     */
    public static double getShiftAmount(Context context) {
        return getShared(context).getFloat("SHIFTAMOUNT", 0f);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getShared(context).getInt(key, defaultValue);
    }

    public static boolean getShowTotalAllCurrencies(Context context) {
        return getShared(context).getBoolean("ShowTotalAllCurrencies", false);
    }

    public static void setShowTotalAllCurrencies(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("ShowTotalAllCurrencies", value);
        editor.commit();
    }

    public static boolean getShowButtonDrawer(Context context) {
        return getShared(context).getBoolean("BUTTONDRAWER", false);
    }

    public static void setShowButtonDrawer(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("BUTTONDRAWER", value);
        editor.commit();
    }

    public static boolean getConfirmPay(Context context) {
        return getShared(context).getBoolean("CONFIRMPAY", true);
    }

    public static boolean getEmailRequest(Context context) {
        return getShared(context).getBoolean("EMAILREQUEST", true);
    }

    public static boolean getPayOnEndTransaction(Context context) {
        return getShared(context).getBoolean("PAYONENDTRANSACTION", false);
    }

    public static boolean useCoDi(Context context) {
        return getShared(context).getBoolean("UseCoDi", false);
    }

    /**
     * Read from the default file, unlike the last reference and its date, which are read from
     * codi_preferences.
     */
    public static String getCoDiReason(Context context) {
        return getShared(context).getString("CoDiPaymentReference", "");
    }

    public static int getCoDiLastReference(Context context) {
        return getCoDiPrefs(context).getInt("codi_last_reference", 0);
    }

    /**
     * A missing date falls back to the current time at the moment of the call, so the result
     * differs from call to call until a date is saved.
     */
    public static long getCoDiDateLastReference(Context context) {
        return getCoDiPrefs(context).getLong("codi_reference_date", new Date().getTime());
    }

    /**
     * The reference and its date go into one editor and one commit, so they are saved together.
     */
    public static void setCoDiLastReference(Context context, int reference, long date) {
        SharedPreferences.Editor editor = getCoDiPrefs(context).edit();
        editor.putInt(KeyConstants.KeyCoDiReference, reference);
        editor.putLong(KeyConstants.KeyCoDiReferenceDate, date);
        editor.commit();
    }

    /**
     * Defaults to 60 when unset; the sales and shift sync values below default to 10.
     */
    public static int getTimeOut(Context context) {
        return getShared(context).getInt("TimeOut", 60);
    }

    public static int getSalesSync(Context context) {
        return getShared(context).getInt("SalesSync", 10);
    }

    public static int getShiftSync(Context context) {
        return getShared(context).getInt("ShiftSync", 10);
    }

    public static boolean showModifiersQty(Context context) {
        return getShared(context).getBoolean("MODIFIERSQTY", false);
    }

    public static void setShowModifiersQty(Context context, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("MODIFIERSQTY", value);
        editor.commit();
    }

    /**
     * Stores the date as epoch milliseconds; a null date throws when getTime is called.
     */
    public static void setSatPaymentLastUpdate(Context context, Date dateUpdate) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong("sat_payment_last_update", dateUpdate.getTime());
        editor.commit();
    }

    /**
     * A missing timestamp is treated as 15 days ago, so the first check returns true. Whole days
     * are counted by truncation: 13 days and 23 hours gives 13 and returns false, while 14 days
     * returns true.
     */
    public static boolean isSatPaymentUpdateRequired(Context context) {
        SharedPreferences sharedPreferences = getShared(context);
        long lastUpdate = sharedPreferences.getLong("sat_payment_last_update", 0);
        if (lastUpdate == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, -15);
            lastUpdate = calendar.getTime().getTime();
        }

        long diff = System.currentTimeMillis() - lastUpdate;
        long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        return diffDays >= 14;
    }

    public static boolean showFullNameProducts(Context context) {
        return getShared(context).getBoolean("FullNameProducts", false);
    }

    /**
     * Defaults are 3 in portrait and 5 in landscape when nothing has been saved.
     */
    public static int getGridLimitPortrait(Context context) {
        return getShared(context).getInt("GridLimitPortrait", 3);
    }

    public static int getGridLimitLandscape(Context context) {
        return getShared(context).getInt("GridLimitLandscape", 5);
    }

    public static void setGridLimitPortrait(Context context, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("GridLimitPortrait", value);
        editor.commit();
    }

    public static void setGridLimitLandscape(Context context, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("GridLimitLandscape", value);
        editor.commit();
    }
}
