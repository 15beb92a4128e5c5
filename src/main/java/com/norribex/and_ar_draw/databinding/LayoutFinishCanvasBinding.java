/*
 * Binds the layout_finish_canvas layout. inflate loads it, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up six children in a fixed order: btnSave, btnSaveWithTemp,
 * cluNative, imgBack, imgSuccess, tvContent. The first one missing stops bind with a
 * NullPointerException naming its id. Otherwise bind casts the root to ConstraintLayout and
 * returns a holder whose fields are fixed for its lifetime.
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

public final class LayoutFinishCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSave;

  /**
   * Typed as a TextView, unlike btnSave, which is an image view, so each of these lookups expects
   * a different view class.
   */
  @NonNull
  public final TextView btnSaveWithTemp;

  /**
   * A view class from the admodule package; bind only finds and stores it, calling nothing on it.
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
   * Private, so instances come only from bind once all six lookups have succeeded.
   */
  private LayoutFinishCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSave, @NonNull TextView btnSaveWithTemp,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgSuccess, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSaveWithTemp = btnSaveWithTemp;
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
  public static LayoutFinishCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false sizes the root's LayoutParams for that parent without
    // adding it.
    View root = inflater.inflate(R.layout.layout_finish_canvas, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishCanvasBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking from this block jumps straight to the throw, and id still identifies the view whose
    // lookup returned null.
    missingId: {
      id = R.id.btnSave;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveWithTemp;
      TextView btnSaveWithTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWithTemp == null) {
        break missingId;
      }

      id = R.id.cluNative;
      // This lookup follows the same rule as the others, so a layout without cluNative fails bind
      // just like any other missing child.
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

      // Reached only when all six children are non-null; the root cast here throws
      // ClassCastException for a non-ConstraintLayout root.
      return new LayoutFinishCanvasBinding((ConstraintLayout) rootView, btnSave, btnSaveWithTemp,
          cluNative, imgBack, imgSuccess, tvContent);
    }
    // For example, if btnSave and btnSaveWithTemp are found but cluNative is not, id is
    // R.id.cluNative, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
