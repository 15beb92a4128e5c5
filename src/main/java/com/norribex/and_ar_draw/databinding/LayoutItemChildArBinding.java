/*
 * Gives typed access to one layout_item_child_ar tile. inflate creates the view and calls bind,
 * bind resolves the favourite icon, the premium label and the preview by id and passes them with
 * the root to the private constructor, and getRoot returns that root. Because construction happens
 * only at the end of bind, a binding never exists with a missing view.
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

/**
 * Holds the views of layout_item_child_ar, one picture tile: the preview, the premium badge and the
 * favourite heart. Each field is set once, in bind.
 */
public final class LayoutItemChildArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStateFavorite;

  @NonNull
  public final AppCompatTextView isPremium;

  @NonNull
  public final CornerImageView srcPreview;

  private LayoutItemChildArBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgStateFavorite, @NonNull AppCompatTextView isPremium, @NonNull CornerImageView srcPreview) {
    this.rootView = rootView;
    this.imgStateFavorite = imgStateFavorite;
    this.isPremium = isPremium;
    this.srcPreview = srcPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChildArBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater gives the root no layout params from a container, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChildArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides it, and with a null parent it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_child_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up in the order below; the first missing one is named in the exception.
   */
  @NonNull
  public static LayoutItemChildArBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left on that view's id, which the lines after the block
    // turn into its resource name.
    missingId: {
      id = R.id.imgStateFavorite;
      AppCompatImageView imgStateFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgStateFavorite == null) {
        break missingId;
      }

      id = R.id.isPremium;
      AppCompatTextView isPremium = ViewBindings.findChildViewById(rootView, id);
      if (isPremium == null) {
        break missingId;
      }

      id = R.id.srcPreview;
      CornerImageView srcPreview = ViewBindings.findChildViewById(rootView, id);
      if (srcPreview == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new LayoutItemChildArBinding((ConstraintLayout) rootView, imgStateFavorite, isPremium, srcPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
