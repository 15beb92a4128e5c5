package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupFinishDrawing, which extends it.
 */
public abstract class Hilt_PopupFinishDrawing<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupFinishDrawing() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupFinishDrawing_GeneratedInjector) component).injectPopupFinishDrawing(UnsafeCasts.<PopupFinishDrawing>unsafeCast(this));
  }
}
