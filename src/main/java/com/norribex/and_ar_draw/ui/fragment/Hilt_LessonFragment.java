package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint LessonFragment, which extends it.
 */
public abstract class Hilt_LessonFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_LessonFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((LessonFragment_GeneratedInjector) component).injectLessonFragment(UnsafeCasts.<LessonFragment>unsafeCast(this));
  }
}
