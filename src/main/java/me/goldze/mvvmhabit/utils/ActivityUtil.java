package me.goldze.mvvmhabit.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities (weakly held), so a flow can close everything behind it.
 */
public final class ActivityUtil {
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityUtil() {
    }

    public static synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every activity on the stack except those whose class simple name equals
     * keepSimpleClassName (null keeps none).
     */
    public static synchronized void removeAllActivity(String keepSimpleClassName) {
        List<WeakReference<Activity>> kept = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            if (activity.getClass().getSimpleName().equals(keepSimpleClassName)) {
                kept.add(ref);
            } else {
                activity.finish();
            }
        }
        activities.clear();
        activities.addAll(kept);
    }
}
