/*
 * Gives typed access to the seven children of layout_tutorial, including a VideoView, a
 * NestedScrollView and a CustomNativeView. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind. bind finds each child by id in
 * field order. It either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;

public final class LayoutTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Found by id like the other views; the lookup matches at any depth below the root, so no child
   * has to sit directly under the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUse;

  /**
   * This binding only stores the VideoView; giving it a source and starting playback are done
   * elsewhere, if at all.
   */
  @NonNull
  public final VideoView vView;

  private LayoutTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSave, @NonNull CustomNativeView cluNative,
      @NonNull AppCompatImageView imgBack, @NonNull NestedScrollView nestView,
      @NonNull TextView tvContent, @NonNull TextView tvUse, @NonNull VideoView vView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cluNative = cluNative;
    this.imgBack = imgBack;
    this.nestView = nestView;
    this.tvContent = tvContent;
    this.tvUse = tvUse;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated ConstraintLayout that bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialBinding bind(@NonNull View rootView) {
    // Each step assigns id before the search, so on a break the thrown message names exactly the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.nestView;
      NestedScrollView nestView = ViewBindings.findChildViewById(rootView, id);
      if (nestView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vView;
      VideoView vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is then cast to ConstraintLayout.
      return new LayoutTutorialBinding((ConstraintLayout) rootView, btnSave, cluNative, imgBack,
          nestView, tvContent, tvUse, vView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
