/*
 * Declares one method that injects dependencies into a given PopupResultCamera.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupResultCamera_GeneratedInjector {
  void injectPopupResultCamera(PopupResultCamera popupResultCamera);
}
