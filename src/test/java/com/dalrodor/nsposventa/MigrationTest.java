/*
 * Seeds an old-format SQLite file in the files directory, launches the app, and checks that the
 * file was moved to the database path and upgraded. Then it opens the repair screen with two
 * media-store streams registered and checks that both backups hold the upgraded database file and
 * sit where expected.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalrodor.nsposventa.activities.ActivityOnboarding;
import com.dalrodor.nsposventa.activities.RepairActivity;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;

import io.reactivex.schedulers.Schedulers;
import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /**
     * LocalBackend runs only for the span of each test and is stopped after it.
     */
    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /**
     * A Xamarin-era nspos.db3 in the files directory is moved into place and brought to Room's schema at start;
     * the repair screen backs that database up on open and on its Backup button.
     */
    @Test
    public void oldDatabaseIsMigratedAtStartAndTheRepairScreenBacksItUp() throws Exception {
        // Placed in the files directory, not the databases one; start-up has to move it to
        // getDatabasePath for the later checks.
        File old = new File(AppHost.context().getFilesDir(), "nspos.db3");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(old, null);
        // Old-schema rows: version 1.4 and two payment methods, without the enabled, change or new
        // flags the upgraded schema has.
        db.execSQL("CREATE TABLE DatabaseVersion (DatabaseVersionId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Version REAL NOT NULL, LastUpdate INTEGER)");
        db.execSQL("INSERT INTO DatabaseVersion (Version, LastUpdate) VALUES (1.4, 637000000000000000)");
        db.execSQL("CREATE TABLE PaymentMethodModel (PaymentMethodId INTEGER PRIMARY KEY, Description TEXT, Name TEXT, SATCode TEXT, CompanyPaymentMethodId TEXT)");
        db.execSQL("INSERT INTO PaymentMethodModel VALUES (1, 'Efectivo', 'Efectivo', '01', null), (22, 'CoDi', 'CODI', '99', null)");
        db.close();

        Activity splash = AppHost.launch();
        assertEquals(ActivityOnboarding.class, AppHost.next(splash, 5000).getClass());

        assertFalse(old.exists());
        // Room rejects queries on the main thread, so the query is subscribed on the io scheduler
        // and awaited.
        List<PaymentMethodModel> methods = PosDatabase.getInstance(splash).paymentMethodDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, methods.size());
        PaymentMethodModel cash = methods.get(0), codi = methods.get(1);
        // Rows come back in id order: id 1, cash, becomes enabled and allows change without being
        // new, while id 22 becomes enabled and new but allows no change.
        assertTrue(cash.IsEnabled && cash.AllowChange && !cash.IsNew);
        assertTrue(codi.IsEnabled && !codi.AllowChange && codi.IsNew);
        // The stored version must be exactly 2.0 after the upgrade; the delta of 0 demands an
        // exact match.
        assertEquals(2.0, PosDatabase.getInstance(splash).databaseVersionDao().getAll().subscribeOn(Schedulers.io()).blockingFirst().get(0).Version, 0);

        // Two streams, one for the backup the repair screen makes on open and one for its Backup
        // button.
        ByteArrayOutputStream[] backups = Flows.backups(2);
        Uri files = MediaStore.Files.getContentUri("external");
        Activity repair = AppHost.start(new Intent(AppHost.context(), RepairActivity.class));
        repair.findViewById(R.id.btnBackup).performClick();
        byte[] database = Files.readAllBytes(AppHost.context().getDatabasePath("nspos.db3").toPath());
        // Each backup must equal, byte for byte, the database file as it stands after both
        // backups.
        for (ByteArrayOutputStream backup : backups)
            assertArrayEquals(database, backup.toByteArray());
        try (Cursor rows = repair.getContentResolver().query(files, new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            // Exactly two media-store rows, one per backup, and the first lies under
            // Documents/NSPOS with the .nspos extension.
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("Documents/NSPOS", rows.getString(0));
            assertTrue(rows.getString(1).endsWith(".nspos"));
        }
        // The latest toast must be the process-end text.
        assertEquals(repair.getString(R.string.process_end), ShadowToast.getTextOfLatestToast());
    }
}
