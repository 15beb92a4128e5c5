/*
 * Gives typed access to the four children of layout_popup_take_photo, one of them a
 * CustomNativeView. Both inflate overloads inflate the layout and delegate to bind. bind looks up
 * the children in field order and either constructs the binding or throws a NullPointerException
 * naming the first absent id. getRoot returns the ConstraintLayout root.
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

public final class LayoutPopupTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as CustomNativeView, so the view under cluNative in the layout must be that class or a
   * subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final TextView tvContent;

  private LayoutPopupTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgSuccess,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cluNative = cluNative;
    this.imgSuccess = imgSuccess;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent; attaching is then
    // done by addView only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupTakePhotoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out, id names the view that was absent.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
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

      // All four children were found; the root is never looked up by id, only cast to
      // ConstraintLayout here.
      return new LayoutPopupTakePhotoBinding((ConstraintLayout) rootView, btnOk, cluNative,
          imgSuccess, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
