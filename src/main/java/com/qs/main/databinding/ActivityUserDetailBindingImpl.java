/*
 * Concrete user-detail binding that drives a column of profile rows from one UserDetailViewModel.
 * Each of its 15 observable fields has a local field id n and a dirty bit 1 << n. A change
 * callback sets that bit, setViewModel sets 0x8000 and invalidateAll sets 0x10000. executeBindings
 * takes the bits under the lock and refreshes only the views whose mask they hit. Twelve string
 * fields fill text views and the avatar URL fills a circular image. Two SpannableString fields set
 * hints on four views, and thirteen click commands are attached when the model changes.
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
import com.qs.main.ui.userdetail.UserDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Each row's value comes from its view-model field; required rows show a hint while empty.
 */
public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id, in slot 27. Slots 0 to 26 are the tagged views with
        // expressions, giving the 28 slots asked of mapBindings.
        sViewsWithIds.put(R.id.qs_title_navi, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Judging by which command and field executeBindings gives each view, they come in pairs of a
     * clickable LinearLayout and a TextView showing a value, 4 with 5 up to 24 with 25. View 1
     * takes the avatar command, 2 is the avatar image and 3 shows mSchool. View 26, a Button,
     * takes the submit command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.Button mboundView26;

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 local fields, ids 0 to 14, in the order onFieldChange lists them; each id is also the
        // bit position of that field's dirty flag.
        super(bindingComponent, root, 15
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.Button) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass with a bit that every mask includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10000) is part of every mask below, since each includes 0x18000. A
                // full refresh therefore rereads all fields and re-attaches all commands.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any of the 17 bits is set, including right after construction until
                // the first pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException, and
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is also in every mask, because a new model means every field
            // reference and command may differ.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // super.requestRebind schedules a pass rather than running one, so a new model and several
        // field changes in quick succession are merged into a single executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id back to that field's handler; an unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked, but each id is registered in executeBindings only with
                // the field of the matching type.
                return onChangeViewModelMAvatarUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMSchool((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMChineseName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMGender((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMIDCardNO((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMDateBirth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMEnglishName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMNativePlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMWeiXin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMQQ((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMEducationBackground((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMClickSelectTrue((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 14 :
                return onChangeViewModelMClickInputTrue((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAvatarUrl(android.databinding.ObservableField<java.lang.String> ViewModelMAvatarUrl, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks bit 0 (0x1); other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSchool(android.databinding.ObservableField<java.lang.String> ViewModelMSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMChineseName(android.databinding.ObservableField<java.lang.String> ViewModelMChineseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGender(android.databinding.ObservableField<java.lang.String> ViewModelMGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler follows one rule: field id n sets bit 1 << n. For example, mIDCardNO, id 4,
     * sets 1 << 4 = 0x10.
     */
    private boolean onChangeViewModelMIDCardNO(android.databinding.ObservableField<java.lang.String> ViewModelMIDCardNO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDateBirth(android.databinding.ObservableField<java.lang.String> ViewModelMDateBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(android.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEnglishName(android.databinding.ObservableField<java.lang.String> ViewModelMEnglishName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * mNativePlace, id 8, sets 1 << 8 = 0x100, which its mask 0x18100 tests.
     */
    private boolean onChangeViewModelMNativePlace(android.databinding.ObservableField<java.lang.String> ViewModelMNativePlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmail(android.databinding.ObservableField<java.lang.String> ViewModelMEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWeiXin(android.databinding.ObservableField<java.lang.String> ViewModelMWeiXin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * mQQ, id 11, sets 1 << 11 = 0x800, which is tested by mask 0x18800.
     */
    private boolean onChangeViewModelMQQ(android.databinding.ObservableField<java.lang.String> ViewModelMQQ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEducationBackground(android.databinding.ObservableField<java.lang.String> ViewModelMEducationBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * mClickSelectTrue uses bit 13 (0x2000), which appears only in mask 0x1a000, so its change
     * rewrites just the two hints that share it.
     */
    private boolean onChangeViewModelMClickSelectTrue(android.databinding.ObservableField<android.text.SpannableString> ViewModelMClickSelectTrue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) feeds mask 0x1c000, the hints of the text views at 5 and 9.
     */
    private boolean onChangeViewModelMClickInputTrue(android.databinding.ObservableField<android.text.SpannableString> ViewModelMClickInputTrue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit that a change callback sets during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy of the model is used for the whole pass. A setViewModel during it also sets
        // bit 15, so the next pass picks up the new model.
        UserDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelOnAvatarClick = null;
        BindingCommand viewModelOnChineseNameClick = null;
        BindingCommand viewModelOnGenderClick = null;
        BindingCommand viewModelOnIDCardClick = null;
        BindingCommand viewModelOnDateBirthClick = null;
        BindingCommand viewModelOnPhoneClick = null;
        BindingCommand viewModelOnEnglishNameClick = null;
        BindingCommand viewModelOnNativePlaceClick = null;
        BindingCommand viewModelOnEmailClick = null;
        BindingCommand viewModelOnWeiXinClick = null;
        BindingCommand viewModelOnQQClick = null;
        BindingCommand viewModelOnEducationBackgroundClick = null;
        BindingCommand viewModelOnSubmitClick = null;
        // Every value starts null, and null is what each view is given when the model is null:
        // text, hints, image URL and commands alike.
        android.databinding.ObservableField<java.lang.String> viewModelMAvatarUrl = null;
        java.lang.String viewModelMAvatarUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMSchool = null;
        java.lang.String viewModelMSchoolGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMChineseName = null;
        java.lang.String viewModelMChineseNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMGender = null;
        java.lang.String viewModelMGenderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMIDCardNO = null;
        java.lang.String viewModelMIDCardNOGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDateBirth = null;
        java.lang.String viewModelMDateBirthGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        java.lang.String viewModelMPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEnglishName = null;
        java.lang.String viewModelMEnglishNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNativePlace = null;
        java.lang.String viewModelMNativePlaceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
        java.lang.String viewModelMEmailGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMWeiXin = null;
        java.lang.String viewModelMWeiXinGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMQQ = null;
        java.lang.String viewModelMQQGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEducationBackground = null;
        java.lang.String viewModelMEducationBackgroundGet = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelMClickSelectTrue = null;
        android.text.SpannableString viewModelMClickSelectTrueGet = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelMClickInputTrue = null;
        android.text.SpannableString viewModelMClickInputTrueGet = null;

        // 0x1ffff covers all 17 bits, so this block runs if anything at all is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Commands are read only when bit 15 or 16 is set (mask 0x18000); a field change alone
            // never rereads them.
            if ((dirtyFlags & 0x18000L) != 0) {
                    if (viewModel != null) {
                        viewModelOnAvatarClick = viewModel.onAvatarClick;
                        viewModelOnChineseNameClick = viewModel.onChineseNameClick;
                        viewModelOnGenderClick = viewModel.onGenderClick;
                        viewModelOnIDCardClick = viewModel.onIDCardClick;
                        viewModelOnDateBirthClick = viewModel.onDateBirthClick;
                        viewModelOnPhoneClick = viewModel.onPhoneClick;
                        viewModelOnEnglishNameClick = viewModel.onEnglishNameClick;
                        viewModelOnNativePlaceClick = viewModel.onNativePlaceClick;
                        viewModelOnEmailClick = viewModel.onEmailClick;
                        viewModelOnWeiXinClick = viewModel.onWeiXinClick;
                        viewModelOnQQClick = viewModel.onQQClick;
                        viewModelOnEducationBackgroundClick = viewModel.onEducationBackgroundClick;
                        viewModelOnSubmitClick = viewModel.onSubmitClick;
                    }
            }
            // Each field block's mask is 0x18000 plus that field's own bit. For mAvatarUrl it is
            // 0x18001, so the block runs for a new model, a full refresh or an mAvatarUrl change.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        viewModelMAvatarUrl = viewModel.mAvatarUrl;
                    }
                    // Registers slot 0 on the current observable, replacing any listener on a
                    // previous model's field. Null removes it, which happens when the model is
                    // null.
                    updateRegistration(0, viewModelMAvatarUrl);
                    if (viewModelMAvatarUrl != null) {
                        viewModelMAvatarUrlGet = viewModelMAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        viewModelMSchool = viewModel.mSchool;
                    }
                    // mSchool is the one text value with no row command of its own; its value goes
                    // to view 3.
                    updateRegistration(1, viewModelMSchool);
                    if (viewModelMSchool != null) {
                        viewModelMSchoolGet = viewModelMSchool.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        viewModelMChineseName = viewModel.mChineseName;
                    }
                    updateRegistration(2, viewModelMChineseName);
                    if (viewModelMChineseName != null) {
                        viewModelMChineseNameGet = viewModelMChineseName.get();
                    }
            }
            // mGender's text goes to view 7, which also takes the mClickSelectTrue hint, so its
            // text and its hint are refreshed by different bits.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        viewModelMGender = viewModel.mGender;
                    }
                    updateRegistration(3, viewModelMGender);
                    if (viewModelMGender != null) {
                        viewModelMGenderGet = viewModelMGender.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        viewModelMIDCardNO = viewModel.mIDCardNO;
                    }
                    updateRegistration(4, viewModelMIDCardNO);
                    if (viewModelMIDCardNO != null) {
                        viewModelMIDCardNOGet = viewModelMIDCardNO.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        viewModelMDateBirth = viewModel.mDateBirth;
                    }
                    updateRegistration(5, viewModelMDateBirth);
                    if (viewModelMDateBirth != null) {
                        viewModelMDateBirthGet = viewModelMDateBirth.get();
                    }
            }
            // Example: mPhone.set(...) calls onChangeViewModelMPhone, which sets 0x40. 0x40 &
            // 0x18040 is non-zero, so only this block and the matching setText on view 13 run;
            // every other field mask misses.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        viewModelMPhone = viewModel.mPhone;
                    }
                    updateRegistration(6, viewModelMPhone);
                    if (viewModelMPhone != null) {
                        viewModelMPhoneGet = viewModelMPhone.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        viewModelMEnglishName = viewModel.mEnglishName;
                    }
                    updateRegistration(7, viewModelMEnglishName);
                    if (viewModelMEnglishName != null) {
                        viewModelMEnglishNameGet = viewModelMEnglishName.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        viewModelMNativePlace = viewModel.mNativePlace;
                    }
                    updateRegistration(8, viewModelMNativePlace);
                    if (viewModelMNativePlace != null) {
                        viewModelMNativePlaceGet = viewModelMNativePlace.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        viewModelMEmail = viewModel.mEmail;
                    }
                    updateRegistration(9, viewModelMEmail);
                    if (viewModelMEmail != null) {
                        viewModelMEmailGet = viewModelMEmail.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        viewModelMWeiXin = viewModel.mWeiXin;
                    }
                    updateRegistration(10, viewModelMWeiXin);
                    if (viewModelMWeiXin != null) {
                        viewModelMWeiXinGet = viewModelMWeiXin.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        viewModelMQQ = viewModel.mQQ;
                    }
                    updateRegistration(11, viewModelMQQ);
                    if (viewModelMQQ != null) {
                        viewModelMQQGet = viewModelMQQ.get();
                    }
            }
            // mEducationBackground uses bit 12 (0x1000), so its mask is 0x18000 | 0x1000 =
            // 0x19000.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        viewModelMEducationBackground = viewModel.mEducationBackground;
                    }
                    updateRegistration(12, viewModelMEducationBackground);
                    if (viewModelMEducationBackground != null) {
                        viewModelMEducationBackgroundGet = viewModelMEducationBackground.get();
                    }
            }
            // For bit 13 the mask is 0x18000 | 0x2000 = 0x1a000, and for bit 14 it is 0x18000 |
            // 0x4000 = 0x1c000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        viewModelMClickSelectTrue = viewModel.mClickSelectTrue;
                    }
                    updateRegistration(13, viewModelMClickSelectTrue);
                    if (viewModelMClickSelectTrue != null) {
                        viewModelMClickSelectTrueGet = viewModelMClickSelectTrue.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        viewModelMClickInputTrue = viewModel.mClickInputTrue;
                    }
                    updateRegistration(14, viewModelMClickInputTrue);
                    // A field holding null gives a null hint, the same as a null model.
                    if (viewModelMClickInputTrue != null) {
                        viewModelMClickInputTrueGet = viewModelMClickInputTrue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The same drawable is passed as both resource arguments. When the model is null the
            // URL argument is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView2, viewModelMAvatarUrlGet, R.drawable.icon_common_head, R.drawable.icon_common_head);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Each setText here uses the same mask as the block that read its value, so a view is
            // written only in a pass that reread its field.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMSchoolGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMChineseNameGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMGenderGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMIDCardNOGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelMDateBirthGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMPhoneGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelMEnglishNameGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelMNativePlaceGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelMEmailGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelMWeiXinGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelMQQGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelMEducationBackgroundGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // One SpannableString serves as the hint for views 7 and 11, and the mClickInputTrue
            // value below serves views 5 and 9. The other text views get no hint from this
            // binding.
            this.mboundView7.setHint(viewModelMClickSelectTrueGet);
            this.mboundView11.setHint(viewModelMClickSelectTrueGet);
        }
        // Example: after mClickInputTrue.set(...) the bits are 0x4000. 0x4000 & 0x1c000 is
        // non-zero, while 0x4000 & 0x18004 and 0x4000 & 0x18010 are zero. So the hints of views 5
        // and 9 change while their text stays as it is.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.mboundView5.setHint(viewModelMClickInputTrueGet);
            this.mboundView9.setHint(viewModelMClickInputTrueGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Every onClickCommand call gets false as its third argument. These calls run only
            // when the model is replaced or fully refreshed, not on field changes.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAvatarClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnChineseNameClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnGenderClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnIDCardClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnDateBirthClick, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnPhoneClick, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelOnEnglishNameClick, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelOnNativePlaceClick, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelOnEmailClick, false);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelOnWeiXinClick, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelOnQQClick, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelOnEducationBackgroundClick, false);
            // The button at 26 takes onSubmitClick, the last of the thirteen commands read above.
            ViewAdapter.onClickCommand(this.mboundView26, viewModelOnSubmitClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAvatarUrl
        flag 1 (0x2L): viewModel.mSchool
        flag 2 (0x4L): viewModel.mChineseName
        flag 3 (0x8L): viewModel.mGender
        flag 4 (0x10L): viewModel.mIDCardNO
        flag 5 (0x20L): viewModel.mDateBirth
        flag 6 (0x40L): viewModel.mPhone
        flag 7 (0x80L): viewModel.mEnglishName
        flag 8 (0x100L): viewModel.mNativePlace
        flag 9 (0x200L): viewModel.mEmail
        flag 10 (0x400L): viewModel.mWeiXin
        flag 11 (0x800L): viewModel.mQQ
        flag 12 (0x1000L): viewModel.mEducationBackground
        flag 13 (0x2000L): viewModel.mClickSelectTrue
        flag 14 (0x4000L): viewModel.mClickInputTrue
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
