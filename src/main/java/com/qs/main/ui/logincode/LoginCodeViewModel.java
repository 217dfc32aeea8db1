/*
 * Holds the state and commands for logging in with a phone number, an image captcha and an SMS
 * code, and makes three server calls through ApiService. Whenever phone changes to a value
 * CommonUtils.isMobile accepts, a captcha image is fetched and decoded into mImageBitmap. Sending
 * the SMS code requires a valid phone and a typed captcha; on success it starts a countdown thread
 * that rewrites msmHint. The text of msmHint also acts as the gate for sending again. Login checks
 * the agreement, phone and both codes, stores the session values in SPUtils and routes to one of
 * three screens. The activity must set mContext before commands that read it run.
 */
package com.qs.main.ui.logincode;

import android.app.Application;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class LoginCodeViewModel extends BaseViewModel {

    /**
     * Starts empty; onCreate then replaces it with the phone saved by the last successful login.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> phoneCode = new ObservableField<>("");
    /**
     * Holds no value until the user types the captcha or a refresh clears it to "".
     */
    public ObservableField<String> mImgAuthCode = new ObservableField<String>();
    public ObservableField<String> mSMSAuthCode = new ObservableField<String>();
    /**
     * Set to whatever BitmapFactory decodes from the captcha response; this is null when the bytes
     * are not a decodable image.
     */
    public ObservableField<Bitmap> mImageBitmap = new ObservableField<Bitmap>();
    public ObservableField<Context> mContext = new ObservableField<Context>();
    /**
     * Holds one of three texts: the initial "get code" string, a countdown such as "42s", or the
     * "regain" string. onSendSMSAuthCodeClick only sends when the text is one of the two strings.
     */
    public ObservableField<String> msmHint = new ObservableField<>(getApplication().getString(R.string.sign_get_authcode));
    /**
     * Starts unchecked; onUserAgreementClick flips it on each tap, and login refuses to proceed
     * while it is false.
     */
    public ObservableBoolean isAgreementChecked = new ObservableBoolean(false);

    /*手机区号*/
    public String[] mPhoneCodeDetails = new String[]{"+86 中国", "+1 香港", "+66 火星", "+111 不知道"};
    /**
     * Parallel to mPhoneCodeDetails: the same index gives the code for a row, and both arrays have
     * four entries.
     */
    public String[] mPhoneCodes = new String[]{"+86", "+1", "+66", "+111"};

    public UIChangeObservable mUIChange = new UIChangeObservable();

    /**
     * Used only as an event channel to the activity, which listens to isPhoneCodeClick.
     */
    public class UIChangeObservable{
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    public LoginCodeViewModel(Application application) {
        super(application);
        // Matches the first entry of mPhoneCodes, the code shown before the user picks one.
        phoneCode.set("+86");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The listener is registered before the saved phone is set below. A valid stored number
        // therefore fetches a captcha at startup, and every later edit that produces a valid
        // number fetches a new one.
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(CommonUtils.isMobile(phone.get())){
                    postImageAuthCode();
                }
            }
        });
        // Saved by postMsgCodeLoginStyle2 after a successful login.
        phone.set(SPUtils.getInstance().getString("user_phone"));

    }

    /*用户协议点击*/
    public BindingCommand onUserAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isAgreementChecked.set(!isAgreementChecked.get());
        }
    });

    /*跳转到帐号登陆*/
    public BindingCommand onAccountLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Carries the current phone over to the password login screen.
            ARouter.getInstance().build("/sign/PasswordLoginLinke").withString("phone",phone.get()).navigation();
        }
    });

    public BindingCommand phoneCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ObservableBoolean only notifies when the value changes, so the flag is inverted
            // rather than set to true. Setting true twice would fire only once.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });
    public BindingCommand onSendSMSAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While a countdown label like "37s" is shown, neither string matches and the tap does
            // nothing.
            if(TextUtils.equals(msmHint.get(),getApplication().getString(R.string.sign_get_authcode)) || TextUtils.equals(msmHint.get(),getApplication().getString(R.string.sign_regain_get_authcode))){
                if(!CommonUtils.isMobile(phone.get())){
                    ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                    return;
                }
                if(StringUtils.isEmpty(mImgAuthCode.get())){
                    ToastUtils.showLong(R.string.sign_enter_image_authcode);
                    return;
                }
                // Clears any earlier SMS code before requesting a new one.
                mSMSAuthCode.set("");
                postSendAuthCode();
            }
        }
    });
    public BindingCommand onSendImageAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!CommonUtils.isMobile(phone.get())){
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                return;
            }
            // The typed captcha belongs to the old image, so it is cleared before a new image is
            // requested.
            mImgAuthCode.set("");
            postImageAuthCode();
        }
    });

    public BindingCommand onLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in this order, and the first failure shows its toast and stops. For
            // example, with the agreement unchecked and the phone empty, only the agreement toast
            // appears.
            if(!isAgreementChecked.get()){
                ToastUtils.showLong(R.string.check_user_agreement);
                return;
            }

            // An empty phone gets its own message before the format check below.
            if(StringUtils.isEmpty(phone.get())){
                ToastUtils.showLong(mContext.get().getString(R.string.sign_enter_phone_number));
                return;
            }

            if(!CommonUtils.isMobile(phone.get())){
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                return;
            }
            if(StringUtils.isEmpty(mImgAuthCode.get())){
                ToastUtils.showLong(R.string.sign_enter_image_authcode);
                return;
            }
            if(StringUtils.isEmpty(mSMSAuthCode.get())){
                ToastUtils.showLong(R.string.sign_enter_msm_authcode);
                return;
            }

            postMsgCodeLoginStyle2();
        }
    });

    public BindingCommand onClearSMSAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mSMSAuthCode.set("");
        }
    });

    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onToUserAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The agreement text is taken from resources and passed to the target screen as the
            // "text" extra.
            ARouter.getInstance().build("/setting/SettingUserAgreement")
                    .withString("text",mContext.get().getString(R.string.sign_login_user_agreement_content))
                    .navigation();
        }
    });

    public BindingCommand onToPrivacyPolicy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/setting/SettingPrivacyPolicy")
                    .withString("text",mContext.get().getString(R.string.sign_login_privacy_policy_content))
                    .navigation();
        }
    });

    //倒计时显示时间
    private int mCountDown = 60;
    /**
     * Runs on its own thread. It shows 60s, 59s … 1s one second apart, then the regain text at 0,
     * and stops there, so a new send's countdown is the only one running. The regain text enables
     * sending again. An interrupted sleep is swallowed, so the count continues.
     */
    public Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            while (mCountDown >= 0) {
                // Run on the countdown thread. From 60 it shows "60s", sleeps a second and
                // decrements, down to "1s". At 0 it shows the regain string and exits, about sixty
                // seconds in total.
                msmHint.set(mCountDown == 0 ? getApplication().getString(R.string.sign_regain_get_authcode) : (mCountDown + "s"));
                if (mCountDown == 0) {
                    break;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                mCountDown--;
            }
        }
    };

    /**
     * Requests the captcha image for the "smsLogin" purpose and the current phone. The chain is
     * bound to the lifecycle provider, so it is disposed along with the screen, then has its
     * thread scheduling and error conversion applied.
     */
    private void postImageAuthCode() {
        RetrofitClient.getInstance().create(ApiService.class).postImageAuthCode("smsLogin",phone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   // The array starts empty, so if reading the body fails the
                                   // decode gets zero bytes and mImageBitmap becomes null.
                                   byte[] bytes = new byte[0];
                                   try {
                                       bytes = responseBody.bytes();
                                   } catch (IOException e) {
                                       e.printStackTrace();
                                   }
                                   mImageBitmap.set(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                                   KLog.e(bytes.length+"-----"+mImageBitmap.get());
                               }
                           }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
    /**
     * Sends the phone and typed captcha for the "smsLogin" purpose. A response that is not ok
     * shows the server message. An ok response starts the countdown.
     */
    private void postSendAuthCode() {
        RetrofitClient.getInstance().create(ApiService.class).postSendAuthCodeStyle2("smsLogin",phone.get(),mImgAuthCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   if(!response.isOk()){
                                       ToastUtils.showLong(response.getMessage());
                                   }else{
                                       // Resetting before the thread starts lets a finished count
                                       // (at 0) run again from 60.
                                       mCountDown = 60;
                                       new Thread(mCountDownRunnable).start();
                                   }
                               }
                           }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Logs in with phone, captcha and SMS code. On success it stores the returned sid and userkey
     * and the phone, then opens exactly one next screen.
     */
    private void postMsgCodeLoginStyle2() {
        RetrofitClient.getInstance().create(ApiService.class).postMsgCodeLoginStyle2(phone.get(),mImgAuthCode.get(),mSMSAuthCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginStyle2Entity>>() {
                               @Override
                               public void accept(BaseResponse<LoginStyle2Entity> response) throws Exception {
                                   if(response.isOk()){
                                       LoginStyle2Entity data = response.getData();
                                       SPUtils.getInstance().put("user_sid",data.getSid());
                                       SPUtils.getInstance().put("user_userkey",data.getUserkey());
                                       // Stored so onCreate can prefill the phone on the next
                                       // visit.
                                       SPUtils.getInstance().put("user_phone",phone.get());
                                       // Routing order: isWrite "0" goes to the info screen.
                                       // Otherwise hasPw "0" goes to set a password. Otherwise the
                                       // main screen opens. Each branch finishes this screen so
                                       // Back does not return to it.
                                       if(data.getIsWrite().equals("0")){/*未设置更多信息*/
                                           ARouter.getInstance().build("/sign/WirteInfo")
                                                   .withString("phone",phone.get()).navigation();
                                           finish();
                                       }else{
                                           if(data.getHasPw().equals("0")){/*未设置密码*/
                                               ARouter.getInstance().build("/sign/SetNewPassword")
                                                       .withString("phone",phone.get()).navigation();
                                               finish();
                                           }else{
                                               ARouter.getInstance().build("/main/MainAct").navigation();
                                               finish();
                                           }
                                       }
                                   }else{
                                       // A failed login only shows the server message, and the
                                       // entered fields stay as they are.
                                       ToastUtils.showLong(response.getMsg());
                                   }
                               }
                           }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

}
