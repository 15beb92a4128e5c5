/*
 * Declares one method that injects dependencies into a given ArDrawFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface ArDrawFragment_GeneratedInjector {
  void injectArDrawFragment(ArDrawFragment arDrawFragment);
}
