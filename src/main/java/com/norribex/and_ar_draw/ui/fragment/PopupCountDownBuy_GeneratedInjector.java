/*
 * Declares one method that injects dependencies into a given PopupCountDownBuy.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupCountDownBuy_GeneratedInjector {
  void injectPopupCountDownBuy(PopupCountDownBuy popupCountDownBuy);
}
