/*
 * Declares one method that injects dependencies into a given FavoritesFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
