/*
 * Abstract binding for item_schedule_lesson that exposes six views by id, plus a
 * LessonItemViewModel variable. The views are a LinearLayout blBg, a RelativeLayout named layout,
 * and four TextViews for the course title, teacher, classroom and time. The constructor stores the
 * views a subclass passes in, so code can fill the lesson cell through these fields. Static
 * inflate and bind overloads resolve R.layout.item_schedule_lesson. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the deprecated ones take a component explicitly.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.selectcourse.LessonItemViewModel;

/**
 * Binding for item_schedule_lesson, a lesson cell of the timetable (ScheduleAdapter also inflates
 * it plainly).
 */
public abstract class ItemScheduleLessonBinding extends ViewDataBinding {
  /**
   * Public final fields set once by the constructor; they are how code outside layout expressions
   * reaches these views.
   */
  @NonNull
  public final LinearLayout blBg;

  @NonNull
  public final TextView classRoom;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView time;

  @Bindable
  protected LessonItemViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of field name (blBg, classRoom, courseTitle,
   * layout, teacherName, time), and a subclass must pass its mapped views in that order.
   */
  protected ItemScheduleLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blBg, TextView classRoom, TextView courseTitle, RelativeLayout layout,
      TextView teacherName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blBg = blBg;
    this.classRoom = classRoom;
    this.courseTitle = courseTitle;
    this.layout = layout;
    this.teacherName = teacherName;
    this.time = time;
  }

  /**
   * Abstract; the concrete subclass decides whether setting it flags a rebind.
   */
  public abstract void setViewModel(@Nullable LessonItemViewModel viewModel);

  @Nullable
  public LessonItemViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ItemScheduleLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and resolves to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemScheduleLessonBinding>inflateInternal(inflater, R.layout.item_schedule_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is created without parent layout params.
    return ViewDataBinding.<ItemScheduleLessonBinding>inflateInternal(inflater, R.layout.item_schedule_lesson, null, false, component);
  }

  public static ItemScheduleLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_schedule_lesson view rather than inflating a new one.
    return (ItemScheduleLessonBinding)bind(component, view, R.layout.item_schedule_lesson);
  }
}
