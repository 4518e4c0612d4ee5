// Stand-in for the maker's helper library class com.fenrilio.helper.activity.ActivityStack, written from the app's calls.
package com.fenrilio.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The open activities, the most recently created or resumed last. AppApplication's lifecycle
 * callbacks keep it up to date.
 */
public final class ActivityStack {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStack() {
    }

    /** Adds activity, or moves it to the top. */
    public static synchronized void add(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** The top activity that is not finishing, or null. */
    public static synchronized Activity current() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = ACTIVITIES.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Finishes every open activity of the given class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity a : snapshot()) {
            if (a.getClass() == cls) a.finish();
        }
    }

    /** Finishes every open activity whose class is not one of classes. */
    public static void retainActivity(Class<?>... classes) {
        List<Class<?>> keep = Arrays.asList(classes);
        for (Activity a : snapshot()) {
            if (!keep.contains(a.getClass())) a.finish();
        }
    }

    private static synchronized List<Activity> snapshot() {
        return new ArrayList<>(ACTIVITIES);
    }
}
