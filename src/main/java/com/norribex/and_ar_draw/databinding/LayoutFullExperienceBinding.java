/*
 * Holds typed references to the views of the layout_full_experience layout, so callers reach each
 * view through a field instead of looking it up by id. The inflate methods build the view tree
 * from R.layout.layout_full_experience and hand its root to bind. bind finds all seventeen child
 * views by id and, only when every one is present, passes them to the private constructor, so each
 * public field is final and set once. A missing view makes bind throw a NullPointerException
 * naming the absent id.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class LayoutFullExperienceBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, cast from the View given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAds;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ConstraintLayout ctlButton;

  @NonNull
  public final ConstraintLayout ctlLoading;

  @NonNull
  public final AppCompatImageView ic1;

  @NonNull
  public final AppCompatImageView ic2;

  @NonNull
  public final AppCompatImageView ic3;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final VideoView vView;

  private LayoutFullExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAds, @NonNull AppCompatTextView btnSave,
      @NonNull ConstraintLayout ctlButton, @NonNull ConstraintLayout ctlLoading,
      @NonNull AppCompatImageView ic1, @NonNull AppCompatImageView ic2,
      @NonNull AppCompatImageView ic3, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView imgBack, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvUse, @NonNull VideoView vView) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnSave = btnSave;
    this.ctlButton = ctlButton;
    this.ctlLoading = ctlLoading;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.img1 = img1;
    this.imgBack = imgBack;
    this.progress = progress;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static LayoutFullExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static LayoutFullExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_full_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown even though
    // the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order, btnAds first and vView last, and stops at the first id not
   * found under rootView, so later ids are never searched. Example: if btnAds and btnSave exist
   * but ctlButton does not, id ends as R.id.ctlButton and the error names ctlButton.
   */
  @NonNull
  public static LayoutFullExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAds;
      AppCompatTextView btnAds = ViewBindings.findChildViewById(rootView, id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ctlButton;
      ConstraintLayout ctlButton = ViewBindings.findChildViewById(rootView, id);
      if (ctlButton == null) {
        break missingId;
      }

      id = R.id.ctlLoading;
      ConstraintLayout ctlLoading = ViewBindings.findChildViewById(rootView, id);
      if (ctlLoading == null) {
        break missingId;
      }

      // The layout ids ic_1, ic_2 and ic_3 are bound to the fields ic1, ic2 and ic3.
      id = R.id.ic_1;
      AppCompatImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      AppCompatImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic_3;
      AppCompatImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vView;
      VideoView vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new LayoutFullExperienceBinding((ConstraintLayout) rootView, btnAds, btnSave,
          ctlButton, ctlLoading, ic1, ic2, ic3, img1, imgBack, progress, tv1, tv2, tv3, tvContent,
          tvTitle, tvUse, vView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows
    // exactly which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
