/*
 * Holds typed references to the views of the draw-on-paper screen so the screen's code reaches its
 * buttons, ad slots, drawing widgets, opacity controls and loading views without repeated lookups.
 * Control runs from inflate, which creates the view tree, into bind. bind resolves each id under
 * the root in a fixed order, wraps the two included layouts in their own binding classes, and
 * builds an instance only when every view is found. A missing view stops the work with a
 * NullPointerException that names the first absent id. All fields are final and set once in the
 * private constructor.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CountDownView;
import com.norribex.and_ar_draw.customview.ImageViewCapCap;
import com.brarario.drawpal.draw.core.widget.DragRectView;
import com.brarario.drawpal.draw.core.widget.PvsCutView;
import com.brarario.drawpal.draw.core.widget.PvsEditView;
import com.brarario.drawpal.draw.core.widget.ZoomView;

public final class FragmentDrawOnPaperBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind also stores the same object in ctlParent.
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
  public final CustomNativeView cluNative;

  @NonNull
  public final CustomNativeView cluNativeMedia;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final ConstraintLayout ctlAds;

  @NonNull
  public final ConstraintLayout ctlAll;

  /**
   * This binding is built by LayoutBottomControlDrawOnPaperBinding.bind from the view with id
   * ctlBottom, so that layout's inner views are reached through this object rather than as fields
   * here.
   */
  @NonNull
  public final LayoutBottomControlDrawOnPaperBinding ctlBottom;

  @NonNull
  public final ConstraintLayout ctlFunction;

  @NonNull
  public final ConstraintLayout ctlLoading;

  /**
   * bind does not look this up by id; it fills it with the root cast to ConstraintLayout, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * This binding wraps the included step-lesson layout found under id ctlStep, built the same way
   * as ctlBottom.
   */
  @NonNull
  public final LayoutStepLessonBinding ctlStep;

  @NonNull
  public final ConstraintLayout ctlViewOpacity;

  @NonNull
  public final PvsCutView cutView;

  @NonNull
  public final DragRectView dragRectView;

  @NonNull
  public final PvsEditView editViewMap;

  @NonNull
  public final FrameLayout fmCanvas;

  @NonNull
  public final ZoomView fmZoomView;

  @NonNull
  public final ImageViewCapCap imgAction;

  @NonNull
  public final AppCompatImageView imgRedo;

  @NonNull
  public final AppCompatImageView imgStateHideFunction;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatImageView imgUndo;

  @NonNull
  public final AppCompatImageView imgZoom;

  @NonNull
  public final ConstraintLayout layoutMenuEnd;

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
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentDrawOnPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnFinish,
      @NonNull AppCompatImageView btnFlip, @NonNull CustomNativeView cluNative,
      @NonNull CustomNativeView cluNativeMedia, @NonNull CountDownView countDown,
      @NonNull ConstraintLayout ctlAds, @NonNull ConstraintLayout ctlAll,
      @NonNull LayoutBottomControlDrawOnPaperBinding ctlBottom,
      @NonNull ConstraintLayout ctlFunction, @NonNull ConstraintLayout ctlLoading,
      @NonNull ConstraintLayout ctlParent, @NonNull LayoutStepLessonBinding ctlStep,
      @NonNull ConstraintLayout ctlViewOpacity, @NonNull PvsCutView cutView,
      @NonNull DragRectView dragRectView, @NonNull PvsEditView editViewMap,
      @NonNull FrameLayout fmCanvas, @NonNull ZoomView fmZoomView,
      @NonNull ImageViewCapCap imgAction, @NonNull AppCompatImageView imgRedo,
      @NonNull AppCompatImageView imgStateHideFunction, @NonNull AppCompatImageView imgTop,
      @NonNull AppCompatImageView imgUndo, @NonNull AppCompatImageView imgZoom,
      @NonNull ConstraintLayout layoutMenuEnd, @NonNull ProgressBar progress, @NonNull RadioGroup rG,
      @NonNull AppCompatRadioButton rbLineArt, @NonNull AppCompatRadioButton rbOriginal,
      @NonNull AppCompatSeekBar sbOpacity, @NonNull TextView tvOpa, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vTop) {
    // The constructor only stores references and does no lookups or checks of its own.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnFlip = btnFlip;
    this.cluNative = cluNative;
    this.cluNativeMedia = cluNativeMedia;
    this.countDown = countDown;
    this.ctlAds = ctlAds;
    this.ctlAll = ctlAll;
    this.ctlBottom = ctlBottom;
    this.ctlFunction = ctlFunction;
    this.ctlLoading = ctlLoading;
    this.ctlParent = ctlParent;
    this.ctlStep = ctlStep;
    this.ctlViewOpacity = ctlViewOpacity;
    this.cutView = cutView;
    this.dragRectView = dragRectView;
    this.editViewMap = editViewMap;
    this.fmCanvas = fmCanvas;
    this.fmZoomView = fmZoomView;
    this.imgAction = imgAction;
    this.imgRedo = imgRedo;
    this.imgStateHideFunction = imgStateHideFunction;
    this.imgTop = imgTop;
    this.imgUndo = imgUndo;
    this.imgZoom = imgZoom;
    this.layoutMenuEnd = layoutMenuEnd;
    this.progress = progress;
    this.rG = rG;
    this.rbLineArt = rbLineArt;
    this.rbOriginal = rbOriginal;
    this.sbOpacity = sbOpacity;
    this.tvOpa = tvOpa;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the
    // root, while the addView below decides attachment. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_draw_on_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing it throws even though the root may
    // already be added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDrawOnPaperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the exception names the
      // earliest one here. For example, btnBack is reported before btnFinish.
      id = R.id.btnBack;
      // findChildViewById returns null rather than throwing when no view carries the id, and each
      // null check below depends on that.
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

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.cluNativeMedia;
      CustomNativeView cluNativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (cluNativeMedia == null) {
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

      id = R.id.ctlAll;
      ConstraintLayout ctlAll = ViewBindings.findChildViewById(rootView, id);
      if (ctlAll == null) {
        break missingId;
      }

      id = R.id.ctlBottom;
      // This is fetched as a plain View because the included layout's root is handed to
      // LayoutBottomControlDrawOnPaperBinding.bind instead of being kept.
      View ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. It can throw for views missing inside the
      // included layout, and then this method's own message is never reached.
      LayoutBottomControlDrawOnPaperBinding binding_ctlBottom = LayoutBottomControlDrawOnPaperBinding.bind(ctlBottom);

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

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.ctlStep;
      View ctlStep = ViewBindings.findChildViewById(rootView, id);
      if (ctlStep == null) {
        break missingId;
      }
      // As with ctlBottom, the included step-lesson root becomes a LayoutStepLessonBinding, whose
      // own bind may throw for its inner views.
      LayoutStepLessonBinding binding_ctlStep = LayoutStepLessonBinding.bind(ctlStep);

      id = R.id.ctlViewOpacity;
      ConstraintLayout ctlViewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ctlViewOpacity == null) {
        break missingId;
      }

      id = R.id.cutView;
      PvsCutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.dragRectView;
      DragRectView dragRectView = ViewBindings.findChildViewById(rootView, id);
      if (dragRectView == null) {
        break missingId;
      }

      id = R.id.editViewMap;
      PvsEditView editViewMap = ViewBindings.findChildViewById(rootView, id);
      if (editViewMap == null) {
        break missingId;
      }

      id = R.id.fmCanvas;
      FrameLayout fmCanvas = ViewBindings.findChildViewById(rootView, id);
      if (fmCanvas == null) {
        break missingId;
      }

      id = R.id.fmZoomView;
      ZoomView fmZoomView = ViewBindings.findChildViewById(rootView, id);
      if (fmZoomView == null) {
        break missingId;
      }

      id = R.id.imgAction;
      ImageViewCapCap imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      AppCompatImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgStateHideFunction;
      AppCompatImageView imgStateHideFunction = ViewBindings.findChildViewById(rootView, id);
      if (imgStateHideFunction == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      AppCompatImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      AppCompatImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.layoutMenuEnd;
      ConstraintLayout layoutMenuEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuEnd == null) {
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

      // This is reached only when every lookup above found its view. The root is cast again for
      // the rootView field, and the two included bindings take the place of their raw views.
      return new FragmentDrawOnPaperBinding((ConstraintLayout) rootView, btnBack, btnFinish,
          btnFlip, cluNative, cluNativeMedia, countDown, ctlAds, ctlAll, binding_ctlBottom,
          ctlFunction, ctlLoading, ctlParent, binding_ctlStep, ctlViewOpacity, cutView,
          dragRectView, editViewMap, fmCanvas, fmZoomView, imgAction, imgRedo, imgStateHideFunction,
          imgTop, imgUndo, imgZoom, layoutMenuEnd, progress, rG, rbLineArt, rbOriginal, sbOpacity,
          tvOpa, tvTitle, vTop);
    }
    // This is reached only by a break. id still holds the last id assigned, which is the one whose
    // lookup returned null, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
