/*
 * Declares one method that injects dependencies into a given HomeActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
