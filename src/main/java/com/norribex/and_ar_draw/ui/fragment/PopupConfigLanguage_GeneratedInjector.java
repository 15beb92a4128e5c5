/*
 * Declares one method that injects dependencies into a given PopupConfigLanguage.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupConfigLanguage_GeneratedInjector {
  void injectPopupConfigLanguage(PopupConfigLanguage popupConfigLanguage);
}
