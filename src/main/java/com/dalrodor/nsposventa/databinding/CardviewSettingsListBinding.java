/*
 * Binds the cardview_settings_list layout into one object with a typed field per view. The layout
 * is a LinearLayout root holding two image views, a progress bar and four text views. inflate
 * delegates to bind, which casts the root into cardviewSettings and then looks up the seven
 * children by ID in a fixed order. The first missing child stops the lookups and is reported by
 * resource name in a NullPointerException, so any binding returned has every field non-null.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * A view binding class for the layout cardview_settings_list.xml.
 */
public final class CardviewSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, cast rather than looked up, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout cardviewSettings;

  @NonNull
  public final AppCompatImageView help;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final ProgressBar progressSettings;

  @NonNull
  public final AppCompatTextView txvSettingStatus;

  @NonNull
  public final AppCompatTextView txvSettingsBadge;

  @NonNull
  public final AppCompatTextView txvSettingsDescription;

  @NonNull
  public final AppCompatTextView txvSettingsTitle;

  /**
   * Private; only bind calls it, after every child argument has been checked against null.
   */
  private CardviewSettingsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardviewSettings, @NonNull AppCompatImageView help,
      @NonNull AppCompatImageView imgSettings, @NonNull ProgressBar progressSettings,
      @NonNull AppCompatTextView txvSettingStatus, @NonNull AppCompatTextView txvSettingsBadge,
      @NonNull AppCompatTextView txvSettingsDescription,
      @NonNull AppCompatTextView txvSettingsTitle) {
    this.rootView = rootView;
    this.cardviewSettings = cardviewSettings;
    this.help = help;
    this.imgSettings = imgSettings;
    this.progressSettings = progressSettings;
    this.txvSettingStatus = txvSettingStatus;
    this.txvSettingsBadge = txvSettingsBadge;
    this.txvSettingsDescription = txvSettingsDescription;
    this.txvSettingsTitle = txvSettingsTitle;
  }

  /**
   * Typed as LinearLayout because bind only succeeds when the root casts to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own LinearLayout rather than the parent, which is
    // the root bind needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.cardview_settings_list, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSettingsListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout cardviewSettings = (LinearLayout) rootView;

      // help is tried first, so when it and txvSettingsTitle are both absent, the message names
      // help.
      id = R.id.help;
      AppCompatImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.progressSettings;
      ProgressBar progressSettings = ViewBindings.findChildViewById(rootView, id);
      if (progressSettings == null) {
        break missingId;
      }

      id = R.id.txvSettingStatus;
      AppCompatTextView txvSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvSettingStatus == null) {
        break missingId;
      }

      id = R.id.txvSettingsBadge;
      AppCompatTextView txvSettingsBadge = ViewBindings.findChildViewById(rootView, id);
      if (txvSettingsBadge == null) {
        break missingId;
      }

      id = R.id.txvSettingsDescription;
      AppCompatTextView txvSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvSettingsDescription == null) {
        break missingId;
      }

      id = R.id.txvSettingsTitle;
      AppCompatTextView txvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSettingsTitle == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned views.
      return new CardviewSettingsListBinding((LinearLayout) rootView, cardviewSettings, help,
          imgSettings, progressSettings, txvSettingStatus, txvSettingsBadge, txvSettingsDescription,
          txvSettingsTitle);
    }
    // id still holds the ID that was not found, and getResourceName converts it to readable
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
