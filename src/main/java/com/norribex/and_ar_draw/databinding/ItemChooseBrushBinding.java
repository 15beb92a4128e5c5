/*
 * Holds the preview image and text view of one item_choose_brush layout on a ConstraintLayout
 * root. inflate builds that layout and passes its root to bind. bind finds both children by id and
 * throws if either is missing.
 */
package com.norribex.and_ar_draw.databinding;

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

import com.norribex.and_ar_draw.R;

public final class ItemChooseBrushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Private; bind supplies both views only after checking neither is null.
   */
  private ItemChooseBrushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPreview, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added by parent.addView
   * after inflation.
   */
  @NonNull
  public static ItemChooseBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ItemChooseBrushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order with id set first, so if both views are absent the error names
    // imgPreview.
    missingId: {
      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new ItemChooseBrushBinding((ConstraintLayout) rootView, imgPreview, tvStart);
    }
    // Converts the failing int id to its resource name for the message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
