/*
 * Holds typed references to the views of the layout_inapp_2 layout so callers use fields rather
 * than id lookups. The inflate methods build the tree from R.layout.layout_inapp_2 and pass its
 * root to bind, which looks up 31 child views by id in a fixed order and, only if all are found,
 * hands them with the root to the private constructor. The field main is not looked up: it is the
 * root view itself, so main and getRoot() return the same object. Any absent id makes bind throw a
 * NullPointerException that names it.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class LayoutInapp2Binding implements ViewBinding {
  /**
   * Same object as the public field main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnRestore;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout ctlMonth;

  @NonNull
  public final ConstraintLayout ctlPrice;

  /**
   * Unlike ctlMonth and ctlYearly this is a LinearLayout, and bind assigns its lookup result to
   * this type, so the view with id ctlWeekly must be a LinearLayout or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ctlWeekly;

  @NonNull
  public final ConstraintLayout ctlYearly;

  @NonNull
  public final AppCompatImageView ic1;

  @NonNull
  public final AppCompatImageView ic2;

  @NonNull
  public final AppCompatImageView ic3;

  @NonNull
  public final AppCompatImageView imgCancel;

  /**
   * Refers to the root ConstraintLayout itself, not to a child found by id, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv3Day;

  @NonNull
  public final AppCompatTextView tv3DayYear;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvPremium;

  @NonNull
  public final AppCompatTextView tvPriceMonth;

  @NonNull
  public final AppCompatTextView tvPriceWeek;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSaleMonth;

  @NonNull
  public final AppCompatTextView tvSaleWeek;

  @NonNull
  public final AppCompatTextView tvSaleYear;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvWeekInMonth;

  @NonNull
  public final AppCompatTextView tvWeekly;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final VideoView vView;

  /**
   * Receives the root twice, as rootView and as main; only bind calls it, after every lookup has
   * returned a non-null view.
   */
  private LayoutInapp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView btnRestore,
      @NonNull TextView cancel, @NonNull ConstraintLayout ctlMonth,
      @NonNull ConstraintLayout ctlPrice, @NonNull LinearLayout ctlWeekly,
      @NonNull ConstraintLayout ctlYearly, @NonNull AppCompatImageView ic1,
      @NonNull AppCompatImageView ic2, @NonNull AppCompatImageView ic3,
      @NonNull AppCompatImageView imgCancel, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv3Day,
      @NonNull AppCompatTextView tv3DayYear, @NonNull TextView tvFreeTime,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvPremium,
      @NonNull AppCompatTextView tvPriceMonth, @NonNull AppCompatTextView tvPriceWeek,
      @NonNull AppCompatTextView tvPriceYear, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvSaleMonth, @NonNull AppCompatTextView tvSaleWeek,
      @NonNull AppCompatTextView tvSaleYear, @NonNull AppCompatTextView tvTerm,
      @NonNull AppCompatTextView tvWeekInMonth, @NonNull AppCompatTextView tvWeekly,
      @NonNull AppCompatTextView tvYearly, @NonNull VideoView vView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRestore = btnRestore;
    this.cancel = cancel;
    this.ctlMonth = ctlMonth;
    this.ctlPrice = ctlPrice;
    this.ctlWeekly = ctlWeekly;
    this.ctlYearly = ctlYearly;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.imgCancel = imgCancel;
    this.main = main;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv3Day = tv3Day;
    this.tv3DayYear = tv3DayYear;
    this.tvFreeTime = tvFreeTime;
    this.tvMonth = tvMonth;
    this.tvPremium = tvPremium;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPrivacy = tvPrivacy;
    this.tvSaleMonth = tvSaleMonth;
    this.tvSaleWeek = tvSaleWeek;
    this.tvSaleYear = tvSaleYear;
    this.tvTerm = tvTerm;
    this.tvWeekInMonth = tvWeekInMonth;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
    this.vView = vView;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutInapp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static LayoutInapp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_inapp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one not found, so views after it are never
   * searched. Example: if every view through ctlYearly is found but ic_1 is not, id holds
   * R.id.ic_1 when the block is left, the message names ic_1, and imgCancel and everything after
   * it are not looked up.
   */
  @NonNull
  public static LayoutInapp2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ctlMonth;
      ConstraintLayout ctlMonth = ViewBindings.findChildViewById(rootView, id);
      if (ctlMonth == null) {
        break missingId;
      }

      id = R.id.ctlPrice;
      ConstraintLayout ctlPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctlPrice == null) {
        break missingId;
      }

      id = R.id.ctlWeekly;
      LinearLayout ctlWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ctlWeekly == null) {
        break missingId;
      }

      id = R.id.ctlYearly;
      ConstraintLayout ctlYearly = ViewBindings.findChildViewById(rootView, id);
      if (ctlYearly == null) {
        break missingId;
      }

      // The layout ids ic_1, ic_2 and ic_3 are bound to the fields ic1, ic2 and ic3.
      id = R.id.ic_1;
      AppCompatImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      AppCompatImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic_3;
      AppCompatImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is rootView itself. This cast runs only
      // after the first eleven lookups pass, so a missing earlier view is reported before any
      // ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is reassigned before each remaining lookup, so a failure from here on reports the id
      // that was actually missing rather than imgCancel.
      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3Day;
      AppCompatTextView tv3Day = ViewBindings.findChildViewById(rootView, id);
      if (tv3Day == null) {
        break missingId;
      }

      id = R.id.tv3DayYear;
      AppCompatTextView tv3DayYear = ViewBindings.findChildViewById(rootView, id);
      if (tv3DayYear == null) {
        break missingId;
      }

      id = R.id.tvFreeTime;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      AppCompatTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      AppCompatTextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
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

      id = R.id.tvSaleMonth;
      AppCompatTextView tvSaleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMonth == null) {
        break missingId;
      }

      id = R.id.tvSaleWeek;
      AppCompatTextView tvSaleWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleWeek == null) {
        break missingId;
      }

      id = R.id.tvSaleYear;
      AppCompatTextView tvSaleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleYear == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvWeekInMonth;
      AppCompatTextView tvWeekInMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInMonth == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      AppCompatTextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.vView;
      VideoView vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed; rootView is cast again for the rootView field,
      // giving the same object already held in main.
      return new LayoutInapp2Binding((ConstraintLayout) rootView, btnContinue, btnRestore, cancel,
          ctlMonth, ctlPrice, ctlWeekly, ctlYearly, ic1, ic2, ic3, imgCancel, main, tv1, tv2, tv3,
          tv3Day, tv3DayYear, tvFreeTime, tvMonth, tvPremium, tvPriceMonth, tvPriceWeek,
          tvPriceYear, tvPrivacy, tvSaleMonth, tvSaleWeek, tvSaleYear, tvTerm, tvWeekInMonth,
          tvWeekly, tvYearly, vView);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found, and the
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
