/*
 * Binds the layout_favourite_child_ar layout. inflate loads it and optionally attaches it, and
 * bind looks up five children: imgBorder, imgCheck, imgStateFavorite, isPremium and srcPreview.
 * bind stores them with the root in final fields. Lookups run in that order, and the first null
 * one ends bind with a NullPointerException naming its id. Since bind accepts any already-inflated
 * view, it can be called again on an existing root without inflating.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CornerImageView;

public final class LayoutFavouriteChildArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBorder;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Typed as a plain ImageView, unlike its AppCompatImageView siblings, so any ImageView subclass
   * under this id satisfies the lookup.
   */
  @NonNull
  public final ImageView imgStateFavorite;

  /**
   * Despite the name, this is a text view, and bind looks it up as an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView isPremium;

  @NonNull
  public final CornerImageView srcPreview;

  private LayoutFavouriteChildArBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBorder, @NonNull AppCompatImageView imgCheck,
      @NonNull ImageView imgStateFavorite, @NonNull AppCompatTextView isPremium,
      @NonNull CornerImageView srcPreview) {
    // Only bind reaches this constructor, after every argument has been checked for null.
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgCheck = imgCheck;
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
  public static LayoutFavouriteChildArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavouriteChildArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams matching the parent's type
    // without adding it.
    View root = inflater.inflate(R.layout.layout_favourite_child_ar, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavouriteChildArBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here to the throw, with id still holding that view's id.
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

      id = R.id.isPremium;
      AppCompatTextView isPremium = ViewBindings.findChildViewById(rootView, id);
      if (isPremium == null) {
        break missingId;
      }

      id = R.id.srcPreview;
      // The lookup's result type is inferred from this declaration, so a view of a different class
      // under this id fails with ClassCastException on this assignment rather than returning null.
      CornerImageView srcPreview = ViewBindings.findChildViewById(rootView, id);
      if (srcPreview == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the cast here is the one type check on the
      // root.
      return new LayoutFavouriteChildArBinding((ConstraintLayout) rootView, imgBorder, imgCheck,
          imgStateFavorite, isPremium, srcPreview);
    }
    // For example, if isPremium is absent after the first three succeed, id is R.id.isPremium, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
