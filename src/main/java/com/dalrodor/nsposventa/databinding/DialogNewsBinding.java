/*
 * Inflates the dialog_news layout and keeps final, typed references to its ConstraintLayout root
 * and the views under it: navigation controls, three indicator images, a scroll container, text
 * views, a VideoView with its placeholder, and a progress bar. Both inflate overloads pass the new
 * tree to bind, the only caller of the private constructor. Unlike the other fields, mainContent
 * is not looked up; it is the root itself, so mainContent and getRoot() return the same object.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, as is btnNext, so bind fails with ClassCastException if the
   * layout makes either one a button class that is not an image view.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final AppCompatImageView imgIndicator0;

  @NonNull
  public final AppCompatImageView imgIndicator1;

  @NonNull
  public final AppCompatImageView imgIndicator2;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressNews;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txvNewsDescription;

  @NonNull
  public final VideoView videoNews;

  @NonNull
  public final FrameLayout videoPlaceHolder;

  /**
   * Declared as plain View, so any view class with id viewContainer passes bind.
   */
  @NonNull
  public final View viewContainer;

  private DialogNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatButton btnSkip,
      @NonNull NestedScrollView containerScroll, @NonNull AppCompatImageView imgIndicator0,
      @NonNull AppCompatImageView imgIndicator1, @NonNull AppCompatImageView imgIndicator2,
      @NonNull ConstraintLayout mainContent, @NonNull ProgressBar progressNews,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txvNewsDescription,
      @NonNull VideoView videoNews, @NonNull FrameLayout videoPlaceHolder,
      @NonNull View viewContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.containerScroll = containerScroll;
    this.imgIndicator0 = imgIndicator0;
    this.imgIndicator1 = imgIndicator1;
    this.imgIndicator2 = imgIndicator2;
    this.mainContent = mainContent;
    this.progressNews = progressNews;
    this.txtTitle = txtTitle;
    this.txvNewsDescription = txvNewsDescription;
    this.videoNews = videoNews;
    this.videoPlaceHolder = videoPlaceHolder;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout stored in mainContent.
    return rootView;
  }

  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; attaching is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it holds the id whose lookup failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: with btnBack present but
      // btnFinish absent, id is R.id.btnFinish on exit and nothing after it is checked.
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView; a view with this id but an
      // unrelated class throws ClassCastException here.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.containerScroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.imgIndicator0;
      AppCompatImageView imgIndicator0 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator0 == null) {
        break missingId;
      }

      id = R.id.imgIndicator1;
      AppCompatImageView imgIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator1 == null) {
        break missingId;
      }

      id = R.id.imgIndicator2;
      AppCompatImageView imgIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator2 == null) {
        break missingId;
      }

      // No lookup and no id change happen here. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, which comes after the indicator checks and before
      // progressNews is searched.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.progressNews;
      ProgressBar progressNews = ViewBindings.findChildViewById(rootView, id);
      if (progressNews == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txvNewsDescription;
      AppCompatTextView txvNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvNewsDescription == null) {
        break missingId;
      }

      id = R.id.videoNews;
      VideoView videoNews = ViewBindings.findChildViewById(rootView, id);
      if (videoNews == null) {
        break missingId;
      }

      id = R.id.videoPlaceHolder;
      FrameLayout videoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeed; the root is cast again for the rootView field,
      // and that cast cannot fail, since the same cast already passed above.
      return new DialogNewsBinding((ConstraintLayout) rootView, btnBack, btnFinish, btnNext,
          btnSkip, containerScroll, imgIndicator0, imgIndicator1, imgIndicator2, mainContent,
          progressNews, txtTitle, txvNewsDescription, videoNews, videoPlaceHolder, viewContainer);
    }
    // The message carries the full resource name of the first missing view, for example
    // com.dalrodor.nsposventa:id/videoNews.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used even though nothing is dereferenced, so every missing required
    // id surfaces as the same exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
