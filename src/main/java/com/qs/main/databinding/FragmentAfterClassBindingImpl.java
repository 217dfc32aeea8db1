/*
 * Drives the after-class list screen by watching the view model's observableList and isNotData
 * fields and pushing them into a RecyclerView and an empty-state view. Setting the view model, or
 * a change in a watched field, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected view model fields and updates the
 * views. The constructor maps the four layout views, then calls invalidateAll so the first pass
 * sets the layout manager, adapter and visibilities together. Flags are read and written under the
 * object's lock, while view updates run outside it.
 */
package com.qs.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;

public class FragmentAfterClassBindingImpl extends FragmentAfterClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only refreshLayout is found by id, into slot 3; slots 0 to 2 are filled from binding
        // tags in the layout, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    public FragmentAfterClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 4-slot array indexed the way the
        // casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAfterClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: index 0 is viewModel.observableList and index 1 is
        // viewModel.isNotData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qs.widget.widget.QSNotDataNetworkView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees these views' tags for app use; the root's tag is handled
        // separately by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.qsNotDataView.setTag(null);
        setRootTag(root);
        // Forces a full first pass; without it no view would be updated until the first
        // setViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because each mask tested in executeBindings (0xf, 0xd,
                // 0xe and 0x8) contains bit 0x8, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.data.AfterClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.main.ui.data.AfterClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads the list, adapter,
            // item binding and isNotData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; an unknown
        // index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.main.ui.data.AfterClassItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.main.ui.data.AfterClassItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a fieldId equal to BR._all counts; any other id returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(android.databinding.ObservableBoolean ViewModelIsNotData, int fieldId) {
        // Same rule as the list handler, but bit 0x2 falls only in mask 0xe and so drives just the
        // visibility updates.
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
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNotDataViewGONEViewVISIBLE = 0;
        int viewModelIsNotDataViewVISIBLEViewGONE = 0;
        android.databinding.ObservableList<com.qs.main.ui.data.AfterClassItemViewModel> viewModelObservableList = null;
        com.qs.main.ui.data.AfterClassViewModel viewModel = mViewModel;
        boolean viewModelIsNotDataGet = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.main.ui.data.AfterClassItemViewModel> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.main.ui.data.AfterClassItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableBoolean viewModelIsNotData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd joins list (0x1), viewModel (0x4) and invalidateAll (0x8); a list change
            // alone gives 0x1 & 0xd = 0x1, so the adapter is reset while visibility is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model the adapter, list and item binding stay null and are
                // passed to setAdapter that way.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener onto the current list and off any previous one; a null
                // list leaves slot 0 unwatched.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNotData
                    viewModelIsNotData = viewModel.isNotData;
                }
                updateRegistration(1, viewModelIsNotData);

                // A null view model or null isNotData leaves the flag false, which shows the list
                // and hides the empty view.
                if (viewModelIsNotData != null) {
                    // read viewModel.isNotData.get()
                    viewModelIsNotDataGet = viewModelIsNotData.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsNotDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isNotData.get() ? View.GONE : View.VISIBLE
                viewModelIsNotDataViewGONEViewVISIBLE = ((viewModelIsNotDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isNotData.get() ? View.VISIBLE : View.GONE
                viewModelIsNotDataViewVISIBLEViewGONE = ((viewModelIsNotDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: isNotData true gives mboundView1 GONE and qsNotDataView VISIBLE, false gives
        // the reverse, so one of the two is shown at a time.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelIsNotDataViewGONEViewVISIBLE);
            this.qsNotDataView.setVisibility(viewModelIsNotDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate (0x8), since the linear layout manager does not
            // depend on the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes no ItemIds and no ViewHolderFactory, so only the item binding, list and
            // adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isNotData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isNotData.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isNotData.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isNotData.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isNotData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
