/*
 * Backs the settings screen: it loads the course-notice switch from the server on each resume,
 * flips and posts it on click, and opens password change with the user's phone. Both requests read
 * the session id stored under "user_sid" and share isCourseChecked, which the server encodes as
 * "1" for on and "2" for off. Each request is tied to the view lifecycle, switched onto other
 * threads and given error mapping by the RxUtils transformers. Failures are only printed, so the
 * switch keeps whatever value it last had.
 */
package com.qs.main.ui.setting;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.entity.NoticeSettingEntity;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SettingViewModel extends BaseViewModel {
    /**
     * Filled from outside; the password command reads the phone from it and does nothing while it
     * is empty.
     */
    public ObservableField<UserInfoEntity> mUserInfoEntity = new ObservableField<>();
    /**
     * Shows on until the first server answer; postNoticeSettingInfo overwrites it when the reply
     * is ok.
     */
    public ObservableBoolean isCourseChecked = new ObservableBoolean(true);
    public ObservableField<Context> mContext = new ObservableField<>();

    public BindingCommand onCourseNoticeSettingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e(isCourseChecked.get() + "---" + onCourseNoticeSettingClick);
            // Flips the switch locally first, then sends the new state: on becomes "1", off "2".
            // For example, clicking while on turns it off and posts "2". If the post fails, the
            // next resume reloads the server value.
            isCourseChecked.set(!isCourseChecked.get());
            postMsgNoticeSetting(isCourseChecked.get() ? "1" : "2");
        }
    });
    public BindingCommand onPasswordChangeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击修改密码，进入下个界面
            if (mUserInfoEntity != null && mUserInfoEntity.get() != null) {
                // Opens the change-password route with the phone passed as the "phone" string
                // extra.
                ARouter.getInstance()
                        .build("/setting/ChangePassword")
                        .withString("phone",mUserInfoEntity.get().getPhone())
                        .navigation();
            }

        }
    });

    public SettingViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to the screen shows the server's current switch
        // state.
        postNoticeSettingInfo();
    }

    //修改消息通知状态
    private void postMsgNoticeSetting(String noticeStatus) {
        // An empty string is used when no session id is stored, and the request is still sent.
        String sid = SPUtils.getInstance().getString("user_sid", "");
        RetrofitClient.getInstance().create(ApiService.class)
                .postMsgNoticeSetting(sid, noticeStatus)
                .compose(RxUtils.<BaseResponse>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResponse>schedulersTransformer()) //线程调
                .compose(RxUtils.<BaseResponse>exceptionTransformer()) // 网络错误的异
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isOk()) {
                            String message = response.getMessage();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {

                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Fetches the notice settings and copies the course-notice flag into isCourseChecked.
     */
    private void postNoticeSettingInfo() {
        String sid = SPUtils.getInstance().getString("user_sid", "");
        RetrofitClient.getInstance().create(ApiService.class)
                .postNoticeSettingInfo(sid)
                .compose(RxUtils.<BaseResponse<NoticeSettingEntity>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResponse<NoticeSettingEntity>>schedulersTransformer()) //线程调
                .compose(RxUtils.<BaseResponse<NoticeSettingEntity>>exceptionTransformer()) // 网络错误的异
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<NoticeSettingEntity>>() {
                    @Override
                    public void accept(BaseResponse<NoticeSettingEntity> response) throws Exception {
                        if (response.isOk()) {
                            String courseNotice = response.getData().getCourseNotice();
                            // Only "1" counts as on; any other string, including "2", turns the
                            // switch off.
                            isCourseChecked.set(courseNotice.equals("1"));
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {

                    @Override
                    public void run() throws Exception {
                    }
                });
    }

}
