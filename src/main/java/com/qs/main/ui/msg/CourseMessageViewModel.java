/*
 * Loads course messages ten per page for the "user_sid" saved at login and shows them as item view
 * models in a RecyclerView. mPage is shared by refresh and load-more. It decides whether a
 * response replaces the list or extends it, and which spinner disposeRefreshLoadmoreStatus stops.
 * readNotice marks everything read on the server, then sets isRead so the adapter marks items read
 * as they bind, and sends two local broadcasts.
 */
package com.qs.main.ui.msg;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.content.LocalBroadcastManager;

import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.entity.MessageEntity;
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 *  课程消息
 */
public class CourseMessageViewModel extends BaseViewModel {

    //请求的第几页数据
    private ObservableInt mPage = new ObservableInt(1);
    /** 上下文 */
    public ObservableField<Context> mContext = new ObservableField<>();
    /** 是否有数据 */
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    //消息是否已全部已读
    private boolean isRead = false;

    public ObservableList<CourseMessageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each CourseMessageItemViewModel to the layout's viewModel variable in
     * item_course_message.
     */
    public ItemBinding<CourseMessageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_message);
    //使用自定义的Adapter,全部已读后绑定时将条目标为已读
    public final BindingRecyclerViewAdapter<CourseMessageItemViewModel> adapter = new BindingRecyclerViewAdapter<CourseMessageItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CourseMessageItemViewModel item) {
            // After readNotice has succeeded, every item bound from then on, including later
            // pages, is marked read on its entity (before binding, so it shows). isRead is never
            // set back to false.
            if(isRead) {
                item.mItemEntity.get().setIsRead(1);
            }
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes the response handler replace the list instead of appending
            // to it.
            mPage.set(1);
            postNoticeMessageInfos();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request goes out, and the handlers step it back if
            // the page is refused or fails. For example, a failed page 3 returns mPage to 2, so
            // the next load-more asks for 3 again.
            mPage.set(mPage.get() + 1);
            postNoticeMessageInfos();
        }
    });

    /**
     * Both flags are toggled, not set, so each change signals the fragment once whatever its
     * value.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载更多完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public CourseMessageViewModel(Application application) {
        super(application);
    }


    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        //列表为空时自动刷新
        if(observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }



    //获取课程消息列表
    private void postNoticeMessageInfos() {
        // Falls back to "" when no login has stored "user_sid" yet.
        String userKey = SPUtils.getInstance().getString("user_sid", "");
        // Sends the key, the fixed "2", the page as text (page 3 becomes "3") and a page size of
        // "10".
        RetrofitClient.getInstance().create(ApiService.class)
                .postNoticeMessageInfos(userKey, "2", mPage.get() + "", "10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MessageEntity>>() {
                    @Override
                    public void accept(BaseResponse<MessageEntity> response) throws Exception {
                        if (response.isOk()) {
                            //1刷新，其他加载更多
                            if(mPage.get() == 1) {
                                disposeRefreshData(response);
                            } else {
                                disposeLoadMoreData(response);
                            }
                        }
                        // The spinner is stopped before the page is stepped back, because
                        // disposeRefreshLoadmoreStatus reads mPage. A refused page 2 still toggles
                        // finishLoadmore; if the decrement ran first, it would toggle
                        // finishRefreshing instead.
                        disposeRefreshLoadmoreStatus();
                        // A refused page is asked for again by the next load-more.
                        if (!response.isOk() && mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Same order as the success path: stop the spinner for the failed page,
                        // then step mPage back.
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        // The failed page is asked for again by the next load-more.
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after a successful response, so on success the flag is toggled a
                        // second time and the fragment's callback fires again.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /**
     *  全部已读
     */
    void readNotice() {
        String userKey = SPUtils.getInstance().getString("user_sid", "");
        RetrofitClient.getInstance().create(ApiService.class)
                .readNotice(userKey)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isOk()) {
                          // isRead is set before notifyDataSetChanged, so the rebind triggered
                          // here marks every bound item as read.
                          isRead = true;
                          adapter.notifyDataSetChanged();
                            // 通知全部已读并刷新课程界面
                            // Both broadcasts use mContext, which setContext must have supplied.
                            LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(new Intent("readAllClass"));

                            LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(new Intent("refreshCourse"));
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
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

    private void disposeRefreshLoadmoreStatus() {
        //刷新界面
        if(mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            //上拉加载更多
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /** 处理刷新数据 */
    private void disposeRefreshData(BaseResponse<MessageEntity> response) {

        // True when the wrapper is null, the inner list is null, or the inner list is empty.
        isNotData.set((response.getData() == null || response.getData().getData() == null || response.getData().getData().size() == 0));

        if(response.getData() != null && response.getData().getData() != null) {
            // Snapshots the old items, appends the new page, then removes the snapshot, which
            // leaves only the new items. When the inner list is null, this block is skipped and
            // the old items stay.
            ObservableList<CourseMessageItemViewModel> datas = new ObservableArrayList<>();
            datas.addAll(observableList);
            for (MessageEntity.ItemEntity itemEntity : response.getData().getData()) {
                observableList.add(new CourseMessageItemViewModel(this, mContext.get(), itemEntity));
            }
            //移除旧的集合数据
            observableList.removeAll(datas);
            datas.clear();
            // Tells the custom adapter to rebind, which also applies isRead to the new items.
            adapter.notifyDataSetChanged();
        }
    }

    /** 上拉加载 */
    private void disposeLoadMoreData(BaseResponse<MessageEntity> response) {
        // Appends to the existing list and leaves isNotData unchanged; a null page adds nothing.
        if(response.getData() != null && response.getData().getData() != null) {
            for (MessageEntity.ItemEntity itemEntity : response.getData().getData()) {
                observableList.add(new CourseMessageItemViewModel(this, mContext.get(), itemEntity));
            }
        }
    }
}
