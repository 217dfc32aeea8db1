/*
 * Keeps the select screen's views and a SelectViewModel in step in both directions. Writes to the
 * view model's observables, a replaced view model or invalidateAll each set bits in mDirtyFlags
 * under a lock on this binding and ask for a rebind. executeBindings then takes and clears the
 * bits, re-registers what it reads into slots 0 to 5, and pushes text, visibility, a click command
 * and the list adapter into the views. In the other direction, three InverseBindingListener fields
 * copy what the user types in mboundView1, 4 and 6 back into mDescription, answerTv and
 * explanationTv, through text watchers installed only on a full invalidation.
 */
package com.qs.main.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;

/**
 * Binds SelectViewModel to the select layout, with two-way text on three views. Dirty bits: 0x1
 * explanationTv, 0x2 answerHideShow, 0x4 observableList, 0x8 mDescription, 0x10 answerTv, 0x20
 * view model replaced, 0x40 full invalidation, 0x80 subTv (the submit button's text).
 */
public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title bar (slot 8) and the editable content view (slot 9) have id entries; slots 0
     * to 7 are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qs_title_navi, 8);
        sViewsWithIds.put(R.id.content, 9);
    }
    /**
     * Views without ids, held directly: mboundView1, 4 and 6 show and edit text, 3, 4 and 5 follow
     * answerHideShow for visibility, and 7 carries the submit command and its text.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * Copies mboundView1's current text into mDescription; setting that field reports a change on
     * slot 3, which sets bit 0x8 and rebinds mboundView1.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mDescription.get()
            //         is viewModel.mDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.qs.main.ui.test.SelectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mDescription
            android.databinding.ObservableField<java.lang.String> viewModelMDescription = null;
            // viewModel.mDescription != null
            boolean viewModelMDescriptionJavaLangObjectNull = false;



            // With no view model, or with a view model whose mDescription is null, the typed text
            // is dropped instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMDescription = viewModel.mDescription;

                viewModelMDescriptionJavaLangObjectNull = (viewModelMDescription) != (null);
                if (viewModelMDescriptionJavaLangObjectNull) {




                    viewModelMDescription.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 into answerTv, whose change comes back on slot 4 as bit 0x10.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answerTv.get()
            //         is viewModel.answerTv.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.answerTv
            android.databinding.ObservableField<java.lang.String> viewModelAnswerTv = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answerTv != null
            boolean viewModelAnswerTvJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.test.SelectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnswerTv = viewModel.answerTv;

                viewModelAnswerTvJavaLangObjectNull = (viewModelAnswerTv) != (null);
                if (viewModelAnswerTvJavaLangObjectNull) {




                    viewModelAnswerTv.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6 into explanationTv, reported on slot 0 as bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.explanationTv.get()
            //         is viewModel.explanationTv.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            com.qs.main.ui.test.SelectViewModel viewModel = mViewModel;
            // viewModel.explanationTv
            android.databinding.ObservableField<java.lang.String> viewModelExplanationTv = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.explanationTv != null
            boolean viewModelExplanationTvJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExplanationTv = viewModel.explanationTv;

                viewModelExplanationTvJavaLangObjectNull = (viewModelExplanationTv) != (null);
                if (viewModelExplanationTvJavaLangObjectNull) {




                    viewModelExplanationTv.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9, cover the eight tag-located views and the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are reserved, one each for explanationTv, answerHideShow,
        // observableList, mDescription, answerTv and subTv.
        super(bindingComponent, root, 6
            , (com.qs.main.util.fillblanks.EditableTextView) bindings[9]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // Each tag-located view has its tag cleared once it is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the single full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40, so a full invalidation rereads each
                // field and also installs the three text watchers, which no other bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one recorded during a pass, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.main.ui.test.SelectViewModel) variable);
        }
        else {
            // False signals that no variable with that id exists in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.main.ui.test.SelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask but not in the watcher block, so a new view model
            // rereads all fields and reregisters slots 0 to 5 while the existing watchers stay;
            // they read mViewModel on each edit, so they follow the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases map to registration slots: 0 explanationTv, 1 answerHideShow, 2 observableList, 3
        // mDescription, 4 answerTv, 5 subTv.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExplanationTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswerHideShow((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.main.ui.test.SelectItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelMDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnswerTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExplanationTv(android.databinding.ObservableField<java.lang.String> ViewModelExplanationTv, int fieldId) {
        // Only a fieldId of BR._all counts; any other id leaves the flags alone and returns false,
        // and the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerHideShow(android.databinding.ObservableInt ViewModelAnswerHideShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.main.ui.test.SelectItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDescription(android.databinding.ObservableField<java.lang.String> ViewModelMDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerTv(android.databinding.ObservableField<java.lang.String> ViewModelAnswerTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * subTv is slot 5 but uses bit 0x80, since 0x20 and 0x40 already stand for a replaced view
     * model and a full invalidation.
     */
    private boolean onChangeViewModelSubTv(android.databinding.ObservableField<java.lang.String> ViewModelSubTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives while the views are
            // updated sets new bits and produces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.main.ui.test.SelectViewModel viewModel = mViewModel;
        // These locals start as null or 0 and stay so when the view model or a field is missing;
        // those defaults are what the views then receive.
        java.lang.String viewModelExplanationTvGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitTestClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDescription = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.main.ui.test.SelectItemViewModel> viewModelItemBinding = null;
        int viewModelAnswerHideShowGet = 0;
        java.lang.String viewModelMDescriptionGet = null;
        java.lang.String viewModelAnswerTvGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.main.ui.test.SelectItemViewModel> viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnswerTv = null;
        android.databinding.ObservableList<com.qs.main.ui.test.SelectItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelExplanationTv = null;
        android.databinding.ObservableInt viewModelAnswerHideShow = null;
        java.lang.String viewModelSubTvGet = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: typing in mboundView6 sets only 0x1; 0x1 & 0x61 is nonzero, so
            // explanationTv is read here and set on mboundView6 below, while every other block,
            // whose mask lacks bit 0, is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explanationTv
                        viewModelExplanationTv = viewModel.explanationTv;
                    }

                    // Registering the field actually read, or null, keeps slot 0 pointed at it, so
                    // later sets come back through onChangeViewModelExplanationTv.
                    updateRegistration(0, viewModelExplanationTv);

                    if (viewModelExplanationTv != null) {
                        // read viewModel.explanationTv.get()
                        viewModelExplanationTvGet = viewModelExplanationTv.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }

                    // Only the list is observed; itemBinding and adapter are reread alongside it,
                    // on bits 0x4, 0x20 or 0x40.
                    updateRegistration(2, viewModelObservableList);
            }
            // The submit command is not observable, so it is reread only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitTestClick
                        viewModelSubmitTestClick = viewModel.submitTestClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerHideShow
                        viewModelAnswerHideShow = viewModel.answerHideShow;
                    }

                    updateRegistration(1, viewModelAnswerHideShow);

                    if (viewModelAnswerHideShow != null) {
                        // read viewModel.answerHideShow.get()
                        viewModelAnswerHideShowGet = viewModelAnswerHideShow.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDescription
                        viewModelMDescription = viewModel.mDescription;
                    }

                    updateRegistration(3, viewModelMDescription);

                    if (viewModelMDescription != null) {
                        // read viewModel.mDescription.get()
                        viewModelMDescriptionGet = viewModelMDescription.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerTv
                        viewModelAnswerTv = viewModel.answerTv;
                    }

                    updateRegistration(4, viewModelAnswerTv);

                    if (viewModelAnswerTv != null) {
                        // read viewModel.answerTv.get()
                        viewModelAnswerTvGet = viewModelAnswerTv.get();
                    }
            }
            // subTv's block fires on its own bit 0x80 as well as on 0x20 and 0x40.
            if ((dirtyFlags & 0xe0L) != 0) {

                    android.databinding.ObservableField<java.lang.String> viewModelSubTv = viewModel != null ? viewModel.subTv : null;
                    updateRegistration(5, viewModelSubTv);
                    viewModelSubTvGet = viewModelSubTv != null ? viewModelSubTv.get() : null;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView1 receives mDescription's value, including after edits that reached
            // mDescription from mboundView1 itself through its listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDescriptionGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers call the inverse listeners on each text change; being set only under
            // 0x40, they are added once per full invalidation, not on every rebind.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int is used directly as a visibility value for all three views; with a null view
            // model or null answerHideShow it stays 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(viewModelAnswerHideShowGet);
            this.mboundView4.setVisibility(viewModelAnswerHideShowGet);
            this.mboundView5.setVisibility(viewModelAnswerHideShowGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAnswerTvGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelExplanationTvGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Reapplied only under 0x60, matching the block that reads submitTestClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSubmitTestClick, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView7 gets both the submit command above and the subTv text, under different
            // masks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubTvGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Also reruns on a list change, so the adapter call always sees the current list, item
            // binding and adapter together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.qs.main.ui.test.SelectItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.explanationTv
        flag 1 (0x2L): viewModel.answerHideShow
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.mDescription
        flag 4 (0x10L): viewModel.answerTv
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.subTv
    flag mapping end*/
}
