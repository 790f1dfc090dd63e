package cc.runa.rsupport.base;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/**
 * Application base: the instance (set in onCreate) and a monitor of the living activities.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;
    private static final Monitor sMonitor = new Monitor();

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Monitor getMonitor() {
        return sMonitor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * Activities between their pourActivity (onCreate) and drainActivity (onDestroy).
     */
    public static class Monitor {
        private final List<Activity> mActivities = new LinkedList<>();

        public void pourActivity(Activity activity) {
            mActivities.add(activity);
        }

        public void drainActivity(Activity activity) {
            mActivities.remove(activity);
        }
    }
}
