/*
 * Binds a form screen to a WirteInfoViewModel. The screen has eleven value rows, each a
 * RelativeLayout that takes taps and a TextView that shows an observable string, plus a submit
 * Button and a title navigation view held by the superclass. Changes reach the views through a
 * long dirty mask: setViewModel, invalidateAll and the per-observable change handlers set bits
 * under a lock and then request a rebind. executeBindings later takes and clears the mask,
 * re-reads only the view-model members whose bits are set, re-registers listeners on those
 * observables and pushes the values into the views. The slot numbers passed to updateRegistration
 * are the same ids that onFieldChange switches on, so each slot, its handler and its flag bit must
 * stay matched.
 */
package com.qs.main.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.writeinfo.WirteInfoViewModel;

/**
 * Holds the concrete view references and the dirty-bit bookkeeping; mViewModel and the title
 * navigation view are fields of the ActivityWirteInfoBinding superclass, which this class only
 * assigns and reads.
 */
public class ActivityWirteInfoBindingImpl extends ActivityWirteInfoBinding {

    /**
     * Stays null because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings must find by id rather than by their place in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the qs_title_navi view is looked up by id, and it lands in slot 24 of the bindings
        // array, the last of the 25 slots.
        sViewsWithIds.put(R.id.qs_title_navi, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * RelativeLayout fields at odd indices 1 to 21 are tappable rows, and the TextView at the next
     * even index shows that row's value; for example, mboundView1 and mboundView2 form the mSchool
     * row.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * The only Button, wired to the view model's onSubmitClick command in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the root view into an array of 25 slots, indices 0 to 24, that the private
     * constructor then unpacks.
     */
    public ActivityWirteInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityWirteInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding can register, matching localFieldId 0
        // to 13 in onFieldChange; the cast of slot 24 throws ClassCastException if the layout puts
        // another view type there.
        super(bindingComponent, root, 14
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[24]
            );
        // Each cast depends on the layout placing that exact view type at that index; slot 0 is
        // the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried once it has been found in bindings, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Comes last so that every view field is assigned before the first full bind is scheduled.
        invalidateAll();
    }

    /**
     * Forces a full re-read and re-write of every bound value on the next binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 15 alone is enough because every block mask in executeBindings
                // contains 0x8000; for example, 0x8000 & 0xc001 = 0x8000, which is non-zero, so
                // mWeiXin is re-read, and the same holds for every other block.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, reading the mask under the same lock its writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a change handler whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id; for any other id it changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object that is not a WirteInfoViewModel makes the cast below throw
        // ClassCastException, while null is accepted and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((WirteInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model that every binding block reads from.
     */
    @Override
    public void setViewModel(@Nullable WirteInfoViewModel ViewModel) {
        // With a null model every value read in executeBindings stays at its default, so texts and
        // hints get null, commands get null, and row 1 is shown because false maps to
        // View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 (0x4000) is part of every block mask, so the next pass re-reads all members
            // of the new model and moves each listener onto the new model's observables.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding object that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // The mask alone does nothing until a rebind is requested.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration was given, so case n must name the same
     * observable that executeBindings registers at slot n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked and rely on that slot-to-type pairing; slots 10 and 12 hold
        // SpannableString fields and slot 13 holds a boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMWeiXin((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMChineseName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMSchool((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMDateBirth((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMIDCardNO((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMNativePlace((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMEnglishName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelMQQ((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelMEmail((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelMEducationBackground((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelMClickSelectTrue((ObservableField<SpannableString>) object, fieldId);
            case 11 :
                return onChangeViewModelMGender((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelMClickInputTrue((ObservableField<SpannableString>) object, fieldId);
            case 13 :
                return onChangeViewModelIsNotSelectSchool((ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Marks bit 0 for mWeiXin; the other handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelMWeiXin(ObservableField<String> ViewModelMWeiXin, int fieldId) {
        // Only a change reported with BR._all sets the bit, which is the id that
        // ObservableField.set uses; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMChineseName(ObservableField<String> ViewModelMChineseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSchool(ObservableField<String> ViewModelMSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDateBirth(ObservableField<String> ViewModelMDateBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIDCardNO(ObservableField<String> ViewModelMIDCardNO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNativePlace(ObservableField<String> ViewModelMNativePlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEnglishName(ObservableField<String> ViewModelMEnglishName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMQQ(ObservableField<String> ViewModelMQQ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmail(ObservableField<String> ViewModelMEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEducationBackground(ObservableField<String> ViewModelMEducationBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls the shared hint text on the value views of rows 1, 5 and 9.
     */
    private boolean onChangeViewModelMClickSelectTrue(ObservableField<SpannableString> ViewModelMClickSelectTrue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGender(ObservableField<String> ViewModelMGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 controls the shared hint text on the value views of rows 3 and 7.
     */
    private boolean onChangeViewModelMClickInputTrue(ObservableField<SpannableString> ViewModelMClickInputTrue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 controls whether row 1 is visible.
     */
    private boolean onChangeViewModelIsNotSelectSchool(ObservableBoolean ViewModelIsNotSelectSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it reads only the view-model members whose bits are set and writes
     * each view guarded by the same mask that guarded its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives after this
        // point sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; a member that is not re-read keeps its default, but
        // its view is also skipped because the read and the write share a mask.
        java.lang.String viewModelMWeiXinGet = null;
        boolean viewModelIsNotSelectSchoolGet = false;
        java.lang.String viewModelMChineseNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnChineseNameClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGenderClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEmailClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEducationBackgroundClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEnglishNameClickCommand = null;
        int viewModelIsNotSelectSchoolViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMSchoolGet = null;
        android.text.SpannableString viewModelMClickSelectTrueGet = null;
        java.lang.String viewModelMEducationBackgroundGet = null;
        java.lang.String viewModelMNativePlaceGet = null;
        android.text.SpannableString viewModelMClickInputTrueGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSchoolClickCommand = null;
        java.lang.String viewModelMDateBirthGet = null;
        java.lang.String viewModelMQQGet = null;
        java.lang.String viewModelMIDCardNOGet = null;
        java.lang.String viewModelMGenderGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnIDCardClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSubmitClickCommand = null;
        // The model is read once so that every block in this pass uses the same instance, even if
        // setViewModel runs during the pass.
        com.qs.main.ui.writeinfo.WirteInfoViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDateBirthClickCommand = null;
        java.lang.String viewModelMEmailGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMWeiXin = null;
        android.databinding.ObservableField<java.lang.String> viewModelMChineseName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMSchool = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDateBirth = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnQQClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMIDCardNO = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNativePlace = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNativePlaceClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEnglishName = null;
        java.lang.String viewModelMEnglishNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMQQ = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEducationBackground = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelMClickSelectTrue = null;
        android.databinding.ObservableField<java.lang.String> viewModelMGender = null;
        android.databinding.ObservableBoolean viewModelIsNotSelectSchool = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWeiXinClickCommand = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelMClickInputTrue = null;

        // 0xffff covers flags 0 to 15, meaning every observable, the model and the full-refresh
        // bit.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 = 0x1 | 0x4000 | 0x8000, so this block runs when mWeiXin changed, when the
            // model was replaced or when a full refresh was requested.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // A null model leaves the observable reference null.
                    if (viewModel != null) {
                        // read viewModel.mWeiXin
                        viewModelMWeiXin = viewModel.mWeiXin;
                    }
                    // Moves the slot 0 listener to the current observable; with null the slot's
                    // listener is dropped, so no listener is left on a previous model's field.
                    updateRegistration(0, viewModelMWeiXin);


                    // The read value may itself be null and is written as it is.
                    if (viewModelMWeiXin != null) {
                        // read viewModel.mWeiXin.get()
                        viewModelMWeiXinGet = viewModelMWeiXin.get();
                    }
            }
            // 0xc002 guards mChineseName in the same way, and its text goes to mboundView4.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mChineseName
                        viewModelMChineseName = viewModel.mChineseName;
                    }
                    updateRegistration(1, viewModelMChineseName);


                    if (viewModelMChineseName != null) {
                        // read viewModel.mChineseName.get()
                        viewModelMChineseNameGet = viewModelMChineseName.get();
                    }
            }
            // Commands are plain fields, not observables, so only a model change or a full refresh
            // re-reads them; a command field reassigned on the same model is not seen until
            // setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onChineseNameClick
                        viewModelOnChineseNameClickCommand = viewModel.onChineseNameClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onGenderClick
                        viewModelOnGenderClickCommand = viewModel.onGenderClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onEmailClick
                        viewModelOnEmailClickCommand = viewModel.onEmailClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onEducationBackgroundClick
                        viewModelOnEducationBackgroundClickCommand = viewModel.onEducationBackgroundClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onEnglishNameClick
                        viewModelOnEnglishNameClickCommand = viewModel.onEnglishNameClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onSchoolClick
                        viewModelOnSchoolClickCommand = viewModel.onSchoolClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onDateBirthClick
                        viewModelOnDateBirthClickCommand = viewModel.onDateBirthClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onQQClick
                        viewModelOnQQClickCommand = viewModel.onQQClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onNativePlaceClick
                        viewModelOnNativePlaceClickCommand = viewModel.onNativePlaceClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onIDCardClick
                        viewModelOnIDCardClickCommand = viewModel.onIDCardClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onSubmitClick
                        viewModelOnSubmitClickCommand = viewModel.onSubmitClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onWeiXinClick
                        viewModelOnWeiXinClickCommand = viewModel.onWeiXinClick;
                    }
            }
            // mSchool feeds mboundView2, the value view of the row that can be hidden.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSchool
                        viewModelMSchool = viewModel.mSchool;
                    }
                    updateRegistration(2, viewModelMSchool);


                    if (viewModelMSchool != null) {
                        // read viewModel.mSchool.get()
                        viewModelMSchoolGet = viewModelMSchool.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDateBirth
                        viewModelMDateBirth = viewModel.mDateBirth;
                    }
                    updateRegistration(3, viewModelMDateBirth);


                    if (viewModelMDateBirth != null) {
                        // read viewModel.mDateBirth.get()
                        viewModelMDateBirthGet = viewModelMDateBirth.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIDCardNO
                        viewModelMIDCardNO = viewModel.mIDCardNO;
                    }
                    updateRegistration(4, viewModelMIDCardNO);


                    if (viewModelMIDCardNO != null) {
                        // read viewModel.mIDCardNO.get()
                        viewModelMIDCardNOGet = viewModelMIDCardNO.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNativePlace
                        viewModelMNativePlace = viewModel.mNativePlace;
                    }
                    updateRegistration(5, viewModelMNativePlace);


                    if (viewModelMNativePlace != null) {
                        // read viewModel.mNativePlace.get()
                        viewModelMNativePlaceGet = viewModelMNativePlace.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEnglishName
                        viewModelMEnglishName = viewModel.mEnglishName;
                    }
                    updateRegistration(6, viewModelMEnglishName);


                    if (viewModelMEnglishName != null) {
                        // read viewModel.mEnglishName.get()
                        viewModelMEnglishNameGet = viewModelMEnglishName.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mQQ
                        viewModelMQQ = viewModel.mQQ;
                    }
                    updateRegistration(7, viewModelMQQ);


                    if (viewModelMQQ != null) {
                        // read viewModel.mQQ.get()
                        viewModelMQQGet = viewModelMQQ.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmail
                        viewModelMEmail = viewModel.mEmail;
                    }
                    updateRegistration(8, viewModelMEmail);


                    if (viewModelMEmail != null) {
                        // read viewModel.mEmail.get()
                        viewModelMEmailGet = viewModelMEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEducationBackground
                        viewModelMEducationBackground = viewModel.mEducationBackground;
                    }
                    updateRegistration(9, viewModelMEducationBackground);


                    if (viewModelMEducationBackground != null) {
                        // read viewModel.mEducationBackground.get()
                        viewModelMEducationBackgroundGet = viewModelMEducationBackground.get();
                    }
            }
            // One SpannableString is read here and used as the hint on three different views.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClickSelectTrue
                        viewModelMClickSelectTrue = viewModel.mClickSelectTrue;
                    }
                    updateRegistration(10, viewModelMClickSelectTrue);


                    if (viewModelMClickSelectTrue != null) {
                        // read viewModel.mClickSelectTrue.get()
                        viewModelMClickSelectTrueGet = viewModelMClickSelectTrue.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mGender
                        viewModelMGender = viewModel.mGender;
                    }
                    updateRegistration(11, viewModelMGender);


                    if (viewModelMGender != null) {
                        // read viewModel.mGender.get()
                        viewModelMGenderGet = viewModelMGender.get();
                    }
            }
            // 0xd000 = 0x1000 | 0x4000 | 0x8000, since bit 12 sits in the 0x1000 place.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClickInputTrue
                        viewModelMClickInputTrue = viewModel.mClickInputTrue;
                    }
                    updateRegistration(12, viewModelMClickInputTrue);


                    if (viewModelMClickInputTrue != null) {
                        // read viewModel.mClickInputTrue.get()
                        viewModelMClickInputTrueGet = viewModelMClickInputTrue.get();
                    }
            }
            // 0xe000 = 0x2000 | 0xc000; true gives View.GONE, while false or a missing observable
            // gives View.VISIBLE.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotSelectSchool
                        viewModelIsNotSelectSchool = viewModel.isNotSelectSchool;
                    }
                    // Slot 13 is the only boolean observable, and its changes reach
                    // onChangeViewModelIsNotSelectSchool.
                    updateRegistration(13, viewModelIsNotSelectSchool);


                    if (viewModelIsNotSelectSchool != null) {
                        // read viewModel.isNotSelectSchool.get()
                        viewModelIsNotSelectSchoolGet = viewModelIsNotSelectSchool.get();
                    }
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewModelIsNotSelectSchoolGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isNotSelectSchool.get() ? View.GONE : View.VISIBLE
                viewModelIsNotSelectSchoolViewGONEViewVISIBLE = ((viewModelIsNotSelectSchoolGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Only row 1, the mSchool row, has its visibility bound, so hiding it also hides the
        // mboundView2 value view inside it.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView1.setVisibility(viewModelIsNotSelectSchoolViewGONEViewVISIBLE);
        }
        // Wired on a model change or a full refresh only, matching the block where the commands
        // were read.
        if ((dirtyFlags & 0xc000L) != 0) {

            // Row 1 runs onSchoolClick; the rows below follow as 11 for the English name, 13 for
            // native place, 15 for email, 17 for mWeiXin, 19 for mQQ, 21 for education background,
            // 23 for submit, 3 for the Chinese name, 5 for gender, 7 for the ID card and 9 for the
            // date of birth.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSchoolClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnEnglishNameClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnNativePlaceClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelOnEmailClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnWeiXinClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelOnQQClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelOnEducationBackgroundClickCommand, false);
            // The submit Button gets its command the same way as the rows, through the same
            // ViewAdapter call.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelOnSubmitClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnChineseNameClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnGenderClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnIDCardClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnDateBirthClickCommand, false);
        }
        // The same hint goes to the value views of the school (2), gender (6) and date of birth
        // (10) rows.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.mboundView10.setHint(viewModelMClickSelectTrueGet);
            this.mboundView2.setHint(viewModelMClickSelectTrueGet);
            this.mboundView6.setHint(viewModelMClickSelectTrueGet);
        }
        // Each text below is written only when its own bit, the model bit or the full-refresh bit
        // is set; for example, a date-of-birth change sets 0x8, and 0x8 & 0xc008 is non-zero.
        if ((dirtyFlags & 0xc008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMDateBirthGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMEnglishNameGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMNativePlaceGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelMEmailGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMWeiXinGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMSchoolGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelMQQGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelMEducationBackgroundGet);
        }
        // The same hint goes to the Chinese name (4) and ID card (8) value views.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.mboundView4.setHint(viewModelMClickInputTrueGet);
            this.mboundView8.setHint(viewModelMClickInputTrueGet);
        }
        // mboundView4 gets both a hint above and this text, but under different masks, so either
        // one can change without rewriting the other.
        if ((dirtyFlags & 0xc002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMChineseNameGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMGenderGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // mboundView8 shows mIDCardNO, and its hint comes from mClickInputTrue, which has its
            // own bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMIDCardNOGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mWeiXin
        flag 1 (0x2L): viewModel.mChineseName
        flag 2 (0x4L): viewModel.mSchool
        flag 3 (0x8L): viewModel.mDateBirth
        flag 4 (0x10L): viewModel.mIDCardNO
        flag 5 (0x20L): viewModel.mNativePlace
        flag 6 (0x40L): viewModel.mEnglishName
        flag 7 (0x80L): viewModel.mQQ
        flag 8 (0x100L): viewModel.mEmail
        flag 9 (0x200L): viewModel.mEducationBackground
        flag 10 (0x400L): viewModel.mClickSelectTrue
        flag 11 (0x800L): viewModel.mGender
        flag 12 (0x1000L): viewModel.mClickInputTrue
        flag 13 (0x2000L): viewModel.isNotSelectSchool
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.isNotSelectSchool.get() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.isNotSelectSchool.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
