/*
 * Binds layout_album_local_see_all, which carries the same three ids with the same types as
 * layout_album_local: imgUp, srcPreview and tvT. The two bindings are separate types, so one
 * cannot be passed where the other is expected, even though their fields match. Both inflate
 * overloads go through bind, which checks the ids in declaration order and throws on the first
 * absent one.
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

public final class LayoutAlbumLocalSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUp;

  @NonNull
  public final CornerImageView srcPreview;

  @NonNull
  public final AppCompatTextView tvT;

  private LayoutAlbumLocalSeeAllBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutAlbumLocalSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumLocalSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_album_local_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumLocalSeeAllBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.imgUp;
      AppCompatImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      // Example: if imgUp is found but srcPreview is not, id holds R.id.srcPreview when the break
      // runs, and the tvT lookup never happens.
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

      return new LayoutAlbumLocalSeeAllBinding((ConstraintLayout) rootView, imgUp, srcPreview, tvT);
    }
    // Resources.getResourceName turns the int id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
