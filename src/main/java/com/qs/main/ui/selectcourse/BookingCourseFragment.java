/*
 * Shows the courses open for booking on one chosen day, with a year-month-day picker for changing
 * the day. When the fragment is created, it builds the picker, sets the view model's date and
 * display text to today, and asks the view model for that day's courses. Each date confirmed in
 * the picker repeats the same three steps: set date, set display text, request. The time label's
 * click listener is attached only after the picker exists, so a tap always has a picker to show.
 */
package com.qs.main.ui.selectcourse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentBookingCourseBinding;
import com.qs.main.util.BaseTimeUtils;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BookingCourseFragment extends BaseFragment<FragmentBookingCourseBinding, BookingCourseViewModel> implements View.OnClickListener {

    /**
     * Built once in initTimerCustomer and reused each time the time label is tapped.
     */
    TimePickerView pvCustomLunar;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_booking_course;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Passed to the view model so its row code has a Context.
        viewModel.mContext.set(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The fragment's list scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.list.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTimerCustomer();
        // The raw date goes into viewModel.date, and dateStr adds the weekday in full-width
        // parentheses after it.
        viewModel.date = BaseTimeUtils.getStringYMDZH();
        viewModel.dateStr.set(BaseTimeUtils.getStringYMDZH() + "（" + BaseTimeUtils.dateToWeek(viewModel.date) + "）");
        // The request takes dateStr converted by dateToStringYMDEN, the same call the picker makes
        // after a selection.
        viewModel.getBookingSchedule(BaseTimeUtils.dateToStringYMDEN(viewModel.dateStr.get()));
        initView();
    }


    private void initView() {
        binding.time.setOnClickListener(this);
    }

    //时间选择器;
    public void initTimerCustomer() {
        //控制时间范围;
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 2 - 1 and 12 - 1 select February and December as the
        // picker's bounds.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1993, 2 - 1, 1);
        endDate.set(4030, 12 - 1, 31);
        // Runs only when returnData is called, which here happens from the custom finish button.
        pvCustomLunar = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Each confirmed date recomputes the text and reloads the courses, so the header
                // and list stay on the same day.
                viewModel.date = BaseTimeUtils.dateToStringYMDZ(date);
                viewModel.dateStr.set(viewModel.date + "（" + BaseTimeUtils.dateToWeek(viewModel.date) + "）");
                viewModel.getBookingSchedule(BaseTimeUtils.dateToStringYMDEN(viewModel.dateStr.get()));
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
            }
        })
                .setDate(calendar)
                .setBgColor(0x2E2E2E)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2f)
                .setLabel("", "", "", "", "", "")
                .setLayoutRes(R.layout.home_dialog_bottom_by_check_in, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tvFinish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect with the current wheel values;
                                // dismissing first would skip the selection.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without touching the view model, so the
                                // current day stays.
                                pvCustomLunar.dismiss();
                            }
                        });
                    }

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").isCenterLabel(false)

                .setDividerColor(0xFFFFFF)
                .build();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.time) {
            // The picker is always built in onActivityCreated before this listener is attached, so
            // it is never null here.
            pvCustomLunar.show();
        }
    }
}
