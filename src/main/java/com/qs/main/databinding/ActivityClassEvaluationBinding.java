/*
 * Typed binding for the class-evaluation layout, holding a QSNotDataNetworkView, a
 * QSTitleNavigationView and a SmartRefreshLayout as public final fields plus a bindable view model
 * that a subclass writes through the abstract setViewModel. The inflate overloads build a new view
 * tree from R.layout.activity_class_evaluation and bind wraps one already inflated from it, with
 * the shorter forms passing DataBindingUtil's default component to the longer ones.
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
import com.qs.main.ui.evaluation.ClassEvaluationViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityClassEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel and null until setViewModel runs.
   */
  @Bindable
  protected ClassEvaluationViewModel mViewModel;

  /**
   * The three views must come in this order to land in the matching fields; _localFieldCount sets
   * how many observable slots a subclass may register.
   */
  protected ActivityClassEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QSNotDataNetworkView qsNotDataView, QSTitleNavigationView qsTitleNavi,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.qsTitleNavi = qsTitleNavi;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ClassEvaluationViewModel viewModel);

  @Nullable
  public ClassEvaluationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies the layout params but the
    // view is not added to it.
    return ViewDataBinding.<ActivityClassEvaluationBinding>inflateInternal(inflater, R.layout.activity_class_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout params have no container to be resolved against.
    return ViewDataBinding.<ActivityClassEvaluationBinding>inflateInternal(inflater, R.layout.activity_class_evaluation, null, false, component);
  }

  public static ActivityClassEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so the view must come from
    // activity_class_evaluation for the cast to hold.
    return (ActivityClassEvaluationBinding)bind(component, view, R.layout.activity_class_evaluation);
  }
}
