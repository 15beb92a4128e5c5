/*
 * Wraps the activity_my_album layout, whose root FrameLayout is its only bound view, so inflate
 * produces the tree and bind just checks and casts the root.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.and_ar_draw.R;

public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myAlbum;

  private ActivityMyAlbumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myAlbum) {
    this.rootView = rootView;
    this.myAlbum = myAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at run time; a null root throws
    // with the message rootView rather than producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: myAlbum is the root itself, so a root of another type throws
    // ClassCastException.
    FrameLayout myAlbum = (FrameLayout) rootView;

    return new ActivityMyAlbumBinding((FrameLayout) rootView, myAlbum);
  }
}
