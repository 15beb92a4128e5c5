/*
 * Wraps the activity_see_all layout, whose single bound view is its FrameLayout root; bind casts
 * the root and stores it twice, as the root and as arSeeAll.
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

public final class ActivitySeeAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout arSeeAll;

  private ActivitySeeAllBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arSeeAll) {
    this.rootView = rootView;
    this.arSeeAll = arSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeAllBinding bind(@NonNull View rootView) {
    // A run-time null check, since @NonNull alone does not stop null; it throws before any binding
    // exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here; no children are looked
    // up.
    FrameLayout arSeeAll = (FrameLayout) rootView;

    return new ActivitySeeAllBinding((FrameLayout) rootView, arSeeAll);
  }
}
