/*
 * Opens the activities list from the "my" page's row after signing in, and waits for the server's
 * activities to show. Tapping one must start CommonWebViewActivity with that activity's title and
 * a content URL carrying the session sid and activityId=1.
 */
package com.qs.main.ui.activity;

import android.content.Intent;
import android.view.View;

import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.main.ui.my.MyPage;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyActivitysActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    @Test
    public void theSchoolActivitiesAreListedAndOneOpensItsPage() throws Exception {
        String sid = school.signIn("13800000001", "linke123");
        Intent intent = MyPage.tap(MyPage.row(MyPage.open("李明").get().getWindow().getDecorView(), "我的活动"));
        MyActivitysActivity activity = Robolectric.buildActivity(MyActivitysActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list loads asynchronously, so the first title is awaited and the second is then
        // checked at once.
        await(() -> withText(root, "英语角 · 万圣节派对") != null);
        assertNotNull(withText(root, "春季英语演讲比赛"));

        Intent page = MyPage.tap(MyPage.row(root, "英语角 · 万圣节派对"));
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("英语角 · 万圣节派对", page.getStringExtra("title"));
        // The sid returned by signIn ends up in the URL, tying the page to the student signed in.
        assertTrue(page.getStringExtra("url").endsWith("/studentapp.php/Webactivity/getContent?sid=" + sid + "&activityId=1"));
    }
}
