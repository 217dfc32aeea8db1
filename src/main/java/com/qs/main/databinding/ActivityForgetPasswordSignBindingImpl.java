/*
 * Binds the forgot-password layout to a ForgetPasswordViewModel in both directions. Seven
 * observable fields (captcha bitmap, phone, SMS code, new password, image code, SMS hint, repeated
 * password) are pushed into views, five click commands are wired, and five inverse listeners copy
 * typed text back into the matching fields. State lives in one dirty-bit mask: bits 0x1–0x40 stand
 * for the seven fields, 0x80 for a new view model and 0x100 for a full invalidation. setViewModel,
 * invalidateAll and onFieldChange set bits and ask for a rebind. executeBindings takes and clears
 * the mask, then refreshes only the views whose bits are set, re-registering for field changes as
 * it goes.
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

public class ActivityForgetPasswordSignBindingImpl extends ActivityForgetPasswordSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title navigation view is mapped by id, into slot 11 of the bindings array. The
        // views in slots 0–10 are located through their binding tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 11);
    }
    /**
     * These bound views are held only by this class; the base binding does not expose them.
     * mboundView7 and mboundView9 are clear icons whose visibility and clicks come from the view
     * model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // two-way binding listeners: write the edited text back into the view model
    private android.databinding.InverseBindingListener etAuthCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each edit of etAuthCode and stores the text in mImgAuthCode. It reads
        // mViewModel at call time, so it keeps working after the view model is swapped without
        // being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewModel.mImgAuthCode.get()
            //         is viewModel.mImgAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthCode);
            // viewModel.mImgAuthCode
            android.databinding.ObservableField<java.lang.String> viewModelMImgAuthCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mImgAuthCode != null
            boolean viewModelMImgAuthCodeJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // The text is stored only if both the view model and its field are non-null; otherwise
            // the edit stays in the view and is not copied anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMImgAuthCode = viewModel.mImgAuthCode;
                viewModelMImgAuthCodeJavaLangObjectNull = (viewModelMImgAuthCode) != (null);
                if (viewModelMImgAuthCodeJavaLangObjectNull) {
                    viewModelMImgAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as the image-code listener, for etCode into mSMSAuthCode. Edits made
        // while no view model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSMSAuthCode.get()
            //         is viewModel.mSMSAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.mSMSAuthCode != null
            boolean viewModelMSMSAuthCodeJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mSMSAuthCode
            android.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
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
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the phone EditText (mboundView1) into viewModel.phone. Setting the field fires
        // onFieldChange slot 1 and a rebind, where setText sees identical text and leaves the view
        // alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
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
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView6 into mNewPassword. The rebind this triggers also recomputes the
        // visibility of the clear icon mboundView7.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewPassword.get()
            //         is viewModel.mNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.mNewPassword != null
            boolean viewModelMNewPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.mNewPassword
            android.databinding.ObservableField<java.lang.String> viewModelMNewPassword = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMNewPassword = viewModel.mNewPassword;
                viewModelMNewPasswordJavaLangObjectNull = (viewModelMNewPassword) != (null);
                if (viewModelMNewPasswordJavaLangObjectNull) {
                    viewModelMNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView8 into mAgainPassword. The rebind this triggers also recomputes the
        // visibility of the clear icon mboundView9.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAgainPassword.get()
            //         is viewModel.mAgainPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel.mAgainPassword != null
            boolean viewModelMAgainPasswordJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAgainPassword
            android.databinding.ObservableField<java.lang.String> viewModelMAgainPassword = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMAgainPassword = viewModel.mAgainPassword;
                viewModelMAgainPasswordJavaLangObjectNull = (viewModelMAgainPassword) != (null);
                if (viewModelMAgainPasswordJavaLangObjectNull) {
                    viewModelMAgainPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array (indices 0–11) with the tagged
     * views and the id-mapped title view. No included layouts are declared.
     */
    public ActivityForgetPasswordSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable-field registration slots; it must match ids 0–6 used by
        // updateRegistration and onFieldChange. The base-class views come from slots 10, 2, 4, 3,
        // 11 and 5.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags used during mapping, so view tags are free for other uses.
        this.btnSubmit.setTag(null);
        this.etAuthCode.setTag(null);
        this.etCode.setTag(null);
        this.ivAuthCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.text.setTag(null);
        // Links the root view to this binding. This must happen before invalidateAll, because
        // invalidateAll schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask becomes exactly the full-rebind bit. Every
                // mask tested in executeBindings contains 0x100, so the next pass re-reads
                // everything and also installs the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes the mask, even if
            // the changed value turns out equal to what is shown.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares. For any other id the object is
        // ignored and false is returned so the caller can tell. A non-ForgetPasswordViewModel
        // object for this id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.forgetpassword.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.main.ui.forgetpassword.ForgetPasswordViewModel ViewModel) {
        // The field is stored before the 0x80 bit is raised, so the scheduled pass reads the new
        // instance. 0x80 is in every block mask except the watcher block, so clicks and all seven
        // fields are re-read, but watchers are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 bitmap, 1
        // phone, 2 SMS code, 3 new password, 4 image code, 5 hint, 6 repeated password. Unknown
        // slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMImageBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMSMSAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMImgAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMsmHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMAgainPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMImageBitmap(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelMImageBitmap, int fieldId) {
        // Each handler marks the bit 1 << slot only for BR._all, which ObservableField sends on
        // set. For example, phone.set(...) reaches slot 1, sets 0x2, and the next pass runs only
        // the 0x182 blocks. Any other fieldId returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSMSAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelMSMSAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelMNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMImgAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelMImgAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. That bit feeds only the text of the SMS-send view, through the 0x1a0
     * blocks.
     */
    private boolean onChangeViewModelMsmHint(android.databinding.ObservableField<java.lang.String> ViewModelMsmHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAgainPassword(android.databinding.ObservableField<java.lang.String> ViewModelMAgainPassword, int fieldId) {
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
        // The mask is read and zeroed in one locked step. A change arriving while views are being
        // updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.onSubmitClick
        BindingCommand viewModelOnSubmitClick = null;
        // viewModel.onSendImageAuthCodeClick
        BindingCommand viewModelOnSendImageAuthCodeClick = null;
        // viewModel.onClearAgainPasswordClick
        BindingCommand viewModelOnClearAgainPasswordClick = null;
        // viewModel.onClearNewPasswordClick
        BindingCommand viewModelOnClearNewPasswordClick = null;
        // viewModel.onSendSMSAuthCodeClick
        BindingCommand viewModelOnSendSMSAuthCodeClick = null;
        // viewModel.mImageBitmap
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelMImageBitmap = null;
        // viewModel.mImageBitmap.get()
        android.graphics.Bitmap viewModelMImageBitmapGet = null;
        // viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.mSMSAuthCode
        android.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
        // viewModel.mSMSAuthCode.get()
        java.lang.String viewModelMSMSAuthCodeGet = null;
        // viewModel.mNewPassword
        android.databinding.ObservableField<java.lang.String> viewModelMNewPassword = null;
        // viewModel.mNewPassword.get()
        java.lang.String viewModelMNewPasswordGet = null;
        // StringUtils.isEmpty(viewModel.mNewPassword.get()) ? View.INVISIBLE : View.VISIBLE
        int viewModelMNewPasswordBooleanEmptyViewModelMNewPasswordGetViewINVISIBLEViewVISIBLE = 0;
        // viewModel.mImgAuthCode
        android.databinding.ObservableField<java.lang.String> viewModelMImgAuthCode = null;
        // viewModel.mImgAuthCode.get()
        java.lang.String viewModelMImgAuthCodeGet = null;
        // viewModel.msmHint
        android.databinding.ObservableField<java.lang.String> viewModelMsmHint = null;
        // viewModel.msmHint.get()
        java.lang.String viewModelMsmHintGet = null;
        // viewModel.mAgainPassword
        android.databinding.ObservableField<java.lang.String> viewModelMAgainPassword = null;
        // viewModel.mAgainPassword.get()
        java.lang.String viewModelMAgainPasswordGet = null;
        // StringUtils.isEmpty(viewModel.mAgainPassword.get()) ? View.INVISIBLE : View.VISIBLE
        int viewModelMAgainPasswordBooleanEmptyViewModelMAgainPasswordGetViewINVISIBLEViewVISIBLE = 0;
        // viewModel
        com.qs.main.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0–8. If none of them is set, nothing is read and every field variable
        // keeps its null or 0 default.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The click commands depend only on the view-model reference, so they are re-read only
            // on 0x80 or 0x100. With a null view model all five stay null and are passed as null
            // to onClickCommand.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClearNewPasswordClick
                        viewModelOnClearNewPasswordClick = viewModel.onClearNewPasswordClick;
                        // read viewModel.onSubmitClick
                        viewModelOnSubmitClick = viewModel.onSubmitClick;
                        // read viewModel.onSendSMSAuthCodeClick
                        viewModelOnSendSMSAuthCodeClick = viewModel.onSendSMSAuthCodeClick;
                        // read viewModel.onSendImageAuthCodeClick
                        viewModelOnSendImageAuthCodeClick = viewModel.onSendImageAuthCodeClick;
                        // read viewModel.onClearAgainPasswordClick
                        viewModelOnClearAgainPasswordClick = viewModel.onClearAgainPasswordClick;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mImageBitmap
                        viewModelMImageBitmap = viewModel.mImageBitmap;
                    }
                    // Moves slot 0's listener to the current bitmap field, or drops it when the
                    // field is null. This must run whenever the view model changes, or changes on
                    // the old field would keep marking this binding dirty.
                    updateRegistration(0, viewModelMImageBitmap);

                    if (viewModelMImageBitmap != null) {
                        // read viewModel.mImageBitmap.get()
                        viewModelMImageBitmapGet = viewModelMImageBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Same registration for slot 1. A null view model or null phone field leaves
                    // viewModelPhoneGet null, and that null is what setText receives.
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSMSAuthCode
                        viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
                    }
                    updateRegistration(2, viewModelMSMSAuthCode);

                    if (viewModelMSMSAuthCode != null) {
                        // read viewModel.mSMSAuthCode.get()
                        viewModelMSMSAuthCodeGet = viewModelMSMSAuthCode.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNewPassword
                        viewModelMNewPassword = viewModel.mNewPassword;
                    }
                    // Re-registers slot 3 before reading, so later edits to mNewPassword mark bit
                    // 0x8 for the same field object that was read here.
                    updateRegistration(3, viewModelMNewPassword);

                    if (viewModelMNewPassword != null) {
                        // read viewModel.mNewPassword.get()
                        viewModelMNewPasswordGet = viewModelMNewPassword.get();
                    }

                    // read StringUtils.isEmpty(viewModel.mNewPassword.get())
                    boolean stringUtilsIsEmptyViewModelMNewPasswordGet = StringUtils.isEmpty(viewModelMNewPasswordGet);
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (stringUtilsIsEmptyViewModelMNewPasswordGet) {
                            // 0x400 and 0x200 record which branch the emptiness test took. They
                            // are set only on this local copy, never on mDirtyFlags.
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }

                    // For example, an empty new password gives INVISIBLE, so the clear icon hides
                    // but keeps its layout space; "abc" gives VISIBLE.
                    viewModelMNewPasswordBooleanEmptyViewModelMNewPasswordGetViewINVISIBLEViewVISIBLE = ((stringUtilsIsEmptyViewModelMNewPasswordGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mImgAuthCode
                        viewModelMImgAuthCode = viewModel.mImgAuthCode;
                    }
                    // Slot 4 backs both etAuthCode's text and the etAuthCode inverse listener, so
                    // the field is read and written through the same object.
                    updateRegistration(4, viewModelMImgAuthCode);

                    if (viewModelMImgAuthCode != null) {
                        // read viewModel.mImgAuthCode.get()
                        viewModelMImgAuthCodeGet = viewModelMImgAuthCode.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msmHint
                        viewModelMsmHint = viewModel.msmHint;
                    }
                    updateRegistration(5, viewModelMsmHint);

                    if (viewModelMsmHint != null) {
                        // read viewModel.msmHint.get()
                        viewModelMsmHintGet = viewModelMsmHint.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAgainPassword
                        viewModelMAgainPassword = viewModel.mAgainPassword;
                    }
                    // Slot 6 registration. The emptiness test below drives the visibility of the
                    // second clear icon, mboundView9.
                    updateRegistration(6, viewModelMAgainPassword);

                    if (viewModelMAgainPassword != null) {
                        // read viewModel.mAgainPassword.get()
                        viewModelMAgainPasswordGet = viewModelMAgainPassword.get();
                    }

                    // read StringUtils.isEmpty(viewModel.mAgainPassword.get())
                    boolean stringUtilsIsEmptyViewModelMAgainPasswordGet = StringUtils.isEmpty(viewModelMAgainPasswordGet);
                    if ((dirtyFlags & 0x1c0L) != 0) {
                        if (stringUtilsIsEmptyViewModelMAgainPasswordGet) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }

                    // Same rule for the repeated password: an empty mAgainPassword hides
                    // mboundView9, and a non-empty one shows it.
                    viewModelMAgainPasswordBooleanEmptyViewModelMAgainPasswordGetViewINVISIBLEViewVISIBLE = ((stringUtilsIsEmptyViewModelMAgainPasswordGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // Attaches the five commands to the submit button, the captcha image, the two clear
            // icons and the SMS-send text view. Each of these runs only when the view model was
            // replaced or on a full invalidation.
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnSubmitClick, false);
            ViewAdapter.onClickCommand(this.ivAuthCode, viewModelOnSendImageAuthCodeClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClearNewPasswordClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnClearAgainPasswordClick, false);
            ViewAdapter.onClickCommand(this.text, viewModelOnSendSMSAuthCodeClick, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text. This keeps a write-back from an inverse listener from resetting the cursor or
            // looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthCode, viewModelMImgAuthCodeGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers are installed only on the full-rebind bit, not on a view-model swap. The
            // listeners look up mViewModel on each change, so one installation per binding is
            // enough.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMSMSAuthCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The captcha bitmap goes into ivAuthCode, the same view that carries the
            // send-image-code click.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.ivAuthCode, viewModelMImageBitmapGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Text and clear-icon visibility share bit set 0x188, so the icon's state always
            // matches the text just written.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMNewPasswordGet);
            this.mboundView7.setVisibility(viewModelMNewPasswordBooleanEmptyViewModelMNewPasswordGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMAgainPasswordGet);
            this.mboundView9.setVisibility(viewModelMAgainPasswordBooleanEmptyViewModelMAgainPasswordGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The SMS hint text is written into the same view that triggers
            // onSendSMSAuthCodeClick.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelMsmHintGet);
        }
    }

}
