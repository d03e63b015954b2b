/*
 * Builds the screen for creating or editing a customer. onCreateView reads the arguments and
 * initialize wires the views. loadDataAdapter then loads the company country and, for an existing
 * id, the customer, its addresses and its contacts through LoadDataHelper callbacks that fill the
 * views when they arrive. Leaving the phone or email field looks the value up locally and then on
 * the server; once the user confirms a match, onSuccessDownload adopts it, refreshes the customer
 * list and closes. Saving builds a CustomerModel from the form, writes it, starts a background
 * sync, then either returns the id to the host activity or closes and refreshes the list.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.AddressAdapter;
import com.dalrodor.nsposventa.adapters.ContactAdapter;
import com.dalrodor.nsposventa.adapters.GenderAdapter;
import com.dalrodor.nsposventa.databinding.FragmentCustomerBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.customer.MXFiscalInformationModel;
import com.dalrodor.nsposventa.enums.EGender;
import com.dalrodor.nsposventa.helpers.CustomerSyncHelper;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.AnimationHelper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class FragmentCustomer extends FragmentBase implements IDialogListener<Object> {

    private FragmentCustomerBinding _binding;
    /**
     * Customer found by the email or phone lookup, held while the confirmation dialog is open so
     * that onSuccessDownload can adopt it.
     */
    private CustomerModel _customerModel;
    /**
     * Id of the customer being edited; null means a new customer. userUI assigns a fresh UUID when
     * it is empty, and onSuccessDownload replaces it with the id of an adopted customer.
     */
    private String _customerId;
    /**
     * Set to false only by syncCustomers when the server returns a customer; onSuccessDownload
     * writes _customerModel to local storage only in that case.
     */
    private boolean _hasLocal = true;
    /**
     * When true, a successful save hands the customer id back to the host activity and finishes it
     * instead of closing this fragment.
     */
    private boolean _isSelectCustomer = false;
    private AddressAdapter _addressAdapter;
    private ContactAdapter _contactAdapter;
    /**
     * Country of the company, upper-cased after removeDiacritics, or "MEXICO" when the company or
     * its address is missing; it is set asynchronously, and userUI builds fiscal information only
     * when it equals "MEXICO".
     */
    private String _country;
    /**
     * Last position reported by the gender spinner; userUI uses it directly as an index into
     * EGender.values().
     */
    private int _genderPosition = -1;
    /**
     * Used by fillCustomerFields to show birth dates as dd/MM/yyyy, the same shape that
     * birthDayClickEvent and userUI split on "/"; fillCustomerFields checks it for null because
     * the loads start in loadDataAdapter before initialize assigns it.
     */
    private SimpleDateFormat simpleFormat = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        _binding = FragmentCustomerBinding.inflate(inflater, container, false);

        // Arguments must be read before initialize, because loadDataAdapter picks the edit or the
        // new branch from _customerId; an empty id leaves the field null, which means a new
        // customer.
        if(getArguments() != null) {
            String customerId = getArguments().getString("CustomerId", "");
            if (!TextUtils.isEmpty(customerId))
                _customerId = customerId;

            _isSelectCustomer = getArguments().getBoolean("IsSelectCustomer", false);
        }

        initialize();
        return _binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A null id is stored as "", which onCreateView treats as a new customer.
     */
    public static FragmentCustomer newInstance(String customerId, boolean IsSelectCustomer) {
        FragmentCustomer f = new FragmentCustomer();
        Bundle args = new Bundle();
        args.putBoolean("IsSelectCustomer", IsSelectCustomer);
        args.putString("CustomerId", customerId == null ? "" : customerId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initialize() {
        // Must run first, because it creates _addressAdapter and _contactAdapter, which the
        // listeners and setAdapter calls below use.
        loadDataAdapter();
        simpleFormat = new SimpleDateFormat("dd/MM/yyyy");
        _binding.linearTaxIdentifierId.setVisibility(View.VISIBLE);

        _binding.spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _genderPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Leaving these fields starts the local and remote lookups that can offer to load an
        // existing customer instead of creating a new one.
        _binding.txvPhone.setOnFocusChangeListener((v, hasFocus) -> {
            txvPhoneChangeFocusEvent(hasFocus);
        });

        _binding.txvEmail.setOnFocusChangeListener((v, hasFocus) -> {
            tvxEmailChangeFocusEvent(hasFocus);
        });

        _binding.layoutBirthday.setOnClickListener(v -> {
            birthDayClickEvent();
        });

        _binding.txvBirthDate.setOnClickListener(v -> {
            birthDayClickEvent();
        });

        _binding.btnSave.setOnClickListener(view -> {
            save();
        });

        _binding.btnAddress.setOnClickListener(view -> {
            boolean showPrincipal = mLinq.Any(_addressAdapter.getList());
            DialogControl.showDialogAddress(getFragmentManager(), this, showPrincipal, null);
        });

        _binding.btnContact.setOnClickListener(view -> {
            DialogControl.showDialogContact(getFragmentManager(), this, null);
        });

        _binding.imgBack.setOnClickListener(v -> showFragment(false));
        _binding.reciclerVAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        _addressAdapter.setCallback(address -> {
            if(address!= null) {
                // When an existing address is edited, the principal option is shown only if the
                // list holds more than one address; with a single address the flag is false.
                final boolean showPrincipal = _addressAdapter.getList().size() > 1;
                DialogControl.showDialogAddress(getFragmentManager(), this, showPrincipal, address);
            }
        });

        _contactAdapter.setCallback(contact -> {
            DialogControl.showDialogContact(getFragmentManager(), this, contact);
        });
        _binding.reciclerVAddress.setAdapter(_addressAdapter);
        _binding.reciclerVContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        _binding.reciclerVContact.setAdapter(_contactAdapter);
        // Slides the container in, but only in portrait; showFragment does nothing in other
        // orientations.
        showFragment(true);

    }

    private void loadDataAdapter(){

        // The spinner is filled from R.array.EGender, while fillCustomerFields selects by
        // EGender.value and userUI indexes EGender.values() by position, so the array order is
        // taken to match the enum.
        List<String> itemsGender = Arrays.asList(getResources().getStringArray(R.array.EGender));
        GenderAdapter genderAdapter = new GenderAdapter();
        genderAdapter.setList(itemsGender);
        _binding.spGender.setAdapter(genderAdapter);

        _addressAdapter = new AddressAdapter();
        _contactAdapter = new ContactAdapter();

        // The country affects only how userUI handles the tax id.
        LoadDataHelper.withCallback(LoadDataHelper.getCompany(getActivity(), AppPreferences.getCompanyId(getActivity())), company -> {
            if(company != null && company.Address != null)
                _country = FormatTextUtility.removeDiacritics(company.Address.CountryName).toUpperCase();
            else
                _country = "MEXICO";
        });

        // Editing: three independent asynchronous loads. Each list replaces the adapter contents
        // only when it is non-empty, so an empty result leaves the adapter as it is.
        if (!TextUtils.isEmpty(_customerId)) {
            _binding.txvTitle.setText(R.string.customer_edit);
            LoadDataHelper.withCallback(LoadDataHelper.getCustomerById(getActivity(), _customerId), customerModel -> {
                if(customerModel != null) {
                    fillCustomerFields(customerModel);
                }
            });

            LoadDataHelper.withCallback(LoadDataHelper.getAddressByCustomer(getActivity(), _customerId), list -> {
                if(list != null && list.size() > 0) {
                    _addressAdapter.setList(list);
                }
            });

            LoadDataHelper.withCallback(LoadDataHelper.getContactByCustomer(getActivity(), _customerId), list -> {
                if(list != null && list.size() > 0) {
                    _contactAdapter.setList(list);
                }
            });

        } else {
            _binding.txvTitle.setText(R.string.customer_new);
            // A new customer starts with the unspecified gender selected.
            _binding.spGender.setSelection(EGender.UNSPECIFIED.value);
        }
    }

    private void tvxEmailChangeFocusEvent(boolean hasFocus) {
        // Runs only when focus leaves the field holding a well-formed email. No local match falls
        // through to a server search. A local match keeps _hasLocal unchanged, so confirming it
        // does not write it again.
        if (!hasFocus && !TextUtils.isEmpty(_binding.txvEmail.getText()) && FormatTextUtility.isValidEmail(_binding.txvEmail.getText().toString())) {
            LoadDataHelper.withCallback(LoadDataHelper.findCustomerByEmail(getActivity(), _binding.txvEmail.getText().toString()), customerIdByEmail -> {
                if (customerIdByEmail == null) {
                    syncCustomers(_binding.txvEmail.getText().toString(), "");
                } else {
                    // The lookup is asynchronous, so the field is checked again in case it was
                    // cleared before the result arrived.
                    if(!TextUtils.isEmpty(_binding.txvEmail.getText())){
                        _customerModel = customerIdByEmail;
                        if (getActivity() != null)
                            DialogControl.showConfirmationDialog(getActivity(), getString(R.string.customer_download_tittle), getString(R.string.customer_download_confirm_local), true, object -> onSuccessDownload());
                    }
                }
            });
        }
    }

    private void txvPhoneChangeFocusEvent(boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(_binding.txvPhone.getText())) {

            // Same flow as the email check, but it queries the customer DAO directly, and a local
            // match also needs a non-empty CustomerId before it is offered.
            LoadDataHelper.withCallback(getDb().customerDao().findByPhone(_binding.txvPhone.getText().toString()),
                    customerIdByPhone -> {
                        if (customerIdByPhone == null) {
                            syncCustomers("", _binding.txvPhone.getText().toString());
                        } else {
                            if(!TextUtils.isEmpty(_binding.txvPhone.getText()) && !customerIdByPhone.CustomerId.equals("")){
                                _customerModel = customerIdByPhone;
                                if (getActivity() != null)
                                    DialogControl.showConfirmationDialog(getActivity(), getString(R.string.customer_download_tittle), getString(R.string.customer_download_confirm_local), true, object -> onSuccessDownload());
                            }
                        }
                    });
        }
    }

    /**
     * Opens the date picker at the date already in the field. For example, "07/03/1990" becomes
     * set(1990, 2, 7), because Calendar months are zero-based. Text that does not split into three
     * parts leaves the current date.
     */
    private void birthDayClickEvent(){

        Calendar calendar = Calendar.getInstance();

        if(!TextUtils.isEmpty(_binding.txvBirthDate.getText())) {
            String[] birthday = _binding.txvBirthDate.getText().toString().split("/");

            if (birthday.length == 3)
                calendar.set(Integer.parseInt(birthday[2]), Integer.parseInt(birthday[1]) - 1, Integer.parseInt(birthday[0]));

        }

        FragmentDatePicker _fragment = FragmentDatePicker.newInstance((view, year, monthofYear, dayOfMonth) -> {
            // Pads day and month to two digits and turns the zero-based month back into 1–12. For
            // example, day 5 with month index 0 gives "05/01/" followed by the year.
            String date = (dayOfMonth > 9 ? "" : "0") + dayOfMonth + "/" + ((monthofYear + 1) > 9 ? "" : "0") + (monthofYear + 1) + "/" + year;
            _binding.txvBirthDate.setText(date);
        }, calendar);

        _fragment.show(getFragmentManager(), _fragment.TAG);
    }

    private void fillCustomerFields(CustomerModel customerModel) {
        _binding.txvName.setText(customerModel.Name);
        _binding.txvLastName.setText(customerModel.LastName);
        _binding.txvPhone.setText(customerModel.Phone);
        _binding.txvEmail.setText(customerModel.Email);
        _binding.spGender.setSelection(customerModel.Gender.value);

        // A formatting failure is logged and leaves the birth date blank instead of stopping the
        // fill.
        try {
            if(simpleFormat != null && customerModel.BirthDay != null) {
                _binding.txvBirthDate.setText(simpleFormat.format(customerModel.BirthDay));
            }else{
                _binding.txvBirthDate.setText("");
            }
        }catch (Throwable e){
            Timber.e(e);
            _binding.txvBirthDate.setText("");
        }

        // The RFC is shown only when both the fiscal id and the fiscal object are present.
        if(customerModel.MXFiscalInformationId != null && customerModel.MXFiscalInformation != null)
            _binding.txvTaxIdentifierId.setText(customerModel.MXFiscalInformation.RFC);
    }

    /**
     * Acts only in portrait. When closing, removal waits for the end of the slide-out animation,
     * so the fragment stays attached while it animates. If the container is absent, the fragment
     * is removed at once.
     */
    private void showFragment(boolean open) {

        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            FrameLayout container = (FrameLayout)getActivity().findViewById(R.id.containerCustomer);
            if(container != null){
                if(open)
                    AnimationHelper.setSlideAnimation(getActivity(), container, true, null);
                else{
                    AnimationHelper.setSlideAnimation(getActivity(), container, false, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            removeFragment();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                }
            }else {
                removeFragment();
            }
        }
    }

    private void removeFragment(){
        final FragmentManager manager = getFragmentManager();
        // Finds this screen by the tag "Fragment_Customer", so removal works only if the fragment
        // was added under that tag.
        Fragment fragment = manager.findFragmentByTag("Fragment_Customer");
        if(fragment != null)
            manager.beginTransaction().remove(fragment).commit();
    }

    /**
     * Returns null when validation fails, and save treats that as a silent abort. A new customer
     * gets a UUID that is also stored in _customerId, so contacts, addresses and fiscal data share
     * it, and a repeated save reuses the same id.
     */
    private CustomerModel userUI() {
        CustomerModel user=null;
        if (validateFields()) {

            user = new CustomerModel();
            if(!TextUtils.isEmpty(_customerId))
                user.CustomerId = _customerId;
            else{
                user.CustomerId = UUID.randomUUID().toString();
                _customerId = user.CustomerId;
            }

            user.CompanyId = AppPreferences.getCompanyId(getActivity());
            user.AccountId = AppPreferences.getAccountId(getActivity());
            user.Email = _binding.txvEmail.getText().toString();
            user.Name = _binding.txvName.getText().toString();
            user.LastName = _binding.txvLastName.getText().toString();
            user.Phone = _binding.txvPhone.getText().toString();
            // Throws if the spinner never reported a selection, because _genderPosition is still
            // -1; save's catch then shows the error dialog.
            user.Gender = EGender.values()[_genderPosition];
            user.IsEnabled = true;
            user.IsSync = false;
            // FullName is name and last name joined by one space and passed through
            // removeDiacritics.
            user.FullName = FormatTextUtility.removeDiacritics(_binding.txvName.getText().toString() + " " + _binding.txvLastName.getText().toString());
            
            if(!TextUtils.isEmpty(_binding.txvBirthDate.getText())){
                Calendar _birthDay = Calendar.getInstance();

                String[] birthday = _binding.txvBirthDate.getText().toString().split("/");

                // No length check is needed here, because validateFields has already matched the
                // dd/MM/yyyy pattern.
                _birthDay.set(Integer.parseInt(birthday[2]), Integer.parseInt(birthday[1]) - 1, Integer.parseInt(birthday[0]));
                user.BirthDay = _birthDay.getTime();
            }

            // Guarantees a default contact: when none is flagged, the item mLinq.FirstOrDefault
            // returns is marked default in place in the adapter's list.
            if(_contactAdapter.getItemCount() > 0) {
                boolean existDefault = FluentIterable.from(_contactAdapter.getList()).anyMatch(contact -> contact.IsDefault);
                if(!existDefault){
                    ContactModel contactDefault = mLinq.FirstOrDefault(_contactAdapter.getList());
                    contactDefault.IsDefault = true;
                }
            }

            user.Contacts = _contactAdapter.getList();
            if(user.Contacts != null && user.Contacts.size() > 0){
                // Every contact and every address below is stamped with the final id, which covers
                // items added through onDialogConfirm while _customerId was still null.
                for(ContactModel item : user.Contacts){
                    item.CustomerId = _customerId;
                }
            }

            // Same default rule as for contacts, applied to the addresses.
            if(mLinq.Any(_addressAdapter.getList())){
                boolean existDefault = mLinq.Any(_addressAdapter.getList(), address -> address.IsDefault);
                if(!existDefault){
                    CustomerAddressModel addressDefault = mLinq.FirstOrDefault(_addressAdapter.getList());
                    addressDefault.IsDefault = true;
                }
            }

            user.Address = _addressAdapter.getList();
            if(user.Address != null && user.Address.size() > 0){
                for(CustomerAddressModel item : user.Address){
                    item.CustomerId = _customerId;
                }
            }

            // Fiscal data applies only to Mexico. The RFC is upper-cased, and the fiscal record
            // reuses the customer id as its own id. Clearing the field sets MXFiscalInformation to
            // null. For other countries neither field is touched.
            if(_country.equals("MEXICO")){
                if(!TextUtils.isEmpty(_binding.txvTaxIdentifierId.getText())) {
                    user.MXFiscalInformation = new MXFiscalInformationModel();
                    user.MXFiscalInformation.MXFiscalInformationId = _customerId;
                    user.MXFiscalInformation.IsForeign = false;
                    user.MXFiscalInformation.RFC = _binding.txvTaxIdentifierId.getText().toString().toUpperCase();
                    user.MXFiscalInformation.CustomerId = _customerId;
                    user.MXFiscalInformationId = user.MXFiscalInformation.MXFiscalInformationId;
                }else {
                    user.MXFiscalInformation=null;
                }
            }

        }
        return user;
    }

    /**
     * Checks the fields in order and stops at the first failure, setting an error on that field.
     * Missing fields also take focus, while a bad email or RFC format only shows the error. The
     * RFC is checked only when one was typed.
     */
    private boolean validateFields() {

        if (TextUtils.isEmpty(_binding.txvName.getText())) {
            _binding.txvName.requestFocus();
            _binding.txvName.setError(getString(R.string.error_required), null);
            return false;

        } else if (TextUtils.isEmpty(_binding.txvLastName.getText())) {
            _binding.txvLastName.requestFocus();
            _binding.txvLastName.setError(getString(R.string.error_required), null);
            return false;

        } else if (TextUtils.isEmpty(_binding.txvPhone.getText())) {
            _binding.txvPhone.requestFocus();
            _binding.txvPhone.setError(getString(R.string.error_required), null);
            return false;

        } else if (TextUtils.isEmpty(_binding.txvEmail.getText())) {
            _binding.txvEmail.requestFocus();
            _binding.txvEmail.setError(getString(R.string.error_required), null);
            return false;

        }else if(!FormatTextUtility.isValidEmail(_binding.txvEmail.getText().toString())) {
            _binding.txvEmail.setError(getString(R.string.error_wrong_email_format), null);
            return false;

        }else if(!TextUtils.isEmpty(_binding.txvTaxIdentifierId.getText()) && !FormatTextUtility.isValidRFC(_binding.txvTaxIdentifierId.getText().toString())) {
            _binding.txvTaxIdentifierId.setError(getString(R.string.error_wrong_taxIdentifierId_format), null);
            return false;
        }

        if (!TextUtils.isEmpty(_binding.txvBirthDate.getText().toString())) {
            try {
                // Each part must have exactly two, two and four digits, with the day limited to
                // 01–31 and the month to 01–12; for example, a single-digit day such as 5 fails.
                String datePattern = "^(1[0-9]|0[1-9]|3[0-1]|2[0-9])/(0[1-9]|1[0-2])/[0-9]{4}$";
                if (!_binding.txvBirthDate.getText().toString().matches(datePattern)) {
                    throw new ParseException("Formato inválido", 0);
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                dateFormat.parse(_binding.txvBirthDate.getText().toString());
            } catch (ParseException e) {
                _binding.txvBirthDate.requestFocus();
                _binding.txvBirthDate.setError(getString(R.string.customer_date_format_error), null);
                return false;
            }
        }
        return true;
    }

    /**
     * userUI can throw while building the model, for example on the gender index. The catch shows
     * an error dialog whose confirmation closes the fragment.
     */
    private void save(){
        try {
            CustomerModel customerModel = userUI();
            if(customerModel == null)
                return;

            LoadDataHelper.withCallback(LoadDataHelper.saveCustomer(getActivity(), customerModel), e -> {
                // A null result from saveCustomer means the local save succeeded. Only then is the
                // server sync started, for just this customer, and its outcome is only logged.
                if(e == null) {

                    CustomerSyncHelper.customerSincronize(mCompositeDisposable, Collections.singletonList(customerModel), getDb(), getContext(), new IServiceListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean item) {
                            Timber.d("Aqui se ejecuto correctamente la sincronizacion");
                        }

                        @Override
                        public void onError(ErrorHandler error) {
                            Timber.e("Error al sincronizar clientes");
                        }
                    });

                    Toast.makeText(getContext(), getString(R.string.customer_success_message), Toast.LENGTH_LONG).show();
                    if(_isSelectCustomer){
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("CustomerId", customerModel.CustomerId);
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }
                    else {
                        showFragment(false);
                        // Closes this screen, then asks the list fragment, found by its tag, to
                        // refresh with the saved id and the flag false.
                        final FragmentListCustomer fragment = (FragmentListCustomer) getFragmentManager().findFragmentByTag("Fragment_CustomerList");
                        if (fragment != null)
                            fragment.onUpdateFragment(customerModel.CustomerId, false);
                    }
                }
                else
                {
                    ErrorHandler.getError(e).showError(getActivity());
                }
            });

        }catch (Exception ex) {
            Timber.e(ex);
            DialogControl.showConfirmationDialog(getActivity(), getString(R.string.error), getString(R.string.customer_error_message), false, object -> showFragment(false));
        }
    }

    /**
     * Server lookup by email or by phone; the caller passes "" for the other value. Only a
     * non-null result has an effect: it marks the customer as remote, so that onSuccessDownload
     * stores it locally, and asks for confirmation. Errors are ignored.
     */
    private void syncCustomers(String email, String phone) {
        CustomerSyncHelper.customerSincronize(mCompositeDisposable, getDb(), getContext(), email, phone, new IServiceListener<CustomerModel>(){

            @Override
            public void onSuccess(CustomerModel item) {
                if(item != null) {
                    _hasLocal = false;
                    _customerModel = item;

                    DialogControl.showConfirmationDialog(getActivity(), getString(R.string.customer_download_tittle), getString(R.string.customer_download_confirm), true, object -> onSuccessDownload());
                }
            }

            @Override
            public void onError(ErrorHandler error) {

            }
        });
    }

    private void onSuccessDownload() {
        // From here on, saves and dialog results use the adopted customer's id.
        _customerId = _customerModel.CustomerId;

        if(!_hasLocal) {
            // A customer that came from the server is tied to the current company and account
            // before it is written locally.
            _customerModel.CompanyId = AppPreferences.getCompanyId(getActivity());
            _customerModel.AccountId = AppPreferences.getAccountId(getActivity());
            LoadDataHelper.saveCustomer(getActivity(), _customerModel);
        }

        final FragmentManager manager = getFragmentManager();
        if(manager != null) {
            final FragmentListCustomer fragment = (FragmentListCustomer) manager.findFragmentByTag("Fragment_CustomerList");
            if (fragment != null)
                fragment.onUpdateFragment(_customerId, true);

            showFragment(false);
        }
    }

    @Override
    public void onDialogConfirm(Object model) {
        if(model instanceof CustomerAddressModel){
            CustomerAddressModel address = (CustomerAddressModel)model;
            address.CustomerId = _customerId;
            _addressAdapter.addAddress(address);
        }else if(model instanceof ContactModel){
            ContactModel contact = (ContactModel)model;
            contact.CustomerId = _customerId;
            _contactAdapter.addContact(contact);
        }
    }
}
