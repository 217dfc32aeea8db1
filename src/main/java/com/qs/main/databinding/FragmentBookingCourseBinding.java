/*
 * Gives typed access to the views of the fragment_booking_course layout and holds the
 * BookingCourseViewModel bound to it. The inflate and bind factories resolve through
 * ViewDataBinding with R.layout.fragment_booking_course, which creates the concrete subclass. That
 * subclass passes the twelve located views to the protected constructor and implements
 * setViewModel. Code using the binding reaches the views through the public final fields, each
 * marked non-null once construction finishes.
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

import com.qs.main.R;
import com.qs.main.ui.selectcourse.BookingCourseViewModel;

public abstract class FragmentBookingCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView botText;

  @NonNull
  public final TextView botText1;

  @NonNull
  public final TextView botText2;

  @NonNull
  public final RelativeLayout head;

  /**
   * Exposed as a public field here, so callers can configure the RecyclerView directly rather than
   * only through layout expressions.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeLeft;

  @NonNull
  public final ImageView timeRight;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it and gives null before any
   * view model is set.
   */
  @Bindable
  protected BookingCourseViewModel mViewModel;

  /**
   * Views arrive in the same order as the field declarations; several parameters share a type, so
   * a swapped argument would still compile but wire the wrong view to a field.
   */
  protected FragmentBookingCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirm, TextView botText, TextView botText1, TextView botText2, RelativeLayout head,
      RecyclerView list, RelativeLayout llBottom, TextView nodata, TextView textHint, TextView time,
      ImageView timeLeft, ImageView timeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirm = affirm;
    this.botText = botText;
    this.botText1 = botText1;
    this.botText2 = botText2;
    this.head = head;
    this.list = list;
    this.llBottom = llBottom;
    this.nodata = nodata;
    this.textHint = textHint;
    this.time = time;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
  }

  /**
   * Implemented by the generated subclass, which stores the view model and schedules a rebind of
   * the layout.
   */
  public abstract void setViewModel(@Nullable BookingCourseViewModel viewModel);

  @Nullable
  public BookingCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; each overload without a component argument delegates
    // this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new root view is
    // left detached.
    return ViewDataBinding.<FragmentBookingCourseBinding>inflateInternal(inflater, R.layout.fragment_booking_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<FragmentBookingCourseBinding>inflateInternal(inflater, R.layout.fragment_booking_course, null, false, component);
  }

  public static FragmentBookingCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout; the cast is valid because the layout id
    // chooses this binding class.
    return (FragmentBookingCourseBinding)bind(component, view, R.layout.fragment_booking_course);
  }
}
