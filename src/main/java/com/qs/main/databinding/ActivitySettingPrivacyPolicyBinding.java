/*
 * Privacy-policy screen binding type that exposes the title navigation view and the text view as
 * public final fields for code outside the binding. The static factories pass
 * R.layout.activity_setting_privacy_policy to the data-binding library to inflate or bind the
 * layout. setViewModel is implemented by the concrete class and stores a PrivacyPolicyViewModel in
 * mViewModel, which getViewModel returns.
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
import com.qs.main.ui.agreement.PrivacyPolicyViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for activity_setting_privacy_policy: a title and the policy text, which the screen
 * puts into tvText.
 */
public abstract class ActivitySettingPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected PrivacyPolicyViewModel mViewModel;

  protected ActivitySettingPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    // Both views come from id-mapped slots in the concrete class, so they are set once and never
    // change for this binding.
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

  @Nullable
  public PrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to the library without any check here.
    return ViewDataBinding.<ActivitySettingPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivitySettingPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy_policy, null, false, component);
  }

  public static ActivitySettingPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivitySettingPrivacyPolicyBinding)bind(component, view, R.layout.activity_setting_privacy_policy);
  }
}
