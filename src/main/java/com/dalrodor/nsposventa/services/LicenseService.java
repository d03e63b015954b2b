/*
 * Runs two asynchronous sync flows against remote services and mirrors their results into the
 * local database. Each step starts the next from its own success handler on the main thread.
 * syncLicenses checks the server date, refreshes the local date-control record, then replaces all
 * stored licenses. syncUsers loads the local account, downloads users, profiles, permissions and
 * the logged-in account, merges them, and rewrites the user tables. Every step registers in one
 * CompositeDisposable and reports failures to the single listener held by the instance, and the
 * last step of each flow reports success.
 */
package com.dalrodor.nsposventa.services;

import android.content.ContentResolver;
import android.text.TextUtils;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PermissionsModel;
import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.ProfilePermissionsModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.licencingentities.DateControlModel;
import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.interfaces.IDatabaseOperationListener;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.AccountClient;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.LicenceClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.IAccountService;
import com.dalrodor.nsposventa.network.interfaces.ILicenseService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

import timber.log.Timber;

public class LicenseService {
    /**
     * Every subscription started by the instance is added here, so disposing it cancels whichever
     * step is still running.
     */
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Shared by both flows: any step's error and each flow's final result go to this one listener.
     */
    private final IServiceListener<Boolean> callback;
    private final PosDatabase database;
    private final String companyId, accountId;
    private final ContentResolver contentResolver;

    /**
     * Constructor used where only company-level work is needed: it sets accountId to an empty
     * string and contentResolver to null, while syncUsers reads both fields.
     */
    public LicenseService(final CompositeDisposable mCompositeDisposable, final PosDatabase database, String companyId, final IServiceListener<Boolean> callback) {
        this.mCompositeDisposable = mCompositeDisposable;
        this.callback = callback;
        this.database = database;
        this.companyId = companyId;
        this.accountId = "";
        this.contentResolver = null;
    }

    /**
     * Full constructor; syncUsers needs the accountId to find the local account and the
     * contentResolver for user image downloads.
     */
    public LicenseService(final CompositeDisposable mCompositeDisposable, final IServiceListener<Boolean> callback, final PosDatabase database, String companyId, String accountId, ContentResolver contentResolver) {
        this.mCompositeDisposable = mCompositeDisposable;
        this.callback = callback;
        this.database = database;
        this.companyId = companyId;
        this.accountId = accountId;
        this.contentResolver = contentResolver;
    }

    //region metodos publicos

    public void syncLicenses() {
        // License sync begins with the server date check; every later step is chained from that
        // call's callback.
        getServerTime();
    }

    /**
     * Fetches the server date as a string. An empty value, or one that LicenseControl.isDateValid
     * rejects, ends the flow with R.string.error_server. A valid date leads to updateDateControl,
     * which in turn downloads licenses. The date string itself is not stored by this method.
     */
    public void getServerTime() {
        mCompositeDisposable.add(getLicenseApi().getServerDate(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<String>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<String>> response) {
                        if (response.body() != null) {
                            String serverDate = response.body().Object;
                            if (TextUtils.isEmpty(serverDate) || !LicenseControl.isDateValid(serverDate)) {
                                ErrorHandler error = new ErrorHandler();
                                error.resourceError = R.string.error_server;

                                if (callback != null) {
                                    callback.onError(error);
                                }
                            } else {
                                updateDateControl();
                            }
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }


    /**
     * Reads the stored date-control record and hands it to the listener on the main thread; read
     * errors are only logged with Timber and do not reach the listener.
     */
    public static void getDateControl(final CompositeDisposable mCompositeDisposable, final PosDatabase database, final IDatabaseQueryListener<DateControlModel> callback) {
        mCompositeDisposable.add(
                database.dateControlDao().getDateControl()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            if (callback != null) {
                                callback.onQueryResult(model);
                            }
                        }, Timber::e));
    }

    //endregion

    //Region Metodos Privados
    private void updateDateControl() {
        // The query may end empty, which triggers doOnComplete and builds a new record, or with a
        // record, which triggers doOnSuccess and reuses it. Either way the record is reset by
        // initModel, written by insertDateControl, and downloadLicenses starts at once without
        // waiting for that insert to finish.
        mCompositeDisposable.add(database.dateControlDao().getDateControl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    DateControlModel dateControl = new DateControlModel();
                    initModel(dateControl);
                    insertDateControl(dateControl);

                    downloadLicenses();
                })
                .doOnSuccess(dateControl -> {
                    initModel(dateControl);
                    insertDateControl(dateControl);

                    downloadLicenses();
                })
                .doOnError(error -> {
                    if (callback != null) {
                        ErrorHandler errorHandler = new ErrorHandler();
                        errorHandler.error = error;
                        callback.onError(errorHandler);
                    }
                })
                .subscribe());
    }

    /**
     * A random UUID is assigned only when the id is empty, so a record loaded from the database
     * keeps its id. Both sync counters go back to zero and the update-required flags are cleared.
     * Both update times are set from the device clock, not from the server date fetched earlier.
     */
    private static void initModel(DateControlModel dateControl) {
        if (TextUtils.isEmpty(dateControl.DateControlModelId)) {
            dateControl.DateControlModelId = UUID.randomUUID().toString();
        }

        dateControl.IsDateControlUpdateRequired = false;
        dateControl.LastUpdate = new Date();
        dateControl.LicenseLastUpdate = new Date();
        dateControl.ServerDateSyncCount = 0;
        dateControl.LicenseSyncCount = 0;
        dateControl.IsDateControlUpdateRequired = false;
        dateControl.IsLicenseUpdateRequired = false;
    }

    /**
     * Fire-and-forget write: its completion and errors are not passed to any listener.
     */
    private void insertDateControl(DateControlModel model) {
        mCompositeDisposable.add(database.dateControlDao().insert(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * Fetches the company's licenses. A null list in the result becomes an empty list, so
     * replaceLicenses still runs: for example, a company with no licenses ends with its stored
     * licenses deleted and the listener told true.
     */
    public void downloadLicenses() {
        mCompositeDisposable.add(getLicenseApi().getLicense(Constants.getAuthorizedApp(), companyId, Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<LicenseModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<LicenseModel>>> response) {
                        if (response.body() != null) {
                            List<LicenseModel> licenses = response.body().Object;
                            if (licenses == null) {
                                licenses = new ArrayList<>();
                            }

                            replaceLicenses(licenses);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    /**
     * Final step of the license flow. insertAll starts only after deleteAll completes. The
     * listener gets true only after both finish, and an error from either goes through
     * ErrorHandler.getError.
     */
    private void replaceLicenses(List<LicenseModel> licenses) {
        mCompositeDisposable.add(database.licenseDao().deleteAll()
                .andThen(database.licenseDao().insertAll(licenses))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                })
                .doOnError(e -> {
                    if (callback != null) {
                        callback.onError(ErrorHandler.getError(e));
                    }
                })
                .subscribe());
    }
    //endregion

    //region metodos de sincronizacion de usuarios

    public void syncUsers() {
        // User sync starts from the local account that matches accountId; when none is found, the
        // flow stops with an error before any download.
        getUserAccount(userAccount -> {
            if (userAccount != null) {
                downloadUsers(userAccount);
            } else {
                callback.onError(new ErrorHandler("UserAccount no encontrado"));
            }
        });
    }

    //region Obtenemos cuenta local
    private void getUserAccount(final IDatabaseQueryListener<UserAccountModel> callback) {
        // An empty result reaches the given listener as null and a found account as itself. Read
        // errors skip that listener and go to the instance listener through this.callback, because
        // the parameter shadows the field.
        mCompositeDisposable.add(database.userAccountDao().findByAccountId(this.accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onQueryResult(null);
                    }
                })
                .doOnSuccess(userAccount -> {
                    if (callback != null) {
                        callback.onQueryResult(userAccount);
                    }
                })
                .doOnError(error -> {
                    if (this.callback != null) {
                        ErrorHandler errorHandler = new ErrorHandler();
                        errorHandler.error = error;
                        this.callback.onError(errorHandler);
                    }
                })
                .subscribe());
    }
    //endregion

    //region Servicios en linea / Descarga de datos
    private void downloadUsers(final UserAccountModel userAccount) {
        // First of four chained downloads. Each step passes on the results of the earlier ones as
        // arguments, so nothing is written locally until every download has arrived.
        mCompositeDisposable.add(getPosApi().getUsers(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<UserModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<UserModel>>> response) {
                        if (response.body() != null) {
                            // The unwrapped user list may be null here; processUserData checks for
                            // that case.
                            downloadProfiles(userAccount, response.body().Object);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    private void downloadProfiles(final UserAccountModel userAccount, final List<UserModel> userList) {
        // Second download; profiles travel on with the user list to the permissions step.
        mCompositeDisposable.add(getPosApi().getProfiles(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ProfileModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ProfileModel>>> response) {
                        if (response.body() != null) {
                            downloadPermissions(userAccount, userList, response.body().Object);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    private void downloadPermissions(final UserAccountModel userAccount, final List<UserModel> userList, final List<ProfileModel> profileList) {
        // Third download; the permission list is the last data needed before the account fetch.
        mCompositeDisposable.add(getPosApi().getPermissions(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<PermissionsModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<PermissionsModel>>> response) {
                        if (response.body() != null) {
                            downloadAccountLogged(userAccount, userList, profileList, response.body().Object);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    private void downloadAccountLogged(final UserAccountModel userAccount, final List<UserModel> userList, final List<ProfileModel> profileList, final List<PermissionsModel> permissionsList) {
        // Re-fetches the account details with the local account's UserKey and the fixed locale
        // "es-MX"; the result is later copied into admin users.
        mCompositeDisposable.add(getAccountApi().accountLogged(Constants.getAuthorizedApp(), "es-MX", userAccount.UserKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<UserAccountModel>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<UserAccountModel>> response) {
                        if (response.body() != null) {
                            processUserData(userAccount, userList, profileList, permissionsList, response.body().Object);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    /**
     * Merges and prepares all data before any table is touched. The profile lists are flattened
     * into profile-permission pairs: for example, two profiles with two and three permissions give
     * five ProfilePermissionsModel rows. The tables are then cleared and refilled, and on success
     * the listener receives false.
     */
    private void processUserData(final UserAccountModel userAccount, final List<UserModel> userList, final List<ProfileModel> profileList, final List<PermissionsModel> permissionsList, final UserAccountModel accountLogged) {
        List<ProfilePermissionsModel> profilePermissionsList = new ArrayList<>();

        // The freshly fetched account is preferred; when that fetch gave a null Object, the local
        // account is used instead.
        UserAccountModel updatedAccount = accountLogged == null ? userAccount : accountLogged;
        // A null user list ends the sync here, without clearing any table or calling the listener.
        if (userList == null) return;

        for (UserModel user : userList) {
            // Admin users take their name, email and password from the account and are always
            // marked active, whatever the server sent.
            if (user.IsAdmin) {
                user.FirstName = updatedAccount.FirstName;
                user.LastName = updatedAccount.LastName;
                user.Email = updatedAccount.Email;
                user.IsActive = true;
                user.Password = updatedAccount.Password;

                // The server's MediaFile is kept when the account has no photo.
                if (!FormatTextUtility.isNullOrEmpty(updatedAccount.Photo)) {
                    user.MediaFile = updatedAccount.Photo;
                }
            }
            // Every user is tied to this company, and to its nested Profile's id when a Profile is
            // present.
            user.CompanyId = companyId;

            if (user.Profile != null) {
                user.ProfileId = user.Profile.ProfileId;
            }

            // Starts an image download keyed by UserId for each user that has a media file,
            // through contentResolver; this happens before the tables are rewritten.
            if (!FormatTextUtility.isNullOrEmpty(user.MediaFile)) {
                ImageHelper.downloadImageUrl(user.MediaFile, contentResolver, user.UserId);
            }
        }

        if (profileList != null) {
            for (ProfileModel profile : profileList) {
                if (profile.ListPermissions != null && profile.ListPermissions.size() > 0) {
                    profilePermissionsList.addAll(FluentIterable.from(profile.ListPermissions)
                            .transform(permission -> new ProfilePermissionsModel(profile.ProfileId, permission.PermissionId))
                            .toList());
                }
            }
        }

        // Clearing must finish before inserting, so rows from an earlier sync never mix with new
        // ones. A failed clear skips the insert and reports the error message instead.
        clearUserData(error -> {
            if (error != null) {
                if (callback != null) {
                    callback.onError(new ErrorHandler(error.getMessage()));
                }
            } else {
                insertUserData(userList, profileList, permissionsList, profilePermissionsList, error1 -> {
                    if (callback != null) {
                        if (error1 != null) {
                            callback.onError(new ErrorHandler(error1.getMessage()));
                        } else {
                            callback.onSuccess(false);
                        }
                    }
                });
            }
        });
    }
    //endregion

    //region Operaciones de base de datos local
    private void clearUserData(final IDatabaseOperationListener callback) {
        // Turns the Completable into the listener contract: completion passes null, and failure
        // passes the throwable.
        mCompositeDisposable.add(processClearUserData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onComplete(null);
                    }
                })
                .doOnError(e -> {
                    if (callback != null) {
                        callback.onComplete(e);
                    }
                })
                .subscribe());
    }

    /**
     * Deletes users, profiles, permissions and profile-permission links in that order, each
     * deleteAll starting only after the previous one completes; a failure stops the remaining
     * deletes.
     */
    private Completable processClearUserData() {
        return database.userDao().deleteAll()
                .andThen(database.profileDao().deleteAll()
                        .andThen(database.permissionsDao().deleteAll())
                        .andThen(database.profilePermissionsDao().deleteAll()));
    }

    /**
     * Same listener contract as clearUserData: null on completion, the throwable on failure.
     */
    private void insertUserData(final List<UserModel> userList, final List<ProfileModel> profileList, final List<PermissionsModel> permissionsList, final List<ProfilePermissionsModel> profilePermissionsList, final IDatabaseOperationListener callback) {
        mCompositeDisposable.add(processInsertUserData(userList, profileList, permissionsList, profilePermissionsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onComplete(null);
                    }
                })
                .doOnError(e -> {
                    if (callback != null) {
                        callback.onComplete(e);
                    }
                })
                .subscribe());
    }

    /**
     * Inserts users, profiles, permissions, then links, in sequence; a null or empty list is
     * skipped, so the rest of the chain still runs.
     */
    private Completable processInsertUserData(final List<UserModel> userList, final List<ProfileModel> profileList, final List<PermissionsModel> permissionsList, final List<ProfilePermissionsModel> profilePermissionsList) {
        return insertUsers(userList)
                .andThen(insertProfiles(profileList))
                .andThen(insertPermissions(permissionsList))
                .andThen(insertProfilePermissions(profilePermissionsList));
    }

    /**
     * A null or empty list gives an already-completed Completable instead of a DAO call; the three
     * helpers below follow the same rule.
     */
    private Completable insertUsers(List<UserModel> userList) {
        if (userList == null || userList.size() <= 0) {
            return Completable.complete();
        }
        return database.userDao().insertAll(userList);
    }

    private Completable insertProfiles(List<ProfileModel> profileList) {
        if (profileList == null || profileList.size() <= 0) {
            return Completable.complete();
        }
        return database.profileDao().insertAll(profileList);
    }

    private Completable insertPermissions(List<PermissionsModel> permissionList) {
        if (permissionList == null || permissionList.size() <= 0) {
            return Completable.complete();
        }
        return database.permissionsDao().insertAll(permissionList);
    }

    private Completable insertProfilePermissions(List<ProfilePermissionsModel> profilePermissionsModels) {
        if (profilePermissionsModels == null || profilePermissionsModels.size() <= 0) {
            return Completable.complete();
        }
        return database.profilePermissionsDao().insertAll(profilePermissionsModels);
    }
    //endregion

    //region Recursos de servicio
    private static ILicenseService getLicenseApi() {
        // Each getter builds a new service proxy from its client's shared instance on every call.
        return LicenceClient.getInstance().create(ILicenseService.class);
    }

    private static IPosService getPosApi() {
        return PosClient.getInstance().create(IPosService.class);
    }

    private static IAccountService getAccountApi() {
        return AccountClient.getInstance().create(IAccountService.class);
    }
    //endregion
}
