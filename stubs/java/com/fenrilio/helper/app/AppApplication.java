// Stand-in for the maker's helper library class com.fenrilio.helper.app.AppApplication, written from the app's calls.
package com.fenrilio.helper.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.fenrilio.helper.activity.ActivityStack;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: keeps INSTANCE, one AppCallBack per class, and (through ActivityStack) the
 * open activities.
 */
public class AppApplication extends Application {
    public static AppApplication INSTANCE;

    private final Map<Class<?>, AppCallBack> appCallBacks = new HashMap<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        INSTANCE = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
    }

    public void setAppCallBack(Class<?> cls, AppCallBack appCallBack) {
        synchronized (appCallBacks) {
            appCallBacks.put(cls, appCallBack);
        }
    }

    /** The callback registered for cls (null when none), as the type the caller expects. */
    @SuppressWarnings("unchecked")
    public <A extends AppCallBack> A getAppCallBack(Class<?> cls) {
        synchronized (appCallBacks) {
            return (A) appCallBacks.get(cls);
        }
    }

    /** Drops the callback of cls if it is still appCallBack (called when its screen goes away). */
    public void removeAppCallBack(Class<?> cls, AppCallBack appCallBack) {
        synchronized (appCallBacks) {
            if (appCallBacks.get(cls) == appCallBack) appCallBacks.remove(cls);
        }
    }

    /** Finishes every open activity except those of the given classes. */
    public void retainActivity(Class<?>... classes) {
        ActivityStack.retainActivity(classes);
    }
}
