/*
 * Declares one method that injects dependencies into a given DrawingFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface DrawingFragment_GeneratedInjector {
  void injectDrawingFragment(DrawingFragment drawingFragment);
}
