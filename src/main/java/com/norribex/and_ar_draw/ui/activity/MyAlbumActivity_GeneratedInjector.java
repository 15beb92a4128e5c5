/*
 * Declares one method that injects dependencies into a given MyAlbumActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface MyAlbumActivity_GeneratedInjector {
  void injectMyAlbumActivity(MyAlbumActivity myAlbumActivity);
}
