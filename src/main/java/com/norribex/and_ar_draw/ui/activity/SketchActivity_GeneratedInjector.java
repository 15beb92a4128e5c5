/*
 * Declares one method that injects dependencies into a given SketchActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface SketchActivity_GeneratedInjector {
  void injectSketchActivity(SketchActivity sketchActivity);
}
