/*
 * Declares one method that injects dependencies into a given LessonListActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface LessonListActivity_GeneratedInjector {
  void injectLessonListActivity(LessonListActivity lessonListActivity);
}
