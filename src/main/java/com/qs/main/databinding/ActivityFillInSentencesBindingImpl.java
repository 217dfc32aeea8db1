/*
 * Drives the fill-in-sentences screen from a FillInSentencesViewModel. Five observables feed a
 * description text, an answer text, an explanation text, a shared visibility for the answer area,
 * and the label of a text that also acts as the submit button. setViewModel, the five observable
 * callbacks and invalidateAll each set one dirty bit and ask for a rebind. executeBindings takes
 * and clears the bits under the lock, then runs only the updates whose mask the bits hit. The
 * constructor's invalidateAll makes the first pass cover every view.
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
import com.qs.main.ui.test.FillInSentencesViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Description, answer and explanation texts, the answer part shown by answerHideShow, and the
 * submit button with its text from subTv.
 */
public class ActivityFillInSentencesBindingImpl extends ActivityFillInSentencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots after the tagged views 0 to 6: 7 is the title bar, 8 content, 9
        // yes and 10 no.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.yes, 9);
        sViewsWithIds.put(R.id.no, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityFillInSentencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexed as the binding tags and sViewsWithIds say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFillInSentencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 watched observables, in registration slots 0 to 4. The four id-only views go to the
        // parent in its parameter order (bindings 8, 10, 7 and 9), not in index order; reordering
        // them would hand a field the wrong view.
        super(bindingComponent, root, 5
            , (com.qs.main.util.fillblanks.EditableTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone passes every mask below and drops any bits set before it.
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
            setViewModel((FillInSentencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FillInSentencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-view mask from 0x60 to 0x70, so a new view model rereads all
            // five observables and rebinds the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the first argument of each updateRegistration call in executeBindings: 0
        // description, 1 answerHideShow, 2 answerTv, 3 explanationTv, 4 subTv.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswerHideShow((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAnswerTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExplanationTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDescription(android.databinding.ObservableField<java.lang.String> ViewModelMDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerHideShow(android.databinding.ObservableInt ViewModelAnswerHideShow, int fieldId) {
        // ObservableInt.set also notifies with BR._all when the value changes, so a visibility
        // change marks bit 0x2 the same way the string fields do; setting the same value notifies
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerTv(android.databinding.ObservableField<java.lang.String> ViewModelAnswerTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplanationTv(android.databinding.ObservableField<java.lang.String> ViewModelExplanationTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTv(android.databinding.ObservableField<java.lang.String> ViewModelSubTv, int fieldId) {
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
            // Copying and clearing under the lock keeps a change made during this pass as a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FillInSentencesViewModel viewModel = mViewModel;
        BindingCommand viewModelSubmitTestClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDescription = null;
        java.lang.String viewModelMDescriptionGet = null;
        android.databinding.ObservableInt viewModelAnswerHideShow = null;
        // Stays 0 when the view model or the field is null, and 0 is View.VISIBLE, so the answer
        // area shows by default.
        int viewModelAnswerHideShowGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAnswerTv = null;
        java.lang.String viewModelAnswerTvGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelExplanationTv = null;
        java.lang.String viewModelExplanationTvGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubTv = null;
        java.lang.String viewModelSubTvGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask combines one observable's bit with 0x20 (view model) and 0x40
            // (invalidateAll); for example, 0x62 is for answerHideShow. 0x60 alone covers the
            // command, which is read but not watched.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelSubmitTestClick = viewModel.submitTestClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelMDescription = viewModel.mDescription;
                    }
                    // Each updateRegistration moves its slot's listener to the field just read, or
                    // drops it when the view model is null.
                    updateRegistration(0, viewModelMDescription);
                    if (viewModelMDescription != null) {
                        viewModelMDescriptionGet = viewModelMDescription.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerHideShow = viewModel.answerHideShow;
                    }
                    updateRegistration(1, viewModelAnswerHideShow);
                    if (viewModelAnswerHideShow != null) {
                        viewModelAnswerHideShowGet = viewModelAnswerHideShow.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelAnswerTv = viewModel.answerTv;
                    }
                    updateRegistration(2, viewModelAnswerTv);
                    if (viewModelAnswerTv != null) {
                        viewModelAnswerTvGet = viewModelAnswerTv.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelExplanationTv = viewModel.explanationTv;
                    }
                    updateRegistration(3, viewModelExplanationTv);
                    if (viewModelExplanationTv != null) {
                        viewModelExplanationTvGet = viewModelExplanationTv.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelSubTv = viewModel.subTv;
                    }
                    updateRegistration(4, viewModelSubTv);
                    if (viewModelSubTv != null) {
                        viewModelSubTvGet = viewModelSubTv.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The int goes straight to setVisibility, which takes View.VISIBLE (0), INVISIBLE (4)
            // or GONE (8). Example: answerHideShow.set(View.GONE) sets only 0x2. Since 0x2 & 0x62
            // is not 0, the three answer views hide, while 0x61, 0x64, 0x68, 0x70 and 0x60 all
            // miss 0x2, so the texts and the command stay.
            this.mboundView2.setVisibility(viewModelAnswerHideShowGet);
            this.mboundView3.setVisibility(viewModelAnswerHideShowGet);
            this.mboundView4.setVisibility(viewModelAnswerHideShowGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView3 gets both the shared visibility above and the answer text here; they
            // update on separate bits, so changing one leaves the other as it was.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAnswerTvGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelExplanationTvGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView6 is the submit control: its label comes from subTv, and its click, set
            // just below, comes from submitTestClick.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSubTvGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // submitTestClick is read only on bits 0x20 or 0x40, so replacing that field on an
            // existing view model is not picked up until setViewModel or invalidateAll runs.
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSubmitTestClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDescription
        flag 1 (0x2L): viewModel.answerHideShow
        flag 2 (0x4L): viewModel.answerTv
        flag 3 (0x8L): viewModel.explanationTv
        flag 4 (0x10L): viewModel.subTv
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
