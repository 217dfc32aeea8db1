/*
 * Declares the typed binding for activity_main2. It holds the FrameLayout and the five MainTabItem
 * views in public final fields, which a subclass fills through the protected constructor, plus a
 * @Bindable BaseViewModel that the subclass's setViewModel stores. The static inflate and bind
 * overloads create or attach the binding through ViewDataBinding with R.layout.activity_main2. The
 * shorter overloads pass DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;

import com.qs.base.simple.views.MainTabItem;
import com.qs.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for activity_main2: the fragment container and the five tabs of the main screen.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MainTabItem tabData;

  @NonNull
  public final MainTabItem tabHome;

  @NonNull
  public final MainTabItem tabMsg;

  @NonNull
  public final MainTabItem tabMy;

  @NonNull
  public final MainTabItem tabWork;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its slots; _localFieldCount sizes the
   * superclass's observer slots.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, MainTabItem tabData, MainTabItem tabHome, MainTabItem tabMsg,
      MainTabItem tabMy, MainTabItem tabWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tabData = tabData;
    this.tabHome = tabHome;
    this.tabMsg = tabMsg;
    this.tabMy = tabMy;
    this.tabWork = tabWork;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    // Use this for a view that is already inflated from activity_main2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
