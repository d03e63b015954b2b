/*
 * A full-screen dialog that the user cannot cancel and that adds a printer. The user picks a
 * connection type (IP, USB or Bluetooth), then a manufacturer, then a model, and a new printer
 * record is saved from that choice. Picking a type refills the manufacturer spinner from that
 * type's list, and the manufacturer choice then refills the model spinner from that manufacturer's
 * devices. Spinner positions are mapped back into printerType's manufacturer list and into
 * modelDevices, so those fields must stay in step with what the spinners show. On accept, the
 * record gets defaults and the first unused name, is inserted, and its ID (or null on failure)
 * goes to the listener before the dialog closes.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.databinding.DialogPrinterTypeBinding;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.entities.devices.DeviceManufacturer;
import com.dalrodor.nsposventa.entities.devices.EManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.entities.devices.ModelDevice;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class DialogPrinterSelect  extends DialogFragment {

    private DialogPrinterTypeBinding binding;
    /**
     * Set only by ChangeSelectPrinterType. GetManufacturerSelected, UpdateDataManufacturerDevices
     * and AddNewPrinter read it to choose the manufacturer list and the device set.
     */
    private PrinterType printerType;
    private List<DeviceManufacturer> deviceManufacturerIP = new ArrayList<>();
    private List<DeviceManufacturer> deviceManufacturerUSB = new ArrayList<>();
    private List<DeviceManufacturer> deviceManufacturerBluetooth = new ArrayList<>();
    /**
     * The devices of the selected manufacturer for the current type, in the same order as the
     * model spinner items, so a spinner position indexes straight into it.
     * UpdateDataManufacturerDevices replaces it, and it may be null if GetDevices returns null.
     */
    private List<ModelDevice> modelDevices = new ArrayList<>();
    /**
     * Both adapters hold only display strings; the matching objects stay in the lists above, at
     * the same positions.
     */
    private ArrayAdapter manufacturerAdapter;
    private ArrayAdapter modelsAdapter;
    /**
     * Receives the saved printer's ID, or null when the insert reports an error. It stays null if
     * neither a target fragment nor the host implements IDialogListener through the Context
     * overload.
     */
    private IDialogListener<String> callback;

    public DialogPrinterSelect() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            Fragment parent = getTargetFragment();
            if (parent instanceof IDialogListener) {
                callback = (IDialogListener<String>) parent;
            } else callback = (IDialogListener<String>) activity;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        if (childFragment instanceof IDialogListener)
            callback = (IDialogListener<String>) childFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity is the callback only when no target fragment implements the listener.
        if (!(getTargetFragment() instanceof IDialogListener) && context instanceof IDialogListener)
            callback = (IDialogListener<String>) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogPrinterTypeBinding.inflate(inflater, container, false);

        // Back presses and outside touches do not close the dialog; only the back image or a
        // finished save calls dismiss.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog() is null when a DialogFragment is shown embedded instead of as a dialog,
        // hence the guard.
        if(getDialog() != null && getDialog().getWindow() !=null){
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // Keeps this fragment instance, including its manufacturer and model lists, across
        // configuration changes.
        setRetainInstance(true);

        // init fills both spinners for the IP type before the selection listeners are attached.
        init();
        setListeners();
    }

    private void showPrinterIntegrationSupport(boolean showSupport) {
        binding.layoutSupport.setVisibility(showSupport ? View.VISIBLE : View.GONE);
        binding.layoutCallSupport.setVisibility(showSupport ? View.VISIBLE : View.GONE);
        binding.supportTitle.setVisibility(showSupport ? View.VISIBLE : View.GONE);
        binding.supportTitleCall.setVisibility(showSupport ? View.VISIBLE : View.GONE);
    }

    private void init() {
        deviceManufacturerIP = DeviceManufacturer.GetDefaultIPDeviceManufacturers();
        deviceManufacturerUSB = DeviceManufacturer.GetDefaultUSBManufacturers();
        deviceManufacturerBluetooth = DeviceManufacturer.GetDefaultBluetoothManufacturers();

        List<String> spnData = new ArrayList<>();
        manufacturerAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, spnData);
        binding.spnPrinterManufacturer.setAdapter(manufacturerAdapter);

        spnData = new ArrayList<>();
        modelsAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, spnData);
        binding.spnPrinterModel.setAdapter(modelsAdapter);

        // Starting on IP also highlights the IP container and fills the model spinner for the
        // first IP manufacturer.
        ChangeSelectPrinterType(PrinterType.IP);
    }

    private void setListeners() {
        binding.spnPrinterManufacturer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections made while the spinner is disabled do not reload the models.
                if(parent.isEnabled())
                    UpdateDataManufacturerDevices();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        binding.spnPrinterModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(parent.isEnabled()){
                    ModelDevice model = getSelectedModel();

                    // Here only the model decides: support shows when the chosen entry is the
                    // "another model" item, whose ModelDevice has an empty Name.
                    showPrinterIntegrationSupport(model != null && TextUtils.isEmpty(model.Name));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        binding.containerPrinterIp.setOnClickListener(view -> ChangeSelectPrinterType(PrinterType.IP));
        binding.containerPrinterUsb.setOnClickListener(view -> ChangeSelectPrinterType(PrinterType.USB));
        binding.containerPrinterBluetooth.setOnClickListener(view -> ChangeSelectPrinterType(PrinterType.BLUETOOTH));

        binding.layoutSupport.setOnClickListener(view -> OpenSupportUrl());
        binding.layoutCallSupport.setOnClickListener(view -> CallSupport());

        binding.imgBack.setOnClickListener(view -> dismiss());
        binding.btnAcceptPrinter.setOnClickListener(view -> AddNewPrinter());
    }

    private void OpenSupportUrl() {
        // Opens the support page in whatever app handles ACTION_VIEW for the URI.
        Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.support.example/soporte"));
        startActivity(openUrl);
    }

    private void CallSupport() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:+10000000000"));
            // Checking resolveActivity first shows a toast instead of starting an intent that no
            // installed app can handle. Any other exception is logged.
            if(callIntent.resolveActivity(getActivity().getPackageManager())!=null)
                startActivity(callIntent);
            else
                Toast.makeText(getActivity(), getResources().getString(R.string.install_dial_app), Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Timber.e(e);
        }
    }

    /**
     * Example for USB: the IP and Bluetooth containers get background_disabled, USB keeps
     * background_mint, and the spinner lists the USB manufacturers' names.
     */
    private void ChangeSelectPrinterType(PrinterType printerType) {
        this.printerType = printerType;

        List<String> manufacturers = new ArrayList<>();
        // A manufacturer with an empty Name is shown as the printer_another_manufacturer string,
        // so every list entry still has a label.
        Function<DeviceManufacturer, String> selector = s -> TextUtils.isEmpty(s.Name) ? getString(R.string.printer_another_manufacturer) : s.Name;

        int ipLayout = R.drawable.background_mint;
        int usbLayout = R.drawable.background_mint;
        int bluetoothLayout = R.drawable.background_mint;

        switch (this.printerType) {
            case IP:
                usbLayout = R.drawable.background_disabled;
                bluetoothLayout = R.drawable.background_disabled;

                manufacturers = mLinq.Select(deviceManufacturerIP, selector);
                break;
            case USB:
                ipLayout = R.drawable.background_disabled;
                bluetoothLayout = R.drawable.background_disabled;

                manufacturers = mLinq.Select(deviceManufacturerUSB, selector);
                break;
            case BLUETOOTH:
                ipLayout = R.drawable.background_disabled;
                usbLayout = R.drawable.background_disabled;

                manufacturers = mLinq.Select(deviceManufacturerBluetooth, selector);
                break;
        }

        binding.containerPrinterIp.setBackground(ContextCompat.getDrawable(getActivity(), ipLayout));
        binding.containerPrinterUsb.setBackground(ContextCompat.getDrawable(getActivity(), usbLayout));
        binding.containerPrinterBluetooth.setBackground(ContextCompat.getDrawable(getActivity(), bluetoothLayout));

        manufacturerAdapter.clear();
        manufacturerAdapter.addAll(manufacturers);
        manufacturerAdapter.notifyDataSetChanged();

        // Called directly rather than through the spinner's selection listener, so the model list
        // follows the new manufacturer list at once.
        UpdateDataManufacturerDevices();
    }

    /**
     * Precondition: the current type's manufacturer list is not empty. GetManufacturerSelected
     * falls back to index 0, and GetDevices is called on its result with no null check.
     */
    private void UpdateDataManufacturerDevices() {
        DeviceManufacturer selectedManufacturer = GetManufacturerSelected();

        modelDevices = selectedManufacturer.GetDevices(printerType);

        modelsAdapter.clear();

        Function<ModelDevice, String> selector = s -> TextUtils.isEmpty(s.Name) ? getString(R.string.printer_another_model) : s.Name;

        List<String> models = new ArrayList<>();
        // A null or empty device list leaves the model spinner empty, so getSelectedModel then
        // returns null.
        if(modelDevices!= null && modelDevices.size()>0)
            models = mLinq.Select(modelDevices, selector);

        modelsAdapter.addAll(models);
        modelsAdapter.notifyDataSetChanged();

        ModelDevice selectedModel = getSelectedModel();
        // Support shows when the manufacturer is the "another" entry (empty Name), or when the
        // selected model is the "another model" entry.
        showPrinterIntegrationSupport(TextUtils.isEmpty(selectedManufacturer.Name) ||(selectedModel != null && TextUtils.isEmpty(selectedModel.Name)));
    }

    private ModelDevice getSelectedModel() {
        ModelDevice model = null;
        // A position is used only when the spinner has items and a selection; otherwise it is -1.
        // When modelDevices is null the spinner is empty, so the position is -1 and size() is
        // never reached.
        int selectedModelPosition = binding.spnPrinterModel.getCount()>0 && binding.spnPrinterModel.getSelectedItemPosition() > -1 ? binding.spnPrinterModel.getSelectedItemPosition() : -1;

        // A position past the end of modelDevices also gives null instead of an index error.
        if (selectedModelPosition > -1 && selectedModelPosition < modelDevices.size())
            model = modelDevices.get(selectedModelPosition);
        return model;
    }

    private void AddNewPrinter() {
        DeviceManufacturer selectedManufacturer = GetManufacturerSelected();
        ModelDevice selectedModel = null;
        // With an empty model spinner, selectedModel stays null and InitNewPrinter records
        // EModels.UNKNOWN and an empty model name.
        int selectedModelPosition = 0;

        if (binding.spnPrinterModel.getCount() > 0) {
            selectedModelPosition = binding.spnPrinterModel.getSelectedItemPosition();
            selectedModel = modelDevices.get(selectedModelPosition);
        }

        // The printer arrives asynchronously, after a free name is found. It is then inserted, and
        // the listener gets the new ID when the insert reports no error or null when it does. The
        // dialog is dismissed in both cases.
        this.InitNewPrinter(printerType, selectedManufacturer, selectedModel, newPrinter -> {
            if(newPrinter != null){
                LoadDataHelper.withCallback(PosDatabase.getInstance(getContext().getApplicationContext()).printerDao().insert(newPrinter), (error) -> {
                    if(error == null) {
                        if(callback != null)
                            callback.onDialogConfirm(newPrinter.PrinterID);
                    }else {
                        if(callback != null)
                            callback.onDialogConfirm(null);
                    }

                    dismiss();
                });
            }
        });
    }

    /**
     * The name lookup runs through the database, so callback fires only after getPrinterName finds
     * an unused name.
     */
    private void InitNewPrinter(PrinterType printerType, DeviceManufacturer selectedManufacturer, ModelDevice selectedModel, IDatabaseQueryListener<PrinterModel> callback) {
        PrinterModel newPrinter = new PrinterModel();

        newPrinter.PrinterID = UUID.randomUUID().toString();
        newPrinter.Type = printerType;
        // A null manufacturer falls back to EManufacturer.OTHER and an empty brand.
        newPrinter.Manufacturer = selectedManufacturer != null ? selectedManufacturer.Manufacturer : EManufacturer.OTHER;
        newPrinter.DeviceModel = selectedModel != null ? selectedModel.Model : EModels.UNKNOWN;
        newPrinter.Model = selectedModel != null ? selectedModel.Name : "";
        // Example: a Bluetooth printer of any model needs the print service and gets 58 mm paper.
        // An IP MC_PRINT3 needs the print service, gets a CFD line length of 20 and 80 mm paper.
        // Any other IP or USB model gets false, 0 and 80 mm.
        newPrinter.IsPrintServiceRequired = newPrinter.DeviceModel == EModels.MC_PRINT3 || printerType == PrinterType.BLUETOOTH;
        newPrinter.CFDLineLength = newPrinter.DeviceModel == EModels.MC_PRINT3 ? 20 : 0;
        newPrinter.PaperSize = printerType == PrinterType.BLUETOOTH ? PaperSize.WIDTH_58MM.value : PaperSize.WIDTH_80MM.value;
        newPrinter.CashDrawerCode = ModelDevice.GetCashDrawerCodes(newPrinter.DeviceModel);
        newPrinter.Brand = selectedManufacturer != null ? selectedManufacturer.Name : "";

        List<EPrinterAutoCutType> autoCutList = DeviceManufacturer.GetAutoCutList(newPrinter.Manufacturer);
        // Uses the first auto-cut type listed for the manufacturer, or EPrinterAutoCutType.EMPTY
        // when the list is null or empty.
        newPrinter.AutoCutType = autoCutList != null && autoCutList.size()>0 ? FluentIterable.from(autoCutList).first().orNull() : EPrinterAutoCutType.EMPTY;
        // One copy each of invoices, shift balances and cash movements, no order copies, and every
        // auto-cut option off.
        newPrinter.InvoiceCopies = 1;
        newPrinter.ShiftBalanceCopies = 1;
        newPrinter.OrderCopies = 0;
        newPrinter.CashMovementCopies = 1;
        newPrinter.IsAutoCutInvoice = false;
        newPrinter.IsAutoCutShiftBalance = false;
        newPrinter.IsAutoCutOrder = false;
        newPrinter.HasBarcodeScanner = false;
        newPrinter.IsAutoCutCashMovement = false;
        newPrinter.HasCashDrawerInCashMovement = false;
        newPrinter.Caption = null;

        // The search starts at 0, which tries the plain printer_new string first.
        getPrinterName(0, new IDatabaseQueryListener<String>() {
            @Override
            public void onQueryResult(String name) {
                newPrinter.Name = name;
                if(callback != null)
                    callback.onQueryResult(newPrinter);
            }
        });
    }

    /**
     * An out-of-range spinner position, such as -1 before any selection, falls back to index 0.
     * Example: with 3 USB manufacturers, position 4 fails the check 4 <= 2 and index 0 is used.
     * The list for the current type must not be empty, because get(0) on an empty list throws.
     */
    private DeviceManufacturer GetManufacturerSelected() {
        int selectedManItem = binding.spnPrinterManufacturer.getSelectedItemPosition();
        DeviceManufacturer selectedManufacturer = null;

        switch (this.printerType) {
            case IP:
                selectedManItem = selectedManItem >= 0 && selectedManItem <= deviceManufacturerIP.size()-1 ? binding.spnPrinterManufacturer.getSelectedItemPosition() : 0;
                selectedManufacturer = deviceManufacturerIP.get(selectedManItem);
                break;
            case USB:
                selectedManItem = selectedManItem >= 0 && selectedManItem <= deviceManufacturerUSB.size()-1 ? binding.spnPrinterManufacturer.getSelectedItemPosition() : 0;
                selectedManufacturer = deviceManufacturerUSB.get(selectedManItem);
                break;
            case BLUETOOTH:
                selectedManItem = selectedManItem >= 0 && selectedManItem <= deviceManufacturerBluetooth.size()-1 ? binding.spnPrinterManufacturer.getSelectedItemPosition() : 0;
                selectedManufacturer = deviceManufacturerBluetooth.get(selectedManItem);
                break;
        }

        return selectedManufacturer;
    }

    private void getPrinterName(int number, IDatabaseQueryListener<String> callback) {
        PosDatabase context = PosDatabase.getInstance(getContext().getApplicationContext());
        // Example: 0 gives the printer_new string, and 2 gives that string followed by " (2)".
        String printerName = number > 0 ? getString(R.string.printer_new) + " (" + number + ")" : getString(R.string.printer_new);

        // Look for the first name not yet used by a saved printer
        LoadDataHelper.withCallback(context.printerDao().findByName(printerName), printer -> {
            if(printer == null){
                if(callback != null) callback.onQueryResult(printerName);
            }else {
                // Each taken name costs one more query. If the base name and "(1)" both exist, the
                // calls run for 0, 1 and 2, and the "(2)" name is returned.
                getPrinterName(number+1, callback);
            }
        });
    }
}
