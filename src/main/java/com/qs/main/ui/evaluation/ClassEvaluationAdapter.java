/*
 * RecyclerView adapter that shows comment items in two layouts. getItemViewType picks the teacher
 * layout when isTeacher is "1" and the default type for any other value. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills that holder's views from the item at
 * the holder's adapter position. The list comes from the constructor or from setList, which only
 * swaps the reference, so the caller must request any redraw.
 */
package com.qs.main.ui.evaluation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.base.utils.Alog;
import com.qs.main.R;
import com.qs.main.entity.ClassComment;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ClassEvaluationAdapter extends RecyclerView.Adapter<ClassEvaluationAdapter.BaseViewHolder> {

    private Context mContext;
    private List<ClassComment.Rows.CommentItem> list;
    /**
     * The default getItemViewType of RecyclerView.Adapter returns 0, so any value other than 0 is
     * enough to tell the two layouts apart.
     */
    private static final int VIEW_TYPE = 10;   //在getItemViewType()中创建一个viewtype，使返回的数值不同，目的是分离出两个布局，所返回的viewtype就是onCreateViewHolder中的viewType

    /**
     * Only stores the reference; nothing is notified here.
     */
    public void setList(List<ClassComment.Rows.CommentItem> list) {
        this.list = list;
    }

    /**
     * With no list, getItemCount reports 0 until setList is called.
     */
    public ClassEvaluationAdapter(Context context) {
        this.mContext = context;
    }

    public ClassEvaluationAdapter(Context context, List<ClassComment.Rows.CommentItem> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is written first, so a null isTeacher counts as not a teacher instead of
        // throwing.
        boolean isTeacher = "1".equals(list.get(position).getIsTeacher());
        if (isTeacher) {
            return VIEW_TYPE;  //此处若返回 position，viewtype的值则不同，所以在onCreateViewHolder中，利用if-else 无法执行
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public ClassEvaluationAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_TYPE (teacher) gets the left layout with a name field; every other type gets the
        // right layout.
        if (viewType == VIEW_TYPE) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_left, parent, false);
            return new ClassEvaluationAdapter.LeftViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_right, parent, false);
            return new ClassEvaluationAdapter.RightViewHolder(itemView);
        }
    }

    /**
     * Common holder type so one generic adapter can return either concrete holder.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    class RightViewHolder extends ClassEvaluationAdapter.BaseViewHolder {
        ImageView icon;
        TextView score;
        TextView content;
        TextView time;

        RightViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            score = itemView.findViewById(R.id.score);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }

    /**
     * Same views as the right holder plus a name TextView for the teacher.
     */
    public static class LeftViewHolder extends ClassEvaluationAdapter.BaseViewHolder {
        ImageView icon;
        TextView score;
        TextView name;
        TextView content;
        TextView time;

        LeftViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            score = itemView.findViewById(R.id.score);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);

        }
    }

    @Override
    public void onBindViewHolder(ClassEvaluationAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof ClassEvaluationAdapter.LeftViewHolder) {
            Alog.e("position", position + "");
            // The passed position is logged, then replaced by the holder's current adapter
            // position before the list is read.
            position = holder.getAdapterPosition();
            ClassComment.Rows.CommentItem bean = list.get(position);
            // A null entry returns early and leaves the holder's views unchanged.
            if (bean == null) {
                return;
            }
            Alog.e("data", bean.toString() + "");
            ClassEvaluationAdapter.LeftViewHolder leftHolder = (ClassEvaluationAdapter.LeftViewHolder) holder;
            leftHolder.name.setText(bean.getTeacherName());
            Alog.e("data", "1------------------");
            leftHolder.content.setText(bean.getComment());
            Alog.e("data", "2------------------");
            leftHolder.time.setText(bean.getCommentTime());
            Alog.e("data", "3------------------");
            // The score shows only when it is non-empty. INVISIBLE keeps its layout space, so rows
            // with and without a score line up.
            if (StringUtils.isNoEmpty(bean.getScore())) {
                leftHolder.score.setVisibility(View.VISIBLE);
                leftHolder.score.setText(bean.getScore());
            } else {
                leftHolder.score.setVisibility(View.INVISIBLE);
            }
            Alog.e("data", "4------" + bean.getImgUrl());
            // The common head drawable is passed for both fallback arguments, so a missing or
            // failed URL shows the same default avatar.
            ViewAdapter.setCircleImageUri(leftHolder.icon, bean.getImgUrl(), R.drawable.icon_common_head, R.drawable.icon_common_head);
            Alog.e("data", "5------------------");
        }
        // The two holder types are exclusive, so at most one of these branches runs per bind.
        if (holder instanceof ClassEvaluationAdapter.RightViewHolder) {
            Alog.e("position", position + "");
            position = holder.getAdapterPosition();
            ClassComment.Rows.CommentItem bean = list.get(position);
            if (bean == null) {
                return;
            }
            Alog.e("data", bean.toString() + "");
            ClassEvaluationAdapter.RightViewHolder rightHolder = (ClassEvaluationAdapter.RightViewHolder) holder;
            // The right layout shows no name; otherwise it is filled the same way as the left one.
            rightHolder.time.setText(bean.getCommentTime());
            Alog.e("data", "1------------------");
            rightHolder.content.setText(bean.getComment());
            Alog.e("data", "2------------------");
            if (StringUtils.isNoEmpty(bean.getScore())) {
                rightHolder.score.setVisibility(View.VISIBLE);
                rightHolder.score.setText(bean.getScore());
            } else {
                rightHolder.score.setVisibility(View.INVISIBLE);
            }
            Alog.e("data", "3-------" + bean.getImgUrl());
            ViewAdapter.setCircleImageUri(rightHolder.icon, bean.getImgUrl(), R.drawable.icon_common_head, R.drawable.icon_common_head);
            Alog.e("data", "4------------------");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }


}
