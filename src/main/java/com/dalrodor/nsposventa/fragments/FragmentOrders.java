/*
 * Shows the delivery orders stored on the device, one status at a time as chosen in the bottom
 * navigation, with a detail panel and actions for the selected order. A download action fetches
 * remote delivery sales. It then loads the matching local sales, customers, addresses, devices and
 * users, each step started from the previous step's callback. processData merges the results into
 * per-table queues and saveSales writes them in one sequential chain before the list reloads. The
 * selected order lives in orderSelected, and the current user, shift and device are loaded
 * asynchronously when the view is created; the confirm and payment actions read them later. In
 * portrait the detail panel replaces the list; in landscape both show and the first order is
 * selected automatically.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.base.Function;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityPayments;
import com.dalrodor.nsposventa.activities.ActivityShiftBalance;
import com.dalrodor.nsposventa.adapters.OrderAdapter;
import com.dalrodor.nsposventa.adapters.TableProductItemAdpater;
import com.dalrodor.nsposventa.databinding.FragmentOrdersBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentDetailReference;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.TransactionModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.entities.delivery.ConsumerInternalModel;
import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;
import com.dalrodor.nsposventa.entities.delivery.SaleStatusModel;
import com.dalrodor.nsposventa.enums.EGender;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.TableProductItemModel;
import com.dalrodor.nsposventa.services.DeliveryService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.IdentifierUtilities;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

@SuppressWarnings({"FieldCanBeLocal", "unused","unchecked","rawtypes"})
public class FragmentOrders extends FragmentBase {

  private FragmentOrdersBinding binding;
  private Activity activity;
  private boolean isRotation;
  private OrderAdapter adapter;
  private TableProductItemAdpater adapterProductItem;
  // Orders currently bound to the adapter. Each getOrders call replaces it with either the status
  // query result or its search-filtered subset.
  private List<SaleEntityModel> ListOrders = new ArrayList<>();
  // Status whose orders are listed. The bottom navigation changes it, and getOrders passes its
  // value to the local query; it starts at NEW.
  private ESaleStatus visibleStatus = ESaleStatus.NEW;
  // True only while the search box holds text typed after view creation. While it is false,
  // getOrders ignores whatever the box contains.
  private boolean isActiveSearch = false;
  // Order shown in the detail panel and the target of the change-status, confirm and pay actions.
  // A tap sets it, and every getOrders resets it to the first listed order, or null when the list
  // is empty.
  private SaleEntityModel orderSelected = null;

  // Sales returned by the last remote download; processData loops over them.
  List<SaleEntityModel> downloadedOrders = new ArrayList<>();
  // Snapshots filled by the getSales to getUsers chain before processData runs. processData and
  // getCustomer look up existing sales, customers, addresses, devices and users in them by id.
  List<SaleEntityModel> listSales = new ArrayList<>();
  List<CustomerModel> listCustomers = new ArrayList<>();
  List<CustomerAddressModel> listAddresses = new ArrayList<>();
  List<DeviceModel> listDevices = new ArrayList<>();
  List<UserModel> listUsers = new ArrayList<>();
  // Queues filled by processData and written by saveSales, each through its own DAO.
  // resetAuxToSave replaces them with new lists after the save finishes or fails, so the next
  // download does not queue the same rows again.
  List<CustomerModel> listCustomersToSave = new ArrayList<>();
  List<CustomerAddressModel> listAddressesToSave = new ArrayList<>();
  List<SaleTotalsModel> listTotalsToSave = new ArrayList<>();
  List<SaleInformationModel> listInformationToSave = new ArrayList<>();
  List<PaymentDetailReference> listPaymentDetailReferenceToSave = new ArrayList<>();
  List<TransactionModel> listTransactionsToSave = new ArrayList<>();
  List<PaymentDetailModel> listPaymentDetailToSave = new ArrayList<>();
  List<SaleDetailTaxModel> listSaleDetailTaxToSave = new ArrayList<>();
  List<SaleDetailsModel> listSaleDetailsToSave = new ArrayList<>();
  List<SaleCancelledModel> listSaleCancelledToSave = new ArrayList<>();
  List<SaleRestaurantModel> listSaleRestaurantToSave = new ArrayList<>();
  List<SaleEntityModel> listSalesToSave = new ArrayList<>();
  List<SaleCustomerModel> listSaleCustomersToSave = new ArrayList<>();

  // Loaded asynchronously from onCreateView and null until the lookups return. The actions that
  // read these fields rely on those lookups having finished.
  private DeviceModel currentDevice;
  private UserModel currentUser;
  private ShiftModel currentShift;



  // Callback for the remote download. On success it keeps the orders and starts the local lookup
  // chain at getSales; the loader stays visible until saveSales finishes.
  private final IServiceListener<List<SaleEntityModel>> downloadSaleDelivery = new IServiceListener<List<SaleEntityModel>>() {
    @Override
    public void onSuccess(List<SaleEntityModel> orders) {
      downloadedOrders = orders;
      getSales();
    }

    @Override
    public void onError(ErrorHandler error) {
      showLoader(false);
      // An error whose message contains the no-sales phrase, compared after upper-casing both
      // sides, opens an informational dialog instead of the error display.
      if(error.getErrorMessage(activity).toUpperCase().contains("No se encontraron ventas".toUpperCase())){
        DialogControl.showConfirmationDialog(activity,getString(R.string.sale_no_information),getString(R.string.delivery_sales_not_found),false,null);
      }else{
        error.showError(activity);
      }

    }
  };


  // Result of the remote status change for orderSelected. false hides the loader and changes
  // nothing locally; true mirrors the change in the local database through generateUpdateSale.
  private final IServiceListener<Boolean> changeStatusDelivery = new IServiceListener<Boolean>(){
    @Override
    public void onSuccess(Boolean item) {
      if(!item){
        showLoader(false);
        return;
      }
      generateUpdateSale(ESaleStatus.CONFIRMED);
    }

    @Override
    public void onError(ErrorHandler error) {
      showLoader(false);
      error.showError(activity);
    }
  };





  // Runs after the download confirmation dialog. Only a positive answer shows the loader and
  // starts the remote request for the company id stored in preferences; an exception thrown while
  // starting the request is logged.
  private final IDialogListener<Boolean> downloadOrdersDialogCallback = b -> {
    if (b) {
      try {
        showLoader(true);
        DeliveryService.downloadSalesDelivery(mCompositeDisposable, AppPreferences.getCompanyId(activity), downloadSaleDelivery);
      }catch (Exception e){
        Timber.e(e);
      }
    }
  };

  // A positive answer sends a status change for orderSelected, with the company and account ids
  // from preferences, and the response goes to changeStatusDelivery. orderSelected is set here
  // because this dialog is only opened from the change-status click when an order is selected.
  private final IDialogListener<Boolean> confirmOrderDialogCallback = b -> {
    if (b) {
      showLoader(true);

      String companyId = AppPreferences.getCompanyId(activity);
      String accountId = AppPreferences.getAccountId(activity);
      SaleStatusModel model = new SaleStatusModel(orderSelected.SaleId,companyId,accountId,2,false,"");
      DeliveryService.changeDeliveryStatus(mCompositeDisposable,model, changeStatusDelivery);

    }
  };

  // Tap on an order card. Fills the product rows, totals, customer card and action buttons for the
  // tapped order. In portrait it then slides the detail panel up and hides the list and bottom
  // navigation, which imgCloseOrderDetail reverses. The adapter receives the selected id last, in
  // both orientations.
  private final IAdapterClickListener<SaleEntityModel> orderListener = orderSelected -> {
    this.orderSelected = orderSelected;
    List<TableProductItemModel> products = getProducts(orderSelected);
    adapterProductItem.setList(products);
    printTotals(orderSelected);
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      setInfoCustomer(orderSelected);
      setActions(orderSelected);
      Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
      binding.scroll.setVisibility(View.VISIBLE);
      binding.ContainerOrderDetail.setAnimation(animation);
      binding.ContainerOrderDetail.setVisibility(View.VISIBLE);
      binding.ContainerOrdersRV.setVisibility(View.GONE);
      binding.toolbarOrders.imgCloseOrderDetail.setVisibility(View.VISIBLE);
      binding.bottomNavigation.setVisibility(View.GONE);
    }else{
      setInfoCustomer(orderSelected);
      setActions(orderSelected);
    }
    adapter.setSelectedOrder(orderSelected.SaleId);
  };


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentOrdersBinding.inflate(inflater, container, false);

    // The activity reference is captured once here and used by every later callback, dialog and
    // toast.
    if (getActivity() != null) activity = getActivity();

    // User, shift and device load asynchronously and may return after init has already queried the
    // orders. They are only read once the user acts on an order.
    getCurrentShift();
    LoadDataHelper.withCallback(LoadDataHelper.getDevice(activity), device ->  this.currentDevice = device);
    loadBackground();
    init();
    setListeners();
    // Set after the listeners are attached, so the search watcher ignores the first text change
    // that follows view creation.
    isRotation = true;


    return binding.getRoot();
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any OK result reloads the user and shift, whatever the request code. This picks up a shift
    // opened in the balance screen that callBalanceActivity starts.
    if(resultCode ==  Activity.RESULT_OK) {
      getCurrentShift();
    }
  }

  // Loads the logged user, then that user's shift, in nested callbacks. The shift is only queried
  // when a user exists; with no user, currentUser becomes null and currentShift keeps its previous
  // value.
  public void getCurrentShift(){
    LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(activity), user -> {
      this.currentUser = user;
        if(user!=null){
            LoadDataHelper.withCallback(LoadDataHelper.getUserShift(activity, user.UserId), shift -> this.currentShift = shift);
        }

    });
  }

  private void loadBackground() {
    ImageHelper.setBackgroundApp(activity,binding.imgBackground);
  }

  // Attaches single-column grids to both lists and connects the tap listener, then queries the
  // orders for visibleStatus.
  private void init() {
    binding.layoutSearchBar.imgSearch.setVisibility(View.GONE);
    binding.layoutSearchBar.imgBackSearch.setVisibility(View.VISIBLE);
    binding.icardviewCustomer.layoutOrderIsPay.setVisibility(View.VISIBLE);
    adapter = new OrderAdapter();
    binding.rvCardViewOrder.setAdapter(adapter);
    binding.rvCardViewOrder.setLayoutManager(new GridLayoutManager(activity, 1));
    adapter.setCallback(orderListener);
    // ListOrders is still empty here; getOrders replaces it when its query returns.
    adapter.setList(ListOrders);

    adapterProductItem = new TableProductItemAdpater();
    binding.rvProductItems.setAdapter(adapterProductItem);
    binding.rvProductItems.setLayoutManager(new GridLayoutManager(activity, 1));

    getOrders();

  }

  private void setListeners() {
    binding.layoutSearchBar.imgBackSearch.setOnClickListener(v -> activity.onBackPressed());

    // The refresh button asks for confirmation before downloading, and the answer goes to
    // downloadOrdersDialogCallback.
    binding.layoutSearchBar.imgUpdate.setOnClickListener(v -> DialogControl.showConfirmationDialog(activity,getString(R.string.sales_delivery_download),
            getString(R.string.sales_delivery_text),true,downloadOrdersDialogCallback));

    // Item ids not listed here leave visibleStatus unchanged but still reload the list. Returning
    // true marks the tapped item as selected.
    binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {

      if (item.getItemId() == R.id.menu_new)  visibleStatus = ESaleStatus.NEW;
      if (item.getItemId() == R.id.menu_confirm)  visibleStatus = ESaleStatus.CONFIRMED;
      if (item.getItemId() == R.id.menu_intransit)  visibleStatus = ESaleStatus.INTRANSIT;
      if (item.getItemId() == R.id.menu_pickup)  visibleStatus = ESaleStatus.TOGO;

      getOrders();

      return true;
    });


    // Closes the portrait detail panel with a slide-down animation and restores the list and
    // bottom navigation. orderSelected is kept.
    binding.toolbarOrders.imgCloseOrderDetail.setOnClickListener(v ->{
      Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
      binding.ContainerOrderDetail.setAnimation(animation);
      binding.toolbarOrders.imgCloseOrderDetail.setVisibility(View.GONE);
      binding.scroll.setVisibility(View.GONE);
      binding.ContainerOrderDetail.setVisibility(View.GONE);
      binding.ContainerOrdersRV.setVisibility(View.VISIBLE);
      binding.bottomNavigation.setVisibility(View.VISIBLE);
    });


    // Next-step button. Its branch follows the selected order's status and matches the label set
    // by setActions: NEW confirms, CONFIRMED moves to pick-up or in transit, and INTRANSIT or TOGO
    // either finishes a paid order or opens payment.
    binding.layoutControls.layoutChangeStatus.setOnClickListener((v -> {

      if(orderSelected!=null){
        // Prefixed customer name passed as the format argument of the confirmation text. It reads
        // SaleCustomer, so the selected order needs one.
        String customerName = getString(R.string.text_of) + " " + orderSelected.SaleCustomer.Name;


        switch (orderSelected.ESaleStatus_2){

          case NEW:

            // Confirming needs an open shift because generateUpdateSale copies
            // currentShift.ShiftId onto the sale. Without a shift the user is offered the balance
            // screen to open one.
            if(currentShift == null || TextUtils.isEmpty(currentShift.ShiftId)){
              DialogControl.showConfirmationDialog(activity, getString(R.string.dialog_shift_required), getString(R.string.delivery_dialog_shift_required_message), true, callbackAction -> {
                if(callbackAction){
                  // callBalanceActivity receives an empty id when no shift is loaded.
                  callBalanceActivity(currentShift!=null?currentShift.ShiftId:"");
                }
              });
            }else{
              DialogControl.showConfirmationDialog(activity, getString(R.string.sale_delivery_title_next_step),
                      getString(R.string.sales_delivery_confirm_text,customerName),true, confirmOrderDialogCallback);
            }

            break;

          case CONFIRMED:

            // The message depends on IsToGo. Both callbacks only show a toast; they ignore the
            // answer and change no data.
            if(orderSelected.IsToGo){
              DialogControl.showConfirmationDialog(activity, getString(R.string.sale_delivery_title_next_step), getString(R.string.sales_delivery_togo_text), true,
                      callbackAction -> Toast.makeText(activity, "Se envia el pedido", Toast.LENGTH_SHORT).show());
            }else{
              DialogControl.showConfirmationDialog(activity, getString(R.string.sale_delivery_title_next_step), getString(R.string.sales_delivery_intransit_text), true,
                      callbackAction -> Toast.makeText(activity, "Se marca como listo el pedido", Toast.LENGTH_SHORT).show());
            }

            break;

          case INTRANSIT:
          case TOGO:

            // Paid orders get the finish confirmation. Unpaid ones go to paySale, which checks the
            // license and shift before opening payment.
            if(orderSelected.IsPaid){
              DialogControl.showConfirmationDialog(activity, getString(R.string.sale_delivery_title_next_step), getString(R.string.sales_delivery_finished_text), true,
                      callbackAction -> Toast.makeText(activity, "Se finaliza el pedido", Toast.LENGTH_SHORT).show());
            }else{
              paySale();
            }

            break;

          default:
            Toast.makeText(activity, "No hay nada acción para continuar", Toast.LENGTH_SHORT).show();
            break;
        }
      }
    }));

    // Cancel and print only show a toast, and only when an order is selected.
    binding.layoutControls.layoutCancelStatus.setOnClickListener((v -> {
      if(orderSelected!=null){
        Toast.makeText(activity, "Se cancela el pedido", Toast.LENGTH_SHORT).show();
      }
    }));

    binding.layoutControls.layoutPrintOrder.setOnClickListener((v -> {
      if(orderSelected!=null){
        Toast.makeText(activity, "Imprimir el pedido", Toast.LENGTH_SHORT).show();
      }
    }));

    // Watches the search box; only afterTextChanged acts.
    binding.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void afterTextChanged(Editable editable) {
        // The first change after onCreateView, such as the framework restoring the field's text,
        // only clears the flags and does not reload.
        if (isRotation) {
          isRotation = false;
          isActiveSearch = false;
        } else {
          // Empty text turns search off and hides the clear button; any other text turns it on and
          // shows the button. Either way the list reloads, so every keystroke runs a new query.
          if (TextUtils.isEmpty(editable.toString())) {
            isActiveSearch = false;
            if (binding.layoutSearchBar.imgCancelSearch.getVisibility() == View.VISIBLE) binding.layoutSearchBar.imgCancelSearch.setVisibility(View.GONE);
          } else {
            isActiveSearch = true;
            if (binding.layoutSearchBar.imgCancelSearch.getVisibility() == View.GONE) binding.layoutSearchBar.imgCancelSearch.setVisibility(View.VISIBLE);
          }
          getOrders();
        }
      }
    });

    // setText fires the watcher, which already reloads with search off. The call below then
    // reloads again.
    binding.layoutSearchBar.imgCancelSearch.setOnClickListener(v -> {
      binding.layoutSearchBar.edtSearch.setText("");
      isActiveSearch = false;
      getOrders();
    });

  }

  // true hides the content and bottom navigation and shows the progress view with the loading
  // text. false restores both and blanks the text.
  public void showLoader(boolean status) {
    binding.contentFrame.setVisibility(status ? View.GONE : View.VISIBLE);
    binding.bottomNavigation.setVisibility(status ? View.GONE : View.VISIBLE);
    binding.LoadingOrders.getRoot().setVisibility(status ? View.VISIBLE : View.GONE);
    binding.LoadingOrders.txvResult.setText(status ? getString(R.string.load_process) : "");
    binding.LoadingOrders.txvResult.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
    binding.LoadingOrders.progressLoading.setVisibility(status ? View.VISIBLE : View.GONE);
  }


  // Maps each sale detail to a display row with formatted quantity, name, price and total. Without
  // a product the name is empty and the price falls back to the detail's own Price; with one, the
  // product's Price is shown. SaleDetails must be non-null, and an empty list gives no rows.
  private List<TableProductItemModel> getProducts(SaleEntityModel order) {
    List<TableProductItemModel> list = new ArrayList<>();

    for ( SaleDetailsModel saleDetailsModel :order.SaleDetails){
      TableProductItemModel item= new TableProductItemModel();
      item.Quantity= FormatTextUtility.formatDecimalNumber(saleDetailsModel.Quantity,false);
      item.ProductName= saleDetailsModel.Product != null?saleDetailsModel.Product.Name :"";
      item.Price=FormatTextUtility.formatDecimalNumber(saleDetailsModel.Product != null?saleDetailsModel.Product.Price:saleDetailsModel.Price,false);
      item.Total=FormatTextUtility.formatDecimalNumber(saleDetailsModel.Total,true);
      list.add(item);
    }

    return list;
  }

  // Landscape only. Shows the given order in the side panel, or the no-information placeholder
  // when the list is empty or the order is null. In portrait it does nothing, because there the
  // detail opens only on a tap.
  private void selectFirstOrder(SaleEntityModel order) {
    if (!(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
      if (ListOrders.size()>0 &&  order!=null) {
        binding.ContainerNoInfo.getRoot().setVisibility(View.GONE);
        binding.scroll.setVisibility(View.VISIBLE);
        binding.ContainerOrderDetail.setVisibility(View.VISIBLE);
        adapter.setSelectedOrder(order.SaleId);
        adapterProductItem.setList(getProducts(order));
        setInfoCustomer(order);
        setActions(order);
        printTotals(order);
      } else {
        binding.ContainerOrderDetail.setVisibility(View.GONE);
        binding.scroll.setVisibility(View.GONE);
        binding.ContainerNoInfo.getRoot().setVisibility(View.VISIBLE);
      }
    }
  }

  // Merges downloadedOrders with the local snapshots into the save queues, then calls saveSales. A
  // sale missing locally is queued whole, with its children linked by id. A sale that already
  // exists only takes the status, invoice flag, cancellation and some restaurant fields from the
  // download and keeps its other local data.
  private void processData(){

      for (SaleEntityModel coming: downloadedOrders) {

          // The customer is resolved before the existence check. Customer and address rows are
          // therefore queued for every downloaded order, once per order even for a repeated diner.
          // getCustomer reads SaleRestaurant.Diner directly, so each order must carry both.
          CustomerModel customerTemp = getCustomer(coming.SaleRestaurant);
          listCustomersToSave.add(customerTemp);
          listAddressesToSave.addAll(customerTemp.Address);

          // Matches by SaleId against the local sales loaded in getSales.
          SaleEntityModel sale = mLinq.FirstOrDefault(listSales, x -> x != null && x.SaleId.equals(coming.SaleId));

          if(sale == null){
            //osea no existe
            coming.SaleEntityModelId = coming.SaleId;
            // The local key and app key reuse the remote ids. Folio and serie start at 0 and
            // empty; the DELIVERED branch of generateUpdateSale assigns real values.
            coming.AppKey = coming.ApplicationId;
            coming.Folio  = (long) 0;
            coming.Serie  = "";
            coming.IsToGo = coming.SaleRestaurant.IsToGoOrder;
            // A sale-customer record is built from the resolved customer and keyed to this sale.
            // Its id, when present, becomes the sale's customer reference.
            coming.SaleCustomer = customerTemp.toSaleCustomer(coming.SaleId);
            coming.SaleCustomerId = coming.SaleCustomer != null ? coming.SaleCustomer.SaleCustomerId : null;

            // For each child record, its id is copied onto the sale and the sale id onto the
            // record before it is queued.
            if(coming.SaleTotals != null){
              coming.SaleTotalId = coming.SaleTotals.SaleTotalId;
              coming.SaleTotals .SaleId = coming.SaleId;
              listTotalsToSave.add(coming.SaleTotals);
            }

            if(coming.SaleInformation != null){

              // The embedded device and user are replaced by the local objects with the same id
              // when found. Otherwise the downloaded objects and their id fields stay as
              // downloaded.
              if(coming.SaleInformation.Device!=null) {
                DeviceModel device = mLinq.FirstOrDefault(listDevices, x -> x != null && x.DeviceId.equals(coming.SaleInformation.Device.DeviceId));
                if(device!=null){
                  coming.SaleInformation.Device = device;
                  coming.SaleInformation.DeviceId = coming.SaleInformation.Device.DeviceId;
                }
              }

              if(coming.SaleInformation.User!=null) {
                UserModel user = mLinq.FirstOrDefault(listUsers, x -> x != null && x.UserId.equals(coming.SaleInformation.User.UserId));
                if(user!=null){
                  coming.SaleInformation.User = user;
                  coming.SaleInformation.UserId = coming.SaleInformation.User.UserId;
                }
              }

              // The information id is copied even when neither lookup matched.
              coming.SaleInformationId = coming.SaleInformation.SaleInformationId;
              listInformationToSave.add(coming.SaleInformation);
            }

            // Each payment detail is linked to the sale. Its optional reference and transaction
            // are queued, with their ids copied onto the detail.
            if(coming.PaymentDetails != null && coming.PaymentDetails.size()>0){

              for (PaymentDetailModel paymentDetailTemp: coming.PaymentDetails) {

                paymentDetailTemp.SaleId = coming.SaleId;

                if(paymentDetailTemp.PaymentDetailReference != null){
                  paymentDetailTemp.PaymentDetailReferenceID = paymentDetailTemp.PaymentDetailReference.PaymentDetailReferenceID;
                  listPaymentDetailReferenceToSave.add(paymentDetailTemp.PaymentDetailReference);
                }

                if(paymentDetailTemp.Transaction != null){
                  paymentDetailTemp.TransactionId = paymentDetailTemp.Transaction.TransactionId;
                  listTransactionsToSave.add(paymentDetailTemp.Transaction);
                }

                listPaymentDetailToSave.add(paymentDetailTemp);
              }
            }

            if(coming.SaleDetails != null && coming.SaleDetails.size() >0){

              // Each line is linked to the sale, and its taxes are linked to the line through
              // SaleDetailsId, so the download must already carry that id.
              for (SaleDetailsModel detailsTemp: coming.SaleDetails) {
                detailsTemp.SaleId = coming.SaleId;
                if(detailsTemp.SaleDetailTaxes !=null && detailsTemp.SaleDetailTaxes.size() >0){
                  for (SaleDetailTaxModel taxTemp : detailsTemp.SaleDetailTaxes){
                    taxTemp.SaleDetailsId = detailsTemp.SaleDetailsId;
                    listSaleDetailTaxToSave.add(taxTemp);
                  }
                }
                listSaleDetailsToSave.add(detailsTemp);
              }

           }


            // A cancellation is queued only when the flag and the record are both present. It is
            // marked as synchronized, its sync id is its own id, and the company and account come
            // from preferences.
            if(coming.IsCanceled  && coming.SaleCancelled!=null){
              coming.SaleCancelled.SaleCancelledSyncId = coming.SaleCancelled.SaleCancelledId;
              coming.SaleCancelledId = coming.SaleCancelled.SaleCancelledId;
              coming.SaleCancelled.IsSyncronize = true;
              coming.SaleCancelled.SaleId = coming.SaleId;
              coming.SaleCancelled.CompanyId = AppPreferences.getCompanyId(activity);
              coming.SaleCancelled.AccountId = AppPreferences.getAccountId(activity);
              listSaleCancelledToSave.add(coming.SaleCancelled);
            }

            if(coming.SaleRestaurant != null){
              coming.SaleRestaurantId = coming.SaleRestaurant.SaleRestaurantId;
              // The diner address id comes from the nested diner address that getCustomer already
              // read.
              coming.SaleRestaurant.DinerAddressId = coming.SaleRestaurant.Diner.Address.DinerAddressId;
              listSaleRestaurantToSave.add(coming.SaleRestaurant);
            }

            if(coming.SaleCustomer!=null){
              listSaleCustomersToSave.add(coming.SaleCustomer);
            }

            // Queued after its children here; the write order of the tables is set separately in
            // saveSales.
            listSalesToSave.add(coming);

          }else{

            // Existing sale: the downloaded status replaces the local one, so a remote status
            // change moves the order between tabs after the reload.
            sale.HasInvoiced = coming.HasInvoiced;
            sale.ESaleStatus_2 = coming.ESaleStatus_2;

            // The cancellation is keyed to the local SaleEntityModelId, and its remote id is kept
            // as the sync id.
            if(coming.SaleCancelled!=null){

              sale.IsCanceled = coming.IsCanceled;
              sale.SaleCancelled = coming.SaleCancelled;
              sale.SaleCancelledId = coming.SaleCancelled.SaleCancelledId;

              sale.SaleCancelled.SaleId = sale.SaleEntityModelId;
              sale.SaleCancelled.SaleCancelledSyncId = coming.SaleCancelled.SaleCancelledId;
              sale.SaleCancelled.IsSyncronize = true;

              listSaleCancelledToSave.add(sale.SaleCancelled);
            }

            // Only the changeable delivery fields are copied, and only into a local restaurant
            // record that already exists. coming.SaleRestaurant is read here as well.
            if(sale.SaleRestaurant != null){

              sale.SaleRestaurant.FoodOrder = coming.SaleRestaurant.FoodOrder;
              sale.SaleRestaurant.Phone = coming.SaleRestaurant.Phone;
              sale.SaleRestaurant.OrderReference = coming.SaleRestaurant.OrderReference;
              sale.SaleRestaurant.CashPaymentWith = coming.SaleRestaurant.CashPaymentWith;

              listSaleRestaurantToSave.add(sale.SaleRestaurant);
            }

            // The local object, now carrying the merged fields, is queued for saveSales.
            listSalesToSave.add(sale);
          }

      }

    // Called once after the loop. When downloadedOrders is empty, every insert receives an empty
    // list and the success path still runs.
    saveSales();

  }


  // Resolves the diner of a delivery order to a CustomerModel whose Address list holds only this
  // order's address; DinerId is used as the customer id. A customer not found locally is built
  // from the diner data. A found one keeps its own fields, and its address is matched by
  // DinerAddressId, then either refreshed or newly built.
  private CustomerModel getCustomer(SaleRestaurantModel saleRestaurant){

    //Obtener el consumer interno del pedido
    ConsumerInternalModel consumerInternalModel = saleRestaurant.Diner;

    //Se obtiene su identificador
    String customerId = consumerInternalModel.DinerId;

    //Buscar el customer
     CustomerModel customer = mLinq.FirstOrDefault(listCustomers,x -> x !=null && x.CustomerId.equals(customerId));

    CustomerAddressModel deliveryAddress;

    //Si no lo encontramos, hay que crear uno nuevo
     if(customer == null){

        String companyId = AppPreferences.getCompanyId(activity);
        String accountId = AppPreferences.getAccountId(activity);

       // New customer. Email, FirstName, LastName and Mobile are trimmed, so they must be
       // non-null. A missing birthday becomes the current date, and IsFemale false maps to MALE.
       customer = new CustomerModel();
       customer.CustomerId = customerId;
       customer.CompanyId = companyId;
       customer.AccountId = accountId;
       customer.Email = consumerInternalModel.Email.trim();
       customer.Name = consumerInternalModel.FirstName.trim();
       customer.LastName = consumerInternalModel.LastName.trim();
       customer.Phone = consumerInternalModel.Mobile.trim();
       customer.BirthDay = consumerInternalModel.Birthday != null ? consumerInternalModel.Birthday : new Date() ;
       customer.Gender = consumerInternalModel.IsFemale ? EGender.FEMALE : EGender.MALE;
       customer.FullName =   FormatTextUtility.removeDiacritics(consumerInternalModel.getFullName());

       customer.Address = new ArrayList<>();

       // Marked unsynchronized; a customer found locally keeps its own flag.
       customer.IsSync = false;

       deliveryAddress = new CustomerAddressModel();

         deliveryAddress.AddressId  =  consumerInternalModel.Address.DinerAddressId  ;
       // Street and intersection are joined with " x ", so "60" and "61" give "60 x 61". Country
       // and state are fixed values, not read from the diner.
       deliveryAddress.Street =  consumerInternalModel.Address.Street + " x " +consumerInternalModel.Address.Intersection;
       deliveryAddress.Country = "México";
       deliveryAddress.State =  "Yucatán";
       deliveryAddress.District = consumerInternalModel.Address.District;
       deliveryAddress.City =  consumerInternalModel.Address.City;
       deliveryAddress.InternalNumber =  consumerInternalModel.Address.InternalNumber;
       deliveryAddress.ExternalNumber = consumerInternalModel.Address.Number;
       deliveryAddress.IsDefault = true;
       deliveryAddress.Reference =  consumerInternalModel.Address.Reference;
       deliveryAddress.ZipCode = consumerInternalModel.Address.ZipCode;
       deliveryAddress.CustomerId = customerId;
       // The full text is built with the diner's municipality as the argument.
       deliveryAddress.FullAddress = deliveryAddress.getFullAddressDelivery(consumerInternalModel.Address.Municipality);


    }else{

      //Buscamos la address del pedido entre las guardadas
      deliveryAddress = mLinq.FirstOrDefault(listAddresses,x -> x != null && x.AddressId.equals(consumerInternalModel.Address.DinerAddressId));

      // Address id not stored locally: a new default address is built the same way as for a new
      // customer.
      if(deliveryAddress==null){

        deliveryAddress = new CustomerAddressModel();

        deliveryAddress.AddressId  =  consumerInternalModel.Address.DinerAddressId  ;
        deliveryAddress.Street =  consumerInternalModel.Address.Street + " x " +consumerInternalModel.Address.Intersection;
        deliveryAddress.Country = "México";
        deliveryAddress.State =  "Yucatán";
        deliveryAddress.District = consumerInternalModel.Address.District;
        deliveryAddress.City =  consumerInternalModel.Address.City;
        deliveryAddress.InternalNumber =  consumerInternalModel.Address.InternalNumber;
        deliveryAddress.ExternalNumber = consumerInternalModel.Address.Number;
        deliveryAddress.IsDefault = true;
        deliveryAddress.Reference =  consumerInternalModel.Address.Reference;
        deliveryAddress.ZipCode = consumerInternalModel.Address.ZipCode;
        deliveryAddress.CustomerId = customerId;

      }else{
        // Known address: only the changeable parts are refreshed. Country, state, IsDefault and
        // CustomerId keep their stored values.
        deliveryAddress.Street =  consumerInternalModel.Address.Street + " x " +consumerInternalModel.Address.Intersection;
        deliveryAddress.District = consumerInternalModel.Address.District;
        deliveryAddress.City =  consumerInternalModel.Address.City;
        deliveryAddress.InternalNumber =  consumerInternalModel.Address.InternalNumber;
        deliveryAddress.ExternalNumber = consumerInternalModel.Address.Number;
        deliveryAddress.Reference =  consumerInternalModel.Address.Reference;
        deliveryAddress.ZipCode = consumerInternalModel.Address.ZipCode;
      }

      // FullAddress is recomputed in both branches so it reflects the refreshed fields.
      deliveryAddress.FullAddress = deliveryAddress.getFullAddressDelivery(consumerInternalModel.Address.Municipality);
      // The found customer is the instance held in listCustomers. Its address list is replaced, so
      // only the delivery address travels with it.
      customer.Address = new ArrayList<>();
    }


      // Every call leaves exactly one address in the list, which processData queues through
      // customerTemp.Address.
      customer.Address.add(deliveryAddress);

    return  customer;
  }


  // Fills the customer card. Name, address and email come from the sale's customer record, while
  // phone and order number come from the restaurant record, so both must be non-null.
  private void setInfoCustomer(SaleEntityModel order) {
    binding.icardviewCustomer.txvCustomerAddress.setVisibility(View.VISIBLE);
    binding.icardviewCustomer.txvStatusOrder.setVisibility(View.VISIBLE);
    binding.icardviewCustomer.txvshortName.setVisibility(View.GONE);
    binding.icardviewCustomer.txvName.setText(order.SaleCustomer.Name);
    binding.icardviewCustomer.txvStatusOrder.setText(getString(R.string.delivery_order_text,String.valueOf(order.SaleRestaurant.FoodOrder)));
    binding.icardviewCustomer.txvCustomerAddress.setText(order.SaleCustomer.Address);
    binding.icardviewCustomer.txvEmail.setText(order.SaleCustomer.Email);
    binding.icardviewCustomer.txvPhone.setText(order.SaleRestaurant.Phone);
    binding.icardviewCustomer.txtvIsPay.setText(getString(order.IsPaid ? R.string.is_paid :R.string.is_not_paid));
    // Empty comments are set as they are and the line is hidden. Otherwise the text is the
    // comments label, ": " and the comments.
    binding.icardviewCustomer.txvComments.setText( TextUtils.isEmpty(order.Comments) ? order.Comments : (getString(R.string.comments) + ": " + order.Comments ));
    binding.icardviewCustomer.txvComments.setVisibility( TextUtils.isEmpty(order.Comments) ? View.GONE : View.VISIBLE);

    // The cash-paid-with line is only updated for unpaid orders. It shows when CashPaymentWith is
    // set, formatted from its double value.
    if(!order.IsPaid){
      binding.icardviewCustomer.txvCashPaymentWith.setVisibility(order.SaleRestaurant.CashPaymentWith != null ? View.VISIBLE:View.GONE);
      binding.icardviewCustomer.txvCashPaymentWith.setText(order.SaleRestaurant.CashPaymentWith != null ? getString(R.string.delivery_CashPaymentWith_text,FormatTextUtility.formatDecimalNumber(order.SaleRestaurant.CashPaymentWith.doubleValue(),true)):"");
    }
  }

  // Sets the next-step icon, tint and label and the visibility of the three action areas from the
  // order status. NEW gives confirm in yellow with no print. CONFIRMED gives pick-up or in transit
  // in blue. TOGO and INTRANSIT give delivered or pay in green. DELIVERED shows print only, and
  // any other status hides all three.
  private void setActions(SaleEntityModel order){

    Drawable btnicon = null;
    String btntext = "";
    boolean isVisibleLayoutChangeStatus = false;
    boolean isVisibleLayoutCancelStatus = false;
    boolean isVisibleLayoutPrintOrder = false;


    switch (order.ESaleStatus_2){
      case DELIVERED: //Ya no hay accion siguiente

        isVisibleLayoutChangeStatus = false;
        isVisibleLayoutCancelStatus = false;
        isVisibleLayoutPrintOrder = true;

        break;

      // TOGO falls through to the INTRANSIT branch.
      case TOGO:

      case INTRANSIT:

        btnicon = ContextCompat.getDrawable(activity, R.drawable.icon_order_finish);
        if(btnicon !=null) btnicon.setTint(activity.getResources().getColor(R.color.colorGreen));

        // Paid orders show delivered and unpaid ones show pay, matching the click branch that
        // calls paySale.
        btntext = getString(order.IsPaid ? R.string.delivered : R.string.button_pay);
        isVisibleLayoutChangeStatus = true;
        isVisibleLayoutCancelStatus = true;
        isVisibleLayoutPrintOrder = true;

        break;


      case CONFIRMED:

        if(order.IsToGo){
          btnicon = ContextCompat.getDrawable(activity, R.drawable.icon_order_togo);
          btntext = getString(R.string.pick_up);
        }else{
          btnicon = ContextCompat.getDrawable(activity, R.drawable.icon_order_intransit);
          btntext = getString(R.string.in_transit);
        }

        if(btnicon !=null) btnicon.setTint(activity.getResources().getColor(R.color.colorBlue));


        isVisibleLayoutChangeStatus = true;
        isVisibleLayoutCancelStatus = true;
        isVisibleLayoutPrintOrder = true;

        break;

      case NEW:

        btnicon = ContextCompat.getDrawable(activity, R.drawable.icon_order_confirmed);
        if(btnicon !=null) btnicon.setTint(activity.getResources().getColor(R.color.colorYellow));
        btntext =  getString(R.string.confirm_order);

        isVisibleLayoutChangeStatus = true;
        isVisibleLayoutCancelStatus = true;
        isVisibleLayoutPrintOrder = false;

        break;


      default:

        btnicon = ContextCompat.getDrawable(activity, R.drawable.icon_order_finish);
        if(btnicon !=null) btnicon.setTint(activity.getResources().getColor(R.color.colorGreen));
        btntext = "No hay accion siguiente";

        isVisibleLayoutChangeStatus = false;
        isVisibleLayoutCancelStatus = false;
        isVisibleLayoutPrintOrder = false;

        break;
    }

    // btnicon stays null only for DELIVERED, which clears the icon while its button is hidden.
    binding.layoutControls.iconBtnNextStep.setImageDrawable(btnicon);
    binding.layoutControls.tvBtnNextStep.setText(btntext);
    binding.layoutControls.layoutChangeStatus.setVisibility(isVisibleLayoutChangeStatus ? View.VISIBLE : View.GONE);
    binding.layoutControls.layoutCancelStatus.setVisibility(isVisibleLayoutCancelStatus ? View.VISIBLE : View.GONE);
    binding.layoutControls.layoutPrintOrder.setVisibility(isVisibleLayoutPrintOrder ? View.VISIBLE : View.GONE);
  }


  // The subtotal and tax rows follow the preference, and the total row is always visible. All
  // three texts are set even when hidden, so SaleTotals must be non-null.
  private void printTotals(SaleEntityModel order) {
    boolean show = AppPreferences.showSubtotalAndTax(activity);
    binding.tableProductFooter.containerSubtotal.setVisibility(show ? View.VISIBLE : View.GONE);
    binding.tableProductFooter.containerTax.setVisibility(show ? View.VISIBLE : View.GONE);
    binding.tableProductFooter.tvSubtotalSale.setText(FormatTextUtility.formatDecimalNumber(order.SaleTotals.Subtotal,false));
    binding.tableProductFooter.tvTaxSale.setText(FormatTextUtility.formatDecimalNumber(order.SaleTotals.Tax,false));
    binding.tableProductFooter.tvTotalSale.setText(FormatTextUtility.formatDecimalNumber(order.SaleTotals.Total,false));
  }



  // Assigns new lists instead of clearing the old ones. The inserts already assembled by saveSales
  // keep the lists they were given.
  private void resetAuxToSave(){
    listCustomersToSave = new ArrayList<>();
    listAddressesToSave = new ArrayList<>();
    listTotalsToSave  = new ArrayList<>();
    listInformationToSave  = new ArrayList<>();
    listPaymentDetailReferenceToSave  = new ArrayList<>();
    listTransactionsToSave  = new ArrayList<>();
    listPaymentDetailToSave  = new ArrayList<>();
    listSaleDetailTaxToSave  = new ArrayList<>();
    listSaleDetailsToSave  = new ArrayList<>();
    listSaleCancelledToSave  = new ArrayList<>();
    listSaleRestaurantToSave  = new ArrayList<>();
    listSalesToSave  = new ArrayList<>();
    listSaleCustomersToSave= new ArrayList<>();
  }

  // First step of the chain getSales, getCustomers, getAddresses, getDevices, getUsers,
  // processData. Each step starts the next from its callback, so processData sees every snapshot.
  // Local sales are fetched by the SaleIds of the downloaded orders, and a null result becomes an
  // empty list here and in every later step.
  private void getSales() {

    LoadDataHelper.withCallback(LoadDataHelper.getSalesByIds(activity,mLinq.Select(downloadedOrders,(Function<SaleEntityModel, String>) x -> x.SaleId)),
            items -> {

              listSales = items == null ? new ArrayList<>() : items;
              getCustomers();

            });

  }

  // Loads all local customers for getCustomer's lookup, not only those in the download.
  private void getCustomers() {
    LoadDataHelper.withCallback(LoadDataHelper.getCustomers(activity),
            items -> {

              listCustomers = items == null ? new ArrayList<>() : items;
              getAddresses();
            });
  }

  private void getAddresses() {

    LoadDataHelper.withCallback(LoadDataHelper.getAddresses(activity),
            items -> {
              listAddresses =  items == null ? new ArrayList<>() : items;
              getDevices();
            });

  }

  private void getDevices() {

    LoadDataHelper.withCallback(LoadDataHelper.getDevices(activity),
            items -> {

              listDevices =  items == null ? new ArrayList<>() : items;
              getUsers();

            });
  }

  private void getUsers() {

    LoadDataHelper.withCallback(LoadDataHelper.getUsers(activity),
            items -> {

              listUsers =  items == null ? new ArrayList<>() : items;
              processData();

            });

  }


  // Reloads ListOrders for visibleStatus and selects the first entry. With search active the
  // result is also filtered by status and by the lowercased customer name containing the
  // lowercased text, so "ana" matches "Mariana". orderSelected then holds the first listed order.
  private void getOrders() {
    LoadDataHelper.withCallback(LoadDataHelper.getOrdersByStatus(activity,visibleStatus.value), items -> {

      items = items == null ? new ArrayList<>(): items;
      String text = (binding.layoutSearchBar.edtSearch.getText() != null) ? binding.layoutSearchBar.edtSearch.getText().toString().toLowerCase() : "";
      String searchText = isActiveSearch ? text : "";

      if(isActiveSearch){
        // The name filter reads SaleCustomer.Name, so each order needs a customer record with a
        // name.
        ListOrders =  mLinq.Where(items, x -> x != null &&  x.ESaleStatus_2 == visibleStatus && x.SaleCustomer.Name.toLowerCase().contains(searchText));
      }else{
        ListOrders =  items;
      }

      adapter.setList(ListOrders);

      SaleEntityModel order = mLinq.FirstOrDefault(ListOrders);

      orderSelected = order;

      selectFirstOrder(order);


    });
  }

  // Each insert helper wraps one DAO insertAll on the io scheduler and delivers on the main
  // thread; saveSales chains them.
  private Completable insertCustomers(){
    return  getDb().customerDao().insertAll(listCustomersToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertAddresses(){
    return  getDb().customerAddressDao().insertAll(listAddressesToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertTotals(){
    return  getDb().saleTotalsDao().insertAll(listTotalsToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertSalesInformation(){
    return  getDb().saleInformationDao().insertAll(listInformationToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertPaymentsDetailReference(){
    return  getDb().paymentDetailReferenceDao().insertAll(listPaymentDetailReferenceToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertTransactions(){
    return  getDb().transactionDao().insertAll(listTransactionsToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertPaymentDetails(){
    return  getDb().paymentDetailDao().insertAll(listPaymentDetailToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertSaleCustomer(){
    return  getDb().saleCustomerDao().insertAll(listSaleCustomersToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertSaleDetailsTax(){
    return  getDb().saleDetailTaxDao().insertAll(listSaleDetailTaxToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertSaleDetails(){
    return  getDb().saleDetailsDao().insertAll(listSaleDetailsToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertSaleCancelled(){
    return  getDb().saleCancelledDao().insertAll(listSaleCancelledToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }


  private Completable insertSaleRestaurant(){
    return  getDb().saleRestaurantDao().insertAll(listSaleRestaurantToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Completable insertSales(){
    return  getDb().saleEntityDao().insertAll(listSalesToSave)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }


  // Writes the queues one after another in this order, sales last. andThen starts each insert only
  // after the previous one completes, and the first error skips the rest and goes to onError. Both
  // outcomes reset the queues and hide the loader; only success reloads the list and shows the
  // success dialog. The subscription is added to mCompositeDisposable.
  private void saveSales(){

    mCompositeDisposable.add(

       insertCustomers()
               .andThen(insertAddresses())
               .andThen(insertTotals())
               .andThen(insertSalesInformation())
               .andThen(insertPaymentsDetailReference())
               .andThen(insertTransactions())
               .andThen(insertPaymentDetails())
               .andThen(insertSaleCustomer())
               .andThen(insertSaleDetailsTax())
               .andThen(insertSaleDetails())
               .andThen(insertSaleCancelled())
               .andThen(insertSaleRestaurant())
               .andThen(insertSales())
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new DisposableCompletableObserver() {
                 @Override
                 public void onComplete() {

                   // Reset before getOrders so the next download starts with empty queues.
                   resetAuxToSave();
                   showLoader(false);
                   getOrders();
                   DialogControl.showConfirmationDialog(activity,getString(R.string.channel_name),getString(R.string.delivery_sales_download_successfully),false,null);
                 }

                 @Override
                 public void onError(Throwable e) {
                   resetAuxToSave();
                   showLoader(false);
                   DialogControl.showErrorDialog(activity, getString(R.string.error_loaddata));
                 }
               })

    );
  }


  // Applies a status change to orderSelected and writes it through updateSale. CONFIRMED stores
  // the current shift id, which the NEW click branch made sure exists. DELIVERED first sets the
  // serie and next folio for the device, a new SaleInformation for the current user and device, an
  // invoice reference when invoicing is on, and an expiration date from the sale date. Any other
  // status does nothing.
  private void generateUpdateSale(ESaleStatus eSaleStatus){

    SaleEntityModel sale = orderSelected;

    if(eSaleStatus == ESaleStatus.CONFIRMED){
        sale.ESaleStatus_2 = eSaleStatus;
        sale.ShiftId = currentShift.ShiftId;
        updateSale(sale);
    }

    if(eSaleStatus == ESaleStatus.DELIVERED) {

      boolean invoiceEnabled = AppPreferences.hasInvoice(activity);
      // The serie falls back to empty when no device is loaded, and the folio query uses that
      // value.
      String Serie = currentDevice != null ? currentDevice.Serie : "";

      LoadDataHelper.withCallback(LoadDataHelper.getLastFolio(activity, Serie), folio -> {

        SaleInformationModel information = new SaleInformationModel();
        information.SaleInformationId = UUID.randomUUID().toString();
        information.Device = currentDevice;
        information.User = currentUser;
        // Reads currentUser and currentDevice directly, so both must be loaded.
        information.UserId = currentUser.UserId;
        information.DeviceId = currentDevice.DeviceId;

        sale.Serie = Serie;
        sale.Folio = folio;

        sale.InvoiceReference = invoiceEnabled ? IdentifierUtilities.GetShortID() : null;
        sale.SaleInformationId = information.SaleInformationId;

        // The update runs inside both nested callbacks, so folio and expiration are set before the
        // write.
        LoadDataHelper.withCallback(LoadDataHelper.getSaleInvoiceExpiration(activity, sale.Date), expirationDate -> {

          sale.ExpirationDate = expirationDate;
          sale.SaleInformation = information;
          updateSale(sale);
        });

      });
    }

  }

  // Updates the row, then removes the sale from the adapter at once, closes the portrait detail
  // panel and reloads by status. Errors are logged, and a dialog is shown when the activity
  // reference is still set.
  private void updateSale(SaleEntityModel sale){

    mCompositeDisposable.add(
            getDb().saleEntityDao().update(sale)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                      @Override
                      public void onComplete() {
                        adapter.removeItem(sale);

                        if(activity!=null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){

                          Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                          binding.ContainerOrderDetail.setAnimation(animation);
                          binding.ContainerOrderDetail.setVisibility(View.GONE);
                          binding.toolbarOrders.imgCloseOrderDetail.setVisibility(View.GONE);
                          binding.ContainerOrdersRV.setVisibility(View.VISIBLE);
                          binding.bottomNavigation.setVisibility(View.VISIBLE);
                        }
                        showLoader(false);
                        getOrders();
                      }

                      @Override
                      public void onError(Throwable e) {
                        Timber.e(e);
                        showLoader(false);
                        if (activity != null) DialogControl.showErrorDialog(activity, getString(R.string.error_loaddata));
                      }
                    }));
  }


  // Opens the shift balance screen for the given shift id, which is empty when there is none. It
  // uses the balance request code, so the result reaches onActivityResult here and the shift
  // reloads. Does nothing when no user is logged in.
  private void callBalanceActivity(String shiftId) {

    if(currentUser == null) return;

    Bundle bundle = new Bundle();
    bundle.putString("ShiftId",!TextUtils.isEmpty(shiftId) ? shiftId:"" );
    Intent intent = new Intent(getActivity(), ActivityShiftBalance.class);
    intent.putExtras(bundle);
    startActivityForResult(intent, KeyConstants.KeyCodeResultBalance);
    if(getActivity()!=null)getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

  }

  // Payment entry for unpaid INTRANSIT or TOGO orders. Checks the company's sales license first,
  // then queries the user's shift again instead of relying on currentShift. Without a shift it
  // offers the balance screen; with one it closes the portrait detail and opens the payment screen
  // for orderSelected.
  private void paySale(){

    String companyId = AppPreferences.getCompanyId(activity);

    LicenseControl.isCompanySalesAvailable(getDb(), companyId, isAvailable -> {

      if (!isAvailable) {
        DialogControl.showConfirmationDialog(activity, getString(R.string.license_sales_limit_title), getString(R.string.license_sales_limit_message), false, null);
      } else {

        //Consultamos el turno abierto del usuario actual

        LoadDataHelper.withCallback(LoadDataHelper.getUserShift(activity, currentUser.UserId), shift -> {

          // The fresh shift replaces the cached one, so later confirms use it too.
          currentShift = shift;

          if(currentShift == null ||  TextUtils.isEmpty(currentShift.ShiftId)){

            DialogControl.showConfirmationDialog(activity, getString(R.string.dialog_shift_required), getString(R.string.dialog_shift_required_message), true, callbackAction -> {
              if(callbackAction) callBalanceActivity(currentShift!=null?currentShift.ShiftId:"");
            });

          }else{

            if (ApplicationHelper.isPortrait(activity.getResources())) {

              Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
              binding.ContainerOrderDetail.setAnimation(animation);
              binding.ContainerOrderDetail.setVisibility(View.GONE);
              binding.toolbarOrders.imgCloseOrderDetail.setVisibility(View.GONE);
              binding.containerFragmentOrders.setVisibility(View.VISIBLE);
              binding.bottomNavigation.setVisibility(View.VISIBLE);
            }

            Bundle bundle = new Bundle();
            // SALEID carries the local id. SALEDETAILIST is the total item quantity: lines of 2
            // and 1.5 give 3.5, and null lines count as 0.
            bundle.putString("SALEID", orderSelected.SaleEntityModelId);
            bundle.putString("IsSaleDelivery", "1");
            bundle.putDouble("SALEDETAILIST",mLinq.Sum(orderSelected.SaleDetails,(Function<SaleDetailsModel, Double>) x -> x !=null ?x.Quantity :0.0));

            Intent intent = new Intent(activity, ActivityPayments.class);
            intent.putExtras(bundle);
            // Started from the activity, so the result goes to the host activity's
            // onActivityResult, not to this fragment's.
            activity.startActivityForResult(intent, KeyConstants.KeyResultBoucher);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
          }


        });



      }
    });
  }




  // Inserts one fixed demo customer; on completion it calls printHelper, which raises and toasts a
  // counter.
  private void InsertCustomer() {
    CustomerModel customer = new CustomerModel();
    customer.CustomerId =  "4967cdb0-d4bf-4797-951d-4e5d22dd7c43";
    customer.Phone = "1234567890";
    customer.Email = "demo.user@mail.example";
    customer.IsEnabled = true;
    customer.IsSync = true;
    customer.Gender = EGender.MALE;

    mCompositeDisposable.add(
            getDb().customerDao().insert(customer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                      @Override
                      public void onComplete() {
                        printHelper();
                        Timber.d("Guardado finalizado");
                      }

                      @Override
                      public void onError(Throwable e) {
                        Timber.e(e);
                      }
                    })
    );
  }

  // Inserts one fixed demo address under the same customer id as InsertCustomer. On success it
  // toasts and calls getCustomers, which continues through the lookup chain into processData and
  // saveSales with whatever downloadedOrders holds.
  private void InsertAddress() {

    CustomerAddressModel address = new CustomerAddressModel();
    address.AddressId  =  "6c5969e3-0279-4d79-a26c-8d22f8fcc6f4";
    address.Street = "10";
    address.Country = "Mexico";
    address.State = "Yucatan";
    address.District = "Centro";
    address.City = "Ciudad Demo";
    address.InternalNumber = null;
    address.ExternalNumber = "100";
    address.IsDefault = false;
    address.Reference = "Casa demo";
    address.ZipCode = "00000";
    address.CustomerId = "4967cdb0-d4bf-4797-951d-4e5d22dd7c43";
    // Uses getFullAddress, not the delivery variant used for downloaded addresses.
    address.FullAddress = address.getFullAddress();

    mCompositeDisposable.add(
            getDb().customerAddressDao().insert(address)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                      @Override
                      public void onComplete() {
                        Toast.makeText(activity, "Datos demo insertados", Toast.LENGTH_SHORT).show();
                        getCustomers();
                      }

                      @Override
                      public void onError(Throwable e) {
                        Toast.makeText(activity, "Hubo un error al insertar los datos demo", Toast.LENGTH_SHORT).show();
                      }
                    })
    );
  }

  // Deletes the demo customer by its fixed id and only logs the outcome.
  private void deleteCustomer() {
    mCompositeDisposable.add(
            getDb().customerDao().delete("4967cdb0-d4bf-4797-951d-4e5d22dd7c43")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                      @Override
                      public void onComplete() {
                        Timber.d("Eliminado finalizado");
                      }

                      @Override
                      public void onError(Throwable e) {
                        Timber.e(e);
                      }
                    })

    );
  }

  // Builds two demo customers, inserts the customers list, and on completion chains to
  // InsertAddress.
  private void InsertCustomers() {


    CustomerModel customer = new CustomerModel();
    customer.CustomerId =  "4967cdb0-d4bf-4797-951d-4e5d22dd7c43";
    customer.Phone = "1234567891";
    customer.Email = "demo.user123@mail.example";
    customer.IsEnabled = true;
    customer.IsSync = true;
    customer.Gender = EGender.UNSPECIFIED;

    CustomerModel customer2 = new CustomerModel();
    customer2.CustomerId =  "4967cdb0-d4bf-4797-951d-4e5d22dd7c42";
    customer2.Phone = "1234567890";
    customer2.Email = "demo.user2@mail.example";
    customer2.IsEnabled = true;
    customer2.IsSync = true;
    customer2.Gender = EGender.MALE;

    List<CustomerModel> customers = new ArrayList<>();

    mCompositeDisposable.add(
            getDb().customerDao().insertAll(customers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                      @Override
                      public void onComplete() {
                        Timber.d("Guardado finalizado");
                          InsertAddress();
                      }

                      @Override
                      public void onError(Throwable e) {
                        Timber.e(e);
                      }
                    })
    );

  }

  // Counter for printHelper. It rises by one per call, so the toasts read 1, 2, 3.
  int aux = 0;
  private void printHelper(){

    aux = aux + 1 ;

    Toast.makeText(activity,String.valueOf(aux),Toast.LENGTH_SHORT).show();

  }

  // Counter for printHelper2, whose toasts put "2: " before the number.
  int aux2 = 0;
  private void printHelper2(){
    aux2 = aux2 + 1 ;
    Toast.makeText(activity,"2: "+String.valueOf(aux2),Toast.LENGTH_SHORT).show();

  }

  // Builds two shifts, the first with a user, and clones each into a second list. It then changes
  // the first original's ShiftId and its user's UserId and ends with a toast.
  private void TestCloneable(){
    List<ShiftModel> listShifts = new ArrayList<>();
    ShiftModel shift1 = new ShiftModel();
    ShiftModel shift2 = new ShiftModel();
    shift1.ShiftId = UUID.randomUUID().toString();
    shift2.ShiftId = UUID.randomUUID().toString();

    UserModel userOriginal = new UserModel();
    userOriginal.UserId = UUID.randomUUID().toString();

    shift1.User = userOriginal;

    listShifts.add(shift1);
    listShifts.add(shift2);


    List<ShiftModel> cloneListShifts = new ArrayList<>();

    for (ShiftModel shiftClone : listShifts) {
      ShiftModel item = (ShiftModel) shiftClone.clone();
      cloneListShifts.add(item);
    }

    listShifts.get(0).ShiftId = "Nuevo";
    listShifts.get(0).User.UserId = "New";

    Toast.makeText(activity,"Fin",Toast.LENGTH_SHORT).show();
  }


}
