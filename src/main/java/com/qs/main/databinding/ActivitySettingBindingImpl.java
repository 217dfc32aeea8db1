/*
 * Concrete settings binding that keeps one dirty-bit word in step with the view model and the one
 * observable it reads. setViewModel, invalidateAll and the ObservableBoolean change callback each
 * set a bit and request a rebind. executeBindings later takes and clears those bits under the
 * lock. It then updates only the views whose inputs changed: the Switch's checked state from
 * isCourseChecked, and the click commands of the two rows. updateRegistration keeps the change
 * listener attached to whichever ObservableBoolean the current model holds.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.setting.SettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The switch shows viewModel.isCourseChecked; its row sends onCourseNoticeSettingClick.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is looked up by id, into slot 4. Slots 0 to 3 are the tagged views
        // that carry expressions, so mapBindings is asked for 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the isCourseChecked observable that onFieldChange and
        // updateRegistration both refer to.
        super(bindingComponent, root, 1
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 on its own falls within every mask in
                // executeBindings, so all views are rebound.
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
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 tells executeBindings to reread both the click commands and the isCourseChecked
     * reference from the new model.
     */
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCourseChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCourseChecked(android.databinding.ObservableBoolean ViewModelIsCourseChecked, int fieldId) {
        // ObservableBoolean reports a change of its value with BR._all. Any other id is ignored
        // and returns false, so no rebind is requested.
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
            // Taking and clearing the bits in one locked step keeps any change flagged while this
            // pass runs; it stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        BindingCommand viewModelOnCourseNoticeSettingClick = null;
        BindingCommand viewModelOnPasswordChangeClick = null;
        android.databinding.ObservableBoolean viewModelIsCourseChecked = null;
        boolean viewModelIsCourseCheckedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the bits are 0x2, which matches both 0x6 and 0x7, so the
            // commands and the switch are refreshed. After only isCourseChecked changes they are
            // 0x1, which misses 0x6, so the row listeners are left as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelOnCourseNoticeSettingClick = viewModel.onCourseNoticeSettingClick;
                        viewModelOnPasswordChangeClick = viewModel.onPasswordChangeClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        viewModelIsCourseChecked = viewModel.isCourseChecked;
                    }
                    // Re-points listener slot 0 at the current observable. With a null model it
                    // passes null, which removes the listener from the old one.
                    updateRegistration(0, viewModelIsCourseChecked);
                    if (viewModelIsCourseChecked != null) {
                        viewModelIsCourseCheckedGet = viewModelIsCourseChecked.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsCourseCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnCourseNoticeSettingClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPasswordChangeClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCourseChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
