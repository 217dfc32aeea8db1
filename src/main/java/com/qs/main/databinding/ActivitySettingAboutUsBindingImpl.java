/*
 * Pushes AboutUSViewModel state into the settings rows: four string fields and one boolean are
 * watched as observable local fields 0 to 4, while six click commands are read once per model.
 * Each field change or setViewModel call sets a bit in a seven-bit dirty mask and requests a
 * rebind. executeBindings then takes and clears the mask under the object lock. Each read and view
 * update is guarded by its own bit plus the model bit 0x20 and the full-rebind bit 0x40, so a
 * change to one field touches only its own view.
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
import com.qs.main.ui.aboutus.AboutUSViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Row texts come from the view model's fields; each row sends its command.
 */
public class ActivitySettingAboutUsBindingImpl extends ActivitySettingAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is the only id-only view; slots 0 to 10 hold the bound rows, text views and
        // button.
        sViewsWithIds.put(R.id.qs_title_navi, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;

    public ActivitySettingAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 10 for views with expressions and 11 for the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, registered as 0 mVersion, 1 mNewVersion, 2 isNewVersion, 3
        // mCacheCount and 4 mPhone.
        super(bindingComponent, root, 5
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding after the child tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every guard mask from 0x60 to 0x70, so one pass reads every
                // field and rebinds every view.
                mDirtyFlags = 0x40L;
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
            setViewModel((AboutUSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutUSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x20 is also in every guard mask, so a new model re-reads all fields,
            // re-registers each observable to the new model's instance and rebinds the six clicks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // matches one observable field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMNewVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNewVersion((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMCacheCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVersion(android.databinding.ObservableField<java.lang.String> ViewModelMVersion, int fieldId) {
        // Only BR._all counts as a change; each handler sets its own bit, from 0x1 to 0x10 in
        // field order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewVersion(android.databinding.ObservableField<java.lang.String> ViewModelMNewVersion, int fieldId) {
        // Sets 0x2, which only the 0x62 guards test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewVersion(android.databinding.ObservableBoolean ViewModelIsNewVersion, int fieldId) {
        // Sets 0x4, which guards only the visibility of the new-version text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCacheCount(android.databinding.ObservableField<java.lang.String> ViewModelMCacheCount, int fieldId) {
        // Sets 0x8, guarding only the cache-count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(android.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        // Sets 0x10, guarding only the phone text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUSViewModel viewModel = mViewModel;
        BindingCommand viewModelOnVersionUpdateClick = null;
        BindingCommand viewModelOnVersionIntroduceClick = null;
        BindingCommand viewModelOnClearCacheClick = null;
        BindingCommand viewModelOnAgreementClick = null;
        BindingCommand viewModelOnPrivateClick = null;
        BindingCommand viewModelOnLogoutClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelMVersion = null;
        java.lang.String viewModelMVersionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNewVersion = null;
        java.lang.String viewModelMNewVersionGet = null;
        android.databinding.ObservableBoolean viewModelIsNewVersion = null;
        boolean viewModelIsNewVersionGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMCacheCount = null;
        java.lang.String viewModelMCacheCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        java.lang.String viewModelMPhoneGet = null;

        // 0x7f covers all seven bits; a zero mask skips every read and every view update.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are plain fields, not observables, so they are read only for a new model or
            // a full rebind (0x60) and are never refreshed by a field change.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelOnVersionUpdateClick = viewModel.onVersionUpdateClick;
                        viewModelOnVersionIntroduceClick = viewModel.onVersionIntroduceClick;
                        viewModelOnClearCacheClick = viewModel.onClearCacheClick;
                        viewModelOnAgreementClick = viewModel.onAgreementClick;
                        viewModelOnPrivateClick = viewModel.onPrivateClick;
                        viewModelOnLogoutClick = viewModel.onLogoutClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelMVersion = viewModel.mVersion;
                    }
                    // Registration runs even when the field is null, which drops the listener on
                    // the previous model's field.
                    updateRegistration(0, viewModelMVersion);
                    if (viewModelMVersion != null) {
                        // A null model or field leaves the text null, and the row then shows
                        // empty.
                        viewModelMVersionGet = viewModelMVersion.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelMNewVersion = viewModel.mNewVersion;
                    }
                    updateRegistration(1, viewModelMNewVersion);
                    if (viewModelMNewVersion != null) {
                        viewModelMNewVersionGet = viewModelMNewVersion.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelIsNewVersion = viewModel.isNewVersion;
                    }
                    updateRegistration(2, viewModelIsNewVersion);
                    if (viewModelIsNewVersion != null) {
                        // A null isNewVersion keeps this false, which hides the new-version text.
                        viewModelIsNewVersionGet = viewModelIsNewVersion.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelMCacheCount = viewModel.mCacheCount;
                    }
                    updateRegistration(3, viewModelMCacheCount);
                    if (viewModelMCacheCount != null) {
                        viewModelMCacheCountGet = viewModelMCacheCount.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelMPhone = viewModel.mPhone;
                    }
                    updateRegistration(4, viewModelMPhone);
                    if (viewModelMPhone != null) {
                        viewModelMPhoneGet = viewModelMPhone.get();
                    }
            }
        }
        // Example: if only mVersion changed the mask is 0x1; 0x1 & 0x61 is non-zero while 0x62,
        // 0x64, 0x68, 0x70 and 0x60 all give zero, so only the version text is set.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMVersionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // mboundView3 gets its string here and its visibility below from isNewVersion; each is
            // updated on its own bit.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMNewVersionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // When isNewVersion is false the text is GONE whatever mNewVersion holds.
            this.mboundView3.setVisibility(viewModelIsNewVersionGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The cache count and phone strings are shown as given, with no formatting here.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMCacheCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMPhoneGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Six views each get their own command, rebound only on a model change or full rebind;
            // a null model passes null commands.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnVersionUpdateClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnVersionIntroduceClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClearCacheClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnAgreementClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnPrivateClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnLogoutClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mVersion
        flag 1 (0x2L): viewModel.mNewVersion
        flag 2 (0x4L): viewModel.isNewVersion
        flag 3 (0x8L): viewModel.mCacheCount
        flag 4 (0x10L): viewModel.mPhone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
