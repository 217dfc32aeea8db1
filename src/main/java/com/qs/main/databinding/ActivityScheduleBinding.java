/*
 * Abstract binding for the activity_schedule layout: it holds public references to the title bar
 * views and the list, and stores the bound ScheduleViewModel. Its static inflate and bind methods
 * create a concrete binding for that layout, and the generated subclass implements setViewModel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.qs.main.R;
import com.qs.main.ui.schedule.ScheduleViewModel;

public abstract class ActivityScheduleBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout flTitleRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialRippleLayout rippleBack;

  @NonNull
  public final MaterialRippleLayout rippleRight;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Only the generated subclass's setViewModel assigns this field; getViewModel just returns it.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers on. The view
   * arguments come from the subclass's mapped bindings array.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flTitleRight, ImageView ivBack, ImageView ivTitleRight, RecyclerView list,
      MaterialRippleLayout rippleBack, MaterialRippleLayout rippleRight, RelativeLayout rlHead,
      RelativeLayout rlTitle, TextView tvTitleLeft, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleRight = flTitleRight;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.list = list;
    this.rippleBack = rippleBack;
    this.rippleRight = rippleRight;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * The subclass stores the value and schedules a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_schedule and returns its binding. With attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is created detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from activity_schedule. A view from any other
    // layout fails the cast or the lookup.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
