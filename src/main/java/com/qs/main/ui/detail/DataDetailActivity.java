/*
 * Shows one video with its directions text, which can switch between English and Chinese, and
 * plays the video in a NiceVideoPlayer. onCreate injects the routed VideoEntity, copies its fields
 * into the view model, and sets up the player with a controller. A callback on the view model's
 * isTranslate flag swaps the shown text between the two languages and keeps the check box in step.
 * On pause, a finished playback submits a record and the player is released. Back presses and
 * orientation changes go to the player manager and to full-screen mode.
 */
package com.qs.main.ui.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.res.Configuration;
import android.databinding.Observable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.VideoEntity;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityDataDetailBinding;
import com.qs.main.util.PlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/spokens/DataDetailActivity")
public class DataDetailActivity extends BaseActivity<ActivityDataDetailBinding, DataDetailViewModel> {

    public VideoEntity video;
    private NiceVideoPlayer videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the video field is read below; without it video stays null and the
        // player is set up with an empty URL.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
        // The empty default keeps setUp from getting a null URL when no video was passed.
        String videoUrl = "";
        if (video != null) {
            viewModel.videoEntity.set(video);
            // Both language texts are stored, but the shown text (videoCent) starts as the Chinese
            // directions until isTranslate changes.
            viewModel.videoCentEn.set(video.getDirectionsEn());
            viewModel.videoCent.set(video.getDirectionsZh());
            videoUrl = video.getVideoAddress();
        }
        videoView = binding.niceVideoPlayer;
        videoView.setPlayerType(111); // IjkPlayer or MediaPlayer
        videoView.setUp(videoUrl, null);

        //创建一个播放控制器
        PlayerController controller = new PlayerController(this);
        //给控制器设置一个标题
        controller.setTitle("");
        //设置封面
        ImageView image = controller.imageView();
        // The cover is just a black colour resource, not an image of the video.
        image.setImageResource(R.color.black);
        videoView.setController(controller);
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
            }
        };
    }

    OrientationEventListener mOrientationListener; // 屏幕方向改变监听器

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_data_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hands the activity to the view model, so it can use it as a context.
        viewModel.mContext = this;
        viewModel.uc.isTranslate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // True shows the English directions and ticks the check box; false shows the
                // Chinese ones and unticks it. Either text becomes "" when it is blank or only
                // whitespace.
                if (viewModel.uc.isTranslate.get()) {
                    viewModel.videoCent.set(StringUtils.isTrimEmpty(viewModel.videoEntity.get().getDirectionsEn()) ? "" : viewModel.videoEntity.get().getDirectionsEn());
                    binding.check.setChecked(true);
                } else {
                    viewModel.videoCent.set(StringUtils.isTrimEmpty(viewModel.videoEntity.get().getDirectionsZh()) ? "" : viewModel.videoEntity.get().getDirectionsZh());
                    binding.check.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void initOtherView() {
        super.initOtherView();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A record is only submitted for a video played to completion. The check reads player
        // state, so it must come before the release below. Done on pause, before the list behind
        // resumes and reloads, so that the list shows the video watched.
        if (videoView.isCompleted()) {
            viewModel.postSubmitRecord();
        }
        // Releases the player held by the manager, so playback stops whenever the activity goes to
        // the background, not only when it finishes.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


    @Override
    public void onBackPressed() {
        // A true result means the player handled the press, for example by leaving full screen, so
        // the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { super.onConfigurationChanged(newConfig);
        // Landscape enters the player's full screen and portrait leaves it; any other orientation
        // value leaves the player as it is.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (videoView != null) {
                videoView.enterFullScreen();
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (videoView != null) {
                videoView.exitFullScreen();
            }
        }

    }
}
