/*
 * Gives typed access to the drawing screen's top image and its OrientationTouchRecycleView.
 * inflate creates the fragment_drawing view tree and passes its root to bind. bind finds both
 * children by id under that root and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.OrientationTouchRecycleView;

public final class FragmentDrawingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final OrientationTouchRecycleView rcvFunction;

  private FragmentDrawingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTop,
      @NonNull OrientationTouchRecycleView rcvFunction) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.rcvFunction = rcvFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here and attachment happens
    // below. That attachment needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // imgTop is checked before rcvFunction, so if both are missing the message names imgTop.
      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rcvFunction;
      OrientationTouchRecycleView rcvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rcvFunction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDrawingBinding((ConstraintLayout) rootView, imgTop, rcvFunction);
    }
    // When control arrives here by break, id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
