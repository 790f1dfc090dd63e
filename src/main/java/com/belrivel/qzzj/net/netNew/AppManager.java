package com.belrivel.qzzj.net.netNew;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Activities added with addActivity, newest last. Finished ones are dropped when met.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> mActivities = new LinkedList<>();

    private AppManager() {
    }

    public static AppManager get() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) mActivities.add(activity);
    }

    /**
     * Finishes every added activity of this class.
     */
    public void killActivity(Class<?> activityClass) {
        Iterator<Activity> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == activityClass) {
                activity.finish();
                it.remove();
            }
        }
    }

    /**
     * The newest added activity that is not finishing, or null.
     */
    public Activity getCurrentActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) return activity;
            mActivities.remove(i);
        }
        return null;
    }
}
