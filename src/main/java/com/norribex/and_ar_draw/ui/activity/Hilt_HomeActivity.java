package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint HomeActivity, which extends it.
 */
public abstract class Hilt_HomeActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_HomeActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((HomeActivity_GeneratedInjector) component).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
  }
}
