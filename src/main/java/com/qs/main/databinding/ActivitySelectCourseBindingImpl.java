/*
 * Connects three header containers of activity_select_course to click commands taken from
 * SelectCourseViewModel. No observable fields are watched, so only setViewModel and invalidateAll
 * set the two-bit dirty mask. executeBindings then rebinds all three clicks whenever either bit is
 * set. Slots 1 to 3 of the bindings array are the click containers, and slots 4 to 8 are id-only
 * views handed to the base class.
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
import com.qs.main.ui.selectcourse.SelectCourseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The three tab headers send onBookingClick, onLineUpClick and onRetireClick.
 */
public class ActivitySelectCourseBindingImpl extends ActivitySelectCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 4);
        sViewsWithIds.put(R.id.booking_course, 5);
        sViewsWithIds.put(R.id.line_up, 6);
        sViewsWithIds.put(R.id.retire_class, 7);
        // The numbers are slots in the bindings array that mapBindings fills; slot 0 is the root
        // and slots 1 to 3 are the bound click containers.
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        this.llBookingCourse.setTag(null);
        this.llLineUp.setTag(null);
        this.llRetireClass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 checks, so a full pass rebinds all three
                // click handlers.
                mDirtyFlags = 0x2L;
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
            setViewModel((SelectCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the model bit; either it or 0x2 makes executeBindings re-read the three
            // commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables no callback can arrive, so a command replaced inside the
        // model is picked up only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCourseViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBookingClick = null;
        BindingCommand viewModelOnLineUpClick = null;
        BindingCommand viewModelOnRetireClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // A null model leaves all three commands null, and they are passed to the
                    // click adapter as null.
                    if (viewModel != null) {
                        viewModelOnBookingClick = viewModel.onBookingClick;
                        viewModelOnLineUpClick = viewModel.onLineUpClick;
                        viewModelOnRetireClick = viewModel.onRetireClick;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each container gets its own command, and the same false flag is passed for all
            // three.
            ViewAdapter.onClickCommand(this.llBookingCourse, viewModelOnBookingClick, false);
            ViewAdapter.onClickCommand(this.llLineUp, viewModelOnLineUpClick, false);
            ViewAdapter.onClickCommand(this.llRetireClass, viewModelOnRetireClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
