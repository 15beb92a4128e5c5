/*
 * Binds the views of the fragment_sketch layout to typed, final fields, so callers can reach each
 * control without looking it up themselves. A caller gets an instance in one of two ways: inflate
 * builds the tree from R.layout.fragment_sketch and passes its root to bind, or the caller calls
 * bind directly on a tree that already exists. bind finds each required view under the root in a
 * fixed order and wraps four included sub-trees in their own binding classes. It then hands
 * everything to the private constructor. If any required view is absent, it throws rather than
 * return a partial binding.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CountDownView;
import com.norribex.and_ar_draw.customview.ImageViewCapCap;

public final class FragmentSketchBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes this same object as ctlParent too, so both fields refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnFinish;

  @NonNull
  public final AppCompatImageView btnFlip;

  @NonNull
  public final AppCompatImageView btnLock;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final ConstraintLayout ctlAds;

  /**
   * Not a raw view: bind wraps the view found under R.id.ctlBottom in
   * LayoutBottomControlSketchBinding, and its inner views are reached through this object.
   */
  @NonNull
  public final LayoutBottomControlSketchBinding ctlBottom;

  @NonNull
  public final ConstraintLayout ctlFunction;

  @NonNull
  public final ConstraintLayout ctlLoading;

  @NonNull
  public final ConstraintLayout ctlOpacity;

  /**
   * The root itself rather than a child, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * Like ctlBottom, this field and ctlStep and ctlVideo hold bindings built from the view with the
   * matching id, not the view itself.
   */
  @NonNull
  public final LayoutScaleControlBinding ctlScale;

  @NonNull
  public final LayoutStepLessonBinding ctlStep;

  @NonNull
  public final LayoutControlVideoBinding ctlVideo;

  @NonNull
  public final ConstraintLayout fmContent;

  @NonNull
  public final ImageViewCapCap imgAction;

  @NonNull
  public final AppCompatImageView imgStateHideFunction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioGroup rG;

  @NonNull
  public final AppCompatRadioButton rbLineArt;

  @NonNull
  public final AppCompatRadioButton rbOriginal;

  @NonNull
  public final AppCompatSeekBar sbOpacity;

  @NonNull
  public final TextView tvOpa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked that each argument was found.
   */
  private FragmentSketchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnFinish,
      @NonNull AppCompatImageView btnFlip, @NonNull AppCompatImageView btnLock,
      @NonNull CustomNativeView cluNative, @NonNull CountDownView countDown,
      @NonNull ConstraintLayout ctlAds, @NonNull LayoutBottomControlSketchBinding ctlBottom,
      @NonNull ConstraintLayout ctlFunction, @NonNull ConstraintLayout ctlLoading,
      @NonNull ConstraintLayout ctlOpacity, @NonNull ConstraintLayout ctlParent,
      @NonNull LayoutScaleControlBinding ctlScale, @NonNull LayoutStepLessonBinding ctlStep,
      @NonNull LayoutControlVideoBinding ctlVideo, @NonNull ConstraintLayout fmContent,
      @NonNull ImageViewCapCap imgAction, @NonNull AppCompatImageView imgStateHideFunction,
      @NonNull ProgressBar progress, @NonNull RadioGroup rG,
      @NonNull AppCompatRadioButton rbLineArt, @NonNull AppCompatRadioButton rbOriginal,
      @NonNull AppCompatSeekBar sbOpacity, @NonNull TextView tvOpa, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vTop, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnFlip = btnFlip;
    this.btnLock = btnLock;
    this.cluNative = cluNative;
    this.countDown = countDown;
    this.ctlAds = ctlAds;
    this.ctlBottom = ctlBottom;
    this.ctlFunction = ctlFunction;
    this.ctlLoading = ctlLoading;
    this.ctlOpacity = ctlOpacity;
    this.ctlParent = ctlParent;
    this.ctlScale = ctlScale;
    this.ctlStep = ctlStep;
    this.ctlVideo = ctlVideo;
    this.fmContent = fmContent;
    this.imgAction = imgAction;
    this.imgStateHideFunction = imgStateHideFunction;
    this.progress = progress;
    this.rG = rG;
    this.rbLineArt = rbLineArt;
    this.rbOriginal = rbOriginal;
    this.sbOpacity = sbOpacity;
    this.tvOpa = tvOpa;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, where the ViewBinding contract only requires a
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree has no parent and stays unattached, so
   * the XML root's layout params are not resolved against any parent.
   */
  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's
    // LayoutParams for that parent, while attaching stays a separate step below.
    View root = inflater.inflate(R.layout.fragment_sketch, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind throws for a missing view, the new root is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is found under rootView; rootView must be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentSketchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the id that failed;
    // checks run in field order, so if btnFlip and tvTime were both absent the error would name
    // btnFlip.
    missingId: {
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view has the id.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnFlip;
      AppCompatImageView btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btnLock;
      AppCompatImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.ctlAds;
      ConstraintLayout ctlAds = ViewBindings.findChildViewById(rootView, id);
      if (ctlAds == null) {
        break missingId;
      }

      id = R.id.ctlBottom;
      // Found as a plain View because the field needs the included layout's own binding, which is
      // built just below.
      View ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutBottomControlSketchBinding.bind never receives
      // null from here.
      LayoutBottomControlSketchBinding binding_ctlBottom = LayoutBottomControlSketchBinding.bind(ctlBottom);

      id = R.id.ctlFunction;
      ConstraintLayout ctlFunction = ViewBindings.findChildViewById(rootView, id);
      if (ctlFunction == null) {
        break missingId;
      }

      id = R.id.ctlLoading;
      ConstraintLayout ctlLoading = ViewBindings.findChildViewById(rootView, id);
      if (ctlLoading == null) {
        break missingId;
      }

      id = R.id.ctlOpacity;
      ConstraintLayout ctlOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpacity == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup: the child search would not match the root's
      // own id, and the root itself cannot be missing.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.ctlScale;
      View ctlScale = ViewBindings.findChildViewById(rootView, id);
      if (ctlScale == null) {
        break missingId;
      }
      // Same pattern as ctlBottom: the found view is checked for null first and only then wrapped.
      LayoutScaleControlBinding binding_ctlScale = LayoutScaleControlBinding.bind(ctlScale);

      id = R.id.ctlStep;
      View ctlStep = ViewBindings.findChildViewById(rootView, id);
      if (ctlStep == null) {
        break missingId;
      }
      LayoutStepLessonBinding binding_ctlStep = LayoutStepLessonBinding.bind(ctlStep);

      id = R.id.ctlVideo;
      View ctlVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideo == null) {
        break missingId;
      }
      LayoutControlVideoBinding binding_ctlVideo = LayoutControlVideoBinding.bind(ctlVideo);

      id = R.id.fmContent;
      ConstraintLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.imgAction;
      ImageViewCapCap imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgStateHideFunction;
      AppCompatImageView imgStateHideFunction = ViewBindings.findChildViewById(rootView, id);
      if (imgStateHideFunction == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rG;
      RadioGroup rG = ViewBindings.findChildViewById(rootView, id);
      if (rG == null) {
        break missingId;
      }

      id = R.id.rbLineArt;
      AppCompatRadioButton rbLineArt = ViewBindings.findChildViewById(rootView, id);
      if (rbLineArt == null) {
        break missingId;
      }

      id = R.id.rbOriginal;
      AppCompatRadioButton rbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rbOriginal == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      AppCompatSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.tvOpa;
      TextView tvOpa = ViewBindings.findChildViewById(rootView, id);
      if (tvOpa == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is passed once as the root and
      // again as ctlParent.
      return new FragmentSketchBinding((ConstraintLayout) rootView, btnBack, btnFinish, btnFlip,
          btnLock, cluNative, countDown, ctlAds, binding_ctlBottom, ctlFunction, ctlLoading,
          ctlOpacity, ctlParent, binding_ctlScale, binding_ctlStep, binding_ctlVideo, fmContent,
          imgAction, imgStateHideFunction, progress, rG, rbLineArt, rbOriginal, sbOpacity, tvOpa,
          tvTime, tvTitle, vTop, viewFinder);
    }
    // Turns the numeric id into its resource name in package:type/entry form, ending in id/btnLock
    // for example, so the message names the view; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that tolerates a missing view has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
