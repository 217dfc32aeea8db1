/*
 * Tests the course centre's booking, queue and withdrawal tabs against the seeded server.
 * openFromHome builds SelectCourseActivity from the intent the home tab starts. tab clicks a tab
 * and waits until a fragment of the given type has a view and is user-visible. shown, bookable and
 * operate wait for a text and climb to its row. bookingId and the school posts read or change
 * server state behind the screen, and the lists are pulled through SmartRefreshLayout to pick the
 * change up.
 */
package com.qs.main.ui.selectcourse;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.schedule.ScheduleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course centre's three tabs against the server's seed: lesson 121 (IELTS Speaking, the day after tomorrow,
 * 10:45) is full with students 3 and 4; student 1 holds lessons on days 1, 3 and 5.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCourseActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /** Opens the course centre from the home tab's button, as the signed-in user does. */
    private static SelectCourseActivity openFromHome() {
        // Every test signs in before calling this, so MainActivity opens for that student.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        withText(main.getWindow().getDecorView(), "选课").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SelectCourseActivity.class, next).setup().get();
    }

    /** Clicks a tab and returns the view of its fragment. */
    private static View tab(SelectCourseActivity activity, int tabId, Class<? extends Fragment> type) {
        activity.findViewById(tabId).performClick();
        View[] page = new View[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // getUserVisibleHint picks the selected tab's fragment out of others of the same
                // type that may exist. The loop keeps the last match.
                if (type.isInstance(f) && f.getView() != null && f.getUserVisibleHint()) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static View shown(View page, String text) {
        // Waits until the text appears anywhere under page, then looks it up again, since the
        // await condition cannot hand the view back.
        await(() -> withText(page, text) != null);
        return withText(page, text);
    }

    /** Steps the booking list on two days, one answer at a time (tomorrow's list holds Business English). */
    private static void dayAfterTomorrow(View page) {
        page.findViewById(R.id.timeRight).performClick();
        // Waiting for tomorrow's lesson between the two clicks keeps the second day's request from
        // starting before the first answer is shown.
        shown(page, "Business English");
        page.findViewById(R.id.timeRight).performClick();
    }

    /** The row of a lesson in the booking list, which the user taps to (de)select it. */
    private static View bookable(View page, String title) {
        // The tappable row is the title's grandparent, so the title's nesting in the row layout is
        // relied on here and in operate.
        return (View) shown(page, title).getParent().getParent();
    }

    /** The "operate" button in the row that shows the text. */
    private static TextView operate(View page, String text) {
        return ((View) shown(page, text).getParent().getParent()).findViewById(R.id.operate);
    }

    private static void confirmPopup() {
        ShadowDialog.getLatestDialog().findViewById(R.id.base_popup_retair_confirm).performClick();
    }

    private String bookingId(String sid, String title) throws Exception {
        String rows = school.post("/studentapp.php/schedule/getReturnClassScheduleNew", "sid=" + sid).get("data").toString();
        // The digits of studentSchduleId in the object after the title are kept. With no match the
        // whole JSON string comes back unchanged.
        return rows.replaceAll(".*\"" + title + "\"[^}]*\"studentSchduleId\":\"(\\d+)\".*", "$1");
    }

    private static String textOf(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingALessonTakesItsSeatAndShowsItInTheTimetable() throws Exception {
        school.signIn("13800000001", "linke123");
        View page = tab(openFromHome(), R.id.ll_booking_course, BookingCourseFragment.class);
        dayAfterTomorrow(page);
        bookable(page, "General English B1").performClick();
        // botText1 counts the selected lessons: one tap sets it to 1, and it falls back to 0 after
        // a successful booking.
        await(() -> "1".equals(textOf(page, R.id.botText1)));
        page.findViewById(R.id.affirm).performClick();
        await(() -> "订课成功".equals(ShadowToast.getTextOfLatestToast()));
        // The booked lesson disappears from the list of bookable lessons.
        await(() -> withText(page, "General English B1") == null);
        assertEquals("0", textOf(page, R.id.botText1));

        // Built without an intent, the timetable still shows the signed-in student. Position 2 is
        // the day after tomorrow, where the lesson was booked.
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        RecyclerView days = schedule.findViewById(R.id.list);
        await(() -> days.findViewHolderForAdapterPosition(2) != null);
        View dayAfterTomorrow = days.findViewHolderForAdapterPosition(2).itemView;
        await(() -> withText(dayAfterTomorrow, "General English B1") != null);
    }

    @Test
    public void aFullLessonIsMarkedAndTheServerRefusesIt() throws Exception {
        school.signIn("13800000001", "linke123");
        View page = tab(openFromHome(), R.id.ll_booking_course, BookingCourseFragment.class);
        // With nothing selected, affirm shows its toast at once, so it is read without awaiting.
        page.findViewById(R.id.affirm).performClick();
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());

        dayAfterTomorrow(page);
        View full = bookable(page, "IELTS Speaking");
        // The full lesson shows its isfull badge but can still be selected. Taps toggle the count
        // to 1 then 0, and a third tap selects it again before affirm sends it. The server's
        // refusal names the lesson and points to the queue.
        assertEquals(View.VISIBLE, full.findViewById(R.id.isfull).getVisibility());
        full.performClick();
        await(() -> "1".equals(textOf(page, R.id.botText1)));
        full.performClick();
        await(() -> "0".equals(textOf(page, R.id.botText1)));
        full.performClick();
        page.findViewById(R.id.affirm).performClick();
        await(() -> "IELTS Speaking 已满员，可以去排队".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDayPickedInTheDialogShowsItsLessons() throws Exception {
        school.signIn("13800000001", "linke123");
        View page = tab(openFromHome(), R.id.ll_booking_course, BookingCourseFragment.class);
        page.findViewById(R.id.time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Two days ahead in the device time zone is the day of the seeded full lesson.
        LocalDate day = LocalDate.now(ZoneId.systemDefault()).plusDays(2);
        // DatePicker months are zero-based, hence getMonthValue() - 1.
        findDatePicker(picker.getWindow().getDecorView()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.findViewById(R.id.tvFinish).performClick();
        // %02d pads month and day to two digits, so month 3 is shown as 03 in the label's prefix.
        await(() -> textOf(page, R.id.time).startsWith(String.format("%d年%02d月%02d日", day.getYear(), day.getMonthValue(), day.getDayOfMonth())));
        shown(page, "IELTS Speaking");
    }

    /**
     * Depth-first search for the first DatePicker under root. It returns null when there is none,
     * and updateDate is then called on null.
     */
    private static DatePicker findDatePicker(View root) {
        if (root instanceof DatePicker) {
            return (DatePicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                DatePicker found = findDatePicker(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void joiningAndLeavingTheQueueOfAFullLesson() throws Exception {
        school.signIn("13800000001", "linke123");
        View page = tab(openFromHome(), R.id.ll_line_up, LineUpFragment.class);
        TextView join = operate(page, "IELTS Speaking");
        // Before joining, the button has the join label and the row shows no one ahead.
        assertEquals("排队", join.getText().toString());
        assertEquals("前面0人", textOf((View) join.getParent(), R.id.number));
        join.performClick();
        // Each label flip is awaited because it changes only after the server answers. operate is
        // looked up again each time because the row may have been rebound.
        await(() -> "退出".contentEquals(operate(page, "IELTS Speaking").getText()));

        operate(page, "IELTS Speaking").performClick();
        await(() -> "排队".contentEquals(operate(page, "IELTS Speaking").getText()));
        assertEquals("已退出排队队列", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theQueueShowsItsEmptyViewOnlyWhileNoLessonIsFull() throws Exception {
        // Student 4 holds a seat in the full lesson. The later signIn makes student 1 the app's
        // user, while the other sid is still used for direct posts.
        String other = school.signIn("13800000004", "linke123");
        school.signIn("13800000001", "linke123");
        View page = tab(openFromHome(), R.id.ll_line_up, LineUpFragment.class);
        shown(page, "IELTS Speaking");
        String booking = bookingId(other, "IELTS Speaking");

        // Dropping student 4's seat leaves no lesson full, so after the refresh the queue list
        // shows its empty view.
        school.post("/studentapp.php/schedule/returnSchedule", "sid=" + other + "&scheduleId=[" + booking + "]");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        shown(page, "暂无排队课程");

        // Booking lesson 121 again fills it, and the next refresh must replace the empty view with
        // the lesson.
        school.post("/studentapp.php/schedule/bookingCourse", "sid=" + other + "&scheduleId=[121]");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        shown(page, "IELTS Speaking");
        assertEquals(null, withText(page, "暂无排队课程"));
    }

    /** Pulls a list whose load fails: it says so, and the pull ends (else the next pull could not start). */
    private static void pullFails(View page, boolean refresh, String message) {
        SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
        // The toast count is taken before the pull, so an earlier toast with the same text cannot
        // satisfy the wait.
        int shown = ShadowToast.shownToastCount();
        // A true return shows the pull started. If the previous failed pull had not ended, this
        // assertion would fail.
        assertTrue(refresh ? layout.autoRefresh() : layout.autoLoadMore());
        await(() -> ShadowToast.shownToastCount() > shown && message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theQueueAndWithdrawListsSayWhenTheyCannotLoadAndEndTheirPull() throws Exception {
        school.signIn("13800000001", "linke123");
        SelectCourseActivity activity = openFromHome();
        View queue = tab(activity, R.id.ll_line_up, LineUpFragment.class);
        shown(queue, "IELTS Speaking");
        View retire = tab(activity, R.id.ll_retire_class, RetireClassFragment.class);
        shown(retire, "Business English");
        // Both lists are loaded once while the server is up. It is then stopped, so every
        // following pull fails.
        school.server.stop();

        // Repeated pulls on each list prove that every failure ended its pull. Load-more is tried
        // on the queue before its refreshes.
        pullFails(queue, false, "订课表请求失败");
        pullFails(queue, true, "订课表请求失败");
        pullFails(queue, true, "订课表请求失败");
        pullFails(retire, true, "可退课程请求失败");
        pullFails(retire, true, "可退课程请求失败");
    }

    @Test
    public void withdrawingABookedLessonFreesItsSeat() throws Exception {
        String sid = school.signIn("13800000001", "linke123");
        View page = tab(openFromHome(), R.id.ll_retire_class, RetireClassFragment.class);
        operate(page, "Business English").performClick();
        confirmPopup();
        await(() -> "退课成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> withText(page, "Business English") == null);

        // Local midnight three days ahead, as epoch seconds, is the date getBookingSchedule takes.
        // The withdrawn lesson must be bookable there again.
        long day3 = LocalDate.now(ZoneId.systemDefault()).plusDays(3).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        String bookable = school.post("/studentapp.php/schedule/getBookingSchedule", "sid=" + sid + "&date=" + day3).toString();
        assertTrue(bookable.contains("\"Business English\""));
    }

    @Test
    public void theWithdrawListShowsItsEmptyViewOnlyWhileNothingIsBooked() throws Exception {
        // Student 4 holds only the full lesson, so withdrawing it leaves the list empty.
        school.signIn("13800000004", "linke123");
        SelectCourseActivity activity = openFromHome();
        View retire = tab(activity, R.id.ll_retire_class, RetireClassFragment.class);
        operate(retire, "IELTS Speaking").performClick();
        confirmPopup();
        shown(retire, "暂无可退课程");

        View booking = tab(activity, R.id.ll_booking_course, BookingCourseFragment.class);
        // One step right is tomorrow, where the lesson is bookable for this student.
        booking.findViewById(R.id.timeRight).performClick();
        bookable(booking, "Business English").performClick();
        booking.findViewById(R.id.affirm).performClick();
        await(() -> "订课成功".equals(ShadowToast.getTextOfLatestToast()));

        // The tab is selected again and its view looked up afresh, so the list reflects the new
        // booking.
        retire = tab(activity, R.id.ll_retire_class, RetireClassFragment.class);
        shown(retire, "Business English");
        assertEquals(null, withText(retire, "暂无可退课程"));
    }
}
