/*
 * Abstract binding for the item_my_activitys layout, holding one MyActivitysItemViewModel
 * variable. getViewModel returns the stored mViewModel. The abstract setViewModel is implemented
 * by ItemMyActivitysBindingImpl, which also flags the change and schedules a rebind. Static
 * inflate and bind overloads resolve R.layout.item_my_activitys, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.qs.main.ui.activity.MyActivitysItemViewModel;

/**
 * Binding for item_my_activitys: one school activity with its title and time.
 */
public abstract class ItemMyActivitysBinding extends ViewDataBinding {
  @Bindable
  protected MyActivitysItemViewModel mViewModel;

  protected ItemMyActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemMyActivitysBindingImpl implements this by storing the value, setting dirty bit 0x4 and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable MyActivitysItemViewModel viewModel);

  @Nullable
  public MyActivitysItemViewModel getViewModel() {
    // Null until a view model is set, or after null is set.
    return mViewModel;
  }

  @NonNull
  public static ItemMyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyActivitysBinding>inflateInternal(inflater, R.layout.item_my_activitys, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent-supplied layout params.
    return ViewDataBinding.<ItemMyActivitysBinding>inflateInternal(inflater, R.layout.item_my_activitys, null, false, component);
  }

  public static ItemMyActivitysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyActivitysBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_my_activitys view rather than creating a new one.
    return (ItemMyActivitysBinding)bind(component, view, R.layout.item_my_activitys);
  }
}
