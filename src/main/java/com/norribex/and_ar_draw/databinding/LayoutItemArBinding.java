/*
 * Turns an inflated layout_item_ar tree into typed references. Both inflate overloads build the
 * view and pass it to bind, bind finds the three children by id and hands them to the private
 * constructor, and getRoot returns that same root. An instance exists only once every lookup has
 * succeeded.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

/**
 * Holds the views of layout_item_ar, one category row of the drawings tab: its title, its horizontal
 * list of pictures and its see-all link. Each field is set once, in bind.
 */
public final class LayoutItemArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvChildAr;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemArBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvChildAr, @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvChildAr = rcvChildAr;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.layout_item_ar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up in the order below; the first missing one is named in the exception.
   */
  @NonNull
  public static LayoutItemArBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view not found, so control
    // drops to the exception.
    missingId: {
      id = R.id.rcvChildAr;
      RecyclerView rcvChildAr = ViewBindings.findChildViewById(rootView, id);
      if (rcvChildAr == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new LayoutItemArBinding((ConstraintLayout) rootView, rcvChildAr, tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
