/*
 * Binds the activity_ar_draw layout, whose root is the only view exposed: inflate() builds it,
 * attaches it only on request, and bind() casts the root to FrameLayout and stores that one object
 * as both rootView and arDrawFrame.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.norribex.and_ar_draw.R;

public final class ActivityArDrawBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout arDrawFrame;

  private ActivityArDrawBinding(FrameLayout rootView,
      FrameLayout arDrawFrame) {
    this.rootView = rootView;
    this.arDrawFrame = arDrawFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityArDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArDrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root rather than the
    // parent; the addView below is then the only attach, and with attachToParent true a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_ar_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArDrawBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout arDrawFrame = (FrameLayout) rootView;

    return new ActivityArDrawBinding((FrameLayout) rootView, arDrawFrame);
  }
}
