/*
 * Declares the view references and the view-model slot for the activity_login_linke layout and
 * gives static ways to inflate or bind it. A concrete subclass supplies setViewModel and the work
 * of updating the views. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so every path ends in
 * inflateInternal or bind with this layout's id.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.loginlinke.LoginLinkeViewModel;

public abstract class ActivityLoginLinkeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView ivPhoneCode;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  @Bindable
  protected LoginLinkeViewModel mViewModel;

  protected ActivityLoginLinkeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, EditText etPassword, EditText etPhone, ImageView eye, ImageView ivPhoneCode,
      Button login, TextView tvPhoneCode, TextView xieyi, TextView yinsi) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.eye = eye;
    this.ivPhoneCode = ivPhoneCode;
    this.login = login;
    this.tvPhoneCode = tvPhoneCode;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  public abstract void setViewModel(@Nullable LoginLinkeViewModel viewModel);

  @Nullable
  public LoginLinkeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginLinkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLinkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginLinkeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_linke, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginLinkeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLinkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created unattached and without layout parameters from a
    // container.
    return (ActivityLoginLinkeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_linke, null, false, component);
  }

  public static ActivityLoginLinkeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLinkeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityLoginLinkeBinding)bind(component, view, R.layout.activity_login_linke);
  }
}
