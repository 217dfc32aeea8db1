/*
 * Tests HomeWorkHelper's routing without any server. toNextActivityNew maps a question type to its
 * screen and hands the question to that screen's static getTestpaperAnswer; toNextTestPaPer
 * finishes the current screen, drops the head of temporaryTestPaperAnswerList and routes to the
 * new head. Each check pops the started Intent from the shadow application, so it sees only what
 * the last call started.
 */
package com.qs.main.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.ui.test.FillActivity;
import com.qs.main.ui.test.FillInSentencesActivity;
import com.qs.main.ui.test.SelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A homework question opens the screen of its type, and moving on opens the next question.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives the mvvmhabit utilities the application before HomeWorkHelper is called.
        Utils.init(app);
    }

    private static GetTestpaperAnswerList question(String type) {
        // A question built from JSON holding only its type and an isComplete of "0".
        return new Gson().fromJson("{\"questionType\":\"" + type + "\",\"isComplete\":\"0\"}", GetTestpaperAnswerList.class);
    }

    private String nextScreen() {
        // getNextStartedActivity removes the Intent, so null here means nothing was started since
        // the last check.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void questionTypePicksTheScreen() {
        GetTestpaperAnswerList select = question(HomeWorkHelper.TYPE_SELECT);
        HomeWorkHelper.toNextActivityNew(select.getQuestionType(), select);
        assertEquals(SelectActivity.class.getName(), nextScreen());
        // The same question object, not a copy, is handed to the screen.
        assertSame(select, SelectActivity.getTestpaperAnswer);

        GetTestpaperAnswerList fill = question(HomeWorkHelper.TYPE_FILL);
        HomeWorkHelper.toNextActivityNew(fill.getQuestionType(), fill);
        assertEquals(FillActivity.class.getName(), nextScreen());
        assertSame(fill, FillActivity.getTestpaperAnswer);

        GetTestpaperAnswerList choose = question(HomeWorkHelper.TYPE_FILL_IN_SENTENCES);
        HomeWorkHelper.toNextActivityNew(choose.getQuestionType(), choose);
        assertEquals(FillInSentencesActivity.class.getName(), nextScreen());
        assertSame(choose, FillInSentencesActivity.getTestpaperAnswer);

        // An unknown type such as "99" starts no screen.
        HomeWorkHelper.toNextActivityNew("99", question("99"));
        assertNull(nextScreen());
    }

    @Test
    public void nextQuestionReplacesTheCurrentOne() {
        GetTestpaperAnswerList first = question(HomeWorkHelper.TYPE_SELECT);
        GetTestpaperAnswerList second = question(HomeWorkHelper.TYPE_FILL);
        // The head of the list is the question on screen now; the second one comes next.
        HomeWorkHelper.temporaryTestPaperAnswerList = new ArrayList<>(Arrays.asList(first, second));
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();

        // Finishes the current activity, removes first and opens second's screen.
        HomeWorkHelper.toNextTestPaPer(current);
        assertTrue(current.isFinishing());
        assertEquals(Arrays.asList(second), HomeWorkHelper.temporaryTestPaperAnswerList);
        assertEquals(FillActivity.class.getName(), nextScreen());
        assertSame(second, FillActivity.getTestpaperAnswer);

        Activity last = Robolectric.buildActivity(Activity.class).setup().get();
        // With only the current question left, moving on finishes the screen, empties the list and
        // starts nothing.
        HomeWorkHelper.toNextTestPaPer(last);
        assertTrue(last.isFinishing());
        assertTrue(HomeWorkHelper.temporaryTestPaperAnswerList.isEmpty());
        assertNull(nextScreen());
    }
}
