/*
 * Gives typed access to the views of activity_in_app1 so a screen can reach them without its own
 * lookups. inflate() builds the layout against an optional parent, adds it to that parent only
 * when asked, and passes the root to bind(). bind() checks twenty-one child IDs one after another
 * in declaration order, takes the root itself as main, and only then calls the private
 * constructor. Every field is final and set once, so the binding never changes after bind()
 * returns. Callers get instances only through the static methods.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class ActivityInApp1Binding implements ViewBinding {
  /**
   * Holds the same object as main; this field backs getRoot(), while main is the public handle.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnContinue;

  public final AppCompatTextView btnRestore;

  public final TextView cancelAny;

  public final ConstraintLayout ctlWeekly;

  public final ConstraintLayout ctlYearly;

  public final AppCompatImageView imgCancel;

  public final AppCompatImageView imgWeek;

  public final AppCompatImageView imgYear;

  public final ConstraintLayout main;

  public final TextView tv3Free;

  public final TextView tvDesYear;

  public final AppCompatTextView tvGo;

  public final TextView tvJust;

  public final AppCompatTextView tvPremium;

  public final AppCompatTextView tvPriceWeek;

  public final AppCompatTextView tvPriceYear;

  public final AppCompatTextView tvPrivacy;

  public final AppCompatTextView tvTerm;

  public final TextView tvWeekly;

  public final TextView tvYearly;

  /**
   * Looked up as a plain View, so a view of any type under this ID satisfies the binding.
   */
  public final View vBest;

  /**
   * Typed as VideoView: if the view with this ID is another type, the assignment inside bind()
   * throws ClassCastException instead of returning null.
   */
  public final VideoView vView;

  private ActivityInApp1Binding(ConstraintLayout rootView,
      AppCompatTextView btnContinue, AppCompatTextView btnRestore,
      TextView cancelAny, ConstraintLayout ctlWeekly,
      ConstraintLayout ctlYearly, AppCompatImageView imgCancel,
      AppCompatImageView imgWeek, AppCompatImageView imgYear,
      ConstraintLayout main, TextView tv3Free, TextView tvDesYear,
      AppCompatTextView tvGo, TextView tvJust,
      AppCompatTextView tvPremium, AppCompatTextView tvPriceWeek,
      AppCompatTextView tvPriceYear, AppCompatTextView tvPrivacy,
      AppCompatTextView tvTerm, TextView tvWeekly, TextView tvYearly,
      View vBest, VideoView vView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRestore = btnRestore;
    this.cancelAny = cancelAny;
    this.ctlWeekly = ctlWeekly;
    this.ctlYearly = ctlYearly;
    this.imgCancel = imgCancel;
    this.imgWeek = imgWeek;
    this.imgYear = imgYear;
    this.main = main;
    this.tv3Free = tv3Free;
    this.tvDesYear = tvDesYear;
    this.tvGo = tvGo;
    this.tvJust = tvJust;
    this.tvPremium = tvPremium;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
    this.vBest = vBest;
    this.vView = vView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityInApp1Binding inflate(LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must place getRoot() itself; with no
    // parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityInApp1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Passing true would make inflate
    // return the parent instead of the layout root, and bind() would then search the wrong view
    // tree.
    View root = inflater.inflate(R.layout.activity_in_app1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInApp1Binding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup jumps out of this labeled block on null, skipping the constructor call. Because
    // id is reassigned before every lookup, it still holds the ID that failed when control reaches
    // the error path.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      AppCompatTextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.cancelAny;
      TextView cancelAny = ViewBindings.findChildViewById(rootView, id);
      if (cancelAny == null) {
        break missingId;
      }

      id = R.id.ctlWeekly;
      ConstraintLayout ctlWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ctlWeekly == null) {
        break missingId;
      }

      id = R.id.ctlYearly;
      ConstraintLayout ctlYearly = ViewBindings.findChildViewById(rootView, id);
      if (ctlYearly == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgWeek;
      AppCompatImageView imgWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek == null) {
        break missingId;
      }

      id = R.id.imgYear;
      AppCompatImageView imgYear = ViewBindings.findChildViewById(rootView, id);
      if (imgYear == null) {
        break missingId;
      }

      // Sits between imgYear and tv3Free only to follow field order: it is the root itself, so
      // there is no lookup and no null check, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv3Free;
      TextView tv3Free = ViewBindings.findChildViewById(rootView, id);
      if (tv3Free == null) {
        break missingId;
      }

      id = R.id.tvDesYear;
      TextView tvDesYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDesYear == null) {
        break missingId;
      }

      id = R.id.tvGo;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvJust;
      TextView tvJust = ViewBindings.findChildViewById(rootView, id);
      if (tvJust == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      AppCompatTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      AppCompatTextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      AppCompatTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.vBest;
      View vBest = ViewBindings.findChildViewById(rootView, id);
      if (vBest == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; getting past it means every required child was found
      // non-null.
      id = R.id.vView;
      VideoView vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // Many neighbouring arguments share a type, for example the AppCompatTextView prices,
      // privacy and terms views, so a swapped pair here would still compile but bind the wrong
      // view; order must follow the constructor exactly.
      return new ActivityInApp1Binding((ConstraintLayout) rootView, btnContinue, btnRestore,
          cancelAny, ctlWeekly, ctlYearly, imgCancel, imgWeek, imgYear, main, tv3Free, tvDesYear,
          tvGo, tvJust, tvPremium, tvPriceWeek, tvPriceYear, tvPrivacy, tvTerm, tvWeekly, tvYearly,
          vBest, vView);
    }
    // Example: if every view up to tvPriceWeek exists but tvPriceYear is absent, id equals
    // R.id.tvPriceYear at the break and the message ends with that ID's full resource name. Only
    // the first missing view is ever reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
