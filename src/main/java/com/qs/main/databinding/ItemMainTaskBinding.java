/*
 * Abstract entry point for the item_main_task layout. Every static inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind, passing R.layout.item_main_task. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.qs.main.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.R;

/**
 * Binding for item_main_task, a layout with no views and no variable.
 */
public abstract class ItemMainTaskBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots a subclass reserves;
   * ItemMainTaskBindingImpl passes 0.
   */
  protected ItemMainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemMainTaskBinding>inflateInternal(inflater, R.layout.item_main_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMainTaskBinding>inflateInternal(inflater, R.layout.item_main_task, null, false, component);
  }

  public static ItemMainTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_main_task view instead of inflating a new one; the cast
    // narrows the generic result.
    return (ItemMainTaskBinding)bind(component, view, R.layout.item_main_task);
  }
}
