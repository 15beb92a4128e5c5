/*
 * Gives typed access to the banner holder layout's root as a FrameLayout without any view lookup.
 * inflate always inflates without attaching and then adds the view itself only when attachToParent
 * is true, so parent must not be null in that case.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.admodule.R;

/**
 * Typed handle to R.layout.banner_view_holder: an empty FrameLayout that a banner is added to.
 */
public final class BannerViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BannerViewHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout has no child to look up, so any FrameLayout root binds.
   */
  @NonNull
  public static BannerViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new BannerViewHolderBinding((FrameLayout) rootView);
  }
}
