/*
 * Abstract binding for the item_before_class layout. It exposes the layout's RecyclerView and a
 * BeforeClassItemViewModel variable whose setter the concrete subclass provides. The factories
 * come in two shapes: inflate builds the view tree from R.layout.item_before_class, and bind wraps
 * a view that already came from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.R;
import com.qs.main.ui.data.BeforeClassItemViewModel;

public abstract class ItemBeforeClassBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped by id, so it is final and ready as soon as
   * the binding exists.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Starts null; getViewModel returns null until setViewModel has stored a value here.
   */
  @Bindable
  protected BeforeClassItemViewModel mViewModel;

  protected ItemBeforeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable BeforeClassItemViewModel viewModel);

  @Nullable
  public BeforeClassItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters and
   * leaves adding it to the caller, as a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeforeClassBinding>inflateInternal(inflater, R.layout.item_before_class, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned view has no container and no layout parameters
   * from one.
   */
  @NonNull
  public static ItemBeforeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBeforeClassBinding>inflateInternal(inflater, R.layout.item_before_class, null, false, component);
  }

  /**
   * Expects a view inflated from item_before_class, because that layout id is passed along to find
   * or create the binding.
   */
  public static ItemBeforeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeforeClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBeforeClassBinding)bind(component, view, R.layout.item_before_class);
  }
}
