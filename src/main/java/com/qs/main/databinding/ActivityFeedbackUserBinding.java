/*
 * Gives typed access to the activity_feedback_user layout. The static inflate and bind helpers
 * produce a binding from a LayoutInflater or an existing view, with the title bar as a public
 * field and the feedback view model in a bindable field. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies setViewModel and the view
 * updates.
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
import com.qs.main.ui.feedback.FeedbackViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for activity_feedback_user: a text box for the feedback and a submit button.
 */
public abstract class ActivityFeedbackUserBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables it watches; the feedback subclass
   * passes 1.
   */
  protected ActivityFeedbackUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and builds the binding for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityFeedbackUserBinding>inflateInternal(inflater, R.layout.activity_feedback_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackUserBinding>inflateInternal(inflater, R.layout.activity_feedback_user, null, false, component);
  }

  public static ActivityFeedbackUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_feedback_user view rather than inflating a new one.
    return (ActivityFeedbackUserBinding)bind(component, view, R.layout.activity_feedback_user);
  }
}
