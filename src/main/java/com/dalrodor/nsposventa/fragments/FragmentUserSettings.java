/*
 * Shows the logged-in user's name, photo or initials and current shift, above a list of settings
 * entries built from the active license and the user's permissions. Loading runs as a chain of
 * callbacks: onViewCreated loads the user, the active license then builds the list, and the user's
 * shift then sets the shift entry and reveals the content. Tapping a license entry asks to
 * download licenses again; the download callback refreshes list item 0, and IsTaskRunning blocks a
 * second download while one runs. Other taps and the close button pass the tapped view's center to
 * the host listener captured in onAttach.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.SettingListAdapter;
import com.dalrodor.nsposventa.databinding.LayoutUserSettingsBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.enums.ESettingsPOS;
import com.dalrodor.nsposventa.enums.PermissionType;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.interfaces.IUserSettingsListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.SettingsPosModel;
import com.dalrodor.nsposventa.services.LicenseService;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.DateUtils;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class FragmentUserSettings extends FragmentBase {
    private LayoutUserSettingsBinding binding;
    private IUserSettingsListener callback;
    private ShiftModel currentShift;
    private SettingListAdapter settingListAdapter;
    /**
     * True while a license download runs; getLicenseItem copies it into the item's IsLoading, so a
     * license item rebuilt mid-download still shows as loading and ignores taps.
     */
    private boolean IsTaskRunning = false;

    /**
     * Items flagged as loading ignore taps. Either license type asks for confirmation before
     * downloading, terms opens an external page, and every other type is passed to the host with
     * the center of its row.
     */
    private final IAdapterClickListener<SettingsPosModel> settingCallback = model -> {
        if (model.IsLoading) {
            return;
        }

        if (model.SettingType == ESettingsPOS.LICENSE_COMPLETE || model.SettingType == ESettingsPOS.LICENSE_FREEMIUM) {
            DialogControl.showConfirmationDialog(getActivity(), getString(R.string.license_ns_pos), getString(R.string.license_update_message), true, b -> {
                if (b) {
                    downloadLicense();
                }
            });
        } else if (model.SettingType == ESettingsPOS.TERMS_AND_CONDITIONS) {
            ApplicationHelper.openBrowser(getSafeActivity(), "https://www.vendor.example/aviso-de-privacidad");
        } else {
            if (callback != null) {
                try {
                    int position = settingListAdapter.getPosition(model);
                    // A row that is not currently laid out has no view holder, so the tap is
                    // dropped with no call to the host.
                    RecyclerView.ViewHolder holder = binding.rvSettingsUser.findViewHolderForLayoutPosition(position);
                    if (holder != null) {
                        int[] centerXY = AnimationHelper.getCenterXY(holder.itemView);
                        callback.onSettingsItemSelected(model.SettingType, centerXY[0], centerXY[1]);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    };

    /**
     * Success and failure both clear the loading state and re-read the stored license into item 0.
     * isAdded keeps a late result from touching views after the fragment is detached, and the
     * error is shown only when an activity is present.
     */
    private final IServiceListener<Boolean> licensesCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            if (isAdded()) {
                showLoading(false);
                updateLicenseItem();
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (isAdded()) {
                showLoading(false);
                updateLicenseItem();
                if (getActivity() != null) {
                    error.showError(getActivity());
                }
            }
        }
    };

    /**
     * The point is where the reveal animation starts; onCreateView reads both values with a
     * default of 0.
     */
    public static FragmentUserSettings newInstance(int positionX, int positionY) {
        Bundle bundle = new Bundle();
        bundle.putInt("PositionX", positionX);
        bundle.putInt("PositionY", positionY);

        FragmentUserSettings fragment = new FragmentUserSettings();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If the host does not implement IUserSettingsListener, callback stays null, and item
     * selection and the close button then do nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof IUserSettingsListener) {
            callback = (IUserSettingsListener) context;
        }
    }

    /**
     * Same capture for the Activity overload, so the listener is set whichever onAttach variant
     * the platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof IUserSettingsListener) {
            callback = (IUserSettingsListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance, with fields such as IsTaskRunning and currentShift, is kept
        // across configuration changes while its view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutUserSettingsBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            int positionX = getArguments().getInt("PositionX", 0);
            int positionY = getArguments().getInt("PositionY", 0);

            AnimationHelper.registerCircularAnimation(binding.getRoot(), positionX, positionY);
        }

        // Content stays hidden behind the progress layout until loadUser finds no user or
        // updateShiftUI completes.
        binding.progressLayout.showLoading();

        // init creates settingListAdapter, which must exist before loadUser in onViewCreated fills
        // the list.
        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadUser();
    }

    private void init() {
        binding.containerShiftDetails.layoutShiftButtons.setVisibility(View.GONE);

        settingListAdapter = new SettingListAdapter();
        settingListAdapter.setCallback(settingCallback);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvSettingsUser.setLayoutManager(manager);
        binding.rvSettingsUser.setAdapter(settingListAdapter);

        // Taken when the view is built; a close tap 1000 ms later is ignored, while one 2000 ms
        // later closes.
        Date date = new Date();
        binding.imgCloseUserSettings.setOnClickListener(view -> {
            if ((new Date().getTime() - date.getTime()) < 1500.0) {
                return;
            }

            if (callback != null) {
                try {
                    int[] centerXY = AnimationHelper.getCenterXY(view);
                    callback.onCloseFragment(centerXY[0], centerXY[1]);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    private void loadUser() {
        LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(getActivity()), model -> {
            // With no logged-in user the content is shown with an empty list, and no license or
            // shift lookup follows.
            if (model == null) {
                binding.progressLayout.showContent();
                return;
            }

            updateUserUI(model);
            loadUserSettings(model);
        });
    }

    private void updateUserUI(UserModel user) {
        // Without a profile the default admin label is used, so the header reads first name, last
        // name and that label in parentheses.
        String profileName = user.Profile != null
            ? user.Profile.Name
            : getString(R.string.default_profile_admin);

        String fullName = user.FirstName + " " + user.LastName + " " + "(" + profileName + ")";
        binding.containerShiftDetails.txtShiftUser.setText(fullName);

        if (!TextUtils.isEmpty(user.Photo)) {
            ImageHelper.setImage(user.Photo, binding.containerShiftDetails.imgUserPhoto, true);
            binding.containerShiftDetails.imgUserPhoto.setVisibility(View.VISIBLE);
            binding.containerShiftDetails.txvUserNameShort.setVisibility(View.GONE);
        } else {
            // Initials take the first character of each non-empty name: first name "Maria" and an
            // empty last name give "M".
            String shortName = (!TextUtils.isEmpty(user.FirstName)
                ? user.FirstName.substring(0, 1) : "") + (!TextUtils.isEmpty(user.LastName)
                ? user.LastName.substring(0, 1) : "");

            binding.containerShiftDetails.imgUserPhoto.setVisibility(View.GONE);
            binding.containerShiftDetails.txvUserNameShort.setVisibility(View.VISIBLE);
            binding.containerShiftDetails.txvUserNameShort.setText(shortName);
        }
    }

    private void updateShiftUI(String userId) {
        LoadDataHelper.withCallback(LoadDataHelper.getUserShift(getActivity(), userId), currentShift -> {

            // With no stored shift, an empty ShiftModel dated now is used, so the dates still
            // show; its ShiftId is empty, so it counts as no open shift.
            if (currentShift == null) {
                currentShift = new ShiftModel();
                currentShift.StartDate = FormatTextUtility.getDateWithTimeZone(new Date());
            }

            this.currentShift = currentShift;

            Date date = this.currentShift.StartDate;
            String daysFormat = DateUtils.getShiftDateFormat(date);
            binding.containerShiftDetails.txtShiftDays.setText(daysFormat);

            String hoursFormat;

            SettingsPosModel model = new SettingsPosModel();
            // A non-empty ShiftId marks an open shift: its hours are shown and the entry becomes
            // SHIFT_END; otherwise the "no open shift" text and SHIFT_START are used.
            if (!TextUtils.isEmpty(this.currentShift.ShiftId)) {
                hoursFormat = DateUtils.getShiftHoursFormat(date);
                model.SettingType = ESettingsPOS.SHIFT_END;
            } else {
                hoursFormat = getString(R.string.no_open_shift);
                model.SettingType = ESettingsPOS.SHIFT_START;
            }

            // Looks for the SHIFT_START entry that loadUserSettings added; if no such entry
            // exists, position is -1 and the list is left as it is.
            int position = settingListAdapter.getPosition(m -> m.SettingType == ESettingsPOS.SHIFT_START);
            if (position >= 0) {
                settingListAdapter.replaceItem(position, model);
            }

            binding.containerShiftDetails.txtShiftHours.setText(hoursFormat);
            binding.progressLayout.showContent();
        });
    }

    /**
     * The license item is added first, so it always sits at index 0, which showLoading and
     * updateLicenseItem depend on. Sales, cash movement and settings entries appear only with the
     * matching permission.
     */
    private void loadUserSettings(UserModel user) {
        String companyId = AppPreferences.getCompanyId(getActivity());
        LicenseControl.getActiveLicense(getDb(), companyId, license -> {
            List<SettingsPosModel> list = new ArrayList<>();

            SettingsPosModel settingItem = getLicenseItem(license);
            list.add(settingItem);

            if (user.HasUserPermissionTo(PermissionType.MY_SALES)) {
                list.add(new SettingsPosModel(ESettingsPOS.USER_SALES));
            }

            list.add(new SettingsPosModel(ESettingsPOS.SHIFT_START));

            if (user.HasUserPermissionTo(PermissionType.CASH_MOVEMENT)) {
                SettingsPosModel model = new SettingsPosModel();
                model.SettingType = ESettingsPOS.CASH_MOVEMENT;
                list.add(model);
            }

            list.add(new SettingsPosModel(ESettingsPOS.CUSTOMERS));
            list.add(new SettingsPosModel(ESettingsPOS.CHANGE_USER));

            if (user.HasUserPermissionTo(PermissionType.SETTINGS)) {
                list.add(new SettingsPosModel(ESettingsPOS.USER_SETTINGS));
            }

            list.add(new SettingsPosModel(ESettingsPOS.TERMS_AND_CONDITIONS));

            settingListAdapter.setList(list);
            // The shift lookup starts only after the list is set, since it replaces the
            // SHIFT_START entry in it.
            updateShiftUI(user.UserId);
        });
    }

    private SettingsPosModel getLicenseItem(LicenseModel license) {
        ESettingsPOS settingType = ESettingsPOS.LICENSE_FREEMIUM;

        String title, subTitle;

        // A non-empty LicenseId means a complete license titled with its name. Otherwise the title
        // shows the remaining sales count: SalesAvailable 25 gives the available-tickets text
        // followed by " (25)".
        if (!TextUtils.isEmpty(license.LicenseId)) {
            // LICENSE ACTIVE
            settingType = ESettingsPOS.LICENSE_COMPLETE;
            title = license.Name;
            subTitle = getString(R.string.license_more_information);
        } else {
            // LICENSE FREEMIUM
            title = getString(R.string.available_tickets) + " (" + license.SalesAvailable + ")";
            subTitle = getString(R.string.free_mode) + ": " + getString(R.string.license_ns_pos_message);
        }

        SettingsPosModel settingItem = new SettingsPosModel();
        settingItem.SettingType = settingType;
        settingItem.Title = title;
        settingItem.Description = subTitle;
        settingItem.IsLoading = IsTaskRunning;

        return settingItem;
    }

    private void showLoading(boolean isLoading) {
        IsTaskRunning = isLoading;
        // Index 0 is the license item, the first one loadUserSettings adds.
        settingListAdapter.setLoading(0, isLoading);
    }

    private void downloadLicense() {
        // DOWNLOAD LICENSES WEB SERVICE
        if (!IsTaskRunning) {
            showLoading(true);

            String companyId = AppPreferences.getCompanyId(getActivity());
            // The service gets the base fragment's mCompositeDisposable, and licensesCallback
            // receives the result.
            LicenseService service = new LicenseService(mCompositeDisposable, getDb(), companyId, licensesCallback);
            service.downloadLicenses();
        }
    }

    private void updateLicenseItem() {
        String companyId = AppPreferences.getCompanyId(getActivity());
        LicenseControl.getActiveLicense(getDb(), companyId, license -> {
            SettingsPosModel licenseItem = getLicenseItem(license);
            // Replaces only index 0, leaving every other entry and the shift entry as they are.
            settingListAdapter.replaceItem(0, licenseItem);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
