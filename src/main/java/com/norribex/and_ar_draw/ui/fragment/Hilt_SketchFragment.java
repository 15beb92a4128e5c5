package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint SketchFragment, which extends it.
 */
public abstract class Hilt_SketchFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_SketchFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((SketchFragment_GeneratedInjector) component).injectSketchFragment(UnsafeCasts.<SketchFragment>unsafeCast(this));
  }
}
