/*
 * Declares the typed binding for the activity_forget_password_sign layout. A concrete subclass
 * passes the six mapped views to the protected constructor, which stores them in public final
 * fields, and implements setViewModel to store mViewModel and refresh the views. The static
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.qs.main.ui.forgetpassword.ForgetPasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for activity_forget_password_sign: the views with ids, and the ForgetPasswordViewModel
 * that the implementation binds to them.
 */
public abstract class ActivityForgetPasswordSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivAuthCode;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView text;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the superclass sizes
   * its listener slots from it.
   */
  protected ActivityForgetPasswordSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etAuthCode, EditText etCode, ImageView ivAuthCode,
      QSTitleNavigationView qsTitleNavi, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAuthCode = etAuthCode;
    this.etCode = etCode;
    this.ivAuthCode = ivAuthCode;
    this.qsTitleNavi = qsTitleNavi;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it is null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the usual path for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordSignBinding>inflateInternal(inflater, R.layout.activity_forget_password_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group; the caller attaches it.
    return ViewDataBinding.<ActivityForgetPasswordSignBinding>inflateInternal(inflater, R.layout.activity_forget_password_sign, null, false, component);
  }

  public static ActivityForgetPasswordSignBinding bind(@NonNull View view) {
    // Binds a view that was inflated from activity_forget_password_sign without going through
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordSignBinding)bind(component, view, R.layout.activity_forget_password_sign);
  }
}
