/*
 * Declares the follow-up item layout's two text views and its FollowUpItemViewModel variable, and
 * provides the static entry points that inflate or bind R.layout.item_follow_up. The public
 * inflate overloads without a component pass the default component to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal with this layout id and cast the result to this type.
 * bind follows the same path through ViewDataBinding.bind.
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
import com.qs.main.ui.data.FollowUpItemViewModel;

/**
 * Binding for item_follow_up: the class time and the file name, both written by
 * FollowUpViewModel's adapter.
 */
public abstract class ItemFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView classtime;

  @NonNull
  public final TextView data;

  /**
   * Bindable. It is set only through the subclass's setViewModel, so getViewModel returns null
   * until that is called.
   */
  @Bindable
  protected FollowUpItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The two views are
   * stored exactly as the subclass passes them.
   */
  protected ItemFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classtime, TextView data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classtime = classtime;
    this.data = data;
  }

  public abstract void setViewModel(@Nullable FollowUpItemViewModel viewModel);

  @Nullable
  public FollowUpItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUpBinding>inflateInternal(inflater, R.layout.item_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any parent.
    return ViewDataBinding.<ItemFollowUpBinding>inflateInternal(inflater, R.layout.item_follow_up, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without a component.
   */
  public static ItemFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowUpBinding)bind(component, view, R.layout.item_follow_up);
  }
}
