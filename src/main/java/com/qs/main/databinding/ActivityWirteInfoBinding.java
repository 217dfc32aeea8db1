/*
 * Declares the binding for the activity_wirte_info layout, which holds the title bar view and a
 * bindable WirteInfoViewModel that a subclass must store through setViewModel. Each inflate and
 * bind overload passes the layout id R.layout.activity_wirte_info to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.qs.main.ui.writeinfo.WirteInfoViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for activity_wirte_info: the title bar, and the WirteInfoViewModel that the
 * implementation binds to the form rows.
 */
public abstract class ActivityWirteInfoBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel can return null and
   * callers must check.
   */
  @Bindable
  protected WirteInfoViewModel mViewModel;

  protected ActivityWirteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable WirteInfoViewModel viewModel);

  @Nullable
  public WirteInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWirteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityWirteInfoBinding>inflateInternal(inflater, R.layout.activity_wirte_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWirteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is left detached and the
    // layout's root-level layout_* attributes have no parent to be applied against.
    return ViewDataBinding.<ActivityWirteInfoBinding>inflateInternal(inflater, R.layout.activity_wirte_info, null, false, component);
  }

  public static ActivityWirteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWirteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from passing this layout's id; the view must come from activity_wirte_info.
    return (ActivityWirteInfoBinding)bind(component, view, R.layout.activity_wirte_info);
  }
}
