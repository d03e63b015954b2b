/*
 * Binds the fragment_viewpager layout, a FrameLayout root with one image view and two text views,
 * to typed final fields. inflate inflates the layout and passes the root to bind. bind finds each
 * view by id in order, throws on the first that is missing, and otherwise constructs the instance.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView sectionImg;

  @NonNull
  public final AppCompatTextView txvDescription;

  @NonNull
  public final AppCompatTextView txvTitle;

  private FragmentViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView sectionImg, @NonNull AppCompatTextView txvDescription,
      @NonNull AppCompatTextView txvTitle) {
    this.rootView = rootView;
    this.sectionImg = sectionImg;
    this.txvDescription = txvDescription;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. parent only shapes its layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.section_img;
      AppCompatImageView sectionImg = ViewBindings.findChildViewById(rootView, id);
      if (sectionImg == null) {
        break missingId;
      }

      id = R.id.txvDescription;
      AppCompatTextView txvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDescription == null) {
        break missingId;
      }

      // R.id.txvTitle is the same id constant FragmentTaxSchemeDetailsBinding uses, but each
      // lookup searches only under the root passed in, so the two layouts do not interfere.
      id = R.id.txvTitle;
      AppCompatTextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentViewpagerBinding((FrameLayout) rootView, sectionImg, txvDescription,
          txvTitle);
    }
    // The message carries the full resource name, for example
    // com.dalrodor.nsposventa:id/section_img when the image view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
