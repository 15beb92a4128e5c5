package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint ArDrawActivity, which extends it.
 */
public abstract class Hilt_ArDrawActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_ArDrawActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((ArDrawActivity_GeneratedInjector) component).injectArDrawActivity(UnsafeCasts.<ArDrawActivity>unsafeCast(this));
  }
}
