/*
 * Declares one method that injects dependencies into a given MyAlbumFragment.
 */
package com.norribex.and_ar_draw.ui.fragment;

public interface MyAlbumFragment_GeneratedInjector {
  void injectMyAlbumFragment(MyAlbumFragment myAlbumFragment);
}
