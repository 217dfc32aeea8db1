/*
 * Binds the feedback screen both ways: executeBindings copies viewModel.mFeedback into the edit
 * text and hooks the button to OnSubmitClickCommand, while an inverse listener copies each user
 * edit back into mFeedback. Dirty bits from setViewModel, the mFeedback callback and invalidateAll
 * decide which of these steps a pass runs. The text watcher is installed only on an invalidateAll
 * pass, which the constructor starts.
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
import com.qs.main.ui.feedback.FeedbackViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The text box is bound both ways to viewModel.mFeedback; the button sends OnSubmitClickCommand.
 */
public class ActivityFeedbackUserBindingImpl extends ActivityFeedbackUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Runs on each text change of the edit text once the watcher is set. It writes the current
     * text into mFeedback, and does nothing if the view model or the field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            FeedbackViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelMFeedback = null;
            if ((viewModel) != (null)) {
                viewModelMFeedback = viewModel.mFeedback;
                if ((viewModelMFeedback) != (null)) {
                    // This set fires onChangeViewModelMFeedback, which marks bit 0x1 and rebinds.
                    // On the next pass, setText leaves the view alone when the text already
                    // matches, so the round trip stops there.
                    viewModelMFeedback.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: tagged views 0 to 2, plus the title bar at 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched observable: mFeedback in registration slot 0.
        super(bindingComponent, root, 1
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone sets the text, the command and the watcher, and drops any earlier
                // bits.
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
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in masks 0x6 and 0x7 but not 0x4, so a new view model rebinds the text and
            // the command without adding a second watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFeedback((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFeedback(android.databinding.ObservableField<java.lang.String> ViewModelMFeedback, int fieldId) {
        // Only BR._all, sent when the whole value is set, marks the text dirty.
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
            // Taken and cleared under the lock, so an edit made during the pass sets a new bit and
            // forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        BindingCommand viewModelOnSubmitClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMFeedback = null;
        java.lang.String viewModelMFeedbackGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelOnSubmitClickCommand = viewModel.OnSubmitClickCommand;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        viewModelMFeedback = viewModel.mFeedback;
                    }
                    // Moves the slot-0 listener to the current mFeedback, or drops it when there
                    // is none.
                    updateRegistration(0, viewModelMFeedback);
                    if (viewModelMFeedback != null) {
                        viewModelMFeedbackGet = viewModelMFeedback.get();
                    }
            }
        }
        // Example: the user types "ok" and the inverse listener sets mFeedback, so bit 0x1
        // follows. Since 0x1 & 0x7 is not 0, setText runs with "ok"; 0x1 & 0x6 and 0x1 & 0x4 are
        // 0, so the command and the watcher stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMFeedbackGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSubmitClickCommand, false);
        }
        // Only the invalidateAll bit adds the watcher, so it is set once, in the constructor's
        // first pass, unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFeedback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
