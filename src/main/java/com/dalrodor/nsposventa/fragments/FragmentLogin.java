/*
 * Runs the sign-in screen in three modes (sign in, register, password reset), checks the form, and
 * drives an asynchronous chain of service callbacks. A register success logs the new account in,
 * and a login success goes through loggedAccount into a super-admin check. Passing accounts then
 * have their companies downloaded. Zero companies offers a browser wizard, one company is synced
 * before the POS activity opens, and several open the settings container. The fields loginType,
 * IsTaskRunning and userResponse carry state across callbacks, across a Custom Tab round trip
 * through onResume, and across configuration changes via the retained instance.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityPOS;
import com.dalrodor.nsposventa.activities.ActivitySettingsContainer;
import com.dalrodor.nsposventa.databinding.FragmentLoginBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.enums.ELoginType;
import com.dalrodor.nsposventa.helpers.CompanySyncHelper;
import com.dalrodor.nsposventa.helpers.CustomerSyncHelper;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.AccountService;
import com.dalrodor.nsposventa.services.PosService;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.net.URI;
import java.util.List;

import timber.log.Timber;

public class FragmentLogin extends FragmentBase implements View.OnKeyListener {

    /**
     * Current screen mode. It picks the visible fields in uxConfigure, the checks in validateModel
     * and the service call in processUser, and survives rotation because the instance is retained.
     */
    private ELoginType loginType = ELoginType.LOGIN;
    private FragmentLoginBinding binding;
    /**
     * Set whenever a Custom Tab is opened, including the privacy and terms links, so the next
     * onResume knows the user is returning from the browser.
     */
    private boolean isChromeTabCalled = false;
    /**
     * Mirrors the loading state set by showLoading, so onActivityCreated can show the spinner
     * again after the view is rebuilt.
     */
    private boolean IsTaskRunning = false;
    /**
     * Account from the last super-admin login, kept so onResume can download companies again after
     * the wizard tab closes; it stays null until the admin check passes.
     */
    private UserAccountModel userResponse;

    /**
     * Registration callback; success goes straight into a login with the account the service
     * returned, so a new user never has to sign in by hand.
     */
    private final IServiceListener<UserAccountModel> createAccount = new IServiceListener<UserAccountModel>() {
        @Override
        public void onSuccess(UserAccountModel item) {
            AnalyticsUtil.signUp(mFirebaseAnalytics);
            AccountService.loginUser(mCompositeDisposable, item, loginUser);
        }

        @Override
        public void onError(ErrorHandler error) {
            showLoading(false);
            error.showError(getActivity());
        }
    };

    /**
     * Login callback; success hands the model to loggedAccount, whose result goes to
     * accountLogged. Any failure hides the spinner and shows the error.
     */
    private final IServiceListener<UserAccountModel> loginUser = new IServiceListener<UserAccountModel>() {
        @Override
        public void onSuccess(UserAccountModel model) {
            AccountService.loggedAccount(getActivity(), mCompositeDisposable, getDb(), model, accountLogged);
        }

        @Override
        public void onError(ErrorHandler error) {
            showLoading(false);
            error.showError(getActivity());
        }
    };

    /**
     * Only super-admin accounts may continue. Others get an error and the loading state is
     * cleared, leaving the form usable.
     */
    private final IServiceListener<UserAccountModel> accountLogged = new IServiceListener<UserAccountModel>() {
        @Override
        public void onSuccess(UserAccountModel result) {
            if (!result.IsSuperAdmin) {
                showLoading(false);
                ErrorHandler error = new ErrorHandler(getString(R.string.not_super_admin_error));
                error.showError(getActivity());
            } else {
                AnalyticsUtil.logIn(mFirebaseAnalytics);
                // Stored before the download starts, so a later return from the wizard tab can
                // repeat the download for the same AccountId.
                userResponse = result;
                PosService.downloadCompanies(mCompositeDisposable, getDb(), downloadCompanies, userResponse.AccountId, getContext());
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            showLoading(false);
            error.showError(getActivity());
        }
    };

    /**
     * Password-reset callback; success swaps the spinner for the result message instead of calling
     * showLoading(false) directly.
     */
    private final IServiceListener<Boolean> restorePassword = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            showResult();
        }

        @Override
        public void onError(ErrorHandler error) {
            showLoading(false);
            error.showError(getActivity());
        }
    };

    /**
     * Branches on how many companies the account has: none, exactly one, or several.
     */
    private final IServiceListener<List<CompanyModel>> downloadCompanies = new IServiceListener<List<CompanyModel>>() {
        @Override
        public void onSuccess(List<CompanyModel> companies) {
            // A null or empty list prompts the user to create a company; accepting runs
            // addCompanyCallback.
            if (companies == null || companies.size() == 0) {
                showLoading(false);
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_company_required),
                        getString(R.string.dialog_no_company), true, addCompanyCallback);
            } else {
                // With exactly one company it is saved as the current company and its data is
                // synced at once, with companySyncListener as the next step; the spinner stays up
                // meanwhile.
                if (companies.size() == 1) {
                    String companyId = companies.get(0).CompanyId;
                    AppPreferences.setCompanyId(getActivity(), companyId);
                    new CompanySyncHelper(getActivity(), mCompositeDisposable, getDb(), companySyncListener, companyId, true).downloadCompanyData();
                } else {
                    // With two or more companies, loading ends here and the settings container
                    // opens with SettingType 1 so the user picks one.
                    showLoading(false);
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), ActivitySettingsContainer.class);
                        intent.putExtra("SettingType", 1);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        startActivity(intent);
                    }
                }
            }
        }

        // Download failures show a generic load error instead of the service's own message.
        @Override
        public void onError(ErrorHandler error) {
            showLoading(false);
            if (getActivity() != null) {
                DialogControl.showErrorDialog(getActivity(), getString(R.string.error_loaddata));
            }
        }
    };

    /**
     * Runs only when the no-company dialog is confirmed, and opens the web wizard in a Custom Tab.
     */
    private final IDialogListener<Boolean> addCompanyCallback = confirmed -> {
        if (confirmed) {
            try {
                // Set before the tab opens so onResume re-downloads companies when the user comes
                // back; openChromeTab sets it again after launching.
                isChromeTabCalled = true;
                AnalyticsUtil.launchWizard(FirebaseAnalytics.getInstance(getSafeActivity()));
                String userKey = AppPreferences.getUserKey(getActivity());
                // The stored user key is appended straight to the base login URL with no encoding.
                String loginUrl = Constants.GetLoginUrl() + userKey;
                // Building the URI throws on a malformed address; the catch only logs it, so the
                // user sees no tab and no error dialog.
                openChromeTab(new URI(loginUrl).toURL().toString());

            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    /**
     * Final step of a successful login: marks the first sync done, opens the POS screen, starts a
     * customer sync, then finishes the hosting activity.
     */
    private final IServiceListener<Boolean> companySyncListener = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            if (getActivity() != null) {
                AppPreferences.setFirstSyncEnd(getActivity(), true);
                Intent intent = new Intent(getActivity(), ActivityPOS.class);
                startActivity(intent);
                // The customer sync result is only logged; success and failure both leave
                // navigation unchanged.
                CustomerSyncHelper.customerSincronize(mCompositeDisposable, getDb(), getContext(),
                        new IServiceListener<CustomerModel>() {
                            @Override
                            public void onSuccess(CustomerModel item) {
                                Timber.d("Aqui se ejecuto correctamente la sincronizacion");
                            }

                            @Override
                            public void onError(ErrorHandler error) {
                                Timber.e(error.error);
                            }
                        });
                // Finishing the activity removes the login screen from the back stack, so Back
                // from the POS screen does not return here.
                getActivity().finish();
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            showLoading(false);
            if (getActivity() != null) {
                error.showError(getActivity());
            }
        }
    };

    public FragmentLogin() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps loginType, IsTaskRunning and userResponse across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The privacy anchor is spliced into a localized string resource, then turned into
        // clickable spans by setTextViewHTML.
        String privacyLink = "<a href=\"https://www.pos-vendor.example/aviso-de-privacidad\">" + getString(R.string.privacy_terms) + "</a>";
        setTextViewHTML(binding.txvPrivacy, getString(R.string.terms_and_conditions_agreement, privacyLink));
        // Reapplies the stored mode, so a rebuilt view shows the same fields as before the
        // configuration change.
        uxConfigure(loginType);

        // If a service call is still in flight after the view is rebuilt, the loading overlay is
        // shown again.
        if (IsTaskRunning) {
            showLoading(true);
        }
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same range and flags, so a tap opens a Custom
     * Tab instead of the default link handler.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                openChromeTab(span.getURL());
            }
        };
        // The new span is added before the old one is removed, while the old span's start and end
        // are still known.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Parses the HTML and rewires every link in it through makeLinkClickable.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        // Only the password field gets the key listener, so Enter submits from there alone.
        binding.edtPassword.setOnKeyListener(this);
        // The three mode buttons change only the layout and loginType; btnLogin sends the request
        // for whatever mode is active.
        binding.btnSignup.setOnClickListener(view -> uxConfigure(ELoginType.REGISTER));
        binding.btnSignin.setOnClickListener(view -> uxConfigure(ELoginType.LOGIN));
        binding.btnForget.setOnClickListener(view -> uxConfigure(ELoginType.FORGET));
        binding.btnLogin.setOnClickListener(view -> processUser());
        binding.btnTermsAndConditions.setOnClickListener(view ->
                openChromeTab("https://www.pos-vendor.example/aviso-de-privacidad"));
        return binding.getRoot();
    }

    /**
     * Records the mode and shows or hides fields and buttons for it. Login hides the name fields,
     * register shows all fields, and reset keeps only the email field.
     */
    private void uxConfigure(ELoginType option) {
        loginType = option;
        switch (option) {
            case LOGIN:
                binding.txvPrivacy.setVisibility(View.GONE);
                binding.btnTermsAndConditions.setVisibility(View.VISIBLE);
                binding.inputLayoutFirstName.setVisibility(View.GONE);
                binding.inputLayoutLastName.setVisibility(View.GONE);
                binding.inputLayoutPassword.setVisibility(View.VISIBLE);
                binding.btnSignup.setVisibility(View.VISIBLE);
                binding.btnSignin.setVisibility(View.GONE);
                binding.btnForget.setVisibility(View.VISIBLE);
                binding.btnLogin.setText(getString(R.string.login));
                binding.txvLoginMessage.setText(getString(R.string.login_help));
                break;

            case REGISTER:
                binding.txvPrivacy.setVisibility(View.VISIBLE);
                binding.btnTermsAndConditions.setVisibility(View.GONE);
                binding.inputLayoutFirstName.setVisibility(View.VISIBLE);
                binding.inputLayoutLastName.setVisibility(View.VISIBLE);
                binding.inputLayoutPassword.setVisibility(View.VISIBLE);
                binding.btnSignup.setVisibility(View.GONE);
                binding.btnSignin.setVisibility(View.VISIBLE);
                binding.btnForget.setVisibility(View.VISIBLE);
                binding.btnLogin.setText(getString(R.string.signup));
                binding.txvLoginMessage.setText(getString(R.string.login_sign_up_help));
                // In register mode focus jumps to the first name; in reset mode it goes to email.
                binding.edtFirstName.requestFocus();
                break;

            case FORGET:
                binding.txvPrivacy.setVisibility(View.GONE);
                binding.btnTermsAndConditions.setVisibility(View.VISIBLE);
                binding.inputLayoutFirstName.setVisibility(View.GONE);
                binding.inputLayoutLastName.setVisibility(View.GONE);
                binding.inputLayoutPassword.setVisibility(View.GONE);
                binding.btnSignup.setVisibility(View.VISIBLE);
                binding.btnSignin.setVisibility(View.VISIBLE);
                binding.btnForget.setVisibility(View.GONE);
                binding.btnLogin.setText(getString(R.string.forgot));
                binding.txvLoginMessage.setText(getString(R.string.forgot_help));
                binding.edtEmail.requestFocus();
                break;
        }
    }

    /**
     * Switches between the form and the loading overlay and records the state in IsTaskRunning.
     */
    private void showLoading(boolean isLoading) {
        IsTaskRunning = isLoading;
        binding.containerLoading.imgResult.setVisibility(View.GONE);
        binding.containerLoading.progressLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.containerLoading.txvResult.setText(isLoading ? getString(R.string.load_process) : "");
        binding.containerLoading.txvResult.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        binding.layoutRegister.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.containerLoading.getRoot().setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The terms button is hidden during loading and shown after it, except in register mode,
        // where uxConfigure always keeps it hidden.
        if (isLoading && loginType != ELoginType.REGISTER) {
            binding.btnTermsAndConditions.setVisibility(View.GONE);
        } else if (!isLoading && loginType != ELoginType.REGISTER) {
            binding.btnTermsAndConditions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the overlay up after a reset request and replaces the spinner with the "email sent"
     * message.
     */
    private void showResult() {
        binding.containerLoading.imgResult.setImageResource(R.drawable.check);
        binding.containerLoading.txvResult.setVisibility(View.VISIBLE);
        binding.containerLoading.progressLoading.setVisibility(View.GONE);
        binding.containerLoading.txvResult.setText(getString(R.string.login_password_email_send));
        // After 4000 ms the overlay is removed and the form comes back.
        new Handler().postDelayed(() -> showLoading(false), 4000);
    }

    /**
     * Builds the request from the form. A hidden field gives an empty string, so reset mode sends
     * no password and login sends no names.
     */
    private UserAccountModel getModel() {
        UserAccountModel model = new UserAccountModel();
        model.Email = binding.edtEmail.getText() != null ? binding.edtEmail.getText().toString() : "";
        // Only the password is trimmed; email and names are sent as typed.
        model.Password = binding.edtPassword.getVisibility() == View.VISIBLE && binding.edtPassword.getText() != null ? binding.edtPassword.getText().toString().trim() : "";
        model.FirstName = binding.edtFirstName.getVisibility() == View.VISIBLE && binding.edtFirstName.getText() != null ? binding.edtFirstName.getText().toString() : "";
        model.LastName = binding.edtLastName.getVisibility() == View.VISIBLE && binding.edtLastName.getText() != null ? binding.edtLastName.getText().toString() : "";
        return model;
    }

    /**
     * Submit entry point for both the button and the Enter key; it validates, hides the keyboard,
     * shows loading, then calls the service for the current mode.
     */
    private void processUser() {
        try {
            UserAccountModel model = getModel();
            // On failed validation the field error is already shown and loading is never started.
            if (!validateModel(model, loginType))
                return;
            ApplicationHelper.hideKeyboard(getActivity(), getView());
            showLoading(true);
            switch (loginType) {
                case LOGIN:
                    AccountService.loginUser(mCompositeDisposable, model, loginUser);
                    break;
                case REGISTER:
                    AccountService.createAccount(mCompositeDisposable, model, createAccount);
                    break;
                case FORGET:
                    AccountService.restorePassword(mCompositeDisposable, model.Email, restorePassword);
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
            if (getActivity() != null) {
                DialogControl.showErrorDialog(getActivity(), getString(R.string.error_loaddata));
            }
        }
    }

    /**
     * Returns false at the first failing rule, focusing that field and setting its error. Email is
     * checked first, then the password, then for register the strength rules and names.
     */
    private boolean validateModel(UserAccountModel model, ELoginType option) {
        if (TextUtils.isEmpty(model.Email)) {
            binding.edtEmail.requestFocus();
            binding.edtEmail.setError(getString(R.string.error_empty_email), null);
            return false;
        }

        if (!FormatTextUtility.isValidEmail(model.Email)) {
            binding.edtEmail.requestFocus();
            binding.edtEmail.setError(getString(R.string.error_wrong_email_format), null);
            return false;
        }

        // Password reset needs only a valid email.
        if (option == ELoginType.FORGET)
            return true;

        if (TextUtils.isEmpty(model.Password) && !loginType.equals(ELoginType.FORGET)) {
            binding.edtPassword.requestFocus();
            binding.edtPassword.setError(getString(R.string.error_empty_password), null);
            return false;
        }

        if (option == ELoginType.REGISTER) {
            // Each failing strength check overwrites resourceId, so only the last failing rule's
            // message is shown. For example, "abc" fails length, capital and digit, and the digit
            // error is shown.
            int resourceId = 0;
            boolean isValid = true;
            if (model.Password.length() < 8) {
                resourceId = R.string.error_password_lenght;
                isValid = false;
            }

            if (!FormatTextUtility.validateRegex(model.Password, "[A-z]")) {
                resourceId = R.string.error_password_letter;
                isValid = false;
            }

            if (!FormatTextUtility.validateRegex(model.Password, "[A-Z]")) {
                resourceId = R.string.error_password_capital_letter;
                isValid = false;
            }

            if (!FormatTextUtility.validateRegex(model.Password, "\\d")) {
                resourceId = R.string.error_password_number;
                isValid = false;
            }

            if (!isValid) {
                binding.edtPassword.requestFocus();
                binding.edtPassword.setError(getString(resourceId));
                return false;
            }

            // Names are checked only after the password passes, so at most one field shows an
            // error per submit.
            if (TextUtils.isEmpty(model.FirstName)) {
                binding.edtFirstName.requestFocus();
                binding.edtFirstName.setError(getString(R.string.error_required));
                return false;
            }

            if (TextUtils.isEmpty(model.LastName)) {
                binding.edtLastName.requestFocus();
                binding.edtLastName.setError(getString(R.string.error_required));
                return false;
            }
        }
        return true;
    }

    /**
     * Opens a URL in a Custom Tab with the app's primary color and slide animations; the toolbar
     * color is skipped when the fragment is detached.
     */
    private void openChromeTab(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (getActivity() != null) {
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }
        builder.setUrlBarHidingEnabled(true);
        builder.setStartAnimations(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(getActivity(), R.anim.slide_in_left, R.anim.slide_out_right);
        builder.setShowTitle(false); //This will hide the webpage title
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
        // Set after every launch, so returning from any tab, even the privacy link, runs the
        // onResume check.
        isChromeTabCalled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes without a tab do nothing.
        if (isChromeTabCalled) {
            isChromeTabCalled = false;
            // Companies are downloaded again only if a super-admin login already happened;
            // otherwise returning from the tab just clears the flag.
            if (userResponse != null && !TextUtils.isEmpty(userResponse.AccountId)) {
                showLoading(true);
                PosService.downloadCompanies(mCompositeDisposable, getDb(), downloadCompanies, userResponse.AccountId, getContext());
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Fires for Enter on any action other than ACTION_DOWN, usually the key-up, so one press
        // submits once; other keys are passed on by returning false.
        if (event.getAction() != KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            processUser();
            return true;
        }
        return false;
    }
}
