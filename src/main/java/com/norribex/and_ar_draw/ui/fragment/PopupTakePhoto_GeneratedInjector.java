/*
 * Declares one method that injects dependencies into a given PopupTakePhoto.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface PopupTakePhoto_GeneratedInjector {
  void injectPopupTakePhoto(PopupTakePhoto popupTakePhoto);
}
