/*
 * Gives typed access to the camera and gallery row. inflate builds layout_item_function and calls
 * bind, bind looks up both buttons and builds the binding from them and the root, and getRoot
 * returns that root.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

/**
 * Holds the two buttons of layout_item_function, the camera and gallery row of the drawings tab. Each field is set once, in bind.
 */
public final class LayoutItemFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnGallery;

  private LayoutItemFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnCamera, @NonNull LinearLayout btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and the parent only supplies layout params.
    // Attaching follows attachToParent below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up in the order below; the first missing one is named in the exception.
   */
  @NonNull
  public static LayoutItemFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks here with id holding the id not found, so the exception names
    // btnCamera or btnGallery accordingly.
    missingId: {
      id = R.id.btnCamera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // Built only after both buttons were found; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new LayoutItemFunctionBinding((ConstraintLayout) rootView, btnCamera, btnGallery);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
