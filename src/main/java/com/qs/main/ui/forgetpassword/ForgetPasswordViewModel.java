/*
 * Drives the forgot-password form: a phone number, an image code, an SMS code and a new password
 * typed twice. Whenever the phone field changes to a value CommonUtils.isMobile accepts, a new
 * image code is fetched and decoded into mImageBitmap. The send-SMS command posts the phone and
 * image code and, on success, starts a background countdown that rewrites msmHint every second.
 * msmHint doubles as the send button's state: sending is allowed only while it holds the "get" or
 * "get again" text. Submit validates each field in order, Base64-encodes both passwords and closes
 * the screen when the server accepts them.
 */
package com.qs.main.ui.forgetpassword;

import android.app.Application;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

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
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class ForgetPasswordViewModel extends BaseViewModel {
    /**
     * Set by the activity and read only to resolve toast strings, so it must be set before those
     * toasts fire.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> mImgAuthCode = new ObservableField<>();
    public ObservableField<String> mSMSAuthCode = new ObservableField<>();

    /**
     * Holds the decoded image code; null when the last response could not be decoded.
     */
    public ObservableField<Bitmap> mImageBitmap = new ObservableField<>();
    public ObservableField<String> mNewPassword = new ObservableField<>();
    public ObservableField<String> mAgainPassword = new ObservableField<>();

    /**
     * Starts as the "get code" text; the countdown later replaces it with strings such as "60s"
     * and finally with the "get again" text.
     */
    public ObservableField<String> msmHint = new ObservableField<>(getApplication().getString(R.string.sign_get_authcode));

    public ForgetPasswordViewModel(Application application) {
        super(application);
    }

    public BindingCommand onSendSMSAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While the countdown shows a text such as "42s", neither comparison matches, so a tap
            // does nothing.
            if (TextUtils.equals(msmHint.get(), getApplication().getString(R.string.sign_get_authcode))
                    || TextUtils.equals(msmHint.get(), getApplication().getString(R.string.sign_regain_get_authcode))) {
                // The phone format is checked before the image code, so an invalid number is
                // reported first.
                if (!CommonUtils.isMobile(phone.get())) {
                    ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                    return;
                }
                if (StringUtils.isEmpty(mImgAuthCode.get())) {
                    ToastUtils.showLong(R.string.sign_enter_image_authcode);
                    return;
                }
                // Clears any earlier SMS code so the field is empty when the new SMS arrives.
                mSMSAuthCode.set("");
                postSendAuthCode();
            }
        }
    });

    public BindingCommand onSendImageAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //获取图片验证码。
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                return;
            }
            // The typed image code belonged to the old image, so it is cleared before the new
            // image is requested.
            mImgAuthCode.set("");
            postImageAuthCode();
        }
    });

    public BindingCommand onSubmitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty check comes first so an empty field gets the "enter phone" message instead
            // of the format error.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_enter_phone_number));
                return;
            }

            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                return;
            }

            if (StringUtils.isEmpty(mImgAuthCode.get())) {
                ToastUtils.showLong(R.string.sign_enter_image_authcode);
                return;
            }

            if (StringUtils.isEmpty(mSMSAuthCode.get())) {
                ToastUtils.showLong(R.string.sign_enter_msm_authcode);
                return;
            }

            // Only emptiness is checked here; both passwords are sent to the server as typed,
            // after encoding.
            if (StringUtils.isEmpty(mNewPassword.get()) || StringUtils.isEmpty(mAgainPassword.get())) {
                ToastUtils.showLong(R.string.sign_password_cannot_empty);
                return;
            }
            //忘记密码提交
            postForgetPassword();
        }
    });

    public BindingCommand onClearNewPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mNewPassword.set("");
        }
    });

    public BindingCommand onClearAgainPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mAgainPassword.set("");
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Each change after which the number passes isMobile triggers a fetch, e.g. typing the
        // last digit of a valid number, and also any later edit that leaves it valid.
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (CommonUtils.isMobile(phone.get())) {
                    postImageAuthCode();
                }
            }
        });
    }

    /**
     * Requests the image code for the current phone, passing the same "editPw" value as
     * postSendAuthCode; request errors reach an empty handler, so the previous bitmap stays.
     */
    private void postImageAuthCode() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .postImageAuthCode("editPw", this.phone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) {
                                   // If reading the body throws, bytes stays empty,
                                   // BitmapFactory.decodeByteArray returns null for it, and
                                   // mImageBitmap is set to null.
                                   byte[] bytes = new byte[0];
                                   try {
                                       bytes = responseBody.bytes();
                                   } catch (IOException e) {
                                       e.printStackTrace();
                                   }
                                   mImageBitmap.set(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                               }
                           }
                );
    }

    /**
     * Posts the phone and the typed image code; the server's answer decides whether the countdown
     * starts.
     */
    private void postSendAuthCode() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .postSendAuthCodeStyle2("editPw", phone.get(), mImgAuthCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   // A rejected send only toasts the server's message, so msmHint
                                   // keeps its send-enabled text and the user can try again.
                                   if (!baseResponse.isOk()) {
                                       ToastUtils.showLong(baseResponse.getMessage());
                                   } else {
                                       // Reset to 60 before each start because the last countdown
                                       // left it at 0.
                                       mCountDown = 60;
                                       // Runs on a plain thread so the one-second sleeps stay off
                                       // the main thread.
                                       new Thread(mCountDownRunnable).start();
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   // Request or mapping errors show the ResponseThrowable's
                                   // message.
                                   ToastUtils.showLong(throwable.message);
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                               }
                           }
                );
    }

    /**
     * Shared between the send handler, which resets it, and the countdown thread, which decrements
     * it.
     */
    private int mCountDown = 60;
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 61 ticks, one per second: "60s", "59s" … "1s", and then the "get again" text at
            // 0, which re-enables sending. The loop exits right there, so a new send's countdown
            // is the only one running.
            while (mCountDown >= 0) {
                msmHint.set(mCountDown == 0 ? getApplication().getString(R.string.sign_regain_get_authcode) : mCountDown + "s");
                if (mCountDown == 0) {
                    break;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                --mCountDown;
            }
        }
    };

    private void postForgetPassword() {
        // Base64.DEFAULT wraps long output and ends it with a newline, and getBytes uses the
        // platform default charset; the server receives these encoded strings, not the raw
        // passwords.
        String newPassword = Base64.encodeToString(mNewPassword.get().getBytes(), Base64.DEFAULT);
        String againPassword = Base64.encodeToString(mAgainPassword.get().getBytes(), Base64.DEFAULT);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .postForgetPassword(this.phone.get(), mImgAuthCode.get(), mSMSAuthCode.get(), newPassword, againPassword)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginStyle2Entity>>() {
                               @Override
                               public void accept(BaseResponse<LoginStyle2Entity> baseResponse) {
                                   dismissDialog();
                                   // On success a fixed message is shown and the screen closes;
                                   // otherwise the server's message is shown and the form stays
                                   // filled in.
                                   if (baseResponse.isOk()) {
                                       ToastUtils.showLong(R.string.sign_change_password_success);
                                       finish();
                                   } else {
                                       ToastUtils.showLong(baseResponse.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   // This handler only closes the dialog.
                                   dismissDialog();
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                                   dismissDialog();
                               }
                           }
                );
    }
}
