/*
 * Version-introduction binding type with no exposed views. Its only state is the
 * VersionIntroduceViewModel held in mViewModel, which is set through the abstract setViewModel and
 * read back with getViewModel. The static inflate and bind methods pass
 * R.layout.activity_setting_version_introduce to the data-binding library, with or without an
 * explicit component.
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
import com.qs.main.ui.versionintroduce.VersionIntroduceViewModel;

/**
 * Binding for activity_setting_version_introduce, a layout with an empty root that no screen
 * uses.
 */
public abstract class ActivitySettingVersionIntroduceBinding extends ViewDataBinding {
  @Bindable
  protected VersionIntroduceViewModel mViewModel;

  /**
   * The constructor takes no view arguments, since the layout has no id'd views to expose.
   */
  protected ActivitySettingVersionIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VersionIntroduceViewModel viewModel);

  @Nullable
  public VersionIntroduceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingVersionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingVersionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters; when it is true the
    // root is added to it.
    return ViewDataBinding.<ActivitySettingVersionIntroduceBinding>inflateInternal(inflater, R.layout.activity_setting_version_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingVersionIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingVersionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingVersionIntroduceBinding>inflateInternal(inflater, R.layout.activity_setting_version_introduce, null, false, component);
  }

  public static ActivitySettingVersionIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingVersionIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of this layout; the default-component overload above
    // forwards here.
    return (ActivitySettingVersionIntroduceBinding)bind(component, view, R.layout.activity_setting_version_introduce);
  }
}
