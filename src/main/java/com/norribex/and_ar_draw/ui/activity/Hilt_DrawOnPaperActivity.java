package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint DrawOnPaperActivity, which extends it.
 */
public abstract class Hilt_DrawOnPaperActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_DrawOnPaperActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((DrawOnPaperActivity_GeneratedInjector) component).injectDrawOnPaperActivity(UnsafeCasts.<DrawOnPaperActivity>unsafeCast(this));
  }
}
