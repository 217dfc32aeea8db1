/*
 * Declares the typed handle for the activity_fill layout. It holds two located views (the editable
 * text and the title bar), a bindable FillViewModel slot, and static factories that inflate or
 * bind the layout. Each inflate overload ends in inflateInternal with R.layout.activity_fill,
 * while the one-argument bind passes the default component on to the two-argument form.
 * setViewModel is left abstract, so a subclass decides how the model's values reach the views.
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
import com.qs.main.ui.test.FillViewModel;
import com.qs.main.util.fillblanks.EditableTextView;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityFillBinding extends ViewDataBinding {
  @NonNull
  public final EditableTextView content;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Holds only what a subclass's setViewModel stored; getViewModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected FillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. content and
   * qsTitleNavi arrive already located from the inflated layout and stay fixed for the binding's
   * life.
   */
  protected ActivityFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditableTextView content, QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable FillViewModel viewModel);

  @Nullable
  public FillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component can skip
    // that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through, so a caller-supplied parent can supply layout
    // params or receive the view.
    return ViewDataBinding.<ActivityFillBinding>inflateInternal(inflater, R.layout.activity_fill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without layout params from
    // any parent.
    return ViewDataBinding.<ActivityFillBinding>inflateInternal(inflater, R.layout.activity_fill, null, false, component);
  }

  @NonNull
  public static ActivityFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fill.
    return (ActivityFillBinding)bind(component, view, R.layout.activity_fill);
  }
}
