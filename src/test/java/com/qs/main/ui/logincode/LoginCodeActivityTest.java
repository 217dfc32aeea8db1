/*
 * Tests SMS-code sign-in on the code login screen. enterCodes types the phone and waits for the
 * captcha the screen requests by itself, then types it. It taps the get-code text, waits for an
 * "smsLogin" code, ticks the agreement and taps login. Success is shown by the screen finishing,
 * the main activity starting and the session being stored in SPUtils; a wrong code must leave the
 * stored session id empty.
 */
package com.qs.main.ui.logincode;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginCodeActivityTest {

    private static final String PHONE = "13800000001";

    @Rule
    public SchoolRule school = new SchoolRule();

    private LoginCodeActivity enterCodes(String smsCode) {
        LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        // The captcha is fetched after the screen opens, so it is read only once the server has
        // recorded it for this phone.
        await(() -> school.server.captcha(PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_auth_code)).setText(school.server.captcha(PHONE));
        withText(activity.getWindow().getDecorView(), "获取验证码").performClick();
        await(() -> school.server.smsCode("smsLogin", PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(smsCode == null ? school.server.smsCode("smsLogin", PHONE) : smsCode);
        ((ViewGroup) activity.findViewById(R.id.xieyi).getParent()).getChildAt(0).performClick();
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    @Test
    public void theSmsCodeSignsTheStudentInAndOpensTheMainTabs() {
        LoginCodeActivity activity = enterCodes(null);
        await(activity::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful sign-in stores a non-empty "user_sid" together with the phone it used.
        assertTrue(SPUtils.getInstance().getString("user_sid").length() > 0);
        assertEquals(PHONE, SPUtils.getInstance().getString("user_phone"));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndSignsNobodyIn() {
        LoginCodeActivity activity = enterCodes("000000");
        await(() -> ShadowToast.getLatestToast() != null);
        // The server's wording is not fixed here, so any non-empty toast is accepted.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertTrue(!activity.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
    }
}
