/*
 * Declares one method that injects dependencies into a given PopupHowtoUse.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupHowtoUse_GeneratedInjector {
  void injectPopupHowtoUse(PopupHowtoUse popupHowtoUse);
}
