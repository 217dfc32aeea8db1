/*
 * Backs the "my" page by fetching the user's profile on every resume, publishing it in
 * mUserInfoEntity and a formatted phone in mThemePhone, and sending the user to another screen
 * when the profile is incomplete. The click commands read those fields, or the stored "user_sid",
 * to open other screens through ARouter paths. Some of those screens are web pages whose URLs are
 * built from RetrofitClient's prefix. mContext is an observable Context slot that no method here
 * reads, and onCreate only runs initData, which is empty.
 */
package com.qs.main.ui.my;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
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

public class MyViewModel extends BaseViewModel {

    /**
     * Stays null until the first successful profile response. onAvatarClick and onAboutClick check
     * for that null before reading it.
     */
    public ObservableField<UserInfoEntity> mUserInfoEntity = new ObservableField<>();

    /**
     * Derived from the profile phone by CommonUtils.getThemeSpacPhone each time a response
     * succeeds.
     */
    public ObservableField<String> mThemePhone = new ObservableField<>();

    public ObservableField<Context> mContext = new ObservableField<>();

    public MyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        initData();
    }

    /**
     * Fetching here rather than in onCreate refreshes the profile every time the page comes back
     * to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        postUserInfo();
    }

    private void postUserInfo() {
        // The request is tied to the lifecycle provider and passed through RxUtils' scheduler and
        // exception transformers. The subscribe, error and complete callbacks do nothing, so a
        // failed request leaves the previous field values in place.
        RetrofitClient.getInstance().create(ApiService.class)
                .postUserInfo(SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                               @Override
                               public void accept(BaseResponse<UserInfoEntity> response) {
                                   // Responses that are not ok are ignored without any message.
                                   if (response.isOk()) {

                                       // The entity is set first because the lines after it read
                                       // it back through mUserInfoEntity.get().
                                       mUserInfoEntity.set(response.getData());
                                       mThemePhone.set(CommonUtils.getThemeSpacPhone(mUserInfoEntity.get().getPhone()));
                                       // Only one redirect runs, and it is chosen in order. An
                                       // isWrite of "0" opens "/sign/WirteInfo". Otherwise a hasPw
                                       // of "0" opens "/sign/SetNewPassword". In either case this
                                       // page finishes.
                                       if(mUserInfoEntity.get().getIsWrite().equals("0")){
                                           ARouter.getInstance().build("/sign/WirteInfo").navigation();
                                           finish();

                                       }else{
                                           if(mUserInfoEntity.get().getHasPw().equals("0")){
                                               // The profile phone goes in as "phone", and the
                                               // fixed value "+86" goes in under the "authCode"
                                               // key.
                                               ARouter.getInstance().build("/sign/SetNewPassword").withString("phone",mUserInfoEntity.get().getPhone()).withString("authCode","+86").navigation();
                                               finish();
                                           }
                                       }

                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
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

    /**
     * 头像点击
     */
    public BindingCommand onAvatarClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Before any profile has loaded there is nothing to pass, so the tap does nothing.
            if (mUserInfoEntity.get() == null) {
                return;
            }
            ARouter.getInstance().build("/user/UserDetail")
                    .withParcelable("userInfoEntity", mUserInfoEntity.get())
                    .navigation();
        }
    });
    /**
     * 我的设置
     */
    public BindingCommand onSettingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unlike the avatar command, this passes the current entity without a null check.
            ARouter.getInstance().build("/setting/Setting")
                    .withParcelable("userInfoEntity", mUserInfoEntity.get())
                    .navigation();
        }
    });
    /**
     * 我的合同
     */
    public BindingCommand onWorksClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // If the stored "user_sid" is missing, the URL ends with "sid=" and no value.
            String sid = SPUtils.getInstance().getString("user_sid", "");
            ARouter.getInstance().build("/main/CommonWebview")
                    .withString("title", "我的合同")
                    .withString("url", RetrofitClient.getUrlPrefix() + "/studentapp.php/WebUser/getContactInfo?sid=" + sid)
                    .navigation();
        }
    });

    /**
     * 学习进度
     */
    public BindingCommand onContractClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String sid = SPUtils.getInstance().getString("user_sid", "");
            // The stored sid fills both the sid and activityId query parameters. otherType 100 is
            // sent as an extra so the web view page can tell this case apart.
            ARouter.getInstance().build("/main/CommonWebview")
                    .withString("title", "学习进度")
                    .withInt("otherType", 100)
                    .withString("url", RetrofitClient.getUrlPrefix() + "/studentapp.php/Webstudytotal/getBaseInfo?sid=" + sid + "&activityId=" + sid)
                    .navigation();
        }
    });

    /**
     * 我的活动
     */
    public BindingCommand onActivityClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        ARouter.getInstance().build("/user/MyActivitys").navigation();
        }
    });
    /**
     * 意见反馈
     */
    public BindingCommand onFeedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        ARouter.getInstance().build("/user/Feedback").navigation();
        }
    });
    /**
     * 关于我们
     */
    public BindingCommand onAboutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Falls back to an empty phone when no profile has loaded yet.
            String phone = mUserInfoEntity.get() == null ? "" : mUserInfoEntity.get().getPhone();
        ARouter.getInstance().build("/setting/SettingAboutUS")
                .withString("phone", phone)
                .navigation();
        }
    });

    /**
     * Called from onCreate and currently empty, so all data arrives through postUserInfo on
     * resume.
     */
    public void initData() {

    }
}
