/*
 * Wraps an inflated native_ads_sketch layout in typed references to its ad views. It requires
 * eight children, including content, middle and mediaView but no icon. inflate builds the root and
 * passes it to bind. bind checks each child in a fixed order, then gives them and the root, cast
 * to NativeAdView, to the private constructor. The fields are final and set once. A missing child
 * ends bind with a NullPointerException naming the first id not found.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdsSketchBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  /**
   * Private and called only by bind, after all eight lookups have succeeded.
   */
  private NativeAdsSketchBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatTextView body, @NonNull ConstraintLayout content,
      @NonNull AppCompatButton cta, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsSketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The add happens below only on request, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.native_ads_sketch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsSketchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because id is set before each lookup, the first failure leaves that id for the message:
      // with content and middle both absent, content is reported.
      id = R.id.ad_notification_view;
      AppCompatTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById searches only descendants. A root
      // of another type throws ClassCastException here, ahead of the primary check.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new NativeAdsSketchBinding((NativeAdView) rootView, adNotificationView, background,
          body, content, cta, mediaView, middle, nativeAdView, primary);
    }
    // Only a break reaches this line. The resource name gives a readable package:type/entry label
    // for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
