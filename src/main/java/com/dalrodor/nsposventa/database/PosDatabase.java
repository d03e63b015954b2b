/*
 * Declares the app's Room database, which hands out one DAO per table group, and keeps a single
 * process-wide instance created lazily by getInstance. When the database file is first created,
 * the onCreate callback seeds fixed rows: application keys, four backgrounds, one currency, a
 * version row and, on recognised devices, a printer configuration. Existing files are instead
 * upgraded by the chained Migration objects, each altering or creating tables with raw SQL for one
 * version step. The seed methods and migrations share no state beyond the SupportSQLiteDatabase
 * passed to them.
 */
package com.dalrodor.nsposventa.database;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalrodor.nsposventa.entities.devices.DeviceManufacturer;
import com.dalrodor.nsposventa.entities.devices.EManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.utils.Constants;

import timber.log.Timber;

/**
 * Abstract because Room supplies the concrete implementation that Room.databaseBuilder in
 * getInstance instantiates; application code reaches every DAO through that instance.
 */
public abstract class PosDatabase extends RoomDatabase {

    /**
     * Holds the single instance; written only inside the synchronized getInstance, so it is built
     * at most once per process.
     */
    private static PosDatabase sInstance;

    /**
     * File name passed to Room.databaseBuilder; changing it makes the app open a new, empty
     * database and seed it again, leaving the old file unused.
     */
    public static final String DB_NAME = "nspos.db3";

    /**
     * Each abstract accessor below is implemented by Room; callers take DAOs from the getInstance
     * result rather than constructing them.
     */
    public abstract AddressDao addressDao();

    public abstract CustomerDao customerDao();

    public abstract ContactDao contactDao();

    public abstract CompanyDao companyDao();

    public abstract CompanySettingsDao companySettingsDao();

    public abstract ApplicationDao applicationDao();

    public abstract CurrencyDao currencyDao();

    public abstract TimeZoneDao timeZoneDao();

    public abstract LicenseDao licenseDao();

    public abstract BackgroundDao backgroundDao();

    public abstract DatabaseVersionDao databaseVersionDao();

    public abstract DenominationDao denominationDao();

    public abstract MeasureUnitDao measureUnitDao();

    public abstract CategoryDao categoryDao();

    public abstract GroupDao groupDao();

    public abstract UserDao userDao();

    public abstract MediaFileDao mediaFileDao();

    public abstract PrinterDao printerDao();

    public abstract DateControlDao dateControlDao();

    public abstract SaleEntityDao saleEntityDao();

    public abstract SaleDetailsDao saleDetailsDao();

    public abstract SaleDetailTaxDao saleDetailTaxDao();

    public abstract SaleTotalsDao saleTotalsDao();

    public abstract SaleInformationDao saleInformationDao();

    public abstract SaleCancelledDao saleCancelledDao();

    public abstract SaleRestaurantDao saleRestaurantDao();

    public abstract PaymentDetailDao paymentDetailDao();

    public abstract PaymentDetailReferenceDao paymentDetailReferenceDao();

    public abstract MXFiscalInformationDao mxFiscalInformationDao();

    public abstract CustomerAddressDao customerAddressDao();

    public abstract CancellationReasonDao cancellationReasonDao();

    public abstract TaxRegimeDao taxRegimeDao();

    public abstract TaxSchemeDao taxSchemeDao();

    public abstract TaxDao taxDao();

    public abstract AccountDao accountDao();

    public abstract UserAccountDao userAccountDao();

    public abstract BalanceDao balanceDao();

    public abstract ShiftDao shiftDao();

    public abstract CashMovementDao cashMovementDao();

    public abstract ModifierGroupDao modifierGroupDao();

    public abstract ModifierDao modifierDao();

    public abstract ProductModifierGroupDao productModifierGroupDao();

    public abstract ProductViewPOSDao productViewPOSDao();

    public abstract BundleDao bundleDao();

    public abstract PaymentMethodDao paymentMethodDao();

    public abstract TransactionDao transactionDao();

    public abstract ProofUseDao proofUseDao();

    public abstract CompanyPaymentDao companyPaymentDao();

    public abstract DeliveryCompanyDao deliveryCompanyDao();

    public abstract PermissionsDao permissionsDao();

    public abstract DeviceDao deviceDao();

    public abstract ProfileDao profileDao();

    public abstract ProfilePermissionsDao profilePermissionsDao();

    public abstract DeviceCompanyApplicationDao deviceCompanyApplicationDao();

    public abstract CompanyPaymentMethodDao companyPaymentMethodDao();

    public abstract SaleCustomerDao saleCustomerDao();

    public abstract CatalogDao catalogDao();

    public abstract CatalogPermissionDao catalogPermissionDao();

    public abstract ProfileCatalogDao profileCatalogDao();

    public abstract CompanyInformationDao companyInformationDao();

    public abstract CashMovementCancelDao cashMovementCancelDao();

    public abstract SatPaymentMethodDao satPaymentMethodDao();

    public abstract TaxSchemesTaxesDao taxSchemesTaxesDao();

    public abstract LogDao logDao();

    /**
     * Lazily builds the database on first call and returns the same object afterwards;
     * synchronized so two threads racing on the null check cannot each build a separate instance.
     */
    public static synchronized PosDatabase getInstance(Context context){
        if(sInstance == null){
            // The application context is used so the singleton holds no reference to a short-lived
            // Activity context. Room chains the registered migrations from the file's stored
            // version upward: a file at version 5 runs 5_6, 6_7 and so on through 13_14 in turn,
            // and a step missing from this list with no fallback makes opening fail.
            sInstance = Room.databaseBuilder(context.getApplicationContext(), PosDatabase.class, DB_NAME)
                    .addCallback(rdc)
                    .addMigrations(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14)
                    .build();
        }

        return sInstance;
    }

    /**
     * Room calls onCreate only when the database file is created for the first time, after its
     * tables exist; upgraded installs go through the migrations instead, so nothing seeded here
     * reaches them.
     */
    static RoomDatabase.Callback rdc = new RoomDatabase.Callback(){
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Each seed method has its own try/catch, so an exception in one is logged and the
            // later seed methods still run.
            createDefaultApplication(db);
            createDefaultBackgrounds(db);
            createDefaultCurrencies(db);
            createDefaultPrinters(db);
            createDefaultVersion(db);
        }
    };

    /**
     * Ensures two ApplicationModel rows exist, keyed by Constants.getAuthorizedApp() and
     * Constants.GetDeliveryAppKey(), inserting each only if its lookup finds no row.
     */
    private static void createDefaultApplication(SupportSQLiteDatabase db) {

        try {
            // check if application bundle exists, if not, create
            Cursor cursor = db.query("select * from ApplicationModel where AppKeyId = '" + Constants.getAuthorizedApp() + "'");
            // Both branches end with the row present: the insert runs when the cursor has no first
            // row and also when no cursor came back at all.
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // Positional insert with no column list, so it relies on ApplicationModel
                    // having exactly two columns, key then name; a different column count throws,
                    // the catch below logs it, and the table stays unseeded.
                    db.execSQL("insert into ApplicationModel  values ('" + Constants.getAuthorizedApp() +"','NSPOS');");
                }
            }
            else {
                db.execSQL("insert into ApplicationModel  values ('" + Constants.getAuthorizedApp() + "','NSPOS');");
            }

            //check if aplication deleviery exist in bundle
            if (cursor != null && !cursor.isClosed()){
                // Closed before the variable is reused for the second query, since otherwise the
                // first cursor would be unreachable and left open.
                cursor.close();
            }

            // Same check-then-insert pattern for the second key, independent of whether the first
            // row was inserted or already there.
            cursor = db.query("select * from ApplicationModel where AppKeyId = '" + Constants.GetDeliveryAppKey() + "'");

           if (cursor != null){
               if (!cursor.moveToFirst()){
                   db.execSQL("insert into ApplicationModel  values ('" +Constants.GetDeliveryAppKey() +"','Delivery');");
               }
           }
           else {

               db.execSQL("insert into ApplicationModel  values ('" + Constants.GetDeliveryAppKey() +"','Delivery');");
           }

           if (cursor != null && !cursor.isClosed()){
               cursor.close();
           }

        } catch (Exception e) {
            // Any failure is logged and skips the rest of this method, so an error on the first
            // key also leaves the second key unseeded.
            Timber.e(e);
        }

    }

    /**
     * Inserts the single DatabaseVersion row with id 1 if it is absent; the check keeps a repeated
     * call from adding a duplicate primary key.
     */
    private static void createDefaultVersion(SupportSQLiteDatabase db) {
        try {
            // check if default database version exists, if not, create
            Cursor cursor = db.query("select * from DatabaseVersion where DatabaseVersionId=1");

            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // Positional values: id 1, the value 2, and the creation time in epoch
                    // milliseconds from System.currentTimeMillis().
                    db.execSQL("insert into DatabaseVersion  values (1,2," + System.currentTimeMillis() + ");");
                }
            }
            else {
                db.execSQL("insert into DatabaseVersion  values (1,2," + System.currentTimeMillis() + ");");
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }



        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Seeds four BackgroundModel rows with fixed ids, each checked and inserted on its own, so a
     * partly filled table receives only the rows it lacks.
     */
    private static void createDefaultBackgrounds(SupportSQLiteDatabase db) {
        try {

            // check if background0 exists, if not, create
            Cursor cursor = db.query("select * from BackgroundModel where BackgroundId='bd8dbb4e-5cb2-4e71-96af-f97f913b2b36'");

            // Rows differ only in id and the third value, which runs 1 to 4 across the four
            // inserts; the second value is an empty string and the fourth is always 1.
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // insert background0
                    db.execSQL("insert into BackgroundModel  values ('bd8dbb4e-5cb2-4e71-96af-f97f913b2b36','',1,1);");
                }
            }
            else {
                db.execSQL("insert into BackgroundModel  values ('bd8dbb4e-5cb2-4e71-96af-f97f913b2b36','',1,1);");
            }

            // Each cursor is closed before the variable is reassigned to the next lookup.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // check if background1 exists, if not, create
            cursor = db.query("select * from BackgroundModel where BackgroundId='6c8b0f74-7db8-4c73-a50b-74973025a50d'");

            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // insert background1
                    db.execSQL("insert into BackgroundModel  values ('6c8b0f74-7db8-4c73-a50b-74973025a50d','',2,1);");
                }
            }
            else {
                db.execSQL("insert into BackgroundModel  values ('6c8b0f74-7db8-4c73-a50b-74973025a50d','',2,1);");
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // check if background2 exists, if not, create
            cursor = db.query("select * from BackgroundModel where BackgroundId='f2581e4e-c842-40e4-b115-b707255c167a'");

            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // insert background2
                    db.execSQL("insert into BackgroundModel  values ('f2581e4e-c842-40e4-b115-b707255c167a','',3,1);");
                }
            }
            else {
                db.execSQL("insert into BackgroundModel  values ('f2581e4e-c842-40e4-b115-b707255c167a','',3,1);");
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // check if background3 exists, if not, create
            cursor = db.query("select * from BackgroundModel where BackgroundId='798dc7d4-151f-4c8c-bf05-1439dfde90b9'");

            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // insert background3
                    db.execSQL("insert into BackgroundModel  values ('798dc7d4-151f-4c8c-bf05-1439dfde90b9','',4,1);");
                }
            }
            else {
                db.execSQL("insert into BackgroundModel  values ('798dc7d4-151f-4c8c-bf05-1439dfde90b9','',4,1);");
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            // An exception part-way through leaves the earlier backgrounds inserted and the later
            // ones missing.
            Timber.e(e);
        }
    }

    /**
     * Seeds one CurrencyModel row with a fixed id if that id is not already stored.
     */
    private static void createDefaultCurrencies(SupportSQLiteDatabase db) {
        try {

            // check if default pesos currency is available
            Cursor cursor = db.query("select * from CurrencyModel where CurrencyId = 'FC449367-AD9F-4E7E-A5FC-A630D1431E62'");
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // Seven positional values with no column list, so the insert depends on the
                    // table's column count and order matching exactly.
                    db.execSQL("insert into CurrencyModel  values ('FC449367-AD9F-4E7E-A5FC-A630D1431E62','Mexican Peso','$',1,'MXN',1,1);");
                }
            }
            else {
                db.execSQL("insert into CurrencyModel  values ('FC449367-AD9F-4E7E-A5FC-A630D1431E62','Mexican Peso','$',1,'MXN',1,1);");
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Builds at most one PrinterModel row from the device's Build.MODEL: a set of defaults is
     * overridden by whichever model branch matches, and the row is written only if a branch
     * assigned a printer id.
     */
    private static void createDefaultPrinters(SupportSQLiteDatabase db) {
        try {

            // Create default printer record
            // Check if current device requires a specific printer
            String printerId = "";
            // Defaults describe a 58 mm local printer with invoice auto-cut on, one invoice and
            // one shift-balance copy and no order copies; the branches change only the fields that
            // differ.
            String printerAddress = "";
            String printerName = "Local";
            String printerModel = Build.MODEL;
            String printerBrand = "";
            String manufacturer = Build.MANUFACTURER;
            int printerPort = 90;
            int isAutoCutShiftBalance = 0;
            int isPrintServiceRequired = 0;
            int isAutoCutInvoice = 1;
            int isAutoCutOrder = 0;
            int invoiceCopies = 1;
            int shiftBalanceCopies = 1;
            int orderCopies = 0;
            int paperSize = PaperSize.WIDTH_58MM.value;
            int printerType = 2;

            // UNKNOWN and OTHER remain only when no branch matches, in which case no row is
            // written, so they never reach the table here.
            EModels deviceModel = EModels.UNKNOWN;

            int cfdLineLength = 0;
            int hasCfd = 0;
            int hasCashDrawer = 0;
            int hasBarcodeScanner = 0;
            EPrinterAutoCutType autoCutType = EPrinterAutoCutType.ECLINE_CUT;
            EManufacturer deviceManufacturer = EManufacturer.OTHER;

            // Exact, case-sensitive comparison: four model strings share one printer id and one
            // configuration.
            if (printerModel.equals("EC-AM-102")
                    || printerModel.equals("EC-AM-102-58")
                    || printerModel.equals("ZKAI01000")
                    || printerModel.equals("M102C")) {
                printerId = "51a92ad6-f1be-4bea-9617-8075822021f1";
                deviceModel = EModels.EC_AM_102_58;
                printerBrand = "EC_LINE";
                deviceManufacturer = EManufacturer.EC_LINE;
                // Turning invoice auto-cut off leaves this configuration with no auto-cut for any
                // document type.
                isAutoCutInvoice = 0;

            } else if (printerModel.equals("EC-AM-101-58-US")) {
                // Same configuration as the first branch, apart from its own printer id and device
                // model.
                printerId = "081c546e-df09-4785-a85c-9bae6792d74e";
                deviceModel = EModels.EC_AM_101_58_US;
                printerBrand = "EC_LINE";
                deviceManufacturer = EManufacturer.EC_LINE;
                isAutoCutInvoice = 0;

                // delete if exist printer id=51a92ad6-f1be-4bea-9617-8075822021f1
                Cursor cursor = db.query("select * from PrinterModel where PrinterID = '51a92ad6-f1be-4bea-9617-8075822021f1'");

                // Removes any row carrying the first branch's printer id before this branch's row
                // is inserted, so only one of the two configurations remains.
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        db.execSQL("delete from PrinterModel where PrinterID = '51a92ad6-f1be-4bea-9617-8075822021f1'");
                    }
                }

            } else if (printerModel.equals("EC-AM-102-80")) {
                // 80 mm paper; auto-cut is on for invoices (the default) and is switched on here
                // for orders and shift balances.
                printerId = "7f0256c9-7d15-43e9-b073-14d6f227fb7e";
                deviceModel = EModels.EC_AM_102_80;
                printerBrand = "EC_LINE";
                paperSize = PaperSize.WIDTH_80MM.value;
                deviceManufacturer = EManufacturer.EC_LINE;
                isAutoCutOrder = 1;
                isAutoCutShiftBalance = 1;

            } else if (printerModel.equals("EC-AM-101-80-US")) {
                // Same settings as the previous branch with a different id and device model.
                printerId = "383b8857-ac21-4d77-9895-245a7e72399c";
                deviceModel = EModels.EC_AM_101_80_US;
                printerBrand = "EC_LINE";
                paperSize = PaperSize.WIDTH_80MM.value;
                deviceManufacturer = EManufacturer.EC_LINE;
                isAutoCutOrder = 1;
                isAutoCutShiftBalance = 1;

            } else if (printerModel.equals("Elo-PP-15")) {
                // This branch enables every optional peripheral flag, print-service use and
                // auto-cut for all three document types, with STAR_CUT as the cut type.
                printerId = "c7028da3-7260-4436-b3c3-4f0f0ec2c1e8";
                deviceModel = EModels.ELO_PAYPOINT;
                printerBrand = "ELO_TOUCH";
                paperSize = PaperSize.WIDTH_80MM.value;
                deviceManufacturer = EManufacturer.ELO_TOUCH;

                // Elo printers are pos printers with a CFD device attached
                printerType = 2; // POS printer
                hasCfd = 1; // has CFD device?
                hasCashDrawer = 1;
                hasBarcodeScanner = 1;
                autoCutType = EPrinterAutoCutType.STAR_CUT;
                cfdLineLength = 16; // CFD line length in characters
                isAutoCutInvoice = 1;
                isAutoCutOrder = 1;
                isAutoCutShiftBalance = 1;
                isPrintServiceRequired = 1;
            } else if (printerModel.equalsIgnoreCase("M2-Max")
                    || printerModel.equalsIgnoreCase("M2-202")
                    || printerModel.equalsIgnoreCase("M2-203")
                    || printerModel.equalsIgnoreCase("M2-Pro")
                    || printerModel.equalsIgnoreCase("D1")) {

                // Matched with equalsIgnoreCase, unlike the earlier branches, so any casing of
                // these model strings selects this configuration.
                printerId = "73c04651-5c6a-4a4f-a4e2-0b17a62aefd6";
                paperSize = PaperSize.WIDTH_58MM.value;
                // The brand text is taken from DeviceManufacturer's name for the manufacturer
                // rather than a literal, keeping Brand consistent with the Manufacturer column.
                printerBrand = (new DeviceManufacturer(EManufacturer.I_MIN)).getName();
                deviceManufacturer = EManufacturer.I_MIN;
                // EMPTY as the cut type, together with invoice auto-cut turned off, gives this
                // configuration no cutting.
                autoCutType = EPrinterAutoCutType.EMPTY;
                isPrintServiceRequired = 1;
                isAutoCutInvoice = 0;
                printerType = 3;
            }

            // An unmatched model leaves printerId empty, length 0, so generic devices get no
            // printer row from this method.
            if (printerId.length() > 0) {

                Cursor cursor = db.query("select * from PrinterModel where PrinterID = '" + printerId + "'");

                // If device was not found, create printer
                if (cursor != null) {
                    // getCount() of zero means no row with this id exists yet, so a repeated call
                    // does not insert a duplicate.
                    if (cursor.getCount() <= 0) {

                        // Explicit column list, so columns not named take their table defaults.
                        // Text values are quoted and numbers are not; enums are stored through
                        // their value field. For the 80 mm branch this writes Port 90,
                        // IsAutoCutInvoice 1, IsAutoCutShiftBalance 1, IsAutoCutOrder 1, copies 1,
                        // 1 and 0, HasCFD 0 and an empty CashDrawerCode.
                        db.execSQL("insert into PrinterModel (PrinterID,Name,Address,Model,DeviceModel,Brand,Port,IsAutoCutInvoice,IsAutoCutShiftBalance,IsAutoCutOrder,InvoiceCopies,ShiftBalanceCopies,OrderCopies,PaperSize,IsPrintServiceRequired,Type,HasCFD,CFDLineLength,HasBarcodeScanner,HasCashDrawer,CashDrawerCode,AutoCutType,Manufacturer)\n" +
                                " values ('" + printerId + "','" + printerName + "','" + printerAddress + "','" + printerModel + "','" + deviceModel.value + "','" + printerBrand + "'," + printerPort + "," + isAutoCutInvoice + "," + isAutoCutShiftBalance + "," + isAutoCutOrder + "," + invoiceCopies + "," + shiftBalanceCopies + "," + orderCopies + "," + paperSize + "," + isPrintServiceRequired + "," + printerType + "," + hasCfd + "," + cfdLineLength + "," + hasBarcodeScanner + "," + hasCashDrawer + ",'"  + "'," + autoCutType.value + "," + deviceManufacturer.value + ");");
                    }
                } else {

                    // Same statement as above for the case with no cursor; the two copies must be
                    // edited together.
                    db.execSQL("insert into PrinterModel (PrinterID,Name,Address,Model,DeviceModel,Brand,Port,IsAutoCutInvoice,IsAutoCutShiftBalance,IsAutoCutOrder,InvoiceCopies,ShiftBalanceCopies,OrderCopies,PaperSize,IsPrintServiceRequired,Type,HasCFD,CFDLineLength,HasBarcodeScanner,HasCashDrawer,CashDrawerCode,AutoCutType,Manufacturer)\n" +
                            " values ('" + printerId + "','" + printerName + "','" + printerAddress + "','" + printerModel + "','" + deviceModel.value + "','" + printerBrand + "'," + printerPort + "," + isAutoCutInvoice + "," + isAutoCutShiftBalance + "," + isAutoCutOrder + "," + invoiceCopies + "," + shiftBalanceCopies + "," + orderCopies + "," + paperSize + "," + isPrintServiceRequired + "," + printerType + "," + hasCfd + "," + cfdLineLength + "," + hasBarcodeScanner + "," + hasCashDrawer + ",'"  + "'," + autoCutType.value + "," + deviceManufacturer.value + ");");

                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        } catch (Exception e) {
            // A failure is logged and leaves the device without a seeded printer row; the
            // remaining onCreate seed steps still run.
            Timber.e(e);
        }
    }

    /**
     * Each Migration covers one version step; a new one must also be added to addMigrations in
     * getInstance, or Room cannot reach the new version.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Added without NOT NULL or a default, so existing rows hold NULL until the update
            // below sets every printer to 0.
            db.execSQL("ALTER TABLE PrinterModel ADD COLUMN PrintMethod INTEGER");
            // Set the new column to 0 for existing printers
            db.execSQL("UPDATE PrinterModel SET PrintMethod = 0");

        }
    };

    /**
     * Adds two NOT NULL payment-method columns and sets them for existing rows; SQLite only allows
     * adding a NOT NULL column when it has a non-null default, hence DEFAULT 0.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2,3) {

        // IsNew is set only where PaymentMethodId is above 21: id 22 gets 1, id 21 keeps 0.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Create new property to mark new payment methods
            db.execSQL("alter table PaymentMethodModel add column IsNew INTEGER NOT NULL DEFAULT 0;");
            // mark payment methods with id above 21 as new
            db.execSQL("UPDATE PaymentMethodModel SET IsNew = 1 " +
                "WHERE PaymentMethodId > 21;");

            // Create new property for allow change the payment method
            db.execSQL("alter table PaymentMethodModel add column AllowChange INTEGER NOT NULL DEFAULT 0;");
            // Allow change for cash payment method
            db.execSQL("UPDATE PaymentMethodModel SET AllowChange = 1 " +
                    "WHERE SATCode = '01';"); // 01 is cash payment code
        }
    };

    /**
     * The DEFAULT 0 already fills existing rows; the update sets the column to 0 explicitly for
     * every payment method.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3,4) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Create new property for auto capture at shift end
            db.execSQL("alter table PaymentMethodModel add column AutoCaptureShiftEnd INTEGER NOT NULL DEFAULT 0;");
            // disable auto capture at shift end for all payment methods
            db.execSQL("UPDATE PaymentMethodModel SET AutoCaptureShiftEnd = 0;");
        }
    };

    /**
     * IF NOT EXISTS on the CREATE statements lets them succeed when a table is already present;
     * the ALTER statements have no such guard and fail if the column exists.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4,5) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Create company information table
            db.execSQL("CREATE TABLE IF NOT EXISTS CompanyInformationModel(CompanyId TEXT NOT NULL, Email TEXT, FacebookLink TEXT, Web TEXT, \n" +
                    "Phone1 TEXT, Phone2 TEXT, PRIMARY KEY(CompanyId));");

                    // Add new column to save the password
            db.execSQL("alter table CompanyPaymentModel add column Password TEXT;");

            // Add sync columns
            // Group table
            db.execSQL("ALTER TABLE GroupModel ADD COLUMN SyncId TEXT");
            // NOT NULL requires the DEFAULT 0 for SQLite to accept the new column on a table with
            // existing rows, which all start with UpdateRequired 0.
            db.execSQL("ALTER TABLE GroupModel ADD COLUMN UpdateRequired INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE GroupModel ADD COLUMN LastUpdate INTEGER");

            // Modifier group table
            db.execSQL("ALTER TABLE ModifierGroupModel ADD COLUMN SyncId TEXT");
            db.execSQL("ALTER TABLE ModifierGroupModel ADD COLUMN UpdateRequired INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE ModifierGroupModel ADD COLUMN LastUpdate INTEGER");

            // Add new profile catalog tables to save authorization catalogs
            db.execSQL("ALTER TABLE UserModel ADD COLUMN AccountProfileId TEXT");
            db.execSQL("ALTER TABLE UserModel ADD COLUMN AccountUserId TEXT");

            // Three catalog tables; the two link tables use composite primary keys, so the same
            // pair cannot be stored twice.
            db.execSQL("CREATE TABLE IF NOT EXISTS CatalogModel(CatalogId TEXT NOT NULL, Name TEXT, \n" +
                    " PRIMARY KEY(CatalogId));");
            db.execSQL("CREATE TABLE IF NOT EXISTS CatalogPermissionModel(CatalogId TEXT NOT NULL, PermissionId TEXT NOT NULL, \n" +
                    " PRIMARY KEY(CatalogId, PermissionId));");
            db.execSQL("CREATE TABLE IF NOT EXISTS ProfileCatalogModel(ProfileId TEXT NOT NULL, CatalogId TEXT NOT NULL, \n" +
                    " PRIMARY KEY(ProfileId, CatalogId));");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5,6) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // Two new lookup tables with integer primary keys; existing data is untouched.
            db.execSQL("CREATE TABLE IF NOT EXISTS CancellationReasonModel(CancellationReasonId INTEGER NOT NULL, Code TEXT, Name TEXT, PRIMARY KEY(CancellationReasonId));");
            db.execSQL("CREATE TABLE IF NOT EXISTS TaxRegimeModel(TaxRegimeId INTEGER NOT NULL, Code TEXT, IsUsedByLegalEntity INTEGER NOT NULL, IsUsedByLegalPerson INTEGER NOT NULL, Name TEXT, PRIMARY KEY(TaxRegimeId));");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6,7) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // Nullable column, so existing fiscal-information rows start with TaxRegimeCode NULL.
            db.execSQL("ALTER TABLE MXFiscalInformationModel ADD COLUMN TaxRegimeCode TEXT");

        }
    };

    /**
     * SQLite's ALTER TABLE cannot change a column's collation, so the table is rebuilt: create a
     * copy with RFC declared COLLATE NOCASE, copy the rows, drop the old table and rename the
     * copy. After this, RFC comparisons ignore case, so 'abc' equals 'ABC'.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7,8) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // Temp table
            db.execSQL("CREATE TABLE Temp_MXFiscalInformationModel (MXFiscalInformationId TEXT NOT NULL, RFC TEXT COLLATE NOCASE, IsForeign INTEGER NOT NULL, UseCode TEXT, TaxRegimeCode TEXT, CustomerId TEXT, PRIMARY KEY(MXFiscalInformationId));");
            // The copy must finish before the drop below, or the rows are lost; the named column
            // lists keep values aligned even if column order differs.
            db.execSQL("insert into Temp_MXFiscalInformationModel (MXFiscalInformationId,RFC,IsForeign,UseCode,TaxRegimeCode,CustomerId)" +
               "select MXFiscalInformationId,RFC,IsForeign,UseCode,TaxRegimeCode,CustomerId " +
               "from MXFiscalInformationModel;");
            // Delete old one
            db.execSQL("drop table MXFiscalInformationModel;");
            // Rename the temp one
            db.execSQL("alter table Temp_MXFiscalInformationModel rename to MXFiscalInformationModel;");
        }
    };

    /**
     * Adds Code columns, the SyncId/UpdateRequired/LastUpdate trio to five tables, and the
     * SatPaymentMethodModel table; existing rows get NULL except UpdateRequired, which is 0.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8,9) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            //Categories
            db.execSQL("ALTER TABLE GroupModel ADD COLUMN Code TEXT");
            //Groups
            db.execSQL("ALTER TABLE ModifierGroupModel ADD COLUMN Code TEXT");
            //Payment Method
            db.execSQL("ALTER TABLE PaymentMethodModel ADD COLUMN SyncId TEXT");
            db.execSQL("ALTER TABLE PaymentMethodModel ADD COLUMN UpdateRequired INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE PaymentMethodModel ADD COLUMN LastUpdate INTEGER");
            //Sat Payment Method
            db.execSQL("CREATE TABLE IF NOT EXISTS SatPaymentMethodModel(PaymentMethodId INTEGER NOT NULL, Name TEXT, \n" +
                    "Description TEXT, Code TEXT, PRIMARY KEY(PaymentMethodId));");

            //Taxes Tables
            db.execSQL("ALTER TABLE TaxSchemeModel ADD COLUMN SyncId TEXT");
            db.execSQL("ALTER TABLE TaxSchemeModel ADD COLUMN UpdateRequired INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE TaxSchemeModel ADD COLUMN LastUpdate INTEGER");

            db.execSQL("ALTER TABLE TaxModel ADD COLUMN SyncId TEXT");
            db.execSQL("ALTER TABLE TaxModel ADD COLUMN UpdateRequired INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE TaxModel ADD COLUMN LastUpdate INTEGER");

            //Product Table
            db.execSQL("ALTER TABLE ProductViewPOS ADD COLUMN SyncId TEXT");
            db.execSQL("ALTER TABLE ProductViewPOS ADD COLUMN UpdateRequired INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE ProductViewPOS ADD COLUMN LastUpdate INTEGER");
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9,10) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // DEFAULT 1 marks every existing payment method with IsSync 1, while rows inserted
            // later without a value also get 1.
            db.execSQL("ALTER TABLE PaymentMethodModel ADD COLUMN IsSync INTEGER NOT NULL DEFAULT 1");

        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(10,11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // Existing printers get one cash-movement copy, with auto-cut and the cash-drawer flag
            // off for cash movements.
            db.execSQL("ALTER TABLE PrinterModel ADD COLUMN CashMovementCopies INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE PrinterModel ADD COLUMN IsAutoCutCashMovement INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE PrinterModel ADD COLUMN HasCashDrawerInCashMovement INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_11_12 = new Migration(11,12) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // Existing printers start with no caption.
            db.execSQL("ALTER TABLE PrinterModel ADD COLUMN Caption TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_12_13 = new Migration(12,13) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // New table for log entries with a text primary key; only LogId is NOT NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS LogModel(LogId TEXT NOT NULL, ItemType INTEGER, CreatedDate INTEGER, Comment TEXT, \n" +
                    "PRIMARY KEY(LogId));");
        }
    };


    public static final Migration MIGRATION_13_14 = new Migration(13,14) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {

            // Both new columns start at 0 on every existing sale-detail tax row.
            db.execSQL("ALTER TABLE SaleDetailTaxModel ADD COLUMN OperationType INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE SaleDetailTaxModel ADD COLUMN OrderPriority INTEGER NOT NULL DEFAULT 0");
        }
    };
}
