package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint ProfileFragment, which extends it.
 */
public abstract class Hilt_ProfileFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_ProfileFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((ProfileFragment_GeneratedInjector) component).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
  }
}
