/*
 * Binds one item_lession_home layout: an image, two text views and a StrokeTextView on a
 * ConstraintLayout root. inflate builds the layout from R.layout.item_lession_home and passes its
 * root to bind, which can also wrap an existing tree. bind checks the four children in a fixed
 * order and throws on the first one missing, so a returned binding always has all fields set.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CornerImageView;
import com.norribex.and_ar_draw.customview.StrokeTextView;

public final class ItemLessionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView imgPre;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final StrokeTextView tvHeader;

  @NonNull
  public final TextView tvLevelLesson;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been checked
   * for null.
   */
  private ItemLessionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView imgPre, @NonNull TextView tvDes, @NonNull StrokeTextView tvHeader,
      @NonNull TextView tvLevelLesson) {
    this.rootView = rootView;
    this.imgPre = imgPre;
    this.tvDes = tvDes;
    this.tvHeader = tvHeader;
    this.tvLevelLesson = tvLevelLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_lession_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException once
   * all lookups pass.
   */
  @NonNull
  public static ItemLessionHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run imgPre, tvDes, tvHeader, tvLevelLesson, with id set before each; if tvDes and
    // tvLevelLesson were both absent, the error names tvDes.
    missingId: {
      id = R.id.imgPre;
      CornerImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      StrokeTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLevelLesson;
      TextView tvLevelLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLesson == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemLessionHomeBinding((ConstraintLayout) rootView, imgPre, tvDes, tvHeader,
          tvLevelLesson);
    }
    // Maps the failing id to its resource name so the exception message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
