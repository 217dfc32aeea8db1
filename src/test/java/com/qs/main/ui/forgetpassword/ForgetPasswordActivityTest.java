/*
 * Tests password reset, reaching the screen through the password login screen's forgotten-password
 * link. fill types the phone, waits until the school rule's server has issued a captcha for it and
 * types that captcha. It then taps the send button, waits for an "editPw" SMS code and enters the
 * passwords before submitting. signsIn checks the result by posting a login request through the
 * rule, so each test proves which password the server accepts afterwards.
 */
package com.qs.main.ui.forgetpassword;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qs.main.R;
import com.qs.main.ui.loginlinke.LoginLinkeActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withHint;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static final String PHONE = "13800000001";

    @Rule
    public SchoolRule school = new SchoolRule();

    /** Reached as the user does: the password login screen's "forget password" link. */
    private ForgetPasswordActivity open() {
        LoginLinkeActivity login = Robolectric.buildActivity(LoginLinkeActivity.class).setup().get();
        withText(login.getWindow().getDecorView(), "忘记密码").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
    }

    /** Phone, the captcha it loads by itself, an SMS code (the real one when null), and the two passwords. */
    private void fill(ForgetPasswordActivity activity, String smsCode, String password, String again) {
        // The form fields are siblings of the title bar, so its parent is the group that withHint
        // searches by hint text.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.qs_title_navi).getParent();
        ((EditText) withHint(form, "请输入手机号")).setText(PHONE);
        // The screen requests its captcha by itself after opening, so the code is read only once
        // the server has recorded one for this phone.
        await(() -> school.server.captcha(PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_auth_code)).setText(school.server.captcha(PHONE));
        // Tapping this view is what makes the server record an SMS code under the "editPw" kind,
        // which the next line waits for.
        activity.findViewById(R.id.text).performClick();
        await(() -> school.server.smsCode("editPw", PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(smsCode == null ? school.server.smsCode("editPw", PHONE) : smsCode);
        ((EditText) withHint(form, "请输入新密码")).setText(password);
        ((EditText) withHint(form, "请再次输入新密码")).setText(again);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    private boolean signsIn(String password) throws Exception {
        // A login response with status 1 counts as success; any other status means the password
        // was refused.
        return school.login(PHONE, password).get("status").getAsInt() == 1;
    }

    @Test
    public void theSmsCodeResetsThePasswordSoOnlyTheNewOneSignsIn() throws Exception {
        ForgetPasswordActivity activity = open();
        fill(activity, null, "newpass99", "newpass99");
        await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(signsIn("newpass99"));
        assertFalse(signsIn("linke123"));
    }

    @Test
    public void wrongCodesDifferentPasswordsAndEmptyFieldsAreRefused() throws Exception {
        ForgetPasswordActivity activity = open();
        // With every field empty the check happens before any request, so the phone toast is
        // asserted right away without waiting.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        fill(activity, "000000", "newpass99", "newpass99");
        await(() -> "短信验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.et_code)).setText(school.server.smsCode("editPw", PHONE));
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.qs_title_navi).getParent();
        ((EditText) withHint(form, "请再次输入新密码")).setText("other999");
        activity.findViewById(R.id.btn_submit).performClick();
        await(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) withHint(form, "请再次输入新密码")).setText("");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After three refusals the old password must still sign in, showing that no refused
        // attempt changed it.
        assertTrue(signsIn("linke123"));
    }
}
