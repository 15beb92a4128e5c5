package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint StartViewActivity, which extends it.
 */
public abstract class Hilt_StartViewActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_StartViewActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((StartViewActivity_GeneratedInjector) component).injectStartViewActivity(UnsafeCasts.<StartViewActivity>unsafeCast(this));
  }
}
