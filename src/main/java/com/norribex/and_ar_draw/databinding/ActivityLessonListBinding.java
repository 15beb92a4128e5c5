/*
 * Gives typed access to the views of activity_lesson_list. inflate() builds the layout against an
 * optional parent, attaches it only on request, and passes the root to bind(). bind() resolves
 * five children by ID: three image views, a RecyclerView and a header text. It then exposes the
 * root ConstraintLayout both through getRoot() and as main. A missing child stops binding with a
 * NullPointerException that names its ID.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class ActivityLessonListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatImageView btnInformation;

  public final AppCompatImageView imgTop;

  public final ConstraintLayout main;

  public final RecyclerView rcvListLesson;

  public final TextView tvHeader;

  private ActivityLessonListBinding(ConstraintLayout rootView,
      AppCompatImageView btnBack, AppCompatImageView btnInformation,
      AppCompatImageView imgTop, ConstraintLayout main,
      RecyclerView rcvListLesson, TextView tvHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInformation = btnInformation;
    this.imgTop = imgTop;
    this.main = main;
    this.rcvListLesson = rcvListLesson;
    this.tvHeader = tvHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLessonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLessonListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent; the parent still
    // supplies layout params, and addView below performs the only attach.
    View root = inflater.inflate(R.layout.activity_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLessonListBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup so that, after a break, it identifies the view that could not
    // be found.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInformation;
      AppCompatImageView btnInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnInformation == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, with no lookup or null check; a root of another
      // type throws ClassCastException here, before rcvListLesson is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcvListLesson;
      RecyclerView rcvListLesson = ViewBindings.findChildViewById(rootView, id);
      if (rcvListLesson == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // btnBack, btnInformation and imgTop are all AppCompatImageView and are matched by position,
      // so swapping any two would compile yet bind the wrong views.
      return new ActivityLessonListBinding((ConstraintLayout) rootView, btnBack, btnInformation,
          imgTop, main, rcvListLesson, tvHeader);
    }
    // Example: if the first four children exist but tvHeader does not, id equals R.id.tvHeader at
    // the break, and the thrown message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
