/*
 * Backs a paged list of the user's queue entries. It requests pages of queue rows, wraps each row
 * in a LineUpItemViewModel for the RecyclerView, and lets a row join or leave a queue.
 * Pull-to-refresh resets mPage to 1 and load-more advances it. getLineupList sends that page, and
 * when the reply arrives, mPage decides whether the rows replace the list or are appended to it.
 * Joining or leaving re-runs the refresh command, so the list shows the server's new state. After
 * every list reply the uc flags are flipped so a listening view can stop its refresh or load-more
 * spinner.
 */
package com.qs.main.ui.selectcourse;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.qs.base.entity.PageEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemLineUpBinding;
import com.qs.main.entity.QueueEntity;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LineUpViewModel extends BaseViewModel {

    /**
     * Current page number, starting at 1. The commands, the request and the reply handlers all
     * share it, so it must still hold the requested page when the reply comes back.
     */
    private ObservableInt mPage = new ObservableInt(1);
    public ObservableField<Context> mContext = new ObservableField<>();//当前界面

    public ObservableBoolean isNotData = new ObservableBoolean(false);//显示暂无数据
    public ObservableList<LineUpItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_line_up, with its LineUpItemViewModel bound to the viewModel
     * variable.
     */
    public ItemBinding<LineUpItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_line_up);

    /**
     * Fills each row by hand at bind time. Rows are reused, so the texts, backgrounds and click
     * listener are all set on every bind; otherwise a row would keep the state of the item it
     * showed before.
     */
    public final BindingRecyclerViewAdapter<LineUpItemViewModel> adapter = new BindingRecyclerViewAdapter<LineUpItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, LineUpItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            //点击事件
            ItemLineUpBinding itemBinding = (ItemLineUpBinding) binding;
            itemBinding.name1.setText(item.mItemEntity.get().getCourseTitle());
            itemBinding.name2.setText(item.mItemEntity.get().getClassRoom());
            itemBinding.name3.setText(item.mItemEntity.get().getTeacherName());
            itemBinding.time.setText(item.mItemEntity.get().getTimeSlot());
            // Queue position text: a line count of 3 shows as 前面3人.
            itemBinding.number.setText("前面" + item.mItemEntity.get().getLineNum() + "人");

            // An inLine value of exactly "0" gives a green 排队 button that calls addLineup with the
            // schedule id. Any other value, including null, gives a red 退出 button that calls
            // cancelLineup with the lineup id.
            if ("0".equals(item.mItemEntity.get().getInLine())) {
                itemBinding.operate.setText("排队");
                itemBinding.line.setBackgroundResource(R.drawable.base_line_green);
                itemBinding.operate.setBackgroundResource(R.drawable.base_jvxing_green2);
                itemBinding.operate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*申请加入排队队列*/
                        addLineup(item.mItemEntity.get().getScheduleId());
                    }
                });
            } else {
                itemBinding.operate.setText("退出");
                itemBinding.line.setBackgroundResource(R.drawable.base_line_red);
                itemBinding.operate.setBackgroundResource(R.drawable.base_jvxing_red);
                itemBinding.operate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*申请退出排队队列*/
                        cancelLineup(item.mItemEntity.get().getLineupId());
                    }
                });
            }
        }
    };

    //刷新所有控件状态
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flags watched by the view. Their values carry no meaning; only their changes do (see
     * disposeRefreshLoadmoreStatus).
     */
    public class UIChangeObservable {
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);//完成刷新
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);//完成加载
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 before the request makes the reply handler replace the list
            // instead of appending to it.
            mPage.set(1);
            getLineupList(0);
        }
    });
    //上啦加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With page 2 loaded, load-more asks for page 3. If that request fails, the error
            // handler steps the page back to 2.
            mPage.set(mPage.get() + 1);
            getLineupList(1);
        }
    });

    //每页条数
    public int limit = 10;

    public LineUpViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so the list is fresh whenever the screen comes back.
        onRefreshCommand.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /*请求我的排队信息*/
    public void getLineupList(int showDialog) {
        // Request parameters are the value stored under "user_sid", the page, and limit. The first
        // page sends page=1 and limit=10.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("page", mPage.get());
        map.put("limit", limit);

        RetrofitClient.getInstance().create(ApiService.class)
                .getLineupList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The progress dialog is shown on every subscribe. Both the success and
                        // error handlers dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<PageEntity<List<QueueEntity>>>>() {
                    @Override
                    public void accept(BaseResponse<PageEntity<List<QueueEntity>>> response) throws Exception {
                        if (response.isOk()) {
                            // This branch reads mPage at reply time: 1 means a refresh reply, and
                            // any higher value means a load-more reply.
                            if (mPage.get() == 1) {//刷新
                                disposeRefreshData(response);
                            } else {
                                disposeLoadMoreData(response);
                            }
                        } else {
                            // A non-OK reply shows the server message and leaves the list as it
                            // is. The spinner is still stopped afterwards.
                            ToastUtils.showShort(response.getMessage());
                        }
                        /*控制刷新状态*/
                        disposeRefreshLoadmoreStatus();
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error the list is untouched; only the dialog, a toast and the
                        // spinner state change.
                        dismissDialog();
                        ToastUtils.showLong("订课表请求失败");
                        disposeRefreshLoadmoreStatus();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                });
    }

    /*申请加入排队队列*/
    public void addLineup(String scheduleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("scheduleId", scheduleId);

        // Joining shows no dialog. On success the whole list is reloaded from page 1, so the row's
        // button follows the server's new queue state.
        RetrofitClient.getInstance().create(ApiService.class)
                .addLineup(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isOk()) {
                            ToastUtils.showLong("已加入排队队列");
                            onRefreshCommand.execute();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("排队申请失败");
                    }
                });
    }

    /*申请退出排队队列*/
    public void cancelLineup(String lineupid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("lineupid", lineupid);

        // Leaving shows the progress dialog. It is dismissed first in both the reply and error
        // handlers, and a successful leave reloads page 1.
        RetrofitClient.getInstance().create(ApiService.class)
                .cancelLineup(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("已退出排队队列");
                            onRefreshCommand.execute();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("退出排队申请失败");
                    }
                });
    }

    /**
     * 刷新加载状态
     */
    private void disposeRefreshLoadmoreStatus() {

        // ObservableBoolean only notifies when its value actually changes, so flipping it
        // guarantees a callback every time. Page 1 signals the end of a refresh; any later page
        // signals the end of a load-more.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());//刷新控件
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());//刷新控件
        }
    }

    /**
     * 下拉刷新数据的处理
     *
     * @param response
     */
    private void disposeRefreshData(BaseResponse<PageEntity<List<QueueEntity>>> response) {
        // Null data, null rows or zero rows raise the empty flag (which hides the list); rows clear
        // it.
        if (response.getData() == null
                || response.getData().getRows() == null
                || response.getData().getRows().size() == 0) {//返回数据为空
            isNotData.set(true);
        } else {
            isNotData.set(false);
            // The old rows are cleared only once new rows are in hand. The page's rows are then
            // wrapped one by one, in reply order.
            observableList.clear();
            for (QueueEntity entity : response.getData().getRows()) {
                LineUpItemViewModel itemViewModel = new LineUpItemViewModel(LineUpViewModel.this, entity);
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * 上啦加载数据的处理
     *
     * @param response
     */
    private void disposeLoadMoreData(BaseResponse<PageEntity<List<QueueEntity>>> response) {
        // Load-more rows are appended after the existing ones. A null page, null rows or an empty
        // row list adds nothing.
        if (response.getData() != null && response.getData().getRows() != null) {
            for (QueueEntity entity : response.getData().getRows()) {
                LineUpItemViewModel itemViewModel = new LineUpItemViewModel(LineUpViewModel.this, entity);
                observableList.add(itemViewModel);
            }
        }
    }
}
