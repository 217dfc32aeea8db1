/*
 * Tests withdrawing from a booked lesson in the timetable. openFromHome signs student 1 in, stores
 * the sid both tests share, and builds ScheduleActivity from the intent that the home tab's button
 * starts. lesson waits for the nested RecyclerViews to bind and returns one lesson row, and
 * confirmWithdrawal taps that row and confirms the popup. Each outcome is checked both on screen
 * and by posting to the server's booking list.
 */
package com.qs.main.ui.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qs.main.R;
import com.qs.main.ui.MainActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /**
     * Set by openFromHome, which each test calls first, so later server posts can use it.
     */
    private String sid;

    /** Signs student 1 in and opens the timetable from the home tab's button, as the user does. */
    private ScheduleActivity openFromHome() throws Exception {
        sid = school.signIn("13800000001", "linke123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        withText(main.getWindow().getDecorView(), "我的课表").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ScheduleActivity.class, next).setup().get();
    }

    /** The lesson row of a day column (0 = today) and time slot (0 = first) once the timetable is laid out. */
    private static View lesson(ScheduleActivity activity, int day, int slot) {
        RecyclerView days = activity.findViewById(R.id.list);
        // Each await is needed because the day list and each day's column bind their view holders
        // only after layout, and findViewHolderForAdapterPosition returns null until then.
        await(() -> days.findViewHolderForAdapterPosition(day) != null);
        RecyclerView column = days.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.recyclerView);
        // Slots are offset by one because position 0 of a day column holds no lesson: slot 0 maps
        // to adapter position 1.
        await(() -> column.findViewHolderForAdapterPosition(slot + 1) != null);
        return column.findViewHolderForAdapterPosition(slot + 1).itemView.findViewById(R.id.layout);
    }

    private static TextView confirmWithdrawal(View row) {
        row.performClick();
        // The row click shows the popup, so it is the latest dialog. The question view is returned
        // so callers can check its wording after confirming.
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView question = popup.findViewById(R.id.base_popup_retair_question);
        popup.findViewById(R.id.base_popup_retair_confirm).performClick();
        return question;
    }

    @Test
    public void tappingABookedLessonAndConfirmingDropsItAndFreesTheSeat() throws Exception {
        ScheduleActivity activity = openFromHome();
        // Day 1 is tomorrow, where the seed gives this student a lesson in the first slot.
        View row = lesson(activity, 1, 0);
        assertEquals("General English B1", ((TextView) row.findViewById(R.id.course_title)).getText().toString());

        TextView question = confirmWithdrawal(row);
        assertTrue(question.getText().toString().endsWith(" 09:00-10:30的General English B1课程吗？"));
        await(() -> "退课成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the drop, the row loses its click listener once the list reloads. lesson is called
        // again each time because the earlier view holder may have been rebound.
        await(() -> !lesson(activity, 1, 0).hasOnClickListeners());

        // The server's booking list confirms the seat was actually given up, not just hidden on
        // screen.
        JsonObject left = school.post("/studentapp.php/schedule/getReturnClassScheduleNew", "sid=" + sid);
        assertFalse(left.get("data").toString().contains("General English B1"));
    }

    @Test
    public void aLessonAlreadyDroppedElsewhereGivesTheServersMessage() throws Exception {
        ScheduleActivity activity = openFromHome();
        View row = lesson(activity, 1, 0);
        String bookings = school.post("/studentapp.php/schedule/getReturnClassScheduleNew", "sid=" + sid).get("data").toString();
        // The regex keeps only the digits of studentSchduleId in the object after the lesson
        // title. If the title is absent, replaceAll leaves the whole string unchanged.
        String id = bookings.replaceAll(".*\"General English B1\"[^}]*\"studentSchduleId\":\"(\\d+)\".*", "$1");
        // The lesson is dropped behind the screen's back, so the row still on screen is stale when
        // it is withdrawn next.
        assertEquals(1, school.post("/studentapp.php/schedule/returnSchedule", "sid=" + sid + "&scheduleId=[" + id + "]").get("status").getAsInt());

        confirmWithdrawal(row);
        // The toast shows the server's refusal text as it arrives.
        await(() -> "没有找到这节预约".equals(ShadowToast.getTextOfLatestToast()));
    }
}
