/*
 * Lists the saved printers from the local database and lets the user create, edit, delete and test
 * them. onCreateView builds the list adapter around listCallback, loads the printers and wires the
 * new-printer button to a selection dialog. A confirmed printer id comes back through
 * onDialogConfirm and opens ActivityPrinterSettings for a result, and returning with
 * KeyResultPrinter reloads the list. Row actions either delete a printer after confirmation or
 * send a cash-drawer or test command through sendPrintCommand, which picks between the external
 * print service app and a direct PrintIpService.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityPrinterSettings;
import com.dalrodor.nsposventa.adapters.PrinterAdapter;
import com.dalrodor.nsposventa.databinding.FragmentPrintersBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.enums.PrintFormat;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.helpers.PrintServerHelper;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IPrinterClickListener;
import com.dalrodor.nsposventa.services.PrintIpService;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.Objects;

public class FragmentPrinter extends FragmentBase implements IDialogListener<String> {

    /**
     * Set in onCreateView, so initListeners and the RecyclerView setup must run only after the
     * inflate.
     */
    FragmentPrintersBinding binding;
    private PrinterAdapter adapter;

    public FragmentPrinter() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but onCreateView still runs again
        // and replaces the adapter.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrintersBinding.inflate(inflater, container, false);
        adapter = new PrinterAdapter();
        // listCallback is a field built when the fragment is constructed, so it already exists
        // when it is handed to the adapter here.
        adapter.setCallback(listCallback);
        binding.rvPrinters.setLayoutManager(new LinearLayoutManager(getFragment().getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvPrinters.setAdapter(adapter);
        // loadPrinters writes into the adapter, so the adapter must be created and attached before
        // this call.
        this.loadPrinters();
        this.initListeners();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the print service on every start with a null callback, so nothing is printed or
        // changed once it binds.
        PrintServerHelper
                .getInstance(mWeakRefFragment.get().getContext())
                .startPrintService(getActivity().getApplicationContext(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // resultCode is not checked, so the list reloads whether the settings screen saved or was
        // cancelled.
        if (requestCode == KeyConstants.KeyResultPrinter) {

            this.loadPrinters();
        }
    }

    private void loadPrinters() {

        // The query is registered with mCompositeDisposable from FragmentBase; a null result
        // leaves the adapter's current list as it is.
        mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().printerDao().getAll(),
                list -> {

                    if (list != null) {

                        adapter.setList(list);
                    }
                }));
    }

    private void initListeners() {

        binding.btnNewPrinter.setOnClickListener((View v) -> {

            // Passing this as the listener sends the dialog's result to onDialogConfirm.
            DialogControl.showDialogPrinterSelect(getFragmentManager(), this);
        });
    }

    /**
     * Receives the row actions from PrinterAdapter: tap opens settings, delete asks first, and the
     * two command actions share sendPrintCommand.
     */
    private final IPrinterClickListener<PrinterModel> listCallback = new IPrinterClickListener<PrinterModel>() {
        @Override
        public void onItemClick(PrinterModel model) {

            if (model != null) {

                startActivityPrinterSettings(model.PrinterID);
            }
        }

        @Override
        public void onItemDelete(PrinterModel model) {

            // The delete runs only when the user confirms and the model is not null; declining
            // does nothing.
            DialogControl.showConfirmationDialog(getFragment().getContext(), getString(R.string.printer_delete_message), "", true, (l) -> {

                if (l) {

                    if (model != null) {

                        mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().printerDao().delete(model),
                                e -> {

                                    // A null error means the delete succeeded: the row leaves the
                                    // adapter, a Bluetooth printer is also disabled, and the print
                                    // service is asked to stop if it is no longer needed.
                                    if (e == null) {

                                        adapter.remove(model);

                                        if (model.Type == PrinterType.BLUETOOTH) {

                                            PrintServerHelper.disablePrinter(model);
                                        }

                                        PrintServerHelper.stopPrintServiceIfNecessary(getActivity().getApplicationContext());
                                    } else {

                                        // Failed deletes only show an error dialog; the row stays
                                        // in the list.
                                        DialogControl.showConfirmationDialog(getFragment().getContext(), getString(R.string.error_loaddata), "", false, null);
                                    }
                                }));
                    }
                }
            });
        }

        @Override
        public void onCashDrawerOpen(PrinterModel model) {

            sendPrintCommand(model, PrintFormat.CASH_DRAWER);
        }

        @Override
        public void onPrintTest(PrinterModel model) {

            sendPrintCommand(model, PrintFormat.TEST);
        }
    };

    /**
     * For printers that need the companion app, printing happens only inside the service-start
     * callback; for example a USB printer on a device without the app gets the Play Store prompt
     * and no command is sent.
     */
    private void sendPrintCommand(PrinterModel printer, PrintFormat print) {

        // ELO PayPoint, USB and Bluetooth printers need the com.dalrodor.nsprintservice app.
        // Every other printer is sent to directly by PrintIpService.
        if (printer.DeviceModel == EModels.ELO_PAYPOINT || printer.Type == PrinterType.USB || printer.Type == PrinterType.BLUETOOTH) {

            if (ApplicationHelper.isPackageInstalled("com.dalrodor.nsprintservice", Objects.requireNonNull(getFragment().getActivity()).getPackageManager())) {

                PrintServerHelper
                        .getInstance(mWeakRefFragment.get().getContext())
                        .startPrintService(getActivity().getApplicationContext(), e -> {

                            // When the service did not bind, the command is not sent and no
                            // message is shown.
                            if (PrintServerHelper.mBound)
                                new PrintIpService(getFragment().getContext(), printer, print).print();
                        });
            } else {
                DialogControl.showConfirmationDialog(getFragment().getContext(), getString(R.string.dialog_nsprintservice), getString(R.string.dialog_nsprintservice_message), true, b -> {

                    if (b) {
                        ApplicationHelper.openPlaystoreLink(getFragment().getContext(), "com.dalrodor.nsprintservice");
                    }
                });
            }
        } else {
            //DireccionIP
            new PrintIpService(getFragment().getContext(), printer, print).print();
        }
    }

    @Override
    public void onDialogConfirm(String value) {

        // A null or empty id means the new printer was not created, so only an error toast
        // appears.
        if (FormatTextUtility.isNullOrEmpty(value)) {
            Toast.makeText(getActivity(), getString(R.string.error_loaddata), Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(getActivity(), getString(R.string.printer_created), Toast.LENGTH_SHORT).show();

            // A created printer goes straight to its settings screen.
            startActivityPrinterSettings(value);
        }
    }

    private void startActivityPrinterSettings(String printerId) {

        // Null or empty ids open nothing, which also covers rows whose PrinterID is missing.
        if (FormatTextUtility.isNullOrEmpty(printerId)) {
            return;
        }

        Intent intent = new Intent(getFragment().getActivity(), ActivityPrinterSettings.class);
        intent.putExtra("PrinterId", printerId);
        // The request code ties the returning result to onActivityResult, which reloads the list.
        this.startActivityForResult(intent, KeyConstants.KeyResultPrinter);
    }
}
