/*
 * Binds one course record's videos to the rows of a list on the before-class screen, using the
 * item_before_class_item row layout. Each row shows the title, a "说明:" line with the Chinese
 * directions, a rounded cover image and a done or not-done icon taken from the parent course.
 * Tapping a row routes to the data detail screen and passes that row's video as a serializable
 * extra.
 */
package com.qs.main.ui.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qs.base.entity.CourseVideoEntity;
import com.qs.base.entity.VideoEntity;
import com.qs.main.R;

import java.util.List;

/**
 * Lists the videos of one course record for the before-class screen. Completion icons read
 * courseVideoEntity, which only the three-argument constructor sets; without it, rows show as not
 * complete.
 */
public class BeforeClassAdapter extends RecyclerView.Adapter<BeforeClassAdapter.MyViewHolder> {

    /**
     * Used for inflating rows, loading covers and looking up drawables, so it has to stay a live
     * context for as long as rows are bound.
     */
    private Context mContext;

    /**
     * Held by reference, not copied; a null list gives zero rows.
     */
    private List<VideoEntity> list ;
    private CourseVideoEntity courseVideoEntity;

    public BeforeClassAdapter(Context context, List<VideoEntity>  list ) {
        this.mContext = context;
        this.list = list;
    }

    public BeforeClassAdapter(Context context, List<VideoEntity>  list ,CourseVideoEntity courseVideoEntity) {
        this.mContext = context;
        this.list = list;
        this.courseVideoEntity = courseVideoEntity;
    }

    /**
     * Replaces the list without calling any notify method, so the visible rows change only when
     * the caller redraws them.
     */
    public void setList(List<VideoEntity> list) {
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_before_class_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry skips the text, cover and icons, but the row still gets its xuxian
        // visibility and a click listener.
        final VideoEntity videoEntity = list.get(position);
        if(videoEntity != null){
            holder.title.setText(videoEntity.getTitle());
            holder.remark.setText("说明:"+videoEntity.getDirectionsZh());
            RequestOptions options = new RequestOptions();
            options.override(holder.image.getWidth(), holder.image.getHeight());
            // The rounded corners use a 10-pixel radius, and no_banner appears only when the cover
            // fails to load.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10)).error(R.drawable.no_banner);
            Glide.with(mContext)
                    .load(videoEntity.getCoverpicture())
                    .apply(requestOptions)//占位图
                    .into(holder.image);
            // The state comes from the parent course, not the video, so all rows in one list
            // match. Only the exact string "1" counts as complete, and no parent course counts as
            // not complete.
            if (courseVideoEntity != null && "1".equals(courseVideoEntity.getIsComplete())) {
                holder.state.setBackgroundResource(R.drawable.icon_yes);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_book_point_green);
                holder.title.setCompoundDrawablesWithIntrinsicBounds
                        (drawable, null, null, null);
                holder.title.setCompoundDrawablePadding(5);
            } else {
                holder.state.setBackgroundResource(R.drawable.icon_no);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_book_point);
                holder.title.setCompoundDrawablesWithIntrinsicBounds
                        (drawable, null, null, null);
                holder.title.setCompoundDrawablePadding(5);
            }
        }
        // xuxian is hidden on the first row only; with four rows it shows at positions 1, 2 and 3.
        if (position == 0) {
            holder.xuxian.setVisibility(View.GONE);
        } else {
            holder.xuxian.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind so that a recycled holder opens the video it
        // shows now, not the one it was first bound to.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/spokens/DataDetailActivity").withSerializable("video",videoEntity).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Child views are found once, when the holder is created, and reused on every later bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView state;
        TextView title;
        TextView remark;
        ImageView image;
        View xuxian;
        FrameLayout layout;

        public MyViewHolder(View view) {
            super(view);
            state = view.findViewById(R.id.state);
            title = view.findViewById(R.id.title);
            remark = view.findViewById(R.id.remark);
            image = view.findViewById(R.id.image);
            xuxian = view.findViewById(R.id.xuxian);
            layout = view.findViewById(R.id.layout);



        }
    }
}
