/*
 * Builds UseCaseLocalImpl from an AppDao and a UserDao: get() resolves both providers on each call
 * and hands them to newInstance, while create() wraps the two providers in a new factory.
 */
package com.norribex.and_ar_draw.data.remote.impl;

import com.norribex.and_ar_draw.data.local.dao.AppDao;
import com.norribex.and_ar_draw.data.local.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseLocalImpl_Factory implements Factory<UseCaseLocalImpl> {
  private final Provider<AppDao> appDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  public UseCaseLocalImpl_Factory(Provider<AppDao> appDaoProvider,
      Provider<UserDao> userDaoProvider) {
    this.appDaoProvider = appDaoProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UseCaseLocalImpl get() {
    // Both DAOs are fetched anew on every call, app DAO first, matching the constructor's
    // parameter order.
    return newInstance(appDaoProvider.get(), userDaoProvider.get());
  }

  public static UseCaseLocalImpl_Factory create(Provider<AppDao> appDaoProvider,
      Provider<UserDao> userDaoProvider) {
    return new UseCaseLocalImpl_Factory(appDaoProvider, userDaoProvider);
  }

  public static UseCaseLocalImpl newInstance(AppDao appDao, UserDao userDao) {
    return new UseCaseLocalImpl(appDao, userDao);
  }
}
