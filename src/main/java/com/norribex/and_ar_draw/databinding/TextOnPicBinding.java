/*
 * Wraps the text_on_pic layout, whose root is itself the only bound view: a single
 * AppCompatTextView exposed both as getRoot and as tvSample.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norribex.and_ar_draw.R;

public final class TextOnPicBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSample;

  private TextOnPicBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSample) {
    this.rootView = rootView;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_on_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnPicBinding bind(@NonNull View rootView) {
    // No child lookup happens here that could fail on a missing view, so a null root is rejected
    // explicitly with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSample and rootView are the same object; a root of any other view type makes the cast
    // throw ClassCastException.
    AppCompatTextView tvSample = (AppCompatTextView) rootView;

    return new TextOnPicBinding((AppCompatTextView) rootView, tvSample);
  }
}
