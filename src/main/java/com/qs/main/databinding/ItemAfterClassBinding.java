/*
 * Abstract binding for the item_after_class layout: it holds the layout's RecyclerView and an
 * AfterClassItemViewModel variable, and offers static factories that either inflate the layout or
 * attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms hand
 * R.layout.item_after_class to ViewDataBinding.inflateInternal or bind. The concrete subclass
 * implements setViewModel, so getViewModel returns null until a view model has been set.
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
import com.qs.main.ui.data.AfterClassItemViewModel;

public abstract class ItemAfterClassBinding extends ViewDataBinding {
  /**
   * The RecyclerView found in the layout by its id and passed in by the subclass constructor, so
   * callers can attach an adapter to it.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected AfterClassItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks and goes straight to
   * ViewDataBinding.
   */
  protected ItemAfterClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable AfterClassItemViewModel viewModel);

  @Nullable
  public AfterClassItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterClassBinding>inflateInternal(inflater, R.layout.item_after_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAfterClassBinding>inflateInternal(inflater, R.layout.item_after_class, null, false, component);
  }

  /**
   * The view must have been inflated from item_after_class, since that layout id is what the
   * lookup is made against.
   */
  public static ItemAfterClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterClassBinding)bind(component, view, R.layout.item_after_class);
  }
}
