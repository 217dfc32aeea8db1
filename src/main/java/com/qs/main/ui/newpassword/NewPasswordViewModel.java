/*
 * Drives a set-password form built from two bound password fields, two show/hide toggles and an
 * errorMsg line for validation or server messages. OnSubmitClickCommand checks the input and then
 * calls requestSetNewPassword. That method Base64-encodes both passwords and posts them with the
 * stored "user_sid". On success it shows a popup, opens "/main/MainAct" and finishes; on any
 * failure it writes the message into errorMsg. mContext has to be assigned before a successful
 * response arrives, and phone and authCode are held but not read here.
 */
package com.qs.main.ui.newpassword;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.R;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Description:<设置登录密码页面><br>
 */
public class NewPasswordViewModel extends BaseViewModel {

    /**
     * These start as "" so the length checks in OnSubmitClickCommand can run before the user types
     * anything.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> authCode = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> againPassword = new ObservableField<>("");

    /**
     * Flipped by showPasswordOnClick, with isShowAgainPassword doing the same for the confirmation
     * field through its own command.
     */
    public ObservableBoolean isShowPassword = new ObservableBoolean(false);

    public ObservableBoolean isShowAgainPassword = new ObservableBoolean(false);


    /**
     * 密码提示 || 错误信息
     */
    public ObservableField<String> errorMsg = new ObservableField<>("");

    /**
     * The success branch builds the popup and loads its text through this, so it must be set
     * first.
     */
    public Context mContext;

    public NewPasswordViewModel(@NonNull Application application) {
        super(application);

    }

    public BindingCommand OnSubmitClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Only a minimum length is checked, and it applies to both fields. For example,
            // "12345" has length 5 and fails. Because this check runs first, the mismatch message
            // only appears when both entries have at least 6 characters.
            if (password.get().length() < 6 || againPassword.get().length() < 6) {
                errorMsg.set("请设置6-18位登录密码");
                return;
            }

            if (!TextUtils.equals(password.get(), againPassword.get())) {
                errorMsg.set("两次密码输入不一致");
                return;
            }

            // Clears any earlier message before the request starts.
            errorMsg.set("");

            requestSetNewPassword();

        }
    });

    public BindingCommand showPasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowPassword.set(!isShowPassword.get());
        }
    });

    public BindingCommand showAgainPasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowAgainPassword.set(!isShowAgainPassword.get());
        }
    });


    private void requestSetNewPassword() {
        // The bytes use the platform default charset. Base64.DEFAULT wraps lines and ends the
        // output with a newline, and the server receives that exact text.
        String passwordStr = Base64.encodeToString(password.get().getBytes(), Base64.DEFAULT);
        String confirmPasswordStr = Base64.encodeToString(againPassword.get().getBytes(), Base64.DEFAULT);
        String sid = SPUtils.getInstance().getString("user_sid");

        RetrofitClient.getInstance().create(ApiService.class)
                .postSetNewPasswordStyle2(sid, passwordStr, confirmPasswordStr)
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

                                   if (response.isOk()) {
                                       errorMsg.set("");

                                       // The success popup is shown through mContext right before
                                       // navigating away.
                                       new XPopup.Builder(mContext).asSubmitSuccess(mContext.getString(R.string.sign_change_password_success)).show();

                                       ARouter.getInstance().build("/main/MainAct").navigation();
                                       // Finishing after the navigation keeps this form out of the
                                       // back stack.
                                       finish();
                                   } else {
                                       // The server message is shown, as is a network error's
                                       // message below.
                                       errorMsg.set(response.getMessage());
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Exception messages from the transformer chain reach the same
                                // errorMsg field that validation uses.
                                errorMsg.set(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }


}
