/*
 * Declares one method that injects dependencies into a given ProfileFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
