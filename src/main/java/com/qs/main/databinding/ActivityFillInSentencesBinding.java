/*
 * Declares the typed handle for the activity_fill_in_sentences layout. It holds located views for
 * an editable text, a title bar and two image views, a bindable FillInSentencesViewModel slot, and
 * static factories that inflate or bind that layout. The inflate overloads route into
 * inflateInternal with R.layout.activity_fill_in_sentences. The one-argument bind passes the
 * default component to the form that casts the result. setViewModel is left to a subclass.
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

import com.qs.main.R;
import com.qs.main.ui.test.FillInSentencesViewModel;
import com.qs.main.util.fillblanks.EditableTextView;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityFillInSentencesBinding extends ViewDataBinding {
  @NonNull
  public final EditableTextView content;

  @NonNull
  public final ImageView no;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final ImageView yes;

  /**
   * Holds only what a subclass's setViewModel stored; the getter returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected FillInSentencesViewModel mViewModel;

  /**
   * The four views arrive already located and are only stored; being final, they stay fixed for
   * the binding's life.
   */
  protected ActivityFillInSentencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditableTextView content, ImageView no,
      QSTitleNavigationView qsTitleNavi, ImageView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.no = no;
    this.qsTitleNavi = qsTitleNavi;
    this.yes = yes;
  }

  public abstract void setViewModel(@Nullable FillInSentencesViewModel viewModel);

  @Nullable
  public FillInSentencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFillInSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFillInSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller chooses whether the view joins
    // the parent.
    return ViewDataBinding.<ActivityFillInSentencesBinding>inflateInternal(inflater, R.layout.activity_fill_in_sentences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillInSentencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFillInSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout params.
    return ViewDataBinding.<ActivityFillInSentencesBinding>inflateInternal(inflater, R.layout.activity_fill_in_sentences, null, false, component);
  }

  @NonNull
  public static ActivityFillInSentencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFillInSentencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fill_in_sentences.
    return (ActivityFillInSentencesBinding)bind(component, view, R.layout.activity_fill_in_sentences);
  }
}
