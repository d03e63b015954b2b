/*
 * Holds app-wide formatting state and helpers for dates, money, validation and parsing. Two static
 * caches, timeZone and Currency, are filled asynchronously from the database by initTimeZone and
 * initDefaultCurrency. Until those callbacks run, the getters fall back to the device time zone or
 * a built-in peso currency, and a later callback overwrites the fallback. formatDecimal builds
 * signed amount strings from a currency, and moneyToText spells amounts out in Spanish words
 * through the recursive DoubleToText.
 */
package com.dalrodor.nsposventa.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.TimeZoneModel;

import io.reactivex.Maybe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import timber.log.Timber;

public class FormatTextUtility {

    public static boolean isNullOrEmpty(String myString) {
        return myString == null || myString.isEmpty();
    }
    /**
     * A 12-hour pattern with an AM/PM marker. getDateFormat and getDateOnlyFormat shadow it with
     * local patterns of the same name.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy hh:mm:ss a";

    /**
     * Public, mutable and written from database callbacks; the getters below create a fallback
     * when it is still null.
     */
    public static TimeZoneModel timeZone;
    public static CurrencyModel Currency;

    public static void initTimeZone(Context context){
        LoadDataHelper.withCallback(
                PosDatabase.getInstance(context).timeZoneDao().getTimeZone(),
                timeZoneModel -> {
                    // With no stored time zone, the device zone is used, and its offset is stored
                    // as milliseconds, including any DST in effect at this moment.
                    if(timeZoneModel == null){
                        TimeZone tz = TimeZone.getDefault();
                        timeZone = new TimeZoneModel();
                        timeZone.TimeZoneId = tz.getID();
                        timeZone.TimeZoneOffset = String.valueOf(tz.getOffset(System.currentTimeMillis()));
                    } else {
                        timeZone = timeZoneModel;
                    }
                }
        );
    }

    public static void initDefaultCurrency(Context context){
        LoadDataHelper.withCallback(
                PosDatabase.getInstance(context).currencyDao().getDefaultCurrency(),
                currency -> {
                    if(currency == null){
                        // The same fallback values that getCurrency uses, so the default is
                        // identical whichever path creates it.
                        Currency = new CurrencyModel("FC449367-AD9F-4E7E-A5FC-A630D1431E62", "Mexican Peso", "$", 1.0, "MXN",  true, true);
                    } else {
                        Currency = currency;
                    }
                }
        );
    }

    public static TimeZoneModel getTimeZone() {
        if(timeZone == null){
            TimeZone tz = TimeZone.getDefault();
            timeZone = new TimeZoneModel();
            timeZone.TimeZoneId = tz.getID();
            timeZone.TimeZoneOffset = String.valueOf(tz.getOffset(System.currentTimeMillis()));
        }
        return timeZone;
    }

    /**
     * Formats the instant as wall-clock text in the configured zone, then parses that text back in
     * the device zone. The resulting Date's local fields show the configured zone's clock: 12:00
     * UTC with a UTC-6 zone becomes a Date that reads 06:00 locally. Milliseconds are lost, and
     * null is returned if parsing fails.
     */
    public static Date getDateWithTimeZone(Date timestamp){
        String id = getTimeZone().TimeZoneId;
        // An unknown id makes TimeZone.getTimeZone return GMT.
        TimeZone tz = TimeZone.getTimeZone(id);

        SimpleDateFormat fmt = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        fmt.setTimeZone(tz);
        String result = fmt.format(timestamp);
        SimpleDateFormat fmt2 = new SimpleDateFormat(DATE_FORMAT);
        Date time = null;
        try {
            time = fmt2.parse(result);
        } catch (ParseException e) {
            Timber.e(e);
        }
        return time;
    }

    /**
     * Any formatting exception, such as a null date, yields "".
     */
    public static String getDateFormat(Date timestamp){
        try{
            String DATE_FORMAT = "dd/MM/yyyy hh:mm:ss a";
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            return sdf.format(timestamp);
        } catch (Exception ex){
            Timber.e(ex);
        }
        return "";
    }

    /**
     * The day has no leading zero (day 5 prints as "5/"), and a null date throws because there is
     * no catch.
     */
    public static String getDateOnlyFormat(Date date){
        String DATE_FORMAT = "d/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return sdf.format(date);
    }

    public static Date convertToLastDayOfMonth(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moves to the month's last day (29 for February in a leap year) at 23:00:00. Milliseconds
        // are kept from the input.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 0, 0);
        return calendar.getTime();
    }

    /**
     * Combines the date's day with a US-style clock time such as "9:30 PM", then shifts by days.
     * When days is 0 and the date is already later than that time, it rolls to the next day. For
     * example, date 22:00 with "9:30 PM" gives 21:30 the next day. Unparsable time returns null.
     */
    public static Date addDaysAndHour(Date date, int days, String time){
        try {
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTime(date);
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);
            Date fHour = sdf.parse(time);
            Calendar calendarTime = Calendar.getInstance();
            calendarTime.setTime(fHour);
            // HOUR_OF_DAY turns the 12-hour text into a 24-hour value, and the seconds stay 0 from
            // the parsed time.
            calendarTime.set(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DATE), calendarTime.get(Calendar.HOUR_OF_DAY), calendarTime.get(Calendar.MINUTE));
            Calendar cal = Calendar.getInstance();
            cal.setTime(calendarTime.getTime());
            cal.add(Calendar.DATE, (days == 0 && calendarDate.after(calendarTime)) ? 1 : days);
            return cal.getTime();
        } catch (ParseException e) {
            Timber.e(e);
        }
        return null;
    }

    public static boolean isValidEmail(String email){
        // Anchored at both ends, so find() must match the whole string; the final label needs 2 to
        // 6 letters.
        Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(email).find();
    }

    public static boolean isValidRFC(String rfc){
        // Accepts 3 or 4 letters (including Ñ and &), then six digits whose month and day
        // positions start with 0-1 and 0-3, then 3 alphanumerics. That makes 12 or 13 characters
        // in total.
        Pattern pattern = Pattern.compile("^([a-z,ñ,A-Z,Ñ,&]{3,4}[0-9]{2}[0-1][0-9][0-3][0-9][a-z,A-Z,0-9]{3})$", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(rfc).find();
    }

    /**
     * Compiled without flags, and with find() an unanchored pattern matches anywhere in text.
     */
    public static boolean validateRegex(String text, String regex){
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(text).find();
    }

    /**
     * The sign is taken first, then the absolute value is rounded HALF_UP to exactly two decimals
     * and formatted in the default locale. For -1234.5 with grouping, a code of MXN and a
     * GetSymbol result of "$", the output is "-$1,234.50 MXN" in a locale that groups with commas.
     * Zero gets no sign.
     */
    public static String formatDecimal(double number, boolean showSymbol, boolean showThousandSeparator, boolean printPos, CurrencyModel currency, boolean showCurrencyCode, boolean forcePositiveSymbol) {
        if(currency == null){
            currency = getCurrency();
        }
        String localCurrency = "";
        if(number < 0){
            localCurrency = "-";
        } else if(forcePositiveSymbol && number > 0){
            localCurrency = "+";
        }
        localCurrency += (showSymbol) ? currency.GetSymbol(printPos) : "";

        String localCurrencyCode = "";
        if(showCurrencyCode && !TextUtils.isEmpty(currency.Code)){
            localCurrencyCode = " " + currency.Code;
        }

        number = Math.abs(number);

        BigDecimal localTotal = new BigDecimal(number).setScale(2, RoundingMode.HALF_UP);
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        format.setGroupingUsed(showThousandSeparator);
        return localCurrency + format.format(localTotal) + localCurrencyCode;
    }

    /**
     * Always shows the symbol and thousands separators, with printPos false and no forced '+'.
     */
    public static String formatCurrency(double number, CurrencyModel currency, boolean addCode) {
        return formatDecimal(number, true, true, false, currency, addCode, false);
    }

    /**
     * Never groups thousands and uses the cached or fallback currency.
     */
    public static String formatDecimalNumber(double number, boolean addCurrencySymbol) {
        return formatDecimal(number, addCurrencySymbol, false, false, null, false, false);
    }

    public static CurrencyModel getCurrency(){
        if(Currency == null){
            Currency = new CurrencyModel("FC449367-AD9F-4E7E-A5FC-A630D1431E62", "Mexican Peso", "$", 1.0, "MXN", true, true);
        }
        return Currency;
    }

    /**
     * When the cache is empty, this returns the database query directly and does not store its
     * result in Currency.
     */
    public static Maybe<CurrencyModel> getCurrency(Context context){
        if(Currency == null){
            return PosDatabase.getInstance(context).currencyDao().getDefaultCurrency();
        }
        return Maybe.fromCallable(()->Currency);
    }

    /**
     * Splits the amount into a truncated whole part and cents. For 125.5, the whole part 125
     * becomes "CIENTO VEINTICINCO" and 0.5 * 100 gives "50/100", followed by the plural currency
     * name and getCodeDecimal().
     */
    public static String moneyToText(double total){
        String unit;
        String lastInfo;
        CurrencyModel currency = getCurrency();
        BigDecimal loteBigDecimal = new BigDecimal(total).setScale(0, RoundingMode.DOWN);
        double totalTmp = loteBigDecimal.doubleValue();
        BigDecimal bigDecimal = new BigDecimal((total-totalTmp) * 100).setScale(2, RoundingMode.HALF_UP);
        Integer centavos = bigDecimal.intValue();
        // Cents are not zero-padded, so 5 cents prints as "5/100"; only zero cents uses "00/100".
        if(centavos > 0) {
            lastInfo = ", " + String.valueOf(centavos) + "/100 ";
        } else {
            lastInfo = ", 00/100 ";
        }
        // The singular name is used only when the whole part is exactly 1.
        if(totalTmp == 1){
            unit = currency.GetCurrencyName(true, "");
        } else {
            unit = currency.GetCurrencyName(false, "");
        }
        return DoubleToText(totalTmp) + " " + unit + lastInfo + currency.getCodeDecimal();
    }

    /**
     * Spells a non-negative whole number in upper-case Spanish by recursing on parts. Values of
     * 2,000,000,000,000 or more fall through every branch and give "".
     */
    private static String DoubleToText(double lote){
        BigDecimal loteBigDecimal = new BigDecimal(lote).setScale(0, RoundingMode.DOWN);
        double totalTmpC = loteBigDecimal.doubleValue();
        String base = "";
        if (totalTmpC == 0) {
            base = "CERO";
        } else if (totalTmpC == 1) {
            base = "UN";
        } else if (totalTmpC == 2) {
            base = "DOS";
        } else if (totalTmpC == 3) {
            base = "TRES";
        } else if (totalTmpC == 4) {
            base = "CUATRO";
        } else if (totalTmpC == 5) {
            base = "CINCO";
        } else if (totalTmpC == 6) {
            base = "SEIS";
        } else if (totalTmpC == 7) {
            base = "SIETE";
        } else if (totalTmpC == 8) {
            base = "OCHO";
        } else if (totalTmpC == 9) {
            base = "NUEVE";
        } else if (totalTmpC == 10) {
            base = "DIEZ";
        } else if (totalTmpC == 11) {
            base = "ONCE";
        } else if (totalTmpC == 12) {
            base = "DOCE";
        } else if (totalTmpC == 13) {
            base = "TRECE";
        } else if (totalTmpC == 14) {
            base = "CATORCE";
        } else if (totalTmpC == 15) {
            base = "QUINCE";
        } else if (totalTmpC < 20) {
            // Covers 16-19; for example, 17 becomes "DIECI" + "SIETE".
            base = "DIECI" + DoubleToText(totalTmpC - 10);
        } else if (totalTmpC == 20) {
            base = "VEINTE";
        } else if (totalTmpC < 30) {
            base = "VEINTI" + DoubleToText(totalTmpC - 20);
        } else if (totalTmpC == 30) {
            base = "TREINTA";
        } else if (totalTmpC == 40) {
            base = "CUARENTA";
        } else if (totalTmpC == 50) {
            base = "CINCUENTA";
        } else if (totalTmpC == 60) {
            base = "SESENTA";
        } else if (totalTmpC == 70) {
            base = "SETENTA";
        } else if (totalTmpC == 80) {
            base = "OCHENTA";
        } else if (totalTmpC == 90) {
            base = "NOVENTA";
        } else if (totalTmpC < 100) {
            // For 47, divideAndTruncate(47, 10) = 40 gives "CUARENTA", and 47 % 10 = 7 adds " Y
            // SIETE".
            base = DoubleToText(divideAndTruncate(totalTmpC, 10));
            base += " Y " + DoubleToText(totalTmpC % 10);
        } else if (totalTmpC == 100) {
            base = "CIEN";
        } else if (totalTmpC < 200) {
            base = "CIENTO " + DoubleToText(totalTmpC - 100);
        } else if ((totalTmpC == 200) || (totalTmpC == 300) || (totalTmpC == 400) || (totalTmpC == 600) || (totalTmpC == 800)) {
            BigDecimal subTotal = new BigDecimal(totalTmpC / 100).setScale(0, RoundingMode.DOWN);
            base = DoubleToText(subTotal.doubleValue()) + "CIENTOS";
        } else if (totalTmpC == 500) {
            base = "QUINIENTOS";
        } else if (totalTmpC == 700) {
            base = "SETECIENTOS";
        } else if (totalTmpC == 900) {
            base = "NOVECIENTOS";
        } else if (totalTmpC < 1000) {
            // For 347, the hundreds part 300 gives "TRESCIENTOS" and the remainder 47 adds "
            // CUARENTA Y SIETE".
            base = DoubleToText(divideAndTruncate(totalTmpC, 100));
            base += " " + DoubleToText(totalTmpC % 100);
        } else if (totalTmpC == 1000) {
            base = "UN MIL";
        } else if (totalTmpC < 2000) {
            // 1000 itself was handled above, so the remainder here is always between 1 and 999.
            base = "UN MIL " + DoubleToText(totalTmpC % 1000);
        } else if (totalTmpC < 1000000) {
            // The thousands count is spelled recursively, and the remainder is added only when it
            // is non-zero. For 21500, this gives "VEINTIUN MIL QUINIENTOS".
            base = DoubleToText(new BigDecimal(totalTmpC / 1000).setScale(0, RoundingMode.DOWN).doubleValue());
            base += " MIL";
            if (totalTmpC % 1000 > 0) {
                base += " " + DoubleToText(totalTmpC % 1000);
            }
        } else if (totalTmpC == 1000000) {
            base = "UN MILLON";
        } else if (totalTmpC < 2000000) {
            base = "UN MILLON " + DoubleToText((totalTmpC % 1000000));
        } else if (totalTmpC < 1000000000000L) {
            base = DoubleToText(new BigDecimal(totalTmpC / 1000000).setScale(0, RoundingMode.DOWN).doubleValue());
            base += " MILLONES ";
            // The remainder is the total minus the whole millions; for 3,000,250, "DOSCIENTOS
            // CINCUENTA" follows "TRES MILLONES".
            if (totalTmpC - divideAndTruncate(totalTmpC, 1000000) > 0) {
                base += " " + DoubleToText(totalTmpC - divideAndTruncate(totalTmpC, 1000000));
            }
        } else if (totalTmpC == 1000000000000L) {
            base = "UN BILLON";
        } else if (totalTmpC < 2000000000000L) {
            base = "UN BILLON " + DoubleToText(totalTmpC - divideAndTruncate(totalTmpC, 1000000000000L));
        }
        return base;
    }

    /**
     * Returns the largest multiple of b not above a, for non-negative input; for example, (347,
     * 100) → 3.47 → 3 → 300.
     */
    private static double divideAndTruncate(double a, double b) {
        BigDecimal bigDecimal = new BigDecimal(a/b);
        double baseTmpC = bigDecimal.setScale(0, RoundingMode.DOWN).doubleValue();
        return baseTmpC * b;
    }

    public static String removeDiacritics(String s) {
        // NFD splits accented letters into base letter plus mark, and the marks are then stripped,
        // so "Ñ" → "N" and "é" → "e".
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }

    /**
     * Keeps only the last 4 characters, so "A1B2C3D4" → "C3D4". Shorter input is returned whole,
     * and null gives "".
     */
    public static String getMaskedArqc(final String argc) {
        if (argc != null) {
            if (argc.length() >= 4) {
                return argc.substring(argc.length() - 4);
            }
            return argc;
        }
        return "";
    }

    /**
     * Parses with the default locale's symbols and stops at the first character it cannot use.
     * Null, empty or unparsable text yields 0.
     */
    public static double StringDecimalToDouble(String value) {
        if(!isNullOrEmpty(value)) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols());
                Number number = decimalFormat.parse(value);
                return number.doubleValue();
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return 0;
    }

    /**
     * Truncated results are exactly limit characters long: "ABCDEFGHIJ" with a limit of 8 →
     * "ABCDE...". A limit below 3 makes substring throw when truncation is needed.
     */
    public static String getShortString(String value, int limit) {
        if(value != null && value.length() > limit) {
            value = value.substring(0, limit - 3) + "...";
        }
        return value;
    }

    /**
     * Uses the default locale's number format, so in a locale with a decimal comma "1,5" means
     * 1.5. Null or unparsable input is logged and gives 0.0.
     */
    public static double parseDouble(String value) {
        try {
            NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
            return nf.parse(value).doubleValue();
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return 0.0d;
    }
}
