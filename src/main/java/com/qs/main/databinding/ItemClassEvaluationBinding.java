/*
 * Gives typed access to the views of the item_class_evaluation layout, namely a comment container,
 * a RecyclerView and two text views, plus the ClassEvaluationItemViewModel set on it. Callers get
 * an instance from one of the static inflate or bind methods. Each of those passes the layout
 * resource to ViewDataBinding and casts the binding it returns to this type. The view fields are
 * filled once by the constructor a subclass calls, and that subclass decides what setViewModel
 * does with the model.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.evaluation.ClassEvaluationItemViewModel;

public abstract class ItemClassEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView time;

  /**
   * Only written by the subclass's setViewModel; getViewModel returns it as stored, so it reads
   * null until a model is set.
   */
  @Bindable
  protected ClassEvaluationItemViewModel mViewModel;

  protected ItemClassEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComment, RecyclerView recyclerView, TextView teacherName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComment = llComment;
    this.recyclerView = recyclerView;
    this.teacherName = teacherName;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable ClassEvaluationItemViewModel viewModel);

  @Nullable
  public ClassEvaluationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller need not pass one; with attachToRoot false the
    // parent is used only for layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemClassEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root params are not resolved against a container and
    // the view comes back unattached.
    return (ItemClassEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_evaluation, null, false, component);
  }

  public static ItemClassEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassEvaluationBinding)bind(component, view, R.layout.item_class_evaluation);
  }
}
