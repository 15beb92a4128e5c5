/*
 * Binds the activity_start_view layout, a ConstraintLayout root holding text, image, video, paging
 * and tab views plus two included sub-layouts. bind searches for each required ID in order and
 * stops at the first absent one with a NullPointerException naming it. The two included layouts
 * are found as plain views and then handed to their own binding classes. The holder therefore
 * exposes BannerViewHolderBinding and LayoutIntroLanguageBinding objects instead of raw views.
 * main is the root itself, cast rather than searched.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.databinding.BannerViewHolderBinding;
import com.norribex.and_ar_draw.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view; its views are reached through this object, which bind
   * builds from the view with ID bannerBottomLayout.
   */
  @NonNull
  public final BannerViewHolderBinding bannerBottomLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final ConstraintLayout ctlFirstOpen;

  @NonNull
  public final AppCompatImageView imgBackground;

  /**
   * Bound from the resource ID into_tab_layout; the field name differs from the ID, so a layout
   * edit must keep that ID, not intoTabLayout.
   */
  @NonNull
  public final TabLayout intoTabLayout;

  /**
   * A nested binding built from the introLanguage view, in the same way as bannerBottomLayout.
   */
  @NonNull
  public final LayoutIntroLanguageBinding introLanguage;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvQC;

  @NonNull
  public final VideoView vView;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityStartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewHolderBinding bannerBottomLayout, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnSkip,
      @NonNull ConstraintLayout ctlFirstOpen, @NonNull AppCompatImageView imgBackground,
      @NonNull TabLayout intoTabLayout, @NonNull LayoutIntroLanguageBinding introLanguage,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvHeader,
      @NonNull TextView tvQC, @NonNull VideoView vView, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.bannerBottomLayout = bannerBottomLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ctlFirstOpen = ctlFirstOpen;
    this.imgBackground = imgBackground;
    this.intoTabLayout = intoTabLayout;
    this.introLanguage = introLanguage;
    this.main = main;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvQC = tvQC;
    this.vView = vView;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bannerBottomLayout;
      View bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }
      // The included view is wrapped only after the null check. Its own bind runs before the later
      // lookups, so anything it throws surfaces ahead of a missing btnBack or any later ID.
      BannerViewHolderBinding bindingBannerBottomLayout = BannerViewHolderBinding.bind(bannerBottomLayout);

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ctlFirstOpen;
      ConstraintLayout ctlFirstOpen = ViewBindings.findChildViewById(rootView, id);
      if (ctlFirstOpen == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The ID looked up is into_tab_layout, so a missing tab view is reported under that name,
      // not intoTabLayout.
      id = R.id.into_tab_layout;
      TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R.id.introLanguage;
      View introLanguage = ViewBindings.findChildViewById(rootView, id);
      if (introLanguage == null) {
        break missingId;
      }
      // Replaces the raw view with its binding; the constructor call below receives this object,
      // not introLanguage.
      LayoutIntroLanguageBinding bindingIntroLanguage = LayoutIntroLanguageBinding.bind(introLanguage);

      // The cast happens mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException before progress through vp2 are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvQC;
      TextView tvQC = ViewBindings.findChildViewById(rootView, id);
      if (tvQC == null) {
        break missingId;
      }

      id = R.id.vView;
      VideoView vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as tvContent and tvHeader, would compile yet bind the wrong fields.
      return new ActivityStartViewBinding((ConstraintLayout) rootView, bindingBannerBottomLayout,
          btnBack, btnNext, btnSkip, ctlFirstOpen, imgBackground, intoTabLayout, bindingIntroLanguage,
          main, progress, tvContent, tvHeader, tvQC, vView, vp2);
    }
    // Example: with every view through tvHeader found and tvQC absent, id is R.id.tvQC and the
    // message ends with its package:id/tvQC name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
