/*
 * Shows the company's users, lets one be picked and signed in with a password, then opens the POS
 * screen. After the view is created, the company is loaded asynchronously; once it arrives, its
 * header is filled and the users are loaded into the adapter, and the first one is pre-selected if
 * nothing is selected yet. A swipe or the update button starts a user sync through UserSyncHelper,
 * which reports back to this fragment's onSuccess or onError; these clear the static
 * KeyConstants.IsCurrentSync flag and reload the users. In portrait the list and the password
 * panel take turns on screen, and clicking a user swaps to the password panel.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.adapters.UserAdapter;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.databinding.FragmentLoginUserBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.enums.EModuleType;
import com.dalrodor.nsposventa.helpers.UserSyncHelper;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.CriptographySha;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.SwipeRefreshScrollListener;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as its own key listener on the password field and as the result listener for the user sync.
 */
public class FragmentLoginUser extends FragmentBase implements View.OnKeyListener, IServiceListener<Boolean> {
    private FragmentLoginUserBinding binding;
    private Context context;
    private UserAdapter userAdapter;
    /**
     * Holds the filtered login list (admins, then non-admins with a profile), which the search
     * watcher filters and restores from.
     */
    private List<UserModel> listUsers = new ArrayList<>();
    private CompanyModel company;
    /**
     * Fed into the refresh indicator whenever the view is rebuilt.
     */
    private boolean isTaskRunning = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so fields such as listUsers, company and
        // the adapter's selection outlive rotation while the view and binding are recreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentLoginUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            initView();
            context = getSafeActivity();
            // loadUsers runs from inside this callback because it reads company.CompanyId, which
            // is set only when the company arrives.
            LoadDataHelper.withCallback(LoadDataHelper.getCompany(context, AppPreferences.getCompanyId(context)), company -> {
                this.company = company;
                loadCompany();
            });
            binding.layoutList.swipeRefreshUsers.setRefreshing(isTaskRunning);
            // In portrait the list panel is shown first; in landscape only the back button is
            // hidden and the panels keep their inflated visibility.
            final int numberOrientation = getResources().getConfiguration().orientation;
            // se ajusta la vista segun la orientacion
            if (numberOrientation == Configuration.ORIENTATION_PORTRAIT)
                loadUserPortrait(false);
            else
                binding.layoutInput.backUserList.setVisibility(View.GONE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Carga informacion de company list
     */
    private void loadCompany() {
        // The header is filled only when both the company and the view exist, but the user load
        // below is started either way.
        if (company != null && binding != null) {
            binding.layoutInput.txvCompany.setText(company.TradeName);
            ImageHelper.setImage(company.Logo, binding.layoutInput.imgCompanyLogo, false);
        }
        loadUsers();
    }

    /**
     * Inicializar views
     */
    private void initView() {
        if (binding != null) {
            binding.layoutInput.btnAccessUser.setOnClickListener(view -> loginUser());
            binding.layoutInput.backUserList.setOnClickListener(view -> loadUserPortrait(false));
            binding.layoutInput.edtUserPassword.setOnKeyListener(this);
        }
        if (binding != null) {
            userAdapter = new UserAdapter();
            userAdapter.setCallback(onItemClick);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.layoutList.rvUsers.setLayoutManager(layoutManager);
            binding.layoutList.rvUsers.setAdapter(userAdapter);
            final SwipeRefreshScrollListener swipeScrollListener = new SwipeRefreshScrollListener(layoutManager, binding.layoutList.swipeRefreshUsers);
            binding.layoutList.rvUsers.addOnScrollListener(swipeScrollListener);
            binding.layoutList.swipeRefreshUsers.setOnRefreshListener(onListRefresh);
            binding.layoutList.layoutSearchBar.imgSearch.setVisibility(View.GONE);
            binding.layoutList.layoutSearchBar.imgBackSearch.setVisibility(View.VISIBLE);
            binding.layoutList.layoutSearchBar.imgBackSearch.setImageResource(R.drawable.magnify);
            binding.layoutList.layoutSearchBar.imgNumericKeyboard.setVisibility(View.GONE);
            binding.layoutList.layoutSearchBar.imgUpdate.setOnClickListener(onUpdateUsers);
            binding.layoutList.layoutSearchBar.edtSearch.addTextChangedListener(onSearchUser);
        }
    }

    /**
     * Carga lista de usuarios activos existentes
     */
    private void loadUsers() {
        // The active users for the company arrive through a callback; a null result leaves the
        // adapter untouched.
        LicenseControl.getActiveUsers(company.CompanyId, getDb(), users -> {
            if (users != null) {
                // Agregar usuarios sin licencia
                listUsers = mLinq.Where(users, t -> t != null && t.IsAdmin);
                List<UserModel> customUsers = mLinq.Where(users, t -> t != null && !t.IsAdmin && t.Profile != null);
                if (mLinq.Any(customUsers)) {
                    for (UserModel user : customUsers) {
                        if (user != null)
                            listUsers.add(user);
                    }
                }
                userAdapter.addAll(listUsers);
                if (userAdapter.getSelectedUser() == null) {
                    // With no selection yet, the first element of the unfiltered result is chosen,
                    // or null for an empty result through orNull.
                    userAdapter.selectUser(FluentIterable.from(users).first().orNull());
                    updateUserSelectedUI();
                } else updateUserSelectedUI();
            }
        });
    }

    /**
     * Muestra insercion de informacion user
     *
     * @param fromMenuSearch true para mostrar la ventana de password user
     */
    private void loadUserPortrait(final boolean fromMenuSearch) {
        // Only portrait changes anything: true shows the password panel with its back button,
        // false shows the list. The password is cleared on each switch so a typed value never
        // carries over to another user.
        final int numberOrientation = getResources().getConfiguration().orientation;
        // se ajusta la vista segun la orientacion
        if (numberOrientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.layoutInput.edtUserPassword.setText("");
            if (fromMenuSearch) {
                binding.layoutList.getRoot().setVisibility(View.INVISIBLE);
                binding.layoutInput.getRoot().setVisibility(View.VISIBLE);
                binding.layoutInput.backUserList.setVisibility(View.VISIBLE);
            } else {
                binding.layoutList.getRoot().setVisibility(View.VISIBLE);
                binding.layoutInput.getRoot().setVisibility(View.INVISIBLE);
                binding.layoutInput.backUserList.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Actualiza informacion view user
     */
    private void updateUserSelectedUI() {
        UserModel selectedUser = userAdapter.getSelectedUser();
        if (selectedUser != null) {
            String name = String.format("%1$s %2$s", selectedUser.FirstName, selectedUser.LastName);
            binding.layoutInput.txvUserName.setText(name.toUpperCase());
            // With a photo the image is shown; without one, admins get the admin drawable and
            // other users get their initials instead.
            if (!FormatTextUtility.isNullOrEmpty(selectedUser.Photo)) {
                ImageHelper.setImage(selectedUser.Photo, binding.layoutInput.imgUser, true);
                binding.layoutInput.imgUser.setVisibility(View.VISIBLE);
                binding.layoutInput.txvUserNameShort.setVisibility(View.GONE);
            } else {
                binding.layoutInput.imgUser.setVisibility(selectedUser.IsAdmin ? View.VISIBLE : View.GONE);
                binding.layoutInput.imgUser.setImageResource(R.drawable.user_admin);
                binding.layoutInput.txvUserNameShort.setVisibility(!selectedUser.IsAdmin ? View.VISIBLE : View.GONE);
            }
            // Initials take the first letter of each non-empty name: "Ana" and "Lopez" give "AL",
            // and a missing last name gives "A".
            String shortName = ((!FormatTextUtility.isNullOrEmpty(selectedUser.FirstName)) ? selectedUser.FirstName.substring(0, 1) : "")
                    + ((!FormatTextUtility.isNullOrEmpty(selectedUser.LastName)) ? selectedUser.LastName.substring(0, 1) : "");
            binding.layoutInput.txvUserNameShort.setText(shortName);
            String profileName = "";
            // Admins always show the default admin profile label; other users show their Profile
            // name, and the label is hidden when that is empty.
            if (selectedUser.IsAdmin) {
                profileName = getString(R.string.default_profile_admin);
            } else if (selectedUser.Profile != null) {
                profileName = selectedUser.Profile.Name;
            }
            if (!FormatTextUtility.isNullOrEmpty(profileName)) {
                binding.layoutInput.txvUserProfile.setText(profileName);
                binding.layoutInput.txvUserProfile.setVisibility(View.VISIBLE);
            } else {
                binding.layoutInput.txvUserProfile.setVisibility(View.GONE);
            }
        }
    }

    private void syncUsers() {
        // When a sync is already flagged only the spinner is stopped; the flag is then set and a
        // new sync is still started.
        if (KeyConstants.IsCurrentSync)
            binding.layoutList.swipeRefreshUsers.setRefreshing(false);
        // KeyConstants.IsCurrentSync is a static flag shared outside this fragment; onSuccess and
        // onError clear it once the sync finishes.
        KeyConstants.IsCurrentSync = true;
        // This fragment is passed as the IServiceListener, so the outcome returns to onSuccess or
        // onError, which reset the flag and the spinner.
        new UserSyncHelper(mCompositeDisposable, FragmentLoginUser.this, getDb(), AppPreferences.getCompanyId(context),
                AppPreferences.getAccountId(context), context).syncUsers();
    }

    /**
     * Validaciones para el login de usuario
     */
    private void loginUser() {
        // Checks run in order and stop at the first failure: a selection, a license for
        // non-admins, a non-empty password, then a matching hash.
        try {
            UserModel selectedUser = userAdapter.getSelectedUser();
            if (selectedUser == null) {
                DialogControl.showConfirmationDialog(context, getString(R.string.license_ns_pos), getString(R.string.license_get_error), false, null);
                return;
            }
            // Admins skip the license check; any other user needs a non-empty LicenseDate.
            if (!selectedUser.IsAdmin && FormatTextUtility.isNullOrEmpty(selectedUser.LicenseDate)) {
                DialogControl.showConfirmationDialog(context, getString(R.string.user_no_license), getString(R.string.license_user_required), false, null);
                return;
            }
            if (binding.layoutInput.edtUserPassword.getText() == null || FormatTextUtility.isNullOrEmpty(binding.layoutInput.edtUserPassword.getText().toString())) {
                binding.layoutInput.edtUserPassword.setError(getString(R.string.dialog_password_message_required));
                return;
            }
            // The typed password is hashed with CriptographySha.sha and compared with the stored
            // Password; any non-zero compareTo result counts as a mismatch.
            if (CriptographySha.sha(binding.layoutInput.edtUserPassword.getText().toString()).compareTo(selectedUser.Password) != 0) {
                binding.layoutInput.edtUserPassword.setError(getString(R.string.dialog_password_message_error));
                return;
            }
            // The chosen user id is stored in preferences before leaving, for the next screen to
            // read.
            AppPreferences.setLoggedUser(context, selectedUser.UserId);
            // Ocultar el teclado si esta visible
            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
            final Intent intent = new Intent(getActivity(), ActivityPOS.class);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            startActivity(intent);
            // Finishing the host activity takes the login screen off the back stack.
            getActivity().finish();
        } catch (Exception e) {
            Timber.e(e);
            DialogControl.showConfirmationDialog(context, getString(R.string.error), e.getMessage(), false, null);
        }
    }

    /**
     * Funcion para capturar listener on key
     *
     * @param v       View object
     * @param keyCode Codigo key
     * @param event   key event
     * @return bool operacion
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Every non-ACTION_DOWN event is reported as handled, so Enter triggers the login once per
        // press; down events of other keys return false and reach the field as usual.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            loginUser();
            handled = true;
        }
        return handled;
    }

    /**
     * Evento de seleccion de usuario
     */
    private final IAdapterClickListener<UserModel> onItemClick = new IAdapterClickListener<UserModel>() {
        @Override
        public void OnItemClickListener(UserModel user) {
            // Clicks are ignored during a refresh, when the list may be about to be replaced.
            if (binding.layoutList.swipeRefreshUsers.isRefreshing()) return;
            userAdapter.selectUser(user);
            updateUserSelectedUI();
            // Passing true moves the portrait layout to the password panel for the chosen user.
            loadUserPortrait(true);
        }
    };
    /**
     * Listener para descarga de usuarios
     */
    private final SwipeRefreshLayout.OnRefreshListener onListRefresh = this::syncUsers;
    /**
     * Listener para busqueda de usuarios
     */
    private final TextWatcher onSearchUser = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            // Typing is ignored while a refresh is running.
            if (binding.layoutList.swipeRefreshUsers.isRefreshing()) return;
            final String filter = charSequence.toString().toUpperCase();
            List<UserModel> listSearch = null;
            if (!FormatTextUtility.isNullOrEmpty(filter)) {
                // Matching is case-insensitive on first and last name joined with no space: "Ana"
                // + "Lopez" gives "ANALOPEZ", so "nalo" matches.
                listSearch = FluentIterable.from(listUsers).filter(u -> u != null && (u.FirstName + u.LastName).toUpperCase().contains(filter)).toList();
                userAdapter.replaceAll(listSearch);
            } else userAdapter.replaceAll(listUsers);
        }

        @Override
        public void afterTextChanged(final Editable editable) {
        }


    };
    /**
     * Starts the same sync as a swipe, but turns the spinner on itself since no gesture did.
     */
    private final View.OnClickListener onUpdateUsers = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap during a running refresh does nothing, which keeps two syncs from being
            // started this way.
            if (binding.layoutList.swipeRefreshUsers.isRefreshing()) return;
            binding.layoutList.swipeRefreshUsers.setRefreshing(true);
            syncUsers();
        }
    };


    @Override
    public void onSuccess(Boolean result) {
        // The flag is cleared before reloading, so a later swipe or tap can start another sync.
        KeyConstants.IsCurrentSync = false;
        binding.layoutList.swipeRefreshUsers.setRefreshing(false);
        // Reloads from the local database so users brought in by the sync appear in the list.
        loadUsers();
    }

    @Override
    public void onError(ErrorHandler error) {
        // On failure the list is left as it was; only the flag and spinner are reset and an error
        // dialog is shown.
        KeyConstants.IsCurrentSync = false;
        DialogControl.showErrorDialog(context, getString(R.string.error_loaddata));
        binding.layoutList.swipeRefreshUsers.setRefreshing(false);
    }

    public void test() {
        PosDatabase db = getDb();
        // Maybe.zip emits only when both queries emit; the toast then shows the active-user count
        // plus the user-license count, for example 3 + 2 = 5.
        LoadDataHelper.withCallback(
                Maybe.zip(db.userDao().getActiveUsers(),
                        db.licenseDao().getLicenses(EModuleType.USER, AppPreferences.getCompanyId(context)), (users, licenses) -> {
                            return users.size() + licenses.size();
                        }), integer -> {
                    Toast.makeText(context, String.valueOf(integer), Toast.LENGTH_SHORT).show();
                });
    }
}
