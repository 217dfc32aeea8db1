/*
 * Wraps the change-password layout in a typed binding: the view references are handed in once by a
 * subclass constructor and kept as public final fields, and the view model sits in a bindable
 * field that the subclass's setViewModel writes. The static inflate methods build a new view tree
 * from R.layout.activity_change_pwd_setting, while bind wraps a view already inflated from that
 * layout; the shorter overloads pass DataBindingUtil's default component on to the longer ones.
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
import com.qs.main.ui.changepwd.ChangePwdViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityChangePwdSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View viewStatusBar;

  /**
   * Returned by getViewModel and null until setViewModel runs, so callers must expect a null
   * result.
   */
  @Bindable
  protected ChangePwdViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views must arrive in this exact order to land in the matching fields.
   */
  protected ActivityChangePwdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText et1, EditText etCode, ImageView iv1, QSTitleNavigationView qsTitleNavi,
      TextView text, TextView tv1, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.et1 = et1;
    this.etCode = etCode;
    this.iv1 = iv1;
    this.qsTitleNavi = qsTitleNavi;
    this.text = text;
    this.tv1 = tv1;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

  @Nullable
  public ChangePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the parent for the layout
    // params but does not add the view to it.
    return ViewDataBinding.<ActivityChangePwdSettingBinding>inflateInternal(inflater, R.layout.activity_change_pwd_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout params have no container to be resolved against.
    return ViewDataBinding.<ActivityChangePwdSettingBinding>inflateInternal(inflater, R.layout.activity_change_pwd_setting, null, false, component);
  }

  public static ActivityChangePwdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so the view must come from
    // activity_change_pwd_setting for the cast to hold.
    return (ActivityChangePwdSettingBinding)bind(component, view, R.layout.activity_change_pwd_setting);
  }
}
