/*
 * Tests the settings screen reached from the my page. The course-notice switch starts from the
 * value saved on the server, and each tap of its row stores the other value. The password row
 * opens ChangePwdActivity with the student's phone. courseNotice reads the stored value back
 * through the server.
 */
package com.qs.main.ui.setting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.qs.main.ui.changepwd.ChangePwdActivity;
import com.qs.main.ui.my.MyPage;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welteza.linke.SchoolRule.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    @Test
    public void theCourseNoticeSwitchShowsTheSavedValueSavesAChangeAndPasswordChangeGetsThePhone() throws Exception {
        String sid = school.signIn("13800000001", "linke123");
        // Value 2 is saved first, so the switch must start unchecked. The test pairs 1 with
        // checked and 2 with unchecked.
        school.post("/studentapp.php/user/setNoticeSwitch", "sid=" + sid + "&value=2");
        Intent intent = MyPage.tap(MyPage.row(MyPage.open("李明").get().getWindow().getDecorView(), "设置"));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        View row = MyPage.row(root, "课程通知");
        // The switch is the second child of its row, and taps go to the row.
        Switch courseNotice = (Switch) ((ViewGroup) row).getChildAt(1);
        await(() -> !courseNotice.isChecked());

        row.performClick();
        // Each tap is checked on the server first, then on the switch.
        await(() -> "1".equals(courseNotice(sid)));
        await(courseNotice::isChecked);
        row.performClick();
        await(() -> "2".equals(courseNotice(sid)));
        await(() -> !courseNotice.isChecked());

        Intent change = MyPage.tap(MyPage.row(root, "修改密码"));
        assertEquals(ChangePwdActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("13800000001", change.getStringExtra("phone"));
    }

    private String courseNotice(String sid) {
        try {
            return school.post("/studentapp.php/user/getNoticeSwitch", "sid=" + sid).getAsJsonObject("data")
                    .get("courseNotice").getAsString();
        } catch (Exception e) {
            // Rethrown as an AssertionError so callers, including the conditions passed to await,
            // need not handle a checked exception.
            throw new AssertionError(e);
        }
    }
}
