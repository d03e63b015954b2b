/*
 * Holds typed references to the views of the invoice settings layout, whose root is a FrameLayout.
 * Instances come from bind, either directly or through inflate. bind looks up each id under the
 * root, wraps the included loading layout in its own LayoutLoadingBinding, and throws a
 * NullPointerException naming the first id it fails to find. A returned object therefore has every
 * field filled.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * All view fields are public and final, so callers read them directly; the private constructor
 * leaves bind as the only way to create an instance.
 */
public final class FragmentInvoiceSettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnActivateInvoice;

    @NonNull
    public final AppCompatImageView btnRefreshStamps;

    @NonNull
    public final AppCompatButton btnSyncInvoice;

    @NonNull
    public final FrameLayout containerActivate;

    /**
     * Holds a nested binding for the included loading layout rather than the raw view, so that
     * layout's child views are reached through this object.
     */
    @NonNull
    public final LayoutLoadingBinding containerLoading;

    @NonNull
    public final ConstraintLayout containerMain;

    @NonNull
    public final LinearLayoutCompat containerStamps;

    @NonNull
    public final LinearLayoutCompat containerVersion;

    @NonNull
    public final AppCompatImageView imgInvoiceStatus;

    @NonNull
    public final TextView txvInvoiceStatus;

    @NonNull
    public final TextView txvStamps;

    @NonNull
    public final TextView txvVersion;

    /**
     * Assigns the references as given; the null checks happen in bind before this runs.
     */
    private FragmentInvoiceSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnActivateInvoice, @NonNull AppCompatImageView btnRefreshStamps,
            @NonNull AppCompatButton btnSyncInvoice, @NonNull FrameLayout containerActivate,
            @NonNull LayoutLoadingBinding containerLoading,
            @NonNull ConstraintLayout containerMain,
            @NonNull LinearLayoutCompat containerStamps,
            @NonNull LinearLayoutCompat containerVersion,
            @NonNull AppCompatImageView imgInvoiceStatus, @NonNull TextView txvInvoiceStatus,
            @NonNull TextView txvStamps, @NonNull TextView txvVersion) {
        this.rootView = rootView;
        this.btnActivateInvoice = btnActivateInvoice;
        this.btnRefreshStamps = btnRefreshStamps;
        this.btnSyncInvoice = btnSyncInvoice;
        this.containerActivate = containerActivate;
        this.containerLoading = containerLoading;
        this.containerMain = containerMain;
        this.containerStamps = containerStamps;
        this.containerVersion = containerVersion;
        this.imgInvoiceStatus = imgInvoiceStatus;
        this.txvInvoiceStatus = txvInvoiceStatus;
        this.txvStamps = txvStamps;
        this.txvVersion = txvVersion;
    }

    /**
     * Returns the same FrameLayout that was passed to bind, typed as FrameLayout rather than View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attachment.
     */
    @NonNull
    public static FragmentInvoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView is called on it.
     */
    @NonNull
    public static FragmentInvoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always declined at inflate time so that the returned view is the layout's
        // root, not the parent; the manual addView below does the attaching instead.
        View root = inflater.inflate(R.layout.fragment_invoice_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id that has no match and reports only that one; once a miss occurs, the
     * later views are not looked up.
     */
    @NonNull
    public static FragmentInvoiceSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnActivateInvoice;
            Button btnActivateInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnActivateInvoice == null) {
                break missingId;
            }

            id = R.id.btnRefreshStamps;
            AppCompatImageView btnRefreshStamps = ViewBindings.findChildViewById(rootView, id);
            if (btnRefreshStamps == null) {
                break missingId;
            }

            id = R.id.btnSyncInvoice;
            AppCompatButton btnSyncInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnSyncInvoice == null) {
                break missingId;
            }

            id = R.id.containerActivate;
            FrameLayout containerActivate = ViewBindings.findChildViewById(rootView, id);
            if (containerActivate == null) {
                break missingId;
            }

            // containerLoading is looked up as a plain View because only its presence is checked
            // here; its children are bound by LayoutLoadingBinding.bind in the next step.
            id = R.id.containerLoading;
            View containerLoading = ViewBindings.findChildViewById(rootView, id);
            if (containerLoading == null) {
                break missingId;
            }
            // The nested bind receives the found view rather than rootView, and the constructor
            // stores this result, not the raw view.
            LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

            id = R.id.containerMain;
            ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
            if (containerMain == null) {
                break missingId;
            }

            id = R.id.containerStamps;
            LinearLayoutCompat containerStamps = ViewBindings.findChildViewById(rootView, id);
            if (containerStamps == null) {
                break missingId;
            }

            id = R.id.containerVersion;
            LinearLayoutCompat containerVersion = ViewBindings.findChildViewById(rootView, id);
            if (containerVersion == null) {
                break missingId;
            }

            id = R.id.imgInvoiceStatus;
            AppCompatImageView imgInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.txvInvoiceStatus;
            TextView txvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (txvInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.txvStamps;
            TextView txvStamps = ViewBindings.findChildViewById(rootView, id);
            if (txvStamps == null) {
                break missingId;
            }

            id = R.id.txvVersion;
            TextView txvVersion = ViewBindings.findChildViewById(rootView, id);
            if (txvVersion == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; any other root type fails
            // here with ClassCastException.
            return new FragmentInvoiceSettingsBinding((FrameLayout) rootView, btnActivateInvoice,
                    btnRefreshStamps, btnSyncInvoice, containerActivate, binding_containerLoading,
                    containerMain, containerStamps, containerVersion, imgInvoiceStatus,
                    txvInvoiceStatus, txvStamps, txvVersion);
        }
        // Runs only after a break. At that point id still holds the last id assigned, which is the
        // one whose lookup returned null, for example R.id.txvStamps if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
