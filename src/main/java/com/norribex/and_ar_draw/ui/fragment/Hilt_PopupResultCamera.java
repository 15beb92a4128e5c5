package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupResultCamera, which extends it.
 */
public abstract class Hilt_PopupResultCamera<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupResultCamera() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupResultCamera_GeneratedInjector) component).injectPopupResultCamera(UnsafeCasts.<PopupResultCamera>unsafeCast(this));
  }
}
