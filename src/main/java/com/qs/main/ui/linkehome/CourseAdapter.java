/*
 * Shows one day's courses as rows inflated from item_home_course. Each holder looks up its text
 * views and info panel once; onBindViewHolder colors the row green or blue from the contract flag,
 * then fills title, time, teacher and classroom. The list is held by reference and may be null,
 * which getItemCount reports as zero rows.
 */
package com.qs.main.ui.linkehome;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.entity.Course;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; null is allowed and shows no rows.
     */
    private List<Course> list;

    public CourseAdapter(Context context, List<Course> courses) {
        mContext = context;
        list = courses;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView classname, teacher, classroom,time;
        RelativeLayout rl_info;

        public MyViewHolder(View itemView) {
            super(itemView);
            classname = itemView.findViewById(R.id.classname);
            teacher = itemView.findViewById(R.id.teacher);
            classroom = itemView.findViewById(R.id.classroom);
            time = itemView.findViewById(R.id.time);
            rl_info = itemView.findViewById(R.id.rl_info);
        }
    }

    /**
     * Only swaps the reference; the view shows the new list after the caller triggers a notify.
     */
    public void setList(List<Course> courses) {
        list = courses;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_home_course,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Runs only for positions below getItemCount, so the list is non-null here.
        Course item = list.get(position);

        KLog.e("item ->",item.toString());

        // Comparing from the literal side means a null isContract falls to the blue branch, as
        // does any value other than "0", such as "1".
        if ( "0".equals(item.getIsContract()) ){
            holder.classname.setTextColor(mContext.getResources().getColor(R.color.home_yu));
            holder.rl_info.setBackgroundResource(R.drawable.base_jvxing_green_background);
            holder.time.setBackgroundResource(R.drawable.base_jvxing_green);
        }else {
            holder.classname.setTextColor(mContext.getResources().getColor(R.color.home_fu));
            holder.rl_info.setBackgroundResource(R.drawable.base_jvxing_blue_background);
            holder.time.setBackgroundResource(R.drawable.base_jvxing_blue);
        }

        holder.classname.setText( item.getCourseTitle() );
        holder.time.setText(item.getTime());

        String teacherName = item.getName();
        String teacherEnName = item.getEnName();

        // The name is preferred; the English name is shown only when the name is empty, and both
        // go through the same handleText(…, 8) step as the classroom.
        if (StringUtils.isNoEmpty(teacherName)) {
            holder.teacher.setText(StringUtils.handleText(teacherName, 8) );
        }else{
            holder.teacher.setText(StringUtils.handleText(teacherEnName, 8));
        }
        holder.classroom.setText(StringUtils.handleText(item.getClassroomName(), 8));
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }
}
