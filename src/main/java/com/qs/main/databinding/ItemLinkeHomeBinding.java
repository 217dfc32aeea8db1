/*
 * Declares the course-day item layout's inner RecyclerView and two text views, plus its
 * LinkeHomeItemViewModel variable, with static inflate and bind helpers for
 * R.layout.item_linke_home. The constructor stores the views by parameter position. Calls without
 * a component pass the default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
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
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.linkehome.LinkeHomeItemViewModel;

/**
 * Binding for item_linke_home: a day label, its date and the day's course list, filled by
 * LinkeHomeViewModel's adapter.
 */
public abstract class ItemLinkeHomeBinding extends ViewDataBinding {
  /**
   * A nested RecyclerView. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable. getViewModel returns null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected LinkeHomeItemViewModel mViewModel;

  /**
   * The parameter order is recycler, tv1, tvTime. The subclass must pass views in this order, not
   * in id order.
   */
  protected ItemLinkeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tv1, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable LinkeHomeItemViewModel viewModel);

  @Nullable
  public LinkeHomeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLinkeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkeHomeBinding>inflateInternal(inflater, R.layout.item_linke_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached.
    return ViewDataBinding.<ItemLinkeHomeBinding>inflateInternal(inflater, R.layout.item_linke_home, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without a component.
   */
  public static ItemLinkeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLinkeHomeBinding)bind(component, view, R.layout.item_linke_home);
  }
}
