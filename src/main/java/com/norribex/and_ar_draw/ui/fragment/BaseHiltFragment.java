/*
 * Adds Hilt injection and a fragment component to BaseFragment screens. All state lives in one
 * HiltFragmentState, and each override delegates to it. The first onAttach builds the component
 * context and calls the subclass's injectMembers with the component. After that, getContext, the
 * inflater and the view-model factory all resolve through that component.
 */
package com.norribex.and_ar_draw.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.norribex.and_ar_draw.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * BaseFragment with the part every Hilt_X base of a BaseFragment screen shares (see HiltFragmentState).
 */
public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  private final HiltFragmentState hilt = new HiltFragmentState(this);

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.getContext is the host context without the wrapper, because this class's own
    // getContext would return the wrapper. Later attaches return false and skip injection.
    if (hilt.attach(super.getContext())) {
      injectMembers(generatedComponent());
    }
  }

  @Override
  public Context getContext() {
    return hilt.getContext(super.getContext());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views the fragment inflates get a context tied to the fragment component.
    return hilt.wrap(super.onGetLayoutInflater(savedInstanceState));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return hilt.componentManager();
  }

  /**
   * Hands this fragment to its own *_GeneratedInjector on the given component.
   */
  protected abstract void injectMembers(Object component);

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created, while other view models still
    // come from the delegate.
    return hilt.viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
