/*
 * Binds the date of a RetireClassItemViewModel's mItemLessonEntity into the root's one tagged
 * TextView. The five id-bearing TextViews are only looked up and handed to the base class, with no
 * bound value. Bit 0 of mDirtyFlags is set when the observed entity field changes, bit 1 when a
 * view model is set, and bit 2 by invalidateAll. Each of these bits leads to the same read and
 * setText.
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
 * Shows the lesson's date; RetireClassViewModel's adapter writes the other texts and the button.
 */
public class ItemRetireClassBindingImpl extends ItemRetireClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // date TextView, are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name1, 2);
        sViewsWithIds.put(R.id.name2, 3);
        sViewsWithIds.put(R.id.name3, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.operate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRetireClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the date TextView, and 2 to 6 the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRetireClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for mItemLessonEntity. bindings[6] (operate) precedes
        // bindings[5] (time) to match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the first pass writes the date.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.qs.main.ui.selectcourse.RetireClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.main.ui.selectcourse.RetireClassItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; notification and a scheduled rebind follow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, by updateRegistration in executeBindings.
                return onChangeViewModelMItemLessonEntity((android.databinding.ObservableField<com.qs.main.entity.OutLessonEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemLessonEntity(android.databinding.ObservableField<com.qs.main.entity.OutLessonEntity> ViewModelMItemLessonEntity, int fieldId) {
        // Only BR._all sets bit 0x1; other property ids return false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.qs.main.entity.OutLessonEntity> viewModelMItemLessonEntity = null;
        com.qs.main.entity.OutLessonEntity viewModelMItemLessonEntityGet = null;
        java.lang.String viewModelMItemLessonEntityDate = null;
        com.qs.main.ui.selectcourse.RetireClassItemViewModel viewModel = mViewModel;

        // All three bits fall in mask 0x7, so the outer and inner checks are the same test and any
        // dirty state re-reads the date.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mItemLessonEntity
                    viewModelMItemLessonEntity = viewModel.mItemLessonEntity;
                }
                // Passing null when there is no view model drops the earlier registration in slot
                // 0.
                updateRegistration(0, viewModelMItemLessonEntity);

                if (viewModelMItemLessonEntity != null) {
                    // read viewModel.mItemLessonEntity.get()
                    viewModelMItemLessonEntityGet = viewModelMItemLessonEntity.get();
                }
                // With no view model, no field or a null entity, the date stays null and the
                // TextView is set to empty.
                if (viewModelMItemLessonEntityGet != null) {
                    // read viewModel.mItemLessonEntity.get().getDate()
                    viewModelMItemLessonEntityDate = viewModelMItemLessonEntityGet.getDate();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only mboundView1 is written; the name, time and operate views keep whatever other
            // code sets on them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMItemLessonEntityDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemLessonEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
