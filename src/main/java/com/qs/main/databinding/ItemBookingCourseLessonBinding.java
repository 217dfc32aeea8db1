/*
 * Abstract binding for the item_booking_course_lesson layout, which carries more views than the
 * other item layouts. It exposes two RelativeLayouts (blBg and layout_2), three TextViews
 * (classRoom, courseTitle and teacherName) and the ImageView isfull, plus a LessonItemViewModel
 * variable. The subclass constructor passes every view in as a final field, so all six are set
 * before the binding is returned. Inflate methods build the view tree from
 * R.layout.item_booking_course_lesson, and bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.selectcourse.LessonItemViewModel;

public abstract class ItemBookingCourseLessonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout blBg;

  @NonNull
  public final TextView classRoom;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView isfull;

  /**
   * In the subclass this is the layout's root view, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView teacherName;

  /**
   * Null until setViewModel runs; the same view model type also backs item_booking_course_time.
   */
  @Bindable
  protected LessonItemViewModel mViewModel;

  /**
   * The parameter order is alphabetical by field name, not by the slot order of the id mapping, so
   * the subclass has to pick each bindings index by hand.
   */
  protected ItemBookingCourseLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout blBg, TextView classRoom, TextView courseTitle,
      ImageView isfull, RelativeLayout layout_2, TextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blBg = blBg;
    this.classRoom = classRoom;
    this.courseTitle = courseTitle;
    this.isfull = isfull;
    this.layout_2 = layout_2;
    this.teacherName = teacherName;
  }

  public abstract void setViewModel(@Nullable LessonItemViewModel viewModel);

  @Nullable
  public LessonItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is left for the
   * caller to add.
   */
  @NonNull
  public static ItemBookingCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingCourseLessonBinding>inflateInternal(inflater, R.layout.item_booking_course_lesson, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is detached and gets no layout parameters from a container.
   */
  @NonNull
  public static ItemBookingCourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingCourseLessonBinding>inflateInternal(inflater, R.layout.item_booking_course_lesson, null, false, component);
  }

  /**
   * The view must have been inflated from item_booking_course_lesson, whose layout id is used for
   * the lookup.
   */
  public static ItemBookingCourseLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingCourseLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingCourseLessonBinding)bind(component, view, R.layout.item_booking_course_lesson);
  }
}
