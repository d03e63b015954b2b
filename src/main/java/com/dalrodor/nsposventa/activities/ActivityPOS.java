/*
 * Hosts the point-of-sale screen and manages the logged-in user's session around it. On every
 * resume it registers a license-result receiver and reloads the logged user; a missing user is
 * logged out, otherwise the license is checked, and once the check returns, the shift is loaded
 * and FragmentPOS is added even when no license was found. Without a license, the user can run a
 * user sync to download one; a declined or unsuccessful attempt ends in logout. A settings
 * fragment shown over the POS reports the chosen item, which opens sales, shift balance, settings,
 * customers or cash movements, and results from the balance and settings screens refresh the shift
 * or the POS fragment.
 */
package com.dalrodor.nsposventa.activities;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ActivityPosBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.enums.ECancelType;
import com.dalrodor.nsposventa.enums.EGridLevel;
import com.dalrodor.nsposventa.enums.ESettingsPOS;
import com.dalrodor.nsposventa.enums.PermissionType;
import com.dalrodor.nsposventa.enums.PrintServiceFunctions;
import com.dalrodor.nsposventa.fragments.FragmentPOS;
import com.dalrodor.nsposventa.fragments.FragmentUserSettings;
import com.dalrodor.nsposventa.helpers.PrintHelper;
import com.dalrodor.nsposventa.helpers.PrintServerHelper;
import com.dalrodor.nsposventa.helpers.UserSyncHelper;
import com.dalrodor.nsposventa.interfaces.ICancelSaleListener;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IFragmentPosListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.interfaces.IUserSettingsListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.Date;

public class ActivityPOS extends ActivityBase implements IFragmentPosListener, IUserSettingsListener, IDialogListener<String>, ICancelSaleListener {
    private String companyId;
    /**
     * Prevents stacking the shift-required prompt: it is set once that dialog is shown and cleared
     * when the user answers it.
     */
    private boolean IsOpenDialogShiftRequired = false;
    private UserModel currentUser;
    private ShiftModel currentShift;

    ProgressDialog progressDialog;

    /**
     * True while the logged user has no license; loadUserShift checks it so the shift-required
     * prompt is not shown on top of the license dialogs.
     */
    private boolean isOpenDialogDownloadLicense = false;

    /**
     * Callback para la validación de la licencia del usuario logueado.
     */
    private final IServiceListener<Boolean> userLicenseCallback = new IServiceListener<Boolean>() {
        // Receives the answer of LicenseControl.hasLicense for the logged user. The shift and the
        // POS fragment are loaded whether or not a license was found, so the POS exists behind the
        // dialog; without a license the user can confirm a sync that downloads it, or is logged
        // out after a notice.
        @Override
        public void onSuccess(Boolean response) {
            // Set before loadUserShift is called, so its prompt check already sees the missing
            // license.
            isOpenDialogDownloadLicense = !response;
            loadUserShift();
            loadFragmentPos();

            if (!response) {

                DialogControl.showConfirmationDialog(ActivityPOS.this, getString(R.string.user_no_license), getString(R.string.license_update_message), true, isConfirm -> {
                    if (isConfirm) {
                        //Se actualiza la licencia del usuario logueado.
                        progressDialog = ProgressDialog.show(ActivityPOS.this, getString(R.string.sync_notification_title), getString(R.string.dialog_wait_moment), true);
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);

                        // KeyConstants.IsCurrentSync is a shared flag marking a sync already in
                        // progress; in that case no second sync starts, and the user is logged out
                        // once they close the notice.
                        if (KeyConstants.IsCurrentSync) {
                            progressDialog.dismiss();

                            DialogControl.showConfirmationDialog(ActivityPOS.this, getString(R.string.user_no_license), getString(R.string.user_no_license_message), false, isConfirm1 -> logOutUsers());
                        } else {
                            // The flag is raised before the sync starts; downloadLicenseCallback
                            // lowers it on both success and error, so a later attempt can run.
                            KeyConstants.IsCurrentSync = true;
                            new UserSyncHelper(mCompositeDisposable, downloadLicenseCallback, getDb(), AppPreferences.getCompanyId(ActivityPOS.this), AppPreferences.getAccountId(ActivityPOS.this), getActivity()).syncUsers();
                        }

                    } else {
                        // Declining the update leaves the user without a license, so the only path
                        // left is logout after the notice.
                        DialogControl.showConfirmationDialog(ActivityPOS.this, getString(R.string.user_no_license), getString(R.string.user_no_license_message), false, isConfirm1 -> logOutUsers());
                    }
                });
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            // progressDialog is only created when the user accepts the update, so it can still be
            // null here.
            if (progressDialog != null)
                progressDialog.dismiss();
            if (getActivity() != null) error.showError(ActivityPOS.this);
        }
    };

    /**
     * Callback para la obtención de la licencia.
     */
    private final IServiceListener<Boolean> downloadLicenseCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean response) {
            // The shared sync flag is cleared first, so it is lowered whichever branch follows.
            KeyConstants.IsCurrentSync = false;

            // After the sync the logged user is fetched again and its license re-checked; on
            // success the shift and POS fragment are loaded and a confirmation shown, otherwise
            // the user is logged out after a notice.
            LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(ActivityPOS.this), userModel -> {

                if (userModel != null) {
                    currentUser = userModel;
                    LicenseControl.hasLicense(getDb(), new IServiceListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            if (progressDialog != null)
                                progressDialog.dismiss();

                            if (response) {
                                loadUserShift();
                                loadFragmentPos();
                                DialogControl.showConfirmationDialog(ActivityPOS.this, getString(R.string.license_ns_pos), getString(R.string.info_updated_ok), false, isConfirm -> {
                                });
                            } else {
                                DialogControl.showConfirmationDialog(ActivityPOS.this, getString(R.string.user_no_license), getString(R.string.user_no_license_message), false, isConfirm -> logOutUsers());
                            }
                        }

                        @Override
                        public void onError(ErrorHandler error) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            if (getActivity() != null) error.showError(ActivityPOS.this);
                        }
                    }, currentUser);

                } else {
                    // No logged user after the sync: the progress dialog is closed and the app
                    // returns to user login.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    logOutUsers();
                }
            });
        }

        @Override
        public void onError(ErrorHandler error) {
            // On a failed sync the flag is cleared and only an error dialog is shown; no logout
            // happens, so the user stays on this screen without a license.
            KeyConstants.IsCurrentSync = false;
            if (progressDialog != null)
                progressDialog.dismiss();

            DialogControl.showErrorDialog(ActivityPOS.this, getString(R.string.error_loaddata));
        }
    };

    /**
     * Receiver del resultado del servicio de licencias; vuelve a cargar el usuario logueado.
     */
    private final BroadcastReceiver licenseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the license-result action starts a full reload of the user and a
            // new license check through userLicenseCallback.
            if (context != null) {
                loadUser();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because no view is read from it here; fragments are placed into
        // R.id.containerPOS by id.
        ActivityPosBinding binding = ActivityPosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        mBluetoothBroadCastReceiver = new BluetoothBroadcastReceiver();

    }

    /**
     * Inicialización de variables y componentes necesarios para la pantalla.
     */
    private void init() {
        companyId = AppPreferences.getCompanyId(this);
        // Without a stored company id the app returns to ActivityLogin; calling finish() from
        // onCreate sends the activity to onDestroy without onStart or onResume, so loadUser does
        // not run.
        if (TextUtils.isEmpty(companyId)) {
            startActivity(new Intent(this, ActivityLogin.class));
            finish();
        }
    }

    /**
     * Inicialización y respuesta para obtencioón del usuario logueado.
     */
    public void loadUser() {
        // Starts the session check: a found user is stored in the field and handed to
        // LicenseControl.hasLicense, whose answer arrives in userLicenseCallback; no user means
        // logout.
        LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(this), currentUser -> {
            if (currentUser != null) {
                this.currentUser = currentUser;

                //Se valida que tenga una licencia asiganda.
                LicenseControl.hasLicense(getDb(), userLicenseCallback, this.currentUser);

            } else {
                logOutUsers();
            }
        });
    }

    /**
     * Método para cerrar la sesión del usuario.
     */
    private void logOutUsers() {
        // The stored logged user is cleared before ActivityLoginUser opens, and finish() drops the
        // POS screen from the back stack.
        AppPreferences.setLoggedUser(this, null);
        startActivity(new Intent(this, ActivityLoginUser.class));
        finish();
    }

    /**
     * Inicialización y respuesta para obtencioón del usuario logueado.
     */
    public void loadUserOnResult() {
        // Lighter reload used after a shift change when currentUser was not yet set: it stores the
        // user and loads the shift, but skips the license check and does not log out when no user
        // is found.
        LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(this), currentUser -> {
            if (currentUser != null) {
                this.currentUser = currentUser;
                loadUserShift();
            }
        });
    }

    /**
     * Inicialización y respuesta para la obtención del turno en operación por el usuario.
     * En caso de deber de abrir un turno y no existir interactuará con el usuario para que pueda realizarlo.
     */
    private void loadUserShift() {
        // currentUser must already be set, since its UserId selects the shift.
        LoadDataHelper.withCallback(LoadDataHelper.getUserShift(this, currentUser.UserId), shiftModel -> {
            if (shiftModel != null) {
                currentShift = shiftModel;
            } else {
                // With no open shift, a placeholder holding only a start date is kept so later
                // code can read currentShift; no ShiftId is set here, so the balance screen and
                // cash movements treat it as having no shift through TextUtils.isEmpty.
                currentShift = new ShiftModel();
                currentShift.StartDate = FormatTextUtility.getDateWithTimeZone(new Date());
                // The prompt appears only when the request-shift preference is on, no such prompt
                // is already open and no license dialog is pending; accepting it opens the shift
                // balance screen.
                if (AppPreferences.getRequestShift(getActivity()) && !IsOpenDialogShiftRequired && !isOpenDialogDownloadLicense) {
                    DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_shift_required), getString(R.string.dialog_shift_required_message), true, result -> {
                        IsOpenDialogShiftRequired = false;
                        if (result) {
                            callBalanceActivity();
                        }
                    });
                    // Set right after showing the dialog and reset in its callback, so repeated
                    // loadUserShift calls from resume, activity results or onShiftOpen do not open
                    // a second prompt.
                    IsOpenDialogShiftRequired = true;
                }
            }
        });
    }

    /**
     * Carga el fragmento del punto de venta si aún no existe.
     */
    private void loadFragmentPos() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentPOS fragmentPOS = (FragmentPOS) fragmentManager.findFragmentByTag("Fragment_POS");
        // The tag lookup keeps a single FragmentPOS even though this runs after every license
        // check, including each resume.
        if (fragmentPOS == null) {
            fragmentPOS = new FragmentPOS();
            // commitAllowingStateLoss lets the add go through from an async callback that may
            // arrive after state is saved; the isDestroyed check skips it once the manager is torn
            // down.
            if (!fragmentManager.isDestroyed()) {
                fragmentManager.beginTransaction().add(R.id.containerPOS, fragmentPOS, "Fragment_POS").commitAllowingStateLoss();
            }
        }
    }

    /**
     * Inicio de la actividad de balance del turno para el usuario.
     */
    private void callBalanceActivity() {
        Bundle bundle = new Bundle();
        // ShiftId is sent as an empty string when there is no open shift, including the
        // placeholder built in loadUserShift.
        bundle.putString("ShiftId", TextUtils.isEmpty(currentShift.ShiftId) ? "" : currentShift.ShiftId);
        Intent intent = new Intent(this, ActivityShiftBalance.class);
        intent.putExtras(bundle);
        // The result returns in onActivityResult under KeyCodeResultBalance, where a RESULT_OK
        // reloads the shift.
        startActivityForResult(intent, KeyConstants.KeyCodeResultBalance);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentPOS fragment = (FragmentPOS) fragmentManager.findFragmentByTag("Fragment_POS");

        if (fragment != null) {
            // Back never calls super, so it never closes this activity; it only calls
            // refreshGroupGrid when the last entry of _selectedGridLevel is not MAIN, and does
            // nothing at the main level or when FragmentPOS is absent.
            if (mLinq.Last(fragment._selectedGridLevel) != EGridLevel.MAIN) {
                fragment.refreshGroupGrid();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Validación del resultado de la actividad de configuraciones.
        if (requestCode == KeyConstants.KeyResultSettings) {
            validateSettingsResult(resultCode, data);
        }
        // Validación del resultado de la actividad del balance del turno.
        if (requestCode == KeyConstants.KeyCodeResultBalance) {
            validateResultShiftBalance(resultCode);
        }
    }

    /**
     * Valida el resultado de la actividad de configuraciones y actualiza el punto de venta.
     *
     * @param resultCode Valor del resultado de la actividad.
     * @param data       Intent enviado por la actividad el cual contiene los valores que pueden ser validados.
     */
    private void validateSettingsResult(int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user backing out, changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentPOS fragment = (FragmentPOS) fragmentManager.findFragmentByTag("Fragment_POS");
        // La activity es concroada correctamente.
        if (data.getBooleanExtra("SettingsEdited", false)) {
            if (fragment != null) {
                fragment.onSettingsChanged();
            }
        }

        // The two extras are checked independently, so one result can both apply changed settings
        // and refresh the product grid.
        if (data.getBooleanExtra("CompanyDataUpdated", false)){
            if (fragment != null) {
                fragment.refreshProductGrid();
            }
        }
    }

    /**
     * Asigna dentro del parámetro un valor concreto acorde al resultado de la respuesta.
     *
     * @param resultCode Resultado de la actividad de balance del turno.
     */
    private void validateResultShiftBalance(int resultCode) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // Actualización del turno en operación.
        if (currentUser != null) {
            // Same branching as onShiftOpen: the shift is reloaded directly when the user is
            // known, otherwise the user is fetched first.
            loadUserShift();
        } else {
            loadUserOnResult();
        }
    }

    @Override
    protected void onResume() {
        // The receiver is registered here and removed in onPause, so license results are handled
        // only while the screen is in the foreground; loadUser then runs on every resume,
        // re-checking the user and license each time.
        super.onResume();
        // Registro del receiver de licencias.
        IntentFilter filter = new IntentFilter(".dalrodor.nsposventa.LicenseResult");
        // From API 33 a receiver registration must state whether other apps may send to it; here
        // it is registered as exported, and older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(licenseReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(licenseReceiver, filter);
        }

        // Carga los datos del usuario y el turno en operación.
        loadUser();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each pause removes the receiver that the next
        // resume adds again.
        if (licenseReceiver != null) {
            unregisterReceiver(licenseReceiver);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        PrintHelper helper = new PrintHelper(this, getDb());
        // On each start PrintHelper decides whether a print service is needed; if so, the service
        // is started when its separate package is installed, otherwise the user is offered that
        // package's Play Store page.
        helper.isPrintServiceRequired(value -> {
            if (value) {
                boolean isInstalled = ApplicationHelper.isPackageInstalled("com.dalrodor.nsprintservice", getPackageManager());
                if (isInstalled) {
                    // Errors from starting the service arrive in this callback and are shown
                    // through ErrorHandler.
                    PrintServerHelper.getInstance(mWeakRefActivity.get()).startPrintService(getApplicationContext(), exception -> {
                        if (exception != null) {
                            ErrorHandler.getError(exception).showError(ActivityPOS.this);
                        }
                    });
                } else {

                    DialogControl.showConfirmationDialog(ActivityPOS.this, getString(R.string.dialog_nsprintservice), getString(R.string.dialog_nsprintservice_message), true, result -> {
                        if (result) {
                            ApplicationHelper.openPlaystoreLink(ActivityPOS.this, "com.dalrodor.nsprintservice");
                        }
                    });
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The customer-display off and barcode-disable commands are sent before the print service
        // is stopped.
        PrintServerHelper.sendCFDFunction(PrintServiceFunctions.TURN_OFF_CFD, null);
        PrintServerHelper.sendBarcodeEnabled(false, null);
        PrintServerHelper.stopPrintService(getApplicationContext());
    }

    @Override
    public void onShiftOpen() {
        // Called once a shift has been opened; reloads the shift, fetching the user first when it
        // is not yet set.
        if (currentUser != null) {
            loadUserShift();
        } else {
            loadUserOnResult();
        }
    }

    @Override
    public void onSettingsClick(int x, int y) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentUserSettings fragmentUserSettings = (FragmentUserSettings) fragmentManager.findFragmentByTag("Fragment_UserSettings");
        // The tag check keeps repeated taps from adding a second settings fragment; x and y are
        // passed to the new fragment.
        if (fragmentUserSettings == null) {
            fragmentUserSettings = FragmentUserSettings.newInstance(x, y);
            fragmentManager.beginTransaction().add(R.id.containerPOS, fragmentUserSettings, "Fragment_UserSettings").commitAllowingStateLoss();
        }
    }

    @Override
    public void onSettingsItemSelected(ESettingsPOS item, int x, int y) {
        removeFragmentSettings(x, y, item);
    }

    @Override
    public void onCloseFragment(int x, int y) {
        removeFragmentSettings(x, y, ESettingsPOS.CLOSE);
    }

    /**
     * Elimina el fragmento de configuraciones del usuario.
     *
     * @param x    Posición horizontal del origen del botón.
     * @param y    Posición vertical del origen del botón.
     * @param item Item que fue seleccionado.
     */
    private void removeFragmentSettings(int x, int y, ESettingsPOS item) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentUserSettings fragmentUserSettings = (FragmentUserSettings) fm.findFragmentByTag("Fragment_UserSettings");

        if (fragmentUserSettings != null) {
            // La versión de SDK es superior a 21 por lo que se aumenta una animación.
            if (Build.VERSION.SDK_INT > 21) {
                // Above API 21 the fragment view is hidden with a circular unreveal centered on x
                // and y, and both the removal and the item action wait for the animation to end;
                // on older versions they happen at once.
                View fragmentView = fragmentUserSettings.getView();
                Animator unrevealAnimator = AnimationHelper.prepareUnrevealCircleAnimator(fragmentView, x, y);
                unrevealAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        fm.beginTransaction().remove(fragmentUserSettings).commitAllowingStateLoss();
                        // Running pending transactions right away removes the settings fragment
                        // before selectItem acts, so a later tag lookup no longer finds it.
                        fm.executePendingTransactions();
                        selectItem(item);
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        // Empty method
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // Empty method
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        // Empty method
                    }
                });
                unrevealAnimator.start();
            } else {
                fm.beginTransaction().remove(fragmentUserSettings).commit();
                fm.executePendingTransactions();
                selectItem(item);
            }
        }
    }

    /**
     * Ejecución de la acción acorde al item seleccionado del usuario.
     *
     * @param item Item que fue obtenido por el usuario en la lista.
     */
    private void selectItem(ESettingsPOS item) {
        switch (item) {
            case USER_SALES:
                Intent intentSales = new Intent(this, ActivitySales.class);
                startActivity(intentSales);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case SHIFT_START:
                validateLicense();
                break;
            case SHIFT_END:
                validatePendingSales();
                break;
            case CHANGE_USER:
                DialogControl.showConfirmationDialog(this, getString(R.string.dialog_switch_user), getString(R.string.dialog_switch_user_message), true, isConfirm -> {
                    if (isConfirm) logOutUsers();
                });
                break;
            case USER_SETTINGS:
                Intent intent = new Intent(this, ActivitySettings.class);
                startActivityForResult(intent, KeyConstants.KeyResultSettings);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case CASH_MOVEMENT:
                // The cash-movement dialog needs a real shift; with the placeholder shift and its
                // empty ShiftId the user is asked to open one first through the balance screen.
                if (TextUtils.isEmpty(currentShift.ShiftId)) {
                    DialogControl.showConfirmationDialog(this, getString(R.string.dialog_shift_required), getString(R.string.dialog_shift_required_message), true, result -> {
                        // Cancelling, or having no loaded user, leaves the screen unchanged.
                        if (!result || currentUser == null) return;
                        callBalanceActivity();
                    });
                } else {
                    // currentUser must be set here, since its UserId is passed to the dialog.
                    DialogControl.showCashDetailDialog(getSupportFragmentManager(), null, currentUser.UserId, currentShift.ShiftId, companyId);
                }
                break;
            case CUSTOMERS:
                startActivity(new Intent(this, ActivityCustomer.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            default:
                break;
        }
    }

    /**
     * Validación de la licencia para poder iniciar un tuno en caso de tener una.
     */
    private void validateLicense() {
        LicenseControl.getActiveLicense(getDb(), companyId, licenseModel -> {
            // A license with a LicenseId lets the shift open directly; without one, the count of
            // sales still available decides: 0 blocks with a limit message, any other number opens
            // the balance screen.
            if (licenseModel != null && !TextUtils.isEmpty(licenseModel.LicenseId)) {
                callBalanceActivity();
            } else {
                LicenseControl.getSalesAvailable(getDb(), companyId, model -> {
                    // The limit dialog is given a null listener, so closing it triggers nothing
                    // further.
                    if (model.SalesAvailable == 0) {
                        DialogControl.showConfirmationDialog(this, getString(R.string.license_sales_limit_title), getString(R.string.license_sales_limit_message), false, null);
                    } else {
                        callBalanceActivity();
                    }
                });
            }
        });
    }

    /**
     * Valida si existen ventas no pagadas para permitir el fin del turno. Si existen se notifica
     * al usuario para que pueda consultarlas.
     */
    private void validatePendingSales() {
        // Pending sales are counted for currentShift.ShiftId; 0 opens the balance screen to end
        // the shift, any other count lets the user open the pending-sales list instead.
        LoadDataHelper.withCallback(getDb().saleEntityDao().getPendingSalesCount(currentShift.ShiftId), total -> {
            if (total == 0) {
                callBalanceActivity();
            } else {
                DialogControl.showConfirmationDialog(this, getString(R.string.shift_pending_sales), getString(R.string.shift_pending_sales_message), true, isAccepted -> {
                    if (isAccepted) {
                        // The pending-sales dialog is told whether the user holds the SALE_CANCEL
                        // and MY_SALES permissions.
                        DialogControl.showDialogPendingSale(getSupportFragmentManager(), null, this.currentShift.ShiftId, this.currentUser.UserId, this.currentUser.HasUserPermissionTo(PermissionType.SALE_CANCEL), this.currentUser.HasUserPermissionTo(PermissionType.MY_SALES));
                    }
                });
            }
        });
    }

    /**
     * Respuesta del dialogo cuando el usuario confirma la cancelación de la venta.
     */
    @Override
    public void onDialogConfirm(String id) {
        // Confirming a sale cancellation opens the cancel-reason dialog for that sale id, typed as
        // ECancelType.SALE and tied to currentUser, which must be set.
        DialogControl.showDialogCancelReason(getSupportFragmentManager(), id, ECancelType.SALE, currentUser.UserId, null, false, true);
    }

    @Override
    public void OnCancelItem(String id) {
        // After a cancelled item only a short toast is shown; neither the shift nor the POS
        // fragment is reloaded here.
        Toast.makeText(this, "Venta cancelada correctamente", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
