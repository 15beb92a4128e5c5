/*
 * Declares one method that injects dependencies into a given ArDrawActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface ArDrawActivity_GeneratedInjector {
  void injectArDrawActivity(ArDrawActivity arDrawActivity);
}
