/*
 * Gives typed access to the six children of layout_result_camera, including a CornerImageView and
 * a CustomNativeView. inflate inflates that layout and passes it to bind. bind looks up the
 * children in field order, throws a NullPointerException naming the first one it cannot find, and
 * otherwise builds the binding around the ConstraintLayout root.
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
import com.norribex.and_ar_draw.customview.CornerImageView;

public final class LayoutResultCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final TextView btnTakeOther;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Declared as CornerImageView here, while layout_popup_take_photo's binding types its imgSuccess
   * as AppCompatImageView; each binding casts to the type in its own layout.
   */
  @NonNull
  public final CornerImageView imgSuccess;

  @NonNull
  public final TextView tvContent;

  private LayoutResultCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSave, @NonNull TextView btnTakeOther,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgBack,
      @NonNull CornerImageView imgSuccess, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnTakeOther = btnTakeOther;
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
  public static LayoutResultCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params against; the caller
    // adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root rather than
    // parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.layout_result_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTakeOther;
      TextView btnTakeOther = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOther == null) {
        break missingId;
      }

      id = R.id.cluNative;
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
      // A plain ImageView under imgSuccess would throw ClassCastException here instead of reaching
      // the missing-view message.
      CornerImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new LayoutResultCameraBinding((ConstraintLayout) rootView, btnSave, btnTakeOther,
          cluNative, imgBack, imgSuccess, tvContent);
    }
    // id still holds the last id tried, which is the absent one, because each step sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
