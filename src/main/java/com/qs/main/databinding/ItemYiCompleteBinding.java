/*
 * Declares the typed handle for the item_yi_complete layout. It gives callers direct fields for
 * its three ImageViews, the LinearLayout lloption and three TextViews, plus a slot for a
 * YICompleteItemViewModel. The static inflate and bind methods all pass R.layout.item_yi_complete
 * to ViewDataBinding.inflateInternal or bind, and use DataBindingUtil's default component where
 * none is supplied. The subclass finds the views and passes them to the constructor, and the final
 * fields are not reassigned after that.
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
import com.qs.main.ui.works.YICompleteItemViewModel;

public abstract class ItemYiCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView ivRework;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout lloption;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvItemOption;
    @NonNull
    public final TextView tvTime;
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    protected YICompleteItemViewModel mViewModel;

    /**
     * View arguments arrive in this order, already found by the subclass; _localFieldCount sets
     * how many observables ViewDataBinding tracks.
     */
    protected ItemYiCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv1, ImageView ivRework, ImageView ivState, LinearLayout lloption, TextView tv1,
        TextView tvItemOption, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.ivRework = ivRework;
        this.ivState = ivState;
        this.lloption = lloption;
        this.tv1 = tv1;
        this.tvItemOption = tvItemOption;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(@Nullable YICompleteItemViewModel viewModel);

    @Nullable
    public YICompleteItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemYiCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot false to size the row with root's layout params without adding it to
        // root, as list adapters need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYiCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemYiCompleteBinding>inflateInternal(inflater, R.layout.item_yi_complete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYiCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemYiCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so root-element layout params are dropped and the view is not
        // attached.
        return ViewDataBinding.<ItemYiCompleteBinding>inflateInternal(inflater, R.layout.item_yi_complete, null, false, bindingComponent);
    }

    public static ItemYiCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemYiCompleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fetches the binding tied to view for this layout id and casts it to this type.
        return (ItemYiCompleteBinding)bind(bindingComponent, view, R.layout.item_yi_complete);
    }
}
