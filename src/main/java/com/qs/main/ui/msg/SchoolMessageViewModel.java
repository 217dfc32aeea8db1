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
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemSchoolMessageBinding;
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

public class SchoolMessageViewModel extends BaseViewModel {
    private ObservableInt mPage = new ObservableInt(1);
    public ObservableField<Context> mContext = new ObservableField<>();

    public ObservableBoolean isNotData = new ObservableBoolean(false);
    //给RecyclerView添加ObservableList
    public ObservableList<SchoolMessageItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<SchoolMessageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_school_message);
    //适配器
    public final BindingRecyclerViewAdapter<SchoolMessageItemViewModel> adapter = new BindingRecyclerViewAdapter<SchoolMessageItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, final SchoolMessageItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            final ItemSchoolMessageBinding messageBinding = (ItemSchoolMessageBinding) binding;
            messageBinding.layout_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转h5界面
                    if (item.mItemEntity.get().getDetailUrl() != null) {
                        String title = mContext.get().getString(R.string.msg_message_detail);
                        int otherType=3;
                        String shareContent = "";
                        if (item.mItemEntity.get().getDateType().equals("1")) {
                            title = mContext.get().getString(R.string.msg_admission_notice);
                            shareContent = item.mItemEntity.get().getName() + mContext.get().getString(R.string.msg_share_admission_notice);
                        } else if (item.mItemEntity.get().getDateType().equals("2")) {
                            title = mContext.get().getString(R.string.msg_update_notification);
                            shareContent = item.mItemEntity.get().getName() + mContext.get().getString(R.string.msg_share_update_notice);
                        }else{
                            otherType=-1;
                        }
                        boolean unread = item.mItemEntity.get().getIsRead() == 0;
                        item.mItemEntity.get().setIsRead(1);
                        adapter.notifyDataSetChanged();

                        Intent intent = new Intent("myicon");
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext.get());
                        if (unread) broadcastManager.sendBroadcast(intent);
                        broadcastManager.sendBroadcast(new Intent("refreshSchool"));

                        ARouter.getInstance()
                                .build("/main/CommonWebview")
                                .withString("title", title)
                                .withString("url", item.mItemEntity.get().getDetailUrl())
                                .withInt("otherType", otherType)
                                .withString("shareContent",shareContent)
                                .navigation();
                    }
                }
            });

        }
    };


    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }


    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postMessageInfos();
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(mPage.get() + 1);
            postMessageInfos();
        }
    });


    public SchoolMessageViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefreshCommand.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void postMessageInfos() {
        String sid = SPUtils.getInstance().getString("user_sid", "");//获取存值
        RetrofitClient.getInstance().create(ApiService.class).postSchoolMessageInfos(
                sid,
                "" + mPage.get(),
                "10"
        )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MessageEntity>>() {
                    @Override
                    public void accept(BaseResponse<MessageEntity> entityBaseResponse) {
                        if (entityBaseResponse.isOk()) {
                            if (mPage.get() == 1) {
                                disposeRefreshData(entityBaseResponse);
                            } else {
                                disposeLoadMoreData(entityBaseResponse);
                            }
                        }
                        //处理刷新完成事件
                        disposeRefreshLoadmoreStatus();
                        // A refused page is asked for again by the next load-more.
                        if (!entityBaseResponse.isOk() && mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        //处理刷新完成事件
                        disposeRefreshLoadmoreStatus();
                        // The failed page is asked for again by the next load-more.
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //处理刷新完成事件
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /**
     * 刷新加载状态
     */
    private void disposeRefreshLoadmoreStatus() {
        if (mPage.get() == 1) {
            //改变界面刷新事件
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            //改变界面刷新事件
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }


    private void disposeRefreshData(BaseResponse<MessageEntity> entityBaseResponse) {
        if (entityBaseResponse.getData() == null || entityBaseResponse.getData().getData() == null || entityBaseResponse.getData().getData().size() == 0) {
            isNotData.set(true);
        } else {
            isNotData.set(false);
        }
        if (entityBaseResponse.getData() != null && entityBaseResponse.getData().getData() != null) {
            //先添加新数据，再移除旧数据
            ObservableList<SchoolMessageItemViewModel> copy = new ObservableArrayList<>();
            copy.addAll(observableList);
            for (MessageEntity.ItemEntity itemEntity : entityBaseResponse.getData().getData()) {
                //双向绑定动态添加Item
                observableList.add(new SchoolMessageItemViewModel(SchoolMessageViewModel.this, mContext.get(), itemEntity));
            }
            observableList.removeAll(copy);
            copy.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void disposeLoadMoreData(BaseResponse<MessageEntity> entityBaseResponse) {
        if (entityBaseResponse.getData() != null && entityBaseResponse.getData().getData() != null) {
            for (MessageEntity.ItemEntity itemEntity : entityBaseResponse.getData().getData()) {
                //双向绑定动态添加Item
                observableList.add(new SchoolMessageItemViewModel(SchoolMessageViewModel.this, mContext.get(), itemEntity));
            }
        }
    }
}
