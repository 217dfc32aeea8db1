/*
 * Shows the user's follow-up list with pull-to-refresh and load-more, and lets each row's
 * attachment be downloaded. The refresh and load-more commands set mPage and call
 * postNoticeMessageInfos, which fetches the list for the stored user sid. Depending on mPage, the
 * response either replaces observableList or is appended to it, and the matching uc flag is
 * flipped so the view can end its indicator. The adapter formats each row's class time and turns
 * the attachment name into a link. Tapping it checks storage permission, probes the URL on a
 * worker thread and then hands it to FileDownloadManager. onResume triggers a refresh.
 */
package com.qs.main.ui.data;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.qs.base.appupdate.FileDownloadManager;
import com.qs.base.base.BaseURLSpan;
import com.qs.base.base.EasyPermissions;
import com.qs.base.base.PermissionActivity;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemFollowUpBinding;
import com.qs.main.entity.FollowUp;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FollowUpViewModel extends BaseViewModel {
    //当前页的页码，从1开始
    private ObservableInt mPage = new ObservableInt(1);
    /**
     * Read when item view models are built, when permission is checked and when a download starts;
     * it holds null until setContext is called.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    //空页面是否显示
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    //UI通知
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Resets to the first page before fetching, so the response replaces observableList instead of
     * being appended.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postNoticeMessageInfos();
        }
    });
    /**
     * Advances the page before fetching, and any page above 1 makes the response be appended. The
     * request itself carries only the sid, so mPage decides only how the result is merged and
     * which finish flag is flipped.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage.set(mPage.get() + 1);
            postNoticeMessageInfos();
        }
    });

    public ObservableList<FollowUpItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Each row inflates item_follow_up with its FollowUpItemViewModel bound to the viewModel
     * variable.
     */
    public ItemBinding<FollowUpItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_follow_up);

    public final BindingRecyclerViewAdapter<FollowUpItemViewModel> adapter = new BindingRecyclerViewAdapter<FollowUpItemViewModel>(){
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, final int position, FollowUpItemViewModel item) {
            // The default binding runs first, so the row's views already hold the item's bound
            // values before they are overwritten below.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemFollowUpBinding rowBinding = (ItemFollowUpBinding)binding;
            String statrtime = item.mItemEntity.get().getStatrtime();
            String endTime = item.mItemEntity.get().getEndTime();
            // The class time is rewritten only when the end time contains a space. The end keeps
            // its text from the first space on, leading space included, so start "x 09:00" and end
            // "x 10:30" give "x 09:00 - 10:30". Otherwise classtime keeps what the layout binding
            // put there.
            if (-1!=endTime.indexOf(" ")){
                endTime = endTime.substring(endTime.indexOf(" "));
                String classTime = statrtime + " -"+endTime;
                rowBinding.classtime.setText(classTime);
            }
            // learnanne is both the label source and the download URL. The label is the text after
            // the last '/', so ".../files/a.pdf" shows "a.pdf". With no '/', a recycled row's
            // label and click listener are cleared, so there is no label, link or click listener.
            final String learnanne = item.mItemEntity.get().getLearnanne();
            final String url = item.mItemEntity.get().getLearnanne();
            if (-1!=learnanne.lastIndexOf("/")){
                String data = learnanne.substring(learnanne.lastIndexOf("/")+1);

                rowBinding.data.setText(data);
                // Must follow setText, because loadTextView builds its link span from the text
                // currently in the view.
                loadTextView(rowBinding.data,3,url);
                rowBinding.data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both storage permissions must already be granted for the download to
                        // start; otherwise checkPermission only asks for them and the user has to
                        // tap again.
                        checkPermission(new PermissionActivity.CheckPermListener() {
                            @Override
                            public void superPermission() {
                                // The URL check runs off the main thread, because Android does not
                                // allow network calls on it.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            URL fileUrl = new URL(url);
                                            HttpURLConnection connection = (HttpURLConnection) fileUrl.openConnection();
                                            connection.setReadTimeout(5000); //服务器超时5000ms = 5s
                                            connection.setConnectTimeout(5000);//链接超时5s
                                            connection.setRequestProperty("Charset", "UTF-8");
                                            connection.setRequestMethod("GET");
                                            // Only the status code of this GET is used, to check
                                            // that the file exists; the body is not read, and the
                                            // real download is left to FileDownloadManager with
                                            // the same URL.
                                            if(connection.getResponseCode()==HttpURLConnection.HTTP_OK){
                                                FileDownloadManager.getInstance(mContext.get()).downloadFile(url);
                                            }else {
                                                // ToastUtils posts the toast to the main thread,
                                                // so this worker ends right after it.
                                                ToastUtils.showLong("原文件不存在，无法下载");
                                            }
                                            connection.disconnect();
                                        } catch (Exception e) {
                                            // Any failure here, such as a malformed URL, a timeout
                                            // or an IO error, ends in a generic failure toast.
                                            e.printStackTrace();
                                            ToastUtils.showLong("下载失败");
                                        }
                                    }
                                }).start();
                            }},mContext.get(),android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });
            } else {
                rowBinding.data.setText("");
                rowBinding.data.setOnClickListener(null);
            }
        }
    };

    public FollowUpViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again from page 1 every time the screen returns to the foreground.
        onRefreshCommand.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Fetches the follow-up list for the sid stored under user_sid, or an empty string if none is
     * stored. The call is bound to the view-model lifecycle and passes through the library's
     * scheduler and exception transformers before reaching the callbacks below.
     */
    private void postNoticeMessageInfos() {
        String sid = SPUtils.getInstance().getString("user_sid", "");
        RetrofitClient.getInstance().create(ApiService.class).getMyfpllowup(sid)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<FollowUp>>>() {
                    @Override
                    public void accept(BaseResponse<List<FollowUp>> response) throws Exception {
                        // A response that is not OK leaves the list untouched but still flips the
                        // finish flag below.
                        if (response.isOk()) {
                            if (mPage.get() == 1) {
                                //下拉刷新
                                disposeRefreshData(response);
                            } else {
                                disposeLoadMoreData(response);
                            }
                        }
                        // Runs on every delivered response, so the indicator ends even when the
                        // server reports a failure.
                        disposeRefreshLoadmoreStatus();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failed request also flips the flag, so the indicator does not stay on
                        // after an error.
                        disposeRefreshLoadmoreStatus();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /***********************************关闭刷新和加载更多*********************************************/
    private void disposeRefreshLoadmoreStatus() {
        // The flags are flipped rather than set to true, because ObservableBoolean notifies
        // observers only when its value changes; the view reacts to the change, not to the value.
        // Page 1 ends a refresh and any other page ends a load-more.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /************************************处理刷新*********************************************/
    private void disposeRefreshData(BaseResponse<List<FollowUp>> response) {
        // The empty page shows when data is null or has no items. A null list returns early and
        // keeps the old rows, while an empty list clears them. For example, 0 items give isNotData
        // true and no rows, and 3 items give false and 3 new rows.
        isNotData.set(response.getData() == null || response.getData().size() == 0);
        if (response.getData() == null) return;
        observableList.clear();
        for (FollowUp item : response.getData()) {
            FollowUpItemViewModel itemViewModel = new FollowUpItemViewModel(this, mContext.get(), item);
            observableList.add(itemViewModel);
        }
    }

    /****************************************处理加载更多*****************************************/
    private void disposeLoadMoreData(BaseResponse<List<FollowUp>> response) {
        // Appends without touching isNotData, so an empty later page leaves both the earlier rows
        // and the empty-state flag as they were.
        if (response.getData() == null) return;
        for (FollowUp item : response.getData()) {
            FollowUpItemViewModel itemViewModel = new FollowUpItemViewModel(this, mContext.get(), item);
            observableList.add(itemViewModel);
        }
    }

    public class UIChangeObservable {
        //下拉刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public void checkPermission(PermissionActivity.CheckPermListener listener, Context context, String... permission){
        // Runs the listener at once when every given permission is held. Otherwise it starts a
        // request with code 123 and a rationale message, and the listener is not called here.
        if(EasyPermissions.hasPermissions(context,permission)){
            if (listener !=null){
                listener.superPermission();
            }
        }else{
            EasyPermissions.requestPermissions(context,"请给予应用必要权限，让程序可正常工作。",123,permission);
        }
    }
    /**使部分Url文字可以点击**/
    private void loadTextView(TextView textView,int type,String url) {
        // Wraps the view's whole current text in one link span, so the text must already be set;
        // an empty text gives a zero-length span.
        SpannableString sp = new SpannableString(textView.getText());
        //设置超链接
        BaseURLSpan urlSpan = new BaseURLSpan("http://profile.example/users/sample");
        urlSpan.setType(type);
        urlSpan.setUrl(url);

        sp.setSpan(urlSpan, 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes a tap reach the span's click handling; without it the span
        // would only be styled.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //设置高亮样式
        textView.setHighlightColor(Color.parseColor("#FF716A"));
        textView.setText(sp);
        //设置部分文字点击事件
        CharSequence text = textView.getText();
        // The text set above is read back and rebuilt. Each link span found gets a new link span
        // with the same type and url, plus a colour span over the same range.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) textView.getText();
            BaseURLSpan[] urlSpans = spannable.getSpans(0, end, BaseURLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans removes the copied spans so each range ends up with only the new link and
            // colour. Start and end positions are still read from spannable, which keeps them.
            style.clearSpans();//should clear old spans
            for (BaseURLSpan oldSpan : urlSpans) {
                BaseURLSpan newUrlSpan = new BaseURLSpan(oldSpan.getURL());
                newUrlSpan.setType(type);
                newUrlSpan.setUrl(url);
                style.setSpan(newUrlSpan, spannable.getSpanStart(oldSpan), spannable.getSpanEnd(oldSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF716A")), spannable.getSpanStart(oldSpan), spannable.getSpanEnd(oldSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            }
            // The rebuilt text replaces the first version, so the visible link carries the colour
            // as well as the link.
            textView.setText(style);
        }
    }
}
