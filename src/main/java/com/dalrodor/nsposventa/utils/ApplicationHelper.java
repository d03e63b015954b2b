/*
 * Static helpers used across the point-of-sale app: soft keyboard control, a sorted country list,
 * closing dialogs and adding fragments, a device record built from hardware identifiers, runtime
 * permission checks that also raise the permission request, launching viewers, store pages and
 * Custom Tabs, copying the database file into a dated backup, and restarting the app through the
 * splash screen. The class keeps no state of its own, so each method works only with its arguments
 * and the platform. The permission checks return false while a request is still open, so a caller
 * learns the user's answer only through the activity's permission result callback, using the
 * request codes chosen in isPermissionGranted.
 */
package com.dalrodor.nsposventa.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivitySplash;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.models.CountryListModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ApplicationHelper {


    //region ------------------------------  KEYBOARD  ------------------------------

    public static void showKeyboard(Context activity) {
        // toggleSoftInput flips the keyboard's visibility rather than only showing it, so calling
        // this while the keyboard is already up hides it.
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hideKeyboard(Context activity, View view) {
        // Below API 23 this returns without touching the keyboard, and a null view also does
        // nothing; the view's window token tells the input manager which window's keyboard to
        // close.
        if (Build.VERSION.SDK_INT < 23) return;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    //endregion


    //region ------------------------------  GLOBAL HELPERS  ------------------------------

    public static List<CountryListModel> getCountryList() {
        List<CountryListModel> list = new ArrayList<>();
        String[] arr = Locale.getISOCountries();
        // Each ISO two-letter code is paired with its country name in the default display locale,
        // for example code "ES" with the name shown in the current language.
        for (String country : arr) {
            Locale locale = new Locale("", country);
            String name = locale.getDisplayCountry();
            list.add(new CountryListModel(country, name));
        }
        // String.compareTo orders by character value, so it is case-sensitive and names starting
        // with accented letters sort after plain Z.
        Comparator<CountryListModel> orderByNameAsc = (o1, o2) -> o1.Name.compareTo(o2.Name);
        // Guava's toSortedList returns an immutable list, so callers cannot add to or reorder the
        // result.
        return FluentIterable.from(list).toSortedList(orderByNameAsc);
    }

    public static void closeDialog(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            // The keyboard is hidden before dismiss, while the dialog and its focused view still
            // exist; a null fragment skips everything.
            if (dialogFragment.getDialog() != null && dialogFragment.getDialog().getCurrentFocus() != null) {
                hideKeyboard(dialogFragment.getActivity(), dialogFragment.getDialog().getCurrentFocus());
            }
            dialogFragment.dismiss();
        }
    }

    public static void addFragment(Fragment fragment, FragmentManager fragmentManager, @IdRes int containerViewId, String tag) {
        // The tag lookup keeps a second copy from being added, for example when the manager
        // already restored a fragment under that tag; in that case the fragment passed in is
        // simply not used.
        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        if (existingFragment == null) {
            fragmentManager.beginTransaction()
                    .add(containerViewId, fragment, tag)
                    .commit();
        }
    }

    //endregion


    //region ------------------------------  DEVICE  ------------------------------

    public static DeviceModel getDevice(Context context, String companyId) {
        DeviceModel item = new DeviceModel();
        String identifier = getId(context);
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;

        // The identifier joins the three parts with no separator, so serial "ABC1", manufacturer
        // "Acme" and model "X2" give "ABC1AcmeX2", and the name becomes "AcmeX2".
        item.DeviceIdentifier = identifier + manufacturer + model;
        item.CompanyId = companyId;
        item.Name = manufacturer + model;
        item.FirebaseId = "";
        return item;
    }

    @SuppressLint({"HardwareIds"})
    private static String getId(Context context) {
        // A serial that is empty, "unknown" or "0" counts as unusable; only then is the secure
        // setting read, and the lint suppression above covers both hardware identifier reads.
        String serial = Build.SERIAL;
        if (TextUtils.isEmpty(serial) || serial.equals("unknown") || serial.equals("0")) {
            // No usable serial number: fall back to the Android ID
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        return serial;
    }

    //endregion


    //region ------------------------------  ANDROID HELPERS  ------------------------------

    /**
     * Verify if the orientation is in portrait.
     *
     * @param pResources resources holding the current configuration
     * @return Returns true if is in portrait; otherwise false
     */
    public static boolean isPortrait(Resources pResources) {
        // Both orientation checks compare one constant only, so an undefined orientation makes
        // isPortrait and isLandscape both return false.
        return pResources.getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Verify if the orientation is in landscape.
     *
     * @param pResources resources holding the current configuration
     * @return Returns true if is in landscape; otherwise false
     */
    public static boolean isLandscape(Resources pResources) {
        return pResources.getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isStoragePermissionGranted(Activity activity, boolean readPermission) {
        // A true flag checks read access to external storage, false checks write access.
        return isPermissionGranted(
                activity,
                readPermission
                        ? Manifest.permission.READ_EXTERNAL_STORAGE
                        : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isPermissionGranted(Activity activity, String permission) {
        // A permission that FormatTextUtility.isNullOrEmpty rejects gives false without any
        // request being made.
        if (FormatTextUtility.isNullOrEmpty(permission)) return false;
        if (Build.VERSION.SDK_INT >= 23) {

            if (ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Request codes are 1001 for camera, 1002 for read storage and 1003 for write
                // storage; the activity's result callback must match on these values.
                final int RESULT;
                switch (permission) {
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        RESULT = 1002;
                        break;
                    case Manifest.permission.CAMERA:
                        RESULT = 1001;
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        RESULT = 1003;
                        break;
                    default:
                        // Any other permission that is not yet granted returns false without
                        // asking the user.
                        return false;
                }
                // The request is asynchronous, so this call returns false even if the user goes on
                // to grant the permission.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, RESULT);
                return false;
            }

        } else {
            // Before API 23 permissions are granted at install time, so this returns true without
            // checking.
            return true;
        }
    }

    /**
     * Verify if the application with the specified package is installed.
     *
     * @param pPackage        package name of the application
     * @param pPackageManager package manager used for the lookup
     * @return Returns true if the application is installed; otherwise false.
     */
    public static boolean isPackageInstalled(String pPackage, PackageManager pPackageManager) {
        try {
            // Flags 0 asks for basic package info only; a missing package makes the lookup throw
            // NameNotFoundException, which becomes false.
            pPackageManager.getPackageInfo(pPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openPlaystoreLink(Context context, String packageXML) {
        try {
            // The store app's market scheme is tried first; if no activity can handle it, the
            // catch falls back to the store's web page, and a second failure is only logged.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageXML)));
        } catch (Exception e) {
            Timber.e(e);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageXML)));
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    public static boolean isCameraPermissionGranted(Activity activity) {
        // A denied camera permission is requested with code 1001 through isPermissionGranted.
        return isPermissionGranted(activity, Manifest.permission.CAMERA);
    }

    //endregion


    public static void openPDF(Activity activity, Uri Uri) {
        try {
            // For content URIs no MIME type is set and the read grant flag lets the chosen app
            // read the URI; file URIs get an explicit PDF type and no-history flag, and any other
            // scheme opens nothing.
            if (Uri.getScheme().equals("content")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Open file"));

            } else if (Uri.getScheme().equals("file")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                activity.startActivity(Intent.createChooser(intent, "Open file"));

            }

        } catch (ActivityNotFoundException ex) {
            // A missing viewer app is logged as a warning and reported in a dialog built from the
            // error strings.
            Timber.w(ex);
            DialogControl.showConfirmationDialog(
                    activity,
                    activity.getString(R.string.error),
                    activity.getString(R.string.error_no_app_pdf),
                    false,
                    null);
        }
    }

    public static void openBrowser(Activity activity, String Url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // A null activity means nothing is launched; otherwise the tab uses the primary color,
        // slide animations, a hidden title and a URL bar that hides on scroll.
        if (activity != null) {
            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            builder.setUrlBarHidingEnabled(true);
            builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);
            builder.setShowTitle(false);
            CustomTabsIntent mCustomTabsIntent = builder.build();
            mCustomTabsIntent.launchUrl(activity, Uri.parse(Url));
        }
    }


    public static void saveBackUpAndroidQ(Activity activity) {
        if (activity == null) return;
        ContentResolver resolver = activity.getContentResolver();

        ContentValues values = new ContentValues();
        // The entry is named from the current date in the form yyyy-MM-dd plus ".nspos" and placed
        // under Documents/NSPOS; RELATIVE_PATH is only honored from API 29.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, DateFormat.format("yyyy-MM-dd", new Date()).toString() + ".nspos");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + "NSPOS");
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);

        try {

            PosDatabase posDb = PosDatabase.getInstance(activity);
            File toDB = new File(posDb.getOpenHelper().getWritableDatabase().getPath());
            // The whole database file is read into one array sized from the file length cast to
            // int, so the full backup is held in memory before writing.
            byte[] allBytes = new byte[(int) toDB.length()];
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(toDB));
            buf.read(allBytes, 0, allBytes.length);
            buf.close();

            // The bytes are written to the MediaStore entry inserted above, then IS_PENDING is
            // written again through update before the success toast; only IOException reaches the
            // error toast.
            OutputStream outputStream = resolver.openOutputStream(uri);
            outputStream.write(allBytes);
            outputStream.close();

            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);

            Toast.makeText(activity, R.string.process_end, Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            Timber.e(ex);
            Toast.makeText(activity, R.string.error_loaddata, Toast.LENGTH_SHORT).show();

        }

    }

    public static void saveBackUp(Activity activity) {
        if (activity == null) return;
        try {
            // Without write permission this raises the request, shows a toast and returns, so the
            // user must start the backup again after granting.
            if (!isStoragePermissionGranted(activity, false)) {
                Toast.makeText(activity, R.string.dialog_storage_permission, Toast.LENGTH_SHORT).show();
                return;
            }
            String filename = DateFormat.format("yyyy-MM-dd", new Date()).toString() + ".nspos";

            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            File rootDirectory = new File(path, "NSPOS/Backups");

            boolean existRoot = rootDirectory.exists();
            if (!existRoot)
                rootDirectory.mkdirs();

            String pathFile = rootDirectory.getAbsolutePath() + "/" + filename;
            File archivo = new File(pathFile);
            // A backup already made on the same day is deleted first, so at most one file per date
            // is kept.
            if (archivo.exists())
                archivo.delete();

            PosDatabase posDb = PosDatabase.getInstance(activity);
            File fromDB = new File(posDb.getOpenHelper().getWritableDatabase().getPath());
            if (fromDB.exists()) {
                //Copia la ubicacion original hacia la nueva ubicacion
                FileChannel src = new FileInputStream(fromDB).getChannel();
                FileChannel dst = new FileOutputStream(archivo).getChannel();
                // transferFrom copies src.size() bytes starting at position 0; if the database
                // file does not exist nothing is copied, yet the success toast still appears.
                dst.transferFrom(src, 0, src.size());
                src.close();
                dst.close();
            }

            Toast.makeText(activity, R.string.process_end, Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            Timber.e(ex);
            Toast.makeText(activity, R.string.error_loaddata, Toast.LENGTH_SHORT).show();

        }
    }

    public static void triggerRebirth(Context context) {
        Intent intent = new Intent(context, ActivitySplash.class);
        // NEW_TASK lets the splash start even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        // The process ends with status 0 right after, so the splash activity that was started
        // comes up in a fresh process.
        Runtime.getRuntime().exit(0);
    }


    public static void showHelp(Context activity, String helpId) {

        // The language parameter is "1" when the default locale's language is Spanish ("es") and
        // "2" for any other language, and helpId selects the article.
        String url = String.format("https://help.example/Article?articleId=%s&Language=%s",
                helpId,
                Locale.getDefault().getLanguage().equalsIgnoreCase("es") ? "1" : "2");

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The tab styling matches openBrowser, and a null context again means no page is opened.
        if (activity != null) {
            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            builder.setUrlBarHidingEnabled(true);
            builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);
            builder.setShowTitle(false);
            CustomTabsIntent mCustomTabsIntent = builder.build();
            mCustomTabsIntent.launchUrl(activity, Uri.parse(url));
        }
    }

}
