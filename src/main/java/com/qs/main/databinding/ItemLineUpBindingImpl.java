/*
 * Implements the queue item binding with no bound expressions. It locates the root and seven child
 * views by id and hands the children to the base constructor in its parameter order. setViewModel
 * only stores the model, and executeBindings only clears the dirty bits. No pass writes to the
 * views.
 */
package com.qs.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;

/**
 * The list adapter writes the texts, colours and button; nothing is bound here.
 */
public class ItemLineUpBindingImpl extends ItemLineUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7, with time at 5, number at 6 and operate at 7. The constructor
        // therefore passes bindings[6], [7] and [5] to fill number, operate and time.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.name1, 2);
        sViewsWithIds.put(R.id.name2, 3);
        sViewsWithIds.put(R.id.name3, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.operate, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLineUpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven children located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLineUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.selectcourse.LineUpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.main.ui.selectcourse.LineUpItemViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, so the views are not refreshed by this
        // call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
