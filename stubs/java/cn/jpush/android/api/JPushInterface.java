/*
 * Stand-in for JPush's JPushInterface (cn.jpush): the push service needs JPush's servers and a
 * device registration, which no machine here has. It keeps the alias and tags in memory, logs each
 * operation and reports the result back to nobody; no call fails.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushStandIn";
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        report(sequence, "setAlias");
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        report(sequence, "deleteAlias");
    }

    public static synchronized void getAlias(Context context, int sequence) {
        report(sequence, "getAlias");
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
        report(sequence, "setTags");
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> newTags) {
        tags.addAll(newTags);
        report(sequence, "addTags");
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> oldTags) {
        tags.removeAll(oldTags);
        report(sequence, "deleteTags");
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
        report(sequence, "cleanTags");
    }

    public static synchronized void getAllTags(Context context, int sequence) {
        report(sequence, "getAllTags");
    }

    private static void report(int sequence, String operation) {
        JPushMessage result = new JPushMessage(sequence, 0, alias, new LinkedHashSet<>(tags));
        Log.d(TAG, operation + ": " + result);
    }
}
