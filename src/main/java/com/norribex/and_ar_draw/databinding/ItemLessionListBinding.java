/*
 * Holds typed references to the views of the item_lession_list layout: two image views, a
 * CornerImageView, a ProgressDifficult and four text views under a ConstraintLayout root. Either
 * inflate method creates the view tree and passes it to bind. bind finds all eight children in a
 * fixed order and builds an instance only if each one is present. Otherwise it throws, naming the
 * first absent id. The references cannot change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CornerImageView;
import com.norribex.and_ar_draw.customview.ProgressDifficult;

public final class ItemLessionListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same ConstraintLayout
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView imgPre;

  @NonNull
  public final AppCompatImageView imgStateFavorite;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final ProgressDifficult progressDifficult;

  @NonNull
  public final TextView tvCountHeart;

  @NonNull
  public final TextView tvCountStep;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvStep;

  /**
   * Private, so instances come only from bind, which passes each reference after checking that it
   * is non-null.
   */
  private ItemLessionListBinding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView imgPre,
      @NonNull AppCompatImageView imgStateFavorite, @NonNull AppCompatImageView imgTick,
      @NonNull ProgressDifficult progressDifficult, @NonNull TextView tvCountHeart,
      @NonNull TextView tvCountStep, @NonNull TextView tvDifficulty, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.imgPre = imgPre;
    this.imgStateFavorite = imgStateFavorite;
    this.imgTick = imgTick;
    this.progressDifficult = progressDifficult;
    this.tvCountHeart = tvCountHeart;
    this.tvCountStep = tvCountStep;
    this.tvDifficulty = tvDifficulty;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent LayoutParams and the row is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here because attachToRoot is false, so
    // inflate returns the row's own root for bind. Attaching is done separately afterwards. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lession_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessionListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Example: if imgPre and imgStateFavorite are found but imgTick is not, the third check breaks
    // with id equal to R.id.imgTick, and the remaining five lookups never run.
    missingId: {
      id = R.id.imgPre;
      CornerImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.imgStateFavorite;
      AppCompatImageView imgStateFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgStateFavorite == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.progressDifficult;
      ProgressDifficult progressDifficult = ViewBindings.findChildViewById(rootView, id);
      if (progressDifficult == null) {
        break missingId;
      }

      id = R.id.tvCountHeart;
      TextView tvCountHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHeart == null) {
        break missingId;
      }

      id = R.id.tvCountStep;
      TextView tvCountStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStep == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemLessionListBinding((ConstraintLayout) rootView, imgPre, imgStateFavorite,
          imgTick, progressDifficult, tvCountHeart, tvCountStep, tvDifficulty, tvStep);
    }
    // getResourceName gives the package:id/name form, so the message names the view rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
