/*
 * Robolectric tests of MainActivity's "my" tab, run against the server that the SchoolRule field
 * signs students into. The first test signs in with a password and switches to the tab. It waits
 * for the profile to arrive, then clicks each row through opened and checks the target screen and
 * its extras. The second test signs in by SMS code. It shows MainActivity closing itself and
 * sending the student first to the profile form, then, once writeData has filled the profile, to
 * the new-password screen.
 */
package com.qs.main.ui.my;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qs.base.contract.UserInfoEntity;
import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.aboutus.AboutUSActivity;
import com.qs.main.ui.activity.MyActivitysActivity;
import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.main.ui.feedback.FeedbackActivity;
import com.qs.main.ui.newpassword.NewPasswordActivity;
import com.qs.main.ui.setting.SettingActivity;
import com.qs.main.ui.userdetail.UserDetailActivity;
import com.qs.main.ui.writeinfo.WirteInfoActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /**
     * Clicks the view and returns the intent of the next activity recorded as started on the
     * Application, taking it off that list. The result is null when the click started nothing.
     */
    private static Intent opened(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Only the class name of the intent's component is compared, so any intent aimed at the
        // right screen passes.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theMyTabShowsTheStudentAndItsRowsOpenTheirPages() throws Exception {
        String sid = school.signIn("13800000001", "linke123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tab_my).performClick();
        // The profile loads after the tab click, so the test waits for the student's name before
        // it looks up the school and the masked phone number.
        await(() -> withText(root, "李明") != null);
        assertNotNull(withText(root, "Linke 英语中心（徐汇校区）"));
        assertNotNull(withText(root, "138****0001"));

        // The avatar is found through the layout's nesting: it is the first child of the name
        // text's grandparent. Changing that nesting breaks this lookup.
        View avatar = ((ViewGroup) withText(root, "李明").getParent().getParent()).getChildAt(0);
        Intent detail = opened(avatar);
        assertOpens(UserDetailActivity.class, detail);
        assertEquals("李明", ((UserInfoEntity) detail.getParcelableExtra("userInfoEntity")).getName());
        Intent contract = opened(withText(root, "我的合同"));
        assertOpens(CommonWebViewActivity.class, contract);
        // Web rows pass their page as the url extra. Only the path and the sid suffix are checked,
        // so the server's host and port do not matter here.
        assertTrue(contract.getStringExtra("url").endsWith("/studentapp.php/WebUser/getContactInfo?sid=" + sid));
        Intent progress = opened(withText(root, "学习进度"));
        // The progress page gets the same sid twice, as sid and as activityId.
        assertTrue(progress.getStringExtra("url").endsWith("/studentapp.php/Webstudytotal/getBaseInfo?sid=" + sid + "&activityId=" + sid));
        assertOpens(MyActivitysActivity.class, opened(withText(root, "我的活动")));
        assertOpens(FeedbackActivity.class, opened(withText(root, "意见反馈")));
        // For this row only the phone extra is checked, not the target class.
        assertEquals("13800000001", opened(withText(root, "关于我们")).getStringExtra("phone"));
        assertOpens(SettingActivity.class, opened(withText(root, "设置")));
    }

    @Test
    public void aStudentMissingTheProfileOrThePasswordIsSentToCompleteIt() throws Exception {
        String phone = "13800000002";
        String sid = school.smsSignIn(phone);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity finishes itself when the profile is incomplete. Waiting for isFinishing
        // makes sure the redirect has been recorded before the started activity is read.
        await(activity::isFinishing);
        assertOpens(WirteInfoActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Filling the profile directly through the server leaves only the password missing, so a
        // second MainActivity redirects to the new-password screen with the phone extra.
        school.post("/studentapp.php/user/writeData", "sid=" + sid
                + "&schoolId=2&name=赵雷&sex=1&birthday=2001-01-01&cardNumber=310101200101010044");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(again::isFinishing);
        Intent password = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertOpens(NewPasswordActivity.class, password);
        assertEquals(phone, password.getStringExtra("phone"));
    }
}
