/*
 * Moves an older SQLite database file into the app's database path and upgrades its schema in
 * place to the layout the current app expects. migrate drives the process. It finds the old file
 * with getOldDatabaseFile and lookForFile, moves it with copy, and reads the stored version with
 * getDbVersion. Then, inside one transaction, it runs createColumns, the version-gated update
 * steps and migrateToRoom, and stamps the result as version 2.0. shouldMigrate reads the same
 * version to decide whether any of this is needed. Order matters: columns are added before the
 * table rebuilds, which select them by name, and the daylight-time pass runs last, on dates
 * already converted to milliseconds.
 */
package com.dalrodor.nsposventa.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import timber.log.Timber;

/**
 * Operaciones para migrar la base de datos de la app anterior (Xamarin) al esquema de Room.
 */
public class XamarinMigrationHelper {

    public static boolean columnExist(SQLiteDatabase db, String table, String column) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        // An empty result, as for a missing table, skips the loop; the cursor is closed on both
        // exit paths before returning.
        if (cursor.moveToFirst()) {
            boolean haveColumn = false;
            do {
                // Index 1 of a table_info row is the column name; index 0 is the column's position
                // number.
                String name = cursor.getString(1);
                if (name.equals(column)) {
                    haveColumn = true;
                }
            }
            while (cursor.moveToNext());
            cursor.close();
            return haveColumn;
        }

        cursor.close();
        return false;
    }

    /**
     * Counts sqlite_master entries of type 'table' with the given name, using bound parameters so
     * the name needs no quoting. Views or indexes with the same name are not counted.
     */
    public static boolean tableExists(SQLiteDatabase database, String tableName) {

        // A null name, null handle or closed database answers false before any query is run.
        if (tableName == null || database == null || !database.isOpen()) {
            return false;
        }
        Cursor cursor = database.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[]{"table", tableName});
        // COUNT(*) yields one row, so the count below normally decides; this branch only covers a
        // cursor that cannot move.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        }
        int count = cursor.getInt(0);
        cursor.close();
        return count > 0;
    }

    /**
     * Returns the highest Version stored in DatabaseVersion. It creates that table first if it is
     * missing, so the SELECT cannot fail, which means even a check such as shouldMigrate may add
     * an empty table to the file. With no rows it falls back on room_master_table: 2 if that table
     * exists, 1 if not. Example: a file with rows 1.2 and 1.4 reads as 1.4; a file with an empty
     * DatabaseVersion plus room_master_table reads as 2.
     */
    public static float getDbVersion(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS DatabaseVersion (DatabaseVersionId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Version REAL NOT NULL, LastUpdate INTEGER);");
        // Descending order puts the largest version first, so only the first row needs reading;
        // "version" and "Version" name the same column because SQLite column names ignore case.
        Cursor cursor = db.rawQuery("select Version from DatabaseVersion order by version desc", null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            // 2 marks a database already in the new layout and 1 one that needs every step;
            // migrate compares against these thresholds.
            return tableExists(db, "room_master_table") ? 2f : 1f;
        }
        // The REAL value is read as a float and migrate compares it with float literals. A stored
        // 1.1 read back this way equals 1.1f, so the step gated on "below 1.1f" is skipped for it.
        float version = cursor.getFloat(0);
        cursor.close();
        return version;
    }

    /**
     * Opens the file at the app's database path read-write, without a create flag, and answers
     * whether its version is below 2. Only that path is examined; an old file elsewhere is not
     * considered until migrate moves it in. When no file exists there the open throws, the
     * exception is logged and false is returned.
     */
    public static boolean shouldMigrate(Context context, String databaseName) {
        SQLiteDatabase db = null;
        try {

            File newDatabase = context.getDatabasePath(databaseName);
            if (newDatabase == null) {
                return false;
            }
            db = SQLiteDatabase.openDatabase(newDatabase.getPath(), null, SQLiteDatabase.OPEN_READWRITE);

            // Example: a stored 1.6 gives true; a stored 2.0, or an empty version table next to
            // room_master_table, gives false.
            return getDbVersion(db) < 2;

        } catch (Exception e) {
            // Any failure, including a missing file, ends up here and falls through to return
            // false.
            Timber.e(e);
        } finally {
            // The handle is closed on every path that got as far as opening it.
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return false;
    }

    /**
     * Target path that copy writes to and migrate opens; the File is rebuilt from the absolute
     * path string of getDatabasePath.
     */
    public static File getNewDatabaseFile(Context context, String databaseName) {
        return new File(context.getDatabasePath(databaseName).getAbsolutePath());
    }

    /**
     * First looks for the old file directly in the app's files directory under the same name. If
     * it is not there, searches the whole parent of that directory with lookForFile, excluding the
     * new database path so the target is never taken as the source. Returns null when nothing is
     * found. After an exception the candidate chosen so far is returned and may not exist; copy
     * checks exists() before reading, so that case copies nothing.
     */
    public static File getOldDatabaseFile(Context context, String databaseName, File newDatabaseFile) {
        File file = null;
        try {

            // The absolute path of the new database file is what lookForFile compares candidates
            // against.
            String newDatabaseDir = newDatabaseFile != null ? newDatabaseFile.getAbsolutePath() : "";

            // First candidate: files directory plus databaseName; it is kept only if it exists,
            // otherwise it is replaced by the search result, which may be null.
            file = new File(context.getFilesDir().getAbsolutePath(), databaseName);

            if (!file.exists()) {
                // The search starts one level above the files directory, so its sibling
                // directories are covered too; on Android that usually includes the databases
                // directory holding the new file, hence the exclusion.
                file = lookForFile(context.getFilesDir().getParentFile(), databaseName, newDatabaseDir);
            }

        } catch (Exception e) {
            Timber.tag("MigrateOldDB")
                    .e(e);
        }

        return file;
    }

    /**
     * Depth-first search under root for a file whose name equals databaseName ignoring case.
     * Returns the first hit whose absolute path differs, ignoring case, from newDatabaseDir.
     * Children are visited in the order File.list returns them, which is unsorted, so with two
     * candidates either may win. Example: for name "pos.db", with "databases/pos.db" being the new
     * file and "files/old/POS.db" also present, the first is skipped and the second returned.
     */
    public static File lookForFile(File root, String databaseName, String newDatabaseDir) {

        // A root that is not a directory, including one that does not exist, ends this branch of
        // the search with null.
        if (!root.isDirectory()) {
            return null;
        }

        String[] children = root.list();

        // list() returns null for a directory that cannot be read; that and an empty directory
        // both give null.
        if (children == null || children.length <= 0) {
            return null;
        }

        File file;
        File childToCompare;
        for (String child : children) {
            file = new File(root, child);
            if (file.isDirectory()) {
                // The recursion goes as deep as the directory tree does. A hit found in a
                // subdirectory is checked against the excluded path again before it is returned
                // upward.
                childToCompare = lookForFile(file, databaseName, newDatabaseDir);

                if (childToCompare != null && !childToCompare.getAbsolutePath().equalsIgnoreCase(newDatabaseDir)) {
                    // A new File built from the absolute path is returned, so callers get an
                    // absolute File regardless of how root was given.
                    return new File(childToCompare.getAbsolutePath());
                }
            } else if (file.getName().equalsIgnoreCase(databaseName)) {
                // A file with the right name at the excluded path is passed over and the loop
                // continues with the next child.
                if (!file.getAbsolutePath().equalsIgnoreCase(newDatabaseDir)) {
                    return new File(file.getAbsolutePath());
                }
            }
        }

        return null;
    }

    /**
     * Moves the old file into place, then opens whatever database exists at the new path. If its
     * version is below 2, applies every pending step in one transaction and stamps 2.0. A version
     * of 2 or more runs nothing, so an already migrated database is left untouched. Exceptions are
     * logged, not rethrown, and the handle is closed in the finally block.
     */
    public static void migrate(Context context, String databaseName) {
        SQLiteDatabase db = null;
        try {
            File newDatabaseFile = getNewDatabaseFile(context, databaseName);
            // copy does nothing when the new file already exists or no old file was found, so on
            // later runs the existing database is kept and only the version check below decides
            // what happens.
            copy(getOldDatabaseFile(context, databaseName, newDatabaseFile), newDatabaseFile);

            // The file may exist because it was just moved in or because it was already there;
            // both cases go through the version check.
            if (newDatabaseFile != null && newDatabaseFile.exists()) {
                db = SQLiteDatabase.openDatabase(newDatabaseFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);

                // The starting version gates every step below and is read once, before any change
                // is made.
                float version = getDbVersion(db);
                // Example: starting at 1.3, this runs createColumns, skips updateCurrency,
                // updateBalances and updatePrinters (1.3 is not below 1.3f), then runs
                // updateCashMovement and both payment-method steps before migrateToRoom. Starting
                // at 1, every step runs.
                if (version < 2) {
                    // One transaction covers all steps, so schema and data changes commit
                    // together. The update steps catch and log their own exceptions, so a failure
                    // inside one of them does not stop the rest. An exception from createColumns,
                    // migrateToRoom or the version stamp reaches the catch below;
                    // setTransactionSuccessful is then skipped and endTransaction rolls everything
                    // back.
                    db.beginTransaction();
                    try {
                        // Runs before the updates and the rebuild: updatePrinters writes
                        // Manufacturer, and the rebuild's SELECT lists name columns such as
                        // IsOpenShift or FullAddress that older tables may lack.
                        createColumns(db);
                        if (version < 1.1f) updateCurrency(db);
                        if (version < 1.2f) updateBalances(db);
                        if (version < 1.3f) updatePrinters(db);
                        if (version < 1.4f) updateCashMovement(db);
                        // The same method is called twice; its argument picks which block inside
                        // it runs, and these literal doubles match its exact comparisons.
                        if (version < 1.5f) updatePaymentMethods(db, 1.5);
                        if (version < 1.6f) updatePaymentMethods(db, 1.6);
                        // ----- este siempre al final ----------------------------------------
                        migrateToRoom(db);
                        // Sets every existing row of the rebuilt DatabaseVersion table to 2.0.
                        // Where a row exists, getDbVersion then returns 2 and later calls skip
                        // migration.
                        db.execSQL("update DatabaseVersion set Version=2.0;");

                        // Marks the transaction for commit; it is reached only when no exception
                        // escaped the steps above.
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                        Timber.e(e);
                    } finally {
                        db.endTransaction();
                    }
                }
            }else if(!TextUtils.isEmpty(AppPreferences.getCompanyId(context))){
                // Only logged: a stored company id shows an active session even though no database
                // file exists at the new path. The message carries that path, or fixed text when
                // the path is unavailable.
                Timber.tag("Migrate").e("Por alguna razon no existe la base de datos, pero si existe una sesión iniciada. Ruta: %s"
                ,newDatabaseFile != null ? newDatabaseFile.getAbsolutePath() : "No proporcionó la ruta Android");
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

    /**
     * Moves source to dest by copying the bytes through FileChannel.transferFrom and then deleting
     * source. It acts only when source exists and dest does not, so an existing dest is never
     * overwritten and a null or missing source does nothing. Missing parent directories are
     * created first; failing to create them is logged and the copy is still attempted.
     */
    public static void copy(File source, File dest) {
        boolean started = false;
        try {
            if (source != null && source.exists()) {
                if (!dest.exists()) {
                    // mkdirs returns false both on failure and when the directory already exists;
                    // the exists() check tells the two apart, so only a real failure is logged.
                    if (!dest.getParentFile().mkdirs() && !dest.getParentFile().exists()) {
                        Timber.tag("MigrateCopy")
                                .e("No se logró crear el directorio para la nueva base de datos en: %s", dest.getAbsolutePath());
                    }

                    // Set before any stream is opened, so the catch block knows that any dest file
                    // present was created by this call.
                    started = true;
                    FileChannel src = new FileInputStream(source).getChannel();
                    FileChannel dst = new FileOutputStream(dest).getChannel();
                    // Transfers src.size() bytes, starting at position 0 of dest.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();

                    // The old file is deleted only once the new one exists, so a failed write
                    // leaves the source in place for the next attempt.
                    if (dest.exists()) {
                        source.delete();
                    } else {
                        Timber.tag("MigrateCopy")
                                .e("No se logró crear el nuevo archivo de base de datos en %s desde %s",
                                        dest.getAbsolutePath(),
                                        source.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
            // Copy failures are logged and not rethrown; migrate then continues with whatever
            // file, if any, exists at dest.
            Timber.tag("MigrateCopy")
                    .e(e);
            // A partial new file is removed so the old one is copied again on the next run.
            if (started && dest.exists() && source.exists()) {
                // Dest is deleted only while the source still exists; once the source is gone,
                // dest is the only remaining copy and is kept.
                dest.delete();
            }
        }
    }

    /**
     * Rebuilds CurrencyModel with NOT NULL ExchangeRate, IsEnabled and IsDefault and a CurrencyId
     * primary key, carrying the old rows across. Old rows are read into a cursor before the drop,
     * then the table is recreated and each row inserted. Values are matched by lower-cased column
     * name, so old tables with different casing or missing columns still load. Any exception is
     * logged and the rest of this method is skipped.
     */
    public static void updateCurrency(SQLiteDatabase db) {
        try {
            // Stays null when there is no old table; in that case the method only creates an empty
            // table.
            Cursor cursor = null;
            if (tableExists(db, "CurrencyModel")) {
                cursor = db.rawQuery("select * from CurrencyModel", null);
                cursor.getCount(); // reads the rows now, before their table is dropped
                db.execSQL("drop table CurrencyModel;");
            }

            // Plain CREATE TABLE is enough because any earlier table with this name was dropped
            // just above.
            db.execSQL("CREATE TABLE CurrencyModel (\n" +
                    "CurrencyId TEXT NOT NULL, \n" +
                    "Name TEXT, \n" +
                    "Symbol TEXT, \n" +
                    "ExchangeRate REAL NOT NULL, \n" +
                    "Code TEXT, \n" +
                    "IsEnabled INTEGER NOT NULL, \n" +
                    "IsDefault INTEGER NOT NULL, " +
                    "PRIMARY KEY(CurrencyId));");

            if (cursor != null) {
                // An old table without rows leaves the new table empty.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                //Si encuentra datos los recupera y los inserta como nueva monedas
                int columCount = cursor.getColumnCount();
                String columnName;
                do {
                    String id = "",
                            name = "",
                            symbol = "",
                            code = "";
                    // Defaults for columns the old table lacks: empty strings, an exchange rate of
                    // 1 and both flags 0.
                    double exchangeRate = 1d;
                    int isEnabled = 0, isDefault = 0;
                    // Example: an old row with only CurrencyId 'abc', Name 'Peso' and ExchangeRate
                    // 1 is inserted as ('abc','Peso','',1.0,'',0,0).
                    for (int i = 0; i < columCount; i++) {
                        // Lower-casing the name lets the switch match old column names whatever
                        // their case.
                        columnName = cursor.getColumnName(i).toLowerCase();
                        switch (columnName) {
                            case "currencyid":
                                id = cursor.getString(i);
                                break;
                            case "name":
                                name = cursor.getString(i);
                                break;
                            case "symbol":
                                symbol = cursor.getString(i);
                                break;
                            case "exchangerate":
                                exchangeRate = cursor.getDouble(i);
                                break;
                            case "code":
                                code = cursor.getString(i);
                                break;
                            case "isenabled":
                                isEnabled = cursor.getInt(i);
                                break;
                            case "isdefault":
                                isDefault = cursor.getInt(i);
                                break;
                        }

                    }

                    // When the old table had no CurrencyId column, or the value was empty, a
                    // random UUID string fills the primary key.
                    if (id.isEmpty()) {
                        id = UUID.randomUUID().toString();
                    }

                    // Values are bound by position in the column order of the CREATE TABLE above,
                    // so that order and this array must change together.
                    String sql = "insert into CurrencyModel  values (?,?,?,?,?,?,?);";

                    db.execSQL(sql, new Object[]{id, name, symbol, exchangeRate, code, isEnabled, isDefault});

                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    //Asigna la moneda por defecto y tipo de cambio 1 a los saldos y pagos que no los tienen
    public static void updateBalances(SQLiteDatabase db) {
        // Fills CurrencyId where it is null, on BalanceModel and PaymentDetailModel, with one
        // fixed currency id, and sets ExchangeRate to 1 where it is null or 0. It relies on
        // createColumns having added CurrencyId and ExchangeRate to BalanceModel. If a statement
        // throws, the exception is logged and the later statements here are skipped.
        try {
            db.execSQL("UPDATE BalanceModel SET CurrencyId = 'FC449367-AD9F-4E7E-A5FC-A630D1431E62' \n" +
                    "                            WHERE CurrencyId IS NULL;");
            // Zero counts as missing here: a balance stored with rate 0 ends up with rate 1.
            db.execSQL("UPDATE BalanceModel SET ExchangeRate = 1 where ExchangeRate IS NULL OR ExchangeRate = 0;");
            db.execSQL("UPDATE PaymentDetailModel SET CurrencyId='FC449367-AD9F-4E7E-A5FC-A630D1431E62' WHERE CurrencyId is NULL;");

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void updatePrinters(SQLiteDatabase db) {
        // Sets the Manufacturer code for printers of two brands; other brands keep their current
        // value, which may be null after createColumns added the column. createColumns must run
        // first so the column exists.
        try {
            db.execSQL("UPDATE PrinterModel SET Manufacturer = 2 WHERE Brand = 'EC_LINE';");
            db.execSQL("UPDATE PrinterModel SET Manufacturer = 6 WHERE Brand = 'ELO_TOUCH';");

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void updateCashMovement(SQLiteDatabase db) {
        try {
            // Both tables are dropped with their rows. migrateToRoom later recreates them empty
            // through CREATE TABLE IF NOT EXISTS, so databases below 1.4 carry no cash movements
            // over.
            if (tableExists(db, "CashMovement")) {
                db.execSQL("drop table CashMovement;");
            }

            if (tableExists(db, "CashMovementCancel")) {
                db.execSQL("drop table CashMovementCancel;");
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void updatePaymentMethods(SQLiteDatabase db, double version) {
        // The version argument selects one block, 1.5 or 1.6; any other value changes nothing. The
        // exact double comparison works because migrate passes the same literals.
        try {
            if (version == 1.5) {
                // The column is added and every existing method enabled only when IsEnabled was
                // missing; a table that already had it keeps its values.
                if (!columnExist(db, "PaymentMethodModel", "IsEnabled")) {
                    db.execSQL("alter table PaymentMethodModel add column IsEnabled INTEGER NOT NULL DEFAULT 0;");
                    db.execSQL("UPDATE PaymentMethodModel SET IsEnabled = 1;");
                }
            }

            if (version == 1.6) {
                // migrate runs createColumns first, and it has already added IsNew and AllowChange
                // as nullable columns, so these checks usually find them and only the UPDATE
                // statements change data.
                if (!columnExist(db, "PaymentMethodModel", "IsNew")) {
                    db.execSQL("alter table PaymentMethodModel add column IsNew INTEGER NOT NULL DEFAULT 0;");
                }
                // Sets IsNew to 1 for methods with an id above 21. Rows at or below 21 keep their
                // current value, which may be null until the rebuild's coalesce turns it into 0.
                db.execSQL("UPDATE PaymentMethodModel SET IsNew = 1 WHERE PaymentMethodId > 21;");
                if (!columnExist(db, "PaymentMethodModel", "AllowChange")) {
                    db.execSQL("alter table PaymentMethodModel add column AllowChange INTEGER NOT NULL DEFAULT 0;");
                }
                // AllowChange becomes 1 for rows whose SATCode is '01' and is left as it was for
                // all others.
                db.execSQL("UPDATE PaymentMethodModel SET AllowChange = 1 WHERE SATCode = '01';");
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Adds to older tables each column the later steps expect, using ALTER TABLE and checking
     * table and column first; running it on a database that already has them changes nothing. Most
     * added columns are nullable, and the rebuild's coalesce calls later fill the NOT NULL
     * targets. Exceptions are not caught here, so a failing ALTER reaches migrate and rolls back
     * the transaction.
     */
    public static void createColumns(SQLiteDatabase db) {
        //Agrega las columnas faltantes, solo si la tabla existe
        if (tableExists(db, "BalanceModel")) {
            // Only tables that exist are altered; a missing table is created later by the
            // rebuild's CREATE TABLE IF NOT EXISTS.
            if (!columnExist(db, "BalanceModel", "CurrencyId")) {
                db.execSQL("alter table BalanceModel add column CurrencyId TEXT;");
            }

            if (!columnExist(db, "BalanceModel", "IsOpenShift")) {
                // Added as nullable; the rebuild later writes coalesce(IsOpenShift,0) into its NOT
                // NULL counterpart.
                db.execSQL("alter table BalanceModel add column IsOpenShift INTEGER;");
            }

            if (!columnExist(db, "BalanceModel", "ExchangeRate")) {
                db.execSQL("alter table BalanceModel add column ExchangeRate REAL;");
            }
        }

        if (tableExists(db, "PrinterModel")) {
            if (!columnExist(db, "PrinterModel", "DeviceModel")) {
                db.execSQL("alter table PrinterModel add column DeviceModel INTEGER;");
            }

            if (!columnExist(db, "PrinterModel", "HasCashDrawer")) {
                db.execSQL("alter table PrinterModel add column HasCashDrawer INTEGER;");
            }

            if (!columnExist(db, "PrinterModel", "CashDrawerCode")) {
                db.execSQL("alter table PrinterModel add column CashDrawerCode TEXT;");
            }

            if (!columnExist(db, "PrinterModel", "AutoCutType")) {
                db.execSQL("alter table PrinterModel add column AutoCutType INTEGER;");
            }

            if (!columnExist(db, "PrinterModel", "Manufacturer")) {
                // updatePrinters writes this column, and migrate runs it only after this method.
                db.execSQL("alter table PrinterModel add column Manufacturer INTEGER;");
            }
        }

        if (tableExists(db, "ProductViewPOS")) {
            if (!columnExist(db, "ProductViewPOS", "IsCompound")) {
                db.execSQL("alter table ProductViewPOS add column IsCompound INTEGER;");
            }

            if (!columnExist(db, "ProductViewPOS", "IsBundle")) {
                db.execSQL("alter table ProductViewPOS add column IsBundle INTEGER;");
            }
        }

        if (tableExists(db, "SaleDetailsModel")) {
            if (!columnExist(db, "SaleDetailsModel", "IsBundle")) {
                db.execSQL("alter table SaleDetailsModel add column IsBundle INTEGER;");
            }
            if (!columnExist(db, "SaleDetailsModel", "QuantityBase")) {
                db.execSQL("alter table SaleDetailsModel add column QuantityBase REAL;");
            }
        }

        if (tableExists(db, "DeviceModel")) {
            if (!columnExist(db, "DeviceModel", "FirebaseId")) {
                db.execSQL("alter table DeviceModel add column FirebaseId TEXT;");
            }
        }

        if (tableExists(db, "SaleEntityModel")) {
            if (!columnExist(db, "SaleEntityModel", "IsToGo")) {
                // NOT NULL with DEFAULT 0 lets SQLite add the column to a table that already has
                // rows; those rows read 0.
                db.execSQL("alter table SaleEntityModel add column IsToGo INTEGER NOT NULL DEFAULT 0;");
            }

            if (!columnExist(db, "SaleEntityModel", "SaleRestaurantId")) {
                db.execSQL("alter table SaleEntityModel add column SaleRestaurantId TEXT;");
            }
            if (!columnExist(db, "SaleEntityModel", "SaleCustomerId")) {
                db.execSQL("alter table SaleEntityModel add column SaleCustomerId TEXT;");
            }
        }

        if (tableExists(db, "UserAccountModel")) {
            if (!columnExist(db, "UserAccountModel", "Photo")) {
                db.execSQL("alter table UserAccountModel add column Photo TEXT;");
                // When Photo is new and PathPhoto exists, each row's PathPhoto is copied into
                // Photo. The rebuild copies only Photo, so this is the one place those values move
                // across.
                if (columnExist(db, "UserAccountModel", "PathPhoto")) {
                    db.execSQL("update UserAccountModel set Photo = PathPhoto;");
                }
            }
        }

        if (tableExists(db, "UserModel")) {
            if (!columnExist(db, "UserModel", "Photo")) {
                db.execSQL("alter table UserModel add column Photo TEXT;");
            }
            if (!columnExist(db, "UserModel", "MediaFile")) {
                db.execSQL("alter table UserModel add column MediaFile TEXT;");
            }
            if (!columnExist(db, "UserModel", "MediaFile")) {
                db.execSQL("alter table UserModel add column MediaFile TEXT;");
            }
        }

        if (tableExists(db, "CustomerAddressModel")) {
            if (!columnExist(db, "CustomerAddressModel", "FullAddress")) {
                // The CustomerAddressModel rebuild selects FullAddress by name, so the column must
                // exist before it runs.
                db.execSQL("alter table CustomerAddressModel add column FullAddress TEXT;");
            }
        }

        if (tableExists(db, "PaymentMethodModel")) {
            if (!columnExist(db, "PaymentMethodModel", "IsNew")) {
                // IsNew is nullable here; updatePaymentMethods and the rebuild later give it
                // values.
                db.execSQL("alter table PaymentMethodModel add column IsNew INTEGER;");
            }
        }

        if (tableExists(db, "PaymentMethodModel")) {
            if (!columnExist(db, "PaymentMethodModel", "AllowChange")) {
                db.execSQL("alter table PaymentMethodModel add column AllowChange INTEGER;");
            }
        }

        if (tableExists(db, "PaymentMethodModel")) {
            if (!columnExist(db, "PaymentMethodModel", "AutoCaptureShiftEnd")) {
                // NOT NULL with DEFAULT 0 already gives existing rows 0; the following UPDATE also
                // sets 0 on every row.
                db.execSQL("alter table PaymentMethodModel add column AutoCaptureShiftEnd INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("UPDATE PaymentMethodModel SET AutoCaptureShiftEnd = 0;");
            }
        }
    }

    /**
     * Rebuilds each listed table into its new definition in four steps. It creates the table if it
     * is missing so the SELECT has a source, creates Temp_<name> with the target definition,
     * copies rows with INSERT ... SELECT, then drops the old table and renames Temp_<name>. The
     * SELECT lists fill NOT NULL columns with coalesce defaults, convert date columns with
     * getDateConvert and fill new sync columns. Then new tables are created and dates adjusted for
     * daylight time. Nothing is caught here, so a failure rolls back migrate's whole transaction.
     */
    private static void migrateToRoom(SQLiteDatabase db) {
        //AccountModel
        db.execSQL("CREATE TABLE IF NOT EXISTS AccountModel (AccountId TEXT NOT NULL, CreateDate INTEGER, IsAccountConfirmed INTEGER NOT NULL, IsEnabled INTEGER NOT NULL, MaxLevelCompanyGroup INTEGER NOT NULL, UserKey TEXT, PRIMARY KEY(AccountId));");
        // In most tables the Temp_ definition repeats the one above. Where they differ, as in
        // MXFiscalInformationModel, PaymentMethodModel, PrinterModel and SaleDetailTaxModel, the
        // Temp_ definition is the one that remains after the rename.
        db.execSQL("CREATE TABLE Temp_AccountModel (AccountId TEXT NOT NULL, CreateDate INTEGER, IsAccountConfirmed INTEGER NOT NULL, IsEnabled INTEGER NOT NULL, MaxLevelCompanyGroup INTEGER NOT NULL, UserKey TEXT, PRIMARY KEY(AccountId));");
        // Example: an AccountModel row with a null IsEnabled is written with 1, because the target
        // column is NOT NULL and a null would make the insert fail.
        db.execSQL("insert into Temp_AccountModel (AccountId,CreateDate,IsAccountConfirmed,IsEnabled,MaxLevelCompanyGroup,UserKey)" +
                "select AccountId," + getDateConvert("CreateDate") + ",coalesce(IsAccountConfirmed,1),coalesce(IsEnabled,1),coalesce(MaxLevelCompanyGroup,1),UserKey from AccountModel;");
        // The old table is dropped before the rename because ALTER TABLE RENAME fails while the
        // target name is still taken.
        db.execSQL("drop table AccountModel;");
        db.execSQL("alter table Temp_AccountModel rename to AccountModel;");

        //AddressModel
        db.execSQL("CREATE TABLE IF NOT EXISTS AddressModel (AddressId TEXT NOT NULL, Street TEXT, Number TEXT, InternalNumber TEXT, City TEXT, District TEXT, Municipality TEXT, State TEXT, Code TEXT, CountryId INTEGER NOT NULL, CountryName TEXT, PRIMARY KEY(AddressId));");
        db.execSQL("CREATE TABLE Temp_AddressModel (AddressId TEXT NOT NULL, Street TEXT, Number TEXT, InternalNumber TEXT, City TEXT, District TEXT, Municipality TEXT, State TEXT, Code TEXT, CountryId INTEGER NOT NULL, CountryName TEXT, PRIMARY KEY(AddressId));");
        // A null CountryId becomes 0; every other address column is copied as is.
        db.execSQL("insert into Temp_AddressModel (AddressId,Street,Number,InternalNumber,City,District,Municipality,State,Code,CountryId,CountryName)" +
                "select AddressId,Street,Number,InternalNumber,City,District,Municipality,State,Code,coalesce(CountryId,0),CountryName from AddressModel;");
        db.execSQL("drop table AddressModel;");
        db.execSQL("alter table Temp_AddressModel rename to AddressModel;");

        //ApplicationModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ApplicationModel (AppKeyId TEXT NOT NULL, ApplicationName TEXT, PRIMARY KEY(AppKeyId));");
        db.execSQL("CREATE TABLE Temp_ApplicationModel (AppKeyId TEXT NOT NULL, ApplicationName TEXT, PRIMARY KEY(AppKeyId));");
        // A null AppKeyId is replaced by one fixed key so the NOT NULL primary key is filled; two
        // rows that both had a null key would then share it and the insert would fail.
        db.execSQL("insert into Temp_ApplicationModel (AppKeyId,ApplicationName)" +
                "select coalesce(AppKeyId,'191dac45-c6df-430e-af07-13b935f5c3ba'),ApplicationName from ApplicationModel;");
        db.execSQL("drop table ApplicationModel;");
        db.execSQL("alter table Temp_ApplicationModel rename to ApplicationModel;");

        //BackgroundModel
        db.execSQL("CREATE TABLE IF NOT EXISTS BackgroundModel (BackgroundId TEXT NOT NULL, Uri TEXT, ImageType INTEGER, IsLocal INTEGER NOT NULL, PRIMARY KEY(BackgroundId));");
        db.execSQL("CREATE TABLE Temp_BackgroundModel (BackgroundId TEXT NOT NULL, Uri TEXT, ImageType INTEGER, IsLocal INTEGER NOT NULL, PRIMARY KEY(BackgroundId));");
        // A null IsLocal becomes 0.
        db.execSQL("insert into Temp_BackgroundModel (BackgroundId,Uri,ImageType,IsLocal)" +
                "select BackgroundId,Uri,ImageType,coalesce(IsLocal,0) from BackgroundModel;");
        db.execSQL("drop table BackgroundModel;");
        db.execSQL("alter table Temp_BackgroundModel rename to BackgroundModel;");

        //BalanceModel
        db.execSQL("CREATE TABLE IF NOT EXISTS BalanceModel (BalanceId TEXT NOT NULL, BalanceSync TEXT, Amount REAL NOT NULL, IsOpenShift INTEGER NOT NULL, ExchangeRate REAL NOT NULL, PaymentMethodId INTEGER NOT NULL, ShiftId TEXT, CurrencyId TEXT, PRIMARY KEY(BalanceId));");
        db.execSQL("CREATE TABLE Temp_BalanceModel (BalanceId TEXT NOT NULL, BalanceSync TEXT, Amount REAL NOT NULL, IsOpenShift INTEGER NOT NULL, ExchangeRate REAL NOT NULL, PaymentMethodId INTEGER NOT NULL, ShiftId TEXT, CurrencyId TEXT, PRIMARY KEY(BalanceId));");
        // Amounts are kept with null turned into 0, a null exchange rate becomes 1 and a null
        // payment method id becomes 1, in line with the defaults updateBalances set earlier.
        db.execSQL("insert into Temp_BalanceModel (BalanceId,BalanceSync,Amount,IsOpenShift,ExchangeRate,PaymentMethodId,ShiftId,CurrencyId)" +
                "select BalanceId,BalanceSync,coalesce(Amount,0),coalesce(IsOpenShift,0),coalesce(ExchangeRate,1),coalesce(PaymentMethodId,1),ShiftId,CurrencyId from BalanceModel;");
        db.execSQL("drop table BalanceModel;");
        db.execSQL("alter table Temp_BalanceModel rename to BalanceModel;");

        //BundleModel
        db.execSQL("CREATE TABLE IF NOT EXISTS BundleModel (ProductBundleId TEXT NOT NULL, Quantity REAL NOT NULL, FKProduct TEXT, FKProductBundle TEXT, CompanyId TEXT, PRIMARY KEY(ProductBundleId));");
        db.execSQL("CREATE TABLE Temp_BundleModel (ProductBundleId TEXT NOT NULL, Quantity REAL NOT NULL, FKProduct TEXT, FKProductBundle TEXT, CompanyId TEXT, PRIMARY KEY(ProductBundleId));");
        // A null Quantity becomes 1.
        db.execSQL("insert into Temp_BundleModel (ProductBundleId,Quantity,FKProduct,FKProductBundle,CompanyId)" +
                "select ProductBundleId,coalesce(Quantity,1),FKProduct,FKProductBundle,CompanyId from BundleModel;");
        db.execSQL("drop table BundleModel;");
        db.execSQL("alter table Temp_BundleModel rename to BundleModel;");

        //CashMovement
        db.execSQL("CREATE TABLE IF NOT EXISTS CashMovement (CashMovementId TEXT NOT NULL, CashMovementIdSync TEXT, CompanyId TEXT, ECashMovementType INTEGER, Description TEXT, Concept TEXT, Amount REAL NOT NULL, ExchangeRate REAL NOT NULL, IsCancelled INTEGER NOT NULL, [Date] INTEGER, Folio INTEGER NOT NULL, Serie TEXT, isSyncronize INTEGER NOT NULL, UserId TEXT, ShiftId TEXT, CurrencyId TEXT, CashMovementCancelId TEXT, PRIMARY KEY(CashMovementId));");
        db.execSQL("CREATE TABLE Temp_CashMovement (CashMovementId TEXT NOT NULL, CashMovementIdSync TEXT, CompanyId TEXT, ECashMovementType INTEGER, Description TEXT, Concept TEXT, Amount REAL NOT NULL, ExchangeRate REAL NOT NULL, IsCancelled INTEGER NOT NULL, [Date] INTEGER, Folio INTEGER NOT NULL, Serie TEXT, isSyncronize INTEGER NOT NULL, UserId TEXT, ShiftId TEXT, CurrencyId TEXT, CashMovementCancelId TEXT, PRIMARY KEY(CashMovementId));");
        // [Date] is bracket-quoted as in the table definition; getDateConvert pastes that exact
        // spelling into its expression.
        db.execSQL("insert into Temp_CashMovement (CashMovementId,CashMovementIdSync,CompanyId,ECashMovementType,Description,Concept,Amount,ExchangeRate,IsCancelled,[Date],Folio,Serie,isSyncronize,UserId,ShiftId,CurrencyId,CashMovementCancelId)" +
                "select CashMovementId,CashMovementIdSync,CompanyId,ECashMovementType,Description,Concept,coalesce(Amount,0),coalesce(ExchangeRate,1),coalesce(IsCancelled,0)," + getDateConvert("[Date]") + ",coalesce(Folio,0),Serie,coalesce(isSyncronize,0),UserId,ShiftId,CurrencyId,CashMovementCancelId from CashMovement;");
        db.execSQL("drop table CashMovement;");
        db.execSQL("alter table Temp_CashMovement rename to CashMovement;");

        //CashMovementCancel
        db.execSQL("CREATE TABLE IF NOT EXISTS CashMovementCancel (CashMovementCancelId TEXT NOT NULL, CashMovementCancelIdSync TEXT, CashMovementId TEXT, Reason TEXT, CancelledDate INTEGER, isSyncronize INTEGER NOT NULL, UserId TEXT, PRIMARY KEY(CashMovementCancelId));");
        db.execSQL("CREATE TABLE Temp_CashMovementCancel (CashMovementCancelId TEXT NOT NULL, CashMovementCancelIdSync TEXT, CashMovementId TEXT, Reason TEXT, CancelledDate INTEGER, isSyncronize INTEGER NOT NULL, UserId TEXT, PRIMARY KEY(CashMovementCancelId));");
        // CancelledDate is converted with getDateConvert and a null isSyncronize becomes 0.
        db.execSQL("insert into Temp_CashMovementCancel (CashMovementCancelId,CashMovementCancelIdSync,CashMovementId,Reason,CancelledDate,isSyncronize,UserId)" +
                "select CashMovementCancelId,CashMovementCancelIdSync,CashMovementId,Reason," + getDateConvert("CancelledDate") + ",coalesce(isSyncronize,0),UserId from CashMovementCancel;");
        db.execSQL("drop table CashMovementCancel;");
        db.execSQL("alter table Temp_CashMovementCancel rename to CashMovementCancel;");

        //CategoryModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CategoryModel (CategoryId TEXT NOT NULL, Name TEXT, PRIMARY KEY(CategoryId));");
        db.execSQL("CREATE TABLE Temp_CategoryModel (CategoryId TEXT NOT NULL, Name TEXT, PRIMARY KEY(CategoryId));");
        // A straight copy; the two definitions are the same.
        db.execSQL("insert into Temp_CategoryModel (CategoryId,Name)" +
                "select CategoryId,Name from CategoryModel;");
        db.execSQL("drop table CategoryModel;");
        db.execSQL("alter table Temp_CategoryModel rename to CategoryModel;");

        //CompanyModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CompanyModel (CompanyId TEXT NOT NULL, Name TEXT, ShortName TEXT, TradeName TEXT, Description TEXT, IsEnabled INTEGER NOT NULL, CanUseDeliveryService INTEGER NOT NULL, CanUseToGoService INTEGER NOT NULL, Logo TEXT, LogoUrl TEXT, IsSelect INTEGER NOT NULL, IsVisible INTEGER NOT NULL, TaxIdentifier TEXT, IsBranch INTEGER NOT NULL, FiscalAddressId TEXT, AddressId TEXT, PRIMARY KEY(CompanyId));");
        db.execSQL("CREATE TABLE Temp_CompanyModel (CompanyId TEXT NOT NULL, Name TEXT, ShortName TEXT, TradeName TEXT, Description TEXT, IsEnabled INTEGER NOT NULL, CanUseDeliveryService INTEGER NOT NULL, CanUseToGoService INTEGER NOT NULL, Logo TEXT, LogoUrl TEXT, IsSelect INTEGER NOT NULL, IsVisible INTEGER NOT NULL, TaxIdentifier TEXT, IsBranch INTEGER NOT NULL, FiscalAddressId TEXT, AddressId TEXT, PRIMARY KEY(CompanyId));");
        // Company flags default to 0 when null; text and id columns are copied unchanged.
        db.execSQL("insert into Temp_CompanyModel (CompanyId,Name,ShortName,TradeName,Description,IsEnabled,CanUseDeliveryService,CanUseToGoService,Logo,LogoUrl,IsSelect,IsVisible,TaxIdentifier,IsBranch,FiscalAddressId,AddressId)" +
                "select CompanyId,Name,ShortName,TradeName,Description,coalesce(IsEnabled,0),coalesce(CanUseDeliveryService,0),coalesce(CanUseToGoService,0),Logo,LogoUrl,coalesce(IsSelect,0),coalesce(IsVisible,0),TaxIdentifier,coalesce(IsBranch,0),FiscalAddressId,AddressId from CompanyModel;");
        db.execSQL("drop table CompanyModel;");
        db.execSQL("alter table Temp_CompanyModel rename to CompanyModel;");

        //CompanyPaymentMethodModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CompanyPaymentMethodModel (IsActive INTEGER NOT NULL, CompanyId TEXT NOT NULL, PaymentMethodID INTEGER NOT NULL, PRIMARY KEY(CompanyId, PaymentMethodID));");
        db.execSQL("CREATE TABLE Temp_CompanyPaymentMethodModel (IsActive INTEGER NOT NULL, CompanyId TEXT NOT NULL, PaymentMethodID INTEGER NOT NULL, PRIMARY KEY(CompanyId, PaymentMethodID));");
        // The key is the pair (CompanyId, PaymentMethodID); a null PaymentMethodID becomes 1 and a
        // null IsActive becomes 0.
        db.execSQL("insert into Temp_CompanyPaymentMethodModel (IsActive,CompanyId,PaymentMethodID)" +
                "select coalesce(IsActive,0),CompanyId,coalesce(PaymentMethodID,1) from CompanyPaymentMethodModel;");
        db.execSQL("drop table CompanyPaymentMethodModel;");
        db.execSQL("alter table Temp_CompanyPaymentMethodModel rename to CompanyPaymentMethodModel;");

        //CompanyPaymentModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CompanyPaymentModel (CompanyPaymentId TEXT NOT NULL, ProviderId TEXT, CompanyId TEXT, Email TEXT, Password TEXT, PaymentProvider INTEGER, PRIMARY KEY(CompanyPaymentId));");
        db.execSQL("CREATE TABLE Temp_CompanyPaymentModel (CompanyPaymentId TEXT NOT NULL, ProviderId TEXT, CompanyId TEXT, Email TEXT, Password TEXT, PaymentProvider INTEGER, PRIMARY KEY(CompanyPaymentId));");
        // Password is not carried over: every row gets NULL in that column.
        db.execSQL("insert into Temp_CompanyPaymentModel (CompanyPaymentId,ProviderId,CompanyId,Email,Password,PaymentProvider)" +
                "select CompanyPaymentId,ProviderId,CompanyId,Email,Null,PaymentProvider from CompanyPaymentModel;");
        db.execSQL("drop table CompanyPaymentModel;");
        db.execSQL("alter table Temp_CompanyPaymentModel rename to CompanyPaymentModel;");

        //CompanySettingsModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CompanySettingsModel (SettingId TEXT NOT NULL, NumberDayTicketExpires INTEGER NOT NULL, TicketExpirationTime TEXT, IsEndMonthExpire INTEGER NOT NULL, CompanyId TEXT, ProductSATCode TEXT, ProductSATName TEXT, UrlName TEXT, PRIMARY KEY(SettingId));");
        db.execSQL("CREATE TABLE Temp_CompanySettingsModel (SettingId TEXT NOT NULL, NumberDayTicketExpires INTEGER NOT NULL, TicketExpirationTime TEXT, IsEndMonthExpire INTEGER NOT NULL, CompanyId TEXT, ProductSATCode TEXT, ProductSATName TEXT, UrlName TEXT, PRIMARY KEY(SettingId));");
        // A null NumberDayTicketExpires becomes 3 and a null IsEndMonthExpire becomes 0.
        db.execSQL("insert into Temp_CompanySettingsModel (SettingId,NumberDayTicketExpires,TicketExpirationTime,IsEndMonthExpire,CompanyId,ProductSATCode,ProductSATName,UrlName)" +
                "select SettingId,coalesce(NumberDayTicketExpires,3),TicketExpirationTime,coalesce(IsEndMonthExpire,0),CompanyId,ProductSATCode,ProductSATName,UrlName from CompanySettingsModel;");
        db.execSQL("drop table CompanySettingsModel;");
        db.execSQL("alter table Temp_CompanySettingsModel rename to CompanySettingsModel;");

        //ContactModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ContactModel (ContactId TEXT NOT NULL, Phone TEXT, IsDefault INTEGER NOT NULL, Name TEXT, ContactType INTEGER, CustomerId TEXT, PRIMARY KEY(ContactId));");
        db.execSQL("CREATE TABLE Temp_ContactModel (ContactId TEXT NOT NULL, Phone TEXT, IsDefault INTEGER NOT NULL, Name TEXT, ContactType INTEGER, CustomerId TEXT, PRIMARY KEY(ContactId));");
        // A null IsDefault becomes 0.
        db.execSQL("insert into Temp_ContactModel (ContactId,Phone,IsDefault,Name,ContactType,CustomerId)" +
                "select ContactId,Phone,coalesce(IsDefault,0),Name,ContactType,CustomerId from ContactModel;");
        db.execSQL("drop table ContactModel;");
        db.execSQL("alter table Temp_ContactModel rename to ContactModel;");

        //CurrencyModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CurrencyModel (CurrencyId TEXT NOT NULL, Name TEXT, Symbol TEXT, ExchangeRate REAL NOT NULL, Code TEXT, IsEnabled INTEGER NOT NULL, IsDefault INTEGER NOT NULL, PRIMARY KEY(CurrencyId));");
        db.execSQL("CREATE TABLE Temp_CurrencyModel (CurrencyId TEXT NOT NULL, Name TEXT, Symbol TEXT, ExchangeRate REAL NOT NULL, Code TEXT, IsEnabled INTEGER NOT NULL, IsDefault INTEGER NOT NULL, PRIMARY KEY(CurrencyId));");
        // For databases below 1.1, updateCurrency already recreated this table with the same
        // definition; it is rebuilt again here like the rest.
        db.execSQL("insert into Temp_CurrencyModel (CurrencyId,Name,Symbol,ExchangeRate,Code,IsEnabled,IsDefault)" +
                "select CurrencyId,Name,Symbol,coalesce(ExchangeRate,1),Code,coalesce(IsEnabled,0),coalesce(IsDefault,0) from CurrencyModel;");
        db.execSQL("drop table CurrencyModel;");
        db.execSQL("alter table Temp_CurrencyModel rename to CurrencyModel;");

        //CustomerAddressModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CustomerAddressModel (AddressId TEXT NOT NULL, Street TEXT, Country TEXT, State TEXT, District TEXT, City TEXT, InternalNumber TEXT, ExternalNumber TEXT, IsDefault INTEGER NOT NULL, Reference TEXT, ZipCode TEXT, CustomerId TEXT, FullAddress TEXT, PRIMARY KEY(AddressId));");
        db.execSQL("CREATE TABLE Temp_CustomerAddressModel (AddressId TEXT NOT NULL, Street TEXT, Country TEXT, State TEXT, District TEXT, City TEXT, InternalNumber TEXT, ExternalNumber TEXT, IsDefault INTEGER NOT NULL, Reference TEXT, ZipCode TEXT, CustomerId TEXT, FullAddress TEXT, PRIMARY KEY(AddressId));");
        // FullAddress is selected by name; createColumns ensured it exists.
        db.execSQL("insert into Temp_CustomerAddressModel (AddressId,Street,Country,State,District,City,InternalNumber,ExternalNumber,IsDefault,Reference,ZipCode,CustomerId,FullAddress)" +
                "select AddressId,Street,Country,State,District,City,InternalNumber,ExternalNumber,coalesce(IsDefault,0),Reference,ZipCode,CustomerId,FullAddress from CustomerAddressModel;");
        db.execSQL("drop table CustomerAddressModel;");
        db.execSQL("alter table Temp_CustomerAddressModel rename to CustomerAddressModel;");

        //CustomerModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CustomerModel (CustomerId TEXT NOT NULL, Email TEXT COLLATE NOCASE, Name TEXT COLLATE NOCASE, LastName TEXT COLLATE NOCASE, BirthDay INTEGER, PhotoUrl TEXT, IsEnabled INTEGER NOT NULL, Gender INTEGER, CompanyId TEXT, AccountId TEXT, LastUpdateDate INTEGER, Phone TEXT, MXFiscalInformationId TEXT, IsSync INTEGER NOT NULL, FullName TEXT, PRIMARY KEY(CustomerId));");
        db.execSQL("CREATE TABLE Temp_CustomerModel (CustomerId TEXT NOT NULL, Email TEXT COLLATE NOCASE, Name TEXT COLLATE NOCASE, LastName TEXT COLLATE NOCASE, BirthDay INTEGER, PhotoUrl TEXT, IsEnabled INTEGER NOT NULL, Gender INTEGER, CompanyId TEXT, AccountId TEXT, LastUpdateDate INTEGER, Phone TEXT, MXFiscalInformationId TEXT, IsSync INTEGER NOT NULL, FullName TEXT, PRIMARY KEY(CustomerId));");
        // COLLATE NOCASE on Email, Name and LastName makes comparisons on those columns ignore
        // ASCII case. BirthDay and LastUpdateDate are both converted with getDateConvert.
        db.execSQL("insert into Temp_CustomerModel (CustomerId,Email,Name,LastName,BirthDay,PhotoUrl,IsEnabled,Gender,CompanyId,AccountId,LastUpdateDate,Phone,MXFiscalInformationId,IsSync,FullName)" +
                "select CustomerId,Email,Name,LastName," + getDateConvert("BirthDay") + ",PhotoUrl,coalesce(IsEnabled,0),Gender,CompanyId,AccountId," + getDateConvert("LastUpdateDate") + ",Phone,MXFiscalInformationId,coalesce(IsSync,0),FullName from CustomerModel;");
        db.execSQL("drop table CustomerModel;");
        db.execSQL("alter table Temp_CustomerModel rename to CustomerModel;");

        //DatabaseVersion
        db.execSQL("CREATE TABLE IF NOT EXISTS DatabaseVersion (DatabaseVersionId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Version REAL NOT NULL, LastUpdate INTEGER);");
        db.execSQL("CREATE TABLE Temp_DatabaseVersion (DatabaseVersionId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Version REAL NOT NULL, LastUpdate INTEGER);");
        // DatabaseVersionId and Version are copied as is and LastUpdate is converted; migrate
        // stamps 2.0 into this rebuilt table afterwards.
        db.execSQL("insert into Temp_DatabaseVersion (DatabaseVersionId,Version,LastUpdate)" +
                "select DatabaseVersionId,Version," + getDateConvert("LastUpdate") + " from DatabaseVersion;");
        db.execSQL("drop table DatabaseVersion;");
        db.execSQL("alter table Temp_DatabaseVersion rename to DatabaseVersion;");

        //DateControlModel
        db.execSQL("CREATE TABLE IF NOT EXISTS DateControlModel (DateControlModelId TEXT NOT NULL, IsDateControlUpdateRequired INTEGER NOT NULL, IsLicenseUpdateRequired INTEGER NOT NULL, LastUpdate INTEGER, LicenseLastUpdate INTEGER, ServerDateSyncCount INTEGER NOT NULL, LicenseSyncCount INTEGER NOT NULL, PRIMARY KEY(DateControlModelId));");
        db.execSQL("CREATE TABLE Temp_DateControlModel (DateControlModelId TEXT NOT NULL, IsDateControlUpdateRequired INTEGER NOT NULL, IsLicenseUpdateRequired INTEGER NOT NULL, LastUpdate INTEGER, LicenseLastUpdate INTEGER, ServerDateSyncCount INTEGER NOT NULL, LicenseSyncCount INTEGER NOT NULL, PRIMARY KEY(DateControlModelId));");
        // Both date columns are converted; the two sync counters and two flags default to 0.
        db.execSQL("insert into Temp_DateControlModel (DateControlModelId,IsDateControlUpdateRequired,IsLicenseUpdateRequired,LastUpdate,LicenseLastUpdate,ServerDateSyncCount,LicenseSyncCount)" +
                "select DateControlModelId,coalesce(IsDateControlUpdateRequired,0),coalesce(IsLicenseUpdateRequired,0)," + getDateConvert("LastUpdate") + "," + getDateConvert("LicenseLastUpdate") + ",coalesce(ServerDateSyncCount,0),coalesce(LicenseSyncCount,0) from DateControlModel;");
        db.execSQL("drop table DateControlModel;");
        db.execSQL("alter table Temp_DateControlModel rename to DateControlModel;");

        //DeliveryCompanyModel
        db.execSQL("CREATE TABLE IF NOT EXISTS DeliveryCompanyModel (RestaurantId TEXT NOT NULL, Description TEXT, CanBooking INTEGER NOT NULL, CanUseDeliveryService INTEGER NOT NULL, CanUseToGoService INTEGER NOT NULL, IsEnabled INTEGER NOT NULL, IsPublished INTEGER NOT NULL, Latitude REAL, Longitude REAL, Distance REAL, MininumPurchaseForDelivery REAL, TimeOfPreparation TEXT, DealerChange REAL, CientIDPayPal TEXT, CompanyId TEXT, PRIMARY KEY(RestaurantId));");
        db.execSQL("CREATE TABLE Temp_DeliveryCompanyModel (RestaurantId TEXT NOT NULL, Description TEXT, CanBooking INTEGER NOT NULL, CanUseDeliveryService INTEGER NOT NULL, CanUseToGoService INTEGER NOT NULL, IsEnabled INTEGER NOT NULL, IsPublished INTEGER NOT NULL, Latitude REAL, Longitude REAL, Distance REAL, MininumPurchaseForDelivery REAL, TimeOfPreparation TEXT, DealerChange REAL, CientIDPayPal TEXT, CompanyId TEXT, PRIMARY KEY(RestaurantId));");
        // The flags default to 0; the coordinate and money columns stay nullable and are copied as
        // is.
        db.execSQL("insert into Temp_DeliveryCompanyModel (RestaurantId,Description,CanBooking,CanUseDeliveryService,CanUseToGoService,IsEnabled,IsPublished,Latitude,Longitude,Distance,MininumPurchaseForDelivery,TimeOfPreparation,DealerChange,CientIDPayPal,CompanyId)" +
                "select RestaurantId,Description,coalesce(CanBooking,0),coalesce(CanUseDeliveryService,0),coalesce(CanUseToGoService,0),coalesce(IsEnabled,0),coalesce(IsPublished,0),Latitude,Longitude,Distance,MininumPurchaseForDelivery,TimeOfPreparation,DealerChange,CientIDPayPal,CompanyId from DeliveryCompanyModel;");
        db.execSQL("drop table DeliveryCompanyModel;");
        db.execSQL("alter table Temp_DeliveryCompanyModel rename to DeliveryCompanyModel;");

        //DenominationModel
        db.execSQL("CREATE TABLE IF NOT EXISTS DenominationModel (DenominationId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Name TEXT, Amount REAL NOT NULL, IsEmpty INTEGER NOT NULL);");
        db.execSQL("CREATE TABLE Temp_DenominationModel (DenominationId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Name TEXT, Amount REAL NOT NULL, IsEmpty INTEGER NOT NULL);");
        // DenominationId values are kept, so the ids referenced elsewhere keep pointing at the
        // same rows.
        db.execSQL("insert into Temp_DenominationModel (DenominationId,Name,Amount,IsEmpty)" +
                "select DenominationId,Name,coalesce(Amount,0),coalesce(IsEmpty,0) from DenominationModel;");
        db.execSQL("drop table DenominationModel;");
        db.execSQL("alter table Temp_DenominationModel rename to DenominationModel;");

        //DeviceCompanyApplicationModel
        db.execSQL("CREATE TABLE IF NOT EXISTS DeviceCompanyApplicationModel (DeviceCompanyApplicationModelId TEXT NOT NULL, CompanyId TEXT, ApplicationId TEXT, DeviceId TEXT, PRIMARY KEY(DeviceCompanyApplicationModelId));");
        db.execSQL("CREATE TABLE Temp_DeviceCompanyApplicationModel (DeviceCompanyApplicationModelId TEXT NOT NULL, CompanyId TEXT, ApplicationId TEXT, DeviceId TEXT, PRIMARY KEY(DeviceCompanyApplicationModelId));");
        db.execSQL("insert into Temp_DeviceCompanyApplicationModel (DeviceCompanyApplicationModelId,CompanyId,ApplicationId,DeviceId)" +
                "select DeviceCompanyApplicationModelId,CompanyId,ApplicationId,DeviceId from DeviceCompanyApplicationModel;");
        db.execSQL("drop table DeviceCompanyApplicationModel;");
        db.execSQL("alter table Temp_DeviceCompanyApplicationModel rename to DeviceCompanyApplicationModel;");

        //DeviceModel
        db.execSQL("CREATE TABLE IF NOT EXISTS DeviceModel (DeviceId TEXT NOT NULL, Name TEXT, DeviceIdentifier TEXT, CompanyId TEXT, Serie TEXT, FirebaseId TEXT, PRIMARY KEY(DeviceId));");
        db.execSQL("CREATE TABLE Temp_DeviceModel (DeviceId TEXT NOT NULL, Name TEXT, DeviceIdentifier TEXT, CompanyId TEXT, Serie TEXT, FirebaseId TEXT, PRIMARY KEY(DeviceId));");
        // FirebaseId is selected by name; createColumns ensured it exists.
        db.execSQL("insert into Temp_DeviceModel (DeviceId,Name,DeviceIdentifier,CompanyId,Serie,FirebaseId)" +
                "select DeviceId,Name,DeviceIdentifier,CompanyId,Serie,FirebaseId from DeviceModel;");
        db.execSQL("drop table DeviceModel;");
        db.execSQL("alter table Temp_DeviceModel rename to DeviceModel;");

        //GroupModel
        db.execSQL("CREATE TABLE IF NOT EXISTS GroupModel (GroupId TEXT NOT NULL, FkGroupId TEXT, Code TEXT, CompanyId TEXT, Description TEXT, IsEnabled INTEGER NOT NULL, Name TEXT, Priority INTEGER NOT NULL, ButtonColorPOS TEXT, TextColorPOS TEXT, CategoryId TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(GroupId));");
        db.execSQL("CREATE TABLE Temp_GroupModel (GroupId TEXT NOT NULL, FkGroupId TEXT, Code TEXT, CompanyId TEXT, Description TEXT, IsEnabled INTEGER NOT NULL, Name TEXT, Priority INTEGER NOT NULL, ButtonColorPOS TEXT, TextColorPOS TEXT, CategoryId TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(GroupId));");
        // Code is cleared to '', SyncId takes the row's own GroupId, UpdateRequired is 0 and
        // LastUpdate is the current time in milliseconds. That time is read in Java while the
        // string is built and pasted in as a literal, so every row gets the same value.
        // ModifierGroupModel, PaymentMethodModel, ProductViewPOS, TaxModel and TaxSchemeModel
        // follow the same pattern.
        db.execSQL("insert into Temp_GroupModel (GroupId,FkGroupId,Code,CompanyId,Description,IsEnabled,Name,Priority,ButtonColorPOS,TextColorPOS,CategoryId,SyncId,UpdateRequired,LastUpdate) " +
                "select GroupId,FkGroupId,'',CompanyId,Description,coalesce(IsEnabled,0),Name,coalesce(Priority,0),ButtonColorPOS,TextColorPOS,CategoryId,GroupId,0," + new Date().getTime() + " from GroupModel;");
        db.execSQL("drop table GroupModel;");
        db.execSQL("alter table Temp_GroupModel rename to GroupModel;");

        //LicenseModel
        db.execSQL("CREATE TABLE IF NOT EXISTS LicenseModel (LicenseId TEXT NOT NULL, StartDate TEXT, EndDate TEXT, LicenseCode TEXT, Name TEXT, Days INTEGER NOT NULL, Module INTEGER, ModuleName TEXT, CompanyId TEXT, IsInclude INTEGER NOT NULL, PRIMARY KEY(LicenseId));");
        db.execSQL("CREATE TABLE Temp_LicenseModel (LicenseId TEXT NOT NULL, StartDate TEXT, EndDate TEXT, LicenseCode TEXT, Name TEXT, Days INTEGER NOT NULL, Module INTEGER, ModuleName TEXT, CompanyId TEXT, IsInclude INTEGER NOT NULL, PRIMARY KEY(LicenseId));");
        // A null Days becomes 30; StartDate and EndDate are TEXT and are copied without
        // conversion.
        db.execSQL("insert into Temp_LicenseModel (LicenseId,StartDate,EndDate,LicenseCode,Name,Days,Module,ModuleName,CompanyId,IsInclude)" +
                "select LicenseId,StartDate,EndDate,LicenseCode,Name,coalesce(Days,30),Module,ModuleName,CompanyId,coalesce(IsInclude,0) from LicenseModel;");
        db.execSQL("drop table LicenseModel;");
        db.execSQL("alter table Temp_LicenseModel rename to LicenseModel;");

        //MXFiscalInformationModel
        db.execSQL("CREATE TABLE IF NOT EXISTS MXFiscalInformationModel (MXFiscalInformationId TEXT NOT NULL, RFC TEXT, IsForeign INTEGER NOT NULL, UseCode TEXT, TaxRegimeCode TEXT, CustomerId TEXT, PRIMARY KEY(MXFiscalInformationId));");
        // Only the Temp_ definition sets COLLATE NOCASE on RFC, and that is the table left after
        // the rename. TaxRegimeCode is set to '' for every row.
        db.execSQL("CREATE TABLE Temp_MXFiscalInformationModel (MXFiscalInformationId TEXT NOT NULL, RFC TEXT COLLATE NOCASE, IsForeign INTEGER NOT NULL, UseCode TEXT, TaxRegimeCode TEXT, CustomerId TEXT, PRIMARY KEY(MXFiscalInformationId));");
        db.execSQL("insert into Temp_MXFiscalInformationModel (MXFiscalInformationId,RFC,IsForeign,UseCode,TaxRegimeCode,CustomerId)" +
                "select MXFiscalInformationId,RFC,coalesce(IsForeign,0),UseCode, '',CustomerId from MXFiscalInformationModel;");
        db.execSQL("drop table MXFiscalInformationModel;");
        db.execSQL("alter table Temp_MXFiscalInformationModel rename to MXFiscalInformationModel;");

        //MeasureUnitModel
        db.execSQL("CREATE TABLE IF NOT EXISTS MeasureUnitModel (MeasureUnitId TEXT NOT NULL, Description TEXT, EquivalenceWithBaseUnit REAL, IsEnabled INTEGER NOT NULL, AccountId TEXT, PRIMARY KEY(MeasureUnitId));");
        db.execSQL("CREATE TABLE Temp_MeasureUnitModel (MeasureUnitId TEXT NOT NULL, Description TEXT, EquivalenceWithBaseUnit REAL, IsEnabled INTEGER NOT NULL, AccountId TEXT, PRIMARY KEY(MeasureUnitId));");
        // EquivalenceWithBaseUnit stays nullable and is copied as is; only IsEnabled gets a
        // default of 0.
        db.execSQL("insert into Temp_MeasureUnitModel (MeasureUnitId,Description,EquivalenceWithBaseUnit,IsEnabled,AccountId)" +
                "select MeasureUnitId,Description,EquivalenceWithBaseUnit,coalesce(IsEnabled,0),AccountId from MeasureUnitModel;");
        db.execSQL("drop table MeasureUnitModel;");
        db.execSQL("alter table Temp_MeasureUnitModel rename to MeasureUnitModel;");

        //MediaFileModel
        db.execSQL("CREATE TABLE IF NOT EXISTS MediaFileModel (MediaFileId TEXT NOT NULL, Path TEXT, Reference TEXT, PRIMARY KEY(MediaFileId));");
        db.execSQL("CREATE TABLE Temp_MediaFileModel (MediaFileId TEXT NOT NULL, Path TEXT, Reference TEXT, PRIMARY KEY(MediaFileId));");
        // A straight copy of path and reference per media file.
        db.execSQL("insert into Temp_MediaFileModel (MediaFileId,Path,Reference)" +
                "select MediaFileId,Path,Reference from MediaFileModel;");
        db.execSQL("drop table MediaFileModel;");
        db.execSQL("alter table Temp_MediaFileModel rename to MediaFileModel;");

        //ModifierGroupModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ModifierGroupModel (ModifierGroupId TEXT NOT NULL, Code TEXT, CompanyId TEXT, IsEnabled INTEGER NOT NULL, Name TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(ModifierGroupId));");
        db.execSQL("CREATE TABLE Temp_ModifierGroupModel (ModifierGroupId TEXT NOT NULL, Code TEXT, CompanyId TEXT, IsEnabled INTEGER NOT NULL, Name TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(ModifierGroupId));");
        // Code is cleared to '', SyncId takes ModifierGroupId, UpdateRequired is 0 and LastUpdate
        // gets the shared build-time timestamp.
        db.execSQL("insert into Temp_ModifierGroupModel (ModifierGroupId,Code,CompanyId,IsEnabled,Name,SyncId,UpdateRequired,LastUpdate)" +
                "select ModifierGroupId,'',CompanyId,coalesce(IsEnabled,0),Name,ModifierGroupId,0," + new Date().getTime() + " from ModifierGroupModel;");
        db.execSQL("drop table ModifierGroupModel;");
        db.execSQL("alter table Temp_ModifierGroupModel rename to ModifierGroupModel;");

        //ModifierModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ModifierModel (ModifierId TEXT NOT NULL, Price REAL NOT NULL, CompanyId TEXT, ProductId TEXT, ProductModifierGroupId TEXT, PRIMARY KEY(ModifierId));");
        db.execSQL("CREATE TABLE Temp_ModifierModel (ModifierId TEXT NOT NULL, Price REAL NOT NULL, CompanyId TEXT, ProductId TEXT, ProductModifierGroupId TEXT, PRIMARY KEY(ModifierId));");
        // A null Price becomes 0.
        db.execSQL("insert into Temp_ModifierModel (ModifierId,Price,CompanyId,ProductId,ProductModifierGroupId)" +
                "select ModifierId,coalesce(Price,0),CompanyId,ProductId,ProductModifierGroupId from ModifierModel;");
        db.execSQL("drop table ModifierModel;");
        db.execSQL("alter table Temp_ModifierModel rename to ModifierModel;");

        //PaymentDetailModel
        db.execSQL("CREATE TABLE IF NOT EXISTS PaymentDetailModel (PaymentDetailsId TEXT NOT NULL, Amount REAL NOT NULL, Change REAL NOT NULL, Reference TEXT, ExchangeRate REAL NOT NULL, AuthCode TEXT, CardHolder TEXT, CardNumber TEXT, TransactionDate INTEGER, BrandType INTEGER, Tip REAL NOT NULL, PaymentMethodId INTEGER NOT NULL, SaleId TEXT, PaymentDetailReferenceID TEXT, TransactionId TEXT, CurrencyId TEXT, PRIMARY KEY(PaymentDetailsId));");
        db.execSQL("CREATE TABLE Temp_PaymentDetailModel (PaymentDetailsId TEXT NOT NULL, Amount REAL NOT NULL, Change REAL NOT NULL, Reference TEXT, ExchangeRate REAL NOT NULL, AuthCode TEXT, CardHolder TEXT, CardNumber TEXT, TransactionDate INTEGER, BrandType INTEGER, Tip REAL NOT NULL, PaymentMethodId INTEGER NOT NULL, SaleId TEXT, PaymentDetailReferenceID TEXT, TransactionId TEXT, CurrencyId TEXT, PRIMARY KEY(PaymentDetailsId));");
        // TransactionDate is converted. Null Amount, Change and Tip become 0, a null ExchangeRate
        // becomes 1 and a null PaymentMethodId becomes 1.
        db.execSQL("insert into Temp_PaymentDetailModel (PaymentDetailsId,Amount,Change,Reference,ExchangeRate,AuthCode,CardHolder,CardNumber,TransactionDate,BrandType,Tip,PaymentMethodId,SaleId,PaymentDetailReferenceID,TransactionId,CurrencyId)" +
                "select PaymentDetailsId,coalesce(Amount,0),coalesce(Change,0),Reference,coalesce(ExchangeRate,1),AuthCode,CardHolder,CardNumber," + getDateConvert("TransactionDate") + ",BrandType,coalesce(Tip,0),coalesce(PaymentMethodId,1),SaleId,PaymentDetailReferenceID,TransactionId,CurrencyId from PaymentDetailModel;");
        db.execSQL("drop table PaymentDetailModel;");
        db.execSQL("alter table Temp_PaymentDetailModel rename to PaymentDetailModel;");

        //PaymentDetailReference
        db.execSQL("CREATE TABLE IF NOT EXISTS PaymentDetailReference (PaymentDetailReferenceID TEXT NOT NULL, PaymentReferenceID TEXT, Description TEXT, PRIMARY KEY(PaymentDetailReferenceID));");
        db.execSQL("CREATE TABLE Temp_PaymentDetailReference (PaymentDetailReferenceID TEXT NOT NULL, PaymentReferenceID TEXT, Description TEXT, PRIMARY KEY(PaymentDetailReferenceID));");
        // A straight copy; no column needs a default.
        db.execSQL("insert into Temp_PaymentDetailReference (PaymentDetailReferenceID,PaymentReferenceID,Description)" +
                "select PaymentDetailReferenceID,PaymentReferenceID,Description from PaymentDetailReference;");
        db.execSQL("drop table PaymentDetailReference;");
        db.execSQL("alter table Temp_PaymentDetailReference rename to PaymentDetailReference;");

        //PaymentMethodModel
        db.execSQL("CREATE TABLE IF NOT EXISTS PaymentMethodModel (PaymentMethodId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Description TEXT, Name TEXT, SATCode TEXT, IsEnabled INTEGER NOT NULL, CompanyPaymentMethodId TEXT, IsNew INTEGER NOT NULL, AllowChange INTEGER NOT NULL, AutoCaptureShiftEnd INTEGER NOT NULL DEFAULT 0, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER);");
        // The Temp_ table adds IsSync NOT NULL DEFAULT 1, which the INSERT below does not list, so
        // every migrated payment method gets 1.
        db.execSQL("CREATE TABLE Temp_PaymentMethodModel (PaymentMethodId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Description TEXT, Name TEXT, SATCode TEXT, IsEnabled INTEGER NOT NULL, CompanyPaymentMethodId TEXT, IsNew INTEGER NOT NULL, AllowChange INTEGER NOT NULL,AutoCaptureShiftEnd INTEGER NOT NULL DEFAULT 0, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, IsSync INTEGER NOT NULL DEFAULT 1);");
        // PaymentMethodId is copied explicitly, so existing ids, which updatePaymentMethods tested
        // against 21, keep their values. SyncId is filled from the same id.
        db.execSQL("insert into Temp_PaymentMethodModel (PaymentMethodId,Description,Name,SATCode,IsEnabled,CompanyPaymentMethodId,IsNew,AllowChange,AutoCaptureShiftEnd, SyncId, UpdateRequired, LastUpdate)" +
                "select PaymentMethodId,Description,Name,SATCode,coalesce(IsEnabled,0),CompanyPaymentMethodId,coalesce(IsNew,0),coalesce(AllowChange,0),coalesce(AutoCaptureShiftEnd,0),PaymentMethodId,0," + new Date().getTime() + " from PaymentMethodModel;");
        db.execSQL("drop table PaymentMethodModel;");
        db.execSQL("alter table Temp_PaymentMethodModel rename to PaymentMethodModel;");

        //PermissionsModel
        db.execSQL("CREATE TABLE IF NOT EXISTS PermissionsModel (PermissionId TEXT NOT NULL, Name TEXT, Description TEXT, IsActive INTEGER NOT NULL, Code INTEGER NOT NULL, PRIMARY KEY(PermissionId));");
        db.execSQL("CREATE TABLE Temp_PermissionsModel (PermissionId TEXT NOT NULL, Name TEXT, Description TEXT, IsActive INTEGER NOT NULL, Code INTEGER NOT NULL, PRIMARY KEY(PermissionId));");
        // Null IsActive and Code become 0.
        db.execSQL("insert into Temp_PermissionsModel (PermissionId,Name,Description,IsActive,Code)" +
                "select PermissionId,Name,Description,coalesce(IsActive,0),coalesce(Code,0) from PermissionsModel;");
        db.execSQL("drop table PermissionsModel;");
        db.execSQL("alter table Temp_PermissionsModel rename to PermissionsModel;");

        //PrinterModel
        db.execSQL("CREATE TABLE IF NOT EXISTS PrinterModel (PrinterID TEXT NOT NULL, Name TEXT, Address TEXT, Model TEXT, DeviceModel INTEGER, Brand TEXT, Port INTEGER NOT NULL, IsAutoCutInvoice INTEGER NOT NULL, IsAutoCutShiftBalance INTEGER NOT NULL, IsAutoCutOrder INTEGER NOT NULL, InvoiceCopies INTEGER NOT NULL, ShiftBalanceCopies INTEGER NOT NULL, OrderCopies INTEGER NOT NULL, PaperSize INTEGER NOT NULL, IsPrintServiceRequired INTEGER NOT NULL, Type INTEGER, HasCFD INTEGER NOT NULL, CFDLineLength INTEGER NOT NULL, HasBarcodeScanner INTEGER NOT NULL, HasCashDrawer INTEGER NOT NULL, CashDrawerCode TEXT, AutoCutType INTEGER, Manufacturer INTEGER, PrintMethod INTEGER, PRIMARY KEY(PrinterID));");
        // The Temp_ table adds CashMovementCopies (default 1), IsAutoCutCashMovement and
        // HasCashDrawerInCashMovement (default 0) and Caption (default NULL). The INSERT leaves
        // these out, so every printer gets the defaults.
        db.execSQL("CREATE TABLE Temp_PrinterModel (PrinterID TEXT NOT NULL, Name TEXT, Address TEXT, Model TEXT, DeviceModel INTEGER, Brand TEXT, Port INTEGER NOT NULL, IsAutoCutInvoice INTEGER NOT NULL, IsAutoCutShiftBalance INTEGER NOT NULL, IsAutoCutOrder INTEGER NOT NULL, InvoiceCopies INTEGER NOT NULL, ShiftBalanceCopies INTEGER NOT NULL, OrderCopies INTEGER NOT NULL, PaperSize INTEGER NOT NULL, IsPrintServiceRequired INTEGER NOT NULL, Type INTEGER, HasCFD INTEGER NOT NULL, CFDLineLength INTEGER NOT NULL, HasBarcodeScanner INTEGER NOT NULL, HasCashDrawer INTEGER NOT NULL, CashDrawerCode TEXT, AutoCutType INTEGER, Manufacturer INTEGER, PrintMethod INTEGER, CashMovementCopies INTEGER NOT NULL DEFAULT 1, IsAutoCutCashMovement INTEGER NOT NULL DEFAULT 0, HasCashDrawerInCashMovement INTEGER NOT NULL DEFAULT 0, Caption TEXT DEFAULT NULL, PRIMARY KEY(PrinterID));");
        // PrintMethod is set to 0 for every printer; the columns added by createColumns are
        // selected by name, and the NOT NULL counts and flags default to 0.
        db.execSQL("insert into Temp_PrinterModel (PrinterID,Name,Address,Model,DeviceModel,Brand,Port,IsAutoCutInvoice,IsAutoCutShiftBalance,IsAutoCutOrder,InvoiceCopies,ShiftBalanceCopies,OrderCopies,PaperSize,IsPrintServiceRequired,Type,HasCFD,CFDLineLength,HasBarcodeScanner,HasCashDrawer,CashDrawerCode,AutoCutType,Manufacturer,PrintMethod)" +
                "select PrinterID,Name,Address,Model,DeviceModel,Brand,coalesce(Port,0),coalesce(IsAutoCutInvoice,0),coalesce(IsAutoCutShiftBalance,0),coalesce(IsAutoCutOrder,0),coalesce(InvoiceCopies,0),coalesce(ShiftBalanceCopies,0),coalesce(OrderCopies,0),coalesce(PaperSize,0),coalesce(IsPrintServiceRequired,0),Type,coalesce(HasCFD,0),coalesce(CFDLineLength,0),coalesce(HasBarcodeScanner,0),coalesce(HasCashDrawer,0),CashDrawerCode,AutoCutType,Manufacturer,0 from PrinterModel;");
        db.execSQL("drop table PrinterModel;");
        db.execSQL("alter table Temp_PrinterModel rename to PrinterModel;");

        //ProductModifierGroupModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ProductModifierGroupModel (ProductModifierGroupId TEXT NOT NULL, HasForcedEntry INTEGER NOT NULL, MaximumModifier INTEGER NOT NULL, Priority INTEGER NOT NULL, QuantityModifiersInPrice INTEGER NOT NULL, CompanyId TEXT, ProductId TEXT, ModifierGroupId TEXT, QuantityModifiersCaptured REAL NOT NULL, PRIMARY KEY(ProductModifierGroupId));");
        db.execSQL("CREATE TABLE Temp_ProductModifierGroupModel (ProductModifierGroupId TEXT NOT NULL, HasForcedEntry INTEGER NOT NULL, MaximumModifier INTEGER NOT NULL, Priority INTEGER NOT NULL, QuantityModifiersInPrice INTEGER NOT NULL, CompanyId TEXT, ProductId TEXT, ModifierGroupId TEXT, QuantityModifiersCaptured REAL NOT NULL, PRIMARY KEY(ProductModifierGroupId));");
        // All counters and flags default to 0 when null, including the REAL
        // QuantityModifiersCaptured.
        db.execSQL("insert into Temp_ProductModifierGroupModel (ProductModifierGroupId,HasForcedEntry,MaximumModifier,Priority,QuantityModifiersInPrice,CompanyId,ProductId,ModifierGroupId,QuantityModifiersCaptured)" +
                "select ProductModifierGroupId,coalesce(HasForcedEntry,0),coalesce(MaximumModifier,0),coalesce(Priority,0),coalesce(QuantityModifiersInPrice,0),CompanyId,ProductId,ModifierGroupId,coalesce(QuantityModifiersCaptured,0) from ProductModifierGroupModel;");
        db.execSQL("drop table ProductModifierGroupModel;");
        db.execSQL("alter table Temp_ProductModifierGroupModel rename to ProductModifierGroupModel;");

        //ProductViewPOS
        db.execSQL("CREATE TABLE IF NOT EXISTS ProductViewPOS (ProductId TEXT NOT NULL, CompanyId TEXT, ParentGroupId TEXT, IsBlockedInSr INTEGER NOT NULL, GroupName TEXT, Code TEXT, Name TEXT, Description TEXT, Price REAL NOT NULL, Image TEXT, IsSuspended INTEGER NOT NULL, ParentPriorityGroup INTEGER NOT NULL, ParentGroupName TEXT, Comments TEXT, EProductType INTEGER NOT NULL, MeasureUnit TEXT, IsEnabled INTEGER NOT NULL, PriorityGroup INTEGER NOT NULL, IsOpenPrice INTEGER NOT NULL, BarCode TEXT, ShortName TEXT, IsFavorite INTEGER, IsCompound INTEGER NOT NULL, IsBundle INTEGER NOT NULL, TaxSchemeId TEXT, MeasureUnitId TEXT, GroupId TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(ProductId));");
        db.execSQL("CREATE TABLE Temp_ProductViewPOS (ProductId TEXT NOT NULL, CompanyId TEXT, ParentGroupId TEXT, IsBlockedInSr INTEGER NOT NULL, GroupName TEXT, Code TEXT, Name TEXT, Description TEXT, Price REAL NOT NULL, Image TEXT, IsSuspended INTEGER NOT NULL, ParentPriorityGroup INTEGER NOT NULL, ParentGroupName TEXT, Comments TEXT, EProductType INTEGER NOT NULL, MeasureUnit TEXT, IsEnabled INTEGER NOT NULL, PriorityGroup INTEGER NOT NULL, IsOpenPrice INTEGER NOT NULL, BarCode TEXT, ShortName TEXT, IsFavorite INTEGER, IsCompound INTEGER NOT NULL, IsBundle INTEGER NOT NULL, TaxSchemeId TEXT, MeasureUnitId TEXT, GroupId TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(ProductId));");
        // SyncId takes ProductId and LastUpdate the shared build-time timestamp. IsCompound and
        // IsBundle, which createColumns may have just added as null, become 0.
        db.execSQL("insert into Temp_ProductViewPOS (ProductId,CompanyId,ParentGroupId,IsBlockedInSr,GroupName,Code,Name,Description,Price,Image,IsSuspended,ParentPriorityGroup,ParentGroupName,Comments,EProductType,MeasureUnit,IsEnabled,PriorityGroup,IsOpenPrice,BarCode,ShortName,IsFavorite,IsCompound,IsBundle,TaxSchemeId,MeasureUnitId,GroupId,SyncId,UpdateRequired,LastUpdate)" +
                "select ProductId,CompanyId,ParentGroupId,coalesce(IsBlockedInSr,0),GroupName,Code,Name,Description,coalesce(Price,0),Image,coalesce(IsSuspended,0),coalesce(ParentPriorityGroup,0),ParentGroupName,Comments,coalesce(EProductType,0),MeasureUnit,coalesce(IsEnabled,0),coalesce(PriorityGroup,0),coalesce(IsOpenPrice,0),BarCode,ShortName,coalesce(IsFavorite,0),coalesce(IsCompound,0),coalesce(IsBundle,0),TaxSchemeId,MeasureUnitId,GroupId,ProductId,0," + new Date().getTime() + " from ProductViewPOS;");
        db.execSQL("drop table ProductViewPOS;");
        db.execSQL("alter table Temp_ProductViewPOS rename to ProductViewPOS;");

        //ProfileModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ProfileModel (ProfileId TEXT NOT NULL, Name TEXT, Description TEXT, IsActive INTEGER NOT NULL, AccountId TEXT, CompanyId TEXT, PRIMARY KEY(ProfileId));");
        db.execSQL("CREATE TABLE Temp_ProfileModel (ProfileId TEXT NOT NULL, Name TEXT, Description TEXT, IsActive INTEGER NOT NULL, AccountId TEXT, CompanyId TEXT, PRIMARY KEY(ProfileId));");
        // A null IsActive becomes 0.
        db.execSQL("insert into Temp_ProfileModel (ProfileId,Name,Description,IsActive,AccountId,CompanyId)" +
                "select ProfileId,Name,Description,coalesce(IsActive,0),AccountId,CompanyId from ProfileModel;");
        db.execSQL("drop table ProfileModel;");
        db.execSQL("alter table Temp_ProfileModel rename to ProfileModel;");

        //ProfilePermissionsModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ProfilePermissionsModel (ProfileId TEXT NOT NULL, PermissionId TEXT NOT NULL, PRIMARY KEY(ProfileId, PermissionId));");
        db.execSQL("CREATE TABLE Temp_ProfilePermissionsModel (ProfileId TEXT NOT NULL, PermissionId TEXT NOT NULL, PRIMARY KEY(ProfileId, PermissionId));");
        // A straight copy of the (ProfileId, PermissionId) pairs.
        db.execSQL("insert into Temp_ProfilePermissionsModel (ProfileId,PermissionId)" +
                "select ProfileId,PermissionId from ProfilePermissionsModel;");
        db.execSQL("drop table ProfilePermissionsModel;");
        db.execSQL("alter table Temp_ProfilePermissionsModel rename to ProfilePermissionsModel;");

        //ProofUseModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ProofUseModel (ProofUseId INTEGER NOT NULL, Code TEXT, IsUsedByLegalEntity INTEGER NOT NULL, IsUsedByLegalPerson INTEGER NOT NULL, Name TEXT, PRIMARY KEY(ProofUseId));");
        db.execSQL("CREATE TABLE Temp_ProofUseModel (ProofUseId INTEGER NOT NULL, Code TEXT, IsUsedByLegalEntity INTEGER NOT NULL, IsUsedByLegalPerson INTEGER NOT NULL, Name TEXT, PRIMARY KEY(ProofUseId));");
        // Both usage flags default to 0 when null.
        db.execSQL("insert into Temp_ProofUseModel (ProofUseId,Code,IsUsedByLegalEntity,IsUsedByLegalPerson,Name)" +
                "select ProofUseId,Code,coalesce(IsUsedByLegalEntity,0),coalesce(IsUsedByLegalPerson,0),Name from ProofUseModel;");
        db.execSQL("drop table ProofUseModel;");
        db.execSQL("alter table Temp_ProofUseModel rename to ProofUseModel;");

        //SaleCancelledModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleCancelledModel (SaleCancelledId TEXT NOT NULL, SaleCancelledSyncId TEXT, Reason TEXT, TimeMarkCancelled INTEGER, IsSyncronize INTEGER NOT NULL, SaleId TEXT, CompanyId TEXT, AccountId TEXT, PRIMARY KEY(SaleCancelledId));");
        db.execSQL("CREATE TABLE Temp_SaleCancelledModel (SaleCancelledId TEXT NOT NULL, SaleCancelledSyncId TEXT, Reason TEXT, TimeMarkCancelled INTEGER, IsSyncronize INTEGER NOT NULL, SaleId TEXT, CompanyId TEXT, AccountId TEXT, PRIMARY KEY(SaleCancelledId));");
        // TimeMarkCancelled gets the same subtraction and division by 10000 as getDateConvert, but
        // without the time-zone offset, and this table is not in the daylight-time list below.
        // Example: a value 50,000,000 above the constant becomes 5000; a null stays null.
        db.execSQL("insert into Temp_SaleCancelledModel (SaleCancelledId,SaleCancelledSyncId,Reason,TimeMarkCancelled,IsSyncronize,SaleId,CompanyId,AccountId)" +
                "select SaleCancelledId,SaleCancelledSyncId,Reason,((TimeMarkCancelled - 621355968000000000)/10000),coalesce(IsSyncronize,0),SaleId,CompanyId,AccountId from SaleCancelledModel;");
        db.execSQL("drop table SaleCancelledModel;");
        db.execSQL("alter table Temp_SaleCancelledModel rename to SaleCancelledModel;");

        //SaleCustomerModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleCustomerModel (SaleCustomerId TEXT NOT NULL, CustomerId TEXT, Name TEXT, TaxIdentifierId TEXT, Address TEXT, Phone TEXT, SaleId TEXT, Email TEXT, PRIMARY KEY(SaleCustomerId));");
        db.execSQL("CREATE TABLE Temp_SaleCustomerModel (SaleCustomerId TEXT NOT NULL, CustomerId TEXT, Name TEXT, TaxIdentifierId TEXT, Address TEXT, Phone TEXT, SaleId TEXT, Email TEXT, PRIMARY KEY(SaleCustomerId));");
        // A straight copy; no column needs a default.
        db.execSQL("insert into Temp_SaleCustomerModel (SaleCustomerId,CustomerId,Name,TaxIdentifierId,Address,Phone,SaleId,Email)" +
                "select SaleCustomerId,CustomerId,Name,TaxIdentifierId,Address,Phone,SaleId,Email from SaleCustomerModel;");
        db.execSQL("drop table SaleCustomerModel;");
        db.execSQL("alter table Temp_SaleCustomerModel rename to SaleCustomerModel;");

        //SaleDetailTaxModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleDetailTaxModel (SaleDetailsTaxId TEXT NOT NULL, TaxType INTEGER, TaxSchemeType INTEGER, TaxValue REAL NOT NULL, TaxId TEXT, SaleDetailsId TEXT, PRIMARY KEY(SaleDetailsTaxId));");
        // The Temp_ table adds OperationType and OrderPriority, both NOT NULL DEFAULT 0; the
        // INSERT omits them, so every migrated row gets 0.
        db.execSQL("CREATE TABLE Temp_SaleDetailTaxModel (SaleDetailsTaxId TEXT NOT NULL, TaxType INTEGER, TaxSchemeType INTEGER, TaxValue REAL NOT NULL, TaxId TEXT, SaleDetailsId TEXT, OperationType INTEGER NOT NULL DEFAULT 0, OrderPriority INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(SaleDetailsTaxId));");
        db.execSQL("insert into Temp_SaleDetailTaxModel (SaleDetailsTaxId,TaxType,TaxSchemeType,TaxValue,TaxId,SaleDetailsId)" +
                "select SaleDetailsTaxId,TaxType,TaxSchemeType,coalesce(TaxValue,0),TaxId,SaleDetailsId from SaleDetailTaxModel;");
        db.execSQL("drop table SaleDetailTaxModel;");
        db.execSQL("alter table Temp_SaleDetailTaxModel rename to SaleDetailTaxModel;");

        //SaleDetailsModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleDetailsModel (SaleDetailsId TEXT NOT NULL, Comments TEXT, Disccount REAL NOT NULL, IsModifier INTEGER NOT NULL, [Order] INTEGER NOT NULL, Price REAL NOT NULL, Quantity REAL NOT NULL, Subtotal REAL NOT NULL, Taxes REAL NOT NULL, [Total] REAL NOT NULL, IsAmountDiscount INTEGER NOT NULL, IsBundle INTEGER NOT NULL, QuantityBase REAL NOT NULL, SaleId TEXT, ProductId TEXT, PRIMARY KEY(SaleDetailsId));");
        db.execSQL("CREATE TABLE Temp_SaleDetailsModel (SaleDetailsId TEXT NOT NULL, Comments TEXT, Disccount REAL NOT NULL, IsModifier INTEGER NOT NULL, [Order] INTEGER NOT NULL, Price REAL NOT NULL, Quantity REAL NOT NULL, Subtotal REAL NOT NULL, Taxes REAL NOT NULL, [Total] REAL NOT NULL, IsAmountDiscount INTEGER NOT NULL, IsBundle INTEGER NOT NULL, QuantityBase REAL NOT NULL, SaleId TEXT, ProductId TEXT, PRIMARY KEY(SaleDetailsId));");
        // [Order] must be bracket-quoted because ORDER is an SQL keyword; [Total] is quoted the
        // same way. IsBundle and QuantityBase come from createColumns and default to 0 here.
        db.execSQL("insert into Temp_SaleDetailsModel (SaleDetailsId,Comments,Disccount,IsModifier,[Order],Price,Quantity,Subtotal,Taxes,[Total],IsAmountDiscount,IsBundle,QuantityBase,SaleId,ProductId)" +
                "select SaleDetailsId,Comments,coalesce(Disccount,0),coalesce(IsModifier,0),coalesce([Order],0),coalesce(Price,0),coalesce(Quantity,0),coalesce(Subtotal,0),coalesce(Taxes,0),coalesce([Total],0),coalesce(IsAmountDiscount,0),coalesce(IsBundle,0),coalesce(QuantityBase,0),SaleId,ProductId from SaleDetailsModel;");
        db.execSQL("drop table SaleDetailsModel;");
        db.execSQL("alter table Temp_SaleDetailsModel rename to SaleDetailsModel;");

        //SaleEntityModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleEntityModel (SaleEntityModelId TEXT NOT NULL, SaleId TEXT, CompanyId TEXT, [Date] INTEGER, Comments TEXT, Folio INTEGER NOT NULL, IsCanceled INTEGER NOT NULL, IsPaid INTEGER NOT NULL, IsToGo INTEGER NOT NULL, Serie TEXT, HasInvoiced INTEGER NOT NULL, InvoiceReference TEXT, IsTempSale INTEGER NOT NULL, ESaleStatus INTEGER, PaymentType INTEGER, ExpirationDate INTEGER, AppKey TEXT, SaleTotalId TEXT, SaleCustomerId TEXT, SaleCancelledId TEXT, ShiftId TEXT, SaleInformationId TEXT, SaleRestaurantId TEXT, SyncTry INTEGER NOT NULL, IsFail INTEGER NOT NULL, PRIMARY KEY(SaleEntityModelId));");
        db.execSQL("CREATE TABLE Temp_SaleEntityModel (SaleEntityModelId TEXT NOT NULL, SaleId TEXT, CompanyId TEXT, [Date] INTEGER,Comments TEXT, Folio INTEGER NOT NULL, IsCanceled INTEGER NOT NULL, IsPaid INTEGER NOT NULL, IsToGo INTEGER NOT NULL, Serie TEXT, HasInvoiced INTEGER NOT NULL, InvoiceReference TEXT, IsTempSale INTEGER NOT NULL, ESaleStatus INTEGER, PaymentType INTEGER, ExpirationDate INTEGER, AppKey TEXT, SaleTotalId TEXT, SaleCustomerId TEXT, SaleCancelledId TEXT, ShiftId TEXT, SaleInformationId TEXT, SaleRestaurantId TEXT, SyncTry INTEGER NOT NULL, IsFail INTEGER NOT NULL, PRIMARY KEY(SaleEntityModelId));");
        // [Date] and ExpirationDate are converted. IsToGo, SaleRestaurantId and SaleCustomerId
        // come from createColumns; flags and counters default to 0.
        db.execSQL("insert into Temp_SaleEntityModel (SaleEntityModelId,SaleId,CompanyId,[Date],Comments,Folio,IsCanceled,IsPaid,IsToGo,Serie,HasInvoiced,InvoiceReference,IsTempSale,ESaleStatus,PaymentType,ExpirationDate,AppKey,SaleTotalId,SaleCustomerId,SaleCancelledId,ShiftId,SaleInformationId,SaleRestaurantId,SyncTry,IsFail)" +
                "select SaleEntityModelId,SaleId,CompanyId," + getDateConvert("[Date]") + ",Comments,coalesce(Folio,0),coalesce(IsCanceled,0),coalesce(IsPaid,0),coalesce(IsToGo,0),Serie,coalesce(HasInvoiced,0),InvoiceReference,coalesce(IsTempSale,0),ESaleStatus,PaymentType," + getDateConvert("ExpirationDate") + ",AppKey,SaleTotalId,SaleCustomerId,SaleCancelledId,ShiftId,SaleInformationId,SaleRestaurantId,coalesce(SyncTry,0),coalesce(IsFail,0) from SaleEntityModel;");
        db.execSQL("drop table SaleEntityModel;");
        db.execSQL("alter table Temp_SaleEntityModel rename to SaleEntityModel;");

        //SaleInformationModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleInformationModel (SaleInformationId TEXT NOT NULL, UserId TEXT, DeviceId TEXT, PRIMARY KEY(SaleInformationId));");
        db.execSQL("CREATE TABLE Temp_SaleInformationModel (SaleInformationId TEXT NOT NULL, UserId TEXT, DeviceId TEXT, PRIMARY KEY(SaleInformationId));");
        // A straight copy of user and device per sale.
        db.execSQL("insert into Temp_SaleInformationModel (SaleInformationId,UserId,DeviceId)" +
                "select SaleInformationId,UserId,DeviceId from SaleInformationModel;");
        db.execSQL("drop table SaleInformationModel;");
        db.execSQL("alter table Temp_SaleInformationModel rename to SaleInformationModel;");

        //SaleRestaurantModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleRestaurantModel (SaleRestaurantModelId TEXT NOT NULL, SaleRestaurantId TEXT, FoodOrder INTEGER NOT NULL, OrderReference TEXT, Phone TEXT, DeliveryCharge REAL, CashPaymentWith REAL, DinerAddressId TEXT, PRIMARY KEY(SaleRestaurantModelId));");
        db.execSQL("CREATE TABLE Temp_SaleRestaurantModel (SaleRestaurantModelId TEXT NOT NULL, SaleRestaurantId TEXT, FoodOrder INTEGER NOT NULL, OrderReference TEXT, Phone TEXT, DeliveryCharge REAL, CashPaymentWith REAL, DinerAddressId TEXT, PRIMARY KEY(SaleRestaurantModelId));");
        // A null FoodOrder becomes 0; the money columns stay nullable.
        db.execSQL("insert into Temp_SaleRestaurantModel (SaleRestaurantModelId,SaleRestaurantId,FoodOrder,OrderReference,Phone,DeliveryCharge,CashPaymentWith,DinerAddressId)" +
                "select SaleRestaurantModelId,SaleRestaurantId,coalesce(FoodOrder,0),OrderReference,Phone,DeliveryCharge,CashPaymentWith,DinerAddressId from SaleRestaurantModel;");
        db.execSQL("drop table SaleRestaurantModel;");
        db.execSQL("alter table Temp_SaleRestaurantModel rename to SaleRestaurantModel;");

        //SaleTotalsModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SaleTotalsModel (SaleTotalId TEXT NOT NULL, DeliveryCharge REAL NOT NULL, Disccount REAL NOT NULL, Subtotal REAL NOT NULL, Tax REAL NOT NULL, Tips REAL NOT NULL, [Total] REAL NOT NULL, IsAmountDiscount INTEGER NOT NULL, SaleId TEXT, PRIMARY KEY(SaleTotalId));");
        db.execSQL("CREATE TABLE Temp_SaleTotalsModel (SaleTotalId TEXT NOT NULL, DeliveryCharge REAL NOT NULL, Disccount REAL NOT NULL, Subtotal REAL NOT NULL, Tax REAL NOT NULL, Tips REAL NOT NULL, [Total] REAL NOT NULL, IsAmountDiscount INTEGER NOT NULL, SaleId TEXT, PRIMARY KEY(SaleTotalId));");
        // Every amount and the discount flag default to 0 when null.
        db.execSQL("insert into Temp_SaleTotalsModel (SaleTotalId,DeliveryCharge,Disccount,Subtotal,Tax,Tips,[Total],IsAmountDiscount,SaleId)" +
                "select SaleTotalId,coalesce(DeliveryCharge,0),coalesce(Disccount,0),coalesce(Subtotal,0),coalesce(Tax,0),coalesce(Tips,0),coalesce([Total],0),coalesce(IsAmountDiscount,0),SaleId from SaleTotalsModel;");
        db.execSQL("drop table SaleTotalsModel;");
        db.execSQL("alter table Temp_SaleTotalsModel rename to SaleTotalsModel;");

        //ShiftModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ShiftModel (ShiftId TEXT NOT NULL, ShiftSyncId TEXT, CompanyId TEXT, EndDate INTEGER, StartDate INTEGER, IsClosedShift INTEGER NOT NULL, IsUpdateShift INTEGER NOT NULL, InitialFund REAL NOT NULL, SearchByInitDate INTEGER NOT NULL, DeviceId TEXT, UserId TEXT, PRIMARY KEY(ShiftId));");
        db.execSQL("CREATE TABLE Temp_ShiftModel (ShiftId TEXT NOT NULL, ShiftSyncId TEXT, CompanyId TEXT, EndDate INTEGER, StartDate INTEGER, IsClosedShift INTEGER NOT NULL, IsUpdateShift INTEGER NOT NULL, InitialFund REAL NOT NULL, SearchByInitDate INTEGER NOT NULL, DeviceId TEXT, UserId TEXT, PRIMARY KEY(ShiftId));");
        // EndDate and StartDate are both converted; the flags and InitialFund default to 0.
        db.execSQL("insert into Temp_ShiftModel (ShiftId,ShiftSyncId,CompanyId,EndDate,StartDate,IsClosedShift,IsUpdateShift,InitialFund,SearchByInitDate,DeviceId,UserId)" +
                "select ShiftId,ShiftSyncId,CompanyId," + getDateConvert("EndDate") + "," + getDateConvert("StartDate") + ",coalesce(IsClosedShift,0),coalesce(IsUpdateShift,0),coalesce(InitialFund,0),coalesce(SearchByInitDate,0),DeviceId,UserId from ShiftModel;");
        db.execSQL("drop table ShiftModel;");
        db.execSQL("alter table Temp_ShiftModel rename to ShiftModel;");

        //TaxModel
        db.execSQL("CREATE TABLE IF NOT EXISTS TaxModel (TaxId TEXT NOT NULL, Name TEXT, Acronim TEXT, IsEnabled INTEGER NOT NULL, IsDefault INTEGER NOT NULL, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(TaxId));");
        db.execSQL("CREATE TABLE Temp_TaxModel (TaxId TEXT NOT NULL, Name TEXT, Acronim TEXT, IsEnabled INTEGER NOT NULL, IsDefault INTEGER NOT NULL, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(TaxId));");
        // SyncId takes TaxId, UpdateRequired is 0 and LastUpdate gets the shared build-time
        // timestamp.
        db.execSQL("insert into Temp_TaxModel (TaxId,Name,Acronim,IsEnabled,IsDefault, SyncId, UpdateRequired, LastUpdate)" +
                "select TaxId,Name,Acronim,coalesce(IsEnabled,0),coalesce(IsDefault,0),TaxId,0," + new Date().getTime() + " from TaxModel;");
        db.execSQL("drop table TaxModel;");
        db.execSQL("alter table Temp_TaxModel rename to TaxModel;");

        //TaxSchemeModel
        db.execSQL("CREATE TABLE IF NOT EXISTS TaxSchemeModel (TaxSchemeId TEXT NOT NULL, Name TEXT, IsEnabled INTEGER NOT NULL, Code TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(TaxSchemeId));");
        db.execSQL("CREATE TABLE Temp_TaxSchemeModel (TaxSchemeId TEXT NOT NULL, Name TEXT, IsEnabled INTEGER NOT NULL, Code TEXT, SyncId TEXT, UpdateRequired INTEGER NOT NULL DEFAULT 0, LastUpdate INTEGER, PRIMARY KEY(TaxSchemeId));");
        // SyncId takes TaxSchemeId, with the same UpdateRequired and LastUpdate values as the
        // other sync tables.
        db.execSQL("insert into Temp_TaxSchemeModel (TaxSchemeId,Name,IsEnabled,Code,SyncId,UpdateRequired,LastUpdate)" +
                "select TaxSchemeId,Name,coalesce(IsEnabled,0),Code,TaxSchemeId,0," + new Date().getTime() + " from TaxSchemeModel;");
        db.execSQL("drop table TaxSchemeModel;");
        db.execSQL("alter table Temp_TaxSchemeModel rename to TaxSchemeModel;");

        //TaxSchemesTaxesModel
        db.execSQL("CREATE TABLE IF NOT EXISTS TaxSchemesTaxesModel (TaxSchemesTaxesId TEXT NOT NULL, TaxValue REAL NOT NULL, TaxType INTEGER, TaxSchemeType INTEGER, OrderPriority INTEGER NOT NULL, Formula TEXT, OperationType INTEGER NOT NULL, TaxId TEXT, TaxSchemeId TEXT, PRIMARY KEY(TaxSchemesTaxesId));");
        db.execSQL("CREATE TABLE Temp_TaxSchemesTaxesModel (TaxSchemesTaxesId TEXT NOT NULL, TaxValue REAL NOT NULL, TaxType INTEGER, TaxSchemeType INTEGER, OrderPriority INTEGER NOT NULL, Formula TEXT, OperationType INTEGER NOT NULL, TaxId TEXT, TaxSchemeId TEXT, PRIMARY KEY(TaxSchemesTaxesId));");
        // TaxValue, OrderPriority and OperationType default to 0 when null.
        db.execSQL("insert into Temp_TaxSchemesTaxesModel (TaxSchemesTaxesId,TaxValue,TaxType,TaxSchemeType,OrderPriority,Formula,OperationType,TaxId,TaxSchemeId)" +
                "select TaxSchemesTaxesId,coalesce(TaxValue,0),TaxType,TaxSchemeType,coalesce(OrderPriority,0),Formula,coalesce(OperationType,0),TaxId,TaxSchemeId from TaxSchemesTaxesModel;");
        db.execSQL("drop table TaxSchemesTaxesModel;");
        db.execSQL("alter table Temp_TaxSchemesTaxesModel rename to TaxSchemesTaxesModel;");

        //TimeZoneModel
        db.execSQL("CREATE TABLE IF NOT EXISTS TimeZoneModel (TimeZoneId TEXT NOT NULL, TimeZoneOffset TEXT, PRIMARY KEY(TimeZoneId));");
        db.execSQL("CREATE TABLE Temp_TimeZoneModel (TimeZoneId TEXT NOT NULL, TimeZoneOffset TEXT, PRIMARY KEY(TimeZoneId));");
        // A straight copy of time-zone id and offset text.
        db.execSQL("insert into Temp_TimeZoneModel (TimeZoneId,TimeZoneOffset)" +
                "select TimeZoneId,TimeZoneOffset from TimeZoneModel;");
        db.execSQL("drop table TimeZoneModel;");
        db.execSQL("alter table Temp_TimeZoneModel rename to TimeZoneModel;");

        //TransactionModel
        db.execSQL("CREATE TABLE IF NOT EXISTS TransactionModel (TransactionId TEXT NOT NULL, Token TEXT, Method TEXT, CryptogramType TEXT, CryptogramValue TEXT, ProviderTransactionId TEXT, MonthlyInstallments INTEGER NOT NULL, PaymentMethod TEXT, Status TEXT, CardLabel TEXT, Latitude TEXT, Longitude TEXT, Affiliation TEXT, Arqc TEXT, Aid TEXT, TransactionType TEXT, Commision REAL NOT NULL, HasDevolution INTEGER NOT NULL, UrlSignature TEXT, PRIMARY KEY(TransactionId));");
        db.execSQL("CREATE TABLE Temp_TransactionModel (TransactionId TEXT NOT NULL, Token TEXT, Method TEXT, CryptogramType TEXT, CryptogramValue TEXT, ProviderTransactionId TEXT, MonthlyInstallments INTEGER NOT NULL, PaymentMethod TEXT, Status TEXT, CardLabel TEXT, Latitude TEXT, Longitude TEXT, Affiliation TEXT, Arqc TEXT, Aid TEXT, TransactionType TEXT, Commision REAL NOT NULL, HasDevolution INTEGER NOT NULL, UrlSignature TEXT, PRIMARY KEY(TransactionId));");
        // MonthlyInstallments, Commision and HasDevolution default to 0; every other column is
        // copied as is.
        db.execSQL("insert into Temp_TransactionModel (TransactionId,Token,Method,CryptogramType,CryptogramValue,ProviderTransactionId,MonthlyInstallments,PaymentMethod,Status,CardLabel,Latitude,Longitude,Affiliation,Arqc,Aid,TransactionType,Commision,HasDevolution,UrlSignature)" +
                "select TransactionId,Token,Method,CryptogramType,CryptogramValue,ProviderTransactionId,coalesce(MonthlyInstallments,0),PaymentMethod,Status,CardLabel,Latitude,Longitude,Affiliation,Arqc,Aid,TransactionType,coalesce(Commision,0),coalesce(HasDevolution,0),UrlSignature from TransactionModel;");
        db.execSQL("drop table TransactionModel;");
        db.execSQL("alter table Temp_TransactionModel rename to TransactionModel;");

        //UserAccountModel
        db.execSQL("CREATE TABLE IF NOT EXISTS UserAccountModel (UserId TEXT NOT NULL, FirstName TEXT, LastName TEXT, Language TEXT, UserName TEXT, Password TEXT, Email TEXT, CreateDate INTEGER, UrlOrchestation TEXT, Photo TEXT, TokenSecurity TEXT, IsEnabled INTEGER NOT NULL, ExpirationKey TEXT, ExpirationDate INTEGER, IsSuperAdmin INTEGER NOT NULL, Application TEXT, UserKey TEXT, AccountId TEXT, IsLogged INTEGER NOT NULL, PRIMARY KEY(UserId));");
        db.execSQL("CREATE TABLE Temp_UserAccountModel (UserId TEXT NOT NULL, FirstName TEXT, LastName TEXT, Language TEXT, UserName TEXT, Password TEXT, Email TEXT, CreateDate INTEGER, UrlOrchestation TEXT, Photo TEXT, TokenSecurity TEXT, IsEnabled INTEGER NOT NULL, ExpirationKey TEXT, ExpirationDate INTEGER, IsSuperAdmin INTEGER NOT NULL, Application TEXT, UserKey TEXT, AccountId TEXT, IsLogged INTEGER NOT NULL, PRIMARY KEY(UserId));");
        // CreateDate and ExpirationDate are converted. Photo is copied as is, including any value
        // createColumns just took from PathPhoto.
        db.execSQL("insert into Temp_UserAccountModel (UserId,FirstName,LastName,Language,UserName,Password,Email,CreateDate,UrlOrchestation,Photo,TokenSecurity,IsEnabled,ExpirationKey,ExpirationDate,IsSuperAdmin,Application,UserKey,AccountId,IsLogged)" +
                "select UserId,FirstName,LastName,Language,UserName,Password,Email," + getDateConvert("CreateDate") + ",UrlOrchestation,Photo,TokenSecurity,coalesce(IsEnabled,0),ExpirationKey," + getDateConvert("ExpirationDate") + ",coalesce(IsSuperAdmin,0),Application,UserKey,AccountId,coalesce(IsLogged,0) from UserAccountModel;");
        db.execSQL("drop table UserAccountModel;");
        db.execSQL("alter table Temp_UserAccountModel rename to UserAccountModel;");

        //UserModel
        db.execSQL("CREATE TABLE IF NOT EXISTS UserModel (UserId TEXT NOT NULL, FirstName TEXT, LastName TEXT, Email TEXT, Phone TEXT, Password TEXT, IsActive INTEGER NOT NULL, Photo TEXT, MediaFile TEXT, LicenseCode TEXT, IsAdmin INTEGER NOT NULL, CompanyId TEXT, ProfileId TEXT, AccountProfileId TEXT, AccountUserId TEXT, PRIMARY KEY(UserId));");
        db.execSQL("CREATE TABLE Temp_UserModel (UserId TEXT NOT NULL, FirstName TEXT, LastName TEXT, Email TEXT, Phone TEXT, Password TEXT, IsActive INTEGER NOT NULL, Photo TEXT, MediaFile TEXT, LicenseCode TEXT, IsAdmin INTEGER NOT NULL, CompanyId TEXT, ProfileId TEXT, AccountProfileId TEXT, AccountUserId TEXT, PRIMARY KEY(UserId));");
        // AccountProfileId and AccountUserId are set to '' for every row; MediaFile comes from
        // createColumns.
        db.execSQL("insert into Temp_UserModel (UserId,FirstName,LastName,Email,Phone,Password,IsActive,Photo,MediaFile,LicenseCode,IsAdmin,CompanyId,ProfileId,AccountProfileId,AccountUserId)" +
                "select UserId,FirstName,LastName,Email,Phone,Password,coalesce(IsActive,0),Photo,MediaFile,LicenseCode,coalesce(IsAdmin,0),CompanyId,ProfileId,'','' from UserModel;");
        db.execSQL("drop table UserModel;");
        db.execSQL("alter table Temp_UserModel rename to UserModel;");
//---------------------------------------Nuevas Tablas----------------------------
        //CompanyInformationModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CompanyInformationModel(CompanyId TEXT NOT NULL, Email TEXT, FacebookLink TEXT, Web TEXT, \n" +
                "Phone1 TEXT, Phone2 TEXT, PRIMARY KEY(CompanyId));");

        //CatalogModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CatalogModel(CatalogId TEXT NOT NULL, Name TEXT, \n" +
                " PRIMARY KEY(CatalogId));");

        //CatalogPermissionModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CatalogPermissionModel(CatalogId TEXT NOT NULL, PermissionId TEXT NOT NULL, \n" +
                " PRIMARY KEY(CatalogId, PermissionId));");

        //ProfileCatalogModel
        db.execSQL("CREATE TABLE IF NOT EXISTS ProfileCatalogModel(ProfileId TEXT NOT NULL, CatalogId TEXT NOT NULL, \n" +
                " PRIMARY KEY(ProfileId, CatalogId));");

        //SatPaymentMethodModel
        db.execSQL("CREATE TABLE IF NOT EXISTS SatPaymentMethodModel(PaymentMethodId INTEGER NOT NULL, Name TEXT, \n" +
                "Description TEXT, Code TEXT, PRIMARY KEY(PaymentMethodId));");

        //CancellationReasonModel
        db.execSQL("CREATE TABLE IF NOT EXISTS CancellationReasonModel(CancellationReasonId INTEGER NOT NULL, Code TEXT, Name TEXT, PRIMARY KEY(CancellationReasonId));");

        //TaxRegimeModel
        db.execSQL("CREATE TABLE IF NOT EXISTS TaxRegimeModel(TaxRegimeId INTEGER NOT NULL, Code TEXT, IsUsedByLegalEntity INTEGER NOT NULL, IsUsedByLegalPerson INTEGER NOT NULL, Name TEXT, PRIMARY KEY(TaxRegimeId));");


        //ACTUALIZA FECHAS DE HORARIO DE VERANO CON EL FIN QUE TENGAN LA HORA EXACTA
        dateDaylightTime(db, "AccountModel", "AccountId", new String[]{"CreateDate"});
        // These calls run after every rebuild, so each named column already holds milliseconds
        // from getDateConvert. Each call also passes the table's key so rows can be updated one by
        // one.
        dateDaylightTime(db, "CashMovement", "CashMovementId", new String[]{"[Date]"});
        dateDaylightTime(db, "CashMovementCancel", "CashMovementCancelId", new String[]{"CancelledDate"});
        dateDaylightTime(db, "CustomerModel", "CustomerId", new String[]{"BirthDay"});
        dateDaylightTime(db, "DatabaseVersion", "DatabaseVersionId", new String[]{"LastUpdate"});
        // Several columns of one table are adjusted together, in one UPDATE per row.
        dateDaylightTime(db, "DateControlModel", "DateControlModelId", new String[]{"LastUpdate", "LicenseLastUpdate"});
        dateDaylightTime(db, "PaymentDetailModel", "PaymentDetailsId", new String[]{"TransactionDate"});
        dateDaylightTime(db, "SaleEntityModel", "SaleEntityModelId", new String[]{"[Date]", "ExpirationDate"});
        dateDaylightTime(db, "ShiftModel", "ShiftId", new String[]{"EndDate", "StartDate"});
        dateDaylightTime(db, "UserAccountModel", "UserId", new String[]{"CreateDate", "ExpirationDate"});
    }

    private static String getDateConvert(String columnName) {
        // Builds an SQL expression, not a value. The expression subtracts the constant from the
        // column, divides by 10000, using integer division when the column holds integers, and
        // adds the device's standard UTC offset with its sign flipped. The offset comes from
        // TimeZone.getDefault() when the string is built and leaves out daylight saving, which
        // dateDaylightTime handles. Example: at UTC-6 the raw offset is -21600000, so a value
        // 10,000,000 above the constant becomes 1000 + 21600000 = 21601000. A null column stays
        // null through the arithmetic.
        return "CASE " + columnName + " WHEN NULL THEN " + columnName + " ELSE (((" + columnName + " - 621355968000000000)/10000) + (" + (TimeZone.getDefault().getRawOffset() * -1) + ")) END";
    }

    /**
     * Si la zona horaria usa horario de verano, a las fechas que caen dentro de él se les resta
     * el ahorro de horario de verano.
     * @param db base de datos local
     * @param tableName donde están los datos
     * @param primaryKey PK necesaria para actualizar los datos
     * @param columns campos a actualizar
     */
    private static void dateDaylightTime(SQLiteDatabase db, final String tableName, final String primaryKey, final String[] columns) {
        try {
            // Zones without daylight time skip the whole pass; otherwise each date is tested on
            // its own below.
            if (!TimeZone.getDefault().useDaylightTime()) {
                //No tiene horario de verano
                return;
            }

            // Builds ",col1,col2" to follow the key in the SELECT. With null or empty columns,
            // only the key is selected and no column gets adjusted.
            StringBuilder colAux = new StringBuilder();
            if (columns != null && columns.length > 0) {
                for (String column : columns) {
                    colAux.append(",").append(column);
                }
            }

            // Column 0 is the primary key and columns 1..n follow the order of the columns array.
            // Names are pasted in as given, so bracketed names like [Date] work the same in this
            // SELECT and in the UPDATE.
            Cursor cursor = db.rawQuery(String.format("Select %s%s FROM %s", primaryKey, colAux.toString(), tableName), null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }

            do {
                // The key is read as a string and bound as the UPDATE's only parameter.
                String id = cursor.getString(0);
                int cantCol = cursor.getColumnCount() - 1; //la columna 0 es la del id
                long date;
                Date dLocal;

                StringBuilder newValues = new StringBuilder();
                // Cursor column ix corresponds to columns[ix - 1], because the key takes cursor
                // column 0.
                for (int ix = 1; ix <= cantCol; ix++) {
                    // Null dates are skipped and stay null.
                    if (cursor.isNull(ix)) {
                        continue;
                    }
                    date = cursor.getLong(ix);
                    dLocal = new Date(date);

                    // Each date is tested against the default zone's daylight rules at that
                    // instant, and only dates inside daylight time change. Example: with 3600000
                    // ms of daylight savings, a stored 1000000000000 that falls in daylight time
                    // is rewritten as 999996400000.
                    if (TimeZone.getDefault().inDaylightTime(dLocal)) {
                        if (newValues.length() > 0) {
                            newValues.append(",");
                        }
                        // Produces fragments like "[Date] = 999996400000", joined by commas when
                        // several columns of the same row change.
                        newValues.append(String.format("%s = %s", columns[ix - 1], date - TimeZone.getDefault().getDSTSavings()));
                    }
                }

                // Rows where no date fell in daylight time get no UPDATE.
                if (newValues.length() > 0) {
                    db.execSQL(String.format("Update %s set %s where %s = ?;", tableName, newValues.toString(), primaryKey), new Object[]{id});
                }

            } while (cursor.moveToNext());

            cursor.close();
        } catch (Exception ex) {
            // A failure stops the pass for this table only, and rows already updated stay changed.
            // The exception is logged and not propagated, so on its own it does not abort
            // migrate's transaction.
            Timber.tag("DaylightTime").e(ex);
        }
    }
}
