/*
 * Checks the profile screen that follows an SMS sign-in of a student with no profile. Fields are
 * filled by tapping labelled rows, which open list, text or date dialogs, and a submit is judged
 * both by the next screen started and by the info the server then holds. The first test runs the
 * real SMS sign-in from LoginCodeActivity and builds the profile screen from the Intent it starts;
 * the second signs in through SchoolRule and checks that submit stops at each missing required
 * field. The activity field must be set before any row helper runs, since they all search its
 * window.
 */
package com.qs.main.ui.writeinfo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.qs.main.R;
import com.qs.main.ui.logincode.LoginCodeActivity;
import com.qs.main.ui.newpassword.NewPasswordActivity;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WirteInfoActivityTest {

    /** Seeded without a profile and without a password. */
    private static final String PHONE = "13800000002";

    @Rule
    public SchoolRule school = new SchoolRule();

    private WirteInfoActivity activity;

    /** Taps the row whose label is given. */
    private void row(String label) {
        ((View) withText(activity.getWindow().getDecorView(), label).getParent()).performClick();
        // Runs the click's queued main-looper work so the dialog it opens is showing before a
        // helper reads it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the most recently shown dialog, so it must follow the row tap that opened it.
     */
    private View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * For list rows: opens the row's dialog and taps the entry with the given text.
     */
    private void pick(String label, String choice) {
        row(label);
        withText(dialog(), choice).performClick();
    }

    private void type(String label, String text) {
        row(label);
        ((EditText) dialog().findViewById(R.id.et_comment)).setText(text);
        // For text rows: the text goes into et_comment and btn_submit confirms it.
        dialog().findViewById(R.id.btn_submit).performClick();
    }

    private void pickSchool() {
        // the list loads with the screen; a tap before it has arrived only asks for it again
        await(() -> {
            row("学校");
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        });
        withText(dialog(), "Linke 英语中心（浦东校区）").performClick();
    }

    @Test
    public void aNewStudentCompletesTheProfileAfterTheSmsSignIn() throws Exception {
        LoginCodeActivity start = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.et_phone)).setText(PHONE);
        // The captcha must exist on the server before it can be typed into et_auth_code.
        await(() -> school.server.captcha(PHONE) != null);
        ((EditText) start.findViewById(R.id.et_auth_code)).setText(school.server.captcha(PHONE));
        // With phone and captcha filled, this tap makes the server issue the SMS code awaited
        // next.
        withText(start.getWindow().getDecorView(), "获取验证码").performClick();
        await(() -> school.server.smsCode("smsLogin", PHONE) != null);
        ((EditText) start.findViewById(R.id.et_code)).setText(school.server.smsCode("smsLogin", PHONE));
        ((ViewGroup) start.findViewById(R.id.xieyi).getParent()).getChildAt(0).performClick();
        // Login is tapped after ticking the first child of xieyi's parent; a successful sign-in
        // finishes this screen.
        start.findViewById(R.id.login).performClick();
        await(start::isFinishing);
        // The Intent the sign-in screen started is used to build the profile screen, so its extras
        // reach it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(WirteInfoActivity.class, next).setup().get();

        pickSchool();
        type("中文名", "赵小明");
        pick("性别", "男");
        row("出生日期");
        // The DatePicker is reached by child position inside the dialog content, so a change to
        // that dialog's layout breaks this lookup.
        DatePicker picker = (DatePicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(1)).getChildAt(0);
        // DatePicker months count from 0, so 4 is May and the stored birthday becomes 2001-05-20.
        picker.updateDate(2001, 4, 20);
        withText(dialog(), "确定").performClick();
        type("身份证号", "310101200105200044");
        type("英文名", "Sam");
        type("籍贯", "苏州");
        type("邮箱", "sam@example.com");
        type("微信", "sam_zhao");
        type("QQ", "87654321");
        type("学历", "大专");
        withText(activity.getWindow().getDecorView(), "提交").performClick();

        // peekNextStartedActivity waits without consuming the Intent, which the next line then
        // takes.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The password screen is started with the same phone number as its extra.
        assertEquals(PHONE, next.getStringExtra("phone"));
        JsonObject info = school.post("/studentapp.php/user/getStudentInfo", "sid=" + SPUtils.getInstance().getString("user_sid"))
                .getAsJsonObject("data");
        // After a full submit the server reports the profile as written with isWrite "1".
        assertEquals("1", info.get("isWrite").getAsString());
        // All eleven stored fields joined with bars; the "男" pick is stored as sex "1" and the
        // date carries the picker's month shift.
        assertEquals("Linke 英语中心（浦东校区）|赵小明|Sam|1|2001-05-20|310101200105200044|苏州|sam@example.com|sam_zhao|87654321|大专",
                String.join("|", info.get("schoolName").getAsString(), info.get("name").getAsString(),
                        info.get("englishName").getAsString(), info.get("sex").getAsString(), info.get("birthday").getAsString(),
                        info.get("cardNumber").getAsString(), info.get("address").getAsString(), info.get("email").getAsString(),
                        info.get("wechar").getAsString(), info.get("qq").getAsString(), info.get("company").getAsString()));
    }

    @Test
    public void eachRequiredFieldIsAskedForUntilAllAreGiven() throws Exception {
        // Signs in directly, so the activity is built without an Intent.
        school.smsSignIn(PHONE);
        activity = Robolectric.buildActivity(WirteInfoActivity.class).setup().get();
        View submit = withText(activity.getWindow().getDecorView(), "提交");
        submit.performClick();
        // With nothing filled, the first missing field is the school, so the toast asks for a
        // selection.
        assertEquals("点击选择（必填）", ShadowToast.getTextOfLatestToast());
        pickSchool();
        submit.performClick();
        // With the school chosen, the next missing required field is a typed one, hence the input
        // prompt.
        assertEquals("点击输入（必填）", ShadowToast.getTextOfLatestToast());
        type("中文名", "赵小明");
        type("身份证号", "310101200105200044");
        submit.performClick();
        // After the name and ID number, a field chosen from a dialog is still missing, so the
        // selection prompt returns.
        assertEquals("点击选择（必填）", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // The refused submits neither close the screen nor change the server, which still reports
        // isWrite "0".
        assertFalse(activity.isFinishing());
        assertEquals("0", school.post("/studentapp.php/user/getStudentInfo", "sid=" + SPUtils.getInstance().getString("user_sid"))
                .getAsJsonObject("data").get("isWrite").getAsString());
    }
}
