// Stand-in for the maker's helper library class com.fenrilio.helper.http.AsyCallBack, written from the app's calls.
package com.fenrilio.helper.http;

/**
 * Results of a request, called on the main thread: onStart before the request is sent, then
 * onSuccess or onFail, then onEnd (the three-argument form, which by default calls the
 * two-argument one). Exceptions thrown here are caught and printed by the request.
 */
public class AsyCallBack<T> {
    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onFail(String toast, int type, Object o) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    /** Called last, with the result (null when the request failed); calls onEnd(toast, type). */
    public void onEnd(String toast, int type, Object o) throws Exception {
        onEnd(toast, type);
    }
}
