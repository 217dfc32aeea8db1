/*
 * Binds the password-login layout to a LoginLinkeViewModel through a 64-bit set of dirty flags.
 * Bits 0 to 4 mark one of the five observable fields as changed, bit 5 marks a new view model and
 * bit 6 marks the first pass. Changes arrive through onFieldChange or setViewModel, which set bits
 * and ask for a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views whose mask matches. Text typed into the phone and password boxes flows
 * back through the two inverse listeners into the view model's fields.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.loginlinke.LoginLinkeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Password login: phone and password bound both ways, the area code, the password eye, the
 * agreement tick and the links to the code login and the forgotten password.
 */
public class ActivityLoginLinkeBindingImpl extends ActivityLoginLinkeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions; they take slots 12 and 13 of the 14-slot
        // bindings array and are handed to the superclass as xieyi and yinsi.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xieyi, 12);
        sViewsWithIds.put(R.id.yinsi, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Runs when the phone box's text changes and copies the new text into viewModel.phone; the
     * text is dropped when no view model or no phone field is set. The set notifies the field's
     * listeners, which marks flag 0x1 and rebinds the same text back.
     * TextViewBindingAdapter.setText leaves the view alone when the text is equal, so the round
     * trip stops there.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            LoginLinkeViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            if ((viewModel) != (null)) {
                viewModelPhone = viewModel.phone;
                if ((viewModelPhone) != (null)) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path for the password box, writing into viewModel.password, which then
     * marks flag 0x4.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            LoginLinkeViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.password;
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginLinkeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 14 slots: tagged views go in by their tag, and
        // the two id-only views go in at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLinkeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked observable fields, local ids 0 to 4 in the same order as the
        // flag bits.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings read to locate each view.
        this.delete.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.eye.setTag(null);
        this.ivPhoneCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPhoneCode.setTag(null);
        // Ties the binding to the root view so that DataBindingUtil.getBinding can find it later;
        // the invalidateAll that follows schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 6, replacing the all-ones value the field starts with. Every mask in
        // executeBindings includes 0x40, so this one bit makes every field be read again and every
        // view be written. It is also the only bit that installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock matches the one
            // used by every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not set. A value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LoginLinkeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginLinkeViewModel ViewModel) {
        // Bit 5 is part of every field mask. A new view model therefore makes the next pass
        // re-read all five fields, move their registrations and rewire the click commands. The
        // text watchers are not reinstalled, because they read mViewModel at change time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 phone, 1
        // phoneCode, 2 password, 3 isShowPassword, 4 isAgreementChecked. Returning true makes the
        // superclass request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowPassword((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsAgreementChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only a whole-object change marks the flag, that is BR._all, which is what set on an
        // ObservableField reports; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(android.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPassword(android.databinding.ObservableBoolean ViewModelIsShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreementChecked(android.databinding.ObservableBoolean ViewModelIsAgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginLinkeViewModel viewModel = mViewModel;
        // Every value starts as null or false, and that is what the views get when no view model
        // is set: empty texts, a masked password with the hide icon, an unticked agreement and no
        // click commands.
        BindingCommand viewModelOnFinishClick = null;
        BindingCommand viewModelPhoneCodeOnClick = null;
        BindingCommand viewModelClearPhoneOnClick = null;
        BindingCommand viewModelShowPasswordOnClick = null;
        BindingCommand viewModelOnLoginClick = null;
        BindingCommand viewModelForgetpasswordOnClick = null;
        BindingCommand viewModelAuthcodeLoginOnClick = null;
        BindingCommand viewModelOnUserAgreementClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
        java.lang.String viewModelPhoneCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableBoolean viewModelIsShowPassword = null;
        boolean viewModelIsShowPasswordGet = false;
        android.databinding.ObservableBoolean viewModelIsAgreementChecked = null;
        boolean viewModelIsAgreementCheckedGet = false;

        // 0x7f covers all seven bits. Inside, each mask pairs a field's own bit with 0x60, so a
        // new view model or the first pass reads every field. Example: typing into the phone box
        // leaves 0x1 set; 0x1 & 0x61 is non-zero, so phone is read, while 0x1 & 0x60 is zero and
        // the commands are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelOnFinishClick = viewModel.onFinishClick;
                        viewModelPhoneCodeOnClick = viewModel.phoneCodeOnClick;
                        viewModelClearPhoneOnClick = viewModel.clearPhoneOnClick;
                        viewModelShowPasswordOnClick = viewModel.showPasswordOnClick;
                        viewModelOnLoginClick = viewModel.onLoginClick;
                        viewModelForgetpasswordOnClick = viewModel.forgetpasswordOnClick;
                        viewModelAuthcodeLoginOnClick = viewModel.authcodeLoginOnClick;
                        viewModelOnUserAgreementClick = viewModel.onUserAgreementClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves the listener in slot 0 onto the current phone field and drops the one
                    // on a previous view model's field; when the field is null it only
                    // unregisters.
                    updateRegistration(0, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelPhoneCode = viewModel.phoneCode;
                    }
                    updateRegistration(1, viewModelPhoneCode);
                    if (viewModelPhoneCode != null) {
                        viewModelPhoneCodeGet = viewModelPhoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelIsShowPassword = viewModel.isShowPassword;
                    }
                    updateRegistration(3, viewModelIsShowPassword);
                    if (viewModelIsShowPassword != null) {
                        viewModelIsShowPasswordGet = viewModelIsShowPassword.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelIsAgreementChecked = viewModel.isAgreementChecked;
                    }
                    updateRegistration(4, viewModelIsAgreementChecked);
                    if (viewModelIsAgreementChecked != null) {
                        viewModelIsAgreementCheckedGet = viewModelIsAgreementChecked.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
            // The clear button shows only while StringUtils.isEmpty reports the phone text as
            // non-empty; INVISIBLE keeps its space in the layout.
            this.delete.setVisibility(me.goldze.mvvmhabit.utils.StringUtils.isEmpty(viewModelPhoneGet) ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // When isShowPassword is true the password shows as plain text with the display icon;
            // when false it is masked and shows the hide icon.
            this.etPassword.setInputType(viewModelIsShowPasswordGet ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eye, viewModelIsShowPasswordGet ? getDrawableFromResource(eye, R.drawable.password_display) : getDrawableFromResource(eye, R.drawable.password_hide));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The agreement tick is drawn as the view's background, chosen by isAgreementChecked.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, viewModelIsAgreementCheckedGet ? getDrawableFromResource(mboundView11, R.drawable.icon_login_choose_true) : getDrawableFromResource(mboundView11, R.drawable.icon_login_choose_false));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The commands are rewired only when bit 5 or 6 is set, because they are plain fields
            // that nothing observes. tvPhoneCode and ivPhoneCode share phoneCodeOnClick, so either
            // view runs the same command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnFinishClick, false);
            ViewAdapter.onClickCommand(this.tvPhoneCode, viewModelPhoneCodeOnClick, false);
            ViewAdapter.onClickCommand(this.ivPhoneCode, viewModelPhoneCodeOnClick, false);
            ViewAdapter.onClickCommand(this.delete, viewModelClearPhoneOnClick, false);
            ViewAdapter.onClickCommand(this.eye, viewModelShowPasswordOnClick, false);
            ViewAdapter.onClickCommand(this.login, viewModelOnLoginClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelForgetpasswordOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelAuthcodeLoginOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelOnUserAgreementClick, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers go in once, on the first pass only. They look up mViewModel when the
            // text changes, so a later view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.phoneCode
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.isShowPassword
        flag 4 (0x10L): viewModel.isAgreementChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
