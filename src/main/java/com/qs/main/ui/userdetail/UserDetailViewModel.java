/*
 * Backs a profile-editing screen: each profile field is an observable the layout binds to, filled
 * once from mUserInfoEntity and then changed through bottom popups opened by the click commands.
 * Text fields share showEditPopupView, with mEditType choosing which field the popup edits. Each
 * confirmed text edit, each successful avatar upload and a valid submit ends in postWriteData,
 * which sends the whole field set with the stored session id. The avatar flow is split:
 * onAvatarClick asks for permissions, showSelectPic flips isAvatarClick and isPhotoAlbum for the
 * view to react to, and uploadFile reads mCompressPath, so that path must be set before it is
 * called.
 */
package com.qs.main.ui.userdetail;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.qs.base.contract.BaseEntity;
import com.qs.base.contract.UploadImageEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopupdemo.custom.CustomChangePhoneBottomPopup;
import com.qs.base.simple.xpopupdemo.custom.CustomEditTextBottomPopup;
import com.qs.base.simple.xpopupdemo.custom.CustomSelectBottomPopupView;
import com.qs.base.simple.xpopupdemo.custom.PhotoSelectPopupView;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.TextViewUtil;
import com.qs.base.utils.WheelViewUtils;
import com.qs.main.R;
import com.qs.main.service.ApiService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.interceptor.ParamsInterceptor;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * setContext has to run before any command fires, since every popup, string lookup and the
 * permission request read mContext.
 */
public class UserDetailViewModel extends BaseViewModel {
    /**
     * Read only in onStart, and only while mPhone is still null; changes to the entity after that
     * first copy don't reach the editable fields.
     */
    public ObservableField<UserInfoEntity> mUserInfoEntity = new ObservableField<>();
    /**
     * onAvatarClick casts this to FragmentActivity, so it must hold an activity of that type
     * rather than an application context.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    //图片压缩后路径
    public ObservableField<String> mCompressPath = new ObservableField<>("");
    //头像URL
    public ObservableField<String> mAvatarUrl = new ObservableField<>("");
    /**
     * Flipped on every photo-source choice, so observers see a change even when the same option is
     * picked twice in a row; its true or false value carries no meaning of its own.
     */
    public ObservableBoolean isAvatarClick = new ObservableBoolean(false);
    /**
     * True for the album (position 1), false for the camera (position 0); it is set before
     * isAvatarClick flips, so an observer of that flag reads the new source.
     */
    public ObservableBoolean isPhotoAlbum = new ObservableBoolean(false);
    /**
     * Both prompts are built once in onCreate from the same strings the submit check shows in its
     * toasts.
     */
    public ObservableField<SpannableString> mClickSelectTrue = new ObservableField<>();
    public ObservableField<SpannableString> mClickInputTrue = new ObservableField<>();
    //学校列表
    public ObservableField<List<BaseEntity>> mSchoolList = new ObservableField<>();

    //当前编辑的字段类型：1中文名 2英文名 3邮箱 4籍贯 5学历 6微信 7QQ 8身份证
    public ObservableInt mEditType = new ObservableInt();


    /**
     * mSchool is the label shown, while mSchoolId is what postWriteData sends and what submit
     * requires.
     */
    public ObservableField<String> mSchool = new ObservableField<>();
    public ObservableField<String> mSchoolId = new ObservableField<>();
    public ObservableField<String> mChineseName = new ObservableField<>();
    public ObservableField<String> mEnglishName = new ObservableField<>();
    public ObservableField<String> mGender = new ObservableField<>();
    /**
     * Holds "1" or "2" as built from the gender popup position; onStart copies the entity's sex
     * value here as is.
     */
    public ObservableField<String> mGenderId = new ObservableField<>();
    public ObservableField<String> mEmail = new ObservableField<>();
    public ObservableField<String> mDateBirth = new ObservableField<>();
    public ObservableField<String> mNativePlace = new ObservableField<>();
    public ObservableField<String> mEducationBackground = new ObservableField<>();
    //微信号
    public ObservableField<String> mWeiXin = new ObservableField<>();
    //QQ号
    public ObservableField<String> mQQ = new ObservableField<>();
    /**
     * Besides the phone number, onStart treats null here as "fields not yet copied"; if the
     * entity's phone is null, the copy runs again on the next start.
     */
    public ObservableField<String> mPhone = new ObservableField<>();
    public ObservableField<String> mIDCardNO = new ObservableField<>();


    /**
     * 申请权限
     */
    public BindingCommand onAvatarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With several permissions, RxPermissions.request emits a single Boolean that is true
            // only when every one of the three is granted.
            new RxPermissions((FragmentActivity) mContext.get())
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            KLog.e(granted);
                            if (granted) {
                                showSelectPic();
                            } else {
                                // Any single denial lands here and the photo-source popup is not
                                // opened.
                                ToastUtils.showShort(R.string.res_permission_denied);
                            }
                        }
                    });
        }
    });

    public BindingCommand onGenderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The list order fixes the id: position 0 (man) becomes "1" and position 1 (woman)
            // becomes "2", which matches onStart mapping "1" to the man label.
            ArrayList<String> list = new ArrayList<>();
            list.add(mContext.get().getString(R.string.res_man));
            list.add(mContext.get().getString(R.string.res_woman));
            CustomSelectBottomPopupView selectBottomPopupView = new CustomSelectBottomPopupView(mContext.get(), list);
            selectBottomPopupView.setOnSelectListener(new CustomSelectBottomPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int position, String content) {
                    mGender.set(content);
                    // For example, choosing the second entry gives position 1, so mGenderId
                    // becomes "2"; the choice is kept locally and sent with the next write.
                    mGenderId.set(String.valueOf(position+1));
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(selectBottomPopupView).show();
        }
    });

    public BindingCommand onDateBirthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog's callbacks only set mDateBirth; unlike the text edits, picking a date
            // doesn't call postWriteData, so the date goes out with the next write.
            DateTimeWheelDialog dateTimeWheelDialog = WheelViewUtils.createDateTimeDialog(mContext.get(), null,
                    getApplication().getString(R.string.res_cancel),
                    getApplication().getString(R.string.res_complete),
                    2);
            dateTimeWheelDialog.setOkAndCancelCallBack(new DateTimeWheelDialog.OnClickCallBack() {
                @Override
                public boolean callBack(View view, Date date) {
                    // The chosen Date is turned into a string through DateUtil.getAssignDate with
                    // its millisecond time; that string is what postWriteData sends.
                    mDateBirth.set(DateUtil.getAssignDate(date.getTime(), 1));
                    return false;
                }
            }, new DateTimeWheelDialog.OnClickCallBack() {
                // The cancel callback leaves mDateBirth as it was.
                @Override
                public boolean callBack(View view, Date date) {
                    return false;
                }
            });
        }
    });


    public BindingCommand onChineseNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each code set here must match the same case in both showEditPopupView's listener and
            // getDefaultText; adding a field means adding it in all three places.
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

    public BindingCommand onPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entered number is only stored in mPhone; this command makes no request of its
            // own.
            new XPopup.Builder(mContext.get())
                    .autoOpenSoftInput(true)
                    .asCustom(new CustomChangePhoneBottomPopup(mContext.get(), new CustomChangePhoneBottomPopup.OnContentListener() {
                        @Override
                        public void onContent(String phone) {
                            mPhone.set(phone);
                        }
                    }))
                    .show();
        }
    });


    /**
     * 确认提交
     */
    public BindingCommand onSubmitClick = new BindingCommand(new BindingAction() {
        // Checks run in a fixed order (school, Chinese name, gender, birth date, ID card number),
        // and the first empty one stops the submit with a single toast.
        @Override
        public void call() {
            //提交
            if (StringUtils.isEmpty(mSchoolId.get())) {
                // Fields picked from a list show the "select" prompt, while typed fields such as
                // the name and ID number show the "input" prompt.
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

            // English name, email, native place, education, WeChat and QQ may be empty here; they
            // are sent as they stand.
            postWriteData();
        }
    });


    public UserDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both prompt strings get the same colour and the same 4 and 8 arguments, so changing one
        // without the other makes the two prompts look different.
        mClickSelectTrue.set(TextViewUtil.getSpannableString("#0080D2", getApplication().getString(R.string.sign_click_select_required), 4, 8));
        mClickInputTrue.set(TextViewUtil.getSpannableString("#0080D2", getApplication().getString(R.string.sign_click_input_required), 4, 8));
        // Loading the school list starts at creation, before onStart copies the entity, so the two
        // run without any ordering between them.
        postAllSchool();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The entity is copied into the fields on the first start only, so a return from the camera
        // or the album keeps the edits made here. It needs mContext to be set first for the gender label.
        if (mUserInfoEntity.get() != null && mPhone.get() == null) {
            mSchool.set(mUserInfoEntity.get().getSchoolName());
            mSchoolId.set(mUserInfoEntity.get().getSchoolId());
            mChineseName.set(mUserInfoEntity.get().getName());
            mEnglishName.set(mUserInfoEntity.get().getEnglishName());
            // Only the exact string "1" maps to the man label; any other value, including null,
            // shows the woman label, and "1".equals keeps a null sex from throwing.
            mGender.set("1".equals(mUserInfoEntity.get().getSex()) ? mContext.get().getString(R.string.res_man) : mContext.get().getString(R.string.res_woman));
            mGenderId.set(mUserInfoEntity.get().getSex());
            mEmail.set(mUserInfoEntity.get().getEmail());
            mDateBirth.set(mUserInfoEntity.get().getBirthday());
            mNativePlace.set(mUserInfoEntity.get().getAddress());
            mEducationBackground.set(mUserInfoEntity.get().getCompany());
            mQQ.set(mUserInfoEntity.get().getQq());
            mWeiXin.set(mUserInfoEntity.get().getWechar());
            mIDCardNO.set(mUserInfoEntity.get().getCardNumber());
            mPhone.set(mUserInfoEntity.get().getPhone());
            mAvatarUrl.set(mUserInfoEntity.get().getAvatar());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Stores the context in an observable so the commands read it when they fire, not when they
     * are built.
     */
    public void setContext(Context mContext) {
        this.mContext.set(mContext);
    }


    /**
     * The popup gets the current mEditType and that field's current value as its default text.
     * When confirmed, the listener writes the content into the field for the returned type and
     * then posts the whole record at once, with none of the required-field checks that submit
     * makes.
     */
    private void showEditPopupView() {
        new XPopup.Builder(mContext.get())
                .autoOpenSoftInput(true)
                .asCustom(new CustomEditTextBottomPopup(mContext.get(), mEditType.get(), getDefaultText(mEditType.get()),
                        new CustomEditTextBottomPopup.OnContentListener() {
                            @Override
                            public void onContent(int type, String content) {
                                // A type outside 1 to 8 changes no field, but postWriteData still
                                // runs below.
                                switch (type) {
                                    case 1:
                                        mChineseName.set(content);
                                        break;
                                    case 2:
                                        mEnglishName.set(content);
                                        break;
                                    case 3:
                                        mEmail.set(content);
                                        break;
                                    case 4:
                                        mNativePlace.set(content);
                                        break;
                                    case 5:
                                        mEducationBackground.set(content);
                                        break;
                                    case 6:
                                        mWeiXin.set(content);
                                        break;
                                    case 7:
                                        mQQ.set(content);
                                        break;
                                    case 8:
                                        mIDCardNO.set(content);
                                        break;
                                }
                                // Every confirmed edit makes its own server write; the progress
                                // dialog shown by postWriteData covers the screen until it ends.
                                postWriteData();
                            }
                        })).show();
    }

    /**
     * Returns the field's current value for the popup's default text, which may be null if the
     * entity had no value; for example type 3 returns mEmail. A type outside 1 to 8 gives an empty
     * string.
     */
    private String getDefaultText(int type) {
        switch (type) {
            case 1:
                return mChineseName.get();
            case 2:
                return mEnglishName.get();
            case 3:
                return mEmail.get();
            case 4:
                return mNativePlace.get();
            case 5:
                return mEducationBackground.get();
            case 6:
                return mWeiXin.get();
            case 7:
                return mQQ.get();
            case 8:
                return mIDCardNO.get();
        }
        return "";
    }


    //    拍照 或 图库
    private void showSelectPic() {
        // List order decides the position passed back: 0 is the camera and 1 is the album, which
        // isPhotoAlbum relies on.
        ArrayList<String> list = new ArrayList<>();
        list.add(mContext.get().getString(R.string.res_take_picture));
        list.add(mContext.get().getString(R.string.res_photo_album_choose));
        PhotoSelectPopupView selectBottomPopupView = new PhotoSelectPopupView(mContext.get(), list);
        selectBottomPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
            @Override
            public void onSelectType(int position, String content) {
                isPhotoAlbum.set(position == 1);
                // The view model does not open the camera or the album itself; it only signals the
                // choice through the two flags.
                isAvatarClick.set(!isAvatarClick.get());
            }
        });
        new XPopup.Builder(mContext.get())
                .hasStatusBarShadow(true)
                .asCustom(selectBottomPopupView).show();
    }


    /**
     * Sends the compressed image in mCompressPath as the multipart part named "file", together
     * with the common request parameters as text parts; on success the returned path becomes the
     * avatar and the profile is written again.
     */
    public void uploadFile() {

        File file = new File(mCompressPath.get());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //服务器端参数名
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The common parameters are fetched as a map that the next lines add to before it is
        // turned into request bodies.
        Map<String, String> params = ParamsInterceptor.getInstance(mContext.get()).getCommonParams();
        params.put("type", "avatar");
        // The token is computed after "type" is added but before "sid", so getToken sees type and
        // not sid.
        params.put("token", ParamsInterceptor.getInstance(mContext.get()).getToken(params));
        final String sid = SPUtils.getInstance().getString("user_sid");
        // The sid part is sent only when a non-empty id is stored.
        if (StringUtils.isNoEmpty(sid)) {
            params.put("sid", sid);
        }
        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
        // Each parameter becomes a text/plain body under its own key, matching the map form
        // uploadFile takes next to the file part.
        for (final String key : params.keySet()) {
            final String value = params.get(key);
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
            requestBodyMap.put(key, requestBody);
        }
        RetrofitClient.getInstance().create(BaseApiService.class).uploadFile(body, requestBodyMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shown on subscribe is dismissed by the success, error and
                        // completion callbacks below, so a successful call dismisses it twice.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UploadImageEntity>>() {
                               @Override
                               public void accept(BaseResponse<UploadImageEntity> uploadEntityBaseResponse) {
                                   dismissDialog();
                                   if (uploadEntityBaseResponse.isOk()) {
                                       // The server's path replaces mAvatarUrl and is written at
                                       // once, so the new avatar is saved without pressing submit.
                                       mAvatarUrl.set(uploadEntityBaseResponse.getData().getPath());
                                       postWriteData();
                                   } else {
                                       ToastUtils.showLong(uploadEntityBaseResponse.getMsg());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                dismissDialog();
                                // Failures keep the previous mAvatarUrl; only the message is
                                // shown.
                                ToastUtils.showLong(throwable.message);
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }
                );

    }


    /**
     * Fetches the school choices for mSchoolList using the stored session id; a non-ok response or
     * an error leaves the list as it was and shows nothing.
     */
    private void postAllSchool() {
        final String sid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class).postAllSchool(sid)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<BaseEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<BaseEntity>> listBaseResponse) {
                                   // The list is replaced only on an ok response; the fields for
                                   // the current school are not touched.
                                   if (listBaseResponse.isOk()) {
                                       mSchoolList.set(listBaseResponse.getData());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() {
                            }
                        }
                );
    }


    /**
     * Sends every field's current value with the stored session id, passed by position, so the
     * argument order must match the parameters of ApiService.postWriteData. Null fields are passed
     * as they are. A failed write shows the message but does not roll back the local fields, so
     * the screen can show values the server did not save.
     */
    private void postWriteData() {
        final String sid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class).postWriteData(sid,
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
                mAvatarUrl.get(),
                mIDCardNO.get(),
                mQQ.get(),
                mWeiXin.get(),
                mNativePlace.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<BaseEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<BaseEntity>> listBaseResponse) {
                                   dismissDialog();
                                   // Only failure is reported; the list in the response body is
                                   // not used.
                                   if (!listBaseResponse.isOk()) {
                                       ToastUtils.showLong(listBaseResponse.getMsg());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                dismissDialog();
                                ToastUtils.showLong(throwable.message);
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() {
                                // Runs on completion after the success callback, so the dialog is
                                // dismissed in both places for a normal response.
                                dismissDialog();
                            }
                        }
                );
    }

}
