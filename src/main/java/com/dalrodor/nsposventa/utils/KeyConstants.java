/*
 * Holds the program's shared constants in one class with no methods, grouped by region markers:
 * analytics event names, fragment and dialog tags, key strings, request and permission codes,
 * intent and package strings, and a few format and version values. Other code reads these fields
 * instead of repeating literals, so two places agree only while they use the same field or the
 * same string value. Most fields are final. The result and request code ints, NOTIFICATION_ID and
 * IsCurrentSync are plain static fields that any code can reassign at runtime, which makes them
 * state shared by the whole process.
 */
package com.dalrodor.nsposventa.utils;

/**
 * Declares only static fields and no constructor, so Java supplies a public no-argument
 * constructor. Instances carry no state of their own, and every read goes through the class name.
 */
public class KeyConstants {

    //region Analytics
    public static final String ANALYTICS_EVENT_WIZARD_INIT = "wizard_init";
    /**
     * The five event-name strings are distinct and written in lowercase with underscores. String
     * comparison is case-sensitive, so a value such as "Start_Checkout" would not equal
     * START_CHECKOUT's "start_checkout".
     */
    public static final String ANALYTICS_EVENT_START_CHECKOUT = "start_checkout";
    public static final String ANALYTICS_EVENT_END_CHECKOUT = "end_checkout";
    public static final String ANALYTICS_EVENT_SHIFT_CLOSE = "shift_close";
    public static final String ANALYTICS_EVENT_SIGN_OUT = "sign_out";
    //endregion

    public static final String KeyPrefCoDi = "codi_preferences";
    /**
     * Anything keyed by these strings is found by the value, not by the field name. Renaming a
     * field is harmless, but editing a value leaves entries already written under the old string
     * unreachable through the new one. KeyPrefCoDi holds a name separate from both entry keys.
     */
    public static final String KeyCoDiReference = "codi_last_reference";
    public static final String KeyCoDiReferenceDate = "codi_reference_date";
    //#region Fragments
    public static final String TagFragmentLogin = "Fragment_Login";
    /**
     * Every value in this block is distinct, so a lookup keyed by one tag can never match another.
     * The values share a Fragment_ prefix but do not always mirror the field name:
     * TagFragmentCatalogList is "Fragment_Catalogs" and TagFragmentListCustomer is
     * "Fragment_CustomerList".
     */
    public static final String TagFragmentSettings = "Fragment_Settings";
    public static final String TagFragmentPOS = "Fragment_POS";
    public static final String TagFragmentCatalogList = "Fragment_Catalogs";
    public static final String TagFragmentOrders = "Fragment_Orders";
    public static final String TagFragmentLicense = "Fragment_License";
    public static final String TagFragmentProduct = "Fragment_Product";
    public static final String TagFragmentProductPrice = "Fragment_Product_Price";
    public static final String TagFragmentProductBundle = "Fragment_Product_Bundle";
    public static final String TagFragmentProductGeneral = "Fragment_Product_General";
    public static final String TagFragmentTaxScheme = "Fragment_TaxScheme";
    public static final String TagFragmentGroup = "Fragment_Group";
    public static final String TagFragmentCustomer = "Fragment_Customer";
    public static final String TagFragmentListCustomer = "Fragment_CustomerList";
    public static final String TagFragmentColors = "Fragment_Colors";
    public static final String TagFragmentUserSettings = "Fragment_UserSettings";
    public static final String TagFragmentPaymentMethod = "Fragment_PaymentMethod";

    //#endregion

    //#region Dialogs
    public static final String DialogAddProduct = "DialogAddProduct";
    /**
     * Most values in this block repeat their field name exactly; for example, DialogAmount is
     * "DialogAmount".
     */
    public static final String DialogProductDetails = "DialogProductDetails";
    public static final String DialogPendingSale = "DialogPendingSale";
    public static final String DialogContact = "DialogContact";
    public static final String DialogAddress = "DialogAddress";
    public static final String DialogCustomerSelect = "DialogCustomerSelect";
    public static final String DialogAmount = "DialogAmount";
    public static final String DialogTicketPreview = "DialogTicketPreview";
    public static final String DialogPrinterSelect = "DialogPrinterSelect";
    public static final String DialogTax = "DialogTax";
    public static final String DialogTaxDetail = "DialogTaxDetail";
    public static final String DialogSelectProduct = "DialogTaxDetail";
    public static final String DialogSaleDetails = "DialogSaleDetails";
    public static final String DialogPaymentDetail = "DialogPaymentDetail";
    public static final String DialogCancelReason = "DialogCancelReason";
    public static final String DialogInvoice = "DialogInvoice";
    public static final String DialogDenomination = "DialogDenomination";

    public static final String DialogCashType = "DialogCashType";
    public static final String DialogShiftType = "DialogShiftType";
    public static final String DialogShiftDate = "DialogShiftDate";
    public static final String DialogShiftResume = "DialogShiftResume";
    public static final String DialogNews = "DialogNews";
    public static final String DialogEmail = "DialogEmail";

    public static final String DialogPaymentProvider = "DialogPaymentProvider";
    //#endregion

    //#region Results
    public static int KeyResultSettings = 100;
    /**
     * These result codes are plain static int, not final, so they are not compile-time constants.
     * A switch cannot use them as case labels, which means if/else comparisons are needed, and any
     * code may reassign them. The values are 100, 101 and then 201 up to 801 in steps of one
     * hundred. None of them repeats another int code in this class.
     */
    public static int KeyResultBoucher = 101;
    public static int KeySalesSyncEnd = 201;
    public static int KeyResultInvoice = 301;

    public static int KeyCodeResultBalance = 401;
    public static int KeyResultPrinter = 501;
    public static int KeyResultSaleDetails = 601;
    public static int KeyResultDiscount = 701;
    public static int KeyResultNewCustomer = 801;
    //#endregion

    //#region Printed Ticket Labels
    public static final String KeyPrintBussinesName = "print_bussines_name";
    /**
     * These are eight distinct keys in lowercase with underscores, a different style from the
     * Arguments block below. For example, KeyPrintCustomer's "PrintCustomer" is a separate key
     * from every value here.
     */
    public static final String KeyPrintBussinesPhone = "print_bussines_phone";
    public static final String KeyPrintBussinesEmail = "print_bussines_email";
    public static final String KeyPrintAddress = "print_address";
    public static final String KeyPrintFiscalAddress = "print_bussines_fiscal_address";
    public static final String KeyPrintTaxIdentifier = "print_bussines_tax_identifier";
    public static final String KeyPrintInvoiceQRCode = "print_invoice_qr_code";
    public static final String KeyPrintInvoiceURL = "print_invoice_url";
    //endregion

    //#region Payment keys, request codes
    public static int PAYMENT_REQUEST = 441;
    /**
     * Request codes 441 to 445 are consecutive and non-final, so the switch and reassignment rules
     * of the result codes above apply. A returned code can be told apart from the 100 to 801 codes
     * by value alone.
     */
    public static int CODI_PAYMENT_REQUEST = 442;
    public static int BLUETOOTH_SETUP_REQUEST = 443;
    public static int BLUETOOTH_ENABLE_REQUEST = 444;
    public static int NETPAY_PAYMENT_REQUEST = 445;
    /**
     * If these strings are used as intent actions or package names, Android compares them exactly.
     * Each one must then match the receiving side character for character, case included.
     */
    public static final String CODI_SETUP_INTENT = "com.dalrodor.paymentservice.codisetup";
    public static final String CODI_PAY_INTENT = "com.dalrodor.paymentservice.codiqr";
    public static final String NETPAY_PAY_INTENT = "com.dalrodor.netpaymini";
    public static final String PAYMENT_APK_PATH = "/NSPOS/nspayments.apk";
    public static final String PAYMENT_ASSET = "nspayments.dat";
    public static final String PAYMENT_PACKAGE = "com.dalrodor.nspayments";
    public static final String NETPAY_PAYMENT_PACKAGE = "com.dalrodor.nspaymentsnetpaymini";
    public static final String PAYMENT_PACKAGE_ACTIVITY = "com.dalrodor.PAYMENT";
    /**
     * These are upper-case extra keys. From PAYMENT_APP_NAME to PAYMENT_COLOR_ACCENT the values
     * begin with APP_ rather than PAYMENT_, so the field name is not a guide to the stored string.
     */
    public static final String PAYMENT_PROVIDER = "PAYMENT_PROVIDER";
    public static final String PAYMENT_COMPANY_ID = "PAYMENT_COMPANY_ID";
    public static final String PAYMENT_ACCOUNT = "PAYMENT_ACCOUNT";
    public static final String PAYMENT_REASON = "PAYMENT_REASON";
    public static final String PAYMENT_REFERENCE = "PAYMENT_REFERENCE";
    public static final String PAYMENT_CUSTOMER_EMAIL = "PAYMENT_CUSTOMER_EMAIL";
    public static final String PAYMENT_CUSTOMER_PASS = "PAYMENT_CUSTOMER_PASS";
    public static final String PAYMENT_AMOUNT = "PAYMENT_AMOUNT";
    public static final String PAYMENT_TIPS = "PAYMENT_TIPS";
    public static final String PAYMENT_DATA = "PAYMENT_DATA";
    public static final String PAYMENT_COMMISSION_PAYER = "PAYMENT_COMMISSION_PAYER";
    public static final String PAYMENT_CURRENCY = "PAYMENT_CURRENCY";
    public static final String PAYMENT_RESPONSE = "PAYMENT_RESPONSE";
    /**
     * PAYMENT_APP_NAME and ARG_PAYMENTS_TITLE_NAME are both "APP_NAME". PAYMENT_TITLE_COLOR,
     * ARG_PAYMENTS_TITLE_COLOR and NS_PRINT_SERVICE_ACTIVITY_TITLE_COLOR are all
     * "APP_TITLE_COLOR". Any map keyed by strings therefore treats each group as a single key.
     */
    public static final String PAYMENT_APP_NAME = "APP_NAME";
    public static final String PAYMENT_TITLE_COLOR = "APP_TITLE_COLOR";
    public static final String PAYMENT_COLOR_ACCENT = "APP_ACCENT_COLOR";
    public static final String PAYMENT_ID = "PAYMENT_ID";
    public static final String PRINT_BLUETOOTH_SETUP_INTENT = "com.dalrodor.nsprintservice.bluetoothsetup";

    /**
     * PAYMENT_CODI_APP_NAME is "PAYMENT_APP_NAME", which is not the value of the field named
     * PAYMENT_APP_NAME ("APP_NAME"). The two are separate keys.
     */
    public static final String PAYMENT_CODI_APP_NAME = "PAYMENT_APP_NAME";
    public static final String ARG_PAYMENTS_TITLE_NAME = "APP_NAME";
    public static final String ARG_PAYMENTS_TITLE_COLOR = "APP_TITLE_COLOR";
    public static final String ARG_PAYMENTS_ORIENTATION = "APP_ORIENTATION";
    /**
     * ARG_PAYMENTS_IS_FULLSCREEN is "APP_FULL_SCREEN" with an underscore, while
     * NS_PRINT_SERVICE_FULLSCREEN is "APP_FULLSCREEN", so these are distinct keys. By contrast,
     * ARG_PAYMENTS_ORIENTATION and NS_PRINT_SERVICE_ORIENTATION share "APP_ORIENTATION".
     */
    public static final String ARG_PAYMENTS_IS_FULLSCREEN = "APP_FULL_SCREEN";
    /**
     * Repeats PAYMENT_COMPANY_ID's value, so either field reads and writes the same entry.
     */
    public static final String ARG_CODI_COMPANY = "PAYMENT_COMPANY_ID";
    public static final String ARG_CODI_IS_HISTORIC = "PAYMENT_HISTORIC";
    /**
     * A lowercase key among the upper-case payment extras around it; it must be used with exactly
     * this casing.
     */
    public static final String KeySatPaymentLastUpdate = "sat_payment_last_update";
    //#endregion

    //#region NSprintservice
    public static final String NSPRINTSERVICE_APK_PATH = "/NSPOS/nsprintservice.apk";
    /**
     * BROADCAST_BLUETOOTH_ACTION, and PRINT_BLUETOOTH_SETUP_INTENT above, begin with this package
     * value but are written out in full rather than built from it. Changing the package string
     * therefore means editing each of them by hand.
     */
    public static final String NSPRINTSERVICE_PACKAGE = "com.dalrodor.nsprintservice";
    public static final String NSPRINTSERVICE_ASSET = "nsprintservice.dat";
    public static final String BROADCAST_BLUETOOTH_ACTION = "com.dalrodor.nsprintservice.bluetooth";
    /**
     * NS_PRINT_SERVICE_ACTIVITY_TITLE is "APP_TITLE_TEXT", not the "APP_NAME" used by the payment
     * title keys. A title passed under one name is not found under the other.
     */
    public static final String NS_PRINT_SERVICE_RESULT_ADDRESS = "RESULT_DEVICE_ADDRESS";
    public static final String NS_PRINT_SERVICE_RESULT_NAME = "RESULT_DEVICE_NAME";
    public static final String NS_PRINT_SERVICE_SELECTED_PRINTER_ADDRESS = "SELECTED_PRINTER_ADDRESS";
    public static final String NS_PRINT_SERVICE_MESSAGE_CODE = "MESSAGE_CODE";
    public static final String NS_PRINT_SERVICE_ERROR_MESSAGE = "ERROR_MESSAGE";
    public static final String NS_PRINT_SERVICE_ACTIVITY_TITLE = "APP_TITLE_TEXT";
    public static final String NS_PRINT_SERVICE_ACTIVITY_TITLE_COLOR = "APP_TITLE_COLOR";
    public static final String NS_PRINT_SERVICE_ORIENTATION = "APP_ORIENTATION";
    public static final String NS_PRINT_SERVICE_FULLSCREEN = "APP_FULLSCREEN";
    //#endregion

    //Permiso para request a camera
    public static final int KeyPermissionCamera = 1001;
    /**
     * Unlike the request codes above, the permission codes are final ints, so they are
     * compile-time constants that can serve as switch case labels. The values 1001 to 1003 do not
     * overlap any other int code in this class.
     */
    public static final int KeyPermissionReadStorage = 1002;
    public static final int KeyPermissionWriteStorage = 1003;

    public static final String NS_LICENSE_FILTER = ".dalrodor.nsposventa.LicenseResult";

    //#region Barcode
    public static final String NS_SALE_FILTER = "com.dalrodor.nsposventa.SaleResult";
    /**
     * NS_SALE_FILTER, NS_JOB_FILTER and NSPOS_BARCODE_ACTION each start with NSPOS_PACKAGE's
     * value, but each is spelled out in full, so nothing keeps them in step with it.
     */
    public static final String NS_JOB_FILTER = "com.dalrodor.nsposventa.JobResult";
    /**
     * JOB_ID is final, and 121 is not shared with any other int in this class.
     */
    public static final int JOB_ID = 121;

    public static final String KeyBarcodeData = "barcoderesponse";

    public static final String NSPOS_DATA_FILTER = "com.dalrodor.DataText";
    public static final String NSPOS_BARCODE_ACTION = "com.dalrodor.nsposventa.BarcodeResponse";
    /**
     * A fully qualified class name kept as a plain string. The compiler does not check it, so
     * moving or renaming that class leaves this value pointing at the old name with no build
     * error.
     */
    public static final String NSPOS_BARCODE_CLASS = "com.dalrodor.nsposventa.helpers.BarcodeScannerReceiver";
    public static final String NSPOS_PACKAGE = "com.dalrodor.nsposventa";
    //#endregion

    public static final String KeyName = "KeyName";

    //region Keys Sync
    public static final String KeyFirstSyncEnd = "firstsyncend";
    public static final String KeyOnBoardingFinish = "onboardingfinish";
    /**
     * A mutable static boolean. It starts false when the class loads, then holds whatever value
     * code last wrote for the rest of the process. It is kept in memory only and is shared by
     * every caller.
     */
    public static boolean IsCurrentSync = false;
    //#endregion

    //#region Notifications
    public static int NOTIFICATION_ID = 955;
    /**
     * CHANNEL_ID is final, whereas NOTIFICATION_ID above is a plain static int that code could
     * reassign. Readers get whatever value it holds at the moment they read it.
     */
    public static final String CHANNEL_ID = "NS_POS_NOTIFICATION";
    //#endregion

    //#region Common pref Keys
    public static final String KeyCompanyDataUpdated = "CompanyDataUpdated";

    /**
     * Values mix casing styles, for example "IsEdit", "DISCOUNT", "KEYBACKGROUND" and
     * "resultBoucher". Lookups are case-sensitive, so use the exact value shown rather than one
     * inferred from the field name.
     */
    public static final String KeyIsEdit = "IsEdit";
    public static final String KeyItemId = "ItemId";
    public static final String KeyCatalog = "Catalog";
    public static final String KeyDiscount = "DISCOUNT";
    public static final String KeyOpenDrawer = "OPENDRAWER";
    public static final String KeyDisplayToolbar = "DISPLAYTOOLBAR";
    public static final String KeyBackground = "KEYBACKGROUND";
    public static final String KeyTimeOut = "TimeOut";
    public static final String KeyButtonDrawer = "BUTTONDRAWER";
    public static final String KeyContinueSale = "KEYCONTINUESALE";
    public static final String KeyCompany = "Company";
    public static final String KeyBoucher = "resultBoucher";

    //endregion

    //#region Settings Keys
    public static final String KeyTaxes = "TAXES";

    /**
     * As in the other blocks, the key actually passed or stored is the value, which may not match
     * the field name. KeyTabOpen is "TabOpenNoProducts" and KeyShowNegativeButton is
     * "SHOWNEGATIVEBUTTON".
     */
    public static final String KeySettingsType = "SettingType";
    public static final String KeyRadius = "Radius";
    public static final String KeyColor = "Color";
    public static final String KeyTabLimit = "TabLimit";
    public static final String KeyTabOpen = "TabOpenNoProducts";
    public static final String KeyShowDenominations = "KeyShowDenominations";
    public static final String KeyPositionX = "PositionX";
    public static final String KeyPositionY = "PositionY";
    public static final String KeyPaperSize = "PaperSize";
    public static final String KeyGridLimitLandscape = "GridLimitLandscape";
    public static final String KeyGridLimitPortrait = "GridLimitPortrait";
    public static final String KeySaleViewType = "SaleViewType";
    public static final String KeyShowNegativeButton = "SHOWNEGATIVEBUTTON";
    public static final String KeySettingsEdited = "SettingsEdited";
    //#endregion

    //#region Generic states
    public static final String KeyIsFirstLoad = "FirstLoad";
    public static final String KeyIsSelectCustomer = "IsSelectCustomer";
    public static final String KeyIsReload = "IsReload";
    //#endregion

    //#region Arguments
    public static final String KeyPrintTicket = "PRINTTICKET";
    /**
     * KeyIdAccount and KeyIdCompany hold "ACCOUNTID" and "COMPANYID", while KeyUserId holds
     * "UserId". These strings are distinct from the payment extras such as PAYMENT_COMPANY_ID.
     */
    public static final String KeyEmailRequest = "EMAILREQUEST";
    public static final String KeyIdAccount = "ACCOUNTID";
    public static final String KeyIdCompany = "COMPANYID";
    public static final String KeyUserId = "UserId";
    public static final String KeyRemain = "KeyRemain";
    public static final String KeyShowRemain = "KeyShowRemain";
    public static final String KeySaleDetail = "SaleDetail";
    public static final String KeyPayOnEndTransaction = "PAYONENDTRANSACTION";
    public static final String KeyMessage = "MESSAGE";
    public static final String KeyPositiveText = "POSITIVETEXT";
    public static final String KeyNeutralText = "NEUTRALTEXT";
    public static final String KeyNegativeText = "NEGATIVETEXT";
    public static final String KeySaleFolio = "SaleFolio";
    public static final String KeyAmount = "AMOUNT";
    public static final String KeyConfirmPay = "CONFIRMPAY";
    public static final String KeyUserLogged = "USERLOGGED";
    public static final String KeyNSInvoice = "NSINVOICE";
    public static final String KeyNSInvoiceVersion = "NSINVOICEVERSION";
    public static final String KeyNSInvoiceStamps = "NSINVOICESTAMPS";
    public static final String KeyProductImages = "PRODUCTIMAGES";
    public static final String KeyFullNameProducts = "FullNameProducts";
    public static final String KeyCashDescription = "CashDescription";
    public static final String KeyModifiersQty = "MODIFIERSQTY";
    public static final String KeySumModifiers = "SUMMODIFIERS";
    public static final String KeySumAmounts = "SUMAMOUNTS";
    public static final String KeyTickeFormat = "TICKETFORMAT";
    public static final String KeyTicketShowTaxes = "TICKETSHOWTAXES";
    public static final String KeyPrintCustomer = "PrintCustomer";
    public static final String KeyPrintCustomerAddress = "PrintCustomerAddress";
    public static final String KeyPrintCustomerPhone = "PrintCustomerPhone";
    public static final String KeyPrintExchangeRate = "PrintExchangeRate";
    public static final String KeyShowTotalAllCurrencies = "ShowTotalAllCurrencies";
    public static final String KeyShowMainAddress = "ShowMainAddress";
    public static final String KeySubtotal = "SUBTOTAL";
    public static final String KeyTotal = "TOTAL";
    /**
     * KeyPrintTotalAllCurrencies and KeyShowTotalAllCurrencies differ only in their prefix.
     * KeyShowSubtotalTax ("ShowSubtotalTax") and KeyPrintSubtotalTax ("SUBTOTALTAX") are separate
     * keys with different casing.
     */
    public static final String KeyPrintTotalAllCurrencies = "PrintTotalAllCurrencies";
    public static final String KeyShowSubtotalTax = "ShowSubtotalTax";
    public static final String KeyPrintSubtotalTax = "SUBTOTALTAX";


    /**
     * KeyTax, KeyValue and KeyCalculation hold "TaxId", "TaxValue" and "TaxCalc", so these general
     * field names map to tax-specific strings.
     */
    public static final String KeyTax = "TaxId";
    public static final String KeyValue = "TaxValue";
    public static final String KeyCalculation = "TaxCalc";
    public static final String KeySaleDetailType = "SaleDetailType";
    public static final String KeySaleDetailList = "SALEDETAILIST";
    public static final String KeyLastFolio = "LastFolio";
    public static final String KeyShiftID = "ShiftId";
    public static final String KeyShiftAmount = "SHIFTAMOUNT";

    public static final String KeyChange = "CHANGE";
    public static final String KeyTaxType = "TaxType";
    public static final String KeyCustomerId = "CustomerId";
    public static final String KeyTitle = "TITLE";
    public static final String KeyPriority = "Priority";
    public static final String KeyAcronym = "KeyAcronym";
    public static final String KeyShiftRequest = "SHIFTREQUEST";
    public static final String KeyShowExchangeRate = "KeyShowExchangeRate";
    public static final String KeyExchangeRate = "KeyExchangeRate";
    public static final String KeySaleID = "SALEID";

    public static final String KeyCustomerAddress = "CustomerAddress";
    public static final String KeyCustomerContacts = "CustomerContact";
    public static final String KeyPaymentMethodId = "PaymentMethodId";
    public static final String KeyCurrencyId = "CurrencyId";
    public static final String KeySaleDelivery = "IsSaleDelivery";
    public static final String KeyLogo = "Logo";
    public static final String KeyPrinterId = "PrinterId";
    public static final String KeyCashMovementType = "MovementType";
    public static final String KeyCancelType = "CancelType";
    public static final String KeyDiscountType = "DiscountType";
    public static final String KeyDiscountAmount = "DiscountAmount";

    public static final String KeyCustomer = "Customer";
    public static final String KeyCashMovement = "CashMovement";
    public static final String KeyCashConcept = "CashConcept";

    public static final String KeyCanDiscount = "CanDiscount";
    public static final String KeyHasPermissionToCancel = "HasPermissionToCancel";
    public static final String KeyHasPermissionToViewMySales = "HasPermissionToViewMySales";
    public static final String KeyShiftSync = "ShiftSync";
    /**
     * Each sync pair joins a capitalised key with a lowercase one: "ShiftSync" with
     * "shiftsyncresult", and "SalesSync" with "syncresult".
     */
    public static final String KeyShiftSyncResult = "shiftsyncresult";

    public static final String KeySalesSync = "SalesSync";
    public static final String KeySyncResult = "syncresult";

    public static final String KeyListBalance = "ListBalance";
    public static final String KeyIsOpenShift = "IsOpenShift";

    /**
     * "CoDiPaymentReference" is distinct from KeyCoDiReference's "codi_last_reference" near the
     * top, so the two never address the same entry.
     */
    public static final String KeyCoDiPaymentReference = "CoDiPaymentReference";
    public static final String KeyUseCoDi = "UseCoDi";
    public static final String KeyHasOpenPrice = "HasOpenPrice";
    public static final String KeyShowCloseDialog = "showCloseDialog";


    //#endregion

    //#region Cash movement  Denomination
    public static final String KeyDenomination = "DenominationModel";
    /**
     * DateInit, DateEnd and IsShiftend drop the Key prefix used elsewhere, but they are still
     * plain string keys whose value equals the field name.
     */
    public static final String DateInit = "DateInit";
    public static final String DateEnd = "DateEnd";
    public static final String IsShiftend = "IsShiftend";
    //#endregion

    //#region News Keys
    public static final Float KeyNewsVersion = 1.5F;
    //#endregion

    //#region Authentication
    public static final String USERKEY = "userKey";
    /**
     * USERKEY and DEVICEID have upper-case field names but camel-case values, "userKey" and
     * "deviceId".
     */
    public static final String DEVICEID = "deviceId";
    //#endregion

    //#region Page section

    public static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * A format pattern with one explicitly indexed integer argument: String.format(SECTION_FORMAT,
     * 3) gives "Page 3". Passing a non-integer argument such as a String throws
     * IllegalFormatConversionException.
     */
    public static final String SECTION_FORMAT = "Page %1$d";
    public static final String KeyItemJson = "ItemJson";
    //#endregion
}
