/*
 * Holds the feedback text typed on the feedback screen and sends it to the server. A submit click
 * with non-empty text calls postFeedback, which reads the user id saved under "user_sid" and posts
 * the trimmed text. A progress dialog shows while the request runs; then the server's message is
 * toasted, and the screen closes when the response reports success.
 */
package com.qs.main.ui.feedback;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Starts as an empty string so the submit check's isEmpty call has a value before the user
     * types.
     */
    public ObservableField<String> mFeedback = new ObservableField<>("");

    public BindingCommand OnSubmitClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only an empty string is rejected; the trim happens later, so text of spaces alone is
            // posted as an empty string.
            if (mFeedback.get().isEmpty()){
                return;
            }
            postFeedback();
        }
    });

    public FeedbackViewModel(Application application) {
        super(application);
    }

    private void postFeedback() {

        String userSid = SPUtils.getInstance().getString("user_sid");
        // The request is tied to the view's lifecycle and run on the schedulers RxUtils supplies;
        // its errors are mapped to ResponseThrowable before the handlers below see them.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .postFeedback(userSid, this.mFeedback.get().trim())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        dismissDialog();
                        // A response that is not ok still shows its message but keeps the screen
                        // open for another try.
                        if (baseResponse != null) {
                            ToastUtils.showLong(baseResponse.getMessage());
                            if(baseResponse.isOk()){
                                finish();
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // This handler only closes the dialog; no message is shown here.
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });

    }
}
