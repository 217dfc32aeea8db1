/*
 * Base type for the select screen binding: it holds the layout's views with ids (an editable text
 * view, a title bar and a recycler view) and the bound SelectViewModel. Static factories inflate
 * the activity_select layout or bind an existing view, and a subclass supplies setViewModel, which
 * stores into mViewModel.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.R;
import com.qs.main.ui.test.SelectViewModel;
import com.qs.main.util.fillblanks.EditableTextView;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivitySelectBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
     * is set.
     */
    @Bindable
    protected SelectViewModel mViewModel;
    public final EditableTextView content;
    public final QSTitleNavigationView qsTitleNavi;
    public final RecyclerView recyclerView;

    protected ActivitySelectBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, EditableTextView content, QSTitleNavigationView qsTitleNavi,
                                    RecyclerView recyclerView) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.qsTitleNavi = qsTitleNavi;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(SelectViewModel viewModel);
    public SelectViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivitySelectBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; the four-argument form does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select,
                root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBinding inflate(LayoutInflater inflater,
                                                Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (ActivitySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select,
                null, false, bindingComponent);
    }
    public static ActivitySelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from activity_select.
        return (ActivitySelectBinding)bind(bindingComponent, view, R.layout.activity_select);
    }
}
