/*
 * Declares the queue item layout's separator view, its six text views and its LineUpItemViewModel
 * variable, and provides static inflate and bind helpers for R.layout.item_line_up. The
 * constructor stores each view in the field matching its parameter position, so the subclass must
 * pass them in that order. Calls without a component pass the default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result.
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
import com.qs.main.ui.selectcourse.LineUpItemViewModel;

/**
 * Binding for item_line_up: one queue entry, written by LineUpViewModel's adapter.
 */
public abstract class ItemLineUpBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a TextView.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView operate;

  @NonNull
  public final TextView time;

  /**
   * Bindable. getViewModel returns null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected LineUpItemViewModel mViewModel;

  /**
   * Parameters run line, name1, name2, name3, number, operate, time. The subclass must match this
   * order, not the order of the layout ids.
   */
  protected ItemLineUpBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      TextView name1, TextView name2, TextView name3, TextView number, TextView operate,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.number = number;
    this.operate = operate;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable LineUpItemViewModel viewModel);

  @Nullable
  public LineUpItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineUpBinding>inflateInternal(inflater, R.layout.item_line_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached.
    return ViewDataBinding.<ItemLineUpBinding>inflateInternal(inflater, R.layout.item_line_up, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without a component.
   */
  public static ItemLineUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLineUpBinding)bind(component, view, R.layout.item_line_up);
  }
}
