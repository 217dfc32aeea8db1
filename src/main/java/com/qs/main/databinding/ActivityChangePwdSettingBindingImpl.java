/*
 * Keeps the change-password screen and a ChangePwdViewModel in step both ways. executeBindings
 * copies the observable phone, codes, passwords, hint and image bitmap into the views, binds five
 * click commands and hides each password's clear icon while that password is empty; five text
 * watchers send edits back into the matching ObservableField. mDirtyFlags is the shared state:
 * setViewModel, invalidateAll and the field-change handlers OR bits into it under the object lock
 * and ask for a rebind, and executeBindings takes and clears the bits, then touches only views
 * whose masks match. Registration slots 0–6 must agree between executeBindings and onFieldChange.
 */
package com.qs.main.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.changepwd.ChangePwdViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ActivityChangePwdSettingBindingImpl extends ActivityChangePwdSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry an id but no binding expression get slots 11 to 13 of the 14-slot array
    // that mapBindings fills; slots 0 to 10 hold the root and the views with bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_status_bar, 11);
    sViewsWithIds.put(R.id.qs_title_navi, 12);
    sViewsWithIds.put(R.id.tv1, 13);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Shows mPhone and, through its text watcher, also writes its text back into mPhone.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * The new-password field; mboundView7 is its clear icon, hidden while the field is empty.
   */
  @NonNull
  private final android.widget.EditText mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  /**
   * The repeated-password field; mboundView9 is its clear icon, hidden the same way.
   */
  @NonNull
  private final android.widget.EditText mboundView8;
  @NonNull
  private final android.widget.ImageView mboundView9;
  // Inverse Binding Event Handlers

  private InverseBindingListener et1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of et1; if mViewModel or its mImgAuthCode is null the typed text is
        // dropped, so nothing reaches a model until one with that field is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.mImgAuthCode.get()
            //         is viewModel.mImgAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et1);
            // localize variables for thread safety
            // viewModel.mImgAuthCode != null
            boolean viewModelMImgAuthCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.changepwd.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.mImgAuthCode
            android.databinding.ObservableField<java.lang.String> viewModelMImgAuthCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMImgAuthCode = viewModel.mImgAuthCode;

                viewModelMImgAuthCodeJavaLangObjectNull = (viewModelMImgAuthCode) != (null);
                if (viewModelMImgAuthCodeJavaLangObjectNull) {




                    // The set notifies this binding, which marks flag 0x10 and schedules a pass
                    // that writes the same text back into et1; TextViewBindingAdapter.setText
                    // leaves a view alone when its content has not changed, so typing is not
                    // disturbed.
                    viewModelMImgAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same shape as the et1 listener but for etCode; the echo returns through flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSMSAuthCode.get()
            //         is viewModel.mSMSAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.mSMSAuthCode != null
            boolean viewModelMSMSAuthCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.changepwd.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.mSMSAuthCode
            android.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSMSAuthCode = viewModel.mSMSAuthCode;

                viewModelMSMSAuthCodeJavaLangObjectNull = (viewModelMSMSAuthCode) != (null);
                if (viewModelMSMSAuthCodeJavaLangObjectNull) {




                    viewModelMSMSAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Because mboundView1 has a watcher, any change to its text, not only typing, is pushed
        // into mPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.mPhone != null
            boolean viewModelMPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.changepwd.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.mPhone
            android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhone = viewModel.mPhone;

                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {




                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Each keystroke here also reaches the visibility check in executeBindings through flag
        // 0x8, so the clear icon appears with the first character and hides again when the field
        // is emptied.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewPassword.get()
            //         is viewModel.mNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.mNewPassword != null
            boolean viewModelMNewPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.changepwd.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.mNewPassword
            android.databinding.ObservableField<java.lang.String> viewModelMNewPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNewPassword = viewModel.mNewPassword;

                viewModelMNewPasswordJavaLangObjectNull = (viewModelMNewPassword) != (null);
                if (viewModelMNewPasswordJavaLangObjectNull) {




                    viewModelMNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the new-password listener for mboundView8, with flag 0x40 and clear icon
        // mboundView9.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAgainPassword.get()
            //         is viewModel.mAgainPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.mAgainPassword != null
            boolean viewModelMAgainPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.main.ui.changepwd.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.mAgainPassword
            android.databinding.ObservableField<java.lang.String> viewModelMAgainPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMAgainPassword = viewModel.mAgainPassword;

                viewModelMAgainPasswordJavaLangObjectNull = (viewModelMAgainPassword) != (null);
                if (viewModelMAgainPasswordJavaLangObjectNull) {




                    viewModelMAgainPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * 14 is the size of the array mapBindings fills by walking the root, using sViewsWithIds for the
   * id-only views.
   */
  public ActivityChangePwdSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityChangePwdSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots, matching indices 0 to 6 passed to updateRegistration
    // and the cases in onFieldChange; a slot index at or beyond this count has no place in the
    // base class's listener table.
    super(bindingComponent, root, 7
        , (android.widget.Button) bindings[10]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.qs.widget.widget.QSTitleNavigationView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[11]
        );
    // Drops the tags that were only needed to locate bound views during mapBindings; setRootTag
    // then ties the root view to this binding.
    this.btnSubmit.setTag(null);
    this.et1.setTag(null);
    this.etCode.setTag(null);
    this.iv1.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (android.widget.EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.EditText) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Forces a first full pass that sets every view and installs the text watchers; before this,
    // the field initializer of -1 already has every bit set, so hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because every mask tested in executeBindings includes 0x100,
        // so this one bit matches them all.
        mDirtyFlags = 0x100L;
    }
    // Defers executeBindings to the next frame instead of running it now, so several changes made
    // in a row share one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a bit set on another thread by
        // setViewModel or a field change is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout; any other id returns false and changes
    // nothing.
    if (BR.viewModel == variableId) {
      // A value of another type throws ClassCastException here.
      setViewModel((com.qs.main.ui.changepwd.ChangePwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.qs.main.ui.changepwd.ChangePwdViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x80 is in every field mask of executeBindings, so the next pass re-reads all seven
      // observables from the new model, moves the listener registrations onto them and rebinds the
      // click commands.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so case 0 is mImageBitmap through case
    // 6 for mAgainPassword; each cast relies on the slot keeping that type.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMImageBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
      case 1 :
        return onChangeViewModelMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMSMSAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelMNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelMImgAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelMsmHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelMAgainPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }
  private boolean onChangeViewModelMImageBitmap(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelMImageBitmap, int fieldId) {
    // Only a whole-value notification (BR._all) marks the field dirty, and ObservableField.set
    // notifies that way; returning true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMPhone(android.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
    // Flag 0x2 later refreshes only mboundView1's text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMSMSAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelMSMSAuthCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelMNewPassword, int fieldId) {
    // Flag 0x8 refreshes both mboundView6's text and mboundView7's visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMImgAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelMImgAuthCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMsmHint(android.databinding.ObservableField<java.lang.String> ViewModelMsmHint, int fieldId) {
    // Flag 0x20 refreshes the label of the text view that sends the SMS code.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMAgainPassword(android.databinding.ObservableField<java.lang.String> ViewModelMAgainPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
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
      // Copy and clear happen in one locked step; a change that lands while the views are being
      // updated sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    ChangePwdViewModel viewModel = mViewModel;
    // Anything that cannot be read because viewModel or a field is null stays null, and its view
    // is handed null.
    BindingCommand onSubmitClick = null;
    BindingCommand onSendImageAuthCodeClick = null;
    BindingCommand onClearAgainPasswordClick = null;
    BindingCommand onClearNewPasswordClick = null;
    BindingCommand onSendSMSAuthCodeClick = null;
    ObservableField<Bitmap> viewModelMImageBitmap = null;
    Bitmap viewModelMImageBitmapGet = null;
    ObservableField<java.lang.String> viewModelMPhone = null;
    java.lang.String viewModelMPhoneGet = null;
    ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
    java.lang.String viewModelMSMSAuthCodeGet = null;
    ObservableField<java.lang.String> viewModelMNewPassword = null;
    java.lang.String viewModelMNewPasswordGet = null;
    boolean viewModelMNewPasswordGetEmpty = false;
    int mboundView7Visible = 0;
    ObservableField<java.lang.String> viewModelMImgAuthCode = null;
    java.lang.String viewModelMImgAuthCodeGet = null;
    ObservableField<java.lang.String> viewModelMsmHint = null;
    java.lang.String viewModelMsmHintGet = null;
    ObservableField<java.lang.String> viewModelMAgainPassword = null;
    java.lang.String viewModelMAgainPasswordGet = null;
    boolean viewModelMAgainPasswordGetEmpty = false;
    int mboundView9Visible = 0;

    // 0x1ff covers all seven field bits, the view-model bit and the all bit; each mask below pairs
    // one field bit with 0x180. For example, after only mPhone changes the flags are 0x2: 0x2 &
    // 0x182 is nonzero while 0x181, 0x184, 0x188, 0x190, 0x1a0, 0x1c0 and 0x180 give zero, so only
    // mPhone is read and only mboundView1 is updated.
    if ((dirtyFlags & 0x1ffL) != 0) {

        // The commands are plain fields, not observables, so they are read only when the whole
        // view model or all bindings change; replacing a command inside the same model is not
        // picked up.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClearNewPasswordClick
                    onClearNewPasswordClick = viewModel.onClearNewPasswordClick;
                    // read viewModel.onSubmitClick
                    onSubmitClick = viewModel.onSubmitClick;
                    // read viewModel.onSendSMSAuthCodeClick
                    onSendSMSAuthCodeClick = viewModel.onSendSMSAuthCodeClick;
                    // read viewModel.onSendImageAuthCodeClick
                    onSendImageAuthCodeClick = viewModel.onSendImageAuthCodeClick;
                    // read viewModel.onClearAgainPasswordClick
                    onClearAgainPasswordClick = viewModel.onClearAgainPasswordClick;
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mImageBitmap
                    viewModelMImageBitmap = viewModel.mImageBitmap;
                }
                // Moves the slot-0 listener onto this observable and drops any listener left on
                // the one from an earlier model; passing null just removes it.
                updateRegistration(0, viewModelMImageBitmap);


                if (viewModelMImageBitmap != null) {
                    // read viewModel.mImageBitmap.get()
                    viewModelMImageBitmapGet = viewModelMImageBitmap.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPhone
                    viewModelMPhone = viewModel.mPhone;
                }
                updateRegistration(1, viewModelMPhone);


                if (viewModelMPhone != null) {
                    // read viewModel.mPhone.get()
                    viewModelMPhoneGet = viewModelMPhone.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mSMSAuthCode
                    viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
                }
                updateRegistration(2, viewModelMSMSAuthCode);


                if (viewModelMSMSAuthCode != null) {
                    // read viewModel.mSMSAuthCode.get()
                    viewModelMSMSAuthCodeGet = viewModelMSMSAuthCode.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mNewPassword
                    viewModelMNewPassword = viewModel.mNewPassword;
                }
                updateRegistration(3, viewModelMNewPassword);


                if (viewModelMNewPassword != null) {
                    // read viewModel.mNewPassword.get()
                    viewModelMNewPasswordGet = viewModelMNewPassword.get();
                }


                // read StringUtils.isEmpty(viewModel.mNewPassword.get())
                viewModelMNewPasswordGetEmpty = StringUtils.isEmpty(viewModelMNewPasswordGet);
                // Example: a new password of "" makes the check true, sets bit 0x400 and gives
                // mboundView7Visible 4 (INVISIBLE); "abc" sets 0x200 and gives 0 (VISIBLE),
                // showing the clear icon.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMNewPasswordGetEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read StringUtils.isEmpty(viewModel.mNewPassword.get()) ? View.INVISIBLE : View.VISIBLE
                mboundView7Visible = (viewModelMNewPasswordGetEmpty) ? (4) : (0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mImgAuthCode
                    viewModelMImgAuthCode = viewModel.mImgAuthCode;
                }
                updateRegistration(4, viewModelMImgAuthCode);


                if (viewModelMImgAuthCode != null) {
                    // read viewModel.mImgAuthCode.get()
                    viewModelMImgAuthCodeGet = viewModelMImgAuthCode.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.msmHint
                    viewModelMsmHint = viewModel.msmHint;
                }
                updateRegistration(5, viewModelMsmHint);


                if (viewModelMsmHint != null) {
                    // read viewModel.msmHint.get()
                    viewModelMsmHintGet = viewModelMsmHint.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAgainPassword
                    viewModelMAgainPassword = viewModel.mAgainPassword;
                }
                updateRegistration(6, viewModelMAgainPassword);


                if (viewModelMAgainPassword != null) {
                    // read viewModel.mAgainPassword.get()
                    viewModelMAgainPasswordGet = viewModelMAgainPassword.get();
                }


                // read StringUtils.isEmpty(viewModel.mAgainPassword.get())
                viewModelMAgainPasswordGetEmpty = StringUtils.isEmpty(viewModelMAgainPasswordGet);
                // Same choice for the repeated password: "" sets 0x1000 and hides mboundView9 with
                // 4, while "abc" sets 0x800 and shows it with 0.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelMAgainPasswordGetEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read StringUtils.isEmpty(viewModel.mAgainPassword.get()) ? View.INVISIBLE : View.VISIBLE
                mboundView9Visible = (viewModelMAgainPasswordGetEmpty) ? (4) : (0);
        }
    }
    // With a null view model all five views receive null commands.
    if ((dirtyFlags & 0x180L) != 0) {

        ViewAdapter.onClickCommand(this.btnSubmit, onSubmitClick, false);
        // iv1 both shows mImageBitmap and runs onSendImageAuthCodeClick when tapped.
        ViewAdapter.onClickCommand(this.iv1, onSendImageAuthCodeClick, false);
        ViewAdapter.onClickCommand(this.mboundView7, onClearNewPasswordClick, false);
        ViewAdapter.onClickCommand(this.mboundView9, onClearAgainPasswordClick, false);
        ViewAdapter.onClickCommand(this.text, onSendSMSAuthCodeClick, false);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        TextViewBindingAdapter.setText(this.et1, viewModelMImgAuthCodeGet);
    }
    // Watchers are installed only on a full pass, the first after construction or after
    // invalidateAll; a new view model keeps the same watchers because each reads mViewModel at the
    // moment of the edit.
    if ((dirtyFlags & 0x100L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.et1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, et1androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        TextViewBindingAdapter.setText(this.etCode, viewModelMSMSAuthCodeGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.iv1, viewModelMImageBitmapGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, viewModelMPhoneGet);
    }
    // Text and clear-icon visibility share one mask, so the icon changes in the same pass as the
    // text.
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView6, viewModelMNewPasswordGet);
        this.mboundView7.setVisibility(mboundView7Visible);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView8, viewModelMAgainPasswordGet);
        this.mboundView9.setVisibility(mboundView9Visible);
    }
    // The text view that runs onSendSMSAuthCodeClick takes its label from msmHint.
    if ((dirtyFlags & 0x1a0L) != 0) {

        TextViewBindingAdapter.setText(this.text, viewModelMsmHintGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.mImageBitmap
      flag 1 (0x2L): viewModel.mPhone
      flag 2 (0x4L): viewModel.mSMSAuthCode
      flag 3 (0x8L): viewModel.mNewPassword
      flag 4 (0x10L): viewModel.mImgAuthCode
      flag 5 (0x20L): viewModel.msmHint
      flag 6 (0x40L): viewModel.mAgainPassword
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): all bindings
      flag 9 (0x200L): StringUtils.isEmpty(viewModel.mNewPassword.get()) is false
      flag 10 (0x400L): StringUtils.isEmpty(viewModel.mNewPassword.get()) is true
      flag 11 (0x800L): StringUtils.isEmpty(viewModel.mAgainPassword.get()) is false
      flag 12 (0x1000L): StringUtils.isEmpty(viewModel.mAgainPassword.get()) is true
  flag mapping end*/
}
