/*
 * Binds layout_scale_control, whose root is itself a RadioGroup holding three
 * AppCompatRadioButtons. bind casts the root to RadioGroup to serve as both rootView and rGScale.
 * It then looks up the three buttons in order and throws with the name of the first one absent.
 * The inflate overloads inflate the layout and hand the root to bind.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class LayoutScaleControlBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Set from a cast of the same root view in bind, so this field and getRoot() return one object.
   */
  @NonNull
  public final RadioGroup rGScale;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbCamera;

  @NonNull
  public final AppCompatRadioButton rbPicture;

  private LayoutScaleControlBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup rGScale,
      @NonNull AppCompatRadioButton rbAll, @NonNull AppCompatRadioButton rbCamera,
      @NonNull AppCompatRadioButton rbPicture) {
    this.rootView = rootView;
    this.rGScale = rGScale;
    this.rbAll = rbAll;
    this.rbCamera = rbCamera;
    this.rbPicture = rbPicture;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RadioGroup itself; bind casts that view,
    // which would fail if parent were returned instead.
    View root = inflater.inflate(R.layout.layout_scale_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly by cast instead of by an id lookup; a root that is not a
      // RadioGroup throws ClassCastException here, before any button is checked.
      RadioGroup rGScale = (RadioGroup) rootView;

      // The buttons are searched in this order, so with rbAll and rbPicture both absent, the
      // message names rbAll.
      id = R.id.rbAll;
      AppCompatRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbCamera;
      AppCompatRadioButton rbCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbCamera == null) {
        break missingId;
      }

      id = R.id.rbPicture;
      AppCompatRadioButton rbPicture = ViewBindings.findChildViewById(rootView, id);
      if (rbPicture == null) {
        break missingId;
      }

      // rGScale and the cast root are the same view, passed twice.
      return new LayoutScaleControlBinding((RadioGroup) rootView, rGScale, rbAll, rbCamera,
          rbPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
