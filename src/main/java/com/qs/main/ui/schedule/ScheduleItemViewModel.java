/*
 * Item view model for one week of the timetable, owned by a ScheduleViewModel. It holds the
 * WeekCourse in mItemEntity and a list of LessonItemViewModel rows that are shown through
 * itemBinding and adapter.
 */
package com.qs.main.ui.schedule;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.entity.WeekCourse;
import com.qs.main.ui.selectcourse.LessonItemViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Description:<课程表某一周的Item><br>
 */
public class ScheduleItemViewModel extends ItemViewModel<ScheduleViewModel> {

    /**
     * 课表周数据
     */
    public ObservableField<WeekCourse> mItemEntity = new ObservableField();

    /**
     * 课程item列表
     */
    public ObservableList<LessonItemViewModel> observableList = new ObservableArrayList<>();


    /**
     * Like ScheduleAdapter, position 0 is a header that uses the time layout, and every later
     * position uses the lesson layout. Both layouts are bound to BR.viewModel.
     */
    public ItemBinding<LessonItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<LessonItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LessonItemViewModel item) {
            if (position == 0) {
                itemBinding.set(BR.viewModel, R.layout.item_booking_course_time);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_booking_course_lesson);
            }
        }
    });

    public BindingRecyclerViewAdapter<LessonItemViewModel> adapter = new BindingRecyclerViewAdapter<LessonItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, final int variableId, final int layoutRes, final int position, final LessonItemViewModel item) {
            // Only forwards to the superclass, so the binding behaves as the library's default.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

    /**
     * With this constructor mItemEntity stays empty until someone sets it.
     */
    public ScheduleItemViewModel(@NonNull ScheduleViewModel viewModel) {
        super(viewModel);
    }

    public ScheduleItemViewModel(@NonNull ScheduleViewModel viewModel, WeekCourse itemEntity) {
        super(viewModel);
        this.mItemEntity.set(itemEntity);
    }
}
