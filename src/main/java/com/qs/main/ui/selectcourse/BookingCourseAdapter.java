/*
 * Adapts one BookLessonsEntity, a time slot with its bookable courses, into a list with a header
 * row followed by one row per course. Position 0 is the header and shows the slot's time. Every
 * later position p shows course p - 1 from the entity's TimeslotCourse list. A tap on a course row
 * goes to the BaseLinkeListener set by the caller.
 */
package com.qs.main.ui.selectcourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.base.BaseLinkeListener;
import com.qs.main.R;
import com.qs.main.entity.BookLessonsEntity;
import com.qs.main.entity.TimeslotCourseEntity;

import java.util.List;

/**
 * 可预约课程列表的适配器
 */
public class BookingCourseAdapter extends RecyclerView.Adapter<BookingCourseAdapter.BaseViewHolder> {

    //默认标题头
    private static final int VIEW_TYPE = 10;

    private Context mContext;

    private List<TimeslotCourseEntity> list;

    private BookLessonsEntity entity;

    private BaseLinkeListener listener;

    public BookingCourseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Takes the course list from the entity and redraws. A null entity keeps the old list, but
     * getItemCount then returns 0.
     */
    public void setEntity(BookLessonsEntity entity) {
        this.entity = entity;
        if (entity != null) {
            list = entity.getTimeslotCourse();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the view is only redrawn after a
     * later notify.
     */
    public void setList(List<TimeslotCourseEntity> list) {
        this.list = list;
    }

    public void setListener(BaseLinkeListener listener) {
        this.listener = listener;
    }

    public BookingCourseAdapter(Context context, BookLessonsEntity entity) {
        this.mContext = context;
        this.entity = entity;
        if (entity != null) {
            list = entity.getTimeslotCourse();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // No rows at all, not even the header, unless there is an entity and at least one course.
        // Three courses give four rows.
        if(list == null || entity == null || list.size() < 1){
            return 0;
        }
        return list.size() + 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE) {
            // The header layout holds only the time label.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_booking_course_time, parent, false);
            return new DefaultViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_booking_course_lesson, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).time.setText(entity.getTimeSlot());
        }
        if (holder instanceof MyViewHolder) {
            // The offset skips the header, so adapter position 1 reads list item 0.
            TimeslotCourseEntity timeslotCourseEntity = list.get(position - 1);
            if (timeslotCourseEntity == null) return;
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.course_title.setText(timeslotCourseEntity.getCourseTitle());
            myViewHolder.class_room.setText(timeslotCourseEntity.getClassRoom());
            myViewHolder.teacher_name.setText(timeslotCourseEntity.getTeacherName());
            // The background is reset on every bind because holders are recycled between rows.
            myViewHolder.bl_bg.setBackgroundResource(R.drawable.home_bg_course_green);
            // Only the exact string "1" counts as full; any other value, null included, hides the
            // marker.
            if ("1".equals(timeslotCourseEntity.getIsFull())) {
                myViewHolder.isfull.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.isfull.setVisibility(View.GONE);
            }
            myViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null && timeslotCourseEntity != null){
                        // The listener gets a leading 1, the course and the background view, so
                        // the receiver can read the course and change that view.
                        listener.doIntime(1,timeslotCourseEntity,myViewHolder.bl_bg);
                    }
                }
            });
        }
    }

    class MyViewHolder extends BaseViewHolder{

        RelativeLayout layout;

        ImageView isfull;

        TextView course_title;

        TextView class_room;

        TextView teacher_name;

        View bl_bg;

        MyViewHolder(View convertView) {
            super(convertView);
            layout = convertView.findViewById(R.id.layout);
            isfull = convertView.findViewById(R.id.isfull);
            course_title = convertView.findViewById(R.id.course_title);
            class_room = convertView.findViewById(R.id.class_room);
            teacher_name = convertView.findViewById(R.id.teacher_name);
            bl_bg = convertView.findViewById(R.id.bl_bg);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder{

        TextView time;

        DefaultViewHolder(View convertView) {
            super(convertView);
            time = convertView.findViewById(R.id.time);
        }
    }

    /**
     * Common parent for both holder types, so one adapter type can return either and
     * onBindViewHolder picks by instanceof.
     */
    static class BaseViewHolder  extends RecyclerView.ViewHolder{

        BaseViewHolder(View view) {
            super(view);
        }
    }
}
