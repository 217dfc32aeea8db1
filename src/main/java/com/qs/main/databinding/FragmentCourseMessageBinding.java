/*
 * Abstract binding for the course-message fragment layout. It holds the empty-state view, the
 * refresh layout and the bound CourseMessageViewModel. Its static factories either inflate
 * fragment_course_message or attach to a view already inflated from it. Every overload ends in the
 * library's inflateInternal or bind with that layout id, and the concrete subclass supplies
 * setViewModel and all rebinding work.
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

import com.qs.main.R;
import com.qs.main.ui.msg.CourseMessageViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_course_message: the course reminders list with its refresh layout and empty
 * view.
 */
public abstract class FragmentCourseMessageBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CourseMessageViewModel mViewModel;

  /**
   * The subclass passes views it has already located; _localFieldCount tells the base class how
   * many observable registration slots to reserve.
   */
  protected FragmentCourseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and requests a rebind, so
   * getViewModel reflects the new value at once.
   */
  public abstract void setViewModel(@Nullable CourseMessageViewModel viewModel);

  @Nullable
  public CourseMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseMessageBinding>inflateInternal(inflater, R.layout.fragment_course_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that the caller must add to
    // a container itself.
    return ViewDataBinding.<FragmentCourseMessageBinding>inflateInternal(inflater, R.layout.fragment_course_message, null, false, component);
  }

  public static FragmentCourseMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_course_message.
    return (FragmentCourseMessageBinding)bind(component, view, R.layout.fragment_course_message);
  }
}
