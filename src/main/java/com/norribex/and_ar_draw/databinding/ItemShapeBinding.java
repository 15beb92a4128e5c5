/*
 * Gives typed access to the item_shape layout: a thumbnail AppCompatImageView and a name
 * AppCompatTextView under a ConstraintLayout root. inflate creates the view tree. bind checks
 * imgThumb first and tvName second, and builds the binding only when both exist.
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

public final class ItemShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ItemShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the LayoutParams while
    // still returning the item root for bind.
    View root = inflater.inflate(R.layout.item_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // Reached only after imgThumb was found. If tvName is then missing, id has been overwritten
      // with R.id.tvName, so the exception names tvName and not imgThumb.
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShapeBinding((ConstraintLayout) rootView, imgThumb, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
