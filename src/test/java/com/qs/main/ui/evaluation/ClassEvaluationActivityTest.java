/*
 * Tests the class evaluation screen under Robolectric, using the school rule to sign a student in
 * and to answer the app's requests. Each test reaches the screen as the app does: it builds the
 * timetable, taps its right title button and builds the evaluation activity from the intent that
 * click recorded. writeComment finds a lesson row by its title, opens the comment popup and types
 * into it. rate touches one star bar, and submitting is checked by waiting for the comment to show
 * in the list.
 */
package com.qs.main.ui.evaluation;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.schedule.ScheduleActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassEvaluationActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /** Signs the student in and opens the class evaluation from the timetable's title button. */
    private ClassEvaluationActivity open(String phone) throws Exception {
        school.signIn(phone, "linke123");
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        schedule.findViewById(R.id.ripple_right).performClick();
        // getNextStartedActivity takes the intent the click recorded, so the evaluation screen
        // gets the same extras the timetable sends.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ClassEvaluationActivity.class, next).setup().get();
    }

    /** The shown view with the text, once there. */
    private static View shown(ClassEvaluationActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The list fills after a request returns, so this polls until a view with the text exists;
        // the lookup after it then cannot return null.
        await(() -> withText(root, text) != null);
        return withText(root, text);
    }

    /** Taps "write comment" on the lesson with the title and fills in the popup's text. */
    private static Dialog writeComment(ClassEvaluationActivity activity, String lesson, String text) {
        ((View) shown(activity, lesson).getParent()).findViewById(R.id.ll_comment).performClick();
        // The click above has just shown the popup, so the latest dialog is that popup.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_comment)).setText(text);
        return popup;
    }

    private static void rate(Dialog popup, int id) {
        // A single ACTION_DOWN at x 10000, far past any bar's width, lands beyond the last star;
        // the first test expects a score of 5.0 once all three bars are touched this way.
        popup.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10000, 5, 0));
    }

    @Test
    public void theFirstCommentOnALessonSendsTextAndThreeRatings() throws Exception {
        ClassEvaluationActivity activity = open("13800000001");
        Dialog popup = writeComment(activity, "IELTS Speaking", "Thanks, very helpful");
        // The popup heading is the lesson title followed by a space and more text, so only its
        // start is compared.
        assertTrue(((TextView) popup.findViewById(R.id.tv_head)).getText().toString().startsWith("IELTS Speaking "));
        rate(popup, R.id.ydx_starbar);
        rate(popup, R.id.qwx_starbar);
        rate(popup, R.id.hdx_starbar);
        popup.findViewById(R.id.btn_submit).performClick();

        // The comment text's parent is its list row, which also holds the score view read below.
        View mine = (View) shown(activity, "Thanks, very helpful").getParent();
        assertEquals("5.0", ((TextView) mine.findViewById(R.id.score2)).getText().toString());
    }

    @Test
    public void theRatingPopupRefusesShortTextAndMissingRatings() throws Exception {
        ClassEvaluationActivity activity = open("13800000001");
        // A single letter padded with spaces is too short, and the refusal shows the base module's
        // content-length message as a toast.
        Dialog popup = writeComment(activity, "IELTS Speaking", " a ");
        popup.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(com.qs.base.R.string.base_enter_content_no_less_two), ShadowToast.getTextOfLatestToast());

        ((EditText) popup.findViewById(R.id.et_comment)).setText("Good lesson");
        // Only the first bar is rated, so submitting must ask for the next rating and leave the
        // popup open.
        rate(popup, R.id.ydx_starbar);
        popup.findViewById(R.id.btn_submit).performClick();
        assertEquals("请对该课程趣味性进行评分", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
    }

    @Test
    public void aLaterCommentAsksForTextOnly() throws Exception {
        ClassEvaluationActivity activity = open("13800000001");
        Dialog popup = writeComment(activity, "General English B1", "See you next week");
        // A popup for a lesson that already has a comment has no rating bars, so the lookup
        // returns null and text alone is enough to submit.
        assertNull(popup.findViewById(R.id.ydx_starbar));
        popup.findViewById(R.id.btn_submit).performClick();

        shown(activity, "See you next week");
    }

    @Test
    public void aStudentWithNoPastLessonsSeesTheEmptyView() throws Exception {
        ClassEvaluationActivity activity = open("13800000003");
        // This student has no past lessons, so the test waits for the empty view instead of for a
        // row.
        await(() -> activity.findViewById(R.id.qsNotDataView).getVisibility() == View.VISIBLE);
        // The list is the refresh layout's first child, and its adapter must hold zero rows.
        assertEquals(0, ((RecyclerView) ((ViewGroup) activity.findViewById(R.id.refreshLayout)).getChildAt(0)).getAdapter().getItemCount());
    }
}
