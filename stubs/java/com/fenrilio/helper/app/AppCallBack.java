// Stand-in for the maker's helper library class com.fenrilio.helper.app.AppCallBack, written from the app's calls.
package com.fenrilio.helper.app;

/** Marker of the callbacks a screen registers with AppApplication.setAppCallBack. */
public interface AppCallBack {
    /** Reloads the screen's data; screens that register a reloading callback override it. */
    default void onRefresh() {
    }

    /** The same reload under the name several screens' callbacks override (onRefesh). */
    default void onRefesh() {
    }
}
