/*
 * Home page view model: with the stored user_sid it fetches banner image URLs, the latest marquee
 * message and recent courses grouped by date, and exposes them to LinkeHomeFragment. Every request
 * goes through the same RxUtils chain of lifecycle binding, thread scheduling and exception
 * mapping, then tells the fragment by inverting a flag in uc or by writing the static marquee
 * view. Courses become one LinkeHomeItemViewModel per date in observableList, and the custom
 * adapter binds each row with a nested CourseAdapter and a relative-day label. onResume reloads
 * courses and the marquee; banners load only when the fragment calls getBannerList, and setContext
 * must run before rows bind.
 */
package com.qs.main.ui.linkehome;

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
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemLinkeHomeBinding;
import com.qs.main.entity.Course;
import com.qs.main.entity.LastestMessage;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LinkeHomeViewModel extends BaseViewModel {

    /**
     * Filled only by getBannerList and read by the fragment when bannerOk changes.
     */
    public List<String> bannerImgs = new ArrayList<>();//轮播图
    /**
     * Null until the fragment calls setContext; row binding and the marquee click both read it.
     */
    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * True when the last course response had no dates; a failed response leaves it as it was.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);

    public UIChangeObservable uc = new UIChangeObservable(); //UI改变通知

    /**
     * The values in these flags mean nothing; each signal inverts one, because an observable
     * boolean only notifies when set to a different value, so writing true twice would fire once.
     */
    public class UIChangeObservable {
        //轮播图获取成功
        public ObservableBoolean bannerOk = new ObservableBoolean(false);
        //刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载更多完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    /**
     * Refresh sets 1 and load more adds 1, but the request map never carries it; it only decides
     * which spinner flag disposeRefreshLoadmoreStatus inverts.
     */
    private ObservableInt mPage = new ObservableInt(1);

    //刷新的监听
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        // Page 1 means the end of the request inverts finishRefreshing rather than finishLoadmore.
        @Override
        public void call() {
            //当前第几页 刷新后当然是第一页
            mPage.set(1);
            //获取我最近的课程
            getMyRecentCourse();
        }
    });

    //加载更多的监听
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        // Page 2 or more makes the end of the request invert finishLoadmore; the request itself
        // matches a refresh, as the page is not sent.
        @Override
        public void call() {
            //当前第几页 加载更多后增加
            mPage.set(mPage.get() + 1);
            //获取我最近的课程
            getMyRecentCourse();
        }
    });

    //跳转课程选择列表Activity
    public BindingCommand toSelectCourse = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/SelectCourseActivity")
                    .navigation();
        }
    });
    //跳转 我的课程
    public BindingCommand toCourse = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/ScheduleActivity")
                    .navigation();
        }
    });

    private boolean isflage = true;

    //给RecyclerView添加ObservableList
    public ObservableList<LinkeHomeItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<LinkeHomeItemViewModel> itemBinding = ItemBinding.of(
            BR.viewModel,
            R.layout.item_linke_home);

    //设置适配器
    public final BindingRecyclerViewAdapter<LinkeHomeItemViewModel> adapter = new BindingRecyclerViewAdapter<LinkeHomeItemViewModel>() {

        // Runs on each row bind, recycled rows included, so everything the row shows is set again
        // here after the base binding.
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, LinkeHomeItemViewModel item) {

            super.onBindBinding(binding, variableId, layoutRes, position, item);

            ItemLinkeHomeBinding dayBinding = (ItemLinkeHomeBinding) binding;

            // A new CourseAdapter per bind over the row's course list; rows made by the date-only
            // constructor have null courses and show none.
            CourseAdapter adapter = new CourseAdapter(mContext.get(), item.mCourses.get() );
            dayBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext.get(), LinearLayoutManager.VERTICAL, false));
            dayBinding.recycler.setAdapter(adapter);

            //日期
            String dateText = item.mDate.get();
            dayBinding.tv1.setText(dateText);

            //今天
            Date date = DateUtil.strToDate(dateText);
            // days since 1970 in local time, so the count runs on across a month's end
            TimeZone zone = TimeZone.getDefault();
            long now = System.currentTimeMillis();
            // Adding the zone offset before dividing counts local calendar days. With an 8 h
            // offset, 57,600,000 ms (16:00 UTC on day 0) becomes (57,600,000 + 28,800,000) /
            // 86,400,000 = 1, local day 1, so the day count changes at local midnight rather than
            // UTC midnight.
            long currentDay = (now + zone.getOffset(now)) / DateUtils.DAY_IN_MILLIS;
            // Counted the same way from the parsed row date, so both values share one origin and
            // can be subtracted.
            long rowDay = (date.getTime() + zone.getOffset(date.getTime())) / DateUtils.DAY_IN_MILLIS;
            // a recycled row may still hold another day's label
            dayBinding.tvTime.setText("");
            if ( currentDay == rowDay ){
                dayBinding.tvTime.setText("今天");
            }

            // Positive diff means the row lies ahead: rowDay 19002 with currentDay 19000 gives 2
            // and the day-after label; past dates and diffs of 3 or more keep the empty label set
            // above.
            long diff = rowDay - currentDay;
            if ( diff == 1 ){
                dayBinding.tvTime.setText("明天");
            }

            if ( diff == 2 ){
                dayBinding.tvTime.setText("后天");
            }
        }
    };

    /**
     * Called by the fragment in initViewObservable.
     */
    public void setContext(Context context){
        mContext.set( context );
    }

    public ObservableField<String> msg = new ObservableField<>( "" );

    public LinkeHomeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        // Each resume reloads the course list through the refresh command, which resets the page
        // to 1, and fetches the marquee message.
        super.onResume();

        //下拉刷新
        onRefreshCommand.execute();
        //跑马灯
        getMessageRow();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 界面上下加载更多状态折叠
     */
    private void disposeRefreshLoadmoreStatus() {
        // Page 1 stops the refresh spinner, any other page the load-more one.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 处理刷新的列表数据
     *
     */
    private void disposeRefreshData(BaseResponse<List<String>> response) {

        // Null data and an empty list both count as no data.
        isNotData.set(response.getData() == null || response.getData().size() == 0);

        //数据先清除,添加
        ObservableList<LinkeHomeItemViewModel> tempList = new ObservableArrayList<>();
        // Snapshot of the old rows, taken before adding, so the list never goes empty in between
        // and removeAll then drops the snapshotted rows.
        tempList.addAll(observableList);
        for (String item : response.getData()) {

            //双向绑定动态添加Item
            observableList.add(new LinkeHomeItemViewModel(this,item));
        }
        //移除旧数据
        observableList.removeAll(tempList);
        tempList.clear();
    }

    /**
     * 处理加载更多的数据
     *
     */
    private void disposeLoadMoreData( BaseResponse<List<String>> response ) {

        // Appends date-only rows after the existing ones without clearing.
        for (String item : response.getData()) {

            //双向绑定动态添加Item
            observableList.add(new LinkeHomeItemViewModel(this,item));
        }
    }

    //获取轮播图列表
    public void getBannerList() {

        Map<String, Object> map = new HashMap<>();
        // The session id saved under user_sid is the only parameter; all three requests build the
        // same map.
        map.put("sid", SPUtils.getInstance().getString( "user_sid" ) );

        // The error and completion handlers are empty, so a failed banner request leaves the
        // banner and bannerImgs as they were.
        RetrofitClient.getInstance().create(ApiService.class)
                .getBannerList(map)
                .compose( RxUtils.bindToLifecycle(getLifecycleProvider() ) )
                .compose( RxUtils.schedulersTransformer() ) //线程调度
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<Map<String,String>>>>() {
                    @Override
                    public void accept(BaseResponse<List<Map<String,String>>> response) {

                        if (response.isOk()) {

                            // a reload replaces the banners rather than adding them again
                            bannerImgs.clear();
                            // Null or empty data still inverts bannerOk with bannerImgs cleared,
                            // so the banner restarts with no images.
                            if ( response.getData() != null && response.getData().size() > 0 ){
                                for ( int i =0 ; i < response.getData().size();i++ ){
                                    // An entry without a "url" key adds null.
                                    bannerImgs.add( response.getData().get(i).get("url") );
                                }
                            }

                            uc.bannerOk.set(!uc.bannerOk.get());
                        } else {
                            // A not-ok response shows its message and leaves bannerImgs and the
                            // flag untouched.
                            ToastUtils.showLong(response.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {

                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    //获取跑马灯信息
    public void getMessageRow(){

        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString( "user_sid" ) );

        RetrofitClient.getInstance().create(ApiService.class)
                .getMessageRow(map)
                .compose( RxUtils.bindToLifecycle(getLifecycleProvider() ) )
                .compose( RxUtils.schedulersTransformer() ) //线程调度
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LastestMessage>>() {
                    @Override
                    public void accept(BaseResponse<LastestMessage> response) {

                        if (response.isOk()) {

                            // Null data changes nothing, so the marquee keeps the previous
                            // message's text and click action.
                            if ( null != response.getData() ){

                                final LastestMessage message = response.getData();

                                // Writes through the fragment's static field, so this relies on
                                // initOtherView having run.
                                LinkeHomeFragment.marqueeView.setText( message.getContent() );
                                LinkeHomeFragment.marqueeView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The click sends a local broadcast with action MsgtoMain
                                        // carrying the message's type, using the context current
                                        // at click time.
                                        Intent intent = new Intent( "MsgtoMain" );
                                        intent.putExtra("messageType",message.getMessageType());

                                        LocalBroadcastManager.getInstance( mContext.get() ).sendBroadcast( intent );
                                    }
                                });
                            }
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {

                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * 根据 sid 获取我的最近课程
     */
    public void getMyRecentCourse() {

        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString( "user_sid" ) );

        RetrofitClient.getInstance().create(com.qs.main.service.ApiService.class)
                .getMyRecentCourse(map)
                .compose( RxUtils.bindToLifecycle(getLifecycleProvider() ) )
                .compose( RxUtils.schedulersTransformer() ) //线程调度
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Map<String,List<Course>>>>() {
                               @Override
                               public void accept(BaseResponse<Map<String,List<Course>>> response) throws Exception {
                                    if (response.isOk()) {

                                        // Clears before filling, so a successful response replaces
                                        // every date row; a failed one keeps the old rows.
                                        observableList.clear();

                                        if ( response.getData() != null && response.getData().size() > 0 ){

                                            // One row per map key, in the map's iteration order.
                                            for (Map.Entry<String, List<Course>> entry : response.getData().entrySet()) {
                                                KLog.e("Key = " + entry.getKey(), "Value = " + entry.getValue());

                                                //双向绑定动态添加Item
                                                observableList.add(new LinkeHomeItemViewModel(
                                                        LinkeHomeViewModel.this,
                                                        entry.getKey(),
                                                        entry.getValue()));
                                            }

                                            // isNotData is cleared only when at least one row was
                                            // added.
                                            if ( observableList.size() > 0 ){
                                                isNotData.set( false );
                                            }
                                            // Rebinds every row, so each gets a new CourseAdapter
                                            // over its course list.
                                            adapter.notifyDataSetChanged();

                                        } else {
                                            // Reached for null or empty data, so this always sets
                                            // true, after the clear above has already emptied the
                                            // list.
                                            isNotData.set(response.getData() == null || response.getData().size() == 0);
                                        }
                                   } else {
                                        ToastUtils.showLong(response.getMsg());
                                   }
                               }
                           },new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   // RxJava ends a stream with either an error or completion,
                                   // never both, so each request inverts one spinner flag at most
                                   // once, whether or not the response was ok.
                                   disposeRefreshLoadmoreStatus();
                               }
                           },new Action() {
                               @Override
                               public void run() {
                                   disposeRefreshLoadmoreStatus();
                               }
                           });
    }
}
