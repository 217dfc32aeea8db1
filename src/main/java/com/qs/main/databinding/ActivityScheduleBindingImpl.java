/*
 * Keeps the schedule screen's views in step with a ScheduleViewModel: a list with its item binding
 * and adapter, plus back and evaluation click commands on two ripple views. setViewModel,
 * invalidateAll and changes to the observed list each set bits in mDirtyFlags under a lock on this
 * binding and request a rebind. executeBindings later takes and clears those bits and reapplies
 * only the parts they cover. The list is watched through registration slot 0, which routes its
 * changes back through onFieldChange.
 */
package com.qs.main.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids go to binding slots 4 to 10; slots 0 to 3 (root, both ripples and the list)
     * have no entry here and are found through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title_left, 6);
        sViewsWithIds.put(R.id.fl_title_right, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.tv_title_right, 9);
        sViewsWithIds.put(R.id.rl_head, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityScheduleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, match the highest index used in this table and in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model's list, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Each tag-located view has its tag cleared once the view is held.
        list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rippleBack.setTag(null);
        this.rippleRight.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits start value of mDirtyFlags with just the full-refresh bit, so
        // the first executeBindings sets up the list and both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings (0x7 and 0x6) contain
                // it, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one recorded while a pass was running, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.schedule.ScheduleViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id; the
            // binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.main.ui.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; it falls inside both masks, so the list,
            // adapter and commands are all reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so every other slot falls through to false.
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.main.ui.schedule.ScheduleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.main.ui.schedule.ScheduleItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a fieldId of BR._all marks the list dirty; any other id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock, so a change arriving while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.main.ui.schedule.ScheduleViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.main.ui.schedule.ScheduleItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToBackClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.main.ui.schedule.ScheduleItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToEvaluationClickCommand = null;
        android.databinding.ObservableList<com.qs.main.ui.schedule.ScheduleItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model these locals stay null, and those nulls are what the
                // adapter calls below receive.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 0 at the current list, or at null, so later changes on that list
                // come back as bit 0x1 through onChangeViewModelObservableList.
                updateRegistration(0, viewModelObservableList);

            // Commands are reread only when the view model is replaced or everything is
            // invalidated; a list change alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toEvaluationClick
                    viewModelToEvaluationClickCommand = viewModel.toEvaluationClick;
                    // read viewModel.toBackClick
                    viewModelToBackClickCommand = viewModel.toBackClick;
                }
            }
        }
        // Example: a list change leaves dirtyFlags at 0x1; 0x1 & 0x7 is 1, so the adapter is set
        // again, while 0x1 & 0x6 is 0, so the click commands stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.qs.main.ui.schedule.ScheduleItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rippleBack, viewModelToBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rippleRight, viewModelToEvaluationClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
