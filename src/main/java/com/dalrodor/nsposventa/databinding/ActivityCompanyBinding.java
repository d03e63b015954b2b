/*
 * Binds the company screen layout, a toolbar, a three-step stepper, a fragment container and two
 * navigation buttons, to typed view references. The inflate methods produce the view tree and hand
 * its root to bind, which looks up 26 children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that resource's name. No field is optional, so a
 * returned binding always has every view non-null. The stepper's frames, images, titles and text
 * views and the two progress bars between them are exposed separately, leaving their state to the
 * caller.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

/**
 * Unlike the catalog and customer bindings, this one has no nullable field; every reference below
 * is checked in bind.
 */
public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  /**
   * Guidelines are bound like any other view and must exist even though they draw nothing;
   * guideProgress and the three quarter guides are all required.
   */
  @NonNull
  public final Guideline guideCenterVertical;

  @NonNull
  public final Guideline guideFirstQVertical;

  @NonNull
  public final Guideline guideProgress;

  @NonNull
  public final Guideline guideSecondQVertical;

  @NonNull
  public final Guideline guideThirdQVertical;

  @NonNull
  public final AppCompatImageButton imgBackToolbar;

  /**
   * The raw FragmentContainerView is exposed; the binding holds the view only and does no fragment
   * work.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * progress12 and progress23 are the two ProgressBar views, with ids progress_1_2 and
   * progress_2_3; the binding sets no progress value on them.
   */
  @NonNull
  public final ProgressBar progress12;

  @NonNull
  public final ProgressBar progress23;

  /**
   * Each step frame has its own text and title views; only steps 1 and 2 also have an image, so
   * there is no step3Image field.
   */
  @NonNull
  public final FrameLayout step1;

  @NonNull
  public final ImageView step1Image;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final FrameLayout step2;

  @NonNull
  public final ImageView step2Image;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final FrameLayout step3;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final TextView step3Title;

  /**
   * stepper is itself a child ConstraintLayout; its inner views are still looked up from the root,
   * not from stepper.
   */
  @NonNull
  public final ConstraintLayout stepper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView txtTitleToolbar;

  /**
   * Parameters follow the field names in alphabetical order, matching the call in bind. Swapping
   * two arguments of the same type, such as step1Text and step1Title, would still compile but bind
   * the wrong views.
   */
  private ActivityCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnPrevious,
      @NonNull Guideline guideCenterVertical, @NonNull Guideline guideFirstQVertical,
      @NonNull Guideline guideProgress, @NonNull Guideline guideSecondQVertical,
      @NonNull Guideline guideThirdQVertical, @NonNull AppCompatImageButton imgBackToolbar,
      @NonNull FragmentContainerView navHostFragment, @NonNull ProgressBar progress12,
      @NonNull ProgressBar progress23, @NonNull FrameLayout step1, @NonNull ImageView step1Image,
      @NonNull TextView step1Text, @NonNull TextView step1Title, @NonNull FrameLayout step2,
      @NonNull ImageView step2Image, @NonNull TextView step2Text, @NonNull TextView step2Title,
      @NonNull FrameLayout step3, @NonNull TextView step3Text, @NonNull TextView step3Title,
      @NonNull ConstraintLayout stepper, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.guideCenterVertical = guideCenterVertical;
    this.guideFirstQVertical = guideFirstQVertical;
    this.guideProgress = guideProgress;
    this.guideSecondQVertical = guideSecondQVertical;
    this.guideThirdQVertical = guideThirdQVertical;
    this.imgBackToolbar = imgBackToolbar;
    this.navHostFragment = navHostFragment;
    this.progress12 = progress12;
    this.progress23 = progress23;
    this.step1 = step1;
    this.step1Image = step1Image;
    this.step1Text = step1Text;
    this.step1Title = step1Title;
    this.step2 = step2;
    this.step2Image = step2Image;
    this.step2Text = step2Text;
    this.step2Title = step2Title;
    this.step3 = step3;
    this.step3Text = step3Text;
    this.step3Title = step3Title;
    this.stepper = stepper;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to inflate so that the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, since parent.addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks to the error path after it, and full success
    // returns from inside, so the code after it runs only on a miss.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the subtrees of rootView's children, so a view can sit at any
      // depth, such as inside the toolbar or the stepper.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.guide_center_vertical;
      Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterVertical == null) {
        break missingId;
      }

      id = R.id.guide_first_q_vertical;
      Guideline guideFirstQVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideFirstQVertical == null) {
        break missingId;
      }

      id = R.id.guide_progress;
      Guideline guideProgress = ViewBindings.findChildViewById(rootView, id);
      if (guideProgress == null) {
        break missingId;
      }

      id = R.id.guide_second_q_vertical;
      Guideline guideSecondQVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideSecondQVertical == null) {
        break missingId;
      }

      id = R.id.guide_third_q_vertical;
      Guideline guideThirdQVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideThirdQVertical == null) {
        break missingId;
      }

      id = R.id.imgBackToolbar;
      AppCompatImageButton imgBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_1_2;
      ProgressBar progress12 = ViewBindings.findChildViewById(rootView, id);
      if (progress12 == null) {
        break missingId;
      }

      id = R.id.progress_2_3;
      ProgressBar progress23 = ViewBindings.findChildViewById(rootView, id);
      if (progress23 == null) {
        break missingId;
      }

      // The step views are checked one by one in layout order, so a missing image is reported
      // before its text or title.
      id = R.id.step_1;
      FrameLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_1_image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step_1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_1_title;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step_2;
      FrameLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_2_image;
      ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.step_2_text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step_2_title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step_3;
      FrameLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_3_text;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.step_3_title;
      TextView step3Title = ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      id = R.id.stepper;
      ConstraintLayout stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.txtTitleToolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityCompanyBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          guideCenterVertical, guideFirstQVertical, guideProgress, guideSecondQVertical,
          guideThirdQVertical, imgBackToolbar, navHostFragment, progress12, progress23, step1,
          step1Image, step1Text, step1Title, step2, step2Image, step2Text, step2Title, step3,
          step3Text, step3Title, stepper, toolbar, toolbarContainer, txtTitleToolbar);
    }
    // Only the first missing view is reported. For example, if step_2_image and toolbar are both
    // absent, step_2_image is checked first, so id holds it and the message names it; toolbar is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
