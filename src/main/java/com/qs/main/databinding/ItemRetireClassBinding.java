/*
 * Abstract binding for item_retire_class that exposes five id-bearing TextViews (name1, name2,
 * name3, time, operate) as public fields and holds one RetireClassItemViewModel. A subclass passes
 * those views to the constructor, which stores them so code outside the layout expressions can
 * write to them directly. setViewModel is abstract and is implemented by
 * ItemRetireClassBindingImpl. Static inflate and bind overloads resolve
 * R.layout.item_retire_class, using the default component unless one is given.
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
import com.qs.main.ui.selectcourse.RetireClassItemViewModel;

/**
 * Binding for item_retire_class: one booked class with its withdraw button.
 */
public abstract class ItemRetireClassBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass looked up by id.
   */
  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView operate;

  @NonNull
  public final TextView time;

  @Bindable
  protected RetireClassItemViewModel mViewModel;

  /**
   * The parameter order is name1, name2, name3, operate, time; ItemRetireClassBindingImpl has to
   * follow it even though its id slots run 2 to 6 as name1, name2, name3, time, operate.
   */
  protected ItemRetireClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name1, TextView name2, TextView name3, TextView operate, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.operate = operate;
    this.time = time;
  }

  /**
   * ItemRetireClassBindingImpl stores the value, sets bit 0x2, notifies BR.viewModel and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable RetireClassItemViewModel viewModel);

  @Nullable
  public RetireClassItemViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static ItemRetireClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetireClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRetireClassBinding>inflateInternal(inflater, R.layout.item_retire_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRetireClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetireClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root is created without parent layout params.
    return ViewDataBinding.<ItemRetireClassBinding>inflateInternal(inflater, R.layout.item_retire_class, null, false, component);
  }

  public static ItemRetireClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRetireClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_retire_class view; the cast narrows the generic binding.
    return (ItemRetireClassBinding)bind(component, view, R.layout.item_retire_class);
  }
}
