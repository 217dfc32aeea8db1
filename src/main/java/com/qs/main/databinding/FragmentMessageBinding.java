/*
 * Holds typed references to nine views of the fragment_message layout and its MessageViewModel
 * variable, and offers factories that inflate the layout or bind to an existing root view.
 * Overloads without a component supply DataBindingUtil's default component and end in
 * inflateInternal or bind with the fragment_message layout id. Views arrive from the subclass
 * through the protected constructor, and the subclass also implements setViewModel; getViewModel
 * reads the same field back.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.msg.MessageViewModel;

/**
 * Binding for fragment_message: the school and course tabs (icon, title, red point, underline) and
 * the pager.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final View show1;

  @NonNull
  public final View show2;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned only by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The views come in alphabetical field order, not layout order, so the subclass must pass each
   * view to its parameter by position.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView point1, ImageView point2, View show1, View show2,
      TextView tvCourse, TextView tvSchool, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.point1 = point1;
    this.point2 = point2;
    this.show1 = show1;
    this.show2 = show2;
    this.tvCourse = tvCourse;
    this.tvSchool = tvSchool;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_message layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
