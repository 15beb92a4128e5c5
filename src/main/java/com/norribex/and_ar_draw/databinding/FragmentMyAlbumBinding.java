/*
 * Binds the fragment_my_album layout by taking or inflating a root view and resolving seven named
 * children into public final fields next to the private root. The children are two image views,
 * four text views and a RecyclerView. Both inflate overloads funnel into bind, which checks the
 * ids in declaration order and stops at the first one it cannot find. Nothing changes after
 * construction, so one instance stays tied to the single view tree it was built from.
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

public final class FragmentMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final RecyclerView rcvSeeAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private FragmentMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnDelete,
      @NonNull AppCompatImageView imgTop, @NonNull RecyclerView rcvSeeAll,
      @NonNull TextView tvCancel, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.imgTop = imgTop;
    this.rcvSeeAll = rcvSeeAll;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params are applied, and the
    // caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each local's declared type fixes the cast applied to the generic result of
      // findChildViewById. If the layout holds a different widget type under this id, the
      // assignment throws ClassCastException.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // btnDelete is held as a TextView, not an image view like btnBack, so the layout must keep
      // it a TextView or a subclass of it.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rcvSeeAll;
      RecyclerView rcvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (rcvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor argument order must match the field order; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentMyAlbumBinding((ConstraintLayout) rootView, btnBack, btnDelete, imgTop,
          rcvSeeAll, tvCancel, tvSelect, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // tvCancel, checked fifth, is missing, the message names tvCancel even when tvSelect and
    // tvTitle are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
