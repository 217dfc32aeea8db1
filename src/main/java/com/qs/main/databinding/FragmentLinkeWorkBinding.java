/*
 * Holds typed references to the views of the fragment_linke_work layout and its HomeworkViewModel
 * variable, and offers static factories that either inflate that layout or attach to an existing
 * root view of it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms, which call inflateInternal or bind with the fragment_linke_work layout id.
 * The concrete subclass implements setViewModel and fills the view fields through the protected
 * constructor.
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
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.works.HomeworkViewModel;

/**
 * Binding for fragment_linke_work: the pending and completed tabs with their underlines, and the
 * pager.
 */
public abstract class FragmentLinkeWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView daiComplete;

  @NonNull
  public final View show1;

  @NonNull
  public final View show2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yiComplete;

  /**
   * Assigned only by the subclass's setViewModel, so it stays null until a model is set;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeworkViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order, not layout order, so the subclass must match
   * each view to its parameter by position; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected FragmentLinkeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daiComplete, View show1, View show2, ViewPager viewPager, TextView yiComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daiComplete = daiComplete;
    this.show1 = show1;
    this.show2 = show2;
    this.viewPager = viewPager;
    this.yiComplete = yiComplete;
  }

  public abstract void setViewModel(@Nullable HomeworkViewModel viewModel);

  @Nullable
  public HomeworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLinkeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_linke_work and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentLinkeWorkBinding>inflateInternal(inflater, R.layout.fragment_linke_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentLinkeWorkBinding>inflateInternal(inflater, R.layout.fragment_linke_work, null, false, component);
  }

  public static FragmentLinkeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_linke_work layout.
    return (FragmentLinkeWorkBinding)bind(component, view, R.layout.fragment_linke_work);
  }
}
