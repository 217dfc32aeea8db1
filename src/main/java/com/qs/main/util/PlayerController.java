/*
 * Draws the controller as three stacked layers: the cover image, the title along the top and a
 * large play sign in the centre. The player reports each state through onPlayStateChanged, which
 * stores it and toggles the cover and the play sign. The click listener reads that stored state to
 * choose between pause and start.
 */
package com.qs.main.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * Video player controller of the lesson videos: a cover picture with the title over its top and a
 * play sign in the middle. A tap plays the video, or pauses it while it plays; the cover shows until
 * the video starts and again once it has ended.
 */
public class PlayerController extends NiceVideoPlayerController {
    private final ImageView image;
    private final TextView title;
    private final TextView play;
    /**
     * Last state reported by the player; it starts idle so the first tap calls start.
     */
    private int state = NiceVideoPlayer.STATE_IDLE;

    public PlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the title and the play sign added after it draw over it.
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        // 12 dp in pixels, e.g. 36 px at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        play = new TextView(context);
        play.setText("▶");
        play.setTextColor(Color.WHITE);
        play.setTextSize(40);
        addView(play, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no player attached yet, a tap does nothing.
                if (mNiceVideoPlayer == null) {
                    return;
                }
                if (state == NiceVideoPlayer.STATE_PLAYING) {
                    mNiceVideoPlayer.pause();
                } else {
                    mNiceVideoPlayer.start();
                }
            }
        });
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public ImageView imageView() {
        return image;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        state = playState;
        boolean playing = playState == NiceVideoPlayer.STATE_PREPARING || playState == NiceVideoPlayer.STATE_PLAYING
                || playState == NiceVideoPlayer.STATE_PAUSED;
        image.setVisibility(playing ? GONE : VISIBLE);
        // Unlike the cover, the play sign stays over the video while paused, so the user sees that
        // a tap resumes it.
        play.setVisibility(playState == NiceVideoPlayer.STATE_PLAYING || playState == NiceVideoPlayer.STATE_PREPARING ? GONE : VISIBLE);
    }
}
