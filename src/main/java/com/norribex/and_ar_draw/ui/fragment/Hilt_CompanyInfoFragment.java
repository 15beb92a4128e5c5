package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint CompanyInfoFragment, which extends it.
 */
public abstract class Hilt_CompanyInfoFragment<T extends ViewBinding> extends BaseHiltDialogFragment<T> {
  protected Hilt_CompanyInfoFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((CompanyInfoFragment_GeneratedInjector) component).injectCompanyInfoFragment(UnsafeCasts.<CompanyInfoFragment>unsafeCast(this));
  }
}
