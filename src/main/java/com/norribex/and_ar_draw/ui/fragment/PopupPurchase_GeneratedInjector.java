/*
 * Declares one method that injects dependencies into a given PopupPurchase.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupPurchase_GeneratedInjector {
  void injectPopupPurchase(PopupPurchase popupPurchase);
}
