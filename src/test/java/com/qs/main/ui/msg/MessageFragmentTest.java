/*
 * Tests the message tab: unread marks, the tab badge and the two red points for school notices and
 * course reminders. openTheMessageTab signs in, builds the main activity, stores its controller
 * and session id in the fields and taps the tab. Every helper reads through those fields, so each
 * test must call it first. Opening notices and showing the reminder page are checked both on
 * screen and through the server's haveNewNotice answer.
 */
package com.qs.main.ui.msg;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qs.base.simple.views.MainTabItem;
import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.main.ui.evaluation.ClassEvaluationActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessageFragmentTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    private ActivityController<MainActivity> main;
    private String sid;

    private View root() {
        return main.get().getWindow().getDecorView();
    }

    private View openTheMessageTab() throws Exception {
        sid = school.signIn("13800000001", "linke123");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_msg).performClick();
        await(() -> withText(root(), "周末英语角") != null);
        return root();
    }

    private int badge() {
        return ((MainTabItem) main.get().findViewById(R.id.tab_msg)).getMessageNumber();
    }

    private boolean shown(int id) {
        return main.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The unread mark beside a school notice's title. */
    private boolean unreadNotice(String title) {
        // The unread mark is the second child of the row that holds the notice title.
        return ((ViewGroup) withText(root(), title).getParent()).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /** Taps a school notice; the page it opens is loaded as the web view would; returns the screen's intent. */
    private Intent open(String title) throws Exception {
        View row = withText(root(), title);
        // Climbs from the title text to the row whose id is layout, the view that is clicked to
        // open the notice.
        while (row.getId() != R.id.layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The web screen is not built here, so fetching its url from the extras makes the request
        // the web view would; the test then waits for the notice to show as read.
        try (InputStream page = new URL(web.getStringExtra("url")).openStream()) {
            page.readAllBytes();
        }
        return web;
    }

    @Test
    public void openingSchoolNoticesMarksThemReadAndLowersTheSchoolPoint() throws Exception {
        openTheMessageTab();
        // Both points are shown and the badge reads 6 before anything is opened.
        await(() -> shown(R.id.point1) && shown(R.id.point2) && badge() == 6);
        assertTrue(unreadNotice("周末英语角"));

        Intent web = open("周末英语角");
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("消息详情", web.getStringExtra("title"));
        await(() -> !unreadNotice("周末英语角"));
        assertEquals("更新通知", open("App 更新通知").getStringExtra("title"));
        assertEquals("录取通知", open("录取通知").getStringExtra("title"));
        // Once all three notices are opened the school point hides, while the course point stays.
        await(() -> !shown(R.id.point1));
        assertTrue(shown(R.id.point2));
        assertEquals("0", school.post("/studentapp.php/message/haveNewNotice", "sid=" + sid)
                .getAsJsonObject("data").get("haveNotice").getAsString());
    }

    @Test
    public void showingTheCourseRemindersMarksThemAllRead() throws Exception {
        openTheMessageTab();
        String review = "您的 IELTS Speaking 课程已结束，快去评价老师吧。";
        await(() -> withText(root(), review) != null && badge() == 6);
        // The reminder's unread mark is the second child of the first child of the text's parent.
        View mark = ((ViewGroup) ((ViewGroup) withText(root(), review).getParent()).getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, mark.getVisibility());

        ((View) main.get().findViewById(R.id.tv_course).getParent().getParent()).performClick();
        await(() -> !shown(R.id.point2) && mark.getVisibility() != View.VISIBLE);
        // Showing the reminders lowers the badge from 6 to 3, the school notices' share.
        await(() -> badge() == 3);
        assertTrue(shown(R.id.point1));
        assertEquals("0", school.post("/studentapp.php/message/haveNewNotice", "sid=" + sid)
                .getAsJsonObject("data").get("coursesNotice").getAsString());

        // A reminder's review button starts the class evaluation screen.
        withText(root(), "去评价").performClick();
        assertEquals(ClassEvaluationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
