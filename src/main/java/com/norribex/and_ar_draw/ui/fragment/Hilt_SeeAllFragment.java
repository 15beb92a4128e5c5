package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint SeeAllFragment, which extends it.
 */
public abstract class Hilt_SeeAllFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_SeeAllFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((SeeAllFragment_GeneratedInjector) component).injectSeeAllFragment(UnsafeCasts.<SeeAllFragment>unsafeCast(this));
  }
}
