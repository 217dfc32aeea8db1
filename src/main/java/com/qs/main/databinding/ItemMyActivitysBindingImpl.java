/*
 * Binds a MyActivitysItemViewModel to a LinearLayout row with two TextViews. The first shows the
 * title of the entity held in mItemEntity, the second shows the string in mIimeText, and clicks on
 * the row go to onToDetailCommand. setViewModel and the two observable fields each set their own
 * bit in mDirtyFlags, and executeBindings uses those bits to refresh only the affected views. The
 * fields are watched through updateRegistration slots 0 and 1, which route later changes back to
 * onFieldChange. Bit 3 is set by invalidateAll to force a full refresh.
 */
package com.qs.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;

/**
 * Shows the activity's title and mIimeText; a tap on the row sends onToDetailCommand.
 */
public class ItemMyActivitysBindingImpl extends ItemMyActivitysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMyActivitysBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 and 2 are the tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyActivitysBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one each for mItemEntity and mIimeText.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; every mask used in executeBindings (0xd, 0xe, 0xc)
                // contains it, so all three views refresh.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a MyActivitysItemViewModel;
            // any other id returns false.
            setViewModel((com.qs.main.ui.activity.MyActivitysItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.main.ui.activity.MyActivitysItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd, 0xe and 0xc, so a new view model refreshes the title,
            // the time text and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run now, so several setters before the next frame
        // share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for mItemEntity, 1 for
        // mIimeText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemEntity((android.databinding.ObservableField<com.qs.main.entity.ActivitysEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMIimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(android.databinding.ObservableField<com.qs.main.entity.ActivitysEntity.ItemEntity> ViewModelMItemEntity, int fieldId) {
        // Only whole-object changes (BR._all, as ObservableField.set sends) count; returning true
        // lets the base class request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIimeText(android.databinding.ObservableField<java.lang.String> ViewModelMIimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a new time string rewrites just the second
                    // TextView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.qs.main.entity.ActivitysEntity.ItemEntity> viewModelMItemEntity = null;
        com.qs.main.entity.ActivitysEntity.ItemEntity viewModelMItemEntityGet = null;
        java.lang.String viewModelMItemEntityTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelMIimeText = null;
        java.lang.String viewModelMIimeTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnToDetailCommand = null;
        com.qs.main.ui.activity.MyActivitysItemViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers bits 0, 2 and 3. For example, dirtyFlags 0x2 fails this test, so the
            // title is neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity = viewModel.mItemEntity;
                }
                // Called even with null, so that a replaced or missing view model's field stops
                // being observed in slot 0.
                updateRegistration(0, viewModelMItemEntity);

                if (viewModelMItemEntity != null) {
                    // read viewModel.mItemEntity.get()
                    viewModelMItemEntityGet = viewModelMItemEntity.get();
                }
                // Any null along the chain leaves the title null, and setText then shows empty
                // text.
                if (viewModelMItemEntityGet != null) {
                    // read viewModel.mItemEntity.get().getTitle()
                    viewModelMItemEntityTitle = viewModelMItemEntityGet.getTitle();
                }
            }
            // Mask 0xe covers bits 1, 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIimeText
                    viewModelMIimeText = viewModel.mIimeText;
                }
                updateRegistration(1, viewModelMIimeText);

                if (viewModelMIimeText != null) {
                    // read viewModel.mIimeText.get()
                    viewModelMIimeTextGet = viewModelMIimeText.get();
                }
            }
            // Mask 0xc covers bits 2 and 3 only: the command is a plain field, not observed, so it
            // is re-read only on a new view model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onToDetailCommand
                    viewModelOnToDetailCommand = viewModel.onToDetailCommand;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each view is written under the same mask that gated its read, so a value that was
            // skipped is never written as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMIimeTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMItemEntityTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command is passed when there is no view model; the false argument goes
            // straight to the mvvmhabit adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnToDetailCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel.mIimeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
