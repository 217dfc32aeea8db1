/*
 * Gives typed access to the school-message layout, whose no-data view and refresh layout are
 * public final fields set once by the constructor. Instances come from the static inflate and bind
 * entry points, which all resolve against fragment_school_message. The overloads without a
 * component use DataBindingUtil's default one. The subclass supplies setViewModel, which stores
 * into the protected @Bindable field that getViewModel returns; that field is null until set.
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
import com.qs.main.ui.msg.SchoolMessageViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_school_message: the school notices list with its refresh layout and empty
 * view.
 */
public abstract class FragmentSchoolMessageBinding extends ViewDataBinding {
  /**
   * The concrete binding shows or hides this view from the view model's no-data flag, and callers
   * can also reach it directly.
   */
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by setViewModel in the subclass and read by getViewModel, which may return null if no
   * model has been set.
   */
  @Bindable
  protected SchoolMessageViewModel mViewModel;

  protected FragmentSchoolMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SchoolMessageViewModel viewModel);

  @Nullable
  public SchoolMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSchoolMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but still the overload that the three-argument form ends in.
    return ViewDataBinding.<FragmentSchoolMessageBinding>inflateInternal(inflater, R.layout.fragment_school_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentSchoolMessageBinding>inflateInternal(inflater, R.layout.fragment_school_message, null, false, component);
  }

  public static FragmentSchoolMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view against this layout id and casts it to this
    // type.
    return (FragmentSchoolMessageBinding)bind(component, view, R.layout.fragment_school_message);
  }
}
