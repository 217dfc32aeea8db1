/*
 * Tests password sign-in on the account login screen, reached from the code login screen with a
 * phone already typed. The tests check that the phone carries over and that a correct password
 * stores the session and starts the main activity. They also check the area-code list, the
 * show-password eye and the clear button. A missing agreement and a wrong password must each leave
 * nobody signed in. login ticks the agreement only when asked, since the agreement test needs it
 * unticked on the first try.
 */
package com.qs.main.ui.loginlinke;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.forgetpassword.ForgetPasswordActivity;
import com.qs.main.ui.logincode.LoginCodeActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginLinkeActivityTest {

    private static final String PHONE = "13800000001";

    @Rule
    public SchoolRule school = new SchoolRule();

    /** The launcher screen with the phone typed, then its "account login" link, as the user reaches this screen. */
    private LoginLinkeActivity openFromTheStart() {
        LoginCodeActivity start = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.et_phone)).setText(PHONE);
        withText(start.getWindow().getDecorView(), "密码登录").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building from the recorded intent keeps the phone typed on the first screen, which the
        // first test reads back from the phone field.
        return Robolectric.buildActivity(LoginLinkeActivity.class, next).setup().get();
    }

    private void login(LoginLinkeActivity activity, String password, boolean agree) {
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        if (agree) {
            ((ViewGroup) activity.findViewById(R.id.xieyi).getParent()).getChildAt(0).performClick();
        }
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void thePasswordSignsTheStudentInAndOpensTheMainTabs() {
        LoginLinkeActivity activity = openFromTheStart();
        assertEquals(PHONE, ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
        login(activity, "linke123", true);
        // peek waits for the start without taking the intent, so the get on the next line still
        // finds it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getString("user_sid").length() > 0);
        assertEquals(PHONE, SPUtils.getInstance().getString("user_phone"));
    }

    @Test
    public void theAreaCodeListTheEyeAndTheClearButtonWork() {
        LoginLinkeActivity activity = openFromTheStart();
        TextView code = activity.findViewById(R.id.tv_phone_code);
        assertEquals("+86", code.getText().toString());
        code.performClick();
        // The area-code list shows as a dialog, and choosing an entry updates the code label after
        // the main looper runs.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+1 香港").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("+1", code.getText().toString());

        EditText password = activity.findViewById(R.id.et_password);
        activity.findViewById(R.id.eye).performClick();
        ShadowLooper.idleMainLooper();
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits, which must show a
        // visible password after the eye is tapped.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        // The clear button empties the phone field, not the password field.
        activity.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void aWrongPasswordOrNoAgreementSignsNobodyInAndForgetPasswordOpensItsScreen() {
        LoginLinkeActivity activity = openFromTheStart();
        login(activity, "linke123", false);
        // Without the agreement, login is refused locally with a toast that is shown at once,
        // before any request.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        // This call ticks the agreement for the first time, so only the wrong password can cause
        // the refusal that follows.
        login(activity, "wrong-password", true);
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("user_sid"));

        View root = activity.getWindow().getDecorView();
        withText(root, "忘记密码").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        withText(root, "验证码登录").performClick();
        // The code-login link finishes this screen instead of recording a new start.
        assertTrue(activity.isFinishing());
    }
}
