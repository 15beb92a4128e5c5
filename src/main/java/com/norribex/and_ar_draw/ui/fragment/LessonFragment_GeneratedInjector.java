/*
 * Declares one method that injects dependencies into a given LessonFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface LessonFragment_GeneratedInjector {
  void injectLessonFragment(LessonFragment lessonFragment);
}
