/*
 * Abstract binding for the fragment_data layout. It exposes two text views, two image views and a
 * ViewPager, and it holds the bound DataViewModel. Its static overloads either inflate
 * fragment_data or attach to an existing view of it, always through the library's inflateInternal
 * or bind. The concrete subclass supplies setViewModel.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.data.DataViewModel;

/**
 * Binding for fragment_data: the two page tabs (复习预习, Follow Up) and the pager under them.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterClass;

  @NonNull
  public final TextView followUp;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DataViewModel mViewModel;

  /**
   * The subclass supplies the views by position; afterClass and followUp are both TextView, and
   * icon2 and icon3 are both ImageView, so parameter order alone decides which view lands in which
   * field.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterClass, TextView followUp, ImageView icon2, ImageView icon3, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterClass = afterClass;
    this.followUp = followUp;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.viewPager = viewPager;
  }

  /**
   * The implementation is expected to store the model in mViewModel, which getViewModel returns as
   * is.
   */
  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root itself.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_data.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
