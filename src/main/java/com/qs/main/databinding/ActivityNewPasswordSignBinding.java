/*
 * Gives typed access to the submit button, title bar, text view and status bar view of
 * activity_new_password_sign and holds the NewPasswordViewModel meant for them. Instances are made
 * through the inflate and bind factories, which pass this layout's id to the data binding library.
 * setViewModel is abstract, so wiring the model into the views happens in the concrete subclass.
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
import android.widget.Button;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.newpassword.NewPasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for activity_new_password_sign: the views with ids, and the NewPasswordViewModel that
 * the implementation binds to them.
 */
public abstract class ActivityNewPasswordSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, including null.
   */
  @Bindable
  protected NewPasswordViewModel mViewModel;

  protected ActivityNewPasswordSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, QSTitleNavigationView qsTitleNavi, TextView tv1, View viewStatusBar) {
    // Each view field is final and assigned once here, so the views cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.qsTitleNavi = qsTitleNavi;
    this.tv1 = tv1;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable NewPasswordViewModel viewModel);

  @Nullable
  public NewPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout root is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout params to the inflated view.
    return ViewDataBinding.<ActivityNewPasswordSignBinding>inflateInternal(inflater, R.layout.activity_new_password_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPasswordSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no layout params from a container.
    return ViewDataBinding.<ActivityNewPasswordSignBinding>inflateInternal(inflater, R.layout.activity_new_password_sign, null, false, component);
  }

  public static ActivityNewPasswordSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPasswordSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_new_password_sign layout.
    return (ActivityNewPasswordSignBinding)bind(component, view, R.layout.activity_new_password_sign);
  }
}
