// Stand-in for the maker's helper library class com.fenrilio.helper.util.UtilToast, written from the app's calls.
package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenrilio.helper.app.AppApplication;

/** Short toasts from any thread. */
public final class UtilToast {
    private UtilToast() {
    }

    public static void show(final String text) {
        if (TextUtils.isEmpty(text) || AppApplication.INSTANCE == null) return;
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppApplication.INSTANCE, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
