/*
 * Shows a list of comment items as RecyclerView rows, all inflated from item_evaluation, which
 * holds a left block (ll_left) and a right block (rl_right). onBindViewHolder picks a block from
 * the item's isTeacher value and hides the other. It then fills in the text, an optional score
 * badge and a circular head image. The list is read by position on every bind.
 */
package com.qs.main.ui.evaluation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qs.main.R;
import com.qs.main.entity.ClassComment;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.BaseViewHolder> {

    /**
     * Used only to get a LayoutInflater and a Glide request manager.
     */
    private Context mContext;
    /**
     * Stays null after the one-argument constructor until setList is called; until then
     * getItemCount reports zero, so no row is bound.
     */
    private List<ClassComment.Rows.CommentItem> list;

    public EvaluationAdapter(Context context){
        mContext = context;
    }

    /**
     * Swaps the reference only; no change notification is sent from here.
     */
    public void setList(List<ClassComment.Rows.CommentItem> list) {
        this.list = list;
    }

    public EvaluationAdapter(Context context, List<ClassComment.Rows.CommentItem> list){
        mContext = context;
        this.list = list;
    }

    /**
     * Returns the base value, so every row shares one view type and any holder can be rebound to
     * either block.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A null entry returns early and leaves whatever the holder last showed.
        final ClassComment.Rows.CommentItem item = list.get(position);
        if (item == null) {
            return;
        }
        //0是学生  1是老师
        if ("1".equals(list.get(position).getIsTeacher())) {
            // Both blocks' visibility is set on every bind because holders are reused across items
            // of either kind.
            holder.ll_left.setVisibility(View.VISIBLE);
            holder.rl_right.setVisibility(View.GONE);
            holder.name.setText(item.getTeacherName());
            holder.content.setText(item.getComment());
            holder.time.setText(item.getCommentTime());
            // The score badge appears only at positions 0 and 1, and only when a score is present;
            // INVISIBLE keeps its space so the row layout does not shift.
            if(StringUtils.isNoEmpty(item.getScore())&&position<2)
            {
                holder.score.setVisibility(View.VISIBLE);
                holder.score.setText(item.getScore());
                // The score must parse as a float or this throws NumberFormatException; e.g. "4"
                // is above 3 and gets the green background, while "3" or "2.5" gets the yellow
                // one.
                if(Float.parseFloat(item.getScore())> 3){
                    holder.score.setBackgroundResource(R.drawable.base_jvxing_green_btn2);
                }else{
                    holder.score.setBackgroundResource(R.drawable.home_bg_circular_yellow3);
                }
            }else {
                holder.score.setVisibility(View.INVISIBLE);
            }
            // With an empty URL, a recycled row's load is cleared and the default head is shown.
            if (StringUtils.isNoEmpty(item.getImgUrl())){
                ViewAdapter.setCircleImageUri(holder.icon, item.getImgUrl(), R.drawable.icon_common_head, R.drawable.icon_common_head);
            } else {
                Glide.with(mContext).clear(holder.icon);
                holder.icon.setImageResource(R.drawable.icon_common_head);
            }
        }else {
            holder.ll_left.setVisibility(View.GONE);
            holder.rl_right.setVisibility(View.VISIBLE);
            holder.rightTime.setText(item.getCommentTime());
            holder.rightContent.setText(item.getComment());
            // Same two-position rule as the left block, but the right badge keeps whatever
            // background its layout gives it.
            if(StringUtils.isNoEmpty(item.getScore())&&position<2)
            {
                holder.rightScore.setVisibility(View.VISIBLE);
                holder.rightScore.setText(item.getScore());
            }else {
                holder.rightScore.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNoEmpty(item.getImgUrl())){
                ViewAdapter.setCircleImageUri(holder.rightIcon, item.getImgUrl(), R.drawable.icon_common_head, R.drawable.icon_common_head);
            } else {
                Glide.with(mContext).clear(holder.rightIcon);
                holder.rightIcon.setImageResource(R.drawable.icon_common_head);
            }
        }
    }
    @Override
    public int getItemCount() {
        return list == null?0: list.size();
    }

    /**
     * Fields starting with right belong to rl_right and the rest to ll_left. Both sets are looked up
     * once per inflated row.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_left;
        RelativeLayout rl_right;

        ImageView icon;
        TextView name;
        TextView score;
        TextView content;
        TextView time;

        ImageView rightIcon;
        TextView rightScore;
        TextView rightContent;
        TextView rightTime;

        /**
         * Views are looked up once here so each bind only calls setters; the right block's ids end
         * in 2.
         */
        BaseViewHolder(View view) {
            super(view);
            ll_left = view.findViewById(R.id.ll_left);
            rl_right = view.findViewById(R.id.rl_right);

            icon = view.findViewById(R.id.icon);
            score = view.findViewById(R.id.score);
            name = view.findViewById(R.id.name);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);

            rightIcon = view.findViewById(R.id.icon2);
            rightScore = view.findViewById(R.id.score2);
            rightContent = view.findViewById(R.id.content2);
            rightTime = view.findViewById(R.id.time2);

        }
    }
}
