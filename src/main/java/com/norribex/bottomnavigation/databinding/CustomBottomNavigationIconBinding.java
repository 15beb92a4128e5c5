/*
 * Wraps the custom_bottom_navigation_icon layout and hands out its five child views as typed
 * fields. Callers either call inflate, which adds the layout's views into a given parent and binds
 * against that parent, or call bind on a view that already contains them. bind looks the views up
 * in a fixed order and stops at the first absent one, so any binding it returns holds all five.
 */
package com.norribex.bottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.bottomnavigation.R;

public final class CustomBottomNavigationIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final AppCompatImageView imgBottom;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final TextView tvCount;

  private CustomBottomNavigationIconBinding(@NonNull View rootView, @NonNull LinearLayout fl,
      @NonNull AppCompatImageView imgBottom, @NonNull AppCompatImageView imgItem,
      @NonNull AppCompatTextView tv, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgBottom = imgBottom;
    this.imgItem = imgItem;
    this.tv = tv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavigationIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull mark is not checked at run time, so a null parent is rejected here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the binding's root becomes
    // parent itself rather than a separate inflated view.
    inflater.inflate(R.layout.custom_bottom_navigation_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBottomNavigationIconBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a failed lookup breaks out with id still naming that
    // view; for example, a missing imgItem leaves id as R.id.imgItem.
    missingId: {
      id = R.id.fl;
      LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imgBottom;
      AppCompatImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgItem;
      AppCompatImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new CustomBottomNavigationIconBinding(rootView, fl, imgBottom, imgItem, tv, tvCount);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
