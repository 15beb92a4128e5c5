package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupHowtoUse, which extends it.
 */
public abstract class Hilt_PopupHowtoUse<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupHowtoUse() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupHowtoUse_GeneratedInjector) component).injectPopupHowtoUse(UnsafeCasts.<PopupHowtoUse>unsafeCast(this));
  }
}
