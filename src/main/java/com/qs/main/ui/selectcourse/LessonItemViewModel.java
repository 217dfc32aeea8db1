/*
 * Wraps one timeslot and its display time for a lesson row. The "full" marker's visibility is
 * derived once, in the constructor.
 */
package com.qs.main.ui.selectcourse;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.qs.main.entity.TimeslotCourseEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LessonItemViewModel extends ItemViewModel<BookingCourseViewModel> {
    public ObservableField<TimeslotCourseEntity> timeslotCourse = new ObservableField<>();
    public ObservableField<String> timeStr = new ObservableField<>("");//要显示的时间
    /**
     * Starts as GONE. The constructor can only switch it to VISIBLE.
     */
    public ObservableInt isFull = new ObservableInt(View.GONE);//满员标记的可见性


    public LessonItemViewModel(BookingCourseViewModel viewModel, TimeslotCourseEntity timeslotCourseEntity, String mTimeStr) {
        super(viewModel);
        timeslotCourse.set(timeslotCourseEntity);
        timeStr.set(mTimeStr);
        // Only an isFull value of exactly "1" shows the marker. A null entity, a blank value or
        // any other value keeps it GONE.
        if (timeslotCourseEntity != null && !StringUtils.isTrimEmpty(timeslotCourseEntity.getIsFull()) && StringUtils.equals(timeslotCourseEntity.getIsFull(), "1")) {
            isFull.set(View.VISIBLE);
        }
    }
}
