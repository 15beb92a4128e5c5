package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint SketchActivity, which extends it.
 */
public abstract class Hilt_SketchActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_SketchActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((SketchActivity_GeneratedInjector) component).injectSketchActivity(UnsafeCasts.<SketchActivity>unsafeCast(this));
  }
}
