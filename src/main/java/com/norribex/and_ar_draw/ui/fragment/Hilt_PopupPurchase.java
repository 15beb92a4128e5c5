package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupPurchase, which extends it.
 */
public abstract class Hilt_PopupPurchase<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupPurchase() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupPurchase_GeneratedInjector) component).injectPopupPurchase(UnsafeCasts.<PopupPurchase>unsafeCast(this));
  }
}
