/*
 * Abstract base binding for the login-by-code layout. It exposes ten laid-out views as public
 * final fields and the bindable LoginCodeViewModel. Its static inflate and bind factories create
 * or attach bindings through R.layout.activity_login_code. Concrete subclasses supply setViewModel
 * and the binding logic.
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
import com.qs.main.ui.logincode.LoginCodeViewModel;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAuthCode;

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

  /**
   * Assigned by the concrete subclass's setViewModel. It is null until a view model is set, which
   * is what getViewModel returns until then.
   */
  @Bindable
  protected LoginCodeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots the concrete
   * subclass uses. The view arguments arrive already cast from the subclass's mapped bindings
   * array.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, EditText etAuthCode, EditText etCode, EditText etPhone,
      ImageView ivAuthCode, ImageView ivPhoneCode, Button login, TextView tvPhoneCode,
      TextView xieyi, TextView yinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.etAuthCode = etAuthCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAuthCode = ivAuthCode;
    this.ivPhoneCode = ivPhoneCode;
    this.login = login;
    this.tvPhoneCode = tvPhoneCode;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  public abstract void setViewModel(@Nullable LoginCodeViewModel viewModel);

  @Nullable
  public LoginCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot behaves as in LayoutInflater: when it
    // is false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned
    // binding's root view to a hierarchy.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_login_code, instead of inflating
    // a new one.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
