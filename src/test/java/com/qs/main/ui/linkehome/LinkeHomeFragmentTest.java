/*
 * Tests the home tab of the main activity for a signed-in student: the booked days list, the
 * banner pager, pull-to-refresh and the reminder marquee. The qualifiers give a tall 360 by 1000
 * dp window, so more list rows are laid out and can be found by their text. Helpers find a
 * fragment by type, read the day label beside a date row and count the banner pages. The second
 * test follows the marquee to the message tab's reminder page and then checks which screens the
 * home buttons start.
 */
package com.qs.main.ui.linkehome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.msg.CourseMessageFragment;
import com.qs.main.ui.msg.MessageFragment;
import com.qs.main.ui.schedule.ScheduleActivity;
import com.qs.main.ui.selectcourse.SelectCourseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class LinkeHomeFragmentTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    private MainActivity home() throws Exception {
        school.signIn("13800000001", "linke123");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first fragment of the given type in the manager, and fails with the type's name
     * when none is attached.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** The day label beside a row's date. */
    private static CharSequence label(View root, LocalDate day) {
        // A date row's first child holds the day label, so the date text's parent leads to it.
        return ((TextView) ((ViewGroup) withText(root, day.toString()).getParent()).getChildAt(0)).getText();
    }

    private static int bannerPages(MainActivity activity) {
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        // The pager is the banner's first child; before the banners load it has no adapter, which
        // counts as zero pages.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Test
    public void theHomeTabShowsTheBookedDaysAndARefreshStopsWithOneSetOfBanners() throws Exception {
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        // student 1 has lessons booked today, tomorrow, in 3 days and in 5 days
        LocalDate today = LocalDate.now();
        await(() -> withText(root, today.plusDays(5).toString()) != null);
        assertEquals("今天", label(root, today));
        assertEquals("明天", label(root, today.plusDays(1)));
        // Only today and tomorrow get a word label; a day three days out shows an empty label.
        assertEquals("", label(root, today.plusDays(3)));
        assertNotNull(withText(root, "Business English"));
        assertEquals(3, bannerPages(activity));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // autoRefresh starts a refresh and returns true only when the layout is idle, so polling
        // it again waits until the first refresh has stopped.
        assertTrue(refresh.autoRefresh());
        await(refresh::autoRefresh);

        // the page built again (its view model kept) loads the banners again
        LinkeHomeFragment fragment = fragment(activity.getSupportFragmentManager(), LinkeHomeFragment.class);
        // Detaching destroys the fragment's view while the fragment itself stays, and the static
        // marquee field must be cleared then.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertNull(LinkeHomeFragment.marqueeView);
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        await(() -> bannerPages(activity) > 0);
        // Building the view again must load exactly three pages again, not add a second set to the
        // first three.
        assertEquals(3, bannerPages(activity));
    }

    @Test
    public void theNewestReminderLeadsToItsPageAndTheButtonsToTheCourses() throws Exception {
        MainActivity activity = home();
        TextView marquee = activity.findViewById(R.id.marqueeView);
        // The marquee shows the newest reminder's title once messages load; tapping it switches
        // the main tabs.
        await(() -> "上课提醒".contentEquals(marquee.getText()));
        marquee.performClick();
        SchoolRule.await(() -> true);
        assertTrue(activity.findViewById(R.id.tab_msg).isSelected());
        MessageFragment messages = fragment(activity.getSupportFragmentManager(), MessageFragment.class);
        assertTrue(messages.isVisible());
        // Item 1 of the message pager is the course reminder page that the marquee leads to.
        assertEquals(1, ((ViewPager) messages.getView().findViewById(R.id.viewPager)).getCurrentItem());
        View reminders = fragment(messages.getChildFragmentManager(), CourseMessageFragment.class).getView();
        await(() -> withText(reminders, "您明天 09:00 有 General English B1 课程，教室 A101 London。") != null);

        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tab_home).performClick();
        SchoolRule.await(() -> true);
        // Each home button starts its screen, checked by the class name in the next recorded
        // intent.
        withText(root, "选课").performClick();
        assertEquals(SelectCourseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        withText(root, "我的课表").performClick();
        assertEquals(ScheduleActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
