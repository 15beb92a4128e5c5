package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint LessonListActivity, which extends it.
 */
public abstract class Hilt_LessonListActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_LessonListActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((LessonListActivity_GeneratedInjector) component).injectLessonListActivity(UnsafeCasts.<LessonListActivity>unsafeCast(this));
  }
}
