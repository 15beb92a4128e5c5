package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint DrawingFragment, which extends it.
 */
public abstract class Hilt_DrawingFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_DrawingFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((DrawingFragment_GeneratedInjector) component).injectDrawingFragment(UnsafeCasts.<DrawingFragment>unsafeCast(this));
  }
}
