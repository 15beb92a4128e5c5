/*
 * Binds the fragment_sheet_selected_color layout and exposes its root ConstraintLayout and six
 * children as final typed fields. The children are a GradientColorPickerBar, three ImageViews, a
 * RecyclerView and a TextView. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves the six ids in order and constructs the binding only when all are present,
 * so every public field is non-null once an instance exists.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.norribex.and_ar_draw.customview.GradientColorPickerBar;

public final class FragmentSheetSelectedColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientColorPickerBar alphaSeekbar;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RecyclerView rcvColorPick;

  @NonNull
  public final TextView tvOpa;

  private FragmentSheetSelectedColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientColorPickerBar alphaSeekbar, @NonNull ImageView imgAccept,
      @NonNull ImageView imgCancel, @NonNull ImageView imgPreview,
      @NonNull RecyclerView rcvColorPick, @NonNull TextView tvOpa) {
    this.rootView = rootView;
    this.alphaSeekbar = alphaSeekbar;
    this.imgAccept = imgAccept;
    this.imgCancel = imgCancel;
    this.imgPreview = imgPreview;
    this.rcvColorPick = rcvColorPick;
    this.tvOpa = tvOpa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetSelectedColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetSelectedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind. The optional
    // addView then attaches it, and throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_sheet_selected_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetSelectedColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.alphaSeekbar;
      // The lookup result is cast to GradientColorPickerBar on assignment, so the layout must
      // declare that view or a subclass of it under alphaSeekbar, or a ClassCastException follows.
      GradientColorPickerBar alphaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekbar == null) {
        break missingId;
      }

      id = R.id.imgAccept;
      // The three image fields are plain ImageView. An AppCompatImageView in the layout still
      // binds here because it is a subclass of ImageView.
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.rcvColorPick;
      RecyclerView rcvColorPick = ViewBindings.findChildViewById(rootView, id);
      if (rcvColorPick == null) {
        break missingId;
      }

      id = R.id.tvOpa;
      TextView tvOpa = ViewBindings.findChildViewById(rootView, id);
      if (tvOpa == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentSheetSelectedColorBinding((ConstraintLayout) rootView, alphaSeekbar,
          imgAccept, imgCancel, imgPreview, rcvColorPick, tvOpa);
    }
    // id is the first of the six ids that was not found, in the order alphaSeekbar, imgAccept,
    // imgCancel, imgPreview, rcvColorPick, tvOpa. getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
