// Stand-in for the maker's helper library class com.fenrilio.helper.http.Http, written from the app's calls.
package com.fenrilio.helper.http;

import android.content.Context;

/** Settings shared by every request: the timeouts and the loading dialog of execute(true). */
public class Http {
    private static final Http INSTANCE = new Http();

    private int timeoutMillis = 30_000;
    private OnStartEndCreateDialog<?> onStartEndCreateDialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    /** Connect and read timeout of every request, in seconds. */
    public void allTimeout(int seconds) {
        timeoutMillis = seconds * 1000;
    }

    public <T> void setOnStartEndCreateDialog(OnStartEndCreateDialog<T> onStartEndCreateDialog) {
        this.onStartEndCreateDialog = onStartEndCreateDialog;
    }

    int timeoutMillis() {
        return timeoutMillis;
    }

    OnStartEndCreateDialog<?> onStartEndCreateDialog() {
        return onStartEndCreateDialog;
    }

    /** Makes, shows and dismisses the dialog shown while a request started with execute(true) runs. */
    public interface OnStartEndCreateDialog<T> {
        T create(Context context) throws Exception;

        void show(T dialog);

        void dismiss(T dialog);
    }
}
