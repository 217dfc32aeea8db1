/*
 * Gives typed access to the item_fill layout's views, namely an answer container, a question
 * container and three text views, plus the FillItemViewModel set on it. Each static inflate or
 * bind method passes R.layout.item_fill to ViewDataBinding and casts the result to this type. The
 * constructor stores the five views once, for a subclass that implements setViewModel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.test.FillItemViewModel;

public abstract class ItemFillBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llAnswer;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSort;

  /**
   * Only assigned by a subclass's setViewModel; getViewModel returns it as stored, and it is null
   * before any model is set.
   */
  @Bindable
  protected FillItemViewModel mViewModel;

  protected ItemFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llAnswer, LinearLayout llQuestion, TextView tvAnswer, TextView tvQuestion,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnswer = llAnswer;
    this.llQuestion = llQuestion;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvSort = tvSort;
  }

  public abstract void setViewModel(@Nullable FillItemViewModel viewModel);

  @Nullable
  public FillItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; with attachToRoot false the parent gives layout params only and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached, with its root params not resolved
    // against a container.
    return (ItemFillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fill, null, false, component);
  }

  public static ItemFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_fill layout; the binding found or created for it is
    // cast to this type.
    return (ItemFillBinding)bind(component, view, R.layout.item_fill);
  }
}
