package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.ApplicationModel;
import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.entities.CategoryModel;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.CompanyPaymentModel;
import com.dalrodor.nsposventa.entities.DeviceCompanyApplicationModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.MeasureUnitModel;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.PermissionsModel;
import com.dalrodor.nsposventa.entities.ProductModifierGroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.apimodel.GroupSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.ModifierGroupSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.PaymentMethodSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.PermisionsApiModel;
import com.dalrodor.nsposventa.entities.apimodel.ProfileApiModel;
import com.dalrodor.nsposventa.entities.apimodel.SyncModel;
import com.dalrodor.nsposventa.entities.apimodel.TaxSchemeSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.UserApiModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;
import com.dalrodor.nsposventa.entities.delivery.SaleStatusModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.models.PaymentMethodServiceModel;
import com.dalrodor.nsposventa.models.PosCustomerModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Api endpoints for Pos Service
 */
public interface IPosService {
    /**
     * Get all categories of company or store
     *
     * @param app       Autorized app header
     * @param companyId String
     */
    @GET("Category/Get")
    Single<Response<ModelResult<List<CategoryModel>>>> getCategories(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Get all  products of company or store
     *
     * @param app       Autorized app header
     * @param companyId String
     */
    @GET("Product/GetProductsByCompany")
    Single<Response<ModelResult<List<ProductViewPOS>>>> getProducts(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);


    /**
     * Get products by id
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return Products
     */
    @POST("Product/GetProductById")
    Single<Response<ModelResult<List<ProductViewPOS>>>> getProductsById(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId, @Body List<String> productIds);

    /**
     * Get product group model
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return ProductModifierGroupModel
     */
    @GET("ProductModifierGroup/Get")
    Single<Response<ModelResult<List<ProductModifierGroupModel>>>> getProductModifierGroups(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Get tax scheme list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return TaxSchemeModel
     */
    @GET("TaxScheme/Get")
    Single<Response<ModelResult<List<TaxSchemeModel>>>> getTaxSchemes(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Get modifiers
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return ModifierModel
     */
    @GET("Modifier/Get")
    Single<Response<ModelResult<List<ModifierModel>>>> getModifiers(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Gets group list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return GroupModel
     */
    @GET("CompanyGroup/Get")
    Single<Response<ModelResult<List<GroupModel>>>> getGroups(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Gets modifiers group list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return ModifierGroupModel
     */
    @GET("CompanyModifierGroup/Get")
    Single<Response<ModelResult<List<ModifierGroupModel>>>> getModifierGroups(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Gets Payment method list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return PaymentMethodModel
     */
    @GET("PaymentMethod/Get")
    Single<Response<ModelResult<List<PaymentMethodModel>>>> getPaymentMethods(@Header("AuthorizedApp") String app, @Query("companyId") String companyId);

    /**
     * Save payment method in company
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return PaymentMethodModel
     */
    @POST("PaymentMethod/Save")
    Single<Response<ModelResult<PaymentMethodModel>>> savePaymentMethod(@Header("AuthorizedApp") String app, @Query("companyId") String companyId, @Body PaymentMethodServiceModel paymentMethodServiceModel);

    /**
     * Gets company permissions list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return PermissionsModel
     */
    @GET("Permissions/Get")
    Single<Response<ModelResult<List<PermissionsModel>>>> getPermissions(@Header("AuthorizedApp") String app, @Query("companyId") String companyId);

    /**
     * Gets company profile list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return ProfileModel
     */
    @GET("Profile/Get")
    Single<Response<ModelResult<List<ProfileModel>>>> getProfiles(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Gets company user list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return UserModel
     */
    @GET("User/Get")
    Single<Response<ModelResult<List<UserModel>>>> getUsers(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Gets company measure units list
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return MeasureUnitModel
     */
    @GET("MeasureUnit/Get")
    Single<Response<ModelResult<List<MeasureUnitModel>>>> getMeasureUnits(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Download file
     *
     * @param url
     */
    @GET
    Single<Response<ResponseBody>> downloadFile(@Url String url);

    /**
     * Get pos customer
     *
     * @param app       Autorized app header
     * @param companyId String
     * @return PosCustomerModel
     */
    @GET("Customer/GetByTaxIdentifier")
    Single<Response<ModelResult<PosCustomerModel>>> getPosCustomer(@Header("AuthorizedApp") String app, @Query("companyId") String companyId,
                                                                   @Query("taxIdentifier") String taxIdentifier);

    /**
     * Update device company
     *
     * @param app                       String
     * @param deviceCompanyApplication DeviceCompanyApplicationModel
     */
    @POST("Device/UpdateDeviceCompanyApplication")
    Single<Response<ModelResult<DeviceCompanyApplicationModel>>> updateDeviceCompanyApplication(@Header("AuthorizedApp") String app, @Body DeviceCompanyApplicationModel deviceCompanyApplication);

    /**
     * Get Application
     *
     * @param app       String
     * @param companyId String
     * @return Application
     */
    @GET("Application/Get")
    Single<Response<ModelResult<List<ApplicationModel>>>> getApplications(@Header("AuthorizedApp") String app, @Query("companyId") String companyId);

    /**
     * Get device application
     *
     * @param app                       String
     * @param deviceCompanyApplication The device model
     * @return the device company
     */
    @POST("Device/GetDeviceCompanyApplication")
    Single<Response<ModelResult<DeviceCompanyApplicationModel>>> getDeviceCompanyApplication(@Header("AuthorizedApp") String app, @Body DeviceCompanyApplicationModel deviceCompanyApplication);


    /**
     * Get company list
     *
     * @param app       String
     * @param accountId String
     * @return List of CompanyModel
     */
    @GET("CompanyPos/GetByAccount")
    Single<Response<ModelResult<List<CompanyModel>>>> getCompanies(@Header("AuthorizedApp") String app, @Query("accountId") String accountId);

    /**
     * Updates group object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List GroupSyncModel
     */
    @POST("Group/Update")
    Single<Response<ModelResult<List<GroupSyncModel>>>> updateGroups(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);

    /**
     * Saves group object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List GroupSyncModel
     */
    @POST("Group/Add")
    Single<Response<ModelResult<List<GroupSyncModel>>>> addGroups(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);

    /**
     * Updates modifier group object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List ModifierGroupSyncModel
     */
    @POST("CompanyModifierGroup/Update")
    Single<Response<ModelResult<List<ModifierGroupSyncModel>>>> updateModifierGroups(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);

    /**
     * Saves modifier group object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List ModifierGroupSyncModel
     */
    @POST("CompanyModifierGroup/Add")
    Single<Response<ModelResult<List<ModifierGroupSyncModel>>>> addModifierGroups(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);

    /**
     * Updates tax scheme object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List TaxSchemeSyncModel
     */
    @POST("TaxScheme/Update")
    Single<Response<ModelResult<List<TaxSchemeSyncModel>>>> updateTaxSchemes(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);

    /**
     * Saves tax scheme object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List TaxSchemeSyncModel
     */
    @POST("TaxScheme/Add")
    Single<Response<ModelResult<List<TaxSchemeSyncModel>>>> addTaxSchemes(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);


    /**
     * Updates payment method object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List PaymentMethodSyncModel
     */
    @POST("PaymentMethod/Update")
    Single<Response<ModelResult<List<PaymentMethodSyncModel>>>> updatePaymentMethods(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);

    /**
     * Saves payment method object
     *
     * @param app       String
     * @param syncModel SyncModel
     * @return List PaymentMethodSyncModel
     */
    @POST("PaymentMethod/Add")
    Single<Response<ModelResult<List<PaymentMethodSyncModel>>>> addPaymentMethods(@Header("AuthorizedApp") String app, @Body SyncModel syncModel);

    /**
     * Add permissions
     *
     * @param app         String
     * @param permissions PermisionsApiModel
     * @return PermissionsModel
     */
    @POST("Permissions/Add")
    Single<Response<ModelResult<PermissionsModel>>> addPermissions(@Header("AuthorizedApp") String app, @Body PermisionsApiModel permissions);

    /**
     * Add profile
     *
     * @param app     String
     * @param profile ProfileApiModel
     * @return ProfileModel
     */
    @POST("Profile/Add")
    Single<Response<ModelResult<ProfileModel>>> addProfile(@Header("AuthorizedApp") String app, @Body ProfileApiModel profile);


    /**
     * Add user
     *
     * @param app  String
     * @param user UserApiModel
     * @return UserModel
     */
    @POST("User/Add")
    Single<Response<ModelResult<UserModel>>> addUser(@Header("AuthorizedApp") String app, @Body UserApiModel user);

    /**
     * Save sales
     *
     * @param authorizedApp
     * @param sales
     */
    @POST("Sale/SaveSale")
    Single<Response<ModelResult<List<SaleEntityModel>>>> saveSale(@Header("AuthorizedApp") String authorizedApp, @Body List<SaleEntityModel> sales);

    /**
     * Save shifts
     *
     * @param authorizedApp
     * @param cashMovement
     */
    @POST("Shift/Post")
    Single<Response<ModelResult<List<ShiftModel>>>> addShifts(@Header("AuthorizedApp") String authorizedApp, @Body List<ShiftModel> cashMovement);

    /**
     * Edit shifts
     *
     * @param authorizedApp
     * @param cashMovement
     */
    @POST("Shift/Put")
    Single<Response<ModelResult<List<ShiftModel>>>> editShifts(@Header("AuthorizedApp") String authorizedApp, @Body List<ShiftModel> cashMovement);

    /**
     * Save cash movements
     *
     * @param authorizedApp
     * @param cashMovement
     */
    @POST("CashMovement/Post")
    Single<Response<ModelResult<List<CashMovement>>>> addCashMovements(@Header("AuthorizedApp") String authorizedApp, @Body List<CashMovement> cashMovement);

    /**
     * Cancel cash movements
     *
     * @param authorizedApp
     * @param cashMovement
     */
    @POST("CashMovement/Cancel")
    Single<Response<ModelResult<List<CashMovementCancel>>>> cancelCashMovements(@Header("AuthorizedApp") String authorizedApp, @Body List<CashMovementCancel> cashMovement);

    /**
     * Get sales by shift
     *
     * @param authorizedApp
     * @param shiftModel
     */
    @POST("Sale/GetSalesByShift")
    Single<Response<ModelResult<List<SaleEntityModel>>>> getSalesByShift(@Header("AuthorizedApp") String authorizedApp, @Body List<ShiftModel> shiftModel);

    /**
     * Get Shifts
     *
     * @param authorizedApp
     * @param shiftModel
     */
    @POST("Shift/Get")
    Single<Response<ModelResult<List<ShiftModel>>>> getShifts(@Header("AuthorizedApp") String authorizedApp, @Body ShiftModel shiftModel);


    /**
     * Gets SR Pago account
     *
     * @param app       Autorized app header
     * @param companyId String
     * @param provider  String to know what kind of account is using
     * @return CompanyPaymentModel
     */
    @GET("CompanyPos/GetSrPagoAccount")
    Single<Response<ModelResult<CompanyPaymentModel>>> getSrPagoAccount(@Header("AuthorizedApp") String app, @Query("companyId") String companyId, @Query("provider") String provider);


    /**
     * Gets cash movements from ID's
     *
     * @param authorizedApp
     * @param companyId
     * @param cashMovementIds
     */
    @POST("CashMovement/GetCashMovementList")
    Single<Response<ModelResult<List<CashMovement>>>> getCashMovements(@Header("AuthorizedApp") String authorizedApp, @Query("companyId") String companyId, @Body List<String> cashMovementIds);

    /**
     * Cancel sales
     *
     * @param authorizedApp
     * @param saleCancellations
     */
    @POST("Sale/CancelSale")
    Single<Response<ModelResult<List<SaleCancelledModel>>>> cancelSale(@Header("AuthorizedApp") String authorizedApp, @Body List<SaleCancelledModel> saleCancellations);

    /**
     * Init company defaults in database
     *
     * @param app       String
     * @param accountId String
     * @param companyId String
     * @return Boolean
     */
    @GET("CompanyPos/InitCompanyDefaults")
    Single<Response<ModelResult<Boolean>>> initCompanyDefaults(@Header("AuthorizedApp") String app, @Query("accountId") String accountId, @Query("companyId") String companyId);

    /**
     * Get bundles in database
     * @param app String
     * @param companyId String
     * @return List of BundleModel
     */
    @GET("Bundle/GetBundles")
    Single<Response<ModelResult<List<BundleModel>>>> getBundles(@Header("AuthorizedApp") String app, @Query("CompanyId") String companyId);

    /**
     * Get add device application
     *
     * @param app   String
     * @param model The device model
     * @return the device added
     */
    @POST("Device/AddDevice")
    Single<Response<ModelResult<DeviceModel>>> addDevice(@Header("AuthorizedApp") String app, @Body DeviceModel model);


    /**
     * Get devices
     *
     * @param app  String
     * @param accountId The accountId
     * @return the devices of account
     */
    @GET("Device/GetAllDevices")
    Single<Response<ModelResult<List<DeviceModel>>>> getDevices(@Header("AuthorizedApp") String app, @Query("AccountId") String accountId);

    /**
     * Get folio
     *
     * @param app model
     * @param companyId id company
     * @param deviceId device id
     * @return the folio
     */
    @GET("Sale/GetFolio")
    Single<Response<ModelResult<Integer>>> getFolio(@Header("AuthorizedApp") String app, @Query("companyId") String companyId, @Query("deviceId") String deviceId);


    /**
     * Download delivery sales
     *
     * @param authorizedApp model
     * @param language language
     * @param companyId id company
     * @return the delivery sales of company
     */
    @GET("Sale/DownloadDeliverySales")
    Single<Response<ModelResult<List<SaleEntityModel>>>> downloadDeliverySales(@Header("AuthorizedApp") String authorizedApp, @Header("Language") String language, @Query("companyId") String companyId);

    /**
     * Change delivery status
     *
     * @param authorizedApp model
     * @param language language
     * @param saleSatus sale status
     */
    @POST("Sale/ChangeDeliveryStatus")
    Single<Response<ModelResult<String>>> changeDeliveryStatus(@Header("AuthorizedApp") String authorizedApp, @Header("Language") String language,  @Body SaleStatusModel saleSatus);
}
