/*
 * Binds the fragment_sheet_selected_brush layout to typed references for its root ConstraintLayout
 * and two children, an image view and a RecyclerView. Both inflate overloads go through bind,
 * which requires both ids to exist below the root and otherwise throws with the missing id's name.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class FragmentSheetSelectedBrushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRool;

  @NonNull
  public final RecyclerView rcvBrush;

  private FragmentSheetSelectedBrushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRool, @NonNull RecyclerView rcvBrush) {
    this.rootView = rootView;
    this.imgRool = imgRool;
    this.rcvBrush = rcvBrush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetSelectedBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetSelectedBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound.
    // Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sheet_selected_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetSelectedBrushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // imgRool is checked before rcvBrush, so when both are missing the error names imgRool.
      id = R.id.imgRool;
      AppCompatImageView imgRool = ViewBindings.findChildViewById(rootView, id);
      if (imgRool == null) {
        break missingId;
      }

      id = R.id.rcvBrush;
      RecyclerView rcvBrush = ViewBindings.findChildViewById(rootView, id);
      if (rcvBrush == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new FragmentSheetSelectedBrushBinding((ConstraintLayout) rootView, imgRool, rcvBrush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
