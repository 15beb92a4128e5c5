package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupFinishDrawCanvas, which extends it.
 */
public abstract class Hilt_PopupFinishDrawCanvas<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupFinishDrawCanvas() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupFinishDrawCanvas_GeneratedInjector) component).injectPopupFinishDrawCanvas(UnsafeCasts.<PopupFinishDrawCanvas>unsafeCast(this));
  }
}
