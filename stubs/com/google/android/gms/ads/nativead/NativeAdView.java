// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: no server, no network.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.StandInAds;

/** The view a native ad is shown in: it keeps its asset views and the ad set last. */
public class NativeAdView extends FrameLayout {
  private View callToActionView;
  private View headlineView;
  private MediaView mediaView;
  private View storeView;
  private View advertiserView;
  private View starRatingView;
  private View bodyView;
  private NativeAd nativeAd;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Showing the ad counts as its impression, which pays out one paid event. */
  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
    StandInAds.paid(nativeAd.getOnPaidEventListener());
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setCallToActionView(View view) {
    this.callToActionView = view;
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View view) {
    this.headlineView = view;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setMediaView(MediaView view) {
    this.mediaView = view;
  }

  public View getStoreView() {
    return storeView;
  }

  public void setStoreView(View view) {
    this.storeView = view;
  }

  public View getAdvertiserView() {
    return advertiserView;
  }

  public void setAdvertiserView(View view) {
    this.advertiserView = view;
  }

  public View getStarRatingView() {
    return starRatingView;
  }

  public void setStarRatingView(View view) {
    this.starRatingView = view;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setBodyView(View view) {
    this.bodyView = view;
  }
}
