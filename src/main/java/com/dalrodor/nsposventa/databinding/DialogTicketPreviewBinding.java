/*
 * Binds the four views of dialog_ticket_preview, a back button, a preview image, a title container
 * and a title text, to typed final fields under a LinearLayout root. Either inflate overload
 * builds the tree and passes it to bind, or a caller supplies its own root to bind. bind looks up
 * each required id in order and throws on the first one not found, so a returned binding has every
 * field set.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogTicketPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageView imgTicketPreview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so the only path to an instance is through bind after all four lookups have
   * succeeded.
   */
  private DialogTicketPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageView imgTicketPreview,
      @NonNull LinearLayout layoutTitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTicketPreview = imgTicketPreview;
    this.layoutTitle = layoutTitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. It is attached below only for attachToParent true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The search order is imgBack, imgTicketPreview, layoutTitle, txvTitle. With layoutTitle
    // absent, id holds R.id.layoutTitle at the break, and txvTitle is not checked.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgTicketPreview;
      AppCompatImageView imgTicketPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketPreview == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new DialogTicketPreviewBinding((LinearLayout) rootView, imgBack, imgTicketPreview,
          layoutTitle, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The recorded id is shown by resource name, so the message identifies which required view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
