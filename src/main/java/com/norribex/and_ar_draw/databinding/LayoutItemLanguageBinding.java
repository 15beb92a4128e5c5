/*
 * Gives typed access to one language row. inflate builds layout_item_language and calls bind, bind
 * resolves the check mark, flag and name views by id, and the private constructor stores them with
 * the root that getRoot returns. A binding can be built only by bind, and only after all three
 * views are found.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

/**
 * Holds the views of layout_item_language, one language row: flag, name and the check mark of the
 * chosen one. Each field is set once, in bind.
 */
public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater fit the root's layout params to that
    // container without adding it. Adding follows the flag, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up in the order below; the first missing one is named in the exception.
   */
  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of the block, leaving id on the view not found for
    // the exception below.
    missingId: {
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

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three views exist here. The root is cast last, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new LayoutItemLanguageBinding((ConstraintLayout) rootView, imgCheck, imgIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
