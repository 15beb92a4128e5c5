package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint TextFragment, which extends it.
 */
public abstract class Hilt_TextFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_TextFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((TextFragment_GeneratedInjector) component).injectTextFragment(UnsafeCasts.<TextFragment>unsafeCast(this));
  }
}
