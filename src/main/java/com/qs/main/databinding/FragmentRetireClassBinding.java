/*
 * Gives typed access to the retire-class layout. Every static inflate and bind entry point ends in
 * the same layout resource, and the concrete subclass supplies setViewModel. The refresh layout is
 * a public final field. The view model sits in a protected @Bindable field that setViewModel
 * writes and getViewModel reads back. Callers first inflate or bind, then hand over a
 * RetireClassViewModel so that the views can be filled.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.R;
import com.qs.main.ui.selectcourse.RetireClassViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_retire_class: the booked classes that can be withdrawn; a text shows while
 * the list is empty.
 */
public abstract class FragmentRetireClassBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found for that id, and never reassigned afterwards.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as is, so readers must allow
   * for null.
   */
  @Bindable
  protected RetireClassViewModel mViewModel;

  protected FragmentRetireClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RetireClassViewModel viewModel);

  @Nullable
  public RetireClassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRetireClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetireClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetireClassBinding>inflateInternal(inflater, R.layout.fragment_retire_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetireClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: the overload below passes a null root
    // and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetireClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRetireClassBinding>inflateInternal(inflater, R.layout.fragment_retire_class, null, false, component);
  }

  public static FragmentRetireClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetireClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against this layout id and casts the
    // result to this type.
    return (FragmentRetireClassBinding)bind(component, view, R.layout.fragment_retire_class);
  }
}
