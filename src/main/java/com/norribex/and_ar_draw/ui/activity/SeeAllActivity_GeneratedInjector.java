/*
 * Declares one method that injects dependencies into a given SeeAllActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface SeeAllActivity_GeneratedInjector {
  void injectSeeAllActivity(SeeAllActivity seeAllActivity);
}
