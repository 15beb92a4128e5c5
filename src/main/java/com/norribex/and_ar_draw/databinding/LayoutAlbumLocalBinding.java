/*
 * Holds the three child views of the layout_album_local layout (imgUp, srcPreview and tvT) under
 * its ConstraintLayout root. Callers either inflate the layout through this class or hand an
 * existing root to bind. Both paths run the same three lookups in order. They either return a
 * filled binding or throw NullPointerException naming the first absent view.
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
import com.norribex.and_ar_draw.customview.CornerImageView;

public final class LayoutAlbumLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUp;

  /**
   * bind assigns the found view to this CornerImageView type, so a view of another class under the
   * srcPreview id fails with ClassCastException.
   */
  @NonNull
  public final CornerImageView srcPreview;

  @NonNull
  public final AppCompatTextView tvT;

  private LayoutAlbumLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUp, @NonNull CornerImageView srcPreview,
      @NonNull AppCompatTextView tvT) {
    this.rootView = rootView;
    this.imgUp = imgUp;
    this.srcPreview = srcPreview;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root rather than the parent, so
    // bind always checks this layout's own tree.
    View root = inflater.inflate(R.layout.layout_album_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumLocalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.imgUp;
      AppCompatImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.srcPreview;
      CornerImageView srcPreview = ViewBindings.findChildViewById(rootView, id);
      if (srcPreview == null) {
        break missingId;
      }

      id = R.id.tvT;
      AppCompatTextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      // All three lookups have succeeded here. The root cast is the last check, and getRoot later
      // returns this same object.
      return new LayoutAlbumLocalBinding((ConstraintLayout) rootView, imgUp, srcPreview, tvT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
