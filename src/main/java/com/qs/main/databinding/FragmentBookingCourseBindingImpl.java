/*
 * Keeps the booking-course fragment's views in step with a BookingCourseViewModel through a
 * bitmask of pending changes. setViewModel sets one bit, invalidateAll sets another, and changes
 * to four observable members come back through onFieldChange by their registration slot and each
 * set their own bit. executeBindings takes and clears the mask under the lock, re-reads only the
 * model members whose branch mask overlaps it, and re-registers their observers. It then writes
 * only the affected views. Every branch mask includes the viewModel bit 0x10 and the full-rebind
 * bit 0x20, so a new model or invalidateAll rewrites everything.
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
 * Shows dateStr and the contract-course count, sends the day arrows and the confirm button, and
 * shows the slot list or the no-data text by isVisibility.
 */
public class FragmentBookingCourseBindingImpl extends FragmentBookingCourseBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by id and stored in slots 8 to 12 of the
     * bindings array. Tagged bound views take slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.textHint, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.botText, 11);
        sViewsWithIds.put(R.id.botText2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy into a 13-slot array, one slot per view named in the
     * tags or in sViewsWithIds.
     */
    public FragmentBookingCourseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBookingCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one registration slot for each observed member: dateStr,
        // observableList, isVisibility and courseNumber. The array slots follow in the order the
        // superclass constructor's view parameters expect.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so the views' tags are
        // free again.
        this.mboundView0.setTag(null);
        this.timeLeft.setTag(null);
        this.time.setTag(null);
        this.timeRight.setTag(null);
        this.list.setTag(null);
        this.nodata.setTag(null);
        this.botText1.setTag(null);
        this.affirm.setTag(null);
        // Ties this binding to the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Without this, nothing is marked dirty and no view would show model data until a later
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 alone satisfies every branch mask in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and again after any
            // later setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.selectcourse.BookingCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.main.ui.selectcourse.BookingCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every branch mask, so the next pass re-reads every member of the new
            // model, or nulls when the model is null.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true return
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.main.ui.selectcourse.BookingCourseItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateStr(android.databinding.ObservableField<java.lang.String> ViewModelDateStr, int fieldId) {
        // Only BR._all, which a whole-field change reports, marks dateStr dirty. Other ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.main.ui.selectcourse.BookingCourseItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change marks bit 0x2, which re-runs setAdapter with the same list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibility(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibility, int fieldId) {
        // Bit 0x4 drives the paired visibility of list and nodata.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseNumber(android.databinding.ObservableField<java.lang.String> ViewModelCourseNumber, int fieldId) {
        // Bit 0x8 re-reads courseNumber into botText1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing inside the lock means a change arriving during binding sets a fresh bit and
            // a fresh request instead of being lost.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelDateStr = null;
        java.lang.String viewModelDateStrGet = null;
        android.databinding.ObservableList<com.qs.main.ui.selectcourse.BookingCourseItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.main.ui.selectcourse.BookingCourseItemViewModel> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.main.ui.selectcourse.BookingCourseItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibility = null;
        java.lang.Boolean viewModelIsVisibilityGet = null;
        boolean viewModelIsVisibilityGetSafe = false;
        int viewModelIsVisibilityViewVISIBLEViewGONE = 0;
        int viewModelIsVisibilityViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCourseNumber = null;
        java.lang.String viewModelCourseNumberGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeLeftClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeRightClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAffirmClick = null;
        com.qs.main.ui.selectcourse.BookingCourseViewModel viewModel = mViewModel;

        // 0x3f is the union of all six flags. If none is set, nothing is read, and each write
        // branch below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the dateStr bit plus the viewModel and full bits. Example: after
            // dateStr.set, the mask is 0x1, so this read and the write to time run, while 0x1 &
            // 0x32 and the other masks are zero.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateStr
                    viewModelDateStr = viewModel.dateStr;
                }
                // Called even with null, so the slot drops its listener on a previous model's
                // field and follows the current one.
                updateRegistration(0, viewModelDateStr);

                if (viewModelDateStr != null) {
                    // read viewModel.dateStr.get()
                    viewModelDateStrGet = viewModelDateStr.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Only the list is observed. Replacing adapter or itemBinding on the model is not
                // seen until bit 0x10 or 0x20 is set.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisibility
                    viewModelIsVisibility = viewModel.isVisibility;
                }
                updateRegistration(2, viewModelIsVisibility);

                // A null model or field leaves the value null, and safeUnbox makes that false.
                // That gives list GONE and nodata VISIBLE, and a true value gives the reverse.
                if (viewModelIsVisibility != null) {
                    // read viewModel.isVisibility.get()
                    viewModelIsVisibilityGet = viewModelIsVisibility.get();
                }
                // read safeUnbox(viewModel.isVisibility.get())
                viewModelIsVisibilityGetSafe = android.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibilityGet);
                // read viewModel.isVisibility.get() ? View.VISIBLE : View.GONE
                viewModelIsVisibilityViewVISIBLEViewGONE = ((viewModelIsVisibilityGetSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isVisibility.get() ? View.GONE : View.VISIBLE
                viewModelIsVisibilityViewGONEViewVISIBLE = ((viewModelIsVisibilityGetSafe) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.courseNumber
                    viewModelCourseNumber = viewModel.courseNumber;
                }
                // Registers slot 3, so a later courseNumber.set reaches
                // onChangeViewModelCourseNumber and sets 0x8.
                updateRegistration(3, viewModelCourseNumber);

                if (viewModelCourseNumber != null) {
                    // read viewModel.courseNumber.get()
                    viewModelCourseNumberGet = viewModelCourseNumber.get();
                }
            }
            // The click commands are plain fields with no observer, so they are re-read only under
            // the viewModel or full-rebind bits.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeLeftClick
                    viewModelTimeLeftClick = viewModel.timeLeftClick;
                    // read viewModel.timeRightClick
                    viewModelTimeRightClick = viewModel.timeRightClick;
                    // read viewModel.affirmClick
                    viewModelAffirmClick = viewModel.affirmClick;
                }
            }
        }
        // Each write uses the same mask as its read, so a view is written only after its value was
        // refreshed above.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.botText1, viewModelCourseNumberGet);
        }
        // The two views always get opposite visibility, so exactly one of the slot list and the
        // no-data text shows.
        if ((dirtyFlags & 0x34L) != 0) {

            this.list.setVisibility(viewModelIsVisibilityViewVISIBLEViewGONE);
            this.nodata.setVisibility(viewModelIsVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the model's item binding, list and adapter, with no item ids and no view
            // holder factory. A null model passes nulls for all three.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDateStrGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All three click views are rebound together because the three commands are read in
            // the same 0x30 branch.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.timeLeft, viewModelTimeLeftClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.timeRight, viewModelTimeRightClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.affirm, viewModelAffirmClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateStr
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isVisibility
        flag 3 (0x8L): viewModel.courseNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
