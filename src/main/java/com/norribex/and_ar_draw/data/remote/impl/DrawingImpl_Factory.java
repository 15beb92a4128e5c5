/*
 * Supplies DrawingImpl objects to Dagger from seven dependencies: a network helper, an API
 * service, four DAOs and a Context. The constructor only stores one provider per dependency. Each
 * get() then resolves every provider in a fixed order and passes the values to newInstance, which
 * calls the DrawingImpl constructor. create() builds the factory from providers, while
 * newInstance() builds a DrawingImpl directly from values the caller already holds.
 */
package com.norribex.and_ar_draw.data.remote.impl;

import android.content.Context;

import com.norribex.and_ar_draw.data.local.dao.AlbumDao;
import com.norribex.and_ar_draw.data.local.dao.ArFavoriteDao;
import com.norribex.and_ar_draw.data.local.dao.FreeDao;
import com.norribex.and_ar_draw.data.local.dao.LessonFavoriteDao;
import com.norribex.and_ar_draw.data.remote.api.ApiService;
import com.norribex.and_ar_draw.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingImpl_Factory implements Factory<DrawingImpl> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when get()
   * runs. Whether that yields a shared or a new object depends on how the provider is bound.
   */
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ArFavoriteDao> arDaoProvider;

  private final Provider<AlbumDao> albumProvider;

  private final Provider<LessonFavoriteDao> lessonDaoProvider;

  private final Provider<FreeDao> freeDaoProvider;

  private final Provider<Context> contextProvider;

  public DrawingImpl_Factory(Provider<NetworkHelper> networkHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<ArFavoriteDao> arDaoProvider,
      Provider<AlbumDao> albumProvider, Provider<LessonFavoriteDao> lessonDaoProvider,
      Provider<FreeDao> freeDaoProvider, Provider<Context> contextProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.arDaoProvider = arDaoProvider;
    this.albumProvider = albumProvider;
    this.lessonDaoProvider = lessonDaoProvider;
    this.freeDaoProvider = freeDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawingImpl get() {
    // Every call asks all seven providers again, so a provider that returns new objects produces a
    // DrawingImpl with its own fresh dependencies each time.
    return newInstance(networkHelperProvider.get(), apiServiceProvider.get(), arDaoProvider.get(), albumProvider.get(), lessonDaoProvider.get(), freeDaoProvider.get(), contextProvider.get());
  }

  public static DrawingImpl_Factory create(
      Provider<NetworkHelper> networkHelperProvider, Provider<ApiService> apiServiceProvider,
      Provider<ArFavoriteDao> arDaoProvider, Provider<AlbumDao> albumProvider,
      Provider<LessonFavoriteDao> lessonDaoProvider, Provider<FreeDao> freeDaoProvider,
      Provider<Context> contextProvider) {
    // Building the factory resolves nothing; the providers are first used on the first get().
    return new DrawingImpl_Factory(networkHelperProvider, apiServiceProvider, arDaoProvider, albumProvider, lessonDaoProvider, freeDaoProvider, contextProvider);
  }

  public static DrawingImpl newInstance(NetworkHelper networkHelper, ApiService apiService,
      ArFavoriteDao arDao, AlbumDao album, LessonFavoriteDao lessonDao, FreeDao freeDao,
      Context context) {
    // Values go straight to the constructor with no null checks, so a null argument reaches
    // DrawingImpl unchanged.
    return new DrawingImpl(networkHelper, apiService, arDao, album, lessonDao, freeDao, context);
  }
}
