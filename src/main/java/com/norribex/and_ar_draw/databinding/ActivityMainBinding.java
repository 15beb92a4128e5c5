/*
 * Gives typed access to the views of the activity_main layout. The inflate overloads build the
 * layout and hand its root to bind, which finds each required child by ID and packs them into one
 * holder. Every public field is final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was bound to. bind fails fast with a NullPointerException naming the
 * first absent ID, and the root must be a ConstraintLayout because it is cast to that type.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object that main refers to; kept separately so getRoot can return it through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnGen;

  @NonNull
  public final Button btnGetImageLocal;

  @NonNull
  public final AppCompatButton btnInsert;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final Button btnTakeVideo;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSketch;

  @NonNull
  public final AppCompatImageView imgTouch;

  /**
   * Not looked up as a child: bind assigns the root itself here, so main and getRoot() are one
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding it non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnGen, @NonNull Button btnGetImageLocal,
      @NonNull AppCompatButton btnInsert, @NonNull Button btnRedo, @NonNull Button btnTakePhoto,
      @NonNull Button btnTakeVideo, @NonNull Button btnUndo, @NonNull ImageView imgPreview,
      @NonNull ImageView imgSketch, @NonNull AppCompatImageView imgTouch,
      @NonNull ConstraintLayout main, @NonNull SeekBar sb, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGen = btnGen;
    this.btnGetImageLocal = btnGetImageLocal;
    this.btnInsert = btnInsert;
    this.btnRedo = btnRedo;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTakeVideo = btnTakeVideo;
    this.btnUndo = btnUndo;
    this.imgPreview = imgPreview;
    this.imgSketch = imgSketch;
    this.imgTouch = imgTouch;
    this.main = main;
    this.sb = sb;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller decides where it
   * goes, e.g. setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; the adding is done just below, and only on request. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGen;
      AppCompatButton btnGen = ViewBindings.findChildViewById(rootView, id);
      if (btnGen == null) {
        break missingId;
      }

      id = R.id.btnGetImageLocal;
      Button btnGetImageLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnGetImageLocal == null) {
        break missingId;
      }

      id = R.id.btnInsert;
      AppCompatButton btnInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnInsert == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      Button btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnTakeVideo;
      Button btnTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeVideo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgSketch;
      ImageView imgSketch = ViewBindings.findChildViewById(rootView, id);
      if (imgSketch == null) {
        break missingId;
      }

      id = R.id.imgTouch;
      AppCompatImageView imgTouch = ViewBindings.findChildViewById(rootView, id);
      if (imgTouch == null) {
        break missingId;
      }

      // The root is cast here, before sb and viewFinder are checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even if those children are missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btnBack, btnGen,
          btnGetImageLocal, btnInsert, btnRedo, btnTakePhoto, btnTakeVideo, btnUndo, imgPreview,
          imgSketch, imgTouch, main, sb, viewFinder);
    }
    // Example: if btnBack through imgPreview are found but imgSketch is not, id still holds
    // R.id.imgSketch, and getResourceName turns it into a package:id/imgSketch string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
