package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint ArDrawFragment, which extends it.
 */
public abstract class Hilt_ArDrawFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_ArDrawFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((ArDrawFragment_GeneratedInjector) component).injectArDrawFragment(UnsafeCasts.<ArDrawFragment>unsafeCast(this));
  }
}
