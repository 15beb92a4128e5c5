/*
 * Holds typed references to the views of the layout_popup_rating layout, so callers reach them
 * without their own id lookups. Both inflate overloads inflate that layout and pass the result to
 * bind. bind looks up thirteen required children by id in a fixed order and stops at the first
 * absent one; otherwise it hands the root and every child to the private constructor. The instance
 * keeps only final references fixed at construction, and getRoot returns the ConstraintLayout that
 * was inflated or passed to bind.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class LayoutPopupRatingBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the incoming view to ConstraintLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final AppCompatTextView btnRated;

  @NonNull
  public final ConstraintLayout ctlImage;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgEnjoy;

  /**
   * start1 through start5 are five separate image views and each is required; bind checks them in
   * numeric order, so when several are absent the error names the lowest-numbered one.
   */
  @NonNull
  public final AppCompatImageView start1;

  @NonNull
  public final AppCompatImageView start2;

  @NonNull
  public final AppCompatImageView start3;

  @NonNull
  public final AppCompatImageView start4;

  @NonNull
  public final AppCompatImageView start5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaybe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * argument is non-null.
   */
  private LayoutPopupRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRate, @NonNull AppCompatTextView btnRated,
      @NonNull ConstraintLayout ctlImage, @NonNull AppCompatEditText edtComment,
      @NonNull AppCompatImageView imgEnjoy, @NonNull AppCompatImageView start1,
      @NonNull AppCompatImageView start2, @NonNull AppCompatImageView start3,
      @NonNull AppCompatImageView start4, @NonNull AppCompatImageView start5,
      @NonNull TextView tvContent, @NonNull TextView tvMaybe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.btnRated = btnRated;
    this.ctlImage = ctlImage;
    this.edtComment = edtComment;
    this.imgEnjoy = imgEnjoy;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.tvContent = tvContent;
    this.tvMaybe = tvMaybe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view gets no container for its layout params and
   * stays detached, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static LayoutPopupRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; attaching happens afterwards
   * through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutPopupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_rating, parent, false);
    // The view is added before bind runs, so if bind throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from layout_popup_rating, not only one produced by inflate; the root
   * must be a ConstraintLayout.
   */
  @NonNull
  public static LayoutPopupRatingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after a break it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnRate;
      // A view found under this id but of another class fails here with ClassCastException,
      // because the generic result is cast to the declared type on assignment.
      AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRated;
      AppCompatTextView btnRated = ViewBindings.findChildViewById(rootView, id);
      if (btnRated == null) {
        break missingId;
      }

      id = R.id.ctlImage;
      ConstraintLayout ctlImage = ViewBindings.findChildViewById(rootView, id);
      if (ctlImage == null) {
        break missingId;
      }

      id = R.id.edtComment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgEnjoy;
      AppCompatImageView imgEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (imgEnjoy == null) {
        break missingId;
      }

      id = R.id.start1;
      AppCompatImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      AppCompatImageView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      AppCompatImageView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      AppCompatImageView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      AppCompatImageView start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMaybe;
      TextView tvMaybe = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast here and not before,
      // after every child check.
      return new LayoutPopupRatingBinding((ConstraintLayout) rootView, btnRate, btnRated, ctlImage,
          edtComment, imgEnjoy, start1, start2, start3, start4, start5, tvContent, tvMaybe,
          tvTitle);
    }
    // Turns the numeric id into a readable name, such as "com.norribex.and_ar_draw:id/start3" when the
    // third star is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: with btnRate and tvTitle both
    // absent, the message names btnRate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
