/*
 * Shows profile data from a MyViewModel and attaches its click commands to the avatar and seven
 * text rows of fragment_my. The model's mUserInfoEntity and mThemePhone are observable fields
 * registered in slots 0 and 1. A change in either sets its own dirty bit through onFieldChange,
 * while setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the
 * bits, then uses masks so that each group of views is touched only when its source changed: name,
 * school and avatar for the user entity, one text for the phone, and the click commands for the
 * model.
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
 * Shows the user's avatar, name, school and masked phone; the avatar and each row send their command.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all eleven are located through their binding tags, so no
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root LinearLayout, the avatar ImageView and nine TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding registers: mUserInfoEntity in slot 0
        // and mThemePhone in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0xe, 0xc), so a full
                // invalidation refreshes all views.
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
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.main.ui.my.MyViewModel ViewModel) {
        // Storing the model does not register its fields; that happens in the next executeBindings
        // through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model, so the next pass rereads both observable fields and all
            // seven commands.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own listeners of the viewModel property; the views wait for the
        // rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the user entity field and
        // 1 the phone field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserInfoEntity((android.databinding.ObservableField<com.qs.base.contract.UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMThemePhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoEntity(android.databinding.ObservableField<com.qs.base.contract.UserInfoEntity> ViewModelMUserInfoEntity, int fieldId) {
        // Only fieldId equal to BR._all sets bit 0x1 and returns true, asking for a rebind; any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMThemePhone(android.databinding.ObservableField<java.lang.String> ViewModelMThemePhone, int fieldId) {
        // Same rule as for the user entity, with bit 0x2 for the phone field.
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so that a field change during this pass sets new bits and leads
            // to another pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.qs.base.contract.UserInfoEntity> viewModelMUserInfoEntity = null;
        com.qs.base.contract.UserInfoEntity viewModelMUserInfoEntityGet = null;
        java.lang.String viewModelMUserInfoEntityName = null;
        java.lang.String viewModelMUserInfoEntitySchoolName = null;
        java.lang.String viewModelMUserInfoEntityAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelMThemePhone = null;
        java.lang.String viewModelMThemePhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAvatarClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWorksClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnContractClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnActivityClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFeedbackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAboutClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSettingClick = null;
        com.qs.main.ui.my.MyViewModel viewModel = mViewModel;

        // 0xf is all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is user entity (0x1), model (0x4) and invalidate (0x8); a phone-only change
            // gives 0x2 & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mUserInfoEntity
                    viewModelMUserInfoEntity = viewModel.mUserInfoEntity;
                }
                // Registering in slot 0 moves the listener to the current model's field; with a
                // null model null is passed, which drops the watch on the previous field.
                updateRegistration(0, viewModelMUserInfoEntity);

                if (viewModelMUserInfoEntity != null) {
                    // read viewModel.mUserInfoEntity.get()
                    viewModelMUserInfoEntityGet = viewModelMUserInfoEntity.get();
                }
                // If the field holds null, name, school and avatar all stay null and are still
                // written to the views below.
                if (viewModelMUserInfoEntityGet != null) {
                    // read viewModel.mUserInfoEntity.get().getName()
                    viewModelMUserInfoEntityName = viewModelMUserInfoEntityGet.getName();
                    // read viewModel.mUserInfoEntity.get().getSchoolName()
                    viewModelMUserInfoEntitySchoolName = viewModelMUserInfoEntityGet.getSchoolName();
                    // read viewModel.mUserInfoEntity.get().getAvatar()
                    viewModelMUserInfoEntityAvatar = viewModelMUserInfoEntityGet.getAvatar();
                }
            }
            // 0xe is phone (0x2), model and invalidate, so a change to the user entity alone does
            // not reread the phone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mThemePhone
                    viewModelMThemePhone = viewModel.mThemePhone;
                }
                // Slot 1 tracks the phone field the same way slot 0 tracks the user entity.
                updateRegistration(1, viewModelMThemePhone);

                if (viewModelMThemePhone != null) {
                    // read viewModel.mThemePhone.get()
                    viewModelMThemePhoneGet = viewModelMThemePhone.get();
                }
            }
            // 0xc is model and invalidate only: the commands are plain fields, so observable-field
            // changes never refetch them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onAvatarClick
                    viewModelOnAvatarClick = viewModel.onAvatarClick;
                    // read viewModel.onWorksClick
                    viewModelOnWorksClick = viewModel.onWorksClick;
                    // read viewModel.onContractClick
                    viewModelOnContractClick = viewModel.onContractClick;
                    // read viewModel.onActivityClick
                    viewModelOnActivityClick = viewModel.onActivityClick;
                    // read viewModel.onFeedbackClick
                    viewModelOnFeedbackClick = viewModel.onFeedbackClick;
                    // read viewModel.onAboutClick
                    viewModelOnAboutClick = viewModel.onAboutClick;
                    // read viewModel.onSettingClick
                    viewModelOnSettingClick = viewModel.onSettingClick;
                }
            }
        }
        // Example: only mThemePhone changed, so the flags are 0x2; 0x2 & 0xe is 2, so only
        // mboundView3 gets new text, while the 0xd and 0xc blocks are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is mThemePhone.get(), which is null when the model or the field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMThemePhoneGet);
        }
        // Name and school texts and the avatar update together whenever the user entity, the model
        // or the whole binding is marked.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoEntityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMUserInfoEntitySchoolName);
            // Both drawable arguments are icon_common_head; the avatar string is null when no user
            // entity is present.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMUserInfoEntityAvatar, R.drawable.icon_common_head, R.drawable.icon_common_head);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model every command is null, and null is passed for each of the eight
            // clickable views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAvatarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnWorksClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnContractClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnActivityClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnFeedbackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnAboutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnSettingClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mUserInfoEntity
        flag 1 (0x2L): viewModel.mThemePhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
