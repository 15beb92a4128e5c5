/*
 * Binds the fragment_see_all layout, turning its root ConstraintLayout and five children into
 * typed, final fields: a back image, a CustomNativeView, a top image, a RecyclerView and a title
 * text. The inflate overloads only create the view tree and then hand the root to bind. bind
 * resolves the five ids one after another and constructs the binding only if every one is present.
 * When one is missing, control leaves the labeled block and a NullPointerException names that
 * view's resource.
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

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;

public final class FragmentSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final RecyclerView rcvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private FragmentSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CustomNativeView cluNative,
      @NonNull AppCompatImageView imgTop, @NonNull RecyclerView rcvSeeAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cluNative = cluNative;
    this.imgTop = imgTop;
    this.rcvSeeAll = rcvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing false keeps inflate returning the layout
    // root, which bind requires, and the attach step below runs only when requested.
    View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The result is cast to the local's declared type. A layout that puts another widget type
      // under btnBack throws ClassCastException here instead of the missing-view error.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five children were found. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentSeeAllBinding((ConstraintLayout) rootView, btnBack, cluNative, imgTop,
          rcvSeeAll, tvTitle);
    }
    // id holds the first id that was not found. For example, if imgTop and tvTitle are both
    // absent, imgTop is reported because it is checked third and tvTitle fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
