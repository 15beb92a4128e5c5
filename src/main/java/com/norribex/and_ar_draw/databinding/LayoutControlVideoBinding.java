/*
 * Binds the video control layout. inflate loads R.layout.layout_control_video, optionally adds it
 * to a parent, and hands the root to bind. bind looks up four children in order and throws a
 * NullPointerException for the first one that is absent. The root must be a ConstraintLayout and
 * is kept both as rootView and as ctlVideo.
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

public final class LayoutControlVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  @NonNull
  public final AppCompatImageView btnTakeVideo;

  /**
   * Holds the root itself rather than a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ctlVideo;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind calls this, and only after all four child lookups came back non-null.
   */
  private LayoutControlVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTakePhoto, @NonNull AppCompatImageView btnTakeVideo,
      @NonNull ConstraintLayout ctlVideo, @NonNull TextView tvPhoto, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTakeVideo = btnTakeVideo;
    this.ctlVideo = ctlVideo;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the returned root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams here, because inflation never attaches
    // the view itself; adding happens at most once, below.
    View root = inflater.inflate(R.layout.layout_control_video, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The lookup order is btnTakePhoto, btnTakeVideo, tvPhoto, then tvVideo. A null result breaks
    // to the throw with id naming that view.
    missingId: {
      id = R.id.btnTakePhoto;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnTakeVideo;
      AppCompatImageView btnTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeVideo == null) {
        break missingId;
      }

      // The child search skips the root, so ctlVideo comes from casting rootView. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout ctlVideo = (ConstraintLayout) rootView;

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      return new LayoutControlVideoBinding((ConstraintLayout) rootView, btnTakePhoto, btnTakeVideo,
          ctlVideo, tvPhoto, tvVideo);
    }
    // For example, if only tvVideo is missing, id ends as R.id.tvVideo, and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
