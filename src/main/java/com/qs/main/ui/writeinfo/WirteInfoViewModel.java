/*
 * Collects a student's registration details and submits them to the server. The school list is
 * fetched when the view model is created. Click commands open popups that write their results into
 * the observable fields the layout binds to. School and gender use selection lists, birth date
 * uses a date wheel, and every other field shares one text-edit popup, routed by the integer in
 * mEditType. Submit checks the required fields in a fixed order, then posts all fields. If the
 * server accepts them, it opens the set-new-password screen and clears the activity stack through
 * ActivityUtil.
 */
package com.qs.main.ui.writeinfo;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.SpannableString;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.BaseEntity;
import com.qs.base.simple.xpopupdemo.custom.CustomEditTextBottomPopup;
import com.qs.base.simple.xpopupdemo.custom.CustomSelectBottomPopupView;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.TextViewUtil;
import com.qs.base.utils.WheelViewUtils;
import com.qs.main.R;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WirteInfoViewModel extends BaseViewModel {
    /**
     * When true, the school command returns without showing the picker, but only once the school
     * list has loaded; a null list still triggers a fetch.
     */
    public ObservableBoolean isNotSelectSchool = new ObservableBoolean(false);
    /**
     * 登录手机号
     */
    String phone;
    /**------------------- TEXT VIEW SpannableString --------------------*/
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Hint text built in onCreate from the "select required" string, with TextViewUtil given the
     * range 4 to 8 and the colour #0080D2.
     */
    public ObservableField<SpannableString> mClickSelectTrue = new ObservableField<>();
    /**
     * Same as mClickSelectTrue, but built from the "input required" string.
     */
    public ObservableField<SpannableString> mClickInputTrue = new ObservableField<>();
    /**
     * Stays null until postAllSchool gets an OK response; the school command treats null as "not
     * loaded yet" and fetches again instead of opening a picker.
     */
    public ObservableField<List<BaseEntity>> mSchoolList = new ObservableField<>();
    /**------------------- EDIT TEXT Content type --------------------*/
    public ObservableInt mEditType = new ObservableInt();
    /**------------------- EDIT TEXT CONTENT --------------------*/
    /**
     * 学校
     */
    public ObservableField<String> mSchool = new ObservableField<>();
    /**
     * Id of the chosen school, copied from the entry at the picked position; onSubmitClick checks
     * it rather than the displayed name.
     */
    public ObservableField<String> mSchoolId = new ObservableField<>();
    /**
     * 学生姓名
     */
    public ObservableField<String> mChineseName = new ObservableField<>();
    /**
     * 学生英文姓名
     */
    public ObservableField<String> mEnglishName = new ObservableField<>();
    /**
     * 性别
     */
    public ObservableField<String> mGender = new ObservableField<>();
    /**
     * 身份证号
     */
    public ObservableField<String> mIDCardNO = new ObservableField<>();
    /**
     * Gender code derived from the picker position plus one, so the first option gives "1" and the
     * second "2"; this is what is sent to the server.
     */
    public ObservableField<String> mGenderId = new ObservableField<>();
    /**
     * 电子邮箱
     */
    public ObservableField<String> mEmail = new ObservableField<>();
    /**
     * 出生日期
     */
    public ObservableField<String> mDateBirth = new ObservableField<>();
    /**
     * 籍贯
     */
    public ObservableField<String> mNativePlace = new ObservableField<>();
    /**
     * 微信号
     */
    public ObservableField<String> mWeiXin = new ObservableField<>();
    /**
     * QQ号
     */
    public ObservableField<String> mQQ = new ObservableField<>();
    /**
     * 学历
     */
    public ObservableField<String> mEducationBackground = new ObservableField<>();
    /**------------------- UI Click --------------------*/
    public BindingCommand onSchoolClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no list loaded, this click only starts a request and shows nothing, so the user
            // has to tap again once the response has arrived.
            if (mSchoolList.get() == null) {
                postAllSchool();
            } else {
                if (isNotSelectSchool.get()) return;
                // Names are added in list order, so the popup's position index maps straight back
                // to the same BaseEntity in mSchoolList.
                ArrayList<String> schoolNames = new ArrayList<>();
                for (BaseEntity school : mSchoolList.get()) {
                    schoolNames.add(school.getName());
                }
                CustomSelectBottomPopupView bottomPopupView = new CustomSelectBottomPopupView(mContext.get(), schoolNames);
                bottomPopupView.setOnSelectListener(new CustomSelectBottomPopupView.OnSelectListener() {
                    @Override
                    public void onSelectType(int position, String value) {
                        mSchool.set(value);
                        // Reads the id by position from the current mSchoolList; this depends on
                        // the list not being replaced between opening the popup and picking.
                        mSchoolId.set(mSchoolList.get().get(position).getId());
                    }
                });
                new XPopup.Builder(mContext.get())
                        .hasStatusBarShadow(true) // 开启绘制状态栏阴影
                        .asCustom(bottomPopupView)
                        .show();
            }
        }
    });
    public BindingCommand onGenderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ArrayList<String> genderList = new ArrayList<>();
            // The order of these two entries fixes the codes: the man string is position 0 and
            // becomes "1", the woman string is position 1 and becomes "2".
            genderList.add(mContext.get().getString(R.string.res_man));
            genderList.add(mContext.get().getString(R.string.res_woman));
            CustomSelectBottomPopupView bottomPopupView = new CustomSelectBottomPopupView(mContext.get(), genderList);
            bottomPopupView.setOnSelectListener(new CustomSelectBottomPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int position, String value) {
                    mGender.set(value);
                    // For example, picking the second entry gives position 1, stored as "2".
                    mGenderId.set(String.valueOf(position + 1));
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true) // 开启绘制状态栏阴影
                    .asCustom(bottomPopupView)
                    .show();
        }
    });
    public BindingCommand onDateBirthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds the date-time wheel dialog with localized cancel and confirm labels; the
            // trailing 2 is passed through to WheelViewUtils as given.
            WheelViewUtils.createDateTimeDialog(
                    mContext.get(),
                    null,
                    getApplication().getString(R.string.res_cancel),
                    getApplication().getString(R.string.res_confirm),
                    2)
                    .setOkAndCancelCallBack(new DateTimeWheelDialog.OnClickCallBack() {
                                                @Override
                                                public boolean callBack(View v, Date time) {
                                                    // Converts the chosen Date to epoch milliseconds and
                                                    // formats it with DateUtil.getAssignDate mode 1; the
                                                    // result is the string sent as the birth date.
                                                    mDateBirth.set(DateUtil.getAssignDate(time.getTime(), 1));
                                                    return false;
                                                }
                                            },
                            new DateTimeWheelDialog.OnClickCallBack() {
                                @Override
                                public boolean callBack(View v, Date time) {
                                    // Cancel leaves mDateBirth untouched, so an earlier choice
                                    // survives.
                                    return false;
                                }
                            });
        }
    });
    public BindingCommand onChineseNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type codes 1 to 8 must match the cases in both showEditPopupView and getDefaultText;
            // a code missing from either switch opens an editor whose result is dropped.
            mEditType.set(1);
            showEditPopupView();
        }
    });
    public BindingCommand onEnglishNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mEditType.set(2);
            showEditPopupView();
        }
    });
    public BindingCommand onEmailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mEditType.set(3);
            showEditPopupView();
        }
    });
    public BindingCommand onNativePlaceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mEditType.set(4);
            showEditPopupView();
        }
    });
    public BindingCommand onEducationBackgroundClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mEditType.set(5);
            showEditPopupView();
        }
    });
    public BindingCommand onWeiXinClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mEditType.set(6);
            showEditPopupView();
        }
    });
    public BindingCommand onQQClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mEditType.set(7);
            showEditPopupView();
        }
    });
    public BindingCommand onIDCardClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mEditType.set(8);
            showEditPopupView();
        }
    });

    public BindingCommand onSubmitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: school, Chinese name, gender, birth date, ID number. Only the
            // first missing one is reported, and nothing is sent. Picker fields show the select
            // message, typed fields the input message. Other fields may be empty and are sent as
            // they are.
            if (StringUtils.isEmpty(mSchoolId.get())) {
                ToastUtils.showLong(R.string.sign_click_select_required);
                return;
            }
            if (StringUtils.isEmpty(mChineseName.get())) {
                ToastUtils.showLong(R.string.sign_click_input_required);
                return;
            }
            if (StringUtils.isEmpty(mGenderId.get())) {
                ToastUtils.showLong(R.string.sign_click_select_required);
                return;
            }
            if (StringUtils.isEmpty(mDateBirth.get())) {
                ToastUtils.showLong(R.string.sign_click_select_required);
                return;
            }
            if (StringUtils.isEmpty(mIDCardNO.get())) {
                ToastUtils.showLong(R.string.sign_click_input_required);
                return;
            }
            postWriteData();
        }
    });

    /**
     * Only passes the Application to BaseViewModel; the context for popups has to be supplied
     * later through setContext.
     */
    public WirteInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The two hint strings are built once here from the application resources, so they do not
        // depend on the context set later.
        mClickSelectTrue.set(TextViewUtil.getSpannableString(
                "#0080D2",
                getApplication().getString(R.string.sign_click_select_required),
                4, 8));
        mClickInputTrue.set(TextViewUtil.getSpannableString(
                "#0080D2",
                getApplication().getString(R.string.sign_click_input_required),
                4, 8));
        // Starts loading schools early so the picker normally has data by the time the user taps
        // it.
        postAllSchool();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Must be called before any click command runs, because every popup and string lookup in those
     * commands reads mContext.get().
     */
    public void setContext(Context mContext) {
        this.mContext.set(mContext);
    }

    /**
     * The popup gets the current type and that field's existing text as its starting content, and
     * passes the type back with the entered text. The type is read from mEditType when the popup
     * is built, so the callback uses the type it returns, not whatever mEditType holds later.
     */
    private void showEditPopupView() {
        new XPopup.Builder(mContext.get())
                .autoOpenSoftInput(true)
                .asCustom(
                        new CustomEditTextBottomPopup(
                                mContext.get(),
                                mEditType.get(),
                                getDefaultText(mEditType.get()),
                                new CustomEditTextBottomPopup.OnContentListener() {
                                    @Override
                                    public void onContent(int type, String content) {
                                        // A type outside 1 to 8 changes no field.
                                        switch (type) {
                                            case 1:  //中文名
                                                mChineseName.set(content);
                                                break;
                                            case 2:  //英文名
                                                mEnglishName.set(content);
                                                break;
                                            case 3:  //电子信箱
                                                mEmail.set(content);
                                                break;
                                            case 4:  //籍贯
                                                mNativePlace.set(content);
                                                break;
                                            case 5:  //学历
                                                mEducationBackground.set(content);
                                                break;
                                            case 6:  //微信
                                                mWeiXin.set(content);
                                                break;
                                            case 7:  //QQ
                                                mQQ.set(content);
                                                break;
                                            case 8:  //身份证号
                                                mIDCardNO.set(content);
                                                break;
                                        }
                                    }
                                }
                        ))
                .show();
    }

    /**
     * Returns the field's current value, which is null if the user has never filled it, because
     * the fields are created without an initial value. An unknown type returns the empty string.
     */
    private String getDefaultText(int type) {
        String str = "";

        switch (type) {
            case 1:  //中文名
                str = mChineseName.get();
                break;
            case 2:  //英文名
                str = mEnglishName.get();
                break;
            case 3:  //电子信箱
                str = mEmail.get();
                break;
            case 4:  //籍贯
                str = mNativePlace.get();
                break;
            case 5:  //学历
                str = mEducationBackground.get();
                break;
            case 6:  //微信
                str = mWeiXin.get();
                break;
            case 7:  //QQ
                str = mQQ.get();
                break;
            case 8:  //身份证号
                str = mIDCardNO.get();
                break;
        }

        return str;
    }

    private void postAllSchool() {
        // The user id is read from SharedPreferences under "user_sid"; the same key is used by
        // postWriteData.
        String userId = SPUtils.getInstance().getString("user_sid");
        // Ties the request to the view's lifecycle, applies RxUtils' scheduler and exception
        // transformers, and subscribes with separate result, error and completion handlers.
        RetrofitClient.getInstance().create(ApiService.class).postAllSchool(userId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<BaseEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<BaseEntity>> response) throws Exception {
                                   // A non-OK response leaves mSchoolList unchanged, so a
                                   // still-null list makes the next school click request the list
                                   // again.
                                   if (response.isOk()) {
                                       mSchoolList.set(response.getData());
                                   }
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }

    private void postWriteData() {
        String userId = SPUtils.getInstance().getString("user_sid");
        // Arguments are positional and must follow the order of ApiService.postWriteData. The
        // empty strings fill parameter slots this screen has no field for. Optional fields the
        // user skipped are passed as null.
        RetrofitClient.getInstance().create(ApiService.class).postWriteData(
                userId,
                mSchoolId.get(),
                mChineseName.get(),
                mEnglishName.get(),
                mGenderId.get(),
                mEmail.get(),
                mDateBirth.get(),
                "",
                "",
                "",
                mEducationBackground.get(),
                "",
                "",
                mIDCardNO.get(),
                mQQ.get(),
                mWeiXin.get(),
                mNativePlace.get()
        )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<BaseEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<BaseEntity>> response) throws Exception {
                                   if (response.isOk()) {
                                       // On success, opens the route "/sign/SetNewPassword" with
                                       // the phone field as an extra, then calls
                                       // ActivityUtil.removeAllActivity with "MainActivity".
                                       ARouter.getInstance().build("/sign/SetNewPassword")
                                               .withString("phone", phone)
                                               .navigation();
                                       ActivityUtil.removeAllActivity("MainActivity");
                                   } else {
                                       // Shows the server's message when the response is not OK,
                                       // and stays on this screen so the user can correct the
                                       // input and submit again.
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Network or conversion errors are logged and their message shown.
                                if (throwable != null) {
                                    // Uses the message field of ResponseThrowable, which
                                    // RxUtils.exceptionTransformer produces from the raw error.
                                    KLog.e("throwable", throwable.message);
                                    ToastUtils.showLong(throwable.message);
                                }
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }
}
