/*
 * Runs a course-booking screen: it picks a bookable day, loads that day's schedule into a list of
 * row view models, lets the user select and deselect timeslots, and submits the selection. The day
 * arrows move `date` by one day, rebuild `dateStr` with the weekday, and reload the schedule.
 * Three collections hold the shared selection state: `courseIds` for contract slots,
 * `otherCourseIds` for other slots, and `timeslotCourseEntities` for both. A schedule reload or a
 * successful booking clears all three. Every request passes through the same lifecycle, scheduler
 * and exception transformers. `mContext` must be set before rows bind, because each row builds its
 * nested list from it.
 */
package com.qs.main.ui.selectcourse;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qs.base.base.BaseLinkeListener;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemBookingCourseBinding;
import com.qs.main.entity.BookDayEntity;
import com.qs.main.entity.BookLessonsEntity;
import com.qs.main.entity.TimeslotCourseEntity;
import com.qs.main.service.ApiService;
import com.qs.main.util.BaseTimeUtils;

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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONArray;

public class BookingCourseViewModel extends BaseViewModel {
    /**
     * Each row reads this when it binds, to build its nested LinearLayoutManager and
     * BookingCourseAdapter.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> dateStr = new ObservableField<String>("");//要显示的时间
    /**
     * Holds the current day in the format that stringToDateYMDZ parses. The arrow commands step
     * it, and bookingCourse sends it as "time".
     */
    public String date = "";
    public List<String> courseIds = new ArrayList<String>();//合同课id
    public List<String> otherCourseIds = new ArrayList<String>();//非合同课id
    /**
     * Holds the same selections as the two id lists put together. Only the duplicate check reads
     * it, and it is cleared together with them.
     */
    public List<TimeslotCourseEntity> timeslotCourseEntities = new ArrayList<>();//订课要提交的实体类
    /**
     * Set to true when a schedule load returns rows, and to false when the data is null or empty.
     * A failed response leaves it unchanged.
     */
    public ObservableField<Boolean> isVisibility = new ObservableField<>(true);
    /**
     * Only contract-course toggles change this count. A reload or a successful booking resets it
     * to "0".
     */
    public ObservableField<String> courseNumber = new ObservableField<>("0");//已选合同课数量

    public BookingCourseViewModel(Application application) {
        super(application);
    }

    //向左的点击事件
    public BindingCommand timeLeftClick = new BindingCommand(new BindingAction() {
        // The order matters: `date` is shifted first, then `dateStr` is rebuilt from it with the
        // weekday in full-width brackets, and then the schedule for that text is loaded.
        @Override
        public void call() {
            //减一天
            date = BaseTimeUtils.dateToStringYMDZ(BaseTimeUtils.dayMinusOne(BaseTimeUtils.stringToDateYMDZ(date)));
            dateStr.set(date + "（" + BaseTimeUtils.dateToWeek(date) + "）");
            getBookingSchedule(BaseTimeUtils.dateToStringYMDEN(dateStr.get()));
        }
    });
    //向右的点击事件
    public BindingCommand timeRightClick = new BindingCommand(new BindingAction() {
        // Mirrors timeLeftClick with one day added. Both commands rebuild `dateStr` and reload the
        // schedule in the same order.
        @Override
        public void call() {
            //加一天
            date = BaseTimeUtils.dateToStringYMDZ(BaseTimeUtils.dayAddOne(BaseTimeUtils.stringToDateYMDZ(date)));
            dateStr.set(date + "（" + BaseTimeUtils.dateToWeek(date) + "）");
            getBookingSchedule(BaseTimeUtils.dateToStringYMDEN(dateStr.get()));
        }
    });

    public BindingCommand affirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All checks are left to bookingCourse, which shows a toast and returns when nothing
            // is selected.
            bookingCourse();
        }
    });

    /**
     * 观察者模式
     */
    public ObservableList<BookingCourseItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses item_booking_course, bound to the viewModel variable, whatever its position.
     */
    public ItemBinding<BookingCourseItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<BookingCourseItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BookingCourseItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_booking_course);
        }
    });
    /**
     * 观察者模式Adapter
     */
    public BindingRecyclerViewAdapter<BookingCourseItemViewModel> adapter = new BindingRecyclerViewAdapter<BookingCourseItemViewModel>() {

        // Each time a row binds, it gets a new vertical layout manager and a BookingCourseAdapter
        // built from that row's entity. The adapter's listener toggles timeslots into and out of
        // the shared selection state.
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, BookingCourseItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            final ItemBookingCourseBinding itemBinding = (ItemBookingCourseBinding) binding;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext.get());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            itemBinding.recyclerView.setLayoutManager(linearLayoutManager);
            BookingCourseAdapter bookingCourseAdapter = new BookingCourseAdapter(mContext.get(), item.mItemEntity.get());
            bookingCourseAdapter.setListener(new BaseLinkeListener() {
                @Override
                public void doIntime(Object... object) {
                    // The listener reads object[1] as the TimeslotCourseEntity and object[2] as
                    // the tapped View, and ignores object[0]. A call with fewer than three
                    // arguments does nothing.
                    if (object != null && object.length > 2) {
                        TimeslotCourseEntity timeslotCourseEntity = (TimeslotCourseEntity) object[1];
                        View view = (View) object[2];
                        // If isContract is exactly "1", the slot goes to the contract branch. Any
                        // other non-blank value goes to the non-contract branch. A null or blank
                        // value matches neither branch, so the tap is ignored.
                        if (!StringUtils.isTrimEmpty(timeslotCourseEntity.getIsContract()) && StringUtils.equals(timeslotCourseEntity.getIsContract(), "1")) {
                            //包含合同课
                            if (courseIds.remove(timeslotCourseEntity.getId())) {
                                timeslotCourseEntities.remove(timeslotCourseEntity);//删除
                                view.setBackgroundResource(R.drawable.home_bg_course_green);
                            } else {
                                //增加数据之前先比较课程类型、课程名称、同一级别是否有值相同的，有就不允许添加，没有才允许添加
                                boolean flag = false;
                                // Scans every selected entity, but compares isContract as well as
                                // type and title. A conflict can only occur within the same
                                // contract group. Example: a slot with type "A", title "B" and
                                // isContract "1" is selected. A second slot with the same three
                                // values is rejected with a toast, and no state changes.
                                if (timeslotCourseEntities.size() > 0) {
                                    for (int i = 0; i < timeslotCourseEntities.size(); i++) {
                                        if (StringUtils.equals(timeslotCourseEntities.get(i).getCourseTypeName(), timeslotCourseEntity.getCourseTypeName())
                                                && StringUtils.equals(timeslotCourseEntities.get(i).getCourseTitle(), timeslotCourseEntity.getCourseTitle())
                                                && StringUtils.equals(timeslotCourseEntities.get(i).getIsContract(), timeslotCourseEntity.getIsContract())) {
                                            flag = true;
                                        }
                                    }
                                }
                                if (flag) {
                                    ToastUtils.showShort("所选课程中存在课程类型、课程名称、同一级别的课程");
                                    // Returning here skips the courseNumber update, so the count
                                    // stays as it was.
                                    return;
                                } else {
                                    courseIds.add(timeslotCourseEntity.getId());//添加
                                    view.setBackgroundResource(R.drawable.home_bg_circular_yellow);
                                    timeslotCourseEntities.add(timeslotCourseEntity);
                                }
                            }
                            // Runs after both the add path and the remove path, so the displayed
                            // count always equals courseIds.size().
                            courseNumber.set(courseIds.size() + "");
                        } else if (!StringUtils.isTrimEmpty(timeslotCourseEntity.getIsContract()) && !StringUtils.equals(timeslotCourseEntity.getIsContract(), "1")) {
                            //不包含合同课
                            if (otherCourseIds.remove(timeslotCourseEntity.getId())) {
                                timeslotCourseEntities.remove(timeslotCourseEntity);//删除
                                view.setBackgroundResource(R.drawable.home_bg_course_green);
                            } else {
                                //增加数据之前先比较课程类型、课程名称、同一级别是否有值相同的，有就不允许添加，没有才允许添加
                                boolean flag = false;
                                if (timeslotCourseEntities.size() > 0) {
                                    for (int i = 0; i < timeslotCourseEntities.size(); i++) {
                                        if (StringUtils.equals(timeslotCourseEntities.get(i).getCourseTypeName(), timeslotCourseEntity.getCourseTypeName())
                                                && StringUtils.equals(timeslotCourseEntities.get(i).getCourseTitle(), timeslotCourseEntity.getCourseTitle())
                                                && StringUtils.equals(timeslotCourseEntities.get(i).getIsContract(), timeslotCourseEntity.getIsContract())) {
                                            flag = true;
                                        }
                                    }
                                }
                                // On a match, the toast is shown and the tap leaves the lists and
                                // background unchanged.
                                if (flag) {
                                    ToastUtils.showShort("所选课程中存在课程类型、课程名称、同一级别的课程");
                                    return;
                                } else {
                                    otherCourseIds.add(timeslotCourseEntity.getId());//添加
                                    view.setBackgroundResource(R.drawable.home_bg_circular_yellow);
                                    timeslotCourseEntities.add(timeslotCourseEntity);
                                }
                            }
                        }
                    }
                }
            });
            // The new adapter replaces any earlier adapter on this recycled row's nested
            // RecyclerView.
            itemBinding.recyclerView.setAdapter(bookingCourseAdapter);
        }
    };

    //订课
    public void bookingCourse() {
        // Stops before any request when both id lists are empty.
        if (courseIds.size() == 0 && otherCourseIds.size() == 0) {
            ToastUtils.showShort("请选择课程");
            return;
        }
        // Merges both id lists into one JSON array, contract ids first, and sends it as a string.
        // Example: courseIds ["12"] and otherCourseIds ["30"] become ["12","30"].
        JSONArray jsonArray = new JSONArray();
        for (String id : courseIds) {
            jsonArray.put(id);
        }
        for (String id : otherCourseIds) {
            jsonArray.put(id);
        }
        Map<String, Object> map = new HashMap<>();
        // The session id comes from the "user_sid" entry in SPUtils.
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("scheduleId", jsonArray.toString());
        map.put("time", BaseTimeUtils.dateToStringYMDEN(date));
        RetrofitClient.getInstance().create(ApiService.class).bookingCourse(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤和处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The loading dialog opens when the request subscribes. Both the success
                        // consumer and the error consumer dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        // On success, all selection state is cleared and the schedule for the
                        // current `dateStr` is fetched again, so the rows show the booking
                        // results.
                        if (response.isOk()) {
                            ToastUtils.showLong("订课成功");
                            courseIds.clear();
                            otherCourseIds.clear();
                            timeslotCourseEntities.clear();
                            courseNumber.set("0");
                            getBookingSchedule(BaseTimeUtils.dateToStringYMDEN(dateStr.get()));
                        } else {
                            // The server message is shown, and the selections stay in place so the
                            // user can retry.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showLong("订课失败");
                    }
                });
    }

    /**
     * 根据时间查看用户的订课日程
     */
    public void getBookingSchedule(String mDate) {
        // Appends midnight to the date, converts it to epoch milliseconds, and divides by 1000 to
        // send seconds. For example, 1500000000000 ms becomes "1500000000".
        String time = BaseTimeUtils.getLongTimeOfYMD(mDate + " 00:00:00") / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("date", time);
        RetrofitClient.getInstance().create(ApiService.class).getBookingSchedule(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤和处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<BookLessonsEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<BookLessonsEntity>> response) throws Exception {
                        // The list is cleared before isOk is checked. A non-ok response therefore
                        // leaves the list empty but keeps the selections and isVisibility as they
                        // were.
                        observableList.clear();//全部清掉
                        if (response.isOk()) {
                            // Selections refer to the rows of the previous load, so they are reset
                            // before the new rows arrive.
                            courseIds.clear();//清空合同课的id
                            otherCourseIds.clear();//清空非合同课的id
                            timeslotCourseEntities.clear();//更换日期清空订课信息
                            courseNumber.set("0");
                            if (response.getData() != null && response.getData().size() > 0) {
                                isVisibility.set(true);
                                for (int i = 0; i < response.getData().size(); i++) {
                                    // Each returned entity becomes one row, with this view model
                                    // as its parent. The rows' adapters read mContext when they
                                    // bind.
                                    observableList.add(new BookingCourseItemViewModel(BookingCourseViewModel.this, response.getData().get(i)));
                                }
                            } else {
                                isVisibility.set(false);
                            }
                            KLog.e(observableList.size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, and the list keeps whatever the last successful load
                    // produced.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 获取可以订课的时间
     */
    public void getBookingTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        RetrofitClient.getInstance().create(ApiService.class).getBookingTime(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤和处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<BookDayEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<BookDayEntity>> bookDayEntityBaseResponse) throws Exception {
                        if (bookDayEntityBaseResponse.isOk()) {
                            List<BookDayEntity> bookDays = bookDayEntityBaseResponse.getData();
                            if (bookDays != null && bookDays.size() > 0) {
                                // Only the first bookable day is used. Its date string goes
                                // directly into `dateStr`, with no weekday suffix, and the
                                // schedule for it is loaded next.
                                BookDayEntity bookDayEntity = bookDays.get(0);
                                String time = bookDayEntity.getDate();
                                dateStr.set(time);
                                getBookingSchedule(BaseTimeUtils.dateToStringYMDEN(dateStr.get()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failure here leaves `dateStr` unset, and no schedule is loaded.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Only forwards to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
