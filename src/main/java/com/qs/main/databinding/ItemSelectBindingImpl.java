/*
 * Styles one answer option from a SelectItemViewModel: the option's isCheck flag picks both the
 * TextView's background and its text color. setViewModel and changes to the model's observable
 * mWroksEntity field mark bits in mDirtyFlags and request a rebind. executeBindings then registers
 * on the current mWroksEntity, reads isCheck and writes the background and the color. This binding
 * writes no text into tvAnswer.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.ui.test.SelectItemViewModel;

public class ItemSelectBindingImpl extends ItemSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root llAnswer at 0 and tvAnswer at 1; with sViewsWithIds null, neither
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for mWroksEntity.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.llAnswer.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with 0x1 (mWroksEntity changed) and 0x2 (model
                // replaced) it forms the 0x7 mask tested in executeBindings.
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
            setViewModel((SelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectItemViewModel ViewModel) {
        // A null model is allowed: the next pass finds no entity, treats isCheck as false and
        // applies the unchecked look.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMWroksEntity((ObservableField<GetTestpaperAnswerList.Content.OptionList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMWroksEntity(ObservableField<GetTestpaperAnswerList.Content.OptionList> ViewModelMWroksEntity, int fieldId) {
        // A BR._all notification, which ObservableField.set sends, sets bit 0x1; returning true
        // makes ViewDataBinding request a rebind.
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
            // Copying and clearing the bits under the lock means a change made during the writes
            // below leaves new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorGetColorColorTextColor = 0;
        SelectItemViewModel viewModel = mViewModel;
        Drawable viewModelMWroksEntityIsCheckJavaLangObjectNullBooleanFalseReadBooleanTrueDrawableItemFillblanksBgDrawableItemFillblanksGrayBg = null;
        boolean viewModelMWroksEntityIsCheck = false;
        GetTestpaperAnswerList.Content.OptionList viewModelMWroksEntity = null;
        ObservableField<GetTestpaperAnswerList.Content.OptionList> viewModelMWroksEntity1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mWroksEntity
                    viewModelMWroksEntity1 = viewModel.mWroksEntity;
                }
                // Always called, even with null, so the listener moves off any mWroksEntity
                // watched before and a reused row stops reacting to its old option.
                updateRegistration(0, viewModelMWroksEntity1);


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMWroksEntity1 != null) {
                        // read viewModel.mWroksEntity.get()
                        viewModelMWroksEntity = viewModelMWroksEntity1.get();
                    }


                    if (viewModelMWroksEntity != null) {
                        // read viewModel.mWroksEntity.get().isCheck()
                        viewModelMWroksEntityIsCheck = viewModelMWroksEntity.isCheck();
                    }
                // Bits 0x8 through 0x40 note which branch was taken; they are outside the 0x7 mask
                // and are not used afterwards.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMWroksEntityIsCheck) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.mWroksEntity.get().isCheck()) ? @color/white : @color/textColor4
                    colorGetColorColorTextColor = ((viewModelMWroksEntityIsCheck) ? (getColorFromResource(tvAnswer, R.color.white)) : (getColorFromResource(tvAnswer, R.color.textColor4)));
                    // read (viewModel.mWroksEntity.get().isCheck()) ? @drawable/item_fillblanks_bg : @drawable/item_fillblanks_gray_bg
                    viewModelMWroksEntityIsCheckJavaLangObjectNullBooleanFalseReadBooleanTrueDrawableItemFillblanksBgDrawableItemFillblanksGrayBg = ((viewModelMWroksEntityIsCheck) ? (getDrawableFromResource(tvAnswer, R.drawable.item_fillblanks_bg)) : (getDrawableFromResource(tvAnswer, R.drawable.item_fillblanks_gray_bg)));
                }
        }
        // Example: isCheck true gives item_fillblanks_bg with white text, while false or a missing
        // entity gives item_fillblanks_gray_bg with textColor4; both values are resolved from
        // tvAnswer's resources and written together.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.tvAnswer, viewModelMWroksEntityIsCheckJavaLangObjectNullBooleanFalseReadBooleanTrueDrawableItemFillblanksBgDrawableItemFillblanksGrayBg);
            this.tvAnswer.setTextColor(colorGetColorColorTextColor);
        }
    }

    /**
     * All bits are set at the start, so hasPendingBindings stays true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
