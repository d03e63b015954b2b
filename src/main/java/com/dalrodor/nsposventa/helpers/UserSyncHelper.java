/*
 * Synchronises a company's users, profiles, permissions and catalogs from remote services into the
 * local database as one chain of asynchronous steps, each started from the success handler of the
 * step before. The order is licenses, users, profiles, permissions, then one profile-permission
 * request per distinct user profile id. Next come a merge of catalogs and permissions, a lookup of
 * the local account, a wipe of all tables, sequential user image downloads and finally a bulk
 * insert. Every step reads and writes the shared list fields, so the steps must run in this order.
 * Any error ends the chain and is forwarded to the caller's listener.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableListMultimap;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.CatalogModel;
import com.dalrodor.nsposventa.entities.CatalogPermissionModel;
import com.dalrodor.nsposventa.entities.PermissionsModel;
import com.dalrodor.nsposventa.entities.ProfileCatalogModel;
import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.ProfilePermissionsModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.AccountClient;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.IAccountService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.services.LicenseService;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import retrofit2.Response;

import timber.log.Timber;

public class UserSyncHelper {

    private final String companyId;
    private final String accountId;
    /**
     * Local account loaded in getUserAccount; processUserList copies its name, email, password and
     * photo onto users flagged as admin, so it must be set before processData runs.
     */
    private UserAccountModel user;
    private final PosDatabase database;
    private final IServiceListener<Boolean> callback;
    private final CompositeDisposable mCompositeDisposable;

    // Context
    private final Context context;

    // Entities
    private List<UserModel> users;
    /**
     * Starts as the server's profile list; processAdminProfiles then appends the per-profile
     * results, so processUserList can resolve user profiles against both sets.
     */
    private List<ProfileModel> profiles;
    /**
     * Server permissions, later extended with any catalog permission whose PermissionId is not
     * already present.
     */
    private List<PermissionsModel> permissions;
    /**
     * Profile-to-permission links rebuilt from each profile's ListPermissions in
     * processProfileList.
     */
    private List<ProfilePermissionsModel> profilePermissions;
    /**
     * This field and the two link lists below are reset to empty lists at the start of
     * processAdminProfiles, so a repeated sync does not accumulate old entries.
     */
    private List<CatalogModel> catalogs;
    private List<CatalogPermissionModel> catalogPermissions;
    private List<ProfileCatalogModel> profileCatalogs;

    /**
     * Continuation of the license step: only a true result moves on to downloadUsers, and license
     * errors go straight to the caller's listener.
     */
    private final IServiceListener<Boolean> licensesCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean data) {
            if ((boolean)data) {
                UserSyncHelper.this.downloadUsers();
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (UserSyncHelper.this.callback != null) {
                UserSyncHelper.this.callback.onError(error);
            }
        }
    };

    // Aux
    private static IPosService getPosService() {
        // Builds a new service proxy from the shared PosClient instance on every call.
        return PosClient.getInstance().create(IPosService.class);
    }

    /**
     * Protected and non-static, so a subclass can override it to supply a different account
     * service.
     */
    protected IAccountService getAccountService() {
        return AccountClient.getInstance().create(IAccountService.class);
    }

    public UserSyncHelper(CompositeDisposable cd, IServiceListener<Boolean> callback, PosDatabase database, String
            companyId, String account, Context context) {
        this.callback = callback;
        mCompositeDisposable = cd;
        this.companyId = companyId;
        this.accountId = account;
        this.database = database;
        this.context = context;
    }

    /*********************************************************************************
     *                                   DOWNLOAD                                    *
     *********************************************************************************/

    public void syncUsers() {
        // Entry point: licenses are downloaded first, and the user sync continues only through
        // licensesCallback.
        new LicenseService(mCompositeDisposable, database, companyId, licensesCallback).downloadLicenses();
    }

    private void downloadUsers() {

        mCompositeDisposable.add(getPosService().getUsers(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<UserModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<UserModel>>> result) {
                        if (result.body() != null) {
                            // Stored in the field because every later step, including
                            // processUserList, processUserImages and insertData, works on this
                            // same list.
                            users = result.body().Object;
                            // A null or empty user list is reported as the error_users resource
                            // and stops the chain before any table is touched.
                            if (users == null || users.size() == 0) {
                                ErrorHandler error = new ErrorHandler();
                                error.resourceError = R.string.error_users;

                                UserSyncHelper.this.callback.onError(error);
                            } else {
                                downloadProfiles();
                            }
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (UserSyncHelper.this.callback != null) {
                            UserSyncHelper.this.callback.onError(error);
                        }
                    }
                }));
    }

    private void downloadProfiles() {
        mCompositeDisposable.add(getPosService().getProfiles(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ProfileModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ProfileModel>>> result) {
                        if (result.body() != null) {
                            // The profile list may be null here; processAdminProfiles replaces a
                            // null list with an empty one before adding to it.
                            profiles = result.body().Object;
                            downloadPermissions();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (UserSyncHelper.this.callback != null) {
                            UserSyncHelper.this.callback.onError(error);
                        }
                    }
                }));
    }

    private void downloadPermissions() {
        mCompositeDisposable.add(getPosService().getPermissions(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<PermissionsModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<PermissionsModel>>> result) {
                        if (result.body() != null) {
                            permissions = result.body().Object;
                            // Load Admin Profile
                            ImmutableListMultimap<String, UserModel> group = mLinq.GroupBy(users, new Function<UserModel, String>() {
                                @NullableDecl
                                @Override
                                public String apply(@NullableDecl UserModel input) {
                                    if (input != null && input.AccountProfileId != null)
                                        return input.AccountProfileId.toUpperCase();
                                    return "";
                                }
                            });
                            List<String> selectedProfilesIds = group.keySet().asList();
                            // Drops the "" key so that users without a profile id trigger no
                            // profile request.
                            selectedProfilesIds = mLinq.Where(selectedProfilesIds, id -> !id.equals(""));
                            // Starts the sequential profile fetch with an empty accumulator that
                            // is filled as each response arrives.
                            getAdminProfiles(selectedProfilesIds, new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (UserSyncHelper.this.callback != null) {
                            UserSyncHelper.this.callback.onError(error);
                        }
                    }
                }));
    }

    /**
     * Fetches profiles one at a time. It requests the first id, then recurses on the list with
     * that id removed, ignoring case, and passes the same accumulator along. For ["A","B"] it
     * requests A, then B, then gets an empty list and calls processAdminProfiles. An error in any
     * request ends the recursion and goes to the listener.
     */
    private void getAdminProfiles(List<String> profileIds, List<ProfileModel> adminProfiles) {
        if (profileIds != null && profileIds.size() > 0) {
            String profileId = mLinq.FirstOrDefault(profileIds);
            mCompositeDisposable.add(getAccountService().GetProfilePermissions(Constants.getAuthorizedApp(), profileId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<Response<ModelResult<ProfileModel>>>() {
                        @Override
                        public void onServiceSuccess(Response<ModelResult<ProfileModel>> result) {
                            // A response without a profile is skipped, but the recursion still
                            // continues with the remaining ids.
                            if (result.body() != null && result.body().Object != null) {
                                adminProfiles.add(result.body().Object);
                            }
                            // The filter builds a new list instead of changing profileIds, and it
                            // drops null ids along with the current one.
                            List<String> selectedProfiledIds = mLinq.Where(profileIds, id -> id != null && !id.equalsIgnoreCase(profileId));
                            getAdminProfiles(selectedProfiledIds, adminProfiles);
                        }

                        @Override
                        protected void onServiceError(ErrorHandler error) {
                            if (UserSyncHelper.this.callback != null) {
                                UserSyncHelper.this.callback.onError(error);
                            }
                        }
                    }));
        } else {
            processAdminProfiles(adminProfiles);
        }
    }

    /**
     * Flattens the fetched profiles into distinct catalogs and permissions plus the link rows
     * between profiles, catalogs and permissions.
     */
    private void processAdminProfiles(List<ProfileModel> adminProfiles) {
        catalogs = new ArrayList<>();
        catalogPermissions = new ArrayList<>();
        profileCatalogs = new ArrayList<>();

        if (profiles == null)
            profiles = new ArrayList<>();

        if (permissions == null)
            permissions = new ArrayList<>();

        for (ProfileModel profile : adminProfiles) {
            // Copies the server's IsActive flag into IsEnabled before the profile is stored.
            profile.IsEnabled = profile.IsActive;

            if (profile.Catalogs != null) {
                for (CatalogModel catalog : profile.Catalogs) {
                    // Catalogs are kept unique by CatalogId, ignoring case. The profile-catalog
                    // link below is still added for every occurrence, so two profiles sharing a
                    // catalog give one catalog and two links.
                    if (!mLinq.Any(catalogs, existingCatalog -> existingCatalog != null && (existingCatalog.CatalogId.equalsIgnoreCase(catalog.CatalogId))))
                        catalogs.add(catalog);

                    profileCatalogs.add(new ProfileCatalogModel(profile.ProfileId, catalog.CatalogId));

                    if (catalog.Permissions != null) {
                        for (PermissionsModel permission : catalog.Permissions) {
                            // Only permissions not already in the list are added and marked
                            // active. The catalog-permission link is added for every occurrence,
                            // whether or not the permission was new.
                            if (!mLinq.Any(permissions, existingPermission -> existingPermission != null && existingPermission.PermissionId.equalsIgnoreCase(permission.PermissionId))) {
                                permission.IsActive = true;
                                permissions.add(permission);
                            }
                            catalogPermissions.add(new CatalogPermissionModel(catalog.CatalogId, permission.PermissionId));
                        }
                    }
                }
            }

            // Fetched profiles are appended to the server profile list, so the same ProfileId can
            // appear from both sources.
            profiles.add(profile);
        }

        getUserAccount();
    }

    private void getUserAccount() {
        // Loads the local account by accountId; its values are needed in processUserList for admin
        // users.
        mCompositeDisposable.add(database.userAccountDao().findByAccountId(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    UserSyncHelper.this.user = user;
                    processData();
                }, e -> {
                    if (UserSyncHelper.this.callback != null) {
                        UserSyncHelper.this.callback.onError(ErrorHandler.getError(e));
                    }
                }));
    }

    private void processData() {
        // Both in-memory passes run before the tables are wiped. processUserList resolves each
        // user's profile against the merged profiles, and processProfileList builds the
        // profile-permission links.
        processUserList();
        processProfileList();

        // Clears every synced table before downloading images and inserting. A failure goes to the
        // listener through doOnError, while the subscribe error handler only logs. Images are
        // processed only after all deletes complete.
        mCompositeDisposable.add(
                database.permissionsDao().deleteAll()
                        .andThen(database.profilePermissionsDao().deleteAll())
                        .andThen(database.profileDao().deleteAll())
                        .andThen(database.userDao().deleteAll())
                        .andThen(database.catalogDao().deleteAll())
                        .andThen(database.catalogPermissionDao().deleteAll())
                        .andThen(database.profileCatalogDao().deleteAll())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> {
                            if (UserSyncHelper.this.callback != null) {
                                UserSyncHelper.this.callback.onError(ErrorHandler.getError(e));
                            }
                        }).doOnComplete(UserSyncHelper.this::processUserImages)
                        .subscribe(() -> { }, e -> Timber.e(e)));

    }

    private void processUserList() {
        for (UserModel user : users) {
            // Admin users take their identity fields and password from the local account and are
            // forced active. The photo is copied only when the account has a non-empty one.
            if (user.IsAdmin) {
                user.FirstName = this.user.FirstName;
                user.LastName = this.user.LastName;
                user.Email = this.user.Email;
                user.IsActive = true;
                user.Password = this.user.Password;

                if (!TextUtils.isEmpty(this.user.Photo))
                    user.MediaFile = this.user.Photo;
            }

            // Every user is stamped with the company being synced.
            user.CompanyId = companyId;

            if (user.Profile != null) {
                // Replaces the user's embedded profile with the matching instance from profiles,
                // comparing ProfileId exactly (case matters). If nothing matches, both Profile and
                // ProfileId become null.
                Predicate<ProfileModel> predicate = profile -> profile != null && profile.ProfileId.equals(user.Profile.ProfileId);
                user.Profile = mLinq.FirstOrDefault(profiles, predicate);
                user.ProfileId = user.Profile != null ? user.Profile.ProfileId : null;
            }
        }
    }

    private void processProfileList() {
        // Rebuilt on every sync; one link is created per permission in each profile's
        // ListPermissions, and profiles without permissions add none.
        profilePermissions = new ArrayList<>();

        for (ProfileModel profile : profiles) {
            if (profile.ListPermissions != null && profile.ListPermissions.size() > 0) {
                for (PermissionsModel permission : profile.ListPermissions) {
                    ProfilePermissionsModel profilePermission = new ProfilePermissionsModel();
                    profilePermission.ProfileId = profile.ProfileId;
                    profilePermission.PermissionId = permission.PermissionId;
                    profilePermissions.add(profilePermission);
                }
            }
        }
    }

    /*********************************************************************************
     *                                    INSERT DATA                                *
     *********************************************************************************/

    private void insertData() {
        // Inserts the base tables first (permissions, profiles, catalogs), then the link tables,
        // and users last. The listener is told of success only after every insert has completed.
        mCompositeDisposable.add(
                database.permissionsDao().insertAll(permissions)
                        .andThen(database.profileDao().insertAll(profiles))
                        .andThen(database.catalogDao().insertAll(catalogs))
                        .andThen(database.profilePermissionsDao().insertAll(profilePermissions))
                        .andThen(database.catalogPermissionDao().insertAll(catalogPermissions))
                        .andThen(database.profileCatalogDao().insertAll(profileCatalogs))
                        .andThen(database.userDao().insertAll(users))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> {
                            if (UserSyncHelper.this.callback != null) {
                                UserSyncHelper.this.callback.onError(ErrorHandler.getError(e));
                            }
                        })
                        .doOnComplete(() -> {
                            if (UserSyncHelper.this.callback != null) {
                                UserSyncHelper.this.callback.onSuccess(true);
                            }
                        })
                        .subscribe(() -> { }, e -> Timber.e(e)));
    }

    private void processUserImages() {
        // Pairs of user id and media value are copied into a separate list, so downloadUserImages
        // can consume it by removing entries without altering users.
        List<UserModel> images = new ArrayList<UserModel>();

        if (users != null && users.size() > 0) {
            // Load user's images to download
            for (UserModel user : users) {
                images.add(new UserModel(user.UserId, user.MediaFile));
            }

            downloadUserImages(images);
        } else {
            // Cannot download images, let's save records
            insertData();
        }
    }

    private void downloadUserImages(List<UserModel> images) {
        if (images != null && images.size() > 0) {
            // The head entry is skipped and the rest processed recursively when its media value is
            // empty, lacks "http" (ignoring case), or contains the listed host text. A list where
            // every entry is skipped goes straight to insertData.
            if (images.get(0).MediaFile == null || images.get(0).MediaFile.isEmpty() ||
                    !images.get(0).MediaFile.toLowerCase().contains("http") ||
                    images.get(0).MediaFile.toLowerCase().contains("storage.example")) {
                images.remove(0);
                downloadUserImages(images);
                return;
            }

            // Downloads one image at a time; the next download starts only from inside this
            // completion callback.
            ImageHelper.downloadImage(getPosService(), images.get(0).MediaFile, context.getContentResolver(),
                    images.get(0).UserId, mediaFile -> {
                        try {
                            if (mediaFile != null && !mediaFile.isEmpty()) {

                                // The user is matched by UserId, ignoring case. images.get(0) is
                                // still the current entry here because the head is removed only in
                                // the finally block.
                                UserModel user = mLinq.FirstOrDefault(users, u -> u != null && u.UserId.equalsIgnoreCase(images.get(0).UserId));

                                if (user != null) {
                                    // The returned local media value replaces both MediaFile and
                                    // Photo, so the inserted user rows point at the downloaded
                                    // image.
                                    user.MediaFile = mediaFile;
                                    user.Photo = mediaFile;

                                }
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                        } finally {
                            // Removing the head in finally keeps the queue moving when updating a
                            // user throws, so the remaining images are still processed and
                            // insertData is reached.
                            images.remove(0);
                            downloadUserImages(images);
                        }
                    });
        } else {
            // Images downloaded, let's save records
            insertData();
        }
    }
}
