/*
 * Binds the fragment_ar_draw layout, a ConstraintLayout root with back, draw, information and
 * sketch controls, a CustomNativeView, a CornerImageView preview, a top image and a progress bar.
 * The inflate overloads build the tree and pass it to bind. bind searches for all eight IDs in
 * order, throws on the first absent one, and only then casts the root and builds the holder.
 * Fields are final and public, so callers read views straight from the binding.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CornerImageView;

public final class FragmentArDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDraw;

  @NonNull
  public final AppCompatImageView btnInformation;

  @NonNull
  public final AppCompatTextView btnSketch;

  @NonNull
  public final CustomNativeView cluNative;

  /**
   * Typed as CornerImageView, so the layout must use that class at imgPreview for bind to succeed.
   */
  @NonNull
  public final CornerImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final ProgressBar progress;

  private FragmentArDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDraw,
      @NonNull AppCompatImageView btnInformation, @NonNull AppCompatTextView btnSketch,
      @NonNull CustomNativeView cluNative, @NonNull CornerImageView imgPreview,
      @NonNull AppCompatImageView imgTop, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDraw = btnDraw;
    this.btnInformation = btnInformation;
    this.btnSketch = btnSketch;
    this.cluNative = cluNative;
    this.imgPreview = imgPreview;
    this.imgTop = imgTop;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent, so the caller decides where the root goes, e.g. by returning
   * binding.getRoot() from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentArDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ar_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArDrawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDraw;
      AppCompatTextView btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btnInformation;
      AppCompatImageView btnInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnInformation == null) {
        break missingId;
      }

      id = R.id.btnSketch;
      AppCompatTextView btnSketch = ViewBindings.findChildViewById(rootView, id);
      if (btnSketch == null) {
        break missingId;
      }

      id = R.id.cluNative;
      // The cast to CustomNativeView happens on this assignment, so a view of another class at
      // cluNative throws ClassCastException, not the missing-view error.
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      CornerImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so missing children are reported before a
      // wrong root type.
      return new FragmentArDrawBinding((ConstraintLayout) rootView, btnBack, btnDraw, btnInformation,
          btnSketch, cluNative, imgPreview, imgTop, progress);
    }
    // Example: if the first seven views are found but progress is not, id is R.id.progress and the
    // message names it as package:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
