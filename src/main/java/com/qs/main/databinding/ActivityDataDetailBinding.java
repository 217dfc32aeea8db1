/*
 * Gives typed access to the activity_data_detail layout. The static inflate and bind helpers turn
 * a LayoutInflater or an existing view into a binding, with the check box and video player held as
 * public fields and the detail view model in a bindable field. A subclass supplies setViewModel
 * and watches the view model's observables. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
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
import android.widget.CheckBox;

import com.qs.main.R;
import com.qs.main.ui.detail.DataDetailViewModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Binding for activity_data_detail: a lesson video with its title and directions. The check box
 * shows whether the English directions are shown; the row around it toggles them.
 */
public abstract class ActivityDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final NiceVideoPlayer niceVideoPlayer;

  /**
   * Read through getViewModel; only a subclass's setViewModel writes it, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected DataDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots the base class keeps for watched observables; the detail
   * subclass passes 2.
   */
  protected ActivityDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, NiceVideoPlayer niceVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.niceVideoPlayer = niceVideoPlayer;
  }

  public abstract void setViewModel(@Nullable DataDetailViewModel viewModel);

  @Nullable
  public DataDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataDetailBinding>inflateInternal(inflater, R.layout.activity_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityDataDetailBinding>inflateInternal(inflater, R.layout.activity_data_detail, null, false, component);
  }

  public static ActivityDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_data_detail instead of inflating a new one.
    return (ActivityDataDetailBinding)bind(component, view, R.layout.activity_data_detail);
  }
}
