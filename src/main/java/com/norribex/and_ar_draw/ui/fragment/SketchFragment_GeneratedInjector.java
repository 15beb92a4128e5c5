/*
 * Declares one method that injects dependencies into a given SketchFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface SketchFragment_GeneratedInjector {
  void injectSketchFragment(SketchFragment sketchFragment);
}
