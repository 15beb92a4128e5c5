/*
 * Gives typed access to the layout_bottom_control_draw_on_paper bar. It holds five icon buttons
 * (brush, color, eraser, opacity, shape), a LinearLayout wrapping each and a label TextView for
 * each, all under a ConstraintLayout root. bind resolves the five buttons, takes the root itself
 * as ctlBottom, then finds the five wrappers and five labels. That makes fifteen lookups checked
 * before construction. Any absent child stops the sequence and throws NullPointerException naming
 * that id. A root of another type fails with ClassCastException at the ctlBottom cast.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class LayoutBottomControlDrawOnPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBrush;

  @NonNull
  public final AppCompatImageView btnColor;

  @NonNull
  public final AppCompatImageView btnEraser;

  @NonNull
  public final AppCompatImageView btnOpacity;

  @NonNull
  public final AppCompatImageView btnShape;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by lookup, since
   * findChildViewById only searches the root's children.
   */
  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final LinearLayout ctlBrush;

  @NonNull
  public final LinearLayout ctlColor;

  @NonNull
  public final LinearLayout ctlEraser;

  @NonNull
  public final LinearLayout ctlOpacity;

  @NonNull
  public final LinearLayout ctlShape;

  @NonNull
  public final TextView tvBrush;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvErase;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvShape;

  /**
   * Private and called only from bind, with arguments in field declaration order. Adding a view
   * means changing the fields, this signature and the call in bind together.
   */
  private LayoutBottomControlDrawOnPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBrush, @NonNull AppCompatImageView btnColor,
      @NonNull AppCompatImageView btnEraser, @NonNull AppCompatImageView btnOpacity,
      @NonNull AppCompatImageView btnShape, @NonNull ConstraintLayout ctlBottom,
      @NonNull LinearLayout ctlBrush, @NonNull LinearLayout ctlColor, @NonNull LinearLayout ctlEraser,
      @NonNull LinearLayout ctlOpacity, @NonNull LinearLayout ctlShape, @NonNull TextView tvBrush,
      @NonNull TextView tvColor, @NonNull TextView tvErase, @NonNull TextView tvOpacity,
      @NonNull TextView tvShape) {
    this.rootView = rootView;
    this.btnBrush = btnBrush;
    this.btnColor = btnColor;
    this.btnEraser = btnEraser;
    this.btnOpacity = btnOpacity;
    this.btnShape = btnShape;
    this.ctlBottom = ctlBottom;
    this.ctlBrush = ctlBrush;
    this.ctlColor = ctlColor;
    this.ctlEraser = ctlEraser;
    this.ctlOpacity = ctlOpacity;
    this.ctlShape = ctlShape;
    this.tvBrush = tvBrush;
    this.tvColor = tvColor;
    this.tvErase = tvErase;
    this.tvOpacity = tvOpacity;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomControlDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the bar's root layout_ attributes get no
    // LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomControlDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the bar root that bind expects; the parent,
    // if any, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_bottom_control_draw_on_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomControlDrawOnPaperBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btnBrush;
      AppCompatImageView btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnColor;
      AppCompatImageView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      AppCompatImageView btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      AppCompatImageView btnOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnShape;
      AppCompatImageView btnShape = ViewBindings.findChildViewById(rootView, id);
      if (btnShape == null) {
        break missingId;
      }

      // The cast comes after the five button lookups, so a missing button is reported before a
      // wrong root type could surface here as ClassCastException.
      ConstraintLayout ctlBottom = (ConstraintLayout) rootView;

      // Wrapper lookups follow the buttons. For example, with every button present but ctlColor
      // absent, id becomes R.id.ctlColor and all label lookups are skipped.
      id = R.id.ctlBrush;
      LinearLayout ctlBrush = ViewBindings.findChildViewById(rootView, id);
      if (ctlBrush == null) {
        break missingId;
      }

      id = R.id.ctlColor;
      LinearLayout ctlColor = ViewBindings.findChildViewById(rootView, id);
      if (ctlColor == null) {
        break missingId;
      }

      id = R.id.ctlEraser;
      LinearLayout ctlEraser = ViewBindings.findChildViewById(rootView, id);
      if (ctlEraser == null) {
        break missingId;
      }

      id = R.id.ctlOpacity;
      LinearLayout ctlOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpacity == null) {
        break missingId;
      }

      id = R.id.ctlShape;
      LinearLayout ctlShape = ViewBindings.findChildViewById(rootView, id);
      if (ctlShape == null) {
        break missingId;
      }

      // Labels are checked last, so a layout missing both a button and a label reports the button.
      id = R.id.tvBrush;
      TextView tvBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvBrush == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvErase;
      TextView tvErase = ViewBindings.findChildViewById(rootView, id);
      if (tvErase == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvShape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. Both casts yield the same object, so
      // getRoot and ctlBottom return one view.
      return new LayoutBottomControlDrawOnPaperBinding((ConstraintLayout) rootView, btnBrush,
          btnColor, btnEraser, btnOpacity, btnShape, ctlBottom, ctlBrush, ctlColor, ctlEraser,
          ctlOpacity, ctlShape, tvBrush, tvColor, tvErase, tvOpacity, tvShape);
    }
    // id holds the first failing lookup in the order above, which getResourceName converts to
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
