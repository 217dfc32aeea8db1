/*
 * Checks that ARouter maps every path string the app builds to its class. Activity paths are
 * navigated one at a time and the Intent each one starts is read back from the shadow application;
 * fragment paths are built and the object navigation() returns is type-checked. The list of paths
 * is the contract: a renamed route or a class moved without its annotation fails here with the
 * path named in the message.
 */
package com.welteza.linke;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.aboutus.AboutUSActivity;
import com.qs.main.ui.activity.MyActivitysActivity;
import com.qs.main.ui.agreement.PrivacyPolicyActivity;
import com.qs.main.ui.agreement.UserAgreementActivity;
import com.qs.main.ui.changepwd.ChangePwdActivity;
import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.main.ui.data.DataFragment;
import com.qs.main.ui.detail.DataDetailActivity;
import com.qs.main.ui.evaluation.ClassEvaluationActivity;
import com.qs.main.ui.feedback.FeedbackActivity;
import com.qs.main.ui.forgetpassword.ForgetPasswordActivity;
import com.qs.main.ui.linkehome.LinkeHomeFragment;
import com.qs.main.ui.logincode.LoginCodeActivity;
import com.qs.main.ui.loginlinke.LoginLinkeActivity;
import com.qs.main.ui.msg.MessageFragment;
import com.qs.main.ui.my.MyFragment;
import com.qs.main.ui.newpassword.NewPasswordActivity;
import com.qs.main.ui.schedule.ScheduleActivity;
import com.qs.main.ui.selectcourse.SelectCourseActivity;
import com.qs.main.ui.setting.SettingActivity;
import com.qs.main.ui.userdetail.UserDetailActivity;
import com.qs.main.ui.works.HomeworkFragment;
import com.qs.main.ui.writeinfo.WirteInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every path that the code builds reaches its screen through ARouter, as the app's start leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyBuiltPathOpensItsScreen() {
        // Each row pairs a path with the activity it must open.
        Object[][] activities = {
                {"/main/CommonWebview", CommonWebViewActivity.class}, {"/main/MainAct", MainActivity.class},
                {"/sign/LoginCode", LoginCodeActivity.class}, {"/sign/PasswordLoginLinke", LoginLinkeActivity.class},
                {"/sign/ForgetPassword", ForgetPasswordActivity.class}, {"/sign/WirteInfo", WirteInfoActivity.class},
                {"/sign/SetNewPassword", NewPasswordActivity.class},
                {"/setting/SettingUserAgreement", UserAgreementActivity.class},
                {"/setting/SettingPrivacyPolicy", PrivacyPolicyActivity.class}, {"/setting/Setting", SettingActivity.class},
                {"/setting/SettingAboutUS", AboutUSActivity.class}, {"/setting/ChangePassword", ChangePwdActivity.class},
                {"/user/UserDetail", UserDetailActivity.class}, {"/user/MyActivitys", MyActivitysActivity.class},
                {"/user/Feedback", FeedbackActivity.class}, {"/home/SelectCourseActivity", SelectCourseActivity.class},
                {"/home/ScheduleActivity", ScheduleActivity.class},
                {"/home/ClassEvaluationActivity", ClassEvaluationActivity.class},
                {"/spokens/DataDetailActivity", DataDetailActivity.class}};
        // Routes run one by one, so each started Intent is consumed before the next navigation.
        for (Object[] route : activities) {
            // Called without a context, so the start is recorded on the application's shadow.
            ARouter.getInstance().build((String) route[0]).navigation();
            // Waits with peek, which leaves the Intent for the next line to take.
            SchoolRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The path is the assertion message, so a failure names the route that broke.
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), started.getComponent().getClassName());
        }
        // Fragment routes start no activity; navigation() returns the fragment object instead.
        Object[][] fragments = {
                {"/spoken/data", DataFragment.class}, {"/fragmentWork/LinkeWork", HomeworkFragment.class},
                {"/fragmentHome/LinkeHome", LinkeHomeFragment.class}, {"/fragmentMsg/msg/Message", MessageFragment.class},
                {"/fragmentUser/My", MyFragment.class}};
        for (Object[] route : fragments) {
            // isInstance is false for a null result too, so a path that resolves to nothing fails
            // here with its name.
            assertTrue((String) route[0], ((Class<?>) route[1]).isInstance(ARouter.getInstance().build((String) route[0]).navigation()));
        }
    }
}
