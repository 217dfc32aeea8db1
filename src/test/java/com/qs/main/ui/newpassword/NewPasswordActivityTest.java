/*
 * Tests the screen that sets the first password for a student who signed in by SMS code. open
 * routes there through ARouter, takes the started intent from the Application and builds the
 * activity from it. submit fills both password fields, found by their hints, and clicks submit.
 * The first test saves a password and proves it with a real password sign-in. The second shows
 * three refusals that all keep the screen open.
 */
package com.qs.main.ui.newpassword;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.loginlinke.LoginLinkeActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withHint;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewPasswordActivityTest {

    /** Seeded without a profile and without a password. */
    private static final String PHONE = "13800000002";

    @Rule
    public SchoolRule school = new SchoolRule();

    /** Opened as the profile screen opens it, for a student signed in with an SMS code. */
    private NewPasswordActivity open() throws Exception {
        // ARouter starts the activity on the Application instead of building it here. The intent
        // is therefore taken from the Application's started list and replayed into a Robolectric
        // controller, keeping the phone extra.
        ARouter.getInstance().build("/sign/SetNewPassword").withString("phone", PHONE).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NewPasswordActivity.class, next).setup().get();
    }

    private void submit(NewPasswordActivity activity, String password, String again) {
        // Both fields are found by their hint text, so changing the hints in the layout breaks
        // these lookups.
        View root = activity.getWindow().getDecorView();
        ((EditText) withHint(root, "请输入密码")).setText(password);
        ((EditText) withHint(root, "请再次输入密码")).setText(again);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void theFirstPasswordIsSavedAndTheNextSignInGoesStraightToTheMainTabs() throws Exception {
        String sid = school.smsSignIn(PHONE);
        // The profile is written first, since a student still missing it is sent to the profile
        // form before anything else. The name is sent percent-encoded because the body is posted
        // as form text.
        school.post("/studentapp.php/user/writeData", "sid=" + sid + "&schoolId=1&name=%E8%B5%B5&sex=1&birthday=2001-05-20&cardNumber=310101200105200044");
        NewPasswordActivity activity = open();
        // The screen shows the phone it was opened with.
        assertNotNull(withText(activity.getWindow().getDecorView(), PHONE));
        submit(activity, "first123", "first123");
        // On success the screen finishes and leaves a success dialog as the latest dialog, then
        // starts MainActivity.
        await(activity::isFinishing);
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "密码修改成功"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A fresh login screen proves the password was stored. Only the password field is set
        // here, so the screen must already hold the phone.
        LoginLinkeActivity login = Robolectric.buildActivity(LoginLinkeActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_password)).setText("first123");
        ((ViewGroup) login.findViewById(R.id.xieyi).getParent()).getChildAt(0).performClick();
        login.findViewById(R.id.login).performClick();
        // peekNextStartedActivity waits without consuming the intent, which the next line then
        // takes and checks.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortOrDifferentPasswordsAndAnExpiredSessionAreRefusedOnTheScreen() throws Exception {
        school.smsSignIn(PHONE);
        NewPasswordActivity activity = open();
        View root = activity.getWindow().getDecorView();
        submit(activity, "12345", "12345");
        // Length and match checks post their messages on the main looper, so the looper is idled
        // before the message is looked for.
        ShadowLooper.idleMainLooper();
        assertNotNull(withText(root, "请设置6-18位登录密码"));
        submit(activity, "first123", "first124");
        ShadowLooper.idleMainLooper();
        assertNotNull(withText(root, "两次密码输入不一致"));

        // Replacing the stored user_sid with an unknown value makes the server reject the save.
        // The message is awaited because it comes from the network call, and the screen must stay
        // open afterwards.
        SPUtils.getInstance().put("user_sid", "expired");
        submit(activity, "first123", "first123");
        await(() -> withText(root, "登录已过期，请重新登录") != null);
        assertFalse(activity.isFinishing());
    }
}
