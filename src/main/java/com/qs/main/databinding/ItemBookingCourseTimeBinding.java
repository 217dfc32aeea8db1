/*
 * Abstract binding for the item_booking_course_time layout. It exposes a single TextView, time,
 * and a LessonItemViewModel variable, the same view model type used by the lesson item binding.
 * The inflate factories build the tree from R.layout.item_booking_course_time, and bind wraps a
 * view that already came from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass provides setViewModel.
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

public abstract class ItemBookingCourseTimeBinding extends ViewDataBinding {
  /**
   * The TextView found by its id and passed in by the subclass constructor.
   */
  @NonNull
  public final TextView time;

  @Bindable
  protected LessonItemViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields to
   * track.
   */
  protected ItemBookingCourseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  public abstract void setViewModel(@Nullable LessonItemViewModel viewModel);

  @Nullable
  public LessonItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemBookingCourseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingCourseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingCourseTimeBinding>inflateInternal(inflater, R.layout.item_booking_course_time, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so no container layout parameters apply.
   */
  @NonNull
  public static ItemBookingCourseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingCourseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingCourseTimeBinding>inflateInternal(inflater, R.layout.item_booking_course_time, null, false, component);
  }

  /**
   * The view must come from item_booking_course_time; that layout id drives the lookup.
   */
  public static ItemBookingCourseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingCourseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingCourseTimeBinding)bind(component, view, R.layout.item_booking_course_time);
  }
}
