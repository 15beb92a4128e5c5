package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint InApp1Activity, which extends it.
 */
public abstract class Hilt_InApp1Activity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_InApp1Activity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((InApp1Activity_GeneratedInjector) component).injectInApp1Activity(UnsafeCasts.<InApp1Activity>unsafeCast(this));
  }
}
