/*
 * Builds MainViewModel instances for the injection graph by pulling a UseCaseLocalImpl from the
 * supplied provider on each get() call. create() wraps a provider in a new factory, and
 * newInstance() builds a view model straight from an existing UseCaseLocalImpl without any
 * provider.
 */
package com.norribex.and_ar_draw.viewmodel;

import com.norribex.and_ar_draw.data.remote.impl.UseCaseLocalImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UseCaseLocalImpl> useCaseLocalImplProvider;

  public MainViewModel_Factory(Provider<UseCaseLocalImpl> useCaseLocalImplProvider) {
    this.useCaseLocalImplProvider = useCaseLocalImplProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call asks the provider again, so whether view models share one UseCaseLocalImpl depends
    // on that provider's scope.
    return newInstance(useCaseLocalImplProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UseCaseLocalImpl> useCaseLocalImplProvider) {
    return new MainViewModel_Factory(useCaseLocalImplProvider);
  }

  public static MainViewModel newInstance(UseCaseLocalImpl useCaseLocalImpl) {
    return new MainViewModel(useCaseLocalImpl);
  }
}
