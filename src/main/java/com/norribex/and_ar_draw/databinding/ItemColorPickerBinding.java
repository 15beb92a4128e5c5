/*
 * Binds the selection image and the colour preview of one item_color_picker layout, whose root is
 * a FrameLayout. inflate builds the layout and hands its root to bind. bind finds both children by
 * id and throws if either is missing.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvSelected;

  /**
   * Typed only as View, so whatever view carries this id in the layout is accepted.
   */
  @NonNull
  public final View previewColor;

  private ItemColorPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imvSelected,
      @NonNull View previewColor) {
    this.rootView = rootView;
    this.imvSelected = imvSelected;
    this.previewColor = previewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by parent.addView.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing id; imvSelected
    // is checked first.
    missingId: {
      id = R.id.imvSelected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = R.id.previewColor;
      View previewColor = ViewBindings.findChildViewById(rootView, id);
      if (previewColor == null) {
        break missingId;
      }

      // Reached only after both views were found under rootView.
      return new ItemColorPickerBinding((FrameLayout) rootView, imvSelected, previewColor);
    }
    // Resolves the int id to its resource name for the message; getResourceName throws if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
