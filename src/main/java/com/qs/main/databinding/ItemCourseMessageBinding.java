/*
 * Gives typed access to the item_course_message layout's title text view and to the
 * CourseMessageItemViewModel bound to it. The static inflate and bind methods hand the layout
 * resource to ViewDataBinding and cast the result. A subclass implements setViewModel and moves
 * the model's values onto the views.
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
import com.qs.main.ui.msg.CourseMessageItemViewModel;

public abstract class ItemCourseMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected CourseMessageItemViewModel mViewModel;

  protected ItemCourseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CourseMessageItemViewModel viewModel);

  @Nullable
  public CourseMessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; with attachToRoot false the parent only supplies layout
    // params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCourseMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_message, null, false, component);
  }

  public static ItemCourseMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_course_message, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseMessageBinding)bind(component, view, R.layout.item_course_message);
  }
}
