/*
 * Binds the layout_favourite_child_lesson layout. inflate loads it, adds it to a parent only when
 * asked, and passes the root to bind. bind finds four children in the order imgBorder, imgCheck,
 * imgStateFavorite, srcPreview. It raises a NullPointerException naming the first one absent, then
 * keeps the children and the root in final fields.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CornerImageView;

public final class LayoutFavouriteChildLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBorder;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this id is accepted.
   */
  @NonNull
  public final ImageView imgStateFavorite;

  @NonNull
  public final CornerImageView srcPreview;

  /**
   * Private, so construction always goes through bind's null checks.
   */
  private LayoutFavouriteChildLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBorder, @NonNull AppCompatImageView imgCheck,
      @NonNull ImageView imgStateFavorite, @NonNull CornerImageView srcPreview) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgCheck = imgCheck;
    this.imgStateFavorite = imgStateFavorite;
    this.srcPreview = srcPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavouriteChildLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavouriteChildLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create matching LayoutParams; the view is not attached
    // at this step.
    View root = inflater.inflate(R.layout.layout_favourite_child_lesson, parent, false);
    // When true, parent must be non-null, since it receives the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavouriteChildLessonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup leaves this labeled block early, skipping the return and reaching the throw
    // with id naming the failed view.
    missingId: {
      id = R.id.imgBorder;
      AppCompatImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgStateFavorite;
      ImageView imgStateFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgStateFavorite == null) {
        break missingId;
      }

      id = R.id.srcPreview;
      // If the view under this id is not a CornerImageView, the assignment throws
      // ClassCastException instead of going to the missing-view branch.
      CornerImageView srcPreview = ViewBindings.findChildViewById(rootView, id);
      if (srcPreview == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; casting the root here throws
      // ClassCastException if it is not a ConstraintLayout.
      return new LayoutFavouriteChildLessonBinding((ConstraintLayout) rootView, imgBorder, imgCheck,
          imgStateFavorite, srcPreview);
    }
    // For example, a missing srcPreview leaves id as R.id.srcPreview, and the message names it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
