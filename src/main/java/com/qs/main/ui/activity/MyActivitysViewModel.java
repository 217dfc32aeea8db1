/*
 * Loads the user's activity list ten rows per page and wraps each row in a
 * MyActivitysItemViewModel in observableList, which the RecyclerView shows through itemBinding and
 * adapter. Refresh resets the page to 1 and replaces the list; load-more advances the page and
 * appends. postActivitysList uses the current page to decide whether a response replaces or
 * extends the list, and which uc flag to flip so the activity stops its spinner. A failed
 * load-more steps the page back, so the same page is requested next time.
 */
package com.qs.main.ui.activity;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.entity.ActivitysEntity;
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

public class MyActivitysViewModel extends BaseViewModel {

    /**
     * 列表当前页
     */
    private ObservableInt mPage = new ObservableInt(1);
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * 是否显示无数据
     */
    public ObservableBoolean isNotData=new ObservableBoolean(false);
    //给RecyclerView添加ObservableList
    public ObservableList<MyActivitysItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MyActivitysItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_activitys);
    //给RecyclerView添加Adapter
    public final BindingRecyclerViewAdapter<MyActivitysItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public MyActivitysViewModel(Application application) {
        super(application);
    }
    public void setContext(Context context){
        mContext.set(context);
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the list is empty, so returning to the screen keeps the existing rows
        // and page; the first resume triggers the initial load.
        if (observableList==null||observableList.size()==0){
            onRefreshCommand.execute();
        }
    }

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The fields are package-private so the activity in this package can listen to them; only a
     * change of value matters, not the value.
     */
    public class UIChangeObservable {
        /**
         * 下拉刷新完成
         */
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        /**
         * 加载更多完成
         */
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    /**
     * 下拉刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 before the request makes the response handler treat it as a refresh
            // and replace the list.
            mPage.set(1);
            postActivitysList();

        }
    });

    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Incremented before the request; if that page fails it is stepped back, e.g. a failed
            // page 3 returns to 2.
            mPage.set(mPage.get()+1);
            postActivitysList();

        }
    });

    private void initData(){
        for(int i=0;i<10;i++){
            MyActivitysItemViewModel itemViewModel = new MyActivitysItemViewModel(this,getApplication(),new ActivitysEntity.ItemEntity());
            observableList.add(itemViewModel);
        }
    }

    /**
     * 获取活动分页数据
     */
    private void postActivitysList(){
        String sid = SPUtils.getInstance().getString("user_sid","");
        // Page number and page size go out as strings; the size is always 10.
        RetrofitClient.getInstance().create(ApiService.class).postActivitysList(sid,""+mPage.get(), "10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ActivitysEntity>>() {
                    @Override
                    public void accept(BaseResponse<ActivitysEntity> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            // Page 1 replaces the list; any higher page appends.
                            if (mPage.get()==1){
                                disposeRefreshData(baseResponse);
                            }else {
                                disposeLoadMoreData(baseResponse);
                            }
                        }
                        // Flipped before the rollback below, so a failed load-more flips
                        // finishLoadmore while the page still holds the failed number.
                        disposeRefreshLoadmoreStatus();
                        // A non-ok refresh leaves the page at 1; only higher pages are stepped
                        // back.
                        if (!baseResponse.isOk() && mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // After a normal onNext the stream completes, so the flag is toggled a
                        // second time; here the page is read after any rollback.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /**
     * 消除上下拉刷新状态
     */
    private void disposeRefreshLoadmoreStatus(){
        if (mPage.get()==1){
            // Toggling always changes the value, so the ObservableBoolean notifies its listeners
            // each time; setting true twice would notify only once.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else{
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }

    }

    /**
     * 下拉刷新， 数据处理
     * @param baseResponse
     */
    private void disposeRefreshData(BaseResponse<ActivitysEntity> baseResponse){
        // Null data, null rows and zero rows all count as empty.
        isNotData.set((baseResponse.getData()==null||baseResponse.getData().getRows()==null||baseResponse.getData().getRows().size()==0));
        // Snapshot of the current items, so the old ones can be removed after the new rows are
        // appended. With 10 old items and 3 new rows the list holds 13 briefly, then 3.
        ObservableArrayList<MyActivitysItemViewModel> observableArrayList = new ObservableArrayList<>();
        observableArrayList.addAll(observableList);
        if (!isNotData.get()) {
            for (ActivitysEntity.ItemEntity itemEntity:baseResponse.getData().getRows()){
                MyActivitysItemViewModel itemVM=new MyActivitysItemViewModel(this,getApplication(),itemEntity);
                observableList.add(itemVM);
            }
        }
        //移除刷新前的旧数据
        observableList.removeAll(observableArrayList);
        observableArrayList.clear();
        adapter.notifyDataSetChanged();
    }
    /**
     * 加载更多数据处理
     * @param baseResponse
     */
    private void disposeLoadMoreData(BaseResponse<ActivitysEntity> baseResponse){
        // Null data or null rows append nothing, but the adapter is still notified and the page
        // number is kept.
        if (baseResponse.getData()!=null&&baseResponse.getData().getRows()!=null) {
            for (ActivitysEntity.ItemEntity itemEntity:baseResponse.getData().getRows()){
                MyActivitysItemViewModel itemVM=new MyActivitysItemViewModel(this,getApplication(),itemEntity);
                observableList.add(itemVM);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
