/*
 * Generated data-binding class for the new-password screen, linking a NewPasswordViewModel to a
 * phone text view, two password fields with show/hide eye icons, an error text and a submit
 * button. Changes from the view model's observable fields raise bits in mDirtyFlags and schedule a
 * rebind. executeBindings then reads only the groups whose bits are set and pushes the values into
 * the views. Four inverse listeners, attached once after a full invalidation, copy typed text back
 * into the matching fields. The submit button's background also depends on both password fields,
 * so it is recomputed whenever either one changes.
 */
package com.qs.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;

public class ActivityNewPasswordSignBindingImpl extends ActivityNewPasswordSignBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id into slots 8 to 10 of
        // the bindings array. Slots 0 to 7 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 8);
        sViewsWithIds.put(R.id.qs_title_navi, 9);
        sViewsWithIds.put(R.id.tv1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.phone; its text is also copied back into that field through
     * phoneandroidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Password entry: its text, input type and eye icon all follow viewModel.password and
     * viewModel.isShowPassword.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Eye icon for the first password field. It runs showPasswordOnClick and is hidden while the
     * password is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Confirm-password entry, handled the same way as mboundView2 but driven by againPassword and
     * isShowAgainPassword.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Eye icon for the confirm field. It runs showAgainPasswordOnClick and is hidden while
     * againPassword is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows viewModel.errorMsg, with its text copied back into that field as well.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after the phone view's text changes. With no view model, or a null phone field, the
        // new text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.qs.main.ui.newpassword.NewPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            // mViewModel is read once into a local, so both checks and the write use the same
            // object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x2 and
                    // schedules a rebind. The repeat setText in executeBindings finds the text
                    // unchanged.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the first password field's text into viewModel.password, skipping the write when
        // the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.qs.main.ui.newpassword.NewPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener againPasswordEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the confirm field's text into viewModel.againPassword, with the same null guards
        // as the other listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.againPassword.get()
            //         is viewModel.againPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.againPassword
            android.databinding.ObservableField<java.lang.String> viewModelAgainPassword = null;
            // viewModel
            com.qs.main.ui.newpassword.NewPasswordViewModel viewModel = mViewModel;
            // viewModel.againPassword != null
            boolean viewModelAgainPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAgainPassword = viewModel.againPassword;

                viewModelAgainPasswordJavaLangObjectNull = (viewModelAgainPassword) != (null);
                if (viewModelAgainPasswordJavaLangObjectNull) {




                    viewModelAgainPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener errorMsgandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the error view's text into viewModel.errorMsg. Because executeBindings also sets
        // that text from errorMsg, a value written here comes straight back unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMsg.get()
            //         is viewModel.errorMsg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorMsg != null
            boolean viewModelErrorMsgJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.newpassword.NewPasswordViewModel viewModel = mViewModel;
            // viewModel.errorMsg
            android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelErrorMsg = viewModel.errorMsg;

                viewModelErrorMsgJavaLangObjectNull = (viewModelErrorMsg) != (null);
                if (viewModelErrorMsgJavaLangObjectNull) {




                    viewModelErrorMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills an 11-slot array, one slot per
     * tagged or id-listed view in the layout.
     */
    public ActivityNewPasswordSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding registers on, matching
        // localFieldId 0 to 5 in onFieldChange. Slots 7, 9, 10 and 8 are the views the base class
        // exposes publicly.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags do not
        // remain on the views once the binding is built.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings fills every
        // view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. Every mask in executeBindings includes 0x80, so this
     * one bit forces every group to be recomputed and every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, so this reports true even before the constructor's
        // invalidateAll. There are no included child bindings, so only this class's own flags
        // count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows the variable
     * is not part of this layout, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.newpassword.NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every read group except the text-watcher group, so a new view model
     * refreshes all values but leaves the watchers already attached.
     */
    @Override
    public void setViewModel(@Nullable com.qs.main.ui.newpassword.NewPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding's own @Bindable viewModel property about the change,
        // separately from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument given to updateRegistration in executeBindings: 0
     * isShowAgainPassword, 1 phone, 2 password, 3 isShowPassword, 4 againPassword, 5 errorMsg.
     * Returning true asks the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAgainPassword((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowPassword((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAgainPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which the observable's set reports) sets a dirty bit.
     * Any other fieldId returns false and triggers no rebind.
     */
    private boolean onChangeViewModelIsShowAgainPassword(android.databinding.ObservableBoolean ViewModelIsShowAgainPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a phone change to bit 0x2, which only the phone text group (mask 0xc2) reads.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the first password group and, through mask 0xd4, the submit button
     * background.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the first field's input type and eye drawable through mask 0xc8.
     */
    private boolean onChangeViewModelIsShowPassword(android.databinding.ObservableBoolean ViewModelIsShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the confirm group (0xd0) and also the submit background through 0xd4.
     */
    private boolean onChangeViewModelAgainPassword(android.databinding.ObservableField<java.lang.String> ViewModelAgainPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only refreshes the error text (mask 0xe0).
     */
    private boolean onChangeViewModelErrorMsg(android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests dirtyFlags against a mask made of its source bit plus 0x40 (view model
     * replaced) and 0x80 (full invalidation). Values are computed first and written to views only
     * afterwards, so a group whose bits are clear leaves its views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A field change that arrives during this
        // pass sets new bits and brings on another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsShowAgainPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.qs.main.ui.newpassword.NewPasswordViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSubmitClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowAgainPasswordOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowPasswordOnClick = null;
        boolean viewModelIsShowAgainPasswordGet = false;
        int viewModelIsShowAgainPasswordInputType = 0;
        android.graphics.drawable.Drawable viewModelIsShowAgainPasswordDrawable = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        boolean javaStringIsNoEmptyViewModelPasswordGet = false;
        int javaStringIsNoEmptyViewModelPasswordGetVisibility = 0;
        android.databinding.ObservableBoolean viewModelIsShowPassword = null;
        boolean viewModelIsShowPasswordGet = false;
        int viewModelIsShowPasswordInputType = 0;
        android.graphics.drawable.Drawable viewModelIsShowPasswordDrawable = null;
        android.databinding.ObservableField<java.lang.String> viewModelAgainPassword = null;
        java.lang.String viewModelAgainPasswordGet = null;
        boolean javaStringIsNoEmptyViewModelAgainPasswordGet = false;
        int javaStringIsNoEmptyViewModelAgainPasswordGetVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelErrorMsgGet = null;
        boolean javaStringIsNoEmptyViewModelPasswordGetJavaStringIsNoEmptyViewModelAgainPasswordGetBooleanFalse = false;
        android.graphics.drawable.Drawable btnSubmitBackground = null;

        // 0xff covers the eight source bits. Bits above 0x80 are set only on the local copy
        // further down, to record which side of a condition was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are read only when the view model itself changes, because they are plain
            // fields and not observables.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OnSubmitClickCommand
                        viewModelOnSubmitClickCommand = viewModel.OnSubmitClickCommand;
                        // read viewModel.showAgainPasswordOnClick
                        viewModelShowAgainPasswordOnClick = viewModel.showAgainPasswordOnClick;
                        // read viewModel.showPasswordOnClick
                        viewModelShowPasswordOnClick = viewModel.showPasswordOnClick;
                    }
            }
            // Example: isShowAgainPassword changes, so dirtyFlags is 0x1 and 0x1 & 0xc1 is not
            // zero. Only this group and the write at the matching 0xc1 block run.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowAgainPassword
                        viewModelIsShowAgainPassword = viewModel.isShowAgainPassword;
                    }
                    // Moves listener slot 0 onto the current observable. A null value leaves the
                    // slot unregistered, and the default false then shows the confirm field
                    // masked.
                    updateRegistration(0, viewModelIsShowAgainPassword);


                    if (viewModelIsShowAgainPassword != null) {
                        // read viewModel.isShowAgainPassword.get()
                        viewModelIsShowAgainPasswordGet = viewModelIsShowAgainPassword.get();
                    }
                // Records which way the condition went. Of all these branch bits, only 0x200 is
                // tested again later in this method.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsShowAgainPasswordGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isShowAgainPassword.get() ? visible password : hidden password
                    viewModelIsShowAgainPasswordInputType = ((viewModelIsShowAgainPasswordGet) ? (android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
                    // read viewModel.isShowAgainPassword.get() ? @drawable/password_display : @drawable/password_hide
                    viewModelIsShowAgainPasswordDrawable = ((viewModelIsShowAgainPasswordGet) ? (getDrawableFromResource(mboundView5, R.drawable.password_display)) : (getDrawableFromResource(mboundView5, R.drawable.password_hide)));
            }
            // With no view model or a null phone field, viewModelPhoneGet stays null and the phone
            // view is given null text.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // The mask also holds 0x10 because this group's result feeds the submit background,
            // which depends on both password fields.
            if ((dirtyFlags & 0xd4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }


                    // read StringUtils.isNoEmpty(viewModel.password.get())
                    javaStringIsNoEmptyViewModelPasswordGet = me.goldze.mvvmhabit.utils.StringUtils.isNoEmpty(viewModelPasswordGet);
                // Bit 0x200 (password non-empty) makes the later block re-read againPassword. That
                // is needed when only the password changed and the confirm group above was
                // skipped.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(javaStringIsNoEmptyViewModelPasswordGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(javaStringIsNoEmptyViewModelPasswordGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // INVISIBLE rather than GONE, so the eye icon keeps its space while the password
                // is empty.
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read StringUtils.isNoEmpty(viewModel.password.get()) ? View.VISIBLE : View.INVISIBLE
                        javaStringIsNoEmptyViewModelPasswordGetVisibility = ((javaStringIsNoEmptyViewModelPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // Same pattern as the confirm group. True chooses TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // and the password_display icon, false chooses a masked text type and password_hide.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowPassword
                        viewModelIsShowPassword = viewModel.isShowPassword;
                    }
                    updateRegistration(3, viewModelIsShowPassword);


                    if (viewModelIsShowPassword != null) {
                        // read viewModel.isShowPassword.get()
                        viewModelIsShowPasswordGet = viewModelIsShowPassword.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsShowPasswordGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isShowPassword.get() ? visible password : hidden password
                    viewModelIsShowPasswordInputType = ((viewModelIsShowPasswordGet) ? (android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
                    // read viewModel.isShowPassword.get() ? @drawable/password_display : @drawable/password_hide
                    viewModelIsShowPasswordDrawable = ((viewModelIsShowPasswordGet) ? (getDrawableFromResource(mboundView3, R.drawable.password_display)) : (getDrawableFromResource(mboundView3, R.drawable.password_hide)));
            }
            // Computes the confirm value and its emptiness, used for the eye icon's visibility and
            // for the submit background.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.againPassword
                        viewModelAgainPassword = viewModel.againPassword;
                    }
                    updateRegistration(4, viewModelAgainPassword);


                    if (viewModelAgainPassword != null) {
                        // read viewModel.againPassword.get()
                        viewModelAgainPasswordGet = viewModelAgainPassword.get();
                    }


                    // read StringUtils.isNoEmpty(viewModel.againPassword.get())
                    javaStringIsNoEmptyViewModelAgainPasswordGet = me.goldze.mvvmhabit.utils.StringUtils.isNoEmpty(viewModelAgainPasswordGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(javaStringIsNoEmptyViewModelAgainPasswordGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read StringUtils.isNoEmpty(viewModel.againPassword.get()) ? View.VISIBLE : View.INVISIBLE
                    javaStringIsNoEmptyViewModelAgainPasswordGetVisibility = ((javaStringIsNoEmptyViewModelAgainPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Reads errorMsg only for display; nothing else is derived from it.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.errorMsg;
                    }
                    updateRegistration(5, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {


                // Example: password changes to "abc" while againPassword is unchanged, so
                // dirtyFlags is 0x4 and the 0xd0 group was skipped. The password check sets 0x200,
                // and this block reads againPassword so the background test below has its current
                // value.
                if (viewModel != null) {
                    // read viewModel.againPassword
                    viewModelAgainPassword = viewModel.againPassword;
                }
                updateRegistration(4, viewModelAgainPassword);


                if (viewModelAgainPassword != null) {
                    // read viewModel.againPassword.get()
                    viewModelAgainPasswordGet = viewModelAgainPassword.get();
                }


                // read StringUtils.isNoEmpty(viewModel.againPassword.get())
                javaStringIsNoEmptyViewModelAgainPasswordGet = me.goldze.mvvmhabit.utils.StringUtils.isNoEmpty(viewModelAgainPasswordGet);
            // Repeats the branch record for the confirm value read just above; as with the other
            // branch bits, nothing later tests these.
            if((dirtyFlags & 0xd0L) != 0) {
                if(javaStringIsNoEmptyViewModelAgainPasswordGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // If the password is empty, the result is false without looking at againPassword. Example:
        // password "abc" and againPassword "" give false and the gray background, and both filled
        // give the blue one.
        if ((dirtyFlags & 0xd4L) != 0) {

                // read StringUtils.isNoEmpty(viewModel.password.get()) ? StringUtils.isNoEmpty(viewModel.againPassword.get()) : false
                javaStringIsNoEmptyViewModelPasswordGetJavaStringIsNoEmptyViewModelAgainPasswordGetBooleanFalse = ((javaStringIsNoEmptyViewModelPasswordGet) ? (javaStringIsNoEmptyViewModelAgainPasswordGet) : (false));
            // Bits 0x200000 and 0x100000 record the combined result only in the local flags.
            if((dirtyFlags & 0xd4L) != 0) {
                if(javaStringIsNoEmptyViewModelPasswordGetJavaStringIsNoEmptyViewModelAgainPasswordGetBooleanFalse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // both passwords filled ? @drawable/sign_view_bg_blue_28 : @drawable/sign_view_bg_gray_28
                btnSubmitBackground = ((javaStringIsNoEmptyViewModelPasswordGetJavaStringIsNoEmptyViewModelAgainPasswordGetBooleanFalse) ? (getDrawableFromResource(btnSubmit, R.drawable.sign_view_bg_blue_28)) : (getDrawableFromResource(btnSubmit, R.drawable.sign_view_bg_gray_28)));
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds the view model's commands to clicks on the submit button and the two eye
            // icons, passing false for the adapter's third argument. Runs only when the view model
            // is replaced or everything is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnSubmitClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelShowPasswordOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelShowAgainPasswordOnClick, false);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // Runs when either password changes, so the button background follows the combined
            // check computed above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, btnSubmitBackground);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // updates that came from the inverse listener do not rewrite the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers call the inverse listeners after each text change. They are attached
            // only under 0x80, which is set by the constructor and by invalidateAll and not by
            // setViewModel.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, againPasswordEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorMsgandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {

                // Input type is set before the text in the 0xc4 block below, so a show/hide toggle
                // and a text refresh in the same pass both apply.
                this.mboundView2.setInputType(viewModelIsShowPasswordInputType);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIsShowPasswordDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
            // Shows the first eye icon only while StringUtils.isNoEmpty is true for the password.
            this.mboundView3.setVisibility(javaStringIsNoEmptyViewModelPasswordGetVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {

                // Switches the confirm field between visible and masked input from the
                // isShowAgainPassword value read above.
                this.mboundView4.setInputType(viewModelIsShowAgainPasswordInputType);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIsShowAgainPasswordDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAgainPasswordGet);
            // Hides the confirm eye icon while againPassword is empty, using the value from the
            // 0xd0 group.
            this.mboundView5.setVisibility(javaStringIsNoEmptyViewModelAgainPasswordGetVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null errorMsg field or a null view model gives null text here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorMsgGet);
        }
    }
}
