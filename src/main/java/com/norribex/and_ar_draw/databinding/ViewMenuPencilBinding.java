/*
 * Binds the pencil menu layout under a ConstraintLayout root. inflate loads
 * R.layout.view_menu_pencil, and bind resolves five required children: a brush chooser container,
 * a brush icon, a preview image and two SeekBarSize controls. Lookups run in a fixed order and
 * stop at the first missing view, so at most one id is ever reported.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.SeekBarSize;

public final class ViewMenuPencilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlChooseBrush;

  @NonNull
  public final AppCompatImageView icBrush;

  @NonNull
  public final AppCompatImageView imgPreview;

  /**
   * Same SeekBarSize type as seekBarSize but looked up under its own id, so each control is found
   * independently.
   */
  @NonNull
  public final SeekBarSize seekBarOpacity;

  @NonNull
  public final SeekBarSize seekBarSize;

  private ViewMenuPencilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlChooseBrush, @NonNull AppCompatImageView icBrush,
      @NonNull AppCompatImageView imgPreview, @NonNull SeekBarSize seekBarOpacity,
      @NonNull SeekBarSize seekBarSize) {
    this.rootView = rootView;
    this.ctlChooseBrush = ctlChooseBrush;
    this.icBrush = icBrush;
    this.imgPreview = imgPreview;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarSize = seekBarSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuPencilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuPencilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding manually means attachToParent alone decides attachment; it needs a
    // non-null parent, since a null one fails at addView.
    View root = inflater.inflate(R.layout.view_menu_pencil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuPencilBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the error path after the labelled block.
    int id;
    missingId: {
      id = R.id.ctlChooseBrush;
      ConstraintLayout ctlChooseBrush = ViewBindings.findChildViewById(rootView, id);
      if (ctlChooseBrush == null) {
        break missingId;
      }

      id = R.id.icBrush;
      AppCompatImageView icBrush = ViewBindings.findChildViewById(rootView, id);
      if (icBrush == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Each check breaks out at the first null, so if both seekBarOpacity and seekBarSize are
      // missing, only R.id.seekBarOpacity is reported.
      id = R.id.seekBarOpacity;
      SeekBarSize seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      SeekBarSize seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      return new ViewMenuPencilBinding((ConstraintLayout) rootView, ctlChooseBrush, icBrush,
          imgPreview, seekBarOpacity, seekBarSize);
    }
    // Turns the numeric id into its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
