package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint FavoritesFragment, which extends it.
 */
public abstract class Hilt_FavoritesFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_FavoritesFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((FavoritesFragment_GeneratedInjector) component).injectFavoritesFragment(UnsafeCasts.<FavoritesFragment>unsafeCast(this));
  }
}
