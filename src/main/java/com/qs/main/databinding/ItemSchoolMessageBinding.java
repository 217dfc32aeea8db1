/*
 * Declares the typed handle for the item_school_message layout. It exposes public fields for the
 * LinearLayout layout_2 and the TextViews time and title, plus the SchoolMessageItemViewModel that
 * drives them. The static inflate and bind methods all route to ViewDataBinding.inflateInternal or
 * bind with that layout id, and use DataBindingUtil's default component when none is given. The
 * concrete subclass finds the views and writes their values; callers create a binding through one
 * of these factories and then call setViewModel.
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
import com.qs.main.ui.msg.SchoolMessageItemViewModel;

public abstract class ItemSchoolMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout_2;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @Bindable
    protected SchoolMessageItemViewModel mViewModel;

    /**
     * The subclass passes in views it has already found; _localFieldCount tells ViewDataBinding
     * how many observable slots to track.
     */
    protected ItemSchoolMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout_2, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.time = time;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable SchoolMessageItemViewModel viewModel);

    @Nullable
    public SchoolMessageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSchoolMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row is sized by root's layout params but not added to it,
        // which is the usual choice for list adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSchoolMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSchoolMessageBinding>inflateInternal(inflater, R.layout.item_school_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSchoolMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params from the root element are not applied and the view
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSchoolMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSchoolMessageBinding>inflateInternal(inflater, R.layout.item_school_message, null, false, bindingComponent);
    }

    public static ItemSchoolMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSchoolMessageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding tied to view for this layout id and casts it to this type.
        return (ItemSchoolMessageBinding)bind(bindingComponent, view, R.layout.item_school_message);
    }
}
