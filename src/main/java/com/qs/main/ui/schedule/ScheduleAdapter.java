/*
 * Renders the timetable of one WeekCourse as a RecyclerView list. Position 0 is a header showing
 * the week and date, and each later position n shows the DayCourse at index n-1. The constructor
 * and setWeekCourse keep weekCourse and list in step, while setList replaces only the list. A
 * lesson whose isDel is "0" gets a green background and passes taps to the registered
 * BaseLinkeListener; any other lesson is grey and cannot be clicked.
 */
package com.qs.main.ui.schedule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.base.BaseLinkeListener;
import com.qs.main.R;
import com.qs.main.entity.DayCourse;
import com.qs.main.entity.WeekCourse;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Description:时间轴适配器
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.BaseViewHolder> {

    private Context mContext;

    private WeekCourse weekCourse;
    private BaseLinkeListener listener;
    private List<DayCourse> list;
    /**
     * Marks the header row. It differs from the default type 0 that the superclass returns for
     * every other position.
     */
    private final static int VIEW_TYPE = 10;

    public ScheduleAdapter(Context context) {
        mContext = context;
    }

    public ScheduleAdapter(Context context, WeekCourse weekCourse) {
        mContext = context;
        this.weekCourse = weekCourse;
        if (weekCourse != null) {
            list = weekCourse.getDayCourse();
        }
    }

    /**
     * A null weekCourse leaves the previous list in place. Neither this setter nor setList
     * notifies the adapter.
     */
    public void setWeekCourse(WeekCourse weekCourse) {
        this.weekCourse = weekCourse;
        if (weekCourse != null) {
            list = weekCourse.getDayCourse();
        }
    }

    /**
     * 注册一个监听点击事件的接口
     */
    public void setListener(BaseLinkeListener listener) {
        this.listener = listener;
    }

    public void setList(List<DayCourse> list) {
        this.list = list;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the header. For example, 3 day courses give 4 items, while a null or
        // empty list gives 1 item, the header alone.
        if (list != null && weekCourse != null && list.size() >= 1) {
            return list.size() + 1;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_schedule_time, parent, false);
            return new DefaultViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_schedule_lesson, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).week.setText(weekCourse.getWeek());
            ((DefaultViewHolder) holder).date.setText(weekCourse.getDate());
            // The header uses the today_course colour when the week text contains "今" and the
            // select_course colour otherwise.
            if (weekCourse.getWeek().contains("今")) {
                ((DefaultViewHolder) holder).week.setTextColor(mContext.getResources().getColor(R.color.today_course));
                ((DefaultViewHolder) holder).date.setTextColor(mContext.getResources().getColor(R.color.today_course));
            } else {
                ((DefaultViewHolder) holder).week.setTextColor(mContext.getResources().getColor(R.color.select_course));
                ((DefaultViewHolder) holder).date.setTextColor(mContext.getResources().getColor(R.color.select_course));
            }
        }

        if (holder instanceof MyViewHolder) {
            // The index is position - 1 because position 0 is the header.
            DayCourse dayCourse = list.get(position - 1);// 第0项是日期表头
            // Rows with no course title are made INVISIBLE rather than GONE, so they keep their
            // space in the layout.
            if (dayCourse != null && !StringUtils.isEmpty(dayCourse.getCourseTitle())) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                myHolder.layout.setVisibility(View.VISIBLE);
                if ("0".equals(dayCourse.getIsDel())) {
                    myHolder.bl_bg.setBackgroundResource(R.drawable.home_bg_course_green);
                    // 整体点击事件
                    myHolder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // The week's date and weekday are copied onto the DayCourse so the
                                // listener receives them, packed with the marker 1 in an Object
                                // array.
                                dayCourse.setDate(weekCourse.getDate());
                                dayCourse.setWeek(weekCourse.getWeek());
                                listener.doIntime(new Object[]{1, dayCourse});
                            }
                        }
                    });
                } else {
                    myHolder.bl_bg.setBackgroundResource(R.drawable.home_bg_circular_gray);
                    // 整体点击事件
                    myHolder.layout.setOnClickListener(null);
                }
                myHolder.course_title.setText(dayCourse.getCourseTitle());
                myHolder.class_room.setText(dayCourse.getClassRoom());
                myHolder.time.setText(dayCourse.getValue());
                myHolder.teacher_name.setText(dayCourse.getTeacherName());
            } else {
                ((MyViewHolder) holder).layout.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * A shared supertype lets onCreateViewHolder return either the header holder or the lesson
     * holder.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView week;
        TextView date;

        DefaultViewHolder(View itemView) {
            super(itemView);
            week = itemView.findViewById(R.id.time);
            date = itemView.findViewById(R.id.time2);
        }
    }

    class MyViewHolder extends BaseViewHolder {
        RelativeLayout layout;
        TextView course_title;
        TextView class_room;
        TextView time;
        TextView teacher_name;
        View bl_bg;

        MyViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            course_title = itemView.findViewById(R.id.course_title);
            // In this lesson layout R.id.time holds the lesson's time text, while the header
            // layout uses the same id for the week.
            time = itemView.findViewById(R.id.time);
            class_room = itemView.findViewById(R.id.class_room);
            teacher_name = itemView.findViewById(R.id.teacher_name);
            bl_bg = itemView.findViewById(R.id.bl_bg);

        }
    }
}
