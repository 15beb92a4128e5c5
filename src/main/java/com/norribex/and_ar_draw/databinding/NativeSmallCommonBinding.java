/*
 * Binds native_small_common, whose root is a NativeAdView from the Google Mobile Ads library, to
 * typed fields for its text, button, image and layout children. bind looks up the seven children
 * in field order and takes nativeAdView by casting the root. It throws, naming the first absent
 * child. The inflate overloads inflate the layout and defer to bind. Nothing here registers those
 * children with the NativeAdView.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeSmallCommonBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView imvBgTitle;

  /**
   * Same object as rootView: bind casts the root once for each field and passes both to the
   * constructor.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  private NativeSmallCommonBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatTextView body, @NonNull AppCompatButton cta,
      @NonNull AppCompatImageView icon, @NonNull ImageView imvBgTitle,
      @NonNull NativeAdView nativeAdView, @NonNull AppCompatTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.imvBgTitle = imvBgTitle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the NativeAdView root rather than parent, which bind
    // requires for its casts.
    View root = inflater.inflate(R.layout.native_small_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both ad_notification_view and primary are absent, the
      // error names ad_notification_view.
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

      id = R.id.cta;
      // cta must be an AppCompatButton in the layout; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imvBgTitle;
      ImageView imvBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it changes neither id nor the result of the
      // lookups around it; a root of another class fails here with ClassCastException.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // rootView is cast to NativeAdView again here, giving one object in two fields.
      return new NativeSmallCommonBinding((NativeAdView) rootView, adNotificationView, background,
          body, cta, icon, imvBgTitle, nativeAdView, primary);
    }
    // id holds the absent child's id; nativeAdView never sets id, so it cannot appear in this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
