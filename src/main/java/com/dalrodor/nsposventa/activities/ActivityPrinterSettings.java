/*
 * Edits one stored printer's settings. The screen loads the printer record by id through an
 * asynchronous database query. It then shows only the rows that fit the printer's connection type
 * and model, and fills them from the record. When the screen closes with changes, the widget
 * values are copied back into the record and written. The loaded `printer` field is the state most
 * methods share: until the load callback sets it, saves are skipped and a Bluetooth setup result
 * is held in `pendingBluetoothResult`. Finishing with changes closes the screen inside the update
 * callback, while finishing without changes returns cancelled at once.
 */
package com.dalrodor.nsposventa.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.PrinterAutoCutAdapter;
import com.dalrodor.nsposventa.databinding.ActivityPrinterSettingsBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.entities.devices.DeviceManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.entities.devices.EPrintMethod;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.List;

import timber.log.Timber;

/**
 * Activity para configurar impresoras.
 * Incluye selección de tipo de método de impresión.
 * Configuración de impresoras para Internal, IP, USB, Bluetooth.
 * Configuración de numero de copias.
 */

public class ActivityPrinterSettings extends ActivityBase {

    /**
     * One builder serves every opening of the caption dialog. It is created before the load, and
     * each click gives it a new content view and new buttons before showing it.
     */
    private AlertDialog.Builder builder;
    /**
     * The caption limit of 40 characters is used both in the hint text and in the input's length
     * filter, so the shown limit and the enforced limit always match.
     */
    private final int maxLengthCaption = 40;
    ActivityPrinterSettingsBinding binding;

    /**
     * The spinner is attached to this adapter at creation. Only `updateUIVisibility` fills it, for
     * IP printers and for the START_RPT006 Bluetooth model.
     */
    private PrinterAutoCutAdapter adapter;
    /**
     * This list comes from the printer's manufacturer. When it is null or empty the spinner is
     * ignored, both when filling the screen and when saving, and the saved auto-cut type is EMPTY.
     */
    private List<EPrinterAutoCutType> autocutList;

    // reference impresora a editar
    private PrinterModel printer;

    // Bluetooth setup result received before the printer finished loading.
    private Intent pendingBluetoothResult;

    /**
     * Order matters here: the binding must exist before the listeners are wired, and the adapter
     * and caption builder must exist before the load callback uses them. A saved id takes
     * precedence over the intent extra, so a recreated screen reloads the same printer. Any
     * exception closes the screen without saving.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrinterSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

       // The adapter is attached empty, and `updateUIVisibility` later sets its list once the
       // printer and its manufacturer's auto-cut list are known.
       adapter = new PrinterAutoCutAdapter();
       binding.spinnerAutoCutMode.setAdapter(adapter);

        initListeners();

        try{
            createDialog();
            String printerId =
                    savedInstanceState != null
                    ? savedInstanceState.getString("PrinterId")
                    : getIntent().getStringExtra("PrinterId");
            loadPrinterData(printerId);
        }
        catch (Exception ex){
            Timber.e(ex);
            // finalizar sin aplicar cambios.
            finish(false);
        }
    }



    /**
     * The system back button saves the changes, while the toolbar arrow (see `initListeners`)
     * discards them.
     */
    @Override
    public void onBackPressed() {
        // boton back : guardar cambios
        finish(true);
    }


    /**
     * The current widget values are written to the database without finishing, and the id is
     * stored in the bundle. The recreated screen then reloads the edited record by that id.
     * Nothing is saved if the printer has not loaded yet.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(printer!=null){
            // guardar informacion de impresora
            savePrinter(false);
            // guardar id impresora (al girar el telefono se podria perder informacion)
            outState.putString("PrinterId",printer.PrinterID);
        }

    }

    /**
     * The no-argument `finish` is where every close path in this class ends, including the save
     * callback and `finish(false)`, so each close plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Only the Bluetooth setup request is handled here. On RESULT_OK with data, the address and
     * name fields are filled and the status is marked linked; these values reach the database only
     * when the printer is later saved. On any other result, an error dialog appears only if the
     * data carries a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == KeyConstants.BLUETOOTH_SETUP_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Applied once the printer has loaded, so the load does not overwrite it.
                    if (printer == null) {
                        // Holding the data also keeps `setPrinterLinked` from reading
                        // `printer.Type` while `printer` is still null.
                        pendingBluetoothResult = data;
                        return;
                    }
                    // Dirección MAC de la impresora seleccionada
                    if (data.hasExtra("RESULT_DEVICE_ADDRESS")) {
                        // For Bluetooth printers the address field is disabled, so this result is
                        // the only way its text changes on this screen.
                        binding.edtPrinterAdress.setText(data.getStringExtra("RESULT_DEVICE_ADDRESS"));
                    }

                    // Nombre de la impresora seleccionada
                    if (data.hasExtra("RESULT_DEVICE_NAME")) {
                        String deviceName = data.getStringExtra("RESULT_DEVICE_NAME");
                        // An empty or null device name keeps whatever name is already in the
                        // field.
                        if (deviceName != null && !deviceName.isEmpty()) {
                            binding.edtPrinterName.setText(deviceName);
                        }
                    }

                    // Actualizar el estado en UI.
                    setPrinterLinked(true);
                }
            } else {
                // Obtener mensaje de error si aplica.
                if (data != null && data.hasExtra("ERROR_MESSAGE")) {
                    String errorMessage = data.getStringExtra("ERROR_MESSAGE");
                    DialogControl.showErrorDialog(mWeakRefActivity.get(), errorMessage);
                }
            }
        } else {
            // Request codes other than Bluetooth setup go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Carga una impresora usando su PrinterId.
     * Si no se encuentra la impresora se finaliza sin aplicar cambios.
     *
     * @param printerId identificador unico de impresora.
     */
    private void loadPrinterData(String printerId) {
        // The callback runs with the query result. A null result closes the screen cancelled.
        // Otherwise `autocutList` is set before `updateUI`, because both visibility and spinner
        // selection read it. A held Bluetooth result is replayed after `updateUI`, so that
        // `updatePrinterUISettings` writing the stored address does not overwrite the newly chosen
        // device.
        LoadDataHelper.withCallback(getDb().printerDao().findById(printerId),result -> {
            if(result==null){
                // finalizar sin aplicar cambios, sin mostrar dialogo advertencia.
                finish(false);
            }
            else{
                printer = result;
                autocutList = DeviceManufacturer.GetAutoCutList(printer.Manufacturer);
                updateUI();
                if (pendingBluetoothResult != null) {
                    Intent pending = pendingBluetoothResult;
                    // The field is cleared before the replay so that a later load cannot apply the
                    // same result a second time.
                    pendingBluetoothResult = null;
                    onActivityResult(KeyConstants.BLUETOOTH_SETUP_REQUEST, RESULT_OK, pending);
                }
            }
        });
    }

    /**
     * Actualiza la informacion en el UI
     * en base al tipo de impresora.
     */
    private void updateUI() {
        // Visibility runs first because it is the step that puts the auto-cut list into the
        // adapter. `updatePrinterUISettings` then looks up the saved auto-cut type in that
        // adapter.
        updateUIVisibility();
        updatePrinterUISettings();


    }

    /**
     * Every row starts hidden, and each printer type turns on only its own rows. For example, an
     * IP printer whose auto-cut list has 3 entries shows print method, paper size, address, cash
     * drawer and drawer command, the auto-cut spinner, open drawer and the four auto-cut rows.
     * With a 1-entry list, the spinner row stays hidden.
     */
    private void updateUIVisibility() {
        int adrVisibility = View.GONE;
        int bluetoothButtonVisibility = View.GONE;
        int printMethodVisibility = View.GONE;
        int paperSizeVisibility= View.GONE;
        int customerDisplayVisibility= View.GONE;
        int cashDrawerVisibility= View.GONE;
        int cashDrawerCommandVisibility = View.GONE;
        int commandAutoCutVisibility = View.GONE;
        int openCashDrawerVisibility = View.GONE;
        int autoCutVisibility = View.GONE;

        switch (printer.Type)
        {
            case IP:
                printMethodVisibility = View.VISIBLE;
                paperSizeVisibility = View.VISIBLE;
                adrVisibility = View.VISIBLE;
                cashDrawerVisibility = View.VISIBLE;
                cashDrawerCommandVisibility = View.VISIBLE;

                // The adapter gets the list even when it has a single entry, so the hidden spinner
                // still holds that entry for `savePrinter` to read.
                if(autocutList!=null && autocutList.size()>0){
                    adapter.setList(autocutList);
                    commandAutoCutVisibility = autocutList.size()>1?View.VISIBLE:View.GONE;
                }

                autoCutVisibility = View.VISIBLE;
                openCashDrawerVisibility = View.VISIBLE;
                break;
            case BLUETOOTH:
                // START_RPT006 shows the auto-cut command row whatever the list size, unlike the
                // IP case, which needs more than one entry.
                if(printer.DeviceModel == EModels.START_RPT006){
                    paperSizeVisibility = View.VISIBLE;
                    commandAutoCutVisibility = View.VISIBLE;
                    cashDrawerVisibility = View.VISIBLE;
                    cashDrawerCommandVisibility = View.VISIBLE;
                    autoCutVisibility = View.VISIBLE;
                    openCashDrawerVisibility = View.VISIBLE;
                    if(autocutList!=null && autocutList.size()>0){
                        adapter.setList(autocutList);
                    }
                }else{
                    // Other Bluetooth models show only the address and Bluetooth controls, plus
                    // paper size for QIAN_QIT8BT1701, and paper size and the auto-cut rows for
                    // ZKTeco_ZKP5808.
                    if(printer.DeviceModel == EModels.QIAN_QIT8BT1701){
                        paperSizeVisibility = View.VISIBLE;
                    }
                    else if(printer.DeviceModel == EModels.ZKTeco_ZKP5808){
                        paperSizeVisibility = View.VISIBLE;
                        autoCutVisibility = View.VISIBLE;
                    }
                }

                // The address row is relabelled as a MAC address and made read-only. Its value
                // comes from the Bluetooth setup result in `onActivityResult`.
                binding.txtPrinterAdress.setText(R.string.mac_address);
                binding.edtPrinterAdress.setEnabled(false);
                binding.edtPrinterAdress.setHint("");
                adrVisibility = View.VISIBLE;
                bluetoothButtonVisibility = View.VISIBLE;

                break;
            case INTERNAL:
                // Internal printers keep their stored name; the name field cannot be edited.
                binding.edtPrinterName.setEnabled(false);
                // modelos internos con cajon de dinero
                switch (printer.DeviceModel){
                    case EC_AM_102_58:
                    case EC_AM_102_80:
                    case EC_AM_101_58_US:
                    case EC_AM_101_80_US:
                        cashDrawerVisibility = View.VISIBLE;
                        openCashDrawerVisibility = View.VISIBLE;
                        break;
                    default:
                        break;
                }
                // ELO_PAYPOINT leaves the switch before the auto-cut rows are enabled, so they
                // stay hidden for that model.
                if(printer.DeviceModel == EModels.ELO_PAYPOINT){
                    break;
                }
                autoCutVisibility = View.VISIBLE;
                break;
            case USB:
                paperSizeVisibility = View.VISIBLE;
                // The customer display option is shown only for the MC_PRINT3 USB model.
                customerDisplayVisibility = printer.DeviceModel == EModels.MC_PRINT3?View.VISIBLE:View.GONE;
                autoCutVisibility = View.VISIBLE;
                break;
            // Any other printer type shows only the four auto-cut rows.
            default:
                autoCutVisibility = View.VISIBLE;
                break;
        }

        // Each computed value is applied once here. The Bluetooth value drives both the connect
        // button and the status text.
        binding.layoutPrinterAdress.setVisibility(adrVisibility);
        binding.btnConnectBluetooth.setVisibility(bluetoothButtonVisibility);
        binding.btnBluetoothStatus.setVisibility(bluetoothButtonVisibility);
        binding.layoutPrintMethod.setVisibility(printMethodVisibility);
        binding.layoutPaperSize.setVisibility(paperSizeVisibility);
        binding.layoutCustomerDisplay.setVisibility(customerDisplayVisibility);
        binding.layoutCashDrawer.setVisibility(cashDrawerVisibility);
        binding.layoutCashDrawerCommand.setVisibility(cashDrawerCommandVisibility);
        binding.layoutCommandAutoCut.setVisibility(commandAutoCutVisibility);
        binding.containerPrinterCopies.layoutOpenCashDrawerInCashMovement.setVisibility(openCashDrawerVisibility);
        binding.containerPrinterCopies.layoutAutoCutTicket.setVisibility(autoCutVisibility);
        binding.containerPrinterCopies.layoutAutoCutShiftBalance.setVisibility(autoCutVisibility);
        binding.containerPrinterCopies.layoutAutoCutOrder.setVisibility(autoCutVisibility);
        binding.containerPrinterCopies.layoutAutoCutTicketCashMovement.setVisibility(autoCutVisibility);
    }

    /**
     * Copies the record into the widgets. If the stored paper size matches none of the three
     * radios, none is checked, and `savePrinter` then stores 80 mm. A print method other than
     * GRAPHIC leaves the graphic radio unchecked and is saved back as REGULAR.
     */
    private void updatePrinterUISettings() {

        binding.edtPrinterName.setText(printer.Name);
        binding.edtPrinterAdress.setText(printer.Address);

        // metodo de impresion y tamaño de papel
        binding.radioNewPrinting.setChecked(printer.PrintMethod == EPrintMethod.GRAPHIC);
        binding.radioSafePrinting.setChecked(printer.PrintMethod == EPrintMethod.REGULAR);
        PaperSize paperSize = PaperSize.fromValue(printer.PaperSize);
        binding.radio80mm.setChecked(paperSize == PaperSize.WIDTH_80MM);
        binding.radio80mm2.setChecked(paperSize == PaperSize.WIDTH_80MM_2);
        binding.radio58mm.setChecked(paperSize == PaperSize.WIDTH_58MM);

        binding.chkPrinterCustomerDisplay.setChecked(printer.HasCFD);

        binding.switchCashDrawer.setChecked(printer.HasCashDrawer);
        binding.edtCashDrawerCode.setText(printer.CashDrawerCode);

        // The range check skips the selection when the lookup returns a position outside the
        // adapter's items. This happens, for example, when the adapter's list was not set for this
        // printer type. Passing `false` selects the item without animation.
        if(autocutList!=null && autocutList.size()>0) {
            int position = adapter.GetItemPosition(printer.AutoCutType);
            if(position>=0 && position<adapter.getCount())
                binding.spinnerAutoCutMode.setSelection(position,false);
        }


        // Copy counts are shown as decimal text and parsed back to integers in `savePrinter`.
        binding.containerPrinterCopies.edtCopiesInvoice.setText(String.valueOf(printer.InvoiceCopies));
        binding.containerPrinterCopies.edtCopiesBalance.setText(String.valueOf(printer.ShiftBalanceCopies));
        binding.containerPrinterCopies.edtCopiesOrder.setText(String.valueOf(printer.OrderCopies));

        binding.containerPrinterCopies.chkAutoCutInvoice.setChecked(printer.IsAutoCutInvoice);
        binding.containerPrinterCopies.chkAutoCutBalance.setChecked(printer.IsAutoCutShiftBalance);
        binding.containerPrinterCopies.chkAutoCutOrder.setChecked(printer.IsAutoCutOrder);

        // "Linked" is derived only from whether the stored address has text. It affects only
        // Bluetooth printers.
        setPrinterLinked(!(printer.Address == null || printer.Address.isEmpty()));

        binding.containerPrinterCopies.edtCopiesCashMovement.setText(String.valueOf(printer.CashMovementCopies));
        binding.containerPrinterCopies.chkAutoCutCashMovement.setChecked(printer.IsAutoCutCashMovement);
        binding.containerPrinterCopies.chkOpenCashDrawerInCashMovement.setChecked(printer.HasCashDrawerInCashMovement);
    }

    /**
     * Does nothing for printer types other than Bluetooth, and needs `printer` to be loaded. The
     * colour comes from ContextCompat on API 23 and later, and from the older Resources.getColor
     * below that.
     */
    private void setPrinterLinked(boolean isLinked) {
        if(printer.Type == PrinterType.BLUETOOTH){
            if (isLinked) {
                binding.txtBluetoothStatus.setText(R.string.bluetooth_printer_linked);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.txtBluetoothStatus.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorPosGreen));
                } else {
                    binding.txtBluetoothStatus.setTextColor(getResources().getColor(R.color.colorPosGreen));
                }
            } else {
                binding.txtBluetoothStatus.setText(R.string.bluetooth_printer_not_linked);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.txtBluetoothStatus.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorRedMaterial));
                } else {
                    binding.txtBluetoothStatus.setTextColor(getResources().getColor(R.color.colorRedMaterial));
                }
            }
        }
    }

    /**
     * Guarda en base de datos la configuracion de impresora.
     *
     * @param finishActivityAfterSave valor que indica si se debe o no finalizar el activity
     *                                despues de guardar la configuracion de impresora.
     */
    private void savePrinter(boolean finishActivityAfterSave) {
        // Each field is overwritten from its widget, including widgets in hidden rows. Those
        // hidden widgets still hold the values `updatePrinterUISettings` loaded, so the stored
        // values are written back unchanged.
        printer.Name = binding.edtPrinterName.getText() != null?binding.edtPrinterName.getText().toString():"";
        printer.Address = binding.edtPrinterAdress.getText() != null?binding.edtPrinterAdress.getText().toString():"";
        // The port cannot be edited on this screen: IP printers get 9100 and every other type gets
        // 0.
        printer.Port = printer.Type == PrinterType.IP ? 9100 : 0;

        // If the 58 mm radio is checked, the 58 mm value is stored. If only the second 80 mm radio
        // is checked, WIDTH_80MM_2 is stored. In every other case, including when no radio is
        // checked, WIDTH_80MM is stored.
        printer.PaperSize = binding.radio58mm.isChecked()
                ? PaperSize.WIDTH_58MM.value
                : binding.radio80mm2.isChecked()
                ? PaperSize.WIDTH_80MM_2.value
                : PaperSize.WIDTH_80MM.value;

        printer.HasCFD = binding.chkPrinterCustomerDisplay.isChecked();

        printer.HasCashDrawer = binding.switchCashDrawer.isChecked();
        printer.CashDrawerCode = binding.edtCashDrawerCode.getText() != null?binding.edtCashDrawerCode.getText().toString():"";

        printer.PrintMethod = binding.radioNewPrinting.isChecked()
                ? EPrintMethod.GRAPHIC
                : EPrintMethod.REGULAR;

        // EMPTY remains when there is no auto-cut list, or when the spinner reports a negative
        // position (no selection).
        EPrinterAutoCutType autoCutType = EPrinterAutoCutType.EMPTY;
        if(autocutList!=null && autocutList.size()>0){
            int position = binding.spinnerAutoCutMode.getSelectedItemPosition();
            if(position>=0)
                autoCutType = adapter.getItem(position);
        }
        printer.AutoCutType = autoCutType;

        // Empty copy fields are saved as 0. Any other text goes to Integer.parseInt, which throws
        // NumberFormatException for text that is not an integer or is outside the int range.
        printer.InvoiceCopies = (FormatTextUtility.isNullOrEmpty(binding.containerPrinterCopies.edtCopiesInvoice.getText() != null?binding.containerPrinterCopies.edtCopiesInvoice.getText().toString():""))
                ? 0
                : Integer.parseInt(binding.containerPrinterCopies.edtCopiesInvoice.getText().toString());

        printer.ShiftBalanceCopies = (FormatTextUtility.isNullOrEmpty(binding.containerPrinterCopies.edtCopiesBalance.getText() != null?binding.containerPrinterCopies.edtCopiesBalance.getText().toString():""))
                ? 0
                : Integer.parseInt(binding.containerPrinterCopies.edtCopiesBalance.getText().toString());

        printer.OrderCopies = (FormatTextUtility.isNullOrEmpty(binding.containerPrinterCopies.edtCopiesOrder.getText() != null?binding.containerPrinterCopies.edtCopiesOrder.getText().toString():""))
                ? 0
                : Integer.parseInt(binding.containerPrinterCopies.edtCopiesOrder.getText().toString());

        printer.CashMovementCopies = (FormatTextUtility.isNullOrEmpty(binding.containerPrinterCopies.edtCopiesCashMovement.getText() != null?binding.containerPrinterCopies.edtCopiesCashMovement.getText().toString():""))
                ? 0
                : Integer.parseInt(binding.containerPrinterCopies.edtCopiesCashMovement.getText().toString());

        printer.IsAutoCutInvoice = binding.containerPrinterCopies.chkAutoCutInvoice.isChecked();
        printer.IsAutoCutShiftBalance = binding.containerPrinterCopies.chkAutoCutBalance.isChecked();
        printer.IsAutoCutOrder = binding.containerPrinterCopies.chkAutoCutOrder.isChecked();
        printer.IsAutoCutCashMovement = binding.containerPrinterCopies.chkAutoCutCashMovement.isChecked();
        printer.HasCashDrawerInCashMovement = binding.containerPrinterCopies.chkOpenCashDrawerInCashMovement.isChecked();

        // The caption has no widget of its own: the caption dialog writes it straight into
        // `printer`, and this same update stores it. A null callback result becomes RESULT_OK and
        // any other result RESULT_CANCELED. The screen closes only when `finishActivityAfterSave`
        // is set; `onSaveInstanceState` passes false.
        LoadDataHelper.withCallback(getDb().printerDao().update(printer),result -> {
            if(finishActivityAfterSave){
                // retornar al activity anterior con el resultado del guardado.
                setResult(result==null?RESULT_OK:RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Finaliza el activity de configuración de impresoras.
     * Se puede indicar si se deben o no aplicar los cambios.
     *
     * @param applyChanges valor que indica si se deben aplicar los cambios.
     */
    private void finish(boolean applyChanges) {
        // With applyChanges, the activity closes only inside the save callback, after the update
        // completes. Without it, or before the printer has loaded, the result is cancelled and the
        // activity closes at once, dropping the edits.
        if(applyChanges && printer != null){
            savePrinter(true);
        }
        else{
            // retornar al activity anterior - información de impresora sera desechada.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * If the print service package is installed, its Bluetooth setup action is started with a
     * title, the fullscreen flag and the current address, if one was entered, so the address can
     * be preselected. The selection returns through `onActivityResult`. If the package is missing,
     * the user is asked whether to open its store page.
     */
    private void setupBluetooth() {
        if (ApplicationHelper.isPackageInstalled("com.dalrodor.nsprintservice", getPackageManager())) {
            Intent setupIntent = new Intent("com.dalrodor.nsprintservice.bluetoothsetup");
            setupIntent.putExtra("APP_TITLE_TEXT", getString(R.string.setup_bluetooth_printer));
            setupIntent.putExtra("APP_FULLSCREEN", true);

            // si hay una dirección capturada se envía a bluetooth setup
            if (!FormatTextUtility.isNullOrEmpty(binding.edtPrinterAdress.getText().toString()))
                setupIntent.putExtra("SELECTED_PRINTER_ADDRESS", binding.edtPrinterAdress.getText().toString());

            // The request code is the one `onActivityResult` checks to route the returned address
            // and name.
            startActivityForResult(setupIntent, KeyConstants.BLUETOOTH_SETUP_REQUEST);
            // This slide plays in the forward direction, the reverse of the animation in `finish`.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else {
            DialogControl.showConfirmationDialog(mWeakRefActivity.get(),
                    getString(R.string.dialog_nsprintservice),
                    getString(R.string.dialog_nsprintservice_message),
                    true,
                    shouldDownload -> {
                        // The store page opens only when the user confirms; declining leaves the
                        // screen as it was.
                        if (shouldDownload) {
                            ApplicationHelper.openPlaystoreLink(mWeakRefActivity.get(), "com.dalrodor.nsprintservice");
                        }
                    });
        }
    }

    // region LISTENERS

    private void initListeners() {
        // The toolbar arrow discards the edits, while the save button, like the system back
        // button, saves them first.
        binding.containerToolbar.imgBackToolbar.setOnClickListener(v -> finish(false));
        binding.btnSavePrinter.setOnClickListener(v -> finish(true));
        binding.btnConnectBluetooth.setOnClickListener(v -> setupBluetooth());
        // Each click builds a new container and input and sets them on the shared builder,
        // pre-filled with the current caption. The margins are in pixels.
        binding.containerPrinterCopies.btnAddCaption.setOnClickListener(v -> {

            // Layout setup for alert dialog
            FrameLayout container = new FrameLayout(ActivityPrinterSettings.this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 5, 20, 5);

            // Edittext setup for alert dialog
            final EditText input = new EditText(ActivityPrinterSettings.this);
            input.setLayoutParams(params);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setHint(getString(R.string.maximum_characters, String.valueOf(maxLengthCaption)));
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthCaption)});

            if (printer != null) {
                input.setText(FormatTextUtility.isNullOrEmpty(printer.Caption) ? "" : printer.Caption);
            } else {
                input.setText("");
            }
            container.addView(input);
            builder.setView(container);

            // OK changes only the in-memory caption, and only once the printer has loaded, because
            // the dialog can open before then. The caption is stored the next time `savePrinter`
            // runs.
            builder.setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> {
                if(input.getText() != null && printer != null)
                    printer.Caption = input.getText().toString();
            });

            // Cancel leaves the caption unchanged.
            builder.setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> dialog.cancel());
            builder.show();
        });
    }

    // endregion

    private void createDialog() {
        // Dialogo para agregar leyenda al pie de las impresiones
        builder = new AlertDialog.Builder(this);
        // The title is set once here, while the content view and buttons are replaced on each
        // opening in `initListeners`.
        builder.setTitle(getString(R.string.print_personalized_caption));
    }
}
