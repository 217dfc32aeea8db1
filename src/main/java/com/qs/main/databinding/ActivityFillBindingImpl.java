/*
 * Pushes FillViewModel's observable fields into the activity_fill views and writes edits in three
 * text views back into the model. Setting a view model, or an observed field changing, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then swaps the flags to zero under the
 * lock and re-reads only the fields whose bits are set. It moves listener registrations to
 * whichever observable objects are current, then applies text, visibility, click-command and label
 * updates. The three InverseBindingListeners run the opposite way, copying a TextView's text into
 * the matching ObservableField when both the view model and the field are non-null.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.test.FillViewModel;
import com.qs.main.util.fillblanks.EditableTextView;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds FillViewModel to activity_fill. Dirty bits are 0x1 answerHideShow, 0x2 mDescription, 0x4
 * explanationTv, 0x8 answerTv, 0x10 the viewModel itself, 0x20 a full rebind and 0x40 subTv (the submit
 * button's text). For example, mask
 * 0x31 = 0x20|0x10|0x1 refreshes on a full rebind, a new view model or an answerHideShow change.
 */
public class ActivityFillBindingImpl extends ActivityFillBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views without binding expressions to slots 7 and 8 of the bindings array; the
     * constructor casts those slots into the superclass's qsTitleNavi and content.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qs_title_navi, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 are slots 1 to 6. Views 1, 3 and 5 carry two-way text, views 2, 3
     * and 4 share one visibility value, and view 6 takes the submit command and label.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires when mboundView1's text changes, once executeBindings has attached it on a full
        // rebind. It reads mViewModel at call time, so it follows a model set later.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDescription.get()
            //         is viewModel.mDescription.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.mDescription
            ObservableField<java.lang.String> viewModelMDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mDescription != null
            boolean viewModelMDescriptionJavaLangObjectNull = false;
            // viewModel
            FillViewModel viewModel = mViewModel;



            // Without a view model or field, the typed text is dropped rather than throwing, so
            // edits made before setViewModel are not kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMDescription = viewModel.mDescription;

                viewModelMDescriptionJavaLangObjectNull = (viewModelMDescription) != (null);
                if (viewModelMDescriptionJavaLangObjectNull) {




                    // Setting the field notifies it, which ORs in bit 0x2 and leads
                    // executeBindings to call setText on mboundView1 with the same text;
                    // TextViewBindingAdapter.setText returns early when the contents are
                    // unchanged.
                    viewModelMDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the mboundView1 listener, but copies mboundView3's text into
        // viewModel.answerTv, whose change sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.answerTv.get()
            //         is viewModel.answerTv.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            FillViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answerTv
            ObservableField<java.lang.String> viewModelAnswerTv = null;
            // viewModel.answerTv != null
            boolean viewModelAnswerTvJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnswerTv = viewModel.answerTv;

                viewModelAnswerTvJavaLangObjectNull = (viewModelAnswerTv) != (null);
                if (viewModelAnswerTvJavaLangObjectNull) {




                    viewModelAnswerTv.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into viewModel.explanationTv; the echo comes back through bit 0x4.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.explanationTv.get()
            //         is viewModel.explanationTv.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.explanationTv != null
            boolean viewModelExplanationTvJavaLangObjectNull = false;
            // viewModel
            FillViewModel viewModel = mViewModel;
            // viewModel.explanationTv
            ObservableField<java.lang.String> viewModelExplanationTv = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExplanationTv = viewModel.explanationTv;

                viewModelExplanationTvJavaLangObjectNull = (viewModelExplanationTv) != (null);
                if (viewModelExplanationTvJavaLangObjectNull) {




                    viewModelExplanationTv.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 9-entry array, slots 0 to 8, using view tags
     * plus sViewsWithIds.
     */
    public ActivityFillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityFillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local ids 0 to 4, which updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 5
            , (EditableTextView) bindings[8]
            , (QSTitleNavigationView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each slot, so they don't linger on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings reads every value and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20; this bit alone already forces every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings clears the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a FillViewModel.
            setViewModel((FillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FillViewModel viewModel) {
        // The field is stored before the bit is set, so a rebind that starts afterwards reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 appears in every value mask but not in the watcher-only 0x20 test, so a new
            // model refreshes every value without re-adding text watchers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0
        // answerHideShow, 1 mDescription, 2 explanationTv, 3 answerTv, 4 subTv). A true return
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerHideShow((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDescription((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExplanationTv((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswerTv((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubTv((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerHideShow(ObservableInt ViewModelAnswerHideShow, int fieldId) {
        // ObservableInt and ObservableField report changes with BR._all, so any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDescription(ObservableField<java.lang.String> ViewModelMDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplanationTv(ObservableField<java.lang.String> ViewModelExplanationTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerTv(ObservableField<java.lang.String> ViewModelAnswerTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTv(ObservableField<java.lang.String> ViewModelSubTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // subTv gets 0x40 because 0x10 already marks a new view model and 0x20 a full
                    // rebind.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change arriving mid-binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswerTvGet = null;
        int viewModelAnswerHideShowGet = 0;
        ObservableField<java.lang.String> viewModelAnswerTv = null;
        ObservableInt viewModelAnswerHideShow = null;
        ObservableField<java.lang.String> viewModelExplanationTv = null;
        FillViewModel viewModel = mViewModel;
        java.lang.String viewModelMDescriptionGet = null;
        ObservableField<java.lang.String> viewModelMDescription = null;
        java.lang.String viewModelExplanationTvGet = null;
        BindingCommand viewModelSubmitTestClick = null;
        java.lang.String viewModelSubTvGet = null;

        // 0x7f is all seven bits, so any pending change needs the reads below.
        if ((dirtyFlags & 0x7fL) != 0) {



                // submitTestClick is a plain field, not observable, so it is re-read only for a
                // new model (0x10) or a full rebind (0x20).
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitTestClick
                            viewModelSubmitTestClick = viewModel.submitTestClick;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answerHideShow
                            viewModelAnswerHideShow = viewModel.answerHideShow;
                        }
                    // Moves slot 0's listener from the previous ObservableInt to the current one,
                    // or drops it when null, keeping slot 0 in step with onFieldChange case 0.
                    updateRegistration(0, viewModelAnswerHideShow);


                        // With no view model or no field, the value stays 0, which setVisibility
                        // treats as View.VISIBLE.
                        if (viewModelAnswerHideShow != null) {
                            // read viewModel.answerHideShow.get()
                            viewModelAnswerHideShowGet = viewModelAnswerHideShow.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mDescription
                            viewModelMDescription = viewModel.mDescription;
                        }
                    // Slot 1 tracks the current mDescription so its later changes set bit 0x2.
                    updateRegistration(1, viewModelMDescription);


                        if (viewModelMDescription != null) {
                            // read viewModel.mDescription.get()
                            viewModelMDescriptionGet = viewModelMDescription.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.explanationTv
                            viewModelExplanationTv = viewModel.explanationTv;
                        }
                    updateRegistration(2, viewModelExplanationTv);


                        if (viewModelExplanationTv != null) {
                            // read viewModel.explanationTv.get()
                            viewModelExplanationTvGet = viewModelExplanationTv.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answerTv
                            viewModelAnswerTv = viewModel.answerTv;
                        }
                    updateRegistration(3, viewModelAnswerTv);


                        if (viewModelAnswerTv != null) {
                            // read viewModel.answerTv.get()
                            viewModelAnswerTvGet = viewModelAnswerTv.get();
                        }
                }
                // Example: a subTv change gives dirtyFlags 0x40; 0x40 & 0x70 is nonzero, so only
                // this block and the label write at the end run.
                if ((dirtyFlags & 0x70L) != 0) {

                        // A null view model yields a null field, and therefore null label text.
                        ObservableField<java.lang.String> viewModelSubTv = viewModel != null ? viewModel.subTv : null;
                    updateRegistration(4, viewModelSubTv);
                        viewModelSubTvGet = viewModelSubTv != null ? viewModelSubTv.get() : null;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMDescriptionGet);
        }
        // The watchers are attached only on a full rebind, at construction or invalidateAll. The
        // listeners read mViewModel when they fire, so they need no re-attaching when the model
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same int goes to views 2, 3 and 4, so they show or hide together; it must be a
            // View visibility constant.
            this.mboundView2.setVisibility(viewModelAnswerHideShowGet);
            this.mboundView3.setVisibility(viewModelAnswerHideShowGet);
            this.mboundView4.setVisibility(viewModelAnswerHideShowGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelAnswerTvGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelExplanationTvGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Clicks on mboundView6 run the current model's submitTestClick. This is re-applied
            // only for a new model or a full rebind.
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSubmitTestClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The submit view's label refreshes on its own 0x40 bit as well as on a new model or a
            // full rebind.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSubTvGet);
        }
    }
}
