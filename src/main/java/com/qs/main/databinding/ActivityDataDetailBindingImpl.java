/*
 * Keeps the detail screen's views in step with a DataDetailViewModel through a bit set of dirty
 * flags. setViewModel and the two observable callbacks each set one bit and ask for a rebind.
 * executeBindings later takes and clears all bits under the lock, then redraws only what the set
 * bits reach. The title comes from videoEntity and the directions text from videoCent, while the
 * back and translate clicks go to the image and the inner layout. The constructor ends with
 * invalidateAll, so the first pass sets every view.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.detail.DataDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Title from viewModel.videoEntity, directions from viewModel.videoCent; back and translate clicks.
 */
public class ActivityDataDetailBindingImpl extends ActivityDataDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots in the array mapBindings
        // fills: 5 for the video player and 6 for the check box, after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nice_video_player, 5);
        sViewsWithIds.put(R.id.check, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityDataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 entries, indexed as the binding tags
        // and sViewsWithIds say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, matching registration slots 0 (videoEntity) and
        // 1 (videoCent).
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[6]
            , (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so earlier bits, including the all-ones start value,
                // are dropped; 0x8 alone passes every mask in executeBindings.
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
            setViewModel((DataDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model rereads both observables
            // and rebinds both click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument of the updateRegistration calls in
                // executeBindings.
                return onChangeViewModelVideoEntity((android.databinding.ObservableField<com.qs.base.entity.VideoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoCent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoEntity(android.databinding.ObservableField<com.qs.base.entity.VideoEntity> ViewModelVideoEntity, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark the title
        // dirty; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoCent(android.databinding.ObservableField<java.lang.String> ViewModelVideoCent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set raises a fresh bit and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelBackClick = null;
        BindingCommand viewModelTranslateClick = null;
        android.databinding.ObservableField<com.qs.base.entity.VideoEntity> viewModelVideoEntity = null;
        com.qs.base.entity.VideoEntity viewModelVideoEntityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVideoCent = null;
        java.lang.String viewModelVideoCentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelBackClick = viewModel.backClick;
                        viewModelTranslateClick = viewModel.translateClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelVideoEntity = viewModel.videoEntity;
                    }
                    // Moves the slot-0 listener to the current field; passing null when the view
                    // model is null drops the old listener.
                    updateRegistration(0, viewModelVideoEntity);
                    if (viewModelVideoEntity != null) {
                        viewModelVideoEntityGet = viewModelVideoEntity.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelVideoCent = viewModel.videoCent;
                    }
                    updateRegistration(1, viewModelVideoCent);
                    if (viewModelVideoCent != null) {
                        viewModelVideoCentGet = viewModelVideoCent.get();
                    }
            }
        }
        // Example: videoCent.set(...) sets only 0x2. Since 0x2 & 0xd is 0, the title stays; 0x2 &
        // 0xe is not 0, so only the directions text is redrawn; and 0x2 & 0xc is 0, so the click
        // commands are not rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null field or entity gives null title text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelVideoEntityGet != null ? viewModelVideoEntityGet.getTitle() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelVideoCentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The commands are read from the view model's fields, not watched, so replacing
            // backClick or translateClick after binding has no effect until setViewModel or
            // invalidateAll runs again.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelTranslateClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoEntity
        flag 1 (0x2L): viewModel.videoCent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
