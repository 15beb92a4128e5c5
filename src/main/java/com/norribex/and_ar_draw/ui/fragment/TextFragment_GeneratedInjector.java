/*
 * Declares one method that injects dependencies into a given TextFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}
