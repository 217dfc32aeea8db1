/*
 * Backs a detail screen that shows one VideoEntity with its intro in two languages and reports a
 * study record to the server. The back command closes the screen. The translate command flips
 * uc.isTranslate so the view can switch between the two intros. postSubmitRecord sends the stored
 * sid together with the entity's record id.
 */
package com.qs.main.ui.detail;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.qs.base.entity.VideoEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DataDetailViewModel extends BaseViewModel {
    public BaseActivity mContext;
    /**
     * Starts with an empty VideoEntity, so get() returns an object before real data arrives;
     * postSubmitRecord reads its record id from here.
     */
    public ObservableField<VideoEntity> videoEntity = new ObservableField<>(new VideoEntity());
    public ObservableField<String> videoCent = new ObservableField<>(""); // 视频简介
    public ObservableField<String> videoCentEn = new ObservableField<>(""); // 视频简介En
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableBoolean isCourseChecked = new ObservableBoolean(true); //左边课程切换

    //返回按钮的点击事件
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //翻译按钮的点击事件
    public BindingCommand translateClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flipped rather than set, so every tap changes the value and notifies the view; from
            // the starting false, the first tap makes it true.
            uc.isTranslate.set(!uc.isTranslate.get());
        }
    });

    public DataDetailViewModel(Application application) {
        super(application);
    }

    //UI通知
    public class UIChangeObservable {
        //视频翻译
        public ObservableBoolean isTranslate = new ObservableBoolean(false);

    }

    /**
     * Sends the sid from the user_sid preference and the record id of the current entity as a map,
     * so videoEntity must hold the real entity before this is called.
     */
    public void postSubmitRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", SPUtils.getInstance().getString("user_sid"));
        params.put("record", videoEntity.get().getRecordId());
        // Not bound to the screen's lifecycle: the record is sent as the screen closes.
        RetrofitClient.getInstance().create(ApiService.class).postSubmitRecord(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Only a response that is not OK is shown to the user, as a short toast
                        // with the server message. Success is silent, and a failed request shows
                        // a toast in the error callback below.
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure of the request itself ends here with a fixed toast rather than
                        // a server message.
                        ToastUtils.showShort("学习记录提交失败");
                    }
                });
    }
}
