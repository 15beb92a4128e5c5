package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint SeeAllActivity, which extends it.
 */
public abstract class Hilt_SeeAllActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_SeeAllActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((SeeAllActivity_GeneratedInjector) component).injectSeeAllActivity(UnsafeCasts.<SeeAllActivity>unsafeCast(this));
  }
}
