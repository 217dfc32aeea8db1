/*
 * Plays audio from URLs through one shared static MediaPlayer, either as a single track or as a
 * list played back to back. Each play call resets that player, sets the data source, prepares it
 * asynchronously and starts playback once it is prepared. List playback chains tracks from the
 * completion callback. The completion and destroy listeners are also static, so a value set by one
 * call stays in force for later calls until it is replaced. destoryMediaPlayer releases the
 * player, so the next play creates a new one.
 */
package com.qs.base.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MediaPlayerUtil {
    public static String mTestUrl = "http://sc1.111ttt.cn/2015/1/10/07/103071647057.mp3";
    /**
     * Shared by all calls; it is null until the first play and again after destoryMediaPlayer.
     */
    public static MediaPlayer mMediaPlayer;
    /**
     * Counts the list tracks finished since the last playPrepareAsyncMulti. It also serves as the
     * index of the next track to play.
     */
    private static int mPlayCount;
    private static OnPlayCompletionListener onPlayCompletionListener;
    private static OnDestoryListener onDestoryListener;


    /**
     * 播放一条音频文件
     *
     * @param url
     */
    public static void playPrepareAsync(final String url) {
        // A speed of 1 is the normal rate.
        playPrepareAsync(url, 1);
    }

    /**
     * 播放一条音频文件
     * @param url
     * @param speed 设置播放速度
     */
    public static void playPrepareAsync(final String url, final float speed) {
        try {
            if (StringUtils.isEmpty(url)) return;

            // stop and reset bring a reused player back to idle before a new data source is set;
            // a list's completion listener is dropped too, and a list sets it again for each track.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();//停止播放
                mMediaPlayer.reset();
                mMediaPlayer.setOnCompletionListener(null);
            } else {
                mMediaPlayer = new MediaPlayer();
            }

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(url);

            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    KLog.e(mp.isPlaying() + "---" + mp.isLooping());
                    if (mMediaPlayer != null) {
                        mMediaPlayer.start();
                    }
                }
            });

            // Below API 23 the speed argument is ignored and playback runs at the normal rate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            }


        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            KLog.e("IllegalArgumentException无法播放" + url);
            if (onDestoryListener != null) {
                onDestoryListener.onDestory();
            }
        } catch (IOException e) {
            KLog.e("IOException无法播放" + url);
            e.printStackTrace();
            if (onDestoryListener != null) {
                onDestoryListener.onDestory();
            }
        } catch (Exception e) {
            KLog.e("Exception无法播放" + url);
            if (onDestoryListener != null) {
                onDestoryListener.onDestory();
            }
        }
    }

    /**
     * 播放多条音频文件
     *
     * @param urls
     */
    public static void playPrepareAsyncMulti(final List<String> urls) {
        playPrepareAsyncMulti(urls, 1);
    }
    /**
     * 播放多条音频文件
     *
     * @param urls
     * @param speed 设置播放速度
     */
    public static void playPrepareAsyncMulti(final List<String> urls, final float speed) {

        // A null or empty list does nothing and leaves the counter and listeners unchanged.
        if (urls == null || urls.size() == 0) return;



        mPlayCount = 0;
        playPrepareAsync(urls.get(0), speed);
        // No player when the first url is empty and none was made before.
        if (mMediaPlayer == null) return;
        //一条播放完毕后播放下一条
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Trace for three urls: track 0 plays first. The first two completions raise the
                // count to 1 and then 2, starting urls 1 and 2. The third completion makes the
                // count 3, equal to the size, so the finish listener fires and the loop finds no
                // index to play.
                mPlayCount++;
                KLog.e(mPlayCount + "--" + urls.size() + "--onPlayCompletion  " + (onPlayCompletionListener != null && mPlayCount == urls.size()));
                if (null != onPlayCompletionListener && mPlayCount == urls.size()) {
                    onPlayCompletionListener.onPlayCompletion();
                }
                for (int i = 0; i < urls.size(); i++) {
                    if (mPlayCount == i && mMediaPlayer != null) {


                        playPrepareAsync(urls.get(i), speed);
                        // playPrepareAsync cleared the completion listener on the reused player,
                        // so this callback has to be attached again or the chain would stop after
                        // this track.
                        mMediaPlayer.setOnCompletionListener(this);

                        KLog.e(urls.get(i) + "---播放完毕");
                        return;
                    }
                }

            }
        });


    }

    /**
     * 播放多条音频文件,播放完毕监听
     *
     * @param urls
     * @param onPlayCompletionListener
     */
    public static void playPrepareAsyncMulti(final List<String> urls, OnPlayCompletionListener onPlayCompletionListener, final float speed) {
        // Only the finish listener is replaced here; any destroy listener from an earlier call
        // stays in place.
        MediaPlayerUtil.onPlayCompletionListener = onPlayCompletionListener;
        playPrepareAsyncMulti(urls, speed);
    }

    /**
     * 播放多条音频文件,播放完毕监听,停止播放监听
     *
     * @param urls
     * @param onPlayCompletionListener
     * @param onDestoryListener
     * @param speed
     */
    public static void playPrepareAsyncMulti(final List<String> urls, OnPlayCompletionListener onPlayCompletionListener, OnDestoryListener onDestoryListener, final float speed) {
        MediaPlayerUtil.onPlayCompletionListener = onPlayCompletionListener;
        MediaPlayerUtil.onDestoryListener = onDestoryListener;
        playPrepareAsyncMulti(urls, speed);
    }

    /**
     * 停止播放
     */
    public static void destoryMediaPlayer() {
        try {
            // The listener runs first, even when no player exists.
            if (MediaPlayerUtil.onDestoryListener != null) {
                MediaPlayerUtil.onDestoryListener.onDestory();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();//停止播放
                // Both listeners are cleared before release, so no callback reaches a released or
                // nulled player. Any exception is printed and swallowed.
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer.setOnPreparedListener(null);
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放完毕
     */
    public interface OnPlayCompletionListener {
        void onPlayCompletion();
    }

    /**
     * 停止播放
     */
    public interface OnDestoryListener {
        void onDestory();
    }
}
