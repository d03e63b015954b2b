/*
 * Checks the Room database under Robolectric, and the LoadDataHelper queries the POS runs on it.
 * The tests cover the rows a fresh install seeds, the migration of a version-1 file, a sale stored
 * and read back with its relations, and the totals for closing a shift. start launches the app, so
 * the database is created by the app's own opening code. shift and sale then seed the rows that
 * the sale and balance tests need. run and get block on each Completable, Single or Maybe on the
 * io scheduler, so every step finishes before the next assertion.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.enums.TaxSchemeType;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * The currency id used for the opening fund and for the cash movements in the balance test.
     */
    private static final String MXN = "FC449367-AD9F-4E7E-A5FC-A630D1431E62";

    private final Context context = AppHost.context();

    @Test
    public void freshInstallHasTheSeedRows() {
        // Set before the app starts, so the printer row seeded on first run takes this model, as
        // the last assertion checks.
        ShadowBuild.setModel("D1");
        PosDatabase db = start();
        assertEquals(2, get(db.applicationDao().getAll().firstOrError()).size());
        assertEquals(4, get(db.backgroundDao().getAll()).size());
        assertEquals("MXN", get(db.currencyDao().getDefaultCurrency()).Code);
        assertEquals(2, get(db.databaseVersionDao().getAll().firstOrError()).get(0).Version, 0);
        assertEquals("D1", get(db.printerDao().getAll()).get(0).Model);
    }

    /** A file of version 1 (today's schema without what MIGRATION_1_2 … 13_14 add) opens at version 14. */
    @Test
    public void versionOneFileUpgrades() {
        // Lets Room write today's full schema to the database file first; the loops below then
        // remove from it what the migrations add.
        PosDatabase current = Room.databaseBuilder(context, PosDatabase.class, PosDatabase.DB_NAME).build();
        // Room opens the file lazily, so this call forces it to be created before the builder is
        // closed.
        current.getOpenHelper().getWritableDatabase();
        // Closed so the raw SQLiteDatabase below is the only connection while the schema is cut
        // back.
        current.close();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath(PosDatabase.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (String table : new String[]{"CompanyInformationModel", "CatalogModel", "CatalogPermissionModel", "ProfileCatalogModel",
                "CancellationReasonModel", "TaxRegimeModel", "SatPaymentMethodModel", "LogModel"})
            old.execSQL("DROP TABLE " + table);
        // Each string names a table and then the columns to drop from it; for example, "UserModel
        // AccountProfileId AccountUserId" drops those two columns from UserModel.
        for (String columns : new String[]{"PrinterModel PrintMethod CashMovementCopies IsAutoCutCashMovement HasCashDrawerInCashMovement Caption",
                "PaymentMethodModel IsNew AllowChange AutoCaptureShiftEnd SyncId UpdateRequired LastUpdate IsSync", "CompanyPaymentModel Password",
                "GroupModel SyncId UpdateRequired LastUpdate Code", "ModifierGroupModel SyncId UpdateRequired LastUpdate Code",
                "UserModel AccountProfileId AccountUserId", "MXFiscalInformationModel TaxRegimeCode", "TaxSchemeModel SyncId UpdateRequired LastUpdate",
                "TaxModel SyncId UpdateRequired LastUpdate", "ProductViewPOS SyncId UpdateRequired LastUpdate", "SaleDetailTaxModel OperationType OrderPriority"}) {
            // names[0] is the table, so the loop below starts at 1.
            String[] names = columns.split(" ");
            for (int i = 1; i < names.length; i++)
                old.execSQL("ALTER TABLE " + names[0] + " DROP COLUMN " + names[i]);
        }
        // Two payment methods written with only the old columns, so the migrations have to fill in
        // the new flags for existing rows.
        old.execSQL("INSERT INTO PaymentMethodModel (PaymentMethodId, Name, SATCode, IsEnabled) VALUES (1, 'Efectivo', '01', 1), (25, 'Vales', '99', 1)");
        // Sets the file's user_version to 1, so the next open runs every migration starting from
        // version 1.
        old.setVersion(1);
        old.close();

        List<PaymentMethodModel> methods = get(start().paymentMethodDao().getAll());
        // After migration, method 1 comes out allowing change, not new and synced, while method 25
        // comes out as new and not allowing change.
        assertTrue(methods.get(0).AllowChange && !methods.get(0).IsNew && methods.get(0).IsSync);
        assertTrue(!methods.get(1).AllowChange && methods.get(1).IsNew);
    }

    /** The POS path: a product found by name and by barcode becomes a sale line; the sale and its rows come back whole. */
    @Test
    public void saleIsWrittenAndReadBackWithItsRows() {
        PosDatabase db = start();
        ShiftModel shift = shift(db);
        // The tax scheme named "iva" that the product below refers to through TaxSchemeId.
        run(db.taxSchemeDao().insert(new TaxSchemeModel("iva", "IVA 16%", true, "002")));
        // A 16% percentage tax in that scheme; it gives the 0.16 TaxValue checked on the sale
        // line.
        run(db.taxSchemesTaxesDao().insert(new TaxSchemesTaxesModel("iva16", 0.16, ETaxType.Percentage, TaxSchemeType.Transferred, 1, null, 0, "t", "iva")));
        ProductViewPOS coffee = new ProductViewPOS("p1", null);
        coffee.CompanyId = "c1";
        coffee.Name = "Café de olla";
        coffee.BarCode = "7501000000017";
        coffee.Price = 20;
        coffee.IsEnabled = true;
        coffee.TaxSchemeId = "iva";
        run(db.productViewPOSDao().insert(coffee));

        // The search text "OLLA" is uppercase and matches the product's lowercase name, so the
        // name lookup must ignore case.
        assertEquals("p1", get(LoadDataHelper.getProducts(context, "c1", "OLLA", 50)).get(0).ProductId);
        ProductViewPOS scanned = get(LoadDataHelper.getProductBarcode(context, "7501000000017"));
        // Two units at price 20 are 40, and 16% tax adds 6.4, so the line total is 46.4, the same
        // total passed to sale below.
        List<SaleDetailsModel> lines = SaleDetailsModel.ToDetailsModel("v1", Collections.singletonList(SaleDetailsModel.GetSaleDetailFromProduct(scanned, 2, false, false)));
        sale(db, "v1", shift, lines, 46.4, 1);

        SaleEntityModel back = get(LoadDataHelper.getSale(context, "v1", true, true, true, true, false, false, false, true));
        assertEquals(46.4, back.SaleTotals.Total, 0);
        assertEquals("Ana", back.SaleInformation.User.FirstName);
        SaleDetailsModel line = back.SaleDetails.get(0);
        assertEquals("Café de olla", line.Product.Name);
        // The line total is computed with doubles, so it is compared within 1e-9; the sale total
        // above is the stored value and is compared exactly.
        assertEquals(46.4, line.Total, 1e-9);
        assertEquals(0.16, line.SaleDetailTaxes.get(0).TaxValue, 0);
        assertEquals("MXN", back.PaymentDetails.get(0).Currency.Code);
        // The only sale of serie "A" was stored with folio 1, and the helper returns 2 for that
        // serie.
        assertEquals(2, (int) get(LoadDataHelper.getLastFolio(context, "A")));
    }

    /** Closing a shift: cash counts sales, the fund and the cash movements; a cancelled sale or movement counts for nothing. */
    @Test
    public void shiftBalancesAddUpPaymentsFundAndCashMovements() {
        PosDatabase db = start();
        ShiftModel shift = shift(db);
        // An opening fund of 200 counted in the cash balance of this shift.
        run(db.balanceDao().insert(new BalanceModel("fund", null, 200, true, 1, 1, shift.ShiftId, MXN, 0)));
        // v1 pays 500 with method 1 and v3 pays 99 with method 1; v2 pays 300 with method 4.
        sale(db, "v1", shift, Collections.emptyList(), 500, 1);
        sale(db, "v2", shift, Collections.emptyList(), 300, 4);
        sale(db, "v3", shift, Collections.emptyList(), 99, 1);
        // Cancelling v3 removes its 99 from the cash balance.
        run(LoadDataHelper.cancelSale(context, "v3", "error"));
        // A 100 cash-in, a 50 cash-out, and a 1000 cash-in that is cancelled and must not count.
        for (Object[] move : new Object[][]{{"in", ECashMovementType.CashIn, 100.0, false}, {"out", ECashMovementType.CashOut, 50.0, false}, {"x", ECashMovementType.CashIn, 1000.0, true}}) {
            CashMovement movement = new CashMovement(MXN);
            movement.CashMovementId = (String) move[0];
            movement.ECashMovementType_2 = (ECashMovementType) move[1];
            movement.Amount = (double) move[2];
            movement.IsCancelled = (boolean) move[3];
            movement.ShiftId = shift.ShiftId;
            run(db.cashMovementDao().insert(movement));
        }

        List<BalanceModel> balances = get(LoadDataHelper.getBalancePaymentMethods(context, shift, false));
        // Cash first: 500 + 200 + 100 − 50 = 750, with the cancelled sale and movement left out;
        // the card balance is the 300 of v2 alone.
        assertEquals(2, balances.size());
        assertEquals(750, balances.get(0).Amount, 1e-9);
        assertEquals(300, balances.get(1).Amount, 1e-9);
    }

    /** The app started from its launcher until it leaves the splash, and the database it opened there. */
    private PosDatabase start() {
        // Waits up to 5 s for the launcher to move on from the splash.
        AppHost.next(AppHost.launch(), 5000);
        return PosDatabase.getInstance(context);
    }

    private ShiftModel shift(PosDatabase db) {
        // The user "u1", which sale() puts on each sale's information, so the read-back can reach
        // the user's name.
        UserModel user = new UserModel();
        user.UserId = "u1";
        user.FirstName = "Ana";
        run(db.userDao().insert(user));
        ShiftModel shift = new ShiftModel();
        shift.ShiftId = "turno";
        shift.UserId = "u1";
        shift.StartDate = new Date();
        run(db.shiftDao().insert(shift));
        PaymentMethodModel cash = new PaymentMethodModel(1, "Efectivo", "Efectivo", "01", true, null);
        PaymentMethodModel card = new PaymentMethodModel(4, "Tarjeta", "Tarjeta de crédito", "04", true, null);
        // Both methods are flagged AutoCaptureShiftEnd, and the balance test expects exactly these
        // two rows back.
        cash.AutoCaptureShiftEnd = card.AutoCaptureShiftEnd = true;
        run(db.paymentMethodDao().insertAll(Arrays.asList(cash, card)));
        return shift;
    }

    /** Stores a pending sale as the POS does, then pays it in full with the given method. */
    private void sale(PosDatabase db, String id, ShiftModel shift, List<SaleDetailsModel> lines, double total, int method) {
        SaleTotalsModel totals = new SaleTotalsModel();
        totals.Total = total;
        SaleInformationModel information = new SaleInformationModel();
        information.UserId = "u1";
        // Folio 1 and serie "A" for every sale stored through this helper.
        SaleEntityModel sale = SaleEntityModel.GetSale(id, "c1", 1, "A", lines, shift, information, totals, null, false);
        run(LoadDataHelper.insertSale(context, sale));
        // The payment uses the method looked up by its id as a string and the database's default
        // currency.
        PaymentDetailModel payment = get(db.paymentMethodDao().findById(String.valueOf(method)))
                .toPaymentDetailModel(id, method, get(db.currencyDao().getDefaultCurrency()));
        // Reusing the sale id gives each sale's single payment its own key.
        payment.PaymentDetailsId = id;
        // Paying the whole total is what the balance sums rely on.
        payment.Amount = total;
        sale.PaymentDetails = Collections.singletonList(payment);
        run(LoadDataHelper.paySale(context, sale));
    }

    private static void run(Completable completable) {
        // Subscribing on the io scheduler keeps the database work off the test's main thread,
        // where Room refuses to run queries by default.
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static <T> T get(Maybe<T> maybe) {
        // blockingGet on an empty Maybe returns null, so a missing row shows up as a null here
        // rather than as an error.
        return maybe.subscribeOn(Schedulers.io()).blockingGet();
    }
}
