/*
 * Drives the main tab screen under Robolectric against the school server that SchoolRule runs, and
 * most tests sign in before MainActivity is built. The tests check four things. Each bottom tab
 * shows only its own fragment and selects only its own tab item. Reading messages lowers the
 * message badge, and back sends the app home without finishing the screen. A course reminder's
 * homework button brings the homework tab forward, a new activity's popup picture opens its web
 * page, and an expired stored session ends the screen and starts the SMS login. The helpers tap,
 * readNotice and assertShown are shared by the tests and read only the activity and views they are
 * given.
 */
package com.qs.main.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.qs.base.simple.views.MainTabItem;
import com.qs.main.R;
import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.main.ui.logincode.LoginCodeActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /**
     * Signing in comes first so the session is already stored when the activity starts.
     * Robolectric's setup() then takes the activity through create, start and resume, so its first
     * server calls go out signed in.
     */
    private MainActivity signedIn() throws Exception {
        school.signIn("13800000001", "linke123");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view, or the nearest clickable view around it. */
    private static void tap(View view) {
        // Labels inside list rows usually take no clicks themselves, so the walk climbs parents
        // until it reaches the row or container that does.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void readNotice(View root, String title) throws Exception {
        // The message list fills asynchronously, so the title is awaited before it is looked up
        // and tapped.
        await(() -> withText(root, title) != null);
        tap(withText(root, title));
        // Robolectric's web view renders nothing, so the URL the started page carries is fetched
        // here directly; that request is what marks the notice read on the server, as loading the
        // page would.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        new URL(page.getStringExtra("url")).openStream().close();
    }

    /**
     * The two arrays run in the same order, so index i pairs a fragment with its tab item. For
     * every i the fragment must be visible exactly when it is the expected one, and the tab
     * selected exactly when it is the expected tab, so one page of five is shown and one tab lit.
     */
    private static void assertShown(MainActivity activity, int tab, Fragment fragment) {
        Fragment[] all = {activity.homeFragment, activity.workFragment, activity.dataFragment, activity.msgFragment, activity.myFragment};
        int[] tabs = {R.id.tab_home, R.id.tab_work, R.id.tab_data, R.id.tab_msg, R.id.tab_my};
        for (int i = 0; i < all.length; i++) {
            // The fragments are compared by identity, so the expected fragment must be the very
            // instance held by the activity.
            assertEquals(all[i] == fragment, all[i].isVisible());
            assertEquals(tabs[i] == tab, activity.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void eachTabShowsItsPageAndReadingMessagesLowersTheBadge() throws Exception {
        MainActivity activity = signedIn();
        View root = activity.getWindow().getDecorView();
        assertShown(activity, R.id.tab_home, activity.homeFragment);
        // The order leaves home first and comes back to it fourth, so an already created page is
        // shown again. It ends on the message tab, so the badge checks below run with that page
        // open.
        int[] tabs = {R.id.tab_work, R.id.tab_data, R.id.tab_my, R.id.tab_home, R.id.tab_msg};
        Fragment[] pages = {activity.workFragment, activity.dataFragment, activity.myFragment, activity.homeFragment, activity.msgFragment};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            SchoolRule.await(() -> true);
            assertShown(activity, tabs[i], pages[i]);
        }

        // 3 school notices and 3 course reminders unread: reading a notice lowers the badge at once (and its
        // page, as the web view loads it, marks it read); opening the reminders reads them all, and the badge reloads
        MainTabItem badge = activity.findViewById(R.id.tab_msg);
        // The count of 6 is 3 unread notices plus 3 course reminders. Reading one notice takes it
        // to 5 and a second to 4. Opening the reminders reads all 3 at once, leaving 1, which is
        // the third notice.
        await(() -> badge.getMessageNumber() == 6);
        readNotice(root, "周末英语角");
        await(() -> badge.getMessageNumber() == 5);
        readNotice(root, "App 更新通知");
        await(() -> badge.getMessageNumber() == 4);
        // The course text opens the course reminders. tap climbs to whatever clickable view holds
        // it.
        tap(activity.findViewById(R.id.tv_course));
        await(() -> badge.getMessageNumber() == 1);

        // back leaves the app in the background, with this screen kept
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back must not finish the activity; the screen is kept while the app goes to the
        // background.
        assertFalse(activity.isFinishing());
        Intent started;
        // Started intents can sit on the application's queue or on the activity's own. Both are
        // drained, and any intent not carrying CATEGORY_HOME is skipped until one is found or both
        // are empty.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && !started.hasCategory(Intent.CATEGORY_HOME));
        // A null here means both queues ran out without an intent to the home screen.
        assertTrue(started != null);
    }

    @Test
    public void doHomeworkInACourseReminderBringsTheHomeworkTabForward() throws Exception {
        MainActivity activity = signedIn();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tab_msg).performClick();
        tap(activity.findViewById(R.id.tv_course));
        // The reminder list loads asynchronously, so the homework button is awaited before it is
        // clicked.
        await(() -> withText(root, "去做作业") != null);
        withText(root, "去做作业").performClick();
        SchoolRule.await(() -> true);
        // The click is made inside the message page, yet the check expects the work tab and its
        // fragment shown and every other one hidden.
        assertShown(activity, R.id.tab_work, activity.workFragment);
    }

    @Test
    public void aNewSchoolActivityPopsUpAndItsPictureOpensItsPage() throws Exception {
        signedIn();
        // The popup comes up only after the server answers post sign-in, so the test waits for
        // Robolectric to record a dialog.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The picture's id comes from the base module's R, not from the main module's.
        popup.findViewById(com.qs.base.R.id.iv_image).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected URL ends with the sid stored under user_sid and activityId=1, so the
        // popup's page is tied to the signed-in session.
        assertTrue(page.getStringExtra("url").endsWith("/studentapp.php/Webactivity/getContent?sid="
                + SPUtils.getInstance().getString("user_sid") + "&activityId=1"));
        // Tapping the picture also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void anExpiredSessionClearsTheScreensAndOpensTheSmsLogin() {
        // No sign-in happens here. The stored sid is a value the server never issued, so the first
        // request made with it comes back as an ended session.
        SPUtils.getInstance().put("user_sid", "ended");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity finishes itself once the server rejects the session, which happens after
        // setup returns, hence the wait.
        await(activity::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
    }
}
