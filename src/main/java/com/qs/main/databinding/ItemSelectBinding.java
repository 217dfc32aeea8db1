/*
 * Declares the typed handle for the item_select layout. It exposes the LinearLayout llAnswer, the
 * TextView tvAnswer and the SelectItemViewModel bound to them. Every static inflate or bind
 * variant ends in ViewDataBinding.inflateInternal or bind with R.layout.item_select, and uses
 * DataBindingUtil's default component when none is given. The subclass finds the views and applies
 * value updates.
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
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.test.SelectItemViewModel;

public abstract class ItemSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvAnswer;
    @Bindable
    protected SelectItemViewModel mViewModel;

    protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llAnswer, TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAnswer = llAnswer;
        this.tvAnswer = tvAnswer;
    }

    public abstract void setViewModel(@Nullable SelectItemViewModel viewModel);

    @Nullable
    public SelectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; false is the usual
        // choice when a list adapter adds the rows itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so root-element layout params are not applied and nothing is
        // attached.
        return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, bindingComponent);
    }

    public static ItemSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding tied to view for this layout, cast to this type.
        return (ItemSelectBinding)bind(bindingComponent, view, R.layout.item_select);
    }
}
