/*
 * Binds the favorites layout: a RecyclerView for the list, an empty-state group with its own image
 * and text, and a top image. inflate creates fragment_favorites and passes its root to bind. bind
 * resolves the five children by id in a fixed order and returns a binding only when all of them
 * exist. Otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final TextView tvEmpty;

  /**
   * imgEmpty and tvEmpty are looked up from the root separately from this container, so they are
   * bound whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout viewEmpty;

  /**
   * The constructor is private, so instances come only from bind after every view has passed its
   * null check.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmpty, @NonNull AppCompatImageView imgTop,
      @NonNull RecyclerView rcvFavorite, @NonNull TextView tvEmpty,
      @NonNull ConstraintLayout viewEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.imgTop = imgTop;
    this.rcvFavorite = rcvFavorite;
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and carries no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The order imgEmpty, imgTop, rcvFavorite, tvEmpty, viewEmpty decides which id is reported
      // when several are missing. For example, if rcvFavorite and tvEmpty are both absent, the
      // message names rcvFavorite.
      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rcvFavorite;
      RecyclerView rcvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavorite == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, imgEmpty, imgTop, rcvFavorite,
          tvEmpty, viewEmpty);
    }
    // After a break, id still holds the id whose lookup returned null, and getResourceName expands
    // it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
