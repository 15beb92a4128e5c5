package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PopupTakePhoto, which extends it.
 */
public abstract class Hilt_PopupTakePhoto<T extends ViewBinding> extends BaseHiltFullScreenFragment<T> {
  protected Hilt_PopupTakePhoto() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PopupTakePhoto_GeneratedInjector) component).injectPopupTakePhoto(UnsafeCasts.<PopupTakePhoto>unsafeCast(this));
  }
}
