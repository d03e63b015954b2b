package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentDeliveryBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.DeviceCompanyApplicationModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Settings screen for the delivery service. Data loads in a fixed chain: company, then device,
 * then init(). The delivery status and this device's registration are both read from the local
 * database.
 */
public class FragmentEDelivery extends FragmentBase {

    FragmentDeliveryBinding binding;
    // region [Fields]
    private CompanyModel company;
    private DeviceModel device;
    private boolean isTaskRunning = false;
    // endregion

    // region [Methods]
    //Create Fragment Instance
    public FragmentEDelivery() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDeliveryBinding.inflate(inflater, container, false);
        getCompany();
        setListeners();
        return binding.getRoot();
    }

    /**
     * Runs only after both company and device are set, because showDevice() dereferences both.
     * When the service is active, showDeliverySettings() also calls showDevice(), so the device
     * query can run twice. Both runs write the same views.
     */
    private void init() {
        showDeliverySettings();
        showDevice();
    }

    private void getCompany() {
        mCompositeDisposable.add(
                LoadDataHelper.withCallback(
                        LoadDataHelper.getCompany(getFragment().getContext(), AppPreferences.getCompanyId(getFragment().getContext())),
                        companyModel -> {
                            company = companyModel;
                            // Device loading starts only once company is assigned, so init() never
                            // sees a null company.
                            getDevice();
                        }
                )
        );
    }

    private void getDevice() {
        mCompositeDisposable.add(
                LoadDataHelper.withCallback(
                        LoadDataHelper.getDevice(getFragment().getContext()),
                        deviceModel -> {
                            device = deviceModel;
                            init();
                        }
                )
        );
    }

    /**
     * It obtains the locally stored status of the delivery service
     */
    private void showDeliverySettings() {
        mCompositeDisposable.add(
                LoadDataHelper.withCallback(
                        LoadDataHelper.getDeliveryCompany(getFragment().getContext(), AppPreferences.getCompanyId(getFragment().getContext())),
                        deliveryCompanyModel -> {
                            // Determine if the delivery service is active
                            boolean isActive = deliveryCompanyModel != null && deliveryCompanyModel.IsEnabled && deliveryCompanyModel.IsPublished;

                            // Show the status text based on the active status
                            binding.txvDeliveryStatus.setText(isActive ? R.string.enabled : R.string.activate_here);

                            // Update the background according to the service status
                            int background = isActive ? R.drawable.background_round_corners_green : R.drawable.background_round_corners_blue;
                            binding.txvDeliveryStatus.setBackgroundResource(background);

                            // Show or hide the delivery options based on the service status
                            binding.layoutDeliveryDevice.setVisibility(isActive ? View.VISIBLE : View.GONE);
                            binding.layoutDeliveryAutoPrint.setVisibility(isActive ? View.VISIBLE : View.GONE);

                            // Device state only matters when the service is active, because the
                            // device row is hidden otherwise.
                            if (isActive) {
                                showDevice();
                            }
                        }
                )
        );
    }

    /**
     * It obtains the status of the reported device for the sync of the current delivery service
     */
    private void showDevice() {
        mCompositeDisposable.add(
                LoadDataHelper.withCallback(
                        LoadDataHelper.getDeviceCompanyApplication(getFragment().getContext(), company.CompanyId, Constants.GetDeliveryAppKey(), device.DeviceId),
                        dca -> {
                            // Null means no local row for this company, delivery app key and
                            // device.
                            boolean isRegistered = dca != null;

                            // Update the description message of the device based on whether it is registered or not
                            int description = isRegistered ? R.string.delivery_device_description : R.string.delivery_device_description_other;
                            binding.txvDeliveryDeviceDescription.setText(description);

                            // Update the background and text of the device based on its registration status
                            int background = isRegistered ? R.drawable.background_round_corners_green : R.drawable.background_round_corners_blue;
                            binding.txvDeliveryOrderDevice.setBackgroundResource(background);

                            int text = isRegistered ? R.string.enabled : R.string.disabled;
                            binding.txvDeliveryOrderDevice.setText(text);
                        }
                )
        );
    }

    private void setListeners() {
        binding.layoutDeliveryService.setOnClickListener(v -> Toast.makeText(getFragment().getContext(),
                "Se requiere implementar llamada al wizard de delivery y validacion del servicio",
                Toast.LENGTH_SHORT).show());

        binding.layoutDeliveryDevice.setOnClickListener(v -> {
            // isTaskRunning is true from showLoading(true) on confirm until every end path calls
            // showLoading(false). This stops a second update from starting while one is in flight.
            if (this.isTaskRunning) {
                return;
            }

            DialogControl.showConfirmationDialog(
                    getFragment().getContext(),
                    getString(R.string.delivery_order_device),
                    getString(R.string.delivery_update_order_device_message),
                    true,
                    dialogCallback
            );
        });
    }

    /**
     * Update the device claim for the current delivery service
     */
    private final IDialogListener<Boolean> dialogCallback = new IDialogListener<Boolean>() {
        // The Boolean passed in is not read, so any confirm starts the update.
        @Override
        public void onDialogConfirm(Boolean result) {
            // Set the busy flag before any async work, so repeat clicks are ignored from this
            // point.
            showLoading(true);
            //Start the process to update the device to the current service
            DeviceCompanyApplicationModel dca = new DeviceCompanyApplicationModel();
            dca.ApplicationId = Constants.GetDeliveryAppKey();
            dca.CompanyId = company.CompanyId;
            dca.DeviceId = device.DeviceId;

            updateDeviceToService(dca);
        }
    };

    /**
     * The process for updating the delivery device with the current delivery service is initiated.
     *
     * @param dca device and service model to register in the API
     */
    private void updateDeviceToService(DeviceCompanyApplicationModel dca) {
        // The association is sent to the API first. The local row is written only after the API
        // returns an object, so a failed request leaves local data unchanged.
        mCompositeDisposable.add(
                getPosApi().updateDeviceCompanyApplication(Constants.getAuthorizedApp(), dca)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<DeviceCompanyApplicationModel>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler errorHandler) {
                                // Hide the loader layout (progress bar)
                                showLoading(false);
                                DialogControl.showConfirmationDialog(
                                        getFragment().getContext(),
                                        getString(R.string.error_server),
                                        "",
                                        false,
                                        null
                                );
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<DeviceCompanyApplicationModel>> modelResult) {
                                // A response with no body or no Object counts as a failure. Every
                                // failure path must call showLoading(false), or isTaskRunning
                                // stays true and the device row ignores clicks.
                                if (modelResult.body() == null || modelResult.body().Object == null) {
                                    // Hide the loader layout (progress bar)
                                    showLoading(false);

                                    DialogControl.showConfirmationDialog(
                                            getFragment().getContext(),
                                            getString(R.string.error_server),
                                            "",
                                            false,
                                            null
                                    );
                                } else {
                                    //If the association was registered successfully in the API, you must now update the device locally
                                    updateDeviceLocal(modelResult.body().Object);
                                }
                            }
                        })
        );
    }

    /**
     * The process of updating the delivery service locally is initiated if the registration on the API service was correct.
     *
     * @param dca device and service model that was successfully processed in the API.
     */
    private void updateDeviceLocal(DeviceCompanyApplicationModel dca) {
        // Stores the object returned by the API, not the one that was sent.
        mCompositeDisposable.add(LoadDataHelper.withCallback(
                getDb().deviceCompanyApplicationDao().insert(dca),
                e -> {
                    // Hide the loader layout (progress bar)
                    showLoading(false);
                    //If there were no errors, show in the view that a device is currently set to receive delivery orders.
                    if (e == null) {
                        // Reads the row back from the database so the view shows what was actually
                        // stored.
                        showDevice();
                    } else {
                        DialogControl.showConfirmationDialog(
                                getFragment().getContext(),
                                getString(R.string.error_server),
                                "",
                                false,
                                null
                        );
                    }
                }
        ));
    }

    private void showLoading(boolean show) {
        // This flag is the only guard against repeat clicks on the device row.
        isTaskRunning = show;
        binding.containerLoading.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.containerDelivery.setVisibility(show ? View.GONE : View.VISIBLE);
    }
    //endregion
}
