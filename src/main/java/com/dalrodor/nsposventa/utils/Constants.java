/*
 * Holds the app's service addresses, route paths, keys and fixed settings, with each address
 * chosen by one build-mode constant. Each domain getter switches on BuildMode and returns a dev,
 * demo, alpha or release base address. Callers append a route path taken from a public constant or
 * one of the path getters, then fill any %n$s or {n} positions themselves. Every field is static
 * final, so the environment is fixed for the whole run and changes only by editing BuildMode. The
 * storage getters use the same switch but group alpha with release and demo with dev.
 */
package com.dalrodor.nsposventa.utils;

import com.dalrodor.nsposventa.enums.EBuildMode;

//**para cambiar los entorno de Desarrollo a Produccion, ir a la variable BuildMode de esta classe**
public class Constants {
    //FIREBASE
    public static final String FirebaseAccountId = "AccountId";
    public static final String FirebaseCompanyId = "CompanyId";
    public static final String FirebaseDeviceId = "DeviceId";
    public static final String FirebaseUserId = "UserId";

    //Url para ayuda
    public static final String HelpCoDi = "7e41b5fc-1395-48f3-6b72-08d9aa15859b";
    public static final String HelpNetPay = "76383337-d76b-40b0-41bb-08d9aa20b569";
    public static final String HelpSrPago = "cdee21d0-8cad-41d3-13d0-08d9a9f91d82";
    public static final String language = "es-MX";
    /**
     * Two %s positions, filled in order by String.format: first an article id such as one of the
     * Help* constants above, then a language tag such as the language constant.
     */
    public static final String UrlHelp = "https://help.salespoint.example/Article?articleId=%s&Language=%s";

    // Build Envirement
    private static final EBuildMode BuildMode = EBuildMode.RELEASE;

    public static final String UrlSupportNS = "https://www.vendor.example/soporte";
    public static final String phoneSupportNS = "tel:+520000000000";
    public static final String UrlTermsAndConditions = "https://www.diningapp.example/aviso-de-privacidad";

    /**
     * Returns the one BuildMode value that every switch in this class reads. Because it is final,
     * all getters answer for the same environment for the whole process, and moving to another
     * environment means editing BuildMode and rebuilding.
     */
    public static EBuildMode GetBuildMode() {
        return BuildMode;
    }

    //Get Rest Url
    //region Url Web
    public static String GetRestDomain() {
        // Dev, demo and alpha addresses are written inline. Release and any mode not named here
        // fall to the default and return NSPOSApiDomain.
        switch (BuildMode) {
            case DEV:
                return "http://devapipos.vendor-dev.example/";
            case DEMO:
                return "https://demoapipos.vendor.example/";
            case ALPHA:
                return "https://alphaapipos.vendor.example/";
            case RELEASE:
            default:
                return NSPOSApiDomain;
        }
    }

    /**
     * Same shape as GetRestDomain, but for the web front end: inline strings for the three
     * non-release modes, and NSPOSWebDomain for release and anything else. GetLoginUrl builds on
     * this value.
     */
    public static String GetWebDomain() {
        switch (BuildMode) {
            case DEV:
                return "http://devpos.vendor-dev.example/";
            case DEMO:
                return "https://demopos.vendor.example/";
            case ALPHA:
                return "https://alphapos.vendor.example/";
            case RELEASE:
            default:
                return NSPOSWebDomain;
        }
    }

    /**
     * Inline non-release values again. Release and unlisted modes get NSLicenceApiDomain.
     */
    public static String GetLicenceDomain() {
        switch (BuildMode) {
            case DEV:
                return "http://devapilicense.vendor-dev.example/";
            case DEMO:
                return "https://demoapilicense.vendor.example/";
            case ALPHA:
                return "https://apilicense.vendor.example/";
            case RELEASE:
            default:
                return NSLicenceApiDomain;
        }
    }

    /**
     * There is no ALPHA case here, so alpha falls to the default and uses the release
     * AccountApiDomain. AlphaAccountApiDomain is defined as that same value.
     */
    public static String GetAccountApiDomain() {
        switch (BuildMode) {
            case DEV:
                return DevAccountApiDomain;
            case DEMO:
                return DemoAccountApiDomain;
            case RELEASE:
            default:
                return AccountApiDomain;
        }
    }

    /**
     * Appends lower-case "api/" to the account domain, whose trailing slash keeps a single
     * separator. The Account*Url route constants below carry no leading slash, which matches this
     * form.
     */
    public static String GetAccountApiUrl() {
        return GetAccountApiDomain() + "api/";
    }

    /**
     * Like GetAccountApiDomain, this has no alpha case, so alpha receives the release
     * AccountWebDomain.
     */
    public static String GetAccountWebUrl() {
        switch (BuildMode) {
            case DEV:
                return DevAccountWebDomain;
            case DEMO:
                return DemoAccountWebDomain;
            case RELEASE:
            default:
                return AccountWebDomain;
        }
    }

    //endregion

    //region Url Rest
    private static final String NSPOSApiDomain = "https://apipos.vendor.example/";
    /**
     * The alpha, dev and demo fields in these three groups repeat the literals written inline in
     * GetRestDomain, GetWebDomain and GetLicenceDomain. Those getters return the inline literals,
     * not these fields, so a change to one must be copied to the other.
     */
    private static final String AlphaNSPOSApiDomain = "https://alphaapipos.vendor.example/";
    private static final String DevNSPOSApiDomain = "http://devapipos.vendor-dev.example/";
    private static final String DemoNSPOSApiDomain = "https://demoapipos.vendor.example/";

    private static final String NSPOSWebDomain = "https://app.salespoint.example/";
    private static final String AlphaNSPOSWebDomain = "https://alphapos.vendor.example/";
    private static final String DevNSPOSWebDomain = "http://devpos.vendor-dev.example/";
    private static final String DemoNSPOSWebDomain = "https://demopos.vendor.example/";

    private static final String NSLicenceApiDomain = "https://license-api.vendor-cloud.example/";
    private static final String AlphaNSLicenceApiDomain = "https://apilicense.vendor.example/";
    private static final String DevNSLicenceApiDomain = "http://devapilicense.vendor-dev.example/";
    private static final String DemoNSLicenceApiDomain = "https://demoapilicense.vendor.example/";

    private static final String AccountApiDomain = "https://apiaccount.vendor.example/";
    /**
     * Alpha shares the release account addresses, both for the API here and for the web address
     * below.
     */
    private static final String AlphaAccountApiDomain = AccountApiDomain;
    private static final String DevAccountApiDomain = "http://devapiaccount.vendor-dev.example/";
    private static final String DemoAccountApiDomain = "https://demoapiaccount.vendor.example/";
    private static final String AccountWebDomain = "https://account.vendor.example/";
    private static final String AlphaAccountWebDomain = AccountWebDomain;
    private static final String DevAccountWebDomain = "http://devaccount.vendor-dev.example/";
    private static final String DemoAccountWebDomain = "https://demoaccount.vendor.example/";

    /**
     * Storage connection strings in semicolon-separated key=value form. Only two exist, so
     * GetBlobConnectionString maps the build modes onto these two.
     */
    private static final String ReleaseStorageConnectionString = "DefaultEndpointsProtocol=https;AccountName=<STORAGE_ACCOUNT_NAME>;AccountKey=<STORAGE_ACCOUNT_KEY>;EndpointSuffix=core.windows.net";
    private static final String DevStorageConnectionString = "DefaultEndpointsProtocol=https;AccountName=<DEV_STORAGE_ACCOUNT_NAME>;AccountKey=<DEV_STORAGE_ACCOUNT_KEY>;EndpointSuffix=core.windows.net";

    /**
     * Two positions: %1$s is the account id and %2$s the rest of the blob path. GetProductBlobUrl
     * fills both in one call.
     */
    private static final String ReleaseNSPosStorageUrl = "https://storage05.blob.example/nspos/%1$s/%2$s";
    private static final String DevNSPosStorageUrl = "https://storage53.blob.example/nspos/%1$s/%2$s";

    /**
     * Both account storage addresses end in the same "account/" text as BlobAccountContainerName.
     */
    private static final String ReleaseAccountStorageUrl = "https://storage05.blob.example/account/";
    private static final String DevAccountStorageUrl = "https://storage53.blob.example/account/";
    //region Autorized App
    private static final String AuthorizedApp = "<AUTHORIZED_APP_ID>";
    private static final String DevAuthorizedApp = "<DEV_AUTHORIZED_APP_ID>";
    private static final String DemoAuthorizedApp = "<DEMO_AUTHORIZED_APP_ID>";
    private static final String AlphaAuthorizedApp = "<AUTHORIZED_APP_ID>";
    /**
     * There is no alpha case here, so alpha returns AuthorizedApp. AlphaAuthorizedApp holds the
     * same text.
     */
    public static String getAuthorizedApp() {
        switch (BuildMode) {
            case DEV:
                return DevAuthorizedApp;
            case DEMO:
                return DemoAuthorizedApp;
            case RELEASE:
            default:
                return AuthorizedApp;
        }
    }
    //endregion

    //region URL Invoice
    private static final String InvoiceDomain = "https://facturacion.vendor.example/";
    public static final String InvoiceTicket = "Api/Invoice/Invoice";
    /**
     * Same environment switch, with inline non-release addresses. Release and unlisted modes
     * return InvoiceDomain. GetInvoiceTicketURL puts its download path after this result.
     */
    public static String GetInvoiceDomain() {
        switch (BuildMode) {
            case DEV:
                return "http://devfacturacion.vendor-dev.example/";
            case DEMO:
                return "https://demofacturacion.vendor.example/";
            case ALPHA:
                return "https://alphafacturacion.vendor.example/";
            case RELEASE:
            default:
                return InvoiceDomain;
        }
    }

    private static final String InvoiceApiDomain = "https://apifacturacion.vendor.example/";
    private static final String AlphaApiInvoiceDomain = "https://alphaapifacturacion.vendor.example/";
    private static final String DevApiInvoiceDomain = "http://devapifacturacion.vendor-dev.example/";
    private static final String DemoApiInvoiceDomain = "https://demoapifacturacion.vendor.example/";
    /**
     * Unlike the portal getter above, this one returns named fields for every mode. Changes for
     * dev, demo or alpha therefore go in those fields.
     */
    public static String GetInvoiceApiDomain() {
        switch (BuildMode) {
            case DEV:
                return DevApiInvoiceDomain;
            case DEMO:
                return DemoApiInvoiceDomain;
            case ALPHA:
                return AlphaApiInvoiceDomain;
            case RELEASE:
            default:
                return InvoiceApiDomain;
        }
    }

    //CatalogCFDI
    private static final String CatalogCFDIDomain = "https://catalogcfdi-api.vendor-cloud.example/";
    private static final String AlphaCatalogCFDIDomain = "https://apicatalogcfdi.vendor.example/";
    private static final String DevCatalogCFDIDomain = "http://devapicatalogcfdi.vendor-dev.example/";
    private static final String DemoCatalogCFDIDomain = "https://demoapicatalogcfdi.vendor.example/";
    public static final String CFDIProofUseGet = "Api/ProofUse/Get";
    /**
     * Covers all four named modes. Any other mode gets the release catalog domain.
     */
    public static String GetCatalogCFDIApiDomain() {
        switch (BuildMode) {
            case DEV:
                return DevCatalogCFDIDomain;
            case DEMO:
                return DemoCatalogCFDIDomain;
            case ALPHA:
                return AlphaCatalogCFDIDomain;
            case RELEASE:
            default:
                return CatalogCFDIDomain;
        }
    }

    //Notification
    private static final String NotificationDomain = "https://apinotification.vendor.example/";
    private static final String AlphaNotificationDomain = "https://alphaapinotification.vendor.example/";
    private static final String DevNotificationDomain = "http://devapinotification.vendor-dev.example/";
    private static final String DemoNotificationDomain = "https://demoapinotification.vendor.example/";
    public static final String SendEmailUrl = "Api/Email/Send";
    /**
     * Same pattern as GetCatalogCFDIApiDomain: each named mode has its own field, and the default
     * is the release notification domain.
     */
    public static String GetNotificationDomain() {
        switch (BuildMode) {
            case DEV:
                return DevNotificationDomain;
            case DEMO:
                return DemoNotificationDomain;
            case ALPHA:
                return AlphaNotificationDomain;
            case RELEASE:
            default:
                return NotificationDomain;
        }
    }
    //endregion

    //ZipCode
    private static final String ZipcodeDomain = "https://apizipcodes.vendor.example/Api/";
    /**
     * These zip code addresses already end in "Api/", so nothing more is added to them, unlike
     * getRestUrl. Alpha uses the same text as release.
     */
    private static final String AlphaZipcodeDomain = "https://apizipcodes.vendor.example/Api/";
    private static final String DevZipcodeDomain = "http://devapizipcodes.vendor-dev.example/Api/";
    private static final String DemoZipcodeDomain = "https://demoapizipcodes.vendor.example/Api/";

    /**
     * The default branch here belongs to DEV, not RELEASE, and release is an explicit case. A mode
     * not named here therefore resolves to the dev address.
     */
    public static String GetZipcodeApiUrl() {
        switch (BuildMode) {
            case DEMO:
                return DemoZipcodeDomain;
            case ALPHA:
                return AlphaZipcodeDomain;
            case RELEASE:
                return ZipcodeDomain;
            case DEV:
            default:
                return DevZipcodeDomain;
        }
    }

    /**
     * The address is the same in every build mode; it does not read BuildMode.
     */
    public static String GetGeolocationApiUrl() {
        return "http://ip-api.com/";
    }

    //Loyaltly
    private static final String Loyalty = "https://apiloyalty.vendor.example/Api/";
    /**
     * Alpha shares the release loyalty text.
     */
    private static final String AlphaLoyalty = "https://apiloyalty.vendor.example/Api/";
    private static final String DevLoyalty = "http://devapiloyalty.vendor-dev.example/Api/";
    private static final String DemoLoyalty = "https://demoapiloyalty.vendor.example/Api/";

    /**
     * Like GetZipcodeApiUrl, the default branch is DEV, so unlisted modes get the dev loyalty
     * address.
     */
    public static String GetLoyaltly() {
        switch (BuildMode) {
            case DEMO:
                return DemoLoyalty;
            case ALPHA:
                return AlphaLoyalty;
            case RELEASE:
                return Loyalty;
            case DEV:
            default:
                return DevLoyalty;
        }
    }

    //Delivery Api Key
    private static final String DeliveryAppKey = "";
    /**
     * Demo and alpha reuse the release key field. Only dev has a value of its own.
     */
    private static final String AlphaDeliveryAppKey = DeliveryAppKey;
    private static final String DevDeliveryAppKey = "<DEV_DELIVERY_APP_KEY>";
    private static final String DemoDeliveryAppKey = DeliveryAppKey;
    /**
     * Release and any unlisted mode return DeliveryAppKey.
     */
    public static String GetDeliveryAppKey() {
        switch (BuildMode) {
            case DEV:
                return DevDeliveryAppKey;
            case DEMO:
                return DemoDeliveryAppKey;
            case ALPHA:
                return AlphaDeliveryAppKey;
            case RELEASE:
            default:
                return DeliveryAppKey;
        }
    }

    /**
     * The result ends in "userKey=" with no value, so the key goes on the end. For example, key K
     * gives the web domain followed by "Account/Login?userKey=K".
     */
    public static String GetLoginUrl() {
        return GetWebDomain() + "Account/Login?userKey=";
    }


    private static final String ApiFacturacion = "https://apitimbrado.vendor.example/APIFacturacionService.svc/";
    private static final String AlphaApiFacturacion = ApiFacturacion;
    private static final String DevApiFacturacion = "http://192.168.1.57/";
    private static final String DemoApiFacturacion = "http://srv-dev-07.vendor-dev.example/APIFacturacion/APIFacturacionService.svc/";
    /**
     * The default is DEV here too, so only an explicit RELEASE reaches ApiFacturacion. Alpha gets
     * the same text through AlphaApiFacturacion.
     */
    public static String GetApiFacturacion() {
        switch (BuildMode) {
            case DEMO:
                return DemoApiFacturacion;
            case ALPHA:
                return AlphaApiFacturacion;
            case RELEASE:
                return ApiFacturacion;
            case DEV:
            default:
                return DevApiFacturacion;
        }
    }
    /**
     * Uses a {0} position. String.format leaves {0} untouched, so this cannot be filled the way
     * the %1$s-style constants, such as AutoInvoiceParameters, are.
     */
    public static final String ApiFacturacionUrl = "api/timbres/consulta/{0}";
    //END region Url Rest


    //AccountApi
    //region Url Api Account
    public static final String AccountLoginUrl = "User/Login";
    public static final String AccountLoggedUrl = "User/Logged";
    public static final String AccountRestorePasswordUrl = "User/RestorePassword";
    public static final String AccountUserFindUrl = "User/Find";
    public static final String AccountAddUrl = "User/Post";
    public static final String AccountCompanySettingsUrl = "Company/GetSettings";
    //endregion

    //Get Url
    //region Url Rest
    private static final String ApplicationsByAccount_url = "Application/Get";
    /**
     * Every route path in this block has no leading slash, and every domain in this class ends
     * with one, so joining them gives a single separator. Each private path here is returned by
     * exactly one getter further down.
     */
    private static final String CompaniesByAccount_url = "CompanyPos/GetByAccount";
    private static final String PaymentMethod_url = "PaymentMethod/Get";
    private static final String GetUsers_url = "User/Get";
    private static final String AddUsers_url = "User/Add";
    private static final String GetProfile_url = "Profile/Get";
    private static final String AddProfile_url = "Profile/Add";
    private static final String GetPermissions_url = "Permissions/Get";
    private static final String AddPermisssions_url = "Permissions/Add";
    private static final String ShiftByCompany_url = "Shift/Get";
    private static final String GroupsByCompany_url = "CompanyGroup/Get";
    private static final String ProductByCompany_url = "Product/GetProductsByCompany";
    private static final String ProductById_url = "Product/GetProductById";

    private static final String ModifierByCompany_url = "Modifier/Get";
    private static final String CategoriesByCompany_url = "Category/Get";
    private static final String MeasureUnitByCompany_url = "MeasureUnit/Get";
    private static final String TaxSchemeByCompany_url = "TaxScheme/Get";
    /**
     * Carries its own query string with a {0} company id position, which still has to be filled.
     */
    private static final String CashMovementGet_url = "CashMovement/GetCashMovementList?companyId={0}";
    private static final String PostShift_url = "Shift/Post";
    private static final String PutShift_url = "Shift/Put";
    private static final String CashMovementPost_url = "CashMovement/Post";
    private static final String CashMovementCancel_url = "CashMovement/Cancel";
    private static final String SaveSale_url = "Sale/SaveSale";
    private static final String CancelSale_url = "Sale/CancelSale";
    private static final String GetSalesByShift_url = "Sale/GetSalesByShift";
    private static final String GetDevices_url = "Device/GetAllDevices";
    private static final String SaveDevice_url = "Device/SaveDevice";
    /**
     * This path and GetCompanySetting_url carry their own "api/" prefix, unlike the other paths in
     * this block.
     */
    private static final String GetInvoiceResponse_url = "api/Settings/GetServiceStatusInvoice";
    private static final String Getfolio_url = "Sale/GetFolio";
    private static final String GetCompanySetting_url = "api/Settings/GetCompanySettings";
    private static final String SrPagoAccount_url = "CompanyPos/GetSrPagoAccount";

    //Delivery
    private static final String ApiDelivery = "https://api.diningapp.example/";
    /**
     * Alpha delivery points to the same dev address as DevApiDelivery.
     */
    private static final String AlphaApiDelivery = "http://devapidelivery.vendor-dev.example/";
    private static final String DevApiDelivery = "http://devapidelivery.vendor-dev.example/";
    private static final String DemoApiDelivery = "https://demoapidelivery.vendor.example/";

    /**
     * The default is DEV again, so only an explicit RELEASE returns ApiDelivery.
     */
    public static String GetApiDeliveryDomain() {
        switch (BuildMode) {
            case DEMO:
                return DemoApiDelivery;
            case ALPHA:
                return AlphaApiDelivery;
            case RELEASE:
                return ApiDelivery;
            case DEV:
            default:
                return DevApiDelivery;
        }
    }
    /**
     * Adds "Api/" to the delivery domain. ChangeDeliveryStatus, DownloadDeliverySales and
     * DeliveryCompany are paths with no leading slash, which matches this form.
     */
    public static String GetApiDelivery() {
        return GetApiDeliveryDomain() + "Api/";
    }
    public static final String ChangeDeliveryStatus = "Sale/ChangeDeliveryStatus";
    public static final String DownloadDeliverySales = "Sale/DownloadDeliverySales";
    public static final String DeliveryCompany = "DirectoryNoSql/GetRestaurants";

    //TimeZone
    public static final String GetCompanyTimeZone_url = "companypos/GetCompanySettings";
    public static final String GetCurrenciesByCompany = "CompanyCurrency/GetCurrenciesByCompany";
    public static final String GetBundlesByCompany = "Bundle/GetBundles";

    public static final String GetDownloadClient = "Customer/DownLoad";

    public static final String GetSyncCustomer = "Customer/SyncUp";

    //POS Cuenta
    public static final String POSAccountAddUrl = "Account/AddAccount";


    /**
     * The XML path uses {0}..{2} positions, while the PDF path on the next line uses %1$s..%3$s
     * for the same sale, company and account values. String.format fills only the PDF form.
     */
    public static final String GetInvoiceXML_url = "Invoice/DownloadXMLBySale?saleId={0}&companyId={1}&accountId={2}";
    public static final String GetInvoicePDF_url = "Invoice/DownloadPDFBySale?saleId=%1$s&companyId=%2$s&accountId=%3$s";

    public static final String GetDeviceCompanyApplication = "Device/GetDeviceCompanyApplication";
    public static final String UpdateDeviceCompanyApplication = "Device/UpdateDeviceCompanyApplication";

    //endregion

    public static String getRestUrl() {
        // Joins the environment's POS API domain with "Api/". In release, for example, this gives
        // NSPOSApiDomain followed by "Api/", and a route path from the getters below completes the
        // address.
        return GetRestDomain() + "Api/";

    }

    //endregion

    public static String GetRestLoyaltly() {
        // Returns the loyalty address unchanged, with no "Api/" added, because every loyalty
        // address above already ends in "Api/".
        return GetLoyaltly();

    }

    //region Delivery
    public static String GetUrlProductByCompany() {
        // The getters in this region return fixed paths and do not read BuildMode.
        return ProductByCompany_url;
    }

    public static String GetGroupsByCompany() {
        return GroupsByCompany_url;
    }

    public static String GetUrlProductById() {
        return ProductById_url;
    }

    /**
     * Returns the same public constant declared earlier, so reading the constant or calling the
     * getter gives the same path.
     */
    public static String GetUrlDownloadDeliverySales() {
        return DownloadDeliverySales;
    }

    public static String GetUrlChangeDeliveryStatus() {
        return ChangeDeliveryStatus;
    }
    //endregion

    //API License
    private static final String LicenseUrl = "api/license/GetCurrentLicense";
    private static final String ServerDateUrl = "api/license/GetCurrentDate";

    //Accounts
    public static String GetApplicationsByAccountUrl() {
        // Each getter from here to GetSrPagoAccountUrl returns one fixed private path and does not
        // depend on BuildMode.
        return ApplicationsByAccount_url;
    }

    public static String GetCompaniesByAccountUrl() {
        return CompaniesByAccount_url;
    }

    public static String GetPaymentMethodUrl() {
        return PaymentMethod_url;
    }

    public static String GetUsersUrl() {
        return GetUsers_url;
    }

    public static String AddUsersUrl() {
        return AddUsers_url;
    }

    public static String GetProfileUrl() {
        return GetProfile_url;
    }

    public static String AddProfileUrl() {
        return AddProfile_url;
    }

    public static String GetPermissionsUrl() {
        return GetPermissions_url;
    }

    public static String AddPermissionsUrl() {
        return AddPermisssions_url;
    }

    public static String GetShiftsByCompany() {
        return ShiftByCompany_url;
    }

    /**
     * ProductModifiersGroupByCompany_url and ModifierGroupByCompany_url are declared near the end
     * of the class. A static method may still read them, because the method body runs only after
     * the class has been initialized.
     */
    public static String GetProductModifiersGroupByCompanyUrl() {
        return ProductModifiersGroupByCompany_url;
    }
    public static String GetModifiersGroupByCompanyUrl() {
        return ModifierGroupByCompany_url;
    }

    public static String GetModifiersByCompanyUrl() {
        return ModifierByCompany_url;
    }

    public static String GetCategoriesUrl() {
        return CategoriesByCompany_url;
    }

    public static String GetMeasureUnitUrl() {
        return MeasureUnitByCompany_url;
    }

    public static String GetTaxSchemeUrl() {
        return TaxSchemeByCompany_url;
    }

    /**
     * The returned path still contains its {0} company id position.
     */
    public static String GetCashMovementUrl() {
        return CashMovementGet_url;
    }

    public static String ShiftPostUrl() {
        return PostShift_url;
    }

    public static String ShiftPutUrl() {
        return PutShift_url;
    }

    public static String CashMovementPostUrl() {
        return CashMovementPost_url;
    }

    public static String CashMovementCancelUrl() {
        return CashMovementCancel_url;
    }

    public static String SaveSaleUrl() {
        return SaveSale_url;
    }

    public static String CancelSaleUrl() {
        return CancelSale_url;
    }

    public static String GetSalesByShiftUrl() {
        return GetSalesByShift_url;
    }

    public static String GetDevicesUrl() {
        return GetDevices_url;
    }

    public static String SaveDeviceUrl() {
        return SaveDevice_url;
    }

    public static String GetInvoiceResponseUrl() {
        return GetInvoiceResponse_url;
    }

    public static String GetFolioUrl() {
        return Getfolio_url;
    }

    public static String GetCompanySettingUrl() {
        return GetCompanySetting_url;
    }

    public static String GetSrPagoAccountUrl() {
        return SrPagoAccount_url;
    }

    //Licence
    public static String GetLicenceUrl() {
        // The license paths start with their own "api/license/" prefix rather than relying on the
        // "Api/" that getRestUrl adds.
        return LicenseUrl;
    }

    public static String GetServerDateUrl() {
        return ServerDateUrl;
    }

    /**
     * Returns the invoice portal domain plus a download path with three positions, filled in order
     * with sale, company and account ids. For example, String.format(GetInvoiceTicketURL(), "S1",
     * "C1", "A1") ends in "saleId=S1&companyId=C1&accountId=A1". The path text matches
     * GetInvoicePDF_url.
     */
    public static String GetInvoiceTicketURL()
    {
        return GetInvoiceDomain() + "Invoice/DownloadPDFBySale?saleId=%1$s&companyId=%2$s&accountId=%3$s";
    }

    public static final int LicenseUpdateTime = 60;
    public static final int LicenseMaxSyncTry = 10;

    private static final String ProductModifiersGroupByCompany_url = "ProductModifierGroup/Get";
    private static final String ModifierGroupByCompany_url = "CompanyModifierGroup/Get";

    public static final String DefaultCountry = "México";
    public static final String DefaultState = "Yucatán";

    public static final String SalesNotFound = "No se encontraron ventas";
    public static final int DaysUpdateRequiredSatPayment = 14;

    public static final int LimitFreeSales = 10;

    //Storage
    //Url para imagenes
    public static final String BlobNSPosContainerName = "nspos/";
    /**
     * Container names end in "/", so a blob path can follow directly. For example,
     * BlobNSPosContainerName followed by GetProductBlobImageName("A1", "x.png") gives
     * "nspos/A1/products/x.png", the same layout as the nspos storage address.
     */
    public static final String BlobAccountContainerName = "account/";

    /**
     * A query string that begins with "?"; %1$s takes the folio and %2$s the reference.
     */
    public static final String AutoInvoiceParameters = "?Folio=%1$s&Reference=%2$s";

    /**
     * %1$s is the account id and %2$s the image name.
     */
    private static final String BlobProductContainerName = "%1$s/products/%2$s";

    /**
     * Alpha shares the release connection string. Dev, demo and any unlisted mode get the dev
     * connection string.
     */
    public static String GetBlobConnectionString() {
        switch (BuildMode) {
            case ALPHA:
            case RELEASE:
                return ReleaseStorageConnectionString;
            case DEV:
            case DEMO:
            default:
                return DevStorageConnectionString;
        }
    }

    /**
     * Same grouping as GetBlobConnectionString: alpha and release get the release account address,
     * and every other mode gets the dev one.
     */
    public static String GetAccountBlobUrl() {
        switch (BuildMode) {
            case ALPHA:
            case RELEASE:
                return ReleaseAccountStorageUrl;
            case DEV:
            case DEMO:
            default:
                return DevAccountStorageUrl;
        }
    }

    /**
     * The account id is filled in, and the image-name position "%2$s" is left for the caller to
     * fill. For example, "A1" gives ".../nspos/A1/products/%2$s".
     */
    public static String GetProductBlobUrl(String accountId) {
        // String.format inserts its arguments without scanning them again, so the "%2$s" inside
        // the second argument is copied out literally and can be filled by a later format call.
        switch (BuildMode) {
            case ALPHA:
            case RELEASE:
                return String.format(ReleaseNSPosStorageUrl, accountId, "products/%2$s");
            case DEV:
            case DEMO:
            default:
                return String.format(DevNSPosStorageUrl, accountId, "products/%2$s");
        }
    }

    /**
     * Fills both positions in one call. For example, ("A1", "x.png") gives "A1/products/x.png", a
     * path with no container name or domain in front.
     */
    public static String GetProductBlobImageName(String accountId, String imageName) {
        return String.format(BlobProductContainerName, accountId, imageName);
    }
}
