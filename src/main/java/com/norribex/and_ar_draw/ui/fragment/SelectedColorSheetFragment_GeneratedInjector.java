/*
 * Declares one method that injects dependencies into a given SelectedColorSheetFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface SelectedColorSheetFragment_GeneratedInjector {
  void injectSelectedColorSheetFragment(SelectedColorSheetFragment selectedColorSheetFragment);
}
