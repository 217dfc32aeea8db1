/*
 * Abstract data binding for fragment_linke_home. It exposes the Banner, the marqueeView TextView
 * and the refresh layout, holds the bindable LinkeHomeViewModel, and offers static inflate and
 * bind factories. Overloads without a component default to DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which use R.layout.fragment_linke_home. The subclass
 * they return implements setViewModel.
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
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.linkehome.LinkeHomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_linke_home: banner, latest-message marquee, the two course buttons and the
 * list of coming days.
 */
public abstract class FragmentLinkeHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView marqueeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected LinkeHomeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers.
   */
  protected FragmentLinkeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView marqueeView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable LinkeHomeViewModel viewModel);

  @Nullable
  public LinkeHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLinkeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is attached to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentLinkeHomeBinding>inflateInternal(inflater, R.layout.fragment_linke_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the view itself.
    return ViewDataBinding.<FragmentLinkeHomeBinding>inflateInternal(inflater, R.layout.fragment_linke_home, null, false, component);
  }

  public static FragmentLinkeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentLinkeHomeBinding)bind(component, view, R.layout.fragment_linke_home);
  }
}
