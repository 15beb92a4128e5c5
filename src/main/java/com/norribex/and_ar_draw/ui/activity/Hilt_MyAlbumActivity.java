package com.norribex.and_ar_draw.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint MyAlbumActivity, which extends it.
 */
public abstract class Hilt_MyAlbumActivity<T extends ViewBinding> extends BaseHiltActivity<T> {
  protected Hilt_MyAlbumActivity() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((MyAlbumActivity_GeneratedInjector) component).injectMyAlbumActivity(UnsafeCasts.<MyAlbumActivity>unsafeCast(this));
  }
}
