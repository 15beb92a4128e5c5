/*
 * Declares one method that injects dependencies into a given InApp1Activity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface InApp1Activity_GeneratedInjector {
  void injectInApp1Activity(InApp1Activity inApp1Activity);
}
