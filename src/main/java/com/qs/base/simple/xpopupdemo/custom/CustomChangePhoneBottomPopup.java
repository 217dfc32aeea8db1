/*
 * Bottom sheet for changing the signed-in user's phone number in two steps. The send button checks
 * the number, requests an SMS code and, on success, starts a worker thread that counts a label
 * down once per second; while the label shows a countdown, taps on the button are ignored. Submit
 * checks that both fields are filled, then posts sid, phone and code; on success the sheet
 * notifies the listener, clears every activity and opens the code login screen. mCountDown is
 * shared by the network callback, the worker thread and the label updates on the main thread.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CustomChangePhoneBottomPopup extends BottomPopupView {
    private OnContentListener onContentListener;
    Context mContext;
    EditText etPhone, etAuthCode;
    TextView tvSendAuthCode;
    /**
     * Seconds left before a new code may be requested; it is reset to 60 on each successful send
     * and ends at -1 when a countdown finishes.
     */
    private int mCountDown = 60;

    public CustomChangePhoneBottomPopup(Context context, OnContentListener onContentListener) {
        super(context);
        this.mContext = context;
        this.onContentListener = onContentListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_change_phone_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Views are looked up and listeners attached here, so they are bound again each time the sheet
     * is shown.
     */
    @Override
    protected void onShow() {
        super.onShow();
        etPhone = findViewById(R.id.et_phone);
        etAuthCode = findViewById(R.id.et_authcode);
        tvSendAuthCode = findViewById(R.id.tv_send_authcode);
        tvSendAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label acts as a lock: a tap sends only while the label reads the get-code
                // text; during a countdown it reads something like 42s, and taps do nothing.
                if (TextUtils.equals(mContext.getString(R.string.base_get_authcode), tvSendAuthCode.getText().toString())) {
                    if (!CommonUtils.isMobile(etPhone.getText().toString())) {
                        ToastUtils.showLong(mContext.getString(R.string.base_enter_change_phone_number));
                        return;
                    }
                    // The old code is cleared so that a code from an earlier request is not
                    // submitted with the new one.
                    etAuthCode.setText("");
                    postSendAuthCode();
                }
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the number's format is checked only by the send
                // button.
                if (etPhone.getText().toString().isEmpty()) {
                    ToastUtils.showLong(mContext.getString(R.string.base_enter_change_phone_number));
                    return;
                }
                if (etAuthCode.getText().toString().isEmpty()) {
                    ToastUtils.showLong(mContext.getString(R.string.res_enter_sms_authcode));
                    return;
                }
                postChangePhone();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnContentListener {
        void onContent(String content);
    }

    public void setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
    }

    /**
     * Runs on a worker thread: for each value from 60 down to 0 it posts a label update to the
     * main thread, sleeps one second, then decrements. That gives 61 updates, 60s through 1s and
     * finally the get-code text, which unlocks the send button.
     */
    public Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            while (mCountDown >= 0) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read when this runs on the main thread, not when it was
                        // posted; because of the one-second sleep between posts, it normally shows
                        // the value just posted.
                        tvSendAuthCode.setText(mCountDown == 0 ? mContext.getString(R.string.base_get_authcode) : mCountDown + "s");
                    }
                });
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
     * 获取验证码
     */
    private void postSendAuthCode() {
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postSendAuthCodeStyle2("upPhone", etPhone.getText().toString(), "")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   // A refused request shows the server message and starts no
                                   // countdown, so the label still allows another tap.
                                   if (!baseResponse.isOk()) {
                                       ToastUtils.showLong(baseResponse.getMessage());
                                       return;
                                   }
                                   // Reset before the thread starts, so a second countdown begins
                                   // at 60 rather than at the -1 left by the previous one.
                                   mCountDown = 60;
                                   new Thread(mCountDownRunnable).start();
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   //请求失败
                               }
                           },
                        new Action() {
                            @Override
                            public void run() {
                            }
                        });
    }

    /**
     * 提交数据
     */
    private void postChangePhone() {
        // The session id is empty when none is stored in preferences.
        String sid = SPUtils.getInstance().getString("user_sid", "");
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postChangePhone(sid, etPhone.getText().toString(), etAuthCode.getText().toString())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   // A refused change shows the server message and keeps the sheet
                                   // open for another try.
                                   if (!baseResponse.isOk()) {
                                       ToastUtils.showLong(baseResponse.getMessage());
                                       return;
                                   }
                                   // After a successful change, the new number goes to the listener, the
                                   // popup closes, every activity is removed and the user must sign in again.
                                   if (onContentListener != null) {
                                       onContentListener.onContent(etPhone.getText().toString());
                                   }
                                   dismiss();
                                   ActivityUtil.removeAllActivity(null);
                                   ARouter.getInstance().build("/sign/LoginCode").navigation();
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   //请求失败
                                   ToastUtils.showLong(throwable.message);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() {
                            }
                        });
    }
}
