/*
 * Gives typed access to the completed-homework layout. Its no-data view, list and refresh layout
 * are public final fields set once by the constructor. Unlike the other two layouts, the
 * RecyclerView is exposed directly, so callers can configure it themselves. The static inflate and
 * bind entry points all resolve against fragment_yi_complete. The view model lives in a protected
 * @Bindable field that the subclass's setViewModel writes and getViewModel returns, null until
 * set.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.R;
import com.qs.main.ui.works.YICompleteViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_yi_complete: the completed homework list (its layout manager comes from the
 * fragment).
 */
public abstract class FragmentYiCompleteBinding extends ViewDataBinding {
  /**
   * Public and final, set from the view the subclass passes in.
   */
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  /**
   * Kept public here, so callers can work on the list view directly rather than only through
   * bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setViewModel is called on the concrete binding, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected YICompleteViewModel mViewModel;

  protected FragmentYiCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable YICompleteViewModel viewModel);

  @Nullable
  public YICompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYiCompleteBinding>inflateInternal(inflater, R.layout.fragment_yi_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYiCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload below inflates detached with a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is false, so the caller adds the returned root view where it is
    // needed.
    return ViewDataBinding.<FragmentYiCompleteBinding>inflateInternal(inflater, R.layout.fragment_yi_complete, null, false, component);
  }

  public static FragmentYiCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYiCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentYiCompleteBinding)bind(component, view, R.layout.fragment_yi_complete);
  }
}
