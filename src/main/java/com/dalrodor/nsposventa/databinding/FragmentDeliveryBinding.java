/*
 * Gives typed access to the views of the fragment_delivery layout, which is rooted in a
 * FrameLayout. Instances come from bind, called either directly on an inflated view or through the
 * inflate methods, which inflate fragment_delivery first. bind checks ten required views in
 * declaration order and stops at the first absent one, throwing an exception that names its
 * resource. No field is nullable here. containerLoading is stored as a nested
 * LayoutLoadingBinding, built from the view found under its id, rather than as a raw view.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentDeliveryBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout, returned by getRoot; it is private so only the
   * ViewBinding accessor exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerDelivery;

  /**
   * Nested binding for the view under R.id.containerLoading; it is never null, because bind wraps
   * that view only after finding it.
   */
  @NonNull
  public final LayoutLoadingBinding containerLoading;

  @NonNull
  public final LinearLayout layoutDeliveryAutoPrint;

  @NonNull
  public final LinearLayout layoutDeliveryDevice;

  @NonNull
  public final LinearLayout layoutDeliveryService;

  @NonNull
  public final SwitchCompat switchAutoPrintDeliveryOrder;

  @NonNull
  public final AppCompatTextView txvDeliveryDescription;

  @NonNull
  public final AppCompatTextView txvDeliveryDeviceDescription;

  @NonNull
  public final AppCompatTextView txvDeliveryOrderDevice;

  @NonNull
  public final AppCompatTextView txvDeliveryStatus;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat containerDelivery,
      @NonNull LayoutLoadingBinding containerLoading,
      @NonNull LinearLayout layoutDeliveryAutoPrint,
      @NonNull LinearLayout layoutDeliveryDevice,
      @NonNull LinearLayout layoutDeliveryService,
      @NonNull SwitchCompat switchAutoPrintDeliveryOrder,
      @NonNull AppCompatTextView txvDeliveryDescription,
      @NonNull AppCompatTextView txvDeliveryDeviceDescription,
      @NonNull AppCompatTextView txvDeliveryOrderDevice,
      @NonNull AppCompatTextView txvDeliveryStatus) {
    this.rootView = rootView;
    this.containerDelivery = containerDelivery;
    this.containerLoading = containerLoading;
    this.layoutDeliveryAutoPrint = layoutDeliveryAutoPrint;
    this.layoutDeliveryDevice = layoutDeliveryDevice;
    this.layoutDeliveryService = layoutDeliveryService;
    this.switchAutoPrintDeliveryOrder = switchAutoPrintDeliveryOrder;
    this.txvDeliveryDescription = txvDeliveryDescription;
    this.txvDeliveryDeviceDescription = txvDeliveryDeviceDescription;
    this.txvDeliveryOrderDevice = txvDeliveryOrderDevice;
    this.txvDeliveryStatus = txvDeliveryStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root, and the
    // binding's root stays the inflated view even when a parent is given. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id naming that view.
    // For example, if only txvDeliveryStatus is absent, the nine earlier lookups succeed and the
    // exception names txvDeliveryStatus.
    missingId: {
      id = R.id.containerDelivery;
      LinearLayoutCompat containerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (containerDelivery == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      // Looked up as a plain View because the field type is a binding, not a widget.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested binding is always built from a view
      // that was found.
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      id = R.id.layoutDeliveryAutoPrint;
      LinearLayout layoutDeliveryAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAutoPrint == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryDevice;
      LinearLayout layoutDeliveryDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryDevice == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryService;
      LinearLayout layoutDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryService == null) {
        break missingId;
      }

      id = R.id.switchAutoPrintDeliveryOrder;
      SwitchCompat switchAutoPrintDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPrintDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.txvDeliveryDescription;
      AppCompatTextView txvDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.txvDeliveryDeviceDescription;
      AppCompatTextView txvDeliveryDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDeliveryDeviceDescription == null) {
        break missingId;
      }

      id = R.id.txvDeliveryOrderDevice;
      AppCompatTextView txvDeliveryOrderDevice = ViewBindings.findChildViewById(rootView, id);
      if (txvDeliveryOrderDevice == null) {
        break missingId;
      }

      id = R.id.txvDeliveryStatus;
      AppCompatTextView txvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvDeliveryStatus == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new FragmentDeliveryBinding((FrameLayout) rootView, containerDelivery,
          binding_containerLoading, layoutDeliveryAutoPrint, layoutDeliveryDevice,
          layoutDeliveryService, switchAutoPrintDeliveryOrder, txvDeliveryDescription,
          txvDeliveryDeviceDescription, txvDeliveryOrderDevice, txvDeliveryStatus);
    }
    // Runs only after a break; getResourceName maps the saved id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
