/*
 * Declares one method that injects dependencies into a given SeeAllFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface SeeAllFragment_GeneratedInjector {
  void injectSeeAllFragment(SeeAllFragment seeAllFragment);
}
