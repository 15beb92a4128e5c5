/*
 * Declares one method that injects dependencies into a given PopupFinishDrawCanvas.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupFinishDrawCanvas_GeneratedInjector {
  void injectPopupFinishDrawCanvas(PopupFinishDrawCanvas popupFinishDrawCanvas);
}
