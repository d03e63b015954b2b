/*
 * Gives typed, non-null handles to the views of the group-details screen, so calling code can use
 * them without repeated id lookups. An instance comes only from bind, either called directly on an
 * already inflated view or reached through one of the inflate methods, which inflate the layout
 * and hand its root to bind. bind resolves every listed id beneath the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so any instance that exists
 * has all of its fields set. The root itself has to be a CoordinatorLayout.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

/**
 * The private constructor means no caller can build an instance with missing views, and every
 * field is final, so the references stay fixed and all point into the one view tree handed to
 * bind.
 */
public final class FragmentGroupDetailsBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same object passed to bind, cast to its
     * layout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout btnColorButton;

    @NonNull
    public final FrameLayout btnColorText;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final CardView cardViewExample;

    @NonNull
    public final TextInputEditText edtCode;

    @NonNull
    public final MaterialAutoCompleteTextView edtGroup;

    @NonNull
    public final TextInputEditText edtName;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final TextInputLayout inputLayoutCode;

    @NonNull
    public final TextInputLayout inputLayoutGroup;

    @NonNull
    public final TextInputLayout inputLayoutName;

    @NonNull
    public final LinearLayout layoutButtonColor;

    @NonNull
    public final ProgressRelativeLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutTextColor;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final SwitchMaterial switchVisible;

    @NonNull
    public final MaterialTextView txtGroupName;

    @NonNull
    public final TextView txvTitle;

    /**
     * Only stores the references and checks nothing, because bind has already rejected any null
     * before calling it.
     */
    private FragmentGroupDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout btnColorButton, @NonNull FrameLayout btnColorText,
            @NonNull AppCompatButton btnSave, @NonNull CardView cardViewExample,
            @NonNull TextInputEditText edtCode, @NonNull MaterialAutoCompleteTextView edtGroup,
            @NonNull TextInputEditText edtName, @NonNull AppCompatImageButton imgBack,
            @NonNull TextInputLayout inputLayoutCode, @NonNull TextInputLayout inputLayoutGroup,
            @NonNull TextInputLayout inputLayoutName, @NonNull LinearLayout layoutButtonColor,
            @NonNull ProgressRelativeLayout layoutLoading, @NonNull LinearLayout layoutTextColor,
            @NonNull LinearLayout layoutTitle, @NonNull SwitchMaterial switchVisible,
            @NonNull MaterialTextView txtGroupName, @NonNull TextView txvTitle) {
        this.rootView = rootView;
        this.btnColorButton = btnColorButton;
        this.btnColorText = btnColorText;
        this.btnSave = btnSave;
        this.cardViewExample = cardViewExample;
        this.edtCode = edtCode;
        this.edtGroup = edtGroup;
        this.edtName = edtName;
        this.imgBack = imgBack;
        this.inputLayoutCode = inputLayoutCode;
        this.inputLayoutGroup = inputLayoutGroup;
        this.inputLayoutName = inputLayoutName;
        this.layoutButtonColor = layoutButtonColor;
        this.layoutLoading = layoutLoading;
        this.layoutTextColor = layoutTextColor;
        this.layoutTitle = layoutTitle;
        this.switchVisible = switchVisible;
        this.txtGroupName = txtGroupName;
        this.txvTitle = txvTitle;
    }

    /**
     * Narrows the return type declared by ViewBinding to CoordinatorLayout, so callers can use
     * that class's methods without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
     * LayoutParams; use the three-argument form when a container is known.
     */
    @NonNull
    public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it directly; when false, parent only supplies layout parameters for the inflated root.
     */
    @NonNull
    public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, because LayoutInflater.inflate returns the
        // parent instead of the inflated root when it attaches. Adding the view by hand afterwards
        // keeps root pointing at the layout's own top view, which bind needs.
        View root = inflater.inflate(R.layout.fragment_group_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in the listed order and stops at the first miss, so only the earliest
     * missing view is reported even if several are absent.
     */
    @NonNull
    public static FragmentGroupDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // The labeled block acts as a forward jump: any break skips the return at its end and
        // lands on the error path below.
        missingId: {
            // Each lookup sets id before searching the tree. If, say, the edtGroup view is absent,
            // id still holds R.id.edtGroup when the break runs, and that is the name the exception
            // reports.
            id = R.id.btnColorButton;
            FrameLayout btnColorButton = ViewBindings.findChildViewById(rootView, id);
            if (btnColorButton == null) {
                break missingId;
            }

            id = R.id.btnColorText;
            FrameLayout btnColorText = ViewBindings.findChildViewById(rootView, id);
            if (btnColorText == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cardViewExample;
            CardView cardViewExample = ViewBindings.findChildViewById(rootView, id);
            if (cardViewExample == null) {
                break missingId;
            }

            id = R.id.edtCode;
            TextInputEditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edtGroup;
            MaterialAutoCompleteTextView edtGroup = ViewBindings.findChildViewById(rootView, id);
            if (edtGroup == null) {
                break missingId;
            }

            id = R.id.edtName;
            TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.inputLayoutCode;
            TextInputLayout inputLayoutCode = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutCode == null) {
                break missingId;
            }

            id = R.id.inputLayoutGroup;
            TextInputLayout inputLayoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutGroup == null) {
                break missingId;
            }

            id = R.id.inputLayoutName;
            TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutName == null) {
                break missingId;
            }

            // The resource id is spelled layout_button_color while the field is layoutButtonColor;
            // error messages show the underscore spelling.
            id = R.id.layout_button_color;
            LinearLayout layoutButtonColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonColor == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            ProgressRelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layout_text_color;
            LinearLayout layoutTextColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextColor == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.switchVisible;
            SwitchMaterial switchVisible = ViewBindings.findChildViewById(rootView, id);
            if (switchVisible == null) {
                break missingId;
            }

            id = R.id.txtGroupName;
            MaterialTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            id = R.id.txvTitle;
            TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
            if (txvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a CoordinatorLayout; a different root type
            // throws ClassCastException here, after all the lookups have already succeeded.
            return new FragmentGroupDetailsBinding((CoordinatorLayout) rootView, btnColorButton,
                    btnColorText, btnSave, cardViewExample, edtCode, edtGroup, edtName, imgBack,
                    inputLayoutCode, inputLayoutGroup, inputLayoutName, layoutButtonColor,
                    layoutLoading, layoutTextColor, layoutTitle, switchVisible, txtGroupName,
                    txvTitle);
        }
        // getResourceName gives the full package:type/entry form, so the message names both the
        // package and the missing view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
