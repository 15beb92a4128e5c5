/*
 * Binds the views of the fragment_text layout to final fields on a ConstraintLayout root. inflate
 * builds the tree from R.layout.fragment_text and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind checks each view in turn and throws if any is absent,
 * so a returned binding has every field set.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.and_ar_draw.R;

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final AppCompatEditText edtText;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final RecyclerView rcvContent;

  /**
   * Private; bind calls it only after confirming each argument is non-null.
   */
  private FragmentTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
      @NonNull CardView card, @NonNull ConstraintLayout ctlContent,
      @NonNull AppCompatEditText edtText, @NonNull AppCompatImageView imgTop,
      @NonNull RecyclerView rcvContent) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.card = card;
    this.ctlContent = ctlContent;
    this.edtText = edtText;
    this.imgTop = imgTop;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching is done by
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout's own root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast in the return throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in field
    // order, for example btnStart when every view is absent.
    missingId: {
      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.edtText;
      AppCompatEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rcvContent;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentTextBinding((ConstraintLayout) rootView, btnStart, card, ctlContent,
          edtText, imgTop, rcvContent);
    }
    // getResourceName maps the int id to a readable name for the message and throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
