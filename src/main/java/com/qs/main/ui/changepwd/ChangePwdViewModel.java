/*
 * Runs the change-password flow in three steps: fetch a picture captcha, send an SMS code once the
 * picture code is typed, then submit the new password. The text fields are two-way bound. The SMS
 * hint text doubles as the lock that blocks repeat sends: a background thread rewrites it once a
 * second for 60 seconds after each successful send. onCreate fetches the first picture, and
 * onCleared stops the countdown thread. On a successful change, the app routes to the login page.
 */
package com.qs.main.ui.changepwd;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.RetrofitClient;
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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class ChangePwdViewModel extends BaseViewModel {

    /**
     * View
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * 输入框
     */
    public ObservableField<String> mImgAuthCode = new ObservableField<>();
    public ObservableField<String> mPhone = new ObservableField<>();//用户电话
    public ObservableField<String> mSMSAuthCode = new ObservableField<>();
    /**
     * 显示内容
     */
    public ObservableField<Bitmap> mImageBitmap = new ObservableField<>();
    public ObservableField<String> mNewPassword = new ObservableField<>();
    public ObservableField<String> mAgainPassword = new ObservableField<>();
    /**
     * Only the two texts "获取验证码" and "重新获取" allow a send. Any countdown value such as "42s" makes
     * the send command ignore taps.
     */
    public ObservableField<String> msmHint = new ObservableField<>("获取验证码");//获取验证码 60s后重新获取
    /**
     * 事件监听
     */
    //请求短信验证码
    public BindingCommand onSendSMSAuthCodeClick = new BindingCommand<>(new BindingAction() {
        // A tap during the countdown does nothing, not even a toast. With the picture code empty,
        // it toasts and stops before any request.
        @Override
        public void call() {
            if (TextUtils.equals(msmHint.get(), "获取验证码") || TextUtils.equals(msmHint.get(), "重新获取")) {
                if (StringUtils.isEmpty(mImgAuthCode.get())) {
                    ToastUtils.showLong("请输入图形验证码");
                    return;
                }

                // Clears the earlier SMS entry, so the code typed after this send is the one
                // submitted.
                mSMSAuthCode.set("");//短信验证码
                postSendAuthCode();
            }
        }
    });
    //图形验证码
    public BindingCommand onSendImageAuthCodeClick = new BindingCommand<>(new BindingAction() {
        // Each refresh clears the typed picture code, since that code belonged to the previous
        // image.
        @Override
        public void call() {
            mImgAuthCode.set("");//用户输入验证码清空
            postImageAuthCode();
        }
    });
    //提交修改
    public BindingCommand onSubmitClick = new BindingCommand<>(new BindingAction() {
        // Checks run in this order: picture code, SMS code, then both passwords. The first empty
        // one toasts and stops. Only emptiness is checked here, which also keeps
        // postChangePassword from getting a null password.
        @Override
        public void call() {
            if (StringUtils.isEmpty(mImgAuthCode.get())) {
                ToastUtils.showLong("请输入图形验证码");
                return;
            }
            if (StringUtils.isEmpty(mSMSAuthCode.get())) {
                ToastUtils.showLong("请输入短信验证码");
                return;
            }
            if (StringUtils.isEmpty(mNewPassword.get()) || StringUtils.isEmpty(mAgainPassword.get())) {
                ToastUtils.showLong("密码不能为空");
                return;
            }
            postChangePassword();//修改密码
        }
    });
    //删除新密码
    public BindingCommand onClearNewPasswordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mNewPassword.set("");
        }
    });
    //删除确认密码
    public BindingCommand onClearAgainPasswordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mAgainPassword.set("");
        }
    });
    /**
     * 工具类
     */
    //获取短信验证码倒计时
    private int mCountDown = 60;
    /**
     * Holds the most recent countdown thread so onCleared can interrupt it; each successful send
     * replaces it.
     */
    private Thread mCountDownThread;
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on its own thread, one tick per second. The hint goes "60s", "59s" … "1s", then
            // "重新获取" at 0, so the button unlocks after about 60 seconds. It stops there, or when
            // the page goes away.
            while (mCountDown >= 0) {
                // Runs on the worker thread. For example, with mCountDown at 3, the hint becomes
                // "3s".
                msmHint.set(mCountDown == 0 ? "重新获取" : mCountDown + "s");
                if (mCountDown == 0) {
                    break;
                }

                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // An interrupt from onCleared ends the loop at once and leaves the hint at its
                    // last seconds value.
                    return;
                }

                // Decrements only after the sleep, so "1s" stays visible for a full second before
                // the hint turns into "重新获取".
                mCountDown--;
            }
        }
    };

    public ChangePwdViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the first picture as soon as the view model is created, sending mPhone as it stands
     * at that moment.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //请求图形验证码
        postImageAuthCode();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stays null until the first successful SMS send, so there is nothing to interrupt before
        // that.
        if (mCountDownThread != null) {
            mCountDownThread.interrupt();
        }
    }

    /**
     * 请求图形验证码图片
     */
    private void postImageAuthCode() {
        // Requests the picture for the "editPw" scene and phone; the body is read as raw image
        // bytes.
        RetrofitClient.getInstance().create(ApiService.class)
                .postImageAuthCode("editPw", mPhone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) {
                        // If reading the body fails, the array stays empty. decodeByteArray then
                        // returns null, which clears the shown image.
                        byte[] bytes = new byte[0];
                        try {
                            bytes = response.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mImageBitmap.set(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Errors are swallowed, so a failed refresh leaves the previous picture in
                    // place.
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * 请求发送短信验证码
     */
    private void postSendAuthCode() {
        // Sends the "editPw" scene, the phone and the typed picture code; the response's isOk
        // result decides whether the countdown starts.
        RetrofitClient.getInstance().create(ApiService.class)
                .postSendAuthCodeStyle2("editPw", mPhone.get(), mImgAuthCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // On a rejected send, the server message is shown and the hint is left
                        // unchanged, so the user can tap again at once.
                        if (!response.isOk()) {
                            ToastUtils.showLong(response.getMessage());
                        } else {
                            // Resets to 60 before starting, so a send after "重新获取" (when the
                            // counter sits at 0) runs a full countdown again.
                            mCountDown = 60;
                            mCountDownThread = new Thread(mCountDownRunnable);
                            mCountDownThread.start();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * 请求修改密码
     */
    private void postChangePassword() {
        // Both passwords go out Base64-encoded with the DEFAULT flags, which end the encoded text
        // with a line break.
        String newPassword = Base64.encodeToString(mNewPassword.get().getBytes(), Base64.DEFAULT);
        String againPassword = Base64.encodeToString(mAgainPassword.get().getBytes(), Base64.DEFAULT);

        // Submits the phone, both verification codes and the two encoded passwords through
        // postForgetPassword.
        RetrofitClient.getInstance().create(ApiService.class)
                .postForgetPassword(mPhone.get(), mImgAuthCode.get(), mSMSAuthCode.get(), newPassword, againPassword)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when the request is subscribed; all three
                        // callbacks below close it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        dismissDialog();
                        if (response.isOk()) {
                            // On success, opens the login route and then calls removeAllActivity
                            // with the login page's class name.
                            ARouter.getInstance().build("/sign/LoginCode").navigation();
                            ActivityUtil.removeAllActivity("LoginCodeActivity");
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Only closes the dialog on failure; no message is shown for a network
                        // error.
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Completion closes the dialog as well, so it is gone whichever way the
                        // request ends.
                        dismissDialog();
                    }
                });
    }
}
