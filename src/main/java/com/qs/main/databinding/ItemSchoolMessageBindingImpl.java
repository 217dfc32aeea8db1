/*
 * Fills one school-message row from a SchoolMessageItemViewModel. The title, createTime and
 * content strings go into three TextViews, and an extra View is visible only while the message's
 * isRead value is 0. setViewModel and changes to the model's observable mItemEntity field set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes those bits, registers on the
 * current mItemEntity, reads the entity and writes all four views together. Because registration
 * happens inside executeBindings, a newly assigned mItemEntity object is only listened to after a
 * rebind has run.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.entity.MessageEntity;
import com.qs.main.ui.msg.SchoolMessageItemViewModel;

public class ItemSchoolMessageBindingImpl extends ItemSchoolMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views with no public field: slot 3 is the marker whose visibility follows isRead, and slot 4
     * shows the content text.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemSchoolMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, then time, title, the marker view and the
        // content TextView; sViewsWithIds is null, so no slot is looked up by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSchoolMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, index 0, which holds mItemEntity.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.layout_2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 (mItemEntity changed) and 0x2
                // (model replaced) it makes up the 0x7 mask that executeBindings tests.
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
            setViewModel((SchoolMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SchoolMessageItemViewModel ViewModel) {
        // Sets bit 0x2 so the next pass rereads everything from the new model; a null model writes
        // null texts and makes the marker visible, because isRead then stays 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of the viewModel property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemEntity((ObservableField<MessageEntity.ItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(ObservableField<MessageEntity.ItemEntity> ViewModelMItemEntity, int fieldId) {
        // Only a whole-object change (BR._all, as sent by ObservableField.set) marks bit 0x1;
        // returning true makes ViewDataBinding request a rebind.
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
            // Bits are copied and cleared under the lock, so a change that arrives while the views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolMessageItemViewModel viewModel = mViewModel;
        boolean viewModelMItemEntityIsReadJavaLangObjectNullWViewModelMItemEntityInt0Visible = false;
        java.lang.String viewModelMItemEntityGetContent = null;
        java.lang.String viewModelMItemEntityTitle = null;
        java.lang.String viewModelMItemEntityCreateTime = null;
        int viewModelMItemEntityIsReadJavaLangObjectNullWViewModelMItemEntityIsReadViewVISIBLEViewINVISIBLEViewModelMItemEntityIsRead = 0;
        int viewModelMItemEntityIsRead = 0;
        MessageEntity.ItemEntity viewModelMItemEntityGet = null;
        ObservableField<MessageEntity.ItemEntity> viewModelMItemEntity1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity1 = viewModel.mItemEntity;
                }
                // Runs even when the model or its field is null, which drops the listener on any
                // mItemEntity watched before, so an old entity can no longer mark this row dirty.
                updateRegistration(0, viewModelMItemEntity1);


                // Repeats the outer mask test, so it is always true at this point.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMItemEntity1 != null) {
                        // read viewModel.mItemEntity.get()
                        viewModelMItemEntityGet = viewModelMItemEntity1.get();
                    }


                    // A null entity leaves all three strings null and isRead at 0.
                    if (viewModelMItemEntityGet != null) {
                        // read viewModel.mItemEntity.get().getTitle()
                        viewModelMItemEntityTitle = viewModelMItemEntityGet.getTitle();
                        // read viewModel.mItemEntity.get().getCreateTime()
                        viewModelMItemEntityCreateTime = viewModelMItemEntityGet.getCreateTime();
                        // read viewModel.mItemEntity.get().getIsRead()
                        viewModelMItemEntityIsRead = viewModelMItemEntityGet.getIsRead();
                        // read viewModel.mItemEntity.get().getContent()
                        viewModelMItemEntityGetContent = viewModelMItemEntityGet.getContent();
                    }


                    // read (viewModel.mItemEntity.get().getIsRead()) == (0)
                    viewModelMItemEntityIsReadJavaLangObjectNullWViewModelMItemEntityInt0Visible = ((viewModelMItemEntityIsRead) == (0));
                // Bits 0x10 and 0x8 record which branch of the visibility choice was taken; they
                // lie outside the 0x7 mask and are not read again in this method.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMItemEntityIsReadJavaLangObjectNullWViewModelMItemEntityInt0Visible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read (viewModel.mItemEntity.get().getIsRead()) == (0) ? View.VISIBLE : View.INVISIBLE
                    viewModelMItemEntityIsReadJavaLangObjectNullWViewModelMItemEntityIsReadViewVISIBLEViewINVISIBLEViewModelMItemEntityIsRead = ((viewModelMItemEntityIsReadJavaLangObjectNullWViewModelMItemEntityInt0Visible) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // Example: an entity with isRead 1 gives INVISIBLE, so the marker keeps its space in the
        // row but is not drawn, while isRead 0 or no entity gives VISIBLE; all four views are
        // written whenever any of bits 0x1, 0x2 or 0x4 was set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelMItemEntityIsReadJavaLangObjectNullWViewModelMItemEntityIsReadViewVISIBLEViewINVISIBLEViewModelMItemEntityIsRead);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMItemEntityGetContent);
            TextViewBindingAdapter.setText(this.time, viewModelMItemEntityCreateTime);
            TextViewBindingAdapter.setText(this.title, viewModelMItemEntityTitle);
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
