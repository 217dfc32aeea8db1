/*
 * Fills a course-message row from a CourseMessageItemViewModel. The entry's creation time goes to
 * the title, its content to one text view and its read state to an indicator view's visibility,
 * while its notice type plus the model's skip text and click command drive a fourth text view. Two
 * observable fields of the model are watched through local field slots. A change to either field,
 * a new model or a full invalidation sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes and writes only
 * the groups of values whose bits are set.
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
import com.qs.main.ui.msg.CourseMessageItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemCourseMessageBindingImpl extends ItemCourseMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Without an id map, mapBindings locates the five views by their binding tags in the layout
     * rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemCourseMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.mItemEntity and slot 1 watches
        // viewModel.mSkipText, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Every bound view, title included, has its tag cleared after mapping, and the root is
        // then tagged with this binding so bind on that view returns this instance.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in each of the masks 0xd, 0xe and 0xc that executeBindings tests,
                // so a full invalidation recomputes and rewrites every view.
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
            setViewModel((CourseMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CourseMessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so a new model, or null, forces every value to
            // be re-read. It also re-registers both observable slots and re-attaches the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the cast
        // matches the field kept in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemEntity((ObservableField<MessageEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMSkipText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(ObservableField<MessageEntity.ItemEntity> ViewModelMItemEntity, int fieldId) {
        // Only BR._all counts, the id an ObservableField sends from set(); any other property id
        // returns false, and then no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // An entry change marks only 0x1, which is part of mask 0xd alone, so the
                    // entry-derived values are rewritten while the skip text and click command are
                    // left as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSkipText(ObservableField<String> ViewModelMSkipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new skip text marks only 0x2, which falls in mask 0xe alone, so only the
                    // skip view's text is rewritten.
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
        // These defaults reach the views when the model, its field or the entry is null. isRead 0
        // makes the indicator VISIBLE, noticeType 0 makes the skip view GONE, and content and time
        // become null text.
        int viewModelMItemEntityIsRead = 0;
        int viewModelMItemEntityNoticeType = 0;
        String viewModelMSkipTextGet = null;
        String viewModelMItemEntityContent = null;
        boolean viewModelMItemEntityIsReadInt0 = false;
        int viewModelMItemEntityIsReadInt0ViewVISIBLEViewINVISIBLE = 0;
        CourseMessageItemViewModel viewModel = mViewModel;
        boolean viewModelMItemEntityNoticeTypeInt6 = false;
        boolean viewModelMItemEntityNoticeTypeInt5Or6 = false;
        int viewModelMItemEntityNoticeTypeInt5Or6ViewVISIBLEViewGONE = 0;
        MessageEntity.ItemEntity viewModelMItemEntityGet = null;
        String viewModelMItemEntityCreateTime = null;
        boolean viewModelMItemEntityNoticeTypeInt5 = false;
        ObservableField<MessageEntity.ItemEntity> viewModelMItemEntity = null;
        BindingCommand viewModelOnItemClick = null;
        ObservableField<String> viewModelMSkipText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the entry field (0x1), a new model (0x4) and full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity = viewModel.mItemEntity;
                }
                // Points observable slot 0 at the current field and drops any listener on a
                // previous one; passing null leaves the slot unwatched.
                updateRegistration(0, viewModelMItemEntity);

                if (viewModelMItemEntity != null) {
                    // read viewModel.mItemEntity.get()
                    viewModelMItemEntityGet = viewModelMItemEntity.get();
                }

                if (viewModelMItemEntityGet != null) {
                    // read viewModel.mItemEntity.get().isRead
                    viewModelMItemEntityIsRead = viewModelMItemEntityGet.getIsRead();
                    // read viewModel.mItemEntity.get().noticeType
                    viewModelMItemEntityNoticeType = viewModelMItemEntityGet.getNoticeType();
                    // read viewModel.mItemEntity.get().content
                    viewModelMItemEntityContent = viewModelMItemEntityGet.getContent();
                    // read viewModel.mItemEntity.get().createTime
                    viewModelMItemEntityCreateTime = viewModelMItemEntityGet.getCreateTime();
                }

                // read viewModel.mItemEntity.get().isRead == 0
                viewModelMItemEntityIsReadInt0 = (viewModelMItemEntityIsRead) == (0);
                // read viewModel.mItemEntity.get().noticeType == 5
                viewModelMItemEntityNoticeTypeInt5 = (viewModelMItemEntityNoticeType) == (5);
                // These bits go into the local copy only and record which branch each condition
                // took; 0x100 is tested below to decide whether noticeType 6 must be checked.
                if(viewModelMItemEntityIsReadInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(viewModelMItemEntityNoticeTypeInt5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.mItemEntity.get().isRead == 0 ? View.VISIBLE : View.INVISIBLE
                viewModelMItemEntityIsReadInt0ViewVISIBLEViewINVISIBLE = ((viewModelMItemEntityIsReadInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mSkipText
                    viewModelMSkipText = viewModel.mSkipText;
                }
                // Slot 1 is re-pointed the same way, so a set on the new skip text field reaches
                // onFieldChange with localFieldId 1.
                updateRegistration(1, viewModelMSkipText);

                if (viewModelMSkipText != null) {
                    // read viewModel.mSkipText.get()
                    viewModelMSkipTextGet = viewModelMSkipText.get();
                }
            }
            // onItemClick is not observable, so it is re-read only for a new model or a full
            // invalidation, mask 0xc.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
        }
        // 0x100 is set only when noticeType is not 5, so the check for 6 is made only then. Type 6
        // gives true here and a VISIBLE skip view, while type 3 gives false and GONE.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.mItemEntity.get().noticeType == 6
            viewModelMItemEntityNoticeTypeInt6 = (viewModelMItemEntityNoticeType) == (6);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read noticeType == 5 ? true : noticeType == 6
            viewModelMItemEntityNoticeTypeInt5Or6 = ((viewModelMItemEntityNoticeTypeInt5) ? (true) : (viewModelMItemEntityNoticeTypeInt6));
            if(viewModelMItemEntityNoticeTypeInt5Or6) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // the skip link is shown only for notice types 5 and 6
            viewModelMItemEntityNoticeTypeInt5Or6ViewVISIBLEViewGONE = ((viewModelMItemEntityNoticeTypeInt5Or6) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A read entry (isRead 1) makes the indicator INVISIBLE, which keeps its space,
            // whereas the skip view uses GONE and gives its space up.
            this.mboundView2.setVisibility(viewModelMItemEntityIsReadInt0ViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMItemEntityContent);
            this.mboundView4.setVisibility(viewModelMItemEntityNoticeTypeInt5Or6ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, viewModelMItemEntityCreateTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This view takes its visibility from the entry and its text from the skip field in
            // separate blocks, so either can change without the other being rewritten.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMSkipTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Binds the model's onItemClick command to clicks on the skip view; with a null model
            // a null command is passed.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel.mSkipText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mItemEntity.get().isRead == 0 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.mItemEntity.get().isRead == 0 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): noticeType == 5 ? true : noticeType == 6 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): noticeType == 5 ? true : noticeType == 6 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): noticeType == 5 ? true : noticeType == 6
        flag 9 (0x200L): noticeType == 5 ? true : noticeType == 6
    flag mapping end*/
}
