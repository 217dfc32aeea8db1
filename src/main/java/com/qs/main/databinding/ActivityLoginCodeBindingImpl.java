/*
 * Keeps a login screen's views in step with a LoginCodeViewModel. Observable fields on the view
 * model drive the text, images, visibility and click handlers of the layout's views, and three
 * EditTexts write their text back into the view model. Each observable is registered in its own
 * slot, numbered 0 to 6, and a change to one sets a matching bit in mDirtyFlags. Bit 0x80 marks a
 * new view model and bit 0x100 a full refresh. setViewModel, invalidateAll and onFieldChange only
 * set bits and ask for a rebind; executeBindings later takes the bits and updates just the views
 * that depend on them, with every read or write of the flags made under the object's lock.
 */
package com.qs.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * The parent class holds the exposed view references, while the six views that only this class
 * needs are kept as private fields here.
 */
public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding {

    /**
     * Stays null because no other layouts are included in this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that have ids but no bound expressions slots 14 and 15 of the
        // 16-entry bindings array, so mapBindings still collects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xieyi, 14);
        sViewsWithIds.put(R.id.yinsi, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private android.databinding.InverseBindingListener etAuthCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etAuthCode's text changes and copies that text into viewModel.mImgAuthCode;
        // nothing happens if the view model or that field is null, so text typed before a view
        // model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mImgAuthCode.get()
            //         is viewModel.mImgAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthCode);
            // localize variables for thread safety
            // viewModel.mImgAuthCode
            android.databinding.ObservableField<java.lang.String> viewModelMImgAuthCode = null;
            // viewModel
            com.qs.main.ui.logincode.LoginCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mImgAuthCode != null
            boolean viewModelMImgAuthCodeJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMImgAuthCode = viewModel.mImgAuthCode;

                viewModelMImgAuthCodeJavaLangObjectNull_1 = (viewModelMImgAuthCode) != (null);
                if (viewModelMImgAuthCodeJavaLangObjectNull_1) {




                    // Setting the field marks slot 5 dirty through onFieldChange, and the next
                    // executeBindings writes the same text back; TextViewBindingAdapter.setText
                    // leaves a view alone when its text already matches, so the round trip does
                    // not loop.
                    viewModelMImgAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etCode into mSMSAuthCode; because that field also drives the delete
        // icon's visibility, typing into etCode can show or hide the icon on the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSMSAuthCode.get()
            //         is viewModel.mSMSAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.mSMSAuthCode != null
            boolean viewModelMSMSAuthCodeJavaLangObjectNull = false;
            // viewModel.mSMSAuthCode
            android.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
            // viewModel
            com.qs.main.ui.logincode.LoginCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSMSAuthCode = viewModel.mSMSAuthCode;

                viewModelMSMSAuthCodeJavaLangObjectNull = (viewModelMSMSAuthCode) != (null);
                if (viewModelMSMSAuthCodeJavaLangObjectNull) {




                    viewModelMSMSAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for etPhone into viewModel.phone, which marks slot 2 with bit 0x4 when set.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.qs.main.ui.logincode.LoginCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array with the views, indexed by
     * their binding positions, and that array feeds the private constructor.
     */
    public ActivityLoginCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots that executeBindings registers and onFieldChange
        // dispatches, numbered 0 to 6.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding-position tag each view carried so that mapBindings could find it.
        this.delete.setTag(null);
        this.etAuthCode.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivAuthCode.setTag(null);
        this.ivPhoneCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPhoneCode.setTag(null);
        // Ties the root view to this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is inside every mask that executeBindings tests, so it alone makes
                // every section run, including the text-watcher setup that only this bit triggers;
                // assigning instead of OR-ing drops narrower bits, which it already covers.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by an observable change that
            // has not been applied yet.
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
        // nothing was set, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.logincode.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.main.ui.logincode.LoginCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 sits in every per-field mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x1c0, 0x180), so a new view model reruns every section, moves all seven
            // registrations to the new model's fields and rebinds every click command.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the value getViewModel returns has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 phoneCode, 1
        // mImageBitmap, 2 phone, 3 mSMSAuthCode, 4 isAgreementChecked, 5 mImgAuthCode, 6 msmHint;
        // any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMImageBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMSMSAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAgreementChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMImgAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMsmHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(android.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
        // Only a whole-value change reported as BR._all, which ObservableField.set sends, marks
        // slot 0 with bit 0x1; any other property id returns false and leaves the flags as they
        // are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMImageBitmap(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelMImageBitmap, int fieldId) {
        // Same rule for slot 1, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule for slot 2, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSMSAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelMSMSAuthCode, int fieldId) {
        // Same rule for slot 3, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreementChecked(android.databinding.ObservableBoolean ViewModelIsAgreementChecked, int fieldId) {
        // Same rule for slot 4, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMImgAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelMImgAuthCode, int fieldId) {
        // Same rule for slot 5, bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsmHint(android.databinding.ObservableField<java.lang.String> ViewModelMsmHint, int fieldId) {
        // Same rule for slot 6, bit 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneCodeGet = null;
        com.qs.main.ui.logincode.LoginCodeViewModel viewModel = mViewModel;
        boolean viewModelMSMSAuthCodeGetJavaLangStringEmptyViewModelMSMSAuthCodeGetViewModelMSMSAuthCodeGetVie = false;
        boolean agreementJavaLangObjectNullBooleanTrueIsAgreement = false;
        android.databinding.ObservableBoolean isAgreementChecked = null;
        android.graphics.Bitmap viewModelMImageBitmapGet = null;
        int viewModelMSMSAuthCodeGetJavaLangStringEmptyViewModelMSMSAuthCodeGetViewModelMSMSAuthCodeGetVieViewINVISIBLEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMImgAuthCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
        java.lang.String viewModelMsmHintGet = null;
        boolean viewModelMImgAuthCodeJavaLangNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
        java.lang.String viewModelMSMSAuthCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelMImageBitmap = null;
        BindingCommand viewModelOnAccountLoginClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsmHint = null;
        BindingCommand viewModelPhoneCodeOnClickCommand = null;
        BindingCommand viewModelOnClearSMSAuthCodeClickCommand = null;
        BindingCommand viewModelOnSendSMSAuthCodeClickCommand = null;
        BindingCommand viewModelOnFinishClickCommand = null;
        BindingCommand viewModelOnSendImageAuthCodeClickCommand = null;
        BindingCommand viewModelOnUserAgreementClickCommand = null;
        java.lang.String viewModelMImgAuthCodeJavaLangObjectNullViewModelMImgAuthCode = null;
        BindingCommand viewModelOnLoginClickCommand = null;
        android.graphics.drawable.Drawable agreementJavaLangObjectNullBooleanTrueIsAgreementMboundView12AndroidDrawableIconLoginChooseTrueMboundView12AndroidDrawableIconLoginChooseFalseMboundView12AndroidDrawableIconLoginChooseFalseMboundView12AndroidDrawableIconLoginChooseTrue = null;

        // 0x1ff covers all nine bits that can be set from outside, so the reads are skipped only
        // when none of them is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a phoneCode change sets 0x1, and 0x1 & 0x181 is nonzero, so this block
            // runs, while 0x1 & 0x184 is zero, so the phone block is skipped; 0x80 and 0x100 are
            // in each mask, so a new view model or a full refresh runs every block.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.phoneCode
                    viewModelPhoneCode = (viewModel != null) ? viewModel.phoneCode : null;
                    // Moves slot 0's listener to the current field object, or drops it when that
                    // field is null, so the field of a replaced view model stops marking this
                    // binding dirty.
                    updateRegistration(0, viewModelPhoneCode);
                    // read viewModel.phoneCode.get()
                    viewModelPhoneCodeGet = (viewModelPhoneCode != null) ? viewModelPhoneCode.get() : null;
            }
            // The commands are plain fields rather than observables, so they are re-read only when
            // the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x180L) != 0) {



                    // read viewModel.onAccountLoginClick
                    viewModelOnAccountLoginClickCommand = ((viewModel != null) ? viewModel.onAccountLoginClick : null);

                    // read viewModel.phoneCodeOnClick
                    viewModelPhoneCodeOnClickCommand = (viewModel != null) ? viewModel.phoneCodeOnClick : null;

                    // read viewModel.onClearSMSAuthCodeClick
                    viewModelOnClearSMSAuthCodeClickCommand = (viewModel != null) ? viewModel.onClearSMSAuthCodeClick : null;

                    // read viewModel.onSendSMSAuthCodeClick
                    viewModelOnSendSMSAuthCodeClickCommand = (viewModel != null) ? viewModel.onSendSMSAuthCodeClick : null;

                    // read viewModel.onFinishClick
                    viewModelOnFinishClickCommand = (viewModel != null) ? viewModel.onFinishClick : null;

                    // read viewModel.onSendImageAuthCodeClick
                    viewModelOnSendImageAuthCodeClickCommand = (viewModel != null) ? viewModel.onSendImageAuthCodeClick : null;

                    // read viewModel.onUserAgreementClick
                    viewModelOnUserAgreementClickCommand = (viewModel != null) ? viewModel.onUserAgreementClick : null;

                    // read viewModel.onLoginClick
                    viewModelOnLoginClickCommand = (viewModel != null) ? viewModel.onLoginClick : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.mImageBitmap
                    viewModelMImageBitmap = (viewModel != null) ? viewModel.mImageBitmap : null;
                    updateRegistration(1, viewModelMImageBitmap);
                    // read viewModel.mImageBitmap.get()
                    viewModelMImageBitmapGet = (viewModelMImageBitmap != null) ? viewModelMImageBitmap.get() : null;


            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = (viewModel != null) ? viewModel.phone : null;
                    updateRegistration(2, viewModelPhone);
                    // read viewModel.phone.get()
                    viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.get() : null;


            }
            // The delete icon becomes INVISIBLE, keeping its layout space, when
            // StringUtils.isEmpty reports the SMS code empty, and VISIBLE otherwise; for example
            // an empty code gives INVISIBLE and "1234" gives VISIBLE.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.mSMSAuthCode
                    viewModelMSMSAuthCode = (viewModel != null) ? viewModel.mSMSAuthCode : null;
                    updateRegistration(3, viewModelMSMSAuthCode);
                    // read viewModel.mSMSAuthCode.get()
                    viewModelMSMSAuthCodeGet = (viewModelMSMSAuthCode != null) ? viewModelMSMSAuthCode.get() : null;
                    // read StringUtils.isEmpty(viewModel.mSMSAuthCode.get())
                    viewModelMSMSAuthCodeGetJavaLangStringEmptyViewModelMSMSAuthCodeGetViewModelMSMSAuthCodeGetVie = StringUtils.isEmpty(viewModelMSMSAuthCodeGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMSMSAuthCodeGetJavaLangStringEmptyViewModelMSMSAuthCodeGetViewModelMSMSAuthCodeGetVie) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read StringUtils.isEmpty(viewModel.mSMSAuthCode.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelMSMSAuthCodeGetJavaLangStringEmptyViewModelMSMSAuthCodeGetViewModelMSMSAuthCodeGetVieViewINVISIBLEViewVISIBLE = ((viewModelMSMSAuthCodeGetJavaLangStringEmptyViewModelMSMSAuthCodeGetViewModelMSMSAuthCodeGetVie) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // A missing view model or field counts as unchecked, so the unchecked drawable is
            // chosen.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.isAgreementChecked
                    isAgreementChecked = (viewModel != null) ? viewModel.isAgreementChecked : null;
                    updateRegistration(4, isAgreementChecked);
                    // read viewModel.isAgreementChecked.get()
                    agreementJavaLangObjectNullBooleanTrueIsAgreement = (isAgreementChecked != null) ? isAgreementChecked.get() : false;

                if((dirtyFlags & 0x190L) != 0) {
                    if(agreementJavaLangObjectNullBooleanTrueIsAgreement) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (isAgreementChecked.get()) ? (@drawable/icon_login_choose_true) : (@drawable/icon_login_choose_false)
                agreementJavaLangObjectNullBooleanTrueIsAgreementMboundView12AndroidDrawableIconLoginChooseTrueMboundView12AndroidDrawableIconLoginChooseFalseMboundView12AndroidDrawableIconLoginChooseFalseMboundView12AndroidDrawableIconLoginChooseTrue = (agreementJavaLangObjectNullBooleanTrueIsAgreement) ? (getDrawableFromResource(mboundView12, R.drawable.icon_login_choose_true)) : (getDrawableFromResource(mboundView12, R.drawable.icon_login_choose_false));
            }
            // The value is read only after a separate null check of the field, so a missing field
            // leaves the text null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.mImgAuthCode
                    viewModelMImgAuthCode = (viewModel != null) ? viewModel.mImgAuthCode : null;
                    updateRegistration(5, viewModelMImgAuthCode);
                    // read viewModel.mImgAuthCode != null
                    viewModelMImgAuthCodeJavaLangNull = ((viewModelMImgAuthCode) != (null));


                    // read viewModel.mImgAuthCode != null ? viewModel.mImgAuthCode.get() : null
                    viewModelMImgAuthCodeJavaLangObjectNullViewModelMImgAuthCode = ((viewModelMImgAuthCodeJavaLangNull) ? (viewModelMImgAuthCode.get()) : null);
            }
            // The hint text goes to mboundView10, the same view that runs the send-SMS command, so
            // the label and its click target are one view.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.msmHint
                    viewModelMsmHint = (viewModel != null) ? viewModel.msmHint : null;
                    updateRegistration(6, viewModelMsmHint);
                    // read viewModel.msmHint.get()
                    viewModelMsmHintGet = (viewModelMsmHint != null) ? viewModelMsmHint.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Two pairs share a command: mboundView1 and mboundView2 both run onFinishClick, and
            // ivPhoneCode and tvPhoneCode both run phoneCodeOnClick.
            ViewAdapter.onClickCommand(this.delete, viewModelOnClearSMSAuthCodeClickCommand, false);
            ViewAdapter.onClickCommand(this.ivAuthCode, viewModelOnSendImageAuthCodeClickCommand, false);
            ViewAdapter.onClickCommand(this.ivPhoneCode, viewModelPhoneCodeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.login, viewModelOnLoginClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnFinishClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnSendSMSAuthCodeClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnUserAgreementClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelOnAccountLoginClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnFinishClickCommand, false);
            ViewAdapter.onClickCommand(this.tvPhoneCode, viewModelPhoneCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Both updates depend only on mSMSAuthCode, so they share its mask and change
            // together.
            this.delete.setVisibility(viewModelMSMSAuthCodeGetJavaLangStringEmptyViewModelMSMSAuthCodeGetViewModelMSMSAuthCodeGetVieViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMSMSAuthCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The bitmap is null when the view model or its mImageBitmap field is missing.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.ivAuthCode, viewModelMImageBitmapGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Shows the agreement state through the view's background, not an image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, agreementJavaLangObjectNullBooleanTrueIsAgreementMboundView12AndroidDrawableIconLoginChooseTrueMboundView12AndroidDrawableIconLoginChooseFalseMboundView12AndroidDrawableIconLoginChooseFalseMboundView12AndroidDrawableIconLoginChooseTrue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthCode, viewModelMImgAuthCodeJavaLangObjectNullViewModelMImgAuthCode);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watchers are attached only on a full refresh, not when the view model changes,
            // because each listener reads mViewModel at the moment it runs and so follows a
            // replaced view model without being attached again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMsmHintGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // phoneCode is the only field behind tvPhoneCode's text; ivPhoneCode shares only its
            // click command.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCodeGet);
        }
    }

}
