/*
 * Declares one method that injects dependencies into a given DrawOnPaperFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface DrawOnPaperFragment_GeneratedInjector {
  void injectDrawOnPaperFragment(DrawOnPaperFragment drawOnPaperFragment);
}
