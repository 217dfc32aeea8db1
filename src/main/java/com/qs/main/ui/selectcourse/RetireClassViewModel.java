/*
 * Loads the user's retirable courses and shows one row per course entry. Each reply item carries a
 * list of day courses, and every day course becomes a row paired with the item it came from.
 * Tapping a row's button opens a confirmation popup; confirming sends a retire request for that
 * row's student schedule id and, on success, reloads the list. After each reply the uc flags are
 * flipped so the view can stop its spinners.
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

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.qs.base.base.BaseLinkeListener;
import com.qs.base.simple.xpopupdemo.linke.RetairClassPopup;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemRetireClassBinding;
import com.qs.main.entity.OutLessonDayEntity;
import com.qs.main.entity.OutLessonEntity;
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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RetireClassViewModel extends BaseViewModel {

    /**
     * Page counter. The schedule request does not send it; disposeRefreshLoadmoreStatus reads it
     * to choose which uc flag to flip.
     */
    private ObservableInt mPage = new ObservableInt(1);
    /**
     * The row popup is built from this context, so setContext must have run before a row is
     * tapped.
     */
    public ObservableField<Context> mContext = new ObservableField<>();//当前界面

    public ObservableBoolean isNotData = new ObservableBoolean(false);//显示暂无数据
    public ObservableList<RetireClassItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<RetireClassItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_retire_class);

    /**
     * Rows are filled by hand at bind time, and the time text is the day course's value. The click
     * listener is replaced on every bind so that a reused row acts on its current item.
     */
    public final BindingRecyclerViewAdapter<RetireClassItemViewModel> adapter = new BindingRecyclerViewAdapter<RetireClassItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, RetireClassItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            //点击事件
            ItemRetireClassBinding itemBinding = (ItemRetireClassBinding) binding;
            itemBinding.name1.setText(item.mItemEntity.get().getCourseTitle());
            itemBinding.name2.setText(item.mItemEntity.get().getClassRoom());
            itemBinding.name3.setText(item.mItemEntity.get().getTeacherName());
            itemBinding.time.setText(item.mItemEntity.get().getValue());
            //弹出确定退课对话框
            String date = item.mItemLessonEntity.get().getDate();
            String time = item.mItemEntity.get().getValue();
            String name = item.mItemEntity.get().getCourseTitle();
            String text = new StringBuilder(date).append(" ").append(time).append("的").append(name).append("课程吗？").toString();

            itemBinding.operate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup keeps the soft keyboard closed, and its listener receives an
                    // argument array from RetairClassPopup.
                    new XPopup.Builder(mContext.get())
                            .autoOpenSoftInput(false)
                            .asCustom(new RetairClassPopup(mContext.get(), text, new BaseLinkeListener() {
                                @Override
                                public void doIntime(Object[] objs) {
                                    // Only a non-empty argument array leads to a request. Its
                                    // first element is cast to an int and logged, but the retire
                                    // call uses the bound row's id, not that value.
                                    if (objs != null && objs.length > 0) {
                                        int position = (int) objs[0];
                                        KLog.e("comment", position);

                                        returnSchedule(item.mItemEntity.get().getStudentSchduleId());
                                    }
                                }
                            }))
                            .show();
                }
            });
        }
    };

    //刷新所有控件状态
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);//完成刷新
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);//完成加载
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page goes back to 1 so that disposeRefreshLoadmoreStatus flips finishRefreshing
            // after the reply.
            mPage.set(1);
            getReturnClassSchedule();
        }
    });
    //上啦加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page advances, but the request is the same one a refresh sends, and its reply
            // replaces the list.
            mPage.set(mPage.get() + 1);
            getReturnClassSchedule();
        }
    });


    public RetireClassViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the full list.
        onRefreshCommand.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /*获取退课周课表*/
    public void getReturnClassSchedule() {
        // Only the value stored under "user_sid" is sent; no page or limit goes with it.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));

        RetrofitClient.getInstance().create(ApiService.class)
                .getReturnClassSchedule(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<OutLessonEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<OutLessonEntity>> response) throws Exception {
                        // A non-OK reply shows the server message and keeps the current rows. The
                        // spinner flag is still flipped afterwards.
                        if (response.isOk()) {
                            disposeRefreshData(response);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        /*控制刷新状态*/
                        disposeRefreshLoadmoreStatus();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error only a toast and the spinner state change; the rows stay as
                        // they were.
                        ToastUtils.showLong("可退课程请求失败");
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /*退课*/
    public void returnSchedule(String studentSchduleId) {
        // The id is parsed to a long and sent as a one-element JSON array, so "42" becomes "[42]".
        // A non-numeric id makes Long.parseLong throw NumberFormatException before any request is
        // made.
        List<Long> scheduleIds = new ArrayList<>();
        scheduleIds.add(Long.parseLong(studentSchduleId));

        Gson gson = new Gson();
        String json = gson.toJson(scheduleIds);

        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("scheduleId", json);

        RetrofitClient.getInstance().create(ApiService.class)
                .returnSchedule(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog is shown on subscribe and dismissed first in both the reply
                        // and error handlers.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("退课成功");
                            // A successful retire reloads the list from page 1, so the rows match
                            // the server's current list.
                            onRefreshCommand.execute();
                        } else {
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

    /**
     * 刷新加载状态
     */
    private void disposeRefreshLoadmoreStatus() {

        // Flipping makes ObservableBoolean notify every time, since it only notifies on an actual
        // change. Page 1 ends the refresh spinner, and later pages end the load-more spinner.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());//刷新控件
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());//刷新控件
        }
    }

    /**
     * 下拉刷新数据的处理
     *
     */
    private void disposeRefreshData(BaseResponse<List<OutLessonEntity>> response) {
        // Null or empty data raises the empty flag (which hides the list); rows clear it.
        if (response.getData() == null
                || response.getData() == null
                || response.getData().size() == 0) {//返回数据为空
            isNotData.set(true);
        } else {
            isNotData.set(false);
            // Old rows are cleared only once data is in hand. Rows are then built item by item in
            // reply order: two items with 3 and 2 day courses give 5 rows, and the first 3 are
            // paired with the first item.
            observableList.clear();

            for (OutLessonEntity entity : response.getData()) {
                List<OutLessonDayEntity> rows = entity.getDayCourse();
                for(OutLessonDayEntity model : rows){
                    RetireClassItemViewModel itemViewModel = new RetireClassItemViewModel(RetireClassViewModel.this, model, entity);
                    observableList.add(itemViewModel);
                }
            }
        }
    }

    /**
     * 上啦加载数据的处理
     */
    private void disposeLoadMoreData(BaseResponse<List<OutLessonEntity>> response) {
        // Appends rows built the same way as a refresh, without clearing the list first. A null or
        // empty list adds nothing.
        if (response.getData() != null && response.getData().size() != 0) {
            for (OutLessonEntity entity : response.getData()) {
                List<OutLessonDayEntity> rows = entity.getDayCourse();
                for(OutLessonDayEntity model : rows){
                    RetireClassItemViewModel itemViewModel = new RetireClassItemViewModel(RetireClassViewModel.this, model, entity);
                    observableList.add(itemViewModel);
                }
            }
        }
    }
}
