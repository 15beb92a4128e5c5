package com.norribex.and_ar_draw.ui.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The Hilt state Hilt's processor would write into each Hilt_X fragment base: the fragment
 * component, the context wrapped for it, and injection once on the first attach. The fragment
 * bases below forward their overrides here.
 */
final class HiltFragmentState {
  private final Fragment fragment;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltFragmentState(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Called from onAttach with the fragment's own context; true only the first time, when the
   * fragment is to be injected.
   */
  boolean attach(Context context) {
    initializeComponentContext(context);
    if (injected) {
      return false;
    }
    injected = true;
    return true;
  }

  private void initializeComponentContext(Context context) {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(context, fragment);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
  }

  Context getContext(Context context) {
    if (context == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext(context);
    return componentContext;
  }

  LayoutInflater wrap(LayoutInflater inflater) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }

  FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(fragment);
        }
      }
    }
    return componentManager;
  }

  ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory delegate) {
    return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
  }
}
