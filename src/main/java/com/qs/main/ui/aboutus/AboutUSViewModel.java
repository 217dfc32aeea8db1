/*
 * Backs the about-us settings screen. On each start it fetches the latest version from the server
 * and shows the local version name and the total cache size. The layout binds its click commands.
 * The version check fills mNewVersion, mNewVersionUrl, mVersionIntroduce and isNewVersion, and the
 * update command reads them later, so a click before the response arrives reports the app as
 * current. Dialogs, string lookups and the permission request all go through mContext. Logout and
 * cache clearing ask for confirmation first; on success, logout clears the stored sid and routes
 * to the login page.
 */
package com.qs.main.ui.aboutus;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qs.base.appupdate.AppInnerDownLoder;
import com.qs.base.contract.UpdateVersionEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CacheClearUtil;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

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

public class AboutUSViewModel extends BaseViewModel {
    /**
     * 电话，
     */
    public ObservableField<String> mPhone = new ObservableField<>("");
    /**
     * 本地版本
     */
    public ObservableField<String> mVersion =new ObservableField<>("");

    /**
     * 最新版本
     */
    public ObservableField<String> mNewVersion =new ObservableField<>("");

    /**
     * 最新版本下载地址
     */
    public ObservableField<String> mNewVersionUrl =new ObservableField<>("");

    /**
     * 版本介绍
     */
    public ObservableField<String> mVersionIntroduce =new ObservableField<>("");
    /**
     * 是否有新版本
     */
    public ObservableBoolean isNewVersion=new ObservableBoolean(false);
    /**
     * 缓存值
     */
    public ObservableField<String> mCacheCount = new ObservableField<>("");


    /**
     * Host context for dialogs, resources, the version name and the cache size. It starts empty
     * and onStart and every dialog read it, so the view has to set it first. The update command
     * casts it to FragmentActivity for RxPermissions.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public AboutUSViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The request is asynchronous, so the version fields may still be empty when the view
        // first binds; its result arrives later.
        postUpdateVersion();
        mVersion.set(CommonUtils.getVersionName(mContext.get()));
        // The cache size lookup can throw; the failure is only printed, and mCacheCount keeps its
        // previous value, which is empty on the first start.
        try {
            mCacheCount.set(CacheClearUtil.getTotalCacheSize(mContext.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 学校简介点击事件
     */
    public BindingCommand onVersionIntroduceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no stored sid the default here is the empty string, so the URL ends with an
            // empty sid parameter.
            String sid = SPUtils.getInstance().getString("user_sid","");
            ARouter.getInstance().build("/main/CommonWebview")
                    .withString("title","学校简介")
                    .withString("url",RetrofitClient.getUrlPrefix()+"/studentapp.php/WebUser/getSchoolIntroduction?sid="+sid)
                    .navigation();
        }
    });

    /**
     * 退出登录点击监听
     */
    public BindingCommand onLogoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Confirming calls loginOut; no cancel listener is given, so dismissing only closes
            // the dialog.
            new XPopup.Builder(mContext.get())
                    .asCenterConfirmCancel(mContext.get().getString(R.string.setting_logout),
                            mContext.get().getString(R.string.setting_logout_content),
                            mContext.get().getString(R.string.res_confirm), mContext.get().getString(R.string.res_cancel),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    loginOut();
                                }
                            },null).show();
        }
    });

    /**
     * 版本更新点击事件
     */
    public BindingCommand onVersionUpdateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // A differing server version and a non-empty download URL are both needed. If either
            // is missing, including before postUpdateVersion has answered, only the already-latest
            // toast is shown.
            if(!isNewVersion.get() || StringUtils.isEmpty(mNewVersionUrl.get())){
               ToastUtils.showLong("当前已是最新版本");
                return;
            }
            //如果没有权限，申请请求安装应用权限
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext.get());
            // From Android 6.0 the install-packages permission is requested through RxPermissions.
            // The update dialog opens once the result arrives whether or not it was granted; the
            // flag is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                KLog.e(granted);
                                updateVersion();
                            }
                        });
            } else {
                updateVersion();
            }
        }
    });

    /**
     * 清除缓存点击事件
     */
    public BindingCommand onClearCacheClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mContext.get())
                    .asCenterConfirmCancel(mContext.get().getString(R.string.setting_clear_cache),
                            mContext.get().getString(R.string.res_clear_cache_content),
                            mContext.get().getString(R.string.res_confirm), mContext.get().getString(R.string.res_cancel),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Clears through the application context, then recounts so the
                                    // shown size reflects what remains; if the recount fails, the
                                    // old text stays.
                                    CacheClearUtil.clearAllCache(getApplication());
                                    try {
                                        mCacheCount.set(CacheClearUtil.getTotalCacheSize(mContext.get()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            },null).show();
        }
    });

    /**
     * 用户协议按钮点击监听
     */
    public BindingCommand onAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Agreement and privacy pages receive their full text as a route extra, not a URL.
            ARouter.getInstance().build("/setting/SettingUserAgreement").withString("text",
                    mContext.get().getString(com.qs.base.R.string.sign_login_user_agreement_content)).navigation();
        }
    });

    /**
     * 隐私政策按钮点击事件
     */
    public BindingCommand onPrivateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/setting/SettingPrivacyPolicy").withString("text",
                    mContext.get().getString(com.qs.base.R.string.sign_login_privacy_policy_content)).navigation();
        }
    });

    /**
     * 版本更新
     */
    private void updateVersion(){
        // Only confirm starts a download; the cancel listener does nothing.
        new XPopup.Builder(mContext.get())
                .asCenterConfirmCancel(mContext.get().getString(R.string.base_version_update),
                        mContext.get().getString(R.string.setting_version_update_text),
                        mContext.get().getString(R.string.base_update_now), mContext.get().getString(R.string.base_not_update),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //更新版本信息
                                String appName = mContext.get().getString(R.string.app_name);
                                String title = mContext.get().getString(R.string.base_version_update);
                                // The notification text is formatted with the installed version
                                // name, not the new one.
                                String content = String.format(mContext.get().getString(R.string.base_version_update_content)
                                        ,CommonUtils.getVersionName(mContext.get()));
                                // Hands the URL stored by postUpdateVersion to the downloader; the
                                // click handler already checked that it is non-empty.
                                AppInnerDownLoder.downLoadApk(mContext.get(), mNewVersionUrl.get(), appName,title,content);
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }).show();
    }


    /**
     * 获取版本
     */
    private void postUpdateVersion() {
        String sid= SPUtils.getInstance().getString("user_sid");
        // The transformers tie the request to the view's lifecycle and turn network errors into
        // ResponseThrowable, which is the type the error consumer takes.
        RetrofitClient.getInstance().create(BaseApiService.class).postUpdateVersion(sid)
        .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
        .compose(RxUtils.schedulersTransformer())  //线程调度
        .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
        .subscribe(new Consumer<BaseResponse<UpdateVersionEntity>>() {
            @Override
            public void accept(BaseResponse<UpdateVersionEntity> baseResponse) throws Exception {
                // Fields update only for an ok response with data; otherwise the previous values
                // remain.
                if (baseResponse.isOk()&&baseResponse.getData()!=null) {
                    mNewVersion.set(baseResponse.getData().getVersion());
                    // Any string difference counts as a new version, with no numeric ordering.
                    // Server "1.2.0" against local "1.2.1" still sets true, and only identical
                    // strings set false.
                    isNewVersion.set(!StringUtils.equals(baseResponse.getData().getVersion(),CommonUtils.getVersionName(mContext.get())));
                    mNewVersionUrl.set(baseResponse.getData().getAndroid());
                    mVersionIntroduce.set(baseResponse.getData().getNote());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // Errors surface only as a toast; the version fields stay as they were.
                ToastUtils.showLong(throwable.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }


    /**
     * 退出登录
     */
    private void loginOut(){
        String sid= SPUtils.getInstance().getString("user_sid");
        // The response is typed as the version entity, but only its ok flag and non-null data are
        // used.
        RetrofitClient.getInstance().create(BaseApiService.class).loginOut(sid)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UpdateVersionEntity>>() {
                    @Override
                    public void accept(BaseResponse<UpdateVersionEntity> baseResponse) throws Exception {
                        // Local logout happens only when the server answers ok with data;
                        // otherwise the user stays logged in and no message is shown.
                        if (baseResponse.isOk()&&baseResponse.getData()!=null) {
                            //移除sid
                            SPUtils.getInstance().remove("user_sid");
                            //移除所有Activity
                            ActivityUtil.removeAllActivity(null);
                            //finish本页
                            finish();
                            // Runs after the sid has been removed, every activity closed and this
                            // page finished, so the login route is opened last.
                            ARouter.getInstance().build("/sign/LoginCode").navigation();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failed logout request only shows the error message; the stored sid is
                        // kept.
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
}
