/*
 * Binds the activity_draw_on_paper layout, whose only exposed view is its root: inflate() builds
 * it, attaches it only when asked, and bind() casts the root to FrameLayout and stores it both as
 * rootView and as actDrawOnPaper.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.norribex.and_ar_draw.R;

public final class ActivityDrawOnPaperBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout actDrawOnPaper;

  private ActivityDrawOnPaperBinding(FrameLayout rootView,
      FrameLayout actDrawOnPaper) {
    this.rootView = rootView;
    this.actDrawOnPaper = actDrawOnPaper;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDrawOnPaperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDrawOnPaperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_draw_on_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDrawOnPaperBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because this view is the root itself; a root that is not a
    // FrameLayout fails here with ClassCastException.
    FrameLayout actDrawOnPaper = (FrameLayout) rootView;

    return new ActivityDrawOnPaperBinding((FrameLayout) rootView, actDrawOnPaper);
  }
}
