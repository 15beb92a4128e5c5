package com.norribex.and_ar_draw.ui.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would write for the @AndroidEntryPoint MyAlbumFragment, which extends it.
 */
public abstract class Hilt_MyAlbumFragment<T extends ViewBinding> extends BaseHiltFragment<T> {
  protected Hilt_MyAlbumFragment() {
    super();
  }

  @Override
  protected void injectMembers(Object component) {
    ((MyAlbumFragment_GeneratedInjector) component).injectMyAlbumFragment(UnsafeCasts.<MyAlbumFragment>unsafeCast(this));
  }
}
