/*
 * Hosts a screen that wires a camera code scanner, a toolbar and a floating button, and runs the
 * project's list helpers, formatters and dialogs over sample data. onCreate inflates the view
 * binding, attaches the click handlers and configures the scanner, then hands the root view to
 * setContentView. Tapping the scanner view downloads a PDF through the invoice API and opens it,
 * and each decoded code is shown as a toast on the UI thread. onPause releases the scanner's
 * camera resources, and the two amount callbacks show fixed toasts.
 */
package com.dalrodor.nsposventa;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.ScanMode;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.dalrodor.nsposventa.activities.ActivityBase;
import com.dalrodor.nsposventa.adapters.BackgroundAdapter;
import com.dalrodor.nsposventa.databinding.ActivityMainBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.BackgroundModel;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.enums.EBackground;
import com.dalrodor.nsposventa.enums.ECancelType;
import com.dalrodor.nsposventa.enums.EContactType;
import com.dalrodor.nsposventa.interfaces.IAmountChangeListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.DownloadHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.mLinq;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

public class MainActivity extends ActivityBase implements IAmountChangeListener {

    /**
     * Set in onCreate before any handler can run; testAdapter reaches binding.rvTest through it,
     * so it needs onCreate to have run first.
     */
    private ActivityMainBinding binding;
    /**
     * Created in onCreate; scan starts its preview only after the camera checks pass, and onPause
     * releases it.
     */
    private CodeScanner mCodeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated first because the toolbar, the fab and the scanner view are all reached through
        // the binding before its root becomes the content view.
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        setSupportActionBar(binding.toolbar);

        // Builds two groups, filters them by name, runs the Any checks, then looks up a Person in
        // a mixed list and toasts the index found.
        binding.fab.setOnClickListener(view -> {
            List<GroupModel> testList = new ArrayList<>();

            List<GroupModel> empty = new ArrayList<>();

            GroupModel group1 = new GroupModel();
            group1.GroupId = "1";
            group1.Name = "Uno";

            GroupModel group2 = new GroupModel();
            group2.GroupId = "2";
            group2.Name = "Dos";


            testList.add(group1);
            testList.add(group2);
            // The null check skips null elements, but Name is then read without a check, so a
            // group with a null Name throws NullPointerException here.
            Predicate<GroupModel> where = o -> o != null && o.Name.equals("Uno");

            // With group1 named "Uno" and group2 "Dos", only group1 satisfies the predicate.
            List<GroupModel> results = mLinq.Where(testList, where);
            List<GroupModel> results2 = mLinq.Where(testList, where);

            //Any
            Predicate<GroupModel> any = o1 -> o1.Name.toUpperCase().equals("UNO");
            Predicate<GroupModel> any2 = o -> o.Name.toUpperCase().equals("TRES");
            boolean test = mLinq.Any(testList);
            boolean test2 = mLinq.Any(null);
            boolean test3 = mLinq.Any(testList, any);
            // The list is empty, so any2 has no group to test.
            boolean test4 = mLinq.Any(empty, any2);
            testList.clear();


            // Mixes a String, an Integer, a Boolean, a Double and two Persons; the instanceof
            // check in wherePerson guards the cast so the non-Person entries are passed over.
            List<Object> objects = new ArrayList<>();
            objects.add("This is a String");
            objects.add(1);
            objects.add(false);
            objects.add(20.5);
            objects.add(new Person("Ana", 24));
            objects.add(new Person("Luis", 25));
            // Ana is 24 and Luis is 25, so no element has Age 26 and the toast shows FindIndex's
            // no-match value.
            Predicate<Object> wherePerson = o -> o instanceof Person && ((Person) o).Age == 26;
            int index1 = mLinq.FindIndex(objects, wherePerson);

            // String.valueOf is needed because passing the int directly would pick the makeText
            // overload that takes a string resource id.
            Toast.makeText(this, String.valueOf(index1), Toast.LENGTH_SHORT).show();
        });

        // Parameters (default values)
        mCodeScanner = new CodeScanner(this, binding.containerMain.scannerView);
        mCodeScanner.setAutoFocusEnabled(true);
        mCodeScanner.setFlashEnabled(false);
        // CONTINUOUS mode keeps decoding after each result, so the callback can fire repeatedly
        // while a code stays in view.
        mCodeScanner.setAutoFocusMode(AutoFocusMode.SAFE);
        mCodeScanner.setScanMode(ScanMode.CONTINUOUS);
        //optional listener
        mCodeScanner.setDecodeCallback(result -> {
            // The decode callback may arrive off the main thread, so the toast is posted to the UI
            // thread.
            runOnUiThread(() -> {
                Toast.makeText(MainActivity.this, result.getText(), Toast.LENGTH_SHORT).show();
            });
        });

        // A tap on the scanner view starts the PDF download rather than the camera preview.
        binding.containerMain.scannerView.setOnClickListener(view -> {
            download();
        });

        setContentView(binding.getRoot());
    }

    /**
     * Passes a fixed link and file name to DownloadHelper with the invoice API and content
     * resolver; on success the returned Uri is opened as a PDF, and on failure the ErrorHandler
     * shows its own message.
     */
    private void download() {
        String link = "https://invoicing.example/Invoice/DownLoadPDF?uuid=00000000-0000-0000-0000-000000000001&companyId=00000000-0000-0000-0000-000000000002&serie=F4";
        DownloadHelper.downloadFile(getInvoiceApi(), link, getContentResolver(), "cddaea16-32da-44bc-970c-5026e61811a.pdf", new IServiceListener<Uri>() {
            @Override
            public void onSuccess(Uri result) {
                ApplicationHelper.openPDF(MainActivity.this, result);
            }

            @Override
            public void onError(ErrorHandler error) {
                error.showError(MainActivity.this);
            }
        });

    }

    /**
     * Copies a two-item list and times the copy: the nanosecond delta divided by 1000000 with
     * integer division, so 2500000 ns gives 2 ms.
     */
    private void copy() {
        List<ShiftModel> source = new ArrayList<>();
        ShiftModel item1 = new ShiftModel();
        item1.ShiftId = UUID.randomUUID().toString();
        ShiftModel item2 = new ShiftModel();
        item2.ShiftId = UUID.randomUUID().toString();
        source.add(item1);
        source.add(item2);
        Gson gs = new Gson();
        long startTime = System.nanoTime(); //***get start time
        List<ShiftModel> lTest = new ArrayList<>();
        // Both the copy constructor and addAll copy references, not the ShiftModel objects, so
        // renaming i1 to "Nuevo" also changes source.get(0), and a reads "Nuevo".
        lTest.addAll(new ArrayList<>(source));
        long diff = (System.nanoTime() - startTime) / 1000000; //***elapsed time in milliseconds
        ShiftModel i1 = lTest.get(0);
        i1.ShiftId = "Nuevo";
        String a = source.get(0).ShiftId;
    }

    /**
     * Returns silently if the device has no camera or the permission is not granted;
     * requireNonNull throws if getActivity returns null.
     */
    private void scan() {
        //Check device and permissions for Camera
        if (!Objects.requireNonNull(getActivity()).getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
            return;

        if (!ApplicationHelper.isCameraPermissionGranted(getActivity()))
            return;

        //Start Camera
        mCodeScanner.startPreview();
    }

    /**
     * Calendar.add rolls over month and year boundaries and keeps the time of day; for example,
     * the 30th of a 31-day month plus 3 days gives the 2nd of the next month, and a negative count
     * moves backward.
     */
    private Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days); //minus number would decrement the days
        return cal.getTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause; onResume only calls super, so nothing restarts
        // the preview and startPreview must be called again.
        if (mCodeScanner != null)
            mCodeScanner.releaseResources();
        super.onPause();
    }

    /**
     * Builds four local backgrounds, with ids "a" to "d" for cat, flower, mountain and ocean;
     * Lists.newArrayList keeps that argument order in the adapter.
     */
    private void testAdapter() {

        BackgroundModel pCat = new BackgroundModel();
        pCat.BackgroundId = "a";
        pCat.ImageType = EBackground.CAT;
        pCat.IsLocal = true;

        BackgroundModel pFlower = new BackgroundModel();
        pFlower.BackgroundId = "b";
        pFlower.ImageType = EBackground.FLOWER;
        pFlower.IsLocal = true;

        BackgroundModel pMountain = new BackgroundModel();
        pMountain.BackgroundId = "c";
        pMountain.ImageType = EBackground.MOUNTAIN;
        pMountain.IsLocal = true;

        BackgroundModel pOcean = new BackgroundModel();
        pOcean.BackgroundId = "d";
        pOcean.ImageType = EBackground.OCEAN;
        pOcean.IsLocal = true;

        ArrayList<BackgroundModel> list = Lists.newArrayList(pCat, pFlower, pMountain, pOcean);
        BackgroundAdapter adapter = new BackgroundAdapter();
        adapter.setList(list);

        binding.rvTest.setAdapter(adapter);
    }

    /**
     * Runs the FormatTextUtility date, email, RFC, money-to-text and diacritics helpers on sample
     * input; each result is kept in a local and nothing is shown.
     */
    private void test() {

        Date theDate = FormatTextUtility.getDateWithTimeZone(new Date());
        String date1 = FormatTextUtility.getDateFormat(theDate);
        String date2 = FormatTextUtility.getDateOnlyFormat(theDate);
        Date dateLast = FormatTextUtility.convertToLastDayOfMonth(theDate);
        Date dateF = FormatTextUtility.addDaysAndHour(theDate, 0, "11:59 PM");
        String email1 = "user.name@company.example";
        String email2 = "a.com";
        boolean isOk = FormatTextUtility.isValidEmail(email1);
        boolean isOk2 = FormatTextUtility.isValidEmail(email2);
        String rfcOk = "XAXX010101000";
        // A 13-character sample and a 3-character sample are checked against the RFC validator.
        String rfcOk2 = "MAC";
        boolean isRFCOk = FormatTextUtility.isValidRFC(rfcOk);
        boolean isRFCOk2 = FormatTextUtility.isValidRFC(rfcOk2);
        String txt = FormatTextUtility.moneyToText(1540);

        String to = FormatTextUtility.removeDiacritics("Ésto es un texto con ácéntós");
    }

    private void testDialog() {
        CustomerAddressModel customerAddressModel = new CustomerAddressModel();
        customerAddressModel.AddressId = "";
        customerAddressModel.City = "Mérida";
        customerAddressModel.Country = "México";
        customerAddressModel.CustomerId = "";
        customerAddressModel.District = "";
        customerAddressModel.ExternalNumber = "100";
        customerAddressModel.FullAddress = "Calle Ejemplo";
        customerAddressModel.IsDefault = false;
        customerAddressModel.Reference = "casa ejemplo";
        customerAddressModel.Street = "Calle Ejemplo";
        customerAddressModel.State = "Yucatán";
        customerAddressModel.ZipCode = "12345";

        DialogControl.showDialogAddress(getSupportFragmentManager(), null, true, null);
    }

    /**
     * This and the following helpers each open one DialogControl dialog through the support
     * fragment manager with fixed sample arguments, and none reads a result back.
     */
    private void testDialogAmount() {
        DialogControl.showDialogAmount(getSupportFragmentManager(), 0, 1, true, true, "FC449367-AD9F-4E7E-A5FC-A630D1431E62", 1, 0, true);
    }

    private void testDialogCancelReason() {
        DialogControl.showDialogCancelReason(getSupportFragmentManager(), "", ECancelType.CASH_MOVEMENT, "", null, false, true);
    }

    private void testDialogCashDetail() {
        DialogControl.showCashDetailDialog(getSupportFragmentManager(), "", "", "", "");
    }

    private void testDialogCustomerSelect() {
        DialogControl.showDialogCustomerSelect(getSupportFragmentManager(), null);
    }

    private void testshowDialogContact() {
        // Random UUIDs supply both identifiers, so each call builds a contact with new ids.
        ContactModel contactModel = new ContactModel(UUID.randomUUID().toString(), "1234567890", true, "Ana Soto", EContactType.OTHER, UUID.randomUUID().toString());
        DialogControl.showDialogContact(getSupportFragmentManager(), null, contactModel);

    }

    private void testshowDialogEmail() {
        DialogControl.showDialogEmail(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    private void testshowDialogInvoiceTicket() {
        DialogControl.showDialogInvoiceTicket(getSupportFragmentManager(), null);
    }

    private void testshowDialogDenomination() {
        DenominationModel denominationModel = new DenominationModel();
        denominationModel.Amount = 20;
        denominationModel.Name = "Testing";
        denominationModel.IsEmpty = false;
        DialogControl.showDialogDenomination(getSupportFragmentManager(), null, denominationModel);

    }

    private void testshowDialogNews() {
        DialogControl.showDialogNews(getSupportFragmentManager());
    }

    private void testshowDialogPaymentDetail() {
        DialogControl.showDialogPaymentDetail(getSupportFragmentManager());
    }

    private void testshowDialogPrinterSelect() {
        DialogControl.showDialogPrinterSelect(getSupportFragmentManager(), null);

    }

    /**
     * The sample figures agree: Price 5 times Quantity 1 gives Total 5, which is Subtotal 4 plus
     * Taxes 1.
     */
    private void testshowSaleDetailsDialog() {
        SaleDetailsModel model = new SaleDetailsModel();
        model.SaleDetailsId = "4d0bf053-8d80-4ca8-8065-ea4c66afbebd";
        model.Comments = "this is a comment";
        model.Disccount = 0;
        model.IsModifier = false;
        model.Order = 1;
        model.Price = 5;
        model.Quantity = 1;
        model.Subtotal = 4;
        model.Taxes = 1;
        model.Total = 5;
        model.IsAmountDiscount = false;
        model.IsBundle = false;
        model.QuantityBase = 0;
        model.SaleId = "4d0bf053-8d80-4ca8-8065-ea4c66afbebd";
        model.ProductId = "4d0bf053-8d80-4ca8-8065-ea4c66afbebd";
        model.MainProductId = "4d0bf053-8d80-4ca8-8065-ea4c66afbebd";
        model.PriceWitouthTax = 4;
        model.IsIncluded = false;
        model.OpenPrice = 4;
        model.SaleDiscount = 0;
        model.DiscountPercent = 0;
        model.Modifier = null;
        ProductViewPOS product = new ProductViewPOS();
        product.Name = "Coca-Cola";

        model.Product = product;

        Gson gson = new Gson();
        // By default Gson leaves out null fields, so Modifier does not appear in the JSON, while
        // the nested Product is serialized with its Name.
        String str = gson.toJson(model);
    }

    /**
     * Person.equals compares both Name and Age, so search ("Luis", 25) matches the second entry,
     * while ("Jhon", 25) and ("Luis", 24) match none.
     */
    public void GuavaTest() {
        List<Person> idString = new ArrayList<>(Arrays.asList(
                new Person("Ana", 24),
                new Person("Luis", 25),
                new Person("Pablo", 20),
                new Person("Rivera", 20),
                new Person("Soto", 24)
        ));

        Person search = new Person("Luis", 25);
        Person search2 = new Person("Jhon", 25); //No existe
        Person search3 = new Person("Luis", 24); //No existe

        Person exist1 = mLinq.FirstOrDefault(idString, (p -> p.equals(search)));//Sin cast. Con equals definido
        Person exist2 = mLinq.FirstOrDefault(idString, (p -> p.equals(search2)));
        Person exist3 = mLinq.FirstOrDefault(idString, (p -> p.equals(search3)));

        //Otra Prueba con objetos
        boolean resultBool = search.Name.equals(search2.Name);
        boolean resultBool2 = search.Name.equals(search3.Name);


        //Ordenar por defecto Ascendiendo
        Collections.sort(idString);
        // The natural order sorts by Age only, and the sort is stable, so the list becomes Pablo,
        // Rivera, Ana, Soto, Luis (ages 20, 20, 24, 24, 25). Reversing gives Luis, Ana, Soto,
        // Pablo, Rivera.
        Collections.sort(idString, Collections.reverseOrder());
        // Sorting by name gives Ana, Luis, Pablo, Rivera, Soto; the getter-based comparator on the
        // next line produces the same order.
        Collections.sort(idString, (p1, p2) -> p1.Name.compareTo(p2.Name));
        Collections.sort(idString, (p1, p2) -> p1.getName().compareTo(p2.getName()));


        //Filtrar por individual
        Predicate<Person> morethan20 = p -> p.Age > 20 || p.Name.equals("Pablo");
        Predicate<Person> morethan30 = p -> p.Age > 30;
        List<Person> filtrado = mLinq.Where(idString, morethan20);
        List<Person> filtradoEmpty = mLinq.Where(idString, morethan30);

        // The adds run inside a try so that, if the returned list rejects changes, the exception
        // is logged through Timber instead of ending the method.
        try {
            for (Person p : filtrado) {
                p.Age = 20;
                String nombre = p.Name;
            }

            filtrado.add(new Person("Add one", 99));
            filtrado.add(1, new Person("Add two", 90));
        } catch (Exception e) {
            Timber.e(e);
        }

        //Existe
        Predicate<Person> existe_montoy = x -> x.Name.toUpperCase().equals("Rivera".toUpperCase());
        Predicate<Person> no_existe = x -> x.Name.toUpperCase().equals("Mario".toUpperCase());
        int index = mLinq.FindIndex(idString, existe_montoy);
        int index2 = mLinq.FindIndex(idString, no_existe);


        //Recuperar un objeto
        Predicate<Person> mayorACuatro = x -> x.Age > 24;
        Predicate<Person> menorACuatro = x -> x.Age < 24;
        Predicate<Person> igualACuatro = x -> x.Age == 24;
        Predicate<Person> igualATreinta = x -> x.Age == 30;

        Person p1 = mLinq.FirstOrDefault(idString, mayorACuatro);
        Person p2 = mLinq.FirstOrDefault(idString, menorACuatro);
        Person p3 = mLinq.FirstOrDefault(idString, igualACuatro);
        Person p4 = mLinq.FirstOrDefault(idString, igualATreinta);

        //Select solo una propiedad
        List<String> soloNombre = mLinq.Select(idString, p -> p.Name);
        // Wrapped in a try for the same reason as the adds above: a list that rejects set is
        // logged rather than thrown.
        try {
            soloNombre.set(1, "xD");
        } catch (Exception e) {
            Timber.e(e);
        }
        //Sumar
        double sumaEdades = mLinq.Sum(idString, p -> (double) p.Age);

        //Skip and Take
        List<String> idS = new ArrayList<>();
        idS.add("1");
        idS.add("2");
        idS.add("3");
        idS.add("4");
        // Counts of 3, 4 and 5 on a four-element list cover fewer than, exactly and more than its
        // size, for both Take and Skip.
        List<String> take_3 = mLinq.Take(idS, 3);
        List<String> take_4 = mLinq.Take(idS, 4);
        List<String> take_5 = mLinq.Take(idS, 5);
        List<String> skip_3 = mLinq.Skip(idS, 3);
        List<String> skip_4 = mLinq.Skip(idS, 4);
        List<String> skip_5 = mLinq.Skip(idS, 5);
        Toast.makeText(this, "Finished", Toast.LENGTH_LONG).show();
    }

    //Funciones de Fecha
    public void fechas() throws ParseException {
        Date printNow = new Date();
        String sF = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(sF, Locale.getDefault());
        String sdfstring = "dd/MM/yyyy HH:mm:ss";
        SimpleDateFormat sdfToSend = new SimpleDateFormat(sdfstring, Locale.getDefault());
        String ss = sdf.format(printNow);
        // The deprecated constructor counts years from 1900 and months from zero, so this is local
        // midnight one day before dateC; with no clock change between them, diff is -86400000 and
        // diff2 is 172800000.
        Date data = new Date(120, 11, 30);
        String dateC = "31/12/2020";
        Date dateActual = data;
        Date dateFromServer = sdf.parse(dateC);
        long diff = dateActual.getTime() - dateFromServer.getTime();
        /**mayor a un día**/
        long diff2 = dateFromServer.getTime() -
                (dateActual.getTime() - 86400000);
        /**las 59:59 segundos es una diferencia de un día menos un milisegundo
         * diferencia igual a un día y menos un milisegundo**/
        long testDate1 = dateC.length() == "31/12/2020".length() == true ? data.getTime() - (dateActual.getTime() + (86400000 - 1)) : dateFromServer.getTime() - (dateActual.getTime() + 3600000);
        long testDate2 = dateC.length() == "31/12/2020".length() == true ? dateActual.getTime() - (dateFromServer.getTime() + (86400000)) : dateFromServer.getTime() - (dateActual.getTime() + 3600000);
        //Si es mayor a 59:59 segundos devuelve true
        boolean isDate = testDate1 > 0;
        boolean isDate2 = testDate2 >= 0;
        // parse(String) stops once the pattern is satisfied and ignores the rest, so the time is
        // dropped and this gives midnight of that day; sdfToSend keeps 23:59:59.
        Date date2Compare = sdf.parse("31/12/2020 23:59:59");
        Date date2Compare2 = sdfToSend.parse("31/12/2020 23:59:59");
    }

    @Override
    public void OnAmountChange(double amount, double exchangeRate) {
        Toast.makeText(this, "OnAmountChange is Working", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnAmountCancel() {
        Toast.makeText(this, "OnAmountCancel is Working", Toast.LENGTH_SHORT).show();
    }
}
