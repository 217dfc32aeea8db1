package com.qs.main.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.R;
import com.qs.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "my" page as a signed-in student reaches it (MainActivity's last tab), and the screens its rows open.
 */
public final class MyPage {

    private MyPage() {
    }

    /** MainActivity with the "my" tab shown, once the student's profile (its name) has arrived. */
    public static ActivityController<MainActivity> open(String name) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_my).performClick();
        await(() -> withText(main.get().getWindow().getDecorView(), name) != null);
        return main;
    }

    /** The row of a screen whose label has the text (its parent row, or the view itself when clickable). */
    public static View row(View root, String label) {
        View view = withText(root, label);
        return view.isClickable() ? view : (View) view.getParent();
    }

    /** The avatar on the "my" page: the picture before the student's name. */
    public static View avatar(ActivityController<MainActivity> main, String name) {
        View text = withText(main.get().getWindow().getDecorView(), name);
        return ((ViewGroup) text.getParent().getParent()).getChildAt(0);
    }

    /** Clicks the view and answers the activity that the click starts (ARouter starts it on the Application). */
    public static Intent tap(View view) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // earlier starts are not this click's
        }
        view.performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }

    /** The root of the dialog or popup shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }
}
