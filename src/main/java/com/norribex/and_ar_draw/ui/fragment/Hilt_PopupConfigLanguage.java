package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupConfigLanguage, which extends it.
 */
public abstract class Hilt_PopupConfigLanguage<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupConfigLanguage() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupConfigLanguage_GeneratedInjector) component).injectPopupConfigLanguage(UnsafeCasts.<PopupConfigLanguage>unsafeCast(this));
  }
}
