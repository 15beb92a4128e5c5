package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupCountDownBuy, which extends it.
 */
public abstract class Hilt_PopupCountDownBuy<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupCountDownBuy() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupCountDownBuy_GeneratedInjector) component).injectPopupCountDownBuy(UnsafeCasts.<PopupCountDownBuy>unsafeCast(this));
  }
}
