/*
 * Declares one method that injects dependencies into a given CompanyInfoFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface CompanyInfoFragment_GeneratedInjector {
  void injectCompanyInfoFragment(CompanyInfoFragment companyInfoFragment);
}
