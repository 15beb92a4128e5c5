/*
 * Binds the shape menu layout: inflate loads R.layout.view_menu_shape, and bind pairs its
 * LinearLayoutCompat root with the one required RecyclerView child. When that child is absent,
 * bind fails with a NullPointerException that names it.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class ViewMenuShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvShape;

  private ViewMenuShapeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvShape) {
    this.rootView = rootView;
    this.rcvShape = rcvShape;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit addView below; a null parent with true fails
    // there.
    View root = inflater.inflate(R.layout.view_menu_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvShape;
      // Searches the root's child views for the id; a null result means the layout has no such
      // view and leads to the error path.
      RecyclerView rcvShape = ViewBindings.findChildViewById(rootView, id);
      if (rcvShape == null) {
        break missingId;
      }

      return new ViewMenuShapeBinding((LinearLayoutCompat) rootView, rcvShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
