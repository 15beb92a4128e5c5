/*
 * Builds LessonViewModel instances for the injection graph by pulling a DrawingImpl from the
 * supplied provider on each get() call. create() wraps a provider in a new factory, and
 * newInstance() builds a view model from a DrawingImpl already at hand.
 */
package com.norribex.and_ar_draw.viewmodel;

import com.norribex.and_ar_draw.data.remote.impl.DrawingImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  private final Provider<DrawingImpl> drawingImplProvider;

  public LessonViewModel_Factory(Provider<DrawingImpl> drawingImplProvider) {
    this.drawingImplProvider = drawingImplProvider;
  }

  @Override
  public LessonViewModel get() {
    // Each call asks the provider again, so whether view models share one DrawingImpl depends on
    // that provider's scope.
    return newInstance(drawingImplProvider.get());
  }

  public static LessonViewModel_Factory create(Provider<DrawingImpl> drawingImplProvider) {
    return new LessonViewModel_Factory(drawingImplProvider);
  }

  public static LessonViewModel newInstance(DrawingImpl drawingImpl) {
    return new LessonViewModel(drawingImpl);
  }
}
