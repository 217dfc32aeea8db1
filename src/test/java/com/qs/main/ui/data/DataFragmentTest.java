/*
 * Tests the review tab, DataFragment, under SchoolRule's server. The tests cover the video list,
 * playback in the detail screen and the completion it reports, downloading a follow-up file only
 * once storage permission is granted, how refresh and download behave after the server stops, and
 * the empty view. Every test first calls openTheReviewTab, which sets the shared fields main and
 * sid. The helpers root, videoPage, row, watched and recordOnServer all read that state. The
 * controller is kept rather than just the activity, so the playback test can pause and resume
 * MainActivity around the detail screen.
 */
package com.qs.main.ui.data;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.detail.DataDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welteza.linke.SchoolRule;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /**
     * An ActivityController rather than the activity itself, so lifecycle steps can be driven by
     * hand.
     */
    private ActivityController<MainActivity> main;

    /**
     * The session sid from the latest sign-in. It is used in direct server calls.
     */
    private String sid;

    private void openTheReviewTab(String phone) throws Exception {
        sid = school.signIn(phone, "linke123");
        // setup() takes MainActivity through create, start and resume before the review tab is
        // clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_data).performClick();
    }

    private View root() {
        return main.get().getWindow().getDecorView();
    }

    /** The video list's page (the Follow Up page beside it has an empty view of its own). */
    private View videoPage() {
        // The first child fragment of DataFragment is the video list page. The result is null when
        // no DataFragment is among the activity's fragments.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DataFragment) {
                return f.getChildFragmentManager().getFragments().get(0).getView();
            }
        }
        return null;
    }

    /** The row of a video in the list: the FrameLayout that takes the tap. */
    private View row(String title) {
        View v = withText(root(), title);
        // The walk climbs from the title label to the ancestor whose id is layout, the row that
        // takes the tap.
        while (v.getId() != R.id.layout) {
            v = (View) v.getParent();
        }
        return v;
    }

    private boolean watched(String title) {
        View state = row(title).findViewById(R.id.state);
        // A video counts as watched when its state view's background was inflated from icon_yes,
        // which Robolectric's drawable shadow records.
        return shadowOf(state.getBackground()).getCreatedFromResId() == R.drawable.icon_yes;
    }

    private String recordOnServer() {
        try {
            // The method reads isComplete of the second row, index 1, of the server's list for
            // videoType=1, as a string. The playback test waits for it to read "1".
            return school.post("/studentapp.php/studentCourseVideo/getStudentCourseVideo", "videoType=1&sid=" + sid)
                    .getAsJsonObject("data").getAsJsonArray("rows").get(1).getAsJsonObject().get("isComplete").getAsString();
        } catch (Exception e) {
            // Any failure of the call or the parse becomes an assertion failure, so the helper
            // throws nothing checked.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aVideoPlayedToTheEndIsReportedAndShownWatched() throws Exception {
        openTheReviewTab("13800000001");
        // Every media source reports a 3000 ms duration and no preparation delay. Idling the
        // looper for 4 seconds later therefore runs playback past its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        await(() -> withText(root(), "Weather words") != null);
        assertFalse(watched("Weather words"));
        assertTrue(withText(root(), "Daily routines 词汇") != null);

        row("Weather words").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DataDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The list screen is paused before the detail comes up, as happens when one activity
        // covers another.
        main.pause();
        ActivityController<DataDetailActivity> detail = Robolectric.buildActivity(DataDetailActivity.class, intent).setup();
        View screen = detail.get().getWindow().getDecorView();
        assertNotNull(withText(screen, "Weather words"));
        assertNotNull(withText(screen, "学习描述天气的形容词。"));
        // the directions switch to English
        ((View) detail.get().findViewById(R.id.check).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(withText(screen, "Learn adjectives for the weather."));
        assertTrue(((CheckBox) detail.get().findViewById(R.id.check)).isChecked());

        // play to the end, then back to the list
        ((View) withText(screen, "▶").getParent()).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(((NiceVideoPlayer) detail.get().findViewById(R.id.nice_video_player)).isCompleted());
        // The order follows Android's return path: the detail pauses, the list resumes, then the
        // detail stops and is destroyed. The list's resume is what sends its reload.
        detail.get().onBackPressed();
        detail.pause();
        main.resume();
        detail.stop().destroy();
        // the record and the list's reload go out together: once the server holds it, a refresh shows it
        await(() -> "1".equals(recordOnServer()));
        ((SmartRefreshLayout) videoPage().findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> watched("Weather words"));
        // Only the played video changes; the other one stays unwatched.
        assertFalse(watched("Daily routines 词汇"));
    }

    @Test
    public void aFollowUpFileDownloadsOnceStorageMayBeUsed() throws Exception {
        openTheReviewTab("13800000001");
        main.get().findViewById(R.id.follow_up).performClick();
        // The server's follow-up entry starts 7 days before today at 14:00, so the expected label
        // is built from today's date.
        String start = LocalDate.now().minusDays(7) + " 14:00 - 14:30";
        await(() -> withText(root(), start) != null);
        withText(root(), "followup-1.txt").performClick();
        // Without storage permission the first tap downloads nothing. Idling lets anything it
        // posted run before the file is checked.
        ShadowLooper.idleMainLooper();
        File file = new File(main.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "followup-1.txt");
        assertFalse(file.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        withText(root(), "followup-1.txt").performClick();
        // Success is a toast whose text starts with the download-location message, and it arrives
        // asynchronously.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("已下载到"));
        assertTrue(file.exists());
    }

    @Test
    public void aServerThatStopsAnsweringEndsTheRefreshAndTheDownloadCheck() throws Exception {
        openTheReviewTab("13800000001");
        await(() -> withText(root(), "Weather words") != null);
        main.get().findViewById(R.id.follow_up).performClick();
        await(() -> withText(root(), "followup-1.txt") != null);
        // The server is stopped only after both lists have loaded, so only later requests fail.
        school.server.stop();

        // the failed refresh stops its spinner, so the next pull starts another
        SmartRefreshLayout refresh = videoPage().findViewById(R.id.refreshLayout);
        // After the failure toast, autoRefresh returning true shows a new refresh could start, so
        // the failed one had ended its spinner.
        refresh.autoRefresh();
        await(() -> ShadowToast.showedToast("视频信息获取失败"));
        assertTrue(refresh.autoRefresh());

        // the failed download check tells so, and its thread ends
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        withText(root(), "followup-1.txt").performClick();
        await(() -> ShadowToast.showedToast("下载失败"));
        // The check scans every live thread's stack. Any frame whose class name starts with
        // FollowUpViewModel's name, including its inner classes and lambdas, means its thread is
        // still running.
        await(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(FollowUpViewModel.class.getName())));
    }

    @Test
    public void theEmptyViewShowsOnlyWhileTheListIsEmpty() throws Exception {
        // This student starts with no videos, so the video page shows its empty view.
        openTheReviewTab("13800000004");
        await(() -> withText(videoPage(), "您暂无资料") != null);
        assertEquals(null, withText(videoPage(), "Weather words"));

        // booking a lesson of General English brings its videos; a refresh shows them instead of the empty view
        school.post("/studentapp.php/schedule/bookingCourse", "scheduleId=[122]&sid=" + sid);
        ((SmartRefreshLayout) videoPage().findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> withText(videoPage(), "Weather words") != null);
        assertEquals(null, withText(videoPage(), "您暂无资料"));
    }
}
