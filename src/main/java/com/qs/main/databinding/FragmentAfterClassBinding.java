/*
 * Gives typed access to the views of the fragment_after_class layout and holds the
 * AfterClassViewModel bound to it. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_after_class, which builds the
 * concrete subclass. That subclass finds the views, passes them to the protected constructor and
 * implements setViewModel. Callers inflate or bind first, then set the view model so the layout
 * expressions have data to show.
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
import com.qs.main.ui.data.AfterClassViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAfterClassBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set, and FragmentAfterClassBindingImpl.executeBindings handles that null.
   */
  @Bindable
  protected AfterClassViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observable fields the subclass watches, 2 in FragmentAfterClassBindingImpl.
   */
  protected FragmentAfterClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AfterClassViewModel viewModel);

  @Nullable
  public AfterClassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, as every overload without a
    // component argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentAfterClassBinding>inflateInternal(inflater, R.layout.fragment_after_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // something adds it.
    return ViewDataBinding.<FragmentAfterClassBinding>inflateInternal(inflater, R.layout.fragment_after_class, null, false, component);
  }

  public static FragmentAfterClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one; the cast holds
    // because the layout id selects this binding type.
    return (FragmentAfterClassBinding)bind(component, view, R.layout.fragment_after_class);
  }
}
