/*
 * Declares the data-binding class for R.layout.fragment_viewstub, whose only field is a
 * ViewStubProxy for the stub in that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * objects these calls return are instances of a concrete subclass.
 */
package com.norribex.and_ar_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norribex.and_ar_draw.R;

public abstract class FragmentViewstubBinding extends ViewDataBinding {
  /**
   * Wraps the ViewStub so that both the stub and, after it inflates, the view it produced are
   * reached through one object.
   */
  @NonNull
  public final ViewStubProxy fragmentViewStub;

  /**
   * Protected: a subclass passes the binding component, root view and local field count straight
   * to ViewDataBinding's constructor.
   */
  protected FragmentViewstubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy fragmentViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewStub = fragmentViewStub;
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal instead of a
    // separate addView step.
    return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater, R.layout.fragment_viewstub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater, R.layout.fragment_viewstub, null, false, component);
  }

  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_viewstub; bind uses that layout id to
    // choose the binding.
    return (FragmentViewstubBinding)bind(component, view, R.layout.fragment_viewstub);
  }
}
