// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), not served: keeps the player that plays now, to release
// it or take it out of full screen.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** True when the back press was used to leave full screen. */
    public boolean onBackPressd() {
        return current != null && current.isFullScreen() && current.exitFullScreen();
    }
}
