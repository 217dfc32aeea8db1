/*
 * Loads the signed-in user's weekly class schedule into a bindable list and lets the user drop a
 * single class from it. Each time the screen resumes, getClassSchedule rebuilds observableList
 * with one ScheduleItemViewModel per WeekCourse. The outer adapter gives each row a nested
 * vertical list driven by a ScheduleAdapter. Tapping a course there opens a confirmation popup,
 * and confirming calls returnSchedule. A successful drop calls getClassSchedule again, so the list
 * reloads from the server. Both requests show the loading dialog on subscribe and dismiss it on
 * success and on error.
 */
package com.qs.main.ui.schedule;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.qs.base.base.BaseLinkeListener;
import com.qs.base.simple.xpopupdemo.linke.RetairClassPopup;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemScheduleBinding;
import com.qs.main.entity.DayCourse;
import com.qs.main.entity.WeekCourse;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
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
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ScheduleViewModel extends BaseViewModel {
    //上下文
    public ObservableField<Context> mContext = new ObservableField<>();

    //返回
    public BindingCommand toBackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //课程评价
    public BindingCommand toEvaluationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/ClassEvaluationActivity").navigation();
        }
    });
    
    //Item集合
    public ObservableList<ScheduleItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, with its item bound to the layout's viewModel variable, so
     * there is a single view type.
     */
    public ItemBinding<ScheduleItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ScheduleItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ScheduleItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_schedule);
        }
    });
    public BindingRecyclerViewAdapter<ScheduleItemViewModel> adapter = new BindingRecyclerViewAdapter<ScheduleItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ScheduleItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemScheduleBinding bind = (ItemScheduleBinding) binding;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext.get());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            bind.recyclerView.setLayoutManager(linearLayoutManager);
            // Keeps the nested list from taking focus away from the outer list.
            bind.recyclerView.setFocusable(false);
            ScheduleAdapter adapter = new ScheduleAdapter(mContext.get(),item.mItemEntity.get());
            adapter.setListener(new BaseLinkeListener() {
                @Override
                public void doIntime(Object... obj) {
                   // The nested adapter's callback carries the tapped DayCourse at index 1, so
                   // fewer than two arguments are ignored.
                   if (obj != null && obj.length > 1) {
                       DayCourse dayCourse = (DayCourse) obj[1];
                       String date = dayCourse.getDate();
                       String value = dayCourse.getValue();
                       String courseTitle = dayCourse.getCourseTitle();
                       // The confirmation text is the date, a space, the time value, then the
                       // course title inside the fixed phrase.
                       String text = date + " " + value + "的" + courseTitle + "课程吗？";
                       new XPopup.Builder(mContext.get()).autoOpenSoftInput(false).asCustom(new RetairClassPopup(mContext.get(),text,new BaseLinkeListener(){
                           @Override
                           public void doIntime(Object... objs) {
                               // The popup's callback needs at least one argument before the drop
                               // goes ahead.
                               if (objs != null && objs.length > 0) {
                                   List<Long> scheduleIds = new ArrayList<>();
                                   // The id arrives as a string and is parsed into a one-element
                                   // list; an id that is not a decimal number throws
                                   // NumberFormatException here.
                                   scheduleIds.add(Long.parseLong(dayCourse.getId()));
                                   returnSchedule(scheduleIds);
                               }
                           }
                       })).show();
                   }
                }
            });
            bind.recyclerView.setAdapter(adapter);
        }
    };


    public ScheduleViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the schedule current after returning from other screens.
        getClassSchedule();
    }

    //获取课程表接口；
    public void getClassSchedule(){
        Map<String, Object> map = new HashMap<>();
        // The session id saved under "user_sid" is the only request parameter.
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        RetrofitClient.getInstance().create(ApiService.class)
                .getClassSchedule(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<WeekCourse>>>() {
                    @Override
                    public void accept(BaseResponse<List<WeekCourse>> response) throws Exception {
                        dismissDialog();
                        // The list is cleared before the response is checked, so a response that
                        // is not OK, or has no data, leaves the screen empty. A network error
                        // skips this step and keeps the old rows.
                        observableList.clear();
                        if (response.isOk() && response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                // Each WeekCourse becomes one row, in server order, and holds a
                                // reference back to this view model.
                                observableList.add(new ScheduleItemViewModel(ScheduleViewModel.this,response.getData().get(i)));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
    }
    //单个退课接口；
    public void returnSchedule(List<Long> list_id){
        Gson gson = new Gson();
        // The ids are sent as a JSON array string, so a single id of 42 is sent as scheduleId
        // "[42]".
        String json = gson.toJson(list_id);
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("scheduleId", json);
        RetrofitClient.getInstance().create(ApiService.class)
                .returnSchedule(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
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
                            ToastUtils.showLong("退课成功");
                            // A successful drop refetches the whole schedule rather than removing
                            // the row locally.
                            getClassSchedule();
                        } else {
                            // On a response that is not OK, the server's message is shown instead
                            // of a fixed text.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("退课失败");
                    }
                });
    }

}
