/*
 * Binds the bottom sketch control layout. Either inflate overload loads
 * R.layout.layout_bottom_control_sketch, adds it to a parent only on request, and passes the root
 * to bind. bind looks up twelve child views by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. When every lookup succeeds, bind
 * builds one holder whose final fields never change after construction. The root must be a
 * ConstraintLayout, and it is also stored as ctlBottom.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class LayoutBottomControlSketchBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns, and it is the very same object as ctlBottom.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCamera;

  @NonNull
  public final AppCompatImageView btnFlash;

  @NonNull
  public final AppCompatImageView btnOpacity;

  @NonNull
  public final AppCompatImageView btnScale;

  /**
   * This is not a child view: bind fills it by casting the root itself, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final LinearLayout ctlCamera;

  @NonNull
  public final LinearLayout ctlFlash;

  @NonNull
  public final LinearLayout ctlOpacity;

  @NonNull
  public final LinearLayout ctlZoom;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvZoom;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private LayoutBottomControlSketchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCamera, @NonNull AppCompatImageView btnFlash,
      @NonNull AppCompatImageView btnOpacity, @NonNull AppCompatImageView btnScale,
      @NonNull ConstraintLayout ctlBottom, @NonNull LinearLayout ctlCamera,
      @NonNull LinearLayout ctlFlash, @NonNull LinearLayout ctlOpacity,
      @NonNull LinearLayout ctlZoom, @NonNull TextView tvCamera, @NonNull TextView tvFlash,
      @NonNull TextView tvOpacity, @NonNull TextView tvZoom) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFlash = btnFlash;
    this.btnOpacity = btnOpacity;
    this.btnScale = btnScale;
    this.ctlBottom = ctlBottom;
    this.ctlCamera = ctlCamera;
    this.ctlFlash = ctlFlash;
    this.ctlOpacity = ctlOpacity;
    this.ctlZoom = ctlZoom;
    this.tvCamera = tvCamera;
    this.tvFlash = tvFlash;
    this.tvOpacity = tvOpacity;
    this.tvZoom = tvZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomControlSketchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomControlSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type without adding the view, so any adding happens only in the check below.
    View root = inflater.inflate(R.layout.layout_bottom_control_sketch, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomControlSketchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block. That skips the return and lands on the
    // throw with id still set to the view that failed.
    missingId: {
      id = R.id.btnCamera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      AppCompatImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      AppCompatImageView btnOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnScale;
      AppCompatImageView btnScale = ViewBindings.findChildViewById(rootView, id);
      if (btnScale == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id would never be found.
      // The root is cast instead, which throws ClassCastException if the layout's top element is
      // not a ConstraintLayout.
      ConstraintLayout ctlBottom = (ConstraintLayout) rootView;

      id = R.id.ctlCamera;
      LinearLayout ctlCamera = ViewBindings.findChildViewById(rootView, id);
      if (ctlCamera == null) {
        break missingId;
      }

      id = R.id.ctlFlash;
      LinearLayout ctlFlash = ViewBindings.findChildViewById(rootView, id);
      if (ctlFlash == null) {
        break missingId;
      }

      id = R.id.ctlOpacity;
      LinearLayout ctlOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpacity == null) {
        break missingId;
      }

      id = R.id.ctlZoom;
      LinearLayout ctlZoom = ViewBindings.findChildViewById(rootView, id);
      if (ctlZoom == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null. The root goes in twice,
      // once as rootView and once as ctlBottom.
      return new LayoutBottomControlSketchBinding((ConstraintLayout) rootView, btnCamera, btnFlash,
          btnOpacity, btnScale, ctlBottom, ctlCamera, ctlFlash, ctlOpacity, ctlZoom, tvCamera,
          tvFlash, tvOpacity, tvZoom);
    }
    // For example, if every view before tvFlash is found but tvFlash is not, id is R.id.tvFlash,
    // and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
