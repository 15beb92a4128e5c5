/*
 * Binds the activity_sketch layout, whose FrameLayout root is also its only named view, so bind
 * needs no child search and inflate only builds the tree and optionally adds it to a parent.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.and_ar_draw.R;

public final class ActivitySketchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actSketch;

  private ActivitySketchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actSketch) {
    this.rootView = rootView;
    this.actSketch = actSketch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sketch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySketchBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView instead of producing a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // actSketch and the root are one object; a non-FrameLayout root throws ClassCastException.
    FrameLayout actSketch = (FrameLayout) rootView;

    return new ActivitySketchBinding((FrameLayout) rootView, actSketch);
  }
}
