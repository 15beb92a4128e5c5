/*
 * Gives typed access to the views of activity_home so a screen needs no lookups of its own.
 * inflate() builds the layout against an optional parent and adds it only on request, then hands
 * the root to bind(). bind() finds six children by ID in declaration order, treats the root
 * ConstraintLayout itself as main, and only then calls the private constructor. Every field is
 * final and set once, so a binding never changes after bind() returns.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.CornerImageView;
import com.norribex.bottomnavigation.customview.SSCustomBottomNavigation;

public final class ActivityHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SSCustomBottomNavigation bottomNavigation;

  public final TextView btnBack;

  public final CustomNativeView cluNative;

  public final CornerImageView imgStart;

  public final AppCompatImageView imgVip;

  public final ConstraintLayout main;

  public final FrameLayout mainFragment;

  private ActivityHomeBinding(ConstraintLayout rootView,
      SSCustomBottomNavigation bottomNavigation, TextView btnBack,
      CustomNativeView cluNative, CornerImageView imgStart,
      AppCompatImageView imgVip, ConstraintLayout main,
      FrameLayout mainFragment) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnBack = btnBack;
    this.cluNative = cluNative;
    this.imgStart = imgStart;
    this.imgVip = imgVip;
    this.main = main;
    this.mainFragment = mainFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root and still uses a non-null parent for
    // layout params; passing true would return the parent, and bind() would then search from the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the ID
    // that failed and the code after the block can name it.
    missingId: {
      id = R.id.bottomNavigation;
      SSCustomBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imgStart;
      CornerImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.imgVip;
      AppCompatImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not a lookup, so it has no null check; a root
      // of another type throws ClassCastException here, before mainFragment is tried.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainFragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      // Arguments are matched by position, so their order must follow the constructor's parameter
      // list.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigation, btnBack,
          cluNative, imgStart, imgVip, main, mainFragment);
    }
    // Example: if bottomNavigation is found but btnBack is absent, the second break fires with id
    // equal to R.id.btnBack, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
