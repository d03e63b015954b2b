/*
 * Robolectric tests of moving shift data between the app's Room tables and LocalBackend. The tests
 * stop the backend while work is done, so that the work stays local. They restart it, trigger the
 * upload or download through the UI or through the scheduled job, then compare each local row's
 * stored server id with the single row that server returns from the backend's table. The backend
 * is started before each test and stopped after. Tests that restart it midway keep the order stop,
 * work, start, then sync.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.helpers.JobSchedulerHelper;
import com.dalrodor.nsposventa.helpers.SalesSyncronizeJob;
import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The full upload from My sales and the download of past shifts, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class SyncTest {

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        // Stopped after each test, including those that restarted it with other data.
        LocalBackend.stop();
    }

    /** A shift worked while the server was down, its sale and cash movement cancelled in My sales, then its sync icon. */
    @Test
    public void fullUploadSendsEverythingInOrderAndKeepsTheServerIds() throws Exception {
        Activity pos = Flows.toPos();
        // With the server down, the shift, sale, cash in and both cancels stay local without
        // server ids, so the sync icon later has all of them to send.
        LocalBackend.stop();
        workAShift(pos);
        FragmentActivity sales = (FragmentActivity) Flows.userMenu(pos, pos.getString(R.string.sales_check));
        Flows.tapText(sales, "Rosa Canul");
        RecyclerView rows = sales.findViewById(R.id.rvSales);
        // Four rows for this shift, awaited up to 3 s; on failure the screen's text is the
        // message.
        assertTrue(AppHost.screen(sales), AppHost.waitFor(() -> rows.getChildCount() == 4, 3000));
        rows.getChildAt(1).findViewById(R.id.layoutOptions).performClick();
        ListView menu = Flows.popupMenu();
        // Position 2 of row 1's options menu opens the cancel reason dialog; the sale cancel
        // checked at the end comes from here.
        menu.performItemClick(menu.getChildAt(2), 2, menu.getItemIdAtPosition(2));
        cancel(sales, "Cliente no pagó");
        // Row 2's cancel button cancels the cash movement, whose cancel row is checked below.
        rows.getChildAt(2).findViewById(R.id.layoutShiftItemCancel).performClick();
        cancel(sales, "Error de captura");
        // The server is back before the sync icon is tapped, so the upload reaches it.
        LocalBackend.start();
        Flows.click(sales, R.id.imgSyncSales);
        Flows.awaitDialog();
        Flows.answer(true);
        PosDatabase db = PosDatabase.getInstance(sales);
        // The loading overlay hiding marks the end of the upload; the shift is then flagged as
        // updated.
        assertTrue(AppHost.waitFor(() -> !sales.findViewById(R.id.containerLoading).isShown(), 5000));
        assertTrue(first(db.shiftDao().getAll().toFlowable()).get(0).IsUpdateShift);

        // server() fails unless each table holds exactly one row, so nothing was sent twice.
        JsonObject shift = server("Shift"), movement = server("CashMovement"), sale = server("Sale");
        String shiftId = shift.get("ShiftId").getAsString();
        assertTrue(shift.get("IsClosedShift").getAsBoolean());
        // Each local row must now hold the id the server stored: the shift's ShiftSyncId here,
        // then the balances, the movement, its cancel, the sale and its cancel.
        assertEquals(shiftId, first(db.shiftDao().getAll().toFlowable()).get(0).ShiftSyncId);
        List<BalanceModel> balances = first(db.balanceDao().getAll());
        assertEquals(balances.size(), shift.getAsJsonArray("Balance").size());
        assertTrue(balances.stream().allMatch(balance -> balance.BalanceSync != null));
        // Movement and sale carry the server's shift id, which exists only once the shift has gone
        // up, so the shift was sent before them.
        assertEquals(shiftId, movement.get("ShiftId").getAsString());
        assertEquals(movement.get("CashMovementId").getAsString(), first(db.cashMovementDao().getAll()).get(0).CashMovementIdSync);
        assertEquals(movement.get("CashMovementCancelId").getAsString(), first(db.cashMovementCancelDao().getAll()).get(0).CashMovementCancelIdSync);
        assertEquals(shiftId, sale.get("ShiftId").getAsString());
        // The sale keeps the server's id in SaleId itself, not in a separate sync column like the
        // other tables.
        assertEquals(sale.get("SaleId").getAsString(), first(db.saleEntityDao().getAll().toFlowable()).get(0).SaleId);
        assertEquals(sale.get("SaleCancelledId").getAsString(), first(db.saleCancelledDao().getAll()).get(0).SaleCancelledSyncId);
    }

    /** A shift closed two days ago on this device (uploaded, then dated back on the server); a reinstall; the download icon. */
    @Test
    public void downloadOfPastShiftsFillsTheLocalTablesAndTheLastFolio() throws Exception {
        Activity pos = Flows.toPos();
        // Worked with the server up, so the backend holds this shift, its sale and its movement.
        workAShift(pos);
        JsonObject data;
        // The seed file is the base; its Device, Shift, Sale and CashMovement tables are then
        // replaced by what the backend now holds.
        try (Reader seed = Files.newBufferedReader(Paths.get(LocalBackend.DATA))) {
            data = JsonParser.parseReader(seed).getAsJsonObject();
        }
        for (String table : new String[]{"Device", "Shift", "Sale", "CashMovement"})
            data.add(table, LocalBackend.data(table));
        JsonObject shift = data.getAsJsonArray("Shift").get(0).getAsJsonObject();
        long twoDays = TimeUnit.DAYS.toMillis(2);
        // Both dates are parsed and rewritten with the app's own GSON, so the format stays one the
        // app reads; a shift that ended now ends 48 hours earlier.
        for (String date : new String[]{"StartDate", "EndDate"})
            shift.add(date, HttpClient.GSON.toJsonTree(new Date(HttpClient.GSON.fromJson(shift.get(date), Date.class).getTime() - twoDays)));
        Path file = Files.createTempFile("backend", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The backend restarts on the written file, so it serves the shift with the moved dates.
        LocalBackend.start(file.toString(), 0);

        Context context = AppHost.context();
        // Closing the database first lets its file be deleted; with the preferences also cleared,
        // this acts as a reinstall.
        PosDatabase.getInstance(context).close();
        context.deleteDatabase(PosDatabase.DB_NAME);
        AppPreferences.clear(context);
        pos = Flows.toPos();
        FragmentActivity sales = (FragmentActivity) Flows.userMenu(pos, pos.getString(R.string.sales_check));
        PosDatabase db = PosDatabase.getInstance(context);
        // The reinstalled app starts with no shift, so any shift found later came from the
        // download.
        assertTrue(first(db.shiftDao().getAll().toFlowable()).isEmpty());
        Flows.click(sales, R.id.imgDownloadShift);
        View dialog = Flows.dialog(sales, "DialogShiftDate");
        // The range runs from 3 days ago to 1 day ago, around the shift dated 2 days back, written
        // as dd/MM/yyyy in the default locale.
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        ((TextView) dialog.findViewById(R.id.edtDateInit)).setText(day.format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))));
        ((TextView) dialog.findViewById(R.id.edtDateFinish)).setText(day.format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))));
        ((CompoundButton) dialog.findViewById(R.id.switchOption)).setChecked(true);
        dialog.findViewById(R.id.btnConfirmCancel).performClick();
        // The user's name showing in My sales marks the downloaded shift as listed; waits up to 5
        // s.
        assertTrue(AppHost.waitFor(() -> AppHost.screen(sales).contains("Rosa Canul"), 5000));
        ShiftModel local = first(db.shiftDao().getAll().toFlowable()).get(0);
        assertTrue(local.IsClosedShift);
        assertEquals(shift.get("ShiftId").getAsString(), local.ShiftSyncId);
        assertEquals(shift.getAsJsonArray("Balance").size(), first(db.balanceDao().getAll()).size());
        SaleEntityModel sale = first(db.saleEntityDao().getAll().toFlowable()).get(0);
        assertEquals(server("Sale").get("SaleId").getAsString(), sale.SaleId);
        // One comparison checks both that the sale points at the new local shift and that Serie
        // followed by Folio reads A1.
        assertEquals(local.ShiftId + " A1", sale.ShiftId + " " + sale.Serie + sale.Folio);
        assertEquals(server("CashMovement").get("CashMovementId").getAsString(), first(db.cashMovementDao().getAll()).get(0).CashMovementIdSync);
        // The last folio preference, wiped above, is restored as 1 from the downloaded sale.
        assertEquals(1, AppPreferences.getLastFolio(context));
    }

    /** The app schedules the upload when it starts; a shift and a cash in made offline go up when the system runs the job, which then finishes. */
    @Test
    public void scheduledUploadRunsTheUploadAndFinishes() throws Exception {
        Activity pos = Flows.toPos();
        // getPendingJob gives the job the app registered at start under JOB_SCHEDULER_ID; it must
        // run SalesSyncronizeJob and repeat.
        JobInfo job = AppHost.context().getSystemService(JobScheduler.class).getPendingJob(JobSchedulerHelper.JOB_SCHEDULER_ID);
        assertEquals(SalesSyncronizeJob.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        uploadByJob(pos);
        // The cash in made offline inside uploadByJob now carries the server's id too.
        assertEquals(server("CashMovement").get("CashMovementId").getAsString(), first(PosDatabase.getInstance(pos).cashMovementDao().getAll()).get(0).CashMovementIdSync);
    }

    /** A user refresh that fails on the user login screen leaves no sync marked as running: later uploads still go. */
    @Test
    public void failedUserRefreshDoesNotBlockUploads() throws Exception {
        Activity login = Flows.toUserLogin();
        // The refresh is tapped with the server down, so it fails; the server is back before the
        // login.
        LocalBackend.stop();
        Flows.click(login, R.id.imgUpdate);
        Flows.awaitDialog();
        Flows.answer(true);
        LocalBackend.start();
        Flows.userLogin(login, 0, Flows.OWNER_PWD);
        // The screen after login goes to uploadByJob, whose wait for the finished job and server
        // id check are this test's real assertions.
        uploadByJob(AppHost.next(login, 5000));
    }

    /** A shift opened and a cash in made while the server is down, then the scheduled job run as the system runs it; the shift is up. */
    private static void uploadByJob(Activity pos) throws Exception {
        // Down while the shift is opened and the cash is put in, so only the job can send them.
        LocalBackend.stop();
        Flows.shift(pos, true);
        Flows.cashIn(pos, "100", "Fondo de cambio");
        LocalBackend.start();
        // Built through Robolectric so that its shadow records when the job calls jobFinished.
        SalesSyncronizeJob service = Robolectric.buildService(SalesSyncronizeJob.class).create().get();
        // The job only hands the system's parameters back when it finishes.
        assertTrue(service.onStartJob(null));
        // Waits up to 5 s for jobFinished; only after that is the shift's server id checked.
        assertTrue(AppHost.waitFor(() -> shadowOf(service).getIsJobFinished(), 5000));
        assertEquals(server("Shift").get("ShiftId").getAsString(), first(PosDatabase.getInstance(pos).shiftDao().getAll().toFlowable()).get(0).ShiftSyncId);
    }

    /** Open a shift, sell a sweet bread in cash, a cash in of 100, close the shift. */
    private static void workAShift(Activity pos) {
        Flows.shift(pos, true);
        Flows.sellCash(pos, "Abarrotes", "Pan dulce", "$9.50");
        Flows.cashIn(pos, "100", "Fondo de cambio");
        Flows.shift(pos, false);
    }

    /** The one row of the backend's table. */
    private static JsonObject server(String table) {
        // Fails, naming the table, unless it holds exactly one row.
        assertEquals(table, 1, LocalBackend.data(table).size());
        return LocalBackend.data(table).get(0).getAsJsonObject();
    }

    private static <T> T first(Flowable<T> rows) {
        // blockingFirst waits for the first emission and returns it; the query is subscribed on
        // the io scheduler, not on the test's thread.
        return rows.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** The cancel reason dialog, with the reason typed, confirmed. */
    private static void cancel(FragmentActivity activity, String reason) {
        View dialog = Flows.dialog(activity, "DialogCancelReason");
        ((TextView) dialog.findViewById(R.id.edtCancelReason)).setText(reason);
        assertTrue(dialog.findViewById(R.id.btnConfirmCancel).performClick());
        // Waits up to 3 s for the dialog fragment to leave, which the next step relies on.
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DialogCancelReason") == null, 3000));
    }
}
