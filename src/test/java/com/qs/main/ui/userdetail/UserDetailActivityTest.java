/*
 * Tests the profile screen opened from the avatar on the my page. open signs in, opens the page
 * and captures the intent the avatar tap starts. It then stops MainActivity and builds
 * UserDetailActivity from that intent. backToMyPage finishes the profile screen and restarts
 * MainActivity so the page shows the changes. Edits are checked against the server through
 * profile.
 */
package com.qs.main.ui.userdetail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.logincode.LoginCodeActivity;
import com.qs.main.ui.my.MyPage;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    private static final String PHONE = "13800000001";

    @Rule
    public SchoolRule school = new SchoolRule();

    /**
     * Set by open, which each test calls first.
     */
    private String sid;

    /**
     * Kept so backToMyPage can restart the same MainActivity that opened the profile screen.
     */
    private ActivityController<MainActivity> main;

    /** The profile screen as the avatar of the "my" page opens it. */
    private UserDetailActivity open() throws Exception {
        sid = school.signIn(PHONE, "linke123");
        main = MyPage.open("李明");
        Intent intent = MyPage.tap(MyPage.avatar(main, "李明"));
        // Pausing and stopping MainActivity puts it in the stopped state, which the later
        // restart().resume() in backToMyPage requires.
        main.pause().stop();
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }

    /** Closes the profile screen and shows the "my" page again. */
    private void backToMyPage(UserDetailActivity activity) {
        activity.finish();
        main.restart().resume();
    }

    private static UserDetailViewModel viewModel(UserDetailActivity activity) {
        // Returns the ViewModel the activity already holds, since ViewModelProviders keys it by
        // activity, so the test can read its fields.
        return ViewModelProviders.of(activity).get(UserDetailViewModel.class);
    }

    /** A field of the profile that the server now holds. */
    private String profile(String field) {
        try {
            return school.post("/studentapp.php/user/getStudentInfo", "sid=" + sid).getAsJsonObject("data").get(field).getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void edit(Activity activity, String label, String text) {
        // Each field edit opens a popup with one text box and a submit button. MyPage.dialog
        // returns the root of the latest dialog.
        MyPage.row(activity.getWindow().getDecorView(), label).performClick();
        ((EditText) MyPage.dialog().findViewById(R.id.et_comment)).setText(text);
        MyPage.dialog().findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void anEditedFieldIsSavedAtOnceAndTheMyPageShowsIt() throws Exception {
        UserDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        assertNotNull(withText(root, "Leo"));
        assertNotNull(withText(root, "leo.li@example.com"));

        edit(activity, "中文名", "李小明");
        await(() -> "李小明".equals(profile("name")));
        // Only the edited field changes on the server.
        assertEquals("Leo", profile("englishName"));

        backToMyPage(activity);
        await(() -> withText(main.get().getWindow().getDecorView(), "李小明") != null);
    }

    @Test
    public void aTooShortEntryIsRefusedUntilItIsLongEnough() throws Exception {
        UserDetailActivity activity = open();
        edit(activity, "英文名", "L");
        // A one-character entry is refused with the minimum-length message, and the server keeps
        // the old value.
        assertEquals(activity.getString(R.string.base_enter_content_no_less_two), ShadowToast.getTextOfLatestToast());
        assertEquals("Leo", profile("englishName"));
        // the refused popup stays open: a valid entry then goes through
        ((EditText) MyPage.dialog().findViewById(R.id.et_comment)).setText("Leonard");
        MyPage.dialog().findViewById(R.id.btn_submit).performClick();
        await(() -> "Leonard".equals(profile("englishName")));
    }

    @Test
    public void aSaveThatCannotReachTheServerIsReported() throws Exception {
        UserDetailActivity activity = open();
        // With the server stopped, the save fails to connect and the screen reports that as a
        // toast.
        school.server.stop();
        edit(activity, "中文名", "李小明");
        await(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePickedPictureIsCompressedUploadedAndBecomesTheAvatar() throws Exception {
        UserDetailActivity activity = open();
        // Granting the three permissions first lets the avatar row go straight to its photo
        // choices.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyPage.row(activity.getWindow().getDecorView(), "头像").performClick();
        withText(MyPage.dialog(), activity.getString(R.string.res_photo_album_choose)).performClick();

        // The album choice starts an ACTION_PICK for a result. The test answers it with a file Uri
        // to a 1200x900 PNG written to the cache dir.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The avatar field stays empty until the upload is saved.
        await(() -> !profile("avatar").isEmpty());
        // mCompressPath points to the JPEG the app made. The server must serve exactly those bytes
        // at the avatar URL, so the compressed file was uploaded, not the picked PNG.
        String compressed = viewModel(activity).mCompressPath.get();
        assertTrue(compressed.endsWith(".jpg"));
        try (InputStream served = new URL(profile("avatar")).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(compressed).toPath()), served.readAllBytes());
        }
        // The upload leaves the other profile fields as they were.
        assertEquals("李明", profile("name"));

        // back on the my page, the uploaded picture replaces the placeholder
        backToMyPage(activity);
        ImageView avatar = (ImageView) MyPage.avatar(main, "李明");
        // The avatar turns into a BitmapDrawable once the uploaded image has loaded.
        await(() -> avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aRefusedPermissionShowsItsMessageAndNoPicker() throws Exception {
        UserDetailActivity activity = open();
        MyPage.row(activity.getWindow().getDecorView(), "头像").performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // A refusal is simulated by calling onRequestPermissionsResult directly with
        // PERMISSION_DENIED for every requested permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(activity.getString(R.string.res_permission_denied), ShadowToast.getTextOfLatestToast());
        Dialog shown = ShadowDialog.getLatestDialog();
        // Passes when no dialog was shown or the latest one lacks the take-picture option.
        assertTrue(shown == null || withText(shown.getWindow().getDecorView(), activity.getString(R.string.res_take_picture)) == null);
    }

    @Test
    public void theNewPhoneIsConfirmedByItsSmsCodeAndTheStudentSignsInAgain() throws Exception {
        UserDetailActivity activity = open();
        String newPhone = "13900000009";
        MyPage.row(activity.getWindow().getDecorView(), "手机号").performClick();
        View popup = MyPage.dialog();
        ((EditText) popup.findViewById(R.id.et_phone)).setText(newPhone);
        popup.findViewById(R.id.tv_send_authcode).performClick();
        // Waits until the server has issued an upPhone code for the new number.
        await(() -> school.server.smsCode("upPhone", newPhone) != null);

        ((EditText) popup.findViewById(R.id.et_authcode)).setText("000000");
        popup.findViewById(R.id.btn_submit).performClick();
        // A wrong code is refused with the server's message, and the popup stays open for the
        // right code.
        await(() -> "短信验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) popup.findViewById(R.id.et_authcode)).setText(school.server.smsCode("upPhone", newPhone));
        // A correct code ends the session: the screen finishes and the code sign-in screen starts.
        Intent next = MyPage.tap(popup.findViewById(R.id.btn_submit));
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The ViewModel holds the new phone.
        assertEquals(newPhone, viewModel(activity).mPhone.get());
        // The old sid now gets status 110015 instead of a profile, and a password sign-in with the
        // new phone returns status 1.
        assertEquals(110015, school.post("/studentapp.php/user/getStudentInfo", "sid=" + sid).get("status").getAsInt());
        assertEquals(1, school.login(newPhone, "linke123").get("status").getAsInt());
    }
}
