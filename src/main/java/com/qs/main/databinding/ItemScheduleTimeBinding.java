/*
 * Declares the data-binding base for item_schedule_time: two TextViews fixed at construction, and
 * a LessonItemViewModel that subclasses store through setViewModel. Every static factory ends in
 * ViewDataBinding. The inflate overloads go to inflateInternal with this layout and the bind
 * overloads go to ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default
 * component.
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
import com.qs.main.ui.selectcourse.LessonItemViewModel;

/**
 * Binding for item_schedule_time: the week and date header of a timetable week (ScheduleAdapter
 * also inflates it plainly).
 */
public abstract class ItemScheduleTimeBinding extends ViewDataBinding {
  /**
   * Final and assigned once, from the subclass constructor along with time2.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  /**
   * Written only by a subclass's setViewModel and returned by getViewModel; it is null until one
   * is set.
   */
  @Bindable
  protected LessonItemViewModel mViewModel;

  protected ItemScheduleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView time2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.time2 = time2;
  }

  public abstract void setViewModel(@Nullable LessonItemViewModel viewModel);

  @Nullable
  public LessonItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, null, false, component);
  }

  public static ItemScheduleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_schedule_time.
    return (ItemScheduleTimeBinding)bind(component, view, R.layout.item_schedule_time);
  }
}
