/*
 * Gives typed access to the views of the item_dai_complete layout, namely two image views, an
 * option container and three text views, plus the DAICompleteItemViewModel set on it. The static
 * inflate and bind methods each pass that layout resource to ViewDataBinding and cast the binding
 * it returns. The view fields are final and filled once by the constructor a subclass calls, and
 * that subclass implements setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.works.DAICompleteItemViewModel;

public abstract class ItemDaiCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCheckTrue;

  @NonNull
  public final LinearLayout lloption;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvItemOption;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, and it is
   * null before any model is set.
   */
  @Bindable
  protected DAICompleteItemViewModel mViewModel;

  protected ItemDaiCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView ivCheckTrue, LinearLayout lloption, TextView tv1,
      TextView tvItemOption, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivCheckTrue = ivCheckTrue;
    this.lloption = lloption;
    this.tv1 = tv1;
    this.tvItemOption = tvItemOption;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable DAICompleteItemViewModel viewModel);

  @Nullable
  public DAICompleteItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDaiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params
    // and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDaiCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dai_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaiCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is unattached, and its root layout params are not resolved
    // against a container.
    return (ItemDaiCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dai_complete, null, false, component);
  }

  public static ItemDaiCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaiCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_dai_complete layout, and casts the binding found or created
    // for it to this type.
    return (ItemDaiCompleteBinding)bind(component, view, R.layout.item_dai_complete);
  }
}
