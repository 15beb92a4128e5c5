/*
 * Binds the layout_finish_drawing layout. inflate loads it, adds it to a parent only on request,
 * and passes the root to bind. bind resolves six children in the order btnBackToHome,
 * btnTakePhoto, cluNative, imgBack, imgSuccess, tvContent. It throws a NullPointerException naming
 * the first absent one, and on success it wraps them with the root, cast to ConstraintLayout, in
 * final fields.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;

public final class LayoutFinishDrawingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the lookup expects a text view under this id even though the name
   * suggests a button.
   */
  @NonNull
  public final TextView btnBackToHome;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  /**
   * A view class from the admodule package; bind only looks it up and stores it.
   */
  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so construction always follows bind's checks for every child.
   */
  private LayoutFinishDrawingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackToHome, @NonNull AppCompatImageView btnTakePhoto,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgSuccess, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnTakePhoto = btnTakePhoto;
    this.cluNative = cluNative;
    this.imgBack = imgBack;
    this.imgSuccess = imgSuccess;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller gets a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it only supplies LayoutParams here; the attach flag is handled
    // separately below.
    View root = inflater.inflate(R.layout.layout_finish_drawing, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishDrawingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, bypassing the return, and reaches the throw with id
    // set to that view.
    missingId: {
      id = R.id.btnBackToHome;
      TextView btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.cluNative;
      // The lookup's result type comes from this declaration, so a different view class under this
      // id throws ClassCastException rather than taking the missing-view path.
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; casting rootView here fails with
      // ClassCastException when the layout's top element is not a ConstraintLayout.
      return new LayoutFinishDrawingBinding((ConstraintLayout) rootView, btnBackToHome, btnTakePhoto,
          cluNative, imgBack, imgSuccess, tvContent);
    }
    // For example, if the first five views are found but tvContent is not, id is R.id.tvContent,
    // and the message reports its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
