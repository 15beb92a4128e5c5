/*
 * Holds typed references to the four child views of the layout_intro_language layout. The inflate
 * methods build the tree from R.layout.layout_intro_language and pass its root to bind, which
 * finds the four views by id and only then builds the binding through the private constructor. A
 * missing view makes bind throw a NullPointerException naming its id.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class LayoutIntroLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutIntroLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnContinue,
      @NonNull RecyclerView rcvLanguage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.rcvLanguage = rcvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_intro_language, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order btnCancel, btnContinue, rcvLanguage, tvTitle, stopping at the
   * first one not found. Example: if rcvLanguage is absent, id holds R.id.rcvLanguage and tvTitle
   * is never searched.
   */
  @NonNull
  public static LayoutIntroLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LayoutIntroLanguageBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          rcvLanguage, tvTitle);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
