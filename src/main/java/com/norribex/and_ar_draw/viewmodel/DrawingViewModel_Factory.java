/*
 * Builds DrawingViewModel instances for the injection graph by pulling a DrawingImpl from the
 * supplied provider on each get() call. create() wraps a provider in a new factory, and
 * newInstance() builds a view model straight from an existing DrawingImpl.
 */
package com.norribex.and_ar_draw.viewmodel;

import com.norribex.and_ar_draw.data.remote.impl.DrawingImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingViewModel_Factory implements Factory<DrawingViewModel> {
  private final Provider<DrawingImpl> drawingImplProvider;

  public DrawingViewModel_Factory(Provider<DrawingImpl> drawingImplProvider) {
    this.drawingImplProvider = drawingImplProvider;
  }

  @Override
  public DrawingViewModel get() {
    // Each call asks the provider again, so whether view models share one DrawingImpl depends on
    // that provider's scope.
    return newInstance(drawingImplProvider.get());
  }

  public static DrawingViewModel_Factory create(Provider<DrawingImpl> drawingImplProvider) {
    return new DrawingViewModel_Factory(drawingImplProvider);
  }

  public static DrawingViewModel newInstance(DrawingImpl drawingImpl) {
    return new DrawingViewModel(drawingImpl);
  }
}
