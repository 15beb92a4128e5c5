package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint SelectedColorSheetFragment, which extends it.
 */
public abstract class Hilt_SelectedColorSheetFragment<T extends ViewBinding> extends BaseHiltSheetFragment<T> {
  protected Hilt_SelectedColorSheetFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((SelectedColorSheetFragment_GeneratedInjector) component).injectSelectedColorSheetFragment(UnsafeCasts.<SelectedColorSheetFragment>unsafeCast(this));
  }
}
