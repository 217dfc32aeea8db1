/*
 * Abstract data binding for the fragment_line_up layout, holding the refresh layout and the
 * bindable LineUpViewModel behind static factories. Each factory without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which inflates or
 * binds R.layout.fragment_line_up. The concrete subclass returned from there implements
 * setViewModel.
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
import com.qs.main.ui.selectcourse.LineUpViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_line_up: the queue list in its refresh layout; a text shows while the list
 * is empty.
 */
public abstract class FragmentLineUpBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected LineUpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected FragmentLineUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable LineUpViewModel viewModel);

  @Nullable
  public LineUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLineUpBinding>inflateInternal(inflater, R.layout.fragment_line_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLineUpBinding>inflateInternal(inflater, R.layout.fragment_line_up, null, false, component);
  }

  public static FragmentLineUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentLineUpBinding)bind(component, view, R.layout.fragment_line_up);
  }
}
