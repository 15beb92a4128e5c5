/*
 * Declares one method that injects dependencies into a given PreviewAlbumActivity.
 */
package com.norribex.and_ar_draw.ui.activity;

public interface PreviewAlbumActivity_GeneratedInjector {
  void injectPreviewAlbumActivity(PreviewAlbumActivity previewAlbumActivity);
}
