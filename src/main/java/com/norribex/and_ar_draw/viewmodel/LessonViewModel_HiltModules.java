/*
 * Registers LessonViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the instance into the HiltViewModelMap-qualified ViewModel map under its class key. KeyModule
 * adds that same class key to the KeySet map. Private constructors stop the holder and BindsModule
 * from being instantiated.
 */
package com.norribex.and_ar_draw.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class LessonViewModel_HiltModules {
  private LessonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay the class itself, as in the KeyModule, or Hilt cannot pair them.
     */
    @Binds
    @IntoMap
    @ClassKey(LessonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LessonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the LessonViewModel class key to the key-set map, with the constant true as its value,
     * so the key set lists this view model.
     */
    @Provides
    @IntoMap
    @ClassKey(LessonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
