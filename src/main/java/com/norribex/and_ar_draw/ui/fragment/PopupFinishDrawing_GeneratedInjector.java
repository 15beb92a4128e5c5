/*
 * Declares one method that injects dependencies into a given PopupFinishDrawing.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupFinishDrawing_GeneratedInjector {
  void injectPopupFinishDrawing(PopupFinishDrawing popupFinishDrawing);
}
