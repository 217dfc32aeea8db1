/*
 * Exercises the change-password form against SchoolRule's server, which reports the captcha and
 * SMS codes it issued so the test can type them in. fill() signs in, opens the form with the phone
 * extra, waits for the captcha issued for that phone, types it and asks for an SMS code. It then
 * waits for the code issued under "editPw", types it and sets both password fields. login() asks
 * the server directly whether a password now works, reading the status field.
 */
package com.qs.main.ui.changepwd;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.qs.main.R;
import com.qs.main.ui.logincode.LoginCodeActivity;
import com.qs.main.ui.my.MyPage;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withHint;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    /**
     * Every step uses this one phone number: sign-in, the form's extra, the code lookups on the
     * server and the later logins.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public SchoolRule school = new SchoolRule();

    /** The form as Settings opens it, with both codes typed in and the passwords given. */
    private ChangePwdActivity fill(String password, String again) throws Exception {
        school.signIn(PHONE, "linke123");
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class,
                new Intent().putExtra("phone", PHONE)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The captcha is issued only after the form has loaded, so the test waits until the server
        // has one for this phone before typing it.
        await(() -> school.server.captcha(PHONE) != null);
        ((EditText) activity.findViewById(R.id.et1)).setText(school.server.captcha(PHONE));
        withText(root, "获取验证码").performClick();
        // The SMS code is looked up under the "editPw" purpose, so the code must have been asked
        // for in the password-change flow.
        await(() -> school.server.smsCode("editPw", PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(school.server.smsCode("editPw", PHONE));
        ((EditText) withHint(root, "请输入新密码")).setText(password);
        ((EditText) withHint(root, "请再次输入新密码")).setText(again);
        return activity;
    }

    /**
     * The tests treat a status of 1 as the password accepted and 0 as refused.
     */
    private int login(String password) throws Exception {
        return school.login(PHONE, password).get("status").getAsInt();
    }

    @Test
    public void theCodesAndANewPasswordSignTheStudentOutToTheLoginScreen() throws Exception {
        ChangePwdActivity activity = fill("newpass1", "newpass1");
        // Submitting a valid form starts the login screen, and tap returns that intent.
        Intent next = MyPage.tap(activity.findViewById(R.id.btn_submit));
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        await(activity::isFinishing);
        // Afterwards only the new password works: the new one returns 1 and the old one returns 0.
        assertEquals(1, login("newpass1"));
        assertEquals(0, login("linke123"));
    }

    @Test
    public void differentPasswordsAreRefusedWithTheServersMessage() throws Exception {
        ChangePwdActivity activity = fill("newpass1", "newpass2");
        activity.findViewById(R.id.btn_submit).performClick();
        // The mismatch is reported through a toast that holds the server's message, which arrives
        // asynchronously.
        await(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // The old password still works, so the refused form changed nothing.
        assertEquals(1, login("linke123"));
    }
}
