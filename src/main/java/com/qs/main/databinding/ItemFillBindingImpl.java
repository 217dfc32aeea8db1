/*
 * Binds an option row's three text views to the observable mWroksEntity field of a
 * FillItemViewModel. setViewModel sets bit 1, a change to the field through slot 0 sets bit 0, and
 * invalidateAll sets bit 2. Any of these bits sends executeBindings down a single path. That path
 * reads the field's current OptionList and writes its sort, option and content strings to tvSort,
 * tvQuestion and tvAnswer.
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
 * Shows the option's sort number, option and content.
 */
public class ItemFillBindingImpl extends ItemFillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llQuestion and llAnswer are located by id at slots 4 and 5. The root is slot 0 and the
        // three text views fill slots 1 to 3, six slots in all.
        sViewsWithIds.put(R.id.llQuestion, 4);
        sViewsWithIds.put(R.id.llAnswer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for mWroksEntity.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // Starts with bit 2, so the first pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask that guards every step of executeBindings.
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
        // Any id other than BR.viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.test.FillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.main.ui.test.FillItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) lies within 0x7, so a new model refreshes all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMWroksEntity((android.databinding.ObservableField<com.qs.main.entity.GetTestpaperAnswerList.Content.OptionList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMWroksEntity(android.databinding.ObservableField<com.qs.main.entity.GetTestpaperAnswerList.Content.OptionList> ViewModelMWroksEntity, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the held OptionList sets bit 0 and
        // schedules a rebind.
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
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.qs.main.entity.GetTestpaperAnswerList.Content.OptionList> viewModelMWroksEntity = null;
        com.qs.main.entity.GetTestpaperAnswerList.Content.OptionList viewModelMWroksEntityGet = null;
        java.lang.String viewModelMWroksEntityOptionSort = null;
        java.lang.String viewModelMWroksEntityOption = null;
        java.lang.String viewModelMWroksEntityOptionContent = null;
        com.qs.main.ui.test.FillItemViewModel viewModel = mViewModel;

        // Every dirty bit leads to the same work: re-register the field and re-read all three
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mWroksEntity
                    viewModelMWroksEntity = viewModel.mWroksEntity;
                }
                // Points slot 0 at the model's current field. With a null model, the slot is
                // unregistered.
                updateRegistration(0, viewModelMWroksEntity);

                if (viewModelMWroksEntity != null) {
                    // read viewModel.mWroksEntity.get()
                    viewModelMWroksEntityGet = viewModelMWroksEntity.get();
                }
                // If the model, the field or its value is null, all three strings stay null and
                // null is passed to each text view.
                if (viewModelMWroksEntityGet != null) {
                    // read viewModel.mWroksEntity.get().getOptionSort()
                    viewModelMWroksEntityOptionSort = viewModelMWroksEntityGet.getOptionSort();
                    // read viewModel.mWroksEntity.get().getOption()
                    viewModelMWroksEntityOption = viewModelMWroksEntityGet.getOption();
                    // read viewModel.mWroksEntity.get().getOptionContent()
                    viewModelMWroksEntityOptionContent = viewModelMWroksEntityGet.getOptionContent();
                }
            }
        }
        // Example: an OptionList whose getOptionSort returns "A" puts "A" in tvSort. tvQuestion
        // and tvAnswer get getOption and getOptionContent in the same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, viewModelMWroksEntityOptionSort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, viewModelMWroksEntityOption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, viewModelMWroksEntityOptionContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mWroksEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
