/*
 * Abstract binding for the item_booking_course layout, exposing its RecyclerView as recyclerView
 * and a BookingCourseItemViewModel variable. Static inflate methods create the view tree from
 * R.layout.item_booking_course, either under a parent or detached. The bind methods instead wrap a
 * view that was already inflated from that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass implements setViewModel.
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
import com.qs.main.ui.selectcourse.BookingCourseItemViewModel;

public abstract class ItemBookingCourseBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's RecyclerView, supplied by the subclass constructor from the id
   * mapping.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BookingCourseItemViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding and gives how many observable
   * fields are tracked.
   */
  protected ItemBookingCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BookingCourseItemViewModel viewModel);

  @Nullable
  public BookingCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ItemBookingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingCourseBinding>inflateInternal(inflater, R.layout.item_booking_course, root, attachToRoot, component);
  }

  /**
   * Uses a null parent without attaching, so the view has no layout parameters from a container.
   */
  @NonNull
  public static ItemBookingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingCourseBinding>inflateInternal(inflater, R.layout.item_booking_course, null, false, component);
  }

  /**
   * The view has to come from item_booking_course, since that layout id is used to find or create
   * the binding.
   */
  public static ItemBookingCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingCourseBinding)bind(component, view, R.layout.item_booking_course);
  }
}
