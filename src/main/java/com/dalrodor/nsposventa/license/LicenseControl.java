/*
 * Static helpers read license, sale, user and date-control records from the local database and
 * hand results to callbacks. Each record stores its license dates encrypted. getLicenseDates
 * decrypts them and widens them to whole days, and it must run before any code compares Start or
 * End with the device clock. When no company license covers now, getActiveLicense falls back to
 * getSalesAvailable, which returns a model with only SalesAvailable set: 10 minus today's sale
 * count. isCompanySalesAvailable builds on that result. A LicenseId allows sales outright; without
 * one, the remaining count decides.
 */
package com.dalrodor.nsposventa.license;

import android.text.TextUtils;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.licencingentities.DateControlModel;
import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.enums.EModuleType;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.CriptographyAes;
import com.dalrodor.nsposventa.utils.DateUtils;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import timber.log.Timber;

public class LicenseControl
{
    /**
     * Loads the company's LICENSE-type records and merges them into one span. If the span covers
     * now, the merged license goes to the handler; otherwise the handler gets the free-sales model
     * from getSalesAvailable.
     */
    public static void getActiveLicense(PosDatabase database, String companyGuid, final IDatabaseQueryListener<LicenseModel> completeHandler)
    {
        LoadDataHelper.withCallback(database.licenseDao().getLicenses(EModuleType.LICENSE, companyGuid), list ->
        {
            if (list != null && list.size() != 0)
            {
                // This must come before getFullLicense, because that method compares the Start and
                // End fields, and only this call fills them.
                getLicenseDates(list);
                LicenseModel result = getFullLicense(list);

                if (isLicenseDatesActive(result))
                {
                    if (completeHandler != null)
                        completeHandler.onQueryResult(result);
                }
                else
                {
                    // Records exist but the merged span does not cover the current time, so the
                    // code falls back to the daily free-sales allowance.
                    getSalesAvailable(database, companyGuid, completeHandler);
                }
            }
            else
            {
                // The company has no license records, so it falls back the same way as an expired
                // license.
                getSalesAvailable(database, companyGuid, completeHandler);
            }
        });
    }

    /**
     * Merges the records into one span with the earliest Start and the latest End. Name and
     * LicenseId come from the first list entry, whichever record supplied the dates, and other
     * fields keep their defaults. Example: records covering days 1–90 and 91–180 merge into 1–180.
     * A single record is returned as it is. Callers pass a non-empty list whose Start and End were
     * set by getLicenseDates.
     */
    private static LicenseModel getFullLicense(List<LicenseModel> list)
    {
        LicenseModel result = new LicenseModel();
        if (list.size() > 1)
        {
            LicenseModel first = new Ordering<LicenseModel>()
            {
                @Override
                public int compare(@NullableDecl LicenseModel o1, @NullableDecl LicenseModel o2)
                {
                    return o1.Start.compareTo(o2.Start);
                }
            }.min(list);

            LicenseModel last = new Ordering<LicenseModel>()
            {
                @Override
                public int compare(@NullableDecl LicenseModel o1, @NullableDecl LicenseModel o2)
                {
                    return o1.End.compareTo(o2.End);
                }
            }.max(list);

            result.Start = first.Start;
            result.End = last.End;
            result.Name = list.get(0).Name;
            result.LicenseId = list.get(0).LicenseId;
        }
        else
        {
            result = list.get(0);
        }
        return result;
    }

    /**
     * Counts the company's sales between the first and last hour of today. It reports a model that
     * carries only SalesAvailable = max(10 − count, 0), so 7 sales give 3 and 12 sales give 0. A
     * null count gives 0. No LicenseId is assigned here, and isCompanySalesAvailable relies on
     * that to tell this fallback from a real license.
     */
    public static void getSalesAvailable(PosDatabase database, String companyGuid, IDatabaseQueryListener<LicenseModel> completeHandler)
    {
        LoadDataHelper.withCallback(database.saleEntityDao().getSalesCount(DateUtils.getTodayFirstHour(), DateUtils.getTodayLastHour(), companyGuid), count ->
        {
            int sales = 0;
            if (count != null)
                sales = Math.max(10 - count, 0);

            LicenseModel model = new LicenseModel();
            model.SalesAvailable = sales;

            if (completeHandler != null)
                completeHandler.onQueryResult(model);
        });
    }

    /**
     * Reports false for a null license and true when the license has a LicenseId. Otherwise it
     * reports whether SalesAvailable is above zero; for example, an allowance of 0 after 10 sales
     * gives false.
     */
    public static void isCompanySalesAvailable(PosDatabase database, String companyGuid, final IDatabaseQueryListener<Boolean> completeHandler)
    {
        getActiveLicense(database, companyGuid, license ->
        {
            if (license == null)
            {
                if (completeHandler != null)
                    completeHandler.onQueryResult(false);
            }
            else if (!TextUtils.isEmpty(license.LicenseId))
            {
                if (completeHandler != null)
                    completeHandler.onQueryResult(true);
            }
            else if (completeHandler != null)
            {
                completeHandler.onQueryResult(license.SalesAvailable > 0);
            }
        });
    }

    /**
     * Reports the stored date-control record. When none exists, it reports a fresh record with
     * IsDateControlUpdateRequired false, so the listener is not handed null.
     */
    public static void getDateControl(PosDatabase database, IDatabaseQueryListener<DateControlModel> processingListener)
    {
        LoadDataHelper.withCallback(database.dateControlDao().getDateControl(), d ->
        {
            DateControlModel dateControl = d;
            if (dateControl == null)
            {
                dateControl = new DateControlModel();
                dateControl.IsDateControlUpdateRequired = false;
            }

            if (processingListener != null)
                processingListener.onQueryResult(dateControl);
        });
    }

    /**
     * Accepts serverTime only if it parses with the pattern and lies less than one whole hour from
     * DateUtils.getUTC(). Empty input or a parse error gives false. The formatter keeps the
     * default time zone, and the trailing Z is matched as a literal character, not read as a zone.
     */
    public static boolean isDateValid(String serverTime)
    {
        if (TextUtils.isEmpty(serverTime))
            return false;

        try
        {
            Date userTime = DateUtils.getUTC();
            Date server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault()).parse(serverTime);

            long diff = Math.abs(userTime.getTime() - server.getTime());
            // Integer division truncates, so a 90-minute gap (5,400,000 ms) becomes 1 hour and
            // fails, while 59 minutes becomes 0 and passes.
            diff = diff / (60 * 60 * 1000);//diff in hours

            return (int) diff < 1;
        }
        catch (Exception ex)
        {
            Timber.e(ex);
        }

        return false;
    }

    /**
     * Runs the main-license query on the io scheduler and delivers on the main thread. An empty
     * result reports null to the handler, and a found license reports that license. Errors are
     * only logged, and the handler is not called for them. The subscription goes into the caller's
     * CompositeDisposable, so clearing that disposable cancels the query.
     */
    public static void getLicense(CompositeDisposable mDisposable, PosDatabase database, final IDatabaseQueryListener<LicenseModel> completeHandler)
    {
        mDisposable.add(database.licenseDao().getMainLicense()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() ->
                {
                    if (completeHandler != null)
                        completeHandler.onQueryResult(null);
                })
                .doOnSuccess(license1 ->
                {
                    if (completeHandler != null)
                        completeHandler.onQueryResult(license1);
                })
                .doOnError(throwable -> Timber.e(throwable))
                .subscribe());
    }

    /**
     * Public entry point that runs the zipped user and license query below and forwards the
     * resulting list to finishHandler.
     */
    public static void getActiveUsers(String companyId, PosDatabase database, final IDatabaseQueryListener<List<UserModel>> finishHandler)
    {
        LoadDataHelper.withCallback(getActiveUsers(database, companyId), list ->
        {
            if (finishHandler != null)
            {
                finishHandler.onQueryResult(list);
            }
        });
    }

    /**
     * Zips all active users with the company's USER-type licenses. Each row becomes its UserModel.
     * Then, for each license whose dates cover now, the first non-admin user whose LicenseCode
     * matches, ignoring case, gets LicenseDate set to that license's End in the short locale date
     * format. Users without a matching active license keep their LicenseDate unchanged.
     */
    private static Maybe<List<UserModel>> getActiveUsers(PosDatabase database, String companyId)
    {
        // An empty company id skips both queries. In RxJava 2 a fromCallable that returns null
        // completes the Maybe without a value.
        if (TextUtils.isEmpty(companyId))
        {
            return Maybe.fromCallable(() -> null);
        }

        return Maybe.zip(database.userDao().getActiveUsers(), database.licenseDao().getLicenses(EModuleType.USER, companyId),
                (list, list1) ->
                {
                    // Start and End must be filled before the filter, because isLicenseDatesActive
                    // reads them.
                    getLicenseDates(list1);
                    List<LicenseModel> activeLicenses = FluentIterable.from(list1).filter(LicenseControl::isLicenseDatesActive).toList();
                    List<UserModel> activeUsers = FluentIterable.from(list).transform(input ->
                    {
                        if (input != null)
                        {
                            // The profile's own profile value is copied onto the user only when
                            // the row has a profile.
                            UserModel userModel = input.user;
                            if (input.profile != null)
                                userModel.Profile = input.profile.profile;
                            return userModel;
                        }
                        return null;
                    }).toList();

                    DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
                    for (LicenseModel model : activeLicenses)
                    {
                        UserModel user = FluentIterable.from(activeUsers).firstMatch(input ->
                                input != null && !input.IsAdmin && input.LicenseCode != null && input.LicenseCode.equalsIgnoreCase(model.LicenseCode)).orNull();

                        if (user != null)
                        {
                            // The matched user is found again by equality and changed in place, so
                            // the new LicenseDate shows up in the returned list.
                            int i = activeUsers.indexOf(user);
                            activeUsers.get(i).LicenseDate = format.format(model.End);
                        }
                    }
                    return activeUsers;
                });
    }

    /**
     * For each record, decrypts StartDate and EndDate using the record's CompanyId as the key and
     * parses both. It then moves Start to 00:00:00 and End to 23:59:59 of the same calendar day in
     * the default time zone, so the license stays valid through its whole last day. A date that
     * fails to parse stays null. A null or empty list is left untouched.
     */
    private static void getLicenseDates(List<LicenseModel> list)
    {
        if (list != null && list.size() > 0)
        {
            for (LicenseModel model : list)
            {
                String decryptedStart = CriptographyAes.decrypt(model.StartDate, model.CompanyId);
                String decryptedEnd = CriptographyAes.decrypt(model.EndDate, model.CompanyId);

                Date start = (DateUtils.stringDateUniversalToDate(decryptedStart));
                Date end = (DateUtils.stringDateUniversalToDate(decryptedEnd));

                if (start != null)
                {
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    calendar.setTime(start);
                    // This set call resets only the fields up to seconds; the milliseconds keep
                    // whatever the parsed date had.
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    start = calendar.getTime();
                }

                if (end != null)
                {
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    calendar.setTime(end);
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                    end = calendar.getTime();
                }
                model.Start = start;
                model.End = end;
            }
        }
    }

    /**
     * True only when the device time is strictly after Start and strictly before End. Both fields
     * must already be set.
     */
    private static boolean isLicenseDatesActive(LicenseModel license)
    {
        Date dateDevice = new Date();
        return license.Start.compareTo(dateDevice) < 0 && dateDevice.compareTo(license.End) < 0;
    }

    /**
     * True when no update was recorded, or when more than 60 whole minutes separate lastUpdate
     * from toUniversalTime(now); exactly 60 gives false. That reference is midnight UTC of today's
     * local date, not the current time. So a lastUpdate 30 minutes after that midnight gives 30
     * (false), and one 2 hours after gives 120 (true).
     */
    public static boolean isUpdateRequired(Date lastUpdate)
    {
        return lastUpdate == null ?
                true :
                minutesDifference(toUniversalTime(new Date()), lastUpdate) > 60;
    }

    /**
     * Admins get true without any query, and a null user or a non-admin without a LicenseCode gets
     * false. These early branches call completeHandler without a null check, so callers must
     * supply one. Otherwise the user's license records are merged and checked against the current
     * time.
     */
    public static void hasLicense(PosDatabase database, final IServiceListener<Boolean> completeHandler, UserModel userModel)
    {
        if (userModel == null || (!userModel.IsAdmin && TextUtils.isEmpty(userModel.LicenseCode)))
        {
            completeHandler.onSuccess(false);
            return;
        }

        if (userModel.IsAdmin)
        {
            completeHandler.onSuccess(true);
            return;
        }

        LoadDataHelper.withCallback(database.licenseDao().getUserLicense(userModel.LicenseCode), list ->
        {
            if (list == null || list.size() == 0)
            {
                if (completeHandler != null)
                    completeHandler.onSuccess(false);
            }
            else
            {
                getLicenseDates(list);
                LicenseModel result = getFullLicense(list);

                if (completeHandler != null)
                    completeHandler.onSuccess(isLicenseDatesActive(result));
            }
        });
    }

    /**
     * Reports false for a null or entry-less list. Otherwise it merges the records and reports
     * whether the merged Start and End cover now. Unlike getFullLicense, a multi-record merge here
     * sets only Start and End.
     */
    public static void isLicenseActive(String companyId, PosDatabase database, final IDatabaseQueryListener<Boolean> finishHandler)
    {
        LoadDataHelper.withCallback(database.licenseDao().getLicenses(EModuleType.LICENSE, companyId), list ->
        {
            if (list == null)
            {
                if (finishHandler != null)
                    finishHandler.onQueryResult(false);
            }
            else if (mLinq.Any(list))
            {

                getLicenseDates(list);
                LicenseModel result = new LicenseModel();

                if (list.size() > 1)
                {
                    // The two in-place sorts pick the earliest Start and then the latest End, and
                    // they leave the caller's list ordered by End.
                    Collections.sort(list, (lic1, lic2) -> lic1.Start.compareTo(lic2.Start));
                    result.Start = list.get(0).Start;

                    Collections.sort(list, (lic1, lic2) -> lic1.End.compareTo(lic2.End));
                    result.End = list.get(list.size() - 1).End;
                }
                else
                {
                    result = list.get(0);
                }

                if (finishHandler != null)
                    finishHandler.onQueryResult(isLicenseDatesActive(result));
            }
            else
            {
                if (finishHandler != null)
                    finishHandler.onQueryResult(false);
            }
        });
    }

    /**
     * Parses the string as a MEDIUM-style US date in UTC. If parsing fails, it logs the error and
     * returns the current time.
     */
    private static Date toUniversalTime(String dateToConvert)
    {
        Date date = new Date();

        DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        try
        {
            date = formatter.parse(dateToConvert);
        }
        catch (ParseException e)
        {
            Timber.e(e);
        }

        return date;
    }

    /**
     * Formats only the calendar date in local time and parses it back as UTC, giving midnight UTC
     * of that local date; the time of day is dropped. A parse failure returns the current time.
     */
    private static Date toUniversalTime(Date dateToConvert)
    {
        Date date = new Date();

        DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        DateFormat utcFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        utcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        try
        {
            String utcDate = formatter.format(dateToConvert);
            date = utcFormatter.parse(utcDate);
        }
        catch (ParseException e)
        {
            Timber.e(e);
        }

        return date;
    }

    /**
     * Formats the date part in UTC and parses it back in the default zone, giving local midnight
     * of the UTC calendar date. A parse failure returns the input unchanged.
     */
    private static Date toLocalTime(Date dateToConvert)
    {
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat localFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
        localFormat.setTimeZone(TimeZone.getDefault());

        try
        {
            String localDate = formatter.format(dateToConvert);
            return localFormat.parse(localDate);
        }
        catch (ParseException e)
        {
            Timber.e(e);
        }

        return dateToConvert;
    }

    /**
     * Returns the whole hours between the two dates, truncated toward zero and made non-negative.
     */
    private static int hoursDifference(Date firstDate, Date secondDate)
    {
        long diff = firstDate.getTime() - secondDate.getTime();
        return Math.abs((int) diff / (60 * 60 * 1000));
    }

    /**
     * Returns the absolute gap in whole minutes, truncated, so 119,999 ms gives 1.
     */
    private static int minutesDifference(Date firstDate, Date secondDate)
    {
        long diff = Math.abs(firstDate.getTime() - secondDate.getTime());
        return (int) (diff / (60 * 1000));
    }
}
