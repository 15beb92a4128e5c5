/*
 * Binds the item_text layout. Its root ConstraintLayout is exposed twice, once through getRoot and
 * once as ctlText, next to the tvText child. bind casts the root, then looks up tvText and throws
 * NullPointerException naming the id when it is not found.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout ctlText;

  @NonNull
  public final TextView tvText;

  private ItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ctlText = ctlText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    ConstraintLayout ctlText = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The root was taken by cast above rather than by lookup, because findChildViewById only
      // searches children. A root that is not a ConstraintLayout fails with ClassCastException
      // before any lookup runs.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTextBinding((ConstraintLayout) rootView, ctlText, tvText);
    }
    // tvText is the only lookup, so this always names R.id.tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
