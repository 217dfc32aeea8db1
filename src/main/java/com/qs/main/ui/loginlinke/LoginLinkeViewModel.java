/*
 * Backs a phone-and-password sign-in screen through data binding: the layout writes the phone,
 * password and agreement flag into observable fields and fires the BindingCommands. The login
 * command checks its inputs in a fixed order and then calls requestPasswordLogin. That method
 * sends the Base64-encoded password, saves the returned userkey, sid and phone in SPUtils, and
 * routes on the entity's isWrite and hasPw flags. A separate command fetches a graphic captcha
 * into mImageBitmap. The view must set mContext before the captcha or agreement and privacy
 * commands run, because they read strings from it without a null check.
 */
package com.qs.main.ui.loginlinke;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.R;
import com.qs.main.entity.LoginStyle2Entity;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class LoginLinkeViewModel extends BaseViewModel {
    /** 上下文 */
    public ObservableField<Context> mContext = new ObservableField<>();
    /** 手机号 */
    public ObservableField<String> phone = new ObservableField<>("");
    /** 电话号码编码 */
    public ObservableField<String> phoneCode = new ObservableField<>("");

    /** 密码 */
    public ObservableField<String> password = new ObservableField<>("");
    /** 显示隐藏密码 */
    public ObservableBoolean isShowPassword = new ObservableBoolean(false);
    /** 图片验证码 */
    public ObservableField<String> mImgAuthCode = new ObservableField<>();
    /** 图形验证码图片 */
    public ObservableField<Bitmap> mImageBitmap = new ObservableField<>();

    /** 登录状态实体 */
    public ObservableField<LoginStyle2Entity> mLoginEntity = new ObservableField<>(null);
    /**
     * Starts false, so every login tap shows the agreement toast until onUserAgreementClick flips
     * it; no other shown code changes it.
     */
    public ObservableBoolean isAgreementChecked = new ObservableBoolean(false);

    /**
     * Paired by index with mPhoneCodeDetails, and both arrays hold four entries; the constructor
     * sets phoneCode to the first code, "+86".
     */
    public String[] mPhoneCodes = {"+86", "+1", "+66", "+111"};
    public String[] mPhoneCodeDetails = {"+86 中国", "+1 香港", "+66 火星", "+111 不知道"};
    //封装一个界面发生改变的观察者
    public UIChangeObservable mUIChange = new UIChangeObservable();

    /** 登录按钮点击事件 */
    public BindingCommand onLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in a fixed order: agreement, phone present, phone format, password
            // present. The first one that fails shows its toast and returns, so each tap shows at
            // most one message. phoneCode is never sent with the login.
            if (!isAgreementChecked.get()){
               ToastUtils.showLong(R.string.check_user_agreement);
                return;
            }
            if (StringUtils.isEmpty(phone.get())) {
               ToastUtils.showLong(R.string.sign_enter_phone_number);
                return;
            }
            // The format check only runs once the phone is known to be non-empty, so the user gets
            // the "enter phone" message for a blank field rather than the "incorrect phone" one.
            if (!CommonUtils.isMobile(phone.get())) {
               ToastUtils.showLong(R.string.sign_enter_correct_phone);
                return;
            }
            if (StringUtils.isEmpty(password.get())) {
               ToastUtils.showLong(R.string.sign_enter_password);
                return;
            }

            // Reached only when password is non-empty, which requestPasswordLogin needs because it
            // calls getBytes on password.get() directly.
            requestPasswordLogin();

        }
    });
    /** 点击勾选用户协议 */
    public BindingCommand onUserAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isAgreementChecked.set(!isAgreementChecked.get());
        }
    });

    /** 验证码直接登录 */
    public BindingCommand authcodeLoginOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes this screen without routing anywhere; onFinishClick does the same.
            finish();
        }
    });
    /** 忘记密码 */
    public BindingCommand forgetpasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/ForgetPassword")
                    .navigation();
        }
    });

    /** 关闭页面 */
    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand phoneCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Inverts the flag on every tap, so an observer reacts to each change and not to
            // whether the value is true or false.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });

    /** 切换密码可见与不可见 */
    public BindingCommand showPasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowPassword.set(!isShowPassword.get());
        }
    });

    /** 清除手机号输入框 */
    public BindingCommand clearPhoneOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    /** 发送验证码 */
    public BindingCommand onSendImageAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // There is no separate empty check here; an empty or malformed phone both fail
            // isMobile and get the same message, which is read through mContext.
            if(!CommonUtils.isMobile(phone.get())) {
               ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                return;
            }
            // Clears any typed captcha answer before the new image is requested, so the old answer
            // does not stay beside a new picture.
            mImgAuthCode.set("");
            postImageAuthCode();
        }
    });

    /** 到用户协议 */
    public BindingCommand onToUserAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The agreement text comes from a string resource through mContext and travels to the
            // route as the "text" extra; the privacy command below works the same way with its own
            // route and resource.
            ARouter.getInstance()
                    .build("/setting/SettingUserAgreement")
                    .withString("text", mContext.get().getString(R.string.sign_login_user_agreement_content))
                    .navigation();
        }
    });

    /** 隐私政策 */
    public BindingCommand onToPrivacyPolicy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/setting/SettingPrivacyPolicy")
                    .withString("text", mContext.get().getString(R.string.sign_login_privacy_policy_content))
                    .navigation();
        }
    });

    public class UIChangeObservable {
        /**
         * Package-private toggle that acts as a change signal for the phone-code picker; its
         * current value carries no meaning.
         */
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    public LoginLinkeViewModel(Application application) {
        // Matches mPhoneCodes[0], so the selector starts on the first listed code.
        super(application);
        //加载国家电话码
        phoneCode.set("+86");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Prefills the number that requestPasswordLogin saved under "user_phone" after the last
        // successful login, unless the screen was opened with a number.
        if (StringUtils.isEmpty(phone.get())) {
            phone.set(SPUtils.getInstance().getString("user_phone"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** 获取图形验证码 */
    private void postImageAuthCode() {
        // Asks for a captcha image for the "login" scene and the current phone. The raw response
        // body is decoded as image bytes straight into mImageBitmap, which the layout displays.
        RetrofitClient.getInstance().create(ApiService.class)
                .postImageAuthCode("login", phone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // Starts as an empty array so that if reading the body throws, decoding
                        // still runs on zero bytes. BitmapFactory returns null for data it cannot
                        // decode, so mImageBitmap becomes null in that case.
                        byte[] bytes = new byte[0];
                        try {
                            bytes = responseBody.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mImageBitmap.set(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Request errors are ignored, so mImageBitmap keeps whatever image it held
                    // before and no message is shown.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }


    /** 密码登录 */
    private void requestPasswordLogin() {

        //base64编码密码
        String pw = Base64.encodeToString(password.get().getBytes(), Base64.DEFAULT);
        // Sends the phone, an empty second argument, and the password encoded with Base64.DEFAULT.
        // DEFAULT wraps its output and ends it with a newline, so a password of "abc" is sent as
        // "YWJj" followed by "\n".
        RetrofitClient.getInstance().create(ApiService.class)
                .postPasswordLoginStyle2(phone.get(), "", pw)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe. The success consumer, the error consumer
                        // and the completion action all call dismissDialog, so it is closed on
                        // every way the request can end.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginStyle2Entity>>() {
                    @Override
                    public void accept(BaseResponse<LoginStyle2Entity> response) throws Exception {
                        // Dismissed before branching, so the error toast or the next screen is not
                        // covered by the dialog.
                        dismissDialog();
                        if (response.isOk()) {
                            mLoginEntity.set(response.getData());
                            // "user_sid" is read by CourseMessageViewModel as the key for its
                            // message and read-all requests.
                            SPUtils.getInstance().put("user_userkey", response.getData().getUserkey());
                            SPUtils.getInstance().put("user_sid", response.getData().getSid());
                            // Saved so that onCreate can prefill this number the next time the
                            // screen opens.
                            SPUtils.getInstance().put("user_phone", phone.get());

                            // isWrite is checked first, so a user with both isWrite and hasPw
                            // equal to "0" goes to the info page and not to the set-password page;
                            // only when neither flag is "0" does the main screen open.
                            if(mLoginEntity.get().getIsWrite().equals("0")) {
                                ARouter.getInstance()
                                        .build("/sign/WirteInfo")
                                        .withString("phone", phone.get())
                                        .navigation();
                                // Only the first two branches finish this screen; the main-screen
                                // branch calls ActivityUtil.removeAllActivity("MainActivity")
                                // instead.
                                finish();
                            } else if(mLoginEntity.get().getHasPw().equals("0")) {
                                ARouter.getInstance()
                                        .build("/sign/SetNewPassword")
                                        .withString("phone", phone.get())
                                        .navigation();
                                finish();
                            } else {
                                ARouter.getInstance()
                                        .build("/main/MainAct")
                                        .navigation();
                                ActivityUtil.removeAllActivity("MainActivity");
                            }
                        } else {
                            // A refused login shows the server's message and stores nothing in
                            // SPUtils.
                            ToastUtils.showLong(response.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Network or converted errors only close the dialog; no message is shown
                        // to the user.
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }
}
