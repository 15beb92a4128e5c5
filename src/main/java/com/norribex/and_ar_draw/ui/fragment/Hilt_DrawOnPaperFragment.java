package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint DrawOnPaperFragment, which extends it.
 */
public abstract class Hilt_DrawOnPaperFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_DrawOnPaperFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((DrawOnPaperFragment_GeneratedInjector) component).injectDrawOnPaperFragment(UnsafeCasts.<DrawOnPaperFragment>unsafeCast(this));
  }
}
