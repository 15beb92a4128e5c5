/*
 * Wraps an inflated dialog_native_full_screen layout, whose root is a ConstraintLayout, in typed
 * references to three children: imgCancel, nativeView and txtTimeCounter. inflate hands the root
 * to bind. bind looks up the three children in order and builds the instance only if all three
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.norribex.admodule.manager.CustomNativeView;

public final class DialogNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final AppCompatTextView txtTimeCounter;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private DialogNativeFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull CustomNativeView nativeView,
      @NonNull AppCompatTextView txtTimeCounter) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.nativeView = nativeView;
    this.txtTimeCounter = txtTimeCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. The view is attached by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeFullScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.txtTimeCounter;
      AppCompatTextView txtTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCounter == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than reporting a missing id.
      return new DialogNativeFullScreenBinding((ConstraintLayout) rootView, imgCancel, nativeView,
          txtTimeCounter);
    }
    // id still holds the id of the lookup that failed. For example, if only txtTimeCounter is
    // absent, its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
