// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), not served: the base of a controller, a view laid over the
// video that drives the player (start/pause/...) and hears its state changes.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    /** Called by NiceVideoPlayer.setController. */
    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    public abstract void setTitle(String title);

    /** The cover image shown before playing. */
    public abstract ImageView imageView();

    /** Called by the player on each change, with one of NiceVideoPlayer's STATE_ values. */
    protected void onPlayStateChanged(int playState) {
    }
}
