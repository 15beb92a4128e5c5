/*
 * Gives typed access to the permission popup. inflate builds layout_need_permission and calls
 * bind, bind looks up the cancel button, the settings button and the back icon, and the private
 * constructor stores them with the root that getRoot returns. Callers get a binding only when all
 * three views are present; otherwise bind throws.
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

/**
 * Holds the buttons of layout_need_permission, the popup that sends the user to the app settings
 * after a permission was denied. Each field is set once, in bind.
 */
public final class LayoutNeedPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGoToSetting;

  @NonNull
  public final AppCompatImageView imgBack;

  private LayoutNeedPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnGoToSetting, @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoToSetting = btnGoToSetting;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without a container's layout params, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding follows attachToParent, which with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_need_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up in the order below; the first missing one is named in the exception.
   */
  @NonNull
  public static LayoutNeedPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that view's id, which the exception then
    // names.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoToSetting;
      TextView btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with ClassCastException,
      // not the missing-view message.
      return new LayoutNeedPermissionBinding((ConstraintLayout) rootView, btnCancel, btnGoToSetting, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
