/*
 * Tests the about page reached the way the "my" page reaches it, against SchoolRule's server. The
 * tests cover the offer and download of a newer version, the up-to-date toast when the installed
 * version is the newest, the cache size and clearing it, the introduction, agreement and privacy
 * links, and logout. open() signs in and keeps the sid in a field. It then taps the about row of
 * the "my" page and builds AboutUSActivity from the intent that tap started, so the extras match
 * what the app itself passes. Later checks on URLs and on the server compare against that sid.
 */
package com.qs.main.ui.aboutus;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.agreement.PrivacyPolicyActivity;
import com.qs.main.ui.agreement.UserAgreementActivity;
import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.main.ui.logincode.LoginCodeActivity;
import com.qs.main.ui.my.MyPage;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipFile;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutUSActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /**
     * Set only by open(). The cache test signs in on its own and leaves this field unset.
     */
    private String sid;

    /** The about page as the "my" page opens it. */
    private AboutUSActivity open() throws Exception {
        sid = school.signIn("13800000001", "linke123");
        // MyPage opens the "my" page for the signed-in student. The about row is found by its
        // label, and tapping it gives back the intent it started.
        Intent intent = MyPage.tap(MyPage.row(MyPage.open("李明").get().getWindow().getDecorView(), "关于我们"));
        return Robolectric.buildActivity(AboutUSActivity.class, intent).setup().get();
    }

    @Test
    public void theNewerVersionIsOfferedAndDownloadedAfterConfirming() throws Exception {
        AboutUSActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // The newer version comes from the server after the page opens, so it is awaited. The
        // other version and the phone number are then checked at once.
        await(() -> withText(root, "1.1.0") != null);
        assertNotNull(withText(root, "1.0.0"));
        assertNotNull(withText(root, "13800000001"));

        // The install permission is granted before the update row is used, so confirming leads
        // straight to the install intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        MyPage.row(root, "版本更新").performClick();
        // The confirm button lives in the dialog that the update row opens. tap returns the
        // install intent the download ends with.
        Intent install = MyPage.tap(withText(MyPage.dialog(), "立即更新"));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // This is the MIME type Android uses to install an APK.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download lands in the app's external Downloads folder as Linke.apk. Opening it as a
        // ZipFile and finding an entry proves the whole archive was written, because ZipFile reads
        // the central directory at the end of the file.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Linke.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("README.txt"));
        }
    }

    @Test
    public void theInstalledNewestVersionIsToldCurrentAndNotOfferedAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The installed package's versionName is changed before the activity reads it, making the
        // installed version equal to the server's newest.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        AboutUSActivity activity = open();
        // The check waits until the view model holds the server's newest version. A tap before
        // that would have nothing to compare against.
        await(() -> "1.1.0".equals(ViewModelProviders.of(activity).get(AboutUSViewModel.class).mNewVersion.get()));
        MyPage.row(activity.getWindow().getDecorView(), "版本更新").performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCacheSizeShowsAndClearingItAfterConfirmingEmptiesIt() throws Exception {
        // The 2048 bytes are 2 KB, so the size label has a KB value before the clear.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        // opened as the "my" page opens it, without that page, whose pictures go on filling the cache
        school.signIn("13800000001", "linke123");
        // The activity is built with the phone extra that the "my" page's intent carries, so no
        // "my" page is opened.
        AboutUSActivity activity = Robolectric.buildActivity(AboutUSActivity.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        View row = MyPage.row(activity.getWindow().getDecorView(), "清除缓存");
        // The size label is the row's second child, at index 1.
        TextView size = (TextView) ((ViewGroup) row).getChildAt(1);
        assertTrue(size.getText().toString().endsWith("KB"));
        row.performClick();
        withText(MyPage.dialog(), "确定").performClick();
        // Clearing runs asynchronously, so the test waits for the label to read 0B before checking
        // that the file is gone.
        await(() -> "0B".contentEquals(size.getText()));
        assertFalse(cached.exists());
    }

    @Test
    public void theSchoolIntroductionAgreementAndPrivacyPagesOpen() throws Exception {
        AboutUSActivity activity = open();
        View root = activity.getWindow().getDecorView();
        Intent intro = MyPage.tap(MyPage.row(root, "学校简介"));
        assertEquals(CommonWebViewActivity.class.getName(), intro.getComponent().getClassName());
        // The introduction URL carries the sid kept by open(), so it belongs to this session.
        assertTrue(intro.getStringExtra("url").endsWith("/studentapp.php/WebUser/getSchoolIntroduction?sid=" + sid));
        Intent agreement = MyPage.tap(MyPage.row(root, "用户协议"));
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement page gets its text through the "text" extra, and that text must equal the
        // string resource.
        assertEquals(activity.getString(R.string.sign_login_user_agreement_content), agreement.getStringExtra("text"));
        Intent privacy = MyPage.tap(MyPage.row(root, "隐私政策"));
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirmingEndsTheSessionAndShowsTheLoginScreen() throws Exception {
        AboutUSActivity activity = open();
        MyPage.row(activity.getWindow().getDecorView(), "退出登录").performClick();
        // Confirming in the logout dialog starts the login screen, and tap returns that intent.
        Intent next = MyPage.tap(withText(MyPage.dialog(), "确定"));
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logout leaves an empty string under user_sid.
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
        // The old sid is asked for student info directly on the server. Status 110015 comes back,
        // so the server no longer treats it as a live session.
        assertEquals(110015, school.post("/studentapp.php/user/getStudentInfo", "sid=" + sid).get("status").getAsInt());
    }
}
