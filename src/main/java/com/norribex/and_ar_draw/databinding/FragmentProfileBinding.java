/*
 * Holds typed references to the root ConstraintLayout of fragment_profile and eighteen of its
 * descendants. These are a CustomNativeView, two nested ConstraintLayouts, five image views, a
 * RecyclerView and nine text views. Callers get an instance only through bind, directly or through
 * either inflate overload. bind looks up every id in declaration order and either builds the
 * binding with all eighteen found or throws naming the first missing one. All references are
 * final, so the binding stays fixed to the view tree it was created from and holds no other state.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNativeView cluNative;

  /**
   * ctlDrawn and ctlLanguage are ConstraintLayouts inside the root. findChildViewById searches the
   * whole subtree below the root, so views nested inside these containers are still found by id.
   */
  @NonNull
  public final ConstraintLayout ctlDrawn;

  @NonNull
  public final ConstraintLayout ctlLanguage;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final TextView tvCountDrawn;

  @NonNull
  public final TextView tvCountSpent;

  @NonNull
  public final TextView tvDrawn;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final TextView tvLanguage;

  /**
   * tvName is the only text field typed as AppCompatTextView; the other eight are plain TextView.
   * If the layout changes its widget type, it must stay an AppCompatTextView, or its subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSpent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. bind passes each argument only after checking it is
   * non-null, which is what makes the NonNull markers on the public fields hold.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNativeView cluNative, @NonNull ConstraintLayout ctlDrawn,
      @NonNull ConstraintLayout ctlLanguage, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgTop,
      @NonNull RecyclerView rcvAlbum, @NonNull TextView tvCountDrawn,
      @NonNull TextView tvCountSpent, @NonNull TextView tvDrawn, @NonNull TextView tvHolder,
      @NonNull TextView tvLanguage, @NonNull AppCompatTextView tvName, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSpent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cluNative = cluNative;
    this.ctlDrawn = ctlDrawn;
    this.ctlLanguage = ctlLanguage;
    this.img1 = img1;
    this.img2 = img2;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.imgTop = imgTop;
    this.rcvAlbum = rcvAlbum;
    this.tvCountDrawn = tvCountDrawn;
    this.tvCountSpent = tvCountSpent;
    this.tvDrawn = tvDrawn;
    this.tvHolder = tvHolder;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvSeeAll = tvSeeAll;
    this.tvSpent = tvSpent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; the optional attach happens next. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in field order, starting with cluNative. If both cluNative and tvTitle are
      // missing, the message names cluNative only, because the block is left at the first failure.
      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.ctlDrawn;
      ConstraintLayout ctlDrawn = ViewBindings.findChildViewById(rootView, id);
      if (ctlDrawn == null) {
        break missingId;
      }

      id = R.id.ctlLanguage;
      ConstraintLayout ctlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ctlLanguage == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rcvAlbum;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCountDrawn;
      TextView tvCountDrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDrawn == null) {
        break missingId;
      }

      id = R.id.tvCountSpent;
      TextView tvCountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSpent == null) {
        break missingId;
      }

      id = R.id.tvDrawn;
      TextView tvDrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawn == null) {
        break missingId;
      }

      id = R.id.tvHolder;
      TextView tvHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHolder == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSpent;
      TextView tvSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, cluNative, ctlDrawn,
          ctlLanguage, img1, img2, imgCheck, imgIcon, imgTop, rcvAlbum, tvCountDrawn, tvCountSpent,
          tvDrawn, tvHolder, tvLanguage, tvName, tvSeeAll, tvSpent, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a readable package:type/entry name, and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
