/*
 * Wraps the item_native_full_view_holder layout, whose only required child is a CustomNativeView
 * referenced as cluNative. inflate builds the layout and passes it to bind, which looks up that
 * child and throws NullPointerException naming the id when it is absent.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.and_ar_draw.R;

public final class ItemNativeFullViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNativeView cluNative;

  private ItemNativeFullViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNativeView cluNative) {
    this.rootView = rootView;
    this.cluNative = cluNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeFullViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeFullViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_native_full_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeFullViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cluNative;
      // findChildViewById searches the root's children, not the root itself, so a root that
      // carries the cluNative id would not satisfy this check.
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type gives ClassCastException
      // rather than the missing-view error.
      return new ItemNativeFullViewHolderBinding((ConstraintLayout) rootView, cluNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
