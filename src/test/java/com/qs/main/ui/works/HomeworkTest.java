/*
 * Drives the student homework flow end to end in Robolectric against the server the SchoolRule
 * provides: it signs in, opens the homework tab of MainActivity and follows each started Intent
 * into the question screen it names. Helpers find the pending or completed child fragment, climb
 * from a label to its RecyclerView row, tap clickable spans in question text and fill blanks
 * through the latest dialog. Results are checked both on screen and by posting to server
 * endpoints, so the test reads back what the app actually sent. The question tests fill
 * HomeWorkHelper's static lists before opening a screen, and the sid field set by the first
 * sign-in is reused by paper().
 */
package com.qs.main.ui.works;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.qs.main.R;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.test.FillActivity;
import com.qs.main.ui.test.FillInSentencesActivity;
import com.qs.main.ui.test.FillInSentencesViewModel;
import com.qs.main.ui.test.FillViewModel;
import com.qs.main.ui.test.SelectActivity;
import com.qs.main.util.HomeWorkHelper;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * Title the first test expects in the pending list before answering, in the completed list
     * after, and back in the server's pending list after a redo.
     */
    private static final String UNIT5 = "Unit 5 作业：日常生活";

    @Rule
    public SchoolRule school = new SchoolRule();

    /**
     * Session id from the last sign-in; paper() and the direct server posts send it, and
     * openQuestion signs in only while it is still null, so two questions in one test share one
     * session.
     */
    private String sid;

    private MainActivity openHomework() throws Exception {
        // Sign-in comes before the activity is built, so the screens it loads run under this
        // student's session.
        sid = school.signIn("13800000001", "linke123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_work).performClick();
        return main;
    }

    /** The view of the homework tab's page (pending or completed). */
    private static View page(MainActivity main, Class<? extends Fragment> kind) {
        // The child fragment may not be attached right after the tab click, so the lookup waits
        // until it is found before returning its view.
        await(() -> find(main, kind) != null);
        return find(main, kind);
    }

    private static View find(MainActivity main, Class<? extends Fragment> kind) {
        // Searches only the HomeworkFragment's child fragment manager, because the pending and
        // completed pages are its children, not the activity's; returns null while neither is
        // attached.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeworkFragment) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (kind.isInstance(f)) return f.getView();
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View row(View page, String text) {
        // Climbs from the matched text view to the view whose parent is the RecyclerView, which is
        // the whole row, so clicks and findViewById(R.id.iv_rework) act on the row rather than on
        // the label.
        View v = withText(page, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static <T extends Activity> T next(Class<T> screen) {
        return started(screen).get();
    }

    private static <T extends Activity> ActivityController<T> started(Class<T> screen) {
        // A one-element array lets the lambda store the Intent it polls, since a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so each call consumes one start
        // and the following call sees the one after it.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // The screen is built from the app's own Intent so its extras reach it, and setup() runs
        // it through create, start and resume.
        return Robolectric.buildActivity(screen, started[0]).setup();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void tap(Activity a, String text) {
        withText(root(a), text).performClick();
    }

    /** Taps the i-th tappable part (a blank or an option line) of a text view. */
    private static void tapSpan(TextView view, int i) {
        // Index i picks the i-th ClickableSpan that getSpans returns over the whole text.
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Calls the span's onClick directly instead of simulating a touch, which runs the screen's
        // handler for that blank or line.
        spans[i].onClick(view);
    }

    /**
     * Tapping a blank opens an input dialog; the word goes into its first EditText and the
     * positive button confirms it.
     */
    private static void typeBlank(TextView content, int blank, String word) {
        tapSpan(content, blank);
        // getLatestDialog returns whatever dialog was shown last, so this relies on the span tap
        // having just opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup views = (ViewGroup) dialog.getWindow().getDecorView();
        findEdit(views).setText(word);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the confirmed word is in the text before the next blank
        // is tapped.
        ShadowLooper.idleMainLooper();
    }

    private static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The answers the server holds for a student's paper, question by question. */
    private JsonArray paper(String id) throws Exception {
        // Returns the data array of the getTestpaper reply, one element per question, each with
        // the userAnswer array the tests read.
        return school.post("/studentapp.php/studentTestpaper/getTestpaper", "sid=" + sid + "&studentTestpaperId=" + id)
                .getAsJsonArray("data");
    }

    @Test
    public void aPendingPaperIsAnsweredQuestionByQuestionThenListedAsCompletedAndRedone() throws Exception {
        MainActivity main = openHomework();
        // DAICompleteFragment is the pending page; the row exists only after the list loads, hence
        // the wait.
        View pending = page(main, DAICompleteFragment.class);
        await(() -> withText(pending, UNIT5) != null);
        row(pending, UNIT5).performClick();

        // Tapping "get" then "has" fills the first question's two blanks in that order before
        // submitting.
        SelectActivity select = next(SelectActivity.class);
        tap(select, "get");
        tap(select, "has");
        tap(select, "提交");
        // Once the submission returns, the screen shows "get,have" and an explanation, yet the
        // student's "has" is what was sent, as the server check below shows.
        await(() -> withText(root(select), "get,have") != null);
        assertNotNull(withText(root(select), "主语是 I，动词用原形：get up 起床，have breakfast 吃早餐。"));
        tap(select, "继续下一题");
        // "继续下一题" finishes the current screen and starts the next question's screen.
        assertTrue(select.isFinishing());

        FillActivity fill = next(FillActivity.class);
        TextView blanks = fill.findViewById(R.id.content);
        typeBlank(blanks, 0, "is");
        typeBlank(blanks, 1, "teaches");
        tap(fill, "提交");
        await(() -> withText(root(fill), "is,teaches") != null);
        tap(fill, "继续下一题");

        FillInSentencesActivity choose = next(FillInSentencesActivity.class);
        // After submit the test waits for R.id.yes to become visible for option 0, while the last
        // test expects R.id.no for option 1.
        tapSpan(choose.findViewById(R.id.content), 0);
        tap(choose, "提交");
        await(() -> choose.findViewById(R.id.yes).getVisibility() == View.VISIBLE);
        tap(choose, "继续下一题");
        assertTrue(choose.isFinishing());
        // After the paper's last question no further screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        JsonArray held = paper("1");
        // Element 0 is the first question and userAnswer index 1 its second blank, which holds
        // "has", the option actually tapped.
        assertEquals("has", held.get(0).getAsJsonObject().getAsJsonArray("userAnswer").get(1).getAsJsonObject().get("optionContent").getAsString());

        ((View) main.findViewById(R.id.yi_complete).getParent()).performClick();
        // The completed page opens by clicking the parent of the yi_complete view, not the view
        // itself.
        View done = page(main, YICompleteFragment.class);
        await(() -> withText(done, UNIT5) != null);
        // The pending page found earlier must drop the paper once it is listed as completed.
        await(() -> withText(pending, UNIT5) == null);

        // The redo icon in the completed row opens the first question again, with its blanks empty
        // and a submit button.
        row(done, UNIT5).findViewById(R.id.iv_rework).performClick();
        SelectActivity redo = next(SelectActivity.class);
        assertNotNull(withText(root(redo), "提交"));
        assertEquals("I usually ____ up at seven and ____ breakfast at home.", ((TextView) redo.findViewById(R.id.content)).getText().toString());
        // Redoing puts the paper back in the server's pending list, where it is again the first
        // row.
        assertEquals(UNIT5, school.post("/studentapp.php/studentTestpaper/getWaitCompleteList", "sid=" + sid + "&page=1&limit=10")
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void aCompletedPaperIsReviewedWithTheStudentsAnswersAndOnlyAWeakerOneIsRedone() throws Exception {
        MainActivity main = openHomework();
        ((View) main.findViewById(R.id.yi_complete).getParent()).performClick();
        View done = page(main, YICompleteFragment.class);
        // Waiting for Unit 3 ensures the list has loaded before the Unit 4 row is looked up.
        await(() -> withText(done, "Unit 3 作业：旅行") != null);

        row(done, "Unit 4 作业：购物").findViewById(R.id.iv_rework).performClick();
        // Unit 4 cannot be redone, so the tap is refused with this toast.
        assertEquals("改作业评分优秀或已有重做的作业评分优秀，不能重做", ShadowToast.getTextOfLatestToast());

        // Tapping the row itself, not its redo icon, opens the paper for review.
        row(done, "Unit 3 作业：旅行").performClick();
        SelectActivity review = next(SelectActivity.class);
        assertEquals("We went to Beijing last summer and visit the Great Wall.",
                ((TextView) review.findViewById(R.id.content)).getText().toString());
        // In review the content holds the student's saved sentence and the screen also shows
        // "went,visited".
        assertNotNull(withText(root(review), "went,visited"));
        // In review the button reads "下一题" instead of "继续下一题" and moves on to the paper's fill
        // question.
        tap(review, "下一题");
        next(FillActivity.class);
    }

    /** Opens a question of student 1's pending paper as the list does. */
    private <T extends Activity> T question(int index, Class<T> screen) throws Exception {
        return openQuestion(index, screen).get();
    }

    /**
     * Mirrors a list tap: the full answer list and the slice from index on go into
     * HomeWorkHelper's static fields, then the screen for that question's type is started.
     */
    private <T extends Activity> ActivityController<T> openQuestion(int index, Class<T> screen) throws Exception {
        sid = sid == null ? school.signIn("13800000001", "linke123") : sid;
        // A TypeToken is needed because the target is a generic list of the entity the app uses.
        List<GetTestpaperAnswerList> all = new Gson().fromJson(paper("1"), new TypeToken<List<GetTestpaperAnswerList>>() { }.getType());
        HomeWorkHelper.testPaperAnswerList = all;
        // Copies the questions from index to the end; this is the queue toNextTestPaPer consumes,
        // with the opened question at its head.
        HomeWorkHelper.temporaryTestPaperAnswerList = new ArrayList<>(all.subList(index, all.size()));
        HomeWorkHelper.toNextActivityNew(all.get(index).getQuestionType(), all.get(index));
        return started(screen);
    }

    @Test
    public void theAnswerTimeGoesOnCountingAfterTheScreenPausesAndResumes() throws Exception {
        // Question 1 opens the fill screen and question 2 the sentence-choice screen; both stay
        // alive together.
        ActivityController<FillActivity> fill = openQuestion(1, FillActivity.class);
        ActivityController<FillInSentencesActivity> choose = openQuestion(2, FillInSentencesActivity.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        fill.pause();
        choose.pause();
        // Two seconds pass while both screens are paused.
        looper.idleFor(Duration.ofSeconds(2));
        fill.resume();
        choose.resume();
        // 125 seconds after resuming is 2 minutes 5 seconds, so each whole-minute counter reads 2;
        // with the paused 2 seconds added it would be 127 seconds, still 2.
        looper.idleFor(Duration.ofSeconds(125));
        assertEquals(2, ViewModelProviders.of(fill.get()).get(FillViewModel.class).nowMinutes);
        assertEquals(2, ViewModelProviders.of(choose.get()).get(FillInSentencesViewModel.class).nowMinutes);
    }

    @Test
    public void aPickIntoFullBlanksReplacesTheLastPickAndTheAnswerIsSentInBlankOrder() throws Exception {
        SelectActivity select = question(0, SelectActivity.class);
        TextView text = select.findViewById(R.id.content);
        tap(select, "提交");
        // Submitting with empty blanks only shows a toast asking for a complete answer.
        assertEquals("请将答案补充完整！", ShadowToast.getTextOfLatestToast());

        tap(select, "get");
        tap(select, "gets");
        // Both blanks are full after "get" and "gets", so "have" replaces the last pick, "gets",
        // in the second blank.
        tap(select, "have");
        assertEquals("I usually get up at seven and have breakfast at home.", text.getText().toString());
        tap(select, "get");
        // Tapping a picked option again empties its blank and leaves the other one filled.
        assertEquals("I usually ____ up at seven and have breakfast at home.", text.getText().toString());
        // "get" goes back into the now empty first blank, so the blanks read get, then have.
        tap(select, "get");
        tap(select, "提交");
        await(() -> withText(root(select), "继续下一题") != null);

        // The server holds the picks in blank order, get then have, not in tap order.
        JsonArray given = paper("1").get(0).getAsJsonObject().getAsJsonArray("userAnswer");
        assertEquals("get", given.get(0).getAsJsonObject().get("optionContent").getAsString());
        assertEquals("have", given.get(1).getAsJsonObject().get("optionContent").getAsString());
        // A second submission for the same question id, posted straight to the server, is refused
        // with the already-answered message.
        assertEquals("该题已作答", school.post("/studentapp.php/studentTestpaper/submitFillquestion", "sid=" + sid
                + "&questionId=1_1&useTime=1&answer=" + URLEncoder.encode("[{\"optionContent\":\"get\"}]", "UTF-8")).get("msg").getAsString());
    }

    @Test
    public void anAnswerIsSentOnlyWhenEveryBlankIsFilledOrASentenceChosen() throws Exception {
        // Only blank 0 is typed, so blank 1 is still empty and the submit is refused.
        FillActivity fill = question(1, FillActivity.class);
        typeBlank(fill.findViewById(R.id.content), 0, "is");
        tap(fill, "提交");
        assertEquals("请将答案补充完整！", ShadowToast.getTextOfLatestToast());

        FillInSentencesActivity choose = question(2, FillInSentencesActivity.class);
        tap(choose, "提交");
        // With no sentence chosen, submit asks for an answer instead of sending one.
        assertEquals("请选择答案！", ShadowToast.getTextOfLatestToast());
        tapSpan(choose.findViewById(R.id.content), 1);
        tap(choose, "提交");
        // Choosing option 1 shows R.id.no along with the sentence "It starts at nine.".
        await(() -> choose.findViewById(R.id.no).getVisibility() == View.VISIBLE);
        assertNotNull(withText(root(choose), "It starts at nine."));
    }
}
