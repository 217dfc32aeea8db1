/*
 * Gives typed access to the id-bearing views of the activity_my_activitys layout and holds the
 * MyActivitysViewModel bound to them. Instances are made through the inflate and bind factories,
 * which pass the layout id to the data binding library; the model is then supplied through
 * setViewModel, whose body belongs to the concrete subclass. The three view fields are final and
 * assigned once in the constructor.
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
import com.qs.main.ui.activity.MyActivitysViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_activitys: the school's activities in a refreshable list, with an
 * empty view shown instead while there are none.
 */
public abstract class ActivityMyActivitysBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last model passed to setViewModel and stays null until that call, which is why
   * getViewModel may return null.
   */
  @Bindable
  protected MyActivitysViewModel mViewModel;

  protected ActivityMyActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView, QSTitleNavigationView qsTitleNavi,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.qsTitleNavi = qsTitleNavi;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyActivitysViewModel viewModel);

  @Nullable
  public MyActivitysViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component kept by DataBindingUtil, which is null unless
    // one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false a non-null root only supplies layout
    // params, and the inflated view is not added to it.
    return ViewDataBinding.<ActivityMyActivitysBinding>inflateInternal(inflater, R.layout.activity_my_activitys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout params from a container until it
    // is added somewhere.
    return ViewDataBinding.<ActivityMyActivitysBinding>inflateInternal(inflater, R.layout.activity_my_activitys, null, false, component);
  }

  public static ActivityMyActivitysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyActivitysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_my_activitys layout.
    return (ActivityMyActivitysBinding)bind(component, view, R.layout.activity_my_activitys);
  }
}
