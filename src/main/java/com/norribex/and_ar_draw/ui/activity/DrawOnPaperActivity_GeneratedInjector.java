/*
 * Declares one method that injects dependencies into a given DrawOnPaperActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface DrawOnPaperActivity_GeneratedInjector {
  void injectDrawOnPaperActivity(DrawOnPaperActivity drawOnPaperActivity);
}
