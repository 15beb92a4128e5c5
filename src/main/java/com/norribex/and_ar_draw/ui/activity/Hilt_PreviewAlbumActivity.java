package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint PreviewAlbumActivity, which extends it.
 */
public abstract class Hilt_PreviewAlbumActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_PreviewAlbumActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((PreviewAlbumActivity_GeneratedInjector) component).injectPreviewAlbumActivity(UnsafeCasts.<PreviewAlbumActivity>unsafeCast(this));
  }
}
