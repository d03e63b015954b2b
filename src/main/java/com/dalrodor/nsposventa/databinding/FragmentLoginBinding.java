/*
 * Collects typed references to the views of the login layout, which has a ConstraintLayout root
 * holding text fields, buttons, three guidelines and an included loading layout. bind walks a
 * fixed list of ids under the root, turns the included layout into a LayoutLoadingBinding, and
 * throws a NullPointerException naming the first id it cannot find. The inflate methods just
 * inflate the layout and pass its root to bind. Any instance returned has all twenty-two public
 * fields set.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

/**
 * Instances are created only through bind, since the constructor is private; the public final
 * fields are plain references into the view tree given to bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * The top view passed to bind, cast to ConstraintLayout and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnForget;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final TextView btnSignin;

    @NonNull
    public final TextView btnSignup;

    @NonNull
    public final AppCompatTextView btnTermsAndConditions;

    /**
     * Wraps the included loading layout in its own binding, so that layout's children are reached
     * as fields of this object rather than by id.
     */
    @NonNull
    public final LayoutLoadingBinding containerLoading;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final TextInputEditText edtFirstName;

    @NonNull
    public final TextInputEditText edtLastName;

    @NonNull
    public final TextInputEditText edtPassword;

    /**
     * Guidelines are looked up like any other view, so removing one from the layout makes bind
     * fail, even though nothing else in this class uses it.
     */
    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final Guideline guidelineImageLeft;

    @NonNull
    public final Guideline guidelineImageRight;

    @NonNull
    public final TextInputLayout inputLayoutEmail;

    @NonNull
    public final TextInputLayout inputLayoutFirstName;

    @NonNull
    public final TextInputLayout inputLayoutLastName;

    @NonNull
    public final TextInputLayout inputLayoutPassword;

    @NonNull
    public final LinearLayout layoutLogin;

    @NonNull
    public final ScrollView layoutRegister;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView txvLoginMessage;

    @NonNull
    public final TextView txvPrivacy;

    /**
     * Stores each reference unchanged; bind has already confirmed that none is null.
     */
    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnForget,
            @NonNull AppCompatButton btnLogin, @NonNull TextView btnSignin,
            @NonNull TextView btnSignup, @NonNull AppCompatTextView btnTermsAndConditions,
            @NonNull LayoutLoadingBinding containerLoading, @NonNull TextInputEditText edtEmail,
            @NonNull TextInputEditText edtFirstName, @NonNull TextInputEditText edtLastName,
            @NonNull TextInputEditText edtPassword,
            @NonNull Guideline guidelineHorizontal,
            @NonNull Guideline guidelineImageLeft,
            @NonNull Guideline guidelineImageRight,
            @NonNull TextInputLayout inputLayoutEmail,
            @NonNull TextInputLayout inputLayoutFirstName,
            @NonNull TextInputLayout inputLayoutLastName,
            @NonNull TextInputLayout inputLayoutPassword, @NonNull LinearLayout layoutLogin,
            @NonNull ScrollView layoutRegister, @NonNull ImageView logo,
            @NonNull TextView txvLoginMessage, @NonNull TextView txvPrivacy) {
        this.rootView = rootView;
        this.btnForget = btnForget;
        this.btnLogin = btnLogin;
        this.btnSignin = btnSignin;
        this.btnSignup = btnSignup;
        this.btnTermsAndConditions = btnTermsAndConditions;
        this.containerLoading = containerLoading;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPassword = edtPassword;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineImageLeft = guidelineImageLeft;
        this.guidelineImageRight = guidelineImageRight;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.inputLayoutPassword = inputLayoutPassword;
        this.layoutLogin = layoutLogin;
        this.layoutRegister = layoutRegister;
        this.logo = logo;
        this.txvLoginMessage = txvLoginMessage;
        this.txvPrivacy = txvPrivacy;
    }

    /**
     * Hands back the same object given to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the view is not attached and gets no parent
     * LayoutParams.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; when it is true, the call to
     * parent.addView throws on a null parent.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because attaching inside LayoutInflater.inflate would
        // make it return parent. bind must receive the layout's own root, so attaching is done
        // afterwards with addView.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup must succeed for an instance to be returned; the first id with no matching view
     * ends the search and is the only one reported.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the failure path after it can read which id was being
        // looked up.
        int id;
        missingId: {
            // Resource ids here mix spellings: btn_forget maps to the field btnForget, while
            // btnTermsAndConditions has the same name in both. A failure message therefore shows
            // the resource spelling, not the field name.
            id = R.id.btn_forget;
            TextView btnForget = ViewBindings.findChildViewById(rootView, id);
            if (btnForget == null) {
                break missingId;
            }

            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_signin;
            TextView btnSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSignin == null) {
                break missingId;
            }

            id = R.id.btn_signup;
            TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            id = R.id.btnTermsAndConditions;
            AppCompatTextView btnTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (btnTermsAndConditions == null) {
                break missingId;
            }

            // Only the presence of containerLoading is checked at this point, so it is held as a
            // plain View until it is wrapped below.
            id = R.id.containerLoading;
            View containerLoading = ViewBindings.findChildViewById(rootView, id);
            if (containerLoading == null) {
                break missingId;
            }
            // The wrapped binding, not the raw view, is what the constructor receives for the
            // containerLoading field.
            LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

            id = R.id.edtEmail;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtFirstName;
            TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = R.id.edtLastName;
            TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtLastName == null) {
                break missingId;
            }

            id = R.id.edtPassword;
            TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal;
            Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal == null) {
                break missingId;
            }

            id = R.id.guideline_imageLeft;
            Guideline guidelineImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineImageLeft == null) {
                break missingId;
            }

            id = R.id.guideline_imageRight;
            Guideline guidelineImageRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineImageRight == null) {
                break missingId;
            }

            id = R.id.inputLayoutEmail;
            TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.inputLayoutFirstName;
            TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutFirstName == null) {
                break missingId;
            }

            id = R.id.inputLayoutLastName;
            TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutLastName == null) {
                break missingId;
            }

            id = R.id.inputLayoutPassword;
            TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutPassword == null) {
                break missingId;
            }

            id = R.id.layoutLogin;
            LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.layoutRegister;
            ScrollView layoutRegister = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegister == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.txvLoginMessage;
            TextView txvLoginMessage = ViewBindings.findChildViewById(rootView, id);
            if (txvLoginMessage == null) {
                break missingId;
            }

            id = R.id.txvPrivacy;
            TextView txvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txvPrivacy == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; the cast throws ClassCastException if the
            // layout's top view is not a ConstraintLayout.
            return new FragmentLoginBinding((ConstraintLayout) rootView, btnForget, btnLogin,
                    btnSignin, btnSignup, btnTermsAndConditions, binding_containerLoading, edtEmail,
                    edtFirstName, edtLastName, edtPassword, guidelineHorizontal,
                    guidelineImageLeft, guidelineImageRight, inputLayoutEmail, inputLayoutFirstName,
                    inputLayoutLastName, inputLayoutPassword, layoutLogin, layoutRegister, logo,
                    txvLoginMessage, txvPrivacy);
        }
        // Trace: if edtPassword is absent, id is R.id.edtPassword at the break, getResourceName
        // returns its package:id/edtPassword form, and that string ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is raised instead of returning null, which keeps bind's @NonNull
        // return contract for every call that does return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
