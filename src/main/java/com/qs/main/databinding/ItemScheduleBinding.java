/*
 * Abstract binding for item_schedule that exposes its RecyclerView as a public field and carries a
 * ScheduleItemViewModel variable. The RecyclerView comes from the subclass constructor, and the
 * binding writes nothing to it, so anything the list shows has to be set through this field.
 * Static inflate and bind overloads resolve R.layout.item_schedule, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.qs.main.ui.schedule.ScheduleItemViewModel;

/**
 * Binding for item_schedule: one week of the timetable, whose list ScheduleViewModel's adapter
 * fills.
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {
  /**
   * Assigned once from the bindings slot mapped to R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ItemScheduleBindingImpl stores this without notification or rebind.
   */
  @Bindable
  protected ScheduleItemViewModel mViewModel;

  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * In ItemScheduleBindingImpl this only stores the value; no view is updated from it.
   */
  public abstract void setViewModel(@Nullable ScheduleItemViewModel viewModel);

  @Nullable
  public ScheduleItemViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_schedule view instead of inflating one.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
