/*
 * Binds the eraser menu layout: inflate loads R.layout.view_menu_eraser, and bind finds its one
 * required SeekBarSize child and pairs it with the LinearLayoutCompat root.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.SeekBarSize;

public final class ViewMenuEraserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SeekBarSize seekBarSize;

  private ViewMenuEraserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SeekBarSize seekBarSize) {
    this.rootView = rootView;
    this.seekBarSize = seekBarSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the view is added once by the explicit addView
    // below; attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.view_menu_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuEraserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the thrown message can name it if the seek bar is missing.
      id = R.id.seekBarSize;
      SeekBarSize seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ViewMenuEraserBinding((LinearLayoutCompat) rootView, seekBarSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
