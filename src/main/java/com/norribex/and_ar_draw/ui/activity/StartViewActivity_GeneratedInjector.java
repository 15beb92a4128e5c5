/*
 * Declares one method that injects dependencies into a given StartViewActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface StartViewActivity_GeneratedInjector {
  void injectStartViewActivity(StartViewActivity startViewActivity);
}
