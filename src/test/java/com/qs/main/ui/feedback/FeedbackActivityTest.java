/*
 * Tests the feedback form, opened from the intent that the "my" page's feedback row produces, as a
 * signed-in student. send types into the first editable field it can find and taps the submit
 * text. The success path waits for the server's toast and for the screen to finish. An empty text
 * must raise no toast at all, while blank text reaches the server and comes back as a refusal.
 */
package com.qs.main.ui.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.qs.main.ui.my.MyPage;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /** The feedback form as the "my" page opens it. */
    private FeedbackActivity open() throws Exception {
        school.signIn("13800000001", "linke123");
        // MyPage helpers build the "my" page for this student, find the feedback row by its label
        // and tap it, returning the intent the tap started.
        Intent intent = MyPage.tap(MyPage.row(MyPage.open("李明").get().getWindow().getDecorView(), "意见反馈"));
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    private static void send(FeedbackActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        firstEditText(root).setText(text);
        withText(root, "提交").performClick();
    }

    /**
     * getTouchables lists views in layout order, so this returns the form's first text field; the
     * AssertionError covers a layout with none.
     */
    private static EditText firstEditText(View root) {
        for (View view : root.getTouchables()) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        throw new AssertionError("no text field");
    }

    @Test
    public void typedFeedbackIsSentAndTheServersMessageShows() throws Exception {
        FeedbackActivity activity = open();
        send(activity, "希望周末多开几节口语课");
        await(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        await(activity::isFinishing);
    }

    @Test
    public void anEmptyTextIsNotSentAndABlankOneIsRefusedByTheServer() throws Exception {
        FeedbackActivity activity = open();
        // Clears earlier toasts, so the null check below sees only what the empty send produced.
        ShadowToast.reset();
        send(activity, "");
        // Runs the queued main-thread work, so any toast the empty send posted would already be
        // showing.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
        // Spaces are not empty, so this text is sent, and the server's refusal arrives as a toast
        // while the screen stays open.
        send(activity, "   ");
        await(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
