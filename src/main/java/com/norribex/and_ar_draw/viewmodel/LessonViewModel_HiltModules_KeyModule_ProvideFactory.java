/*
 * Supplies the Boolean from LessonViewModel_HiltModules.KeyModule.provide() as a factory. create()
 * hands back one shared instance held in a nested holder class, and both get() and the static
 * provide() forward to the module method.
 */
package com.norribex.and_ar_draw.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LessonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive result is boxed for the null check, so the check always passes because
    // KeyModule.provide() returns a primitive true.
    return Preconditions.checkNotNullFromProvides(LessonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the single instance in a nested class delays building it until create() first touches
   * InstanceHolder, through the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final LessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
