/*
 * Binds to an external print service app and sends it commands as Bundles inside Messenger
 * messages: print jobs, printer init and disconnect, CFD text and on/off, barcode reader control
 * and cash drawer commands. Connection state lives in static fields shared by every instance;
 * onServiceConnected sets it and stopPrintService or onServiceDisconnected clears it. Each sending
 * method checks mBound first and returns 0 or does nothing when unbound. startPrintService binds
 * only when PrintHelper reports the service is required. Once connected, printer init, CFD
 * power-on and barcode reader init run in that order, each starting from the previous step's
 * callback. Printer lists come from printerDao through LoadDataHelper and are filtered by
 * capability flags before one message is sent per printer.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.entities.devices.DeviceManufacturer;
import com.dalrodor.nsposventa.entities.devices.DeviceType;
import com.dalrodor.nsposventa.entities.devices.EManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.entities.devices.ModelDevice;
import com.dalrodor.nsposventa.enums.PrintServiceFunctions;
import com.dalrodor.nsposventa.enums.TextAlignment;
import com.dalrodor.nsposventa.interfaces.IDatabaseOperationListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import timber.log.Timber;

public class PrintServerHelper implements ServiceConnection {
    private static final String TAG = "PrintServerHelper";
    /**
     * Bundle keys under which each outgoing message stores its fields; the operation itself always
     * goes under FUNCTION.
     */
    private static final String FUNCTION = "function";
    private static final String DATA = "data";
    private static final String COPIES = "copies";
    private static final String AUTOCUT = "autocut";
    private static final String PRINTER_BRAND = "printerbrand";
    private static final String CLASS_CALLBACK = "class_callback";
    private static final String PACKAGE_CALLBACK = "package_callback";
    private static final String ACTION_CALLBACK = "action_callback";
    private static final String CFD_TEXT_1 = "cfd_text_1";
    private static final String CFD_TEXT_2 = "cfd_text_2";
    private static final String PRINTER_MODEL = "printermodel";
    private static final String PRINTER_ADDRESS = "printeraddress";
    private static final String QRDATA = "qrdata";
    private static final String FOOTER = "footer";
    private static final String DRAWER_COMMAND = "drawer_command";

    /**
     * Shared connection state: mService is non-null and mBound true only between
     * onServiceConnected and either stopPrintService or onServiceDisconnected.
     */
    public static Messenger mService;
    public static boolean mBound;
    public static PrintServerHelper mInstance;
    /**
     * Assigned by the constructor and dereferenced by the static methods that query printers, so
     * an instance must be created before those methods run.
     */
    public static PosDatabase mDatabase;

    /**
     * Lazy singleton without synchronization; the context only matters on the first call, when it
     * is used to open the database.
     */
    public static PrintServerHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PrintServerHelper(context);
        }

        return mInstance;
    }

    /**
     * Every construction reassigns the shared mDatabase, using the application context so no
     * Activity context is held.
     */
    public PrintServerHelper(Context applicationContext) {
        mDatabase = PosDatabase.getInstance(applicationContext.getApplicationContext());
    }

    /**
     * The requirement check is asynchronous, so binding happens inside the callback and only when
     * needed and not already bound. The singleton is passed as the ServiceConnection, which lets
     * stopPrintService unbind with mInstance. The callback receives null even when no bind was
     * attempted, or the Throwable if binding failed.
     */
    public void startPrintService(Context context, IDatabaseOperationListener callback) {
        new PrintHelper(context, mDatabase).isPrintServiceRequired(aBoolean ->{
            try {
                if (aBoolean && (mService == null || !mBound)) {
                    Intent printServiceIntent = new Intent();
                    printServiceIntent.setComponent(new ComponentName("com.dalrodor.nsprintservice",
                            "com.dalrodor.nsprintservice.PrintService"));
                    context.bindService(printServiceIntent,
                            getInstance(context), Context.BIND_AUTO_CREATE);
                }

                if(callback != null)
                    callback.onComplete(null);
            } catch (Throwable e) {
                Timber.e(e);
                if(callback != null)
                    callback.onComplete(e);
            }
        });
    }

    /**
     * unbindService needs the same connection object that was bound, hence mInstance. Android does
     * not call onServiceDisconnected after an explicit unbind, so the fields are cleared here by
     * hand.
     */
    public static void stopPrintService(Context context) {
        try {
            if (mInstance != null && mService != null && mBound && context != null) {
                context.unbindService(mInstance);
                mService = null;
                mBound = false;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Unbinds only when PrintHelper reports that no configured printer needs the service; errors
     * are only logged.
     */
    public static void stopPrintServiceIfNecessary(Context context) {
        new PrintHelper(context, mDatabase).isPrintServiceRequired(aBoolean -> {
            try {
                if (!aBoolean) {
                    stopPrintService(context);
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        });
    }

    /**
     * Same as the full overload, with autoCut fixed to 0.
     */
    public int sendDataPrintService(String data, int copies, String printerBrand,
                                     String printerModel, String qrData, String footer, String printerAddress) {
        return sendDataPrintService(data, copies, printerBrand, printerModel, qrData, footer, printerAddress, 0);
    }

    /**
     * Returns 1 once the message is handed to the Messenger, or 0 when unbound or when send
     * throws. printerBrand and printerAddress must be non-null, because they are dereferenced
     * before any check.
     */
    public int sendDataPrintService(String data, int copies, String printerBrand,
                                    String printerModel, String qrData, String footer, String printerAddress, int autoCut) {
        if (mBound) {
            Bundle bundle = new Bundle();
            String brand = printerBrand.toUpperCase();
            // A printer with an address but no brand is treated as NS_TECH.
            if(brand.isEmpty() && !printerAddress.isEmpty()) {
                brand = new DeviceManufacturer(EManufacturer.NS_TECH).getName().toUpperCase();
            }

            // Brands I_MIN, _3nStart, ZKTeco and DigitalPOS are sent as EC_LINE with the EC_MP_2
            // Bluetooth model, so the caller's printerModel is overwritten. For example, "zkteco"
            // becomes the EC_LINE name in upper case.
            if (brand.equalsIgnoreCase(new DeviceManufacturer(EManufacturer.I_MIN).getName()) ||
                    brand.equalsIgnoreCase(new DeviceManufacturer(EManufacturer._3nStart).getName()) ||
                    brand.equalsIgnoreCase(new DeviceManufacturer(EManufacturer.ZKTeco).getName()) ||
                    brand.equalsIgnoreCase(new DeviceManufacturer(EManufacturer.DigitalPOS).getName())){
                brand = new DeviceManufacturer(EManufacturer.EC_LINE).getName().toUpperCase();
                printerModel = new ModelDevice(EModels.EC_MP_2, DeviceType.PRINTER_BLUETOOTH).getName();
            }

            bundle.putString(PRINTER_BRAND, brand);

            // Optional fields are added only when non-empty, so the bundle lacks those keys
            // instead of holding empty strings.
            if(!FormatTextUtility.isNullOrEmpty(printerAddress))
                bundle.putString(PRINTER_ADDRESS, printerAddress);

            if (!FormatTextUtility.isNullOrEmpty(printerModel))
                bundle.putString(PRINTER_MODEL, printerModel);

            if (!FormatTextUtility.isNullOrEmpty(qrData))
                bundle.putString(QRDATA, qrData);

            if (!FormatTextUtility.isNullOrEmpty(footer))
                bundle.putString(FOOTER, footer);

            bundle.putInt(FUNCTION, PrintServiceFunctions.SEND_TO_PRINT.value);
            bundle.putString(DATA, data);
            bundle.putInt(COPIES, copies);
            bundle.putInt(AUTOCUT, autoCut);
            // All messages share the same what code; the service operation is told apart only by
            // the FUNCTION value in the bundle.
            Message msg = Message.obtain(null, 999);
            msg.obj = bundle;
            try {
                mService.send(msg);
                return 1;
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        return 0;
    }

    /**
     * Static so the CFD and printer-list helpers can call it without an instance. It applies the
     * same NS_TECH default for an empty brand but not the brand remapping. Unlike the print
     * method, it always puts PRINTER_ADDRESS, even when empty. Returns 1 when sent and 0
     * otherwise.
     */
    public static int sendFunctionPrintService(PrintServiceFunctions printServiceFunctions,
                                                 String printerBrand, String printerModel, String printerAddress) {
        if (mBound) {
            Message msg = Message.obtain(null, 999);
            Bundle bundle = new Bundle();
            String brand = printerBrand.toUpperCase();

            if(brand.isEmpty() && !printerAddress.isEmpty()) {
                brand = new DeviceManufacturer(EManufacturer.NS_TECH).getName().toUpperCase();
            }

            bundle.putString(PRINTER_BRAND, brand);
            bundle.putString(PRINTER_ADDRESS, printerAddress);

            if (!FormatTextUtility.isNullOrEmpty(printerModel))
                bundle.putString(PRINTER_MODEL, printerModel);

            bundle.putInt(FUNCTION, printServiceFunctions.value);
            msg.obj = bundle;
            try {
                mService.send(msg);
                return 1;
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        return 0;
    }

    /**
     * The drawer command array is sent as a comma-separated string: {1, 2, 3} becomes "1, 2, 3"
     * and an empty array becomes "". Brand defaulting and the return value work as in
     * sendFunctionPrintService.
     */
    public static int openCashDrawer(PrintServiceFunctions printServiceFunctions,
                                      String printerBrand, String printerModel, String printerAddress, int[] commandList) {
        if (mBound) {
            Message msg = Message.obtain(null, 999);
            Bundle bundle = new Bundle();
            String brand = printerBrand.toUpperCase();

            if(brand.isEmpty() && !printerAddress.isEmpty()) {
                brand = new DeviceManufacturer(EManufacturer.NS_TECH).getName().toUpperCase();
            }

            bundle.putString(PRINTER_BRAND, brand);
            bundle.putString(PRINTER_ADDRESS, printerAddress);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < commandList.length; i++) {
                if (i > 0)
                    stringBuilder.append(", ");
                stringBuilder.append(commandList[i]);
            }

            bundle.putString(DRAWER_COMMAND, stringBuilder.toString());

            if (!FormatTextUtility.isNullOrEmpty(printerModel))
                bundle.putString(PRINTER_MODEL, printerModel);

            bundle.putInt(FUNCTION, printServiceFunctions.value);
            msg.obj = bundle;
            try {
                mService.send(msg);
                return 1;
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        return 0;
    }

    /**
     * Brand and model pass through unchanged, with no upper-casing or defaulting. The bundle names
     * this app's receiver class, package and action along with INIT_BARCODE_READER. Nothing is
     * returned, and failures are only logged.
     */
    public void initBarcodeService(String printerBrand, String printerModel) {
        if (mBound) {
            Message msg = Message.obtain(null, 999);
            Bundle bundle = new Bundle();
            bundle.putString(PRINTER_BRAND, printerBrand);
            bundle.putString(PRINTER_MODEL, printerModel);
            bundle.putString(CLASS_CALLBACK, "com.dalrodor.nsposventa.helpers.BarcodeScannerReceiver");
            bundle.putString(PACKAGE_CALLBACK, "com.dalrodor.nsposventa");
            bundle.putString(ACTION_CALLBACK, "com.dalrodor.nsposventa.BarcodeResponse");
            bundle.putInt(FUNCTION, PrintServiceFunctions.INIT_BARCODE_READER.value);
            msg.obj = bundle;
            try {
                mService.send(msg);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    /**
     * Sends two already formatted lines to one printer's CFD; the brand is not defaulted and no
     * address is sent.
     */
    public static void sendCFDMessagePrintService(String printerBrand, String printerModel, String line1, String line2) {
        if (mBound) {
            Message msg = Message.obtain(null, 999);
            Bundle bundle = new Bundle();
            bundle.putString(PRINTER_BRAND, printerBrand);


            if (!FormatTextUtility.isNullOrEmpty(printerModel))
                bundle.putString(PRINTER_MODEL, printerModel);

            bundle.putInt(FUNCTION, PrintServiceFunctions.SEND_TEXT_CFD.value);
            bundle.putString(CFD_TEXT_1, line1);
            bundle.putString(CFD_TEXT_2, line2);
            msg.obj = bundle;
            try {
                mService.send(msg);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The Messenger wraps the service's binder; all later send calls go through it.
        mService = new Messenger(service);
        mBound = true;
        // Runs the three startup steps in sequence, each inside the previous one's completion
        // callback: INIT_PRINTER for printers that need the service, TURN_ON_CFD, then barcode
        // reader init.
        enablePrinters(unused -> sendCFDFunction(PrintServiceFunctions.TURN_ON_CFD, aVoid -> startBarcodeService(null)));
    }

    /**
     * Runs only when the connection is lost unexpectedly; clearing the state makes every send
     * method stop until the service is bound again.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
        mBound = false;
    }

    /**
     * No mBound check happens here, so the database is queried even when unbound, and each
     * per-printer send is then dropped. Each line is fitted to that printer's CFDLineLength with
     * its own alignment, so printers with different widths get differently formatted text. The
     * callback always receives null after the loop.
     */
    public static void sendCFDMessage(String line1, TextAlignment line1Aligment,
                                       String line2, TextAlignment line2Aligment, IDatabaseOperationListener callback) {
        LoadDataHelper.withCallback(mDatabase.printerDao().getAll(), printers -> {
            if(printers != null && printers.size() > 0) {
                // Keeps only printers flagged HasCFD; an empty result skips the loop.
                printers = FluentIterable.from(printers).filter(printerModel -> printerModel.HasCFD).toList();
            }

            if (printers != null && printers.size() > 0) {
                PrintFormatHelper printFormatHelper = new PrintFormatHelper();
                for(PrinterModel printer : printers) {
                    String formattedLine1 = printFormatHelper.formatWordLimitSize(line1, printer.CFDLineLength, line1Aligment);
                    String formattedLine2 = printFormatHelper.formatWordLimitSize(line2, printer.CFDLineLength, line2Aligment);
                    sendCFDMessagePrintService(printer.Brand, printer.Model, formattedLine1, formattedLine2);
                }
            }

            if(callback != null)
                callback.onComplete(null);
        });


    }

    /**
     * Returns early when unbound, so no database query runs and the callback still receives null.
     */
    public static void sendCFDFunction(PrintServiceFunctions printServiceFunctions, IDatabaseOperationListener callback) {
        if (!mBound) {
            if(callback != null)
                callback.onComplete(null);

            return;
        }

        LoadDataHelper.withCallback(mDatabase.printerDao().getAll(), printers -> {
            if(printers != null && printers.size() > 0) {
                printers = FluentIterable.from(printers).filter(printerModel -> printerModel.HasCFD).toList();
            }

            if (printers != null && printers.size() > 0) {
                for(PrinterModel printer : printers) {
                    sendFunctionPrintService(printServiceFunctions, printer.Brand, printer.Model,  printer.Address);
                }
            }

            if(callback != null)
                callback.onComplete(null);
        });
    }

    /**
     * Sends INIT_PRINTER only to printers flagged IsPrintServiceRequired, then completes the
     * callback with null. This is the first step of the chain started in onServiceConnected.
     */
    public void enablePrinters(IDatabaseOperationListener callback) {
        LoadDataHelper.withCallback(mDatabase.printerDao().getAll(), printerModels -> {
            if(printerModels != null && printerModels.size() > 0) {
                printerModels = FluentIterable.from(printerModels).filter(printerModel -> printerModel.IsPrintServiceRequired).toList();
            }

            if (printerModels != null && printerModels.size() > 0) {
                for(PrinterModel printer : printerModels) {
                    sendFunctionPrintService(PrintServiceFunctions.INIT_PRINTER, printer.Brand, printer.Model,  printer.Address);
                }
            }

            if(callback != null)
                callback.onComplete(null);
        });
    }

    /**
     * Sends DISCONNECT_PRINTER for one given printer without a database query; it is a no-op when
     * unbound.
     */
    public static void disablePrinter(PrinterModel printerModel) {
            sendFunctionPrintService(PrintServiceFunctions.DISCONNECT_PRINTER, printerModel.Brand, printerModel.Model, printerModel.Address);
    }

    /**
     * The flag chooses TURN_ON_BARCODE_READER or TURN_OFF_BARCODE_READER for every printer flagged
     * HasBarcodeScanner. When unbound it returns early, as sendCFDFunction does.
     */
    public static void sendBarcodeEnabled(boolean barcodeEnabled, IDatabaseOperationListener callback) {
        if (!mBound) {
            if(callback != null)
                callback.onComplete(null);

            return;
        }

        LoadDataHelper.withCallback(mDatabase.printerDao().getAll(), printers -> {
            if(printers != null && printers.size() > 0) {
                printers = FluentIterable.from(printers).filter(printerModel -> printerModel.HasBarcodeScanner).toList();
            }

            if (printers != null && printers.size() > 0) {
                for(PrinterModel printer : printers) {
                    sendFunctionPrintService(barcodeEnabled ? PrintServiceFunctions.TURN_ON_BARCODE_READER
                            : PrintServiceFunctions.TURN_OFF_BARCODE_READER,
                            printer.Brand, printer.Model,  printer.Address);
                }
            }

            if(callback != null)
                callback.onComplete(null);
        });
    }

    /**
     * Has no mBound check of its own; initBarcodeService drops each message while unbound. This is
     * the last step of the connection chain, called there with a null callback.
     */
    public void startBarcodeService(IDatabaseOperationListener callback) {
        LoadDataHelper.withCallback(mDatabase.printerDao().getAll(), printers -> {
            if(printers != null && printers.size() > 0) {
                printers = FluentIterable.from(printers).filter(printerModel -> printerModel.HasBarcodeScanner).toList();
            }

            if (printers != null && printers.size() > 0) {
                for(PrinterModel printer : printers) {
                    initBarcodeService(printer.Brand, printer.Model);
                }
            }

            if(callback != null)
                callback.onComplete(null);
        });
    }
}
